/*
 * Runs the checkout stage where the user picks a video-call app and types the contact detail it
 * needs. Each option object wires its own button in its init block, so that selecting one hides
 * the previous option's field, shows its own and refreshes the footer. A shared text watcher
 * refreshes the footer while typing. isReadyToSubmit asks the selected option to verify its entry,
 * and onNext stores the choice in tourDataController before choosing the next stage.
 */
package com.garraro.android.core.fragment.multiStageTourCheckout

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.garraro.android.core.databinding.MultiStageTourCheckoutPreferredVideoAppStageBinding
import com.garraro.android.core.fragment.MultiStageTourCheckoutFragment
import com.garraro.android.core.model.tours.VideoCallApp
import com.garraro.android.core.util.Util

class VideoTourAppSelectionStageController(
        private val multiStageFragment: MultiStageTourCheckoutFragment,
        private val tourDataController: TourDataController,
        container: ScrollView
) : MultiStageTourCheckoutStageController() {

    private val binding = MultiStageTourCheckoutPreferredVideoAppStageBinding.bind(container)

    /**
     * Lazy, so this option's init block only runs, and its button only gets a click listener, on
     * first access. attachTextChangeListenersToAppOptionButtons touches all four options, so
     * onStageShown must run before the buttons respond. verify is false for null, blank or
     * non-phone text.
     */
    private val googleDuo: VideoAppOption by lazy {
        object : VideoAppOption(VideoCallApp.MEET, "Mobile number", binding.googleDuoButton, binding.googleDuoLayout, binding.googleDuoField) {
            override fun verify(): Boolean {
                return userEntry.text?.toString()?.run { !isBlank() && Util.isValidPhone(this) } ?: false
            }
        }
    }

    private val whatsApp: VideoAppOption by lazy {
        object : VideoAppOption(VideoCallApp.WHATSAPP, "Mobile number", binding.whatsAppButton, binding.whatsAppLayout, binding.whatsAppField) {
            override fun verify(): Boolean {
                return userEntry.text?.toString()?.run { !isBlank() && Util.isValidPhone(this) } ?: false
            }
        }
    }

    /**
     * Accepts any non-blank text, with no format check, unlike the phone and email options.
     */
    private val skype: VideoAppOption by lazy {
        object : VideoAppOption(VideoCallApp.SKYPE, "Skype ID", binding.skypeButton, binding.skypeLayout, binding.skypeField) {
            override fun verify(): Boolean {
                return userEntry.text?.toString()?.run { !isBlank() } ?: false
            }
        }
    }

    private val zoom: VideoAppOption by lazy {
        object : VideoAppOption(VideoCallApp.ZOOM, "Email", binding.zoomButton, binding.zoomLayout, binding.zoomField) {
            override fun verify(): Boolean {
                return userEntry.text?.toString()?.run { !isBlank() && Util.isValidEmail(this) } ?: false
            }
        }
    }

    /**
     * Null until the first button click. After that it always holds the last clicked option,
     * because nothing sets it back to null.
     */
    private var selectedAppOption: VideoAppOption? = null

    /**
     * Remembers the watcher added on the last showing, so it can be removed before a new one is
     * added. Without this, each repeated onStageShown would stack one more watcher per field.
     */
    private var appEntryTextWatcher: TextWatcher? = null

    /**
     * If no option is selected, it returns VIDEO_APP_SELECTION and stays on this stage. Otherwise
     * the checks run in priority order: blocking first, then a summary already reached, then
     * missing contact info.
     */
    override fun onNext(): TourCheckoutStage {
        selectedAppOption?.let {
            val user = multiStageFragment.currentLogin

            tourDataController.setPreferredVideoTourAppMessage(
                    it.videoCallApp,
                    it.inputFieldKey,
                    it.userEntry.text.toString(),
                    multiStageFragment.resources
            )

            return if (tourDataController.shouldBlockFromTouring) {
                TourCheckoutStage.SORRY
            } else if (tourDataController.userHasReachedSummaryStage) {
                TourCheckoutStage.SUMMARY
            } else if (tourDataController.shouldShowContactInfoStage(user)) {
                TourCheckoutStage.CONTACT_INFO
            } else if (user?.phoneNumber != null) {
                if (tourDataController.shouldShowSmsVerification) {
                    TourCheckoutStage.PHONE_NUMBER
                } else if (tourDataController.shouldShowQualificationQuestion != false) {
                    TourCheckoutStage.HAVE_AGENT_QUESTION
                } else if (tourDataController.shouldShowAttendeesStage) {
                    // Records this stage so that going back from ATTENDEES returns here.
                    tourDataController.attendeePrevStage = TourCheckoutStage.VIDEO_APP_SELECTION
                    TourCheckoutStage.ATTENDEES
                } else {
                    TourCheckoutStage.SUMMARY
                }
            } else {
                TourCheckoutStage.PHONE_NUMBER
            }
        }

        return TourCheckoutStage.VIDEO_APP_SELECTION
    }

    override fun onPrevious() = TourCheckoutStage.TIME_SELECTION

    override fun isReadyToSubmit(): Boolean {
        // Returns false when nothing is selected. Otherwise the result comes from the chosen
        // option's own format rule.
        return selectedAppOption?.verify() ?: false
    }

    override fun onStageShown() {
        attachTextChangeListenersToAppOptionButtons()
    }

    private fun attachTextChangeListenersToAppOptionButtons() {
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                multiStageFragment.updateFooter()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        }
        // Detaches the previous watcher from all four fields before the new one replaces it.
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
     * An inner class, so each option can read and replace the controller's selectedAppOption and
     * call the fragment.
     */
    abstract inner class VideoAppOption(
            val videoCallApp: VideoCallApp,
            val inputFieldKey: String,
            private val inputButton: TextView,
            private val inputLayout: TextInputLayout,
            val userEntry: TextInputEditText
    ) {
        init {
            inputButton.setOnClickListener {
                // Deselects the old option before selecting the new one. Clicking the already
                // selected button hides its field and then shows it again, so it ends selected.
                selectedAppOption?.onDeselected()
                onSelected()
            }
        }

        private fun onSelected() {
            selectedAppOption = this
            inputButton.isSelected = true
            inputLayout.visibility = View.VISIBLE
            // Refreshes the footer so the ready state follows the newly selected option's verify
            // result.
            multiStageFragment.updateFooter()
        }

        private fun onDeselected() {
            inputButton.isSelected = false
            inputLayout.visibility = View.GONE
        }

        abstract fun verify(): Boolean
    }
}
