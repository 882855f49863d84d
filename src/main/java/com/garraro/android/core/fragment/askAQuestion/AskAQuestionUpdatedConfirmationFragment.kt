/*
 * Shows the confirmation screen of the multi-stage question flow. When the view is created, it
 * recolors the action bar and status bar, fills the body with HTML that includes the formatted
 * tour day, and then reports a screen view. The tour data comes from the host activity's
 * controller, so the host must be a MultiStageFlowControllerProvider whose controller is a
 * MultiStageAskAQuestionController. Otherwise the casts throw. Every link in the body is rewrapped
 * so that a tap records a tracking event before opening the link.
 */
package com.garraro.android.core.fragment.askAQuestion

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
import com.garraro.android.core.R
import com.garraro.android.core.analytics.PartnerTourTracker
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.databinding.AaqConfirmationBinding
import com.garraro.android.core.model.MultiStageFlowControllerProvider
import com.garraro.android.core.model.PartnerTourData
import com.garraro.android.core.util.MultiStageAskAQuestionController
import com.garraro.android.core.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AskAQuestionUpdatedConfirmationFragment : Hilt_AskAQuestionUpdatedConfirmationFragment() {
    companion object Factory {
        @JvmStatic
        @Suppress("OPT_IN_USAGE")
        fun newInstance() = AskAQuestionUpdatedConfirmationFragment()
    }

    @Inject
    lateinit var experimentTracker: ExperimentTracker

    /**
     * This is resolved on first use in setupBodyText, so the fragment must already be attached to
     * its activity.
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
     * This is cleared when the view is destroyed, so read it only while the view exists.
     */
    private var binding: AaqConfirmationBinding by nullOnDestroy()

    @Suppress("OPT_IN_USAGE")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = AaqConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("OPT_IN_USAGE")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        themeActionBar()
        makeStatusBarTransparent()
        setupBodyText()
        // This runs on every view creation, so the screen view is reported again whenever the view
        // is rebuilt.
        partnerTourTracker.confirmationScreenViewed()
    }

    @Suppress("OPT_IN_USAGE")
    private fun setupBodyText() {
        binding.aaqRequestReceivedBody.setTextViewHTML {
            partnerTourTracker.confirmationStageLearnMoreClicked()
        }
    }

    private fun makeLinkClickable(
        strBuilder: Spannable, span: URLSpan,
        action: () -> Unit
    ) {
        // Start, end and flags are read before the span is removed, because once it is detached
        // its positions come back as -1.
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // The tracking action runs first, so it is recorded even if opening the URL then
                // fails.
                action()
                span.onClick(view)
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)

        // Replaces the original URL span with the clickable one
        strBuilder.removeSpan(span)
    }

    @Suppress("OPT_IN_USAGE")
    private fun TextView.setTextViewHTML(action: () -> Unit) {
        // The tour day is formatted into the string before HTML parsing, so markup inside it would
        // also be parsed.
        val text = HtmlCompat.fromHtml(
            getString(
                R.string.partner_tour_confirmation_body,
                partnerTourData.getFormattedTourDay()
            ),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        // The text is copied into a mutable builder because setSpan and removeSpan need a
        // Spannable.
        val sb = SpannableStringBuilder(text)
        // getSpans returns an array, so replacing spans inside the loop does not disturb the
        // iteration.
        val urls = sb.getSpans(0, text.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(sb, span, action)
        }
        setText(sb)
        // Without LinkMovementMethod, the ClickableSpan never receives taps.
        movementMethod = LinkMovementMethod.getInstance()
    }

    private fun themeActionBar() {
        val cs = ColorDrawable(requireActivity().getColor(R.color.redfin_gray_light))
        // The safe cast skips styling when the host is not an AppCompatActivity or has no action
        // bar.
        val bar = (activity as? AppCompatActivity)?.supportActionBar
        bar?.setBackgroundDrawable(cs)
        bar?.title = ""
        bar?.elevation = 0F
    }

    private fun makeStatusBarTransparent() {
        val window = activity?.window
        // Uses the same color resource as the action bar, so the two blend together.
        window?.statusBarColor = requireActivity().getColor(R.color.redfin_gray_light)
    }
}
