package app.attrs.helper.common;

import com.cydarex.smartersuiadsfx.model.LiveStreamsDBModel;
import com.cydarex.smartersuiadsfx.model.callback.GetEpisdoeDetailsCallback;
import com.cydarex.smartersuiadsfx.model.callback.SeasonsDetailCallback;
import com.cydarex.smartersuiadsfx.model.callback.SeriesDBModel;

import java.util.ArrayList;

/**
 * Process-wide lists and values shared by the movie, series and series-detail screens.
 */
public class AppCache {
    public static ArrayList<LiveStreamsDBModel> allMovies = new ArrayList<>();
    public static ArrayList<SeriesDBModel> allSeries = new ArrayList<>();
    /** What the search screen looks through: "movies" or "series". */
    public static String searchType = "";
    public static ArrayList<SeasonsDetailCallback> seasonsList = new ArrayList<>();
    public static ArrayList<GetEpisdoeDetailsCallback> episodesList = new ArrayList<>();
    /** The value UserSession.getDeviceType() returns on a television. */
    public static String tvDeviceType = "tv";
}
