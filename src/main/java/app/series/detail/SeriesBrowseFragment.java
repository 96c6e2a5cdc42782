/*
 * Shows the series catalogue as a leanback browse screen and starts playback of a recently watched
 * episode. onCreate builds the database handlers and progress dialog, then LoadDataTask reads
 * categories, their series, favourites and recent-watch episodes off the main thread into the
 * fragment's fields and the static AppCache. Once that succeeds, buildCardRows turns the data into
 * header rows. Clicks route on the card id set in buildCardRows: 0 opens the sort dialog, 1 opens
 * favourites, 100 requests series info, and any other id opens the detail screen. onSeriesDetails
 * parses the returned seasons and episodes into AppCache and singletons, then plays the episode
 * stored by the id-100 click.
 */
package app.series.detail;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.DividerRow;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.SectionRow;

import app.attrs.helper.common.AppCache;
import app.attrs.helper.common.CardListRow;
import app.attrs.helper.common.StreamHelper;
import app.attrs.presenter.AccountLoader;
import app.attrs.presenter.CardPresenter;
import app.attrs.presenter.GridPresenterOptions;
import app.attrs.view.interfaces.SeriesHost;
import com.google.gson.JsonObject;

import com.cydarex.smartersuiadsfx.R;
import com.cydarex.smartersuiadsfx.model.Card;
import com.cydarex.smartersuiadsfx.model.CardRow;
import com.cydarex.smartersuiadsfx.model.DetailedCard;
import com.cydarex.smartersuiadsfx.model.EpisodesUsingSinglton;
import com.cydarex.smartersuiadsfx.model.FavouriteDBModel;
import com.cydarex.smartersuiadsfx.model.LiveStreamCategoryIdDBModel;
import com.cydarex.smartersuiadsfx.model.LiveStreamsDBModel;
import com.cydarex.smartersuiadsfx.model.SeriesAllCategoriesSingleton;
import com.cydarex.smartersuiadsfx.model.callback.GetEpisdoeDetailsCallback;
import com.cydarex.smartersuiadsfx.model.callback.SeasonsDetailCallback;
import com.cydarex.smartersuiadsfx.model.callback.SeriesDBModel;
import com.cydarex.smartersuiadsfx.model.database.DatabaseHandler;
import com.cydarex.smartersuiadsfx.model.database.LiveStreamDBHandler;
import com.cydarex.smartersuiadsfx.model.database.PasswordStatusDBModel;
import com.cydarex.smartersuiadsfx.model.database.SeriesRecentWatchDatabase;
import com.cydarex.smartersuiadsfx.model.database.SharepreferenceDBHandler;
import com.cydarex.smartersuiadsfx.view.activity.FavouriteSeriesActivity;
import com.cydarex.smartersuiadsfx.view.activity.SearchActivityMoviesTV;
import com.cydarex.smartersuiadsfx.view.activity.SeriesActivity;
import com.cydarex.smartersuiadsfx.view.activity.SeriesDetailViewActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fields are public and shared between the load task, the click handler and onSeriesDetails. The
 * id-100 click writes the playback fields that parseEpisodes and onSeriesDetails later read.
 */
public class SeriesBrowseFragment extends BrowseSupportFragment {
    /**
     * The hosting activity, set in onCreate; the database handlers, the login preferences and the
     * progress dialog are all built from it, so it must be set before any of them.
     */
    public Context context;
    /**
     * Top-level row list: one row per category in categoryList order, plus the Preferences row and
     * two dividers that buildCardRows inserts by index.
     */
    public ArrayObjectAdapter rowsAdapter;
    /**
     * Database categories plus the added All ("0") and Uncategorized ("-3") entries and, for api
     * logins, Recent Watch ("-4") and Recently Added ("-5"); buildCardRows walks it in this order.
     */
    public ArrayList<LiveStreamCategoryIdDBModel> categoryList;
    /**
     * Favourite streams resolved by loadFavourites, sorted by rating when the favourite sort type
     * asks for it.
     */
    public ArrayList<LiveStreamsDBModel> favouriteStreams;
    /**
     * Ids of categories whose password status is "1". loadLockedCategoryIds appends to this list,
     * and loadRecentWatch resets it before use.
     */
    public ArrayList<String> lockedCategoryIds;
    public ArrayList<PasswordStatusDBModel> passwordStatusList;
    /**
     * Written and returned by filterFavourites.
     */
    public ArrayList<FavouriteDBModel> filteredFavourites;
    /**
     * Holds only the list fetched for the latest category in loadSeriesByCategory; the
     * per-category lists are kept in seriesByCategory.
     */
    public ArrayList<SeriesDBModel> seriesList;
    /**
     * Recent-watch episodes left after removing locked categories; buildCardRows renders them as
     * id-100 cards in the "-4" row.
     */
    public ArrayList<GetEpisdoeDetailsCallback> recentWatchEpisodes;
    public LiveStreamDBHandler liveStreamDb;
    public DatabaseHandler databaseHandler;
    public SeriesRecentWatchDatabase recentWatchDb;
    public SharedPreferences loginPrefs;
    public ProgressDialog progressDialog;
    public AccountLoader accountLoader;
    /**
     * Playback state for a recent-watch episode, copied from the clicked id-100 card and read by
     * parseEpisodes and onSeriesDetails.
     */
    public String seriesNum;
    public String categoryId;
    public String streamTitle;
    public String username;
    public String password;
    public String coverUrl;
    public String seriesId;
    public String streamNum;
    public String episodeId;
    /**
     * Season of the clicked episode; onSeriesDetails keeps only episodes whose season equals it.
     */
    public int seasonNumber;
    public String lastEpisodeId;
    public String containerExtension;
    public String statusFlag;
    public String seriesName;
    public String seriesCover;
    /**
     * Episodes of seasonNumber collected by onSeriesDetails; cleared on each call before
     * refilling.
     */
    public ArrayList<GetEpisdoeDetailsCallback> seasonEpisodes;
    /**
     * Series lists keyed by category id, filled by loadSeriesByCategory and matched against
     * categoryList ids in buildCardRows.
     */
    public HashMap<String, ArrayList<SeriesDBModel>> seriesByCategory;
    /**
     * Kept in a field so the dialog's Cancel button can dismiss the instance that onItemClicked
     * created.
     */
    public AlertDialog sortDialog;

