/*
 * Renders one school as a row showing its name, and tapping the row passes that school to the
 * callback given at construction.
 */
package com.garraro.android.core.groupie.schoolsLab

import android.view.View
import com.garraro.android.core.R
import com.garraro.android.core.databinding.ItemSchoolsLabSchoolBinding
import com.garraro.android.domain.model.SchoolsLabSchool
import com.xwray.groupie.viewbinding.BindableItem

class SchoolsLabSchoolItem(
    val school: SchoolsLabSchool,
    val onClickListener: (SchoolsLabSchool) -> Unit
) : BindableItem<ItemSchoolsLabSchoolBinding>() {
    override fun getLayout() = R.layout.item_schools_lab_school

    override fun initializeViewBinding(view: View) = ItemSchoolsLabSchoolBinding.bind(view)

    override fun bind(binding: ItemSchoolsLabSchoolBinding, position: Int) {
        binding.schoolsLabSchoolName.text = school.name
        // Set again on every bind, so a recycled row's old listener is replaced and the tap
        // reports this item's school.
        binding.root.setOnClickListener { onClickListener(school) }
    }
}
