/*
 * Shows the send-feedback form and tracks when it closes. show picks a dialog fragment on tablets
 * and this activity elsewhere, passing the caller's tracking page name as an extra. onCreate
 * adopts that name, or a fixed default, before the parent's setup runs. Both the toolbar exit and
 * the back exit log a close click and then finish.
 */
package com.garraro.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.fragment.reviews.AppFeedbackFragment;

public class AppFeedbackActivity extends Hilt_AppFeedbackActivity {
    private String gaPageName;

    public static void show(AbstractRedfinActivity activity) {
        // On tablets the fragment is shown in the caller's own fragment manager, so no page-name
        // extra is passed and this activity is not started.
        if (activity.displayUtil.isTablet()) {
            AppFeedbackFragment.newInstance().show(activity.getSupportFragmentManager(), "app_feedback_fragment");
        } else {
            Intent i = new Intent(activity, AppFeedbackActivity.class);
            i.putExtra("gaPageName", activity.getTrackingPageName());
            activity.startActivity(i);
        }
    }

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
        // Any options item, not only the up button, logs a close and finishes before the parent
        // handler runs.
        trackClose();
        finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        trackClose();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (getIntent().hasExtra("gaPageName")) {
            String pageName = getIntent().getStringExtra("gaPageName");
            this.gaPageName = pageName;
        } else {
            this.gaPageName = "app_feedback_form";
        }

        super.onCreate(savedInstanceState);

        if (getSupportActionBar() != null) getSupportActionBar().setTitle("Send Feedback");
    }

    private void trackClose() {
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                .section("send_review_feedback")
                .target("close_button")
                .build());
    }
}
