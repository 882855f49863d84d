package com.garraro.android.core.feature.phoenix.upgrade

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The update-your-app sheet, written from its injectors (no file of the first commit held it): the
 * sheet's content from PhoenixUpgradeBottomSheetUi.kt; its button opens the store page as the
 * upgrade dialog does, and both its buttons close it.
 */
@AndroidEntryPoint
class PhoenixUpgradeBottomSheet : Hilt_PhoenixUpgradeBottomSheet() {

    @Inject
    lateinit var redfinUrlUseCase: RedfinUrlUseCase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            BPRedfinTheme {
                PhoenixUpgradeBannerContent(
                    onDismiss = { dismiss() },
                    onUpdateApp = {
                        startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(redfinUrlUseCase.playStoreUrl)))
                        dismiss()
                    }
                )
            }
        }
    }
}
