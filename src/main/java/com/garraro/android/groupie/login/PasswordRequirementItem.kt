/*
 * Groupie list row that shows one password requirement and its check icon. Once bound, a caller
 * can switch the icon between the active and gray drawables through updateCheckIcon.
 */
package com.garraro.android.groupie.login

import android.content.res.Resources
import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemPasswordRequirementBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

class PasswordRequirementItem(
    val requirementDescription: String,
    val resources: Resources
) : BindableItem<ItemPasswordRequirementBinding>() {
    /**
     * Holds the last binding passed to bind, so updateCheckIcon can reach the image; it is null
     * until the first bind.
     */
    var binding: ItemPasswordRequirementBinding? = null

    override fun getLayout(): Int = R.layout.item_password_requirement

    override fun initializeViewBinding(view: View): ItemPasswordRequirementBinding =
        ItemPasswordRequirementBinding.bind(view)

    override fun bind(binding: ItemPasswordRequirementBinding, position: Int) {
        binding.run {
            textPasswordRequirement.text = requirementDescription
        }
        // This is stored after the text is set, so later icon updates go to the view this row last
        // filled.
        this.binding = binding
    }

    /**
     * Picks the active or the gray drawable from the flag; if the row is unbound, nothing changes.
     */
    fun updateCheckIcon(isActive: Boolean) {
        val checkIcon = if (isActive) {
            resources.getDrawable(R.drawable.icon_check, null)
        } else {
            resources.getDrawable(R.drawable.icon_check_gray, null)
        }
        // The item may not have been bound yet
        binding?.checkImage?.setImageDrawable(checkIcon)
    }

    override fun isSameAs(other: Item<*>): Boolean = this == other
}
