/*
 * Holds the rate-type screen's title, subtitle, two option labels and error title, read from the
 * application's string resources when Hilt builds the object.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.rateType

import android.content.Context

import com.garraro.feature.mortgageflow.ui.R

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

data class RateTypeScreenResources(
    val title: String,
    val subtitle: String,
    val option1: String,
    val option2: String,
    val errorTitle: String,
    private val context: Context,
) {
    /**
     * Hilt calls this constructor, and the strings are read once here, so the values stay as they
     * were at construction time.
     */
    @Inject
    constructor(@ApplicationContext context: Context) : this(
        context.getString(R.string.refi_rate_type_title),
        context.getString(R.string.refi_rate_type_subtitle),
        context.getString(R.string.refi_rate_type_option_1),
        context.getString(R.string.refi_rate_type_option_2),
        context.getString(R.string.error_title_no_option_selected),
        context
    )
}
