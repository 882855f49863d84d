/*
 * Maps a home's raw property type to an icon and label, or to null for types that get no
 * indicator. create picks a drawable, a string and an optional unit count, then getText turns them
 * into the final label using resources.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels

import android.content.res.Resources
import androidx.annotation.DrawableRes
import com.garraro.android.core.R
import com.garraro.android.core.model.homes.IHome

data class PropertyTypeIndicator(@DrawableRes val iconId: Int, val text: String) {
    companion object {
        fun create(
            home: IHome,
            isSearchResult: Boolean = false,
            resources: Resources
        ): PropertyTypeIndicator? {

            // Raw property type codes; 4 and 8 get no indicator
            val (iconId, typeTextId, numAvailable) = when (home.propertyTypeRaw) {
                3L -> Triple(
                    R.drawable.icon_condo,
                    R.string.filter_condo,
                    null
                )
                4L -> Triple(null, null, null)
                8L -> Triple(null, null, null)
                5L -> Triple(
                    R.drawable.icon_multifamily,
                    R.string.filter_apartment,
                    home.rentalsInfo?.numAvailableUnits
                )
                13L -> Triple(
                    com.garraro.android.uikit.R.drawable.bp_townhouse,
                    R.string.filter_townhouse,
                    null
                )
                else -> Triple(R.drawable.icon_house, R.string.filter_house, null)
            }

            // Only codes 4 and 8 leave both ids null, so only they return null.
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
            // A non-null count selects a plural form by that count and formats it with the type
            // name and the count. For example, 3 units picks the locale's form for 3.
            return numAvailable?.let {
                resources.getQuantityString(
                    if (isSearchResult) R.plurals.rental_units_match else R.plurals.rental_units_available,
                    it,
                    singlePropertyTypeText,
                    it
                )
            } ?: singlePropertyTypeText
        }
    }
}
