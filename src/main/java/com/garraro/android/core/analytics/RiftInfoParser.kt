/*
 * Turns an encoded RIFT info string into a TrackingEventDataBuilder. decodeRiftInfo reverses
 * URL-safe Base64 into UTF-8 text, extractRiftInfo checks it and splits it into URL-decoded pairs,
 * and the private parseRiftInfo moves the known RIFT keys into builder fields and the rest into
 * params. The public entry point wraps all steps in runCatching, so a bad encoding, a disallowed
 * character or a missing required key comes back as a failed Result instead of a thrown exception.
 */
package com.garraro.android.core.analytics

import android.util.Base64

import com.garraro.android.analytics.TrackingEventDataBuilder

import java.net.URLDecoder

object RiftInfoParser {
    fun parseRiftInfo(encodedRiftInfo: String): Result<TrackingEventDataBuilder> =
        runCatching {
            val decodedUrl = decodeRiftInfo(encodedRiftInfo = encodedRiftInfo)

            parseRiftInfo(extractRiftInfo(decodedRiftInfo = decodedUrl))
        }

    /**
     * Removing each known key from a copy leaves only the other keys, which become params, so no
     * key is sent twice; action can use !! because require has checked it is present.
     */
    private fun parseRiftInfo(params: Map<String, String>): TrackingEventDataBuilder {
        require(
            params.containsKey(RiftKeys.Environment.fieldName) &&
                params.containsKey(RiftKeys.Action.fieldName) &&
                params.containsKey(RiftKeys.Page.fieldName)
        ) {
            "Required RIFT params (env/action/page) not present"
        }

        val builder = TrackingEventDataBuilder()

        with(params.toMutableMap()) {
            builder.environment(remove(RiftKeys.Environment.fieldName))
            builder.page(remove(RiftKeys.Page.fieldName))
            builder.section(remove(RiftKeys.Section.fieldName))
            builder.target(remove(RiftKeys.Target.fieldName))
            builder.action(remove(RiftKeys.Action.fieldName)!!)
            builder.clickResult(remove(RiftKeys.ClickResult.fieldName))
            builder.params(toMap())
        }
        return builder
    }

    private fun decodeRiftInfo(encodedRiftInfo: String): String {
        // Map the URL-safe Base64 alphabet back to the standard one
        val urlSafeBase64Replaced = encodedRiftInfo.replace(Regex("-"), "\\+").replace(Regex("_"), "/")

        // Flag 0 is Base64.DEFAULT; malformed input throws and is caught by runCatching in the
        // public method.
        val decoded: ByteArray = Base64.decode(urlSafeBase64Replaced.toByteArray(), 0)

        return String(decoded, charSet)
    }

    @Throws(IllegalArgumentException::class)
    private fun extractRiftInfo(decodedRiftInfo: String): Map<String, String> {
        require(isValidRiftInfo(decodedRiftInfo)) { "Invalid characters found" }
        val untrimmed = decodedRiftInfo.split("&")

        // Drops trailing empty pieces, so "a=1&b=2&&" gives two pairs; empty pieces in the middle
        // are kept, so "a=1&&b=2" adds an empty key with an empty value.
        val params = if (untrimmed.isEmpty()) {
            listOf()
        } else {
            untrimmed.let {
                var last = untrimmed.lastIndex
                while (last >= 0 && untrimmed[last].isEmpty()) last--
                it.take(last + 1)
            }
        }

        // Splits each piece at its first '=', so "k=a=b" gives key "k" and value "a=b"; a piece
        // with no '=' becomes a key with an empty value, and for duplicate keys toMap keeps the
        // last one.
        return params.map {
            val separator = it.indexOf('=')
            if (separator != -1) {
                URLDecoder.decode(it.substring(0, separator), charSet.name()) to
                    URLDecoder.decode(it.substring(separator + 1), charSet.name())
            } else {
                it to ""
            }
        }.toMap()
    }

    /**
     * Passes only when no character is a control character other than tab or at or above U+007F,
     * so any non-ASCII text is rejected; the check runs before URL decoding, so percent-encoded
     * characters still pass.
     */
    private fun isValidRiftInfo(decodedRiftInfo: String) =
        decodedRiftInfo.firstOrNull {
            when {
                it < ' ' -> it != '\t'
                it >= '\u007f' -> true
                else -> false
            }
        } == null
}
