/*
 * Pet categories for listing policies, each pairing a display string resource, a drawable and the
 * name used to match API data.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garraro.android.core.R

import com.garraro.android.uikit.R as UikitR

enum class PetPolicyType(@StringRes val text: Int, @DrawableRes val image: Int, val apiName: String) {
    Dogs(R.string.dogs, UikitR.drawable.bp_dog, "dogs"),
    Cats(R.string.cats, UikitR.drawable.bp_cat, "cats"),
    Birds(R.string.birds, UikitR.drawable.bp_bird, "birds"),
    Fish(R.string.fish, UikitR.drawable.bp_fish, "fish"),
    Reptiles(R.string.reptiles, UikitR.drawable.bp_turtle, "reptiles"),
    /**
     * Unlike the animal entries above, this icon comes from the core module's resources, not the
     * uikit module.
     */
    Other(R.string.other, R.drawable.ic_other, "other"),
    BREED_RESTRICTIONS(R.string.breed_restrictions, R.drawable.ic_no_pets_breed_restrictions,"breed restrictions"),
    /**
     * Shares the breed restrictions icon.
     */
    NO_PETS_ALLOWED(R.string.no_pets_allowed, R.drawable.ic_no_pets_breed_restrictions, ""),
}
