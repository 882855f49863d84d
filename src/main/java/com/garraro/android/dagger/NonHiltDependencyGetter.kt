/*
 * Lets code outside Hilt injection reach GenericEntryPoints, which are fetched from the
 * application component through EntryPointAccessors and cached in a lateinit field.
 */
package com.garraro.android.dagger

import android.content.Context
import com.garraro.android.BaseRedfinApplication
import dagger.hilt.android.EntryPointAccessors

object NonHiltDependencyGetter {
    private lateinit var _genericEntryPoints: GenericEntryPoints
    val genericEntryPoints: GenericEntryPoints
        get() {
            // Falls back to BaseRedfinApplication.application when init was never called.
            if (!::_genericEntryPoints.isInitialized) init(BaseRedfinApplication.application)
            return _genericEntryPoints
        }

    fun init(context: Context) {
        _genericEntryPoints = EntryPointAccessors.fromApplication(
            context,
            GenericEntryPoints::class.java
        )
    }
}
