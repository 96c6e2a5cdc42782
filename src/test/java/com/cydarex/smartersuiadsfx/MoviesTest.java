/*
 * Robolectric tests of the movie browse screen and of the LiveStreamDBHandler queries behind it.
 * seed rebuilds the same data for every test. start opens MoviesActivity and waits until the
 * fragment has rows and at least one card is drawn. rows flattens the fragment's adapter into one
 * string per row, so a whole screen can be compared with a single list. The last test calls the
 * database queries directly, with no screen.
 */
package com.cydarex.smartersuiadsfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.leanback.widget.DividerRow;
import androidx.leanback.widget.ImageCardView;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.TitleView;

import com.cydarex.smartersuiadsfx.model.Card;
import com.cydarex.smartersuiadsfx.model.DetailedCard;
import com.cydarex.smartersuiadsfx.model.LiveStreamsDBModel;
import com.cydarex.smartersuiadsfx.model.database.LiveStreamDBHandler;
import com.cydarex.smartersuiadsfx.model.database.RecentWatchDBHandler;
import com.cydarex.smartersuiadsfx.view.activity.DetailViewExampleActivity;
import com.cydarex.smartersuiadsfx.view.activity.FavouriteMoviesActivity;
import com.cydarex.smartersuiadsfx.view.activity.MoviesActivity;
import com.cydarex.smartersuiadsfx.view.activity.SearchActivityMoviesTV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.attrs.helper.common.AppCache;
import app.series.detail.MoviesFragment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-television")
public class MoviesTest {

    /**
     * Shared by seed, the insert helpers and the database test, and closed after each test.
     */
    private LiveStreamDBHandler db;

    /** Categories 10 Action and 20 Kids (locked for user 7); Bravo is in no category; Echo is a live stream. */
    @Before
    public void seed() {
        // AppCache fields are static and outlive a single test, so they are reset before each one.
        AppCache.allMovies = new ArrayList<>();
        AppCache.searchType = "";
        // User 7 matches the lock row inserted below. The "api" login type is the one that gives
        // the screen its recent and recently added rows.
        Screens.loginPrefs().edit().putInt("userID", 7).putString("loginType", "api").commit();
        db = new LiveStreamDBHandler(RuntimeEnvironment.getApplication());
        category("10", "Action");
        category("20", "Kids");
        stream(1, "Zulu", "movie", "10", "100");
        stream(2, "Alpha", "movie", "10", "300");
        stream(3, "Mango", "movie", "20", "200");
        stream(4, "Bravo", "movie", "99", "400");
        stream(5, "Echo", "live", "10", "500");
        ContentValues locked = new ContentValues();
        locked.put(LiveStreamDBHandler.KEY_CATEGORY_ID, "20");
        locked.put(LiveStreamDBHandler.KEY_PASSWORD_STATUS, "1");
        locked.put(LiveStreamDBHandler.KEY_USER_ID, 7);
        // This row locks category 20 (Kids) for user 7 only, with status "1".
        db.getWritableDatabase().insert(LiveStreamDBHandler.TABLE_PASSWORD_STATUS, null, locked);
        RecentWatchDBHandler recentDb = new RecentWatchDBHandler(RuntimeEnvironment.getApplication());
        // Mango is inserted before Alpha, so rowid order is Mango, Alpha. Mango sits in the locked
        // category.
        recent(recentDb, 3, "Mango", "20");
        recent(recentDb, 2, "Alpha", "10");
        // Closing this helper keeps the inserted rows in its database file.
        recentDb.close();
    }

    @After
    public void close() {
        db.close();
    }

    private void category(String id, String name) {
        ContentValues v = new ContentValues();
        v.put(LiveStreamDBHandler.KEY_CATEGORY_ID, id);
        v.put(LiveStreamDBHandler.KEY_CATEGORY_NAME, name);
        v.put(LiveStreamDBHandler.KEY_PARENT_ID, 0);
        // Every seeded category is a movie category.
        v.put(LiveStreamDBHandler.KEY_TYPE, LiveStreamDBHandler.TYPE_MOVIE);
        db.getWritableDatabase().insert(LiveStreamDBHandler.TABLE_CATEGORIES, null, v);
    }

    private void stream(int id, String name, String type, String categoryId, String added) {
        ContentValues v = new ContentValues();
        v.put(LiveStreamDBHandler.KEY_STREAM_ID, id);
        v.put(LiveStreamDBHandler.KEY_NUM, String.valueOf(id));
        v.put(LiveStreamDBHandler.KEY_NAME, name);
        v.put(LiveStreamDBHandler.KEY_STREAM_TYPE, type);
        v.put(LiveStreamDBHandler.KEY_CATEGORY_ID, categoryId);
        // Added values 100 to 400 fix the newest-first order: Bravo 400, Alpha 300, Mango 200,
        // Zulu 100.
        v.put(LiveStreamDBHandler.KEY_ADDED, added);
        v.put(LiveStreamDBHandler.KEY_CONTAINER_EXTENSION, "mp4");
        v.put(LiveStreamDBHandler.KEY_RATING, "7");
        // Main and alternative ratings differ, so a test can tell which one a card carries.
        v.put(LiveStreamDBHandler.KEY_ALTERNATIVE_RATING, "9.9");
        db.getWritableDatabase().insert(LiveStreamDBHandler.TABLE_STREAMS, null, v);
    }

