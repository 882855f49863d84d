/*
 * Fills and manages the final confirmation screen of the multi-stage tour checkout once a tour has
 * been created. Construction wires the seller consult form and the view-tour-details button.
 * onStageShown then reads the tour creation result held by TourDataController to show an
 * identity-verification dialog, a notice, and body text that depends on the tour's time
 * availability type. For book-it-now tours the assigned agent's card is shown, with either an
 * intro and asynchronously fetched badges on a first tour or email and phone on later tours. The
 * stage has no footer, both navigation directions exit the checkout, and badge subscriptions are
 * handed to the CollectDisposable delegate.
 */
package com.garraro.android.fragment.multiStageTourCheckout

import android.content.Context
import android.text.util.Linkify
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.garraro.android.R
import com.garraro.android.analytics.Experiment
import com.garraro.android.analytics.ExperimentTracker
import com.garraro.android.databinding.MultiStageTourCheckoutConfirmationStageBinding
import com.garraro.android.domain.TourUseCase
import com.garraro.android.domain.model.tours.TourTimeAvailabilityType
import com.garraro.android.fragment.InlineSellerConsultationFormFragment
import com.garraro.android.fragment.MultiStageTourCheckoutFragment
import com.garraro.android.logging.Logger
import com.garraro.android.model.IDVerificationStatus
import com.garraro.android.model.agent.Agent
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.net.retrofit.tour.AgentBadgesDTO
import com.garraro.android.rxjava.CollectDisposable
import com.garraro.android.rxjava.CollectDisposableImpl
import com.garraro.android.util.Bouncer
import com.garraro.android.util.WebviewHelper
import com.garraro.android.util.extensions.getStyledText
import com.garraro.android.util.extensions.removeUnderline
import com.garraro.android.util.extensions.setStyleableClickableSpan
import com.garraro.android.util.tours.MultiStageTourCheckoutUtil
import com.garraro.android.view.ExpandableTextView
import com.garraro.android.view.tour.AgentBadgeView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy

private const val TAG = "ConfirmationStageController"

private const val REDFIN_AGENT_JOB = "Agent"

private const val ASSOCIATE_AGENT_JOB = "Associate Agent"

