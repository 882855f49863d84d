/*
 * Turns screen events into Intent values that an executor runs in viewModelScope, while the screen
 * reads state straight from the injected state holder. Each event method launches its own
 * coroutine, except onFormImpression, which reports to the tracker at once. Some events also go to
 * the contact form tracker: field touches before their intent, and submit both before and after
 * its intent, so tracking sees the state the executor leaves behind.
 */
package com.garraro.feature.askaquestion.ui.aaq.screens.aboutYourself

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.feature.ldp.rifttracker.CentauriContactFormRiftTracker
import com.garraro.android.core.listingdetails.model.centauri.CentauriAskAQuestionFormState.TextFields
import com.garraro.feature.askaquestion.ui.aaq.screens.aboutYourself.CentauriAskAQuestionAboutYourselfScreenExecutor.Intent
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CentauriAskAQuestionAboutYourselfScreenViewModel
@Inject
constructor(
    private val stateHolder: CentauriAskAQuestionAboutYourselfScreenStateHolder,
    private val executor: CentauriAskAQuestionAboutYourselfScreenExecutor,
    private val centauriTracker: CentauriContactFormRiftTracker,
) : ViewModel() {

    // Holds the state holder's own flow, so any update the executor makes through the holder is
    // seen here.
    val state: StateFlow<CentauriAskAQuestionAboutYourselfScreenState> = stateHolder.state

    init {
        // Set once per ViewModel; the tracker then reports events under this page name.
        centauriTracker.pageNameProvider = { PAGE_NAME }
    }

    fun loadForm() {
        viewModelScope.launch { executor.execute(Intent.Load) }
    }

    fun onBackClicked() {
        viewModelScope.launch { executor.execute(Intent.OnBackClicked) }
    }

    fun onTextFieldChanged(field: TextFields, value: String) {
        viewModelScope.launch { executor.execute(Intent.OnTextFieldChanged(field, value)) }
    }

    fun onTextFieldTouched(field: TextFields) {
        viewModelScope.launch {
            centauriTracker.trackFieldClick(field)
            executor.execute(Intent.OnFieldTouched(field))
        }
    }

    fun onTextFieldBlur(field: TextFields) {
        viewModelScope.launch { executor.execute(Intent.OnFieldBlur(field)) }
    }

    fun onSubmitClick() {
        viewModelScope.launch {
            // Validity is read before the intent runs, so this reports the form as it was when
            // tapped.
            centauriTracker.trackSubmitButtonClick(state.value.isFormValid)
            executor.execute(Intent.OnSubmitClicked)

            // Track conversion if form is valid and no dialogs are shown
            if (state.value.isFormValid &&
                !state.value.showErrorDialog &&
                state.value.haveWeMetDialogData == null
            ) {
                centauriTracker.trackConversionEvent()
            }
        }
    }

    // Runs the same intent as onSubmitClick but makes no tracking calls.
    fun submitForm() {
        viewModelScope.launch { executor.execute(Intent.OnSubmitClicked) }
    }

    fun updateUserFieldsAndSubmit() {
        viewModelScope.launch { executor.execute(Intent.UpdateUserFieldsAndSubmit) }
    }

    fun onTermsClick() {
        viewModelScope.launch { executor.execute(Intent.OnTermsClicked) }
    }

    fun onPrivacyClick() {
        viewModelScope.launch { executor.execute(Intent.OnPrivacyClicked) }
    }

    fun onFormImpression() {
        // Called directly rather than launched, so it runs on the caller's thread.
        centauriTracker.trackContactFormDialogImpression()
    }

    fun onHaveWeMetSignInClicked() {
        viewModelScope.launch { executor.execute(Intent.OnHaveWeMetSignInClicked) }
    }

    fun onHaveWeMetDismissed() {
        viewModelScope.launch { executor.execute(Intent.OnHaveWeMetDismissed) }
    }

    fun onErrorDialogDismissed() {
        viewModelScope.launch { executor.execute(Intent.OnErrorDialogDismissed) }
    }

    companion object {
        private const val PAGE_NAME = "ldp"
    }
}
