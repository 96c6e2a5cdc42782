package app.ui.dashboard.presenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.leanback.widget.Presenter;

import app.ui.dashboard.model.MenuItem;

/**
 * Shows a MenuItem as a focusable button: its normal drawable, its focused drawable while focused.
 * Gaining focus tells the listener which item was selected.
 */
public class MenuPresenter extends Presenter {

    public interface Listener {
        void onMenuItemSelected(MenuItem item);
    }

    private final Listener listener;

    public MenuPresenter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        final ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(200, 112));
        imageView.setFocusable(true);
        imageView.setFocusableInTouchMode(true);
        // Set here, not in onBindViewHolder: the row's adapter chains the listener it finds at creation,
        // and calls it with its own wrapper view, so the image view is read from this method.
        imageView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                MenuItem item = (MenuItem) imageView.getTag();
                imageView.setImageDrawable(hasFocus ? item.getFocused() : item.getNormal());
                if (hasFocus) {
                    listener.onMenuItemSelected(item);
                }
            }
        });
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        MenuItem menuItem = (MenuItem) item;
        ImageView imageView = (ImageView) viewHolder.view;
        imageView.setTag(menuItem);
        imageView.setImageDrawable(imageView.hasFocus() ? menuItem.getFocused() : menuItem.getNormal());
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        ((ImageView) viewHolder.view).setImageDrawable(null);
    }
}
