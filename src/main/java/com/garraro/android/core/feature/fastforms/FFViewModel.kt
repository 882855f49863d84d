/*
 * Runs a multi-section form screen: on creation it loads the form through the use case, wraps it
 * in a populated template and publishes the first visible section through parentState, while
 * separately listening for login events. The UI then sets currentSectionId, which drives
 * currentSection and the footer button, and calls updateComponent on edits and loadNextSection on
 * the button. loadNextSection may first check that a typed email is unregistered, then either
 * reports the next section id or submits. Submitting can register the user first, after which
 * parentState ends in SubmissionComplete or an error. Most methods read ffPopulatedTemplate, so
 * they must run only after the form has loaded.
 */
package com.garraro.android.core.feature.fastforms

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.garraro.android.core.domain.FastFormsUseCase
import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.feature.fastforms.configs.DemoConfig
import com.garraro.android.core.feature.fastforms.configs.FastFormsConfig
import com.garraro.android.core.feature.fastforms.enums.FFPiiType
import com.garraro.android.core.feature.fastforms.fragments.FastFormsFragmentArgs
import com.garraro.android.core.feature.fastforms.models.FFComponent
import com.garraro.android.core.feature.fastforms.uimodels.FFChildOrder
import com.garraro.android.core.feature.fastforms.uimodels.FFPopulatedStructure
import com.garraro.android.core.feature.fastforms.uimodels.FFPopulatedTemplate
import com.garraro.android.core.model.Login
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.OpenForTest
import com.garraro.android.core.util.extensions.toUiState
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.uikit.compose.component.FooterConfig

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

