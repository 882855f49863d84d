/*
 * Shows RocketAnnouncement as a Compose view inside the sheet. It logs an impression each time the
 * view is created, and when the content's dismiss callback fires it logs a close event before
 * dismissing.
 */
package com.garraro.android.core.feature.rocketannouncement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The Rocket announcement as a bottom sheet dialog: RocketAnnouncement's content, with the sheet's
 * impression and close click sent through RocketAnnouncementTracker.
 */
@AndroidEntryPoint
class RocketAnnouncementBottomSheet : Hilt_RocketAnnouncementBottomSheet() {

    /**
     * Filled by the Hilt base in onAttach, so it is set before onCreateView and onViewCreated use
     * it.
     */
    @Inject
    lateinit var rocketAnnouncementTracker: RocketAnnouncementTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed, so the composition
        // is released together with the sheet's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            BPRedfinTheme {
                RocketAnnouncement(
                    onDismiss = {
                        rocketAnnouncementTracker.trackRocketAnnouncementClose()
                        dismiss()
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rocketAnnouncementTracker.rocketAnnouncementBottomSheetShown()
    }
}
