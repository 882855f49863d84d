/*
 * Creates a rental saved search for the logged-in user from search parameters, then sends a
 * follow-up update that applies the new search's name and the chosen alert frequencies.
 * createRentalSavedSearch turns the adjusted parameters into a query string and returns the use
 * case's Single. On success it records the new id and starts the update inside the view model's
 * subscription scope, so the caller gets the created search without waiting for that update.
 */
package com.garraro.android.viewmodel

import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.RentalSavedSearchUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.AlertsFrequencyType
import com.garraro.android.model.homes.UIPropertyTypeRentalUtil
import com.garraro.android.model.rentalsavesearch.SavedSearchWithFilters
import com.garraro.android.model.searchparams.RentalSearchParameters
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.UUID
import javax.inject.Inject
import okhttp3.HttpUrl

class RentalSavedSearchViewModel @Inject constructor(
    private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
    private val loginManager: LoginManager
) :
    BaseViewModel() {

    private var rentalSavedSearchId: String? = null

    override val compositeDisposable = CompositeDisposable()

    companion object {
        const val TAG = "RentalSavedSearchViewModel"
    }

    fun createRentalSavedSearch(
        params: RentalSearchParameters,
        emailFreq: AlertsFrequencyType,
        mobileFreq: AlertsFrequencyType
    ): Single<SavedSearchWithFilters> {
        // checkNotNull throws IllegalStateException("not logged in") before any request is built
        // if there is no current login.
        val loginId = checkNotNull(loginManager.currentLogin?.loginId) { "not logged in" }
        // toMutableMap makes a new map, so sanitizing and removing blank entries below never alter
        // the map returned by toAdjustedQueryMap.
        val queryParams = params.toAdjustedQueryMap().toMutableMap()

        UIPropertyTypeRentalUtil.sanitizePropertyTypes(queryParams)

        return rentalSavedSearchUseCase.createRentalSavedSearch(loginId, queryParams.toQueryString())
            .doOnError { Logger.d(TAG, "Error: ${it.localizedMessage}") }
            .doOnSuccess {
                // onSave takes push frequency before email frequency, so mobileFreq becomes the
                // push setting and emailFreq the email setting.
                rentalSavedSearchId = it.savedSearch.id
                onSave(
                    UUID.fromString(rentalSavedSearchId),
                    it.savedSearch.name,
                    mobileFreq,
                    emailFreq,
                    params
                )
            }
    }

    /**
     * A null rentalSearchParameters is replaced by a default RentalSearchParameters, and nothing
     * of the update's result is returned to the caller.
     */
    private fun onSave(
        uuid: UUID,
        savedSearchName: String,
        pushFrequency: AlertsFrequencyType,
        emailsFrequency: AlertsFrequencyType,
        rentalSearchParameters: RentalSearchParameters?
    ) {
        subscribeScoped(
            rentalSavedSearchUseCase.updateRentalSavedSearch(
                uuid,
                loginManager.currentLogin?.loginId.toString(),
                savedSearchName,
                pushFrequency,
                emailsFrequency,
                rentalSearchParameters ?: RentalSearchParameters()
            )
        )
    }

    // Encodes the non-empty entries as a query string by way of a placeholder URL
    private fun MutableMap<String, String>.toQueryString(): String {
        // The scheme and host only let the builder form a URL; only the encoded query part is
        // returned.
        val builder = HttpUrl.Builder()
            .scheme("http")
            .host("fake")

        // removeIf changes the receiver itself, so for example {"a"="1", "b"=""} becomes {"a"="1"}
        // and encodes as "a=1".
        this.entries.removeIf { it.value == "" }

        for ((key, value) in this) {
            builder.addQueryParameter(key, value)
        }

        val string = builder.build()

        // encodedQuery is null when no parameter was added, as when every value was blank; the
        // empty string is returned then.
        return string.encodedQuery ?: ""
    }
}
