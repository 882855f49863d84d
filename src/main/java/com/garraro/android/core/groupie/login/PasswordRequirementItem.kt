/*
 * Shows one password rule as a text row with a check icon. bind fills in the text and keeps the
 * binding, so updateCheckIcon can later switch the same row between the icon_check and
 * icon_check_gray drawables without rebinding it.
 */
package com.garraro.android.core.groupie.login

import android.content.res.Resources
import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemPasswordRequirementBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class PasswordRequirementItem(
    val requirementDescription: String,
    val resources: Resources
) : BindableItem<ItemPasswordRequirementBinding>() {

    /**
     * Stays null until bind runs, so updateCheckIcon does nothing before the row is first bound.
     */
    var binding: ItemPasswordRequirementBinding? = null

    override fun getLayout(): Int {
        return R.layout.item_password_requirement
    }

    override fun initializeViewBinding(view: View): ItemPasswordRequirementBinding {
        return ItemPasswordRequirementBinding.bind(view)
    }

    override fun bind(binding: ItemPasswordRequirementBinding, position: Int) {
        binding.textPasswordRequirement.text = requirementDescription
        this.binding = binding
    }

    fun updateCheckIcon(isActive: Boolean) {
        val icon = if (isActive) {
            resources.getDrawable(R.drawable.icon_check, null)!!
        } else {
            resources.getDrawable(R.drawable.icon_check_gray, null)!!
        }
        binding?.checkImage?.setImageDrawable(icon)
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // Uses ==, so a match depends on this item's equals and not on the description text.
        return this == other
    }
}
