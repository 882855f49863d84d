/*
 * Adapts the FAQ section into a lazy-list item function, passing along the confirmation
 * interaction handler it was built with.
 */
package com.garraro.android.feature.sellerConsultationFlow.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.garraro.android.feature.sellerConsultationFlow.viewmodel.ConfirmationViewInteractions

internal class ConfirmationContentFaq(
    private val viewInteractions: ConfirmationViewInteractions,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // The item scope is ignored here.
        FrequentlyAskedQuestionsSection(viewInteractions)
    }
}
