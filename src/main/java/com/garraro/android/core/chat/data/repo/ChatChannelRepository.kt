package com.garraro.android.core.chat.data.repo

import com.garraro.android.core.chat.data.SendbirdInitializer
import com.garraro.android.core.chat.data.model.LoadHistoryState
import com.garraro.android.logging.Logger
import com.sendbird.android.SendbirdChat
import com.sendbird.android.channel.BaseChannel
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.collection.GroupChannelContext
import com.sendbird.android.collection.MessageCollection
import com.sendbird.android.collection.MessageCollectionInitPolicy
import com.sendbird.android.collection.MessageContext
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.CompletionHandler
import com.sendbird.android.handler.ConnectionHandler
import com.sendbird.android.handler.GroupChannelHandler
import com.sendbird.android.handler.MessageCollectionHandler
import com.sendbird.android.handler.MessageCollectionInitHandler
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.MessageCollectionCreateParams
import com.sendbird.android.params.MessageListParams
import com.sendbird.android.params.UserMessageCreateParams
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * File-private tag, visible only inside this file.
 */
private const val LOG_TAG = "ChatChannelRepository"

/**
 * Repository for Sendbird chat channel operations.
 * Owns MessageCollection lifecycle and all message/channel operations. One per chat screen (activity-retained), so
 * the use cases that attach, send and read messages share its collection.
 * Uses MessageCollection.loadPrevious() for paginated history loading.
 */
