/*
 * Forwards one focus change to every wrapped listener in constructor order, passing the same view
 * and flag.
 */
package com.garraro.feature.askaquestion.ui.util.listener

import android.view.View
import android.view.View.OnFocusChangeListener

/**
 * This can compose many OnFocusChangeListeners
 */
internal class CompositeOnFocusChangeListener(
    private vararg val listeners: OnFocusChangeListener
): OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // With no listeners, nothing happens.
        listeners.forEach {
            it.onFocusChange(view, hasFocus)
        }
    }
}
