/*
 * Shows the details of one tour request, hosting a details fragment and offering reschedule and
 * cancel actions in the options menu. The request is resolved once in beforeCreateFragment, from
 * saved state, a parcelable intent extra or a shared-storage entry. That field then drives
 * createFragment, the title, the menu callbacks and both dialogs. Cancel goes from
 * showCancelDialog into onConfirmDialogReturn, which runs a cancellation task, while reschedule
 * starts a checkout screen for a result. Results from started screens are passed to the fragment,
 * and onTourChange marks the returned intent with EXTRA_TOUR_CHANGED.
 */
package com.garraro.android.core.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;

import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.fragment.TourDetailsFragment;
import com.garraro.android.core.model.AppState;
import com.garraro.android.core.model.agent.Agent;
import com.garraro.android.core.model.bouncer.Feature;
import com.garraro.android.core.model.tours.TourModifyActionResult;
import com.garraro.android.core.model.tours.TourRequest;
import com.garraro.android.core.model.view.HasToolbarTitle;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.tours.TourCancellationActionTask;
import com.garraro.android.core.util.SharedStorage;
import com.garraro.android.core.util.time.DateTimeFormat;
import com.garraro.android.uikit.ThemeManager;
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper;

import javax.inject.Inject;

public class TourDetailsActivity extends Hilt_TourDetailsActivity implements HasToolbarTitle, TourDetailsFragment.TourDetailsChangeCallback {

    private static final String GA_PAGE_NAME = "tour_details";

    /**
     * Request codes matched in onActivityResult; of the three, only RESCHEDULE_TOUR_REQUEST is
     * passed to startActivityForResult here.
     */
    public static final int RESCHEDULE_TOUR_REQUEST = 1;
    public static final int COMPENSATION_AGREEMENT_REQUEST = 2;
    public static final int AGENCY_DISCLOSURE_REQUEST = 3;

    /**
     * Serves two roles: the key for the saved-instance bundle and the key for the shared-storage
     * entry written by the three-argument buildIntent.
     */
    public static final String EXTRA_TOUR_REQUEST = "com.garraro.android.core.activity.TourDetailsActivity.TOURREQUEST";

    /**
     * Key for the parcelable form written by the two-argument buildIntent, which
     * beforeCreateFragment checks before shared storage.
     */
    public static final String EXTRA_TOUR_REQUEST_PARCELABLE = "com.garraro.android.core.activity.TourDetailsActivity.TOURREQUEST_PARCELABLE";

    /**
     * Set to true on every result intent this activity produces, so the caller can tell the tour
     * may have changed.
     */
    public static final String EXTRA_TOUR_CHANGED = "com.garraro.android.core.activity.TourDetailsActivity.TOURCHANGED";

    public static final String NOTIFICATION_ID = "com.garraro.android.core.activity.TourDetailsActivity.NOTIFICATION_ID";

    private TourRequest tourRequest;

    private final boolean closeActivityOnBackPress;

    @Inject
    AppState appState;

    @Inject
    SharedStorage sharedStorage;

    public TourDetailsActivity() {
        closeActivityOnBackPress = false;
    }

    @Override
    protected Fragment createFragment() {
        // Reads tourRequest, so it depends on beforeCreateFragment having run first; if no source
        // held a request, null is passed on.
        return TourDetailsFragment.newInstance(tourRequest);
    }

    @Override
    protected void beforeCreateFragment(Bundle savedInstanceState) {
        super.beforeCreateFragment(savedInstanceState);

        // Saved state is checked first because the shared-storage entry is removed when read, so
        // after recreation only the bundle written in onSaveInstanceState still holds the request.
        tourRequest = savedInstanceState != null ? (TourRequest) savedInstanceState.getParcelable(EXTRA_TOUR_REQUEST) : null;
        if (tourRequest == null) {
            //check the extras
            Bundle extras = getIntent().getExtras();
            if (extras != null && extras.containsKey(EXTRA_TOUR_REQUEST_PARCELABLE)) {
                tourRequest = (TourRequest) extras.getParcelable(EXTRA_TOUR_REQUEST_PARCELABLE);
            } else {
                //fall-back and try to get the tour request through sharedStorage (calling remove as we retrieve it)
                tourRequest = (TourRequest) sharedStorage.remove(getIntent(), EXTRA_TOUR_REQUEST);
            }
        }


        // Picks the showing-details title for an unrepresented showing and the tour-details title
        // otherwise, including when no request was found; getToolbarTitle applies the same rule.
        setTitle(tourRequest != null && tourRequest.getTour().isUnrepresentedShowing() ? R.string.showing_details : R.string.tour_details);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the window lays out behind the system bars from the start;
        // setEdgeToEdge looks views up by id, so it runs afterwards.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        super.onCreate(savedInstanceState);

        setEdgeToEdge();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the first branch of beforeCreateFragment restore the same request after the
        // activity is recreated.
        outState.putParcelable(EXTRA_TOUR_REQUEST, tourRequest);
    }


