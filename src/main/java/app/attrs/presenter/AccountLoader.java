package app.attrs.presenter;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import app.attrs.view.interfaces.SeriesHost;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads a series' seasons and episodes from the panel's player API.
 */
public class AccountLoader {
    private final Context context;
    private final SeriesHost host;

    /** Receives the result of {@link #getJson}, on the main thread. */
    public interface JsonCallback<T> {
        void onResult(T result);

        void onError(String message);
    }

    public AccountLoader(Context context, SeriesHost host) {
        this.context = context;
        this.host = host;
    }

    /**
     * Requests get_series_info from the serverUrl stored in "loginPrefs"; the host gets the response
     * object through onDetailsResponse or an error text through onDetailsError.
     */
    public void loadSeriesInfo(String username, String password, String seriesId) {
        String serverUrl = context.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE).getString("serverUrl", "");
        String url = serverUrl + "/player_api.php?username=" + Uri.encode(username)
                + "&password=" + Uri.encode(password)
                + "&action=get_series_info&series_id=" + Uri.encode(seriesId);
        getJson(url, JsonObject.class, new JsonCallback<JsonObject>() {
            @Override
            public void onResult(JsonObject result) {
                host.onDetailsResponse(result);
            }

            @Override
            public void onError(String message) {
                host.onDetailsError(message);
            }
        });
    }

    /**
     * GETs the url on a new thread and parses the body with Gson into the given type. The result,
     * or the error text for an IO error, a non-2xx status or a body that is not that type, is
     * handed to the callback on the main thread.
     */
    public static <T> void getJson(final String url, final Class<T> type, final JsonCallback<T> callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final T result;
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try {
                        int status = connection.getResponseCode();
                        if (status < 200 || status > 299) {
                            throw new IOException("HTTP status " + status);
                        }
                        Reader body = new InputStreamReader(connection.getInputStream(), "UTF-8");
                        try {
                            result = new Gson().fromJson(body, type);
                        } finally {
                            body.close();
                        }
                    } finally {
                        connection.disconnect();
                    }
                    if (result == null) {
                        throw new JsonParseException("Empty response");
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(result);
                        }
                    });
                } catch (final IOException | JsonParseException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(e.toString());
                        }
                    });
                }
            }
        }).start();
    }
}
