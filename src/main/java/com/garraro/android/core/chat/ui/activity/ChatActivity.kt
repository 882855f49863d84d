package com.garraro.android.core.chat.ui.activity

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garraro.android.core.R
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.chat.data.model.ChatSessionData
import com.garraro.android.core.chat.data.model.LoadHistoryState
import com.garraro.android.core.chat.ui.composable.ChatMessageList
import com.garraro.android.core.chat.ui.composable.LoadingHistoryIndicator
import com.garraro.android.core.chat.ui.renderer.MessageRendererRegistry
import com.garraro.android.core.chat.ui.renderer.defaultRendererRegistry
import com.garraro.android.core.chat.ui.viewModel.ChatErrorType
import com.garraro.android.core.chat.ui.viewModel.ChatIntent
import com.garraro.android.core.chat.ui.viewModel.ChatUIState
import com.garraro.android.core.chat.ui.viewModel.ChatViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.colorTheme
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.Result

/**
 * Base activity for real-time chat feature.
 *
 * Subclasses must implement [Header], [Input], [chatTrackingPageName],
 * and [initializeChatSession].
 *
 * Override [LoadingScreen], [ErrorScreen], [Overlay], and [SnackbarHostSlot]
 * to customize the state screens and overlays.
 */
abstract class ChatActivity : AbstractRedfinActivity() {

    /** Override to customize the layout background color. Defaults to [colorTheme.colorBackgroundSubtle]. */
    @Composable
    open fun contentBackgroundColor(): Color = colorTheme.colorBackgroundSubtle

    /** Override to customize the loading screen. Defaults to blank. */
    @Composable
    open fun LoadingScreen() {}

    /** Override to customize the indicator shown while older messages load. Defaults to [LoadingHistoryIndicator]. */
    @Composable
    open fun LoadingHistoryContent() = LoadingHistoryIndicator()

    /**
     * Override to customize the error screen.
     *
     * @param errorType The category of error that occurred.
     * @param message Server-provided message, or null (use [errorType] to select a string)
     */
    @Composable
    open fun ErrorScreen(errorType: ChatErrorType, message: String?, throwable: Throwable?) {}

    /**
     * Override to render overlays on top of the entire screen (top bar + content + bottom bar).
     * Default implementation is empty — no overlay.
     */
    @Composable
    open fun Overlay() {}

    /** Override to provide a snackbar host. Defaults to none. */
    @Composable
    open fun SnackbarHostSlot() {}

    /** Provides the header (top bar) composable. */
    @Composable
    abstract fun Header()

    /** Provides the input (bottom bar) composable. */
    @Composable
    abstract fun Input(text: StateFlow<String>, onTextChange: (String) -> Unit, onSend: () -> Unit)

    /** The tracking page name for this screen. */
    abstract val chatTrackingPageName: String

    /**
     * Provides a factory that creates the chat session as a suspend function.
     * Called each time the screen is created or retried. The returned suspend lambda
     * calls your backend to initialize the chat session and returns [ChatSessionData] or error.
     */
    protected abstract fun initializeChatSession(): suspend () -> Result<ChatSessionData>

    override val trackingPageName: String
        get() = chatTrackingPageName

    /**
     * Scoped to this activity, so it outlives configuration changes but not finish().
     */
    protected val chatViewModel: ChatViewModel by viewModels()

    /** Override to produce a [MessageRendererRegistry] from the current user ID. */
    open fun buildMessageRendererRegistry(currentUserId: String?): MessageRendererRegistry =
        defaultRendererRegistry(
            currentUserId = currentUserId,
            onSuggestedReplyTapped = { reply -> onSuggestedReplyTapped(reply) }
        )

    /**
     * Suggested replies go straight to the view model. They skip the trimming and the
     * onMessageSent hook used by the input bar.
     */
    fun onSuggestedReplyTapped(reply: String) { chatViewModel.sendMessage(reply) }

    /**
     * Optional maximum width for the chat content column. When non-null, the message
     * list is capped at this width and centered within the screen. Null means the
     * content fills the full screen width.
     */
    protected open val contentMaxWidth: Dp? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars. The scaffold below adds no insets for them.
        enableEdgeToEdge()

