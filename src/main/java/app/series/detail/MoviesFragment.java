package app.series.detail;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.SectionRow;
import androidx.core.content.res.ResourcesCompat;

import app.attrs.helper.common.AppCache;
import app.attrs.helper.common.CardListRow;
import app.attrs.presenter.CardPresenter;
import app.attrs.presenter.GridPresenterOptions;

import com.cydarex.smartersuiadsfx.R;
import com.cydarex.smartersuiadsfx.model.Card;
import com.cydarex.smartersuiadsfx.model.CardRow;
import com.cydarex.smartersuiadsfx.model.DetailedCard;
import com.cydarex.smartersuiadsfx.model.FavouriteDBModel;
import com.cydarex.smartersuiadsfx.model.LiveStreamCategoryIdDBModel;
import com.cydarex.smartersuiadsfx.model.LiveStreamsDBModel;
import com.cydarex.smartersuiadsfx.model.VodAllCategoriesSingleton;
import com.cydarex.smartersuiadsfx.model.database.DatabaseHandler;
import com.cydarex.smartersuiadsfx.model.database.LiveStreamDBHandler;
import com.cydarex.smartersuiadsfx.model.database.PasswordStatusDBModel;
import com.cydarex.smartersuiadsfx.model.database.RecentWatchDBHandler;
import com.cydarex.smartersuiadsfx.model.database.SharepreferenceDBHandler;
import com.cydarex.smartersuiadsfx.view.activity.DetailViewExampleActivity;
import com.cydarex.smartersuiadsfx.view.activity.FavouriteMoviesActivity;
import com.cydarex.smartersuiadsfx.view.activity.SearchActivityMoviesTV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Movie browse screen. Categories and their streams are loaded off the main thread, then turned
 * into one adapter row per category, plus a preferences row and divider rows.
 */
public class MoviesFragment extends BrowseSupportFragment {
    public DatabaseHandler database;
    public Context context;
    public ArrayList<LiveStreamCategoryIdDBModel> categories = new ArrayList<>();
    public ArrayList<LiveStreamsDBModel> favouriteMovies = new ArrayList<>();
    public RecentWatchDBHandler recentWatchDb;

    public LiveStreamDBHandler liveStreamDb;
    public ArrayObjectAdapter rowsAdapter;
    public AlertDialog sortDialog;
    public ProgressDialog progressDialog;
    public ArrayList<String> lockedCategoryIds = new ArrayList<>();
    public ArrayList<PasswordStatusDBModel> list = new ArrayList<>();

    public ArrayList<LiveStreamsDBModel> categoryMovies = new ArrayList<>();
    public ArrayList<LiveStreamsDBModel> recentMovies = new ArrayList<>();
    public HashMap<String, ArrayList<LiveStreamsDBModel>> moviesByCategory = new HashMap<>();


    /**
     * The returned row type decides which presenter draws it, so card rows need their own card
     * adapter.
     */
    public final Row createRow(CardRow row) {

        // type 1 is a section header, type 2 a divider, anything else a row of cards
        switch (row.getType()) {
            case 1:
                return new SectionRow(new HeaderItem(row.getTitle()));
            case 2:
                return new androidx.leanback.widget.DividerRow();
            default: {
                CardPresenter presenter = new CardPresenter(getActivity());
                ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(presenter);
                for (Card card : row.getCards()) {
                    listRowAdapter.add(card);
                }

                return new CardListRow(new HeaderItem(row.getTitle()), listRowAdapter, row);
            }
        }
    }

