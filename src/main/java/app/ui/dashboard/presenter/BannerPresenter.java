package app.ui.dashboard.presenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.leanback.widget.Presenter;

import app.ui.dashboard.model.content.ContentDetails;

/**
 * Shows a ContentDetails image as a focusable banner and tells the listener when a banner gains or
 * loses focus.
 */
public class BannerPresenter extends Presenter {

    public interface Listener {
        void onBannerVisibilityChanged(boolean show, ContentDetails details);
    }

    private final Listener listener;

    public BannerPresenter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        final ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(320, 180));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setFocusable(true);
        imageView.setFocusableInTouchMode(true);
        // Set here, not in onBindViewHolder: the row's adapter chains the listener it finds at creation,
        // and calls it with its own wrapper view, so the image view is read from this method.
        imageView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                listener.onBannerVisibilityChanged(hasFocus, (ContentDetails) imageView.getTag());
            }
        });
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        ContentDetails details = (ContentDetails) item;
        ImageView imageView = (ImageView) viewHolder.view;
        imageView.setTag(details);
        imageView.setImageBitmap(details.getImage());
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        ((ImageView) viewHolder.view).setImageDrawable(null);
    }
}
