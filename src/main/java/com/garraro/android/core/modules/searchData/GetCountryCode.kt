/*
 * Exposes the country code of the most recent search, typed as never null.
 */
package com.garraro.android.core.modules.searchData

import com.garraro.android.core.model.CountryCode

interface GetCountryCode {
    val lastSearchedCountryCode: CountryCode
}
