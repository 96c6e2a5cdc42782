package app.player.core.view.callbacks;

import com.cydarex.smartersuiadsfx.model.callback.SearchTMDBTVShowsCallback;
import com.cydarex.smartersuiadsfx.model.callback.TMDBCastsCallback;

/**
 * Receives the results of TmdbCastLoader, on the main thread.
 */
public interface SeriesDetailsView {
    void onTmdbSearchResult(SearchTMDBTVShowsCallback result);

    void onCastsLoaded(TMDBCastsCallback casts);

    void onCastsError(String message);
}
