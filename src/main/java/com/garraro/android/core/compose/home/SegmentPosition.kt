package com.garraro.android.core.compose.home

/**
 * Private, so visible only within this file.
 */
private enum class SegmentPosition {
    Start,
    End
}
