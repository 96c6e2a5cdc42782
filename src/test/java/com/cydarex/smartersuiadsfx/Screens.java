package com.cydarex.smartersuiadsfx;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/** What the tests use to look at screens as a user would: views on screen, their texts, waiting for the main thread. */
public final class Screens {
    /**
     * Not meant to be created; all members are static.
     */
    private Screens() {
    }

    /**
     * The tests seed server, login and sort settings into these private preferences before
     * starting an activity.
     */
    public static SharedPreferences loginPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
    }

    public static List<View> views(View root, Predicate<View> test) {
        List<View> found = new ArrayList<>();
        collect(root, test, found);
        return found;
    }

    private static void collect(View view, Predicate<View> test, List<View> found) {
        // The root is tested too, and matches come out depth first in child order, which gives
        // texts() its layout order.
        if (test.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), test, found);
            }
        }
    }

    public static List<View> views(Activity activity, Predicate<View> test) {
        return views(activity.getWindow().getDecorView(), test);
    }

    /** The visible texts of the window, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : views(root, v -> v instanceof TextView && v.isShown())) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out, so blank labels do not show up in the lists the tests
            // compare.
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        return texts;
    }

    /** The first shown view whose text equals the given one, or null. */
    public static View withText(View root, String text) {
        List<View> found = views(root, v -> v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText()));
        return found.isEmpty() ? null : found.get(0);
    }

    /** Runs the main looper until the condition holds, with background threads given time to answer. */
    public static void await(BooleanSupplier condition) {
        // 200 rounds of 25 ms give background requests about five seconds before the test fails.
        for (int i = 0; i < 200; i++) {
            // Idling runs work posted to the main thread, so answers from background threads land
            // before the condition is checked.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not reached in time");
    }
}
