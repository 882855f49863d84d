package com.garraro.android.uikit.common

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource

/**
 * for dynamic text: if the [value] isn't from strings.xml file, use the [DynamicString] type,
 *   otherwise prefer [StringResource]
 */
sealed class UiText {
    /**
     * Refer to [UiText] for doc
     */
    data class DynamicString(val value: String) : UiText()

    /**
     * for static text
     *
     * @param[id] int resource id for the given string key
     * @param[args] optional list of any supported type [java.util.Formatter] or [UiText] for formatting
     *    the string resource
     */
    data class PluralResource(
        val id: Int,
        val count: Int,
        val args: List<Any> = listOf()
    ) : UiText()

    /**
     * Refer to [PluralResource] for doc
     */
    data class StringResource(
        val id: Int,
        val args: List<Any> = listOf()
    ) : UiText()

    /**
     * Convenience method for extracting value from a non-composition function
     */
    fun asString(context: Context): String {
        /**
         * Only resource variants are formatted. A DynamicString is returned as is, so any format
         * specifiers in it stay literal.
         */
        return when (this) {
            is DynamicString -> value
            is StringResource -> {
                // Nested UiText args are resolved to text first, recursively. Otherwise the
                // formatter would print the data class's toString(), such as
                // "StringResource(id=..., args=[])".
                val stringArgs = args.map {
                    if (it is UiText) it.asString(context) else it
                }.toTypedArray()
                context.getString(id, *stringArgs)
            }
            is PluralResource -> {
                val formatArgs = args.map {
                    if (it is UiText) it.asString(context) else it
                }.toTypedArray()
                // count only picks the plural form. It is not a format argument, so pass it in
                // args too if the string shows the number.
                context.resources.getQuantityString(id, count, *formatArgs)
            }
        }
    }

    /**
     * Convenience method for extracting value from a composition function
     */
    @Composable
    fun asString(): String {
        return when (this) {
            is DynamicString -> value
            is StringResource -> {
                val formatArgs = args.map {
                    // Nested args are resolved with the composable overload so they use the same
                    // composition's resources.
                    if (it is UiText) it.asString() else it
                }.toTypedArray()
                stringResource(id, *formatArgs)
            }
            is PluralResource -> {
                val formatArgs = args.map {
                    if (it is UiText) it.asString() else it
                }.toTypedArray()
                pluralStringResource(id, count, *formatArgs)
            }
        }
    }
}
