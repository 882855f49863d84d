/*
 * Holds one commute row and binds an item view model to it through data binding.
 */
package com.garraro.android.view.list.commute

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.databinding.CommuteItemBinding
import com.garraro.android.viewmodel.commute.CommuteItemViewModel

class CommuteItemViewHolder(private val binding: CommuteItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(lifecycleOwner: LifecycleOwner, commute: CommuteItemViewModel) {
        binding.commute = commute
        binding.lifecycleOwner = lifecycleOwner
        // Applies the bindings now instead of next frame, so a recycled row shows no stale data.
        binding.executePendingBindings()
    }
}
