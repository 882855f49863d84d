/*
 * Binds two interfaces to concrete implementations without provider bodies. Stetho's
 * DumperPluginsProvider resolves to RedfinDumperPluginsProvider, and JsonSanitizerManager resolves
 * to DefaultJsonSanitizerManager. Each implementation must itself be injectable for Dagger to
 * build it.
 */
package com.garraro.android.dagger

import com.garraro.android.core.dagger.DefaultJsonSanitizerManager
import com.facebook.stetho.DumperPluginsProvider
import com.garraro.android.core.model.objectgraph.sanitizer.JsonSanitizerManager
import com.garraro.android.core.plugins.stetho.RedfinDumperPluginsProvider

import dagger.Binds
import dagger.Module

@Module
abstract class BindingModule {
    @Binds
    abstract fun bindsDumperPluginsProvider(provider: RedfinDumperPluginsProvider): DumperPluginsProvider

    @Binds
    abstract fun bindsJsonSanitizerManager(defaultJsonSanitizerManager: DefaultJsonSanitizerManager): JsonSanitizerManager
}
