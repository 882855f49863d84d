/*
 * Provides one scoped LoginService, created by the injected retrofit builder. A failed cast would
 * throw ClassCastException when the service is first injected.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.net.retrofit.LoginService
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object LoginServiceModule {

    @Provides
    @Singleton
    fun provideLoginService(retrofit: RedfinRetrofitBuilder) = retrofit.createService(LoginService::class) as LoginService
}