    /**
     * Routes clicks by the id buildCardRows gave each card: 0 Sort, 1 Favourites, 100 a
     * recent-watch episode. Every other id, including the 99 used for series, falls to the
     * detail-screen branch.
     */
    public final class ItemClickListener implements OnItemViewClickedListener {
        public ItemClickListener() {
        }

        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                      RowPresenter.ViewHolder rowViewHolder, Row row) {
            // The cast relies on createRow filling each card row's adapter only with Card objects.
            Card card = (Card) item;
            if (card.getId() == 0) {
                // Inflated without a parent because the view is attached later through
                // AlertDialog.Builder.setView.
                View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.custom_sort_popup_movies, null);
                final RadioGroup radioGroup = dialogView.findViewById(R.id.radio_group_sort);
                if (getActivity() != null) {
                    // Pre-checks the option matching the stored sort type: "0" checks the first
                    // radio button and "2" the second; any other value leaves both unchecked.
                    // Failures such as a missing child are ignored.
                    if (SharepreferenceDBHandler.getSeriesSortType(getActivity()).equals("0")) {
                        try {
                            ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
                        } catch (Exception ignored) {
                        }
                    } else if (SharepreferenceDBHandler.getSeriesSortType(getActivity()).equals("2")) {
                        try {
                            ((RadioButton) radioGroup.getChildAt(1)).setChecked(true);
                        } catch (Exception ignored) {
                        }
                    }
                }
                Button btnCancel = dialogView.findViewById(R.id.btn_cancel);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The null and isShowing checks let Cancel run harmlessly if the dialog is
                        // already gone.
                        if (sortDialog != null && sortDialog.isShowing()) {
                            sortDialog.dismiss();
                        }
                    }
                });
                Button btnProceed = dialogView.findViewById(R.id.btn_proceed);
                btnProceed.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // With nothing checked, Proceed does nothing and the dialog stays
                            // open, since it is not cancelable.
                            if (radioGroup != null && radioGroup.getCheckedRadioButtonId() != -1) {
                                RadioButton checkedButton = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                                // AppCache.allSeries is static and outlives the restart below;
                                // clearing it makes loadSeriesByCategory read the All list from
                                // the database again on the next load. It is cleared before the
                                // tag is checked, so this happens even when neither tag matches.
                                AppCache.allSeries.clear();
                                // The tag and the stored value differ for the first option: tag
                                // "1" stores sort type "0", while tag "2" stores "2". These are
                                // the same values the pre-check above reads.
                                if (checkedButton.getTag().equals("1")) {
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    SharepreferenceDBHandler.setSeriesSortType("0", getActivity());
                                    // Finishing and restarting the activity with its own intent
                                    // reloads the whole screen, this fragment included;
                                    // overridePendingTransition(0, 0) on both sides suppresses the
                                    // exit and enter animations.
                                    getActivity().finish();
                                    getActivity().overridePendingTransition(0, 0);
                                    startActivity(getActivity().getIntent());
                                    getActivity().overridePendingTransition(0, 0);
                                } else if (checkedButton.getTag().equals("2")) {
                                    if (getActivity() == null) {
                                        return;
                                    }
                                    SharepreferenceDBHandler.setSeriesSortType("2", getActivity());
                                    getActivity().finish();
                                    getActivity().overridePendingTransition(0, 0);
                                    startActivity(getActivity().getIntent());
                                    getActivity().overridePendingTransition(0, 0);
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                });
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                // Back presses and outside touches do not close the dialog; only Cancel does, or
                // the restart through Proceed.
                builder.setCancelable(false);
                builder.setView(dialogView);
                sortDialog = builder.create();
                sortDialog.show();
            } else if (card.getId() == 1) {
                // Favourites
                startActivity(new Intent(context, FavouriteSeriesActivity.class));
            } else if (card.getId() == 100) {
                // The card is copied into fields because the series info arrives later in
                // onSeriesDetails, which reads them to pick the season's episodes and start
                // playback.
                seriesId = card.getRecentSeriesId();
                seriesName = card.getSeriesName();
                seriesCover = card.getSeriesCover();
                seriesNum = card.getNum();
                // getStreamId holds the episode id parsed in buildCardRows, or 0 if that id was
                // not numeric.
                streamNum = String.valueOf(card.getStreamId());
                episodeId = card.getEpisodeId();
                streamTitle = card.getTitle();
                // Parses the string buildCardRows made with String.valueOf(getSeason()); it must
                // be numeric, since parseInt throws otherwise.
                seasonNumber = Integer.parseInt(card.getSeasonNumber());
                lastEpisodeId = card.getEpisodeId();
                categoryId = card.getCategoryId();
                containerExtension = card.getContainerExtension();
                // Starts the series-info request; nothing is requested when the stored credentials
                // are empty.
                loadAccountCredentials();
            } else {
                // Series cards (id 99) land here; the card's fields are copied into a
                // DetailedCard, which is passed to the detail screen as the "extra" extra.
                DetailedCard detailedCard = new DetailedCard();
                detailedCard.setId(card.getSeriesId());
                detailedCard.setEpisodeNumber(card.getEpisodeNumber());
                detailedCard.setNum(card.getNum());
                detailedCard.setContainerExtension(card.getContainerExtension());
                detailedCard.setCategoryId(card.getCategoryId());
                detailedCard.setPlot(card.getPlot());
                detailedCard.setEpisodeName(card.getEpisodeName());
                detailedCard.setTitle(card.getTitle());
                detailedCard.setGenre(card.getGenre());
                detailedCard.setCast(card.getCast());
                detailedCard.setPosterUrl(card.getCover());
                detailedCard.setDirector(card.getDirector());
                detailedCard.setLastModified(card.getLastModified());
                detailedCard.setRating5Based(card.getRating5Based());
                detailedCard.setBackdropUrl(card.getBackdrop());
                detailedCard.setReleaseDate(card.getReleaseDate());
                detailedCard.setTrailerUrl(card.getYoutubeTrailer());
                detailedCard.setGenres(card.getGenre());
                detailedCard.setRating(card.getRating());
                // The rating is halved to fit a five-star scale, for example "8.4" becomes 4.2. An
                // empty or non-numeric rating counts as 0.
                float starRating = 0.0f;
                try {
                    starRating = Float.parseFloat(card.getRating()) / 2.0f;
                } catch (Exception ignored) {
                }
                detailedCard.setStarRating(starRating);
                Intent intent = new Intent(getActivity(), SeriesDetailViewActivity.class);
                Bundle bundle = new Bundle();
                // The series num goes in the "card" extra next to the full DetailedCard; the empty
                // Bundle is passed as the start options.
                intent.putExtra("card", card.getNum());
                intent.putExtra("extra", detailedCard);
                startActivity(intent, bundle);
            }
        }
    }

    /**
     * Starts every list empty and every string field at "" (streamNum at "0"), so these fields are
     * non-null before any load or click runs.
     */
    public SeriesBrowseFragment() {
        this.categoryList = new ArrayList<>();
        this.favouriteStreams = new ArrayList<>();
        this.lockedCategoryIds = new ArrayList<>();
        this.passwordStatusList = new ArrayList<>();
        this.filteredFavourites = new ArrayList<>();
        this.seriesList = new ArrayList<>();
        this.recentWatchEpisodes = new ArrayList<>();
        this.coverUrl = "";
        this.seriesNum = "";
        this.categoryId = "";
        this.seriesCover = "";
        this.seriesName = "";
        this.seriesId = "";
        this.streamTitle = "";
        this.episodeId = "";
        this.streamNum = "0";
        this.seasonNumber = 0;
        this.lastEpisodeId = "";
        this.statusFlag = "0";
        this.username = "";
        this.password = "";
        this.seasonEpisodes = new ArrayList<>();
        this.seriesByCategory = new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context must be set first: the handlers, preferences, dialog and setupUi all read it.
        context = getActivity();
        liveStreamDb = new LiveStreamDBHandler(context);
        databaseHandler = new DatabaseHandler(context);
        recentWatchDb = new SeriesRecentWatchDatabase(context);
        // loadAccountCredentials reads the username and password from this private preferences
        // file.
        loginPrefs = context.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        // Shown by onPreExecute and dismissed at the end of buildCardRows; the user cannot cancel
        // it.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait while loading Series...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // setupUi calls prepareEntranceTransition, which onPostExecute completes with
        // startEntranceTransition once the rows exist.
        setupUi();
        initRowsAdapter();
        // onPreExecute runs synchronously inside execute(), so the dialog and rows adapter come first.
        new LoadDataTask().execute();
    }

    /**
     * A single row presenter renders every row added to rowsAdapter, whether card list, section or
     * divider row.
     */
    public final void initRowsAdapter() {
        GridPresenterOptions rowPresenter = new GridPresenterOptions(context);
        rowPresenter.setKeepChildForeground(true);
        rowPresenter.setShadowEnabled(false);
        this.rowsAdapter = new ArrayObjectAdapter(rowPresenter);
        setAdapter(this.rowsAdapter);
    }

    /**
     * Configures headers, branding and the search button once per onCreate.
     */
    public final void setupUi() {
        setHeadersState(HEADERS_ENABLED);
        setHeadersTransitionOnBackEnabled(true);
        setTitle(getString(R.string.series));
        setBadgeDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.logo_top_serie, null));
        setBrandColor(getResources().getColor(R.color.side_drawer_bg_color));
        setOnSearchClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The static AppCache.searchType is set to "series" before the search activity
                // starts, so the value is already in place when it opens.
                AppCache.searchType = "series";
                startActivity(new Intent(context, SearchActivityMoviesTV.class));
            }
        });
        // Holds the entrance animation back until startEntranceTransition runs in onPostExecute;
        // in this class that happens only after a successful load.
        prepareEntranceTransition();
    }

    public final void showProgress() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    /**
     * Runs on LoadDataTask's worker thread. Builds categoryList and loads the data for each entry.
     * Returns TRUE when the loop completes or when context is null, and FALSE if an exception
     * escapes. The favourites and per-category loaders swallow their own errors, but
     * loadRecentWatch has no try block, so its failures surface here.
     */
    public final Boolean loadCategoryList() {
        try {
            if (context != null) {
                if (categoryList != null) {
                    categoryList.clear();
                }
                categoryList = liveStreamDb.getSeriesCategories();
                LiveStreamCategoryIdDBModel allCategory = new LiveStreamCategoryIdDBModel();
                LiveStreamCategoryIdDBModel uncategorized = new LiveStreamCategoryIdDBModel();
                LiveStreamCategoryIdDBModel recentWatch = new LiveStreamCategoryIdDBModel();
                LiveStreamCategoryIdDBModel recentlyAdded = new LiveStreamCategoryIdDBModel();
                allCategory.setCategoryId("0");
                allCategory.setCategoryName(getResources().getString(R.string.all));
                allCategory.setParentId(0);
                uncategorized.setCategoryId("-3");
                uncategorized.setCategoryName(getResources().getString(R.string.uncategories));
                uncategorized.setParentId(0);
                // Final order is All, then for api logins Recent Watch and Recently Added, then
                // the database categories, then Uncategorized. Example with categories A and B and
                // an api login: All, Recent Watch, Recently Added, A, B, Uncategorized.
                categoryList.add(categoryList.size(), uncategorized);
                categoryList.add(0, allCategory);
                // The two recent entries exist only for logins of type "api"; the second divider's
                // index in buildCardRows depends on the same check.
                if (SharepreferenceDBHandler.getLoginType(context).equals("api")) {
                    recentWatch.setCategoryId("-4");
                    recentWatch.setCategoryName(getResources().getString(R.string.recent_watch));
                    recentlyAdded.setCategoryId("-5");
                    recentlyAdded.setCategoryName(getResources().getString(R.string.recently_added));
                    recentlyAdded.setParentId(0);
                    categoryList.add(1, recentWatch);
                    categoryList.add(2, recentlyAdded);
                }
                // The singleton receives the full list, including the added entries.
                SeriesAllCategoriesSingleton.getInstance().setCategories(categoryList);
                // Each id picks its loader: "-1" favourites, "-4" recent watch, and every other
                // id, including "0", "-3" and "-5", a database query by that id. None of the added
                // entries uses "-1", so loadFavourites runs only if the database returns a
                // category with that id.
                for (int i = 0; i < categoryList.size(); i++) {
                    if (categoryList.get(i).getCategoryId().equals("-1")) {
                        loadFavourites();
                    } else if (categoryList.get(i).getCategoryId().equals("-4")) {
                        loadRecentWatch();
                    } else {
                        loadSeriesByCategory(categoryList.get(i).getCategoryId());
                    }
                }
            }
            // TRUE is also returned when context is null and nothing was loaded.
            return Boolean.TRUE;
        } catch (NullPointerException e) {
            return Boolean.FALSE;
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }

    /**
     * Loads on a background thread and builds rows on the main thread. As an inner class it holds
     * a reference to the fragment, which the SuppressLint annotation silences.
     */
    @SuppressLint("StaticFieldLeak")
    public class LoadDataTask extends AsyncTask<String, Void, Boolean> {
        @Override
        public Boolean doInBackground(String... params) {
            try {
                // Any failure returns false, which skips row building in onPostExecute.
                return loadCategoryList();
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        public void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            // Rows, the entrance transition and hideProgress all depend on success; on FALSE none
            // of them runs.
            if (success) {
                buildCardRows();
                startEntranceTransition();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the calling thread before doInBackground, so the spinner is showing before
            // loading starts.
            showProgress();
        }
    }

    /**
     * Maps a CardRow type to a leanback row: 1 gives a header-only SectionRow, 2 a DividerRow, and
     * any other type (buildCardRows uses 0) a CardListRow. That row's adapter holds the cards in
     * order and renders them with CardPresenter.
     */
    public final Row createRow(CardRow cardRow) {
        int type = cardRow.getType();
        if (type == 1) {
            return new SectionRow(new HeaderItem(cardRow.getTitle()));
        }
        if (type != 2) {
            ArrayObjectAdapter rowAdapter = new ArrayObjectAdapter(new CardPresenter(getActivity()));
            for (Card card : cardRow.getCards()) {
                rowAdapter.add(card);
            }
            return new CardListRow(new HeaderItem(cardRow.getTitle()), rowAdapter, cardRow);
        }
        return new DividerRow();
    }

    /**
     * Runs on the main thread after loading. Builds one row per category, in categoryList order,
     * from the data the loaders left in fields and AppCache. It then inserts the Preferences row
     * and two dividers by index, and installs the click listener last, so clicks are handled only
     * once all rows exist.
     */
    public final void buildCardRows() {
        for (int i = 0; i < categoryList.size(); i++) {
            List<Card> cards = new ArrayList<>();
            CardRow categoryRow = new CardRow();
            categoryRow.setTitle(categoryList.get(i).getCategoryName());
            categoryRow.setType(0);
            // The All row uses the static AppCache.allSeries, filled by loadSeriesByCategory,
            // rather than its own map entry.
            if (categoryList.get(i).getCategoryId().equals("0")) {
                Iterator<SeriesDBModel> it = AppCache.allSeries.iterator();
                while (it.hasNext()) {
                    SeriesDBModel series = it.next();
                    Card seriesCard = new Card();
                    seriesCard.setType(Card.Type.MOVIE);
                    seriesCard.setNum(series.getNum());
                    seriesCard.setSeriesId(String.valueOf(series.getSeriesId()));
                    seriesCard.setTitle(series.getName());
                    seriesCard.setCover(series.getCover());
                    seriesCard.setPlot(series.getPlot());
                    seriesCard.setCast(series.getCast());
                    seriesCard.setDirector(series.getDirector());
                    seriesCard.setGenre(series.getGenre());
                    seriesCard.setReleaseDate(series.getReleaseDate());
                    seriesCard.setLastModified(series.getLastModified());
                    seriesCard.setRating(series.getRating());
                    seriesCard.setRating5Based(series.getRating5Based());
                    try {
                        // A non-numeric stream id becomes 0 rather than failing the row.
                        seriesCard.setStreamId(Integer.parseInt(series.getStreamId()));
                    } catch (Exception ignored) {
                        seriesCard.setStreamId(0);
                    }
                    seriesCard.setCategoryId(series.getCategoryId());
                    seriesCard.setYoutubeTrailer(series.getYoutubeTrailer());
                    seriesCard.setStars(series.getRating5Based());
                    // Id 99 sends a click on this card to the detail-screen branch of
                    // ItemClickListener.
                    seriesCard.setId(99);
                    seriesCard.setBackdrop(series.getBackdrop());
                    cards.add(seriesCard);
                }
            } else if (categoryList.get(i).getCategoryId().equals("-4")) {
                Iterator<GetEpisdoeDetailsCallback> it = recentWatchEpisodes.iterator();
                while (it.hasNext()) {
                    GetEpisdoeDetailsCallback episode = it.next();
                    Card episodeCard = new Card();
                    episodeCard.setType(Card.Type.MOVIE);
                    episodeCard.setRecentWatch("yes");
                    episodeCard.setNum(episode.getSeriesNum());
                    episodeCard.setSeriesName(episode.getSeriesName());
                    episodeCard.setCategoryId(episode.getCategoryId());
                    episodeCard.setSeasonNumber(String.valueOf(episode.getSeason()));
                    episodeCard.setEpisodeNumber(String.valueOf(episode.getEpisodeNum()));
                    episodeCard.setRecentSeriesId(episode.getSeriesId());
                    episodeCard.setContainerExtension(episode.getContainerExtension());
                    episodeCard.setAdded(episode.getAdded());
                    episodeCard.setEpisodeName(episode.getTitle());
                    episodeCard.setEpisodeCover(episode.getMovieImage());
                    episodeCard.setSeriesCover(episode.getSeriesCover());
                    episodeCard.setTitle(episode.getTitle());
                    try {
                        // The episode id is stored as the stream id; the click handler turns it
                        // back into streamNum for playback.
                        episodeCard.setStreamId(Integer.parseInt(episode.getId()));
                    } catch (Exception ignored) {
                        episodeCard.setStreamId(0);
                    }
                    episodeCard.setStars(episode.getRating());
                    // Id 100 selects the playback branch in ItemClickListener.
                    episodeCard.setId(100);
                    episodeCard.setBackdrop(episode.getBackdrop());
                    cards.add(episodeCard);
                }
            } else {
                // Scans every map entry for the matching id. A category with no entry, such as one
                // whose query threw, gets an empty row.
                for (Map.Entry<String, ArrayList<SeriesDBModel>> entry : seriesByCategory.entrySet()) {
                    if (categoryList.get(i).getCategoryId().equals(entry.getKey())) {
                        Iterator<SeriesDBModel> it = entry.getValue().iterator();
                        while (it.hasNext()) {
                            SeriesDBModel series = it.next();
                            Card seriesCard = new Card();
                            seriesCard.setType(Card.Type.MOVIE);
                            seriesCard.setSeriesId(String.valueOf(series.getSeriesId()));
                            seriesCard.setNum(series.getNum());
                            seriesCard.setTitle(series.getName());
                            seriesCard.setCover(series.getCover());
                            seriesCard.setPlot(series.getPlot());
                            seriesCard.setCast(series.getCast());
                            seriesCard.setDirector(series.getDirector());
                            seriesCard.setGenre(series.getGenre());
                            seriesCard.setReleaseDate(series.getReleaseDate());
                            seriesCard.setLastModified(series.getLastModified());
                            seriesCard.setRating(series.getRating());
                            seriesCard.setRating5Based(series.getRating5Based());
                            try {
                                seriesCard.setStreamId(Integer.parseInt(series.getStreamId()));
                            } catch (Exception ignored) {
                                seriesCard.setStreamId(0);
                            }
                            seriesCard.setCategoryId(series.getCategoryId());
                            seriesCard.setYoutubeTrailer(series.getYoutubeTrailer());
                            seriesCard.setStars(series.getRating5Based());
                            seriesCard.setId(99);
                            seriesCard.setBackdrop(series.getBackdrop());
                            cards.add(seriesCard);
                        }
                    }
                }
            }
            // A category with no series still gets a row, with no cards.
            categoryRow.setCards(cards);
            rowsAdapter.add(createRow(categoryRow));
        }
        // The Preferences row holds the Sort (id 0) and Favourites (id 1) cards and is inserted at
        // index 0, ahead of all category rows.
        CardRow preferencesRow = new CardRow();
        preferencesRow.setTitle("Preferences");
        preferencesRow.setType(0);
        List<Card> preferenceCards = new ArrayList<>();
        Card sortCard = new Card();
        sortCard.setIconDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_filter_list, null));
        sortCard.setId(0);
        sortCard.setTitle("Sort");
        sortCard.setType(Card.Type.MOVIE_PREFERENCE);
        Card favouritesCard = new Card();
        favouritesCard.setIconDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_favorite_noborder, null));
        favouritesCard.setId(1);
        favouritesCard.setTitle(getActivity().getString(R.string.favourites));
        favouritesCard.setType(Card.Type.MOVIE_PREFERENCE);
        preferenceCards.add(sortCard);
        preferenceCards.add(favouritesCard);
        preferencesRow.setCards(preferenceCards);
        rowsAdapter.add(0, createRow(preferencesRow));
        // Traced for an api login, the final order is Preferences 0, divider 1, All 2, Recent
        // Watch 3, Recently Added 4, divider 5, then the database categories from 6. Without api
        // it is Preferences, divider, All, divider, then the categories.
        CardRow dividerRow = new CardRow();
        dividerRow.setType(2);
        // Divider rows are inserted at index 1 and then after "All" and, for api logins, the two
        // recent rows: index 5 with them, 3 without, counted after the index-1 insert.
        rowsAdapter.add(1, createRow(dividerRow));
        // The same dividerRow object is passed twice. createRow builds a new row
        // for type 2 on each call, so the adapter receives two distinct row objects.
        rowsAdapter.add(SharepreferenceDBHandler.getLoginType(context).equals("api") ? 5 : 3, createRow(dividerRow));
        // The spinner shown by onPreExecute is closed only here, after all rows have been added.
        hideProgress();
        setupItemClickListener();
    }

    public final void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Fetches one category's series into seriesByCategory, and fills the static AppCache.allSeries
     * from category "0" whenever that list is empty. Because AppCache outlives the fragment, later
     * loads reuse the cached All list until something clears it, as the sort dialog does. Errors
     * are swallowed and leave no map entry; loadCategoryList ignores the returned string.
     */
    public String loadSeriesByCategory(String categoryId) {
        try {
            if (AppCache.allSeries.isEmpty()) {
                AppCache.allSeries = liveStreamDb.getSeriesByCategory("0");
            }
            seriesList = liveStreamDb.getSeriesByCategory(categoryId);
            seriesByCategory.put(categoryId, seriesList);
            System.out.println(seriesByCategory);
        } catch (Exception ignored) {
        }
        return "get_all";
    }

    /**
     * Builds favouriteStreams from the user's "vod" favourites. It drops those in locked
     * categories, resolves each remaining one through the live-stream database while skipping any
     * not found, and sorts by rating when the favourite sort type is "6". An error stops the work
     * and keeps whatever was added so far.
     */
    public String loadFavourites() {
        try {
            favouriteStreams.clear();
            ArrayList<FavouriteDBModel> favourites = databaseHandler.getAllFavourites("vod", SharepreferenceDBHandler.getUserId(context));
            // lockedCategoryIds starts non-null, so this normally reloads it;
            // loadLockedCategoryIds appends to the existing list rather than starting a new one.
            if (lockedCategoryIds != null) {
                lockedCategoryIds = loadLockedCategoryIds();
            }
            // Filtering runs only when both lists have entries; otherwise every favourite is kept.
            if (!(lockedCategoryIds == null || lockedCategoryIds.size() <= 0 || favourites == null || favourites.size() <= 0)) {
                favourites = filterFavourites(favourites, lockedCategoryIds);
            }
            Iterator<FavouriteDBModel> it = favourites.iterator();
            while (it.hasNext()) {
                FavouriteDBModel favourite = it.next();
                LiveStreamsDBModel stream = liveStreamDb.getFavouriteStream(favourite.getCategoryId(), String.valueOf(favourite.getStreamId()));
                if (stream != null) {
                    favouriteStreams.add(stream);
                }
            }
            if (SharepreferenceDBHandler.getFavouriteSortType(context).equalsIgnoreCase("6")) {
                // Sorts in descending order of rating, and ratings that fail to parse count as 0.
                // Example: "7.5", "" and "9" sort to "9", "7.5", "". Collections.sort is stable,
                // so equal ratings keep their database order.
                Collections.sort(favouriteStreams, new Comparator<LiveStreamsDBModel>() {
                    @Override
                    public int compare(LiveStreamsDBModel stream1, LiveStreamsDBModel stream2) {
                        float rating1 = 0.0f;
                        float rating2 = 0.0f;
                        try {
                            rating2 = Float.parseFloat(stream2.getRating());
                        } catch (Exception ignored) {
                        }
                        try {
                            rating1 = Float.parseFloat(stream1.getRating());
                        } catch (Exception ignored) {
                        }
                        return Float.compare(rating2, rating1);
                    }
                });
            }
        } catch (Exception ignored) {
        }
        return "get_fav";
    }

    /**
     * Adds the category id of each password-status row marked "1" for the current user to
     * lockedCategoryIds, and returns that same list. Because it appends, callers that need a fresh
     * list reset the field first, as loadRecentWatch does. A null status list leaves the field
     * unchanged.
     */
    public final ArrayList<String> loadLockedCategoryIds() {
        passwordStatusList = liveStreamDb.getAllPasswordStatus(SharepreferenceDBHandler.getUserId(context));
        if (passwordStatusList != null) {
            Iterator<PasswordStatusDBModel> it = passwordStatusList.iterator();
            while (it.hasNext()) {
                PasswordStatusDBModel status = it.next();
                if (status.getPasswordStatus().equals("1")) {
                    lockedCategoryIds.add(status.getCategoryId());
                }
            }
        }
        return lockedCategoryIds;
    }

    /**
     * Fills recentWatchEpisodes from the recent-watch store. When the user has any parental status
     * rows, episodes in locked categories are dropped; otherwise the stored list is used as it is.
     * An episode whose category id is null is always kept.
     */
    public final String loadRecentWatch() {
        // Reset first so loadLockedCategoryIds appends to an empty list.
        lockedCategoryIds = new ArrayList<>();
        recentWatchEpisodes = new ArrayList<>();
        ArrayList<GetEpisdoeDetailsCallback> recentList = recentWatchDb.getRecentWatchList("getalldata", "1");
        if (liveStreamDb.getParentalStatusCount(SharepreferenceDBHandler.getUserId(context)) > 0) {
            lockedCategoryIds = loadLockedCategoryIds();
            Iterator<GetEpisdoeDetailsCallback> it = recentList.iterator();
            while (it.hasNext()) {
                GetEpisdoeDetailsCallback episode = it.next();
                boolean locked = false;
                // The scan continues after a match; only whether any locked id equals the category
                // matters.
                for (String lockedId : lockedCategoryIds) {
                    if (episode.getCategoryId() != null && episode.getCategoryId().equals(lockedId)) {
                        locked = true;
                    }
                }
                if (!locked) {
                    recentWatchEpisodes.add(episode);
                }
            }
        } else {
            recentWatchEpisodes = recentList;
        }
        return "get_recent_watch";
    }

    /**
     * Returns the favourites whose category id matches none of lockedIds, in their original order,
     * and also stores the result in filteredFavourites. A null category id never matches, so such
     * favourites are kept.
     */
    public final ArrayList<FavouriteDBModel> filterFavourites(ArrayList<FavouriteDBModel> favourites, ArrayList<String> lockedIds) {
        filteredFavourites = new ArrayList<>();
        Iterator<FavouriteDBModel> it = favourites.iterator();
        while (it.hasNext()) {
            FavouriteDBModel favourite = it.next();
            boolean locked = false;
            for (String lockedId : lockedIds) {
                if (favourite.getCategoryId() != null && favourite.getCategoryId().equals(lockedId)) {
                    locked = true;
                }
            }
            if (!locked) {
                filteredFavourites.add(favourite);
            }
        }
        return filteredFavourites;
    }

    public final void setupItemClickListener() {
        // Installs a new ItemClickListener, replacing any earlier one on the fragment.
        setOnItemViewClickedListener(new ItemClickListener());
    }

    /**
     * Appends one SeasonsDetailCallback parsed from a season object to AppCache.seasonsList.
     * getString and getInt throw when a key is missing, and the outer catch then drops the whole
     * season. Only cover and cover_big have their own catch and fall back to "". Ids, episode
     * counts and season numbers of 0 or -1 all become -1; season_number 0, for example, becomes
     * -1, and onSeriesDetails later discards that season.
     */
    public final void parseSeason(JSONObject seasonJson) {
        try {
            SeasonsDetailCallback season = new SeasonsDetailCallback();
            if (seasonJson.getString("air_date") == null || seasonJson.getString("air_date").isEmpty()) {
                season.setAirDate("");
            } else {
                season.setAirDate(seasonJson.getString("air_date"));
            }
            season.setEpisodeCount(seasonJson.getString("episode_count") == null || seasonJson.getInt("episode_count") == -1 || seasonJson.getInt("episode_count") == 0 ? -1 : seasonJson.getInt("episode_count"));
            season.setId(seasonJson.getInt("id") == -1 || seasonJson.getInt("id") == 0 ? -1 : seasonJson.getInt("id"));
            if (seasonJson.getString("name") == null || seasonJson.getString("name").isEmpty()) {
                season.setName("");
            } else {
                season.setName(seasonJson.getString("name"));
            }
            if (seasonJson.getString("overview") == null || seasonJson.getString("overview").isEmpty()) {
                season.setOverview("");
            } else {
                season.setOverview(seasonJson.getString("overview"));
            }
            season.setSeasonNumber(seasonJson.getInt("season_number") == -1 || seasonJson.getInt("season_number") == 0 ? -1 : seasonJson.getInt("season_number"));
            try {
                if (seasonJson.getString("cover") == null || seasonJson.getString("cover").isEmpty()) {
                    season.setCover("");
                } else {
                    // coverUrl keeps the last cover read by any parse call; the season gets the
                    // same string.
                    coverUrl = seasonJson.getString("cover");
                    season.setCover(coverUrl);
                }
            } catch (Exception ignored) {
                season.setCover("");
            }
            try {
                if (seasonJson.getString("cover_big") == null || seasonJson.getString("cover_big").isEmpty()) {
                    season.setCoverBig("");
                } else {
                    coverUrl = seasonJson.getString("cover_big");
                    season.setCoverBig(coverUrl);
                }
            } catch (Exception ignored) {
                season.setCoverBig("");
            }
            AppCache.seasonsList.add(season);
        } catch (Exception ignored) {
        }
    }

    /**
     * Same as parseSeason, but for responses where seasons is a JSON object keyed by id rather
     * than an array. key must name an entry whose value is a JSONObject.
     */
    public final void parseSeasonByKey(JSONObject seasonsObject, String key) {
        // Every read fetches and casts seasonsObject.get(key) again. The caller checks instanceof
        // JSONObject first, and a failed cast or a missing key is swallowed, which drops the
        // season.
        try {
            SeasonsDetailCallback season = new SeasonsDetailCallback();
            if (((JSONObject) seasonsObject.get(key)).getString("air_date") == null || ((JSONObject) seasonsObject.get(key)).getString("air_date").isEmpty()) {
                season.setAirDate("");
            } else {
                season.setAirDate(((JSONObject) seasonsObject.get(key)).getString("air_date"));
            }
            season.setEpisodeCount((((JSONObject) seasonsObject.get(key)).getString("episode_count") == null || ((JSONObject) seasonsObject.get(key)).getInt("episode_count") == -1 || ((JSONObject) seasonsObject.get(key)).getInt("episode_count") == 0) ? -1 : ((JSONObject) seasonsObject.get(key)).getInt("episode_count"));
            season.setId(((JSONObject) seasonsObject.get(key)).getInt("id") == -1 || ((JSONObject) seasonsObject.get(key)).getInt("id") == 0 ? -1 : ((JSONObject) seasonsObject.get(key)).getInt("id"));
            if (((JSONObject) seasonsObject.get(key)).getString("name") == null || ((JSONObject) seasonsObject.get(key)).getString("name").isEmpty()) {
                season.setName("");
            } else {
                season.setName(((JSONObject) seasonsObject.get(key)).getString("name"));
            }
            if (((JSONObject) seasonsObject.get(key)).getString("overview") == null || ((JSONObject) seasonsObject.get(key)).getString("overview").isEmpty()) {
                season.setOverview("");
            } else {
                season.setOverview(((JSONObject) seasonsObject.get(key)).getString("overview"));
            }
            season.setSeasonNumber(((JSONObject) seasonsObject.get(key)).getInt("season_number") == -1 || ((JSONObject) seasonsObject.get(key)).getInt("season_number") == 0 ? -1 : ((JSONObject) seasonsObject.get(key)).getInt("season_number"));
            try {
                if (((JSONObject) seasonsObject.get(key)).getString("cover") == null || ((JSONObject) seasonsObject.get(key)).getString("cover").isEmpty()) {
                    season.setCover("");
                } else {
                    coverUrl = ((JSONObject) seasonsObject.get(key)).getString("cover");
                    season.setCover(coverUrl);
                }
            } catch (Exception ignored) {
                season.setCover("");
            }
            try {
                if (((JSONObject) seasonsObject.get(key)).getString("cover_big") == null || ((JSONObject) seasonsObject.get(key)).getString("cover_big").isEmpty()) {
                    season.setCoverBig("");
                } else {
                    coverUrl = ((JSONObject) seasonsObject.get(key)).getString("cover_big");
                    season.setCoverBig(coverUrl);
                }
            } catch (Exception ignored) {
                season.setCoverBig("");
            }
            AppCache.seasonsList.add(season);
        } catch (Exception ignored) {
        }
    }

    /**
     * Appends one GetEpisdoeDetailsCallback per entry to AppCache.episodesList. The series id,
     * num, cover and name come from the fragment fields set by the id-100 click, not from the
     * JSON, so every episode in one response is tagged with the clicked series.
     */
    public void parseEpisodes(JSONArray episodesArray, int count) {
        // count is the number of entries to read, normally the array length. Missing optional keys
        // read as empty; a missing "id", "season" or "episode_num" ends the loop, so later
        // episodes in that season are skipped.
        for (int index = 0; index < count; index++) {
            try {
                JSONObject episodeJson = episodesArray.getJSONObject(index);
                GetEpisdoeDetailsCallback episode = new GetEpisdoeDetailsCallback();
                if (episodeJson.getString("id") == null || episodeJson.getString("id").isEmpty()) {
                    episode.setId("");
                } else {
                    episode.setId(episodeJson.getString("id"));
                }
                // The season number is kept as read and later compared with seasonNumber in
                // onSeriesDetails.
                episode.setSeason(episodeJson.getInt("season") == -1 ? -1 : episodeJson.getInt("season"));
                episode.setNum(seriesNum);
                // optString returns "" for a missing key, so an absent optional string is stored
                // as "" and getString is reached only when a value exists.
                if (episodeJson.optString("title") == null || episodeJson.optString("title").isEmpty()) {
                    episode.setTitle("");
                } else {
                    episode.setTitle(episodeJson.getString("title"));
                }
                if (episodeJson.optString("direct_source") == null || episodeJson.optString("direct_source").isEmpty()) {
                    episode.setDirectSource("");
                } else {
                    episode.setDirectSource(episodeJson.getString("direct_source"));
                }
                if (episodeJson.optString("added") == null || episodeJson.optString("added").isEmpty()) {
                    episode.setAdded("");
                } else {
                    episode.setAdded(episodeJson.getString("added"));
                }
                if (episodeJson.optString("custom_sid") == null || episodeJson.optString("custom_sid").isEmpty()) {
                    episode.setCustomSid("");
                } else {
                    episode.setCustomSid(episodeJson.getString("custom_sid"));
                }
                if (episodeJson.optString("container_extension") == null || episodeJson.optString("container_extension").isEmpty()) {
                    episode.setContainerExtension("");
                } else {
                    episode.setContainerExtension(episodeJson.getString("container_extension"));
                }
                // Episode numbers 0 and -1 both become -1.
                episode.setEpisodeNum((episodeJson.getInt("episode_num") == -1 || episodeJson.getInt("episode_num") == 0) ? -1 : episodeJson.getInt("episode_num"));
                // categoryId comes from the clicked card, not from the episode JSON.
                if (categoryId != null) {
                    episode.setCategoryId(categoryId);
                }
                try {
                    // Each info field has its own catch, so a missing info object or key yields ""
                    // without dropping the episode.
                    if (episodeJson.getJSONObject("info") == null || episodeJson.getJSONObject("info").getString("movie_image") == null) {
                        episode.setMovieImage("");
                    } else {
                        episode.setMovieImage(episodeJson.getJSONObject("info").getString("movie_image"));
                    }
                } catch (Exception ignored) {
                    episode.setMovieImage("");
                }
                try {
                    if (episodeJson.getJSONObject("info") == null || episodeJson.getJSONObject("info").getString("rating") == null) {
                        episode.setRating("");
                    } else {
                        episode.setRating(episodeJson.getJSONObject("info").getString("rating"));
                    }
                } catch (Exception ignored) {
                    episode.setRating("");
                }
                try {
                    if (episodeJson.getJSONObject("info") == null || episodeJson.getJSONObject("info").getString("duration") == null) {
                        episode.setDuration("");
                    } else {
                        episode.setDuration(episodeJson.getJSONObject("info").getString("duration"));
                    }
                } catch (Exception ignored) {
                    episode.setDuration("");
                }
                try {
                    if (episodeJson.getJSONObject("info") == null || episodeJson.getJSONObject("info").getString("duration_secs") == null) {
                        episode.setDurationSecs("");
                    } else {
                        episode.setDurationSecs(episodeJson.getJSONObject("info").getString("duration_secs"));
                    }
                } catch (Exception ignored) {
                    episode.setDurationSecs("");
                }
                try {
                    if (episodeJson.getJSONObject("info") == null || episodeJson.getJSONObject("info").getString("plot") == null) {
                        episode.setPlot("");
                    } else {
                        episode.setPlot(episodeJson.getJSONObject("info").getString("plot"));
                    }
                } catch (Exception ignored) {
                    episode.setPlot("");
                }
                // These four fields repeat the clicked series on each episode, whatever series the
                // JSON describes.
                episode.setSeriesId(seriesId);
                episode.setSeriesNum(seriesNum);
                episode.setSeriesCover(seriesCover);
                episode.setSeriesName(seriesName);
                AppCache.episodesList.add(episode);
            } catch (Exception ignored) {
                return;
            }
        }
    }

    /**
     * Handles a series-info response. It rebuilds AppCache.seasonsList and AppCache.episodesList,
     * drops seasons numbered -1 or 0, publishes all episodes and the clicked season's episodes to
     * EpisodesUsingSinglton, hides the host's progress dialog and starts playback of the stored
     * episode. Any exception that escapes shows an error toast instead, posted to the main looper
     * so it can be raised from any thread.
     */
    public void onSeriesDetails(JsonObject apiResponse) {
        System.out.println(apiResponse);
        try {
            if (apiResponse != null) {
                // Converts the Gson object to org.json through its JSON text so the org.json
                // parsers below can read it.
                JSONObject detailsJson = new JSONObject(apiResponse.toString());
                // getString returns the raw text of either shape, so comparing it with "[]" skips
                // an empty array; a missing key throws and ends in the error toast.
                String seasons = detailsJson.getString("seasons");
                String episodes = detailsJson.getString("episodes");
                if (!seasons.equals("[]")) {
                    // Seasons may come as an array or as an object keyed by id, so both attempts
                    // run. getJSONArray throws for an object and getJSONObject for an array. Each
                    // attempt clears the list only after its own read succeeds, so the failing
                    // shape never wipes what the other parsed.
                    try {
                        JSONArray seasonsArray = detailsJson.getJSONArray("seasons");
                        int length = seasonsArray.length();
                        AppCache.seasonsList.clear();
                        for (int i = 0; i < length; i++) {
                            if (seasonsArray.get(i) instanceof JSONObject) {
                                parseSeason((JSONObject) seasonsArray.get(i));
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
                            if (seasonsObject.get(key) instanceof JSONObject) {
                                parseSeasonByKey(seasonsObject, key);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }

                // Episodes use the same two shapes, an array of per-season arrays or an object of
                // per-season arrays, handled the same way.
                if (!episodes.equals("[]")) {
                    try {
                        JSONArray episodesArray = detailsJson.getJSONArray("episodes");
                        int length = episodesArray.length();
                        AppCache.episodesList.clear();
                        for (int i = 0; i < length; i++) {
                            if (episodesArray.get(i) instanceof JSONArray) {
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
                            if (episodesObject.get(key) instanceof JSONArray) {
                                JSONArray seasonEpisodesArray = new JSONArray(episodesObject.get(key).toString());
                                parseEpisodes(seasonEpisodesArray, seasonEpisodesArray.length());
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
            // This filter removes the seasons whose number parseSeason mapped to -1, whether the
            // server sent 0 or -1.
            ArrayList<SeasonsDetailCallback> validSeasons = new ArrayList<>();
            Iterator<SeasonsDetailCallback> it = AppCache.seasonsList.iterator();
            while (it.hasNext()) {
                SeasonsDetailCallback season = it.next();
                if (!(season.getSeasonNumber().intValue() == -1 || season.getSeasonNumber().intValue() == 0)) {
                    validSeasons.add(season);
                }
            }
            AppCache.seasonsList = validSeasons;
            // Publishes every episode of the series, not only those of the clicked season.
            EpisodesUsingSinglton.getInstance().setEpisodeList(AppCache.episodesList);
            seasonEpisodes.clear();
            for (int i = 0; i < AppCache.episodesList.size(); i++) {
                // getSeason is compared with equals to the boxed seasonNumber; for example,
                // seasonNumber 2 keeps only episodes whose season is 2.
                if (AppCache.episodesList.get(i).getSeason().equals(seasonNumber)) {
                    seasonEpisodes.add(AppCache.episodesList.get(i));
                }
            }
            // When no episode matches, the singleton's season list is left as it was.
            if (seasonEpisodes != null && seasonEpisodes.size() > 0) {
                EpisodesUsingSinglton.getInstance().setSeasonEpisodes(seasonEpisodes);
            }

            // Closes the dialog that loadAccountCredentials opened, but only when the host is a
            // SeriesActivity.
            if (context instanceof SeriesActivity) {
                ((SeriesActivity) context).hideProgressDialog();
            }
            // Plays the clicked episode: streamNum, the episode id carried by the card, is parsed
            // back to a number and passed with the title, episode id and container extension from
            // the same click.
            StreamHelper.playStream(context, "", StreamHelper.parseNumber(this.streamNum), "series", this.streamTitle, "0", this.episodeId, null, this.containerExtension);
        } catch (Exception ignored) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, "Error fetching details", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Requests series info for seriesId using the stored username and password. The hosting
     * activity must implement SeriesHost, because it is cast before the credentials are checked.
     * If either credential is empty, nothing is requested and no dialog is shown.
     */
    public final void loadAccountCredentials() {
        accountLoader = new AccountLoader(context, (SeriesHost) getActivity());
        username = loginPrefs.getString("username", "");
        password = loginPrefs.getString("password", "");
        if (username != null && password != null && !username.isEmpty() && !password.isEmpty()) {
            // Shown only for a SeriesActivity host; onSeriesDetails closes it before playback.
            if (context instanceof SeriesActivity) {
                ((SeriesActivity) context).showProgressDialog();
            }
            accountLoader.loadSeriesInfo(username, password, String.valueOf(seriesId));
        }
    }
}
