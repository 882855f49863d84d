/*
 * Does the same mapping as PropertyTypeIndicator but with the uikit drawable set, while labels and
 * plurals still come from the core module's resources. create still returns a
 * PropertyTypeIndicator, so callers get the same type from either path.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels

import android.content.res.Resources
import androidx.annotation.DrawableRes
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.uikit.R

data class PropertyTypeIndicatorBP(@DrawableRes val iconId: Int, val text: String) {
    companion object {
        fun create(
            home: IHome,
            isSearchResult: Boolean = false,
            resources: Resources
        ): PropertyTypeIndicator? {

            // Raw property type codes; 4 and 8 get no indicator
            val (iconId, typeTextId, numAvailable) = when (home.propertyTypeRaw) {
                3L -> Triple(
                    R.drawable.bp_condo,
                    com.garraro.android.core.R.string.filter_condo,
                    null
                )
                4L -> Triple(null, null, null)
                8L -> Triple(null, null, null)
                5L -> Triple(
                    R.drawable.bp_multi_family,
                    com.garraro.android.core.R.string.filter_apartment,
                    home.rentalsInfo?.numAvailableUnits
                )
                13L -> Triple(
                    R.drawable.bp_townhouse,
                    com.garraro.android.core.R.string.filter_townhouse,
                    null
                )
                else -> Triple(R.drawable.bp_house, com.garraro.android.core.R.string.filter_house, null)
            }

            // Codes 4 and 8 leave both ids null and return null.
            return if (iconId != null && typeTextId != null) {
                PropertyTypeIndicator(iconId, getText(typeTextId, numAvailable, isSearchResult, resources))
            } else null
        }

        private fun getText(
            typeTextId: Int,
            numAvailable: Int?,
            isSearchResult: Boolean,
            resources: Resources
        ): String {
            val singlePropertyTypeText = resources.getString(typeTextId)
            // A non-null count replaces the plain name with a plural string. isSearchResult picks
            // the matching-units resource, otherwise the available-units one, and both get the
            // name and then the count as format arguments.
            return numAvailable?.let {
                resources.getQuantityString(
                    if (isSearchResult) com.garraro.android.core.R.plurals.rental_units_match
                    else com.garraro.android.core.R.plurals.rental_units_available,
                    it,
                    singlePropertyTypeText,
                    it
                )
            } ?: singlePropertyTypeText
        }
    }
}
