/*
 * A mutable holder for one row of the streams table, filled by LiveStreamDBHandler.readStream with
 * one field per column of STREAM_COLUMNS. Only the stream id is numeric; everything else,
 * including num and rating, stays text as read, so callers parse it themselves.
 */
package com.cydarex.smartersuiadsfx.model;

/**
 * One stored stream (a movie) as the database returns it.
 */
public class LiveStreamsDBModel {

    /**
     * This is stored in an INTEGER column, while series rows keep their stream id as text, so
     * comparing the two needs a conversion.
     */
    private int streamId;
    private String num;
    private String name;
    private String streamType;
    private String streamIcon;
    private String categoryId;
    /**
     * Holds the raw text of the added column. The newest-first listing for category "-5" casts it
     * to an integer in SQL, but this field itself is never converted.
     */
    private String added;
    private String containerExtension;
    private String rating;
    private String alternativeRating;

    public int getStreamId() {
        return streamId;
    }

    public void setStreamId(int streamId) {
        this.streamId = streamId;
    }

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

    public String getStreamType() {
        return streamType;
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    public String getStreamIcon() {
        return streamIcon;
    }

    public void setStreamIcon(String streamIcon) {
        this.streamIcon = streamIcon;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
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

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getAlternativeRating() {
        return alternativeRating;
    }

    public void setAlternativeRating(String alternativeRating) {
        this.alternativeRating = alternativeRating;
    }
}
