package com.garraro.android.core.repo

import com.garraro.android.core.analytics.RiftEvent
import com.garraro.android.core.net.retrofit.RiftService
import com.garraro.android.core.task.RiftTask
import com.garraro.android.core.util.OpenForTest
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.URLEncoder
import javax.inject.Inject
import javax.inject.Singleton

@OpenForTest
@Singleton
open class RiftRepository @Inject constructor(
    private val riftService: RiftService
) {
    /**
     * Submits a batch of Rift Events to the server; errors are logged and then discarded
     */
    fun submitRiftEvents(riftEvents: List<RiftEvent>): Completable {
        return Single.just(riftEvents)
            .map { events ->
                Logger.i(TAG, "Rift IDs: \n${events.joinToString {
                    it.parameterMap.keys.joinToString()
                }}")
                buildBatchParameters(events)
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.io())
            .flatMapCompletable { map ->
                riftService.sendRiftEvents(map)
                    .ignoreElement()
            }
            .doOnError {
                // Network and build failures alike end here, so callers always see completion,
                // never an error.
                Logger.exception(it)
            }
            .onErrorComplete()
    }

    private fun buildBatchParameters(riftEvents: List<RiftEvent>): MutableMap<String, String> {
        // Finds parameters that are common to all of the events
        // These are added to the top level request body
        val equivalentParams = findEquivalentParameters(riftEvents)

        // Removes the equivalent parameters from each event and puts all into a new list of Maps
        val batchParamList = mutableListOf<Map<String, String>>()
        riftEvents.forEach { riftEvent ->
            val batchParamMap = mutableMapOf<String, String>()
            riftEvent.parameterMap.forEach { nestedEntry ->
                val key = nestedEntry.key
                val value = nestedEntry.value
                // Common keys go only to the top level and are not repeated per event.
                if (!equivalentParams.keys.contains(key)) {
                    value?.let {
                        batchParamMap[key] = it
                    } ?: Logger.exception(NullRiftValue)
                }
            }
            batchParamList.add(batchParamMap)
        }

        // Add batched event parameters to "e" of top level parameters list
        // and the current batch time to "bt"
        equivalentParams["e"] = stringifyBatchParameter(batchParamList)
        // "e" and "bt" are set after the common parameters, so they replace any common parameter
        // with the same key.
        equivalentParams["bt"] = RiftTask.formatCurrentTime()

        return equivalentParams
    }

    /**
     * Finds parameters that are common to all of the events
     * If there is only one event, the top level parameters list contains all parameters
     * Otherwise, create a list of equivalent parameters
     */
    private fun findEquivalentParameters(events: List<RiftEvent>): MutableMap<String, String> {
        if (events.size == 1) {
            // With one event every key counts as common, so its entry in "e" is empty. This
            // returns the event's own map, not a copy, so "e" and "bt" are later written into it.
            return events[0].parameterMap
        }

        val equivalentParams = mutableMapOf<String, String>()
        // An empty list fails here on events[0]; the exception is logged and swallowed in
        // submitRiftEvents.
        for ((key, value) in events[0].parameterMap.entries) {
            var areValuesEquivalent = true
            // This loop can start from 1 because we assume index 0 is equivalent
            for (i in 1 until events.size) {
                val otherEvent = events[i]
                // A key absent from another event reads as null there, so it is never treated as
                // common.
                if (value != otherEvent.parameterMap[key]) {
                    areValuesEquivalent = false
                    break
                }
            }
            if (areValuesEquivalent) {
                value?.let {
                    equivalentParams[key] = it
                } ?: Logger.exception(NullRiftValue)
            }
        }
        return equivalentParams
    }

    /**
     * Stringifies list of maps representing unique event parameters
     * Format: param1=val1&param2=val2,param3=val3&param4=val4 (keys and values URL-encoded)
     */
    private fun stringifyBatchParameter(eventParams: List<Map<String, String>>): String {
        val result = StringBuilder()

        // Example: [{a=1, b=x y}, {a=2}] gives "a=1&b=x+y,a=2". An event with no unique parameters
        // leaves an empty slot between commas.
        eventParams.forEachIndexed { i, eventParamMap ->
            val eventParamEntryList = ArrayList(eventParamMap.entries)
            eventParamEntryList.forEachIndexed { j, eventParamEntry ->
                result.apply {
                    append(urlEncodeString(eventParamEntry.key))
                    append("=")
                    append(urlEncodeString(eventParamEntry.value))
                    if (j < eventParamEntryList.size - 1) {
                        append("&")
                    }
                }
            }
            if (i < eventParams.size - 1) {
                result.append(",")
            }
        }

        return result.toString()
    }

    /**
     * Used when constructing the batch params parameter
     */
    private fun urlEncodeString(string: String): String {
        // Encoding turns '&', '=' and ',' into escapes, so keys and values cannot break the batch
        // format.
        return URLEncoder.encode(string, "utf-8")
    }

    object NullRiftValue : Throwable()
    private companion object {
        const val TAG = "RiftRepository"
    }
}
