/*
 * Cleans the comma-separated uipt entry of a query map in place. Non-numeric items are dropped.
 * The legacy id 9 is logged and turned into the apartment id. Other unknown ids are logged and
 * removed. Duplicates are kept, so "9,4" becomes "4,4".
 */
package com.garraro.android.model.homes

import com.garraro.android.logging.Logger

object UIPropertyTypeRentalUtil {
    const val LEGACY_INVALID_PROPERTY_ID: Long = 9
    fun sanitizePropertyTypes(queryMap: MutableMap<String, String>) {
        val validPropertyTypes = RentalUIPropertyTypes.values().map { it.id }
        // Does nothing when the map has no uipt key.
        queryMap["uipt"]?.run {
            val idsList = split(",")
            val sanitizedId = idsList.asSequence().mapNotNull { it.toLongOrNull() }
                .map {
                    // The legacy invalid id is reported and replaced by apartment
                    if (it == LEGACY_INVALID_PROPERTY_ID) {
                        Logger.exception(InvalidPropertyTypeException(it))
                        RentalUIPropertyTypes.APARTMENT.id
                    } else {
                        it
                    }
                }
                .filter {
                    return@filter validPropertyTypes.contains(it).also { valid ->
                        if (!valid) Logger.exception(
                            InvalidPropertyTypeException(it)
                        )
                    }
                }
                .joinToString(",")
            // If nothing survives, e.g. "abc,7", the original value stays; "9,1" becomes "4,1".
            if (sanitizedId.isNotEmpty()) {
                queryMap["uipt"] = sanitizedId
            }
        }
    }
}
