/*
 * Groupie row for one schools-lab school. Binding only makes the whole row clickable, and a click
 * passes this item's school to the caller's listener.
 */
package com.garraro.android.groupie.schoolsLab

import android.view.View
import com.garraro.android.R
import com.garraro.android.databinding.ItemSchoolsLabSchoolBinding
import com.garraro.android.domain.model.SchoolsLabSchool
import com.xwray.groupie.viewbinding.BindableItem

class SchoolsLabSchoolItem(
    val school: SchoolsLabSchool,
    val onClickListener: (SchoolsLabSchool) -> Unit
) : BindableItem<ItemSchoolsLabSchoolBinding>() {

    override fun getLayout(): Int = R.layout.item_schools_lab_school

    override fun initializeViewBinding(view: View): ItemSchoolsLabSchoolBinding =
        ItemSchoolsLabSchoolBinding.bind(view)

    override fun bind(binding: ItemSchoolsLabSchoolBinding, position: Int) {
        // The listener is set again on every bind, so a reused view reports the school of the item
        // bound to it now.
        binding.root.setOnClickListener { onClickListener(school) }
    }
}
