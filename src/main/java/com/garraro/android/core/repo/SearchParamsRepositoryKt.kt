/*
 * Converts rental search parameters to and from stored rows that hold their JSON, and sets the row
 * limit the repository enforces.
 */
@file:JvmName("SearchParamsRepositoryKt")
@file:JvmMultifileClass

package com.garraro.android.core.repo

import com.google.gson.Gson
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.persistence.room.entity.SearchParamEntity
import com.garraro.android.persistence.room.entity.SearchParamType
import java.time.Instant

internal const val MAX_SEARCH_PARAMS = 10

internal fun SearchParamEntity.toRentalSearchParam(gson: Gson): RentalSearchParameters {
    return gson.fromJson(this.searchParam, RentalSearchParameters::class.java)
}

/**
 * Stamps the current epoch milliseconds, which the repository sorts on to find the oldest rows.
 */
fun RentalSearchParameters.toSearchParamEntity(gson: Gson) =
    SearchParamEntity(
        createdTimestamp = Instant.now().toEpochMilli(),
        type = SearchParamType.RENTAL,
        searchParam = gson.toJson(this)
    )
