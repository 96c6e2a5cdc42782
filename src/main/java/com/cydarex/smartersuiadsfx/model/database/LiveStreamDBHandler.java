/*
 * Keeps the local catalogue in one SQLite database of four keyless tables: streams, categories
 * tagged movie or series, series, and per-user password status. Each reader runs a query, walks
 * the cursor and builds one model per row, closing the cursor in a finally block; readStream and
 * text map columns by name. The stream and series list queries turn a category id into a WHERE
 * clause and read the current sort preference through the stored Context on every call, so a
 * changed preference applies to the next query. onUpgrade discards all four tables.
 */
package com.cydarex.smartersuiadsfx.model.database;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cydarex.smartersuiadsfx.model.LiveStreamCategoryIdDBModel;
import com.cydarex.smartersuiadsfx.model.LiveStreamsDBModel;
import com.cydarex.smartersuiadsfx.model.callback.SeriesDBModel;

import java.util.ArrayList;

/**
 * Local catalogue: movie streams, their categories, series and the per-user password status
 * of categories.
 *
 * Category ids with a special meaning in the list queries: "0" all rows, "-3" rows whose
 * category is not in the categories table, "-5" every row, newest {@code added} first.
 */
public class LiveStreamDBHandler extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "live_streams.db";
    public static final int DATABASE_VERSION = 1;

    public static final String TABLE_STREAMS = "streams";
    public static final String TABLE_CATEGORIES = "categories";
    public static final String TABLE_SERIES = "series";
    public static final String TABLE_PASSWORD_STATUS = "password_status";

    // streams
    public static final String KEY_STREAM_ID = "stream_id";
    public static final String KEY_NUM = "num";
    public static final String KEY_NAME = "name";
    public static final String KEY_STREAM_TYPE = "stream_type";
    public static final String KEY_STREAM_ICON = "stream_icon";
    public static final String KEY_CATEGORY_ID = "category_id";
    public static final String KEY_ADDED = "added";
    public static final String KEY_CONTAINER_EXTENSION = "container_extension";
    public static final String KEY_RATING = "rating";
    public static final String KEY_ALTERNATIVE_RATING = "alternative_rating";

    /** The stream columns, also those of RecentWatchDBHandler's table. */
    static final String STREAM_COLUMNS = KEY_STREAM_ID + " INTEGER, "
            + KEY_NUM + " TEXT, "
            + KEY_NAME + " TEXT, "
            + KEY_STREAM_TYPE + " TEXT, "
            + KEY_STREAM_ICON + " TEXT, "
            + KEY_CATEGORY_ID + " TEXT, "
            + KEY_ADDED + " TEXT, "
            + KEY_CONTAINER_EXTENSION + " TEXT, "
            + KEY_RATING + " TEXT, "
            + KEY_ALTERNATIVE_RATING + " TEXT";

    // categories
    public static final String KEY_CATEGORY_NAME = "category_name";
    public static final String KEY_PARENT_ID = "parent_id";
    /**
     * This distinguishes movie categories from series categories in the one categories table.
     * getCategories filters on TYPE_MOVIE or TYPE_SERIES, so a row with any other value is
     * returned by neither reader.
     */
    public static final String KEY_TYPE = "type";
    public static final String TYPE_MOVIE = "movie";
    public static final String TYPE_SERIES = "series";

    // series (also uses num, name, rating, stream_id, category_id, added)
    public static final String KEY_SERIES_ID = "series_id";
    public static final String KEY_COVER = "cover";
    public static final String KEY_PLOT = "plot";
    public static final String KEY_CAST = "cast";
    public static final String KEY_DIRECTOR = "director";
    public static final String KEY_GENRE = "genre";
    public static final String KEY_RELEASE_DATE = "release_date";
    public static final String KEY_LAST_MODIFIED = "last_modified";
    public static final String KEY_RATING_5BASED = "rating_5based";
    public static final String KEY_YOUTUBE_TRAILER = "youtube_trailer";
    public static final String KEY_BACKDROP = "backdrop";

    // password status (also uses category_id)
    public static final String KEY_PASSWORD_STATUS = "password_status";
    /**
     * This id keeps one user's password-status rows apart from another's; both the counting read
     * and the listing read filter on it.
     */
    public static final String KEY_USER_ID = "user_id";

    /**
     * The context is kept so the VOD and series sort preferences can be read at query time.
     */
    private final Context context;

    public LiveStreamDBHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The streams table reuses STREAM_COLUMNS, so any table built from the same string has
        // identical columns and can be read with readStream.
        db.execSQL("CREATE TABLE " + TABLE_STREAMS + " (" + STREAM_COLUMNS + ")");
        db.execSQL("CREATE TABLE " + TABLE_CATEGORIES + " ("
                + KEY_CATEGORY_ID + " TEXT, "
                + KEY_CATEGORY_NAME + " TEXT, "
                + KEY_PARENT_ID + " INTEGER, "
                + KEY_TYPE + " TEXT)");
        // stream_id is TEXT in this table but INTEGER in streams.
        db.execSQL("CREATE TABLE " + TABLE_SERIES + " ("
                + KEY_NUM + " TEXT, "
                + KEY_NAME + " TEXT, "
                + KEY_SERIES_ID + " TEXT, "
                + KEY_COVER + " TEXT, "
                + KEY_PLOT + " TEXT, "
                + KEY_CAST + " TEXT, "
                + KEY_DIRECTOR + " TEXT, "
                + KEY_GENRE + " TEXT, "
                + KEY_RELEASE_DATE + " TEXT, "
                + KEY_LAST_MODIFIED + " TEXT, "
                + KEY_RATING + " TEXT, "
                + KEY_RATING_5BASED + " TEXT, "
                + KEY_STREAM_ID + " TEXT, "
                + KEY_CATEGORY_ID + " TEXT, "
                + KEY_YOUTUBE_TRAILER + " TEXT, "
                + KEY_BACKDROP + " TEXT, "
                + KEY_ADDED + " TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_PASSWORD_STATUS + " ("
                + KEY_CATEGORY_ID + " TEXT, "
                + KEY_PASSWORD_STATUS + " TEXT, "
                + KEY_USER_ID + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every table is dropped, so a version change loses the whole catalogue and all password
        // statuses until they are stored again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_STREAMS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CATEGORIES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SERIES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PASSWORD_STATUS);
        onCreate(db);
    }

    /** Movie (or other) streams of one stream type in a category, in the stored VOD sort order. */
    public ArrayList<LiveStreamsDBModel> getStreamsWithCategoryId(String categoryId, String type) {
        // For example, ("12", "movie") gives "stream_type = ? AND category_id = ?" with {"movie",
        // "12"}, while ("0", "movie") keeps only the type filter. "-4" is not special here and
        // matches category_id "-4" literally.
        String where = KEY_STREAM_TYPE + " = ?";
        String[] args;
        // A null categoryId throws a NullPointerException at the first equals.
        if (categoryId.equals("0") || categoryId.equals("-3") || categoryId.equals("-5")) {
            args = new String[]{type};
        } else {
            where += " AND " + KEY_CATEGORY_ID + " = ?";
            args = new String[]{type, categoryId};
        }
        // For "-3" the type filter stays, and the NOT EXISTS clause keeps only streams whose
        // category id is absent from the categories table.
        if (categoryId.equals("-3")) {
            where += " AND " + uncategorisedClause(TABLE_STREAMS);
        }
        // orderFor gives "-5" its newest-first order whatever the stored preference is.
        String orderBy = orderFor(categoryId, SharepreferenceDBHandler.getVodSortOrder(context));

        ArrayList<LiveStreamsDBModel> list = new ArrayList<>();
        // Passing null for the columns returns every column, which readStream needs because it
        // looks each one up by name.
        Cursor cursor = getReadableDatabase().query(TABLE_STREAMS, null, where, args, null, null, orderBy);
        try {
            while (cursor.moveToNext()) {
                list.add(readStream(cursor));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** The stream stored with this category id and stream id, or null. */
    public LiveStreamsDBModel getFavouriteStream(String categoryId, String streamId) {
        // streamId arrives as text, but stream_id has INTEGER affinity, so SQLite converts "42" to
        // 42 before comparing. When rows are duplicated, the one with the lowest rowid is
        // returned.
        Cursor cursor = getReadableDatabase().query(TABLE_STREAMS, null,
                KEY_CATEGORY_ID + " = ? AND " + KEY_STREAM_ID + " = ?",
                new String[]{categoryId, streamId}, null, null, "rowid");
        try {
            if (cursor.moveToFirst()) {
                return readStream(cursor);
            }
            // Returning from inside try still runs the finally block, so the cursor is closed on
            // both the found and the not-found paths.
            return null;
        } finally {
            cursor.close();
        }
    }

    /** The password-status rows of one user. */
    public ArrayList<PasswordStatusDBModel> getAllPasswordStatus(int userId) {
        ArrayList<PasswordStatusDBModel> list = new ArrayList<>();
        // Rows come back in rowid order, including several rows for the same category; nothing
        // here merges them.
        Cursor cursor = getReadableDatabase().query(TABLE_PASSWORD_STATUS, null,
                KEY_USER_ID + " = ?", new String[]{String.valueOf(userId)}, null, null, "rowid");
        try {
            while (cursor.moveToNext()) {
                PasswordStatusDBModel model = new PasswordStatusDBModel();
                model.setCategoryId(text(cursor, KEY_CATEGORY_ID));
                model.setPasswordStatus(text(cursor, KEY_PASSWORD_STATUS));
                model.setUserId(cursor.getInt(cursor.getColumnIndexOrThrow(KEY_USER_ID)));
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** How many password-status rows one user has. */
    public int getParentalStatusCount(int userId) {
        // queryNumEntries counts matching rows, duplicates included, and returns a long that is
        // narrowed to int here.
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE_PASSWORD_STATUS,
                KEY_USER_ID + " = ?", new String[]{String.valueOf(userId)});
    }

    /** Movie categories, as stored. */
    public ArrayList<LiveStreamCategoryIdDBModel> getVodCategories() {
        return getCategories(TYPE_MOVIE);
    }

    /** Series categories, as stored. */
    public ArrayList<LiveStreamCategoryIdDBModel> getSeriesCategories() {
        return getCategories(TYPE_SERIES);
    }

    /** Series in a category (same special ids as the streams), in the stored series sort order. */
    public ArrayList<SeriesDBModel> getSeriesByCategory(String categoryId) {
        // A null where and null args select every row, which is how "0" and "-5" list all series.
        // Unlike the stream query, there is no type column to filter on.
        String where = null;
        String[] args = null;
        if (categoryId.equals("-3")) {
            where = uncategorisedClause(TABLE_SERIES);
        } else if (!categoryId.equals("0") && !categoryId.equals("-5")) {
            where = KEY_CATEGORY_ID + " = ?";
            args = new String[]{categoryId};
        }
        // The ordering rules are the same as for streams but driven by the series sort preference.
        // "-5" sorts on the series table's added column, which SeriesDBModel does not keep.
        String orderBy = orderFor(categoryId, SharepreferenceDBHandler.getSeriesSortType(context));

        ArrayList<SeriesDBModel> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_SERIES, null, where, args, null, null, orderBy);
        try {
            while (cursor.moveToNext()) {
                SeriesDBModel model = new SeriesDBModel();
                model.setNum(text(cursor, KEY_NUM));
                model.setName(text(cursor, KEY_NAME));
                model.setSeriesId(text(cursor, KEY_SERIES_ID));
                model.setCover(text(cursor, KEY_COVER));
                model.setPlot(text(cursor, KEY_PLOT));
                model.setCast(text(cursor, KEY_CAST));
                model.setDirector(text(cursor, KEY_DIRECTOR));
                model.setGenre(text(cursor, KEY_GENRE));
                model.setReleaseDate(text(cursor, KEY_RELEASE_DATE));
                model.setLastModified(text(cursor, KEY_LAST_MODIFIED));
                model.setRating(text(cursor, KEY_RATING));
                model.setRating5Based(text(cursor, KEY_RATING_5BASED));
                model.setStreamId(text(cursor, KEY_STREAM_ID));
                model.setCategoryId(text(cursor, KEY_CATEGORY_ID));
                model.setYoutubeTrailer(text(cursor, KEY_YOUTUBE_TRAILER));
                model.setBackdrop(text(cursor, KEY_BACKDROP));
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private ArrayList<LiveStreamCategoryIdDBModel> getCategories(String type) {
        ArrayList<LiveStreamCategoryIdDBModel> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_CATEGORIES, null,
                KEY_TYPE + " = ?", new String[]{type}, null, null, "rowid");
        try {
            while (cursor.moveToNext()) {
                LiveStreamCategoryIdDBModel model = new LiveStreamCategoryIdDBModel();
                model.setCategoryId(text(cursor, KEY_CATEGORY_ID));
                model.setCategoryName(text(cursor, KEY_CATEGORY_NAME));
                model.setParentId(cursor.getInt(cursor.getColumnIndexOrThrow(KEY_PARENT_ID)));
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /** Rows of the given table whose category id has no row in the categories table. */
    private static String uncategorisedClause(String table) {
        // The alias c keeps the inner category_id apart from the outer table's, and qualifying
        // with the bare table name works because the outer query names that table without an
        // alias. A row with a NULL category id matches no category, since NULL = NULL is not true,
        // so it counts as uncategorised. The inner query does not check the category type, so an
        // id stored only as a series category still counts as categorised for movies.
        return "NOT EXISTS (SELECT 1 FROM " + TABLE_CATEGORIES + " c WHERE c." + KEY_CATEGORY_ID
                + " = " + table + "." + KEY_CATEGORY_ID + ")";
    }

    /** "-5" is always newest first; otherwise sort "2" is by name A-Z and anything else is insertion order. */
    private static String orderFor(String categoryId, String sortOrder) {
        // For example, added values "20" and "100" compared as text would put "20" first in
        // descending order; cast to integers, 100 comes first. Text that does not start with
        // digits casts to 0 and sorts below every positive value.
        if (categoryId.equals("-5")) {
            return "CAST(" + KEY_ADDED + " AS INTEGER) DESC";
        }
        // A null sortOrder throws here. NOCASE folds only ASCII letters, so accented names sort by
        // their bytes.
        if (sortOrder.equals("2")) {
            return KEY_NAME + " COLLATE NOCASE ASC";
        }
        // Any value other than "2" falls back to rowid order.
        return "rowid";
    }

    /**
     * This is package-private, so other handlers in this package can read any cursor over a table
     * created with STREAM_COLUMNS. getColumnIndexOrThrow throws IllegalArgumentException if any of
     * the ten columns is missing from the cursor.
     */
    static LiveStreamsDBModel readStream(Cursor cursor) {
        LiveStreamsDBModel model = new LiveStreamsDBModel();
        model.setStreamId(cursor.getInt(cursor.getColumnIndexOrThrow(KEY_STREAM_ID)));
        model.setNum(text(cursor, KEY_NUM));
        model.setName(text(cursor, KEY_NAME));
        model.setStreamType(text(cursor, KEY_STREAM_TYPE));
        model.setStreamIcon(text(cursor, KEY_STREAM_ICON));
        model.setCategoryId(text(cursor, KEY_CATEGORY_ID));
        model.setAdded(text(cursor, KEY_ADDED));
        model.setContainerExtension(text(cursor, KEY_CONTAINER_EXTENSION));
        model.setRating(text(cursor, KEY_RATING));
        model.setAlternativeRating(text(cursor, KEY_ALTERNATIVE_RATING));
        return model;
    }

    /**
     * The column is looked up by name on every call, so this works for cursors with any column
     * order.
     */
    private static String text(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
