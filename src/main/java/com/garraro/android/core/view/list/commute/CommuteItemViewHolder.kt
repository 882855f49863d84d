/*
 * Binds one commute row. The holder accepts either of two generated binding types, sets the same
 * CommuteItemViewModel on whichever one it got, then attaches the lifecycle owner and flushes
 * pending bindings.
 */
package com.garraro.android.core.view.list.commute

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.garraro.android.core.databinding.CommuteItemBinding
import com.garraro.android.core.databinding.CommuteItemExpBinding
import com.garraro.android.core.viewmodel.commute.CommuteItemViewModel

class CommuteItemViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(lifecycleOwner: LifecycleOwner, commute: CommuteItemViewModel) {
        // A binding of any other type gets no commute set but still receives the lifecycle owner.
        when (binding) {
            is CommuteItemBinding -> {
                binding.commute = commute
            }
            is CommuteItemExpBinding -> {
                binding.commute = commute
            }
        }
        binding.lifecycleOwner = lifecycleOwner
        binding.executePendingBindings()
    }
}
