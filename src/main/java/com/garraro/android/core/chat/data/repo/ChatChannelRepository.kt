package com.garraro.android.core.chat.data.repo

/**
 * File-private tag, visible only inside this file.
 */
private const val LOG_TAG = "ChatChannelRepository"
