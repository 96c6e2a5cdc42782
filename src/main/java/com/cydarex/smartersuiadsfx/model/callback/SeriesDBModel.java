/*
 * A mutable holder for one row of the series table. LiveStreamDBHandler.getSeriesByCategory sets
 * all sixteen fields from the columns of matching names. Every field is text, ids and ratings
 * included, so numeric comparison or sorting needs parsing by the caller. The table's added column
 * has no field here.
 */
package com.cydarex.smartersuiadsfx.model.callback;

/**
 * One stored series as the database returns it.
 */
public class SeriesDBModel {

    private String num;
    private String name;
    private String seriesId;
    private String cover;
    private String plot;
    private String cast;
    private String director;
    private String genre;
    private String releaseDate;
    private String lastModified;
    /**
     * rating and rating5Based come from separate columns and are read independently; nothing here
     * converts one scale to the other, so they can disagree.
     */
    private String rating;
    private String rating5Based;
    /**
     * The stream id is text here, whereas the streams table and LiveStreamsDBModel hold it as an
     * int, so matching a series to a stream needs a conversion.
     */
    private String streamId;
    /**
     * The series table's category_id column is TEXT, so filtering compares strings: "03" does not
     * match a category "3".
     */
    private String categoryId;
    private String youtubeTrailer;
    private String backdrop;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPlot() {
        return plot;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public String getCast() {
        return cast;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getLastModified() {
        return lastModified;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getRating5Based() {
        return rating5Based;
    }

    public void setRating5Based(String rating5Based) {
        this.rating5Based = rating5Based;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getYoutubeTrailer() {
        return youtubeTrailer;
    }

    public void setYoutubeTrailer(String youtubeTrailer) {
        this.youtubeTrailer = youtubeTrailer;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public void setBackdrop(String backdrop) {
        this.backdrop = backdrop;
    }
}
