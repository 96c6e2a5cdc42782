/*
 * One eagerly created instance shares the movie list and movie category list loaded last. Both
 * setters keep the caller's list rather than a copy, so changes made through any holder of the
 * reference are visible everywhere. Each getter returns null until its setter runs.
 */
package com.cydarex.smartersuiadsfx.model;

import java.util.ArrayList;

/**
 * Holds the movie list and the movie categories the movie screen loaded last.
 */
public class VodAllCategoriesSingleton {

    private static final VodAllCategoriesSingleton instance = new VodAllCategoriesSingleton();

    private ArrayList<LiveStreamsDBModel> movieList;
    private ArrayList<LiveStreamCategoryIdDBModel> categoryList;

    private VodAllCategoriesSingleton() {
    }

    public static VodAllCategoriesSingleton getInstance() {
        return instance;
    }

    public ArrayList<LiveStreamsDBModel> getMovieList() {
        return movieList;
    }

    public void setMovieList(ArrayList<LiveStreamsDBModel> movieList) {
        this.movieList = movieList;
    }

    public ArrayList<LiveStreamCategoryIdDBModel> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(ArrayList<LiveStreamCategoryIdDBModel> categoryList) {
        this.categoryList = categoryList;
    }
}
