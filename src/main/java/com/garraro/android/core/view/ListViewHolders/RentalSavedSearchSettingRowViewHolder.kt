/*
 * Shows a rental saved-search setting row with a name, a description and a frequency. Row clicks
 * go to the last bound entity through a listener set once at construction.
 */
package com.garraro.android.core.view.ListViewHolders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.R
import com.garraro.android.core.model.notifications.rowentity.RentalSavedSearchSettingsRowEntity

class RentalSavedSearchSettingRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val nameView = itemView.findViewById<TextView>(R.id.title_text)
    private val descView = itemView.findViewById<TextView>(R.id.detail_text1)
    private val freqView = itemView.findViewById<TextView>(R.id.detail_text2)
    private var rowEntity: RentalSavedSearchSettingsRowEntity? = null

    fun bind(rowEntity: RentalSavedSearchSettingsRowEntity) {
        // Kept so the click listener, which outlives each bind, calls the entity that is currently
        // shown.
        this.rowEntity = rowEntity
        nameView.text = rowEntity.savedSearchName
        descView.text = rowEntity.savedSearchDescription
        freqView.text = rowEntity.frequency.description
    }

    init {
        itemView.setOnClickListener {
            // Before the first bind rowEntity is null and the click is ignored.
            rowEntity?.onClick()
        }
    }
}
