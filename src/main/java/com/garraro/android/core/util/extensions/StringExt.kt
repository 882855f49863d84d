/*
 * Provides string helpers for turning blank text into null, cutting text at a regex match, title
 * casing words, inserting a character, checking email format and stripping HTML markup.
 */
package com.garraro.android.core.util.extensions

import androidx.core.util.PatternsCompat
import java.util.Locale
import java.util.regex.Pattern

/**
 * Convert an empty or blank string to null
 *
 */
fun String?.nullIfBlank() = takeIf { it?.isNotBlank() ?: false }

fun String.removeStartingAtPattern(pattern: Pattern): String {
    return pattern.matcher(this).let {
        // Only the first match counts. With the pattern "\s", "ab cd" becomes "ab". With no match,
        // the original string is returned.
        if (it.find()) substring(0, it.start()) else this
    }
}

fun String.titleCase() =
    split(" ").joinToString(" ") { word ->
        word.lowercase(Locale.getDefault()).replaceFirstChar {
            // A first character that is not lowercase, such as a digit, is kept as it is.
            // Splitting on single spaces keeps repeated spaces.
            it.takeIf(Char::isLowerCase)?.titlecase(Locale.getDefault()) ?: it.toString()
        }
    }

/**
 * index must be between 0 and length, or StringBuilder.insert throws.
 */
fun String.insertAtIndex(c: Char, index: Int) =
    StringBuilder(this).also { sb ->
        sb.insert(index, c)
    }.toString()

fun String.isValidEmail(): Boolean {
    // isNotBlank is checked first, so blank input is rejected before the regex runs.
    return this.isNotBlank() && PatternsCompat.EMAIL_ADDRESS.matcher(this).matches()
}

/**
 * Removes all HTML tags from the string
 * @return String without HTML tags
 */
fun String.stripHtmlTags(): String =
    this
        .replace("&nbsp;", " ")
        .replace("&amp;", "&")
        .replace("&lt;", "<")
        .replace("&gt;", ">")
        .replace("&quot;", "\"")
        .replace("&#39;", "'")
        .replace(Regex("<[^>]*>"), "")
        .replace(Regex("\\s+"), " ")
        .trim()
