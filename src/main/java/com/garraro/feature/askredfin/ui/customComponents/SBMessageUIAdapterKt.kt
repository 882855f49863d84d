/*
 * Holds the shared Sendbird look settings used by the custom chat screen. One list-params value
 * turns off message grouping. Two functions read the app's small, medium and large text dimensions
 * and build text configs from them: one for the message list (timestamps, bodies, the other
 * sender's nickname) and one for the input field.
 */
@file:JvmName("SBMessageUIAdapterKt")

package com.garraro.feature.askredfin.ui.customComponents

import android.content.Context
import com.garraro.android.core.R
import com.sendbird.uikit.model.MessageListUIParams
import com.sendbird.uikit.model.MessageUIConfig
import com.sendbird.uikit.model.TextUIConfig

/**
 * A single shared instance, built once; with grouping off, each message is drawn on its own rather
 * than merged with neighbouring messages from the same sender.
 */
internal val customMessageListUIParams =
    MessageListUIParams.Builder()
        .setUseMessageGroupUI(false)
        .build()

/**
 * Timestamps use the small size, message bodies the large size, and only the other sender's
 * nickname is set, to the medium size.
 */
internal fun getCustomMessageUIConfig(context: Context): MessageUIConfig {
    // get resources values
    val smallTextSize = context.resources.getDimension(R.dimen.small_text).toInt()
    val mediumTextSize = context.resources.getDimension(R.dimen.medium_text).toInt()
    val largeTextSize = context.resources.getDimension(R.dimen.large_text).toInt()
    // configuration
    return MessageUIConfig().apply {
        // timestamp
        mySentAtTextUIConfig.apply(
            TextUIConfig.Builder()
                .setTextSize(smallTextSize)
                .build()
        )
        otherSentAtTextUIConfig.apply(
            TextUIConfig.Builder()
                .setTextSize(smallTextSize)
                .build()
        )
        // message
        myMessageTextUIConfig.apply(
            TextUIConfig.Builder()
                .setTextSize(largeTextSize)
                .build()
        )
        // nickname
        otherNicknameTextUIConfig.apply(
            TextUIConfig.Builder()
                .setTextSize(mediumTextSize)
                .build()
        )
        // other's message
        otherMessageTextUIConfig.apply(
            TextUIConfig.Builder()
                .setTextSize(largeTextSize)
                .build()
        )
    }
}

/**
 * The input text uses the same large size as message bodies, so typed text matches sent text.
 */
internal fun getCustomMessageInputTextUIConfig(context: Context): TextUIConfig {
    // get resources values
    val largeTextSize = context.resources.getDimension(R.dimen.large_text).toInt()
    // configuration
    return TextUIConfig.Builder()
        .setTextSize(largeTextSize)
        .build()
}
