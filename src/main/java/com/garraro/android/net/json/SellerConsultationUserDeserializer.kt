/*
 * Reads two boolean flags from the "__atts" array under "__root" and builds a SellerConsultUser
 * only when both are found. A missing root, a missing or empty array, or an array that never
 * supplies both flags gives null.
 */
package com.garraro.android.net.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.garraro.android.model.SellerConsultUser
import java.lang.reflect.Type

class SellerConsultationUserDeserializer : JsonDeserializer<SellerConsultUser?> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): SellerConsultUser? {
        val response = json?.asJsonObject ?: return null
        if (!response.has(ROOT_TAG)) return null

        val root = response.getAsJsonObject(ROOT_TAG) ?: return null
        if(!root.has(ATTS_TAG)) return null

        val atts = root.getAsJsonArray(ATTS_TAG) ?: return null
        if (atts.isEmpty) return null

        var partnerRequestReceived: Boolean? = null
        var requestReceived: Boolean? = null

        // The two flags may come from different array elements: each value found is kept across
        // iterations, and non-object elements are skipped.
        for (elem in atts) {
            if (elem == null || !elem.isJsonObject) continue
            val jsonObj = elem.asJsonObject

            if (jsonObj.has(PARTNER_REQUEST_RECEIVED_TAG)) {
                partnerRequestReceived = jsonObj.get(PARTNER_REQUEST_RECEIVED_TAG).asBoolean
            }
            if (jsonObj.has(REQUEST_RECEIVED_TAG)) {
                requestReceived = jsonObj.get(REQUEST_RECEIVED_TAG).asBoolean
            }

            // Returns at the first element where both flags have been seen, so later elements are
            // never read, even if they repeat either flag.
            if (partnerRequestReceived != null && requestReceived != null) {
                return SellerConsultUser(
                    answerPartnerRequestReceived = partnerRequestReceived == true,
                    isRequestReceived = requestReceived == true
                )
            }
        }
        return null
    }

    companion object {
        const val ROOT_TAG = "__root"
        const val ATTS_TAG = "__atts"
        const val PARTNER_REQUEST_RECEIVED_TAG = "partnerRequestReceived"
        const val REQUEST_RECEIVED_TAG = "requestReceived"
    }
}
