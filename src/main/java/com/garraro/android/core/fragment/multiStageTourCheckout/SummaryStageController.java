/*
 * Runs the final review step of the tour checkout. When shown, it records that the summary was
 * reached and renders the tour details. On next, it saves the notes and then either diverts to
 * brokerage onboarding or submits the tour asynchronously. handleCreateTourCallback routes the
 * submission result. On success it stores the result, fires conversion events and jumps to
 * confirmation. On failure it shows a toast, and for the two recognised error cases it refreshes
 * time selection and sends the user back there.
 */
package com.garraro.android.core.fragment.multiStageTourCheckout;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.garraro.android.core.R;
import com.garraro.android.core.domain.TourRequiredFormsUseCase;
import com.garraro.android.core.domain.TourUseCase;
import com.garraro.android.core.fragment.MultiStageTourCheckoutFragment;
import com.garraro.android.core.model.tours.CreateTourV4Result;
import com.garraro.android.core.net.ApiException;
import com.garraro.android.core.util.StringUtil;
import com.garraro.android.core.util.Util;
import com.garraro.android.core.util.tours.MultiStageTourCheckoutUtil;

import javax.annotation.Nonnull;

public class SummaryStageController extends MultiStageTourCheckoutStageController {

    private final MultiStageTourCheckoutFragment multiStageTourCheckoutFragment;
    private final TourDataController tourDataController;
    private final ViewGroup summaryStageView;
    private final TourRequiredFormsUseCase tourRequiredFormsUseCase;
    private final TourUseCase tourUseCase;
    private final MultiStageTourCheckoutRiftTracker tracker;

    public SummaryStageController(MultiStageTourCheckoutFragment multiStageTourCheckoutFragment,
                                  TourDataController tourDataController,
                                  ViewGroup summaryStageView,
                                  TourRequiredFormsUseCase tourRequiredFormsUseCase,
                                  TourUseCase tourUseCase) {
        this.multiStageTourCheckoutFragment = multiStageTourCheckoutFragment;
        this.tourDataController = tourDataController;
        this.summaryStageView = summaryStageView;
        this.tourRequiredFormsUseCase = tourRequiredFormsUseCase;
        this.tourUseCase = tourUseCase;
        tracker = multiStageTourCheckoutFragment.getTracker();

        Button editTourDetailsButton = summaryStageView.findViewById(R.id.summary_stage_edit_tour_button);
        // Editing restarts from time selection rather than stepping back through the stages one at
        // a time.
        editTourDetailsButton.setOnClickListener(view -> {
            tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SUMMARY_STAGE_EDIT_TOUR.build());
            multiStageTourCheckoutFragment.jumpToStage(TourCheckoutStage.TIME_SELECTION);
        });

