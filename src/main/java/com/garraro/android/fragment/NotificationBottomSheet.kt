/*
 * Shows a notifications prompt as a bottom sheet whose content is drawn with Compose inside the
 * app theme, passing the rental flag to the UI. Callers call initialize before either button is
 * tapped. Each button closes the sheet, runs the caller's callback and records the choice against
 * the given page name.
 */
package com.garraro.android.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garraro.android.analytics.notifications.NotificationsTracker
import com.garraro.android.compose.notificationDialogs.NotificationBottomSheetUi
import com.garraro.android.uikit.compose.RedfinTheme

class NotificationBottomSheet(private var isRental: Boolean) : BottomSheetDialogFragment() {
    /**
     * Set only by initialize; reading it while unset throws when the accept button is tapped.
     */
    private lateinit var onClick: () -> Unit
    /**
     * Optional, so declining works even when no callback was given.
     */
    private var onDismiss: (() -> Unit)? = null
    private lateinit var notificationsTracker: NotificationsTracker
    private lateinit var notificationsPage: String

    /**
     * Both button handlers read these fields at tap time, so this must run before the user can
     * tap.
     */
    fun initialize(onClick: () -> Unit, onDismiss: (() -> Unit)? = null, notificationsTracker: NotificationsTracker, notificationsPage: String) {
        this.onClick = onClick
        this.onDismiss = onDismiss
        this.notificationsTracker = notificationsTracker
        this.notificationsPage = notificationsPage
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                RedfinTheme {
                    NotificationBottomSheetUi(
                        {
                            // Accept path: dismiss, then the caller's action, then track the click
                            // with true.
                            dismiss()
                            onClick()
                            notificationsTracker.trackNotificationsPromptClick(notificationsPage, true)
                        },
                        {
                            // Decline path mirrors accept, but the callback may be absent and the
                            // click is tracked with false.
                            dismiss()
                            onDismiss?.invoke()
                            notificationsTracker.trackNotificationsPromptClick(notificationsPage, false)
                        },
                        isRental
                    )
                }
            }
        }
    }

    companion object {
        const val TAG = "NotificationBottomSheet"
    }
}
