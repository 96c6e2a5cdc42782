/*
 * Builds the on-demand movie browse screen. onCreate creates the database helpers and a progress
 * dialog and sets up the header and rows adapter, then starts a background task that loads the
 * categories and their movies into fields and the shared AppCache. Back on the main thread,
 * buildRows turns those fields into one card row per category. It puts a Preferences row with Sort
 * and Favourites cards in front, inserts dividers and installs the click listener. A click opens a
 * sort dialog that saves the order and restarts the activity, opens the favourites screen, or
 * opens the movie's detail screen.
 */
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
import androidx.leanback.widget.DividerRow;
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

public class MoviesFragment extends BrowseSupportFragment {
    public DatabaseHandler database;
    public Context context;
    /**
     * Filled by loadCategories in the order All, then Recent Watch and Recently Added for api
     * logins, then the database categories, then Uncategorized; buildRows makes one row per entry
     * in that same order.
     */
    public ArrayList<LiveStreamCategoryIdDBModel> categories = new ArrayList<>();
    public ArrayList<LiveStreamsDBModel> favouriteMovies = new ArrayList<>();
    public RecentWatchDBHandler recentWatchDb;

    public LiveStreamDBHandler liveStreamDb;
    public ArrayObjectAdapter rowsAdapter;
    public AlertDialog sortDialog;
    public ProgressDialog progressDialog;
    /**
     * Ids of categories whose password status is "1". loadRecentWatch resets the list, while
     * loadLockedCategories appends to whatever list is current.
     */
    public ArrayList<String> lockedCategoryIds = new ArrayList<>();
    public ArrayList<PasswordStatusDBModel> passwordStatusList = new ArrayList<>();

    public ArrayList<LiveStreamsDBModel> categoryMovies = new ArrayList<>();
    public ArrayList<LiveStreamsDBModel> recentMovies = new ArrayList<>();
    /**
     * Keyed by category id. loadMoviesByCategory fills it on the background thread, and buildRows
     * reads it for every id except "0" and "-4".
     */
    public HashMap<String, ArrayList<LiveStreamsDBModel>> moviesByCategory = new HashMap<>();


    public final Row createRow(CardRow row) {

        // type 1 is a section header, type 2 a divider, anything else a row of cards
        switch (row.getType()) {
            case 1:
                return new SectionRow(new HeaderItem(row.getTitle()));
            case 2:
                return new DividerRow();
            default: {
                // Each card row gets its own presenter and adapter, holding the cards in the order
                // the CardRow lists them.
                CardPresenter presenter = new CardPresenter(getActivity());
                ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(presenter);
                for (Card card : row.getCards()) {
                    listRowAdapter.add(card);
                }

                // The CardRow is kept on the list row alongside its header and adapter.
                return new CardListRow(new HeaderItem(row.getTitle()), listRowAdapter, row);
            }
        }
    }

