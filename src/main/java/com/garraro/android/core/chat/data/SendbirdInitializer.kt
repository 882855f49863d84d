/*
 * Brings up the Sendbird chat SDK and tears it down on logout. initialize fetches chat basics and
 * requires applicationId, userAccessToken and channelUrl to be present. It then stores an id and
 * calls SendbirdChat.init, and the SDK's callbacks later move initState to SUCCEED, FAILED or
 * MIGRATING. A Mutex serialises initialize calls. The object's monitor guards the stored id and
 * state against reset, so a callback that lands after a reset sees a null id and is dropped. reset
 * runs both when called directly and on each Logout event from LoginManager.
 */
package com.garraro.android.core.chat.data

import android.content.Context
import com.garraro.android.core.chat.data.logic.usecase.ChatBasicsUseCase
import com.garraro.android.core.chat.data.logic.usecase.ClearChatBasicsCacheUseCase
import com.garraro.android.core.chat.data.model.SendbirdInitState
import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.ignoreDisposable
import com.sendbird.android.LogLevel
import com.sendbird.android.SendbirdChat
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.android.params.InitParams
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private const val LOG_TAG = "SendbirdInitializer"

@Singleton
class SendbirdInitializer
@Inject
constructor(
    @ApplicationContext private val context: Context,
    private val chatBasicsUseCase: ChatBasicsUseCase,
    private val clearChatBasicsCacheUseCase: ClearChatBasicsCacheUseCase,
    private val loginManager: LoginManager,
) {
    // Set just before SendbirdChat.init and cleared by reset. Callbacks check it to tell whether
    // their attempt is still current, and isInitialized requires it to be non-null.
    private var storedSendbirdUserId: String? = null

    init {
        // Starts listening for logout as soon as the singleton is constructed.
        observeLogout()
    }

    // The state can still change after initialize returns, because the SDK callbacks set SUCCEED,
    // FAILED or MIGRATING later.
    private val _initState = MutableStateFlow(SendbirdInitState.NONE)
    val initState = _initState

    // Serialises initialize so two coroutines cannot start SDK init at the same time.
    private val initMutex = Mutex()
    // Remembered for reinitialize; reset sets it back to empty.
    private var userNickname: String = ""

    val sendbirdUserId: String?
        get() = storedSendbirdUserId

    fun isInitialized(): Boolean {
        // True only when the SDK has reported success and the stored id has not been cleared
        // since.
        return _initState.value == SendbirdInitState.SUCCEED &&
            sendbirdUserId != null
    }

    suspend fun initialize(userNickname: String) {
        // Fast path that skips taking the lock when initialisation has already succeeded.
        if (isInitialized()) {
            Logger.d(LOG_TAG, "Sendbird already initialized")
            return
        }

        initMutex.withLock {
            // Checked again under the lock, since another coroutine may have finished initialising
            // while this one waited.
            if (isInitialized()) {
                Logger.d(LOG_TAG, "Sendbird already initialized")
                return
            }

            // A previous failure is cleared so this call acts as a retry; while the new attempt
            // runs, the state reads NONE.
            if (_initState.value == SendbirdInitState.FAILED) {
                _initState.value = SendbirdInitState.NONE
            }

            Logger.d(LOG_TAG, "Starting Sendbird initialization")

            this.userNickname = userNickname

            // Any exception thrown while fetching or handling the result becomes FAILED rather
            // than reaching the caller.
            try {
                chatBasicsUseCase()
                    .onSuccess { data ->
                        if (data == null) {
                            Logger.exception(
                                LOG_TAG,
                                "Initialization failed - null data",
                                IllegalStateException("Chat basics data is null")
                            )
                            _initState.value = SendbirdInitState.FAILED
                            // This return leaves initialize itself, and withLock still releases
                            // the mutex on the way out.
                            return
                        }

                        val applicationId = data.applicationId
                        val userAccessToken = data.userAccessToken
                        val channelUrl = data.channelUrl

                        // All three fields must be non-blank. For example, an empty applicationId
                        // fails here before the SDK is touched.
                        if (applicationId.isNullOrBlank() ||
                            userAccessToken.isNullOrBlank() ||
                            channelUrl.isNullOrBlank()
                        ) {
                            Logger.exception(
                                LOG_TAG,
                                "Initialization failed - invalid data",
                                IllegalStateException("Invalid chat basics data: missing required fields")
                            )
                            _initState.value = SendbirdInitState.FAILED
                            return
                        }

                        // This only starts SDK init. The state becomes SUCCEED later in
                        // onInitSucceed, so the log below fires before the SDK result is known.
                        initializeSendbirdSDK(applicationId, channelUrl)
                        Logger.d(LOG_TAG, "Sendbird initialization succeeded")
                    }.onFailure { error ->
                        Logger.exception(
                            LOG_TAG,
                            "Initialization failed - API error",
                            error ?: IllegalStateException("Failed to fetch chat basics")
                        )
                        // After a fetch failure the state is FAILED, so the next initialize call
                        // clears it and tries again.
                        _initState.value = SendbirdInitState.FAILED
                    }
            } catch (e: Exception) {
                Logger.exception(LOG_TAG, "Sendbird initialization exception", e)
                _initState.value = SendbirdInitState.FAILED
            }
        }
    }

    private fun initializeSendbirdSDK(
        applicationId: String,
        sendbirdUserId: String,
    ) {
        // Stored before init so that callbacks can tell a live attempt from one abandoned by
        // reset.
        this.storedSendbirdUserId = sendbirdUserId

        SendbirdChat.init(
            InitParams(applicationId, context, true, LogLevel.ERROR, true),
            object : InitResultHandler {
                override fun onInitSucceed() {
                    // Locks on the initializer, the same monitor reset uses, so the id check and
                    // state update cannot interleave with a reset. Inside the anonymous handler,
                    // this would mean the handler itself, hence the qualified this.
                    synchronized(this@SendbirdInitializer) {
                        if (this@SendbirdInitializer.storedSendbirdUserId != null) {
                            Logger.d(LOG_TAG, "Sendbird SDK init succeeded")
                            _initState.value = SendbirdInitState.SUCCEED
                        } else {
                            Logger.d(LOG_TAG, "Init succeeded but credentials were cleared — ignoring")
                        }
                    }
                }

                override fun onInitFailed(e: SendbirdException) {
                    synchronized(this@SendbirdInitializer) {
                        if (this@SendbirdInitializer.storedSendbirdUserId != null) {
                            Logger.exception(LOG_TAG, "Sendbird SDK init failed", e)
                            // Only a failure from the current attempt sets FAILED, which lets a
                            // later initialize call retry.
                            _initState.value = SendbirdInitState.FAILED
                        } else {
                            Logger.d(LOG_TAG, "Init failed but credentials were cleared — ignoring")
                        }
                    }
                }

                override fun onMigrationStarted() {
                    synchronized(this@SendbirdInitializer) {
                        if (this@SendbirdInitializer.storedSendbirdUserId != null) {
                            Logger.d(LOG_TAG, "Sendbird SDK migration started")
                            // isInitialized stays false while the state is MIGRATING.
                            _initState.value = SendbirdInitState.MIGRATING
                        } else {
                            Logger.d(LOG_TAG, "Migration started but credentials were cleared — ignoring")
                        }
                    }
                }
            }
        )
    }

    suspend fun reinitialize() {
        // Retries with the last nickname passed to initialize, or with an empty one after reset.
        initialize(userNickname)
    }

    fun reset() {
        Logger.d(LOG_TAG, "Resetting Sendbird connection")

        // The chat-basics cache is cleared through its use case before the local state is dropped.
        clearChatBasicsCacheUseCase()

        // Cleared under the object's monitor, so a pending SDK callback that runs afterwards sees
        // the null id and leaves the state at NONE.
        synchronized(this) {
            storedSendbirdUserId = null
            userNickname = ""
            _initState.value = SendbirdInitState.NONE
        }

        // Disconnects with an empty completion handler, so the outcome is not observed.
        SendbirdChat.disconnect {}
    }

    private fun observeLogout() {
        loginManager
            .loginEventProcessor
            .subscribe(
                { event ->
                    if (event is LoginEvent.Logout) {
                        reset()
                    }
                },
                { error ->
                    Logger.exception(LOG_TAG, "Logout observer error", error)
                }
            ).ignoreDisposable()
    }
}
