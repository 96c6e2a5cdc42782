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

public class SeriesBrowseFragment extends androidx.leanback.app.BrowseSupportFragment {
    public Context context;
    public androidx.leanback.widget.ArrayObjectAdapter rowsAdapter;
    public ArrayList<LiveStreamCategoryIdDBModel> categoryList;
    public ArrayList<LiveStreamsDBModel> favouriteStreams;
    public ArrayList<String> lockedCategoryIds;
    public ArrayList<PasswordStatusDBModel> passwordStatusList;
    public ArrayList<FavouriteDBModel> filteredFavourites;
    public ArrayList<SeriesDBModel> seriesList;
    public ArrayList<GetEpisdoeDetailsCallback> recentWatchEpisodes;
    public LiveStreamDBHandler liveStreamDb;
    public DatabaseHandler databaseHandler;
    public SeriesRecentWatchDatabase recentWatchDb;
    public SharedPreferences loginPrefs;
    public ProgressDialog progressDialog;
    public AccountLoader accountLoader;
    public String seriesNum;
    public String categoryId;
    public String streamTitle;
    public String username;
    public String password;
    public String coverUrl;
    public String seriesId;
    public String streamNum;
    public String episodeId;
    public int seasonNumber;
    public String lastEpisodeId;
    public String containerExtension;
    public String statusFlag;
    public String seriesName;
    public String seriesCover;
    public ArrayList<GetEpisdoeDetailsCallback> seasonEpisodes;
    public HashMap<String, ArrayList<SeriesDBModel>> seriesByCategory;
    public AlertDialog sortDialog;

    public final class ItemClickListener implements OnItemViewClickedListener {
        public ItemClickListener() {
        }

