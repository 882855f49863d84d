/*
 * Builds one CheckBox per RentalPropertyTypeFilter value inside an inflated grid, tagging each
 * with its filter's property type as a Long. Check changes are forwarded to checkChangedListener,
 * and the tags let the checked set be read or restored as a LongSet.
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

/**
 * A grid view for displaying property type checklist items.
 */
class RentalPropertyTypeFilterCheckView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GridLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {

    /**
     *  Callback receiving checkbox change events as (propertyType, checked).
     */
    var checkChangedListener: (Long, Boolean) -> Unit = { _: Long, _: Boolean -> }

    /**
     * Inflating with this as root attaches the layout to this view and returns this view, so child
     * 0 is the inner GridLayout that receives the boxes.
     */
    private val filterViews: List<CheckBox> = run {
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.propertytype_filter_checklist, this) as ViewGroup
        val gridView = contentView.getChildAt(0) as GridLayout
        RentalPropertyTypeFilter.values().map { filter ->
            val checkView = LayoutInflater.from(context)
                .inflate(R.layout.propertytype_filter_checklist_item, contentView, false) as CheckBox
            with(checkView) {
                id = filter.idRes
                setCompoundDrawablesWithIntrinsicBounds(0, filter.drawableRes, 0, 0)
                text = filter.text
                setOnCheckedChangeListener(this@RentalPropertyTypeFilterCheckView)
                // The property type is stored as the tag; every later read casts it back to Long.
                tag = filter.uiPropertyType
            }

            gridView.addView(checkView)
            checkView
        }
    }

    fun getCheckedPropertyTypes(): LongSet {
        val checkedPropertyTypes = filterViews.filter { it.isChecked }
            .map { view -> view.tag as Long }

        // Yields an empty set when no box is checked.
        return LongSet(*checkedPropertyTypes.toTypedArray())
    }

    fun setCheckedPropertyTypes(checkedPropertyTypes: LongSet) {
        for (check in filterViews) {
            // Changing a box's state here also fires onCheckedChanged, so the listener hears
            // programmatic updates too.
            check.isChecked = checkedPropertyTypes.contains(check.tag as Long)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Ignores any button whose id matches no filter value.
        if (RentalPropertyTypeFilter.values().none { it.idRes == buttonView.id }) {
            return
        }
        checkChangedListener(buttonView.tag as Long, isChecked)
    }
}
