/*
 * Forwards UI events from an inline ask-a-question form to the executor as Intent objects, each
 * launched on viewModelScope with a handler that logs exceptions, while the UI reads the state
 * holder's state. At construction it sets the tracker's page name, runs an initial Load and runs
 * CheckLoginStatus on each login event. For early-access listings it also reloads when the LDP
 * state's agent result changes or its inline early-access form flag turns true. Some handlers call
 * the tracker before or after their intent runs.
 */
package com.garraro.android.core.listingdetails.viewmodel.centauri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.feature.ldp.rifttracker.CentauriContactFormRiftTracker
import com.garraro.android.core.listingdetails.model.centauri.CentauriAskAQuestionFormState.TextFields
import com.garraro.android.core.listingdetails.model.centauri.CentauriAskAQuestionInlineState
import com.garraro.android.core.listingdetails.usecase.IsEarlyAccessRedfinListingUseCase
import com.garraro.android.core.listingdetails.viewmodel.centauri.CentauriAskAQuestionInlineExecutor.Intent
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow

class CentauriAskAQuestionInlineViewModel @Inject constructor(
    stateHolder: CentauriAskAQuestionInlineStateHolder,
    protected val executor: CentauriAskAQuestionInlineExecutor,
    loginManager: LoginManager,
    private val centauriTracker: CentauriContactFormRiftTracker,
    ldpStateHolder: LDPStateHolder,
    isEarlyAccessRedfinListingUseCase: IsEarlyAccessRedfinListingUseCase,
    home: IHome
) :
    ViewModel() {

    companion object {
        private const val PAGE_NAME = "ldp"
    }

    val state: StateFlow<CentauriAskAQuestionInlineState> = stateHolder.state

    /**
     * Passed to every launch here, so an exception thrown by an intent is logged through
     * Logger.exception rather than reaching the default coroutine handler.
     */
    private val handler = CoroutineExceptionHandler { _, e ->
        Logger.exception(e)
    }

    init {
        // Set as a lambda that returns the constant "ldp".
        centauriTracker.pageNameProvider = { PAGE_NAME }

        // initial load
        viewModelScope.launch(handler) {
            executor.execute(Intent.Load)
        }
        // re-check the login status on every login event
        viewModelScope.launch(handler) {
            loginManager.loginEventProcessor.asFlow().collect {
                executor.execute(Intent.CheckLoginStatus)
            }
        }

        // The two collectors below are started only when the use case reports the home as an
        // early-access listing.
        if (isEarlyAccessRedfinListingUseCase(home)) {
            viewModelScope.launch(handler) {
                // distinctUntilChangedBy passes the current value and then only changes of
                // askAnAgentResult; drop(1) discards that current value, so Load runs on later
                // changes only and does not repeat the initial load.
                ldpStateHolder.state
                    .distinctUntilChangedBy { it.askAnAgentResult }
                    .drop(1)
                    .collect {
                        executor.execute(Intent.Load)
                    }
            }
            viewModelScope.launch(handler) {
                // After drop(1), the filter keeps only changes to true. For example, false, true,
                // false gives one Load: the first false is dropped, true passes, and the final
                // false is filtered out.
                ldpStateHolder.state
                    .distinctUntilChangedBy { it.inlineEaFormSubmitted }
                    .drop(1)
                    .filter { it.inlineEaFormSubmitted }
                    .collect {
                        executor.execute(Intent.Load)
                    }
            }
        }
    }

    fun onTextFieldChanged(textField: TextFields, value: String) {
        viewModelScope.launch(handler) {
            executor.execute(Intent.UpdateTextField(textField, value))
        }
    }
    fun onTextFieldTouched(textField: TextFields) {
        // The click is tracked synchronously, before the touch intent is launched.
        centauriTracker.trackFieldClick(textField)
        viewModelScope.launch(handler) {
            executor.execute(Intent.TouchedTextField(textField))
        }
    }
    fun onTextFieldBlur(textField: TextFields) {
        viewModelScope.launch(handler) {
            executor.execute(Intent.ValidateField(textField))
        }
    }
    fun onSubmitClick(messagePlaceholder: String) {
        viewModelScope.launch(handler) {
            // Validity is read from the state before Submit runs, so it reflects the form as the
            // user left it.
            centauriTracker.trackSubmitButtonClick(state.value.formState.isFormValid)
            // the placeholder is only sent when no message was typed
            executor.execute(
                Intent.Submit(
                    if (state.value.formState.messageTextField.text.isEmpty()) messagePlaceholder else null
                )
            )
            // Read after execute returns, so the conversion is tracked only if the submit left
            // submitted set to true.
            if (state.value.submitted) {
                centauriTracker.trackConversionEvent()
            }
        }
    }
    fun onHaveWeMetSignIn() {
        viewModelScope.launch(handler) {
            // The callback gets the login result. When it is non-null, Submit runs in a new
            // coroutine without a placeholder argument, unlike onSubmitClick.
            executor.execute(
                Intent.HaveWeMetSignIn { login ->
                    if (login != null) {
                        viewModelScope.launch(handler) {
                            executor.execute(Intent.Submit())
                        }
                    }
                }
            )
        }
    }
    fun onClearSubmitError() {
        viewModelScope.launch(handler) {
            executor.execute(Intent.ClearSubmitError)
        }
    }
    fun onRetrySubmit() {
        viewModelScope.launch(handler) {
            executor.execute(Intent.RetrySubmit)
        }
    }
    fun onDismissHaveWeMet() {
        viewModelScope.launch(handler) {
            executor.execute(Intent.DismissHaveWeMet)
        }
    }

    fun onTermsClick() {
        viewModelScope.launch(handler) {
            executor.execute(Intent.TermsClick)
        }
    }
    fun onPrivacyClick() {
        viewModelScope.launch(handler) {
            executor.execute(Intent.PrivacyClick)
        }
    }

    /**
     * Only tracks the impression and sends no intent to the executor.
     */
    fun onFormImpression() {
        centauriTracker.trackContactFormImpression()
    }
}
