/*
 * Turns the string resource ids of every answer option for the working-with-someone, why-sell,
 * also-buy and how-soon questions into a map from id to localized text. Injection goes through the
 * secondary constructor, which reads all twenty strings from the Context once. The primary
 * constructor accepts a map that has already been built, so it works without a Context. The texts
 * are fixed at construction and do not follow later locale changes. Looking up an id that is not
 * in the map returns null.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis

import android.content.Context
import com.garraro.android.core.R
import javax.inject.Inject

/**
 * As a data class, its equals, hashCode, copy and toString use only stringMap, so two instances
 * built from the same labels are equal.
 */
data class HvaResources(
    val stringMap: Map<Int, String>
) {
    private lateinit var context: Context

    // Resolves every option label up front, keyed by its string resource id
    @Inject
    constructor(context: Context) : this(
        mapOf(
            R.string.hva_working_with_someone_option1 to context.getString(R.string.hva_working_with_someone_option1),
            R.string.hva_working_with_someone_option2 to context.getString(R.string.hva_working_with_someone_option2),
            R.string.hva_working_with_someone_option3 to context.getString(R.string.hva_working_with_someone_option3),
            R.string.hva_working_with_someone_option4 to context.getString(R.string.hva_working_with_someone_option4),

            R.string.hva_why_sell_option1 to context.getString(R.string.hva_why_sell_option1),
            R.string.hva_why_sell_option2 to context.getString(R.string.hva_why_sell_option2),
            R.string.hva_why_sell_option3 to context.getString(R.string.hva_why_sell_option3),
            R.string.hva_why_sell_option4 to context.getString(R.string.hva_why_sell_option4),
            R.string.hva_why_sell_option5 to context.getString(R.string.hva_why_sell_option5),
            R.string.hva_why_sell_option6 to context.getString(R.string.hva_why_sell_option6),

            R.string.hva_also_buy_option1 to context.getString(R.string.hva_also_buy_option1),
            R.string.hva_also_buy_option2 to context.getString(R.string.hva_also_buy_option2),
            R.string.hva_also_buy_option3 to context.getString(R.string.hva_also_buy_option3),

            R.string.syh_how_soon_option1 to context.getString(R.string.syh_how_soon_option1),
            R.string.syh_how_soon_option2 to context.getString(R.string.syh_how_soon_option2),
            R.string.syh_how_soon_option3 to context.getString(R.string.syh_how_soon_option3),
            R.string.syh_how_soon_option4 to context.getString(R.string.syh_how_soon_option4),
            R.string.syh_how_soon_option5 to context.getString(R.string.syh_how_soon_option5),
            R.string.syh_how_soon_option6 to context.getString(R.string.syh_how_soon_option6),
            R.string.syh_how_soon_option7 to context.getString(R.string.syh_how_soon_option7),
        )
    )
}
