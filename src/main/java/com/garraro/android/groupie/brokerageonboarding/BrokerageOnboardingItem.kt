/*
 * Common base for onboarding option rows. Each row reads its selected state from a shared flag
 * list at its bind position and reports clicks at that same position to the callback.
 */
package com.garraro.android.groupie.brokerageonboarding

import androidx.viewbinding.ViewBinding
import com.garraro.android.net.retrofit.QuestionOptions
import com.xwray.groupie.viewbinding.BindableItem

sealed class BrokerageOnboardingItem<T : ViewBinding>(
    val question: QuestionOptions,
    val selectedItems: List<Boolean>,
    val callback: (Int) -> Unit
) : BindableItem<T>() {

    override fun bind(binding: T, position: Int) {
        binding.root.isSelected = selectedItems[position]
        binding.root.setOnClickListener {
            callback(position)
        }
    }

}
