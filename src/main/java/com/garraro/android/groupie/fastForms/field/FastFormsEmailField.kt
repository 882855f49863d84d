/*
 * Groupie item for an email field that sets only the entry's hint, taken from the component's
 * placeholder value.
 */
package com.garraro.android.groupie.fastForms.field

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemFastFormsEmailFieldBinding
import com.garraro.android.model.fastForms.FastFormsField
import com.xwray.groupie.viewbinding.BindableItem

class FastFormsEmailField(
    private val field: FastFormsField,
) : BindableItem<ItemFastFormsEmailFieldBinding>() {

    override fun initializeViewBinding(view: View) = ItemFastFormsEmailFieldBinding.bind(view)

    override fun bind(binding: ItemFastFormsEmailFieldBinding, position: Int) {
        // The hint comes from the placeholder value, not the label, unlike the phone item.
        binding.fieldEntry.hint = field.component.placeholderValue
    }

    override fun getLayout() = R.layout.item_fast_forms_email_field
}
