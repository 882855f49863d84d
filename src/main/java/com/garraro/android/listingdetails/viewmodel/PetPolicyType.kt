/*
 * Lists the kinds of pet policy. Each kind carries a text string resource, an image drawable and
 * an apiName string.
 */
package com.garraro.android.listingdetails.viewmodel

import com.garraro.android.R

enum class PetPolicyType(val text: Int, val image: Int, val apiName: String) {
    Dogs(R.string.dogs, com.garraro.android.uikit.R.drawable.bp_dog, "dogs"),
    Cats(R.string.cats, com.garraro.android.uikit.R.drawable.bp_cat, "cats"),
    Birds(R.string.birds, com.garraro.android.uikit.R.drawable.bp_bird, "birds"),
    Fish(R.string.fish, com.garraro.android.uikit.R.drawable.bp_fish, "fish"),
    Reptiles(R.string.reptiles, com.garraro.android.uikit.R.drawable.bp_turtle, "reptiles"),
    /**
     * Unlike the animal entries, which use uikit drawables, Other takes its icon from the app's
     * own resources.
     */
    Other(R.string.other, R.drawable.ic_other, "other"),
    BREED_RESTRICTIONS(
        R.string.breed_restrictions,
        R.drawable.ic_no_pets_breed_restrictions,
        "breed restrictions"
    ),
    /**
     * Uses the same drawable as BREED_RESTRICTIONS, so both entries show the same image.
     */
    NO_PETS_ALLOWED(R.string.no_pets_allowed, R.drawable.ic_no_pets_breed_restrictions, "")
}