        final EditText notesField = summaryStageView.findViewById(R.id.summary_stage_notes_field);
        // Returning false lets the EditText still handle the touch (focus, cursor, keyboard).
        // Because each MotionEvent of a gesture reaches this listener, one tap can track the event
        // more than once.
        notesField.setOnTouchListener((view, motionEvent) -> {
            tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SUMMARY_STAGE_CREATE_NOTE.build());
            return false;
        });
    }

    @Override
    public String getCTAText() {
        return multiStageTourCheckoutFragment.getRedfinActivity().getString(R.string.touring_schedule_tour);
    }

    @Override
    public void onStageShown() {
        tourDataController.setUserHasReachedSummaryStage(true);
        tracker.trackWithTourSubmissionDetails(TourCheckoutRiftEvents.TrackingEvents.SUMMARY_STAGE_IMPRESSION,
            tourDataController);

        MultiStageTourCheckoutUtil.updateTourInformationDisplay(multiStageTourCheckoutFragment.getRedfinActivity(),
            summaryStageView,
            tourDataController);
    }

    /**
     * Tour notes are not compulsory, so we can always return true here
     */
    @Override
    public boolean isReadyToSubmit() {
        return true;
    }

    /**
     * Reads the notes field's current text at call time, so whatever the user last typed is what
     * gets stored.
     */
    private void updateTourNotes() {
        final EditText notesField = summaryStageView.findViewById(R.id.summary_stage_notes_field);
        tourDataController.setTourNotes(notesField.getText().toString());
    }

    @Override
    public TourCheckoutStage onNext() {
        // Notes are saved before the onboarding check, so they are kept even when submission is
        // deferred to onboarding.
        updateTourNotes();
        tracker.trackWithTourSubmissionDetails(TourCheckoutRiftEvents.TrackingEvents.SUMMARY_STAGE_ON_NEXT,
            tourDataController);

        // When onboarding applies it takes precedence, and the tour is not submitted on this call.
        if (tourUseCase.shouldOpenBrokerageOnboarding()) {
            return TourCheckoutStage.BROKERAGE_ONBOARDING_LOADING;
        }

        // Returns UNKNOWN while the request is pending. The stage change happens in
        // handleCreateTourCallback.
        tourDataController.submitTour(
            multiStageTourCheckoutFragment.getContext(),
            multiStageTourCheckoutFragment.getCreateTourV4ResultCallback);
        return TourCheckoutStage.UNKNOWN;
    }

    @Override
    public String getOnNextErrorMessage() {
        return multiStageTourCheckoutFragment.getRedfinActivity().getString(R.string.generic_scheduling_error);
    }

    private void handleTourCreationError(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        multiStageTourCheckoutFragment.updateFooter();
    }

    public void handleCreateTourCallback(@Nonnull Activity activity,
                                         CreateTourV4Result result,
                                         ApiException throwable) {
        // Any of these conditions counts as failure: a missing result, an exception, or a result
        // without a tour. An error payload is looked for only on the exception.
        if (result == null || throwable != null || result.getTour() == null) {
            CreateTourV4Result createTourV4Result = null;
            if(throwable != null) {
                createTourV4Result = (CreateTourV4Result) throwable.getPayload();
            }

            // Errors are checked in order: a non-empty book-it-now-unavailable entry first, then a
            // non-empty exception message, then the generic error. Only the generic case leaves
            // the user on the summary.
            if (createTourV4Result != null && createTourV4Result.getErrorMap() != null
                && !Util.isEmpty(createTourV4Result.getErrorMap().getBookItNowNotAvailable())) {
                // BIN taken error. Refresh TimeSelectionStage and take the user back to that stage.
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SUMMARY_STAGE_BIN_TAKEN.build());
                handleTourCreationError(activity, activity.getString(R.string.time_select_error_times_not_available));
                multiStageTourCheckoutFragment.refreshTimeSelectionStage();
                multiStageTourCheckoutFragment.jumpToStage(TourCheckoutStage.TIME_SELECTION);
            } else if (throwable != null && !StringUtil.isNullOrEmpty(throwable.getMessage())) {
                // Show the message from the BE to the user and take them back to the time selection stage
                handleTourCreationError(activity, throwable.getMessage());
                multiStageTourCheckoutFragment.refreshTimeSelectionStage();
                multiStageTourCheckoutFragment.jumpToStage(TourCheckoutStage.TIME_SELECTION);
            } else {
                handleTourCreationError(activity, getOnNextErrorMessage());
            }
        } else {
            // The result is stored before conversion events fire and before the jump to
            // confirmation.
            tourDataController.setCreateTourV4Result(result);
            multiStageTourCheckoutFragment.fireRiftTourConversionEvents(result);
            multiStageTourCheckoutFragment.jumpToStage(TourCheckoutStage.CONFIRMATION);
        }
    }

    @Override
    public TourCheckoutStage onPrevious() {
        // Back navigation mirrors the forward order: attendees first if that stage is shown, then
        // the last onboarding stage, otherwise time selection.
        if (tourDataController.getShouldShowAttendeesStage()) {
            return TourCheckoutStage.ATTENDEES;
        }

        if (tourUseCase.shouldOpenBrokerageOnboarding()) {
            return multiStageTourCheckoutFragment.getLastBrokerageOnboardingStage();
        }

        return TourCheckoutStage.TIME_SELECTION;
    }
}