    private void setEdgeToEdge() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setElevation(getResources().getDimensionPixelSize(R.dimen.actionbar_elevation_size_edge_to_edge));
        }

        ComposeView actionBarGradientComposeView = findViewById(R.id.actionBarGradient);

        // The gradient view is optional in the layout, so the helper is only called when it
        // exists.
        if (actionBarGradientComposeView != null) {
            JavaActionBarGradientHelper.showCompose(actionBarGradientComposeView);
        }


        View rootContainer = (View) findViewById(R.id.root_container);

        // Pads the root by the system-bar insets on top and bottom and keeps its own left and
        // right padding. For example, a 24px status bar and a 48px navigation bar give padding 24
        // on top and 48 at the bottom. Returning CONSUMED keeps child views from padding
        // themselves again.
        ViewCompat.setOnApplyWindowInsetsListener(rootContainer, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Apply the insets as padding to the view.
            v.setPadding(
                    v.getPaddingLeft(),
                    insets.top,
                    v.getPaddingRight(),
                    insets.bottom
            );


            // Return CONSUMED if you don't want the window insets to keep passing
            // down to descendant views.
            return WindowInsetsCompat.CONSUMED;
        });


        // On API levels below VANILLA_ICE_CREAM, navigation-bar icons are set for a light bar
        // unless the app uses its dark theme.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsControllerCompat windowInsetsController =
                    new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
            windowInsetsController.setAppearanceLightNavigationBars(!new ThemeManager(TourDetailsActivity.this).isAppDarkThemeForNonComposable());
        }
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance at back; returning true means it handled the event
        // and the activity stays open.
        if (getFragment() instanceof TourDetailsFragment) {
            TourDetailsFragment tourDetailsFragment = (TourDetailsFragment) getFragment();
            if (tourDetailsFragment != null && tourDetailsFragment.onBackPressed()) {
                // If onBackPressed returns true, do NOT call super.onBackPressed()
                return;
            }
            super.onBackPressed(); //must call to do the back, which does what it normally does : close the activity
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Show the tour details menu only when the tour request allows it
        if (tourRequest != null && tourRequest.shouldShowOptionsMenu(bouncer)) {
            MenuInflater mi = getMenuInflater();
            mi.inflate(R.menu.tour_details_menu, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    public void showCancelDialog(String msg) {
        // Dereferences tourRequest directly, so callers must only show this dialog once a request
        // is loaded.
        AlertDialog.Builder builder = new AlertDialog.Builder(TourDetailsActivity.this, R.style.DialogTheme);
        builder.setTitle(R.string.are_you_sure);
        View v = getLayoutInflater().inflate(R.layout.cancel_tour_dialog, null);
        final EditText input = (EditText) v.findViewById(R.id.cancel_reason);
        TextView newMsg = (TextView) v.findViewById(R.id.cancel_msg);
        newMsg.setText(msg);
        // Scheduled tours get an empty prefix because a reason is required for them, while other
        // tours get the optional prefix in the hint.
        final String hint = getString(R.string.cancel_hint,
                tourRequest.getTour().getStatus().isScheduled() ? "" : getString(R.string.tour_cancel_optional_prefix));
        input.setHint(hint);
        builder.setView(v);
        // Set up the buttons
        builder.setPositiveButton(R.string.confirm, null);
        // Closing passes false, which makes onConfirmDialogReturn do nothing.
        builder.setNegativeButton(R.string.close, (dialog, which) -> {
            //we're not changing anything, no need to refresh
            onConfirmDialogReturn(false, null);
        });
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(dialog1 -> {
            // getButton only returns the button once the dialog is shown, which is why the click
            // handler is set inside the show listener.
            Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            b.setOnClickListener(view -> {
                // For scheduled tours a blank or whitespace-only reason is rejected with a toast
                // and the dialog stays open; for other tours an empty reason is accepted.
                if (tourRequest.getTour().getStatus().isScheduled() &&
                        input.getText().toString().trim().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please let us know why you're canceling",
                            Toast.LENGTH_SHORT).show();
                } else {
                    // The reason is passed untrimmed; only the emptiness check above trims it.
                    onConfirmDialogReturn(true, input.getText().toString());
                    dialog.dismiss();

                }
            });
        });
        dialog.show();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Closed or cancelled tours lose both actions, whatever the feature flags say.
        if (tourRequest != null && tourRequest.getTour() != null &&
                tourRequest.getTour().getStatus() != null &&
                (tourRequest.getTour().getStatus().isClosed() || tourRequest.getTour().getStatus().isCancelled())) {
            //if the tour is closed or cancelled, dont' show the menu items
            hideMenuItem(menu, R.id.tour_details_choose_another_time);
            hideMenuItem(menu, R.id.tour_details_cancel);
        }
        // Reschedule is hidden only when the feature is off and the request's flag is false; if
        // either is true, the item stays visible.
        if (!bouncer.isOn(Feature.RESCHEDULE_TOURS) && tourRequest != null && !tourRequest.getShowReschedule()) {
            // Hide reschedule when the feature is off and the tour request doesn't allow it
            hideMenuItem(menu, R.id.tour_details_choose_another_time);
        }
        if (!bouncer.isOn(Feature.CUSTOMER_CANCEL_SCHEDULED_TOURS) && tourRequest != null && !tourRequest.getShowCancel()) {
            // Hide cancel when the feature is off and the tour request doesn't allow it
            hideMenuItem(menu, R.id.tour_details_cancel);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * findItem returns null when the menu was not inflated, so the null check avoids a crash in
     * that case.
     */
    private void hideMenuItem(Menu menu, int menuItemId) {
        MenuItem item = menu.findItem(menuItemId);
        if (item != null) {
            item.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Respond to the action bar's Up/Home button
        if (itemId == android.R.id.home) {
            // The Up button goes through the same back handling, so the fragment can intercept it
            // too.
            onBackPressed();
            return true;
        }
        if (itemId == R.id.tour_details_choose_another_time) {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("upcoming_tours").target("reschedule").build());

            // When rescheduling is disabled for this request, the user is told to phone the agent
            // instead of opening checkout.
            if (tourRequest.getDisableReschedule()) {
                showCallAgentDialog(true);
            } else {
                Intent intent;

                intent = MultiStageTourCheckoutActivity.IntentBuilder.newInstance(getApplicationContext(), null, null, false);
                // The request travels through shared storage under the checkout fragment's key,
                // and the result comes back in onActivityResult under RESCHEDULE_TOUR_REQUEST.
                sharedStorage.putExtraOnIntent(intent, "com.garraro.android.core.fragment.MultiStageTourCheckoutFragment.RescheduledTour", tourRequest);

                startActivityForResult(intent, RESCHEDULE_TOUR_REQUEST);
            }
            return true;
        }
        if (itemId == R.id.tour_details_cancel) {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("upcoming_tours").target("cancel").build());
            if (tourRequest.getDisableCancel()) {
                showCallAgentDialog(false);
            } else {
                // The message names the tour's start day and time in the tour's own time zone.
                showCancelDialog(getString(R.string.cancel_text,
                        DateTimeFormat.asDayAndTime(tourRequest.getTourStartTimeInTimeZone())));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Assumes the tour has a scheduled appointment with an agent, since neither is null-checked.
     */
    private void showCallAgentDialog(boolean isReschedule) {
        AlertDialog.Builder builder = new AlertDialog.Builder(TourDetailsActivity.this, R.style.DialogTheme);
        Agent agent = tourRequest.getTour().getScheduledAppointment().getAgent();
        String phoneNum;
        // Picks the cell phone first, then the phone, then the phone URL.
        if (agent.getCellPhone() == null) {
            phoneNum = agent.getPhone() == null ? agent.getPhoneUrl() : agent.getPhone();
        } else
        {
            phoneNum = agent.getCellPhone();
        }

        String modifyReq = (isReschedule) ? " reschedule " : " cancel ";
        // For example, an agent named A B with cell 555-0100 and isReschedule true gives "Please
        // call A B at 555-0100 to reschedule this tour."; the spaces inside modifyReq supply the
        // word gaps.
        String msg = "Please call " + agent.getFirstName() + " " + agent.getLastName() + " at " +
                    phoneNum + " to" + modifyReq + "this tour.";

        TextView disabledRescheduleMessage = new TextView(this);
        final SpannableString msgString = new SpannableString(msg);
        // Linkify turns the phone number into a link, and the movement method set below makes that
        // link respond to taps.
        Linkify.addLinks(msgString, Linkify.PHONE_NUMBERS);

        disabledRescheduleMessage.setText(msgString);
        disabledRescheduleMessage.setMovementMethod(LinkMovementMethod.getInstance());
        // Padding is in pixels, and setTextSize with a float alone is in scaled pixels.
        disabledRescheduleMessage.setPadding(60,60,60,60);
        disabledRescheduleMessage.setTextSize(16);

        builder.setView(disabledRescheduleMessage);
        // The positive button is labelled "Cancel" but only closes the dialog, leaving the tour
        // unchanged.
        builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // The same impression target is logged for both reschedule and cancel blocks.
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section("upcoming_tours")
                .target("reschedule_block_dialog")
                .build());
    }

    /**
     * Only a confirmed dialog does anything; false returns at once.
     */
    public void onConfirmDialogReturn(boolean confirmed, String cancellationReason) {
        if (confirmed) {
            final ProgressDialog progressDialog = new ProgressDialog(TourDetailsActivity.this);
            progressDialog.setMessage("Cancelling Tour...");
            // The progress dialog can only be closed by the callbacks below, on either success or
            // error.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            (new TourCancellationActionTask(TourDetailsActivity.this,
                    new TourCancellationActionTask.DefaultToursActionCallback(TourDetailsActivity.this) {
                        @Override
                        protected void doExtraWorkOnSuccess(
                                ApiResponse<TourModifyActionResult> result) {
                            TourDetailsActivity.this.trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder().section("context_menu").target("cancel").clickResult("submit").build());
                            super.doExtraWorkOnSuccess(result);
                            // When the payload reports the tour cancelled, the progress dialog
                            // closes, the flagged intent is set as the result and also used to
                            // start the next screen, and this activity finishes.
                            if (result.getPayload().getCancelled()) {
                                progressDialog.dismiss();
                                Intent intent = new Intent(TourDetailsActivity.this.getApplicationContext(),
                                        MyRedfinActivity.class);
                                intent.putExtra(EXTRA_TOUR_CHANGED, true);
                                setResult(Activity.RESULT_OK, intent);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent returnIntent = new Intent();
                                returnIntent.putExtra(EXTRA_TOUR_CHANGED, true);
                                setResult(Activity.RESULT_OK, returnIntent);
                                // A reply that does not report the tour cancelled still marks the
                                // tour as changed, then goes through the error path, which shows
                                // the toast and closes the progress dialog.
                                doExtraWorkOnError(result);
                            }
                        }

                        @Override
                        protected void doExtraWorkOnError(
                                ApiResponse<TourModifyActionResult> result) {
                            super.doExtraWorkOnError(result);
                            Toast.makeText(TourDetailsActivity.this.getBaseContext(), "Something went wrong. Please try again",
                                    Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                        }
                    }, tourRequest, cancellationReason)).execute();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch forwards the result to the fragment and marks a change only on RESULT_OK,
        // and for agreement and disclosure only when the matching boolean extra is true.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RESCHEDULE_TOUR_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                getFragment().onActivityResult(requestCode, resultCode, data);
                onTourChange(true);
            }
        } else if (requestCode == COMPENSATION_AGREEMENT_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                boolean agreed = data.getBooleanExtra("CompensationAgreementActivity_COMPENSATION_AGREEMENT_AGREED", false);
                if (agreed) {
                    getFragment().onActivityResult(requestCode, resultCode, data);
                    onTourChange(true);
                }
            }
        } else if (requestCode == AGENCY_DISCLOSURE_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                boolean acknowledged =
                        data.getBooleanExtra("BrokerageDisclosureActivity_DISCLOSURE_ACKNOWLEDGE", false);
                if (acknowledged) {
                    getFragment().onActivityResult(requestCode, resultCode, data);
                    onTourChange(true);
                }
            }
        }

    }

    @Override
    public String getTrackingPageName() {
        return GA_PAGE_NAME;
    }

    @Override
    public String getToolbarTitle() {
        return tourRequest != null && tourRequest.getTour().isUnrepresentedShowing() ? getString(R.string.showing_details) : getString(R.string.tour_details);
    }

    public SharedStorage getSharedStorage() {
        return sharedStorage;
    }

    public AppState getAppState() {
        return appState;
    }

    /**
     * The argument is not read; each call sets the same RESULT_OK intent with EXTRA_TOUR_CHANGED,
     * replacing any earlier result.
     */
    @Override
    public void onTourChange(boolean refreshMyRedfin) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra(EXTRA_TOUR_CHANGED, true);
        setResult(Activity.RESULT_OK, returnIntent);
    }

    /**
     * Stores the request in shared storage; beforeCreateFragment reads it back and removes it only
     * when no parcelable extra is present.
     */
    public static Intent buildIntent(@NonNull Context context, @NonNull SharedStorage sharedStorage, @NonNull TourRequest tourRequest) {
        Intent intent = new Intent(context, TourDetailsActivity.class);
        sharedStorage.putExtraOnIntent(intent, TourDetailsActivity.EXTRA_TOUR_REQUEST, tourRequest);
        return intent;
    }

    /**
     * Puts the request straight into the intent as a parcelable, which beforeCreateFragment checks
     * before shared storage.
     */
    public static Intent buildIntent(@NonNull Context context, @NonNull TourRequest tourRequest) {
        Intent intent = new Intent(context, TourDetailsActivity.class);
        intent.putExtra(TourDetailsActivity.EXTRA_TOUR_REQUEST_PARCELABLE, tourRequest);
        return intent;
    }

}
