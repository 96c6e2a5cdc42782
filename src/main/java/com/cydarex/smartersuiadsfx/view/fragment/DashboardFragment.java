/*
 * Builds a leanback dashboard with two rows, a banner carousel and a row of menu buttons, and
 * sends menu clicks to the content screens. onActivityCreated turns off headers, registers this
 * fragment as the click listener, builds both rows into one adapter and shows the first banner's
 * details; onStart shows those details again. A click maps the item's stored value back to a
 * MenuType, and launchMenuItem starts the matching activity, with TV and radio choosing a player
 * activity from the saved live-player setting. Banner visibility callbacks toggle row expansion
 * and switch the fragment view's height between two dimension resources.
 */
package com.cydarex.smartersuiadsfx.view.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

import com.cydarex.smartersuiadsfx.R;
import com.cydarex.smartersuiadsfx.model.database.SharepreferenceDBHandler;
import com.cydarex.smartersuiadsfx.view.activity.ImportAllContent;
import com.cydarex.smartersuiadsfx.view.activity.MoviesActivity;
import com.cydarex.smartersuiadsfx.view.activity.SeriesActivity;
import com.cydarex.smartersuiadsfx.view.activity.SettingsActivityLeanback;
import com.cydarex.smartersuiadsfx.view.demo.NSTEXOPlayerSkyTvActivity;
import com.cydarex.smartersuiadsfx.view.ijkplayer.activities.NSTIJKPlayerSkyTvActivity;

import app.ui.dashboard.model.DelayedRefresh;
import app.ui.dashboard.model.MenuItem;
import app.ui.dashboard.model.MenuType;
import app.ui.dashboard.model.content.ContentDetails;
import app.ui.dashboard.presenter.BannerPresenter;
import app.attrs.presenter.GridPresenterOptions;
import app.ui.dashboard.presenter.MenuPresenter;
import app.series.detail.BaseMovieDetailsFragment;

/*
 * Dashboard screen: a banner row followed by a row of menu buttons
 * that open the content screens.
 */
public class DashboardFragment extends BaseMovieDetailsFragment implements OnItemViewClickedListener, BannerPresenter.Listener, MenuPresenter.Listener {
    public boolean loaded = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeadersState(HEADERS_DISABLED);
        setOnItemViewClickedListener(DashboardFragment.this);
        // buildMenuRows sets the adapter holding both rows and selects the menu row;
        // showFirstBanner then fills the details area with the first banner's image and text.
        buildMenuRows();
        showFirstBanner();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Repeats the work of showFirstBanner, so each time the fragment starts, the details area
        // returns to img_1 and its text rather than the last banner shown.
        ContentDetails contentDetails = new ContentDetails();

