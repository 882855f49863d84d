/*
 * Decides at startup whether to start the Sendbird chat UI kit, and starts it when it should.
 * initialize fetches channel basics on an IO coroutine tied to the process lifecycle. Only when
 * hasValidInfoToLaunchChat sees a non-blank channel URL and a non-blank access token does it call
 * initializeSendbirdUiKit with those values. The object holds no state beyond its log tag, and
 * callers pass in the use cases.
 */
package com.garraro.feature.askredfin.data.net

import android.content.Context

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.coroutineScope

import com.garraro.android.logging.Logger
import com.garraro.feature.askredfin.data.R
import com.garraro.feature.askredfin.data.logic.AskRedfinGetChannelBasicsUseCase
import com.garraro.feature.askredfin.data.logic.ResetAskRedfinUserSessionUseCase
import com.garraro.feature.askredfin.data.model.ChannelBasicsOutput
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.handler.InitResultHandler
import com.sendbird.uikit.SendbirdUIKit
import com.sendbird.uikit.adapter.SendbirdUIKitAdapter
import com.sendbird.uikit.interfaces.UserInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object SendbirdSdkWrapper {

    fun initialize(
        applicationContext: Context,
        askRedfinGetChannelBasicsUseCase: AskRedfinGetChannelBasicsUseCase
    ) {
        // Running in the process-wide lifecycle scope means no screen owns this coroutine.
        // Dispatchers.IO keeps the network lookup off the calling thread.
        ProcessLifecycleOwner.get().lifecycle.coroutineScope.launch(Dispatchers.IO) {
            // Check for existing channel to see if we should initialize SendBird
            askRedfinGetChannelBasicsUseCase.invoke(useCachedValuesIfExists = false)
                .onSuccess { channelBasics ->
                    if (hasValidInfoToLaunchChat(channelBasics)) {
                        Logger.d(LOG_TAG, "Existing Ask Redfin chat found for user")
                        // The channel URL is passed as the Sendbird user id. The "" fallbacks are
                        // unreachable after the check above and only satisfy the nullable types.
                        initializeSendbirdUiKit(
                            context = applicationContext,
                            userId = channelBasics?.channelUrl ?: "",
                            authToken = channelBasics?.userAccessToken ?: ""
                        )
                    } else {
                        Logger.d(LOG_TAG, "No existing Ask Redfin chat for user")
                    }
                }
                .onFailure { throwable ->
                    Logger.exception(
                        LOG_TAG,
                        "Exception when checking for existing Ask Redfin chat",
                        throwable
                    )
                }
        }
    }

    /** Initialize the SendBird UIKit */
    fun initializeSendbirdUiKit(
        context: Context,
        userId: String,
        authToken: String
    ) {
        SendbirdUIKit.init(object : SendbirdUIKitAdapter {
            // The app id comes from a string resource, so it is resolved through the supplied
            // context.
            override fun getAppId(): String = context.getString(R.string.sendbird_app_id)

            override fun getAccessToken(): String = authToken

            override fun getUserInfo(): UserInfo {
                return object : UserInfo {
                    override fun getUserId(): String = userId

                    /**
                     * The nickname and profile URL are sent as empty strings, so only the id
                     * identifies the user.
                     */
                    override fun getNickname(): String = ""

                    override fun getProfileUrl(): String = ""
                }
            }

            override fun getInitResultHandler(): InitResultHandler {
                return object : InitResultHandler {
                    override fun onInitSucceed() {
                    }

                    override fun onInitFailed(e: SendbirdException) {
                    }

                    override fun onMigrationStarted() {
                    }
                }
            }
        }, context)
    }

    /**
     * Like initialize, this takes its use case as an argument instead of holding it.
     */
    fun reset(
        resetAskRedfinUserSessionUseCase: ResetAskRedfinUserSessionUseCase
    ) {
        resetAskRedfinUserSessionUseCase("", "")
    }

    /**
     * A null input gives false because the safe call yields a null URL. A URL of "  " also gives
     * false, since blank counts as missing.
     */
    fun hasValidInfoToLaunchChat(channelBasics: ChannelBasicsOutput?): Boolean =
        !channelBasics?.channelUrl.isNullOrBlank() && !channelBasics?.userAccessToken.isNullOrBlank()

    private const val LOG_TAG = "SendbirdSdkWrapper"
}
