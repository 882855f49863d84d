/*
 * Builds a UI model that pairs an icon with a label for a home's property type. create maps the
 * home's raw type value to a drawable and a string resource, then hands the string id to getText.
 * getText resolves the label and, when a unit count is known, wraps it in a plurals string. Homes
 * whose type gets no indicator produce null instead of a model.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.uiModels

import androidx.annotation.DrawableRes
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.annotation.StringRes
import com.garraro.android.R
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.StringResolver

data class PropertyTypeIndicator(
    @DrawableRes
    val iconId: Int,
    val text: String
) {
    companion object {
        /**
         * Create an icon indicating the type of property this is. If it's a rental,
         * and we know the number of available units, get a string about that too.
         */
        fun create(home: IHome, isSearchResult: Boolean = false, stringResolver: StringResolver): PropertyTypeIndicator? {

            // These locals are nullable so a branch can leave the indicator unset; numAvailable
            // stays null unless the value 5 branch fills it.
            var iconId: Int? = null
            var typeTextId: Int? = null
            var numAvailable: Int? = null

            when(home.propertyTypeRaw) {
                13L -> {
                    iconId = R.drawable.icon_townhouse
                    typeTextId = R.string.filter_townhouse
                }
                5L -> {
                    iconId = R.drawable.icon_multifamily
                    typeTextId = R.string.filter_apartment
                    @Nullable val rentalsInfo = home.rentalsInfo
                    // Only this branch reads a unit count, and a missing rentalsInfo leaves it
                    // null, so the label falls back to the plain type name.
                    numAvailable = rentalsInfo?.numAvailableUnits
                }
                3L -> {
                    iconId = R.drawable.icon_condo
                    typeTextId = R.string.filter_condo
                }
                // Setting both ids to null here makes the check below return null.
                8L,
                4L -> {
                    // These property types get no indicator
                    iconId = null
                    typeTextId = null
                }
                else -> {
                    // Any value not listed above, including unknown ones, gets the house icon and
                    // label.
                    iconId = R.drawable.icon_house
                    typeTextId = R.string.filter_house
                }
            }

            // Every branch sets or clears both ids together, so this check only drops the 8 and 4
            // cases.
            return if (null != iconId && null != typeTextId) {
                PropertyTypeIndicator(
                    iconId = iconId,
                    text = getText(
                        typeTextId = typeTextId,
                        numAvailable = numAvailable,
                        isSearchResult = isSearchResult,
                        stringResolver = stringResolver
                    )
                )
            } else {
                null
            }
        }

        /**
         * If we know the number of available rentals, add the number of available rentals for this property.
         * Otherwise, just return the property type.
         */
        private fun getText(@StringRes typeTextId: Int, @Nullable numAvailable: Int?, isSearchResult: Boolean, stringResolver: StringResolver
        ): String {
            @NonNull var propertyTypeAndNumAvailable = stringResolver.getString(typeTextId)
            if (null != numAvailable) {
                // The count picks the plural form, and the format gets the resolved type label
                // first and the count second; with numAvailable = 3, the form for 3 is chosen and
                // is passed the label and 3.
                val available = stringResolver.getPluralsString(
                    pluralsId = if (isSearchResult) {
                        R.plurals.rental_units_match
                    } else {
                        R.plurals.rental_units_available
                    },
                    quantity = numAvailable,
                    formatArgs = arrayOf(propertyTypeAndNumAvailable, numAvailable)
                )
                // If the resolver returns null, the plain type label is kept.
                if (null != available) {
                    propertyTypeAndNumAvailable = available
                }
            }
            return propertyTypeAndNumAvailable
        }
    }
}
