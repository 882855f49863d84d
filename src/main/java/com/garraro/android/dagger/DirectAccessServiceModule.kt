/*
 * Dagger module that supplies one DirectAccessService for the app, created by the shared Retrofit
 * builder from the interface class.
 */
package com.garraro.android.dagger

import com.garraro.android.net.retrofit.DirectAccessService
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object DirectAccessServiceModule {
    @Provides
    @Singleton
    fun provideDirectAccessService(retrofit: RedfinRetrofitBuilder): DirectAccessService {
        // The explicit cast narrows createService's result to the declared return type Dagger
        // binds.
        return retrofit.createService(DirectAccessService::class) as DirectAccessService
    }
}
