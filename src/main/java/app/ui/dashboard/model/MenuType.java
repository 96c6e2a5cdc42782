package app.ui.dashboard.model;

public enum MenuType {
    MOVIE, SHOW, TV, RADIO, SETTING, REFRESH;

    /** The type whose ordinal() is value, or null if there is none. */
    public static MenuType FromValue(int value) {
        MenuType[] types = values();
        if (value < 0 || value >= types.length) {
            return null;
        }
        return types[value];
    }
}
