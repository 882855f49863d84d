/*
 * Shows a confirmation dialog that compares a tour's current day and time slot with a proposed new
 * one, and sends the reschedule on request. newInstance puts the tour, zone, new time, duration,
 * result callback and tracker straight into fields, and onViewCreated reads them to fill the old
 * and new labels. Tapping the request button locks it and starts RescheduleTourTask, whose answer
 * reaches apiCallback. apiCallback either shows an error alert or switches to the done view with
 * an OK button. The outer callback then gets the updated tour, or null and the error. onStart and
 * onStop swap the host activity's title and action-bar button.
 */
package com.garraro.android.core.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.garraro.android.core.R;
import com.garraro.android.core.activity.MultiStageTourCheckoutActivity;
import com.garraro.android.core.databinding.RescheduleTourDialogLayoutBinding;
import com.garraro.android.core.feature.reschedule.compose.RescheduleCtaButtonCompose;
import com.garraro.android.core.fragment.multiStageTourCheckout.MultiStageTourCheckoutRiftTracker;
import com.garraro.android.core.fragment.multiStageTourCheckout.TourCheckoutRiftEvents;
import com.garraro.android.core.model.tours.TourRequest;
import com.garraro.android.core.net.ApiResponse;
import com.garraro.android.core.task.core.Callback;
import com.garraro.android.core.task.tours.RescheduleTourTask;
import com.garraro.android.core.util.time.DateTimeFormat;
import com.garraro.android.core.util.tours.MultiStageTourCheckoutUtil;
import com.garraro.android.domain.model.tours.TourTime;
import com.garraro.android.logging.Logger;

import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;

public class RescheduleTourDialogFragment extends Hilt_RescheduleTourDialogFragment {
    private static final String RESCHEDULE_LOG_TAG = "rescheduleTour";
    private static final String GA_PAGE_NAME = "reschedule_tour_dialog";

    /**
     * Receives the outcome: the updated tour on success, or null and the error after the user
     * acknowledges the alert.
     */
    private Callback<TourRequest> callback;
    private MultiStageTourCheckoutRiftTracker tracker;

    private TourRequest tour;
    /**
     * Zone used only to show the new time. The old time comes from the tour's own
     * getTourStartTimeInTimeZone.
     */
    private ZoneId timeZone;
    private TourTime newTourTime;
    /**
     * The same length is used to build both the old and the new slot text.
     */
    private Duration duration;

    private RescheduleTourDialogLayoutBinding binding;

    /**
     * All values sit in instance fields rather than in an arguments bundle.
     */
    public static RescheduleTourDialogFragment newInstance(TourRequest tour, ZoneId timeZone, TourTime newTourTime, Duration duration, Callback<TourRequest> callback, MultiStageTourCheckoutRiftTracker tracker) {
        RescheduleTourDialogFragment fragment = new RescheduleTourDialogFragment();
        fragment.tour = tour;
        fragment.timeZone = timeZone;
        fragment.newTourTime = newTourTime;
        fragment.duration = duration;

        fragment.callback = callback;
        fragment.tracker = tracker;

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RescheduleTourDialogLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Converts the new slot's instant into the given zone. The zoned time is both displayed
        // and sent in the request.
        final ZonedDateTime tourTime = ZonedDateTime.ofInstant(newTourTime.getDate(), timeZone);

        binding.newDate.setText(DateTimeFormat.asDay(tourTime));
        binding.newTime.setText(getTextForStartTime(tourTime, duration));

        ZonedDateTime oldTime = tour.getTourStartTimeInTimeZone();
        binding.oldDate.setText(DateTimeFormat.asDay(oldTime));
        binding.oldTime.setText(getTextForStartTime(oldTime, duration));

        // The button first shows the request label with the flag false and the submit action.
        RescheduleCtaButtonCompose.setContent(
                binding.rescheduleCta,
                getString(R.string.request),
                false,
                () -> {
                    // The click is tracked before the request starts.
                    tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.RESCHEDULE_TOUR_DIALOG_SUBMIT_CLICK.build());
                    // The button is re-rendered with the flag true and an empty action, so further
                    // taps send no second request.
                    RescheduleCtaButtonCompose.setContent(
                            binding.rescheduleCta,
                            getString(R.string.request),
                            true,
                            () -> {
                                // Do nothing
                            }
                    );

                    // The agent id is taken from getBinAgent() when present, otherwise null is
                    // sent.
                    Long binAgentId = newTourTime.getBinAgent() != null ? newTourTime.getBinAgent().getId() : null;
                    // The result arrives in apiCallback, not in the outer callback.
                    new RescheduleTourTask(getContext(), apiCallback, tour, tourTime, duration, binAgentId).execute();
                }
        );

