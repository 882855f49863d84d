package com.garraro.android.util.extensions

import android.text.Spanned

fun Spanned.getLinkSubstrings(): List<String> {
  val substrings: MutableList<String> = mutableListOf()
  val boundaries: MutableList<Int> = mutableListOf()
  var prevPos = -2
  var insertPos = -1
  // Collect every span transition, from before 0 up to past the end so that a span at either end
  // counts; consecutive pairs delimit a spanned substring
  while (insertPos < length && prevPos != insertPos) {
    prevPos = insertPos
    insertPos = nextSpanTransition(prevPos, length + 1, Any::class.java)
    if (insertPos <= length) boundaries.add(insertPos)
  }
  // Boundaries pair up as start and end: index 1 closes 0, 3 closes 2; an unpaired last boundary
  // adds nothing.
  for (i in 0 until boundaries.size) {
    if (i % 2 != 0) {
      substrings.add(subSequence(boundaries[i - 1], boundaries[i]).toString())
    }
  }
  return substrings
}
