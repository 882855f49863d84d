/*
 * Holds one analytics event as a map of string keys to nullable values. Every event is guaranteed
 * a timestamp, and null values are removed when the map is read.
 */
package com.garraro.android.analytics

import com.garraro.android.model.CountryCode
import com.garraro.android.task.RiftTask
import com.garraro.android.util.extensions.filterValuesNotNull

class RiftEvent(private val _parameterMap: MutableMap<String, String?> = HashMap()) {

    /**
     * Stored only on this property and never written into the parameter map.
     */
    var countryCode: CountryCode? = null
        set(value) {
            field = value
        }

    /**
     * Fills the standard keys first and then applies parameters with putAll, so any key a caller
     * passes, including time or page, replaces the default value.
     */
    constructor(
        environment: String,
        action: String,
        page: String,
        section: String?,
        target: String?,
        parameters: Map<String, String?>?
    ) : this(
        mutableMapOf<String, String?>(
            RiftKeys.Page.fieldName to page,
            RiftKeys.Action.fieldName to action,
            RiftKeys.Environment.fieldName to environment,
            RiftKeys.Time.fieldName to RiftTask.formatCurrentTime(),
            RiftKeys.Section.fieldName to section,
            RiftKeys.Target.fieldName to target
        ).apply { parameters?.let { putAll(it) } }
    )

    init {
        // Covers the primary constructor. When a map without a time key is passed in, this writes
        // the current time into that caller-owned map. A time key that is present but null is left
        // as it is and later filtered out.
        if (!_parameterMap.containsKey(RiftKeys.Time.fieldName)) {
            _parameterMap[RiftKeys.Time.fieldName] = RiftTask.formatCurrentTime()
        }
    }

    /**
     * Each read builds a new map without null values. Edits to the returned map never reach the
     * event.
     */
    val parameterMap: MutableMap<String, String>
        get() = _parameterMap.filterValuesNotNull().toMutableMap()
}
