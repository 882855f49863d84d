/*
 * Hosts the app-feedback form as a single-fragment screen, while show() opens AppFeedbackFragment
 * as a dialog on tablets instead. The caller's page name travels in the gaPageName extra and
 * becomes this screen's tracking page name. Both the options menu and back press log a close click
 * before finishing.
 */
package com.garraro.android.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.fragment.reviews.AppFeedbackFragment;

/**
 * Activity to allow user to share app feedback.
 */
public class AppFeedbackActivity extends Hilt_AppFeedbackActivity {

    private String gaPageName;

    public static void show(AbstractRedfinActivity activity) {
        if (activity.displayUtil.isTablet()) {
            AppFeedbackFragment fragment = AppFeedbackFragment.newInstance();
            fragment.show(activity.getSupportFragmentManager(), "app_feedback_fragment");
        } else {
            Intent intent = new Intent(activity, AppFeedbackActivity.class);
            // Passes the caller's page name along, so getTrackingPageName here returns that name.
            intent.putExtra("gaPageName", activity.getTrackingPageName());
            activity.startActivity(intent);
        }

    }

    /**
     * Create a new AppFeedbackFragment.
     *
     * @return AppFeedbackFragment
     */
    @Override
    protected Fragment createFragment() {
        return AppFeedbackFragment.newInstance();
    }

    @Override
    public String getTrackingPageName() {
        return gaPageName;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        trackClose();
        this.finish();
        // Any menu item, not only up, logs a close and finishes before the base handler runs.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        trackClose();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Falls back to app_feedback_form when the activity is started by an Intent built outside
        // show().
        if(getIntent().hasExtra("gaPageName")){
            gaPageName = getIntent().getStringExtra("gaPageName");
        } else {
            gaPageName = "app_feedback_form";
        }
        // gaPageName is filled before super.onCreate, so it is already set if the base class asks
        // for the page name while creating.
        super.onCreate(savedInstanceState);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Send Feedback");
        }
    }

    private void trackClose() {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("send_review_feedback")
                .target("close_button")
                .build());
    }

}
