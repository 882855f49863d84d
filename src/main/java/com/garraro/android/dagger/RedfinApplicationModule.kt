/*
 * Makes Dagger supply BaseRedfinApplication wherever RedfinApplicationCore is requested, aliasing
 * the type instead of building a new object.
 */
package com.garraro.android.dagger

import com.garraro.android.core.BaseRedfinApplication
import com.garraro.android.RedfinApplicationCore
import dagger.Binds
import dagger.Module

@Module
abstract class RedfinApplicationModule {
    @Binds
    abstract fun provideCoreApplication(
        application: BaseRedfinApplication
    ): RedfinApplicationCore
}
