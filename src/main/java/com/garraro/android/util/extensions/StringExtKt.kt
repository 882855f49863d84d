/*
 * String helpers for blank handling, cutting text at the first regex match, title-casing
 * space-separated words, inserting a character and validating an email address. Each returns a new
 * value and leaves the receiver unchanged.
 */
package com.garraro.android.util.extensions

import androidx.core.util.PatternsCompat

import java.util.Locale
import java.util.regex.Pattern

fun String?.nullIfBlank() = this?.takeUnless { it.isBlank() }

fun String.removeStartingAtPattern(pattern: Pattern): String {
  val matcher = pattern.matcher(this)
  return if (matcher.find()) {
    // Keeps only the text before the first match; e.g. "abc123" with pattern \d gives "abc".
    this.substring(0, matcher.start())
  } else this
}

fun String.titleCase(): String {
  // Splitting on single spaces keeps empty words for repeated spaces, so the original spacing
  // survives the join.
  val words = this.split(" ")
  val titleCaseWords = words.map {
    it.lowercase(Locale.getDefault()).replaceFirstChar { char ->
      if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
    }
  }
  return titleCaseWords.joinToString(" ")
}

fun String.insertAtIndex(c: Char, index: Int): String {
  return StringBuilder(this).insert(index, c).toString()
}

fun String.isValidEmail(): Boolean {
  return !isBlank() && PatternsCompat.EMAIL_ADDRESS.matcher(this).matches()
}
