/*
 * Supplies the fallback property type, always House, used when a home has no more specific type
 * mapping.
 */
package com.garraro.android.feature.search.data.logic.home

import com.garraro.android.uikit.model.mapMarker.PropertyType

import javax.inject.Inject

class GetDefaultPropertyType @Inject constructor() {
    operator fun invoke(): PropertyType {
        return PropertyType.House
    }
}
