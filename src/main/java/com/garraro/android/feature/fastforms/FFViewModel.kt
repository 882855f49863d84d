/*
 * Drives a multi-section form screen: on creation it builds a populated template from the
 * configured form and exposes Compose state for the visible section order (parentState), the
 * section being shown (currentSection), the footer button and an email-uniqueness check. The UI
 * sets currentSectionId to show a section, calls updateComponent as inputs change, and calls
 * loadNextSection on continue. That call checks email uniqueness for logged-out users, blocks
 * invalid sections, advances, or submits on the last section. Login events from LoginManager copy
 * login data into the template's fields and recompute which sections are revealed. Submission may
 * register the user first, then ends in SubmissionComplete or an error state.
 */
package com.garraro.android.feature.fastforms

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.garraro.android.domain.FastFormsUseCase
import com.garraro.android.domain.LoginEvent
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.LoginUseCase
import com.garraro.android.feature.fastforms.configs.DemoConfig
import com.garraro.android.feature.fastforms.configs.FastFormsConfig
import com.garraro.android.feature.fastforms.enums.FFPiiType
import com.garraro.android.feature.fastforms.fragments.FastFormsFragmentArgs
import com.garraro.android.feature.fastforms.models.FFComponent
import com.garraro.android.feature.fastforms.uimodels.FFChildOrder
import com.garraro.android.feature.fastforms.uimodels.FFPopulatedStructure
import com.garraro.android.feature.fastforms.uimodels.FFPopulatedTemplate
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.model.Login
import com.garraro.android.uikit.compose.component.FooterConfig
import com.garraro.android.util.Bouncer
import com.garraro.android.util.OpenForTest
import com.garraro.android.util.extensions.toUiState
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.UiState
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
) : BaseViewModel(statsDUseCase) {
    /**
     * Kept so submitForm can stop listening to login events before it registers a new user; after
     * disposal, no login event can reset the email check or rerun verifyLoginState.
     */
    private val loginDisposable: Disposable

    /**
     * Assigned only when createForm succeeds in init; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @OpenForTest
    lateinit var ffPopulatedTemplate: FFPopulatedTemplate

    /**
     * Starts as Loading, then becomes one of three states: DataLoaded with the section order to
     * show, Error when loading or submitting fails, or SubmissionComplete after a successful
     * submit. Only the DataLoaded case lets the currentSectionId setter act.
     */
    var parentState: UiState<FFChildOrder> by mutableStateOf(UiState.Loading())
        private set

    /**
     * Setting this switches the shown section. The setter looks the id up in all sections, hidden
     * ones included, but judges "last" only among non-hidden ones.
     */
    var currentSectionId: String = ""
        set(value) {
            field = value
            // Once the form is loaded, show the section with the new id.
            if (parentState is UiState.DataLoaded<*> && currentSectionId.isNotBlank()) {
                ffPopulatedTemplate.ffSections.find { it.ffComponent.value.id == currentSectionId }
                    ?.let { currentSection ->
                        this.currentSection = UiState.DataLoaded(currentSection)
                        // E.g. with three non-hidden sections and the current one at index 2,
                        // indexOf gives 2, which equals lastIndex, so the button shows submitText
                        // instead of continueText.
                        val isLast =
                            ffPopulatedTemplate.nonHiddenSections.indexOf(currentSection) == ffPopulatedTemplate.nonHiddenSections.lastIndex
                        footerConfig = footerConfig.copy(
                            continueText = when {
                                isLast -> fastFormsFragmentArgs.getFastFormsConfig().submitText
                                else -> fastFormsFragmentArgs.getFastFormsConfig().continueText
                            },
                            isEnabled = currentSection.hasValidChildren,
                            isLoading = false
                        )
                    }
            }
        }

    var currentSection: UiState<FFPopulatedStructure> by mutableStateOf(UiState.Loading())
        private set

    var footerConfig by mutableStateOf(
        FooterConfig(
            continueText = fastFormsFragmentArgs.getFastFormsConfig().continueText
        )
    )
        private set

    /**
     * Holds the last checked email paired with whether it is unregistered (true means free to
     * use); loadNextSection reuses it to skip a repeat check for the same email.
     */
    var isEmailUniqueState: UiState<Pair<String, Boolean>> by mutableStateOf(
        UiState.Initialized()
    )
        private set

    /**
     * Overwritten on each login event, true only for NewLogin or LoginUpdate. While true, isLogin
     * ignores the demo config's showLoginFlow.
     */
    @OpenForTest
    var hasLoginThroughFF: Boolean = false

    init {
        // Every login event clears the cached email check and the footer spinner. A NewLogin or
        // LoginUpdate then turns the spinner back on and reruns verifyLoginState to copy the login
        // into the form.
        loginDisposable = loginManager.loginEventProcessor
            .map { it is LoginEvent.NewLogin || it is LoginEvent.LoginUpdate }
            .subscribeScoped {
                resetEmailUniqueState()
                hasLoginThroughFF = it
                if (hasLoginThroughFF) {
                    footerConfig = footerConfig.copy(isLoading = true)
                    verifyLoginState()
                }
            }

        ffUseCase.createForm(fastFormsFragmentArgs.getFastFormsConfig())
            .map {
                FFPopulatedTemplate.createFFPopulatedTemplate(it, bouncer)
            }
            .subscribeScoped({
                parentState = UiState.Error(it)
            }, {
                ffPopulatedTemplate = it
                // Runs before any section is shown, so currentSectionId is still blank and its
                // reloadSections call returns early. The order set just below, with only the first
                // non-hidden section, is what the UI gets.
                verifyLoginState()
                val orderList = FFChildOrder(
                    ffPopulatedTemplate.nonHiddenSections.first().ffComponent.value.id
                )
                parentState = (UiState.DataLoaded(orderList))
            })
    }

    /**
     * Handles the continue button, with checks in this order: email uniqueness on sections with an
     * email field while logged out, then section validity, then advancing via onLoad with the next
     * section's id, or submitting on the last section.
     */
    fun loadNextSection(onLoad: (nextSectionId: String) -> Unit) {
        val nonHiddenSections = ffPopulatedTemplate.nonHiddenSections
        val currentSectionIndex = nonHiddenSections.indexOfFirst {
            it.ffComponent.value.id == currentSectionId
        }
        val currentSection = nonHiddenSections[currentSectionIndex]
        val currentSectionEmail = currentSection.ffComponentEmail
        if (!isLogin() && currentSectionEmail != null && isEmailUniqueState
                .let { (it as? UiState.DataLoaded)?.data }
                ?.let { it.first == currentSectionEmail.value && it.second } != true
        ) {
            verifyEmail(currentSectionEmail.value).toUiState()
                .subscribeScoped {
                    isEmailUniqueState = it
                    // Only an unregistered email retries loadNextSection, which then passes the
                    // cached check. A registered email leaves the false result in
                    // isEmailUniqueState and does not advance.
                    if (it.let { data -> (data as? UiState.DataLoaded)?.data?.second } == true) {
                        loadNextSection(onLoad)
                    }
                }
        } else if (!currentSection.hasValidChildren) {
            // The footer is disabled only once a section is being shown.
            if ((this.currentSection as? UiState.DataLoaded)?.data != null) {
                footerConfig = footerConfig.copy(isEnabled = false)
            }
        } else if (currentSectionIndex != nonHiddenSections.lastIndex) {
            val nextSection = nonHiddenSections[currentSectionIndex + 1]
            onLoad(nextSection.ffComponent.value.id)
        } else {
            submitForm()
        }
    }

    /**
     * Unknown ids and unchanged values are ignored, so repeated identical input neither
     * revalidates nor touches the footer. A new value is stored, the component is revalidated, and
     * the footer's enabled flag follows the shown section's validity.
     */
    fun updateComponent(ffComponent: FFComponent, value: String) {
        ffPopulatedTemplate.ffComponentsMap[ffComponent.id]?.let {
            if (it.value.value != value) {
                it.value = it.value.copy(value = value)
                ffPopulatedTemplate.validateComponent(it.value)
                (currentSection as? UiState.DataLoaded)?.data?.let {
                    footerConfig = footerConfig.copy(isEnabled = it.hasValidChildren)
                }
            }
        }
    }

    /**
     * Turns the footer spinner on. The returned Single yields (email, true) when the email is not
     * registered, because exists is negated.
     */
    private fun verifyEmail(email: String): Single<Pair<String, Boolean>> {
        footerConfig = footerConfig.copy(isLoading = true)
        return loginUseCase.isEmailRegistered(email)
            .map { Pair(email, !it.exists) }
    }

    /**
     * Registers the user first when the template carries login details and nobody is logged in.
     * Success and failure both clear the spinner, then replace parentState with SubmissionComplete
     * or Error.
     */
    private fun submitForm() {
        (currentSection as? UiState.DataLoaded)?.data?.ffComponent?.value?.let {
            ffRiftTracker.trackClick(it, "ff_submit_form")
        }
        footerConfig = footerConfig.copy(isLoading = true)
        val submitObservable = when {
            // Demo configs complete at once and send nothing.
            fastFormsFragmentArgs.getFastFormsConfig() is DemoConfig -> Completable.complete()
            // Deferred, so the submission reads the login only when it runs, after any registration.
            else -> Completable.defer { ffUseCase.submitData(ffPopulatedTemplate) }
        }
        val ffLogin = ffPopulatedTemplate.ffLogin
        when {
            ffLogin != null && !isLogin() -> {
                loginDisposable.dispose()
                loginUseCase.registerUser(ffLogin)
                    .flatMapCompletable {
                        submitObservable
                    }
            }
            else -> {
                submitObservable
            }
        }.subscribeScoped({
            footerConfig = footerConfig.copy(isLoading = false)
            parentState = UiState.Error(it)
        }, {
            footerConfig = footerConfig.copy(isLoading = false)
            parentState = SubmissionComplete(fastFormsFragmentArgs.getFastFormsConfig())
        })
    }

    /**
     * Sets the LOGIN_KEY component to "true" or "false" from isLogin. The isLogin argument is
     * evaluated first, so when logged in the PII fields are filled before the flag updates.
     * Sections are then re-revealed from the new validity. Without a LOGIN_KEY component nothing
     * happens, reload included.
     */
    private fun verifyLoginState() {
        ffPopulatedTemplate.ffComponentsMap.values.find { it.value.dataKey == LOGIN_KEY }
            ?.value
            ?.let { ffComponent ->
                updateComponent(
                    ffComponent = ffComponent,
                    value = isLogin {
                        updateComponentsWithLoginInfo(it)
                    }.toString()
                )
                reloadSections()
            }
    }

    /**
     * Rebuilds the visible order as every non-hidden section up to and including the first invalid
     * one. Does nothing until a section has been shown (id not blank), or when no section is
     * visible.
     */
    private fun reloadSections() {
        if (currentSectionId.isBlank()) {
            return
        }
        val nonHiddenSections = ffPopulatedTemplate.nonHiddenSections
        if (nonHiddenSections.isEmpty()) {
            return
        }
        // parentState passes through Loading before the new order is published.
        parentState = UiState.Loading()
        // Index of the first section that does not have all valid inputs; sections up to and
        // including it are shown.
        val idx = nonHiddenSections.indexOfFirst { !it.hasValidChildren }
        // If idx is less than zero, that means all inputs are valid. Load all sections.
        val lastValidIdx = if (idx < 0) nonHiddenSections.lastIndex else idx
        val orderList = FFChildOrder(
            nonHiddenSections.first().ffComponent.value.id,
            if (nonHiddenSections.size == 1) {
                mutableListOf()
            } else {
                // E.g. with validity [valid, valid, invalid, valid], idx is 2 and slice(1..2) adds
                // sections 1 and 2 after the first. If the first section is invalid, idx is 0 and
                // 1..0 is an empty range, so only the first shows.
                nonHiddenSections.slice(1..lastValidIdx).map { it.ffComponent.value.id }.toMutableList()
            }
        )
        footerConfig = footerConfig.copy(isLoading = false)
        parentState = UiState.DataLoaded(orderList)
    }

    /**
     * Outside a DemoConfig, or after a login event, the result is just whether currentLogin
     * exists. For a DemoConfig, showLoginFlow true returns true even without a login, and false
     * returns false. onLogin runs only when a login exists and the demo flag is not false.
     */
    private fun isLogin(onLogin: (Login) -> Unit = {}): Boolean {
        val currentLogin = loginManager.currentLogin
        val shouldTreatUserAsLoggedInBasedOnDemoConfig = when {
            hasLoginThroughFF -> null
            else -> (fastFormsFragmentArgs.getFastFormsConfig() as? DemoConfig)
                ?.showLoginFlow
        }
        val userTemporarilyLoggedInForDemo =
            shouldTreatUserAsLoggedInBasedOnDemoConfig != false
        val isLoggedIn = currentLogin != null && userTemporarilyLoggedInForDemo
        if (isLoggedIn) {
            currentLogin?.let { onLogin(it) }
        }
        return shouldTreatUserAsLoggedInBasedOnDemoConfig ?: isLoggedIn
    }

    /**
     * Copies the login's email, first name, last name and phone number into components with the
     * matching PII type. Other components, and fields the login returns as null, keep their
     * values. Values are set directly, without validateComponent.
     */
    private fun updateComponentsWithLoginInfo(login: Login) {
        ffPopulatedTemplate.ffComponentsMap.values.forEach {
            val getVal: ((Login) -> String?)? = when (it.value.ffPiiType) {
                FFPiiType.Email -> Login::getPrimaryEmail
                FFPiiType.FirstName -> Login::getFirstName
                FFPiiType.LastName -> Login::getLastName
                FFPiiType.TelephoneNumber -> Login::getPhoneNumber
                else -> null
            }
            getVal?.let { getLoginInfo ->
                getLoginInfo(login)?.let { loginInfo ->
                    it.value = it.value.copy(value = loginInfo)
                }
            }
        }
    }

    /**
     * Clears the cached email check and stops the footer spinner; also runs on every login event.
     */
    fun resetEmailUniqueState() {
        isEmailUniqueState = UiState.Initialized()
        footerConfig = footerConfig.copy(isLoading = false)
    }

    /**
     * Final parentState after a successful submit, carrying the config. Since it is not
     * DataLoaded, later currentSectionId changes no longer update the section or footer.
     */
    class SubmissionComplete(
        val fastFormsConfig: FastFormsConfig
    ) : UiState<FFChildOrder>

    private companion object {
        /**
         * dataKey of the component that mirrors login status as the string "true" or "false".
         */
        const val LOGIN_KEY = "isLoggedIn"
    }
}
