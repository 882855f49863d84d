/*
 * Builds a lazy-list item holding a full-width outlined button that opens the owner dashboard
 * through the confirmation screen's interaction handler.
 */
package com.garraro.android.feature.sellerConsultationFlow.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.garraro.android.core.R
import com.garraro.android.core.feature.sellerConsultationFlow.viewmodel.ConfirmationViewInteractions
import com.garraro.android.uikit.blueprint.compose.BPSecondaryOutlineButton

internal class ConfirmationContentDashboardButton(
    private val viewInteractions: ConfirmationViewInteractions,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        BPSecondaryOutlineButton(
            text = stringResource(id = R.string.view_owner_dashboard),
            onClick = viewInteractions::openOwnerDashboard,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
