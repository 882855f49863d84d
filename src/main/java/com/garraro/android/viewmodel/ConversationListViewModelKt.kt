/*
 * Sets the JVM class name for this file and defines the tag used when logging conversation errors.
 */
@file:JvmName("ConversationListViewModelKt")

package com.garraro.android.viewmodel

import com.garraro.android.core.viewmodel.ConversationListViewModel
internal const val LOG_TAG = "ConversationListVM"
