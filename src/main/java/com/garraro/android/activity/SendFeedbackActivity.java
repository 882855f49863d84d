/*
 * Screen that collects feedback for an out-of-area query and sends it from a menu button.
 * createFragment copies the query string, query type and region details from the intent and passes
 * them to a SendFeedbackFragment. When the button is pressed, the fragment submits and a callback
 * logs failures. On success the callback hides the keyboard and, for the
 * seller-consult-not-serviced type, shows a thank-you confirmation whose click closes the screen.
 * For every other query type the activity finishes right after starting the submit, without
 * waiting for the result.
 */
package com.garraro.android.activity;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.garraro.android.R;
import com.garraro.android.fragment.SendFeedbackFragment;
import com.garraro.android.logging.Logger;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;
import com.garraro.android.view.dialog.OutOfAreaDialogHelper;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SendFeedbackActivity extends Hilt_SendFeedbackActivity {
    public static final String MOBILE_GA_PAGE_NAME = "send_feedback";

    /**
     * These four fields are only set in createFragment, which must run before the menu handler
     * reads queryType.
     */
    protected String userQueryString;
    protected OutOfAreaDialogHelper.OutOfAreaQueryType queryType;
    protected String regionId;
    protected String regionType;

    @Override
    protected Fragment createFragment() {
        Intent intent = getIntent();
        userQueryString = intent.getStringExtra("com.garraro.android.view.dialog.OutOfAreaDialogHelper.QUERY_STRING");
        queryType = (OutOfAreaDialogHelper.OutOfAreaQueryType) intent.getSerializableExtra("com.garraro.android.view.dialog.OutOfAreaDialogHelper.QUERY_TYPE");
        regionId = intent.getStringExtra("com.garraro.android.view.dialog.OutOfAreaDialogHelper.REGION_ID");
        regionType = intent.getStringExtra("com.garraro.android.view.dialog.OutOfAreaDialogHelper.REGION_TYPE");

        return SendFeedbackFragment.newInstance(queryType, userQueryString, regionId, regionType);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.send_feedback_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The fragment is looked up in fragmentContainer. If it is absent, nothing is submitted,
        // but the finish check below still runs.
        if (item.getItemId() == R.id.send_feedback_menu_button) {
            SendFeedbackFragment fragment =
                    (SendFeedbackFragment) getSupportFragmentManager()
                            .findFragmentById(R.id.fragmentContainer);

            if (fragment != null) {
                fragment.submitFeedback(new Callback<ApiResponse<String>>() {
                    @Override
                    public void handleCallback(ApiResponse<String> response, Throwable t) {
                        // The result code is null-checked only in the error branch. A response
                        // whose code is null matches neither branch, so nothing is logged or
                        // shown.
                        if (t != null) {
                            Logger.exception(t);
                        } else if (response.getResultCode() != ApiResponse.Code.NO_ERROR
                                && response.getResultCode() != null) {
                            Logger.exception(
                                    new IllegalStateException("Error thrown sending feedback + "
                                            + response.getResultCode().toString()
                                            + " - " + response.getErrorMessage()));
                        } else if (response.getResultCode() == ApiResponse.Code.NO_ERROR) {
                            // close the keyboard
                            View v = findViewById(R.id.send_feedback_email);
                            if (v != null) {
                                v.clearFocus();
                                InputMethodManager imm =
                                        (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                                imm .hideSoftInputFromWindow(v.getWindowToken(), 0);
                            }
                            // Only this query type shows an in-screen confirmation; for other
                            // types the activity is already finishing by the time the callback
                            // runs.
                            if (queryType.equals(OutOfAreaDialogHelper.OutOfAreaQueryType.SellerConsultNotServiced)) {
                                View.OnClickListener thankYouFinishAction = new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        finish();
                                    }
                                };

                                handleSuccessConfirmationDisplay(R.id.sc_success_stub,
                                        "Thank You for Your Feedback!",
                                        "We'll let you know as soon as we're in your area.",
                                        thankYouFinishAction);
                            }
                        }
                    }
                });
            }

            // The screen stays open for the not-serviced type so the confirmation set up in the
            // callback can be shown. For any other type, finish and report the item as handled.
            if (!queryType.equals(
                    OutOfAreaDialogHelper.OutOfAreaQueryType.SellerConsultNotServiced)) {
                finish();
                return true;
            }
        }

        // For the up button the fragment handles its own back step first. The event then still
        // reaches super, unlike the finished send case above.
        if (item.getItemId() == android.R.id.home) {
            SendFeedbackFragment fragment =
                    (SendFeedbackFragment) getSupportFragmentManager()
                            .findFragmentById(R.id.fragmentContainer);

            if (fragment != null) {
                fragment.handleBackOutOfFragment();
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public String getTrackingPageName() {
        return MOBILE_GA_PAGE_NAME;
    }
}
