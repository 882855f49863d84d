/*
 * Hosts a multi-stage ask-a-question flow in a single fragment container, drawing edge to edge
 * with a Compose gradient behind the action bar. onCreate reads every input from the launching
 * Intent and builds a MultiStageAskAQuestionController, which shows and switches the stage
 * fragments. That controller is the shared state: its current stage, user data and partner tour
 * data are saved to the instance-state Bundle and put back after re-creation. Back navigation, the
 * finish result and click and impression tracking all branch on the controller's current stage.
 */
package com.garraro.feature.askaquestion.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.analytics.impressionEventBuilder
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ActivityFragmentBinding
import com.garraro.android.core.domain.AskAQuestionUseCase
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.model.AskAQuestionUserData
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.MultiStageFlowControllerProvider
import com.garraro.android.core.model.PartnerTourData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.multiStageUtils.MultiStageFlowController
import com.garraro.android.domain.model.tours.TourDay
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.compose.component.gradients.ActionBarGradient
import com.garraro.feature.askaquestion.ui.fragment.AskAQuestionStages
import com.garraro.feature.askaquestion.ui.util.MultiStageAskAQuestionController
import com.garraro.feature.askaquestion.ui.util.MultiStageAskAQuestionController.StageDirection
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MultiStageAskAQuestionActivity : Hilt_MultiStageAskAQuestionActivity(), MultiStageFlowControllerProvider {

    private lateinit var binding: ActivityFragmentBinding

    private lateinit var askAQuestionController: MultiStageAskAQuestionController

    @Inject
    lateinit var askAQuestionUseCase: AskAQuestionUseCase

    @Inject
    lateinit var tourUseCase: TourUseCase

    @Inject
    lateinit var bouncer: Bouncer

    /**
     * Sets up the window and insets, parses the Intent extras, builds the controller, then either
     * shows the first stage or restores the saved one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Turns off system window fitting so the layout draws under the system bars; the insets
        // listener below pads the content back into view.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.elevation = resources.getDimensionPixelSize(
            R.dimen.actionbar_elevation_size_edge_to_edge,
        ).toFloat()

        binding.actionBarGradient.apply {
            this.visibility = View.VISIBLE
            // Disposes the gradient's composition when the view tree's lifecycle is destroyed,
            // tying it to this activity's views.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { ActionBarGradient() }
        }

        // Only below API 35 are the status and navigation bar icon colours set here: light icons
        // for a dark app theme and dark icons otherwise.
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsControllerCompat(
                window,
                window.decorView,
            ).let { controller ->
                val isDarkTheme = ThemeManager(this).isAppDarkThemeForNonComposable()
                controller.isAppearanceLightStatusBars = !isDarkTheme
                controller.isAppearanceLightNavigationBars = !isDarkTheme
            }
        }

        // Pads the root container by the system bar insets and returns them unconsumed, so child
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootContainer) {
                v: View,
                windowInsets: WindowInsetsCompat,
            ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            windowInsets
        }

        val inquirySource = intent.getSerializableExtra(ASK_A_QUESTION_INQUIRY_SOURCE) as? InquirySource
        // Fallback notes when the Intent has no ASK_A_QUESTION_NOTES extra, formatted from a
        // string resource.
        val defaultAskAQuestionString = getString(R.string.aaq_default_notes, "this home")
        val notes = intent.getStringExtra(ASK_A_QUESTION_NOTES) ?: defaultAskAQuestionString
        val builderName = intent.getStringExtra(BUILDER_NAME)
        val isAskingBuilder = intent.getBooleanExtra(IS_ASKING_BUILDER, false)
        val isRedfin = intent.getBooleanExtra(IS_REDFIN, true)
        val isBuying = intent.getBooleanExtra(IS_BUYING, true)
        val isPartnerTour = intent.getBooleanExtra(IS_PARTNER_TOUR, false)
        val isDirectNewConstruction = intent.getBooleanExtra(IS_DIRECT_NEW_CONSTRUCTION, false)
        // Read as a Serializable and cast, so a missing extra, or one of another type, gives null
        // instead of throwing.
        val responseTime = intent.getSerializableExtra(RESPONSE_TIME) as? Int
        // A missing agent id defaults to -1, which the check below treats as "no agent"; missing
        // home and listing ids default to 0.
        val agentId = intent.getLongExtra(AGENT_ID, -1L)
        val homeId = intent.getLongExtra(PROPERTY_ID, 0L)
        val listingId = intent.getLongExtra(LISTING_ID, 0L)
        // Maps the -1 default, or any negative value, to null; for example 0 stays 0, while a
        // missing extra gives -1 and then null.
        val businessMarketId = intent.getLongExtra(BUSINESS_MARKET_ID, -1L).let {
            if (it >= 0L) it else null
        }
        val city = intent.getStringExtra(CITY)
        val postalCode = intent.getStringExtra(POSTAL_CODE)
        val country = intent.getStringExtra(COUNTRY)
        val home = intent.getParcelableExtra<IHome>(HOME)
        val tourDay = intent.getParcelableExtra<TourDay>(TOUR_DAY)
        val isVideoTour = intent.getBooleanExtra(IS_VIDEO_TOUR, false)

        // A builder inquiry needs no agent, so only a non-builder launch with a negative agent id
        // is logged as an exception; the flow still goes on.
        if (!isAskingBuilder &&
            agentId < 0
        ) {
            Logger.exception(LOG_TAG, "MultiStageAAQ started with no agent.")
        }

        // requireNotNull throws IllegalArgumentException when the HOME extra is missing, so
        // callers must always supply a home.
        askAQuestionController = MultiStageAskAQuestionController(
            this,
            requireNotNull(home),
            tourDay,
            isVideoTour,
            R.id.fragmentContainer,
            isAskingBuilder,
            builderName,
            agentId,
            homeId,
            listingId,
            city,
            country,
            postalCode,
            businessMarketId,
            notes,
            responseTime,
            isRedfin,
            isBuying,
            isPartnerTour,
            inquirySource,
            askAQuestionUseCase,
            tourUseCase,
            loginManager,
            isDirectNewConstruction,
        )

        // After a configuration change or process restart the FragmentManager has already put the
        // stage fragment back, so a fragment in the container marks a re-creation. Showing the
        // initial stage again then would stack a second fragment over the restored one.
        val isEnteredAgain = supportFragmentManager.findFragmentById(R.id.fragmentContainer) != null
        if (!isEnteredAgain)
            askAQuestionController.showInitialStage()
        else {
            // Each restored value is cast with as?, so a missing or mismatched entry gives null
            // and is passed to the controller as null.
            val currentStage =
                savedInstanceState?.getSerializable(CURRENT_STAGE_STATE_KEY) as? AskAQuestionStages
            val userData =
                savedInstanceState?.getSerializable(USER_DATA_STATE_KEY) as? AskAQuestionUserData
            val partnerTourData =
                savedInstanceState?.getSerializable(PARTNER_TOUR_DATA_STATE_KEY) as? PartnerTourData

            askAQuestionController.setCurrentStage(currentStage)
            askAQuestionController.userData = userData
            askAQuestionController.partnerTourData = partnerTourData
        }

        // Runs after the elevation set above, so partner tours always end with a flat action bar
        // and an empty title.
        if (isPartnerTour) {
            supportActionBar?.elevation = 0f
            supportActionBar?.title = ""
        }
    }

    /**
     * Stores the controller's three state values under the keys that onCreate reads when it
     * detects a re-creation.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.putSerializable(CURRENT_STAGE_STATE_KEY, askAQuestionController.currentStage)
        savedInstanceState.putSerializable(USER_DATA_STATE_KEY, askAQuestionController.userData)
        savedInstanceState.putSerializable(PARTNER_TOUR_DATA_STATE_KEY, askAQuestionController.partnerTourData)
        super.onSaveInstanceState(savedInstanceState)
    }

    /**
     * Returns the controller built in onCreate; calling this before onCreate would hit the
     * uninitialized lateinit property.
     */
    override fun getController(): MultiStageFlowController<*> = askAQuestionController

    /**
     * Computed on every read, so the page name follows whichever stage is showing at the time.
     */
    override val trackingPageName: String
        get() = askAQuestionController.getCurrentStagePageName()

    /**
     * Adds inquiry_source_id only for partner tours, taken from the tour use case's last used id;
     * otherwise the map is empty.
     */
    override fun getImpressionParams(): MutableMap<String, String> {
        return HashMap<String, String>().apply {
            if (intent.getBooleanExtra(IS_PARTNER_TOUR, false)) {
                this["inquiry_source_id"] =
                    tourUseCase.lastUsedTourInquirySourceId.toString()
            }
        }
    }

    /**
     * The action bar's home (up) button goes through the same tracking and stage logic as the
     * system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // handle back button action in an Activity the same as onBackPressed
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Logs a back-button click against the current stage's section for the BACK direction, then
     * either closes the flow or steps to the previous stage.
     */
    override fun onBackPressed() {
        val sectionName = askAQuestionController.getCurrentStageSection(StageDirection.BACK)
        trackingController.legacyTrackEvent(
            clickEventBuilder().apply {
                section(sectionName)
                target("back_button")
                shouldSendToFA(false)
            }.build(),
        )
        val currentStage = askAQuestionController.currentStage
        // On these four stages back closes the whole activity instead of returning to an earlier
        // stage.
        if (currentStage == AskAQuestionStages.CONFIRMATION_STAGE ||
            currentStage == AskAQuestionStages.NOTES_STAGE ||
            currentStage == AskAQuestionStages.TIME_SELECTION_STAGE ||
            currentStage == AskAQuestionStages.UPDATED_CONFIRMATION_STAGE
        ) {
            finish()
            return
        }
        askAQuestionController.showPrevious()
    }

    /**
     * Every path that closes the activity, back navigation included, runs through here.
     */
    override fun finish() {
        // The activity reports RESULT_OK with AAQ_COMPLETED set to true only when it finishes on a
        // confirmation stage. From any other stage no result is set, so the caller gets Activity's
        // default RESULT_CANCELED.
        if (askAQuestionController.currentStage == AskAQuestionStages.CONFIRMATION_STAGE ||
            askAQuestionController.currentStage == AskAQuestionStages.UPDATED_CONFIRMATION_STAGE
        ) {
            val intent = Intent()
            intent.putExtra(AAQ_COMPLETED, true)
            setResult(Activity.RESULT_OK, intent)
        }
        super.finish()
    }

    /**
     * Logs a next-button click using the section that the current stage reports for the FORWARD
     * direction.
     */
    fun trackNext() {
        val sectionName = askAQuestionController.getCurrentStageSection(StageDirection.FORWARD)
        trackingController.legacyTrackEvent(
            clickEventBuilder().apply {
                section(sectionName)
                target("next_button")
                shouldSendToFA(false)
            }.build(),
        )
    }

    /**
     * Logs an impression for the "have we met" dialog, under a fixed section name.
     */
    fun trackHaveWeMet() {
        trackingController.legacyTrackEvent(
            impressionEventBuilder().apply {
                section("have_we_met_dialog")
                shouldSendToFA(false)
            }.build(),
        )
    }

    /**
     * The Intent extra keys, the saved-state keys and the result key AAQ_COMPLETED share one fully
     * qualified prefix, so they do not clash with extras or state entries from other components.
     */
    companion object {
        private const val LOG_TAG = "MultiStageAAQActivity"

        // Intent extra and saved state keys
        private const val ASK_A_QUESTION_INQUIRY_SOURCE =
            "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.ASK_A_QUESTION_INQUIRY_SOURCE"
        private const val ASK_A_QUESTION_NOTES =
            "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.ASK_A_QUESTION_NOTES"
        private const val BUILDER_NAME =
            "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.BUILDER_NAME"
        private const val IS_ASKING_BUILDER =
            "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_ASKING_BUILDER"
        private const val IS_REDFIN =
            "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_REDFIN"
        private const val IS_BUYING =
            "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_BUYING"
        private const val IS_PARTNER_TOUR =
            "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_PARTNER_TOUR"
        private const val IS_DIRECT_NEW_CONSTRUCTION =
            "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_DIRECT_NEW_CONSTRUCTION"
        private const val RESPONSE_TIME =
            "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.RESPONSE_TIME"
        private const val AGENT_ID =
            "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.AGENT_ID"
        private const val PROPERTY_ID =
            "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.PROPERTY_ID"
        private const val LISTING_ID =
            "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.LISTING_ID"
        private const val BUSINESS_MARKET_ID =
            "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.BUSINESS_MARKET_ID"
        private const val CITY =
            "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.CITY"
        private const val POSTAL_CODE =
            "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.POSTAL_CODE"
        private const val COUNTRY =
            "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.COUNTRY"
        private const val HOME =
            "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.HOME"
        private const val TOUR_DAY =
            "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.TOUR_DAY"
        private const val IS_VIDEO_TOUR =
            "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.IS_VIDEO_TOUR"
        /**
         * The three saved-state keys must match between onSaveInstanceState and the restore branch
         * of onCreate, or restored values come back null.
         */
        private const val CURRENT_STAGE_STATE_KEY =
            "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.CURRENT_STAGE"
        private const val USER_DATA_STATE_KEY =
            "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.USER_DATA"
        private const val PARTNER_TOUR_DATA_STATE_KEY =
            "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.PARTNER_TOUR_DATA"
        private const val AAQ_COMPLETED =
            "com.garraro.android.core.activity.MultiStageAskAQuestionActivity.AAQ_COMPLETED"
    }
}
