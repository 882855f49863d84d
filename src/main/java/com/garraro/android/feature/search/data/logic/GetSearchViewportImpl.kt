/*
 * Returns the stored last viewport string from LastSearchSPAO and substitutes an empty string when
 * none is saved, so callers never see null.
 */
package com.garraro.android.feature.search.data.logic

import com.garraro.android.core.modules.searchData.GetSearchViewport
import com.garraro.android.persistence.room.spao.LastSearchSPAO

import javax.inject.Inject

class GetSearchViewportImpl @Inject constructor(
    private val lastSearchSPAO: LastSearchSPAO,
) : GetSearchViewport {

    override val lastViewPort: String
        get() = lastSearchSPAO.lastViewPortString ?: ""
}
