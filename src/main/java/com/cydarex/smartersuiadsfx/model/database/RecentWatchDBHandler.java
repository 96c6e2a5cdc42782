package com.cydarex.smartersuiadsfx.model.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cydarex.smartersuiadsfx.model.LiveStreamsDBModel;

import java.util.ArrayList;

/**
 * Recently watched movie streams, each with a watched flag; the stream columns are those of
 * LiveStreamDBHandler's streams table.
 */
public class RecentWatchDBHandler extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "recent_watch.db";
    public static final int DATABASE_VERSION = 1;

    /** Category id that selects every category. */
    public static final String ALL_CATEGORIES = "getalldata";

    public static final String TABLE_RECENT_WATCH = "recent_watch";
    public static final String KEY_WATCHED = "watched";

    public RecentWatchDBHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The stream columns come from LiveStreamDBHandler, so changing that list changes this
        // schema too. onCreate runs only for a new file, so existing databases keep the old
        // columns until DATABASE_VERSION rises.
        db.execSQL("CREATE TABLE " + TABLE_RECENT_WATCH + " (" + LiveStreamDBHandler.STREAM_COLUMNS + ", "
                + KEY_WATCHED + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Upgrading drops every recent-watch row; nothing is carried over.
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
        // Any other id, unknown ones included, filters by category; a null id throws here.
        if (!categoryId.equals(ALL_CATEGORIES)) {
            where += " AND " + LiveStreamDBHandler.KEY_CATEGORY_ID + " = ?";
            args = new String[]{watched, categoryId};
        }
        ArrayList<LiveStreamsDBModel> list = new ArrayList<>();
        // Values go in as bound arguments. rowid order returns rows as inserted: rows stored Mango
        // then Alpha come back Mango, Alpha.
        Cursor cursor = getReadableDatabase().query(TABLE_RECENT_WATCH, null, where, args, null, null, "rowid");
        try {
            while (cursor.moveToNext()) {
                list.add(LiveStreamDBHandler.readStream(cursor));
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
