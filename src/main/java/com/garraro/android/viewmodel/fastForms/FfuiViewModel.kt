package com.garraro.android.viewmodel.fastForms

import android.content.res.Resources

import androidx.lifecycle.LifecycleOwner

import com.garraro.android.core.domain.FastFormsUseCase
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.domain.fastForms.isValid
import com.garraro.android.groupie.fastForms.field.FfuiInputField
import com.garraro.android.logging.Logger
import com.garraro.android.model.fastForms.FastFormsForm
import com.garraro.android.model.fastForms.FastFormsSection
import com.garraro.android.model.fastForms.getFirstVisibleSectionDetails
import com.garraro.android.model.fastForms.getNextPageAndSection
import com.garraro.android.model.fastForms.getPrevPageAndSection
import com.garraro.android.model.fastForms.getSection
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.net.http.PersistentCookieStore
import com.garraro.android.net.retrofit.fastForms.FastFormsDto
import com.garraro.android.net.retrofit.fastForms.FastFormsDtoComponent
import com.garraro.android.net.retrofit.fastForms.FastFormsDtoStructureElement
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.LiveState
import com.garraro.android.core.viewmodel.LiveStateProcessor

import io.reactivex.rxjava3.kotlin.subscribeBy

import java.time.Clock

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Contains data to be presented in the fast forms UI, loaded from instances of [FastFormsDto].
 */

