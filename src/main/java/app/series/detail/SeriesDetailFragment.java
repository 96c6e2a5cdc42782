/*
 * Builds a Leanback details screen for one series and fills the shared season and episode lists
 * that other screens read. onCreate opens the databases and clears the static AppCache lists. When
 * stored login credentials exist, it also reads the DetailedCard from the launching intent and
 * asks AccountLoader for the series info. onDetailsResponse parses that JSON into AppCache,
 * derives and filters seasons and starts a TMDB show search. It then uses showErrorToast to post
 * buildDetailsView to the main thread, which shows the poster, a trailer action, a favourite
 * toggle and a related row. Cast results reach onTmdbSearchResult and onCastsLoaded, which fill
 * that related row.
 */
package app.series.detail;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import app.attrs.helper.common.AppCache;
import app.attrs.helper.common.StreamHelper;
import app.attrs.presenter.CardPresenter;
import app.player.core.presenter.SeriesDescriptionPresenter;
import app.attrs.presenter.AccountLoader;
import app.player.core.presenter.TmdbCastLoader;
import app.player.core.view.setup.session.UserSession;
import app.player.core.view.setup.device.info.DeviceInfo;
import app.player.core.view.setup.device.info.NetworkInfo;
import app.player.core.view.callbacks.SeriesDetailsView;
import app.attrs.view.interfaces.SeriesHost;

import androidx.core.content.res.ResourcesCompat;
import androidx.leanback.app.DetailsSupportFragment;
import androidx.leanback.widget.Action;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.DetailsOverviewRow;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.FullWidthDetailsOverviewRowPresenter;
import com.google.gson.JsonObject;

import com.cydarex.smartersuiadsfx.R;
import com.cydarex.smartersuiadsfx.model.Card;
import com.cydarex.smartersuiadsfx.model.DetailedCard;
import com.cydarex.smartersuiadsfx.model.EpisodesUsingSinglton;
import com.cydarex.smartersuiadsfx.model.FavouriteDBModel;
import com.cydarex.smartersuiadsfx.model.callback.GetEpisdoeDetailsCallback;
import com.cydarex.smartersuiadsfx.model.callback.SearchTMDBTVShowsCallback;
import com.cydarex.smartersuiadsfx.model.callback.SeasonsDetailCallback;
import com.cydarex.smartersuiadsfx.model.callback.TMDBCastsCallback;
import com.cydarex.smartersuiadsfx.model.database.DatabaseHandler;
import com.cydarex.smartersuiadsfx.model.database.LiveStreamDBHandler;
import com.cydarex.smartersuiadsfx.model.database.RecentWatchDBHandler;
import com.cydarex.smartersuiadsfx.model.database.SeriesRecentWatchDatabase;
import com.cydarex.smartersuiadsfx.model.database.SharepreferenceDBHandler;
import com.cydarex.smartersuiadsfx.model.pojo.TMDBCastsPojo;
import com.cydarex.smartersuiadsfx.view.activity.SeriesDetailViewActivity;
import com.cydarex.smartersuiadsfx.view.activity.YouTubePlayerActivity;

import com.squareup.picasso.Target;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;

public class SeriesDetailFragment extends DetailsSupportFragment implements OnItemViewClickedListener, OnItemViewSelectedListener {

