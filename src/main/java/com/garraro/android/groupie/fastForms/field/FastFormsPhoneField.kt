/*
 * Groupie item for a phone field that sets only the entry's hint, taken from the component's
 * label.
 */
package com.garraro.android.groupie.fastForms.field

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemFastFormsPhoneFieldBinding
import com.garraro.android.model.fastForms.FastFormsField
import com.xwray.groupie.viewbinding.BindableItem

class FastFormsPhoneField(
    private val field: FastFormsField,
) : BindableItem<ItemFastFormsPhoneFieldBinding>() {

    override fun initializeViewBinding(view: View) = ItemFastFormsPhoneFieldBinding.bind(view)

    override fun bind(binding: ItemFastFormsPhoneFieldBinding, position: Int) {
        // The hint is the label, not the placeholder value used by the email and text items.
        binding.fieldEntry.hint = field.component.label
    }

    override fun getLayout() = R.layout.item_fast_forms_phone_field
}
