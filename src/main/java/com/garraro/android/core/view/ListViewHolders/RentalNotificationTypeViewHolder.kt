/*
 * A recycled row view that forwards each click to the onClick of the entity last bound to it.
 */
package com.garraro.android.core.view.ListViewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.model.notifications.rowentity.RentalNotificationTypeRowEntity

class RentalNotificationTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    private var entity: RentalNotificationTypeRowEntity? = null

    /**
     * The listener is set once per holder, so a click before any bind does nothing.
     */
    init {
        itemView.setOnClickListener {
            entity?.onClick()
        }
    }

    fun bind(onClick: RentalNotificationTypeRowEntity) {
        entity = onClick
    }
}