    /**
     * Runs on the main thread after loadCategories succeeds. It expects categories, recentMovies
     * and moviesByCategory to be filled already.
     */
    public final void buildRows() {

        for (int row = 0; row < categories.size(); row++) {
            List<Card> list = new ArrayList<>();
            CardRow cardRow = new CardRow();
            cardRow.setTitle(categories.get(row).getCategoryName());
            cardRow.setType(0);
            // Category "0" takes every movie from the shared cache and not from moviesByCategory.
            if (categories.get(row).getCategoryId().equals("0")) {
                for (LiveStreamsDBModel movies : AppCache.allMovies) {
                    Card card1 = new Card();
                    card1.setType(Card.Type.MOVIE);
                    card1.setStreamId(movies.getStreamId());
                    card1.setStreamIcon(movies.getStreamIcon());
                    card1.setTitle(movies.getName());
                    card1.setStreamType(movies.getStreamType());


                    try {
                        card1.setNum(Integer.parseInt(movies.getNum()));
                    } catch (Exception ignored) {
                        card1.setNum(0);
                    }

                    card1.setCategoryId(movies.getCategoryId());
                    card1.setAdded(movies.getAdded());
                    card1.setContainerExtension(movies.getContainerExtension());
                    // Id 99 keeps movie cards out of the id 0 (sort) and id 1 (favourites)
                    // branches in ItemClickListener.
                    card1.setId(99);

                    String description = "";
                    if (movies.getRating() != null && !movies.getRating().isEmpty())
                        description = movies.getRating();
                    if (description.equals("") && movies.getAlternativeRating() != null && !movies.getAlternativeRating().isEmpty())
                        description = movies.getAlternativeRating();

                    card1.setRating(description);

                    list.add(card1);
                }

            } else if (categories.get(row).getCategoryId().equals("-4")) {

                for (LiveStreamsDBModel movies : recentMovies) {
                    Card card1 = new Card();
                    card1.setType(Card.Type.MOVIE);
                    card1.setStreamId(movies.getStreamId());
                    card1.setTitle(movies.getName());
                    card1.setStreamIcon(movies.getStreamIcon());
                    card1.setStreamType(movies.getStreamType());
                    try {
                        card1.setNum(Integer.parseInt(movies.getNum()));
                    } catch (Exception ignored) {
                        card1.setNum(0);
                    }
                    card1.setCategoryId(movies.getCategoryId());
                    card1.setAdded(movies.getAdded());
                    card1.setContainerExtension(movies.getContainerExtension());
                    card1.setId(99);
                    String description = "";
                    if (movies.getRating() != null && !movies.getRating().isEmpty())
                        description = movies.getRating();
                    if (description.equals("") && movies.getAlternativeRating() != null && !movies.getAlternativeRating().isEmpty())
                        description = movies.getAlternativeRating();
                    card1.setRating(description);
                    list.add(card1);
                }
            } else {
                // The whole map is scanned for a matching key. A category that was never loaded
                // gives an empty row, not an error.
                for (Map.Entry<String, ArrayList<LiveStreamsDBModel>> entry : moviesByCategory.entrySet()) {
                    if (categories.get(row).getCategoryId().equals(entry.getKey())) {

                        for (LiveStreamsDBModel movies : entry.getValue()) {
                            Card card1 = new Card();
                            card1.setType(Card.Type.MOVIE);
                            card1.setStreamIcon(movies.getStreamIcon());
                            card1.setStreamId(movies.getStreamId());
                            card1.setTitle(movies.getName());
                            card1.setStreamType(movies.getStreamType());
                            try {
                                card1.setNum(Integer.parseInt(movies.getNum()));
                            } catch (Exception ignored) {
                                card1.setNum(0);
                            }
                            card1.setCategoryId(movies.getCategoryId());
                            card1.setAdded(movies.getAdded());
                            card1.setContainerExtension(movies.getContainerExtension());
                            card1.setId(99);
                            String description = "";
                            if (movies.getRating() != null && !movies.getRating().isEmpty())
                                description = movies.getRating();
                            if (description.equals("") && movies.getAlternativeRating() != null && !movies.getAlternativeRating().isEmpty())
                                description = movies.getAlternativeRating();
                            card1.setRating(description);

                            list.add(card1);
                        }
                    }

                }
            }

            cardRow.setCards(list);
            rowsAdapter.add(createRow(cardRow));
        }

        CardRow cardRow = new CardRow();
        cardRow.setTitle("Preferences");
        cardRow.setType(0);
        List<Card> list = new ArrayList<>();
        Card card1 = new Card();
        card1.setIconDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_filter_list, null));
        card1.setId(0);
        card1.setTitle("Sort");
        card1.setType(Card.Type.MOVIE_PREFERENCE);
        Card card2 = new Card();
        card2.setIconDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_favorite_noborder, null));
        card2.setId(1);
        card2.setTitle(getActivity().getString(R.string.favourites));
        card2.setType(Card.Type.MOVIE_PREFERENCE);
        list.add(card1);
        list.add(card2);
        cardRow.setCards(list);
        // The preferences row goes in at index 0, which moves every category row down by one.
        rowsAdapter.add(0, createRow(cardRow));
        CardRow blank = new CardRow();
        blank.setType(2);
        // Dividers are inserted at 1 and then after "All" and, for api logins, the two recent
        // rows: index 5 with them, 3 without, counted after the first insert.
        rowsAdapter.add(1, createRow(blank));
        rowsAdapter.add(SharepreferenceDBHandler.getLoginType(context).equals("api") ? 5 : 3, createRow(blank));
        hideProgress();
        setupItemClickListener();
    }

    /**
     * The full movie list is fetched and cached only once, when the cache is empty, and then
     * shared through the singleton. Errors are ignored, and the returned tag is the same either
     * way.
     */
    public String loadMoviesByCategory(String categoryId) {
        try {

            if (AppCache.allMovies.isEmpty()) {
                AppCache.allMovies = liveStreamDb.getStreamsWithCategoryId("0", "movie");
                VodAllCategoriesSingleton.getInstance().setMovieList(AppCache.allMovies);
            }
            // The same list is also kept in categoryMovies, which ends up holding the last
            // category that was loaded.
            categoryMovies = liveStreamDb.getStreamsWithCategoryId(categoryId, "movie");

            moviesByCategory.put(categoryId, categoryMovies);
            System.out.println(moviesByCategory);
        } catch (Exception ignored) {
        }
        return "get_all";
    }

    public String loadFavourites() {

        try {

            ArrayList<FavouriteDBModel> list;
            favouriteMovies.clear();
            list = database.getAllFavourites("vod", SharepreferenceDBHandler.getUserId(context));


            // loadLockedCategories adds to the current list without clearing it, so ids can repeat
            // across calls. Repeats do not change the filter result.
            if (lockedCategoryIds != null)
                lockedCategoryIds = loadLockedCategories();


            if (lockedCategoryIds != null && lockedCategoryIds.size() > 0 && list != null && list.size() > 0)
                list = filterOutLocked(list, lockedCategoryIds);


            LiveStreamsDBModel temp;
            // If the favourites query returns null, the NullPointerException is caught below and
            // favouriteMovies stays empty.
            for (int i = 0; i < list.size(); i++) {

                temp = liveStreamDb.getFavouriteStream(list.get(i).getCategoryId(), String.valueOf(list.get(i).getStreamId()));

                if (temp != null) {
                    favouriteMovies.add(temp);
                }


            }

            // With sort order "6" the arguments are compared in reverse, so the highest rating
            // comes first. A rating that is missing or cannot be parsed counts as 0.
            if (SharepreferenceDBHandler.getVodSortOrder(context).equalsIgnoreCase("6")) {
                Collections.sort(favouriteMovies, new Comparator<LiveStreamsDBModel>() {
                    @Override
                    public int compare(LiveStreamsDBModel obj1, LiveStreamsDBModel obj2) {
                        float rating1 = 0.0f;
                        float rating2 = 0.0f;
                        try {
                            rating1 = Float.parseFloat(obj2.getRating());
                        } catch (Exception ignored) {

                        }
                        try {
                            rating2 = Float.parseFloat(obj1.getRating());
                        } catch (Exception ignored) {

                        }
                        return Float.compare(rating1, rating2);
                    }
                });
            }
        } catch (Exception ignored) {
        }
        return "get_fav";
    }

    /**
     * Adds the id of every category whose password status is "1" to lockedCategoryIds and returns
     * that same list.
     */
    public final ArrayList<String> loadLockedCategories() {

        list = liveStreamDb.getAllPasswordStatus(SharepreferenceDBHandler.getUserId(context));


        if (list != null)
            for (PasswordStatusDBModel obj : list) {
                if (obj.getPasswordStatus().equals("1")) {
                    lockedCategoryIds.add(obj.getCategoryId());
                }
            }
        return lockedCategoryIds;
    }

    public final String loadRecentWatch() {
        // The locked list is reset first, so each reload does not keep adding ids from earlier
        // runs.
        lockedCategoryIds = new ArrayList<>();
        ArrayList<LiveStreamsDBModel> temp = null;
        recentMovies = new ArrayList<>();
        boolean isRequiredCategory;


        temp = recentWatchDb.getRecentWatchStreams("getalldata", "1");
        // Recent items are filtered only when parental controls have at least one entry. Otherwise
        // the query result is used as it is.
        if (liveStreamDb.getParentalStatusCount(SharepreferenceDBHandler.getUserId(context)) > 0) {
            lockedCategoryIds = loadLockedCategories();
            // A null result from getRecentWatchStreams would throw here. loadCategories catches
            // that and returns false, so no rows are built.
            for (LiveStreamsDBModel obj : temp) {
                isRequiredCategory = false;
                for (String str : lockedCategoryIds) {
                    if (obj.getCategoryId() != null && obj.getCategoryId().equals(str)) {
                        isRequiredCategory = true;
                        break;
                    }
                }
                if (!isRequiredCategory)
                    recentMovies.add(obj);
            }
        } else {
            recentMovies = temp;
        }

        return "get_recent_watch";
    }

    public ArrayList<FavouriteDBModel> unlockedFavourites = new ArrayList<>();

    /**
     * Returns the favourites whose category is not in catIds. Entries with a null category are
     * always kept.
     */
    public final ArrayList<FavouriteDBModel> filterOutLocked
            (ArrayList<FavouriteDBModel> originalList, ArrayList<String> catIds) {
        unlockedFavourites = new ArrayList<>();
        boolean isRequiredCategory;
        for (FavouriteDBModel obj : originalList) {
            isRequiredCategory = false;
            for (String str : catIds) {
                if (obj.getCategoryId() != null && obj.getCategoryId().equals(str)) {
                    isRequiredCategory = true;
                    break;
                }
            }
            if (!isRequiredCategory)
                unlockedFavourites.add(obj);
        }
        return unlockedFavourites;
    }

    public final void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public final void setupItemClickListener() {
        setOnItemViewClickedListener(new ItemClickListener());
    }


    public final void setupRowsAdapter() {
        GridPresenterOptions gridRowPresenterA = new GridPresenterOptions(context);
        gridRowPresenterA.setKeepChildForeground(true);
        gridRowPresenterA.setShadowEnabled(false);
        rowsAdapter = new ArrayObjectAdapter(gridRowPresenterA);
        setAdapter(rowsAdapter);
    }

    public final void setupHeader() {
        // Header setup is done before the rows adapter is created in onCreate.
        setHeadersState(1);
        setHeadersTransitionOnBackEnabled(true);
        setTitle(getString(R.string.on_demand));
        setBadgeDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.logo_top_movie, null));
        setBrandColor(getResources().getColor(R.color.side_drawer_bg_color));
        setOnSearchClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppCache.searchType = "movies";
                startActivity(new Intent(context, SearchActivityMoviesTV.class));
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
     * Runs on the background thread. Returning false makes onPostExecute skip building rows.
     */
    public final Boolean loadCategories() {
        try {
            if (context != null) {
                if (categories != null) {
                    categories.clear();
                }
                categories = liveStreamDb.getVodCategories();
                LiveStreamCategoryIdDBModel liveStreamCategoryIdDBModel = new LiveStreamCategoryIdDBModel();
                LiveStreamCategoryIdDBModel liveStreamCategoryIdDBModelUncategorized = new LiveStreamCategoryIdDBModel();
                LiveStreamCategoryIdDBModel liveStreamCategoryIdDBModelRecentWatch = new LiveStreamCategoryIdDBModel();
                LiveStreamCategoryIdDBModel liveStreamCategoryIdDBModelRecentlyAdded = new LiveStreamCategoryIdDBModel();
                liveStreamCategoryIdDBModel.setCategoryId("0");
                liveStreamCategoryIdDBModel.setCategoryName(getResources().getString(R.string.all));
                liveStreamCategoryIdDBModel.setParentId(0);
                liveStreamCategoryIdDBModelUncategorized.setCategoryId("-3");
                liveStreamCategoryIdDBModelUncategorized.setCategoryName(getResources().getString(R.string.uncategories));
                liveStreamCategoryIdDBModelUncategorized.setParentId(0);

                // Uncategorized goes last and "All" goes first. For api logins, recent watch and
                // recently added then take indexes 1 and 2, so "All" stays at 0.
                categories.add(categories.size(), liveStreamCategoryIdDBModelUncategorized);
                categories.add(0, liveStreamCategoryIdDBModel);
                if (SharepreferenceDBHandler.getLoginType(context).equals("api")) {
                    liveStreamCategoryIdDBModelRecentWatch.setCategoryId("-4");
                    liveStreamCategoryIdDBModelRecentWatch.setCategoryName(getResources().getString(R.string.recent_watch));

                    liveStreamCategoryIdDBModelRecentlyAdded.setCategoryId("-5");
                    liveStreamCategoryIdDBModelRecentlyAdded.setCategoryName(getResources().getString(R.string.recently_added));
                    liveStreamCategoryIdDBModelRecentlyAdded.setParentId(0);

                    categories.add(1, liveStreamCategoryIdDBModelRecentWatch);
                    categories.add(2, liveStreamCategoryIdDBModelRecentlyAdded);
                }
                // The singleton gets the same list object that is used to build rows.
                VodAllCategoriesSingleton.getInstance().setCategoryList(categories);

                for (int i = 0; i < categories.size(); i++) {
                    // Category "-1" never occurs in this list, so favourites are not loaded here.
                    // All other ids, including "-3" and "-5", go through loadMoviesByCategory.
                    if (categories.get(i).getCategoryId().equals("-1")) {
                        loadFavourites();
                    } else if (categories.get(i).getCategoryId().equals("-4")) {
                        loadRecentWatch();
                    } else {
                        loadMoviesByCategory(categories.get(i).getCategoryId());
                    }
                }


            }
            return true;
        } catch (NullPointerException e) {
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        liveStreamDb = new LiveStreamDBHandler(context);
        database = new DatabaseHandler(context);
        recentWatchDb = new RecentWatchDBHandler(context);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait while loading Movies...");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        setupHeader();
        setupRowsAdapter();
        // onPreExecute shows progressDialog and onPostExecute's buildRows needs rowsAdapter, so
        // the task starts after both exist.
        new LoadCategoriesTask().execute();
    }

    @SuppressLint("StaticFieldLeak")
    public class LoadCategoriesTask extends AsyncTask<String, Void, Boolean> {

        @Override
        public Boolean doInBackground(String... params) {
            try {
                return loadCategories();
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            if (result) {
                buildRows();
                startEntranceTransition();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            showProgress();

        }
    }

    public final class ItemClickListener implements OnItemViewClickedListener {

        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {
            Card card = (Card) item;

            // id 0 is the sort card, id 1 the favourites card, anything else a movie
            if (card.getId() == 0) {
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                View view = inflater.inflate(R.layout.custom_sort_popup_movies, null);
                final RadioGroup radioGroup = view.findViewById(R.id.radio_group_sort);
                if (getActivity() != null) {
                    if (SharepreferenceDBHandler.getVodSortOrder(getActivity()).equals("0")) {
                        try {
                            ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
                        } catch (Exception ignored) {
                        }
                    } else if (SharepreferenceDBHandler.getVodSortOrder(getActivity()).equals("2")) {
                        try {
                            ((RadioButton) radioGroup.getChildAt(1)).setChecked(true);
                        } catch (Exception ignored) {
                        }
                    }
                }

                Button btn_cancel = view.findViewById(R.id.btn_cancel);
                btn_cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (sortDialog != null && sortDialog.isShowing())
                            sortDialog.dismiss();

                    }
                });


                Button btn_proceed = view.findViewById(R.id.btn_proceed);
                btn_proceed.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            if (radioGroup != null && radioGroup.getCheckedRadioButtonId() != -1) {
                                RadioButton selectedOption = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                                // The radio tags "1" and "2" are stored as sort orders "0" and
                                // "2", and then the activity is restarted without animation so the
                                // lists reload in the new order.
                                AppCache.allMovies.clear();
                                if (selectedOption.getTag().equals("1")) {
                                    if (getActivity() != null) {
                                        SharepreferenceDBHandler.setVodSortOrder("0", getActivity());
                                        getActivity().finish();
                                        getActivity().overridePendingTransition(0, 0);
                                        startActivity(getActivity().getIntent());
                                        getActivity().overridePendingTransition(0, 0);
                                    }
                                } else if (selectedOption.getTag().equals("2")) {
                                    if (getActivity() != null) {
                                        SharepreferenceDBHandler.setVodSortOrder("2", getActivity());
                                        getActivity().finish();
                                        getActivity().overridePendingTransition(0, 0);
                                        startActivity(getActivity().getIntent());
                                        getActivity().overridePendingTransition(0, 0);
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                });


                AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                alert.setCancelable(false);
                alert.setView(view);

                sortDialog = alert.create();
                sortDialog.show();
            } else if (card.getId() == 1) {
                startActivity(new Intent(context, FavouriteMoviesActivity.class));

            } else {

                DetailedCard movie = new DetailedCard();
                movie.setTitle(card.getTitle());
                movie.setStreamIcon(card.getStreamIcon());
                movie.setStreamId(card.getStreamId());
                movie.setRating(card.getRating());
                movie.setCategoryId(card.getCategoryId());
                movie.setNum(card.getNum());
                movie.setStreamType(card.getStreamType());
                movie.setContainerExtension(card.getContainerExtension());

                Intent intent = new Intent(getActivity().getBaseContext(), DetailViewExampleActivity.class);

                Bundle bundle = new Bundle();
                // The bundle passed as activity options only holds the card's text. The detail
                // screen gets the card through the "card" and "extra" extras.
                bundle.putSerializable("Movie", movie.toString());
                intent.putExtra("card", card.getStreamId());
                intent.putExtra("extra", movie);

                startActivity(intent, bundle);
            }
        }
    }
}
