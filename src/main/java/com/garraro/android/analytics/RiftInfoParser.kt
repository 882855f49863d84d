package com.garraro.android.analytics

import android.util.Base64
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

object RiftInfoParser {
    /**
     * Bad Base64, invalid characters or missing required keys all come back as a failed Result
     * rather than a thrown exception.
     */
    fun parseRiftInfo(encodedRiftInfo: String): Result<TrackingEventDataBuilder> = runCatching {
        parseRiftInfo(extractRiftInfo(decodeRiftInfo(encodedRiftInfo)))
    }

    /**
     * Builds a tracking event from the given rift info params.
     *
     * @throws IllegalArgumentException if the rift info is missing necessary fields.
     */
    private fun parseRiftInfo(
        params: Map<String, String?>
    ): TrackingEventDataBuilder {
        // Only presence is checked here, so a key with an empty value passes.
        require(params.containsKey(RiftKeys.Environment.fieldName) &&
            params.containsKey(RiftKeys.Action.fieldName) &&
            params.containsKey(RiftKeys.Page.fieldName)) {
                "Required RIFT params (env/action/page) not present"
            }

        with(TrackingEventDataBuilder()) {
            val mutableParams = params.toMutableMap()

            environment(mutableParams.remove(RiftKeys.Environment.fieldName))
            page(mutableParams.remove(RiftKeys.Page.fieldName))
            section(mutableParams.remove(RiftKeys.Section.fieldName))
            target(mutableParams.remove(RiftKeys.Target.fieldName))
            // Presence was required above, and extracted values are never null, so this cannot
            // throw. The value may still be empty.
            action(mutableParams.remove(RiftKeys.Action.fieldName)!!)
            clickResult(mutableParams.remove(RiftKeys.ClickResult.fieldName))
            // Known keys are removed first, so the leftovers become custom params without
            // duplicating the core fields.
            params(mutableParams.toMap() as Map<String, String>)

            return this
        }
    }

    /**
     * Reverts the URL-safe substitutions ('-' for '+', '_' for '/') and
     * Base64-decodes the result.
     */
    private fun decodeRiftInfo(
        encodedRiftInfo: String
    ) = encodedRiftInfo
        .replace("-".toRegex(), "\\+")
        .replace("_".toRegex(), "/")
        .toByteArray()
        .let { Base64.decode(it, Base64.DEFAULT) }
        .let { String(it, charSet) }

    /**
     * Parse the given decoded RIFT info into a map of key-value pairs.
     *
     * @param decodedRiftInfo RIFT info ready for parsing
     * @return the parsed RIFT info deconstructed into key/value pairs
     * @throws IllegalArgumentException if there are RIFT info params with invalid keys/values
     */
    private fun extractRiftInfo(decodedRiftInfo: String): Map<String, String?> {
        // The whole decoded string is checked before splitting, so a single bad character rejects
        // every param.
        require(isValidRiftInfo(decodedRiftInfo)) { "Invalid characters found" }

        // If a key repeats, the last occurrence wins when the pairs go into the map.
        return decodedRiftInfo
            .split("&")
            .dropLastWhile { it.isEmpty() }
            .map {
                // The split is at the first '=', so "k=a=b" gives k -> "a=b".
                val idx = it.indexOf('=')

                if (idx != -1) {
                    val key = URLDecoder.decode(it.substring(0, idx), charSet.name())
                    val value = URLDecoder.decode(it.substring(idx + 1), charSet.name())

                    key to value
                } else {
                    // A token without '=' becomes a key with an empty value and is not
                    // URL-decoded.
                    it to ""
                }
            }
            .toMap()
    }

    /**
     * RIFT info must not contain control chars (below 0x20) or *del* (0x7F); tab is allowed.
     */
    private fun isValidRiftInfo(str: String) = str.all { it >= '\u0020' && it <= '\u007E' || it == '\u0009' }
}

private val charSet = StandardCharsets.UTF_8
