package com.garraro.android.repo

import com.garraro.android.analytics.RiftEvent
import com.garraro.android.logging.Logger
import com.garraro.android.net.retrofit.RiftService
import com.garraro.android.task.RiftTask
import com.garraro.android.util.OpenForTest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton

@OpenForTest
@Singleton
open class RiftRepository @Inject constructor(
    private val riftService: RiftService
) {
    /**
     * Never fails: any error, including one from an empty list (events[0] throws), is logged and
     * then completed.
     */
    open fun submitRiftEvents(riftEvents: List<RiftEvent>): Completable {
        return Single.just(riftEvents)
            .map {
                Logger.i(TAG, "Rift IDs: \n" +
                    it.joinToString { riftEvent -> riftEvent.parameterMap.keys.joinToString() })
                // Batch building runs on the computation scheduler; only the network call moves to
                // io.
                buildBatchParameters(it)
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.io())
            .flatMapCompletable {
                riftService.sendRiftEvents(it).ignoreElement()
            }
            .doOnError { Logger.exception(it) }
            .onErrorComplete()
    }

    /**
     * Builds a single Map<String, String> so that events can be sent in a batch. Batches are sent
     * as one request using a comma separated parameter string. Parameters that are equal in all
     * events are stripped from the individual events and added as top level parameters.
     *
     * @param riftEvents List of RiftEvents to be sent in a batch.
     * @return Map of Strings to be sent to Rift.
     */
    private fun buildBatchParameters(riftEvents: List<RiftEvent>): MutableMap<String, String> {
        // Example: {a=1,b=2} and {a=1,b=3} give top level {a=1}, per-event {b=2} and {b=3}, so e
        // is "b=2,b=3".
        val equivalentParameters = findEquivalentParameters(riftEvents)
        val parameterList = ArrayList<Map<String, String>>()
        riftEvents.forEach { event ->
            val uniqueParameters = HashMap<String, String>()
            event.parameterMap.forEach { entry ->
                if (!equivalentParameters.containsKey(entry.key)) {
                    if (entry.value != null) {
                        uniqueParameters[entry.key] = entry.value
                    } else {
                        Logger.exception(NullRiftValue)
                    }
                }
            }
            parameterList.add(uniqueParameters)
        }
        // With one event every parameter counts as equal, so it all goes top level and e is the
        // empty string.
        equivalentParameters["e"] = stringifyBatchParameter(parameterList)
        equivalentParameters["bt"] = RiftTask.formatCurrentTime()
        return equivalentParameters
    }

    private fun findEquivalentParameters(events: List<RiftEvent>): MutableMap<String, String> {
        // A single event has nothing to compare against, so a copy of its own map is returned.
        if (events.size == 1) {
            return HashMap(events[0].parameterMap)
        }
        val equivalentParameters = HashMap<String, String>()
        for (entry in events[0].parameterMap) {
            val key = entry.key
            val value = entry.value
            var equals = true
            for (i in 1 until events.size) {
                if (value != events[i].parameterMap[key]) {
                    equals = false
                    break
                }
            }
            // Null values are not added but reported. A key missing from another event reads as
            // null there, so it counts as not equal.
            if (equals) {
                if (value != null) {
                    equivalentParameters[key] = value
                } else {
                    Logger.exception(NullRiftValue)
                }
            }
        }
        return equivalentParameters
    }

    private fun stringifyBatchParameter(eventParams: List<Map<String, String>>): String {
        val sb = StringBuilder()
        // Example: [{a=1,b=2},{a=3}] gives "a=1&b=2,a=3". Pair order within an event follows map
        // iteration order.
        eventParams.indices.forEach { mapIndex ->
            val params = ArrayList(eventParams[mapIndex].entries)
            params.indices.forEach { entryIndex ->
                val param = params[entryIndex]
                sb.append(urlEncodeString(param.key))
                    .append("=")
                    .append(urlEncodeString(param.value))
                if (entryIndex < params.size - 1) {
                    sb.append("&")
                }
            }
            if (mapIndex < eventParams.size - 1) {
                sb.append(",")
            }
        }
        return sb.toString()
    }

    private fun urlEncodeString(string: String): String {
        // Encoding turns ',' and '&' inside keys or values into %2C and %26, so the separators
        // stay unambiguous.
        return URLEncoder.encode(string, "utf-8")
    }

    object NullRiftValue : Throwable()

    private companion object {
        const val TAG = "RiftRepository"
    }
}
