package com.garraro.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import redfin.search.protos.mobileconfig.DisabledSearchFilters as DisabledSearchFiltersProtos

@Parcelize
data class DisabledSearchFilters(val disabledSearchFilters: List<String> = emptyList()): Parcelable {

    /**
     * A null proto map gives an empty map. Keys stay the same, and each value becomes its own List
     * copy.
     */
    companion object {
        /**
         * Converts a fetched protobuf model map to Lists of disabled search filters (stored as String)
         */
        @JvmStatic
        fun fromProtoModel(proto: Map<String, DisabledSearchFiltersProtos>?): Map<String, List<String>> =
            proto?.mapValues { it.value.disabledSearchFiltersList.toList() } ?: emptyMap()
    }
}
