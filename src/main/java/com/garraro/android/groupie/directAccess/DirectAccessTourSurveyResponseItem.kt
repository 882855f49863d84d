/*
 * Binds one survey answer to a multi-selection row. The string resource becomes the button text,
 * and a tap runs the supplied action.
 */
package com.garraro.android.groupie.directAccess

import android.widget.TextView
import androidx.annotation.StringRes
import com.garraro.android.core.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

data class DirectAccessTourSurveyResponseItem(
    val selectionAction: () -> Unit,
    @StringRes
    val response: Int
) : Item<GroupieViewHolder>() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val itemRoot = viewHolder.itemView

        itemRoot.findViewById<TextView>(R.id.selection_button).also {
            it.text = itemRoot.context.getString(response)
        }

        itemRoot.findViewById<TextView>(R.id.selection_button).setOnClickListener {
            selectionAction.invoke()
        }
    }

    override fun getLayout(): Int = R.layout.multi_selection_item

    /**
     * Because data class equality also compares the lambda, two items with the same string but
     * separately created actions are treated as different.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean =
        other is DirectAccessTourSurveyResponseItem && equals(other)
}
