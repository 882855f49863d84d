/*
 * State of an onboarding search: initial, in progress, or finished with home and location text.
 */
package com.garraro.android.feature.onboarding.viewmodels.apponboarding

sealed class SearchResultState {
    object Searching : SearchResultState()
    data class Result(val numHomes: String, val locations: String) : SearchResultState()
    object Init : SearchResultState()
}
