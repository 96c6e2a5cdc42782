package app.attrs.view.interfaces;

import com.google.gson.JsonObject;

/**
 * Receives the result of AccountLoader.loadSeriesInfo, on the main thread.
 */
public interface SeriesHost {
    void onDetailsResponse(JsonObject response);

    void onDetailsError(String message);
}
