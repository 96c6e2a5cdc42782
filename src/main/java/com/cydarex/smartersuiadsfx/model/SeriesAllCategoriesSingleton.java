/*
 * One eagerly created instance shares a single series category list across screens. The setter
 * keeps the caller's list itself, so edits through either reference are seen by both, and the
 * getter returns null before the first set.
 */
package com.cydarex.smartersuiadsfx.model;

import java.util.ArrayList;

/**
 * Holds the series categories the series screen loaded last.
 */
public class SeriesAllCategoriesSingleton {

    private static final SeriesAllCategoriesSingleton instance = new SeriesAllCategoriesSingleton();

    private ArrayList<LiveStreamCategoryIdDBModel> categories;

    private SeriesAllCategoriesSingleton() {
    }

    public static SeriesAllCategoriesSingleton getInstance() {
        return instance;
    }

    public ArrayList<LiveStreamCategoryIdDBModel> getCategories() {
        return categories;
    }

    public void setCategories(ArrayList<LiveStreamCategoryIdDBModel> categories) {
        this.categories = categories;
    }
}
