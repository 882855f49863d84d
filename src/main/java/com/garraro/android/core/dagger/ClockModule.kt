/*
 * Supplies time sources to the graph: one Clock in the system default zone, cached for the
 * component, plus a new SystemTimeProvider for every injection.
 */
package com.garraro.android.core.dagger

import android.app.Application
import com.garraro.android.core.util.SystemTimeProvider
import com.garraro.android.core.util.TimeProvider
import dagger.Module
import dagger.Provides
import java.time.Clock
import javax.inject.Singleton

@Module
object ClockModule {

    @Provides
    @Singleton
    fun provideClock(application: Application): Clock {
        return Clock.systemDefaultZone()
    }

    @Provides
    fun provideTimeProvider(): TimeProvider {
        return SystemTimeProvider()
    }
}
