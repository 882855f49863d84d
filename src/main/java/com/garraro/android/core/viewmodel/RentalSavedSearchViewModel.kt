/*
 * Creates a rental saved search for the current login and then stores its alert settings. The
 * search parameters become an adjusted query map, which is cleaned up and encoded as a query
 * string before the use case is asked to create the saved search. When creation succeeds, the new
 * id is kept in rentalSavedSearchId and parsed as a UUID. A follow-up update then sends the push
 * and email frequencies and the parameters, subscribed through the view model's scoped
 * disposables. The caller must subscribe to the returned Single for any of this to run, and with
 * no current login the call throws before a Single exists.
 */
package com.garraro.android.core.viewmodel

import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.model.homes.UIPropertyTypeRentalUtil
import com.garraro.android.core.model.rentalsavesearch.SavedSearchWithFilters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.UUID
import javax.inject.Inject
import okhttp3.HttpUrl

class RentalSavedSearchViewModel @Inject constructor(
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
    private val loginManager: LoginManager
) : BaseViewModel() {
    override val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Holds the id of the most recently created saved search; it must be in UUID form, because
     * UUID.fromString throws on any other format.
     */
    private var rentalSavedSearchId: String? = null

    fun createRentalSavedSearch(
        params: RentalSearchParameters,
        emailFreq: AlertsFrequencyType,
        mobileFreq: AlertsFrequencyType
    ): Single<SavedSearchWithFilters> =
        loginManager.currentLogin?.let { login ->
            val loginId = login.loginId ?: throw IllegalStateException("not logged in")
            params
                .toAdjustedQueryMap()
                .toMutableMap()
                .apply {
                    // The mutable copy is handed over so the utility can adjust property-type
                    // entries in place before they are encoded.
                    UIPropertyTypeRentalUtil.sanitizePropertyTypes(this)
                    // drop a walk score filter of "0-"
                    if (get("walk_score") == "0-") {
                        remove("walk_score")
                    }
                }
                .toQueryString()
                .let { qs ->
                    rentalSavedSearchUseCase
                        .createRentalSavedSearch(
                            loginId = loginId,
                            savedSearchQuery = qs
                        )
                        .doOnError { Logger.d(TAG, "Error: ${it.localizedMessage}") }
                        .doOnSuccess { result: SavedSearchWithFilters ->
                            rentalSavedSearchId = result.savedSearch.id
                            // The update runs only as a side effect of a successful create, and
                            // its outcome is not part of the Single returned to the caller.
                            onSave(
                                savedSearchId = UUID.fromString(rentalSavedSearchId),
                                savedSearchName = result.savedSearch.name,
                                pushFrequency = mobileFreq,
                                emailsFrequency = emailFreq,
                                rentalSearchParameters = params
                            )
                        }
                }
        } ?: error("not logged in")

    private fun onSave(
        savedSearchId: UUID,
        savedSearchName: String,
        pushFrequency: AlertsFrequencyType,
        emailsFrequency: AlertsFrequencyType,
        rentalSearchParameters: RentalSearchParameters?
    ) {
        // True only when the parameters have a regions collection and it is empty; null parameters
        // or null regions give false, for example regions = [] gives true and regions = null gives
        // false.
        val locationIsMapVisibleInUi = rentalSearchParameters?.regions?.isEmpty() ?: false
        rentalSavedSearchUseCase.updateRentalSavedSearch(
            id = savedSearchId,
            loginId = loginManager.currentLogin?.loginId.toString(),
            name = savedSearchName,
            pushFrequency = pushFrequency,
            emailFrequency = emailsFrequency,
            rentalSearchParameters = rentalSearchParameters ?: RentalSearchParameters(),
            preservePolyParams = locationIsMapVisibleInUi
        ).subscribeScoped()
    }

    // only the encoded query of this placeholder URL is used
    private fun MutableMap<String, String>.toQueryString(): String =
        HttpUrl.Builder()
            .scheme("http")
            .host("fake")
            .apply {
                // Inside the builder's apply, entries resolves to the receiver map, so blank
                // values are removed from the map itself before encoding; for example
                // {"a"="1","b"=""} becomes "a=1".
                entries.removeIf { it.value == "" }
                this@toQueryString.entries.forEach { entry -> addQueryParameter(entry.key, entry.value) }
            }
            .build()
            .encodedQuery ?: ""

    companion object {
        /**
         * Tag for the debug log written when saved-search creation fails.
         */
        const val TAG = "RentalSavedSearchViewModel"
    }
}
