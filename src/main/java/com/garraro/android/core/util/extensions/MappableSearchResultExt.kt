package com.garraro.android.core.util.extensions

import com.garraro.android.core.model.clusters.GISCluster
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.net.ApiException
import com.garraro.android.core.net.ApiResponse
import com.garraro.android.domain.model.home.MappableSearchResult

/**
 * Returns true is [MappableSearchResult]s are [GISCluster] objects,
 * false otherwise.
 */
fun List<MappableSearchResult>?.isClusterResult() =
    if (this == null) {
        false
    } else if (this.isEmpty()) {
        false
    } else {
        // Only the first element is checked, so the list is assumed to hold a single kind of
        // result.
        this[0] is GISCluster
    }

/**
 * Returns true is [MappableSearchResult]s are [IHome] objects,
 * false otherwise.
 */
fun List<MappableSearchResult>?.isHomeResult() =
    when {
        this == null -> false
        // A GISCluster that is also an IHome is not counted as a home result.
        this.size == 0 -> false
        else -> this[0] is IHome && this[0] !is GISCluster
    }

/**
 * Returns true if any [IHome] in [List<MappableSearchResult>] is inactive
 */
fun List<MappableSearchResult>?.containsInactiveHomes() =
    this?.asSequence()
        ?.filterIsInstance<IHome>()
        ?.any { !it.isActivish() } ?: false

/**
 * Returns true if [Throwable] is an [ApiException] with the given code, false otherwise.
 */
fun Throwable.isApiException(code: ApiResponse.Code): Boolean {
    if (this !is ApiException) return false
    // Matches if either the search exception code or the error code equals the given code's id.
    return (searchExceptionCode == code.id) || (errorCode.id == code.id)
}