class ConfirmationStageController(
    private val multiStageTourCheckoutFragment: MultiStageTourCheckoutFragment,
    private val tourDataController: TourDataController,
    private val tourUseCase: TourUseCase,
    private val bouncer: Bouncer,
    private val tracker: MultiStageTourCheckoutRiftTracker,
    private val experimentTracker: ExperimentTracker,
    private val context: Context,
    private val confirmationStage: ScrollView,
    private val confirmationNotice: LinearLayout,
    private val alertTitle: TextView,
    private val alertMessage: TextView,
    viewTourDetails: Button,
    tourCheckoutProgressBar: ProgressBar,
    private val webviewHelper: WebviewHelper
) : MultiStageTourCheckoutStageController(), CollectDisposable by CollectDisposableImpl() {
    /**
     * Views not passed in through the constructor are reached through this binding over the
     * confirmation ScrollView.
     */
    private val binding = MultiStageTourCheckoutConfirmationStageBinding.bind(confirmationStage)
    /**
     * Tells the checkout fragment that this stage has no footer.
     */
    override fun shouldShowFooter(): Boolean {
        return false
    }

    /**
     * True only when the bouncer reports the pre-tour call feature on with the "Variant" variant.
     * It is checked anew at each call, not cached.
     */
    private fun isPreTourCallExperimentOn() =
        bouncer.isOnAndOfVariant(Feature.PRE_TOUR_CALL_EXPERIMENT_ANDROID_80, "Variant", true)

    /**
     * Runs at construction, before any onStageShown, so the seller consult fragment and the button
     * listener are set up once.
     */
    init {
        setupSellerConsultForm()
        // The click shows the progress bar and asks the fragment to load upcoming tour requests.
        // The tracking event is sent only in the experiment variant.
        viewTourDetails.setOnClickListener {
            if (isPreTourCallExperimentOn()) {
                tracker.trackEvent(
                    TourCheckoutRiftEvents.TrackingEvents.CONFIRMATION_PRE_TOUR_CALL_CLICK.build()
                )
            }
            tourCheckoutProgressBar.visibility = View.VISIBLE
            multiStageTourCheckoutFragment.getUpcomingTourRequests()
        }
    }

    private fun setupSellerConsultForm() {
        // With the feature off, no fragment is added and the container stays empty.
        if (!bouncer.isOn(Feature.ANDROID_TOUR_CHECKOUT_SCF)) {
            return
        }
        val inlineSellerConsultationFormFragment = InlineSellerConsultationFormFragment()
        // commit schedules the add, so the fragment is attached later by the child fragment
        // manager, under CONFIRMATION_STAGE_SCF_TAG.
        multiStageTourCheckoutFragment.childFragmentManager.beginTransaction()
            .add(
                R.id.confirmation_stage_seller_consult_container,
                inlineSellerConsultationFormFragment,
                CONFIRMATION_STAGE_SCF_TAG
            )
            .commit()
    }

    /**
     * Checks with the tourData controller to determine if we should show the notice at the top of
     * confirmation and if we should display the message
     */
    private fun setupConfirmationNotice() {
        // With notices, the message, title and container all become visible. Without them only the
        // container is hidden, which also hides its children.
        val requiredFormNoticesForDisplay = tourDataController.requiredFormNoticesForDisplay
        if (requiredFormNoticesForDisplay != null) {
            alertMessage.text = requiredFormNoticesForDisplay
            alertMessage.visibility = View.VISIBLE

            alertTitle.setText(R.string.confirmation_next_steps)
            alertTitle.visibility = View.VISIBLE

            confirmationNotice.visibility = View.VISIBLE
        } else {
            confirmationNotice.visibility = View.GONE
        }
    }

    /**
     * Builds the pre-tour call copy if there is a teamPhone number and the pre-tour call experiment is on
     */
    private fun showConfirmationVariation() {
        if (isPreTourCallExperimentOn()) {
            val teamPhone = tourDataController.createTourV4Result.teamPhone
            teamPhone?.let {
                val preTourCopy = context.getString(R.string.tour_status_requested_pre_tour_call, teamPhone)
            }
        }
    }

    private fun trackPreTourCallExperiment() {
        // Precondition: tourListItems must hold at least one item, because first() throws on an
        // empty list. The first home's business market id is sent with the impression.
        experimentTracker.startRiftExperiment(Experiment.PreTourCall)
        val businessMarketId = tourUseCase.tourListItems.first().home.businessMarketId.toString()
        tracker.trackEvent(
            TourCheckoutRiftEvents.TrackingEvents.CONFIRMATION_PRE_TOUR_CALL_IMPRESSION
                .params(mapOf("business_market_id" to businessMarketId))
                .build()
        )
    }

    /**
     * Both directions return EXIT and isReadyToSubmit is false, so this stage never submits.
     */
    override fun onNext(): TourCheckoutStage {
        return TourCheckoutStage.EXIT
    }

    override fun onPrevious(): TourCheckoutStage {
        return TourCheckoutStage.EXIT
    }

    override fun isReadyToSubmit(): Boolean {
        return false
    }

    override fun onStageShown() {
        MultiStageTourCheckoutUtil.displayCloseButtonInActionBar(
            multiStageTourCheckoutFragment.redfinActivity
        )
        // A null status shows no dialog; only a known status other than VERIFIED does.
        if (tourDataController.createTourV4Result?.idVerificationStatus != null &&
            tourDataController.createTourV4Result?.idVerificationStatus != IDVerificationStatus.VERIFIED
        ) {
            showNotVerifiedDialog()
        }

        // The notice and body text are laid out before impression tracking, and the SMS
        // notifications experiment is started on every showing of the stage.
        setupConfirmationNotice()
        showConfirmationVariation()
        setupTourInfoForTourType()
        tracker.trackWithTourSubmissionDetails(
            TourCheckoutRiftEvents.TrackingEvents.CONFIRMATION_STAGE_IMPRESSION,
            tourDataController
        )
        // The seller consult impression is sent under the same flag that controls whether the form
        // was added.
        if (bouncer.isOn(Feature.ANDROID_TOUR_CHECKOUT_SCF)) {
            tracker.trackEvent(TourCheckoutRiftEvents.TrackingEvents.SELLER_CONSULT_IMPRESSION.build())
        }
        if (isPreTourCallExperimentOn()) {
            trackPreTourCallExperiment()
        }
        experimentTracker.startRiftExperiment(Experiment.TourNotificationsSms)
    }

    /**
     * Shows a dialog telling the user that their identity has not been verified.
     */
    private fun showNotVerifiedDialog() {

        // Not cancelable, so only OK closes it. It is shown from onStageShown before the rest of
        // the screen is filled in.
        AlertDialog.Builder(context)
            .setCancelable(false)
            .setTitle(R.string.confirmation_verify_identity_dialog_title)
            .setMessage(R.string.confirmation_verify_identity_dialog_message)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Updates some of the tour text based on the tour's timeAvailabilityType.
     */
    private fun setupTourInfoForTourType() {
        // Other availability types leave the body as laid out.
        when (tourDataController.getTourTimeAvailabilityType()) {
            TourTimeAvailabilityType.BOOK_IT_NOW -> displayBookItNowTour()
            TourTimeAvailabilityType.NORMAL, TourTimeAvailabilityType.NORMAL_FORCE_ADD_HOME_TO_TOUR -> displayClassicTourBody()
            else -> {
                // do nothing.
            }
        }
    }

    private fun displayBookItNowTour() {
        MultiStageTourCheckoutUtil.multiStageCheckoutMessageWithDateDisplay(
            confirmationStage,
            tourDataController,
            R.string.confirmation_stage_message,
            R.id.multi_stage_tour_date_info
        )
        // Both agents come from the tour creation result and either may be null. The assigned
        // agent card and the associate section are shown independently of each other.
        val touringAgent =
            tourDataController.createTourV4Result?.tour?.touringAgent
        val assignedAgent = tourDataController.createTourV4Result?.tour?.assignedAgent
        if (assignedAgent != null) {
            displayAgent(assignedAgent)
        }

        // The associate section needs a touring agent and a book-it-now job name exactly equal to
        // "Associate Agent".
        if (touringAgent != null && isLeadByAssociateAgent()) {
            displayAssociateAgentInfo(touringAgent)
        }
    }

    private fun displayAssociateAgentInfo(touringAgent: Agent) {
        // The intro, title and body each use the touring agent's first name, and the intro also
        // embeds the scheduled date text with its timezone.
        with(binding.confirmationAssociateAgentAgentIntro) {
            visibility = View.VISIBLE
            val scheduleDateText =
                MultiStageTourCheckoutUtil.getTextDateWithTimezone(
                    confirmationStage,
                    tourDataController
                )
            text = resources.getString(
                R.string.confirmation_associate_agent_agent_intro,
                touringAgent.firstName,
                scheduleDateText
            )
        }
        with(binding.confirmationAssociateAgentTitle) {
            visibility = View.VISIBLE
            text = resources.getString(R.string.confirmation_associate_agent_title, touringAgent.firstName)
        }
        with(binding.confirmationAssociateAgentBody) {
            visibility = View.VISIBLE
            text = resources.getString(R.string.confirmation_associate_agent_body, touringAgent.firstName)
        }
        with(binding.dividerAssociateAgentTop) { visibility = View.VISIBLE }
        with(binding.dividerAssociateAgentBottom) { visibility = View.VISIBLE }
    }

    private fun isLeadByAssociateAgent(): Boolean {
        return tourDataController.createTourV4Result?.bookItNowAgentJobName == "Associate Agent"
    }

    private fun displayClassicTourBody() {
        MultiStageTourCheckoutUtil.multiStageCheckoutMessageWithDateDisplay(
            confirmationStage,
            tourDataController,
            R.string.confirmation_classic_tour_message_with_date,
            R.id.multi_stage_tour_classic_info_date
        )

        // The team phone number is formatted into the contact string before the line is shown.
        with(binding.multiStageTourClassicInfoContact) {
            text = confirmationStage.resources.getString(
                R.string.confirmation_classic_tour_message_contact,
                tourDataController.teamPhoneNumber
            )
            visibility = View.VISIBLE
        }
    }

    /**
     * Always shows the agent card; the rest depends on tourUseCase.isFirstTour. A first tour gets
     * the intro and badges, and a later tour gets email and phone.
     */
    fun displayAgent(agent: Agent) {
        displayAgentInfo(agent)

        if (tourUseCase.isFirstTour) {
            displayAgentIntro(agent)
        } else {
            displayAgentContactInfo(agent)
        }
    }

    /**
     * The email and phone rows and their icons appear only when the value is non-null. Linkify
     * makes them tappable as email and phone links, and removeUnderline restyles them.
     */
    private fun displayAgentContactInfo(agent: Agent) {
        // Email
        agent.email?.let { email ->
            // Show the e-mail icon
            with(binding.confirmationIconEmail) { visibility = View.VISIBLE }
            with(binding.confirmationAgentEmail) {
                text = email
                visibility = View.VISIBLE
                Linkify.addLinks(this, Linkify.EMAIL_ADDRESSES)
                removeUnderline()
            }
        }
        // Phone
        agent.phone?.let { phone ->
            with(binding.confirmationAgentPhoneNumber) {
                text = phone
                visibility = View.VISIBLE
                Linkify.addLinks(this, Linkify.PHONE_NUMBERS)
                removeUnderline()
            }
            with(binding.confirmationIconPhone) { visibility = View.VISIBLE }
        }
    }

    private fun displayAgentIntro(agent: Agent) {
        with(binding.confirmationAgentIntroHeader) {
            text = confirmationStage.resources.getString(
                R.string.confirmation_agent_intro_header,
                agent.firstName
            )
            visibility = View.VISIBLE
        }

        with(binding.confirmationAgentIntroBody) {
            visibility = View.VISIBLE
        }

        // The about-me block appears only when the agent has a quote, and quotes longer than 160
        // characters get a collapsed form with a more button.
        agent.quote?.let { quote ->
            with(binding.confirmationAgentAboutMeTitle) {
                visibility = View.VISIBLE
            }

            with(binding.confirmationAgentAboutMeBody) {
                visibility = View.VISIBLE
                val expandText =
                    resources.getString(R.string.confirmation_agent_about_me_more)
                setExpandButtonText(this, quote, expandText)
            }
        }
        // Badges load in the background, so this method returns before they arrive.
        requestBadgesAndDisplay(agent.id)
    }

    /**
     * A null id skips the request. observeOn on the main thread lets displayBadges touch views,
     * and failures are only logged, leaving the badge section as it was.
     */
    private fun requestBadgesAndDisplay(agentId: Long?) {
        agentId?.let {
            val badgesSingle: Single<List<AgentBadgesDTO>> =
                tourUseCase.getAgentHighlightBadgesFromId(it).observeOn(AndroidSchedulers.mainThread())
            collectDisposable(
                badgesSingle.subscribeBy(
                    onSuccess = this::displayBadges,
                    onError = { e ->
                        Logger.exception(
                            LOG_TAG,
                            "Error getting agent badges",
                            e
                        )
                    }
                )
            )
        }
    }

    /**
     * Serves as the onSuccess callback for the badge request. The title and scroll view are shown
     * only for a non-empty list.
     */
    fun displayBadges(badges: List<AgentBadgesDTO>) {
        with(binding.confirmationAgentHighlightsTitle) {
            visibility = if (badges.isNotEmpty()) View.VISIBLE else View.GONE
        }
        with(binding.agentHighlightsScrollView) {
            visibility = if (badges.isNotEmpty()) View.VISIBLE else View.GONE
        }
        // Each badge adds a new AgentBadgeView to the container without removing existing
        // children. Sizes come from dimension resources, and render receives the badge type's icon
        // and title resources with the badge data.
        badges.forEach { badge ->
            val badgeView = AgentBadgeView(context)
            badgeView.layoutParams = ConstraintLayout.LayoutParams(
                badgeView.context.resources.getDimensionPixelSize(R.dimen.agent_badge_view_width),
                badgeView.context.resources.getDimensionPixelSize(R.dimen.agent_badge_view_height)
            )
            val badgeIconRes = badge.agentBadgeType.drawableID
            val textRes = badge.agentBadgeType.titleID
            binding.agentHighlightsContainer.addView(
                badgeView
            )
            badgeView.render(
                badgeIconRes,
                badge.badgeData,
                textRes
            )
        }
    }

    private fun displayAgentInfo(agent: Agent) {
        // display header
        with(binding.confirmationYourRedfinAgentTitle) {
            visibility = View.VISIBLE
        }

        // Full name
        with(binding.confirmationAgentFullName) {
            visibility = View.VISIBLE
            text = agent.fullName
            // The name becomes a link only when agentUrl is non-null, and it opens that URL
            // directly.
            agent.agentUrl?.let { url ->
                setOnClickListener { webviewHelper.openRedfinUrl(confirmationStage.context, url) }
            }
        }

        // Agent label
        with(binding.confirmationAgentLabel) {
            visibility = View.VISIBLE
        }

        // Agent Rating
        agent.averageRatingForCustomerDisplay?.let {
            with(binding.confirmationAgentRating) {
                text = it.toString()
                visibility = View.VISIBLE
            }
        }
        // The rating bar is shown even with no rating and then keeps whatever rating it already
        // had; the number text appears only when a rating exists.
        with(binding.confirmationAgentRatingBar) {
            agent.averageRatingForCustomerDisplay?.let {
                rating = it
            }
            visibility = View.VISIBLE
        }

        // Agent Reviews
        with(binding.confirmationAgentReviews) {
            visibility = View.VISIBLE
            // A missing review count shows as 0.
            val reviews = agent.numReviews ?: 0
            text = context.applicationContext.getStyledText(
                R.string.confirmation_agent_reviews,
                reviews
            )
            // The reviews link opens a URL built by formatting agentUrl into the reviews link
            // string, and only when agentUrl is non-null.
            agent.agentUrl?.let { url ->
                setOnClickListener {
                    webviewHelper.openRedfinUrl(
                        confirmationStage.context,
                        confirmationStage.resources.getString(
                            R.string.confirmation_agent_reviews_link,
                            url
                        )
                    )
                }
            }
        }

        // Agent Photo
        with(binding.confirmationAgentPhoto) {
            visibility = View.VISIBLE
            // The photo source falls back from displayPhotoUrl to photoUrl to
            // businessCardPhotoUrl. The placeholder shows while loading, and the image is
            // circle-cropped with a cross-fade.
            Glide.with(this.context.applicationContext)
                .load(
                    agent.displayPhotoUrl
                        ?: agent.photoUrl
                        ?: agent.businessCardPhotoUrl
                )
                .apply(
                    RequestOptions()
                        .circleCrop()
                        .placeholder(R.drawable.agent_no_photo)
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(this)
        }
    }

    private fun setExpandButtonText(
        expandableTextView: ExpandableTextView,
        wholeText: String,
        buttonString: String
    ) {
        // Short texts are shown whole, without an expand button
        if (wholeText.length <= 160) {
            expandableTextView.text = wholeText
            return
        }
        // Example: a 200-character quote shows its first 160 characters, then "... " and the
        // button text as a clickable span. Tapping the span puts back all 200 characters and calls
        // expandView; a quote of exactly 160 characters is shown whole.
        val firstTwoLines = wholeText.substring(0, 160)
        val expandText = "${firstTwoLines}... "
        expandableTextView.setStyleableClickableSpan(
            expandText + buttonString,
            buttonString
        ) {
            expandableTextView.text = wholeText
            expandableTextView.expandView()
        }
    }

    companion object {
        /**
         * Tag used for the badge-fetch error log.
         */
        private const val LOG_TAG = "ConfirmationStageController"
        /**
         * The seller consult fragment is added under this tag in setupSellerConsultForm. It is
         * internal, so other code in the module can look the fragment up by it.
         */
        internal const val CONFIRMATION_STAGE_SCF_TAG = "confirmation_stage_scf"
    }
}
