/*
 * Gson fills this from a TV search response. It matches page, results, id and name to JSON keys of
 * the same name, and the two annotated fields to their snake_case keys. Any key missing from the
 * JSON leaves its field null, so getResults and the Integer getters can return null.
 */
package com.cydarex.smartersuiadsfx.model.callback;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a movie-database TV search response.
 */
public class SearchTMDBTVShowsCallback {

    private Integer page;

    @SerializedName("total_results")
    private Integer totalResults;

    private List<Result> results;

    public Integer getTotalResults() {
        return totalResults;
    }

    public List<Result> getResults() {
        return results;
    }

    /** One show found by the search. */
    public static class Result {

        private Integer id;

        private String name;

        @SerializedName("original_name")
        private String originalName;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getOriginalName() {
            return originalName;
        }
    }
}
