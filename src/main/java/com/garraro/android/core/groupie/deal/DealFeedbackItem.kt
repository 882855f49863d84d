/*
 * Shows a single text row that suggests the deal's manager as a contact, built from the manager's
 * full name and phone number.
 */
package com.garraro.android.core.groupie.deal

import android.content.res.Resources
import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemDealContactSuggestionBinding
import com.garraro.android.core.model.agent.Agent
import com.xwray.groupie.viewbinding.BindableItem

class DealFeedbackItem(
    val resources: Resources,
    val managerAgent: Agent
) : BindableItem<ItemDealContactSuggestionBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_deal_contact_suggestion
    }

    override fun initializeViewBinding(view: View): ItemDealContactSuggestionBinding {
        return ItemDealContactSuggestionBinding.bind(view)
    }

    override fun bind(binding: ItemDealContactSuggestionBinding, position: Int) {
        binding.apply {
            // Both values are format arguments to the string resource; DealContactsSection creates
            // this item only when the phone is non-null, so that argument is set there.
            managerInfoText.text = resources.getString(
                R.string.deal_contacts_suggestion_manager_info,
                managerAgent.fullName,
                managerAgent.phone
            )
        }
    }
}