        // The impression is tracked each time the view is created.
        tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.RESCHEDULE_TOUR_DIALOG_IMPRESSION.build());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both calls cast the host to MultiStageTourCheckoutActivity, so this fragment must live
        // in that activity or the cast fails.
        getActivity().setTitle(getActivity().getString(R.string.reschedule_title));
        MultiStageTourCheckoutUtil.displayCloseButtonInActionBar((MultiStageTourCheckoutActivity) getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        // onStop puts back the time-picking step's title and back button that onStart replaced.
        getActivity().setTitle(getActivity().getString(R.string.pick_a_time));
        MultiStageTourCheckoutUtil.displayBackButtonInActionBar((MultiStageTourCheckoutActivity) getActivity());
    }

    /**
     * A field initialised with the fragment, so the click handler can pass it to the task.
     */
    private final Callback<ApiResponse<TourRequest>> apiCallback = new Callback<ApiResponse<TourRequest>>() {
        @Override
        public void handleCallback(ApiResponse<TourRequest> response, Throwable error) {
            // Closed (detached) before the answer came: there is nothing left to show it on.
            if (getActivity() == null) {
                return;
            }
            // Three cases count as failure: a thrown error, no response, or a result code other
            // than NO_ERROR. In the last case error is null, so the outer callback later receives
            // null and null.
            if (error != null || response == null || !response.getResultCode().equals(ApiResponse.Code.NO_ERROR)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.DialogTheme);
                builder.setPositiveButton(R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    // The outer callback runs only after the user taps OK on the alert.
                    callback.handleCallback(null, error);
                });
                builder.setMessage(getContext().getString(R.string.reschedule_error));
                AlertDialog dialog = builder.create();
                dialog.show();

                Logger.exception(RESCHEDULE_LOG_TAG, "Error rescheduling your tour");
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.RESCHEDULE_TOUR_DIALOG_SUBMIT_ERROR.build());
            } else {
                // The server's copy replaces the tour shown so far.
                tour = response.getPayload();

                binding.confirmView.setVisibility(View.GONE);
                binding.doneView.setVisibility(View.VISIBLE);

                // The title set here lasts until onStop restores the picking title.
                getActivity().setTitle(getActivity().getString(R.string.reschedule_confirmation_title));
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.RESCHEDULE_TOUR_DIALOG_SUBMIT_SUCCESS.build());
                MultiStageTourCheckoutUtil.disableActionBarButton((MultiStageTourCheckoutActivity) getActivity());

                // Pins this response's tour for the OK action below.
                final TourRequest tourRequest = tour;

                RescheduleCtaButtonCompose.setContent(
                        binding.rescheduleCta,
                        getActivity().getString(R.string.ok),
                        false,
                        () -> {
                            callback.handleCallback(tourRequest, null);
                        }
                );
            }
        }
    };

    private String getTextForStartTime(ZonedDateTime startTime, Duration duration) {
        // Joins the start and the end time with a hyphen. For example, a 30-minute tour at 14:00
        // gives the formatted 14:00 time, "-", then the formatted 14:30 time.
        return DateTimeFormat.asTime(startTime) + "-" + DateTimeFormat.asTime(startTime.plus(duration));
    }

    @Override
    public String getTrackingPageName() {
        // Page name reported for tracking.
        return GA_PAGE_NAME;
    }
}
