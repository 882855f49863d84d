/*
 * Dagger module that supplies one app-wide FastFormsService, created by the injected Retrofit
 * builder from its interface class.
 */
package com.garraro.android.dagger

import com.garraro.android.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.net.retrofit.fastForms.FastFormsService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object FastFormsServiceModule {
    @Provides
    @Singleton
    fun provideFastFormsService(retrofit: RedfinRetrofitBuilder): FastFormsService {
        // The cast fixes the bound type. A wrong runtime type fails with ClassCastException at
        // first injection.
        return retrofit.createService(FastFormsService::class) as FastFormsService
    }
}
