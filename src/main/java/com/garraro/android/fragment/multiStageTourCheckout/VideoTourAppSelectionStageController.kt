/*
 * Runs the checkout page where the user picks a video-call app and types the contact detail it
 * needs. Four lazily built VideoAppOption objects wrap the bound views, and each supplies its own
 * verify rule. Each option registers its button click listener in its init block, so the buttons
 * only respond once attachTextChangeListenersToAppOptionButtons has touched all four during
 * onStageShown. A tap records the option in selectedAppOption. isReadyToSubmit asks that option to
 * verify, and a shared TextWatcher refreshes the footer on every keystroke. onNext hands the
 * choice to TourDataController and then picks the next stage from its flags.
 */
package com.garraro.android.fragment.multiStageTourCheckout

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.garraro.android.databinding.MultiStageTourCheckoutPreferredVideoAppStageBinding
import com.garraro.android.fragment.MultiStageTourCheckoutFragment
import com.garraro.android.model.tours.VideoCallApp
import com.garraro.android.util.Util

/**
 * A page in the [MultiStageTourCheckoutFragment] that lets the user pick a preferred video tour app
 * and enter the contact detail for it
 */
class VideoTourAppSelectionStageController(
    private val multiStageFragment: MultiStageTourCheckoutFragment,
    private val tourDataController: TourDataController,
    container: ScrollView
) : MultiStageTourCheckoutStageController() {

    private val binding = MultiStageTourCheckoutPreferredVideoAppStageBinding.bind(container)

    /**
     * Accepts only non-blank text that Util.isValidPhone approves. An empty or null field yields
     * false.
     */
    private val googleDuo by lazy {
        object : VideoAppOption(
            VideoCallApp.MEET,
            "Mobile number",
            binding.googleDuoButton,
            binding.googleDuoLayout,
            binding.googleDuoField
        ) {
            override fun verify(): Boolean {
                // takeIf turns whitespace-only input such as "   " into null, so the elvis returns
                // false without calling the phone check.
                val mobileNumberInTextBox = userEntry.text?.toString()?.takeIf { it.isNotBlank() }
                return mobileNumberInTextBox?.let { Util.isValidPhone(it) } ?: false
            }
        }
    }

    private val whatsApp by lazy {
        object : VideoAppOption(
            VideoCallApp.WHATSAPP,
            "Mobile number",
            binding.whatsAppButton,
            binding.whatsAppLayout,
            binding.whatsAppField
        ) {
            override fun verify(): Boolean {
                val mobileNumberInTextBox = userEntry.text?.toString()?.takeIf { it.isNotBlank() }
                return mobileNumberInTextBox?.let { Util.isValidPhone(it) } ?: false
            }
        }
    }

    private val skype by lazy {
        object : VideoAppOption(
            VideoCallApp.SKYPE,
            "Skype ID",
            binding.skypeButton,
            binding.skypeLayout,
            binding.skypeField
        ) {
            /**
             * Any non-blank text passes. No format check is made on the Skype ID.
             */
            override fun verify(): Boolean {
                val skypeIdTextInBox = userEntry.text?.toString()?.takeIf { it.isNotBlank() }
                return skypeIdTextInBox != null
            }
        }
    }

    private val zoom by lazy {
        object : VideoAppOption(
            VideoCallApp.ZOOM,
            "Email",
            binding.zoomButton,
            binding.zoomLayout,
            binding.zoomField
        ) {
            /**
             * Accepts only non-blank text that Util.isValidEmail approves.
             */
            override fun verify(): Boolean {
                val emailInTextBox = userEntry.text?.toString()?.takeIf { it.isNotBlank() }
                return emailInTextBox?.let { Util.isValidEmail(it) } ?: false
            }
        }
    }

    /**
     * Stays null until a button is tapped. At most one option is selected, because each tap first
     * deselects the current one.
     */
    private var selectedAppOption: VideoAppOption? = null

    /**
     * Kept so the watcher from an earlier onStageShown can be removed. Without this, each showing
     * would stack another watcher and updateFooter would run several times per keystroke.
     */
    private var appEntryTextWatcher: TextWatcher? = null

    /**
     * With nothing selected it returns its own stage, which keeps the user on this page.
     */
    override fun onNext(): TourCheckoutStage {
        //user has not selected a video app; cannot proceed
        val videoAppOption = selectedAppOption ?: return TourCheckoutStage.VIDEO_APP_SELECTION

        val login = multiStageFragment.currentLogin
        // Passes the app, its field label and the raw field text to the data controller before any
        // routing is decided.
        tourDataController.setPreferredVideoTourAppMessage(
            videoAppOption.videoCallApp,
            videoAppOption.inputFieldKey,
                videoAppOption.userEntry.text.toString(),
                multiStageFragment.resources
        )

        // Branches are tried top to bottom and the first match wins. For example, a blocked user
        // goes to SORRY even after reaching the summary stage.
        return when {
            tourDataController.shouldBlockFromTouring -> TourCheckoutStage.SORRY
            tourDataController.userHasReachedSummaryStage -> TourCheckoutStage.SUMMARY
            tourDataController.shouldShowContactInfoStage(login) -> TourCheckoutStage.CONTACT_INFO
            // A null login also lands here, because the safe call yields a null phone number.
            login?.phoneNumber == null || tourDataController.shouldShowSmsVerification -> TourCheckoutStage.PHONE_NUMBER
            // Written as != false so that a null answer also shows the question.
            tourDataController.shouldShowQualificationQuestion != false -> TourCheckoutStage.HAVE_AGENT_QUESTION
            tourDataController.shouldShowAttendeesStage -> {
                // Records where the attendees stage was entered from.
                tourDataController.attendeePrevStage = TourCheckoutStage.VIDEO_APP_SELECTION
                TourCheckoutStage.ATTENDEES
            }
            else -> TourCheckoutStage.SUMMARY
        }

    }

    override fun onPrevious(): TourCheckoutStage {
        return TourCheckoutStage.TIME_SELECTION
    }

    /**
     * We are ready to submit if the user has selected an app option and its entry is valid.
     */
    override fun isReadyToSubmit(): Boolean {
        // False when no option is selected.
        return selectedAppOption?.verify() ?: false
    }

    /**
     * Attach text change listeners to the underlying text fields so the footer button text changes as user types
     */
    override fun onStageShown() {
        attachTextChangeListenersToAppOptionButtons()
    }


    /**
     * Attaches a text watcher to the entry field of each app option
     */
    private fun attachTextChangeListenersToAppOptionButtons() {
        val textWatcher = object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                multiStageFragment.updateFooter()
            }
        }
        // Strips the previous watcher from all four fields before the new one is added.
        appEntryTextWatcher?.let {
            googleDuo.userEntry.removeTextChangedListener(it)
            skype.userEntry.removeTextChangedListener(it)
            zoom.userEntry.removeTextChangedListener(it)
            whatsApp.userEntry.removeTextChangedListener(it)
        }
        appEntryTextWatcher = textWatcher
        googleDuo.userEntry.addTextChangedListener(textWatcher)
        skype.userEntry.addTextChangedListener(textWatcher)
        zoom.userEntry.addTextChangedListener(textWatcher)
        whatsApp.userEntry.addTextChangedListener(textWatcher)
    }

    /**
     * An inner class, so each option can set the outer selectedAppOption and reach
     * multiStageFragment.
     */
    abstract inner class VideoAppOption(
        val videoCallApp: VideoCallApp,
        val inputFieldKey : String,
        private val inputButton: TextView,
        private val inputLayout: TextInputLayout,
        val userEntry: TextInputEditText,
    ) {
        init {
            // Deselects first, then selects. Tapping the already selected button hides and reshows
            // its own field, leaving it selected.
            inputButton.setOnClickListener {
                selectedAppOption?.onDeselected()
                onSelected()
            }
        }

        private fun onSelected() {
            selectedAppOption = this
            inputButton.isSelected = true
            // Reveals this option's input. onDeselected uses GONE so the hidden field takes no
            // space.
            inputLayout.visibility = View.VISIBLE
            // Readiness depends on the selection, so the footer is refreshed right away.
            multiStageFragment.updateFooter()
        }

        private fun onDeselected() {
            inputButton.isSelected = false
            inputLayout.visibility = View.GONE
        }

        abstract fun verify(): Boolean

    }
}
