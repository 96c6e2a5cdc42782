/*
 * Base fragment for detail screens built on a leanback browse fragment. Once the host activity is
 * created, it attaches a default window background, records the display metrics and looks up text
 * and panel views from the activity's layout. It then fills the expiry label from the login
 * preferences. Subclasses pass a ContentDetails to showDetails, which sets the background bitmap
 * and the description text only when the details carry an image. Every view field stays null until
 * onActivityCreated has run.
 */
package app.series.detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;

import app.ui.dashboard.model.content.ContentDetails;
import androidx.leanback.app.BackgroundManager;
import androidx.leanback.app.BrowseSupportFragment;
import com.cydarex.smartersuiadsfx.R;

/**
 * Shared base for detail screens: the host activity is reached through getActivity(), so initBackground and
 * bindViews need an attached activity, and bindViews must run before any method that writes to the
 * text views.
 */
public abstract class BaseMovieDetailsFragment extends BrowseSupportFragment {


    /**
     * Created and attached to the activity window in initBackground; applyDetails swaps its bitmap
     * for each shown item.
     */
    public BackgroundManager backgroundManager;
    public TextView titleInfoText, genresText, ratedText, durationText, yearText, expiresText, adsText;
    public DisplayMetrics displayMetrics;
    public String infoText = "";
    public View layoutTitle, includeInfoPanel, arrowIcon, clickUpHint, miniLogo;

    public Handler handler = new Handler();
    /**
     * When true, updateProgress calls the onAutoStart hook each time it is called with visible set
     * to true.
     */
    public boolean autoStart = true;

    public final void bindDetails(ContentDetails details) {
        // Details without an image are ignored entirely, so neither the background nor the
        // description changes for them.
        if (details.getImage() != null)
            applyDetails(details);
    }

    @SuppressLint("WrongConstant")
    public final void applyDetails(ContentDetails details) {
        // A null getInfo() throws here and is only printed, so the background bitmap may already
        // be replaced while the description text keeps its old value.
        try {
            if (details.getImage() != null)
                backgroundManager.setBitmap(details.getImage());
            if (details.getInfo().getDescription() != null)
                titleInfoText.setText(details.getInfo().getDescription());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void showDetails(ContentDetails details) {
        // Subclasses can override this entry point while bindDetails and applyDetails stay final.
        bindDetails(details);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initBackground runs before bindViews, so the background and display metrics are in place
        // before any text is written.
        initBackground();
        bindViews();
    }

    public final void setProgressVisible(boolean visible) {
    }

    public void onAutoStart() {
    }

    public void initBackground(){
        backgroundManager = BackgroundManager.getInstance(getActivity());
        backgroundManager.attach(getActivity().getWindow());
        backgroundManager.setDrawable(androidx.core.content.ContextCompat.getDrawable(getActivity(), R.drawable.background));
        // Filled from the default display's metrics and kept for subclasses; nothing here reads
        // it.
        displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    }

    public void bindViews(){
        titleInfoText = getActivity().findViewById(R.id.tv_title_info);
        genresText = getActivity().findViewById(R.id.tv_genres);
        ratedText = getActivity().findViewById(R.id.tv_rated);
        durationText = getActivity().findViewById(R.id.tv_duration);
        yearText = getActivity().findViewById(R.id.tv_year);
        expiresText = getActivity().findViewById(R.id.tv_date_expired);
        adsText = getActivity().findViewById(R.id.tvAds);
        layoutTitle = getActivity().findViewById(R.id.layout_title);
        includeInfoPanel = getActivity().findViewById(R.id.include5);
        arrowIcon = getActivity().findViewById(R.id.iv_arrow);
        clickUpHint = getActivity().findViewById(R.id.tv_click_up);
        miniLogo = getActivity().findViewById(R.id.mini_logo);
        // Runs last because it writes to expiresText, which the lookup above must have found
        // first.
        bindExpiryText();
    }
    @SuppressLint("WrongConstant")
    public void updateProgress(boolean visible) {

        setProgressVisible(!visible);
        if (visible && autoStart) {
            // The hook only fires while autoStart is true.
            onAutoStart();
        }
    }
    public void bindExpiryText() {
        try {
            // Retrieve "expDate" from SharedPreferences
            String expDate = getActivity()
                    .getSharedPreferences("loginPrefs", Context.MODE_PRIVATE)
                    .getString("expDate", "");

            // A missing or empty expiry shows the expires label followed by the unlimited text,
            // with the whole string upper-cased.
            if (expDate == null || expDate.isEmpty()) {
                expiresText.setText(
                        String.format("%s: %s", getString(R.string.expires).toUpperCase(),
                                getActivity().getResources().getString(R.string.unlimited)).toUpperCase());
                return;
            }

            int timestamp;
            try {
                // The stored value is read as seconds; text that isn't a number, or a number
                // outside the int range, falls back to 1.
                timestamp = Integer.parseInt(expDate);
            } catch (NumberFormatException e) {
                timestamp = 1;  // Fallback timestamp if parsing fails
            }
            SimpleDateFormat formatter = new SimpleDateFormat("MMMM d, yyyy");
            // Multiplying by 1000L makes the product a long, so seconds such as 2,000,000,000
            // become milliseconds without overflowing int.
            String formattedDate = formatter.format(new java.util.Date(timestamp * 1000L));
            expiresText.setText(String.format("%s: %s", getString(R.string.expires).toUpperCase(), formattedDate.toUpperCase()));
        } catch (Exception e) {
            // Any other failure while reading or formatting also falls back to the unlimited
            // label.
            expiresText.setText(String.format("%s: %s", getString(R.string.expires).toUpperCase(),
                    getActivity().getResources().getString(R.string.unlimited)).toUpperCase());
        }
    }



}
