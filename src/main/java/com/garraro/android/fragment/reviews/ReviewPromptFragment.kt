/*
 * Shows the first-stage "how's the app" prompt. Each time it appears, it stamps the prompt time
 * and logs an impression, then offers rating, sending feedback or closing. Choosing to rate
 * dismisses this dialog and opens RateAppFragment in its first-time or reminder form. Feedback
 * opens a help link through WebviewHelper. As in RateAppFragment, closedManually is set before
 * every button's dismiss, so onDismiss logs "dismiss_tap" only for other ways of closing.
 */
package com.garraro.android.fragment.reviews

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.fragment.app.FragmentManager

import com.garraro.android.R
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.util.WebviewHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
open class ReviewPromptFragment : Hilt_ReviewPromptFragment() {

    @Inject lateinit var webviewHelper: WebviewHelper

    /**
     * Lazy, so the binding is first read inside onViewCreated, after the views exist.
     */
    private val feedbackButton by lazy { binding.negativeButton }
    private val riftSection = "hows_app_takeover"
    private var closedManually = false

    object Factory {
        @JvmStatic
        fun newInstance() = ReviewPromptFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records the display time each time the prompt's view is created.
        appReviewViewModel.updateTimeOfLastReviewPromptToNow()
        trackingController.legacyTrackEvent(
            impressionEventBuilder()
                .section(riftSection)
                .build(),
        )
        mainText.text = getString(R.string.app_review_prompt_title)
        (mainText.layoutParams as LinearLayout.LayoutParams).bottomMargin =
            resources.getDimensionPixelSize(R.dimen.app_review_prompt_main_text_margin)
        setUpButton(rateButton, getString(R.string.app_review_prompt_positive_button))

        setUpButton(feedbackButton, getString(R.string.app_review_prompt_feedback_button))
        rateButton.setOnClickListener {
            trackClick("review_button")
            closedManually = true
            dismiss()
            // The next dialog is attached to the activity's fragment manager rather than to this
            // fragment, which has just been dismissed.
            val fragmentManager: FragmentManager = redfinActivity.supportFragmentManager
            // With no reminder set, true is passed and the first-time wording appears. With a
            // reminder set, false is passed and the reminder wording appears.
            RateAppFragment.Factory.newInstance(appReviewViewModel.hasNoReviewReminderSet())
                .show(fragmentManager, "rate_app_prompt")
        }
        feedbackButton.setOnClickListener {
            trackClick("send_feedback_button")
            closedManually = true
            dismiss()
            webviewHelper.openUrl(activity, getString(R.string.my_redfin_get_help_link))
        }
        closeButton.setOnClickListener {
            closedManually = true
            trackClick("close_button")
            dismiss()
        }
    }

    /**
     * Clicks on any of the three buttons set the flag first, so only closes outside the buttons
     * reach the "dismiss_tap" event.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!closedManually) {
            trackClick("dismiss_tap")
        }
    }

    /**
     * Gives both buttons the same background and text colour, so they differ only by their label.
     */
    private fun setUpButton(button: Button, text: String) {
        button.background = resources.getDrawable(R.drawable.button_app_reviews_bg)
        button.text = text
        button.setTextColor(resources.getColor(R.color.dark_text))
    }

    private fun trackClick(target: String) {
        trackingController.legacyTrackEvent(
            clickEventBuilder()
                .section(riftSection)
                .target(target)
                .build(),
        )
    }
}
