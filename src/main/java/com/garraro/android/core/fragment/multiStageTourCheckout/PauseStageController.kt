/*
 * Runs the paused step of the multi-stage tour checkout. It fetches pause-stage data and fills the
 * fragment's pause layout with the agent's name and photo, the call and continue buttons, and two
 * paragraphs with tappable contact links. It then hides the loading screen and jumps to PAUSED.
 * fetchPauseStageData delivers its result on the main thread to updateViewWithData, which must run
 * setupButtons before setupPauseParagraph. The shared blockUserFromTouring flag is set in
 * setupButtons and read when choosing block or warning tracking events. Every phone or email tap
 * goes through onPhoneCallClick or onEmailClick, which track the event first and then start an
 * intent.
 */
package com.garraro.android.core.fragment.multiStageTourCheckout

import android.content.ActivityNotFoundException
import android.net.Uri
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garraro.android.analytics.TrackingEventData
import com.garraro.android.core.R
import com.garraro.android.core.activity.launch.ArchLifecycleProvider
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.fragment.MultiStageTourCheckoutFragment
import com.garraro.android.core.model.agent.Agent
import com.garraro.android.core.model.tours.PauseStageDataResult
import com.garraro.android.core.util.ContactIntentBuilder
import com.garraro.android.core.util.Util
import com.garraro.android.core.util.extensions.withSubstringLink
import com.garraro.android.logging.Logger
import com.trello.rxlifecycle4.android.RxLifecycleAndroid
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

private const val LOG_TAG = "PauseStageController"

/**
 * isMidTourCheckout is a public var that is read only when the continue button is tapped, so
 * setting it after the view is built still changes what that tap does.
 */
