/*
 * Path prefix and device query fragment that CopService builds its request paths from.
 */
@file:JvmName("CopServiceKt")

package com.garraro.android.core.cop

internal const val endpoint = "/corv/api/merch/placement/"
internal const val deviceEqualsAndroid = "?device=android"
