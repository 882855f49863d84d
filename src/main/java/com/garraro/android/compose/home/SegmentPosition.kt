/*
 * Two-valued position marker: Start has ordinal 0 and End has ordinal 1.
 */
package com.garraro.android.compose.home

enum class SegmentPosition {
    Start,
    End,
}
