/*
 * Shows a rental saved search's name, description and frequency in three text views and sends row
 * clicks to the bound entity's onClick.
 */
package com.garraro.android.view.ListViewHolders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.R
import com.garraro.android.model.notifications.rowentity.RentalSavedSearchSettingsRowEntity

class RentalSavedSearchSettingRowViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val nameView: TextView = itemView.findViewById(R.id.title_text)
    private val descView: TextView = itemView.findViewById(R.id.detail_text1)
    private val freqView: TextView = itemView.findViewById(R.id.detail_text2)

    private var rowEntity: RentalSavedSearchSettingsRowEntity? = null

    /**
     * The listener is attached once and reads the field at click time, so rebinding a reused
     * holder points clicks at the new entity; before any bind a click does nothing.
     */
    init {
        itemView.setOnClickListener {
            rowEntity?.onClick()
        }
    }

    fun bind(rowEntity: RentalSavedSearchSettingsRowEntity) {
        this.rowEntity = rowEntity
        nameView.text = rowEntity.savedSearchName
        descView.text = rowEntity.savedSearchDescription
        freqView.text = rowEntity.frequency.description
    }
}