class FFViewModel @Inject constructor(
  statsDUseCase: StatsDUseCase,
  private val ffUseCase: FastFormsUseCase,
  private val fastFormsFragmentArgs: FastFormsFragmentArgs,
  private val loginManager: LoginManager,
  private val loginUseCase: LoginUseCase,
  private val bouncer: Bouncer,
  private val ffRiftTracker: FFRiftTracker,
) : BaseViewModel() {

  /**
   * Set only when the form loads; any earlier read throws because it is lateinit.
   */
  @OpenForTest
  lateinit var ffPopulatedTemplate: FFPopulatedTemplate
  /**
   * Loading until the form loads, then the ids of the sections to show; Error after a failed load
   * or submit, and SubmissionComplete after a successful submit.
   */
  var parentState: UiState<FFChildOrder> by mutableStateOf(UiState.Loading())
    private set
  var currentSectionId: String = ""
    set(value) {
      // Stored before any check, so an ignored id is still kept, and the lookup below, which reads
      // currentSectionId, sees the new value.
      field = value
      val state = parentState
      if (state is UiState.DataLoaded && value.isNotBlank()) {
        val ffPopulatedStructure = ffPopulatedTemplate.ffSections.firstOrNull { structure ->
          structure.ffComponent.value.id == currentSectionId
        }

        if (ffPopulatedStructure != null) {
          currentSection = UiState.DataLoaded(ffPopulatedStructure)
          // With three visible sections, index 2 equals lastIndex and gets the submit text, while
          // indexes 0 and 1 get the continue text.
          val sectionIndex =
            ffPopulatedTemplate.nonHiddenSections.indexOf(ffPopulatedStructure)
          footerConfig = footerConfig.copy(
            bottomButtonId =
            if (sectionIndex == ffPopulatedTemplate.nonHiddenSections.lastIndex) {
              fastFormsFragmentArgs.fastFormsConfig.submitText
            } else {
              fastFormsFragmentArgs.fastFormsConfig.continueText
            },
            bottomButtonEnabled = ffPopulatedStructure.hasValidChildren,
            showLoading = false
          )
        }
      } else {
        return
      }
    }
  var currentSection: UiState<FFPopulatedStructure> by mutableStateOf(UiState.Loading())
    private set
  var footerConfig: FooterConfig by mutableStateOf(
    FooterConfig(fastFormsFragmentArgs.fastFormsConfig.continueText)
  )
    private set
  /**
   * Holds the last checked email and whether it is unregistered; every login event resets it to
   * Initialized.
   */
  var isEmailUniqueState by mutableStateOf<UiState<Pair<String, Boolean>>>(UiState.Initialized())
    private set

  @OpenForTest
  var hasLoginThroughFF: Boolean = false

  /**
   * Kept so submitForm can stop login-event handling before it registers a user.
   */
  private val loginDisposable: Disposable

  init {
    // NewLogin and LoginUpdate map to true and any other event to false, so a logout-type event
    // clears the flag without reloading.
    loginDisposable = loginManager.loginEventProcessor
      .map { it is LoginEvent.NewLogin || it is LoginEvent.LoginUpdate }
      .subscribeScoped { hasLogin ->
        resetEmailUniqueState()
        hasLoginThroughFF = hasLogin

        if (hasLoginThroughFF) {
          footerConfig = footerConfig.copy(showLoading = true)
          verifyLoginState()
        }
      }

    // On success the login check runs before the first section is published, and first() needs at
    // least one visible section.
    ffUseCase.createForm(fastFormsFragmentArgs.fastFormsConfig)
      .map { FFPopulatedTemplate.createFFPopulatedTemplate(it, bouncer) }
      .subscribeScoped(
        onError = { error ->
          parentState = UiState.Error(error)
        },
        onSuccess = { ffPopulatedTemplate ->
          this.ffPopulatedTemplate = ffPopulatedTemplate
          verifyLoginState()

          parentState = UiState.DataLoaded(
            FFChildOrder(ffPopulatedTemplate.nonHiddenSections.first().ffComponent.value.id)
          )
        },
      )
  }

  /**
   * currentSectionId must be a visible section, otherwise the index is -1 and the lookup throws.
   * If the email check passes, the method calls itself, and the second pass finds the cached
   * result and moves on.
   */
  fun loadNextSection(onLoad: (String) -> Unit) {
    val sections = ffPopulatedTemplate.nonHiddenSections
    val currentSectionIndex = sections.indexOfFirst { it.ffComponent.value.id == currentSectionId }
    val currentPopulatedSection = sections[currentSectionIndex]
    val emailComponent = currentPopulatedSection.ffComponentEmail
    // Counts as unique only if the cached email equals the field's current value, so editing a
    // checked email forces a new check.
    val isEmailUnique = (isEmailUniqueState as? UiState.DataLoaded<Pair<String, Boolean>>)?.data
      ?.let { it.first == emailComponent?.value && it.second } ?: false

    if (!isLogin() && emailComponent != null && !isEmailUnique) {
      verifyEmail(emailComponent.value)
        .toUiState()
        .subscribeScoped { emailState ->
          isEmailUniqueState = emailState
          (emailState as? UiState.DataLoaded<Pair<String, Boolean>>)?.data?.takeIf { it.second }?.let {
            loadNextSection(onLoad)
          }
        }
    } else {
      if (!currentPopulatedSection.hasValidChildren) {
        // The footer is left alone unless a section has been loaded.
        if (currentSection !is UiState.DataLoaded ||
          (currentSection as UiState.DataLoaded<FFPopulatedStructure>).data == null
        ) {
          // Unknown state, return early
          return
        }
        footerConfig = footerConfig.copy(bottomButtonEnabled = false)
        return
      }

      // For example, at index 0 of three sections, onLoad gets the id of the section at index 1.
      if (currentSectionIndex == sections.lastIndex) {
        submitForm()
      } else {
        onLoad(sections[currentSectionIndex + 1].ffComponent.value.id)
      }
    }
  }

  fun updateComponent(ffComponent: FFComponent, value: String) {
    // Unknown ids are ignored, and an unchanged value skips validation and the footer update.
    val component = ffPopulatedTemplate.ffComponentsMap[ffComponent.id] ?: return

    if (component.value.value != value) {
      component.value = component.value.copy(value = value)
      ffPopulatedTemplate.validateComponent(component.value)
      (currentSection as? UiState.DataLoaded<FFPopulatedStructure>)?.data?.let { section ->
        footerConfig = footerConfig.copy(bottomButtonEnabled = section.hasValidChildren)
      }
    }
  }

  /**
   * Loading is shown at call time, and the pair's flag is true when the email is not registered.
   */
  private fun verifyEmail(email: String): Single<Pair<String, Boolean>> {
    footerConfig = footerConfig.copy(showLoading = true)

    return loginUseCase.isEmailRegistered(email)
      .map { Pair(email, !it.exists) }
  }

  private fun submitForm() {
    (currentSection as? UiState.DataLoaded)?.data?.ffComponent?.value?.let { component ->
      ffRiftTracker.trackClick(component, "ff_submit_form")
    }
    footerConfig = footerConfig.copy(showLoading = true)

    // Demo configs skip the network submit. A logged-out user with ffLogin registers first below.
    // The submit is deferred, so it reads the login only when it runs, after any registration.
    val submitObservable = if (fastFormsFragmentArgs.fastFormsConfig is DemoConfig) {
      Completable.complete()
    } else {
      Completable.defer { ffUseCase.submitData(ffPopulatedTemplate) }
    }
    var formObservable = submitObservable

    // Registration runs only for a form with login data and a logged-out user; if it fails, the
    // submit is skipped and onError runs.
    ffPopulatedTemplate.ffLogin?.let { ffLogin ->
      if (!isLogin()) {
        // After this, login events no longer update hasLoginThroughFF or rerun verifyLoginState
        // for the rest of this view model.
        loginDisposable.dispose()

        formObservable = loginUseCase.registerUser(
          email = ffLogin.email,
          registrationReason = RegistrationReason.FastForms,
          firstName = ffLogin.firstName,
          lastName = ffLogin.lastName,
          phoneNumber = ffLogin.phone
        )
          .flatMapCompletable {
            submitObservable
          }
      }
    }

    // Both outcomes clear the loading indicator before changing parentState.
    formObservable
      .subscribeScoped(
        onError = { error ->
          footerConfig = footerConfig.copy(showLoading = false)
          parentState = UiState.Error(error)
        },
        onComplete = {
          footerConfig = footerConfig.copy(showLoading = false)
          parentState = SubmissionComplete(
            fastFormsFragmentArgs.fastFormsConfig,
          )
        },
      )
  }

  private fun verifyLoginState() {
    // Without a component keyed by LOGIN_KEY, nothing happens, not even prefilling from the login.
    val ffComponentFromTemplate = ffPopulatedTemplate.ffComponentsMap.values.firstOrNull {
      it.value.dataKey == LOGIN_KEY
    }?.value

    if (ffComponentFromTemplate != null) {
      // The callback fills PII fields inside isLogin, before the login component is set to true or
      // false and validated.
      updateComponent(
        ffComponentFromTemplate,
        isLogin {
          updateComponentsWithLoginInfo(it)
        }.toString()
      )
      reloadSections()
    }
  }

  private fun reloadSections() {
    // A blank id means no section has been shown yet, so there is no order to rebuild.
    if (currentSectionId.isBlank()) {
      return
    }

    val nonHiddenSections = ffPopulatedTemplate.nonHiddenSections

    if (nonHiddenSections.isEmpty()) {
      return
    }

    parentState = UiState.Loading()
    // With four sections valid, valid, invalid, invalid, this is 2, so sections 1 and 2 are shown
    // after the first. If the first section is invalid, 1..0 is an empty range.
    var visualizedSections = nonHiddenSections.indexOfFirst { !it.hasValidChildren }

    if (visualizedSections < 0) {
      visualizedSections = nonHiddenSections.lastIndex
    }

    val childOrder = FFChildOrder(
      nonHiddenSections.first().ffComponent.value.id,
      if (nonHiddenSections.size == 1) {
        mutableListOf()
      } else {
        nonHiddenSections.slice(1..visualizedSections)
          .map { it.ffComponent.value.id }.toMutableList()
      }
    )
    footerConfig = footerConfig.copy(showLoading = false)
    parentState = UiState.DataLoaded(childOrder)
  }

  /**
   * A non-null demo override wins: true with no login still returns true, and false hides a real
   * login. The callback runs only for a real login not overridden to false.
   */
  private fun isLogin(onLogin: (Login) -> Unit = {}): Boolean {
    val login = loginManager.currentLogin
    // A demo config can force the login flow on or off unless the user logged in through the form
    val showLoginFlow = if (!hasLoginThroughFF) {
      (fastFormsFragmentArgs.fastFormsConfig as? DemoConfig)?.showLoginFlow
    } else {
      null
    }
    val isLoggedIn = login != null && showLoginFlow != false

    if (isLoggedIn) {
      login?.let(onLogin)
    }

    return showLoginFlow ?: isLoggedIn
  }

  private fun updateComponentsWithLoginInfo(login: Login) {
    ffPopulatedTemplate.ffComponentsMap.values.forEach { populatedComponent ->
      populatedComponent.value.apply {
        // Unknown or missing PII types, and login fields that are null, leave the component
        // unchanged, and nothing here revalidates it.
        val value = when (populatedComponent.value.ffPiiType) {
          null, FFPiiType.Unknown -> null
          FFPiiType.Email -> login.primaryEmail
          FFPiiType.FirstName -> login.firstName
          FFPiiType.LastName -> login.lastName
          FFPiiType.TelephoneNumber -> login.phoneNumber
        }

        value?.let {
          populatedComponent.value = this.copy(value = it)
        }
      }
    }
  }

  /**
   * Also turns off the loading indicator, which verifyEmail may have turned on.
   */
  fun resetEmailUniqueState() {
    isEmailUniqueState = UiState.Initialized()
    footerConfig = footerConfig.copy(showLoading = false)
  }

  private companion object {
    /**
     * The dataKey of the component whose value is set to true or false by the login check.
     */
    const val LOGIN_KEY = "isLoggedIn"
  }

  /**
   * A terminal parentState with no section order that carries the config of the submitted form.
   */
  class SubmissionComplete(
    val fastFormsConfig: FastFormsConfig,
  ) : UiState<FFChildOrder>
}
