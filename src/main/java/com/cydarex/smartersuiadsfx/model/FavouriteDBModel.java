/*
 * A mutable holder for one favourites row. DatabaseHandler.addToFavourite writes its five fields
 * plus a type passed separately, and DatabaseHandler's query helper fills a new instance for each
 * row it reads. The type is not kept here, so a model read back does not record which list it came
 * from.
 */
package com.cydarex.smartersuiadsfx.model;

/**
 * A stream a user marked as favourite.
 */
public class FavouriteDBModel {

    private String categoryId;
    private int streamId;
    private String name;
    private String duration;
    private int userId;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public int getStreamId() {
        return streamId;
    }

    public void setStreamId(int streamId) {
        this.streamId = streamId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
