/*
 * Binds the daily tours switch in the notification settings list to a seller updates entity and
 * reports user changes through a Boolean callback. The secondary constructor inflates the layout
 * without attaching it to the parent.
 */
package com.garraro.android.core.view.ListViewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.core.databinding.ItemNotificationSettingsSellerUpdatesLayoutBinding
import com.garraro.android.core.model.notifications.rowentity.SellerUpdatesEntity

class SellerUpdatesViewHolder(private val binding: ItemNotificationSettingsSellerUpdatesLayoutBinding) : RecyclerView.ViewHolder(binding.root){

    constructor(layoutInflater: LayoutInflater, parent: ViewGroup) : this(
        ItemNotificationSettingsSellerUpdatesLayoutBinding.inflate(layoutInflater, parent, false)
    )

    fun bind(
        sellerUpdatesEntity: SellerUpdatesEntity,
        onDailyToursDigestChange: OnDailyToursDigestChange
    ) {
        binding.apply {
            // The old listener is removed first, so setting isChecked from the entity does not
            // fire the previous row's callback.
            dailyToursSwitch.setOnCheckedChangeListener(null)
            dailyToursSwitch.isChecked = sellerUpdatesEntity.isChecked
            dailyToursSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                if (sellerUpdatesEntity.isChecked != isChecked) {
                    sellerUpdatesEntity.isChecked = isChecked
                    onDailyToursDigestChange(isChecked)
                }
            }
        }
    }
}

typealias OnDailyToursDigestChange = (Boolean) -> Unit
