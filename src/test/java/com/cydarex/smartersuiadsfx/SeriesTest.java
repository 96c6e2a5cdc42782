/*
 * Robolectric tests of the series browse screen, run against the local panel stub and a database
 * that seed() fills with category "7", two series and one recently watched episode of series 1001.
 * start() opens the activity and waits for the "Night Harbor" card; the tests then read row
 * headers and ImageCardView titles, click cards and check which activity each click starts and
 * with which extras. Further tests cover the sort dialog storing a preference and restarting the
 * screen, playing the recent episode with missing, wrong and right credentials, and parsing
 * seasons and episodes given either as arrays or as objects keyed by season number.
 */
package com.cydarex.smartersuiadsfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.view.View;

import androidx.leanback.widget.ImageCardView;

import com.cydarex.smartersuiadsfx.model.DetailedCard;
import com.cydarex.smartersuiadsfx.model.EpisodesUsingSinglton;
import com.cydarex.smartersuiadsfx.model.callback.GetEpisdoeDetailsCallback;
import com.cydarex.smartersuiadsfx.model.callback.SeasonsDetailCallback;
import com.cydarex.smartersuiadsfx.model.database.LiveStreamDBHandler;
import com.cydarex.smartersuiadsfx.model.database.SeriesRecentWatchDatabase;
import com.cydarex.smartersuiadsfx.view.activity.FavouriteSeriesActivity;
import com.cydarex.smartersuiadsfx.view.activity.SeriesActivity;
import com.cydarex.smartersuiadsfx.view.activity.SeriesDetailViewActivity;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import app.attrs.helper.common.AppCache;
import app.series.detail.SeriesBrowseFragment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-television")
public class SeriesTest {
    /**
     * Title of the seeded recent episode, which is also the title of the card the tests click to
     * play it.
     */
    private static final String EPISODE = "Night Harbor - S01E02 - Fog";
    private HttpServer server;
    private String serverUrl;

    @Before
    public void seed() throws Exception {
        // The caches and the episodes singleton are static and keep state between tests, so each
        // test starts with them cleared.
        AppCache.allSeries = new ArrayList<>();
        AppCache.seasonsList = new ArrayList<>();
        AppCache.episodesList = new ArrayList<>();
        EpisodesUsingSinglton.getInstance().setEpisodeList(null);
        EpisodesUsingSinglton.getInstance().setSeasonEpisodes(null);
        server = stubs.PanelStub.start(0, Paths.get("stubs/panel-data.json"));
        serverUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        // The credentials stored here are changed later in
        // recentEpisodeIsFetchedFromThePanelAndPlayed to steer the episode request.
        Screens.loginPrefs().edit().putString("serverUrl", serverUrl).putString("loginType", "api")
                .putString("username", "demo").putString("password", "demo-pass").commit();

        LiveStreamDBHandler db = new LiveStreamDBHandler(RuntimeEnvironment.getApplication());
        ContentValues category = new ContentValues();
        category.put(LiveStreamDBHandler.KEY_CATEGORY_ID, "7");
        category.put(LiveStreamDBHandler.KEY_CATEGORY_NAME, "Drama");
        category.put(LiveStreamDBHandler.KEY_PARENT_ID, 0);
        category.put(LiveStreamDBHandler.KEY_TYPE, LiveStreamDBHandler.TYPE_SERIES);
        db.getWritableDatabase().insert(LiveStreamDBHandler.TABLE_CATEGORIES, null, category);
        // Night Harbor has a rating of 8.4 and a trailer; Copper Valley has an empty rating and
        // trailer, which the click test uses to check that a series without a rating still opens.
        insertSeries(db, "1001", "Night Harbor", "8.4", "Drama / Mystery", "nh-trailer");
        insertSeries(db, "1002", "Copper Valley", "", "Drama", "");

        ContentValues episode = new ContentValues();
        // Episode id 20112 and extension "mkv" go into the stream URL expected later:
        // serverUrl/series/demo/demo-pass/20112.mkv.
        episode.put(SeriesRecentWatchDatabase.KEY_EPISODE_ID, "20112");
        episode.put(SeriesRecentWatchDatabase.KEY_SERIES_ID, "1001");
        episode.put(SeriesRecentWatchDatabase.KEY_SERIES_NUM, "1");
        episode.put(SeriesRecentWatchDatabase.KEY_SERIES_NAME, "Night Harbor");
        episode.put(SeriesRecentWatchDatabase.KEY_CATEGORY_ID, "7");
        episode.put(SeriesRecentWatchDatabase.KEY_SEASON, 1);
        episode.put(SeriesRecentWatchDatabase.KEY_EPISODE_NUM, 2);
        episode.put(SeriesRecentWatchDatabase.KEY_TITLE, EPISODE);
        episode.put(SeriesRecentWatchDatabase.KEY_CONTAINER_EXTENSION, "mkv");
        episode.put(SeriesRecentWatchDatabase.KEY_RATING, "8.1");
        episode.put(SeriesRecentWatchDatabase.KEY_WATCHED, "1");
        new SeriesRecentWatchDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .insert(SeriesRecentWatchDatabase.TABLE_SERIES_RECENT_WATCH, null, episode);
    }

