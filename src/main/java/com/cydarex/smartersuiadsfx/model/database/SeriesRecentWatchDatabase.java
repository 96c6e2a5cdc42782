/*
 * Stores recently watched series episodes in their own SQLite file and reads them back as
 * GetEpisdoeDetailsCallback objects. The two public lookups only build a WHERE clause and its
 * arguments: one filters by watched flag plus category, the other by series id. Both hand that
 * clause to the private query, which runs it in rowid order and copies every column onto a new
 * callback object through the text and number helpers. The table is created on first open, and any
 * version change drops and recreates it.
 */
package com.cydarex.smartersuiadsfx.model.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cydarex.smartersuiadsfx.model.callback.GetEpisdoeDetailsCallback;

import java.util.ArrayList;

/**
 * Recently watched series episodes, each with a watched flag.
 */
public class SeriesRecentWatchDatabase extends SQLiteOpenHelper {

    /**
     * A separate file from RecentWatchDBHandler's "recent_watch.db", so series and movie recents
     * never share a table.
     */
    public static final String DATABASE_NAME = "series_recent_watch.db";
    /**
     * Raising this value runs onUpgrade, which deletes every stored episode rather than migrating
     * them.
     */
    public static final int DATABASE_VERSION = 1;

    /** Category id that selects every category. */
    public static final String ALL_CATEGORIES = "getalldata";

    public static final String TABLE_SERIES_RECENT_WATCH = "series_recent_watch";
    /**
     * query reads each of these names with getColumnIndexOrThrow, so renaming a constant without
     * recreating the table makes every read throw IllegalArgumentException.
     */
    public static final String KEY_EPISODE_ID = "episode_id";
    public static final String KEY_SERIES_ID = "series_id";
    public static final String KEY_SERIES_NUM = "series_num";
    public static final String KEY_SERIES_NAME = "series_name";
    public static final String KEY_SERIES_COVER = "series_cover";
    public static final String KEY_CATEGORY_ID = "category_id";
    public static final String KEY_SEASON = "season";
    public static final String KEY_EPISODE_NUM = "episode_num";
    public static final String KEY_TITLE = "title";
    public static final String KEY_CONTAINER_EXTENSION = "container_extension";
    public static final String KEY_ADDED = "added";
    public static final String KEY_MOVIE_IMAGE = "movie_image";
    public static final String KEY_RATING = "rating";
    public static final String KEY_WATCHED = "watched";

    public SeriesRecentWatchDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Season and episode number are INTEGER so that number() can tell a missing value apart.
        // Every other column is TEXT, so ids and the watched flag are compared as strings against
        // the bound arguments.
        db.execSQL("CREATE TABLE " + TABLE_SERIES_RECENT_WATCH + " ("
                + KEY_EPISODE_ID + " TEXT, "
                + KEY_SERIES_ID + " TEXT, "
                + KEY_SERIES_NUM + " TEXT, "
                + KEY_SERIES_NAME + " TEXT, "
                + KEY_SERIES_COVER + " TEXT, "
                + KEY_CATEGORY_ID + " TEXT, "
                + KEY_SEASON + " INTEGER, "
                + KEY_EPISODE_NUM + " INTEGER, "
                + KEY_TITLE + " TEXT, "
                + KEY_CONTAINER_EXTENSION + " TEXT, "
                + KEY_ADDED + " TEXT, "
                + KEY_MOVIE_IMAGE + " TEXT, "
                + KEY_RATING + " TEXT, "
                + KEY_WATCHED + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The table is dropped before it is recreated, because CREATE TABLE would fail on a table
        // that already exists.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SERIES_RECENT_WATCH);
        onCreate(db);
    }

    /**
     * Episodes whose watched flag equals {@code watched}, in one category or, for "getalldata",
     * in every category. Rows come in stored order.
     */
    public ArrayList<GetEpisdoeDetailsCallback> getRecentWatchList(String categoryId, String watched) {
        // categoryId is dereferenced here, so a null category throws NullPointerException.
        // "getalldata" drops the category condition and keeps only the watched filter.
        if (categoryId.equals(ALL_CATEGORIES)) {
            return query(KEY_WATCHED + " = ?", new String[]{watched});
        }
        // Both values are bound as selection arguments, not spliced into the SQL. With watched "1"
        // and category "20", only rows with watched '1' and category_id '20' are returned.
        return query(KEY_WATCHED + " = ? AND " + KEY_CATEGORY_ID + " = ?", new String[]{watched, categoryId});
    }

    /** Every stored episode of one series. */
    public ArrayList<GetEpisdoeDetailsCallback> getRecentEpisodes(String seriesId) {
        // No watched condition is applied, so this returns every stored episode of the series,
        // whatever its flag.
        return query(KEY_SERIES_ID + " = ?", new String[]{seriesId});
    }

    private ArrayList<GetEpisdoeDetailsCallback> query(String where, String[] args) {
        ArrayList<GetEpisdoeDetailsCallback> list = new ArrayList<>();
        // A null column list selects every column, and ordering by rowid returns rows in the order
        // they were inserted.
        Cursor cursor = getReadableDatabase().query(TABLE_SERIES_RECENT_WATCH, null, where, args,
                null, null, "rowid");
        // The finally block closes the cursor even when reading a column throws midway through the
        // rows.
        try {
            while (cursor.moveToNext()) {
                GetEpisdoeDetailsCallback episode = new GetEpisdoeDetailsCallback();
                episode.setId(text(cursor, KEY_EPISODE_ID));
                episode.setSeriesId(text(cursor, KEY_SERIES_ID));
                episode.setSeriesNum(text(cursor, KEY_SERIES_NUM));
                episode.setSeriesName(text(cursor, KEY_SERIES_NAME));
                episode.setSeriesCover(text(cursor, KEY_SERIES_COVER));
                episode.setCategoryId(text(cursor, KEY_CATEGORY_ID));
                // Season and episode number go through number, so a NULL stays null instead of
                // being read as an int.
                episode.setSeason(number(cursor, KEY_SEASON));
                episode.setEpisodeNum(number(cursor, KEY_EPISODE_NUM));
                episode.setTitle(text(cursor, KEY_TITLE));
                episode.setContainerExtension(text(cursor, KEY_CONTAINER_EXTENSION));
                episode.setAdded(text(cursor, KEY_ADDED));
                episode.setMovieImage(text(cursor, KEY_MOVIE_IMAGE));
                episode.setRating(text(cursor, KEY_RATING));
                list.add(episode);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private static String text(Cursor cursor, String column) {
        // Each read looks the column index up again by name, so the result does not depend on the
        // column order in the table.
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    /** An INTEGER column as Integer; SQL NULL stays null. */
    private static Integer number(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        // isNull is checked first because getInt on a NULL column cannot return null; a missing
        // season would otherwise come back as a number.
        return cursor.isNull(index) ? null : cursor.getInt(index);
    }
}
