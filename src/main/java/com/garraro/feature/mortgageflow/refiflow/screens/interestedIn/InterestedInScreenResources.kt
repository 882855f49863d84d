/*
 * Holds the screen's title, five option labels and error title, read from string resources through
 * an injected application context.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.interestedIn

import android.content.Context
import com.garraro.feature.mortgageflow.ui.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

data class InterestedInScreenResources(
    val title: String,
    val option1: String,
    val option2: String,
    val option3: String,
    val option4: String,
    val option5: String,
    val errorTitle: String,
    private val context: Context,
) {
    /**
     * Hilt uses this constructor; every string is read once here at construction, so the fields
     * stay fixed for the life of the instance.
     */
    @Inject
    constructor(@ApplicationContext context: Context) : this(
        title = context.getString(R.string.refi_interested_in_title),
        option1 = context.getString(R.string.refi_interested_in_option_1),
        option2 = context.getString(R.string.refi_interested_in_option_2),
        option3 = context.getString(R.string.refi_interested_in_option_3),
        option4 = context.getString(R.string.refi_interested_in_option_4),
        option5 = context.getString(R.string.refi_interested_in_option_5),
        errorTitle = context.getString(R.string.error_title_no_option_selected),
        context = context,
    )
}
