/*
 * Turns a raw search assistant message string into a SearchAssistantListingResponse. Gson decodes
 * it, then each listing gets photo URLs from SearchAssistantPhotoUrlGenerator and map coordinates
 * read from its static map URL. If anything on that path throws, the raw string is parsed again
 * for its "message" field alone, and if that also fails the caller's default message is used.
 * Because of this, invoke returns Result.success on every path. Photo URLs also depend on the
 * passed mobile config, which the generator reads for the photo server base URL.
 */
package com.garraro.feature.acai.data.logic

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.garraro.android.core.mobileConfig.MobileConfigV2
import com.garraro.android.logging.Logger
import com.garraro.feature.acai.data.model.MapCoordinates
import com.garraro.feature.acai.data.model.SearchAssistantListingResponse
import javax.inject.Inject

class ParseSearchAssistantListingUseCase @Inject constructor(
    private val gson: Gson,
    private val photoUrlGenerator: SearchAssistantPhotoUrlGenerator,
) {
    /**
     * A failure shows up only as a response whose listings are empty and whose message comes from
     * the fallback, never as Result.failure.
     */
    operator fun invoke(
        message: String,
        mobileConfigV2: MobileConfigV2?,
        defaultMessage: String,
    ): Result<SearchAssistantListingResponse> =
        try {
            val searchAssistantListingResponse =
                gson.fromJson(message, SearchAssistantListingResponse::class.java)

            val updatedListings =
                searchAssistantListingResponse.listings.map { listing ->
                    val photoUrls =
                        when {
                            // Photos are all-or-nothing per listing: a listing that lacks its
                            // available photos, its MLS id value or its data source id gets an
                            // empty list rather than null.
                            listing.availablePhotos != null &&
                                listing.mlsId?.value != null &&
                                listing.dataSourceId != null ->
                                photoUrlGenerator.generatePhotoUrls(
                                    availablePhotos = listing.availablePhotos,
                                    mlsId = listing.mlsId.value,
                                    dataSourceId = listing.dataSourceId.toLong(),
                                    mobileConfigV2 = mobileConfigV2,
                                )
                            else -> emptyList()
                        }

                    // A listing with no static map URL, or with one that can't be parsed, gets
                    // null coordinates.
                    val coordinates =
                        listing.staticMapUrl?.let { mapUrl ->
                            parseCoordinatesFromMapUrl(mapUrl)
                        }

                    // copy keeps every decoded field and replaces only photoUrls and
                    // mapCoordinates; the response is then copied the same way with the new list.
                    listing.copy(photoUrls = photoUrls, mapCoordinates = coordinates)
                }

            Result.success(searchAssistantListingResponse.copy(listings = updatedListings))
        } catch (e: Exception) {
            // The exception is only logged at debug level, and the fallback below works from the
            // original string rather than from any partial decode.
            Logger.d(LOG_TAG, "Error parsing listings response: ${e.message}")
            Result.success(extractMessageOrDefault(message, defaultMessage))
        }

    /**
     * Tries to extract the "message" field from the JsonObject; if it fails to, it will return a bare SearchAssistantListingResponse with the default message.
     */
    private fun extractMessageOrDefault(
        message: String,
        defaultMessage: String,
    ): SearchAssistantListingResponse {
        try {
            // asJsonObject throws when the message is valid JSON but not an object, such as an
            // array or a bare string, which sends control to the catch below.
            val jsonObject = JsonParser.parseString(message).asJsonObject
            // A missing "message" key falls back to defaultMessage, while a value that asString
            // can't read, such as a nested object or JSON null, throws and lands in the catch.
            val displayMessage = jsonObject["message"]?.asString ?: defaultMessage

            return SearchAssistantListingResponse(message = displayMessage, listings = emptyList())
        } catch (e: Exception) {
            Logger.d(
                LOG_TAG,
                "Error trying to extract just the message from listing search message response: ${e.message}",
            )

            return SearchAssistantListingResponse(message = defaultMessage, listings = emptyList())
        }
    }

    /**
     * Parses coordinates from Google Maps static map URL
     * Expected format: https://maps.googleapis.com/maps/api/staticmap?center=33.8335%2C-84.34461&...
     *
     * @param mapUrl the Google Maps static map URL
     * @return MapCoordinates with latitude and longitude, or null if parsing fails
     */
    private fun parseCoordinatesFromMapUrl(mapUrl: String): MapCoordinates? =
        try {
            // For "...?center=33.8335%2C-84.34461&size=..." this gives "33.8335%2C-84.34461". If
            // center is the last parameter, with no "&" after it, this gives the rest of the URL.
            val centerParam = mapUrl.substringAfter("center=", "").substringBefore("&")
            if (centerParam.isEmpty()) {
                null
            } else {
                // Splits on either the URL-encoded comma or a plain one, matched case-sensitively,
                // so "33.8335%2C-84.34461" yields "33.8335" and "-84.34461".
                val coordinates = centerParam.split("%2C", ",")
                // Any count other than two gives null: a center with no separator yields one part,
                // and one with an extra separator yields three.
                if (coordinates.size != 2) {
                    null
                } else {
                    val latitude = coordinates[0].toDoubleOrNull()
                    val longitude = coordinates[1].toDoubleOrNull()

                    if (latitude != null && longitude != null) {
                        MapCoordinates(latitude = latitude, longitude = longitude)
                    } else {
                        null
                    }
                }
            }
        } catch (e: Exception) {
            null
        }

    companion object {
        private const val LOG_TAG = "ParseSearchAssistantListingUseCase"
    }
}