@HiltViewModel
class FfuiViewModel @Inject constructor(
    private val clock: Clock,
    private val persistentCookieStore: PersistentCookieStore,
    private val resources: Resources,
    private val homeUseCase: HomeUseCase,
    private val fastFormsUseCase: FastFormsUseCase,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    private val loginManager: LoginManager
) : BaseViewModel() {

    sealed class Event {
        object StageUpdated : Event()
        data class FieldValiditySet(val dataKey: String, val valid: Boolean) : Event()
    }

    sealed class State {
        object Empty : State()
        object Loading : State()
        data class Error(val error: Throwable) : State()
        data class Ready(
            val fastForm: FastFormsForm,
            val invalidFieldMessages: Map<String, String?>
        ) : State()

        object SubmitReady : State()
        object Submitted : State()
    }

    sealed class SectionState {
        object Invalid : SectionState()
        object Valid : SectionState()
    }

    val logTag = "FfuiViewModel"

    private val _state = LiveStateProcessor<State>(State.Empty)
    val state: LiveState<State> = _state.asLiveState()

    private val _currentSectionState = LiveStateProcessor<SectionState>(SectionState.Invalid)
    val currentSectionState: LiveState<SectionState> = _currentSectionState.asLiveState()

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    private val _prevNextSectionAvailabilities = LiveStateProcessor(Pair(false, false))
    val prevNextSectionAvailabilities: LiveState<Pair<Boolean, Boolean>> =
        _prevNextSectionAvailabilities.asLiveState()

    private var fastForm: FastFormsForm? = null
    var fastFormDto: FastFormsDto? = null
    private var curPageIndex = 0
    private var curSectionIndex = 0

    /**
     * LifecycleOwner currently observing input fields -- see [observeFieldStates].
     */
    private var fieldStateLifecycleOwner: LifecycleOwner? = null

    /**
     * Map of data key to LiveState for each observed input field. Set by [observeFieldStates].
     */
    private var inputFieldDataKeyToFieldState = mutableMapOf<String, LiveState<FfuiInputField.State>>()

    /**
     * Map of data key to Boolean for each input field that has had its validity updated.
     */
    private var inputFieldDataKeyToValid = mutableMapOf<String, Boolean>()

    /**
     * Map of data key -> invalid field message, passed along with [State.Ready].
     */
    private var inputFieldDataKeyToInvalidMessage = mapOf<String, String?>()

    /**
     * Values written into the form's fields in [load] before the client state values and rules are applied.
     */
    private var populatedDataKeyToValue = mapOf<String, String>()

    /**
     * Values written into the form's fields in [load] after the rules are applied.
     */
    private var overrideDataKeyToValue = mapOf<String, String>()

    /**
     * @param instanceId fast forms instance ID
     */
    fun load(instanceId: Long?) {
        if (instanceId == null) {
            _state.postValue(State.Error(Throwable("invalid form instance ID")))
            return
        }
        _state.postValue(State.Loading)

        fastFormsUseCase.getForm(instanceId).subscribeBy(
            onError = {
                _state.postValue(
                    State.Error(
                        Throwable(
                            "Failed to load form with instance ID $instanceId: ${it.localizedMessage}"
                        )
                    )
                )
            },
            onSuccess = {
                val components = it.template?.components?.mapKeys { entry ->
                    entry.value.dataKey ?: run {
                        Logger.w(logTag, "fast forms: null dataKey for value: ${entry.value}")
                        ""
                    }
                }

                if (components == null) {
                    _state.postValue(State.Error(Throwable("No form components for instance ID $instanceId")))
                    return@subscribeBy
                }

                // Apply populated data values, client state values, then rules, then overrides
                it.setFieldValues(components, populatedDataKeyToValue)
                it.setClientStateValues(components, loginManager.isLoggedIn())
                it.applyRules(components)
                it.setFieldValues(components, overrideDataKeyToValue)

                // Null when there is no form or no visible section to start on
                val firstSectionDetails = it.fastForm?.getFirstVisibleSectionDetails()
                if (firstSectionDetails != null) {
                    val (fastForm, pageIndex, sectionIndex) = firstSectionDetails
                    this.fastFormDto = it
                    this.fastForm = fastForm
                    curPageIndex = pageIndex
                    curSectionIndex = sectionIndex
                    _state.postValue(State.Ready(fastForm, inputFieldDataKeyToInvalidMessage))
                    onStageChanged()
                } else {
                    _state.postValue(State.Error(Throwable("Got a null or invalid form for instance ID $instanceId")))
                }
            }
        ).collectDisposable()
    }

    /**
     * Creates and "prepares" fast forms for use: creates form, sets field values, loads the form.
     *
     * @param listingId listing the AAQ form is created for
     */
    fun createAndLoadAaqForm(
        listingId: Long,
        postalCode: String?,
        agentId: Long,
        buying: Boolean,
        overrideDataKeyToValue: Map<String, String>
    ) {
        if (listingId == -1L) {
            _state.postValue(State.Error(Throwable("Invalid listing ID for Ask A Question: $listingId")))
            return
        }

        homeUseCase.getHomeByListingId(listingId).toSingle().subscribeBy(
            onError = { _state.postValue(State.Error(Throwable("Failed to fetch listing for AAQ form: ${it.localizedMessage}"))) },
            onSuccess = { createAndLoadAaqForm(it, postalCode, agentId, buying, overrideDataKeyToValue) }
        ).collectDisposable()
    }

    private fun createAndLoadAaqForm(
        home: IHome,
        postalCode: String?,
        agentId: Long,
        buying: Boolean,
        overrideDataKeyToValue: Map<String, String>
    ) {
        populatedDataKeyToValue = fastFormsUseCase.getAaqPopulatedDataKeyToValue(home, postalCode, agentId, buying)

        fastFormsUseCase.createForm(
            fastFormsUseCase.getAaqTemplateName(),
            populatedDataKeyToValue
        ).subscribeBy(
            onError = { _state.postValue(State.Error(Throwable("Failed to create AAQ form: ${it.localizedMessage}"))) },
            onSuccess = { response ->
                response.id?.let {
                    inputFieldDataKeyToInvalidMessage =
                        FfuiViewModelUtil.getDataKeyToInvalidStringResMap(
                            resources,
                            "aaq",
                            fastFormsUseCase.getAaqDataKeyToInvalidMessageMap()
                        )
                    this@FfuiViewModel.overrideDataKeyToValue =
                        overrideDataKeyToValue
                    load(it)
                }
            }
        ).collectDisposable()
    }

    /**
     * @return the previous section, or null if there is none
     */
    fun moveToPreviousSection(): FastFormsSection? {

        val section =
            fastForm?.getPrevPageAndSection(curPageIndex, curSectionIndex)?.let { (page, section) ->
                curPageIndex = page
                curSectionIndex = section
                currentSection
            }

        onStageChanged()
        return section
    }

    /**
     * Submits the form when it is ready and there is no next section.
     *
     * @return the next section, or null if there is none
     */
    fun moveToNextSection(): FastFormsSection? {
        if (_state.value is State.SubmitReady && !hasNextSection) {
            submitForm(persistentCookieStore)
            return null
        }

        val section =
            fastForm?.getNextPageAndSection(curPageIndex, curSectionIndex)?.let { (page, section) ->
                curPageIndex = page
                curSectionIndex = section
                currentSection
            }
        onStageChanged()
        return section
    }

    val currentSection: FastFormsSection?
        get() = fastForm?.getSection(curPageIndex, curSectionIndex)

    /**
     * true if there's a section prior to the current section
     */
    val hasPrevSection: Boolean
        get() = fastForm?.getPrevPageAndSection(curPageIndex, curSectionIndex) != null

    /**
     * true if there's a section after the current section
     */
    val hasNextSection: Boolean
        get() = fastForm?.getNextPageAndSection(curPageIndex, curSectionIndex) != null

    /**
     * true if all of the current section's input fields are valid
     */
    private val currentSectionIsValid: Boolean
        get() {
            val allFields = fastFormDto?.template?.components ?: return true

            return currentSection?.structureElement?.let {
                allDescendantFieldsValid(it, allFields)
            } ?: true
        }

    /**
     * true if this form is not empty. See error handling in [load]
     */
    val hasFormComponents: Boolean
        get() = (fastFormDto?.template?.components?.size ?: 0) > 0

    /**
     * true if all of the form's input fields are valid
     */
    val allFieldsValid: Boolean
        get() {
            val components = fastFormDto?.template?.components ?: return true
            return fastFormDto?.template?.structure?.map { allDescendantFieldsValid(it, components) }?.all { it } ?: true
        }

    private fun allDescendantFieldsValid(
        structure: FastFormsDtoStructureElement,
        allComponents: Map<String, FastFormsDtoComponent>
    ) = getVisibleComponents(structure, allComponents).all { it.hidden || it.isValid() }

    /**
     * @return the visible fields of [section], or an empty list if there is no section
     */
    private fun getVisibleComponents(
        section: FastFormsDtoStructureElement?,
        allComponents: Map<String, FastFormsDtoComponent>
    ): List<FastFormsDtoComponent> {
        return section?.getVisibleFields(allComponents) ?: emptyList()
    }

    /**
     * Submits the current form and sets [_state] to State.Submitted on success, or to State.Error otherwise.
     */
    private fun submitForm(persistentCookieStore: PersistentCookieStore) {
        val formSubmission = fastFormDto?.getSubmission(redfinUrlUseCase, persistentCookieStore, clock.millis() * 1e3)

        if (formSubmission == null) {
            _state.postValue(State.Error(Throwable("Failed to submit form: invalid form model")))
            return
        }

        fastFormsUseCase.submitForm(formSubmission).subscribeBy(
            onError = { _state.postValue(State.Error(Throwable("Failed to submit form with instance ID ${fastFormDto?.id}: ${it.localizedMessage}"))) },
            onSuccess = { _state.postIfNotDuplicate(State.Submitted) }
        ).collectDisposable()
    }

    private fun onStageChanged() {
        updatePrevNextSectionAvailabilities()
        _events.postEvent(Event.StageUpdated)
    }

    private fun updatePrevNextSectionAvailabilities() {
        // Only post if this is different from the last time it was posted. That way we don't update every
        // time the user presses prev or next if still has another prev or next.
        _prevNextSectionAvailabilities.postIfNotDuplicate(hasPrevSection to hasNextSection)
    }

    /**
     * Removes the observers registered on the input fields by [observeFieldStates].
     */
    fun stopObservingInputFields() {
        inputFieldDataKeyToFieldState.forEach {
            it.value.removeObservers(fieldStateLifecycleOwner ?: return@forEach)
        }
        fieldStateLifecycleOwner = null
    }

    fun observeFieldStates(
        lifecycleOwner: LifecycleOwner,
        fieldDataKeyToFieldState: Map<String, LiveState<FfuiInputField.State>>
    ) {
        fieldStateLifecycleOwner = lifecycleOwner
        inputFieldDataKeyToFieldState = fieldDataKeyToFieldState.toMutableMap()
        inputFieldDataKeyToFieldState.forEach { observeFieldState(lifecycleOwner, it.key, it.value) }
    }

    /**
     * Updates the given [fieldDataKey]'s validity now and whenever [fieldState] changes.
     */
    private fun observeFieldState(
        lifecycleOwner: LifecycleOwner,
        fieldDataKey: String,
        fieldState: LiveState<FfuiInputField.State>
    ) {
        updateFieldValidity(fieldDataKey)
        fieldState.observe(lifecycleOwner) {
            writeFieldToModel(fieldDataKey, it)
            updateFieldValidity(fieldDataKey)
        }
    }

    /**
     * Saves the updated field content to the current model.
     */
    private fun writeFieldToModel(fieldDataKey: String, fieldState: FfuiInputField.State) {
        val component = getComponent(fieldDataKey)
        if (component == null) {
            Logger.w(logTag, "attempted to update field validity for unknown data key: $fieldDataKey")
            return
        }

        if (fieldState is FfuiInputField.State.ValueChanged) {
            component.value = fieldState.content
        }
    }

    /**
     * Updates the given [fieldDataKey]'s validity and posts an event to [_events].
     */
    private fun updateFieldValidity(fieldDataKey: String) {
        val component = getComponent(fieldDataKey)
        if (component == null) {
            Logger.w(logTag, "attempted to update field validity for unknown data key: $fieldDataKey")
            return
        }

        inputFieldDataKeyToValid[fieldDataKey] = component.isValid()
        _events.postEvent(Event.FieldValiditySet(fieldDataKey, component.isValid()))
        val isValidCurrentSection = currentSectionIsValid

        val sectionState = if ((hasNextSection && isValidCurrentSection) || allFieldsValid) {
            SectionState.Valid
        } else {
            SectionState.Invalid
        }
        _currentSectionState.postIfNotDuplicate(sectionState)

        val fastFormsForm = fastForm
        if (_state.value is State.Ready && isValidCurrentSection && allFieldsValid) {
            _state.postIfNotDuplicate(State.SubmitReady)
        } else if (_state.value is State.SubmitReady && fastFormsForm != null && (!isValidCurrentSection || !allFieldsValid)) {
            _state.postIfNotDuplicate(
                State.Ready(
                    fastFormsForm,
                    inputFieldDataKeyToInvalidMessage
                )
            )
        }
    }

    fun getComponent(dataKey: String): FastFormsDtoComponent? =
        fastFormDto?.template?.components?.values?.find { it.dataKey == dataKey }
}
