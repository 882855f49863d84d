package com.garraro.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import com.garraro.android.R

/**
 * A content container you can use when you need to show a "loading" state while data loads.
 */
class LoadingPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    ContextThemeWrapper(context, R.style.ContentContainer),
    attrs, defStyleAttr
) {
    init {
        // Inflates panel_loading into this panel as children. The default background is set
        // afterwards, behind that content.
        inflate(context, R.layout.panel_loading, this)
        setBackgroundResource(R.color.default_background)
    }
}
