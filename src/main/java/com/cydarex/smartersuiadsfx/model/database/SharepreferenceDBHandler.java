/*
 * Static getters and setters over one private SharedPreferences file. Each call fetches that file
 * again from the given Context, so this class holds no state of its own. Readers fall back to a
 * default when a key is absent: 0 for the user id, an empty string for the login type and live
 * player, and "0" for each sort setting.
 */
package com.cydarex.smartersuiadsfx.model.database;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static access to the user settings kept in the "loginPrefs" SharedPreferences file.
 */
public class SharepreferenceDBHandler {

    public static final String PREFS_NAME = "loginPrefs";
    public static final String KEY_USER_ID = "userID";
    public static final String KEY_LOGIN_TYPE = "loginType";
    public static final String KEY_VOD_SORT_ORDER = "vodSortOrder";
    public static final String KEY_SERIES_SORT_TYPE = "seriesSortType";
    public static final String KEY_FAVOURITE_SORT_TYPE = "favouriteSortType";
    public static final String KEY_LIVE_PLAYER = "livePlayer";

    /**
     * MODE_PRIVATE limits the file to this app. Android caches the returned SharedPreferences, so
     * repeated calls read the same in-memory values.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static int getUserId(Context context) {
        // Returns 0 when no user id has been stored.
        return prefs(context).getInt(KEY_USER_ID, 0);
    }

    public static String getLoginType(Context context) {
        return prefs(context).getString(KEY_LOGIN_TYPE, "");
    }

    public static String getVodSortOrder(Context context) {
        return prefs(context).getString(KEY_VOD_SORT_ORDER, "0");
    }

    public static void setVodSortOrder(String sortOrder, Context context) {
        // apply returns without waiting for the disk write. Reads in the same process already see
        // the new value, but a write still pending can be lost if the process dies.
        prefs(context).edit().putString(KEY_VOD_SORT_ORDER, sortOrder).apply();
    }

    public static String getSeriesSortType(Context context) {
        return prefs(context).getString(KEY_SERIES_SORT_TYPE, "0");
    }

    public static void setSeriesSortType(String sortType, Context context) {
        // Stores the value as given; no check is made that it is a known sort type.
        prefs(context).edit().putString(KEY_SERIES_SORT_TYPE, sortType).apply();
    }

    public static String getFavouriteSortType(Context context) {
        return prefs(context).getString(KEY_FAVOURITE_SORT_TYPE, "0");
    }

    /** The stored live-player name (for example "default_native"). */
    public static String getLivePlayer(Context context) {
        return prefs(context).getString(KEY_LIVE_PLAYER, "");
    }
}
