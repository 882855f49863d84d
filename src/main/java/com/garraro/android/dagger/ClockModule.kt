/*
 * Supplies one Clock reading system time in the default zone captured when the provider first
 * runs.
 */
package com.garraro.android.dagger

import android.app.Application

import dagger.Module
import dagger.Provides

import java.time.Clock

import javax.inject.Singleton

@Module
object ClockModule {

    @Provides
    @Singleton
    fun provideClock(application: Application): Clock = Clock.systemDefaultZone()
}
