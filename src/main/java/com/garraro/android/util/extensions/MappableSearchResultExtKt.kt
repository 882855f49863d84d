/*
 * Classifies map search result lists by the type of their first element only, and matches a thrown
 * error against an API response code.
 */
package com.garraro.android.util.extensions

import com.garraro.android.domain.model.home.MappableSearchResult
import com.garraro.android.model.clusters.GISCluster
import com.garraro.android.model.homes.IHome
import com.garraro.android.net.ApiException
import com.garraro.android.net.ApiResponse

fun List<MappableSearchResult>?.isClusterResult() = this?.isNotEmpty() == true && this[0] is GISCluster

/**
 * A GISCluster that is also an IHome counts as a cluster, so no list is both a cluster result and
 * a home result.
 */
fun List<MappableSearchResult>?.isHomeResult() = this?.isNotEmpty() == true && this[0] is IHome && this[0] !is GISCluster

fun List<MappableSearchResult>?.containsInactiveHomes() = this?.any { it is IHome && !it.isActivish() } ?: false

/**
 * Either a matching search exception code or a matching error code id is enough; a null search
 * code falls back to the error code check.
 */
fun Throwable.isApiException(code: ApiResponse.Code) =
    this is ApiException && (searchExceptionCode?.equals(code.id) ?: false || errorCode.id == code.id)
