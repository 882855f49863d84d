/*
 * Keeps the commute list for one home up to date and exposes it as LiveData of per-commute item
 * view models, along with one-shot UI events for the add and save-commute buttons. init picks the
 * startup path: a logged-in user's local commutes are first merged into the account and then
 * refreshed from the API, while a guest goes straight to observing local commutes. Local
 * observation starts in both paths. Each emitted list is turned into item view models by the
 * factory, and each item gets a duration string. A duration comes from the cache map or from a
 * request, and the list is posted only once every item has one.
 */
package com.garraro.android.viewmodel.commute

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garraro.android.R
import com.garraro.android.domain.CommuteUseCase
import com.garraro.android.domain.LoginManager
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.Login
import com.garraro.android.model.commute.Commute
import com.garraro.android.model.homes.IHome
import com.garraro.android.viewmodel.BaseViewModel
import com.garraro.android.viewmodel.LiveEventProcessor
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject

class CommuteListViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    private val commuteUseCase: CommuteUseCase,
    private val loginManager: LoginManager,
    home: IHome,
    private val resources: Resources,
    private val factory: CommuteItemViewModel.Factory
) : BaseViewModel(statsDUseCase) {

    companion object {
        private const val TAG = "CommuteListVM"
    }

    var hasTrackedCommuteFlyoutImpressions: Boolean = false

    /**
     * Read from the home once at construction and used for every duration request and the
     * post-merge refresh.
     */
    private val propertyId: Long = home.propertyId

    /**
     * Lazy, so the string resource is looked up on the first failed duration and then reused.
     */
    internal val failedToCalculateCommuteText: String by lazy {
        resources.getString(R.string.no_commute_text)
    }

    /**
     * Caches only non-blank durations, so a hit skips the request. Whether an item created for a
     * later emission hits depends on CommuteItemViewModel's equality.
     */
    internal val commuteItemVmToCommuteTimeString: MutableMap<CommuteItemViewModel, String> = mutableMapOf()

    /**
     * Holds the duration batch for the most recent list emission only.
     */
    private var commuteDurationsDisposable: Disposable? = null

    /**
     * Written with postValue, so the duration callbacks may run on any thread.
     */
    internal val commuteListMutableLiveData: MutableLiveData<List<CommuteItemViewModel>> = MutableLiveData()

    fun getCommuteListLiveData(): LiveData<List<CommuteItemViewModel>> {
        return commuteListMutableLiveData
    }

    val onAddCommuteClickedEvent: LiveEventProcessor<Commute?> = LiveEventProcessor<Commute?>()

    val onSaveYourCommutesClickedEvent: LiveEventProcessor<Unit> = LiveEventProcessor<Unit>()

    val onRemoveSaveYourCommutesFlyoutClickedEvent: LiveEventProcessor<Unit> = LiveEventProcessor<Unit>()

    // <editor-fold desc="Error handling">
    private val onUpdateCommuteInfoError: (Throwable) -> Unit = { nonNullException ->
        Logger.exception(
            TAG,
            "Error Updating Commute List From CommuteListViewModel",
            nonNullException,
            true
        )
    }

    private val onMergeCommutesForLoginError: (Throwable) -> Unit = { nonNullException ->
        Logger.exception(
            TAG,
            "Error merging for login",
            nonNullException,
            true
        )
    }
    // </editor-fold>

    var canShowCommuteRegistrationFlyout: Boolean
        get() = commuteUseCase.canShowCommuteRegistrationFlyout()
        set(canShow) = commuteUseCase.setCanShowCommuteRegistrationFlyout(canShow)

    /**
     * With a login, local observation is started by the merge's doOnTerminate rather than here, so
     * it begins only after the merge finishes or fails.
     */
    fun init() {
        loginManager.currentLogin?.let {
            // if there is already an authenticated user, merge their existing (local) commutes into their
            // account
            mergeCommutesForLogin(it, propertyId = propertyId)
            // Returning here keeps observeLocalCommuteListChanges from being subscribed a second
            // time alongside the one the merge triggers.
            return
        }

        // if the user is not authenticated, observe local commute changes
        observeLocalCommuteListChanges()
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
        subscribeScoped(
            commuteUseCase.observeCommuteListChanges(),
            { error -> Logger.exception(error) }
        ) { commutes ->
            val commuteItemViewModelList = commutes.map { factory.create(propertyId, commuteUseCase, it, true) }
            // Dropping the previous batch stops an older list, whose durations finish later, from
            // posting over a newer one.
            commuteDurationsDisposable?.dispose()
            commuteDurationsDisposable = subscribeScoped(
                updateCommuteDurations(commuteItemViewModelList),
                { error -> Logger.exception(TAG, "Problem updating commute times", error) },
                { updatedViewModels ->
                    Logger.d(TAG, "Commute items have been updated: $updatedViewModels")
                    commuteListMutableLiveData.postValue(updatedViewModels)
                }
            )
        }
    }

    /**
     * Updates the commute item list from the API.
     */
    private fun updateCommuteItemList(propertyId: Long): Disposable {
        // The fetched list is only logged here; any change it causes is expected to reach the UI
        // through the local observation.
        return subscribeScoped(
            commuteUseCase.getCommuteItemList(propertyId),
            { error ->
                Logger.exception(error)
                onUpdateCommuteInfoError(error)
            },
            { commute -> Logger.d(TAG, "Commute List Updated From Api. " + commute) }
        )
    }

    private fun mergeCommutesForLogin(
        login: Login,
        propertyId: Long? = null,
    ): Disposable {
        // doOnTerminate runs on both success and error, so a failed merge still leads to local
        // observation.
        return subscribeScoped(
            commuteUseCase
                .mergeCommutesForLogin(login, propertyId)
                .doOnTerminate {
                    observeLocalCommuteListChanges()
                },
            onMergeCommutesForLoginError,
            {
                // init always passes a property id; a null id falls back to -1L when the list is
                // refreshed.
                propertyId?.let {
                    updateCommuteItemList(it)
                } ?: run {
                    updateCommuteItemList(-1L)
                }
            }
        )
    }

    private fun updateCommuteDurations(
        commuteViewModels: List<CommuteItemViewModel>
    ): Single<List<CommuteItemViewModel>> {
        // Emits once, when the count of finished items equals the input size. Finished items are
        // appended in completion order, not input order. For example, with items A (requested), B
        // (cached) and C (requested), B is added at once, then A and C as their requests return,
        // and the third addition emits.
        return Single.create { emitter ->
            if (commuteViewModels.isEmpty()) {
                // Handled separately because with no items the size check below would never be
                // reached.
                emitter.onSuccess(listOf())
            } else {
                val updatedCommuteItemViewModels = mutableListOf<CommuteItemViewModel>()

                commuteViewModels.map { commuteItemViewModel ->
                    val cachedValue = commuteItemVmToCommuteTimeString.get(commuteItemViewModel) ?: ""
                    if (cachedValue.isBlank()) {
                        // Each request is scoped to this view model on its own and is not part of
                        // commuteDurationsDisposable.
                        subscribeScoped(
                            commuteUseCase.getFormattedCommuteDuration(
                                propertyId,
                                commuteItemViewModel.commute
                            ),
                            { nonNullError ->
                                Logger.exception(nonNullError)
                                // A failed request still counts toward the total, so one bad
                                // commute cannot stall the whole batch.
                                commuteItemViewModel.updateCommuteDuration(failedToCalculateCommuteText)
                                updatedCommuteItemViewModels.add(commuteItemViewModel)
                                if (updatedCommuteItemViewModels.size == commuteViewModels.size) {
                                    emitter.onSuccess(updatedCommuteItemViewModels)
                                }
                            },
                            { newCalculatedValue ->
                                if (newCalculatedValue.isNotBlank()) {
                                    commuteItemViewModel.updateCommuteDuration(newCalculatedValue)
                                    // Only non-blank results are cached. A blank result shows the
                                    // failure text and is requested again on the next emission.
                                    commuteItemVmToCommuteTimeString[commuteItemViewModel] =
                                        newCalculatedValue
                                } else {
                                    // commute calculation failed
                                    commuteItemViewModel.updateCommuteDuration(failedToCalculateCommuteText)
                                }

                                updatedCommuteItemViewModels.add(commuteItemViewModel)
                                if (updatedCommuteItemViewModels.size == commuteViewModels.size) {
                                    emitter.onSuccess(updatedCommuteItemViewModels)
                                }
                            }
                        )
                    } else {
                        // A cache hit finishes the item during the loop, before any pending
                        // request returns.
                        commuteItemViewModel.updateCommuteDuration(cachedValue)
                        updatedCommuteItemViewModels.add(commuteItemViewModel)
                        if (updatedCommuteItemViewModels.size == commuteViewModels.size) {
                            emitter.onSuccess(updatedCommuteItemViewModels)
                        }
                    }
                }
            }
        }
    }
}
