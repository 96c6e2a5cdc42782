/*
 * Robolectric tests of the series detail screen on a large landscape television configuration, run
 * against a local HTTP stub started fresh for each test from stubs/panel-data.json. setUp clears
 * the static season and episode caches and points both the panel and TMDB URLs in the login
 * preferences at the stub. open() builds the activity from a DetailedCard extra and waits until
 * the "Watch trailer" action is shown, which the tests treat as the screen being built. The tests
 * then check the actions, the cast, the seasons, the favourite toggle, the trailer launch, and the
 * fallback when the panel cannot be reached.
 */
package com.cydarex.smartersuiadsfx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.cydarex.smartersuiadsfx.model.Card;
import com.cydarex.smartersuiadsfx.model.DetailedCard;
import com.cydarex.smartersuiadsfx.model.callback.SearchTMDBTVShowsCallback;
import com.cydarex.smartersuiadsfx.model.callback.SeasonsDetailCallback;
import com.cydarex.smartersuiadsfx.model.database.DatabaseHandler;
import com.cydarex.smartersuiadsfx.view.activity.SeriesDetailViewActivity;
import com.cydarex.smartersuiadsfx.view.activity.YouTubePlayerActivity;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import app.attrs.helper.common.AppCache;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-television")
public class SeriesDetailTest {
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        // These lists are static and outlive a single test in the same JVM, so they are reset here
        // or the season assertions would see an earlier test's data.
        AppCache.seasonsList = new ArrayList<>();
        AppCache.episodesList = new ArrayList<>();
        // Port 0 lets the OS choose a free port; the real port is read back from the server
        // address on the next line.
        server = stubs.PanelStub.start(0, Paths.get("stubs/panel-data.json"));
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // commit() writes synchronously, so the activity built afterwards already reads these
        // values. userID 7 is the same user the favourite lookups below query with.
        Screens.loginPrefs().edit().putString("serverUrl", base).putString("tmdbUrl", base)
                .putString("username", "demo").putString("password", "demo-pass").putInt("userID", 7).commit();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * An empty trailerUrl drives the missing-trailer path. The "card" extra repeats the card's own
     * id "1001".
     */
    private SeriesDetailViewActivity open(String trailerUrl) {
        DetailedCard card = new DetailedCard();
        card.setId("1001");
        card.setTitle("Night Harbor");
        card.setPosterUrl(base + "/images/cover1.png");
        card.setGenres("Drama / Mystery");
        card.setPlot("A small port town keeps its secrets.");
        card.setTrailerUrl(trailerUrl);
        card.setCategoryId("12");
        Intent intent = new Intent().putExtra("card", "1001").putExtra("extra", card);
        SeriesDetailViewActivity activity = Robolectric.buildActivity(SeriesDetailViewActivity.class, intent).setup().get();
        // Screens.await idles the main looper up to 200 times with 25 ms pauses, about five
        // seconds in all, and fails the test if the action never shows.
        Screens.await(() -> Screens.withText(root(activity), "Watch trailer") != null);
        return activity;
    }

    private static View root(SeriesDetailViewActivity activity) {
        return activity.getWindow().getDecorView();
    }

    private static List<Integer> seasonNumbers() {
        List<Integer> numbers = new ArrayList<>();
        for (SeasonsDetailCallback season : AppCache.seasonsList) {
            numbers.add(season.getSeasonNumber());
        }
        return numbers;
    }

