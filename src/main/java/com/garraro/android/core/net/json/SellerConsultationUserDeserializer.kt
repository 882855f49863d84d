/*
 * Pulls two flags out of a nested payload shaped as __root holding an __atts array of objects. It
 * returns a SellerConsultUser only once both flags have been seen. It returns null when the root
 * or the array is missing, when the array is empty, or when either flag never appears. Array
 * entries are read in order, and a later entry overwrites a flag set by an earlier one until both
 * are known.
 */
package com.garraro.android.core.net.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.garraro.android.core.model.SellerConsultUser
import java.lang.reflect.Type

/**
 * Custom deserializer for the requestReceived and partnerRequestReceived properties of a user
 * who is listing their home. Parses the nested json pairs into a flattened
 * SellerConsultUser.
 */
class SellerConsultationUserDeserializer : JsonDeserializer<SellerConsultUser?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): SellerConsultUser? {
        // A null element gives null; a non-object element makes Gson's asJsonObject throw instead
        // of reaching the elvis.
        val jsonObject = (json ?: return null).asJsonObject ?: return null

        if (!jsonObject.has(ROOT_TAG)) return null

        val root = jsonObject.getAsJsonObject(ROOT_TAG) ?: return null

        if (!root.has(ATTS_TAG)) return null

        val attsAsJsonArray = root.getAsJsonArray(ATTS_TAG)?.takeIf {
            !it.isEmpty
        } ?: return null

        var requestReceived: Boolean? = null
        var partnerRequestReceived: Boolean? = null
        attsAsJsonArray.forEach {
            // Null entries and entries that aren't objects, such as strings or numbers, are
            // skipped without affecting the result.
            if (it == null || !it.isJsonObject) return@forEach
            val asJsonObject = it.asJsonObject

            if (asJsonObject.has(PARTNER_REQUEST_RECEIVED_TAG)) {
                // The value must be a JSON boolean-compatible primitive, or asBoolean throws.
                partnerRequestReceived = asJsonObject[PARTNER_REQUEST_RECEIVED_TAG].asBoolean
            }

            if (asJsonObject.has(REQUEST_RECEIVED_TAG)) {
                requestReceived = asJsonObject[REQUEST_RECEIVED_TAG].asBoolean
            }

            // We have what we need, return it
            if (requestReceived != null && partnerRequestReceived != null) {
                // forEach is inline, so this return leaves deserialize itself at the first entry
                // that completes the pair. The vars are captured by the lambda, which blocks smart
                // casts, hence the unreachable false defaults.
                return SellerConsultUser(
                    partnerRequestReceived = partnerRequestReceived ?: false,
                    requestReceived = requestReceived ?: false,
                )
            }
        }
        // We didn't find any of the values we needed
        return null
    }

    companion object {
        const val ROOT_TAG = "__root"
        const val ATTS_TAG = "__atts"

        const val REQUEST_RECEIVED_TAG = "requestReceived"
        const val PARTNER_REQUEST_RECEIVED_TAG = "partnerRequestReceived"
    }
}
