package com.garraro.android.groupie.directAccess

import android.widget.TextView
import androidx.annotation.StringRes
import com.garraro.android.R
import com.xwray.groupie.kotlinandroidextensions.Item

data class DirectAccessTourSurveyResponseItem(
    val selectionAction: () -> Unit,
    @StringRes
    val response: Int
) : Item() {
    override fun bind(viewHolder: com.xwray.groupie.kotlinandroidextensions.ViewHolder, position: Int) {
        val itemRoot = viewHolder.root

        itemRoot.findViewById<TextView>(R.id.selection_button).also {
            it.text = itemRoot.context.getString(response)
        }

        itemRoot.findViewById<TextView>(R.id.selection_button).setOnClickListener {
            selectionAction.invoke()
        }
    }

    override fun getLayout(): Int = R.layout.multi_selection_item

    /**
     * The data class equals also compares selectionAction, and lambdas compare by identity, so a
     * rebuilt item with the same text but a new lambda is not the same item.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>?): Boolean =
        other is DirectAccessTourSurveyResponseItem && equals(other)
}
