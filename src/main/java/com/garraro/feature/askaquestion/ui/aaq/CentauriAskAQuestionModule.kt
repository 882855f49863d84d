/*
 * Tells Dagger to satisfy requests for CentauriAskAQuestionIntentProvider with the injectable
 * CentauriAskAQuestionIntentProviderImpl, with no hand-written provider method.
 */
package com.garraro.feature.askaquestion.ui.aaq

import com.garraro.android.core.modules.centauriAskAQuestion.CentauriAskAQuestionIntentProvider
import dagger.Binds
import dagger.Module

@Module
abstract class CentauriAskAQuestionModule {

    @Binds
    abstract fun bindCentauriAskAQuestionIntentProvider(
        impl: CentauriAskAQuestionIntentProviderImpl,
    ): CentauriAskAQuestionIntentProvider
}
