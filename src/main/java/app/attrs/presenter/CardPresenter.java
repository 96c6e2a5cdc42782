package app.attrs.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.leanback.widget.ImageCardView;
import androidx.leanback.widget.Presenter;

import com.cydarex.smartersuiadsfx.R;
import com.cydarex.smartersuiadsfx.model.Card;
import com.squareup.picasso.Picasso;

/**
 * Shows a Card as an ImageCardView: its title, its rating as content text and its image (the card's
 * drawable, else the first image URL it has, else the no-poster image).
 */
public class CardPresenter extends Presenter {
    private final Context context;

    public CardPresenter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        ImageCardView cardView = new ImageCardView(parent.getContext());
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);
        cardView.setMainImageDimensions(200, 300);
        return new ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        Card card = (Card) item;
        ImageCardView cardView = (ImageCardView) viewHolder.view;
        cardView.setTitleText(card.getTitle());
        cardView.setContentText(card.getRating());

        if (card.getIconDrawable() != null) {
            cardView.setMainImage(card.getIconDrawable());
            return;
        }
        String[] urls = {card.getStreamIcon(), card.getCover(), card.getSeriesCover(), card.getImageUrl()};
        for (String url : urls) {
            if (!TextUtils.isEmpty(url)) {
                Picasso.with(context).load(url).placeholder(R.drawable.noposter).error(R.drawable.noposter)
                        .into(cardView.getMainImageView());
                return;
            }
        }
        cardView.setMainImage(ContextCompat.getDrawable(context, R.drawable.noposter));
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        ImageCardView cardView = (ImageCardView) viewHolder.view;
        // A load still running for the previous card must not land on the recycled view.
        Picasso.with(context).cancelRequest(cardView.getMainImageView());
        cardView.setMainImage(null);
    }
}
