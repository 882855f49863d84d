package com.garraro.android.util

import android.content.Context
import android.content.Intent
import com.garraro.android.R

/**
 * Opens the system share sheet for a link (the oldest home search screen shares its search this way).
 */
object ShareSheetUtility {
    @JvmStatic
    fun openShareSheet(context: Context, url: String) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
        }
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.share_dialog_title)))
    }
}
