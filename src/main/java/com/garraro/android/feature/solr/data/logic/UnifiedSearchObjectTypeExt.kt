/*
 * Maps an autocomplete section to the unified search type whose location result type id matches
 * its first row's type.
 */
package com.garraro.android.feature.solr.data.logic

import com.garraro.android.core.model.UnifiedSearchObjectType
import com.garraro.android.feature.solr.data.model.AutoCompleteSection

val AutoCompleteSection.unifiedSearchObjectTypeFromAutoCompleteSection: UnifiedSearchObjectType?
    get() {
        val type = getRows().firstOrNull()?.type
        // Returns null when no enum entry's id equals that type.
        return UnifiedSearchObjectType.values().find { it.locationResultTypeId == type }
    }