    private static void recent(RecentWatchDBHandler recentDb, int id, String name, String categoryId) {
        ContentValues v = new ContentValues();
        // Recent rows fill only these columns; every other stream column stays NULL.
        v.put(LiveStreamDBHandler.KEY_STREAM_ID, id);
        v.put(LiveStreamDBHandler.KEY_NAME, name);
        v.put(LiveStreamDBHandler.KEY_STREAM_TYPE, "movie");
        v.put(LiveStreamDBHandler.KEY_CATEGORY_ID, categoryId);
        v.put(RecentWatchDBHandler.KEY_WATCHED, "1");
        recentDb.getWritableDatabase().insert(RecentWatchDBHandler.TABLE_RECENT_WATCH, null, v);
    }

    private static MoviesFragment fragment(MoviesActivity activity) {
        return (MoviesFragment) activity.getSupportFragmentManager().findFragmentById(R.id.movies_fragment);
    }

    private static MoviesActivity start(Intent intent) {
        MoviesActivity activity = Robolectric.buildActivity(MoviesActivity.class, intent).setup().get();
        // Both conditions are needed: the adapter may already have rows before any card view has
        // been laid out.
        Screens.await(() -> fragment(activity).getAdapter().size() > 0
                && !Screens.views(activity, v -> v instanceof ImageCardView).isEmpty());
        return activity;
    }

    /** Each row as "Header: card titles", a divider as "-". */
    private static List<String> rows(MoviesActivity activity) {
        List<String> rows = new ArrayList<>();
        ObjectAdapter adapter = fragment(activity).getAdapter();
        for (int i = 0; i < adapter.size(); i++) {
            // Dividers have no header, so each one is recorded as "-".
            if (adapter.get(i) instanceof DividerRow) {
                rows.add("-");
                continue;
            }
            ListRow row = (ListRow) adapter.get(i);
            StringBuilder text = new StringBuilder(row.getHeaderItem().getName() + ":");
            for (int j = 0; j < row.getAdapter().size(); j++) {
                // Every non-divider row is taken to hold Card items; a different item type would
                // fail the cast.
                text.append(' ').append(((Card) row.getAdapter().get(j)).getTitle());
            }
            rows.add(text.toString());
        }
        return rows;
    }

    private static ImageCardView card(MoviesActivity activity, String title) {
        // contentEquals compares the card's CharSequence title exactly, and the first matching
        // card is returned.
        return (ImageCardView) Screens.views(activity, v -> v instanceof ImageCardView
                && title.contentEquals(((ImageCardView) v).getTitleText())).get(0);
    }

    private static String names(List<LiveStreamsDBModel> streams) {
        StringBuilder text = new StringBuilder();
        for (LiveStreamsDBModel stream : streams) {
            // A space goes before every name except the first.
            text.append(text.length() == 0 ? "" : " ").append(stream.getName());
        }
        return text.toString();
    }

    @Test
    public void screenShowsPreferencesThenCategoryRowsWithoutTheLockedRecentMovie() {
        MoviesActivity activity = start(null);
        // All lists movies in insertion order under the default sort, and Echo is missing because
        // it is live. Recent watch holds only Alpha because Mango's category is locked for user 7.
        // Recently added is newest first. Bravo lands in Uncategorized because category 99 has no
        // category row.
        assertEquals(Arrays.asList("Preferences: Sort Favourites", "-", "All: Zulu Alpha Mango Bravo",
                "Recent watch: Alpha", "Recently added: Bravo Alpha Mango Zulu", "-", "Action: Zulu Alpha",
                "Kids: Mango", "Uncategorized: Bravo"), rows(activity));
        // The badge takes the title's place on screen; the title view still holds the text.
        assertEquals("On Demand", ((TitleView) activity.findViewById(R.id.browse_title_group)).getTitle().toString());
        // Only the row headers appear as on-screen texts.
        assertEquals(Arrays.asList("Preferences", "All", "Recent watch", "Recently added", "Action", "Kids",
                "Uncategorized"), Screens.texts(activity.getWindow().getDecorView()));
        assertNotNull(card(activity, "Sort"));

        // A user without password-status rows keeps the locked category's recent movie.
        Screens.loginPrefs().edit().putInt("userID", 8).commit();
        // User 8 has no lock rows, so reloading gives both recent movies in rowid order.
        fragment(activity).loadRecentWatch();
        assertEquals("Mango Alpha", names(fragment(activity).recentMovies));
    }

