/*
 * Supplies the search error dialog's title, button and message text, read from Android string
 * resources by the injected Context constructor.
 */
package com.garraro.android.feature.search.ui.error.resources

import android.content.Context
import com.garraro.android.feature.search.ui.R
import javax.inject.Inject

data class SearchErrorResources(
    val dialogTitle: String,
    val dialogButton: String,
    val dialogMessageFormatter: (errorMessage: String) -> String,
    val dialogMessageDefault: String
) {
    @Inject
    constructor(context: Context) : this(
        dialogTitle = context.getString(R.string.search_error_dialog_title),
        dialogButton = context.getString(R.string.search_error_dialog_button),
        dialogMessageFormatter = { errorMessage: String ->
            context.getString(R.string.search_error_dialog_message_format, errorMessage)
        },
        dialogMessageDefault = context.getString(R.string.search_error_dialog_message_default)
    )
}
