/*
 * Binds a seller updates row's daily tours digest switch, keeping the entity's isChecked in step
 * with it and reporting changes through a callback.
 */
package com.garraro.android.view.ListViewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.databinding.ItemNotificationSettingsSellerUpdatesLayoutBinding
import com.garraro.android.model.notifications.rowentity.SellerUpdatesEntity

class SellerUpdatesViewHolder(
    private val binding: ItemNotificationSettingsSellerUpdatesLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates without attaching to parent, because RecyclerView attaches item views itself.
     */
    constructor(layoutInflater: LayoutInflater, parent: ViewGroup) : this(
        ItemNotificationSettingsSellerUpdatesLayoutBinding.inflate(layoutInflater, parent, false)
    )

    fun bind(sellerUpdatesEntity: SellerUpdatesEntity, onDailyToursDigestChange: (Boolean) -> Unit) {
        binding.dailyToursSwitch.isChecked = sellerUpdatesEntity.isChecked
        binding.dailyToursSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (sellerUpdatesEntity.isChecked == isChecked) {
                return@setOnCheckedChangeListener
            }
            sellerUpdatesEntity.isChecked = isChecked
            onDailyToursDigestChange(isChecked)
        }
    }
}
