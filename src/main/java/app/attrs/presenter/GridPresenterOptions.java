package app.attrs.presenter;

import android.content.Context;

import androidx.leanback.widget.ListRowPresenter;

/**
 * The row presenter of the browse screens; callers set its shadow and child-foreground options.
 */
public class GridPresenterOptions extends ListRowPresenter {

    public GridPresenterOptions(Context context) {
        super();
    }
}