@ActivityRetainedScoped
class ChatChannelRepository @Inject constructor(
    private val sendbirdInitializer: SendbirdInitializer
) {
    companion object {
        private const val MESSAGE_LOAD_BATCH_SIZE = 50
    }

    private var collection: MessageCollection? = null
    @Volatile private var isInitialLoadComplete = false

    // Set right before a planned disconnect. Cleared in onDisconnected, which then reconnects
    // with the stored access token instead of treating it as an organic disconnect.
    @Volatile private var isPlannedDisconnect = false

    /**
     * Built from this instance's identity hash so each repository registers and later removes its
     * own connection handler.
     */
    private val connectionHandlerId =
        "ChatChannelRepository@${Integer.toHexString(System.identityHashCode(this))}"

    private val _messages = MutableStateFlow<List<BaseMessage>>(emptyList())
    val messages: StateFlow<List<BaseMessage>> = _messages.asStateFlow()

    internal val _typingUsers = MutableStateFlow<List<String>>(emptyList())
    val typingUsers: StateFlow<List<String>> = _typingUsers.asStateFlow()

    private val _loadHistoryState =
        MutableStateFlow<LoadHistoryState>(LoadHistoryState.Idle)
    val loadHistoryState: StateFlow<LoadHistoryState> = _loadHistoryState.asStateFlow()

    // Ensures the planned reconnect fires only once; reset on channel teardown
    private val hasTriggeredInitialReconnect = AtomicBoolean(false)
    // Stored so the connection handler can reconnect with the access token after a disconnect
    @Volatile private var storedAccessToken: String = ""

    /**
     * Replaced on every attach; each init handler completes the instance it captured, so a stale
     * collection cannot complete a newer wait.
     */
    private var initialLoadDeferred = CompletableDeferred<Result<Unit>>()

    /**
     * Clears the Sendbird local cache for [channel], then attaches the MessageCollection.
     * A failed clear is logged and attaching continues.
     */
    suspend fun attach(
        channel: GroupChannel,
        accessToken: String
    ) = suspendCancellableCoroutine<Unit> { cont ->
        SendbirdChat.clearCachedMessages(channel.url, object : CompletionHandler {
            override fun onResult(e: SendbirdException?) {
                if (e != null) {
                    Logger.exception(
                        "ChatChannelRepository",
                        "Failed to clear channel cache; attaching without clear",
                        e
                    )
                }
                // Resumes only if the caller has not cancelled; a failed clear still resumes, so
                // attaching proceeds.
                if (cont.isActive) cont.resume(Unit)
            }
        })
    }.let { attachInternal(channel, accessToken, preserveMessages = false) }

    /**
     * Attaches a MessageCollection for [channel] using CACHE_AND_REPLACE_BY_API so that
     * onApiResult cleanly replaces the initial list.
     *
     * When [preserveMessages] is true the existing _messages snapshot is kept on screen
     * until the API result replaces it. This is used by onHugeGapDetected()
     * recovery — clearing mid-recovery creates an empty-list flash.
     */
    private fun attachInternal(channel: GroupChannel, accessToken: String, preserveMessages: Boolean) {
        storedAccessToken = accessToken
        // Blocks huge-gap recovery until this collection's API result arrives.
        isInitialLoadComplete = false
        // Replace the deferred before initialize() so awaitInitialLoad() suspends correctly
        initialLoadDeferred = CompletableDeferred()

        // Disposes the previous collection so its handlers stop changing _messages before the new
        // one starts.
        collection?.dispose()

        if (!preserveMessages) {
            _messages.value = emptyList()
        }
        _typingUsers.value = emptyList()

        // Registered under the same id on every attach, and dispose() removes it with that id.
        SendbirdChat.addConnectionHandler(connectionHandlerId, buildConnectionHandler())

        val params = MessageListParams().apply {
            // The same batch of 50 applies to paging older messages and to the window after the
            // start point.
            previousResultSize = MESSAGE_LOAD_BATCH_SIZE
            nextResultSize = MESSAGE_LOAD_BATCH_SIZE
        }
        // Long.MAX_VALUE as the starting point anchors the collection at the newest message.
        collection = SendbirdChat.createMessageCollection(
            MessageCollectionCreateParams(
                channel,
                params,
                Long.MAX_VALUE, // starts at the most recent message
                buildMessageCollectionHandler(channel)
            )
        )
        collection?.initialize(
            MessageCollectionInitPolicy.CACHE_AND_REPLACE_BY_API,
            buildInitHandler(preserveMessages = preserveMessages)
        )
    }

    /**
     * Waits for the MessageCollection API result after initialize().
     * Call sequentially after attach() on the same coroutine to avoid a race
     * where the API result fires before the caller begins awaiting.
     */
    suspend fun awaitInitialLoad(): Result<Unit> = initialLoadDeferred.await()

    /**
     * The handler is registered under the caller's id; dispose() must receive the same id to
     * remove it.
     */
    fun observeTyping(channelHandlerId: String, currentChannel: GroupChannel) {
        SendbirdChat.addChannelHandler(channelHandlerId, object : GroupChannelHandler() {
            override fun onTypingStatusUpdated(channel: GroupChannel) {
                if (channel.url == currentChannel.url) {
                    // Only typing updates for the observed channel's url are published, as a list
                    // of nicknames.
                    _typingUsers.value = channel.typingUsers.map { it.nickname }
                }
            }

            override fun onMessageReceived(channel: BaseChannel, message: BaseMessage) {}
        })
    }

    /**
     * Loads previous messages via MessageCollection.loadPrevious() and merges them into
     * _messages. Does nothing when there is no older history or a load is already running.
     */
    fun loadPreviousMessages() {
        val col = collection ?: return
        if (!col.hasPrevious) return
        // Only Idle starts a load; after an Error, resetLoadHistoryError() must run before paging
        // can resume.
        if (_loadHistoryState.value !is LoadHistoryState.Idle) return
        _loadHistoryState.value = LoadHistoryState.Loading
        col.loadPrevious { messages, e ->
            if (e != null) {
                Logger.exception("ChatChannelRepository", "Failed to load previous messages", e)
                _loadHistoryState.value = LoadHistoryState.Error(e)
                return@loadPrevious
            }
            if (messages != null) {
                _messages.update { current ->
                    val incoming = messages.sortedBy { it.createdAt }
                    // Incoming history goes in as the older list, so after the merge distinctBy
                    // keeps the first copy seen, and on equal timestamps that is the incoming one;
                    // messages not yet sent (messageId 0) are keyed by requestId instead.
                    mergeSorted(incoming, current)
                        .distinctBy { if (it.messageId != 0L) it.messageId else "pending_${it.requestId}" }
                }
            }
            // Returns to Idle even when the callback delivers a null list.
            _loadHistoryState.value = LoadHistoryState.Idle
        }
    }

    fun resetLoadHistoryError() {
        if (_loadHistoryState.value is LoadHistoryState.Error) {
            _loadHistoryState.value = LoadHistoryState.Idle
        }
    }

    fun sendMessage(channel: GroupChannel, text: String) {
        val params = UserMessageCreateParams(text)
        channel.sendUserMessage(params) { _, e ->
            if (e != null) {
                // A send failure is only logged; _messages is not changed here.
                Logger.exception("ChatChannelRepository", "Failed to send message", e)
            }
        }
    }

    fun dispose(channelHandlerId: String) {
        // Unblocks any awaitInitialLoad() caller with a failure; has no effect if the API result
        // already completed it.
        initialLoadDeferred.complete(Result.failure(CancellationException("Channel disposed")))
        collection?.dispose()
        collection = null
        storedAccessToken = ""
        hasTriggeredInitialReconnect.set(false)
        isPlannedDisconnect = false
        SendbirdChat.removeChannelHandler(channelHandlerId)
        SendbirdChat.removeConnectionHandler(connectionHandlerId)
        _messages.value = emptyList()
        _typingUsers.value = emptyList()
        _loadHistoryState.value = LoadHistoryState.Idle
    }

    // ── Private helpers ───────────────────────────────────────────────────────

    private fun buildConnectionHandler() = object : ConnectionHandler {
        override fun onConnected(userId: String) {}

        override fun onDisconnected(userId: String) {
            if (isPlannedDisconnect) {
                // Reset the flag so a second organic disconnect proceeds normally
                isPlannedDisconnect = false
                // The flag is already cleared here, so skipping the reconnect does not leave it
                // set for the next disconnect.
                if (!sendbirdInitializer.isInitialized()) {
                    Logger.d("ChatChannelRepository", "Skipping planned reconnect — Sendbird not initialized")
                    return
                }

                // Use the userId of the current user if available, otherwise the one passed in
                val currentUserId = com.sendbird.android.SendbirdChat.currentUser?.userId ?: userId
                // Uses the token saved by attach; after dispose() this is the empty string.
                SendbirdChat.connect(currentUserId, storedAccessToken) { _, exception ->
                    if (exception != null) {
                        Logger.exception("ChatChannelRepository", "Planned reconnect failed: ${exception.message}", exception)
                    }
                }
                return
            }
            if (!sendbirdInitializer.isInitialized()) {
                Logger.d("ChatChannelRepository", "Skipping reconnect — Sendbird not initialized")
                return
            }
            // Disconnects not marked as planned fall through to a plain reconnect().
            SendbirdChat.reconnect()
        }

        override fun onReconnectStarted() {}

        override fun onReconnectSucceeded() {}

        override fun onReconnectFailed() {}
    }

    private fun buildMessageCollectionHandler(channel: GroupChannel) =
        object : MessageCollectionHandler {

            // Merge new messages into _messages keeping sort order by createdAt.
            override fun onMessagesAdded(
                context: MessageContext,
                channel: GroupChannel,
                messages: List<BaseMessage>
            ) {
                // Sorted first because mergeSorted needs both inputs ordered; on ties, existing
                // messages stay ahead of these.
                val incoming = messages.sortedBy { it.createdAt }
                _messages.update { current ->
                    mergeSorted(current, incoming)
                }
            }

            override fun onMessagesUpdated(
                context: MessageContext,
                channel: GroupChannel,
                messages: List<BaseMessage>
            ) {
                val byId = messages.associateBy { it.messageId }
                val byRequestId = messages.filter { it.requestId.isNotEmpty() }.associateBy { it.requestId }
                _messages.update { current ->
                    current.map { existing ->
                        when {
                            // Sent messages match by messageId; a message with messageId 0 matches
                            // by requestId, which lets its updated copy replace it even after it
                            // gains a real id.
                            existing.messageId != 0L -> byId[existing.messageId] ?: existing
                            existing.requestId.isNotEmpty() -> byRequestId[existing.requestId] ?: existing
                            else -> existing
                        }
                    }
                }
            }

            override fun onMessagesDeleted(
                context: MessageContext,
                channel: GroupChannel,
                messages: List<BaseMessage>
            ) {
                val confirmedIds = messages.filter { it.messageId != 0L }.map { it.messageId }.toHashSet()
                // Request ids only remove entries whose messageId is still 0, so a sent message
                // sharing a requestId is not removed by this rule.
                val pendingRequestIds = messages.filter { it.messageId == 0L && it.requestId.isNotEmpty() }
                    .map { it.requestId }.toHashSet()
                _messages.update { current ->
                    current.filter { msg ->
                        msg.messageId !in confirmedIds &&
                            !(msg.messageId == 0L && msg.requestId in pendingRequestIds)
                    }
                }
            }

            override fun onChannelDeleted(context: GroupChannelContext, channelUrl: String) {}

            override fun onChannelUpdated(context: GroupChannelContext, channel: GroupChannel) {}

            // Guard prevents firing before initial load is complete (would dispose+re-init a collection mid-use).
            // preserveMessages = true keeps the current list on screen during recovery — clearing it
            // would cause a visible flash while the API re-fetches.
            override fun onHugeGapDetected() {
                if (!isInitialLoadComplete) return
                collection?.dispose()
                attachInternal(channel, storedAccessToken, preserveMessages = true)
            }
        }

    /**
     * [preserveMessages] when true skips the cached result so the current list stays on
     * screen until the API result arrives.
     */
    private fun buildInitHandler(preserveMessages: Boolean = false): MessageCollectionInitHandler {
        // Bound to the deferred of this attach, not to whichever one is current later
        val deferred = initialLoadDeferred
        return object : MessageCollectionInitHandler {

            override fun onCacheResult(cachedList: List<BaseMessage>?, e: SendbirdException?) {
                // During recovery the cached list is ignored so the list currently shown is not
                // replaced before the API result.
                if (preserveMessages) return
                // CACHE_AND_REPLACE_BY_API: cache is displayed immediately for fast UI render
                if (cachedList != null) {
                    // The cached list replaces the whole list, sorted oldest-first as mergeSorted
                    // expects.
                    _messages.value = cachedList.sortedBy { it.createdAt }
                }
            }

            override fun onApiResult(apiResultList: List<BaseMessage>?, e: SendbirdException?) {
                // Set before the error check, so a failed API load still enables onHugeGapDetected
                // recovery.
                isInitialLoadComplete = true

                if (e != null) {
                    Logger.exception("ChatChannelRepository", "Message collection API load failed", e)
                    deferred.complete(Result.failure(e))
                    return
                }

                if (apiResultList != null) {
                    val fromApi = apiResultList.sortedBy { it.createdAt }
                    _messages.update { current ->
                        // Keep messages older than the API page and merge them in front of it
                        val first = fromApi.firstOrNull()
                        if (first != null) {
                            // Only messages strictly older than the first API message survive;
                            // equal timestamps are dropped in favor of the API copy, e.g. current
                            // [100,200,300] with API [250,300] keeps 100 and 200 ahead of 250,
                            // 300.
                            val olderMessages = current.filter { it.createdAt < first.createdAt }
                            if (olderMessages.isNotEmpty()) {
                                return@update mergeSorted(olderMessages, fromApi)
                                    .distinctBy { msg ->
                                        if (msg.messageId != 0L) msg.messageId else "pending_${msg.requestId}"
                                    }
                            }
                        }
                        // With no older messages, or an empty API page, the API list replaces the
                        // current list wholesale, so an empty page empties it.
                        fromApi
                    }
                }
                triggerInitialReconnectIfNeeded()
                deferred.complete(Result.success(Unit))
            }
        }
    }

    /**
     * Fires a one-time planned disconnect after the initial API load.
     *
     * isPlannedDisconnect is set before onDisconnected fires, so the connection handler
     * reconnects with the stored access token without treating it as an organic disconnect.
     */
    private fun triggerInitialReconnectIfNeeded() {
        // compareAndSet makes the planned disconnect fire once per attach/dispose cycle; recovery
        // re-attaches do not repeat it because only dispose() resets the flag.
        if (!hasTriggeredInitialReconnect.compareAndSet(false, true)) return
        // Must be set before disconnect() so onDisconnected sees it and takes the planned branch.
        isPlannedDisconnect = true
        SendbirdChat.disconnect { }
    }

    /**
     * Merges two lists that are each already sorted oldest-first by createdAt into a single
     * sorted list in O(n + m) without sorting.
     *
     * @param older  The older collection (prepend semantics — wins on timestamp ties so
     *               pre-existing messages stay before brand-new arrivals at the same millisecond).
     * @param newer  The newer collection (append semantics).
     */
    private fun mergeSorted(
        older: List<BaseMessage>,
        newer: List<BaseMessage>
    ): List<BaseMessage> {
        // Returns the input list itself, not a copy, when the other side is empty.
        if (newer.isEmpty()) return older
        if (older.isEmpty()) return newer
        val result = ArrayList<BaseMessage>(older.size + newer.size)
        var oi = 0
        var ni = 0
        while (oi < older.size && ni < newer.size) {
            // Using <= lets older win timestamp ties, so equal createdAt values keep older-list
            // items first, e.g. older [100,200] and newer [200,300] give 100, 200(older),
            // 200(newer), 300.
            if (older[oi].createdAt <= newer[ni].createdAt) result.add(older[oi++])
            else result.add(newer[ni++])
        }
        // At most one of these two loops adds anything, appending the list that is left over.
        while (oi < older.size) result.add(older[oi++])
        while (ni < newer.size) result.add(newer[ni++])
        return result
    }

}
