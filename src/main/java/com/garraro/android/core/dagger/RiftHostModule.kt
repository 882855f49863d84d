/*
 * Publishes the URL use case's webServer as the String named rift_host, read once and then cached
 * because the binding is @Singleton.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.domain.RedfinUrlUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
object RiftHostModule {

    @Provides
    @Named("rift_host")
    @Singleton
    fun provideRiftHost(urlUseCase: RedfinUrlUseCase): String {
        return urlUseCase.webServer
    }
}