        // Start the session only when the view model is new (first creation or after process
        // recreation). On a configuration change the activity-scoped view model is retained and
        // keeps its state, and calling this again would restart the session.
        if (lastNonConfigurationInstance == null) {
            chatViewModel.initializeChat(initializeChatSession())
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The collector restarts every time the activity returns to STARTED. It
                // acknowledges each error right after toasting it so the same Error state is not
                // toasted again on the next start.
                chatViewModel.loadHistoryState.collect { state ->
                    if (state is LoadHistoryState.Error) {
                        Toast.makeText(
                            this@ChatActivity,
                            getString(R.string.search_assistant_load_history_error),
                            Toast.LENGTH_SHORT,
                        ).show()
                        chatViewModel.acknowledgeLoadHistoryError()
                    }
                }
            }
        }

        setContent {
            BPRedfinTheme {
                val uiState by chatViewModel.state.collectAsStateWithLifecycle()
                val messages by chatViewModel.messages.collectAsStateWithLifecycle()
                val typingUsers by chatViewModel.typingUsers.collectAsStateWithLifecycle()
                val loadHistoryUiState by chatViewModel.loadHistoryState.collectAsStateWithLifecycle()

                // This is null until the state is Connected.
                val currentUserId = (uiState as? ChatUIState.Connected)?.currentUserId
                // The registry is rebuilt only when the user ID changes, not on every
                // recomposition.
                val registry = remember(currentUserId) {
                    buildMessageRendererRegistry(currentUserId)
                }

                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // With zero content window insets and edge-to-edge enabled, contentPadding
                    // holds only the bar sizes. Header and Input deal with system bars themselves,
                    // and imePadding lifts the whole scaffold above the keyboard.
                    Scaffold(
                        modifier = Modifier.fillMaxSize().imePadding(),
                        topBar = { Header() },
                        bottomBar = {
                            if (uiState is ChatUIState.Connected) {
                                // The text is remembered only inside the Connected branch. It
                                // starts empty and is discarded whenever the state leaves
                                // Connected.
                                val inputText = remember { MutableStateFlow("") }
                                Box(
                                    modifier = Modifier.fillMaxWidth(),
                                    contentAlignment = Alignment.Center,
                                ) {
                                    Input(
                                        text = inputText,
                                        onTextChange = { text -> inputText.value = text },
                                        onSend = {
                                            val text = inputText.value.trim()
                                            if (text.isNotEmpty()) {
                                                // Only trimmed, non-empty text is sent, so "  hi "
                                                // is sent as "hi" and whitespace-only input does
                                                // nothing. The hook runs before the send, and the
                                                // field is cleared afterwards.
                                                onMessageSent()
                                                chatViewModel.sendMessage(text)
                                                inputText.value = ""
                                            }
                                        },
                                    )
                                }
                            }
                        },
                        snackbarHost = { SnackbarHostSlot() },
                        containerColor = Color.Transparent,
                        contentWindowInsets = WindowInsets(0, 0, 0, 0),
                    ) { contentPadding ->
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(contentBackgroundColor())
                                .padding(
                                    top = contentPadding.calculateTopPadding(),
                                    // The input bar overlaps the content by the corner radius
                                    bottom = (contentPadding.calculateBottomPadding() - borderRadius150)
                                        .coerceAtLeast(0.dp),
                                ),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            when (val state = uiState) {
                                is ChatUIState.Loading -> LoadingScreen()

                                is ChatUIState.ReadyToConnect -> {
                                    // Keyed on the state value, so recomposition does not
                                    // reconnect. A connect attempt starts only when a new
                                    // ReadyToConnect value arrives.
                                    LaunchedEffect(state) {
                                        connectToSendbird(state.sessionData)
                                    }
                                    // The loading screen stays up while the connection is being
                                    // made.
                                    LoadingScreen()
                                }

                                is ChatUIState.Connected -> {
                                    val isLoadingHistory = loadHistoryUiState is LoadHistoryState.Loading

                                    // A max width of 600.dp on a wider screen gives a 600.dp
                                    // column centered by the align below. With null, the list
                                    // fills the screen.
                                    val columnModifier = contentMaxWidth
                                        ?.let { Modifier.fillMaxHeight().widthIn(max = it) }
                                        ?: Modifier.fillMaxSize()

                                    // The list padding equals the corner radius that the input bar
                                    // overlaps, so the last message is not hidden under the bar's
                                    // rounded corners.
                                    ChatMessageList(
                                        messages = messages,
                                        typingUsers = typingUsers,
                                        registry = registry,
                                        modifier = Modifier.then(columnModifier).align(Alignment.Center),
                                        bottomPadding = borderRadius150,
                                        isLoadingHistory = isLoadingHistory,
                                        loadingHistoryContent = { LoadingHistoryContent() },
                                        onLoadPreviousMessages = { chatViewModel.loadPreviousMessages() },
                                    )
                                }

                                is ChatUIState.Error -> ErrorScreen(
                                    errorType = state.errorType,
                                    message = state.message,
                                    throwable = state.throwable
                                )
                            }
                        }
                    }

                    // Drawn after the Scaffold inside the same Box, so it sits above the header,
                    // content and input bar.
                    Overlay()
                }
            }
        }
    }

    /**
     * Called when the user sends a non-blank message.
     * Override to fire analytics tracking.
     */
    protected open fun onMessageSent() {}

    /**
     * Closes the chat screen and returns to the previous activity.
     */
    protected fun closeChat() {
        finish()
    }

    /**
     * Retries based on the error type. For MESSAGE_LOAD_FAILED and CONNECTION_FAILED, reconnect
     * to the existing channel. For all other errors, the full flow needs a retry.
     */
    protected fun onRetry(errorType: ChatErrorType) {
        // Connection-level failures reuse the existing session. Every other error type creates a
        // new session from scratch.
        when (errorType) {
            ChatErrorType.MESSAGE_LOAD_FAILED,
            ChatErrorType.CONNECTION_FAILED -> retryConnection()
            else -> retry()
        }
    }

    protected fun retry() {
        // Each retry asks the subclass for a new session factory.
        chatViewModel.initializeChat(initializeChatSession())
    }

    protected fun retryConnection() {
        chatViewModel.executeIntent(ChatIntent.RetryConnection)
    }

    /**
     * On a configuration change the view model survives and keeps the connection. Disconnect
     * happens only when the activity is really finishing.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Disconnect when the activity is finishing (not on config changes)
        if (isFinishing) {
            chatViewModel.disconnect()
        }
    }

    /**
     * Connects to Sendbird using the session data.
     */
    private fun connectToSendbird(sessionData: ChatSessionData) {
        // The session data's user access token is passed as the Sendbird access token.
        chatViewModel.connectToChannel(
            channelUrl = sessionData.channelUrl,
            accessToken = sessionData.userAccessToken,
        )
    }
}
