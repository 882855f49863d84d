/*
 * Runs a two-step post-tour survey screen whose flow is driven entirely by the view model's state
 * stream. The survey DTO arrives in the launching intent, is read lazily, and is handed both to
 * the view model factory and to each step's fragment. Each state either pushes a step fragment
 * onto the back stack, pops back to the first step, or ends the activity with a result. Back
 * presses are forwarded to the view model rather than handled here, so the observed states decide
 * every screen change.
 */
package com.garraro.android.activity.welcomeBack

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.garraro.android.R
import com.garraro.android.dagger.assistedViewModel
import com.garraro.android.domain.HomeUseCase
import com.garraro.android.domain.PostTourWelcomeBackUseCase
import com.garraro.android.fragment.welcomeBack.PostTourWelcomeBackFollowupRequestFragment
import com.garraro.android.fragment.welcomeBack.PostTourWelcomeBackHomeFeedbackFragment
import com.garraro.android.logging.Logger
import com.garraro.android.net.retrofit.tour.PostTourWelcomeBackSurveyDTO
import com.garraro.android.notifications.NotificationController
import com.garraro.android.util.extensions.require
import com.garraro.android.viewmodel.welcomeBack.PostTourWelcomeBackViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PostTourWelcomeBackActivity : Hilt_PostTourWelcomeBackActivity() {
    object IntentBuilder {

        const val SURVEY_DTO = "surveyDto"

        /**
         * Builds the launching intent; the DTO stored under SURVEY_DTO is the value surveyDto
         * later reads back.
         */
        fun build(context: Context, surveyDto: PostTourWelcomeBackSurveyDTO): Intent {
            return Intent(context, PostTourWelcomeBackActivity::class.java).apply {
                putExtra(SURVEY_DTO, surveyDto)
            }
        }
    }

    companion object {

        /**
         * Accepts an integer notification id
         */
        const val NOTIFICATION_ID =
            "com.garraro.android.activity.PostTourWelcomeBackActivity.NOTIFICATION_ID"
    }

    /**
     * Read on first access, which is the view model's creation or a fragment push. The cast throws
     * if the launching intent lacks this extra, so the activity must be started through
     * IntentBuilder.
     */
    internal val surveyDto: PostTourWelcomeBackSurveyDTO by lazy {
        intent.getSerializableExtra(IntentBuilder.SURVEY_DTO) as PostTourWelcomeBackSurveyDTO
    }

    @Inject
    lateinit var factory: PostTourWelcomeBackViewModel.Factory
    @Inject
    lateinit var homeUseCase: HomeUseCase
    @Inject
    lateinit var postTourWelcomeBackUseCase: PostTourWelcomeBackUseCase
    @Inject
    lateinit var notificationController: NotificationController

    @Inject
    lateinit var gson: Gson

    /**
     * Created through the assisted factory so the view model receives the same survey DTO the
     * fragments get.
     */
    private val viewModel by assistedViewModel {
        factory.create(surveyDto)
    }

    private var currentFragment: Fragment? = null

    private var backButtonEnabled = false

    override var trackingPageName = "welcome_back"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.elevation = 0f
        setBackButtonEnabled(false)
        // The layout is set before observing because the first Loading state adds a fragment into
        // ptwb_container, which must already exist.
        setContentView(R.layout.post_tour_welcome_back)
        observeTourSurveyViewModel()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground, and deletes the notification only while the
        // controller still reports it.
        deleteNotificationAsNeeded()
    }

    private fun deleteNotificationAsNeeded() {
        // The nullable cast lets a launch without a notification id pass null instead of failing.
        val notificationId =
            intent.getSerializableExtra(NOTIFICATION_ID) as Int?
        if (notificationController.getNotificationById(notificationId) != null) {
            notificationController.deleteNotification(this, notificationId)
        }
    }

    override fun onBackPressed() {
        // Back does not pop fragments or finish directly; the view model answers with a state such
        // as HomeFeedback.Initialized with isBack set, or a terminal state.
        viewModel.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow follows the same path as the system back button and also records a
        // tracking event.
        return if (item.itemId == android.R.id.home) {
            viewModel.onBackPressed()
            trackBackButtonClickEvent()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setBackButtonEnabled(enabled: Boolean) {
        backButtonEnabled = enabled
        // Both flags are set so the up arrow is shown and also responds to clicks.
        supportActionBar?.setDisplayHomeAsUpEnabled(enabled)
        supportActionBar?.setHomeButtonEnabled(enabled)
    }

    private fun observeTourSurveyViewModel() {
        viewModel.state.observe(this) {
            require exhaustive when (it) {

                PostTourWelcomeBackViewModel.State.HomeFeedback.Loading -> {
                    pushFragment(PostTourWelcomeBackHomeFeedbackFragment.Factory.newInstance(surveyDto = surveyDto))
                    setBackButtonEnabled(false)
                }

                is PostTourWelcomeBackViewModel.State.HomeFeedback.Initialized -> {
                    // For example, pressing back on the follow-up step can yield Initialized with
                    // isBack true, and popping the top entry removes the follow-up fragment and
                    // shows the home feedback fragment again.
                    if (it.isBack) {
                        supportFragmentManager.popBackStackImmediate()
                    }
                    setBackButtonEnabled(false)
                }

                PostTourWelcomeBackViewModel.State.HomeFeedback.NextReady -> {
                    // do nothing
                }

                PostTourWelcomeBackViewModel.State.FollowupRequest.Loading -> {
                    pushFragment(PostTourWelcomeBackFollowupRequestFragment.Factory.newInstance(surveyDto = surveyDto))
                    setBackButtonEnabled(true)
                }

                PostTourWelcomeBackViewModel.State.FollowupRequest.Initialized,
                PostTourWelcomeBackViewModel.State.FollowupRequest.SubmitReady,
                PostTourWelcomeBackViewModel.State.Submitting,
                -> {
                    // do nothing in these states
                }

                PostTourWelcomeBackViewModel.State.Submitted,
                PostTourWelcomeBackViewModel.State.Canceled,
                is PostTourWelcomeBackViewModel.State.Error,
                -> {
                    if (it is PostTourWelcomeBackViewModel.State.Error) {
                        // Only the Error state carries a message, which is logged before the
                        // activity closes.
                        Logger.exception(Exception(it.message))
                    }
                    setResult(it)
                    finish()
                }
            }
        }
    }

    private fun setResult(resultState: PostTourWelcomeBackViewModel.State) {
       // Only Submitted yields RESULT_OK with the thank-you message; Canceled and Error both return
       // RESULT_CANCELED.
       val resultCode = if (resultState is PostTourWelcomeBackViewModel.State.Submitted) {
            RESULT_OK
        } else if (resultState is PostTourWelcomeBackViewModel.State.Canceled) {
            RESULT_CANCELED
        } else {
           RESULT_CANCELED
        }
        if (resultCode == RESULT_OK) {
            // The thank-you text is attached under EXTRA_RESULT_USER_MESSAGE only for a successful
            // submit.
            setResult(resultCode, Intent().putExtra("EXTRA_RESULT_USER_MESSAGE", getThankYouMessage()))
        } else {
            setResult(resultCode)
        }
    }

    private fun getThankYouMessage(): String {
        // With no agent data, or a blank name, the generic title is used. An associate agent gets
        // the associate format with no argument, while a named lead agent is formatted into the
        // lead-agent string.
        val agentData = viewModel.getAgentData()
        val thankYouMessage: String

        if (agentData == null) {
            thankYouMessage = getString(R.string.post_tour_welcome_back_finished_title)
        } else if (agentData.isAssociateAgent) {
            thankYouMessage = getString(R.string.post_tour_welcome_back_finished_title_assoc_agent_format)
        } else if (agentData.agentFullName.isNotBlank()) {
            thankYouMessage = getString(R.string.post_tour_welcome_back_finished_title_lead_agent_format, agentData.agentFullName)
        } else {
            thankYouMessage = getString(R.string.post_tour_welcome_back_finished_title)
        }
        return thankYouMessage
    }

    private fun pushFragment(fragment: Fragment) {
        // The fragment is added rather than replaced and put on the back stack, so the earlier
        // step stays underneath and popBackStackImmediate can return to it.
        supportFragmentManager.beginTransaction()
            .add(R.id.ptwb_container, fragment)
            .addToBackStack(null)
            .commit()
        currentFragment = fragment
    }
}
