package app.player.core.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import app.attrs.presenter.AccountLoader;
import app.player.core.view.callbacks.SeriesDetailsView;

import com.cydarex.smartersuiadsfx.model.callback.SearchTMDBTVShowsCallback;
import com.cydarex.smartersuiadsfx.model.callback.TMDBCastsCallback;

/**
 * Looks a show up on the movie-database API and loads its cast. tmdbUrl and tmdbApiKey come from
 * "loginPrefs"; results and errors go to the view on the main thread.
 */
public class TmdbCastLoader {
    private final SeriesDetailsView view;
    private final Context context;

    public TmdbCastLoader(SeriesDetailsView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public void searchTvShow(String title) {
        String url = apiUrl("/search/tv") + "&query=" + Uri.encode(title);
        AccountLoader.getJson(url, SearchTMDBTVShowsCallback.class, new AccountLoader.JsonCallback<SearchTMDBTVShowsCallback>() {
            @Override
            public void onResult(SearchTMDBTVShowsCallback result) {
                view.onTmdbSearchResult(result);
            }

            @Override
            public void onError(String message) {
                view.onCastsError(message);
            }
        });
    }

    public void loadCasts(int id) {
        String url = apiUrl("/tv/" + id + "/credits");
        AccountLoader.getJson(url, TMDBCastsCallback.class, new AccountLoader.JsonCallback<TMDBCastsCallback>() {
            @Override
            public void onResult(TMDBCastsCallback result) {
                view.onCastsLoaded(result);
            }

            @Override
            public void onError(String message) {
                view.onCastsError(message);
            }
        });
    }

    /** {tmdbUrl}{path}?api_key={tmdbApiKey}, from "loginPrefs". */
    private String apiUrl(String path) {
        SharedPreferences loginPrefs = context.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
        return loginPrefs.getString("tmdbUrl", "https://api.themoviedb.org/3") + path
                + "?api_key=" + Uri.encode(loginPrefs.getString("tmdbApiKey", ""));
    }
}
