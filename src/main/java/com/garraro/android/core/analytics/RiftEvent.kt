/*
 * Holds the key/value pairs of one RIFT event in a map whose values may be null, and makes sure a
 * timestamp entry exists.
 */
package com.garraro.android.core.analytics

import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.task.RiftTask
import com.garraro.android.core.util.extensions.filterValuesNotNull

class RiftEvent(private val _parameterMap: MutableMap<String, String?> = HashMap()) {

    /**
     * Builds a new map on each read with null values dropped, so changes to the returned map never
     * reach the event.
     */
    val parameterMap: MutableMap<String, String>
        get() = _parameterMap.filterValuesNotNull().toMutableMap()

    var countryCode: CountryCode? = null

    /**
     * Fills the map from the named fields plus a timestamp; entries in parameters are put last, so
     * a parameter key such as "p" replaces the page argument.
     */
    constructor(
        environment: String,
        action: String,
        page: String,
        section: String?,
        target: String?,
        parameters: Map<String, String>?
    ) : this(
        mutableMapOf<String, String?>().apply {
            this[RiftKeys.Page.fieldName] = page
            this[RiftKeys.Action.fieldName] = action
            this[RiftKeys.Environment.fieldName] = environment
            this[RiftKeys.Time.fieldName] = RiftTask.formatCurrentTime()
            this[RiftKeys.Section.fieldName] = section
            this[RiftKeys.Target.fieldName] = target
            parameters?.let {
                putAll(parameters)
            }
        }
    )

    /**
     * Adds a timestamp only when the key is absent, so a map passed to the primary constructor
     * keeps its own "ts" entry, even one whose value is null.
     */
    init {
        if (_parameterMap.containsKey(RiftKeys.Time.fieldName).not()) {
            _parameterMap[RiftKeys.Time.fieldName] = RiftTask.formatCurrentTime()
        }
    }
}
