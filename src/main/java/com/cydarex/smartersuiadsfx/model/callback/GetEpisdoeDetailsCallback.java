/*
 * A mutable holder for one episode that stores every value exactly as given, with no checks or
 * conversions. Only season and episode number are numbers; durations, ratings, ids and the added
 * value are text, so arithmetic or sorting on them needs parsing first. Any field left unset stays
 * null.
 */
package com.cydarex.smartersuiadsfx.model.callback;

/**
 * One episode of a series, parsed from the series-info response or read from the recent-watch
 * database. Season and episode number are -1 when unknown.
 */
public class GetEpisdoeDetailsCallback {

    private String id;
    /**
     * This is boxed, so it can be null as well as -1. Unboxing a null into an int throws a
     * NullPointerException. Compare two values with equals, because == compares identity and only
     * values from -128 to 127 are guaranteed to share an instance.
     */
    private Integer season;
    /**
     * This is boxed like season, so the same null and equals rules apply.
     */
    private Integer episodeNum;
    private String title;
    private String directSource;
    private String customSid;
    private String added;
    private String containerExtension;
    private String categoryId;
    private String movieImage;
    private String rating;
    /**
     * duration and durationSecs are independent strings; neither setter derives one from the
     * other, so they can disagree.
     */
    private String duration;
    private String durationSecs;
    private String plot;
    /**
     * The series id is text, like SeriesDBModel's series id, so the two compare as strings without
     * conversion.
     */
    private String seriesId;
    private String num;
    /**
     * Series-level values are copied onto each episode when set; changing a series object later
     * does not update episodes already built.
     */
    private String seriesNum;
    private String seriesCover;
    private String seriesName;
    private String image;
    private String seriesDuration;
    private String backdrop;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getSeason() {
        return season;
    }

    public void setSeason(Integer season) {
        this.season = season;
    }

    public Integer getEpisodeNum() {
        return episodeNum;
    }

    public void setEpisodeNum(Integer episodeNum) {
        this.episodeNum = episodeNum;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDirectSource(String directSource) {
        this.directSource = directSource;
    }

    public void setCustomSid(String customSid) {
        this.customSid = customSid;
    }

    public String getAdded() {
        return added;
    }

    public void setAdded(String added) {
        this.added = added;
    }

    public String getContainerExtension() {
        return containerExtension;
    }

    public void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getMovieImage() {
        return movieImage;
    }

    public void setMovieImage(String movieImage) {
        this.movieImage = movieImage;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDurationSecs(String durationSecs) {
        this.durationSecs = durationSecs;
    }

    public void setPlot(String plot) {
        this.plot = plot;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getSeriesNum() {
        return seriesNum;
    }

    public void setSeriesNum(String seriesNum) {
        this.seriesNum = seriesNum;
    }

    public String getSeriesCover() {
        return seriesCover;
    }

    public void setSeriesCover(String seriesCover) {
        this.seriesCover = seriesCover;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public void setSeriesName(String seriesName) {
        this.seriesName = seriesName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSeriesDuration(String seriesDuration) {
        this.seriesDuration = seriesDuration;
    }

    /** Nothing sets the backdrop of an episode, so this is null. */
    public String getBackdrop() {
        return backdrop;
    }
}