    /**
     * Runs on the main thread from onPostExecute, after loadCategories has filled categories,
     * recentMovies, moviesByCategory and AppCache.allMovies.
     */
    public final void buildRows() {

        for (int row = 0; row < categories.size(); row++) {
            List<Card> cards = new ArrayList<>();
            CardRow cardRow = new CardRow();
            cardRow.setTitle(categories.get(row).getCategoryName());
            cardRow.setType(0);
            // The All row shows AppCache.allMovies, the full list that loadMoviesByCategory loads
            // once for category "0".
            if (categories.get(row).getCategoryId().equals("0")) {
                for (LiveStreamsDBModel movie : AppCache.allMovies) {
                    Card card = new Card();
                    card.setType(Card.Type.MOVIE);
                    card.setStreamId(movie.getStreamId());
                    card.setStreamIcon(movie.getStreamIcon());
                    card.setTitle(movie.getName());
                    card.setStreamType(movie.getStreamType());


                    try {
                        // A missing or non-numeric num becomes 0 instead of dropping the card.
                        card.setNum(Integer.parseInt(movie.getNum()));
                    } catch (Exception ignored) {
                        card.setNum(0);
                    }

                    card.setCategoryId(movie.getCategoryId());
                    card.setAdded(movie.getAdded());
                    card.setContainerExtension(movie.getContainerExtension());
                    // The click listener reserves ids 0 and 1 for the Sort and Favourites cards,
                    // so 99 sends every movie card to the detail branch.
                    card.setId(99);

                    // The primary rating wins, then the alternative, then "": a movie with rating
                    // null and alternative "7.2" gets "7.2".
                    String rating = "";
                    if (movie.getRating() != null && !movie.getRating().isEmpty())
                        rating = movie.getRating();
                    if (rating.equals("") && movie.getAlternativeRating() != null && !movie.getAlternativeRating().isEmpty())
                        rating = movie.getAlternativeRating();

                    card.setRating(rating);

                    cards.add(card);
                }

            } else if (categories.get(row).getCategoryId().equals("-4")) {

                for (LiveStreamsDBModel movie : recentMovies) {
                    Card card = new Card();
                    card.setType(Card.Type.MOVIE);
                    card.setStreamId(movie.getStreamId());
                    card.setTitle(movie.getName());
                    card.setStreamIcon(movie.getStreamIcon());
                    card.setStreamType(movie.getStreamType());
                    try {
                        card.setNum(Integer.parseInt(movie.getNum()));
                    } catch (Exception ignored) {
                        card.setNum(0);
                    }
                    card.setCategoryId(movie.getCategoryId());
                    card.setAdded(movie.getAdded());
                    card.setContainerExtension(movie.getContainerExtension());
                    card.setId(99);
                    String rating = "";
                    if (movie.getRating() != null && !movie.getRating().isEmpty())
                        rating = movie.getRating();
                    if (rating.equals("") && movie.getAlternativeRating() != null && !movie.getAlternativeRating().isEmpty())
                        rating = movie.getAlternativeRating();
                    card.setRating(rating);
                    cards.add(card);
                }
            } else {
                // Map keys are unique, so at most one entry matches; an id with no loaded list,
                // for example after a failed query, yields an empty row.
                for (Map.Entry<String, ArrayList<LiveStreamsDBModel>> entry : moviesByCategory.entrySet()) {
                    if (categories.get(row).getCategoryId().equals(entry.getKey())) {

                        for (LiveStreamsDBModel movie : entry.getValue()) {
                            Card card = new Card();
                            card.setType(Card.Type.MOVIE);
                            card.setStreamIcon(movie.getStreamIcon());
                            card.setStreamId(movie.getStreamId());
                            card.setTitle(movie.getName());
                            card.setStreamType(movie.getStreamType());
                            try {
                                card.setNum(Integer.parseInt(movie.getNum()));
                            } catch (Exception ignored) {
                                card.setNum(0);
                            }
                            card.setCategoryId(movie.getCategoryId());
                            card.setAdded(movie.getAdded());
                            card.setContainerExtension(movie.getContainerExtension());
                            card.setId(99);
                            String rating = "";
                            if (movie.getRating() != null && !movie.getRating().isEmpty())
                                rating = movie.getRating();
                            if (rating.equals("") && movie.getAlternativeRating() != null && !movie.getAlternativeRating().isEmpty())
                                rating = movie.getAlternativeRating();
                            card.setRating(rating);

                            cards.add(card);
                        }
                    }

                }
            }

            cardRow.setCards(cards);
            // Rows are added even when they have no cards, so every category keeps its place in
            // the header list.
            rowsAdapter.add(createRow(cardRow));
        }

        CardRow cardRow = new CardRow();
        cardRow.setTitle("Preferences");
        cardRow.setType(0);
        List<Card> cards = new ArrayList<>();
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
        cards.add(sortCard);
        cards.add(favouritesCard);
        cardRow.setCards(cards);
        // Inserting at 0 puts Preferences above every category row and shifts each of them down by
        // one.
        rowsAdapter.add(0, createRow(cardRow));
        CardRow blank = new CardRow();
        blank.setType(2);
        // Dividers are inserted at 1 and then after "All" and, for api logins, the two recent
        // rows: index 5 with them, 3 without, counted after the first insert.
        rowsAdapter.add(1, createRow(blank));
        rowsAdapter.add(SharepreferenceDBHandler.getLoginType(context).equals("api") ? 5 : 3, createRow(blank));
        hideProgress();
        // The listener goes in only after the rows exist; the progress dialog is dismissed just
        // before.
        setupItemClickListener();
    }