class PauseStageController(
    private val checkoutFragment: MultiStageTourCheckoutFragment,
    private val tourUseCase: TourUseCase,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    var isMidTourCheckout: Boolean = false
) : MultiStageTourCheckoutStageController() {
    /**
     * Starts false and is only ever set to true, in setupButtons; nothing here resets it, so once
     * blocked this controller keeps choosing block events even if later data allows touring.
     */
    private var blockUserFromTouring: Boolean = false

    /**
     * Read once at construction from the fragment and shared by every tracking call below.
     */
    private val tracker = checkoutFragment.tracker

    /**
     * Until setupButtons has set the flag it is false, so a stage shown before any data arrives
     * reports the warning impression.
     */
    override fun onStageShown() {
        if (blockUserFromTouring) {
            tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.PAUSE_STAGE_BLOCK_IMPRESSION.build())
        } else {
            tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.PAUSE_STAGE_WARNING_IMPRESSION.build())
        }
    }

    /**
     * The caller owns the returned Disposable. The stream is bound to the fragment's lifecycle
     * through ArchLifecycleProvider, and results are observed on the main thread because they
     * touch views. On error only the loading screen is hidden, with no stage jump and no view
     * changes.
     */
    fun fetchPauseStageData(): Disposable {
        return tourUseCase.getCheckoutPauseStageData()
            .compose(RxLifecycleAndroid.bindActivity(ArchLifecycleProvider(checkoutFragment.lifecycle).lifecycle()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { checkoutFragment.hideFullScreenLoading() },
                onSuccess = ::updateViewWithData
            )
    }

    internal fun updateViewWithData(result: PauseStageDataResult) {
        // With no logged-in buyside agent this returns before anything is set, so the full-screen
        // loading stays up and the stage does not change.
        val currentUserAgent = checkoutFragment.currentLoginBuysideAgent ?: return

        // Must come first: it may set blockUserFromTouring, which setupPauseParagraph reads when
        // picking its link events.
        setupButtons(result, currentUserAgent)
        setupAgentDisplay(currentUserAgent)
        setupPauseParagraph(result, currentUserAgent)

        // Loading is hidden and the stage switched only after all three setup steps have filled
        // the views.
        checkoutFragment.hideFullScreenLoading()
        checkoutFragment.jumpToStage(TourCheckoutStage.PAUSED)
    }

    /**
     * The Pause Paragraph text changes depending on whether or not the user has met the agent
     * and whether or not the user can still schedule a tour.
     */
    private fun setupPauseParagraph(result: PauseStageDataResult, agent: Agent) {
        val hasMetAgentPhrase = if (result.hasMetAgent) {
            R.string.pause_stage_met_recently
        } else {
            R.string.pause_stage_not_met
        }

        // The tour-allowed sentence is filled in only on the first tour after a pause; otherwise
        // an empty string takes its place in paragraph 1.
        val canTourAgentWithAnotherAgentsInvite = if (result.firstTourAfterPause) {
            checkoutFragment.getString(R.string.pause_stage_tour_allowed)
        } else {
            ""
        }

        val additionalToursPhrase = if (result.firstTourAfterPause) {
            R.string.pause_stage_additional_tours
        } else {
            R.string.pause_stage_no_additional_tours
        }

        // The invitation link is used as the path of an https URI whose host is the use case's
        // webServer. That URI is formatted into an HTML string resource and parsed so the anchor
        // becomes a span. A null link leaves the text empty.
        val spannedInvitationLink = result.invitationLink?.let {
            val uriString = Uri.Builder().scheme("https").authority(redfinUrlUseCase.webServer)
                .path(it).build()

            HtmlCompat.fromHtml(
                checkoutFragment.getString(
                    R.string.pause_stage_invitation_link,
                    uriString
                ),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        } ?: ""

        // Placeholders in order: the tour data first name, the met-agent phrase, the optional
        // tour-allowed sentence, the additional-tours phrase and the agent's contact number.
        val paragraph1Text: CharSequence = with(checkoutFragment) {
            getString(
                R.string.pause_stage_pause_paragraph1,
                tourDataController.firstName,
                getString(hasMetAgentPhrase),
                canTourAgentWithAnotherAgentsInvite,
                getString(additionalToursPhrase),
                agent.contactPhoneNumber
            )
        }

        // Chosen now from the flag and captured by the click lambda, so the event does not follow
        // later changes to the flag.
        val agentPhoneEvent = if (blockUserFromTouring) {
            TourCheckoutRiftEvents.TrackingEvents.PAUSE_STAGE_BLOCK_AGENT_PHONE_CLICK
        } else {
            TourCheckoutRiftEvents.TrackingEvents.PAUSE_STAGE_WARNING_AGENT_PHONE_CLICK
        }

        // The agent's phone number and its tap handler are passed to withSubstringLink, which
        // makes that number a link inside paragraph 1.
        val paragraph1Linkified = SpannableString(paragraph1Text).withSubstringLink(
            agent.contactPhoneNumber,
            {
                onPhoneCallClick(
                    agentPhoneEvent.build(),
                    agent.contactPhoneNumber,
                    "agent's phone number"
                )
            })

        with(checkoutFragment) {
            binding.pauseStageLayout.pauseParagraphText1.also {
                it.text = paragraph1Linkified
                // LinkMovementMethod is what dispatches taps to clickable spans; without it the
                // link handlers never fire.
                it.movementMethod = LinkMovementMethod.getInstance()
            }

            binding.pauseStageLayout.invitationLink.text = spannedInvitationLink
            // The invitation link is made clickable by the Util helper rather than by setting a
            // movement method here.
            Util.setTextViewClickableLink(binding.pauseStageLayout.invitationLink)

            // Placeholders in order: manager name, manager phone, manager email and the agent's
            // first name.
            val paragraph2Text = getString(
                R.string.pause_stage_pause_paragraph2,
                result.managerName,
                result.managerPhoneNumber,
                result.managerEmail,
                agent.firstName
            )

            val managerPhoneEvent = if (blockUserFromTouring) {
                TourCheckoutRiftEvents.TrackingEvents.PAUSE_STAGE_BLOCK_MANAGER_PHONE_CLICK
            } else {
                TourCheckoutRiftEvents.TrackingEvents.PAUSE_STAGE_WARNING_MANAGER_PHONE_CLICK
            }

            val managerEmailEvent = if (blockUserFromTouring) {
                TourCheckoutRiftEvents.TrackingEvents.PAUSE_STAGE_BLOCK_MANAGER_EMAIL_CLICK
            } else {
                TourCheckoutRiftEvents.TrackingEvents.PAUSE_STAGE_WARNING_MANAGER_EMAIL_CLICK
            }

            // Both links are chained onto one spannable, so the manager's phone and email each get
            // their own handler in the same text.
            val paragraph2Linkified = SpannableString(paragraph2Text)
                .withSubstringLink(
                    result.managerPhoneNumber,
                    {
                        onPhoneCallClick(
                            managerPhoneEvent.build(),
                            result.managerPhoneNumber,
                            "manager's phone number"
                        )
                    })
                .withSubstringLink(
                    result.managerEmail,
                    {
                        onEmailClick(
                            managerEmailEvent.build(),
                            result.managerEmail,
                            "manager's email address"
                        )
                    })

            binding.pauseStageLayout.pauseParagraphText2.also {
                it.text = paragraph2Linkified
                it.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    private fun setupAgentDisplay(agent: Agent) {
        with(checkoutFragment) {
            binding.pauseStageLayout.agentName.text = agent.fullName
            // Glide is scoped to the fragment. The photo falls back from the display URL to the
            // photo URL to the business-card URL, and is circle-cropped with a cross-fade. If all
            // three are null, Glide is given a null model and shows the avatar placeholder.
            Glide.with(this)
                .load(
                    agent.displayPhotoUrl
                        ?: agent.photoUrl
                        ?: agent.businessCardPhotoUrl
                )
                .apply(
                    RequestOptions()
                        .circleCrop()
                        .placeholder(R.drawable.bp_chat_avatar)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.pauseStageLayout.agentPhoto)
        }
    }

    private fun setupButtons(result: PauseStageDataResult, agent: Agent) {
        checkoutFragment.binding.pauseStageLayout.callButton.text =
            checkoutFragment.getString(R.string.pause_stage_call_button, agent.firstName)

        // The flag may only be set below, so the result is checked too; the event is fixed when
        // the listener is built.
        val callAgentEvent = if (blockUserFromTouring || !result.firstTourAfterPause) {
            TourCheckoutRiftEvents.TrackingEvents.PAUSE_STAGE_BLOCK_CALL_AGENT_CLICK
        } else {
            TourCheckoutRiftEvents.TrackingEvents.PAUSE_STAGE_WARNING_CALL_AGENT_CLICK
        }

        // The listener uses the event computed above, so a tap reports block or warning according
        // to this result.
        checkoutFragment.binding.pauseStageLayout.callButton.setOnClickListener {
            onPhoneCallClick(
                callAgentEvent.build(),
                agent.contactPhoneNumber,
                "agent's phone number"
            )
        }

        // Only the first tour after a pause may continue. Any other result hides the button and
        // blocks touring, which switches the later link events and onStageShown to their block
        // variants.
        if (result.firstTourAfterPause) {
            checkoutFragment.binding.pauseStageLayout.continueToTourButton.apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.PAUSE_STAGE_WARNING_SCHEDULE_TOUR_CLICK.build())
                    // Mid-tour, the time-selection stage is refreshed in the background behind a
                    // footer overlay; otherwise the fragment's normal next step runs.
                    if (isMidTourCheckout) {
                        checkoutFragment.showFooterLoadingOverlay()
                        checkoutFragment.backgroundRefreshTimeSelectionStage()
                    } else {
                        checkoutFragment.onNextPressed()
                    }
                }
            }
        } else {
            checkoutFragment.binding.pauseStageLayout.continueToTourButton.visibility = View.GONE
            blockUserFromTouring = true
        }
    }

    /**
     * A null number becomes an empty string for the call intent. The event is tracked before
     * startActivity, so the tap is counted even when no app can handle the intent; that
     * ActivityNotFoundException is logged with the description and not rethrown.
     */
    private fun onPhoneCallClick(
        eventData: TrackingEventData,
        phoneNumber: String?,
        phoneNumberLogDescription: String
    ) {
        try {
            tracker.trackEvent(eventData)
            checkoutFragment.startActivity(ContactIntentBuilder.buildCallIntent(phoneNumber ?: ""))
        } catch (ex: ActivityNotFoundException) {
            Logger.exception(
                LOG_TAG,
                "Exception occurred while trying to call $phoneNumberLogDescription",
                ex
            )
        }
    }

    /**
     * Same flow as onPhoneCallClick, but with an email intent; a null address becomes an empty
     * string.
     */
    private fun onEmailClick(
        eventData: TrackingEventData,
        emailAddress: String?,
        emailAddressLogDescription: String
    ) {
        try {
            tracker.trackEvent(eventData)
            checkoutFragment.startActivity(
                ContactIntentBuilder.buildEmailIntent(
                    emailAddress ?: ""
                )
            )
        } catch (ex: ActivityNotFoundException) {
            Logger.exception(
                LOG_TAG,
                "Exception occurred while trying to email $emailAddressLogDescription",
                ex
            )
        }
    }

    /**
     * Forward from the pause stage leads to time selection, and back leaves checkout through EXIT.
     */
    override fun onNext(): TourCheckoutStage {
        return TourCheckoutStage.TIME_SELECTION
    }

    override fun onPrevious(): TourCheckoutStage {
        return TourCheckoutStage.EXIT
    }

    /**
     * There is no CTA text, the stage is always ready and the footer is hidden, so this stage's
     * own buttons drive the user on.
     */
    override fun getCTAText(): String? =
        null

    override fun isReadyToSubmit(): Boolean {
        return true
    }

    override fun shouldShowFooter(): Boolean {
        return false
    }
}
