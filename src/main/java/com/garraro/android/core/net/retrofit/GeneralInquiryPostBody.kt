/*
 * Holds a general inquiry's fields, with Gson's SerializedName fixing each JSON key; only
 * inquirySource has no default.
 */
package com.garraro.android.core.net.retrofit

import com.google.gson.annotations.SerializedName

data class GeneralInquiryPostBody(
        @SerializedName("inquirySource")
        val inquirySource: String,

        @SerializedName("agentId")
        val agentId: String? = null,

        /**
         * The notes from the user for the agent.
         */
        @SerializedName("notesForAgent")
        val notesForAgent: String = "",

        @SerializedName("locationString")
        val location: String? = null,

        @SerializedName("propertyId")
        val propertyId: String? = null,

        @SerializedName("phoneNumber")
        val phoneNumber: String? = null,

        @SerializedName("emailAddress")
        val email: String? = null,

        @SerializedName("returnAvgResponseTime")
        val returnAvgResponseTime: Boolean = true,

        @SerializedName("version")
        val version: String = "1"
)
