/*
 * Runs the paused step of the multi-stage tour checkout. It fetches pause-stage data through
 * TourUseCase and fills the fragment's pause layout with the agent's name and photo, a call
 * button, an optional continue button, and two paragraphs whose phone numbers and email are
 * tappable links. Call fetchPauseStageData to start it. On success, updateViewWithData builds the
 * views and then jumps the fragment to PAUSED. setupButtons runs before setupPauseParagraph and
 * may set blockUserFromTouring, and that flag decides whether BLOCK or WARNING tracking events are
 * sent for link clicks and for the impression in onStageShown.
 */
package com.garraro.android.fragment.multiStageTourCheckout

import android.content.ActivityNotFoundException
import android.net.Uri
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garraro.android.R
import com.garraro.android.activity.launch.ArchLifecycleProvider
import com.garraro.android.analytics.TrackingEventData
import com.garraro.android.domain.RedfinUrlUseCase
import com.garraro.android.domain.TourUseCase
import com.garraro.android.fragment.MultiStageTourCheckoutFragment
import com.garraro.android.logging.Logger
import com.garraro.android.model.agent.Agent
import com.garraro.android.model.tours.PauseStageDataResult
import com.garraro.android.util.ContactIntentBuilder
import com.garraro.android.util.Util
import com.garraro.android.util.extensions.withSubstringLink
import com.trello.rxlifecycle4.android.RxLifecycleAndroid
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

private const val LOG_TAG = "PauseStageController"

