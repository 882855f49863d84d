package com.garraro.android.core.compose.home

/**
 * Internal, shared by the segment builders of this package.
 */
internal enum class SegmentPosition {
    Start,
    End
}
