package com.garraro.android.core.fragment.debug

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * Represents an option that will launch a debug-related activity
 */
interface DebugActivityLauncherItem {
    /**
     * Shown as the row's text.
     */
    val title: String

    fun attachToLifecycle(activity: FragmentActivity)

    // Releases whatever the item holds once the launcher view is destroyed
    fun onDisposed()

    /**
     * Called with the tapped row's context.
     */
    fun onClick(context: Context)
}
