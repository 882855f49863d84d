package com.garraro.android.fragment.debug

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * Interface for launcher item.
 * Intended to use with [DebugActivityLauncherFragment]
 */
interface DebugActivityLauncherItem {
    val title: String
    fun onClick(context: Context)

    /**
     * DebugActivityLauncherFragment calls this on every item each time its view is destroyed.
     */
    fun onDisposed()
    fun attachToLifecycle(activity: FragmentActivity)
}
