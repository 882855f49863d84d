/*
 * Stores the bound entity so the click listener attached once in init calls its onClick; clicks
 * before any bind do nothing.
 */
package com.garraro.android.view.ListViewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.model.notifications.rowentity.RentalNotificationTypeRowEntity

class RentalNotificationTypeViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private var entity: RentalNotificationTypeRowEntity? = null

    init {
        itemView.setOnClickListener{
            entity?.onClick()
        }
    }

    fun bind(onClick: RentalNotificationTypeRowEntity){
        entity = onClick
    }
}
