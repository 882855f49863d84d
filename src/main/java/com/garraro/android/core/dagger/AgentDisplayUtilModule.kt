/*
 * Dagger provides one AgentDisplayUtil per singleton component, built with its no-argument
 * constructor.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.util.AgentDisplayUtil
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object AgentDisplayUtilModule {

    @Provides
    @Singleton
    fun provideAgentDisplayUtil(): AgentDisplayUtil {
        return AgentDisplayUtil()
    }
}
