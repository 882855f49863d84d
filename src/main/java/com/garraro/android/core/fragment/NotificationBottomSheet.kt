/*
 * Shows a Compose-built bottom sheet that prompts about notifications and records which choice the
 * user made. A caller builds it with newInstance, which puts the rental flag in the arguments,
 * then calls initialize to pass in the callbacks, the tracker, the page name and the bouncer data.
 * Both onCreate and initialize write into one state flow, and the view collects that flow, so the
 * content redraws after either update. Button presses go through uiHandler, which closes the
 * sheet, runs the stored callback and logs the choice with the page and bouncer.
 */
package com.garraro.android.core.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import com.garraro.android.core.analytics.notifications.NotificationsTracker
import com.garraro.android.core.compose.notificationDialogs.NotificationBottomSheetState
import com.garraro.android.core.compose.notificationDialogs.NotificationBottomSheetUiHandler
import com.garraro.android.core.model.NotificationsBouncerData
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@AndroidEntryPoint
class NotificationBottomSheet : Hilt_NotificationBottomSheet() {
    /**
     * onDismiss is optional and only onExit runs it. onClick defaults to a no-op, so a press
     * before initialize still dismisses the sheet without failing.
     */
    private var onDismiss: (() -> Unit)? = null
    private var onClick: () -> Unit = {}
    private var notificationsPage = ""
    private var isRental = false

    /**
     * initialize replaces this injected tracker with the one the caller passes in.
     */
    @Inject lateinit var notificationsTracker: NotificationsTracker

    /**
     * The flow is created on first access, whether that comes from onCreate or from initialize, so
     * both writers share one instance.
     */
    private val _uiState by
        lazy {
            MutableStateFlow(NotificationBottomSheetState())
        }
    val uiState: StateFlow<NotificationBottomSheetState> by lazy { _uiState.asStateFlow() }

    /**
     * What the sheet's buttons do, as the older sheet did it: both close the sheet, run the
     * caller's callback and track which choice was taken.
     */
    internal val uiHandler = object : NotificationBottomSheetUiHandler {
        override fun onClick() {
            dismiss()
            onClick.invoke()
            // Tracking happens only when the state holds a bouncer, which initialize supplies. The
            // true flag marks the click, and onExit passes false.
            uiState.value.bouncer?.let {
                notificationsTracker.trackNotificationsPromptClick(notificationsPage, true, it)
            }
        }

        override fun onExit() {
            dismiss()
            onDismiss?.invoke()
            uiState.value.bouncer?.let {
                notificationsTracker.trackNotificationsPromptClick(notificationsPage, false, it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isRental = arguments?.getBoolean(ARG_IS_RENTAL) ?: false
        // copy keeps any bouncer and padding that initialize has already set, and changes only the
        // rental flag.
        _uiState.update { it.copy(isRental = isRental) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                // collectAsState recomposes the content each time onCreate or initialize updates
                // the flow.
                val state by uiState.collectAsState()
                BPRedfinTheme() { NotificationBottomSheetContent(state, this@NotificationBottomSheet) }
            }
        }
    }

    fun initialize(
        onClick: () -> Unit,
        onDismiss: (() -> Unit)? = null,
        notificationsTracker: NotificationsTracker,
        notificationsPage: String,
        bouncer: NotificationsBouncerData,
        insetBottomPadding: Int = 0,
    ) {
        this.onClick = onClick
        this.onDismiss = onDismiss
        this.notificationsTracker = notificationsTracker
        this.notificationsPage = notificationsPage

        // isRental is read from arguments in onCreate, so this copies the argument value only if
        // onCreate has already run; before that it is still false, and onCreate sets it in the state.
        _uiState.update {
            it.copy(
                isRental = isRental,
                bouncer = bouncer,
                insetBottomPadding = insetBottomPadding,
            )
        }
    }

    companion object {
        const val TAG = "NotificationBottomSheet"
        private const val ARG_IS_RENTAL = "is_rental"

        fun newInstance(isRental: Boolean): NotificationBottomSheet {
            return NotificationBottomSheet().apply {
                arguments = Bundle().apply {
                    // This literal is the same key that onCreate reads through ARG_IS_RENTAL.
                    putBoolean("is_rental", isRental)
                }
            }
        }
    }


}
