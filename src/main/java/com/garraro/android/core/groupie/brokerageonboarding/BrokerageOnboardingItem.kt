/*
 * Base binding for every onboarding option row; the subclasses set their text first and then call
 * this bind.
 */
package com.garraro.android.core.groupie.brokerageonboarding

import androidx.viewbinding.ViewBinding
import com.garraro.android.core.net.retrofit.QuestionOptions
import com.xwray.groupie.viewbinding.BindableItem

sealed class BrokerageOnboardingItem<T : ViewBinding>(
    val question: QuestionOptions,
    val selectedItems: List<Boolean>,
    val callback: (Int) -> Unit,
) : BindableItem<T>() {

    override fun bind(binding: T, position: Int) {
        // The selection flag is read at the bound position from a list that the section mutates,
        // so a rebind shows the latest clicks.
        binding.root.isSelected = selectedItems[position]
        binding.root.setOnClickListener { callback(position) }
    }
}
