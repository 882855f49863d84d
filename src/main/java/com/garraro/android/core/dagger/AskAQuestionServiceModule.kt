/*
 * Dagger provides one AskAQuestionService per singleton component, created by
 * RedfinRetrofitBuilder from the interface class.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.net.retrofit.AskAQuestionService
import com.garraro.android.core.net.retrofit.RedfinRetrofitBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object AskAQuestionServiceModule {

    @Provides
    @Singleton
    fun askAQuestionService(redfinRetrofitBuilder: RedfinRetrofitBuilder): AskAQuestionService {
        // The result is cast, so a different returned type fails with ClassCastException at
        // injection time.
        return redfinRetrofitBuilder.createService(AskAQuestionService::class) as AskAQuestionService
    }
}
