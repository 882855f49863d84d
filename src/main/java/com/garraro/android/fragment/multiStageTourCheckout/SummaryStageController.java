/*
 * Runs the final review stage of the tour checkout: it shows the tour details, saves the user's
 * notes and submits the tour. onNext either routes to brokerage onboarding first or starts an
 * asynchronous tour creation whose result comes back through handleCreateTourCallback. That
 * callback jumps to confirmation on success, or sends the user back to time selection when the
 * chosen time is gone or the server sent a message. The edit button and the notes field only track
 * events and, for the button, navigate.
 */
package com.garraro.android.fragment.multiStageTourCheckout;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.garraro.android.R;
import com.garraro.android.domain.TourRequiredFormsUseCase;
import com.garraro.android.domain.TourUseCase;
import com.garraro.android.fragment.MultiStageTourCheckoutFragment;
import com.garraro.android.model.tours.CreateTourV4Result;
import com.garraro.android.net.ApiException;
import com.garraro.android.util.StringUtil;
import com.garraro.android.util.Util;
import com.garraro.android.util.tours.MultiStageTourCheckoutUtil;

import javax.annotation.Nonnull;

/**
 * Controller for the Summary Stage
 */
public class SummaryStageController extends MultiStageTourCheckoutStageController {

    private final TourDataController tourDataController;
    private final MultiStageTourCheckoutFragment multiStageTourCheckoutFragment;
    private final TourRequiredFormsUseCase tourRequiredFormsUseCase;
    private final TourUseCase tourUseCase;
    private final ViewGroup summaryStageView;
    private final MultiStageTourCheckoutRiftTracker tracker;

    public SummaryStageController(MultiStageTourCheckoutFragment multiStageTourCheckoutFragment,
                                  TourDataController tourDataController, ViewGroup summaryStageView,
                                  TourRequiredFormsUseCase tourRequiredFormsUseCase, TourUseCase tourUseCase) {
        this.multiStageTourCheckoutFragment = multiStageTourCheckoutFragment;
        this.tourDataController = tourDataController;
        this.summaryStageView = summaryStageView;
        this.tourRequiredFormsUseCase = tourRequiredFormsUseCase;
        this.tourUseCase = tourUseCase;
        this.tracker = multiStageTourCheckoutFragment.getTracker();

        // Editing restarts the flow at time selection; the details entered earlier remain in
        // tourDataController.
        Button editTourButton = summaryStageView.findViewById(R.id.summary_stage_edit_tour_button);
        editTourButton.setOnClickListener(v -> {
            tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SUMMARY_STAGE_EDIT_TOUR.build());
            multiStageTourCheckoutFragment.jumpToStage(TourCheckoutStage.TIME_SELECTION);
        });

