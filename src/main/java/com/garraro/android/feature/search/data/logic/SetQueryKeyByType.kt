/*
 * Points a search key at the latest query of a given type, creating that query first if needed.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.feature.search.data.repo.SearchKey
import com.garraro.android.feature.search.data.repo.SearchType
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class SetQueryKeyByType @Inject constructor(
    private val getOrCreateLatestQueryByType: GetOrCreateLatestQueryByType,
    private val setQueryKeyById: SetQueryKeyById,
) {
    suspend operator fun invoke(key: SearchKey, type: SearchType) {
        // first() suspends until the flow emits once, and throws if the flow completes without
        // emitting.
        getOrCreateLatestQueryByType(type).first().let {
            setQueryKeyById(key, it.id)
        }
    }
}
