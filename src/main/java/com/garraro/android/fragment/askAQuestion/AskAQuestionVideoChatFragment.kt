/*
 * Runs the ask-a-question step where the user picks one of four video call apps and enters a
 * contact ID for it. Each app pairs a clickable input with a text layout. A click or a text edit
 * sends the app, its current text and its verifier to the view model. The view model's state then
 * enables or disables the footer. The app chosen before, read from the activity's controller, is
 * prefilled, and the primary button advances the flow.
 */
package com.garraro.android.fragment.askAQuestion

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputLayout
import com.garraro.android.R
import com.garraro.android.analytics.PartnerTourTracker
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.dagger.assistedViewModel
import com.garraro.android.databinding.AaqVideoChatBinding
import com.garraro.android.model.MultiStageFlowControllerProvider
import com.garraro.android.model.PartnerTourData
import com.garraro.android.model.tours.VideoCallApp
import com.garraro.android.util.MultiStageAskAQuestionController
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.askAQuestion.AskAQuestionVideoChatViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AskAQuestionVideoChatFragment :
    AbstractMultiStageFlowFragment(R.layout.aaq_video_chat) {

    @Inject lateinit var factory: AskAQuestionVideoChatViewModel.Factory

    private val viewModel: AskAQuestionVideoChatViewModel by assistedViewModel { factory }
    /**
     * Lazy, so it is first read in setupListeners after attach; the hard casts throw if the
     * activity or its controller has a different type.
     */
    private val partnerData: PartnerTourData by lazy {
        ((activity as MultiStageFlowControllerProvider).controller as MultiStageAskAQuestionController).partnerTourData
    }
    private val partnerTourTracker by lazy {
        PartnerTourTracker(trackingController)
    }

    /**
     * Assigned in onCreateView and read only by the setup calls made from onViewCreated.
     */
    private var binding: AaqVideoChatBinding by nullOnDestroy()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AaqVideoChatBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The listeners go in before the observer, so a prefill already updates the view model,
        // and the observer then picks up that state when it registers.
        setupFooter()
        setupListeners()
        setupObservers()

        // Logs a screen impression, with shouldSendToFA set to false.
        trackingController.legacyTrackEvent(impressionEventBuilder().shouldSendToFA(false).build())
    }

    private fun setupListeners() {
        // Holds everything one app row needs, so all four rows share the wiring loop below.
        data class VideoChatItem(
            val input: TextView,
            val textInputLayout: TextInputLayout,
            val app: VideoCallApp,
            val verifier: (String) -> Boolean,
            val track: () -> Unit,
            val textWatcher: TextWatcher? = null
        )

        val videoChatItems = listOf(
            VideoChatItem(
                input = binding.googleDuoButton,
                textInputLayout = binding.googleDuoLayout,
                app = VideoCallApp.MEET,
                verifier = viewModel::verifyMeet,
                track = partnerTourTracker::trackMeetClick,
                textWatcher = PhoneNumberFormattingTextWatcher()
            ),
            VideoChatItem(
                input = binding.skypeButton,
                textInputLayout = binding.skypeLayout,
                app = VideoCallApp.SKYPE,
                verifier = viewModel::verifySkype,
                track = partnerTourTracker::trackSkypeClick
            ),
            VideoChatItem(
                input = binding.zoomButton,
                textInputLayout = binding.zoomLayout,
                app = VideoCallApp.ZOOM,
                verifier = viewModel::verifyZoom,
                track = partnerTourTracker::trackZoomClick
            ),
            VideoChatItem(
                input = binding.whatsAppButton,
                textInputLayout = binding.whatsAppLayout,
                app = VideoCallApp.WHATSAPP,
                verifier = viewModel::verifyWhatsApp,
                track = partnerTourTracker::trackWhatsAppClick,
                textWatcher = PhoneNumberFormattingTextWatcher()
            )
        )

        // textChanged reads the row's current text, using an empty string when there is no edit
        // text or no text.
        videoChatItems.forEach { item ->
            val textChanged = {
                val id = item.textInputLayout.editText?.text?.toString().orEmpty()
                viewModel.videoCallAppSelected(item.app, id, item.verifier)
            }

            item.input.setOnClickListener {
                videoChatItems.forEach {
                    // View keeps reference equality, so only the clicked row's layout stays
                    // visible.
                    it.textInputLayout.visibility = if (it.textInputLayout == item.textInputLayout) View.VISIBLE else View.GONE
                }
                // Sends the existing text on a click, so switching apps revalidates even without
                // typing.
                textChanged()
                item.track()
            }
            // This is registered before the prefill below, so the setText there also reports the
            // selection.
            item.textInputLayout.editText?.doAfterTextChanged { textChanged() }
            // Only Meet and WhatsApp get phone number formatting.
            item.textWatcher?.let {
                item.textInputLayout.editText?.addTextChangedListener(it)
            }

            // Prefill and show the app the user picked before
            VideoCallApp.values().first { it == item.app }.id.let {
                // The lookup returns item.app itself, so this compares the stored preference with
                // that app's id.
                if (partnerData.videoAppPreference == it) {
                    // Shows the matching layout but does not hide the others.
                    item.textInputLayout.editText?.setText(partnerData.videoAppContactInfo.toString())
                    item.textInputLayout.visibility = View.VISIBLE
                }
            }
        }

        // onNext runs before showNext, and navigation is skipped if the activity is not a
        // controller provider.
        primaryButton.setOnClickListener {
            viewModel.onNext()
            (activity as? MultiStageFlowControllerProvider)?.controller?.showNext()
        }
    }

    private fun setupObservers() {
        viewModel.state.observe(
            viewLifecycleOwner,
            Observer {
                // The footer is enabled only for a Selected state with valid set to true; every
                // other state disables it.
                if ((it as? AskAQuestionVideoChatViewModel.State.Selected)?.valid == true) {
                    setFooterToEnabled()
                } else {
                    setFooterToDisabled()
                }
            }
        )
    }

    /**
     * Always true; the footer state is what gates moving on.
     */
    override fun isReadyToSubmit(): Boolean = true

    /**
     * Takes no arguments, because the data comes from the activity's controller.
     */
    companion object Factory {
        @JvmStatic
        fun newInstance(): AskAQuestionVideoChatFragment = AskAQuestionVideoChatFragment()
    }
}
