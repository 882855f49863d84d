/*
 * Supplies one shared AgentDisplayUtil, built with its no-argument constructor and kept for the
 * Singleton scope.
 */
package com.garraro.android.dagger

import com.garraro.android.util.AgentDisplayUtil

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object AgentDisplayUtilModule {

    @Provides
    @Singleton
    fun provideAgentDisplayUtil() = AgentDisplayUtil()
}
