/*
 * Parses the first run of region pairs that follows "mr=" in a path into a list of RegionId. If
 * nothing matches, the list is empty.
 */
package com.garraro.android.util

import com.garraro.android.model.RegionId
import java.util.regex.Matcher
import java.util.regex.Pattern

class MultiRegionQueryParser(path: String) {
    val regionIds: List<RegionId>

    init {
        val ids: MutableList<RegionId> = mutableListOf()
        val m: Matcher = Pattern.compile(MULTIREGION_FILTER_PATTERN).matcher(path)
        if (m.find()) {
            val mrList = m.group()
            // The trailing "+" is dropped and the run is split into "a:b" pairs. For
            // "mr=3:42+5:7+", that gives RegionId(42, 3) and RegionId(7, 5).
            mrList.trimEnd('+').split("\\+".toRegex()).forEach { mrPair ->
                val regionInfo = mrPair.split(":".toRegex())
                ids.add(RegionId(regionInfo[1].toLong(), regionInfo[0].toInt()))
            }
        }
        regionIds = ids.toList()
    }

    private companion object {
        @Deprecated("")
        private const val MULTIREGION_FILTER_PATTERN =
            "(?<=mr=)([0-9]+:[0-9]+[+]?)+" //Pattern for fetching multiple '+'-separated region pairs
    }
}
