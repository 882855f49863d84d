/*
 * Groupie item for a check box field that sets only the label text from the field's component and
 * leaves the check box itself as the layout defines it.
 */
package com.garraro.android.groupie.fastForms.field

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemFastFormsCheckBoxFieldBinding
import com.garraro.android.model.fastForms.FastFormsField
import com.xwray.groupie.viewbinding.BindableItem

class FastFormsCheckBoxField(
    private val field: FastFormsField,
) : BindableItem<ItemFastFormsCheckBoxFieldBinding>() {

    override fun initializeViewBinding(view: View) = ItemFastFormsCheckBoxFieldBinding.bind(view)

    override fun bind(binding: ItemFastFormsCheckBoxFieldBinding, position: Int) {
        // The label is used as is, with no template substitution.
        binding.fieldLabel.text = field.component.label
    }

    override fun getLayout() = R.layout.item_fast_forms_check_box_field
}
