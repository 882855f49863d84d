/*
 * Drives the map screen's state through intents. UI callbacks and two incoming streams
 * (autocomplete events over Rx, the active query over a coroutine flow) become intents, the
 * executor turns each intent into an optional mutation, and the state holder reduces it into the
 * exposed state. Init runs in a fixed order: location marker, autocomplete subscription,
 * active-search collection, then the TalkBack flag. The Rx subscription is held in disposables and
 * cleared in onCleared, while coroutines live in viewModelScope.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.maps.android.compose.MapType
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import com.garraro.android.feature.solr.data.manager.SolrAutoCompleteEventManager
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for the properties displayed on map.
 *
 * Exposes [state] and [MapPropertiesUiHandler] callbacks consumed by the map UI.
 */
class MapPropertiesViewModel @Inject constructor(
    private val executor: MapPropertiesIntentExecutor,
    private val stateHolder: MapPropertiesStateHolder,
    private val solrAutoCompleteEventManager: SolrAutoCompleteEventManager,
    private val getCurrentQueryUseCase: GetCurrentQueryUseCase,
    private val eventEmitter: MapPropertiesEventEmitter,
    bouncer: Bouncer,
) : ViewModel(), MapPropertiesUiHandler {

    val state: StateFlow<MapPropertiesState>
        get() = stateHolder.state

    val events: SharedFlow<MapPropertiesEventEmitter.Event>
        get() = eventEmitter.event

    /**
     * Blocks overlapping nearby taps. It is set in onNearbyTapped and cleared when state is not
     * Ready, when centering fails or yields no mutation, or when the camera idles while centering.
     */
    private var isCenteringInProgress: Boolean = false
    private val disposables: CompositeDisposable = CompositeDisposable()
    private val talkBackBouncerIsOn = bouncer.isOn(Feature.ANDROID_TALKBACK_LIST_AS_DEFAULT)
    /**
     * True only until the first query emission is collected, so only a draw-your-own search that
     * arrives first activates DYOS automatically.
     */
    private var loadIncomingSearch = true
    private val _isSearchUpdateInProgress = MutableStateFlow(false)
    val isSearchUpdateInProgress: StateFlow<Boolean> = _isSearchUpdateInProgress.asStateFlow()

    init {
        setLocationMarker()
        observeSolrAutoCompleteEvents()
        observeActiveSearch()
        onTalkBackBouncerEnabled()
    }

    override fun onCleared() {
        disposables.clear()
    }

    private fun setLocationMarker() {
        executeAndReduce(MapPropertiesIntentExecutor.Intent.SetLocationMarker)
    }

    private fun observeSolrAutoCompleteEvents() {
        val disposable = solrAutoCompleteEventManager.solrEventsFlowable.subscribe { event ->
            if (event == SolrAutoCompleteEventManager.Event.AutoCompleteNearbyClick) {
                onNearbyTapped()
            }
        }
        disposables.add(disposable)
    }

    /**
     * Subscribes to the current active search stream for DYOS loading states
     */
    private fun observeActiveSearch() {
        viewModelScope.launch {
            getCurrentQueryUseCase().collect { query ->
                _isSearchUpdateInProgress.value = query != null && !query.resultsReceived
                val params = query?.params
                // Example: a first emission with DYOS params calls activateDyos, but later DYOS
                // emissions do nothing. Non-DYOS params turn DYOS off without updating the search
                // or centering. Null params match neither branch.
                if (params != null && params.isDrawYourOwnSearch() && loadIncomingSearch) {
                    activateDyos()
                } else if (params != null && !params.isDrawYourOwnSearch()) {
                    onDyosCancelClick(false)
                }
                loadIncomingSearch = false
            }
        }
    }

    private fun executeAndReduce(intent: MapPropertiesIntentExecutor.Intent) {
        viewModelScope.launch {
            // The executor may return null, meaning there is nothing to reduce. The reduction runs
            // inside the launched coroutine, so state can change after this call returns.
            val mutation = executor.execute(intent) ?: return@launch
            stateHolder.reduce(mutation)
        }
    }

    // MapPropertiesUiHandler

    override fun onSatelliteLayerClick() {
        executeAndReduce(MapPropertiesIntentExecutor.Intent.SetMapType(MapType.HYBRID))
    }

    override fun onNormalLayerClick() {
        executeAndReduce(MapPropertiesIntentExecutor.Intent.SetMapType(MapType.NORMAL))
    }

    internal fun activateDyos() {
        executeAndReduce(
            MapPropertiesIntentExecutor.Intent.SetDyosActive(
                active = true,
                userActivated = false,
                updateSearch = false
            )
        )
    }

    override fun onDyosDrawClick() {
        // Same first three values as activateDyos, plus a fourth positional argument set to true.
        executeAndReduce(
            MapPropertiesIntentExecutor.Intent.SetDyosActive(true, false, false, true)
        )
    }

    override fun onDyosCancelClick() = onDyosCancelClick(true)

    internal fun onDyosCancelClick(updateSearch: Boolean) {
        // Only the user-initiated cancel marks the map as centering on the user. The search-driven
        // cancel from observeActiveSearch skips this.
        if (updateSearch) {
            stateHolder.reduce(MapPropertiesStateHolder.Mutation.SetCenteringOnUser(true))
        }
        executeAndReduce(MapPropertiesIntentExecutor.Intent.SetDyosActive(false, updateSearch = updateSearch))
    }

    override fun onNearbyTapped() {
        if (isCenteringInProgress) return

        isCenteringInProgress = true

        // When state is not Ready, the flag is reset at once so a later tap can retry.
        if (state.value is MapPropertiesState.Ready) {
            tryCenterMapOnUser()
        } else {
            isCenteringInProgress = false
        }
    }

    private fun tryCenterMapOnUser() {
        // Set synchronously before the coroutine starts, so the UI sees centering while the
        // executor runs.
        stateHolder.reduce(MapPropertiesStateHolder.Mutation.SetCenteringOnUser(true))

        viewModelScope.launch {
            val mutation = try {
                executor.execute(MapPropertiesIntentExecutor.Intent.CenterMapOnUser)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.exception("MapPropertiesViewModel", "Failed to center map on user", e)
                null
            }

            // On success, isCenteringInProgress stays true until onCameraIdle sees
            // isCenteringOnUserLocation.
            if (mutation != null) {
                stateHolder.reduce(mutation)
            } else {
                stateHolder.reduce(MapPropertiesStateHolder.Mutation.SetCenteringOnUser(false))
                isCenteringInProgress = false
            }
        }
    }

    private fun onTalkBackBouncerEnabled() {
        stateHolder.reduce(MapPropertiesStateHolder.Mutation.SetTalkBackBouncerEnabled(talkBackBouncerIsOn))
    }

    override fun onCameraIdle() {
        val currentState = state.value

        // Centering is cleared only when Ready state reports it, which ends the guard started by
        // onNearbyTapped.
        if (currentState is MapPropertiesState.Ready && currentState.isCenteringOnUserLocation) {
            stateHolder.reduce(MapPropertiesStateHolder.Mutation.SetCenteringOnUser(false))
            isCenteringInProgress = false
        }

        // Any camera idle clears the search-progress flag, even if the query has not yet reported
        // results.
        _isSearchUpdateInProgress.value = false
    }
}
