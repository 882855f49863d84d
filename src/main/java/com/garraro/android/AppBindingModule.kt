/*
 * Binds BuildConfigData requests to BuildConfigDataImpl so Dagger injects that implementation.
 */
package com.garraro.android

import com.garraro.android.core.BuildConfigData
import dagger.Binds
import dagger.Module

@Module
abstract class AppBindingModule {

    @Binds
    abstract fun bindsBuildConfigData(buildConfigDataImpl: BuildConfigDataImpl): BuildConfigData

}
