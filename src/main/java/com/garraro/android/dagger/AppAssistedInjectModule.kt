/*
 * Empty Dagger module that takes all its bindings from AssistedInject_AppAssistedInjectModule.
 */
package com.garraro.android.dagger

import dagger.Module

@Module(includes = [AssistedInject_AppAssistedInjectModule::class])
internal abstract class AppAssistedInjectModule
