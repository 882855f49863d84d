/*
 * Debug screen whose three buttons rewrite the app-review state stored in AppReviewRepository.
 * onCreateView inflates and keeps the view binding, and onViewCreated, which runs after it, wires
 * each button to one public method. The methods only write repository values: one resets the view
 * counter and both timestamps, and the other two back-date the reminder time or the last-prompt
 * time by the delays that AbstractReviewFragment exposes.
 */
package com.garraro.android.core.fragment.debug;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garraro.android.core.databinding.AppReviewsDebugFragmentBinding;
import com.garraro.android.core.fragment.reviews.AbstractReviewFragment;
import com.garraro.android.core.repo.AppReviewRepository;

import java.util.Date;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AppReviewDebugFragment extends Hilt_AppReviewDebugFragment {

    /**
     * Set by field injection before the view exists, so every button handler can write through it.
     */
    @Inject
    AppReviewRepository appReviewRepository;

    private AppReviewsDebugFragmentBinding binding;

    public static AppReviewDebugFragment newInstance() {
        return new AppReviewDebugFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment returns the root and the framework adds it
        // to container itself.
        this.binding = AppReviewsDebugFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.triggerReviewPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeNextLdpViewTriggerReview();
            }
        });

        binding.triggerReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                triggerReminder();
            }
        });

        binding.triggerAskAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                triggerAskAgain();
            }
        });
    }

    @Override
    public String getTrackingPageName() {
        return "app_reviews_debug_fragment";
    }

    /**
     * Sets the view count to 9 and both timestamps to 0, the epoch, so the repository keeps no
     * record of an earlier prompt or reminder.
     */
    public void makeNextLdpViewTriggerReview() {
        this.appReviewRepository.setNumOfLDPViews(9);
        this.appReviewRepository.setTimeOfLastReviewPrompt(0L);
        this.appReviewRepository.setTimeReviewReminderSet(0L);
    }

    public void triggerReminder() {
        // Back-dates the reminder time by exactly the wait, in the milliseconds of Date.getTime():
        // with a 3-day wait, a call now stores a time 3 days ago, so the full wait has passed at
        // the moment of the call.
        this.appReviewRepository.setTimeReviewReminderSet(new Date().getTime() - AbstractReviewFragment.getREMINDER_WAIT_TIME());
    }

    public void triggerAskAgain() {
        // Same back-dating for the last prompt time, using the ask-again delay; the view count and
        // the reminder time are left unchanged.
        this.appReviewRepository.setTimeOfLastReviewPrompt(new Date().getTime() - AbstractReviewFragment.getASK_AGAIN_DELAY());
    }
}
