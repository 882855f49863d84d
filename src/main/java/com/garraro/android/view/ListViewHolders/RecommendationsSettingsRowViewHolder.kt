/*
 * Shows a title and frequency row for either a rental or a brokerage recommendation entity and
 * forwards row clicks to whichever entity was bound last.
 */
package com.garraro.android.view.ListViewHolders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.R
import com.garraro.android.model.notifications.rowentity.RecommendationSettingsRowEntity
import com.garraro.android.model.notifications.rowentity.RentalRecommendationSettingsRowEntity

/**
 * This view holder holds either a brokerage or a rental recommendation settings row
 */
class RecommendationsSettingsRowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val nameView: TextView = itemView.findViewById(R.id.title_text)
    private val freqView: TextView = itemView.findViewById(R.id.detail_text)

    private var rentalRowEntity: RentalRecommendationSettingsRowEntity? = null
    private var brokerageRowEntity: RecommendationSettingsRowEntity? = null

    /**
     * One listener set at construction serves every bind; since each bind nulls the other field,
     * at most one onClick runs per click, e.g. after bind(rental) then bind(brokerage) only the
     * brokerage entity is called.
     */
    init {
        itemView.setOnClickListener {
            rentalRowEntity?.onClick()
            brokerageRowEntity?.onClick()
        }
    }

    fun bind(rowEntity: RentalRecommendationSettingsRowEntity) {
        rentalRowEntity = rowEntity
        brokerageRowEntity = null
        // Rental rows take their label from title, while brokerage rows use name.
        nameView.text = rowEntity.title
        freqView.text = rowEntity.frequency.description
    }

    fun bind(rowEntity: RecommendationSettingsRowEntity) {
        brokerageRowEntity = rowEntity
        rentalRowEntity = null
        nameView.text = rowEntity.name
        freqView.text = rowEntity.frequency.description
    }
}
