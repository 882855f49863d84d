/*
 * Hosts a SendFeedbackFragment in an edge-to-edge window and sends the menu's send button to that
 * fragment's submitFeedback. createFragment copies the out-of-area query details from the
 * launching intent into fields and passes them to the fragment. The menu handler later reads
 * queryType from those fields, so it must be non-null by the time a menu item is picked. For
 * SellerConsultNotServiced queries the activity stays open until a success confirmation is
 * dismissed. For every other query type it finishes as soon as submission starts, without waiting
 * for the callback.
 */
package com.garraro.android.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;

import com.garraro.android.core.R;
import com.garraro.android.core.fragment.SendFeedbackFragment;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.view.dialog.OutOfAreaDialogHelper;
import com.garraro.android.logging.Logger;
import com.garraro.android.uikit.ThemeManager;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * This activity displays a {@link SendFeedbackFragment}. The fragment handles
 * all of the actual feedback sending while this class provides <code>RedfinActivity</code>
 * functionality such as menu handling.
 */
@AndroidEntryPoint
public class SendFeedbackActivity extends Hilt_SendFeedbackActivity {

    /**
     * Page name handed to tracking through getTrackingPageName.
     */
    public static final String MOBILE_GA_PAGE_NAME = "send_feedback";

    //bring in from the extras:
    protected String userQueryString;
    protected String regionId;
    /**
     * Chooses between the two ways the send button ends the screen; queryType.equals is called on
     * it, so a null value throws when send is tapped.
     */
    protected OutOfAreaDialogHelper.OutOfAreaQueryType queryType;
    protected String regionType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setEdgeToEdge looks up fragmentContainer and calls getParent on it, so that view must
        // already be in the layout when this runs.
        setEdgeToEdge();
    }

    private void setEdgeToEdge() {
        // With decor fitting off, content draws behind the status and navigation bars, so the
        // insets listener below has to add the padding itself.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        if (getSupportActionBar() != null) {
            // The elevation comes from a dimension meant for edge-to-edge layouts and is set only
            // when the activity has a support action bar.
            final int actionbarElevationSize = getResources().getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge);
            getSupportActionBar().setElevation(actionbarElevationSize);
        }

        // The listener sits on the container's parent and changes only top and bottom padding. For
        // example, a 24px status bar and a 48px navigation bar give top 24 and bottom 48, while
        // the left and right padding stay as they were.
        ViewCompat.setOnApplyWindowInsetsListener(
                (View) findViewById(R.id.fragmentContainer).getParent(), (v, windowInsets) -> {
                    Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                    v.setPadding(v.getPaddingLeft(), insets.top, v.getPaddingRight(), insets.bottom);
                    // Returning CONSUMED stops the insets from reaching child views, so nothing
                    // inside pads for the bars a second time.
                    return WindowInsetsCompat.CONSUMED;
                });

        // Applied only below API 35. Navigation bar icons are drawn dark (light-bar appearance)
        // unless the app uses its dark theme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView())
                .setAppearanceLightNavigationBars(!new ThemeManager(this).isAppDarkThemeForNonComposable());
        }
    }

    @Override
    protected Fragment createFragment() {
        final Intent intent = getIntent();
        // Each extra is read by its full string key; any missing string extra comes back as null
        // and is passed to the fragment as is.
        userQueryString = intent.getStringExtra("com.garraro.android.core.view.dialog.OutOfAreaDialogHelper.QUERY_STRING");
        // The cast depends on the sender having put an OutOfAreaQueryType under this key; an
        // absent extra yields null.
        queryType = (OutOfAreaDialogHelper.OutOfAreaQueryType) intent.getSerializableExtra("com.garraro.android.core.view.dialog.OutOfAreaDialogHelper.QUERY_TYPE");
        regionId = intent.getStringExtra("com.garraro.android.core.view.dialog.OutOfAreaDialogHelper.REGION_ID");
        regionType = intent.getStringExtra("com.garraro.android.core.view.dialog.OutOfAreaDialogHelper.REGION_TYPE");

        return SendFeedbackFragment.newInstance(queryType, userQueryString, regionId, regionType);
    }

    @Override
    public String getTrackingPageName() {
        return MOBILE_GA_PAGE_NAME;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.send_feedback_menu, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == R.id.send_feedback_menu_button)
        {
            SendFeedbackFragment fragment = (SendFeedbackFragment)
                    getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

            if (fragment != null) {
                // The callback has three outcomes: an exception is logged, a non-null result code
                // other than NO_ERROR is wrapped in an IllegalStateException and logged, and
                // otherwise the success handling below runs.
                fragment.submitFeedback((response, e) -> {
                    if (e != null) {
                        Logger.exception(e);
                    } else if (response.getResultCode() != ApiResponse.Code.NO_ERROR &&
                               response.getResultCode() != null) {
                        // The message joins the result code and the server's error message so both
                        // appear in the log.
                        final Exception unknownError = new IllegalStateException("Error thrown sending feedback + " +
                                response.getResultCode().toString() + " - " + response.getErrorMessage());
                        Logger.exception(unknownError);
                    } else {
                        // The else branch is also reached when the result code is null, and that
                        // case does nothing.
                        if (response.getResultCode() == ApiResponse.Code.NO_ERROR) {
                            // On success, focus leaves the email field and the soft keyboard is
                            // hidden before any confirmation is shown.
                            final View emailInput = findViewById(R.id.send_feedback_email);

                            if (emailInput != null) {
                                emailInput.clearFocus();
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(emailInput.getWindowToken(), 0);
                            }

                            // Only this query type shows a confirmation; its dismiss handler is
                            // the only place the activity finishes for this type.
                            if (queryType.equals(OutOfAreaDialogHelper.OutOfAreaQueryType.SellerConsultNotServiced)) {
                                String successTitleText = "Thank You for Your Feedback!";
                                String successMessageText = "We'll let you know as soon as we're in your area.";

                                View.OnClickListener dismissHandler = new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        SendFeedbackActivity.this.finish();
                                    }
                                };

                                handleSuccessConfirmationDisplay(R.id.sc_success_stub, successTitleText, successMessageText, dismissHandler);
                            }
                        }
                    }
                });
            }

            // Other query types finish right after submitFeedback is started and consume the
            // event, so their callback runs after the activity has begun finishing.
            if (!queryType.equals(OutOfAreaDialogHelper.OutOfAreaQueryType.SellerConsultNotServiced)) {
                finish();
                return true;
            }
        }

        // The fragment gets a chance to handle leaving, and then the event still goes on to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            SendFeedbackFragment fragment = (SendFeedbackFragment)
                    getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);

            if (fragment != null) {
                fragment.handleBackOutOfFragment();
            }
        }

        // Also reached after the send button for SellerConsultNotServiced, because that branch
        // does not return.
        return super.onOptionsItemSelected(item);
    }
}
