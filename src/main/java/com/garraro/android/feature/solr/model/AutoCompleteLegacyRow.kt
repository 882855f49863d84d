/*
 * An autocomplete result row that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable or Serializable. Its raw query string is parsed lazily: the first
 * call to getQueryString or getSavedSearchRegionIds runs sanitizeQueryString. That step turns the
 * region_id and region_type parameters into "id_type" entries and removes them from the query.
 * Both cached results are also written to the parcel, so a restored row does not parse again.
 */
package com.garraro.android.feature.solr.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AutoCompleteLegacyRow(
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
  @SerializedName("invalidMRS") val isInvalidRegionForMultiRegionSearch: Boolean = false,
  @SerializedName("active") var isActive: Boolean = false,
  var searchString: String? = null,
  private var sanitizedQueryString: String? = null,
) : Parcelable, Serializable {

  companion object {
    const val REGION_ID = "region_id"
    const val REGION_TYPE = "region_type"
    const val NO_OUTLINE = "no-outline"

    @JvmStatic
    fun getRealId(typePrefixedId: String): Long {
      // Takes the second underscore-separated piece, so "x_42" gives 42; it throws if there is no
      // second piece or it is not numeric.
      return typePrefixedId.split("_")[1].toLong()
    }

    @JvmStatic
    fun getRealIdString(typePrefixedId: String): String {
      // Takes the third underscore-separated piece, so "a_b_c" gives "c"; it throws when there are
      // fewer than three.
      return typePrefixedId.split("_")[2]
    }

    @JvmField val CREATOR: Parcelable.Creator<AutoCompleteLegacyRow> = object : Parcelable.Creator<AutoCompleteLegacyRow> {
      override fun createFromParcel(parcel: Parcel): AutoCompleteLegacyRow {
        // Reads must follow writeToParcel's order exactly, and booleans come back from ints. The
        // !! on id throws if a null id was written.
        return AutoCompleteLegacyRow(
          id = parcel.readString()!!,
          type = parcel.readInt(),
          name = parcel.readString(),
          subName = parcel.readString(),
          url = parcel.readString(),
          urlV2 = parcel.readString(),
          notificationBubbleValue = parcel.readString(),
          market = parcel.readString(),
          latitude = parcel.readString(),
          longitude = parcel.readString(),
          geoAddress = parcel.readString(),
          queryString = parcel.readString(),
          savedSearchRegionIds = parcel.createStringArrayList(),
          isInvalidRegionForMultiRegionSearch = parcel.readInt() != 0,
          isActive = parcel.readInt() != 0,
          searchString = parcel.readString(),
          sanitizedQueryString = parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<AutoCompleteLegacyRow?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeInt(type)
    parcel.writeString(name)
    parcel.writeString(subName)
    parcel.writeString(url)
    parcel.writeString(urlV2)
    parcel.writeString(notificationBubbleValue)
    parcel.writeString(market)
    parcel.writeString(latitude)
    parcel.writeString(longitude)
    parcel.writeString(geoAddress)
    parcel.writeString(queryString)
    // A null list is written as null and comes back null from createStringArrayList, so the lazy
    // parse can still run later.
    parcel.writeStringList(savedSearchRegionIds)
    parcel.writeInt(if (isInvalidRegionForMultiRegionSearch) 1 else 0)
    parcel.writeInt(if (isActive) 1 else 0)
    parcel.writeString(searchString)
    parcel.writeString(sanitizedQueryString)
  }

  fun getQueryString(): String? {
    // Null means not yet computed. When a non-saved-search row has a null queryString, the result
    // stays null and the parse repeats on every call.
    if (sanitizedQueryString == null) {
      sanitizeQueryString()
    }
    return sanitizedQueryString
  }

  fun getSavedSearchRegionIds(): ArrayList<String>? {
    // A url containing "no-outline" returns a fresh empty list without parsing, so isSavedSearch
    // is false for it.
    if (url != null && url!!.contains(NO_OUTLINE)) {
      return ArrayList()
    }
    if (savedSearchRegionIds == null) {
      sanitizeQueryString()
    }
    return savedSearchRegionIds
  }

  fun isSavedSearch(): Boolean {
    // True only when the list is non-null and has at least one entry.
    return getSavedSearchRegionIds()?.isNotEmpty() == true
  }

  private fun sanitizeQueryString() {
    val uri = Uri.Builder()
      .encodedQuery(queryString)
      .build()

    // The presence of region_id alone decides whether the row is treated as a saved search.
    if (uri.getQueryParameter(REGION_ID) == null) {
      // non saved search
      savedSearchRegionIds = ArrayList()
      sanitizedQueryString = queryString
    } else {
      // saved search, build from region id and region type params
      val regionIdString = uri.getQueryParameter(REGION_ID)
      val regionTypeString = uri.getQueryParameter(REGION_TYPE)

      // get comma separated values into actual list items
      val regionIds = regionIdString?.split(",")?.toTypedArray() ?: arrayOf()
      val regionTypes = regionTypeString?.split(",")?.toTypedArray() ?: arrayOf()

      // combine values with an underscore separator for the autocomplete result
      savedSearchRegionIds = ArrayList()
      for (i in regionIds.indices) {
        // Pairs ids with types by index, so region_id=1,2&region_type=6,7 gives "1_6" and "2_7".
        // regionTypes needs at least as many entries as regionIds, or the indexing throws.
        savedSearchRegionIds!!.add(regionIds[i] + "_" + regionTypes[i])
      }

      // remove region id and region type from the query
      val sanitizedUriBuilder = Uri.Builder()
      for (queryParamName in uri.queryParameterNames) {
        if (queryParamName != REGION_ID && queryParamName != REGION_TYPE) {
          // getQueryParameter returns the first decoded value, and appendQueryParameter re-encodes
          // it. So "region_id=1&region_type=6&sort=price" becomes "sort=price".
          sanitizedUriBuilder.appendQueryParameter(queryParamName, uri.getQueryParameter(queryParamName))
        }
      }

      // Yields an empty string rather than null when no other parameters remain.
      sanitizedQueryString = sanitizedUriBuilder.build().encodedQuery ?: ""
    }
  }
}
