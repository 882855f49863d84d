package com.garraro.android.core.util.extensions

import android.text.Spanned

fun Spanned.getLinkSubstrings(): List<String> {

    val substrings = mutableListOf<String>()

    val spanEndPositions = mutableListOf<Int>()

    var nextSpanTransition = -1
    var lastNextSpanTransition = -2

    // Stops at the end of the text, or if a transition fails to advance. Looking from before 0 up
    // to past the end records a span that starts at 0 or ends at the end of the text.
    while (nextSpanTransition < length && lastNextSpanTransition != nextSpanTransition) {
        lastNextSpanTransition = nextSpanTransition
        nextSpanTransition = nextSpanTransition(nextSpanTransition, length + 1, Any::class.java)
        if (nextSpanTransition <= length) {
            spanEndPositions.add(nextSpanTransition)
        }
    }

    // Consecutive transitions are paired as start and end: [3,7,10,15] gives the substrings 3..7
    // and 10..15.
    for (i in 0 until spanEndPositions.size) {
        if (i % 2 != 0) {
            substrings.add(this.subSequence(spanEndPositions[i - 1], spanEndPositions[i]).toString())
        }
    }

    return substrings
}
