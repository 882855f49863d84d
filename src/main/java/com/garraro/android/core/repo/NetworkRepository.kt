/*
 * Gives callers a reactive or suspending interface to saved searches. Loading and updating run
 * callback-based tasks that are adapted into RxJava Singles. Deletion calls the Retrofit service
 * directly as a suspend function. Because Single.create runs its body once per subscription, each
 * subscriber starts a fresh task and nothing is shared between calls.
 */
package com.garraro.android.core.repo

import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.CreateSavedSearchResult
import com.garraro.android.core.model.SavedSearch
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.core.net.retrofit.SavedSearchService
import com.garraro.android.core.task.LoadSaveSearchesTask
import com.garraro.android.core.task.SaveSearchTask

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkRepository @Inject constructor(
    private val savedSearchService: SavedSearchService
) {


    /** SavedSearch */
    fun getSavedSearches(): Single<List<SavedSearch>> {
        return Single.create<List<SavedSearch>> { emitter ->
            LoadSaveSearchesTask(
                { result, error ->
                    when {
                        // If an error is reported, it takes precedence over any result. Otherwise,
                        // a null result or a null savedSearches list becomes a
                        // NullPointerException, so the Single still terminates instead of hanging.
                        error != null -> emitter.onError(error)
                        else -> result?.savedSearches?.let { emitter.onSuccess(it) }
                            ?: emitter.onError(NullPointerException("Saved searches result was null"))
                    }
                }
            ).execute()
        }
    }

    fun updateSavedSearch(
        id: Long,
        name: String,
        notificationFrequency: AlertsFrequencyType,
        emailFrequency: AlertsFrequencyType,
        brokerageSearchParameters: BrokerageSearchParameters
    ): Single<CreateSavedSearchResult> {
        // The task takes emailFrequency before notificationFrequency, which is the reverse of this
        // method's parameter order.
        return Single.create<CreateSavedSearchResult> { emitter ->
            SaveSearchTask(
                ApiResponse.SingleSourceCallback(emitter),
                id,
                name,
                emailFrequency,
                notificationFrequency,
                brokerageSearchParameters
            ).execute()
        }
    }

    /**
     * This suspends until the service call returns, and any exception it throws reaches the caller
     * unchanged.
     */
    suspend fun deleteSavedSearch(id: Long) {
        savedSearchService.deleteSavedSearch(id)
    }
}
