/*
 * Keeps a list of commute item view models for one home in step with the locally stored commutes,
 * and fills in each item's formatted travel duration. init starts watching local commute changes
 * and merges commutes for the current login and for later login events. After each merge it asks
 * the use case to refresh the commute list for the property. Durations are cached by commute id
 * across emissions, so only uncached items are fetched. Each new duration batch disposes the
 * previous one, so an older batch no longer reaches the LiveData.
 */
package com.garraro.android.core.viewmodel.commute

import android.content.res.Resources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.garraro.android.core.R
import com.garraro.android.core.domain.CommuteUseCase
import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.commute.Commute
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.viewmodel.BaseViewModel
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.logging.Logger

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

class CommuteListViewModel @Inject constructor(
    private val commuteUseCase: CommuteUseCase,
    private val loginManager: LoginManager,
    home: IHome,
    private val resources: Resources,
    private val factory: CommuteItemViewModel.Factory,
) : BaseViewModel() {
    companion object {
        private const val TAG = "CommuteListVM"
    }
    var hasTrackedCommuteFlyoutImpressions = false
    /**
     * Has no backing field: reads and writes go straight to the use case, so the value lives
     * wherever the use case keeps it.
     */
    var canShowCommuteRegistrationFlyout: Boolean
        get() = commuteUseCase.canShowCommuteRegistrationFlyout()
        set(value) {
            commuteUseCase.setCanShowCommuteRegistrationFlyout(value)
        }
    /**
     * Read once at construction, so every merge, refresh and duration lookup is tied to this one
     * home.
     */
    private val propertyId = home.propertyId
    /**
     * Lazy, so the resource is only read the first time a duration fails or comes back blank.
     */
    private val failedToCalculateCommuteText by lazy {
        resources.getString(R.string.no_commute_text)
    }
    /**
     * Only written with non-blank durations for ids above -1, and never cleared, so a cached
     * duration is reused for as long as this view model lives.
     */
    private val commuteIdToCommuteTimeString = mutableMapOf<Long, String>()
    /**
     * Compared as a set, so ids [1, 2] followed by [2, 1] count as unchanged.
     */
    private var previousCommuteIds: Set<Long> = emptySet()
    /**
     * Holds the in-flight duration batch so that a newer emission can cancel it.
     */
    private var commuteDurationsDisposable: Disposable? = null

    private val commuteListMutableLiveData = MutableLiveData<List<CommuteItemViewModel>>()
    val commuteListLiveData: LiveData<List<CommuteItemViewModel>> = commuteListMutableLiveData

    val onAddCommuteClickedEvent = LiveEventProcessor<Commute>()
    val onSaveYourCommutesClickedEvent = LiveEventProcessor<Unit>()
    val onRemoveSaveYourCommutesFlyoutClickedEvent = LiveEventProcessor<Unit>()

    private val onUpdateCommuteInfoError: (throwable: Throwable) -> Unit = { throwable ->
        Logger.exception("CommuteListVM", "Error Updating Commute List From CommuteListViewModel", throwable, true)
    }

    private val onMergeCommutesForLoginError: (throwable: Throwable) -> Unit = { throwable ->
        Logger.exception("CommuteListVM", "Error merging for login", throwable, true)
    }

    /**
     * Each call adds another set of subscriptions. The local list is observed before any merge is
     * started.
     */
    fun init() {
        observeLocalCommuteListChanges()
        // Merges right away when a login already exists, instead of waiting for a login event.
        loginManager.currentLogin?.let {
            mergeCommutesForLogin(it, propertyId)
        }
        // NewLogin and LoginUpdate both trigger a merge. Any other login event is ignored.
        loginManager.loginEventProcessor.subscribeScoped { loginEvent ->
            when (loginEvent) {
                is LoginEvent.NewLogin -> {
                    mergeCommutesForLogin(loginEvent.login, propertyId)
                }
                is LoginEvent.LoginUpdate -> {
                    mergeCommutesForLogin(loginEvent.login, propertyId)
                }
                else -> {}
            }
        }
    }

    fun onAddCommuteClicked() {
        onAddCommuteClickedEvent.postEvent(null)
    }

    fun onSaveYourCommutesClicked() {
        onSaveYourCommutesClickedEvent.postEvent(Unit)
    }

    fun onRemoveSaveYourCommutesFlyout() {
        onRemoveSaveYourCommutesFlyoutClickedEvent.postEvent(Unit)
    }

    private fun observeLocalCommuteListChanges() {
        commuteUseCase.observeCommuteListChanges()
            .subscribeScoped({
                Logger.exception(it)
            }) { list ->
                val commuteIds = list.map { it.id }.toSet()
                val commuteListOrderUnchanged = commuteIds == previousCommuteIds
                list.forEach { it.commuteText = "" }
                val commuteListViewModels = list.map { factory.create(propertyId, commuteUseCase, it, true) }

                val hasAnyDurationsNotCached = commuteListViewModels.any {
                    commuteIdToCommuteTimeString[it.commute.id].isNullOrBlank()
                }
                // Fast path: with ids {1, 2} unchanged and both cached, items get their cached
                // text and post at once, and no fetch is started.
                if (commuteListOrderUnchanged && !hasAnyDurationsNotCached) {
                    Logger.d(TAG, "Commute list unchanged with all durations cached")
                    commuteListViewModels.forEach {
                        val formattedDuration = commuteIdToCommuteTimeString[it.commute.id] ?: ""
                        it.updateCommuteDuration(formattedDuration)
                    }
                    commuteListMutableLiveData.postValue(commuteListViewModels)
                    return@subscribeScoped
                }

                // The id set is stored only when it changed, so a fetch caused only by missing
                // durations keeps the earlier set.
                if (!commuteListOrderUnchanged) {
                    previousCommuteIds = commuteIds
                }

                // Cancels the previous batch before starting one for the newer list.
                commuteDurationsDisposable?.dispose()
                commuteDurationsDisposable = updateCommuteDurations(commuteListViewModels).subscribeScoped(
                    { Logger.exception(TAG, "Problem updating commute times", it) },
                ) {
                    Logger.d(TAG, "Commute items have been updated: $it")
                    commuteListMutableLiveData.postValue(it)
                }
            }
    }

    /**
     * The result is only logged. A failure goes to both the plain log and the update-error
     * handler.
     */
    private fun updateCommuteItemList(propertyId: Long) = commuteUseCase
        .getCommuteItemList(propertyId).subscribeScoped(
            {
                Logger.exception(it)
                onUpdateCommuteInfoError(it)
            },
            {
                Logger.d(TAG, "Commute List Updated From Api. $it")
            }
        )

    private fun mergeCommutesForLogin(login: Login, propertyId: Long? = null): Disposable {
        return commuteUseCase.mergeCommutesForLogin(login, propertyId).subscribeScoped(
            onMergeCommutesForLoginError
        ) {
            // A null property id becomes -1.
            updateCommuteItemList(propertyId ?: -1L) // only get commute list for this property
        }
    }

    /**
     * Fetches only the missing durations and emits the list with every item's text set.
     */
    private fun updateCommuteDurations(
        list: List<CommuteItemViewModel>
    ): Single<List<CommuteItemViewModel>> {
        // Needed because the create path below would never emit for zero items: processedCount
        // could never reach the size.
        if (list.isEmpty()) {
            return Single.just(emptyList())
        }

        val commuteListViewModelsWithDurationsNotCached = list.filter {
            commuteIdToCommuteTimeString[it.commute.id].isNullOrBlank()
        }
        if (commuteListViewModelsWithDurationsNotCached.isEmpty()) {
            list.forEach {
                val formattedDuration = commuteIdToCommuteTimeString[it.commute.id] ?: ""
                it.updateCommuteDuration(formattedDuration)
            }
            return Single.just(list)
        }

        // Each result is stored at its original index, so order is kept whichever fetch finishes
        // first. With 3 items where item 1 is cached, slot 1 fills at once and the Single emits
        // when the count reaches 3.
        return Single.create { emitter ->
            val commuteViewModels = arrayOfNulls<CommuteItemViewModel>(list.size)
            var processedCount = 0

            list.forEachIndexed { index, model ->
                val commuteId = model.commute.id
                // Ids of -1 or below skip the cache lookup here and are never stored, so they are
                // fetched on every batch.
                val formattedCommuteDuration = if (commuteId > -1) {
                    commuteIdToCommuteTimeString[commuteId]
                } else {
                    null
                }
                if (formattedCommuteDuration.isNullOrBlank()) {
                    val commuteDuration = commuteUseCase.getFormattedCommuteDuration(propertyId, model.commute)
                    commuteDuration.subscribeScoped(
                        { throwable ->
                            Logger.exception(TAG, "Error fetching commute duration", throwable)
                            // A failed item still gets fallback text and is counted, so one error
                            // does not block the emission. It is not cached, so the next batch
                            // retries it.
                            model.updateCommuteDuration(failedToCalculateCommuteText)
                            commuteViewModels[index] = model
                            processedCount++
                            if (processedCount == list.size) {
                                emitter.onSuccess(commuteViewModels.filterNotNull())
                            }
                        },
                        { duration ->
                            if (duration.isNotBlank()) {
                                model.updateCommuteDuration(duration)
                                if (commuteId > -1) {
                                    commuteIdToCommuteTimeString[commuteId] = duration
                                }
                            } else {
                                // A blank duration is shown as a failure and not cached.
                                model.updateCommuteDuration(failedToCalculateCommuteText)
                            }
                            commuteViewModels[index] = model
                            processedCount++
                            if (processedCount == list.size) {
                                emitter.onSuccess(commuteViewModels.filterNotNull())
                            }
                        }
                    )
                } else {
                    model.updateCommuteDuration(formattedCommuteDuration)
                    commuteViewModels[index] = model
                    processedCount++
                    if (processedCount == list.size) {
                        emitter.onSuccess(commuteViewModels.filterNotNull())
                    }
                }
            }
        }
    }
}
