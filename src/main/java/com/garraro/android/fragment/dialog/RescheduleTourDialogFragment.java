/*
 * Confirms moving an existing tour request to a new time, showing the old and new day and time
 * ranges side by side. Tapping the button tracks the click and starts a RescheduleTourTask.
 * apiCallback then either shows the done view and routes the next tap to the caller's callback
 * with the updated tour, or shows an error alert that passes the error on. Between onStart and
 * onStop it sets the host activity's title and action bar button and restores them afterward. The
 * host must be a MultiStageTourCheckoutActivity, because several calls cast to it.
 */
package com.garraro.android.fragment.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.garraro.android.R;
import com.garraro.android.activity.MultiStageTourCheckoutActivity;
import com.garraro.android.databinding.RescheduleTourDialogLayoutBinding;
import com.garraro.android.domain.model.tours.TourTime;
import com.garraro.android.fragment.multiStageTourCheckout.MultiStageTourCheckoutRiftTracker;
import com.garraro.android.fragment.multiStageTourCheckout.TourCheckoutRiftEvents;
import com.garraro.android.logging.Logger;
import com.garraro.android.model.tours.TourRequest;
import com.garraro.android.net.ApiResponse;
import com.garraro.android.task.core.Callback;
import com.garraro.android.task.tours.RescheduleTourTask;
import com.garraro.android.util.time.DateTimeFormat;
import com.garraro.android.util.tours.MultiStageTourCheckoutUtil;

import java.time.Duration;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class RescheduleTourDialogFragment extends Hilt_RescheduleTourDialogFragment {
    private final static String GA_PAGE_NAME = "reschedule_tour_dialog";
    private RescheduleTourDialogLayoutBinding binding;
    private TourRequest tour;
    /**
     * Zone used only for the new time; the old time comes from the tour's own start-time zone.
     */
    private ZoneId timeZone;
    private TourTime newTourTime;
    /**
     * Length of the visit, used for both the old and the new time range and sent with the
     * reschedule request.
     */
    private Duration duration;
    /**
     * Receives the updated tour after the user confirms success, or the error after the user
     * confirms the error alert.
     */
    private Callback<TourRequest> callback;
    private MultiStageTourCheckoutRiftTracker tracker;

    /**
     * Fields are set directly instead of through arguments, so the fragment only works when built
     * through this method.
     */
    public static RescheduleTourDialogFragment newInstance(
            TourRequest tour,
            ZoneId timeZone,
            TourTime newTourTime,
            Duration duration,
            Callback<TourRequest> callback,
            MultiStageTourCheckoutRiftTracker tracker
    ) {
        RescheduleTourDialogFragment dialog = new RescheduleTourDialogFragment();
        dialog.tour = tour;
        dialog.timeZone = timeZone;
        dialog.newTourTime = newTourTime;
        dialog.duration = duration;
        dialog.callback = callback;
        dialog.tracker = tracker;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = RescheduleTourDialogLayoutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Converts the new tour's Instant into the target zone, so the day and times shown are
        // local to that zone.
        ZonedDateTime startInNewTimeZone = ZonedDateTime.ofInstant(newTourTime.getDate(), timeZone);
        binding.newDate.setText(DateTimeFormat.asDay(startInNewTimeZone));
        // Shows start and end joined by a hyphen; for example, a 30-minute duration gives the
        // start time, a hyphen, and the time 30 minutes later.
        binding.newTime.setText(getTextForStartTime(startInNewTimeZone, duration));

        ZonedDateTime oldStart = tour.getTourStartTimeInTimeZone();
        binding.oldDate.setText(DateTimeFormat.asDay(oldStart));
        binding.oldTime.setText(getTextForStartTime(oldStart, duration));

        binding.rescheduleCta.setOnClickListener(v -> {
            tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.RESCHEDULE_TOUR_DIALOG_SUBMIT_CLICK.build());
            // An agent id is sent only when the new time slot has an agent; otherwise it is null.
            Long agentId = newTourTime.getBinAgent() != null ? newTourTime.getBinAgent().getId() : null;
            RescheduleTourTask task = new RescheduleTourTask(getContext(), apiCallback, tour, startInNewTimeZone, duration, agentId);
            task.execute();
            // Hiding the button behind a spinner stops a second request while this one runs.
            binding.rescheduleCtaSpinner.setVisibility(View.VISIBLE);
            binding.rescheduleCta.setVisibility(View.GONE);
        });
        tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.RESCHEDULE_TOUR_DIALOG_IMPRESSION.build());
    }

    private final Callback<ApiResponse<TourRequest>> apiCallback = (response, error) -> {
        // Closed (detached) before the answer came: there is nothing left to show it on.
        if (getActivity() == null) {
            return;
        }
        // Success needs no error, a response, and a NO_ERROR result code; anything else takes the
        // error path.
        if (error == null && response != null && response.getResultCode().equals(ApiResponse.Code.NO_ERROR)) {
            // Keeps the server's updated tour, so the later callback receives the rescheduled
            // version.
            tour = response.getPayload();
            binding.confirmView.setVisibility(View.GONE);
            binding.doneView.setVisibility(View.VISIBLE);
            binding.rescheduleCtaSpinner.setVisibility(View.GONE);
            binding.rescheduleCta.setVisibility(View.VISIBLE);
            binding.rescheduleCta.setText(getActivity().getString(R.string.ok));
            getActivity().setTitle(getActivity().getString(R.string.reschedule_confirmation_title));

            tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.RESCHEDULE_TOUR_DIALOG_SUBMIT_SUCCESS.build());
            MultiStageTourCheckoutUtil.disableActionBarButton((MultiStageTourCheckoutActivity) getActivity());

            // After success the same button reads OK and hands the updated tour to the caller.
            binding.rescheduleCta.setOnClickListener(v -> callback.handleCallback(tour, null));
        } else {
            /* show an error dialog; confirming it passes the error on to the callback */
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setPositiveButton(R.string.ok, (dialog, which) -> {
                dialog.dismiss();
                callback.handleCallback(null, error);
            });
            builder.setMessage(getContext().getString(R.string.reschedule_error));
            builder.create().show();
            // Logged under the reschedule tag in addition to the alert shown to the user.
            Logger.exception(RESCHEDULE_LOG_TAG, "Error rescheduling your tour");

            tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.RESCHEDULE_TOUR_DIALOG_SUBMIT_ERROR.build());
        }
    };

    @Override
    public String getTrackingPageName() {
        return GA_PAGE_NAME;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sets the title and close button while the dialog is visible; onStop puts back the
        // time-picking title and the back button.
        getActivity().setTitle(getActivity().getString(R.string.reschedule_title));
        MultiStageTourCheckoutUtil.displayCloseButtonInActionBar((MultiStageTourCheckoutActivity) getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        getActivity().setTitle(getActivity().getString(R.string.pick_a_time));
        MultiStageTourCheckoutUtil.displayBackButtonInActionBar((MultiStageTourCheckoutActivity) getActivity());
    }

    /**
     * Builds the hyphenated range from start to start plus duration, each part formatted by
     * DateTimeFormat.asTime.
     */
    private String getTextForStartTime(ZonedDateTime start, Duration duration) {
        String startTime = DateTimeFormat.asTime(start);
        String endTime = DateTimeFormat.asTime(start.plus(duration));
        return startTime + "-" + endTime;
    }

    private static final String RESCHEDULE_LOG_TAG = "rescheduleTour";
}