    /**
     * KEY_NUM is the id without its first three characters, so "1001" gives "1"; KEY_ADDED reuses
     * the id, giving Copper Valley the larger value.
     */
    private void insertSeries(LiveStreamDBHandler db, String id, String name, String rating, String genre, String trailer) {
        ContentValues v = new ContentValues();
        v.put(LiveStreamDBHandler.KEY_NUM, id.substring(3));
        v.put(LiveStreamDBHandler.KEY_SERIES_ID, id);
        v.put(LiveStreamDBHandler.KEY_NAME, name);
        v.put(LiveStreamDBHandler.KEY_COVER, "cover-" + id + ".png");
        v.put(LiveStreamDBHandler.KEY_RATING, rating);
        v.put(LiveStreamDBHandler.KEY_GENRE, genre);
        v.put(LiveStreamDBHandler.KEY_YOUTUBE_TRAILER, trailer);
        v.put(LiveStreamDBHandler.KEY_CATEGORY_ID, "7");
        v.put(LiveStreamDBHandler.KEY_ADDED, id);
        db.getWritableDatabase().insert(LiveStreamDBHandler.TABLE_SERIES, null, v);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private SeriesActivity start() {
        SeriesActivity activity = Robolectric.buildActivity(SeriesActivity.class).setup().get();
        Screens.await(() -> card(activity, "Night Harbor") != null);
        return activity;
    }

    /**
     * Matches by title text and returns the first card in layout order, or null when none is built
     * yet.
     */
    private static View card(SeriesActivity activity, String title) {
        List<View> found = Screens.views(activity, v -> v instanceof ImageCardView
                && title.contentEquals(((ImageCardView) v).getTitleText()));
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void rowsSortFavouritesAndSeriesClick() {
        SeriesActivity activity = start();
        // Only the row headers are expected as visible text, in layout order.
        assertEquals("[Preferences, All, Recent watch, Recently added, Drama, Uncategorized]",
                Screens.texts(activity.getWindow().getDecorView()).toString());
        // Duplicate titles are expected because the same series appear in more than one row; the
        // recent episode shows under its full episode title.
        assertEquals("[Sort, Favourites, Night Harbor, Copper Valley, " + EPISODE + ", Copper Valley, Night Harbor]",
                cardTitles(activity).toString());

        card(activity, "Favourites").performClick();
        assertEquals(FavouriteSeriesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        card(activity, "Night Harbor").performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(SeriesDetailViewActivity.class.getName(), detail.getComponent().getClassName());
        DetailedCard extra = (DetailedCard) detail.getSerializableExtra("extra");
        assertEquals("1001", extra.getId());
        assertEquals("Night Harbor", extra.getTitle());
        assertEquals("cover-1001.png", extra.getPosterUrl());
        assertEquals("Drama / Mystery", extra.getGenres());
        assertEquals("nh-trailer", extra.getTrailerUrl());
        // The stored rating 8.4 is expected to arrive as a star rating of 4.2, half its value.
        assertTrue(extra.toString(), extra.toString().contains("starRating=4.2,"));
        // Copper Valley's empty rating must not stop its detail screen from opening.
        card(activity, "Copper Valley").performClick(); // no rating: opens all the same
        assertEquals("1002", ((DetailedCard) shadowOf(activity).getNextStartedActivity().getSerializableExtra("extra")).getId());

        card(activity, "Sort").performClick();
        Dialog sort = ShadowDialog.getLatestDialog();
        sort.findViewById(R.id.rb_name).performClick();
        sort.findViewById(R.id.btn_proceed).performClick();
        // Choosing the name option stores sort type "2", finishes this activity and starts a new
        // SeriesActivity.
        assertEquals("2", Screens.loginPrefs().getString("seriesSortType", ""));
        assertTrue(activity.isFinishing());
        assertEquals(SeriesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A fresh activity reads the stored sort type, so after the preference cards the series
        // come in name order, Copper Valley before Night Harbor.
        assertEquals("[Sort, Favourites, Copper Valley, Night Harbor]", cardTitles(start()).subList(0, 4).toString());
    }

    private static List<String> cardTitles(SeriesActivity activity) {
        List<String> cards = new ArrayList<>();
        for (View v : Screens.views(activity, v -> v instanceof ImageCardView)) {
            cards.add(((ImageCardView) v).getTitleText().toString());
        }
        return cards;
    }

    /** Runs the main looper for a while so that a request, had one been made, would have been answered. */
    private static void settle() throws InterruptedException {
        // No condition is polled because the caller checks that nothing happened; 20 rounds of 25
        // ms give about half a second for a request to be answered.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    @Test
    public void recentEpisodeIsFetchedFromThePanelAndPlayed() throws Exception {
        SeriesActivity activity = start();

        // Without a username and password the click is expected to do nothing at all: no progress
        // dialog, no player and no toast.
        Screens.loginPrefs().edit().remove("username").remove("password").commit();
        card(activity, EPISODE).performClick();
        settle();
        assertFalse(activity.progressDialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, ShadowToast.shownToastCount());

        // A wrong password makes the panel request fail, so the progress dialog shows first and
        // then closes along with an error toast.
        Screens.loginPrefs().edit().putString("username", "demo").putString("password", "wrong").commit();
        card(activity, EPISODE).performClick();
        assertTrue(activity.progressDialog.isShowing());
        Screens.await(() -> "Error fetching details".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.progressDialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        Screens.loginPrefs().edit().putString("password", "demo-pass").commit();
        card(activity, EPISODE).performClick();
        // peek leaves the intent queued, so getNextStartedActivity below can still take it.
        Screens.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(serverUrl + "/series/demo/demo-pass/20112.mkv", player.getStringExtra("STREAM_URL"));
        assertFalse(activity.progressDialog.isShowing());
        // The episodes came from the panel's answer for series 1001; the played season is season 1.
        assertEquals(4, AppCache.episodesList.size());
        // Only season 1's episodes, the season of the played episode, are kept in the singleton's
        // season list.
        assertEquals("[Night Harbor - S01E01 - Low Tide, Night Harbor - S01E02 - Fog]",
                titles(EpisodesUsingSinglton.getInstance().getSeasonEpisodes()));
    }

    private static String titles(List<GetEpisdoeDetailsCallback> episodes) {
        List<String> titles = new ArrayList<>();
        for (GetEpisdoeDetailsCallback e : episodes) {
            titles.add(e.getTitle());
        }
        return titles.toString();
    }

    /**
     * For example season(2) gives id 502, name "S2" and season_number 2.
     */
    private static String season(int number) {
        return "{\"air_date\":\"2020-01-01\",\"episode_count\":1,\"id\":" + (500 + number) + ",\"name\":\"S" + number
                + "\",\"overview\":\"o\",\"season_number\":" + number + "}";
    }

    /**
     * For example episode("5", 2) gives an episode titled "E5" in season 2.
     */
    private static String episode(String id, int season) {
        return "{\"id\":\"" + id + "\",\"season\":" + season + ",\"title\":\"E" + id + "\",\"direct_source\":\"\","
                + "\"added\":\"1\",\"custom_sid\":\"\",\"container_extension\":\"mp4\",\"episode_num\":1}";
    }

    private static List<Integer> seasonNumbers() {
        List<Integer> numbers = new ArrayList<>();
        for (SeasonsDetailCallback s : AppCache.seasonsList) {
            numbers.add(s.getSeasonNumber());
        }
        return numbers;
    }

    @Test
    public void seasonsAndEpisodesAsArraysOrKeyedObjects() {
        SeriesActivity activity = start();
        SeriesBrowseFragment fragment = (SeriesBrowseFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.series_fragment);

        // seasonNumber picks which season's episodes end up in the singleton's season list.
        fragment.seasonNumber = 1;
        // Array form: season 0 is expected to be dropped from the seasons, while all three
        // episodes are kept and season 1 holds E1 and E2.
        fragment.onSeriesDetails(JsonParser.parseString("{\"seasons\":[" + season(0) + "," + season(1) + "," + season(2)
                + "],\"episodes\":[[" + episode("1", 1) + "," + episode("2", 1) + "],[" + episode("3", 2) + "]]}")
                .getAsJsonObject());
        assertEquals("[1, 2]", seasonNumbers().toString());
        assertEquals(3, AppCache.episodesList.size());
        assertEquals("[E1, E2]", titles(EpisodesUsingSinglton.getInstance().getSeasonEpisodes()));

        fragment.seasonNumber = 2;
        // Keyed-object form with season 0 under key "0" in both parts: the expected seasons are 2
        // and 3, the episode count of 3 still counts the season 0 episode, and season 2 holds only
        // E5.
        fragment.onSeriesDetails(JsonParser.parseString("{\"seasons\":{\"0\":" + season(0) + ",\"2\":" + season(2)
                + ",\"3\":" + season(3) + "},\"episodes\":{\"0\":[" + episode("4", 0) + "],\"2\":[" + episode("5", 2)
                + "],\"3\":[" + episode("6", 3) + "]}}").getAsJsonObject());
        assertEquals("[2, 3]", seasonNumbers().toString());
        assertEquals(3, AppCache.episodesList.size());
        assertEquals("[E5]", titles(EpisodesUsingSinglton.getInstance().getSeasonEpisodes()));
    }
}
