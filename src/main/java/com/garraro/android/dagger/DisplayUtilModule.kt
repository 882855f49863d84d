/*
 * Dagger module that supplies one DisplayUtil for the whole app, built from the application
 * context.
 */
package com.garraro.android.dagger

import android.content.Context

import com.garraro.android.uikit.util.DisplayUtil

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
object DisplayUtilModule {
    /**
     * Takes the application context, so this long-lived singleton holds no activity context.
     */
    @Provides
    @Singleton
    fun provideDisplayUtil(@ApplicationContext context: Context) = DisplayUtil(context)
}
