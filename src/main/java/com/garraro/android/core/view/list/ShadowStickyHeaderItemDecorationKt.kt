/*
 * Shadow gradient ends: a faint start alpha and a fully transparent end.
 */
@file:JvmName("ShadowStickyHeaderItemDecorationKt")

package com.garraro.android.core.view.list

import android.graphics.Color

internal const val SHADOW_START_ALPHA = 16
internal val SHADOW_END_COLOR: Int by lazy { Color.argb(0, 0, 0, 0) }
