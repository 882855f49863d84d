/*
 * Gives code outside Hilt injection access to GenericEntryPoints from the application's Hilt
 * component, set either by init or lazily on first read.
 */
package com.garraro.android.core.dagger

import android.content.Context
import com.garraro.android.core.BaseRedfinApplication
import dagger.hilt.android.EntryPointAccessors

/**
 * So we don't have to call EntryPointAccessors.fromApplication everywhere
 */
object NonHiltDependencyGetter {
    private lateinit var _genericEntryPoints: GenericEntryPoints
    val genericEntryPoints: GenericEntryPoints
        get() {
            // If init was never called, the getter falls back to the global application.
            if (!::_genericEntryPoints.isInitialized) {
                init(BaseRedfinApplication.application)
            }
            return _genericEntryPoints
        }

    /**
     * Calling init again replaces the stored entry points; fromApplication resolves the
     * application component from any Context.
     */
    fun init(context: Context) {
        _genericEntryPoints = EntryPointAccessors.fromApplication(
            context,
            GenericEntryPoints::class.java
        )
    }
}
