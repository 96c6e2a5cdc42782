/*
 * Keeps each user's favourites in one SQLite table, one row per add, tagged with a type string and
 * a user id. addToFavourite inserts rows and deleteFavourite removes them. The two readers share
 * query, which turns each matching row into a FavouriteDBModel in rowid order. SQLiteOpenHelper
 * opens the database on the first getReadableDatabase or getWritableDatabase call and runs
 * onCreate once for a new file.
 */
package com.cydarex.smartersuiadsfx.model.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cydarex.smartersuiadsfx.model.FavouriteDBModel;

import java.util.ArrayList;

/**
 * Favourites of each user, keyed by a type ("vod", "series").
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "favourites.db";
    public static final int DATABASE_VERSION = 1;

    public static final String TABLE_FAVOURITES = "favourites";
    public static final String KEY_TYPE = "type";
    public static final String KEY_STREAM_ID = "stream_id";
    public static final String KEY_CATEGORY_ID = "category_id";
    public static final String KEY_NAME = "name";
    public static final String KEY_DURATION = "duration";
    public static final String KEY_USER_ID = "user_id";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // There is no key or unique constraint, so the same favourite added twice is stored as two
        // rows.
        db.execSQL("CREATE TABLE " + TABLE_FAVOURITES + " ("
                + KEY_TYPE + " TEXT, "
                + KEY_STREAM_ID + " INTEGER, "
                + KEY_CATEGORY_ID + " TEXT, "
                + KEY_NAME + " TEXT, "
                + KEY_DURATION + " TEXT, "
                + KEY_USER_ID + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and recreates it empty, so every stored favourite is
        // lost on upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVOURITES);
        onCreate(db);
    }

    /** The user's favourites of one type, as stored. */
    public ArrayList<FavouriteDBModel> getAllFavourites(String type, int userId) {
        // For example, type "vod" and user 7 bind "vod" and "7". The INTEGER affinity of user_id
        // makes SQLite compare "7" numerically, so it matches rows stored with 7.
        return query(KEY_TYPE + " = ? AND " + KEY_USER_ID + " = ?",
                new String[]{type, String.valueOf(userId)});
    }

    public void addToFavourite(FavouriteDBModel model, String type) {
        ContentValues values = new ContentValues();
        values.put(KEY_TYPE, type);
        values.put(KEY_STREAM_ID, model.getStreamId());
        values.put(KEY_CATEGORY_ID, model.getCategoryId());
        values.put(KEY_NAME, model.getName());
        values.put(KEY_DURATION, model.getDuration());
        values.put(KEY_USER_ID, model.getUserId());
        getWritableDatabase().insert(TABLE_FAVOURITES, null, values);
    }

    public void deleteFavourite(int streamId, String categoryId, String type, String name, int userId) {
        // All five values must match exactly, name included, and every matching row is removed,
        // duplicates too. A row stored with a NULL in one of these columns never matches "= ?".
        getWritableDatabase().delete(TABLE_FAVOURITES,
                KEY_STREAM_ID + " = ? AND " + KEY_CATEGORY_ID + " = ? AND " + KEY_TYPE + " = ? AND "
                        + KEY_NAME + " = ? AND " + KEY_USER_ID + " = ?",
                new String[]{String.valueOf(streamId), categoryId, type, name, String.valueOf(userId)});
    }

    /** The user's favourites of one type matching this stream and category (empty when it is not a favourite). */
    public ArrayList<FavouriteDBModel> getFavouriteList(int streamId, String categoryId, String type, int userId) {
        // Unlike deleteFavourite, this ignores the name, so it can find a row that deleteFavourite
        // called with a different name would not remove.
        return query(KEY_STREAM_ID + " = ? AND " + KEY_CATEGORY_ID + " = ? AND " + KEY_TYPE + " = ? AND "
                        + KEY_USER_ID + " = ?",
                new String[]{String.valueOf(streamId), categoryId, type, String.valueOf(userId)});
    }

    private ArrayList<FavouriteDBModel> query(String where, String[] args) {
        ArrayList<FavouriteDBModel> list = new ArrayList<>();
        // Rows are ordered by rowid, which SQLite assigns increasing with each insert. Passing
        // null for the columns selects every column.
        Cursor cursor = getReadableDatabase().query(TABLE_FAVOURITES, null, where, args, null, null, "rowid");
        try {
            while (cursor.moveToNext()) {
                FavouriteDBModel model = new FavouriteDBModel();
                // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing.
                // The type column is not read because the model has no field for it.
                model.setStreamId(cursor.getInt(cursor.getColumnIndexOrThrow(KEY_STREAM_ID)));
                model.setCategoryId(cursor.getString(cursor.getColumnIndexOrThrow(KEY_CATEGORY_ID)));
                model.setName(cursor.getString(cursor.getColumnIndexOrThrow(KEY_NAME)));
                model.setDuration(cursor.getString(cursor.getColumnIndexOrThrow(KEY_DURATION)));
                model.setUserId(cursor.getInt(cursor.getColumnIndexOrThrow(KEY_USER_ID)));
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
