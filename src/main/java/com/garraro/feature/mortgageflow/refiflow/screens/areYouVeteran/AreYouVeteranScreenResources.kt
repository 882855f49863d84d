/*
 * Loads the veteran question's texts from Android string resources as plain strings for building
 * screen state.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.areYouVeteran

import android.content.Context
import com.garraro.feature.mortgageflow.ui.R
import javax.inject.Inject

data class AreYouVeteranScreenResources(
    val title: String,
    val option1: String,
    val option2: String,
    val errorTitle: String,
    private val context: Context,
) {
    /**
     * Hilt uses this constructor, and each string is read once here, so an existing instance keeps
     * the texts it was created with.
     */
    @Inject
    constructor(context: Context) : this(
        title = context.getString(R.string.refi_are_you_veteran_title),
        option1 = context.getString(R.string.refi_are_you_veteran_option_1),
        option2 = context.getString(R.string.refi_are_you_veteran_option_2),
        errorTitle = context.getString(R.string.error_title_no_option_selected),
        context = context,
    )
}
