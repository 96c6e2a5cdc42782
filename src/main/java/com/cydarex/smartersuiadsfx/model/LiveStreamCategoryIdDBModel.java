package com.cydarex.smartersuiadsfx.model;

/**
 * A movie or series category. Besides the stored ones the browse screens add "0" (all),
 * "-3" (uncategorised), "-4" (recently watched) and "-5" (recently added).
 */
public class LiveStreamCategoryIdDBModel {

    /**
     * A String, so "0" and the negative special ids are matched with equals, as the database
     * handler does.
     */
    private String categoryId;
    private String categoryName;
    private int parentId;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }
}
