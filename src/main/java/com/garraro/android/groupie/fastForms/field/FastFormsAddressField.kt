/*
 * Groupie item that inflates the date-field layout and binding and sets only the entry's hint,
 * which is the fixed text "address".
 */
package com.garraro.android.groupie.fastForms.field

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemFastFormsDateFieldBinding
import com.garraro.android.model.fastForms.FastFormsField
import com.xwray.groupie.viewbinding.BindableItem

class FastFormsAddressField(
    private val field: FastFormsField,
) : BindableItem<ItemFastFormsDateFieldBinding>() {

    override fun initializeViewBinding(view: View) = ItemFastFormsDateFieldBinding.bind(view)

    override fun bind(binding: ItemFastFormsDateFieldBinding, position: Int) {
        // The hint is a constant, not taken from the field's component, so every instance shows
        // the same hint.
        binding.fieldEntry.hint = "address"
    }

    override fun getLayout() = R.layout.item_fast_forms_date_field
}
