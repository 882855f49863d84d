/*
 * Shows a feed footer made of an optional title and optional details text, each from a string
 * resource, hiding whichever text view has no resource.
 */
package com.garraro.android.view.ListViewHolders

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.R

class FeedFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var footerTitle: TextView = itemView.findViewById<View>(R.id.feed_footer_title) as TextView
    private var footerDetails: TextView = itemView.findViewById<View>(R.id.feed_footer_details) as TextView

    fun bind(@StringRes titleRes: Int?, @StringRes textRes: Int?) {
        // Null or 0 counts as no title, since 0 is never a valid resource id; the view is set GONE
        // rather than keeping text from an earlier bind.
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
