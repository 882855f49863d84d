package com.garraro.android.view.search.filters

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.garraro.android.databinding.EditTextSearchFilterBinding

/**
 * Filter that stores and shows a string value in an editable text box.
 */
class TextEditTextSearchFilterView : AbstractBaseEditTextSearchFilterView<String> {

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    init {
        inputType = InputType.TYPE_CLASS_TEXT
    }

    /**
     * The value is committed only when the field loses focus, not on each keystroke.
     */
    override fun onFocusLost() {
        val text = (this.binding as EditTextSearchFilterBinding).filterText.text.toString()
        // blank text clears the filter value instead of storing an empty string
        updateFilterValue(if (!text.isNullOrBlank()) text else null, true)
    }

}
