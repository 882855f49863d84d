/*
 * Dagger module that supplies a single FastFormsService, created by the shared
 * RedfinRetrofitBuilder and cast to FastFormsService before injection.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.core.net.retrofit.fastForms.FastFormsService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object FastFormsServiceModule {

    @Provides
    @Singleton
    fun provideFastFormsService(retrofit: RedfinRetrofitBuilder): FastFormsService =
        retrofit.createService(FastFormsService::class) as FastFormsService
}
