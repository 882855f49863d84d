/*
 * Shows one tour request in a TourDetailsFragment and hosts the toolbar actions to reschedule or
 * cancel it. The request is resolved once in beforeCreateFragment, before the fragment is built.
 * It is taken from saved state first, then from a parcelable intent extra, then from shared
 * storage. It is then kept in the tourRequest field, which the menu, dialog and callback code all
 * read. Rescheduling starts a checkout activity for a result, while cancelling opens a reason
 * dialog whose confirmation runs a TourCancellationActionTask. Changes reach the caller as
 * RESULT_OK with EXTRA_TOUR_CHANGED set to true.
 */
package com.garraro.android.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garraro.android.R;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.fragment.ListingDetailsFragment;
import com.garraro.android.fragment.TourDetailsFragment;
import com.garraro.android.model.AppState;
import com.garraro.android.model.agent.Agent;
import com.garraro.android.model.bouncer.Feature;
import com.garraro.android.model.tours.TourModifyActionResult;
import com.garraro.android.model.tours.TourRequest;
import com.garraro.android.model.view.HasToolbarTitle;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.tours.TourCancellationActionTask;
import com.garraro.android.util.SharedStorage;
import com.garraro.android.util.time.DateTimeFormat;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TourDetailsActivity
        extends Hilt_TourDetailsActivity
        implements HasToolbarTitle, ListingDetailsFragment.ListingDetailsActionBarManager,
                   TourDetailsFragment.TourDetailsChangeCallback {
    /**
     * Key under which the request is written to instance state, and under which
     * buildIntent(Context, SharedStorage, TourRequest) places it in shared storage.
     */
    public static final String EXTRA_TOUR_REQUEST = "com.garraro.android.activity.TourDetailsActivity.TOURREQUEST";
    public static final String EXTRA_TOUR_CHANGED = "com.garraro.android.activity.TourDetailsActivity.TOURCHANGED";
    public static final String NOTIFICATION_ID = "com.garraro.android.activity.TourDetailsActivity.NOTIFICATION_ID";
    /**
     * Key for the parcelable intent extra, which beforeCreateFragment checks before falling back
     * to shared storage.
     */
    public static final String EXTRA_TOUR_REQUEST_PARCELABLE = "com.garraro.android.activity.TourDetailsActivity.TOURREQUEST_PARCELABLE";
    private static final String GA_PAGE_NAME = "tour_details";
    /**
     * Request code for the reschedule checkout; onActivityResult acts only on this code.
     */
    public static final int RESCHEDULE_TOUR_REQUEST = 1;

    @Inject SharedStorage sharedStorage;
    @Inject AppState appState;

    /**
     * The request being shown; it stays null if no source supplies one, so the title and menu
     * setup code check it before use.
     */
    private TourRequest tourRequest;
    private final boolean closeActivityOnBackPress = false;

    @Override
    protected Fragment createFragment() {
        // Runs after beforeCreateFragment has filled tourRequest, so the fragment receives the
        // resolved request.
        return TourDetailsFragment.newInstance(tourRequest);
    }

    @Override
    protected void beforeCreateFragment(@Nullable Bundle savedInstanceState) {
        super.beforeCreateFragment(savedInstanceState);

        // Saved state is checked first, so a recreated activity restores the copy written by
        // onSaveInstanceState instead of reading the intent again.
        tourRequest = savedInstanceState != null ?
                savedInstanceState.getParcelable(EXTRA_TOUR_REQUEST) :
                null;
        if (tourRequest == null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null && extras.containsKey(EXTRA_TOUR_REQUEST_PARCELABLE)) {
                tourRequest = extras.getParcelable(EXTRA_TOUR_REQUEST_PARCELABLE);
            } else {
                // Fallback matching buildIntent(Context, SharedStorage, TourRequest), which puts
                // the request in shared storage under EXTRA_TOUR_REQUEST rather than as a
                // parcelable.
                tourRequest = sharedStorage.remove(getIntent(), EXTRA_TOUR_REQUEST);
            }
        }
        // Unrepresented showings get the showing title, otherwise the tour title; getToolbarTitle
        // applies the same rule, so the two must change together.
        setTitle(tourRequest != null && tourRequest.getTour().isUnrepresentedShowing() ?
                R.string.showing_details :
                R.string.tour_details);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Nothing is written when no request was found, so a later restore falls through to the
        // intent sources again.
        if (tourRequest != null) {
            outState.putParcelable(EXTRA_TOUR_REQUEST, tourRequest);
        }
    }

    @Override
    public boolean isActionBarShownOverListingDetails() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance to consume back; the activity handles it only when
        // the fragment returns false or is absent.
        if (getFragment() instanceof TourDetailsFragment) {
            TourDetailsFragment fragment = (TourDetailsFragment) getFragment();
            if (fragment == null || !fragment.onBackPressed()) {
                super.onBackPressed();
            }
        } else super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The whole menu is inflated only when the request allows it for the current feature
        // switches; onPrepareOptionsMenu then hides single items.
        if (tourRequest != null && tourRequest.shouldShowOptionsMenu(bouncer)) {
            getMenuInflater().inflate(R.menu.tour_details_menu, menu);
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Shows a confirmation dialog with a reason field, with text shown above it. For a scheduled
     * tour the reason is required and the hint gets an empty suffix. For any other status the hint
     * gets the optional suffix and an empty reason is accepted.
     */
    public void showCancelDialog(String text) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.are_you_sure);

        final View cancelReasonInputForm =  getLayoutInflater().inflate(R.layout.cancel_tour_dialog,null);
        final EditText input = cancelReasonInputForm.findViewById(R.id.cancel_reason);
        final TextView cancelMsg = cancelReasonInputForm.findViewById(R.id.cancel_msg);
        cancelMsg.setText(text);
        input.setHint(getString(R.string.cancel_hint, tourRequest.getTour().getStatus().isScheduled() ?
                "":getString(R.string.optional)));
        builder.setView(cancelReasonInputForm);
        builder.setPositiveButton(R.string.confirm, null);

        // Close reports a declined confirmation, and onConfirmDialogReturn does nothing when
        // result is false.
        builder.setNegativeButton(R.string.close,
                (dialog, which) -> onConfirmDialogReturn(false, null)
        );

        final AlertDialog dialog = builder.create();
        // The positive button is wired up after showing so an empty reason can keep the dialog open
        dialog.setOnShowListener(dialogInterface -> {
            Button b = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            b.setOnClickListener(view-> {
                // Example: a scheduled tour with reason "   " trims to length 0, so a toast
                // appears and the dialog stays open; a tour in any other status submits even an
                // empty reason.
                if(tourRequest.getTour().getStatus().isScheduled() && input.getText().toString().trim().length() == 0) {
                    Context context = getApplicationContext();
                    CharSequence text1 = "Please let us know why you're canceling";
                    int duration = Toast.LENGTH_SHORT;
                    Toast toast = Toast.makeText(context, text1, duration);
                    toast.show();
                } else {
                    // The untrimmed text is passed on as the reason, and the dialog is dismissed
                    // only after the cancellation has been started.
                    onConfirmDialogReturn(true, input.getText().toString());
                    dialog.dismiss();
                }

            });
        });
        dialog.show();
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Closed or cancelled tours can be neither rescheduled nor cancelled, so both items are
        // hidden; the chained null checks let this run before a request or status is known.
        if (tourRequest != null &&  tourRequest.getTour() != null && tourRequest.getTour().getStatus() != null &&
                (tourRequest.getTour().getStatus().isClosed() || tourRequest.getTour().getStatus().isCancelled())) {
            hideMenuItem(menu, R.id.tour_details_choose_another_time);
            hideMenuItem(menu, R.id.tour_details_cancel);
        }
        // Reschedule is hidden only when the feature switch is off and the request also disallows
        // it. Example: with the switch off and getShowReschedule true, the item stays visible.
        if (!bouncer.isOn(Feature.RESCHEDULE_TOURS) && tourRequest != null && !tourRequest.getShowReschedule()) {
            hideMenuItem(menu, R.id.tour_details_choose_another_time);
        }
        // Same two-condition rule as reschedule, using the customer-cancel switch and
        // getShowCancel.
        if (!bouncer.isOn(Feature.CUSTOMER_CANCEL_SCHEDULED_TOURS) && tourRequest != null && !tourRequest.getShowCancel()) {
            hideMenuItem(menu, R.id.tour_details_cancel);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Hides rather than removes, and ignores ids not present, such as when the menu was never
     * inflated.
     */
    private void hideMenuItem(Menu menu, int id) {
        MenuItem item = menu.findItem(id);
        if (item != null) {
            item.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // Up navigation goes through onBackPressed, so the fragment can intercept it the same way.
        if (i == android.R.id.home) {
            onBackPressed();
            return true;

        } else if (i == R.id.tour_details_choose_another_time) {
            // The click is tracked before the disabled check, so blocked attempts are counted as
            // well.
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("upcoming_tours")
                    .target("reschedule")
                    .build());
            // When rescheduling is disabled for this request, the user is told to call the agent
            // instead of starting checkout.
            if (tourRequest.getDisableReschedule()) {
                showCallAgentDialog(true);
                return true;
            }

            Intent intent = MultiStageTourCheckoutActivity.IntentBuilder.newInstance(getApplicationContext(), null, null, false);
            // The request being rescheduled travels to checkout through shared storage under the
            // checkout fragment's key, and the outcome returns through onActivityResult.
            sharedStorage.putExtraOnIntent(intent, "com.garraro.android.fragment.MultiStageTourCheckoutFragment.RescheduledTour", tourRequest);
            startActivityForResult(intent, RESCHEDULE_TOUR_REQUEST);
            return true;

        } else if (i == R.id.tour_details_cancel) {
            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                    .section("upcoming_tours")
                    .target("cancel")
                    .build());
            // Same blocking rule as reschedule: a disabled cancel shows the call-agent dialog
            // instead of the reason dialog.
            if (tourRequest.getDisableCancel()) {
                showCallAgentDialog(false);
                return true;
            }

            // The confirmation text names the tour start, formatted as day and time in the tour's
            // own time zone.
            String cancelText = getString(R.string.cancel_text, DateTimeFormat.asDayAndTime(tourRequest.getTourStartTimeInTimeZone()));
            showCancelDialog(cancelText);
            return true;

        } else {
            return super.onOptionsItemSelected(item);

        }
    }

    /**
     * Tells the user to phone the scheduled appointment's agent, with the number linkified so that
     * tapping it can start a call.
     */
    private void showCallAgentDialog(boolean isReschedule) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        Agent agent = tourRequest.getTour().getScheduledAppointment().getAgent();

        // Number choice: cell phone, then phone, then phone URL; the last is used even when it is
        // null.
        String agentPhone = agent.getCellPhone();
        if (agentPhone == null) {
            if (agent.getPhone() != null) {
                agentPhone = agent.getPhone();
            } else {
                agentPhone = agent.getPhoneUrl();
            }
        }

        // Spaces on both sides let the word slot into the sentence, for example "... to cancel
        // this tour."
        String cancelOrReschedule = isReschedule ? " reschedule " : " cancel ";

        final String message = "Please call " + agent.getFirstName() + " " + agent.getLastName() + " at " + agentPhone +
                " to" + cancelOrReschedule + "this tour.";

        final TextView msgView = new TextView(this);
        final SpannableString s = new SpannableString(message);
        Linkify.addLinks(s, Linkify.PHONE_NUMBERS);
        msgView.setText(s);
        // LinkMovementMethod is what makes the linkified number respond to taps inside the
        // TextView.
        msgView.setMovementMethod(LinkMovementMethod.getInstance());
        msgView.setPadding(60, 60, 60, 60);
        msgView.setTextSize(16);

        builder.setView(msgView);
        builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        // The impression uses the target reschedule_block_dialog for both the reschedule and the
        // cancel variant.
        trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.impressionEventBuilder()
                .section("upcoming_tours")
                .target("reschedule_block_dialog")
                .build());
    }

    /**
     * When result is true, this shows a progress dialog and runs the cancellation with reason;
     * false does nothing. The progress dialog is closed only from the success or error handler of
     * the callback.
     */
    public void onConfirmDialogReturn(boolean result, String reason) {
        if (result) {
            final ProgressDialog progress = new ProgressDialog(this);
            progress.setMessage("Cancelling Tour...");
            // Touching outside does not close the progress dialog, so it stays up until a callback
            // handler dismisses it.
            progress.setCanceledOnTouchOutside(false);
            progress.show();

            final TourCancellationActionTask.DefaultToursActionCallback callback =
                    new TourCancellationActionTask.DefaultToursActionCallback(this) {

                        @Override
                        protected void doExtraWorkOnSuccess(ApiResponse<TourModifyActionResult> apiResponse) {

                            trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                                    .section("context_menu")
                                    .target("cancel")
                                    .clickResult("submit")
                                    .build());

                            // Base success handling runs after the submit click is tracked and
                            // before the payload is inspected.
                            super.doExtraWorkOnSuccess(apiResponse);

                            // A cancelled payload marks the result as changed, opens the activity
                            // named in the intent and finishes this one. Otherwise the result is
                            // still marked as changed and the error path shows a toast and
                            // dismisses the progress dialog.
                            if (apiResponse.getPayload().getCancelled()) {
                                progress.dismiss();
                                Intent intent = new Intent(getApplicationContext(), MyRedfinActivity.class);
                                intent.putExtra(EXTRA_TOUR_CHANGED, true);
                                setResult(RESULT_OK, intent);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent();
                                intent.putExtra(EXTRA_TOUR_CHANGED, true);
                                setResult(RESULT_OK, intent);
                                doExtraWorkOnError(apiResponse);
                            }
                        }

                        @Override
                        protected void doExtraWorkOnError(ApiResponse<TourModifyActionResult> apiResponse) {
                            super.doExtraWorkOnError(apiResponse);
                            Toast.makeText(getBaseContext(), "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                            progress.dismiss();
                        }
                    };

            // The callback closes over progress, so the dialog shown above is the one its handlers
            // dismiss.
            new TourCancellationActionTask(this, callback, tourRequest, reason).execute();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful reschedule is forwarded to the fragment and marks this activity's
        // result as changed; other results are ignored.
        if (requestCode == RESCHEDULE_TOUR_REQUEST && resultCode == RESULT_OK) {
            getFragment().onActivityResult(requestCode, resultCode, data);
            onTourChange(true);
        }
    }

    @Override
    public String getToolbarTitle() {
        // Same rule as the title set in beforeCreateFragment.
        return tourRequest != null && tourRequest.getTour().isUnrepresentedShowing() ?
                getString(R.string.showing_details) :
                getString(R.string.tour_details);
    }

    public SharedStorage getSharedStorage() {
        return sharedStorage;
    }

    public AppState getAppState() {
        return appState;
    }

    @Override
    public void onTourChange(boolean isTourChanged) {
        // The flag written is always true, so the caller receives RESULT_OK with
        // EXTRA_TOUR_CHANGED when this activity finishes.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_TOUR_CHANGED, true);
        setResult(RESULT_OK, intent);
    }

    /**
     * Passes the request through shared storage; beforeCreateFragment reads it back in its last
     * fallback branch.
     */
    public static Intent buildIntent(Context context, SharedStorage sharedStorage, TourRequest tourRequest){
        Intent intent = new Intent(context, TourDetailsActivity.class);
        sharedStorage.putExtraOnIntent(intent, EXTRA_TOUR_REQUEST, tourRequest);
        return intent;
    }

    /**
     * Passes the request as a parcelable extra, which beforeCreateFragment prefers over shared
     * storage.
     */
    public static Intent buildIntent(Context context, TourRequest tourRequest) {
        Intent intent = new Intent(context, TourDetailsActivity.class);
        intent.putExtra(EXTRA_TOUR_REQUEST_PARCELABLE, tourRequest);
        return intent;
    }

    @Override
    public String getTrackingPageName() {
        // Page name under which this screen is reported to tracking.
        return GA_PAGE_NAME;
    }
}
