/*
 * Groupie item that inflates the date-field layout and sets only the entry's hint, to the fixed
 * text "date".
 */
package com.garraro.android.groupie.fastForms.field

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemFastFormsDateFieldBinding
import com.garraro.android.model.fastForms.FastFormsField
import com.xwray.groupie.viewbinding.BindableItem

class FastFormsDateField(
    private val field: FastFormsField,
) : BindableItem<ItemFastFormsDateFieldBinding>() {

    override fun initializeViewBinding(view: View) = ItemFastFormsDateFieldBinding.bind(view)

    override fun bind(binding: ItemFastFormsDateFieldBinding, position: Int) {
        // The hint is constant, so nothing from the field's component reaches the view.
        binding.fieldEntry.hint = "date"
    }

    override fun getLayout() = R.layout.item_fast_forms_date_field
}
