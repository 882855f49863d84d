/*
 * Passes each focus change to every listener given, in argument order, with the same view and
 * flag.
 */
package com.garraro.android.util.listener

import android.view.View

class CompositeOnFocusChangeListener(
    private vararg val listeners: View.OnFocusChangeListener
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        listeners.forEach {
            it.onFocusChange(view, hasFocus)
        }
    }
}
