/*
 * Gives the country code for the last search. It uses the country code of the recently searched
 * home when there is one, and otherwise derives a code from the default locale's three-letter ISO
 * country.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.model.AppState
import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.modules.searchData.GetCountryCode
import java.util.Locale
import java.util.MissingResourceException
import javax.inject.Inject

class GetCountryCodeImpl @Inject constructor(
    private val appState: AppState
) : GetCountryCode {
    override val lastSearchedCountryCode: CountryCode
        get() = appState.recentlySearchedHome?.countryCode ?: getFromLocaleOrDefault()

    /**
     * Locale.getISO3Country throws MissingResourceException when the locale has no three-letter
     * country code. In that case the result falls back to CountryCode.default.
     */
    private fun getFromLocaleOrDefault(): CountryCode = try {
        CountryCode.fromISO3Code(Locale.getDefault().isO3Country)
    } catch (e: MissingResourceException) {
        CountryCode.default
    }
}
