/*
 * Exposes saved-search loading and updating as RxJava Singles and deletion as a suspend call.
 * Loading and updating start callback-based tasks inside Single.create, so nothing runs until
 * subscription and each subscriber starts its own task. Deletion calls the injected service
 * directly.
 */
package com.garraro.android.repo

import com.garraro.android.model.AlertsFrequencyType
import com.garraro.android.model.CreateSavedSearchResult
import com.garraro.android.model.SavedSearch
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.net.ApiResponse
import com.garraro.android.net.retrofit.SavedSearchService
import com.garraro.android.task.LoadSaveSearchesTask
import com.garraro.android.task.SaveSearchTask
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkRepository @Inject constructor(
    private val savedSearchService: SavedSearchService
) {

    fun getSavedSearches(): Single<List<SavedSearch>> {
        return Single.create { emitter ->
            val task = LoadSaveSearchesTask { savedSearchResult, throwable ->
                if (throwable != null) {
                    emitter.onError(throwable)
                } else {
                    // A callback without an error still fails the Single when either the result or
                    // its savedSearches list is null, so subscribers never receive null.
                    savedSearchResult?.savedSearches?.let {
                        emitter.onSuccess(it)
                    } ?: emitter.onError(NullPointerException("Saved searches result was null"))
                }
            }
            task.execute()
        }
    }

    fun updateSavedSearch(
        id: Long,
        name: String,
        notificationFrequency: AlertsFrequencyType,
        emailFrequency: AlertsFrequencyType,
        brokerageSearchParameters: BrokerageSearchParameters
    ): Single<CreateSavedSearchResult> {
        // The task receives email frequency before notification frequency, the reverse of this
        // method's parameter order. The emitter reaches the task through
        // ApiResponse.SingleSourceCallback.
        return Single.create { emitter ->
            val task = SaveSearchTask(
                ApiResponse.SingleSourceCallback(emitter),
                id,
                name,
                emailFrequency,
                notificationFrequency,
                brokerageSearchParameters
            )

            task.execute()
        }
    }

    suspend fun deleteSavedSearch(id: Long) {
        savedSearchService.deleteSavedSearch(id)
    }
}
