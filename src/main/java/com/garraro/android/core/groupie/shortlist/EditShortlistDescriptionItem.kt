/*
 * Shows a fixed description row for the shortlist editor, whose text includes the largest allowed
 * shortlist size.
 */
package com.garraro.android.core.groupie.shortlist

import com.garraro.android.core.R
import com.garraro.android.core.databinding.EditShortlistDescriptionBinding
import com.garraro.android.core.util.extensions.getStyledText
import com.xwray.groupie.viewbinding.BindableItem
import android.view.View

class EditShortlistDescriptionItem(
    private val maxShortlistSize: Int
) : BindableItem<EditShortlistDescriptionBinding>() {

    override fun getLayout(): Int {
        return R.layout.edit_shortlist_description
    }

    override fun initializeViewBinding(view: View): EditShortlistDescriptionBinding {
        return EditShortlistDescriptionBinding.bind(view)
    }

    override fun bind(binding: EditShortlistDescriptionBinding, position: Int) {
        with(binding.description) {
            // Builds the styled string with the TextView's own context, giving maxShortlistSize to
            // getStyledText together with R.string.shortlist_full_description.
            text = this.context.getStyledText(
                R.string.shortlist_full_description,
                maxShortlistSize
            )
        }
    }
}
