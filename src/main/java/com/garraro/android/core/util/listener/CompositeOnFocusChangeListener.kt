package com.garraro.android.core.util.listener

import android.view.View

/**
 * An OnFocusChangeListener that holds other OnFocusChangeListeners and forwards any calls made to onFocusChange to
 * all its member listeners.
 */
class CompositeOnFocusChangeListener(
    private vararg val listeners: View.OnFocusChangeListener
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Listeners are called in the order passed to the constructor; with none passed, focus
        // changes do nothing.
        listeners.forEach { it.onFocusChange(v, hasFocus) }
    }
}
