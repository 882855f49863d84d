/*
 * Cleans the comma-separated uipt entry of a query map in place, keeping only the ids listed in
 * RentalUIPropertyTypes.
 */
package com.garraro.android.core.model.homes

import com.garraro.android.logging.Logger

/**
 * Util for handling UI Property Types
 * */

object UIPropertyTypeRentalUtil {
    /**
     * This id is logged and replaced with the apartment id rather than dropped.
     */
    const val LEGACY_INVALID_PROPERTY_ID = 9L

    fun sanitizePropertyTypes(queryMap: MutableMap<String, String>) {
        // Built from the enum on each call, so any new enum entry is accepted without other
        // changes.
        val validUIPropertyTypes = RentalUIPropertyTypes.values().map { it.id }

        queryMap["uipt"]?.let {
            // For example, "1,9,x,7" becomes "1,4": x is skipped silently, 9 becomes 4, and 7 is
            // logged and removed. Duplicates are kept, so "4,9" becomes "4,4".
            it.split(",")
                .asSequence()
                .mapNotNull { propertyType -> propertyType.toLongOrNull() }
                .map { propertyId ->
                    if (propertyId == LEGACY_INVALID_PROPERTY_ID) {
                        Logger.exception(InvalidPropertyTypeException(propertyId))
                        RentalUIPropertyTypes.APARTMENT.id
                    } else propertyId
                }
                .filter { propertyId ->
                    validUIPropertyTypes.contains(propertyId).also {
                        if (!it) {
                            Logger.exception(InvalidPropertyTypeException(propertyId))
                        }
                    }
                }
                .joinToString(",")
                .ifEmpty {
                    null
                }
                // An empty result leaves the original value in place
                ?.let { sanitized -> queryMap["uipt"] = sanitized }
        }
    }
}
