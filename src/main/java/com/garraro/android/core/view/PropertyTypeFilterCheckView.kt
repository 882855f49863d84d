/*
 * Shows one checkbox per PropertyTypeFilter in a grid, each tagged with its Long property type id.
 * The selection is read and written through those tags, and each toggle is passed to the optional
 * listener.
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

class PropertyTypeFilterCheckView : GridLayout, CompoundButton.OnCheckedChangeListener {

    var checkChangedListener: PropertyTypeCheckChangedListener? = null

    /**
     * Set once in the constructor, in the same order as PropertyTypeFilter.entries.
     */
    private val filterViews: List<CheckBox>


    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {

        // Inflating with this as the root and attaching returns the root, so propertyTypeList is
        // this view itself. Its first child must be a GridLayout, or the cast below throws.
        val propertyTypeList = LayoutInflater.from(context)
            .inflate(R.layout.propertytype_filter_checklist, this) as ViewGroup
        val propertyTypeGrid = propertyTypeList.getChildAt(0) as GridLayout
        // Each item takes its layout params from propertyTypeList but is not attached there; .also
        // adds it to the inner grid instead.
        filterViews = PropertyTypeFilter.entries.map { propertyType ->
            (LayoutInflater.from(context).inflate(
                R.layout.propertytype_filter_checklist_item,
                propertyTypeList,
                false
            ) as CheckBox).apply {
                id = propertyType.idRes
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    propertyType.drawableRes,
                    0,
                    0
                )
                setText(propertyType.text)
                setOnCheckedChangeListener(this@PropertyTypeFilterCheckView)
                // The tag is a boxed Long, and both getCheckedPropertyTypes and
                // setCheckedPropertyTypes cast it back to Long.
                tag = propertyType.uiPropertyType
            }.also(propertyTypeGrid::addView)
        }
    }

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Returns an empty LongSet when no box is checked.
     */
    fun getCheckedPropertyTypes(): LongSet {
        return filterViews.filter { it.isChecked }
            .map { it.tag as Long }
            .toTypedArray()
            .let { LongSet(*it) }
    }

    fun setCheckedPropertyTypes(checkedPropertyTypes: LongSet) {
        filterViews.forEach {
            val typeId = it.tag as Long
            // Changing isChecked fires onCheckedChanged, so the listener also hears about changes
            // made from code, not only by the user.
            it.isChecked = checkedPropertyTypes.contains(typeId)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // A button whose id matches no constant is ignored and no callback is sent.
        val propertyType = PropertyTypeFilter.entries.firstOrNull { it.idRes == buttonView.id }
        if (propertyType != null) {
            checkChangedListener?.propertyTypeChecked(buttonView.tag as Long, isChecked)
        }
    }

    interface PropertyTypeCheckChangedListener {
        fun propertyTypeChecked(propertyTypeId: Long, isChecked: Boolean)
    }
}
