/*
 * Holds fragments of the placement path and device query.
 */
@file:JvmName("CopServiceKt")

package com.garraro.android.cop

private const val endpoint = "/corv/api/merch/placement/"
private const val deviceEqualsAndroid = "?device=android"
