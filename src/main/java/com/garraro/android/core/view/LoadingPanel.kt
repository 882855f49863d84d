/*
 * A loading panel that wraps its context in the ContentContainer style, inflates panel_loading
 * into itself and paints the default background.
 */
package com.garraro.android.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import com.garraro.android.core.R

class LoadingPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(
        ContextThemeWrapper(context, R.style.ContentContainer),
        attrs,
        defStyleAttr,
    ) {

    init {
        // this.context is the themed wrapper, not the constructor argument, so the inflated layout
        // picks up ContentContainer.
        inflate(this.context, R.layout.panel_loading, this)
        setBackgroundResource(R.color.default_background)
    }
}
