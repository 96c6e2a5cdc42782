/*
 * Robolectric tests of the dashboard on a television-sized landscape configuration. Each test
 * starts DashboardActivity through start, which waits until views tagged with a MenuItem exist.
 * The test then checks the row adapter, the info texts, focus changes, or the intents that clicks
 * start. Settings are written to the login preferences from Screens.loginPrefs before the start or
 * click they must affect.
 */
package com.cydarex.smartersuiadsfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;

import com.cydarex.smartersuiadsfx.view.activity.DashboardActivity;
import com.cydarex.smartersuiadsfx.view.activity.ImportAllContent;
import com.cydarex.smartersuiadsfx.view.activity.MoviesActivity;
import com.cydarex.smartersuiadsfx.view.activity.SeriesActivity;
import com.cydarex.smartersuiadsfx.view.activity.SettingsActivityLeanback;
import com.cydarex.smartersuiadsfx.view.demo.NSTEXOPlayerSkyTvActivity;
import com.cydarex.smartersuiadsfx.view.fragment.DashboardFragment;
import com.cydarex.smartersuiadsfx.view.ijkplayer.activities.NSTIJKPlayerSkyTvActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.TimeZone;

import app.ui.dashboard.model.MenuItem;
import app.ui.dashboard.model.MenuType;
import app.ui.dashboard.model.content.ContentDetails;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-television")
public class DashboardTest {

    @Before
    public void utc() {
        // Forcing UTC makes a stored expiry of 86400 seconds format as January 2, 1970 on any
        // host.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    private DashboardActivity start() {
        // setup takes the activity through create, start and resume, so the fragment and its views
        // exist afterwards.
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The menu buttons are not yet present when setup returns, so the helper waits until at
        // least one MenuItem-tagged view exists.
        Screens.await(() -> !Screens.views(activity, v -> v.getTag() instanceof MenuItem).isEmpty());
        return activity;
    }

    private View menuButton(DashboardActivity activity, MenuType type) {
        // A button is matched by converting its MenuItem value with MenuType.FromValue. The first
        // match is used, so each type is assumed to have a button.
        return Screens.views(activity, v -> v.getTag() instanceof MenuItem
                && MenuType.FromValue(((MenuItem) v.getTag()).getValue()) == type).get(0);
    }

    @Test
    public void startShowsBannersMenuCaptionAndExpiry() {
        // An empty expDate must show as unlimited. commit writes synchronously, before the
        // activity reads the value.
        Screens.loginPrefs().edit().putString("expDate", "").commit();
        DashboardActivity activity = start();
        ObjectAdapter rows = ((DashboardFragment) activity.getSupportFragmentManager().findFragmentById(R.id.dashboardFragment)).getAdapter();
        // The fragment's adapter has two rows, the first with seven banner entries, and six menu
        // buttons are drawn.
        assertEquals(2, rows.size());
        assertEquals(7, ((ListRow) rows.get(0)).getAdapter().size());
        assertEquals(6, Screens.views(activity, v -> v.getTag() instanceof MenuItem).size());
        assertEquals("Acme Apks Rebrand", ((TextView) activity.findViewById(R.id.tv_title_info)).getText().toString());
        assertEquals("EXPIRES: UNLIMITED", ((TextView) activity.findViewById(R.id.tv_date_expired)).getText().toString());

        // 86400 seconds is one day after the epoch, so the UTC date shown is January 2, 1970.
        Screens.loginPrefs().edit().putString("expDate", "86400").commit();
        // The activity is started again because the expiry is read when the screen is built.
        activity = start();
        assertEquals("EXPIRES: JANUARY 2, 1970", ((TextView) activity.findViewById(R.id.tv_date_expired)).getText().toString());
    }

    private Intent click(DashboardActivity activity, MenuType type) {
        menuButton(activity, type).performClick();
        // getNextStartedActivity removes the intent it returns, so each click in a row sees only
        // its own.
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The menu type's name becomes the failure message, showing which button started nothing.
        assertNotNull(type.name(), started);
        return started;
    }

    @Test
    public void eachMenuButtonOpensItsScreen() {
        DashboardActivity activity = start();
        assertEquals(MoviesActivity.class.getName(), click(activity, MenuType.MOVIE).getComponent().getClassName());
        assertEquals(SeriesActivity.class.getName(), click(activity, MenuType.SHOW).getComponent().getClassName());
        assertEquals(SettingsActivityLeanback.class.getName(), click(activity, MenuType.SETTING).getComponent().getClassName());
        assertEquals(ImportAllContent.class.getName(), click(activity, MenuType.REFRESH).getComponent().getClassName());

        // With this stored player name the TV button opens the native player activity; the empty
        // name set below makes radio open the IJK one.
        Screens.loginPrefs().edit().putString("livePlayer", "Default_Native").commit();
        Intent tv = click(activity, MenuType.TV);
        assertEquals(NSTEXOPlayerSkyTvActivity.class.getName(), tv.getComponent().getClassName());
        // The TV intent asks for video index 0 in category "0", named "ALL". The RADIO flag is the
        // string "false", not a boolean.
        assertEquals(0, tv.getIntExtra("VIDEO_NUM", -1));
        assertEquals("0", tv.getStringExtra("OPENED_CAT_ID"));
        assertEquals("false", tv.getStringExtra("RADIO"));
        assertEquals("ALL", tv.getStringExtra("OPENED_CAT_NAME"));

        Screens.loginPrefs().edit().putString("livePlayer", "").commit();
        Intent radio = click(activity, MenuType.RADIO);
        assertEquals(NSTIJKPlayerSkyTvActivity.class.getName(), radio.getComponent().getClassName());
        assertEquals("true", radio.getStringExtra("RADIO"));
        assertEquals("ALL", radio.getStringExtra("OPENED_CAT_NAME"));
    }

    @Test
    public void bannerFocusShowsItsCaptionAndLeavingItGrowsTheRows() {
        DashboardActivity activity = start();
        List<View> banners = Screens.views(activity, v -> v.getTag() instanceof ContentDetails);
        View container = activity.findViewById(R.id.dashboardFragment);
        int height = container.getLayoutParams().height;

        // Focusing the third banner (index 2) should replace the info title with that banner's
        // caption.
        banners.get(2).requestFocus();
        Screens.await(() -> "New Player UI".equals(((TextView) activity.findViewById(R.id.tv_title_info)).getText().toString()));

        // What the focus system does on D-pad down.
        View below = banners.get(2).focusSearch(View.FOCUS_DOWN);
        // The view found below the banner takes focus, as it would after a real D-pad press.
        below.requestFocus();
        // Focus moves asynchronously, so the test waits until the banner has lost focus.
        Screens.await(() -> !banners.get(2).hasFocus());
        // After focus leaves the banners, the fragment container's layout height must exceed its
        // starting value.
        assertTrue(container.getLayoutParams().height > height);
    }
}
