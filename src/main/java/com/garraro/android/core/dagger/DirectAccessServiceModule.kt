/*
 * Provides one DirectAccessService per singleton component, created through RedfinRetrofitBuilder
 * and cast to the service interface, so injections share that instance.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.net.retrofit.DirectAccessService
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object DirectAccessServiceModule {
    @Singleton
    @Provides
    fun provideDirectAccessService(retrofit: RedfinRetrofitBuilder): DirectAccessService {
        return retrofit.createService(DirectAccessService::class) as DirectAccessService
    }
}
