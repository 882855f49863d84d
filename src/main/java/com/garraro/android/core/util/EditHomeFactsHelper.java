/*
 * Connects a fragment's edit-home-facts button to the owner verification flow. A click is tracked
 * through the fragment's TrackingController, and then handleEditHomeFactsRequest fetches owner
 * verification info for propertyId. If the fragment is still added, it starts
 * OwnerVerificationActivity for a result, passing that info, the page type and the EDIT_HOME_FACTS
 * action. If the fetch fails, an alert offers to open a help link through WebviewHelper. Every
 * subscription made is added to one CompositeDisposable owned by this helper.
 */
package com.garraro.android.core.util;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.garraro.android.analytics.TrackingEventDataBuilderKt;
import com.garraro.android.core.R;
import com.garraro.android.core.activity.OwnerVerificationActivity;
import com.garraro.android.core.analytics.TrackingController;
import com.garraro.android.core.fragment.AbstractRedfinFragment;
import com.garraro.android.core.model.VerifiedUserAction;
import com.garraro.android.core.repo.OwnerVerificationRepository;
import com.garraro.android.logging.Logger;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public class EditHomeFactsHelper {

    private final TrackingController trackingController;
    private final WebviewHelper webviewHelper;
    private final AbstractRedfinFragment fragment;
    private final Long propertyId;
    /**
     * Each handleEditHomeFactsRequest call adds one subscription here, and nothing in this class
     * removes them one by one, so repeated clicks keep adding entries.
     */
    private final CompositeDisposable compositeDisposable;
    private final String pageType;
    private final OwnerVerificationRepository ownerVerificationRepository;

    public EditHomeFactsHelper(AbstractRedfinFragment fragment, Long propertyId, WebviewHelper webviewHelper, String pageType,
                               OwnerVerificationRepository ownerVerificationRepository) {
        this.fragment = fragment;
        this.propertyId = propertyId;
        this.pageType = pageType;
        this.webviewHelper = webviewHelper;
        this.ownerVerificationRepository = ownerVerificationRepository;
        // Read once from the fragment at construction, so the fragment must already be able to
        // supply its TrackingController at that point.
        this.trackingController = fragment.getTrackingController();
        this.compositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        compositeDisposable.clear();
    }

    /**
     * section and target only label the tracked click event, and every listener returned here
     * takes the normal path with forceViaEmail set to false.
     */
    public View.OnClickListener getEditHomeFactsButtonListener(String section, String target) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a host activity the click is dropped entirely, so it is neither tracked
                // nor sent as a request.
                if (fragment.getRedfinActivity() == null) {
                    return;
                }
                trackingController.legacyTrackEvent(TrackingEventDataBuilderKt.clickEventBuilder()
                        .section(section)
                        .target(target)
                        .build()
                );
                handleEditHomeFactsRequest(false);
            }
        };
    }

    private void showEditHomeFactsSavedResult() {
        View v = fragment.getView();
        if (v == null) {
            return;
        }
        final Snackbar snackbar = Snackbar.make(v, R.string.edit_home_facts_saved, 4000); // 4 seconds
        View snackbarView = snackbar.getView();
        View actionView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_action);
        actionView.setBackgroundColor(ContextCompat.getColor(fragment.getContext(), R.color.transparent));
        snackbar.setAction("OK", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
        snackbar.show();
    }
    
    /**
     * forceViaEmail is only forwarded as an intent extra. No scheduler is set here, so both
     * callbacks run on whichever thread the repository's stream emits on.
     */
    public void handleEditHomeFactsRequest(final boolean forceViaEmail) {
        Disposable disposable = ownerVerificationRepository.getOwnerVerificationInfo(propertyId, true)
                .subscribe(
                        ownerVerificationInfo -> {
                            // The fragment may have been detached while the request was running,
                            // and starting an activity from a detached fragment throws
                            // IllegalStateException.
                            if (!fragment.isAdded()) {
                                return;
                            }
                            Intent intent = new Intent(fragment.getActivity(), OwnerVerificationActivity.class);
                            // These string keys must match the ones OwnerVerificationActivity
                            // reads, or that activity sees the extras as absent.
                            intent.putExtra("com.garraro.OwnerVerificationActivity.propertyId", propertyId);
                            intent.putExtra("com.garraro.OwnerVerificationActivity.propertyAddr", ownerVerificationInfo.getStreetAddress());
                            intent.putExtra("com.garraro.OwnerVerificationActitivty.ownerVerified", ownerVerificationInfo.getOwnerVerified());
                            intent.putExtra("com.garraro.OwnerVerificationActivity.nearbyOwners", ownerVerificationInfo.getOwners());
                            intent.putExtra("com.garraro.OwnerVerificationActivity.forceViaEmail", forceViaEmail);
                            intent.putExtra("com.garraro.OwnerVerificationActivity.pageType", pageType);
                            intent.putExtra("com.garraro.OwnerVerificationActivity.verifiedUserAction", VerifiedUserAction.EDIT_HOME_FACTS.getId());
                            // Starting through the fragment rather than the activity routes the
                            // result back to the fragment's onActivityResult, matched on this
                            // EDIT_HOME_FACTS code.
                            fragment.startActivityForResult(intent, VerifiedUserAction.EDIT_HOME_FACTS.getResultCode());
                        },
                        throwable -> {
                            // Logged before the isAdded check, so a failure is recorded even when
                            // no alert can be shown.
                            Logger.exception("redfin", "Couldn't get owner verification info.");
                            if (!fragment.isAdded()) {
                                return;
                            }
                            showEditHomeFactsRequestFailedAlert();
                        }
                );

        compositeDisposable.add(disposable);
    }

    /**
     * Callers must make sure the fragment is added, because the builder needs its context.
     */
    private void showEditHomeFactsRequestFailedAlert() {
        // Show the Edit home facts request failed alert
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(fragment.getContext(), R.style.DialogTheme);

        // Set title
        alertDialogBuilder.setTitle(R.string.edit_home_facts_request_failed_title);

        // Set alert message
        alertDialogBuilder.setMessage(R.string.edit_home_facts_request_failed_message);

        // Set negative button
        alertDialogBuilder.setNegativeButton(R.string.edit_home_facts_request_failed_negative_button, new DialogInterface.OnClickListener() {
            // The body is empty because AlertDialog dismisses itself after any button press, so
            // cancelling needs no action.
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Just dismiss
            }
        });
        // Set positive button
        alertDialogBuilder.setPositiveButton(R.string.edit_home_facts_request_failed_positive_button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The activity can be gone by the time the user taps, and in that case the help
                // link is not opened.
                if (fragment.getRedfinActivity() == null) {
                    return;
                }
                webviewHelper.openUrl(fragment.getRedfinActivity(), fragment.getString(R.string.my_redfin_get_help_link));
            }
        });

        alertDialogBuilder.show();
    }

}
