/*
 * Shows the confirmation screen after a partner tour request is sent. When its view is created, it
 * paints the host activity's action bar and status bar light gray and fills the body from an HTML
 * string resource that carries the tour day. It also records a screen-view event. Links in that
 * HTML are rewrapped so that a tap first records a learn-more event and then opens the link as
 * before. The host activity must implement MultiStageFlowControllerProvider and return a
 * MultiStageAskAQuestionController, or reading the tour data throws a ClassCastException.
 */
package com.garraro.feature.askaquestion.ui.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.analytics.PartnerTourTracker
import com.garraro.android.core.model.MultiStageFlowControllerProvider
import com.garraro.android.core.model.PartnerTourData
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.feature.askaquestion.ui.R
import com.garraro.feature.askaquestion.ui.databinding.AaqConfirmationBinding
import com.garraro.feature.askaquestion.ui.util.MultiStageAskAQuestionController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
open class AskAQuestionUpdatedConfirmationFragment : Hilt_AskAQuestionUpdatedConfirmationFragment() {

    @Inject
    lateinit var experimentTracker: ExperimentTracker

    private var binding: AaqConfirmationBinding by nullOnDestroy()

    /**
     * The lazy getter runs on first use, in setupBodyText, when the fragment is already attached
     * to its activity.
     */
    private val partnerTourData: PartnerTourData by lazy {
        (activity as MultiStageFlowControllerProvider).controller.let {
            (it as MultiStageAskAQuestionController).partnerTourData
        }
    }

    private val partnerTourTracker by lazy {
        PartnerTourTracker(trackingController)
    }

    companion object Factory {
        @JvmStatic
        fun newInstance(): AskAQuestionUpdatedConfirmationFragment =
            AskAQuestionUpdatedConfirmationFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false for attachToParent leaves adding the returned root to the container to the
        // fragment manager.
        binding = AaqConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        themeActionBar()
        makeStatusBarTransparent()
        setupBodyText()

        partnerTourTracker.confirmationScreenViewed()
    }

    private fun setupBodyText() {
        binding.aaqRequestReceivedBody.apply {
            setTextViewHTML(binding.aaqRequestReceivedBody) {
                partnerTourTracker.confirmationStageLearnMoreClicked()
            }
        }
    }

    /**
     * Replaces a URLSpan with a ClickableSpan over the same start, end and flags. A click runs
     * action and then hands off to the original span, so the link still opens. Removing the old
     * span keeps the tap from being handled twice.
     */
    private fun makeLinkClickable(spannable: Spannable, span: URLSpan, action: () -> Unit) {
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        val flags = spannable.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                action()
                span.onClick(view)
            }
        }
        spannable.setSpan(clickable, start, end, flags)
        spannable.removeSpan(span)
    }

    private fun setTextViewHTML(text: TextView, action: () -> Unit) {
        val html = getString(R.string.partner_tour_confirmation_body, partnerTourData.formattedTourDay)
        // In compact mode, block elements are separated by single newlines, and anchor tags become
        // URLSpans.
        val sequence = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
        val spannable = SpannableStringBuilder(sequence)
        // Because the spans are collected into an array first, the loop can replace them in the
        // builder without tripping over its own changes.
        val spans = spannable.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in spans) {
            makeLinkClickable(spannable, span, action)
        }
        text.text = spannable
        // Without LinkMovementMethod, taps never reach the ClickableSpan's onClick.
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun themeActionBar() {
        val background = requireActivity().getColor(
            com.garraro.android.core.R.color.redfin_gray_light
        )
        val colorDrawable = ColorDrawable(background)
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setBackgroundDrawable(colorDrawable)
            // The empty title leaves a plain gray bar, and zero elevation removes its shadow.
            title = ""
            elevation = 0f
        }
    }

    private fun makeStatusBarTransparent() {
        // The status bar gets the same light gray as the action bar, so the two read as one band.
        activity?.window?.statusBarColor = requireActivity().getColor(
            com.garraro.android.core.R.color.redfin_gray_light
        )
    }
}