    /**
     * Called on the background thread once per ordinary category id. The first call fills
     * AppCache.allMovies with the "0" query and shares it through the singleton; later calls skip
     * that while the list is non-empty. Clearing the list therefore forces a reload.
     */
    public String loadMoviesByCategory(String categoryId) {
        try {

            if (AppCache.allMovies.isEmpty()) {
                AppCache.allMovies = liveStreamDb.getStreamsWithCategoryId("0", "movie");
                VodAllCategoriesSingleton.getInstance().setMovieList(AppCache.allMovies);
            }
            // The field is overwritten on each call, but the map keeps each category's own list.
            categoryMovies = liveStreamDb.getStreamsWithCategoryId(categoryId, "movie");

            moviesByCategory.put(categoryId, categoryMovies);
            // Any failure is swallowed, leaving that id out of the map; the returned tag is
            // ignored by loadCategories.
            System.out.println(moviesByCategory);
        } catch (Exception ignored) {
        }
        return "get_all";
    }

    /**
     * Reached from loadCategories only when the category list holds an entry with id "-1". It
     * rebuilds favouriteMovies from the stored vod favourites of the current user.
     */
    public String loadFavourites() {

        try {

            ArrayList<FavouriteDBModel> favourites;
            favouriteMovies.clear();
            favourites = database.getAllFavourites("vod", SharepreferenceDBHandler.getUserId(context));


            // Refreshes the locked ids from the password statuses before filtering;
            // loadLockedCategories appends to the current list.
            if (lockedCategoryIds != null)
                lockedCategoryIds = loadLockedCategories();


            if (lockedCategoryIds != null && lockedCategoryIds.size() > 0 && favourites != null && favourites.size() > 0)
                favourites = filterOutLocked(favourites, lockedCategoryIds);


            LiveStreamsDBModel stream;
            // If favourites is null this loop throws, and the outer catch leaves favouriteMovies
            // empty.
            for (int i = 0; i < favourites.size(); i++) {

                // Each favourite is resolved to its stream by category and stream id; favourites
                // whose stream lookup returns null are skipped.
                stream = liveStreamDb.getFavouriteStream(favourites.get(i).getCategoryId(), String.valueOf(favourites.get(i).getStreamId()));

                if (stream != null) {
                    favouriteMovies.add(stream);
                }


            }

            // With sort order "6", favourites are ordered by rating from high to low.
            if (SharepreferenceDBHandler.getVodSortOrder(context).equalsIgnoreCase("6")) {
                Collections.sort(favouriteMovies, new Comparator<LiveStreamsDBModel>() {
                    @Override
                    public int compare(LiveStreamsDBModel obj1, LiveStreamsDBModel obj2) {
                        // Ratings that are missing or not numbers count as 0. Because obj2 is
                        // parsed first, ratings 8.1 and 6.0 compare as 6.0 against 8.1, giving a
                        // negative result and placing 8.1 first.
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
     * Appends every category id whose status is "1" without clearing first, and returns the same
     * list object; a null status list returns the current list unchanged.
     */
    public final ArrayList<String> loadLockedCategories() {

        passwordStatusList = liveStreamDb.getAllPasswordStatus(SharepreferenceDBHandler.getUserId(context));


        if (passwordStatusList != null)
            for (PasswordStatusDBModel status : passwordStatusList) {
                if (status.getPasswordStatus().equals("1")) {
                    lockedCategoryIds.add(status.getCategoryId());
                }
            }
        return lockedCategoryIds;
    }

    public final String loadRecentWatch() {
        // A fresh list here means the ids appended by loadLockedCategories below start from empty.
        lockedCategoryIds = new ArrayList<>();
        ArrayList<LiveStreamsDBModel> recentList = null;
        recentMovies = new ArrayList<>();
        boolean locked;


        // Recent items are fetched with the fixed arguments "getalldata" and "1".
        recentList = recentWatchDb.getRecentWatchStreams("getalldata", "1");
        // Filtering only happens when the user has any parental status records; otherwise the
        // fetched list is used as is.
        if (liveStreamDb.getParentalStatusCount(SharepreferenceDBHandler.getUserId(context)) > 0) {
            lockedCategoryIds = loadLockedCategories();
            for (LiveStreamsDBModel movie : recentList) {
                locked = false;
                for (String lockedId : lockedCategoryIds) {
                    // Movies with a null category id are never treated as locked.
                    if (movie.getCategoryId() != null && movie.getCategoryId().equals(lockedId)) {
                        locked = true;
                        break;
                    }
                }
                if (!locked)
                    recentMovies.add(movie);
            }
        } else {
            // recentMovies then refers to the same list the handler returned.
            recentMovies = recentList;
        }

        return "get_recent_watch";
    }

    /**
     * Replaced by each filterOutLocked call and returned from it.
     */
    public ArrayList<FavouriteDBModel> unlockedFavourites = new ArrayList<>();

    /**
     * Keeps favourites whose category id is not in catIds, in their original order. With catIds
     * ["12"] and favourites in categories 12, 7 and null, it keeps the 7 and null ones.
     */
    public final ArrayList<FavouriteDBModel> filterOutLocked
            (ArrayList<FavouriteDBModel> originalList, ArrayList<String> catIds) {
        unlockedFavourites = new ArrayList<>();
        boolean locked;
        for (FavouriteDBModel favourite : originalList) {
            locked = false;
            for (String lockedId : catIds) {
                if (favourite.getCategoryId() != null && favourite.getCategoryId().equals(lockedId)) {
                    locked = true;
                    break;
                }
            }
            if (!locked)
                unlockedFavourites.add(favourite);
        }
        return unlockedFavourites;
    }

    public final void hideProgress() {
        // The dialog is created in onCreate, so the check only matters if this runs earlier.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public final void setupItemClickListener() {
        setOnItemViewClickedListener(new ItemClickListener());
    }


    /**
     * Must run before LoadCategoriesTask finishes, since buildRows adds to rowsAdapter.
     */
    public final void setupRowsAdapter() {
        GridPresenterOptions rowPresenter = new GridPresenterOptions(context);
        rowPresenter.setKeepChildForeground(true);
        rowPresenter.setShadowEnabled(false);
        rowsAdapter = new ArrayObjectAdapter(rowPresenter);
        setAdapter(rowsAdapter);
    }

    public final void setupHeader() {
        // The header column is shown, and pressing back while browsing rows returns focus to it.
        setHeadersState(HEADERS_ENABLED);
        setHeadersTransitionOnBackEnabled(true);
        setTitle(getString(R.string.on_demand));
        setBadgeDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.logo_top_movie, null));
        setBrandColor(getResources().getColor(R.color.side_drawer_bg_color));
        setOnSearchClickedListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the shared search type to "movies" before starting the search screen.
                AppCache.searchType = "movies";
                startActivity(new Intent(context, SearchActivityMoviesTV.class));
            }
        });
        // Pairs with startEntranceTransition in onPostExecute, which runs only after a successful
        // load has built the rows.
        prepareEntranceTransition();
    }

    public final void showProgress() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    /**
     * Runs on the background thread. Any exception returns false, so onPostExecute skips
     * buildRows. A null context returns true without loading, leaving the fields as they were.
     */
    public final Boolean loadCategories() {
        try {
            if (context != null) {
                if (categories != null) {
                    categories.clear();
                }
                // Replaces the list with the database categories; the clear above empties the
                // previous list object.
                categories = liveStreamDb.getVodCategories();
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

                // Uncategorized is appended last and All is put first. For api logins Recent Watch
                // and Recently Added then go in at 1 and 2, giving All, Recent Watch, Recently
                // Added, database categories, Uncategorized.
                categories.add(categories.size(), uncategorized);
                categories.add(0, allCategory);
                if (SharepreferenceDBHandler.getLoginType(context).equals("api")) {
                    recentWatch.setCategoryId("-4");
                    recentWatch.setCategoryName(getResources().getString(R.string.recent_watch));

                    recentlyAdded.setCategoryId("-5");
                    recentlyAdded.setCategoryName(getResources().getString(R.string.recently_added));
                    recentlyAdded.setParentId(0);

                    categories.add(1, recentWatch);
                    categories.add(2, recentlyAdded);
                }
                // The finished list is shared through the singleton as well as kept in the field.
                VodAllCategoriesSingleton.getInstance().setCategoryList(categories);

                // Ids "-1" and "-4" have their own loaders. Every other id, including "0", "-3"
                // and "-5", is queried by id into moviesByCategory.
                for (int i = 0; i < categories.size(); i++) {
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
        // The host activity serves as the context for every database helper, the dialog and the
        // resources used later.
        context = getActivity();
        liveStreamDb = new LiveStreamDBHandler(context);
        database = new DatabaseHandler(context);
        recentWatchDb = new RecentWatchDBHandler(context);
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait while loading Movies...");
        // Neither back nor touches can dismiss it, so it stays up until hideProgress runs in
        // buildRows.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        setupHeader();
        setupRowsAdapter();
        // onPreExecute shows progressDialog and onPostExecute's buildRows needs rowsAdapter, so
        // the task starts after both exist.
        new LoadCategoriesTask().execute();
    }

    /**
     * A non-static inner task holding the fragment. The lint rule is suppressed here, and
     * doInBackground is the only method that runs off the main thread.
     */
    @SuppressLint("StaticFieldLeak")
    public class LoadCategoriesTask extends AsyncTask<String, Void, Boolean> {

        @Override
        public Boolean doInBackground(String... params) {
            try {
                return loadCategories();
            } catch (Exception e) {
                // Any failure reports false, which skips building rows.
                return false;
            }
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // When loading fails, no rows are built and the progress dialog stays up.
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

    /**
     * Dispatches on the card id that buildRows assigned.
     */
    public final class ItemClickListener implements OnItemViewClickedListener {

        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {
            // Every row holds Card items, so this cast holds for all clickable items.
            Card card = (Card) item;

            // id 0 is the sort card, id 1 the favourites card, anything else a movie
            if (card.getId() == 0) {
                LayoutInflater inflater = LayoutInflater.from(getActivity());
                View view = inflater.inflate(R.layout.custom_sort_popup_movies, null);
                final RadioGroup radioGroup = view.findViewById(R.id.radio_group_sort);
                if (getActivity() != null) {
                    // Stored order "0" checks the first option and "2" the second; any other
                    // stored order leaves nothing checked. Cast failures are ignored.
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

                Button btnCancel = view.findViewById(R.id.btn_cancel);
                btnCancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Cancel only closes the dialog and changes nothing.
                        if (sortDialog != null && sortDialog.isShowing())
                            sortDialog.dismiss();

                    }
                });


                Button btnProceed = view.findViewById(R.id.btn_proceed);
                btnProceed.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            // With nothing selected Proceed does nothing, and the dialog stays
                            // open.
                            if (radioGroup != null && radioGroup.getCheckedRadioButtonId() != -1) {
                                RadioButton selectedOption = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                                // Emptying the shared list makes the restarted screen reload all
                                // movies through loadMoviesByCategory.
                                AppCache.allMovies.clear();
                                // Option tag "1" stores sort order "0" and tag "2" stores "2". The
                                // activity is then finished and restarted from its own intent,
                                // with transition animations set to none on both sides.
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
                // Back presses and outside taps don't close the dialog; only Cancel or a restart
                // from Proceed does.
                alert.setCancelable(false);
                alert.setView(view);

                // Kept in the field so the Cancel listener can dismiss it.
                sortDialog = alert.create();
                sortDialog.show();
            } else if (card.getId() == 1) {
                startActivity(new Intent(context, FavouriteMoviesActivity.class));

            } else {

                // Copies the card's fields into a DetailedCard to hand to the detail screen.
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
                // This bundle goes to startActivity as its options argument, not as extras; the
                // detail screen gets the movie under "extra" and the stream id under "card".
                bundle.putSerializable("Movie", movie.toString());
                intent.putExtra("card", card.getStreamId());
                intent.putExtra("extra", movie);

                startActivity(intent, bundle);
            }
        }
    }
}
