package com.cydarex.smartersuiadsfx.view.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.cydarex.smartersuiadsfx.R;
import com.google.gson.JsonObject;

import app.attrs.view.interfaces.SeriesHost;
import app.series.detail.SeriesBrowseFragment;

/**
 * Hosts the series browse screen and hands it the panel's series info.
 */
public class SeriesActivity extends FragmentActivity implements SeriesHost {
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_series);
        // Built once here and shown only when a caller asks.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        // Back cannot close it; only hideProgressDialog does.
        progressDialog.setCancelable(false);
    }

    public void showProgressDialog() {
        progressDialog.show();
    }

    public void hideProgressDialog() {
        progressDialog.dismiss();
    }

    /**
     * The layout must hold a SeriesBrowseFragment under series_fragment, or the cast or the call
     * below fails.
     */
    @Override
    public void onDetailsResponse(JsonObject response) {
        // The request is over whatever the answer holds, so the dialog goes before the fragment parses it.
        hideProgressDialog();
        ((SeriesBrowseFragment) getSupportFragmentManager().findFragmentById(R.id.series_fragment)).onSeriesDetails(response);
    }

    @Override
    public void onDetailsError(String error) {
        // The error text is dropped; the user sees a fixed message.
        hideProgressDialog();
        Toast.makeText(this, "Error fetching details", Toast.LENGTH_SHORT).show();
    }
}