    @Test
    public void sortDialogStoresTheChosenOrderAndRestartsTheScreen() {
        MoviesActivity activity = start(null);
        card(activity, "Sort").performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The stored order "0" shows as the default option being checked.
        assertTrue(((RadioButton) dialog.findViewById(R.id.rb_default)).isChecked());
        assertFalse(((RadioButton) dialog.findViewById(R.id.rb_name)).isChecked());
        // Cancel only closes the dialog; the activity keeps running.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        card(activity, "Sort").performClick();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        ((RadioGroup) again.findViewById(R.id.radio_group_sort)).clearCheck();
        // With nothing checked, proceed leaves the dialog open, starts nothing and keeps the
        // activity running.
        again.findViewById(R.id.btn_proceed).performClick();
        assertTrue(again.isShowing());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((RadioButton) again.findViewById(R.id.rb_name)).setChecked(true);
        // Choosing name stores "2", finishes this activity and starts a new MoviesActivity.
        again.findViewById(R.id.btn_proceed).performClick();
        assertEquals("2", Screens.loginPrefs().getString("vodSortOrder", null));
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MoviesActivity.class.getName(), restart.getComponent().getClassName());
        // Index 2 is All (after Preferences and the divider). Index 6 is Action (after Recent
        // watch, Recently added and the second divider). Both are now sorted by name.
        List<String> sorted = rows(start(restart));
        assertEquals("All: Alpha Bravo Mango Zulu", sorted.get(2));
        assertEquals("Action: Alpha Zulu", sorted.get(6));
    }

    @Test
    public void loginOtherThanApiWithoutCategoriesClosesAllWithTheSecondDivider() {
        // With a non-api login and no categories there are no recent rows: the second divider
        // follows All, and Uncategorized holds all four movies.
        Screens.loginPrefs().edit().putString("loginType", "m3u").commit();
        db.getWritableDatabase().delete(LiveStreamDBHandler.TABLE_CATEGORIES, null, null);
        assertEquals(Arrays.asList("Preferences: Sort Favourites", "-", "All: Zulu Alpha Mango Bravo", "-",
                "Uncategorized: Zulu Alpha Mango Bravo"), rows(start(null)));
    }

    @Test
    public void favouritesSearchAndMovieCardsOpenTheirScreens() {
        MoviesActivity activity = start(null);
        card(activity, "Favourites").performClick();
        assertEquals(FavouriteMoviesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The title's search orb records "movies" as the search type before opening search.
        activity.getWindow().getDecorView().findViewById(R.id.title_orb).performClick();
        assertEquals("movies", AppCache.searchType);
        assertEquals(SearchActivityMoviesTV.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        card(activity, "Zulu").performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailViewExampleActivity.class.getName(), detail.getComponent().getClassName());
        // The int extra "card" is 1 for Zulu, whose stream id and number are both 1.
        assertEquals(1, detail.getIntExtra("card", -1));
        DetailedCard movie = (DetailedCard) detail.getSerializableExtra("extra");
        assertEquals("Zulu", movie.getTitle());
        assertEquals("10", movie.getCategoryId());
        // The trailing comma keeps a streamId of 10 or more from also matching.
        assertTrue(movie.toString().contains("streamId=1,"));
        // The "All" card shows the main rating; the alternative one only stands in for an empty one.
        assertTrue(movie.toString(), movie.toString().contains(", rating='7',"));
    }

    @Test
    public void databaseGivesUncategorisedNewestAndSortedStreamsAndPasswordRowsPerUser() {
        // "-3" returns movies whose category has no category row, "-5" returns movies newest first
        // by added, and "0" returns every movie in the current sort order. The "movie" type keeps
        // the live stream Echo out of all three.
        assertEquals("Bravo", names(db.getStreamsWithCategoryId("-3", "movie")));
        assertEquals("Bravo Alpha Mango Zulu", names(db.getStreamsWithCategoryId("-5", "movie")));
        assertEquals("Zulu Alpha Mango Bravo", names(db.getStreamsWithCategoryId("0", "movie")));
        // Sort order "2" puts "0" and plain categories in name order; "-5" keeps its newest-first
        // order.
        Screens.loginPrefs().edit().putString("vodSortOrder", "2").commit();
        assertEquals("Alpha Bravo Mango Zulu", names(db.getStreamsWithCategoryId("0", "movie")));
        assertEquals("Alpha Zulu", names(db.getStreamsWithCategoryId("10", "movie")));
        assertEquals("Bravo Alpha Mango Zulu", names(db.getStreamsWithCategoryId("-5", "movie")));
        // Lock rows are counted per user: 1 for user 7, none for user 8.
        assertEquals(1, db.getParentalStatusCount(7));
        assertEquals(0, db.getParentalStatusCount(8));
        // The single row for user 7 carries category "20".
        assertEquals("20", db.getAllPasswordStatus(7).get(0).getCategoryId());
        assertTrue(db.getAllPasswordStatus(8).isEmpty());
    }
}
