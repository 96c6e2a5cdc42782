package app.ui.dashboard.model;

import android.graphics.drawable.Drawable;

/**
 * A dashboard menu button: its value (a MenuType ordinal) and its normal and focused images.
 */
public class MenuItem {
    private final int value;
    private final Drawable normal;
    private final Drawable focused;

    public MenuItem(int value, Drawable normal, Drawable focused) {
        this.value = value;
        this.normal = normal;
        this.focused = focused;
    }

    public int getValue() {
        return value;
    }

    public Drawable getNormal() {
        return normal;
    }

    public Drawable getFocused() {
        return focused;
    }
}
