/*
 * Builds DashboardActivity under Robolectric with a 1920x1080 landscape television configuration,
 * waits until menu buttons exist, then prints every text on the window, the count of banner views
 * and the menu row's types. Views are told apart only by the object in their tag: ContentDetails
 * marks a banner and MenuItem marks a menu button.
 */
package com.cydarex.smartersuiadsfx;

import android.view.View;

import com.cydarex.smartersuiadsfx.view.activity.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.dashboard.model.MenuItem;
import app.ui.dashboard.model.MenuType;
import app.ui.dashboard.model.content.ContentDetails;

/** Starts the app in its host, Robolectric, and prints what the dashboard shows (README: mvn test -Dtest=StartApp). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-television")
public class StartApp {

    @Test
    public void start() {
        // setup() takes the activity through create, start and resume, so its views are attached
        // before any lookup.
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Screens.await(() -> !Screens.views(activity, v -> v.getTag() instanceof MenuItem).isEmpty());
        System.out.println("Dashboard texts: " + Screens.texts(activity.getWindow().getDecorView()));
        System.out.println("Banner row: " + Screens.views(activity, v -> v.getTag() instanceof ContentDetails).size() + " banners on screen");
        StringBuilder menu = new StringBuilder("Menu row:");
        for (View button : Screens.views(activity, v -> v.getTag() instanceof MenuItem)) {
            // Each button's MenuItem value is turned back into its MenuType name.
            menu.append(' ').append(MenuType.FromValue(((MenuItem) button.getTag()).getValue()));
        }
        System.out.println(menu);
    }
}
