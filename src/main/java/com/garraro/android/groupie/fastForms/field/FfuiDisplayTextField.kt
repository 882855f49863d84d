/*
 * Read-only field that shows the component's value as styled HTML. Template values are substituted
 * first, then the string is parsed as HTML. The link substrings of the result are styled through
 * setStyleableClickableSpan with an empty click handler, so links look like links but do nothing
 * when tapped.
 */
package com.garraro.android.groupie.fastForms.field

import android.text.Html
import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemFastFormsDisplayTextFieldBinding
import com.garraro.android.model.fastForms.FastFormsField
import com.garraro.android.core.util.extensions.getLinkSubstrings
import com.garraro.android.core.util.extensions.setStyleableClickableSpan

class FfuiDisplayTextField(
    templateValues: Map<String, String>,
    field: FastFormsField,
) : FfuiField<ItemFastFormsDisplayTextFieldBinding>(templateValues, field) {

    override fun initializeViewBinding(view: View) = ItemFastFormsDisplayTextFieldBinding.bind(view)

    override fun bind(binding: ItemFastFormsDisplayTextFieldBinding, position: Int) {
        val textView = binding.fieldLabel
        // A null component value leaves the text view untouched, so a recycled view keeps whatever
        // text it last had.
        val text = field.component.value?.applyTemplateValues(templateValues)
        text?.let {
            // Flag 0 is Html.FROM_HTML_MODE_LEGACY, which turns block elements into blank lines
            // between paragraphs.
            val spanned = Html.fromHtml(it, 0)
            // Link ranges come from the parsed Spanned, so they match the text after HTML tags are
            // removed.
            textView.setStyleableClickableSpan(
                spanned,
                spanned.getLinkSubstrings(),
                false,
                true
            ) { } // No click events
        }
    }

    override fun getLayout() = R.layout.item_fast_forms_display_text_field
}
