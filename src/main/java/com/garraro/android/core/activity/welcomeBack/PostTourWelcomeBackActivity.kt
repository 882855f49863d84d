/*
 * Runs a two-step post-tour survey, first a home feedback screen and then a follow-up request
 * screen, driven by the state that PostTourWelcomeBackViewModel emits. The survey DTO comes either
 * from an intent built by IntentBuilder or, when that extra is missing, from
 * postTourWelcomeBackUseCase, after which it is written back into the intent so the lazy surveyDto
 * and the view model factory can read it. The activity observes the view model state only once the
 * DTO is in the intent. Loading states push fragments onto the back stack, and the Submitted,
 * Canceled and Error states set the activity result and finish.
 */
package com.garraro.android.core.activity.welcomeBack

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.garraro.android.core.R
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.PostTourWelcomeBackUseCase
import com.garraro.android.core.fragment.welcomeBack.PostTourWelcomeBackFollowupRequestFragment
import com.garraro.android.core.fragment.welcomeBack.PostTourWelcomeBackHomeFeedbackFragment
import com.garraro.android.core.net.retrofit.tour.PostTourWelcomeBackSurveyDTO
import com.garraro.android.core.notifications.NotificationController
import com.garraro.android.core.viewmodel.welcomeBack.PostTourWelcomeBackViewModel
import com.garraro.android.core.viewmodel.welcomeBack.PostTourWelcomeBackViewModel.State
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

@AndroidEntryPoint
class PostTourWelcomeBackActivity : Hilt_PostTourWelcomeBackActivity() {

  @Inject
  lateinit var factory: PostTourWelcomeBackViewModel.Factory

  @Inject
  lateinit var gson: Gson

  @Inject
  lateinit var homeUseCase: HomeUseCase

  @Inject
  lateinit var notificationController: NotificationController

  @Inject
  lateinit var postTourWelcomeBackUseCase: PostTourWelcomeBackUseCase

  private val surveyDto: PostTourWelcomeBackSurveyDTO by lazy {
    // Requires the SURVEY_DTO extra, as IntentBuilder.build supplies (or onCreate puts once fetched).
    // The cast throws if the extra is absent.
    intent.getSerializableExtra(IntentBuilder.SURVEY_DTO) as PostTourWelcomeBackSurveyDTO
  }
  /**
   * The view model is created lazily on first access, and its factory reads surveyDto, so
   * viewModel must not be touched before the SURVEY_DTO extra exists; the key and saved-state
   * handle are not used.
   */
  private val viewModel: PostTourWelcomeBackViewModel by viewModels {
    object : AbstractSavedStateViewModelFactory(this, intent.extras) {
      override fun <T : ViewModel> create(
          key: String,
          modelClass: Class<T>,
          handle: SavedStateHandle
      ): T {
        return factory.create(surveyDto) as T
      }
    }
  }

  override var trackingPageName: String = "welcome_back"

  private var currentFragment: Fragment? = null
  /**
   * Mirrors the up-button state; onCreate applies the initial false before any fragment is shown.
   */
  private var backButtonEnabled: Boolean = false

  /* ********************************* Lifecycle Methods ********************************* */

  override fun onCreate(savedInstanceState: Bundle?) {
    // Opt into edge-to-edge before super.onCreate()
    WindowCompat.setDecorFitsSystemWindows(window, false)
    super.onCreate(savedInstanceState)
    supportActionBar?.elevation = 0F
    setBackButtonEnabled(backButtonEnabled)
    setContentView(R.layout.post_tour_welcome_back)

    // Apply inset padding to root layout
    val rootLayout = findViewById<View>(R.id.root_layout)
    // Pads the root by the system bar insets so content sits between the status and navigation
    // bars under edge-to-edge; returning CONSUMED stops child views from receiving the same insets
    // again.
    ViewCompat.setOnApplyWindowInsetsListener(rootLayout) { v, windowInsets ->
      val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
      v.updatePadding(top = insets.top, bottom = insets.bottom)
      WindowInsetsCompat.CONSUMED
    }

    // Set navigation bar icon colour for pre-API 35
    if (Build.VERSION.SDK_INT < 35) {
      val windowInsetsController =
          WindowInsetsControllerCompat(window, window.decorView)
      // Below API 35 the navigation bar icons are made dark on a light app theme and light on a
      // dark one.
      windowInsetsController.isAppearanceLightNavigationBars =
          !ThemeManager(this).isAppDarkThemeForNonComposable()
    }

    onBackPressedDispatcher.addCallback(
        this,
        object : OnBackPressedCallback(true) {
          override fun handleOnBackPressed() {
            // Without the extra the survey is still being fetched, so back closes the screen
            // instead of creating a view model that would read a missing DTO.
            if (intent.hasExtra(IntentBuilder.SURVEY_DTO)) {
              viewModel.onBackPressed()
            } else {
              finish()
            }
          }
        }
    )
    // The push's intent (WelcomeBackNotification) carries no survey: it is fetched first, then read from the intent.
    if (intent.hasExtra(IntentBuilder.SURVEY_DTO)) {
      observeTourSurveyViewModel()
    } else {
      // On success the DTO is put into the intent before observing, because surveyDto and the
      // factory read it from there; on failure the error is logged and the screen closes.
      compositeDisposable.add(
          postTourWelcomeBackUseCase.getWelcomeBackSurveyData()
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe({
                intent.putExtra(IntentBuilder.SURVEY_DTO, it)
                observeTourSurveyViewModel()
              }, {
                Logger.exception(it)
                finish()
              })
      )
    }
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, so the notification that opened this screen is removed even when the
    // activity comes back from the background.
    deleteNotificationAsNeeded()
  }

