/*
 * Builds the singleton RiftService against the host bound as rift_host, not the builder's default
 * host.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import com.garraro.android.core.net.retrofit.RiftService

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
object RiftModule {

    const val RIFT_HOST = "rift_host"

    @Provides
    @Singleton
    fun provideRiftService(
        retrofit: RedfinRetrofitBuilder,
        @Named(RIFT_HOST) host: String
    ): RiftService {
        return retrofit.createService(RiftService::class, host = host) as RiftService
    }
}
