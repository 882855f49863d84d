/*
 * Builds a grid of checkboxes, one for each PropertyTypeFilter entry, and converts between their
 * checked states and a LongSet of property type ids. Each checkbox gets its filter's view id and
 * keeps the property type id in its tag. getCheckedPropertyTypes and setCheckedPropertyTypes both
 * read that tag, and onCheckedChanged passes each toggle, with the tag, on to
 * checkChangedListener.
 */
package com.garraro.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.gridlayout.widget.GridLayout
import com.garraro.android.R
import com.garraro.android.model.LongSet

class PropertyTypeFilterCheckView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): GridLayout(context, attrs, defStyle), CompoundButton.OnCheckedChangeListener {
    var checkChangedListener: PropertyTypeCheckChangedListener? = null
    private val filterViews: List<CheckBox>

    init {
        val inflater = LayoutInflater.from(context)
        // Inflating with this as the root attaches the layout and returns this view, so child 0 is
        // the layout's root grid, which receives the checkboxes.
        val focusableTypeView = inflater.inflate(R.layout.propertytype_filter_checklist, this) as ViewGroup
        val gridLayout = focusableTypeView.getChildAt(0) as GridLayout

        filterViews = PropertyTypeFilter.values().map {
            // With attachToRoot false, the checkbox comes back detached and is then added to the
            // inner grid.
            val checkbox = inflater.inflate(
                    R.layout.propertytype_filter_checklist_item,
                    focusableTypeView,
                    false
            ) as CheckBox

            checkbox.id = it.idRes
            checkbox.setCompoundDrawablesWithIntrinsicBounds(0, it.drawableRes, 0, 0)
            checkbox.setText(it.text)
            checkbox.setOnCheckedChangeListener(this)
            // The casts to Long in the other methods depend on this tag being a Long type id.
            checkbox.tag = it.uiPropertyType

            gridLayout.addView(checkbox)

            checkbox
        }
    }

    fun getCheckedPropertyTypes(): LongSet = LongSet(
        *filterViews
            .filter{ it.isChecked }
            .map { it.tag as Long }
            .toTypedArray()
    )

    /**
     * Setting isChecked fires onCheckedChanged only for boxes whose state changes, so the listener
     * hears about those changes too.
     */
    fun setCheckedPropertyTypes(checkedPropertyTypes: LongSet) {
        // Map and set
        filterViews.forEach { it.isChecked = checkedPropertyTypes.contains(it.tag as Long) }
    }

    /**
     * Buttons whose id matches no filter entry are ignored.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Make sure it's one of our filter views
        PropertyTypeFilter.values().find{ it.idRes == buttonView.id } ?: return

        // Notify the listener
        checkChangedListener?.propertyTypeChecked(buttonView.tag as Long, isChecked)
    }

    fun interface PropertyTypeCheckChangedListener {
        fun propertyTypeChecked(propertyTypeId: Long, isChecked: Boolean)
    }
}