        @Override // androidx.leanback.widget.OnItemViewClickedListener
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                      RowPresenter.ViewHolder rowViewHolder, Row row) {
            Card card = (Card) item;
            // Card ids drive dispatch. 0 is the Sort preference card, 1 is Favourites, 100 is a
            // recent-watch episode card, and all other ids, including the 99 used for series
            // cards, open the detail screen.
            if (card.getId() == 0) {
                View inflate = LayoutInflater.from(SeriesBrowseFragment.this.getActivity()).inflate(R.layout.custom_sort_popup_movies, null);
                final RadioGroup radioGroup = inflate.findViewById(R.id.radio_group_sort);
                if (SeriesBrowseFragment.this.getActivity() != null) {
                    // The stored sort type "0" maps to the first radio child and "2" to the
                    // second. Any other stored value leaves nothing checked.
                    if (SharepreferenceDBHandler.getSeriesSortType(SeriesBrowseFragment.this.getActivity()).equals("0")) {
                        try {
                            ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
                        } catch (Exception unused) {
                        }
                    } else if (SharepreferenceDBHandler.getSeriesSortType(SeriesBrowseFragment.this.getActivity()).equals("2")) {
                        try {
                            ((RadioButton) radioGroup.getChildAt(1)).setChecked(true);
                        } catch (Exception unused) {
                        }
                    }
                }
                Button btnCancel = (Button) inflate.findViewById(R.id.btn_cancel);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (SeriesBrowseFragment.this.sortDialog != null && SeriesBrowseFragment.this.sortDialog.isShowing()) {
                            SeriesBrowseFragment.this.sortDialog.dismiss();
                        }
                    }
                });
                Button btnProceed = (Button) inflate.findViewById(R.id.btn_proceed);
                btnProceed.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (radioGroup != null && radioGroup.getCheckedRadioButtonId() != -1) {
                                RadioButton checkedButton = (RadioButton) radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                                AppCache.allSeries.clear();
                                // The radio tags differ from the stored values: tag "1" saves sort
                                // type "0", while tag "2" saves "2". Keep this mapping in step
                                // with the preselection above.
                                if (checkedButton.getTag().equals("1")) {
                                    if (SeriesBrowseFragment.this.getActivity() == null) {
                                        return;
                                    }
                                    SharepreferenceDBHandler.setSeriesSortType("0", SeriesBrowseFragment.this.getActivity());
                                    // A new sort takes effect by finishing the activity and
                                    // relaunching it with its own intent. Passing 0,0 to
                                    // overridePendingTransition suppresses the animation on both
                                    // the exit and the re-entry.
                                    SeriesBrowseFragment.this.getActivity().finish();
                                    SeriesBrowseFragment.this.getActivity().overridePendingTransition(0, 0);
                                    SeriesBrowseFragment.this.startActivity(SeriesBrowseFragment.this.getActivity().getIntent());
                                    SeriesBrowseFragment.this.getActivity().overridePendingTransition(0, 0);
                                } else if (checkedButton.getTag().equals("2")) {
                                    if (SeriesBrowseFragment.this.getActivity() == null) {
                                        return;
                                    }
                                    SharepreferenceDBHandler.setSeriesSortType("2", SeriesBrowseFragment.this.getActivity());
                                    SeriesBrowseFragment.this.getActivity().finish();
                                    SeriesBrowseFragment.this.getActivity().overridePendingTransition(0, 0);
                                    SeriesBrowseFragment.this.startActivity(SeriesBrowseFragment.this.getActivity().getIntent());
                                    SeriesBrowseFragment.this.getActivity().overridePendingTransition(0, 0);
                                }
                            }
                        } catch (Exception unused) {
                        }
                    }
                });
                AlertDialog.Builder builder = new AlertDialog.Builder(SeriesBrowseFragment.this.getActivity());
                // The dialog cannot be dismissed by back or an outside tap, so Cancel and Proceed
                // are the only ways to close it. Proceed with nothing checked leaves it open.
                builder.setCancelable(false);
                builder.setView(inflate);
                SeriesBrowseFragment.this.sortDialog = builder.create();
                SeriesBrowseFragment.this.sortDialog.show();
            } else if (card.getId() == 1) {
                // Favourites
                SeriesBrowseFragment.this.startActivity(new Intent(SeriesBrowseFragment.this.context, FavouriteSeriesActivity.class));
            } else if (card.getId() == 100) {
                SeriesBrowseFragment.this.seriesId = card.getRecentSeriesId();
                SeriesBrowseFragment.this.seriesName = card.getSeriesName();
                SeriesBrowseFragment.this.seriesCover = card.getSeriesCover();
                SeriesBrowseFragment.this.seriesNum = card.getNum();
                SeriesBrowseFragment.this.streamNum = String.valueOf(card.getStreamId());
                SeriesBrowseFragment.this.episodeId = card.getEpisodeId();
                SeriesBrowseFragment.this.streamTitle = card.getTitle();
                // Throws NumberFormatException if the card's season string is not an integer.
                // Recent-watch cards get it from String.valueOf(episode.getSeason()), so a null
                // season becomes "null" and fails here.
                SeriesBrowseFragment.this.seasonNumber = Integer.parseInt(card.getSeasonNumber());
                SeriesBrowseFragment.this.lastEpisodeId = card.getEpisodeId();
                SeriesBrowseFragment.this.categoryId = card.getCategoryId();
                SeriesBrowseFragment.this.containerExtension = card.getContainerExtension();
                // All the fields above must be set first, because parseEpisodes and
                // onSeriesDetails read them when the series info response arrives.
                SeriesBrowseFragment.this.loadAccountCredentials();
            } else {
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
                } catch (Exception unused) {
                }
                detailedCard.setStarRating(starRating);
                Intent intent = new Intent(SeriesBrowseFragment.this.getActivity(), SeriesDetailViewActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtra("card", card.getNum());
                intent.putExtra("extra", detailedCard);
                // The bundle passed here is empty; all the data travels in the intent extras.
                SeriesBrowseFragment.this.startActivity(intent, bundle);
            }
        }
    }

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
        context = getActivity();
        liveStreamDb = new LiveStreamDBHandler(context);
        databaseHandler = new DatabaseHandler(context);
        recentWatchDb = new SeriesRecentWatchDatabase(context);
        loginPrefs = context.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait while loading Series...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(0);
        setupUi();
        initRowsAdapter();
        // onPreExecute runs synchronously inside execute(), so the dialog and rows adapter come first.
        new LoadDataTask().execute(new String[0]);
    }

    public final void initRowsAdapter() {
        GridPresenterOptions gridPresenterOptions = new GridPresenterOptions(context);
        gridPresenterOptions.setKeepChildForeground(true);
        gridPresenterOptions.setShadowEnabled(false);
        this.rowsAdapter = new androidx.leanback.widget.ArrayObjectAdapter(gridPresenterOptions);
        setAdapter(this.rowsAdapter);
    }

    public final void setupUi() {
        setHeadersState(1);
        setHeadersTransitionOnBackEnabled(true);
        setTitle(getString(R.string.series));
        setBadgeDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.logo_top_serie, null));
        setBrandColor(getResources().getColor(R.color.side_drawer_bg_color));
        setOnSearchClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppCache.searchType = "series";
                SeriesBrowseFragment.this.startActivity(new Intent(SeriesBrowseFragment.this.context, SearchActivityMoviesTV.class));
            }
        });
        prepareEntranceTransition();
    }

    public final void showProgress() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    /**
     * Runs on the AsyncTask worker thread. It returns FALSE on any exception, and a FALSE result
     * makes onPostExecute skip building the rows.
     */
    public final Boolean loadCategoryList() {
        try {
            if (context != null) {
                ArrayList<LiveStreamCategoryIdDBModel> arrayList = categoryList;
                if (arrayList != null) {
                    // The old list is cleared before the field is replaced, so any other holder of
                    // that previous instance, such as the categories singleton, also sees it
                    // become empty.
                    arrayList.clear();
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
                // "Uncategorized" is appended before "All" is inserted at index 0, so it stays the
                // last entry whatever the database returns.
                categoryList.add(categoryList.size(), uncategorized);
                categoryList.add(0, allCategory);
                if (SharepreferenceDBHandler.getLoginType(context).equals("api")) {
                    recentWatch.setCategoryId("-4");
                    recentWatch.setCategoryName(getResources().getString(R.string.recent_watch));
                    recentlyAdded.setCategoryId("-5");
                    recentlyAdded.setCategoryName(getResources().getString(R.string.recently_added));
                    recentlyAdded.setParentId(0);
                    // Recent-watch and recently-added are inserted only for the "api" login type.
                    // They take positions 1 and 2, directly after "All" and ahead of the database
                    // categories.
                    categoryList.add(1, recentWatch);
                    categoryList.add(2, recentlyAdded);
                }
                // The singleton is given this same list instance, not a copy, so later changes to
                // categoryList are visible through it.
                SeriesAllCategoriesSingleton.getInstance().setCategories(categoryList);
                // Each category id gets its own loader. "-1" loads favourites, "-4" loads recent
                // watch, and every other id, including "0", "-3" and "-5", is looked up through
                // loadSeriesByCategory.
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
            // TRUE is returned even when context is null, in which case nothing is loaded and
            // buildCardRows runs over whatever lists are already present.
            return Boolean.TRUE;
        } catch (NullPointerException e) {
            return Boolean.FALSE;
        } catch (Exception e) {
            return Boolean.FALSE;
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class LoadDataTask extends AsyncTask<String, Void, Boolean> {
        @Override
        public Boolean doInBackground(String... params) {
            try {
                return loadCategoryList();
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        public void onPostExecute(Boolean success) {
            super.onPostExecute(success);
            // success is auto-unboxed here. doInBackground always returns a non-null Boolean, so
            // this never throws.
            if (success) {
                buildCardRows();
                startEntranceTransition();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }
    }

    /**
     * Type 1 becomes a header-only row, type 2 a divider, and any other type a card row built from
     * cardRow's cards.
     */
    public final Row createRowPresenter(CardRow cardRow) {
        int type = cardRow.getType();
        if (type == 1) {
            return new SectionRow(new HeaderItem(cardRow.getTitle()));
        }
        if (type != 2) {
            androidx.leanback.widget.ArrayObjectAdapter rowAdapter = new androidx.leanback.widget.ArrayObjectAdapter(new CardPresenter(getActivity()));
            for (Card card : cardRow.getCards()) {
                rowAdapter.add(card);
            }
            return new CardListRow(new HeaderItem(cardRow.getTitle()), rowAdapter, cardRow);
        }
        return new androidx.leanback.widget.DividerRow();
    }

    public final void buildCardRows() {
        for (int i = 0; i < categoryList.size(); i++) {
            List<Card> cards = new ArrayList<>();
            CardRow categoryRow = new CardRow();
            categoryRow.setTitle(categoryList.get(i).getCategoryName());
            categoryRow.setType(0);
            if (categoryList.get(i).getCategoryId().equals("0")) {
                // The "All" row is filled from the shared AppCache.allSeries, not from
                // seriesByCategory. loadSeriesByCategory fills that cache the first time it finds
                // it empty.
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
                        // If a stream id is missing or not numeric, 0 is used so that one bad
                        // record does not stop the whole row from building.
                        seriesCard.setStreamId(Integer.parseInt(series.getStreamId()));
                    } catch (Exception unused) {
                        seriesCard.setStreamId(0);
                    }
                    seriesCard.setCategoryId(series.getCategoryId());
                    seriesCard.setYoutubeTrailer(series.getYoutubeTrailer());
                    seriesCard.setStars(series.getRating5Based());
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
                        episodeCard.setStreamId(Integer.parseInt(episode.getId()));
                    } catch (Exception unused) {
                        episodeCard.setStreamId(0);
                    }
                    episodeCard.setStars(episode.getRating());
                    episodeCard.setId(100);
                    episodeCard.setBackdrop(episode.getBackdrop());
                    cards.add(episodeCard);
                }
            } else {
                // The row's series are found by scanning every map entry for the matching key.
                // Categories that never got loaded end up as rows with no cards.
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
                            } catch (Exception unused) {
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
            categoryRow.setCards(cards);
            rowsAdapter.add(createRowPresenter(categoryRow));
        }
        CardRow preferencesRow = new CardRow();
        preferencesRow.setTitle("Preferences");
        preferencesRow.setType(0);
        List<Card> preferenceCards = new ArrayList<>();
        Card sortCard = new Card();
        sortCard.setIconDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_filter_list, null));
        sortCard.setId(0);
        sortCard.setTitle("Sort");
        sortCard.setType(Card.Type.MOVIE_PREFERENCE);
        Card favouritesCard = new Card();
        favouritesCard.setIconDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_favorite_noborder, null));
        favouritesCard.setId(1);
        favouritesCard.setTitle(getActivity().getString(R.string.favourites));
        favouritesCard.setType(Card.Type.MOVIE_PREFERENCE);
        preferenceCards.add(sortCard);
        preferenceCards.add(favouritesCard);
        preferencesRow.setCards(preferenceCards);
        // The preferences row is inserted at index 0 after all category rows are added, so every
        // category row shifts down by one position.
        rowsAdapter.add(0, createRowPresenter(preferencesRow));
        CardRow dividerRow = new CardRow();
        dividerRow.setType(2);
        // Divider rows are inserted at index 1 and then after "All" and, for api logins, the two
        // recent rows: index 5 with them, 3 without, counted after the index-1 insert.
        rowsAdapter.add(1, createRowPresenter(dividerRow));
        // The same dividerRow object is passed twice. createRowPresenter builds a new presenter
        // for type 2 on each call, so the adapter receives two distinct row objects.
        rowsAdapter.add(SharepreferenceDBHandler.getLoginType(context).equals("api") ? 5 : 3, createRowPresenter(dividerRow));
        hideProgress();
        setupItemClickListener();
    }

    public final void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public String loadSeriesByCategory(String str) {
        try {
            // allSeries is loaded once from category "0" and reused on later calls until something
            // else empties it.
            if (AppCache.allSeries.isEmpty()) {
                AppCache.allSeries = liveStreamDb.getSeriesByCategory("0");
            }
            seriesList = liveStreamDb.getSeriesByCategory(str);
            seriesByCategory.put(str, seriesList);
            System.out.println(seriesByCategory);
        } catch (Exception unused) {
        }
        return "get_all";
    }

    public String loadFavourites() {
        try {
            // This list is created and immediately discarded.
            new ArrayList();
            favouriteStreams.clear();
            ArrayList<FavouriteDBModel> favourites = databaseHandler.getAllFavourites("vod", SharepreferenceDBHandler.getUserId(context));
            ArrayList<String> arrayList = lockedCategoryIds;
            // lockedCategoryIds is refilled only while it is non-null. loadLockedCategoryIds
            // appends to the existing list, so repeated calls can add the same ids again.
            if (arrayList != null) {
                lockedCategoryIds = loadLockedCategoryIds();
            }
            ArrayList<String> lockedIds = lockedCategoryIds;
            // Filtering happens only when both lists are non-empty. A null favourites list still
            // reaches the iterator below and is swallowed by the outer catch.
            if (!(lockedIds == null || lockedIds.size() <= 0 || favourites == null || favourites.size() <= 0)) {
                favourites = filterFavourites(favourites, lockedCategoryIds);
            }
            // Favourites whose stream is no longer in the stream database return null and are
            // dropped.
            Iterator<FavouriteDBModel> it = favourites.iterator();
            while (it.hasNext()) {
                FavouriteDBModel favourite = it.next();
                LiveStreamsDBModel stream = liveStreamDb.getFavouriteStream(favourite.getCategoryId(), String.valueOf(favourite.getStreamId()));
                if (stream != null) {
                    favouriteStreams.add(stream);
                }
            }
            // Sort type "6" orders streams by rating, highest first. A rating that cannot be
            // parsed counts as 0, so those streams go to the end.
            if (SharepreferenceDBHandler.getFavouriteSortType(context).equalsIgnoreCase("6")) {
                Collections.sort(favouriteStreams, new Comparator<LiveStreamsDBModel>() {
                    @Override
                    public int compare(LiveStreamsDBModel liveStreamsDBModel, LiveStreamsDBModel liveStreamsDBModel2) {
                        float f = 0.0f;
                        float parseFloat = 0.0f;
                        try {
                            parseFloat = Float.parseFloat(liveStreamsDBModel2.getRating());
                        } catch (Exception unused) {
                        }
                        try {
                            f = Float.parseFloat(liveStreamsDBModel.getRating());
                        } catch (Exception unused) {
                        }
                        // The arguments are swapped, which is what makes the order descending.
                        return Float.compare(parseFloat, f);
                    }
                });
            }
        } catch (Exception unused) {
        }
        return "get_fav";
    }

    public final ArrayList<String> loadLockedCategoryIds() {
        // The returned list is the same object as the field it adds to. Callers that reset the
        // field first, as loadRecentWatch does, start from an empty list.
        passwordStatusList = liveStreamDb.getAllPasswordStatus(SharepreferenceDBHandler.getUserId(context));
        ArrayList<PasswordStatusDBModel> arrayList = passwordStatusList;
        if (arrayList != null) {
            Iterator<PasswordStatusDBModel> it = arrayList.iterator();
            while (it.hasNext()) {
                PasswordStatusDBModel status = it.next();
                // Only status "1" marks a category as locked.
                if (status.getPasswordStatus().equals("1")) {
                    lockedCategoryIds.add(status.getCategoryId());
                }
            }
        }
        return lockedCategoryIds;
    }

    public final String loadRecentWatch() {
        // The field is reset so that locking from an earlier run does not carry over into this
        // list.
        lockedCategoryIds = new ArrayList<>();
        new ArrayList();
        recentWatchEpisodes = new ArrayList<>();
        ArrayList<GetEpisdoeDetailsCallback> recentList = recentWatchDb.getRecentWatchList("getalldata", "1");
        // If no password status rows exist for the user, the stored list is used unfiltered.
        if (liveStreamDb.getParentalStatusCount(SharepreferenceDBHandler.getUserId(context)) > 0) {
            lockedCategoryIds = loadLockedCategoryIds();
            Iterator<GetEpisdoeDetailsCallback> it = recentList.iterator();
            while (it.hasNext()) {
                GetEpisdoeDetailsCallback episode = it.next();
                boolean locked = false;
                // The loop keeps scanning after a match. Episodes with a null category id are
                // never treated as locked.
                for (String str : lockedCategoryIds) {
                    if (episode.getCategoryId() != null && episode.getCategoryId().equals(str)) {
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
     * Keeps favourites whose category id is not in the given list; null category ids are always
     * kept. The result is also stored in filteredFavourites.
     */
    public final ArrayList<FavouriteDBModel> filterFavourites(ArrayList<FavouriteDBModel> arrayList, ArrayList<String> arrayList2) {
        filteredFavourites = new ArrayList<>();
        Iterator<FavouriteDBModel> it = arrayList.iterator();
        while (it.hasNext()) {
            FavouriteDBModel favourite = it.next();
            boolean locked = false;
            for (String str : arrayList2) {
                if (favourite.getCategoryId() != null && favourite.getCategoryId().equals(str)) {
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
        setOnItemViewClickedListener(new ItemClickListener());
    }

    public final void parseSeason(JSONObject jSONObject) {
        try {
            SeasonsDetailCallback seasonsDetailCallback = new SeasonsDetailCallback();
            // getString throws on a missing key instead of returning null, so a season without
            // air_date, name or overview is dropped whole by the outer catch. Only the cover
            // fields have their own fallbacks.
            if (jSONObject.getString("air_date") == null || jSONObject.getString("air_date").isEmpty()) {
                seasonsDetailCallback.setAirDate("");
            } else {
                seasonsDetailCallback.setAirDate(jSONObject.getString("air_date"));
            }
            // 0 and -1 are both normalised to -1. onSeriesDetails later drops seasons whose
            // season_number ends up as -1, so a season 0 ("specials") never survives.
            seasonsDetailCallback.setEpisodeCount(jSONObject.getString("episode_count") == null || jSONObject.getInt("episode_count") == -1 || jSONObject.getInt("episode_count") == 0 ? -1 : jSONObject.getInt("episode_count"));
            seasonsDetailCallback.setId(jSONObject.getInt("id") == -1 || jSONObject.getInt("id") == 0 ? -1 : jSONObject.getInt("id"));
            if (jSONObject.getString("name") == null || jSONObject.getString("name").isEmpty()) {
                seasonsDetailCallback.setName("");
            } else {
                seasonsDetailCallback.setName(jSONObject.getString("name"));
            }
            if (jSONObject.getString("overview") == null || jSONObject.getString("overview").isEmpty()) {
                seasonsDetailCallback.setOverview("");
            } else {
                seasonsDetailCallback.setOverview(jSONObject.getString("overview"));
            }
            seasonsDetailCallback.setSeasonNumber(jSONObject.getInt("season_number") == -1 || jSONObject.getInt("season_number") == 0 ? -1 : jSONObject.getInt("season_number"));
            try {
                if (jSONObject.getString("cover") == null || jSONObject.getString("cover").isEmpty()) {
                    seasonsDetailCallback.setCover("");
                } else {
                    // coverUrl is a shared field that ends up holding the last cover read, and
                    // cover_big overwrites it.
                    coverUrl = jSONObject.getString("cover");
                    seasonsDetailCallback.setCover(coverUrl);
                }
            } catch (Exception unused) {
                seasonsDetailCallback.setCover("");
            }
            try {
                if (jSONObject.getString("cover_big") == null || jSONObject.getString("cover_big").isEmpty()) {
                    seasonsDetailCallback.setCoverBig("");
                } else {
                    coverUrl = jSONObject.getString("cover_big");
                    seasonsDetailCallback.setCoverBig(coverUrl);
                }
            } catch (Exception unused) {
                seasonsDetailCallback.setCoverBig("");
            }
            AppCache.seasonsList.add(seasonsDetailCallback);
        } catch (Exception unused) {
        }
    }

    /**
     * Same as parseSeason, but for responses where seasons is a JSON object keyed by id rather
     * than an array. str must be a key whose value is a JSONObject.
     */
    public final void parseSeasonByKey(JSONObject jSONObject, String str) {
        try {
            SeasonsDetailCallback seasonsDetailCallback = new SeasonsDetailCallback();
            if (((JSONObject) jSONObject.get(str)).getString("air_date") == null || ((JSONObject) jSONObject.get(str)).getString("air_date").isEmpty()) {
                seasonsDetailCallback.setAirDate("");
            } else {
                seasonsDetailCallback.setAirDate(((JSONObject) jSONObject.get(str)).getString("air_date"));
            }
            seasonsDetailCallback.setEpisodeCount((((JSONObject) jSONObject.get(str)).getString("episode_count") == null || ((JSONObject) jSONObject.get(str)).getInt("episode_count") == -1 || ((JSONObject) jSONObject.get(str)).getInt("episode_count") == 0) ? -1 : ((JSONObject) jSONObject.get(str)).getInt("episode_count"));
            seasonsDetailCallback.setId(((JSONObject) jSONObject.get(str)).getInt("id") == -1 || ((JSONObject) jSONObject.get(str)).getInt("id") == 0 ? -1 : ((JSONObject) jSONObject.get(str)).getInt("id"));
            if (((JSONObject) jSONObject.get(str)).getString("name") == null || ((JSONObject) jSONObject.get(str)).getString("name").isEmpty()) {
                seasonsDetailCallback.setName("");
            } else {
                seasonsDetailCallback.setName(((JSONObject) jSONObject.get(str)).getString("name"));
            }
            if (((JSONObject) jSONObject.get(str)).getString("overview") == null || ((JSONObject) jSONObject.get(str)).getString("overview").isEmpty()) {
                seasonsDetailCallback.setOverview("");
            } else {
                seasonsDetailCallback.setOverview(((JSONObject) jSONObject.get(str)).getString("overview"));
            }
            seasonsDetailCallback.setSeasonNumber(((JSONObject) jSONObject.get(str)).getInt("season_number") == -1 || ((JSONObject) jSONObject.get(str)).getInt("season_number") == 0 ? -1 : ((JSONObject) jSONObject.get(str)).getInt("season_number"));
            try {
                if (((JSONObject) jSONObject.get(str)).getString("cover") == null || ((JSONObject) jSONObject.get(str)).getString("cover").isEmpty()) {
                    seasonsDetailCallback.setCover("");
                } else {
                    coverUrl = ((JSONObject) jSONObject.get(str)).getString("cover");
                    seasonsDetailCallback.setCover(coverUrl);
                }
            } catch (Exception unused) {
                seasonsDetailCallback.setCover("");
            }
            try {
                if (((JSONObject) jSONObject.get(str)).getString("cover_big") == null || ((JSONObject) jSONObject.get(str)).getString("cover_big").isEmpty()) {
                    seasonsDetailCallback.setCoverBig("");
                } else {
                    coverUrl = ((JSONObject) jSONObject.get(str)).getString("cover_big");
                    seasonsDetailCallback.setCoverBig(coverUrl);
                }
            } catch (Exception unused) {
                seasonsDetailCallback.setCoverBig("");
            }
            AppCache.seasonsList.add(seasonsDetailCallback);
        } catch (Exception unused) {
        }
    }

    public void parseEpisodes(JSONArray jSONArray, int i) {
        // i is the number of entries to read, normally the array length. Missing optional keys
        // read as empty; a missing "id", "season" or "episode_num" ends the loop, so later
        // episodes in that season are skipped.
        for (int index = 0; index < i; index++) {
            try {
                JSONObject jSONObject = jSONArray.getJSONObject(index);
                GetEpisdoeDetailsCallback getEpisdoeDetailsCallback = new GetEpisdoeDetailsCallback();
                if (jSONObject.getString("id") == null || jSONObject.getString("id").isEmpty()) {
                    getEpisdoeDetailsCallback.setId("");
                } else {
                    getEpisdoeDetailsCallback.setId(jSONObject.getString("id"));
                }
                // Season is kept as given, including 0. It must match seasonNumber exactly for the
                // episode to join seasonEpisodes.
                getEpisdoeDetailsCallback.setSeason(jSONObject.getInt("season") == -1 ? -1 : Integer.valueOf(jSONObject.getInt("season")));
                getEpisdoeDetailsCallback.setNum(seriesNum);
                if (jSONObject.optString("title") == null || jSONObject.optString("title").isEmpty()) {
                    getEpisdoeDetailsCallback.setTitle("");
                } else {
                    getEpisdoeDetailsCallback.setTitle(jSONObject.getString("title"));
                }
                if (jSONObject.optString("direct_source") == null || jSONObject.optString("direct_source").isEmpty()) {
                    getEpisdoeDetailsCallback.setDirectSource("");
                } else {
                    getEpisdoeDetailsCallback.setDirectSource(jSONObject.getString("direct_source"));
                }
                if (jSONObject.optString("added") == null || jSONObject.optString("added").isEmpty()) {
                    getEpisdoeDetailsCallback.setAdded("");
                } else {
                    getEpisdoeDetailsCallback.setAdded(jSONObject.getString("added"));
                }
                if (jSONObject.optString("custom_sid") == null || jSONObject.optString("custom_sid").isEmpty()) {
                    getEpisdoeDetailsCallback.setCustomSid("");
                } else {
                    getEpisdoeDetailsCallback.setCustomSid(jSONObject.getString("custom_sid"));
                }
                if (jSONObject.optString("container_extension") == null || jSONObject.optString("container_extension").isEmpty()) {
                    getEpisdoeDetailsCallback.setContainerExtension("");
                } else {
                    getEpisdoeDetailsCallback.setContainerExtension(jSONObject.getString("container_extension"));
                }
                // Episode numbers 0 and -1 are both stored as -1.
                getEpisdoeDetailsCallback.setEpisodeNum((jSONObject.getInt("episode_num") == -1 || jSONObject.getInt("episode_num") == 0) ? -1 : Integer.valueOf(jSONObject.getInt("episode_num")));
                // categoryId, seriesId, seriesNum, seriesCover and seriesName come from the
                // recent-watch card that was clicked, not from the response.
                if (categoryId != null) {
                    getEpisdoeDetailsCallback.setCategoryId(categoryId);
                }
                try {
                    // getJSONObject and getString throw rather than return null, so a missing info
                    // block or field falls through to the catch and an empty string.
                    if (jSONObject.getJSONObject("info") == null || jSONObject.getJSONObject("info").getString("movie_image") == null) {
                        getEpisdoeDetailsCallback.setMovieImage("");
                    } else {
                        getEpisdoeDetailsCallback.setMovieImage(jSONObject.getJSONObject("info").getString("movie_image"));
                    }
                } catch (Exception unused) {
                    getEpisdoeDetailsCallback.setMovieImage("");
                }
                try {
                    if (jSONObject.getJSONObject("info") == null || jSONObject.getJSONObject("info").getString("rating") == null) {
                        getEpisdoeDetailsCallback.setRating("");
                    } else {
                        getEpisdoeDetailsCallback.setRating(jSONObject.getJSONObject("info").getString("rating"));
                    }
                } catch (Exception unused) {
                    getEpisdoeDetailsCallback.setRating("");
                }
                try {
                    if (jSONObject.getJSONObject("info") == null || jSONObject.getJSONObject("info").getString("duration") == null) {
                        getEpisdoeDetailsCallback.setDuration("");
                    } else {
                        getEpisdoeDetailsCallback.setDuration(jSONObject.getJSONObject("info").getString("duration"));
                    }
                } catch (Exception unused) {
                    getEpisdoeDetailsCallback.setDuration("");
                }
                try {
                    if (jSONObject.getJSONObject("info") == null || jSONObject.getJSONObject("info").getString("duration_secs") == null) {
                        getEpisdoeDetailsCallback.setDurationSecs("");
                    } else {
                        getEpisdoeDetailsCallback.setDurationSecs(jSONObject.getJSONObject("info").getString("duration_secs"));
                    }
                } catch (Exception unused) {
                    getEpisdoeDetailsCallback.setDurationSecs("");
                }
                try {
                    if (jSONObject.getJSONObject("info") == null || jSONObject.getJSONObject("info").getString("plot") == null) {
                        getEpisdoeDetailsCallback.setPlot("");
                    } else {
                        getEpisdoeDetailsCallback.setPlot(jSONObject.getJSONObject("info").getString("plot"));
                    }
                } catch (Exception unused) {
                    getEpisdoeDetailsCallback.setPlot("");
                }
                getEpisdoeDetailsCallback.setSeriesId(seriesId);
                getEpisdoeDetailsCallback.setSeriesNum(seriesNum);
                getEpisdoeDetailsCallback.setSeriesCover(seriesCover);
                getEpisdoeDetailsCallback.setSeriesName(seriesName);
                AppCache.episodesList.add(getEpisdoeDetailsCallback);
            } catch (Exception unused) {
                return;
            }
        }
    }

    /**
     * The API can send seasons and episodes either as arrays or as keyed objects. Both shapes are
     * tried, and whichever does not match throws and is ignored.
     */
    public void onSeriesDetails(JsonObject apiResponse) {
        System.out.println(apiResponse);
        try {
            if (apiResponse != null) {
                JSONObject jSONObject = new JSONObject(apiResponse.toString());
                String seasons = jSONObject.getString("seasons");
                String episodes = jSONObject.getString("episodes");
                // The comparison is against the raw text "[]", so an empty object "{}" still goes
                // through both parse attempts.
                if (!seasons.equals("[]")) {
                    try {
                        JSONArray jSONArray = jSONObject.getJSONArray("seasons");
                        int length = jSONArray.length();
                        // Each list is cleared only after the shape is confirmed. If neither shape
                        // parses, entries from the previous series stay in place.
                        AppCache.seasonsList.clear();
                        for (int i = 0; i < length; i++) {
                            if (jSONArray.get(i) instanceof JSONObject) {
                                parseSeason((JSONObject) jSONArray.get(i));
                            }
                        }
                    } catch (Exception unused) {
                    }
                    try {
                        JSONObject seasonsObject = jSONObject.getJSONObject("seasons");
                        Iterator<String> keys = seasonsObject.keys();
                        AppCache.seasonsList.clear();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            if (seasonsObject.get(key) instanceof JSONObject) {
                                parseSeasonByKey(seasonsObject, key);
                            }
                        }
                    } catch (Exception unused) {
                    }
                }

                if (!episodes.equals("[]")) {
                    try {
                        JSONArray jSONArray = jSONObject.getJSONArray("episodes");
                        int length = jSONArray.length();
                        AppCache.episodesList.clear();
                        for (int i = 0; i < length; i++) {
                            // Inside the episodes array, each element is a season's array of
                            // episodes. It is reparsed from its text before being passed on.
                            if (jSONArray.get(i) instanceof JSONArray) {
                                JSONArray seasonEpisodesArray = new JSONArray(jSONArray.get(i).toString());
                                parseEpisodes(seasonEpisodesArray, seasonEpisodesArray.length());
                            }
                        }
                    } catch (Exception unused) {
                    }
                    try {
                        JSONObject episodesObject = jSONObject.getJSONObject("episodes");
                        AppCache.episodesList.clear();
                        Iterator<String> keys = episodesObject.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            if (episodesObject.get(key) instanceof JSONArray) {
                                JSONArray seasonEpisodesArray = new JSONArray(episodesObject.get(key).toString());
                                parseEpisodes(seasonEpisodesArray, seasonEpisodesArray.length());
                            }
                        }
                    } catch (Exception unused) {
                    }
                }
            }
            ArrayList<SeasonsDetailCallback> validSeasons = new ArrayList<>();
            Iterator<SeasonsDetailCallback> it = AppCache.seasonsList.iterator();
            while (it.hasNext()) {
                SeasonsDetailCallback season = it.next();
                // Seasons normalised to -1 are dropped. A 0 cannot occur here, since the parsers
                // already turned 0 into -1.
                if (!(season.getSeasonNumber().intValue() == -1 || season.getSeasonNumber().intValue() == 0)) {
                    validSeasons.add(season);
                }
            }
            AppCache.seasonsList = validSeasons;
            EpisodesUsingSinglton.getInstance().setEpisodeList(AppCache.episodesList);
            seasonEpisodes.clear();
            for (int i = 0; i < AppCache.episodesList.size(); i++) {
                // getSeason() returns an Integer, so equals compares it against the boxed
                // seasonNumber. A null season throws here and goes to the error toast.
                if (AppCache.episodesList.get(i).getSeason().equals(seasonNumber)) {
                    GetEpisdoeDetailsCallback getEpisdoeDetailsCallback = AppCache.episodesList.get(i);
                    seasonEpisodes.add(getEpisdoeDetailsCallback);
                }
            }
            // The singleton keeps its previous season list when no episode matches the selected
            // season.
            if (seasonEpisodes != null && seasonEpisodes.size() > 0) {
                EpisodesUsingSinglton.getInstance().setSeasonEpisodes(seasonEpisodes);
            }

            Context context = this.context;
            if (context instanceof SeriesActivity) {
                ((SeriesActivity) context).hideProgressDialog();
            }
            // Playback starts after the data is parsed, even if parsing yielded nothing, and
            // always uses the ids taken from the clicked card.
            StreamHelper.playStream(context, "", StreamHelper.parseNumber(this.streamNum), "series", this.streamTitle, "0", this.episodeId, null, this.containerExtension);
        } catch (Exception unused) {
            // The toast is posted to the main looper because this callback may be delivered on a
            // background thread.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, "Error fetching details", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public final void loadAccountCredentials() {
        // The hosting activity must implement SeriesHost, or this cast throws a
        // ClassCastException.
        accountLoader = new AccountLoader(context, (SeriesHost) getActivity());
        username = loginPrefs.getString("username", "");
        password = loginPrefs.getString("password", "");
        String str = username;
        // Without stored credentials nothing is requested and no progress dialog is shown.
        if (str != null && password != null && !str.isEmpty() && !password.isEmpty()) {
            Context context = this.context;
            if (context instanceof SeriesActivity) {
                ((SeriesActivity) context).showProgressDialog();
            }
            // The series info result is expected to come back through onSeriesDetails, which reads
            // the fields set when the card was clicked.
            accountLoader.loadSeriesInfo(username, password, String.valueOf(seriesId));
        }
    }
}
