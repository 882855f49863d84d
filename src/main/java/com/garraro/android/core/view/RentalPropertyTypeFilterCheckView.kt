/*
 * Builds a grid of check boxes, one per RentalPropertyTypeFilter, inside the inflated checklist
 * layout. Each toggle is reported to checkChangedListener as the box's property type id and its
 * new checked state. Each box stores its id as its tag. getCheckedPropertyTypes and
 * setCheckedPropertyTypes read that tag back to convert between the boxes and a LongSet.
 */
package com.garraro.android.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.gridlayout.widget.GridLayout
import com.garraro.android.core.R
import com.garraro.android.core.model.LongSet

class RentalPropertyTypeFilterCheckView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                                  defStyleAttr: Int = 0)
    : GridLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {

    private val filterViews: List<CheckBox>
    
    /**
     * Defaults to a no-op, so toggles that happen before a listener is assigned are dropped.
     */
    var checkChangedListener: (Long, Boolean) -> Unit = { _, _ -> }

    init {
        val rootView = LayoutInflater
            .from(context)
            .inflate(R.layout.propertytype_filter_checklist, this) as ViewGroup

        // Initialize and add a checkbox view for each property type

        // Inflating into this view returns this view, so the inflated grid is its first child
        val gridView = rootView.getChildAt(0) as GridLayout

        filterViews = RentalPropertyTypeFilter.values().map { filter ->

            val filterView = LayoutInflater.from(context).inflate(R.layout.propertytype_filter_checklist_item, rootView, false) as CheckBox

            filterView.apply {
                // onCheckedChanged matches this view id against the filters to recognise the box
                // as one of its own.
                id = filter.idRes
                setCompoundDrawablesWithIntrinsicBounds(0, filter.drawableRes, 0, 0)
                setText(filter.text)
                setOnCheckedChangeListener(this@RentalPropertyTypeFilterCheckView)
                // The tag is stored as a Long, so the casts to Long in the other methods hold.
                tag = filter.uiPropertyType
            }

            gridView.addView(filterView)

            filterView
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Discard any views that aren't known RentalPropertyTypeFilters
        RentalPropertyTypeFilter.values()
            .find { it.idRes == buttonView.id }
            ?.let {
                checkChangedListener.invoke(buttonView.tag as Long, isChecked)
            }
    }

    fun getCheckedPropertyTypes(): LongSet {
        val propertyTypes: Array<Long> = filterViews
            .filter { it.isChecked }
            .map { it.tag as Long }
            .toTypedArray()

        return LongSet(*propertyTypes.copyOf())
    }

    fun setCheckedPropertyTypes(checkedPropertyTypes: LongSet) {
        filterViews.forEach {
            val filterView = it
            val id = it.tag as Long
            // Any box whose id is absent from the set is unchecked, so an empty set clears every
            // box. Changing isChecked also fires onCheckedChanged, and from there the listener,
            // for each box whose state actually flips.
            filterView.isChecked = checkedPropertyTypes.contains(id)
        }
    }

}
