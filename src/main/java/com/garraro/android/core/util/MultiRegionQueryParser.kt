/*
 * Extracts region ids from an mr= filter in a path string into a read-only list, which is empty
 * when the path has no such filter.
 */
package com.garraro.android.core.util

import com.garraro.android.core.model.RegionId

import java.util.regex.Pattern

class MultiRegionQueryParser(
    path: String
) {
    val regionIds: List<RegionId>

    init {
        val regions = mutableListOf<RegionId>()
        val pattern = Pattern.compile(MULTIREGION_FILTER_PATTERN)
        val matcher = pattern.matcher(path)
        if (matcher.find()) {
            // Only the first match is used; for example "mr=1:20+3:40" splits on + into "1:20" and
            // "3:40", giving RegionId(20, 1) and RegionId(40, 3), with the number after the colon
            // passed first.
            val regionsGroups = matcher.group()
            // Check if there are more than one region on mr filter
            val regionsGroup = regionsGroups.split("[+]".toRegex()).filter { it.isNotEmpty() }
            regionsGroup.forEach {
                val region = it.split(":".toRegex())
                regions.add(RegionId(region[1].toLong(), region[0].toInt()))
            }
        }
        regionIds = regions.toList() // convert to a read-only copy
    }

    companion object {
        private const val MULTIREGION_FILTER_PATTERN = "(?<=mr=)([0-9]+:[0-9]+[+]?)+"
    }
}
