/*
 * Holds the seven how-soon option strings plus the terms-of-use and privacy-policy texts, each
 * read once from Android string resources when the injected constructor runs.
 */
package com.garraro.android.feature.sellerContactFlows.base

import android.content.Context
import com.garraro.android.R
import javax.inject.Inject

data class ScfResources(
    val howSoonOption1: String,
    val howSoonOption2: String,
    val howSoonOption3: String,
    val howSoonOption4: String,
    val howSoonOption5: String,
    val howSoonOption6: String,
    val howSoonOption7: String,
    val termsOfUse: String,
    val privacyPolicy: String
) {
    /**
     * Injection builds instances through this secondary constructor, resolving every string for
     * the Context's current configuration at construction time, while the primary constructor
     * accepts the strings directly without needing a Context.
     */
    @Inject
    constructor(context: Context) : this(
        howSoonOption1 = context.getString(R.string.syh_how_soon_option1),
        howSoonOption2 = context.getString(R.string.syh_how_soon_option2),
        howSoonOption3 = context.getString(R.string.syh_how_soon_option3),
        howSoonOption4 = context.getString(R.string.syh_how_soon_option4),
        howSoonOption5 = context.getString(R.string.syh_how_soon_option5),
        howSoonOption6 = context.getString(R.string.syh_how_soon_option6),
        howSoonOption7 = context.getString(R.string.syh_how_soon_option7),
        termsOfUse = context.getString(R.string.rental_contact_terms_of_use),
        privacyPolicy = context.getString(R.string.rental_contact_privacy_policy),
    )
}
