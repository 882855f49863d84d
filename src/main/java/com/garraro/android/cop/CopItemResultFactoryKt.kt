/*
 * Defines the log tag that COP factory code uses for its exception logs.
 */
@file:JvmName("CopItemResultFactoryKt")

package com.garraro.android.cop

internal const val LOG_TAG = "CopItemFactory"
