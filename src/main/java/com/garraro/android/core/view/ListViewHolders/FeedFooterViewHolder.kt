/*
 * Binds up to two optional string resources into the footer cell's title and detail views, hiding
 * each view whose resource is absent.
 */
package com.garraro.android.core.view.ListViewHolders

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.R

/**
 * View holder for the page footer cell in the feed.
 */
class FeedFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val footerTitle: TextView = itemView.findViewById(R.id.feed_footer_title)
    private val footerDetails: TextView = itemView.findViewById(R.id.feed_footer_details)

    fun bind(@StringRes titleRes: Int?, @StringRes textRes: Int?) {
        // Null and 0 are both treated as "no text", since 0 is never a valid resource id; each
        // branch sets visibility explicitly so a recycled holder never keeps the previous row's
        // state.
        if (titleRes == null || titleRes == 0) {
            footerTitle.visibility = View.GONE
        } else {
            footerTitle.setText(titleRes)
            footerTitle.visibility = View.VISIBLE
        }

        if (textRes == null || textRes == 0) {
            footerDetails.visibility = View.GONE
        } else {
            footerDetails.setText(textRes)
            footerDetails.visibility = View.VISIBLE
        }
    }
}
