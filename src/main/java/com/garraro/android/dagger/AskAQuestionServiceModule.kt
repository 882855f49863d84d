/*
 * Supplies a singleton AskAQuestionService created by RedfinRetrofitBuilder. The result is cast to
 * the interface, which throws ClassCastException on a mismatch.
 */
package com.garraro.android.dagger

import com.garraro.android.net.retrofit.AskAQuestionService
import com.garraro.android.net.retrofit.RedfinRetrofitBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object AskAQuestionServiceModule {

    @Provides
    @Singleton
    fun askAQuestionService(redfinRetrofitBuilder: RedfinRetrofitBuilder): AskAQuestionService =
        redfinRetrofitBuilder.createService(AskAQuestionService::class) as AskAQuestionService
}
