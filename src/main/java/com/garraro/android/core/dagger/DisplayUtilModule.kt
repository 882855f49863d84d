/*
 * Supplies a single DisplayUtil per component, built from the application Context so that it is
 * not tied to any Activity's lifetime.
 */
package com.garraro.android.core.dagger

import android.content.Context
import com.garraro.android.uikit.util.DisplayUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object DisplayUtilModule {
    @Singleton
    @Provides
    fun provideDisplayUtil(@ApplicationContext context: Context): DisplayUtil {
        return DisplayUtil(context)
    }
}
