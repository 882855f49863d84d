/*
 * Row that suggests the deal's manager as a contact, using one text line built from the manager's
 * full name and phone.
 */
package com.garraro.android.groupie.deal

import android.content.res.Resources
import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemDealContactSuggestionBinding
import com.garraro.android.model.agent.Agent
import com.xwray.groupie.viewbinding.BindableItem

class DealFeedbackItem(
    val resources: Resources,
    val managerAgent: Agent,
) : BindableItem<ItemDealContactSuggestionBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_deal_contact_suggestion
    }

    override fun initializeViewBinding(view: View): ItemDealContactSuggestionBinding {
        return ItemDealContactSuggestionBinding.bind(view)
    }

    /**
     * Name and phone go into one format string. DealContactsSection adds this row only when the
     * manager's phone is non-null, so in that path a number is always present.
     */
    override fun bind(viewBinding: ItemDealContactSuggestionBinding, position: Int) {
        viewBinding.managerInfoText.text =
            resources.getString(
                R.string.deal_contacts_suggestion_manager_info,
                managerAgent.fullName,
                managerAgent.phone,
            )
    }
}
