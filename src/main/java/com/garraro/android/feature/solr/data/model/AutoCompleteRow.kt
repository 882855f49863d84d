/*
 * AutoCompleteRow holds one autocomplete result. Gson maps JSON into it, and it can travel as a
 * Parcelable or as a Serializable. The raw queryString may carry region_id and region_type
 * parameters. On first use, sanitizeQueryString splits them into "id_type" entries in
 * savedSearchRegionIds and keeps the remaining parameters in sanitizedQueryString. Both results
 * are cached, and both are written to the parcel, so a restored row does not need to parse the
 * query again.
 */
package com.garraro.android.feature.solr.data.model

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
    private var sanitizedQueryString: String? = null,
) : Parcelable, Serializable{

    companion object {
        const val REGION_ID = "region_id"
        const val REGION_TYPE = "region_type"
        const val NO_OUTLINE = "no-outline"

        @JvmStatic
        fun getRealId(typePrefixedId: String): Long {
            // Splits on "_" and takes the second part as a number, so "5_1234" gives 1234. It
            // throws if there is no second part or if that part is not numeric.
            return typePrefixedId.split("_").toTypedArray()[1].toLong()
        }

        @JvmStatic
        fun getRealIdString(typePrefixedId: String) = typePrefixedId.split("_").toTypedArray()[2]

        @JvmField
        val CREATOR = object : Parcelable.Creator<AutoCompleteRow> {
            // Reads the fields in exactly the order writeToParcel writes them. The non-null
            // assertion on the first string holds because id is a non-null String.
            override fun createFromParcel(parcel: Parcel) = AutoCompleteRow(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readInt() != 0, // invalidMRS
                parcel.readInt() != 0, // isActive
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<AutoCompleteRow>(size)
        }
    }

    /**
     * Returns the cached value, or first runs sanitizeQueryString to fill the cache and then
     * returns it.
     */
    fun getQueryString() = sanitizedQueryString ?: sanitizeQueryString().run { sanitizedQueryString }

    fun isSavedSearch() = getSavedSearchRegionIds()?.isNotEmpty() ?: false

    fun getSavedSearchRegionIds(): ArrayList<String>? {
        // A url containing "no-outline" always yields an empty list, so isSavedSearch is false,
        // and the cache is neither read nor filled.
        return if (url?.contains(NO_OUTLINE) == true) {
            ArrayList()
        } else {
            savedSearchRegionIds ?: run {
                sanitizeQueryString()
                savedSearchRegionIds
            }
        }
    }

    /**
     * Fancy util to strip out the region_id= & region_type=
     */
    private fun sanitizeQueryString() {
        val queryUri = Uri.Builder()
            .encodedQuery(queryString)
            .build()

        // If no region_id, then it's just a normal queryString
        if (queryUri.getQueryParameter(REGION_ID) == null) {
            // With no region_id present, the list is empty and the query is kept unchanged.
            savedSearchRegionIds = ArrayList()
            sanitizedQueryString = queryString
            return
        }
        val ids = queryUri.getQueryParameter(REGION_ID)
        val types = queryUri.getQueryParameter(REGION_TYPE)
        // For example, region_id=12,34 and region_type=6,2 produce the entries "12_6" and "34_2".
        val idsArray: Array<String> = ids?.split(",").orEmpty().toTypedArray()
        val typesArray: Array<String> = types?.split(",").orEmpty().toTypedArray()

        // Now build up the String values
        savedSearchRegionIds = ArrayList()
        // Each id needs a type at the same index; if there are fewer types than ids, indexing
        // typesArray throws.
        for (i in idsArray.indices) {
            savedSearchRegionIds?.add(
                idsArray[i] + "_" + typesArray[i],
            )
        }

        // Now build up and populate a new query param
        val newUri = Uri.Builder()
        // Copies every other parameter. Names come from a set and getQueryParameter returns only
        // the first value, so a repeated parameter keeps a single value.
        for (param in queryUri.queryParameterNames) {
            if (param == REGION_ID || param == REGION_TYPE) { continue }
            newUri.appendQueryParameter(param, queryUri.getQueryParameter(param))
        }
        // For example, region_id=12&region_type=6&beds=2 becomes beds=2. If no other parameters
        // remain, the result is "" rather than null.
        sanitizedQueryString = newUri.build().encodedQuery ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match createFromParcel. Booleans are written as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(type)
        dest.writeString(name)
        dest.writeString(subName)
        dest.writeString(url)
        dest.writeString(urlV2)
        dest.writeString(notificationBubbleValue)
        dest.writeString(market)
        dest.writeString(latitude)
        dest.writeString(longitude)
        dest.writeString(geoAddress)
        dest.writeString(queryString)
        dest.writeStringList(savedSearchRegionIds)
        dest.writeInt(if (isInvalidRegionForMultiRegionSearch) 1 else 0)
        dest.writeInt(if (isActive) 1 else 0)
        dest.writeString(searchString)
        dest.writeString(sanitizedQueryString)
    }
}
