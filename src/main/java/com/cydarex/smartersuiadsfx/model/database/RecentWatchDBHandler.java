package com.cydarex.smartersuiadsfx.model.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cydarex.smartersuiadsfx.model.LiveStreamsDBModel;

import java.util.ArrayList;

/**
 * Recently watched movie streams, each with a watched flag.
 */
public class RecentWatchDBHandler extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "recent_watch.db";
    public static final int DATABASE_VERSION = 1;

    /** Category id that selects every category. */
    public static final String ALL_CATEGORIES = "getalldata";

    public static final String TABLE_RECENT_WATCH = "recent_watch";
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
    public static final String KEY_WATCHED = "watched";

    public RecentWatchDBHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_RECENT_WATCH + " ("
                + KEY_STREAM_ID + " INTEGER, "
                + KEY_NUM + " TEXT, "
                + KEY_NAME + " TEXT, "
                + KEY_STREAM_TYPE + " TEXT, "
                + KEY_STREAM_ICON + " TEXT, "
                + KEY_CATEGORY_ID + " TEXT, "
                + KEY_ADDED + " TEXT, "
                + KEY_CONTAINER_EXTENSION + " TEXT, "
                + KEY_RATING + " TEXT, "
                + KEY_ALTERNATIVE_RATING + " TEXT, "
                + KEY_WATCHED + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RECENT_WATCH);
        onCreate(db);
    }

    /**
     * Streams whose watched flag equals {@code watched}, in one category or, for "getalldata",
     * in every category. Rows come in stored order.
     */
    public ArrayList<LiveStreamsDBModel> getRecentWatchStreams(String categoryId, String watched) {
        String where = KEY_WATCHED + " = ?";
        String[] args = new String[]{watched};
        if (!categoryId.equals(ALL_CATEGORIES)) {
            where += " AND " + KEY_CATEGORY_ID + " = ?";
            args = new String[]{watched, categoryId};
        }
        ArrayList<LiveStreamsDBModel> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().query(TABLE_RECENT_WATCH, null, where, args, null, null, "rowid");
        try {
            while (cursor.moveToNext()) {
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
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private static String text(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