        EditText notesField = summaryStageView.findViewById(R.id.summary_stage_notes_field);
        // Returning false leaves the touch unconsumed so the EditText still focuses and edits
        // normally. The listener fires for every touch event, not once per tap, so one tap can
        // track several times.
        notesField.setOnTouchListener((v, event) -> {
            tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SUMMARY_STAGE_CREATE_NOTE.build());
            return false;
        });
    }

    /**
     * Notes are read from the field only here, which onNext calls, so text typed is not stored
     * until the user moves forward.
     */
    private void updateTourNotes() {
        EditText notesField = summaryStageView.findViewById(R.id.summary_stage_notes_field);
        tourDataController.setTourNotes(notesField.getText().toString());
    }

    @Override
    public String getOnNextErrorMessage() {
        return multiStageTourCheckoutFragment.getRedfinActivity().getString(R.string.generic_scheduling_error);
    }

    private void handleTourCreationError(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        multiStageTourCheckoutFragment.updateFooter();
    }

    /**
     * Success needs a non-null result, no exception and a non-null tour; the result is stored
     * before the conversion events fire and before the confirmation stage shows.
     */
    public void handleCreateTourCallback(@Nonnull Activity activity, CreateTourV4Result result, ApiException ex) {
        if (result != null && null == ex && result.getTour() != null) {
            tourDataController.setCreateTourV4Result(result);
            multiStageTourCheckoutFragment.fireRiftTourConversionEvents(result);
            multiStageTourCheckoutFragment.jumpToStage(TourCheckoutStage.CONFIRMATION);
            return;
        }

        // On failure the server's error body, if any, is read from the exception payload to look
        // for specific error kinds.
        CreateTourV4Result errorResult = null;
        if (null != ex) {
            errorResult = (CreateTourV4Result) ex.getPayload();
        }

        // A non-empty book-it-now-not-available error means the chosen time was taken, so time
        // selection is refreshed and reopened to let the user pick again.
        if (errorResult != null && errorResult.getErrorMap() != null && !Util.isEmpty(errorResult.getErrorMap().getBookItNowNotAvailable())) {
            tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SUMMARY_STAGE_BIN_TAKEN.build());
            handleTourCreationError(activity, activity.getString(R.string.time_select_error_times_not_available));
            multiStageTourCheckoutFragment.refreshTimeSelectionStage();
            multiStageTourCheckoutFragment.jumpToStage(TourCheckoutStage.TIME_SELECTION);
        } else if (null != ex && !StringUtil.isNullOrEmpty(ex.getMessage())) {
            handleTourCreationError(activity, ex.getMessage());
            multiStageTourCheckoutFragment.refreshTimeSelectionStage();
            multiStageTourCheckoutFragment.jumpToStage(TourCheckoutStage.TIME_SELECTION);
        } else {
            handleTourCreationError(activity, getOnNextErrorMessage());
        }
    }

    /**
     * Back navigation mirrors the forward order: attendees when shown, then the basic-info stage
     * unless it is skipped, then the last brokerage onboarding stage or time selection.
     */
    @Override
    public TourCheckoutStage onPrevious() {
        if (tourDataController.getShouldShowAttendeesStage()) {
            return TourCheckoutStage.ATTENDEES;
        } else if (!tourDataController.shouldSkipIDology()) {
            return TourCheckoutStage.IDOLOGY_BASIC_INFO;
        } else {
            return tourUseCase.shouldOpenBrokerageOnboarding() ? multiStageTourCheckoutFragment.getLastBrokerageOnboardingStage() : TourCheckoutStage.TIME_SELECTION;
        }
    }

    @Override
    public TourCheckoutStage onNext() {
        updateTourNotes();
        tracker.trackWithTourSubmissionDetails(TourCheckoutRiftEvents.TrackingEvents.SUMMARY_STAGE_ON_NEXT, tourDataController);
        // With brokerage onboarding pending, the tour is not submitted here and the flow moves to
        // the onboarding loading stage.
        if (tourUseCase.shouldOpenBrokerageOnboarding()) {
            return TourCheckoutStage.BROKERAGE_ONBOARDING_LOADING;
        } else {
            // UNKNOWN keeps navigation in place until handleCreateTourCallback decides the next
            // stage.
            tourDataController.submitTour(multiStageTourCheckoutFragment.getContext(), multiStageTourCheckoutFragment.getCreateTourV4ResultCallback);
            return TourCheckoutStage.UNKNOWN;
        }
    }

    @Override
    public String getCTAText() {
        return multiStageTourCheckoutFragment.getRedfinActivity().getString(R.string.touring_schedule_tour);
    }

    @Override
    public void onStageShown() {
        // Sets the reached-summary flag on every showing before the display refreshes from the
        // current tour data.
        tourDataController.setUserHasReachedSummaryStage(true);
        tracker.trackWithTourSubmissionDetails(TourCheckoutRiftEvents.TrackingEvents.SUMMARY_STAGE_IMPRESSION, tourDataController);
        MultiStageTourCheckoutUtil.updateTourInformationDisplay(multiStageTourCheckoutFragment.getRedfinActivity(), summaryStageView, tourDataController);
    }

    /**
     * The summary has no required input, so the footer action is always enabled.
     */
    @Override
    public boolean isReadyToSubmit() {
        return true;
    }
}
