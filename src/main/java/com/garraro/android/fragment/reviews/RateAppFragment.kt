/*
 * Shows a rate-the-app prompt whose wording depends on whether the user is being asked for the
 * first time or reminded. It also records an impression and logs one click event for however the
 * dialog closes. Factory stores the first-time flag in the arguments, and onViewCreated reads it
 * back to choose strings, margins and the analytics section before wiring three buttons. Each
 * button sets closedManually before calling dismiss. As a result, onDismiss logs "dismiss_tap"
 * only when the dialog closes some other way, such as a tap outside it.
 */
package com.garraro.android.fragment.reviews

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.garraro.android.R
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RateAppFragment : Hilt_RateAppFragment() {

    /**
     * Starts as the first-time section and is switched to the reminder section only in the else
     * branch. Both the impression and every later click read it.
     */
    private var riftSection = "rate_app_takeover"
    private var closedManually = false

    object Factory {
        @JvmStatic
        fun newInstance(isFirstTime: Boolean): RateAppFragment {
            val bundle = Bundle()
            bundle.putBoolean(IS_FIRST_TIME_ASKING_REVIEW_KEY, isFirstTime)
            val rateAppFragment = RateAppFragment()
            rateAppFragment.arguments = bundle
            return rateAppFragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was built without Factory: requireArguments fails when there are
        // no arguments, and the cast fails when the key is absent.
        val isFirstTimeAskingReview = requireArguments().get(IS_FIRST_TIME_ASKING_REVIEW_KEY) as Boolean
        if (isFirstTimeAskingReview) {
            setupTextView(
                mainText,
                getString(R.string.app_review_rate_app_title),
                R.dimen.app_review_rate_app_main_text_margin,
            )
            // Only the first-time branch touches the subtext, so in the reminder case its
            // visibility stays as the layout defines it.
            subtext.visibility = View.VISIBLE
            setupTextView(
                subtext,
                getString(R.string.app_review_rate_app_subtitle),
                R.dimen.app_review_rate_app_subtext_margin,
            )
            rateButton.text = getString(R.string.app_review_rate_app_button)
        } else {
            setupTextView(
                mainText,
                getString(R.string.app_review_reminder_title),
                R.dimen.app_review_reminder_main_text_margin,
            )
            rateButton.text = getString(R.string.app_review_reminder_rate_app_button)

            // Set before the impression below, so both that impression and all click events carry
            // the reminder section.
            riftSection = "review_reminder_takeover"
        }
        // Runs every time the prompt appears, in both branches. The reminder button below stamps a
        // new time only if the user picks it again.
        appReviewViewModel.clearTimeReviewReminderSet()
        trackingController.legacyTrackEvent(
            impressionEventBuilder()
                .section(riftSection)
                .build(),
        )

        rateButton.background = resources.getDrawable(com.garraro.android.R.drawable.button_primary_material_bg)
        rateButton.setTextColor(resources.getColor(com.garraro.android.R.color.white))
        reminderButton.text = getString(R.string.app_review_reminder_button)
        reminderButton.setTextColor(resources.getColor(com.garraro.android.R.color.redfin_blue))
        reminderButton.setBackgroundColor(resources.getColor(com.garraro.android.R.color.white))

        rateButton.setOnClickListener {
            trackClick("review_button")
            // dismiss triggers onDismiss, so the flag must be set before that call, or
            // "dismiss_tap" would be logged as well as "review_button".
            closedManually = true
            dismiss()
            val startIntent = Intent(Intent.ACTION_VIEW).also {
                it.data = Uri.parse(appReviewViewModel.playStoreUrl)
            }
            redfinActivity.startActivity(startIntent)
        }
        reminderButton.setOnClickListener {
            trackClick("remind_me_later_button")
            closedManually = true
            // The new reminder time is stored before dismissing, so it is already saved when the
            // dialog closes.
            appReviewViewModel.updateTimeReviewReminderSetToNow()
            dismiss()
        }

        closeButton.setOnClickListener {
            closedManually = true
            trackClick("close_button")
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Any close that bypassed the three buttons leaves the flag false, and here that counts as
        // a dismissal tap.
        if (!closedManually) {
            trackClick("dismiss_tap")
        }
    }

    /**
     * bottomMargin is a dimension resource id, not pixels, and is converted with
     * getDimensionPixelSize. The cast assumes the view's parent gives it margin layout params.
     */
    private fun setupTextView(
        textView: TextView,
        text: String,
        bottomMargin: Int,
    ) {
        textView.text = text
        val layoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = resources.getDimensionPixelSize(bottomMargin)
    }

    /**
     * Reads riftSection at call time, so clicks use the section chosen in onViewCreated.
     */
    private fun trackClick(target: String) {
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section(riftSection)
                .target(target)
                .build(),
        )
    }
}

/**
 * File-private key shared by Factory when writing the flag and by onViewCreated when reading it.
 */
private const val IS_FIRST_TIME_ASKING_REVIEW_KEY = "is_first_time_asking_review_key"