    /**
     * Integer form of the card id, or -1 when the id is not a plain integer (see initFromCard).
     */
    public int cardIndex = -1;
    public String title = "";
    public String displayName = "";
    public String genre = "";
    public String releaseDate = "";
    public String director = "";
    public String status = "";
    public String network = "";
    public String duration = "";
    public String seriesTitle = "";
    public String studio = "";
    public String country = "";
    public String castNames = "";
    public String genreNames = "";
    /**
     * Poster URL from the card. parseEpisodes copies it into each episode as both its image and
     * its series cover.
     */
    public String posterUrl = "";
    public String plot = "";
    /**
     * Category id from the card. It is a key, with seriesId and the user id, for favourite lookups
     * and writes, and it is copied into each parsed episode.
     */
    public String categoryId = "";
    /**
     * String form of the card id. It is passed to the series info request and the recent-watch
     * lookup, and stored in each episode as its series id.
     */
    public String streamId = "";
    public String episodeKey = "";
    public String sourceUrl = "";
    /**
     * One entry picked at random from backdropPaths in onDetailsResponse.
     */
    public String backdropUrl = "";
    /**
     * Numeric id from StreamHelper.parseNumber(streamId), or -1 when that throws
     * NumberFormatException. The favourites database is keyed on it.
     */
    public int seriesId;
    public Boolean isFavourite = true;
    public Date createdAt;
    public String trailerUrl = "";
    public ArrayObjectAdapter rowsAdapter;
    /**
     * Adapter of cast cards for the related row. It is created in buildDetailsView, so
     * onCastsLoaded can add to it only after that method has run.
     */
    public ArrayObjectAdapter relatedAdapter;
    public Action favoriteAction;
    public Action trailerAction;
    public DetailsOverviewRow detailsRow;
    /**
     * Holds the trailer action and then the favourite action. addToFavorites and
     * removeFromFavorites find the favourite entry by its label text, not its position.
     */
    public ArrayObjectAdapter actionsAdapter;
    public DetailedCard seriesCard;
    /**
     * Static, so all instances share it and each onCreate overwrites it; packageName below works
     * the same way.
     */
    public static String appName;
    public RecentWatchDBHandler recentWatchDb;
    /**
     * Set to "tv" when the session's device type equals AppCache.tvDeviceType, else "mobile". It
     * also stays "mobile" if the setup block in onCreate throws before reaching it.
     */
    public String deviceType = "mobile";
    public LiveStreamDBHandler liveStreamDb;
    /**
     * Backdrop URLs from info.backdrop_path. getJSONArray throws when that key is missing, so a
     * later response without it keeps the earlier array.
     */
    public JSONArray backdropPaths;
    public static String packageName;
    public int pendingCount = 0;
    public int episodeCount = 0;
    public String deviceKey;
    public Context context;
    public DatabaseHandler favouriteDb;
    public SeriesRecentWatchDatabase seriesRecentDb;
    public SimpleDateFormat localDateFormat;
    public DateFormat dateFormat;
    /**
     * Last non-empty cover or cover_big URL seen while parsing seasons. Within one season
     * cover_big wins, because it is read second.
     */
    public String lastCoverUrl = "";
    public AccountLoader seriesLoader;
    public TmdbCastLoader tmdbLoader;
    public SharedPreferences loginPrefs;
    public String deviceToken;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception in this block is swallowed, so fields after the failing step keep their
        // initial values.
        try {
            context = getActivity();
            // The cast requires the host activity to be a FragmentActivity; if it is not, the cast
            // throws and the catch below swallows it.
            UserSession userSession = new UserSession((androidx.fragment.app.FragmentActivity) context);
            deviceType = userSession.getDeviceType().equals(AppCache.tvDeviceType) ? "tv" : "mobile";

            appName = getAppName(context);
            // Fixed Locale.US keeps digits and layout the same whatever the device language is.
            dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
            deviceKey = StreamHelper.formatValue(DeviceInfo.getInfo());
            localDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.US);
            createdAt = new Date();
            deviceToken = StreamHelper.formatValue(NetworkInfo.getInfo());
            packageName = context.getApplicationContext().getPackageName();
        } catch (Exception ex) {
        }

        // The database handlers are built before initAdapters because initFromCard, which it may
        // call, reads recent episodes from seriesRecentDb.
        liveStreamDb = new LiveStreamDBHandler(getActivity());
        favouriteDb = new DatabaseHandler(getActivity());
        recentWatchDb = new RecentWatchDBHandler(getActivity());
        seriesRecentDb = new SeriesRecentWatchDatabase(context);
        // The AppCache lists are static and shared, so they are emptied here to keep the seasons
        // and episodes of a series shown earlier off this screen.
        AppCache.seasonsList.clear();
        AppCache.episodesList.clear();
        initAdapters();
        setupListeners();
    }

    /**
     * Returns the app label the package manager resolves from the application info; String.valueOf
     * turns the CharSequence into a String.
     */
    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
    /**
     * Stores the series in the favourites table under its category, numeric id, title, duration
     * and the current user id, then flips the on-screen action. The action is found by matching
     * its label to the "add" string. Its id becomes ACTION_FAVORITE_REMOVE so the next click
     * removes it, and replace(i, ...) makes the adapter redraw it. Only the first match changes;
     * if nothing matches, the database write still stands.
     */
    public final void addToFavorites() {
        FavouriteDBModel favourite = new FavouriteDBModel();
        favourite.setCategoryId(categoryId);
        favourite.setStreamId(seriesId);
        favourite.setName(seriesTitle);
        favourite.setDuration(duration);
        favourite.setUserId(SharepreferenceDBHandler.getUserId(context));
        favouriteDb.addToFavourite(favourite, "series");
        try {
            if (actionsAdapter != null && actionsAdapter.size() > 0) {
                for (int i = 0; i < actionsAdapter.size(); i++) {
                    Action actionCheck = (Action) actionsAdapter.get(i);
                    if (actionCheck.getLabel1().toString().equals(context.getString(R.string.action_add_to_favorites))) {
                        actionCheck.setId(ACTION_FAVORITE_REMOVE);
                        actionCheck.setLabel1(getString(R.string.action_remove_from_favorites));
                        actionsAdapter.replace(i, actionCheck);
                        break;
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Appends one GetEpisdoeDetailsCallback for each element at indexes 0 to size-1 of
     * episodesArray to AppCache.episodesList, without clearing the list first; onDetailsResponse
     * clears it before calling. Series-level fields are copied into every episode.
     */
    public void parseEpisodes(JSONArray episodesArray, int size) {
        // Missing optional keys read as empty. A missing required key such as "id", "season" or
        // "episode_num" makes getString or getInt throw. That ends the whole loop, and episodes
        // added before it stay in the list.
        try {
            for (int i = 0; i < size; i++) {
                JSONObject episodeJson = episodesArray.getJSONObject(i);
                GetEpisdoeDetailsCallback episode = new GetEpisdoeDetailsCallback();
                if (episodeJson.getString("id") != null && !episodeJson.getString("id").isEmpty()) {
                    episode.setId(episodeJson.getString("id"));
                } else episode.setId("");
                // The -1 test picks -1 only when the value already is -1, so any season number, 0
                // included, is stored unchanged.
                episode.setSeason(episodeJson.getInt("season") != -1 ? episodeJson.getInt("season") : -1);
                episode.setImage(posterUrl);
                // optString returns "" for a missing key, so the title, direct_source, added,
                // custom_sid and container_extension checks each store "" when the key is absent
                // or empty.
                if (episodeJson.optString("title") != null && !episodeJson.optString("title").isEmpty()) {
                    episode.setTitle(episodeJson.getString("title"));
                } else episode.setTitle("");
                if (episodeJson.optString("direct_source") != null &&
                        !episodeJson.optString("direct_source").isEmpty()) {
                    episode.setDirectSource(episodeJson.getString("direct_source"));
                } else episode.setDirectSource("");
                if (episodeJson.optString("added") != null &&
                        !episodeJson.optString("added").isEmpty()) {
                    episode.setAdded(episodeJson.getString("added"));
                } else episode.setAdded("");
                if (episodeJson.optString("custom_sid") != null &&
                        !episodeJson.optString("custom_sid").isEmpty()) {
                    episode.setCustomSid(episodeJson.getString("custom_sid"));
                } else episode.setCustomSid("");
                if (episodeJson.optString("container_extension") != null &&
                        !episodeJson.optString("container_extension").isEmpty()) {
                    episode.setContainerExtension(episodeJson.getString("container_extension"));
                } else episode.setContainerExtension("");
                // Both 0 and -1 become -1, so 0 counts as having no episode number; 5 stays 5.
                episode.setEpisodeNum(
                        episodeJson.getInt("episode_num") != -1 &&
                                episodeJson.getInt("episode_num") != 0 ? episodeJson.getInt("episode_num") : -1
                );

                if (categoryId != null)
                    episode.setCategoryId(categoryId);

                // Each info field is read in its own try. A missing "info" object or field sets
                // only that field to "", and the rest of the episode still parses.
                try {
                    if (episodeJson.getJSONObject("info") != null &&
                            episodeJson.getJSONObject("info").getString("movie_image") != null) {
                        episode.setMovieImage(episodeJson.getJSONObject("info").getString("movie_image"));
                    } else episode.setMovieImage("");
                } catch (Exception e) {
                    episode.setMovieImage("");
                }

                try {
                    if (episodeJson.getJSONObject("info") != null &&
                            episodeJson.getJSONObject("info").getString("rating") != null) {
                        episode.setRating(episodeJson.getJSONObject("info").getString("rating"));
                    } else episode.setRating("");
                } catch (Exception e) {
                    episode.setRating("");
                }
                try {
                    if (episodeJson.getJSONObject("info") != null &&
                            episodeJson.getJSONObject("info").getString("duration") != null) {
                        episode.setDuration(episodeJson.getJSONObject("info").getString("duration"));
                    } else episode.setDuration("");
                } catch (Exception e) {
                    episode.setDuration("");
                }
                try {
                    if (episodeJson.getJSONObject("info") != null &&
                            episodeJson.getJSONObject("info").getString("duration_secs") != null) {
                        episode.setDurationSecs(episodeJson.getJSONObject("info").getString("duration_secs"));
                    } else episode.setDurationSecs("");
                } catch (Exception e) {
                    episode.setDurationSecs("");
                }
                try {
                    if (episodeJson.getJSONObject("info") != null &&
                            episodeJson.getJSONObject("info").getString("plot") != null) {
                        episode.setPlot(episodeJson.getJSONObject("info").getString("plot"));
                    } else episode.setPlot("");
                } catch (Exception e) {
                    episode.setPlot("");
                }
                // These series-level values come from the fields that initFromCard fills, so they
                // stay empty strings when it did not run.
                episode.setSeriesId(streamId);
                episode.setSeriesCover(posterUrl);
                episode.setSeriesDuration(duration);
                episode.setSeriesName(seriesTitle);
                AppCache.episodesList.add(episode);
            }
        } catch (Exception ignored) {
        }
    }
    @Override
    public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        if (!(item instanceof Action)) return;

        Action action = (Action) item;
        if (action.getId() == 1L || action.getId() == 2L) {
            // No handling for these actions
        } else if (action.getId() == ACTION_WATCH_TRAILER) {
            playTrailer();
        } else if (action.getId() == ACTION_FAVORITE_ADD) {
            addToFavorites();
        } else if (action.getId() == ACTION_FAVORITE_REMOVE) {
            removeFromFavorites();
        }
    }

    @Override
    public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {
        // Any selection change clears the background of the fragment's root view.
        getView().setBackground(null);
    }

    /**
     * Action ids that onItemClicked dispatches on. The favourite handlers switch the favourite
     * action between 4 and 5.
     */
    private static final int ACTION_WATCH_TRAILER = 3;
    private static final int ACTION_FAVORITE_ADD = 4;
    private static final int ACTION_FAVORITE_REMOVE = 5;



    /**
     * Registers this fragment for clicks and selection changes on every row.
     */
    public final void setupListeners() {
        setOnItemViewClickedListener(this);
        setOnItemViewSelectedListener(this);
    }

    /**
     * Reads the card and starts loading the series when credentials exist. It also creates
     * rowsAdapter with a presenter for each row type; buildDetailsView adds the rows later.
     */
    public final void initAdapters() {

        try {
            // The card is read from the "extra" key only when the intent has a "card" key;
            // otherwise seriesCard stays null.
            if (getActivity().getIntent().hasExtra("card")) {
                seriesCard = (DetailedCard) getActivity().getIntent().getSerializableExtra("extra");
            }
        } catch (Exception ignored){
        }
        loginPrefs = getActivity().getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        String username = loginPrefs.getString("username", "");
        String password = loginPrefs.getString("password", "");
        // initFromCard, and with it the creation of both loaders, runs only when a username and a
        // password are both stored.
        if (!username.isEmpty() && !password.isEmpty()) {
            initFromCard(getActivity(), username, password);
        }

        // Initialize presenters
        SeriesDescriptionPresenter descriptionPresenter = new SeriesDescriptionPresenter(getActivity());
        // Subclass that recolours the action bar strip and gives the text frame a drawable
        // background each time a row view holder is created.
        FullWidthDetailsOverviewRowPresenter detailsPresenter = new FullWidthDetailsOverviewRowPresenter(descriptionPresenter) {

            @Override
            public RowPresenter.ViewHolder createRowViewHolder(ViewGroup parent) {
                RowPresenter.ViewHolder vh = super.createRowViewHolder(parent);
                View view = vh.view;
                View actionsBackground = view.findViewById(R.id.details_overview_actions_background);
                actionsBackground.setBackgroundColor(getActivity().getResources().getColor(R.color.detail_view_actionbar_background));
                View textRoot = view.findViewById(R.id.details_frame);
                textRoot.setBackground(ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.tranparentdark, null));
                return vh;
            }
        };
        ListRowPresenter rowPresenter = new ListRowPresenter();
        rowPresenter.setShadowEnabled(false);
        // Maps each row class to its presenter: DetailsOverviewRow to the full-width presenter,
        // ListRow to the list presenter with shadows off.
        ClassPresenterSelector presenterSelector = new ClassPresenterSelector();
        presenterSelector.addClassPresenter(DetailsOverviewRow.class, detailsPresenter);
        presenterSelector.addClassPresenter(ListRow.class, rowPresenter);
        rowsAdapter = new ArrayObjectAdapter(presenterSelector);
    }

    /**
     * Needs seriesCard to be set and the host activity to implement SeriesDetailsView and
     * SeriesHost; otherwise the casts or card reads throw. Copies the card's fields and marks the
     * card recently watched when seriesRecentDb has episodes for this stream id. As its last step
     * it requests the series info with the stored credentials.
     */
    public final void initFromCard(Context context, String username, String password) {
        tmdbLoader = new TmdbCastLoader((SeriesDetailsView) getActivity(), context);
        seriesLoader = new AccountLoader(context, (SeriesHost) getActivity());
        try {
            // Example: id "123" gives 123, while "abc" gives -1.
            cardIndex = Integer.parseInt(seriesCard.getId());
        } catch (NumberFormatException e) {
            cardIndex = -1;
        }
        displayName = seriesCard.getTitle();
        seriesTitle = seriesCard.getTitle();
        studio = seriesCard.getStudio();
        country = seriesCard.getCountry();
        castNames = seriesCard.getCast();
        posterUrl = seriesCard.getPosterUrl();
        plot = seriesCard.getPlot();
        genreNames = seriesCard.getGenres();
        duration = String.valueOf(seriesCard.getDuration());
        trailerUrl = seriesCard.getTrailerUrl();
        categoryId = seriesCard.getCategoryId();
        streamId = seriesCard.getId();
        try {
            seriesId = StreamHelper.parseNumber(streamId);
        } catch (NumberFormatException e) {
            seriesId = -1;
        }
        ArrayList<GetEpisdoeDetailsCallback> recentEpisodes = seriesRecentDb.getRecentEpisodes(streamId);
        if (recentEpisodes != null && recentEpisodes.size() > 0) {
            seriesCard.setRecentlyWatched(true);
        }
        seriesLoader.loadSeriesInfo(username, password, streamId);
    }

    /**
     * A non-empty trailerUrl opens YouTubePlayerActivity with it under "you_tube_trailer"; a null
     * or empty one shows a dialog instead.
     */
    public void playTrailer() {
        if (trailerUrl != null && !trailerUrl.isEmpty()) {
            Intent youtubeIntent = new Intent(context, YouTubePlayerActivity.class);
            youtubeIntent.putExtra("you_tube_trailer", trailerUrl);
            startActivity(youtubeIntent);

        } else {
            showTrailerUnavailable();
        }
    }

    public void showTrailerUnavailable() {

        // Not cancelable, so only the Dismiss button closes it.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setMessage("Youtube trailer not available");
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("Dismiss", (dialog, which) -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        alertDialog.show();


    }

    /**
     * Chooses the TMDB show whose cast is loaded. One result means its id is used. With several,
     * it takes the first whose name or original name equals seriesTitle exactly; for example,
     * title "Lost Girl" with results "Lost" and "Lost Girl" picks the second. Zero results or no
     * match loads nothing, and any exception posts an error toast to the main thread.
     */
    public void onTmdbSearchResult(SearchTMDBTVShowsCallback searchResponse) {

        try {
            if (searchResponse != null && searchResponse.getTotalResults() != null && searchResponse.getTotalResults().equals(1)
                    && searchResponse.getResults() != null && searchResponse.getResults().get(0) != null) {
                int id = searchResponse.getResults().get(0).getId();
                tmdbLoader.loadCasts(id);

            } else if (searchResponse != null && searchResponse.getTotalResults() != null && searchResponse.getTotalResults() > 1
                    && searchResponse.getResults() != null) {
                for (int i = 0; i < searchResponse.getResults().size(); i++) {
                    if (searchResponse.getResults().get(i).getName().equals(seriesTitle)
                            || searchResponse.getResults().get(i).getOriginalName().equals(seriesTitle)) {
                        tmdbLoader.loadCasts(searchResponse.getResults().get(i).getId());
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Show error on main thread
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, "Error fetching cast", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
    /**
     * Posted to the main thread so that changes to relatedAdapter happen on the UI thread. Each
     * cast entry becomes a CHARACTER card with the actor's name. Exceptions are swallowed, and
     * cards added before one stay.
     */
    public void onCastsLoaded(TMDBCastsCallback castsResponse) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                System.out.println(castsResponse);
                try {
                    if (castsResponse != null && castsResponse.getCast() != null && castsResponse.getCast().size() > 0) {
                        List<TMDBCastsPojo> castList = castsResponse.getCast();
                        if (castList != null && !castList.isEmpty()) {
                            for (TMDBCastsPojo cast : castList) {
                                Card actorCard = new Card();
                                actorCard.setTitle(cast.getName());
                                actorCard.setType(Card.Type.CHARACTER);
                                // The image URL is the fixed TMDB w500 prefix plus the profile
                                // path. For example, "/x.jpg" gives ".../w500/x.jpg".
                                actorCard.setImageUrl("https://image.tmdb.org/t/p/w500" + cast.getProfilePath());
                                relatedAdapter.add(actorCard);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }
    /**
     * Shows the same toast as a failed search, posted to the main thread.
     */
    public void onCastsError(String error) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, "Error fetching cast", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Parses the series info into AppCache and always ends in showErrorToast(""), which posts
     * buildDetailsView without a toast. If "seasons" or "episodes" is missing, getString throws
     * and control jumps to the outer catch. That skips parsing, season derivation and the TMDB
     * search, but the view is still built.
     */
    public void onDetailsResponse(JsonObject response) {
        try {

            if (response != null) {
                JSONObject detailsJson = new JSONObject(response.toString());
                String seasonString = detailsJson.getString("seasons");
                String episodeString = detailsJson.getString("episodes");
                // get backdrop image
                try {
                    if (detailsJson.getJSONObject("info").getJSONArray("backdrop_path") != null) {
                        backdropPaths = detailsJson.getJSONObject("info").getJSONArray("backdrop_path");
                    }
                    if (backdropPaths != null && backdropPaths.length() > 0) {
                        // Example: three paths give an index of 0, 1 or 2. The chosen URL reaches
                        // the card and activity only after Picasso has loaded its bitmap.
                        int randomNumber = new Random().nextInt(backdropPaths.length());
                        backdropUrl = backdropPaths.get(randomNumber).toString();
                        if (context != null) {
                            Picasso.with(context).load(backdropUrl).into(new Target() {
                                @Override
                                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                    seriesCard.setBackdropUrl(backdropUrl);
                                    if (getActivity() instanceof SeriesDetailViewActivity) {
                                        // succes
                                        ((SeriesDetailViewActivity) getActivity()).setBackdrop(backdropUrl);
                                    }
                                }

                                @Override
                                public void onBitmapFailed(Drawable errorDrawable) {
                                }

                                @Override
                                public void onPrepareLoad(Drawable placeHolderDrawable) {
                                }
                            });
                        }
                    }
                } catch (Exception ignore) {
                }
                // "[]" marks an empty list. Any other value is tried both as an array and as an
                // object keyed by season. The form that does not match throws in getJSONArray or
                // getJSONObject before its clear(), so only the matching form replaces the list.
                if (!seasonString.equals("[]")) {
                    try {
                        JSONArray seasonsArray = detailsJson.getJSONArray("seasons");

                        int length = seasonsArray.length();
                        AppCache.seasonsList.clear();
                        // Only object elements are parsed, and parseSeasonArray drops any season
                        // that lacks a required key.
                        for (int i = 0; i < length; i++) {
                            Object element = seasonsArray.get(i);
                            if (element instanceof JSONObject) {
                                parseSeasonArray((JSONObject) seasonsArray.get(i));
                            }
                        }
                    } catch (Exception ignored) {
                    }

                    try {
                        JSONObject seasonsObject = detailsJson.getJSONObject("seasons");
                        Iterator<String> keys = seasonsObject.keys();
                        AppCache.seasonsList.clear();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            Object value = seasonsObject.get(key);
                            if (value instanceof JSONObject) {
                                parseSeasonObject(seasonsObject, key);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }

                // Episodes arrive as an array of per-season arrays or as an object mapping each
                // key to one season's array. As with seasons, only the matching form clears and
                // fills AppCache.episodesList.
                if (!episodeString.equals("[]")) {
                    try {
                        JSONArray episodesArray = detailsJson.getJSONArray("episodes");
                        int length = episodesArray.length();
                        AppCache.episodesList.clear();
                        for (int i = 0; i < length; i++) {
                            Object element = episodesArray.get(i);
                            if (element instanceof JSONArray) {
                                // Each inner array is parsed on its own, so a bad episode ends
                                // only its own season's loop and later seasons still parse.
                                JSONArray seasonEpisodesArray = new JSONArray(episodesArray.get(i).toString());
                                parseEpisodes(seasonEpisodesArray, seasonEpisodesArray.length());
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    try {
                        JSONObject episodesObject = detailsJson.getJSONObject("episodes");
                        AppCache.episodesList.clear();
                        Iterator<String> keys = episodesObject.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            Object value = episodesObject.get(key);
                            if (value instanceof JSONArray) {
                                JSONArray seasonEpisodesArray = new JSONArray(episodesObject.get(key).toString());
                                parseEpisodes(seasonEpisodesArray, seasonEpisodesArray.length());
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
            ArrayList<SeasonsDetailCallback> validSeasons = new ArrayList<>();
            // get season numbers from episodes if the seasons list is empty
            Set<Integer> seasonNumbers = new TreeSet<>();
            if (AppCache.seasonsList.isEmpty()) {
                if (!AppCache.episodesList.isEmpty()) {
                    for (GetEpisdoeDetailsCallback episode : AppCache.episodesList) {
                        seasonNumbers.add(episode.getSeason());
                    }
                }
                if (!seasonNumbers.isEmpty()) {
                    for (Integer seasonNumber : seasonNumbers) {
                        SeasonsDetailCallback season = new SeasonsDetailCallback();
                        season.setSeasonNumber(seasonNumber);
                        AppCache.seasonsList.add(season);
                    }
                }
            }
            // keep only seasons with a valid season number
            for (SeasonsDetailCallback season : AppCache.seasonsList) {
                // Seasons numbered 0 or -1 are dropped here. Parsed seasons with season_number 0
                // were already stored as -1, and derived seasons keep an episode's number as is.
                if (season.getSeasonNumber() != -1 && season.getSeasonNumber() != 0) {
                    validSeasons.add(season);
                }
            }
            tmdbLoader.searchTvShow(seriesTitle);
            // The filtered list replaces AppCache.seasonsList, and the episode list is handed to
            // the EpisodesUsingSinglton instance.
            AppCache.seasonsList = validSeasons;
            EpisodesUsingSinglton.getInstance().setEpisodeList(AppCache.episodesList);

            showErrorToast("");

        } catch (Exception e) {

            showErrorToast("");
        }
    }

    /**
     * A failed request still builds the view, and the non-empty message adds the "Error fetching
     * details" toast.
     */
    public void onDetailsError(String error) {

        showErrorToast("error");
    }

    /**
     * Deletes the favourite matched by numeric id, category, type "series", title and user id. It
     * then finds the action labelled "remove" and sets its id to ACTION_FAVORITE_ADD and its label
     * back, so the next click adds again.
     */
    public final void removeFromFavorites() {
        favouriteDb.deleteFavourite(seriesId, categoryId, "series", seriesTitle, SharepreferenceDBHandler.getUserId(context)
        );
        try{
            if (actionsAdapter != null && actionsAdapter.size() > 0) {
                for (int i = 0; i < actionsAdapter.size(); i++) {
                    Action actionCheck = (Action) actionsAdapter.get(i);
                    if (actionCheck.getLabel1().toString().equals(context.getString(R.string.action_remove_from_favorites))) {
                        actionCheck.setId(ACTION_FAVORITE_ADD);
                        actionCheck.setLabel1(getString(R.string.action_add_to_favorites));
                        actionsAdapter.replace(i, actionCheck);
                        break;
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Turns one season object into a SeasonsDetailCallback and appends it to AppCache.seasonsList.
     * air_date, episode_count, id, name, overview and season_number are required: getString and
     * getInt throw if any is missing, and the outer catch drops the whole season. cover and
     * cover_big are optional, each read in its own try.
     */
    public final void parseSeasonArray(JSONObject seasonJson) {
        try {
            SeasonsDetailCallback season = new SeasonsDetailCallback();
            if (seasonJson.getString("air_date") != null && !seasonJson.getString("air_date").isEmpty()) {
                season.setAirDate(seasonJson.getString("air_date"));
            } else season.setAirDate("");

            // Both 0 and -1 become -1, while 10 stays 10; getInt also turns a numeric string such
            // as "10" into 10.
            season.setEpisodeCount(seasonJson.getString("episode_count") != null &&
                    seasonJson.getInt("episode_count") != -1 && seasonJson.getInt("episode_count") != 0 ?
                    seasonJson.getInt("episode_count") : -1);

            season.setId(seasonJson.getInt("id") != -1 && seasonJson.getInt("id") != 0 ? seasonJson.getInt("id") : -1);

            if (seasonJson.getString("name") != null && !seasonJson.getString("name").isEmpty()) {
                season.setName(seasonJson.getString("name"));
            } else season.setName("");

            if (seasonJson.getString("overview") != null && !seasonJson.getString("overview").isEmpty()) {
                season.setOverview(seasonJson.getString("overview"));
            } else season.setOverview("");

            // season_number 0 is stored as -1, so season 0 never survives the filter in
            // onDetailsResponse.
            season.setSeasonNumber(seasonJson.getInt("season_number") != -1 && seasonJson.getInt("season_number")  != 0 ?
                    seasonJson.getInt("season_number") : -1);
            try {
                if (seasonJson.getString("cover") != null && !seasonJson.getString("cover").isEmpty()) {
                    lastCoverUrl = seasonJson.getString("cover");
                    season.setCover(lastCoverUrl);
                } else season.setCover("");
            } catch (Exception ignored) {
                season.setCover("");
            }

            try {
                if (seasonJson.getString("cover_big") != null && !seasonJson.getString("cover_big").isEmpty()) {
                    lastCoverUrl = seasonJson.getString("cover_big");
                    season.setCoverBig(lastCoverUrl);
                } else season.setCoverBig("");
            } catch (Exception ignored) {
                season.setCoverBig("");
            }

            AppCache.seasonsList.add(season);

        } catch (Exception ignored) {
        }
    }

    /**
     * Uses the same parsing and rules as parseSeasonArray on the object stored under key. The key
     * only looks up that object and is not stored.
     */
    public final void parseSeasonObject(JSONObject seasonsObject, String key) {
        try {
            SeasonsDetailCallback season = new SeasonsDetailCallback();
            if (((JSONObject) seasonsObject.get(key)).getString("air_date") != null &&
                    !((JSONObject) seasonsObject.get(key)).getString("air_date").isEmpty()) {
                season.setAirDate(((JSONObject) seasonsObject.get(key)).getString("air_date"));
            } else season.setAirDate("");

            season.setEpisodeCount(((JSONObject) seasonsObject.get(key)).getString("episode_count") != null &&
                    ((JSONObject) seasonsObject.get(key)).getInt("episode_count") != -1
                    && ((JSONObject) seasonsObject.get(key)).getInt("episode_count") != 0 ?
                    ((JSONObject) seasonsObject.get(key)).getInt("episode_count") : -1);

            season.setId(((JSONObject) seasonsObject.get(key)).getInt("id") != -1 && ((JSONObject) seasonsObject.get(key)).getInt("id") != 0 ?
                    ((JSONObject) seasonsObject.get(key)).getInt("id") : -1);

            if (((JSONObject) seasonsObject.get(key)).getString("name") != null &&
                    !((JSONObject) seasonsObject.get(key)).getString("name").isEmpty()) {
                season.setName(((JSONObject) seasonsObject.get(key)).getString("name"));
            } else season.setName("");

            if (((JSONObject) seasonsObject.get(key)).getString("overview") != null &&
                    !((JSONObject) seasonsObject.get(key)).getString("overview").isEmpty()) {
                season.setOverview(((JSONObject) seasonsObject.get(key)).getString("overview"));
            } else season.setOverview("");

            season.setSeasonNumber(((JSONObject) seasonsObject.get(key)).getInt("season_number") != -1 && ((JSONObject) seasonsObject.get(key)).getInt("season_number") != 0 ?
                    ((JSONObject) seasonsObject.get(key)).getInt("season_number") : -1);
            try {
                if (((JSONObject) seasonsObject.get(key)).getString("cover") != null &&
                        !((JSONObject) seasonsObject.get(key)).getString("cover").isEmpty()) {
                    lastCoverUrl = ((JSONObject) seasonsObject.get(key)).getString("cover");
                    season.setCover(lastCoverUrl);
                } else season.setCover("");
            } catch (Exception ignored) {
                season.setCover("");
            }

            try {
                if (((JSONObject) seasonsObject.get(key)).getString("cover_big") != null &&
                        !((JSONObject) seasonsObject.get(key)).getString("cover_big").isEmpty()) {
                    lastCoverUrl = ((JSONObject) seasonsObject.get(key)).getString("cover_big");
                    season.setCoverBig(lastCoverUrl);
                } else season.setCoverBig("");
            } catch (Exception ignored) {
                season.setCoverBig("");
            }

            AppCache.seasonsList.add(season);

        } catch (Exception ignored) {
        }
    }

    /**
     * Builds the overview row from seriesCard, sets its poster and adds the trailer and favourite
     * actions and a related row. It then attaches rowsAdapter to the fragment and tells the
     * activity the details are loaded. It must run on the main thread, which is why showErrorToast
     * posts it.
     */
    public final void buildDetailsView() {
        detailsRow = new DetailsOverviewRow(seriesCard);
        // Load poster image
        try {
            if (seriesCard.getPosterUrl() != null && !seriesCard.getPosterUrl().isEmpty()) {
                // onPrepareLoad shows the noposter drawable while the image loads. A loaded bitmap
                // replaces it, and a failed load shows noposter again.
                Picasso.with(getActivity()).load(seriesCard.getPosterUrl()).into(new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        detailsRow.setImageBitmap(getActivity(), bitmap);
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                        //Open empty poster
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                detailsRow.setImageDrawable(ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.noposter, null));
                            }
                        });
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                        //Open empty poster instead of a blank screen
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                detailsRow.setImageDrawable(ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.noposter, null));
                            }
                        });
                    }
                });

            } else {
                // A null or empty poster URL, or any exception while starting the load, gives the
                // noposter drawable.
                detailsRow.setImageDrawable(ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.noposter, null));
            }
        } catch (Exception e) {
            detailsRow.setImageDrawable(ResourcesCompat.getDrawable(getActivity().getResources(), R.drawable.noposter, null));
        }
        actionsAdapter = new ArrayObjectAdapter();
        try {
            String favouriteLabel = getString(R.string.action_add_to_favorites);
            // An existing favourite for this id, category, type and user shows the remove label
            // with ACTION_FAVORITE_REMOVE; otherwise the add label with ACTION_FAVORITE_ADD.
            if (favouriteDb.getFavouriteList(seriesId, categoryId, "series", SharepreferenceDBHandler.getUserId(context)).size() > 0) {
                favouriteLabel = getString(R.string.action_remove_from_favorites);
                favoriteAction = new Action( ACTION_FAVORITE_REMOVE,  favouriteLabel );
            } else {
                favoriteAction = new Action(ACTION_FAVORITE_ADD, favouriteLabel);
            }
        } catch (Exception ignored) {
        }

        trailerAction = new Action( ACTION_WATCH_TRAILER,  getString(R.string.action_watch_trailer) );


        // The favourite handlers search by label, so this order does not affect them.
        actionsAdapter.add(trailerAction);
        actionsAdapter.add(favoriteAction);

        detailsRow.setActionsAdapter( actionsAdapter );

        rowsAdapter.add(detailsRow);
        relatedAdapter = new ArrayObjectAdapter(new CardPresenter(getActivity()));
        // The related row is backed by relatedAdapter, which starts empty and is filled with cast
        // cards by onCastsLoaded.
        rowsAdapter.add(new ListRow(new HeaderItem(0, getString(R.string.header_related)), relatedAdapter));

        setAdapter( rowsAdapter );
        // startEntranceTransition() runs 500 ms later, after setAdapter has received the adapter.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startEntranceTransition();
            }
        }, 500);

        try {
            // Only a SeriesDetailViewActivity host gets the onDetailsLoaded call, and a failure in
            // it is logged under "mszz".
            if (getActivity() instanceof SeriesDetailViewActivity)
                ((SeriesDetailViewActivity) getActivity()).onDetailsLoaded();
        } catch (Exception e) {
            Log.e("mszz", e.getMessage());
        }
    }

    /**
     * Always posts buildDetailsView to the main thread. The message text is used only to decide on
     * the toast, which appears only for a non-null, non-empty message. So onDetailsResponse passes
     * "" to build the view silently, and onDetailsError passes "error" to add the toast.
     */
    public void showErrorToast(final String errorMsg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                buildDetailsView();
                if (errorMsg != null && !errorMsg.isEmpty()) {
                    Toast.makeText(context, "Error fetching details", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