    @Test
    public void showsActionsCastOfTheExactMatchAndSeasonsWithoutSpecials() {
        SeriesDetailViewActivity activity = open("night-harbor-trailer");
        assertNotNull(Screens.withText(root(activity), "Add to favourites"));
        // The cast arrives through a background request, so its names are awaited rather than
        // asserted straight after open.
        Screens.await(() -> Screens.withText(root(activity), "Ana Reyes") != null
                && Screens.withText(root(activity), "Tom Okafor") != null);
        // Season 0 is expected to be left out, which leaves only seasons 1 and 2.
        assertEquals(List.of(1, 2), seasonNumbers());
        assertEquals(4, AppCache.episodesList.size());
        String imageUrl = ((Card) activity.getDetailFragment().relatedAdapter.get(0)).getImageUrl();
        assertFalse(imageUrl, imageUrl.substring("https://".length()).contains("//"));

        // Several results: the exact title match is taken even when it is not listed first.
        activity.getDetailFragment().onTmdbSearchResult(new Gson().fromJson("{\"total_results\":2,\"results\":["
                + "{\"id\":9102,\"name\":\"Harbour Nights\",\"original_name\":\"Night Harbor Tales\"},"
                + "{\"id\":9101,\"name\":\"Night Harbor\",\"original_name\":\"Night Harbor\"}]}", SearchTMDBTVShowsCallback.class));
        // The related row is expected to settle at four items once this search answer is handled,
        // and the name checked next must then not be on screen.
        Screens.await(() -> activity.getDetailFragment().relatedAdapter.size() == 4);
        assertFalse(Screens.texts(root(activity)).contains("Lena Brandt"));
    }

    @Test
    public void favouriteActionAddsAndRemovesTheSeries() {
        SeriesDetailViewActivity activity = open("");
        // A separate handler on the same context reads the favourites the screen writes.
        DatabaseHandler db = new DatabaseHandler(activity);

        Screens.withText(root(activity), "Add to favourites").performClick();
        Screens.await(() -> Screens.withText(root(activity), "Remove from favourites") != null);
        // The lookup uses the card id as a number, category "12", type "series" and the user id 7
        // stored in setUp.
        assertFalse(db.getFavouriteList(1001, "12", "series", 7).isEmpty());

        Screens.withText(root(activity), "Remove from favourites").performClick();
        Screens.await(() -> Screens.withText(root(activity), "Add to favourites") != null);
        assertTrue(db.getFavouriteList(1001, "12", "series", 7).isEmpty());
    }

    @Test
    public void trailerOpensThePlayerOrSaysItIsMissing() {
        SeriesDetailViewActivity activity = open("night-harbor-trailer");
        Screens.withText(root(activity), "Watch trailer").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(YouTubePlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("night-harbor-trailer", started.getStringExtra("you_tube_trailer"));

        // A second activity is asserted through its own shadow, so an intent started by the first
        // one cannot be picked up here.
        SeriesDetailViewActivity none = open("");
        Screens.withText(root(none), "Watch trailer").performClick();
        assertNull(shadowOf(none).getNextStartedActivity());
        assertEquals("Youtube trailer not available",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void panelErrorStillBuildsTheScreenAndSeasonsComeFromEpisodes() {
        // Port 1 on localhost normally refuses connections, so the panel request fails while the
        // TMDB URL still points at the stub.
        Screens.loginPrefs().edit().putString("serverUrl", "http://127.0.0.1:1").commit();
        SeriesDetailViewActivity activity = open("");
        assertNotNull(Screens.withText(root(activity), "Add to favourites"));
        assertEquals("Error fetching details", ShadowToast.getTextOfLatestToast());
        assertTrue(AppCache.seasonsList.isEmpty());

        // Template for one episode; %s fills its id and %d its season.
        String episode = "{\"id\":\"%s\",\"season\":%d,\"title\":\"t\",\"direct_source\":\"\",\"added\":\"1\","
                + "\"custom_sid\":\"\",\"container_extension\":\"mp4\",\"episode_num\":1}";
        // Keys arrive out of order and include season 0; the expected [1, 3] shows that seasons
        // are derived from the episode keys in ascending order, with 0 dropped.
        String answer = "{\"seasons\":[],\"episodes\":{\"0\":[" + String.format(episode, "1", 0) + "],\"3\":["
                + String.format(episode, "2", 3) + "],\"1\":[" + String.format(episode, "3", 1) + "]}}";
        activity.getDetailFragment().onDetailsResponse(JsonParser.parseString(answer).getAsJsonObject());
        assertEquals(List.of(1, 3), seasonNumbers());
        // All three episodes are expected to be kept, the season 0 one included.
        assertEquals(3, AppCache.episodesList.size());
    }
}
