/*
 * Runs one stage of a multi-stage ask-a-question flow, where the user picks one of four video-call
 * apps and enters contact details for it. Each app is wired as a row that pairs a button, an input
 * field, a verifier from the view model and a tracking call. Tapping a row or editing its field
 * sends the app, the text and the verifier to the view model. The view model's state turns the
 * footer button on or off, and the footer click advances the flow. Partner data comes from the
 * host activity's controller and is used both to create the view model and to restore an earlier
 * choice.
 */
package com.garraro.feature.askaquestion.ui.fragment

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputLayout
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.analytics.PartnerTourTracker
import com.garraro.android.core.dagger.assistedViewModel
import com.garraro.android.core.model.MultiStageFlowControllerProvider
import com.garraro.android.core.model.PartnerTourData
import com.garraro.android.core.model.tours.VideoCallApp
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.feature.askaquestion.ui.R
import com.garraro.feature.askaquestion.ui.databinding.AaqVideoChatBinding
import com.garraro.feature.askaquestion.ui.util.MultiStageAskAQuestionController
import com.garraro.feature.askaquestion.ui.viewmodel.AskAQuestionVideoChatViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AskAQuestionVideoChatFragment : Hilt_AskAQuestionVideoChatFragment(R.layout.aaq_video_chat) {

    @Inject
    lateinit var factory: AskAQuestionVideoChatViewModel.Factory

    /**
     * Created lazily, so reading the view model first reads partnerData and depends on the host
     * activity cast below succeeding.
     */
    private val viewModel: AskAQuestionVideoChatViewModel by assistedViewModel { factory.create(partnerData) }

    private var binding: AaqVideoChatBinding by nullOnDestroy()

    /**
     * These are hard casts, so any host activity that is not a MultiStageFlowControllerProvider
     * whose controller is a MultiStageAskAQuestionController throws ClassCastException.
     */
    private val partnerData: PartnerTourData by lazy {
        ((activity as MultiStageFlowControllerProvider)
            .controller as MultiStageAskAQuestionController)
            .partnerTourData
    }

    private val partnerTourTracker by lazy {
        PartnerTourTracker(trackingController)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return AaqVideoChatBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The setup steps run after onCreateView has assigned the binding, which setupListeners
        // reads.
        setupFooter()
        setupListeners()
        setupObservers()

        trackingController.legacyTrackEvent(
            impressionEventBuilder()
                .shouldSendToFA(false)
                .build()
        )
    }

    private fun setupListeners() {
        // Groups the per-app wiring. The text watcher is null for apps whose contact details are
        // not phone numbers, so no phone formatting is applied there.
        data class VideoChatItem(
            val textView: TextView,
            val textInputLayout: TextInputLayout,
            val videoCallApp: VideoCallApp,
            val verification: (String) -> Boolean,
            val track: () -> Unit,
            val textWatcher: TextWatcher?
        )

        val videoChatItemList = listOf(
            VideoChatItem(
                binding.googleDuoButton,
                binding.googleDuoLayout,
                VideoCallApp.MEET,
                verification = viewModel::verifyPhone,
                track = partnerTourTracker::virtualTourStageDuoClicked,
                textWatcher = PhoneNumberFormattingTextWatcher()
            ),
            VideoChatItem(
                binding.skypeButton,
                binding.skypeLayout,
                VideoCallApp.SKYPE,
                verification = viewModel::verifyText,
                track = partnerTourTracker::virtualTourStageSkypeClicked,
                textWatcher = null
            ),
            VideoChatItem(
                binding.zoomButton,
                binding.zoomLayout,
                VideoCallApp.ZOOM,
                verification = viewModel::verifyEmail,
                track = partnerTourTracker::virtualTourStageZoomClicked,
                textWatcher = null
            ),
            VideoChatItem(
                binding.whatsAppButton,
                binding.whatsAppLayout,
                VideoCallApp.WHATSAPP,
                verification = viewModel::verifyPhone,
                track = partnerTourTracker::virtualTourStageWhatsAppClicked,
                textWatcher = PhoneNumberFormattingTextWatcher()
            )
        )
        for (videoChatItem in videoChatItemList) {
            videoChatItem.run {
                // Shared by taps and text edits. It sends the field's current text, or an empty
                // string when the layout has no edit text, so every change re-runs that app's
                // verifier.
                val onClickListener = {
                    viewModel.videoCallAppSelected(
                        videoCallApp,
                        textInputLayout.editText?.text?.toString() ?: "",
                        verification
                    )
                }
                textView.setOnClickListener {
                    // Hides every other app's field, so at most one input is visible after a tap.
                    for (item in videoChatItemList) {
                        item.textInputLayout.isVisible = item.textInputLayout == textInputLayout
                    }
                    onClickListener.invoke()
                    track.invoke()
                }

                // Registered before the restore below, so the setText there also fires this
                // listener and reports the saved app and text to the view model.
                textInputLayout.editText?.doAfterTextChanged { onClickListener() }
                textWatcher?.let {
                    textInputLayout.editText?.addTextChangedListener(it)
                }
                // Restore the contact info for the app the partner already chose
                VideoCallApp.entries.first { it == videoCallApp }.let {
                    // Only the app whose id matches the saved preference gets its field filled and
                    // shown. The other fields keep the visibility set by the layout.
                    if (it.id == partnerData.videoAppPreference) {
                        textInputLayout.editText?.setText(partnerData.videoAppContactInfo.toString())
                        textInputLayout.visibility = View.VISIBLE
                    }
                }
            }
        }

        // Calls onNext on the view model first, then asks the controller to show the next stage,
        // if the activity provides one.
        setButtonClickListener {
            viewModel.onNext()
            (activity as? MultiStageFlowControllerProvider)
                ?.controller
                ?.showNext()
        }
    }

    private fun setupObservers() {
        viewModel.state.observe(viewLifecycleOwner) {
            // Any state other than a valid Selected state, including an invalid selection,
            // disables the footer.
            if (it is AskAQuestionVideoChatViewModel.State.Selected && it.valid) {
                setFooterToEnabled()
            } else {
                setFooterToDisabled()
            }
        }
    }

    /**
     * Always true, so whether the user can go on is controlled only by enabling and disabling the
     * footer.
     */
    override fun isReadyToSubmit(): Boolean = true

    companion object Factory {
        /**
         * Takes no arguments, because partner data is read from the host activity rather than from
         * fragment arguments.
         */
        @JvmStatic
        fun newInstance() = AskAQuestionVideoChatFragment()
    }
}
