/*
 * Shows the confirmation screen that ends the multi-stage ask-a-question flow: it inflates the
 * binding, paints the action bar and status bar light gray, and builds the body text from an HTML
 * string resource filled with the formatted tour day. Each link in that HTML is replaced by a
 * clickable span that sends a tracking event before opening the link. partnerTourData is read
 * lazily from the host activity's controller, so the activity must implement
 * MultiStageFlowControllerProvider with a MultiStageAskAQuestionController, or the casts throw on
 * first use. Every onViewCreated also logs a screen view and starts an experiment.
 */
package com.garraro.android.fragment.askAQuestion

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat

import com.garraro.android.R
import com.garraro.android.analytics.Experiment
import com.garraro.android.analytics.ExperimentTracker
import com.garraro.android.analytics.PartnerTourTracker
import com.garraro.android.databinding.AaqConfirmationBinding
import com.garraro.android.model.MultiStageFlowControllerProvider
import com.garraro.android.model.PartnerTourData
import com.garraro.android.util.MultiStageAskAQuestionController
import com.garraro.android.util.extensions.nullOnDestroy

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Updated confirmation fragment in ask a question flow.
 */

@AndroidEntryPoint
class AskAQuestionUpdatedConfirmationFragment : Hilt_AskAQuestionUpdatedConfirmationFragment() {

    @Inject
    lateinit var experimentTracker: ExperimentTracker

    /**
     * Resolved on first access, from setupBodyText, so the casts only run once the fragment is
     * attached.
     */
    private val partnerTourData: PartnerTourData by lazy {
        (activity as MultiStageFlowControllerProvider).controller.let {
            (it as MultiStageAskAQuestionController).partnerTourData
        }
    }

    private val partnerTourTracker: PartnerTourTracker by lazy {
        PartnerTourTracker(trackingController)
    }

    /**
     * Assigned in onCreateView; reading it before then is invalid.
     */
    private var binding: AaqConfirmationBinding by nullOnDestroy(this)

    companion object Factory {
        @JvmStatic
        fun newInstance(): AskAQuestionUpdatedConfirmationFragment {
            AskAQuestionUpdatedConfirmationFragment().apply {
                return this
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AaqConfirmationBinding.inflate(inflater, container, false).apply {
            binding = this
            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Theming runs first, then the body text, whose lazy partnerTourData is the first point
        // where a wrong host activity would fail.
        themeActionBar()
        makeStatusBarTransparent()
        setupBodyText()
        partnerTourTracker.confirmationScreenViewed()
        experimentTracker.startRiftExperiment(Experiment.TourNotificationsSms)
    }

    private fun setupBodyText() {
        setTextViewHTML(binding.aaqRequestReceivedBody) {
            partnerTourTracker.confirmationStageLearnMoreClicked()
        }
    }

    /**
     * Swaps a URLSpan for a ClickableSpan over the same start, end and flags; a tap runs the
     * tracking callback, then the original span's onClick. Removing the URLSpan leaves one
     * clickable span on that range.
     */
    private fun makeLinkClickable(strBuilder: Spannable, span: URLSpan, onClick: () -> Unit) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)

        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                onClick()
                span.onClick(view)
            }
        }

        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    private fun setTextViewHTML(text: TextView, onClick: () -> Unit) {

        // COMPACT mode separates block elements with single line breaks.
        val sequence: Spanned = HtmlCompat.fromHtml(
            getString(R.string.partner_tour_confirmation_body,
                        partnerTourData.getFormattedTourDay()),
            HtmlCompat.FROM_HTML_MODE_COMPACT)
        // A mutable copy, because the parsed Spanned cannot have spans added or removed.
        val strBuilder = SpannableStringBuilder(sequence)
        // getSpans returns an array, so changing the builder's spans inside the loop does not
        // disturb the iteration.
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span, onClick)
        }

        text.text = strBuilder
        // Without LinkMovementMethod the clickable spans would not receive taps.
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun themeActionBar() {
        val backgroundDrawable = ColorDrawable(requireActivity()
            .getColor(R.color.redfin_gray_light))
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setBackgroundDrawable(backgroundDrawable)
            // An empty title leaves the gray bar without text.
            title = ""
            elevation = 0f
        }
    }

    @Suppress("DEPRECATION")
    private fun makeStatusBarTransparent() {
        activity?.window?.statusBarColor =
            requireActivity().getColor(R.color.redfin_gray_light)
    }
}
