package app.player.core.presenter;

import android.content.Context;

import androidx.leanback.widget.AbstractDetailsDescriptionPresenter;

import com.cydarex.smartersuiadsfx.model.DetailedCard;

/**
 * Shows a DetailedCard's title, genres (subtitle) and plot (body) in the details overview.
 */
public class SeriesDescriptionPresenter extends AbstractDetailsDescriptionPresenter {

    public SeriesDescriptionPresenter(Context context) {
        super();
    }

    @Override
    protected void onBindDescription(ViewHolder viewHolder, Object item) {
        DetailedCard card = (DetailedCard) item;
        viewHolder.getTitle().setText(card.getTitle());
        viewHolder.getSubtitle().setText(card.getGenres());
        viewHolder.getBody().setText(card.getPlot());
    }
}
