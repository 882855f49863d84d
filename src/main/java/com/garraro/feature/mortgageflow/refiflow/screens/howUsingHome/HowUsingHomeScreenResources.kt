/*
 * Holds the screen's display strings. Injection builds it from a Context alone, and the primary
 * constructor takes the values directly.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.howUsingHome

import android.content.Context
import com.garraro.feature.mortgageflow.ui.R
import javax.inject.Inject

data class HowUsingHomeScreenResources(
    val title: String,
    val option1: String,
    val option2: String,
    val option3: String,
    val errorTitle: String,
    private val context: Context,
) {
    /**
     * This constructor reads every string from resources once, when the object is created, so the
     * values do not follow later locale changes.
     */
    @Inject
    constructor(
        context: Context,
    ) : this(
        title = context.getString(R.string.refi_how_using_home_title),
        option1 = context.getString(R.string.refi_how_using_home_option_1),
        option2 = context.getString(R.string.refi_how_using_home_option_2),
        option3 = context.getString(R.string.refi_how_using_home_option_3),
        errorTitle = context.getString(R.string.error_title_no_option_selected),
        context = context
    )
}
