/*
 * Shows one recommendation setting row with a title and a frequency description. The row is backed
 * by either a rental entity or a brokerage entity, and row clicks go to whichever entity was bound
 * last.
 */
package com.garraro.android.core.view.ListViewHolders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.R
import com.garraro.android.core.model.notifications.rowentity.RecommendationSettingsRowEntity
import com.garraro.android.core.model.notifications.rowentity.RentalRecommendationSettingsRowEntity

class RecommendationsSettingsRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val nameView = itemView.findViewById<TextView>(R.id.title_text)
    private val freqView = itemView.findViewById<TextView>(R.id.detail_text)
    private var rentalRowEntity: RentalRecommendationSettingsRowEntity? = null
    private var brokerageRowEntity: RecommendationSettingsRowEntity? = null

    fun bind(rowEntity: RentalRecommendationSettingsRowEntity) {
        // The other field is cleared so that, on a recycled holder, only the entity bound last
        // gets the click.
        rentalRowEntity = rowEntity
        brokerageRowEntity = null
        nameView.text = rowEntity.title
        freqView.text = rowEntity.frequency.description
    }

    fun bind(rowEntity: RecommendationSettingsRowEntity) {
        // Brokerage rows take their title from name, where rental rows use title.
        brokerageRowEntity = rowEntity
        rentalRowEntity = null
        nameView.text = rowEntity.name
        freqView.text = rowEntity.frequency.description
    }


    /**
     * The listener is set once and reads both fields only when a click happens. Before any bind,
     * both fields are null and a click does nothing.
     */
    init {
        itemView.setOnClickListener {
            rentalRowEntity?.onClick()
            brokerageRowEntity?.onClick()
        }
    }
}
