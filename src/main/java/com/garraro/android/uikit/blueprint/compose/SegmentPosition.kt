/*
 * Module-internal position of a segment: Start, Inner or End.
 */
package com.garraro.android.uikit.blueprint.compose

internal enum class SegmentPosition {
    Start, Inner, End
}