  /* ********************************* Support Action Bar Methods ********************************* */

  @Suppress("DEPRECATION")
  private fun deleteNotificationAsNeeded() {
    // The extra is cast to a nullable Int, so an absent extra gives null; deletion happens only
    // when the lookup returns a notification.
    val id: Int? = intent.getSerializableExtra(NOTIFICATION_ID) as Int?
    val notification = notificationController.getNotificationById(id)
    notification?.let {
      notificationController.deleteNotification(this, id)
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar up arrow goes through the view model's back handling and is tracked;
    // setBackButtonEnabled shows it only on the follow-up step.
    return if (item.itemId == android.R.id.home) {
      viewModel.onBackPressed()
      trackBackButtonClickEvent()
      true
    } else {
      super.onOptionsItemSelected(item)
    }
  }

  /**
   * Stores the flag and applies it to both the up indicator and the home button; both calls are
   * skipped when there is no action bar.
   */
  private fun setBackButtonEnabled(enabled: Boolean) {
    backButtonEnabled = enabled
    supportActionBar?.setDisplayHomeAsUpEnabled(enabled)
    supportActionBar?.setHomeButtonEnabled(enabled)
  }

  /* ********************************* ViewModel Methods ********************************* */

  private fun observeTourSurveyViewModel() {
    viewModel.state.observe(
        this,
        Observer {
          // Loading states push the next screen; HomeFeedback.Initialized with isBack pops the
          // follow-up fragment, returning to home feedback; the other intermediate states need no
          // activity change.
          when (it) {
            State.HomeFeedback.Loading -> {
              pushFragment(PostTourWelcomeBackHomeFeedbackFragment.Factory.newInstance(surveyDto))
              setBackButtonEnabled(false)
            }
            is State.HomeFeedback.Initialized -> {
              if (it.isBack) {
                // The pop runs synchronously, so the follow-up fragment is gone before the up
                // button is hidden.
                supportFragmentManager.popBackStackImmediate()
              }
              setBackButtonEnabled(false)
            }
            State.HomeFeedback.NextReady -> Unit /* Do Nothing */
            State.FollowupRequest.Loading -> {
              pushFragment(
                  PostTourWelcomeBackFollowupRequestFragment.Factory.newInstance(surveyDto)
              )
              setBackButtonEnabled(true)
            }
            State.FollowupRequest.Initialized -> Unit /* Do Nothing */
            State.FollowupRequest.SubmitReady -> Unit /* Do Nothing */
            State.Submitting -> Unit /* Do Nothing */
            // For these three states the error message is logged if there is one, then the result
            // is set and the activity finishes.
            State.Submitted,
            State.Canceled,
            is State.Error -> {
              if (it is State.Error) {
                Logger.exception(Exception(it.message))
              }
              setResult(it)
              finish()
            }
          }
        }
    )
  }

  /* ********************************* Utils ********************************* */

  private fun setResult(state: State) {
    // Only Submitted returns RESULT_OK with the thank-you message. Canceled and Error yield
    // RESULT_CANCELED with no extras.
    val result =
        if (state is State.Submitted) {
          RESULT_OK
        } else if (state is State.Canceled) {
          RESULT_CANCELED
        } else {
          RESULT_CANCELED
        }
    // Only RESULT_OK carries the EXTRA_RESULT_USER_MESSAGE extra with the thank-you text.
    if (result == RESULT_OK) {
      val intent = Intent().apply { putExtra("EXTRA_RESULT_USER_MESSAGE", getThankYouMessage()) }
      setResult(result, intent)
    } else {
      setResult(result)
    }
  }

  /**
   * Picks the thank-you text from the view model's agent data: the generic title when there is
   * none, the associate-agent text when isAssociateAgent is set, and the lead-agent format filled
   * with agentFullName when that name is not blank. For example, isAssociateAgent false with a
   * blank name falls back to the generic title.
   */
  private fun getThankYouMessage(): String {
    val agentData = viewModel.agentData
    return if (agentData == null) {
      getString(R.string.post_tour_welcome_back_finished_title)
    } else {
      if (agentData.isAssociateAgent) {
        getString(R.string.post_tour_welcome_back_finished_title_assoc_agent_format)
      } else {
        if (agentData.agentFullName.isNotBlank()) {
          getString(
              R.string.post_tour_welcome_back_finished_title_lead_agent_format,
              agentData.agentFullName
          )
        } else {
          getString(R.string.post_tour_welcome_back_finished_title)
        }
      }
    }
  }

  /**
   * Adds rather than replaces, so the earlier fragment stays under the new one, and the back-stack
   * entry is what popBackStackImmediate later undoes; commit is scheduled, not immediate.
   */
  private fun pushFragment(fragment: Fragment) {
    supportFragmentManager.beginTransaction()
        .add(R.id.ptwb_container, fragment)
        .addToBackStack(null)
        .commit()
    currentFragment = fragment
  }

  /**
   * Builds the launch intent with the survey attached, so this path skips the fetch in onCreate
   * and observes the view model straight away.
   */
  object IntentBuilder {

    const val SURVEY_DTO = "surveyDto"

    fun build(context: Context, surveyDto: PostTourWelcomeBackSurveyDTO): Intent {
      return Intent(context, PostTourWelcomeBackActivity::class.java).apply {
        putExtra(SURVEY_DTO, surveyDto)
      }
    }
  }

  companion object {

    /**
     * Key for the extra that deleteNotificationAsNeeded reads with getSerializableExtra and casts
     * to Int?.
     */
    const val NOTIFICATION_ID: String =
        "com.garraro.android.core.activity.PostTourWelcomeBackActivity.NOTIFICATION_ID"
  }
}
