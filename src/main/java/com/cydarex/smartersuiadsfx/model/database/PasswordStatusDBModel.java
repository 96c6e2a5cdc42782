package com.cydarex.smartersuiadsfx.model.database;

/**
 * Parental lock of one category for one user; a status of "1" means locked.
 */
public class PasswordStatusDBModel {

    /**
     * Compared against the category ids of streams; a row locks only the category it names.
     */
    private String categoryId;
    private String passwordStatus;
    /**
     * Ties the lock to one user, so each user keeps separate rows for the same category.
     */
    private int userId;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getPasswordStatus() {
        return passwordStatus;
    }

    public void setPasswordStatus(String passwordStatus) {
        this.passwordStatus = passwordStatus;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