        Bitmap img = BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.img_1);
        contentDetails.setImage(img);
        contentDetails.getInfo().setDescription("Acme Apks Rebrand");
        showDetails(contentDetails);
    }

    /**
     * Appends one ListRow of banner items to the given adapter, each item pairing a decoded
     * drawable with the description at the same index.
     */
    public final void buildBannerRow(ArrayObjectAdapter defaultAdapter) {
        ArrayObjectAdapter bannerRowAdapter = new ArrayObjectAdapter(new BannerPresenter(this));

        int[] imageIds = {
                R.drawable.img_1,
                R.drawable.img_2,
                R.drawable.img_3,
                R.drawable.img_4,
                R.drawable.img_5,
                R.drawable.img_1,
                R.drawable.img_2
        };

        String[] descriptions = {
                "Acme Apks Rebrand",
                "https://acme-apks.example",
                "New Player UI",
                "Full Rebrand",
                "New Design",
                "Panel or HC Versions",
                "Buy the Best Player with Acme"
        };

        // The bound comes from imageIds, so descriptions must hold at least as many entries; with
        // 7 and 7, i runs 0 to 6 and pairs them in order, while a shorter descriptions array would
        // throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < imageIds.length; i++) {
            // Each image is decoded to a full Bitmap up front and held by its item, so img_1 and
            // img_2 are each decoded twice.
            Bitmap img = BitmapFactory.decodeResource(getActivity().getResources(), imageIds[i]);
            ContentDetails item = new ContentDetails();
            item.setImage(img);
            item.getInfo().setDescription(descriptions[i]);
            bannerRowAdapter.add(item);
        }

        // Header id 0 with an empty title; the menu row uses id 1.
        ListRow bannerListRow = new ListRow(
            new HeaderItem(0, ""),
            bannerRowAdapter
        );
        defaultAdapter.add(bannerListRow);
    }

    @Override
    public void onEntranceTransitionEnd() {
        // Post the refresh to this thread's message queue
        // A zero delay still defers the refresh until the current message has returned. A Handler
        // built with no Looper argument binds to the calling thread's Looper, so this must run on
        // a thread that has one.
        new Handler().postDelayed(new DelayedRefresh(this), 0);
    }

    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        // Only menu buttons react; banner items are ContentDetails and fall through with no
        // action. If FromValue yields null, launchMenuItem does nothing.
        if (item instanceof MenuItem) {
            launchMenuItem(MenuType.FromValue(((MenuItem) item).getValue()));
        }
    }

    @Override
    public void onEntranceTransitionPrepare() {
        // Starts the entrance transition as soon as it is prepared, so nothing is awaited before
        // the rows animate in.
        startEntranceTransition();
    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        // Nothing to do
    }

    @Override
    public void onBannerVisibilityChanged(boolean show, ContentDetails details) {
        // The rows' expand state follows show directly, while the height goes the other way: a
        // hidden banner gives the bigger height, and a visible one restores the standard height
        // and shows that banner's details.
        getRowsSupportFragment().setExpand(show);
        if(!show) {
            expandDashboardHeight();
        } else {
            resetDashboardHeight();
            showDetails(details);
        }
    }

    public void hideRows() {
        // Collapses the rows without changing the fragment view's height.
        getRowsSupportFragment().setExpand(false);
    }

    public void showFirstBanner() {
        // Same content as the first banner item, img_1 with its description.
        ContentDetails contentDetails = new ContentDetails();
        Bitmap img = BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.img_1);
        contentDetails.setImage(img);
        contentDetails.getInfo().setDescription("Acme Apks Rebrand");
        showDetails(contentDetails);
    }

    public void expandDashboardHeight() {
        View dashboardFragment = getActivity().findViewById(R.id.dashboardFragment);

        ViewGroup.LayoutParams params = dashboardFragment.getLayoutParams();
        // The height is written into the view's existing LayoutParams object in place.
        params.height = getResources().getDimensionPixelSize(R.dimen.dashboard_fragment_height_bigger);
    }
    public void resetDashboardHeight() {
        View dashboardFragment = getActivity().findViewById(R.id.dashboardFragment);

        ViewGroup.LayoutParams params = dashboardFragment.getLayoutParams();
        // Restores the standard height. Both methods look up the view through getActivity(), so they need
        // the dashboardFragment view to be in that hierarchy.
        params.height = getResources().getDimensionPixelSize(R.dimen.dashboard_fragment_height);
    }

    /**
     * Does nothing for null or for a type with no branch. TV and RADIO share the player choice and
     * extras, differing only in the RADIO extra; the other types start their activity with no
     * extras.
     */
    public final void launchMenuItem(MenuType itemSelected) {
        Intent intent = null;
        if(itemSelected != null) {
            if(itemSelected == MenuType.TV) {
                String playerName = SharepreferenceDBHandler.getLivePlayer(this.getActivity());
                // A stored value equal to default_native, in any letter case, picks the EXO player
                // activity, and null or any other value picks the IJK one; for example
                // "Default_Native" opens NSTEXOPlayerSkyTvActivity.
                if (playerName != null && playerName.equalsIgnoreCase("default_native")) {
                    intent = new Intent(this.getActivity(), NSTEXOPlayerSkyTvActivity.class);
                } else {
                    intent = new Intent(this.getActivity(), NSTIJKPlayerSkyTvActivity.class);
                }
                // These extras open the player at video 0 in category "0" named "ALL"; RADIO
                // travels as the string "false", not a boolean.
                intent.putExtra("VIDEO_NUM", 0);
                intent.putExtra("OPENED_CAT_ID", "0");
                intent.putExtra("RADIO", "false");
                intent.putExtra("OPENED_CAT_NAME", "ALL");
                this.getActivity().startActivity(intent);
            } else if(itemSelected == MenuType.MOVIE) {
                intent = new Intent(this.getActivity(), MoviesActivity.class);
                this.getActivity().startActivity(intent);
            } else if(itemSelected == MenuType.SHOW) {
                intent = new Intent(this.getActivity(), SeriesActivity.class);
                this.getActivity().startActivity(intent);
            } else if(itemSelected == MenuType.REFRESH) {
                intent = new Intent(this.getActivity(), ImportAllContent.class);
                this.getActivity().startActivity(intent);
            } else if(itemSelected == MenuType.SETTING) {
                intent = new Intent(this.getActivity(), SettingsActivityLeanback.class);
                this.getActivity().startActivity(intent);
            } else if(itemSelected == MenuType.RADIO) {
                String playerName = SharepreferenceDBHandler.getLivePlayer(this.getActivity());
                    if (playerName != null && playerName.equalsIgnoreCase("default_native")) {
                        intent = new Intent(this.getActivity(), NSTEXOPlayerSkyTvActivity.class);
                    } else {
                        intent = new Intent(this.getActivity(), NSTIJKPlayerSkyTvActivity.class);
                    }
                intent.putExtra("VIDEO_NUM", 0);
                intent.putExtra("OPENED_CAT_ID", "0");
                // Same extras as the TV branch, except RADIO is the string "true".
                intent.putExtra("RADIO", "true");
                intent.putExtra("OPENED_CAT_NAME", "ALL");
                this.getActivity().startActivity(intent);
            }

        }
    }

    public final void buildMenuRows() {
        // Adapter holding all rows: the banner row followed by the menu row.
        ArrayObjectAdapter rowsAdapter = new ArrayObjectAdapter(new GridPresenterOptions(getActivity()));
        // The banner row must be added before the menu row, so that the menu row lands at index 1,
        // the index passed to setSelectedPosition below.
        buildBannerRow(rowsAdapter);
        // Menu row
        HeaderItem menuHeader = new HeaderItem(1, "");

        // MenuPresenter gets this fragment as its listener, so its callbacks reach
        // onMenuItemSelected, which does nothing.
        ArrayObjectAdapter menuRowAdapter = new ArrayObjectAdapter (new MenuPresenter(DashboardFragment.this));

        // Each item stores its type's ordinal as its value, and onItemClicked turns that value back into a
        // type with MenuType.FromValue. The add order sets the on-screen button order.
        menuRowAdapter.add(new MenuItem(MenuType.MOVIE.ordinal(), ContextCompat.getDrawable(this.getActivity(), R.drawable.btn_movie), ContextCompat.getDrawable(this.getActivity(), R.drawable.btn_movie_on)));
        menuRowAdapter.add(new MenuItem(MenuType.SHOW.ordinal(), ContextCompat.getDrawable(this.getActivity(), R.drawable.btn_show), ContextCompat.getDrawable(this.getActivity(), R.drawable.btn_show_on)));
        menuRowAdapter.add(new MenuItem(MenuType.TV.ordinal(), ContextCompat.getDrawable(this.getActivity(), R.drawable.btn_channel), ContextCompat.getDrawable(this.getActivity(), R.drawable.btn_channel_on)));
        menuRowAdapter.add(new MenuItem(MenuType.RADIO.ordinal(), ContextCompat.getDrawable(this.getActivity(), R.drawable.btn_radio_eng), ContextCompat.getDrawable(this.getActivity(), R.drawable.btn_radio_eng_on)));
        menuRowAdapter.add(new MenuItem(MenuType.SETTING.ordinal(), ContextCompat.getDrawable(this.getActivity(), R.drawable.btn_setting), ContextCompat.getDrawable(this.getActivity(), R.drawable.btn_setting_on)));
        // REFRESH uses a focus drawable for its second state where the other buttons use an _on
        // drawable.
        menuRowAdapter.add(new MenuItem(MenuType.REFRESH.ordinal(), ContextCompat.getDrawable(this.getActivity(), R.drawable.btn_refresh), ContextCompat.getDrawable(this.getActivity(), R.drawable.btn_refresh_focus)));

        ListRow row = new ListRow(menuHeader, menuRowAdapter);
        rowsAdapter.add(row);

        // The adapter has to be set before setSelectedPosition, which picks a row from it; both
        // rows are already added, so index 1 exists.
        setAdapter(rowsAdapter);

        // Row index 1 is the menu row
        setSelectedPosition(1);
    }

}
