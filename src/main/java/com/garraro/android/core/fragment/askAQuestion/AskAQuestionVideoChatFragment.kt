/*
 * Runs one stage of a multi-stage ask-a-question flow, where the user picks one of four video call
 * apps and types contact details for it. onViewCreated sets up the footer, then the per-app
 * listeners, then the state observer. Each app button reveals its own input, hides the others, and
 * sends the app, the current text and a verifier to the view model. Every text edit sends them
 * again. The view model's state then enables or disables the footer. A preference stored in the
 * flow controller's partner tour data prefills and reveals the matching input.
 */
package com.garraro.android.core.fragment.askAQuestion

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.analytics.PartnerTourTracker
import com.garraro.android.core.dagger.assistedViewModel
import com.garraro.android.core.databinding.AaqVideoChatBinding
import com.garraro.android.core.model.MultiStageFlowControllerProvider
import com.garraro.android.core.model.tours.VideoCallApp
import com.garraro.android.core.util.MultiStageAskAQuestionController
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.askAQuestion.AskAQuestionVideoChatViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class AskAQuestionVideoChatFragment :
    Hilt_AskAQuestionVideoChatFragment(R.layout.aaq_video_chat) {

    @Inject
    lateinit var factory: AskAQuestionVideoChatViewModel.Factory

    /**
     * Casts the host activity and its controller on first use, so it throws ClassCastException if
     * the fragment is hosted outside a MultiStageAskAQuestionController flow.
     */
    internal val partnerData by lazy {
        (activity as MultiStageFlowControllerProvider).controller.let {
            (it as MultiStageAskAQuestionController).partnerTourData
        }
    }

    /**
     * Built lazily on first use from trackingController, which is first needed when a button is
     * tapped.
     */
    private val partnerTourTracker: PartnerTourTracker by lazy {
        PartnerTourTracker(trackingController)
    }

    private val viewModel: AskAQuestionVideoChatViewModel by assistedViewModel { factory }

    /**
     * Assigned in onCreateView, before onViewCreated and the setup methods read it.
     */
    private var binding by nullOnDestroy<AaqVideoChatBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = AaqVideoChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupFooter()
        setupListeners()
        // Observers come last, after the prefill in setupListeners may already have updated the
        // view model; the observer then receives that latest state when it attaches.
        setupObservers()

        // Impression event, built so it is not sent to FA.
        trackingController.legacyTrackEvent(impressionEventBuilder().shouldSendToFA(false).build())
    }

    /**
     * Always true; whether the user can go on is shown by enabling or disabling the footer in
     * setupObservers.
     */
    override fun isReadyToSubmit(): Boolean {
        return true
    }

    private fun setupListeners() {
        // One selectable video call app: its button, its contact input and how that input is checked and tracked
        data class VideoChatItem(
            val button: TextView,
            val textInputLayout: TextInputLayout,
            val videoCallApp: VideoCallApp,
            val contactInfoVerifier: (String) -> Boolean,
            val tracker: () -> Unit,
            val borrowedTextWatcher: TextWatcher?
        )

        // Meet and WhatsApp each get their own phone-number formatting watcher; Skype and Zoom
        // entries take free text.
        val videoChatItems: List<VideoChatItem> = listOf(
            VideoChatItem(
                button = binding.googleDuoButton,
                textInputLayout = binding.googleDuoLayout,
                videoCallApp = VideoCallApp.MEET,
                contactInfoVerifier = viewModel::verifyMeetContactInfo,
                tracker = partnerTourTracker::trackMeetClick,
                borrowedTextWatcher = PhoneNumberFormattingTextWatcher()
            ),
            VideoChatItem(
                button = binding.skypeButton,
                textInputLayout = binding.skypeLayout,
                videoCallApp = VideoCallApp.SKYPE,
                contactInfoVerifier = viewModel::verifySkypeContactInfo,
                tracker = partnerTourTracker::trackSkypeClick,
                borrowedTextWatcher = null
            ),
            VideoChatItem(
                button = binding.zoomButton,
                textInputLayout = binding.zoomLayout,
                videoCallApp = VideoCallApp.ZOOM,
                contactInfoVerifier = viewModel::verifyZoomContactInfo,
                tracker = partnerTourTracker::trackZoomClick,
                borrowedTextWatcher = null
            ),
            VideoChatItem(
                button = binding.whatsAppButton,
                textInputLayout = binding.whatsAppLayout,
                videoCallApp = VideoCallApp.WHATSAPP,
                contactInfoVerifier = viewModel::verifyWhatsAppContactInfo,
                tracker = partnerTourTracker::trackWhatsAppClick,
                borrowedTextWatcher = PhoneNumberFormattingTextWatcher()
            )
        )


        videoChatItems.forEach { videoChatItem ->
            val (button, textInputLayout, videoCallApp, contactInfoVerifier, tracker, borrowedTextWatcher) = videoChatItem

            // Reads the input at call time, sending an empty string when the EditText or its text
            // is null.
            val onChange = {
                viewModel.videoCallAppSelected(
                    videoCallApp,
                    textInputLayout.editText?.text?.toString() ?: "",
                    contactInfoVerifier
                )
            }

            button.setOnClickListener {
                // Only the second component is destructured; the tapped item's layout becomes
                // VISIBLE and every other one GONE, so one input shows after a tap.
                videoChatItems.forEach { (_, inputLayout, _) ->
                    inputLayout.visibility = when {
                        inputLayout == textInputLayout -> View.VISIBLE
                        else -> View.GONE
                    }
                }

                // The selection is reported before the click is tracked.
                onChange.invoke()
                tracker.invoke()
            }


            // Keeps the view model in step with typing, using the same app and verifier as a
            // button tap.
            textInputLayout.editText?.doAfterTextChanged {
                onChange()
            }

            borrowedTextWatcher?.let {
                // Added after the doAfterTextChanged listener, so both run on each edit of a
                // phone-number field.
                textInputLayout.editText?.addTextChangedListener(it)
            }

            VideoCallApp.values().first { it == videoCallApp }.let { videoCallApp ->
                val id = videoCallApp.id

                // Example: if videoAppPreference equals ZOOM's id, the Zoom input is filled with
                // the stored contact info and shown. Because setText fires the listener added
                // above, the view model also receives ZOOM as selected.
                if (id == partnerData.videoAppPreference) {
                    textInputLayout.editText?.setText(partnerData.videoAppContactInfo.toString())
                    textInputLayout.visibility = View.VISIBLE
                }
            }
        }

        // onNext runs before the flow advances. The safe cast skips showNext when the host is not
        // a provider, where partnerData would throw.
        primaryButton.setOnClickListener {
            viewModel.onNext()
            (activity as? MultiStageFlowControllerProvider)?.controller?.showNext()
        }
    }

    private fun setupObservers() {
        // Bound to viewLifecycleOwner so updates stop when the view is destroyed, not the
        // fragment.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is AskAQuestionVideoChatViewModel.State.Selected -> if (state.valid) setFooterToEnabled() else setFooterToDisabled()

                else -> {
                    setFooterToDisabled()
                }
            }

        }
    }

    /**
     * Named Factory, apart from the injected view-model factory type.
     */
    companion object Factory {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of AskAQuestionVideoChatFragment.
         */
        @JvmStatic
        fun newInstance(): AskAQuestionVideoChatFragment {
            return AskAQuestionVideoChatFragment()
        }
    }
}
