/*
 * Holds one autocomplete result that can be passed as a Parcel or serialized, and lazily splits
 * its raw query string into saved-search region ids and the remaining parameters. The first call
 * to getQueryString or getSavedSearchRegionIds runs sanitizeQueryString, which fills both cached
 * fields together, and isSavedSearch is derived from those region ids. writeToParcel and CREATOR
 * must keep the same field order, and the cached fields are written too, so a restored row can
 * skip parsing.
 */
package com.garraro.android.core.feature.solr.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AutoCompleteRow(
    var id: String = "",
    var type: Int = 0,
    var name: String? = null,
    var subName: String? = null,
    var url: String? = null,
    var urlV2: String? = null,
    var notificationBubbleValue: String? = null,
    var market: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var geoAddress: String? = null,
    private val queryString: String? = null,
    private var savedSearchRegionIds: ArrayList<String>? = null,
    @SerializedName("invalidMRS")
    val isInvalidRegionForMultiRegionSearch: Boolean = false,
    @SerializedName("active")
    var isActive: Boolean = false,
    var searchString: String? = null,
    private var sanitizedQueryString: String? = null
) : Parcelable, Serializable {

    /**
     * When queryString is null, the sanitized value also stays null, so the query is parsed again
     * on every call.
     */
    fun getQueryString(): String? {
        if (sanitizedQueryString == null) {
            sanitizeQueryString()
        }
        return sanitizedQueryString
    }

    val isSavedSearch: Boolean
        get() = (getSavedSearchRegionIds()?.isNotEmpty() == true)

    fun getSavedSearchRegionIds(): ArrayList<String>? {
        // A url containing "no-outline" always yields an empty list without parsing, which makes
        // isSavedSearch false.
        return if (url?.contains(NO_OUTLINE) == true) {
            arrayListOf()
        } else {
            if (savedSearchRegionIds == null) {
                sanitizeQueryString()
            }
            savedSearchRegionIds
        }
    }

    // Moves region_id/region_type pairs into savedSearchRegionIds and keeps the remaining parameters.
    private fun sanitizeQueryString() {
        val queryParameters = Uri.Builder().encodedQuery(queryString).build()
        // Setting the list to empty rather than null stops getSavedSearchRegionIds from parsing
        // again.
        if (queryParameters.getQueryParameter(REGION_ID) == null) {
            savedSearchRegionIds = arrayListOf()
            sanitizedQueryString = queryString
            return
        }
        // Ids pair with types by position: "region_id=5,7&region_type=2,6" gives ["5_2", "7_6"].
        val ids = queryParameters.getQueryParameter(REGION_ID)?.split(",")?.toTypedArray() ?: emptyArray()
        val types = queryParameters.getQueryParameter(REGION_TYPE)
            ?.split(",")?.toTypedArray() ?: emptyArray()
        savedSearchRegionIds = arrayListOf()
        // The loop runs once per id and reads the type at the same index.
        for (i in ids.indices) {
            savedSearchRegionIds?.add(ids[i] + "_" + types[i])
        }
        val sanizitedUri = Uri.Builder()
        // getQueryParameter returns only the first value of a key, so each remaining key is
        // appended once.
        for (key in queryParameters.queryParameterNames) {
            if (key != REGION_ID && key != REGION_TYPE) {
                sanizitedUri.appendQueryParameter(key, queryParameters.getQueryParameter(key))
            }
        }
        // The result is an empty string rather than null when only region keys were present, for
        // example "region_id=5&region_type=2" gives "", so the cached value counts as computed.
        sanitizedQueryString = sanizitedUri.build().encodedQuery ?: ""
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeInt(type)
            writeString(name)
            writeString(subName)
            writeString(url)
            writeString(urlV2)
            writeString(notificationBubbleValue)
            writeString(market)
            writeString(latitude)
            writeString(longitude)
            writeString(geoAddress)
            writeString(queryString)
            // A null list is written as a marker, which createStringArrayList reads back as null.
            writeStringList(savedSearchRegionIds)
            // Booleans are stored as 1 or 0 and read back as true for any non-zero value.
            writeInt(if (isInvalidRegionForMultiRegionSearch) 1 else 0)
            writeInt(if (isActive) 1 else 0)
            writeString(searchString)
            writeString(sanitizedQueryString)
        }
    }

    override fun describeContents() = 0

    companion object {
        const val REGION_ID = "region_id"
        const val REGION_TYPE = "region_type"
        const val NO_OUTLINE = "no-outline"

        @JvmField
        val CREATOR = object : Parcelable.Creator<AutoCompleteRow> {
            // The reads must follow the write order exactly, because each value fills the
            // constructor parameter at the same position; id was written non-null.
            override fun createFromParcel(source: Parcel): AutoCompleteRow =
                AutoCompleteRow(
                    source.readString()!!,
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.createStringArrayList(),
                    source.readInt() != 0,
                    source.readInt() != 0,
                    source.readString(),
                    source.readString()
                )

            override fun newArray(size: Int): Array<AutoCompleteRow?> =
                arrayOfNulls(size)
        }

        @JvmStatic
        fun getRealId(typePrefixedId: String): Long {
            val parts = typePrefixedId.split("_")
            // The second underscore-separated part is returned, so "a_42" gives 42; input without
            // an underscore or with a non-numeric part throws.
            return parts[1].toLong()
        }

        @JvmStatic
        fun getRealIdString(typePrefixedId: String): String {
            val parts = typePrefixedId.split("_")
            // The third part is returned as text, so "a_b_42" gives "42"; fewer than three parts
            // throws.
            return parts[2]
        }
    }

}
