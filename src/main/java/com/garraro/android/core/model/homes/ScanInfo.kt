/*
 * A serializable pair of scan and poster-frame URLs, built from the search proto.
 */
package com.garraro.android.core.model.homes

import java.io.Serializable

data class ScanInfo(
    var scanUrl: String? = null,
    var posterFrameUrl: String? = null
) : Serializable {
    companion object {
        /**
         * Reads the value of each wrapped proto field.
         */
        fun fromProto(scanInfo: redfin.search.protos.ScanInfo): ScanInfo {
            return ScanInfo(scanInfo.scanUrl.value, scanInfo.posterFrameUrl.value)
        }
    }
}