class PauseStageController(
    private val checkoutFragment: MultiStageTourCheckoutFragment,
    private val tourUseCase: TourUseCase,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    var isMidTourCheckout: Boolean = false
) : MultiStageTourCheckoutStageController() {

    private val tracker: MultiStageTourCheckoutRiftTracker = checkoutFragment.tracker
    /**
     * Set to true only in setupButtons, when the result is not the first tour after the pause.
     * Nothing in this class sets it back to false, so once set it holds for the controller's
     * lifetime.
     */
    private var blockUserFromTouring: Boolean = false

    /**
     * No footer and no CTA text (getCTAText returns null); the pause layout's own call and
     * continue buttons handle the actions.
     */
    override fun shouldShowFooter(): Boolean {
        return false
    }

    override fun getCTAText(): String? {
        return null
    }

    /**
     * Always reports ready; this stage collects no input that would need validating.
     */
    override fun isReadyToSubmit(): Boolean {
        return true
    }

    /**
     * Reads blockUserFromTouring, which only becomes true after updateViewWithData has run
     * setupButtons. If the stage is shown before that, the WARNING impression is sent.
     */
    override fun onStageShown() {
        if (blockUserFromTouring) {
            tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.PAUSE_STAGE_BLOCK_IMPRESSION.build())
        } else {
            tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.PAUSE_STAGE_WARNING_IMPRESSION.build())
        }
    }

    /**
     * Moving forward goes to time selection, and moving back leaves the checkout flow entirely
     * (EXIT).
     */
    override fun onNext(): TourCheckoutStage {
        return TourCheckoutStage.TIME_SELECTION
    }

    override fun onPrevious(): TourCheckoutStage {
        return TourCheckoutStage.EXIT
    }

    /**
     * The returned Disposable lets the caller cancel the request. The chain is bound to the
     * fragment's lifecycle through RxLifecycle, and results arrive on the main thread because both
     * handlers touch views. On error only the full-screen loading is hidden; no stage jump
     * happens.
     */
    fun fetchPauseStageData(): Disposable {
        return tourUseCase.getCheckoutPauseStageData()
            .compose(RxLifecycleAndroid.bindActivity(ArchLifecycleProvider(checkoutFragment.lifecycle).lifecycle()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    checkoutFragment.hideFullScreenLoading()
                },
                onSuccess = { pauseStageDataResult: PauseStageDataResult ->
                    updateViewWithData(pauseStageDataResult)
                }
            )
    }

    @Suppress("ReturnCount")
    fun updateViewWithData(pauseStageDataResult: PauseStageDataResult) {
        // With no logged-in buyside agent this returns before any setup, so the full-screen
        // loading is not hidden and the stage does not change.
        val agent = checkoutFragment.currentLoginBuysideAgent ?: return
        // Order matters: setupButtons may set blockUserFromTouring, which setupPauseParagraph
        // reads when it picks its link tracking events.
        setupButtons(pauseStageDataResult, agent)
        setupAgentDisplay(agent)
        setupPauseParagraph(pauseStageDataResult, agent)
        checkoutFragment.hideFullScreenLoading()
        // The jump to PAUSED comes only after every view has been filled.
        checkoutFragment.jumpToStage(TourCheckoutStage.PAUSED)
    }

    private fun setupPauseParagraph(result: PauseStageDataResult, agent: Agent) {
        // Example: with hasMetAgent true and firstTourAfterPause false, the parts are the
        // met-recently text, an empty allowed-tour string, and the no-additional-tours text.
        val hasTouredStringId = if (result.hasMetAgent)
            R.string.pause_stage_met_recently
        else
            R.string.pause_stage_not_met

        val canStillTourString: String = if (result.firstTourAfterPause)
            checkoutFragment.getString(R.string.pause_stage_tour_allowed)
        else
            ""

        val additionalToursStringId = if (result.firstTourAfterPause)
            R.string.pause_stage_additional_tours
        else
            R.string.pause_stage_no_additional_tours

        // Only when invitationLink is non-null. It becomes the path of an https URI on
        // redfinUrlUseCase.webServer, which is formatted into the invitation string resource and
        // parsed as compact HTML into spans. A null link gives empty text below.
        val invitationLinkSpanned = result.invitationLink?.run {
            HtmlCompat.fromHtml(
                checkoutFragment.getString(
                    R.string.pause_stage_invitation_link,
                    Uri.Builder().scheme("https")
                        .authority(redfinUrlUseCase.webServer)
                        .path(this).build()
                ),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        }

        val invitationLinkText: CharSequence = invitationLinkSpanned ?: ""

        // The argument order must match the placeholders in pause_stage_pause_paragraph1: first
        // name from the tour data, met or not-met text, optional allowed text, additional-tours
        // text, and the agent's phone number.
        val paragraph1Text = checkoutFragment.getString(
            R.string.pause_stage_pause_paragraph1,
            checkoutFragment.tourDataController.firstName,
            checkoutFragment.getString(hasTouredStringId),
            canStillTourString,
            checkoutFragment.getString(additionalToursStringId),
            agent.contactPhoneNumber
        )
        val paragraph1ClickTrackingEventBuilder = if (blockUserFromTouring) {
            TourCheckoutRiftEvents.TrackingEvents.PAUSE_STAGE_BLOCK_AGENT_PHONE_CLICK
        } else {
            TourCheckoutRiftEvents.TrackingEvents.PAUSE_STAGE_WARNING_AGENT_PHONE_CLICK
        }
        // Makes the agent's phone number inside the paragraph tappable, firing the tracking event
        // picked above and then the dialer.
        val paragraph1Span = SpannableString(paragraph1Text)
            .withSubstringLink(
                substring = agent.contactPhoneNumber,
                linkURLSpan = {
                    onPhoneCallClick(
                        trackingEventData = paragraph1ClickTrackingEventBuilder.build(),
                        phoneNumber = agent.contactPhoneNumber,
                        phoneNumberLogDescription = "agent's phone number"
                    )
                }
            )
        checkoutFragment.binding.pauseStageLayout.pauseParagraphText1.setText(paragraph1Span)
        // LinkMovementMethod lets the clickable spans receive taps; without it the links would
        // render but do nothing.
        checkoutFragment.binding.pauseStageLayout.pauseParagraphText1.movementMethod = LinkMovementMethod.getInstance()

        checkoutFragment.binding.pauseStageLayout.invitationLink.setText(
            invitationLinkText
        )
        Util.setTextViewClickableLink(checkoutFragment.binding.pauseStageLayout.invitationLink)

        // The format arguments are the manager's name, phone and email, and the agent's first
        // name, in the order the string resource expects.
        val paragraph2Text = checkoutFragment.getString(
            R.string.pause_stage_pause_paragraph2,
            result.managerName,
            result.managerPhoneNumber,
            result.managerEmail,
            agent.firstName
        )
        val paragraph2PhoneClickTrackingEventBuilder = if (blockUserFromTouring) {
            TourCheckoutRiftEvents.TrackingEvents.PAUSE_STAGE_BLOCK_MANAGER_PHONE_CLICK
        } else {
            TourCheckoutRiftEvents.TrackingEvents.PAUSE_STAGE_WARNING_MANAGER_PHONE_CLICK
        }
        val paragraph2EmailClickTrackingEventBuilder = if (blockUserFromTouring) {
            TourCheckoutRiftEvents.TrackingEvents.PAUSE_STAGE_BLOCK_MANAGER_EMAIL_CLICK
        } else {
            TourCheckoutRiftEvents.TrackingEvents.PAUSE_STAGE_WARNING_MANAGER_EMAIL_CLICK
        }
        // Two links are chained on the same span: the manager's phone opens a call and the
        // manager's email opens an email, each with its own BLOCK or WARNING event.
        val paragraph2Span = SpannableString(paragraph2Text)
            .withSubstringLink(
                substring = result.managerPhoneNumber,
                linkURLSpan = {
                    onPhoneCallClick(
                        trackingEventData = paragraph2PhoneClickTrackingEventBuilder.build(),
                        phoneNumber = result.managerPhoneNumber,
                        phoneNumberLogDescription = "manager's phone number"
                    )
                }
            )
            .withSubstringLink(
                substring = result.managerEmail,
                linkURLSpan = {
                    onEmailClick(
                        trackingEventData = paragraph2EmailClickTrackingEventBuilder.build(),
                        emailAddress = result.managerEmail,
                        emailAddressLogDescription = "manager's email address"
                    )
                }
            )
        checkoutFragment.binding.pauseStageLayout.pauseParagraphText2.setText(paragraph2Span)
        checkoutFragment.binding.pauseStageLayout.pauseParagraphText2.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupAgentDisplay(agent: Agent) {
        checkoutFragment.binding.pauseStageLayout.agentName.text = agent.fullName
        val requestManager = Glide.with(checkoutFragment)
        // Uses the first non-null of the display photo, regular photo and business card photo
        // URLs. The image is circle-cropped, with agent_no_photo as the placeholder and a
        // cross-fade on load.
        val agentPhotoUrl = agent.displayPhotoUrl ?: agent.photoUrl ?: agent.businessCardPhotoUrl
        requestManager.load(agentPhotoUrl)
            .apply(
                RequestOptions().circleCrop()
                    .placeholder(R.drawable.agent_no_photo)
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(checkoutFragment.binding.pauseStageLayout.agentPhoto)
    }

    private fun setupButtons(result: PauseStageDataResult, agent: Agent) {
        checkoutFragment.binding.pauseStageLayout.callButton.text = checkoutFragment.getString(
            R.string.pause_stage_call_button,
            agent.firstName
        )
        // The flag may only be set below, so the result is checked too.
        val trackingEventBuilder = if (blockUserFromTouring || !result.firstTourAfterPause) {
            // The result is also checked because blockUserFromTouring is set further down in this
            // method.
            TourCheckoutRiftEvents.TrackingEvents.PAUSE_STAGE_BLOCK_CALL_AGENT_CLICK
        } else {
            TourCheckoutRiftEvents.TrackingEvents.PAUSE_STAGE_WARNING_CALL_AGENT_CLICK
        }
        checkoutFragment.binding.pauseStageLayout.callButton.setOnClickListener {
            onPhoneCallClick(
                trackingEventData = trackingEventBuilder.build(),
                phoneNumber = agent.contactPhoneNumber,
                phoneNumberLogDescription = "agent's phone number"
            )
        }
        // For the first tour after a pause the continue button is shown. Otherwise it is hidden
        // and touring is blocked, which switches the later tracking events to BLOCK.
        if (result.firstTourAfterPause) {
            checkoutFragment.binding.pauseStageLayout.continueToTourButton.visibility = View.VISIBLE
            checkoutFragment.binding.pauseStageLayout.continueToTourButton.setOnClickListener {
                tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.PAUSE_STAGE_WARNING_SCHEDULE_TOUR_CLICK.build())
                // During a mid-tour checkout the time selection stage is refreshed in the
                // background behind a footer loading overlay instead of advancing with
                // onNextPressed.
                if (isMidTourCheckout) {
                    checkoutFragment.run {
                        showFooterLoadingOverlay()
                        backgroundRefreshTimeSelectionStage()
                    }
                } else {
                    checkoutFragment.onNextPressed()
                }
            }
        } else {
            checkoutFragment.binding.pauseStageLayout.continueToTourButton.visibility = View.GONE
            blockUserFromTouring = true
        }
    }

    /**
     * Track and start an intent to call a phone number.
     */
    private fun onPhoneCallClick(trackingEventData: TrackingEventData, phoneNumber: String?, phoneNumberLogDescription: String) {
        // Tracking runs before startActivity, so the click is recorded even when no app can handle
        // the intent. The resulting ActivityNotFoundException is logged and swallowed, and a null
        // number is passed as an empty string.
        try {
            tracker.trackEvent(trackingEventData)
            checkoutFragment.startActivity(
                ContactIntentBuilder.buildCallIntent(
                    phoneNumber = phoneNumber ?: ""
                )
            )
        } catch (e: ActivityNotFoundException) {
            Logger.exception(LOG_TAG, "Exception occurred while trying to call $phoneNumberLogDescription", e)
        }
    }

    /**
     * Track and start an intent to email an email address.
     */
    private fun onEmailClick(trackingEventData: TrackingEventData, emailAddress: String?, emailAddressLogDescription: String) {
        // Same pattern as the call handler: track first, then start the email intent, with a null
        // address sent as empty and a missing handler app logged.
        try {
            tracker.trackEvent(trackingEventData)
            checkoutFragment.startActivity(
                ContactIntentBuilder.buildEmailIntent(
                    emailAddress = emailAddress ?: ""
                )
            )
        } catch (e: ActivityNotFoundException) {
            Logger.exception(LOG_TAG, "Exception occurred while trying to email $emailAddressLogDescription", e)
        }
    }
}
