package com.garraro.android.analytics.dispatchers

import com.garraro.android.analytics.TrackingEventData
import kotlin.random.Random

/**
 * A conversion flow tracks a series of user events that may lead to a conversion event.
 * Events belonging to the flow get their params decorated with the flow instance, page
 * number, start/end markers and cached params from earlier events of the flow.
 *
 * @param config events that start, end, cancel or continue the flow.
 */
class ConversionFlow internal constructor(
    private val config: ConversionFlowConfig,
) {
    enum class State {
        NotStarted,
        Started,
        Ended,
    }

    data class Page(
        val pageName: String,
        val pageNumber: Int,
        val isStart: Boolean = false,
        val isEnd: Boolean = false,
    )

    companion object {
        private val ParamsToCache = listOf(
            "inquiry_id",
            "inquiry_source_id",
            "contact_category",
            "is_first_tour",
            "is_concierge",
            "listing_id",
            "listing_ids",
            "property_id",
            "property_ids",
            "service_cycle_ids",
            "assigned_buyside_agent_id",
            "assigned_sellside_agent_id",
        )
    }

    private val cachedParams = mutableMapOf<String, String?>()
    private val pageStack = ArrayDeque<Page>()
    private var state: State = State.NotStarted
    /**
     * Random.nextLong(until) returns values from 0 up to Long.MAX_VALUE - 1, so the id is never
     * negative.
     */
    val id: Long = Random.nextLong(Long.MAX_VALUE) // call on each instance creation

    /**
     * @returns A ConversionFlow if the flow should be continued, null if it should be cancelled
     */
    fun onEvent(event: TrackingEventData, params: MutableMap<String, String?>): ConversionFlow? {
        // Branch order matters. An event in several lists takes the first match, so cancel wins
        // over start, end and flow. Unmatched events leave params untouched.
        return when {
            event in config.cancelEvents -> null.also {
                log.d("cancelling flow $id because $event")
            }

            event in config.startEvents -> apply {
                // isStart is true only when leaving NotStarted, so a repeated start event does not
                // mark a second start page.
                val isStart = state == State.NotStarted
                state = State.Started
                if (isStart) {
                    log.d("starting flow $id because $event")
                }
                event.page?.let {
                    updatePageStack(it, isStart = isStart)
                }
                addParams(params)
            }

            event in config.endEvents -> apply {
                // isEnd is true only when leaving Started, so a repeated end event does not mark a
                // second end page.
                val isEnd = state == State.Started
                state = State.Ended
                if (isEnd) {
                    log.d("converting flow $id because $event")
                }
                event.page?.let {
                    updatePageStack(it, isEnd = isEnd)
                }
                addParams(params)
            }

            event in config.flowEvents -> apply {
                event.page?.let {
                    updatePageStack(it)
                }
                addParams(params)
            }

            else -> this
        }
    }

    private fun addParams(params: MutableMap<String, String?>) {
        // The cache is refreshed first. Then putAll adds values remembered from earlier events for
        // keys this event lacks.
        updateCachedParams(params)
        params.putAll(cachedParams)
        // An empty stack, meaning no flow event has carried a page yet, adds no flow id or page
        // number.
        pageStack.lastOrNull()?.let { page ->
            params["conversion_flow_instance_id"] = id.toString()
            params["conversion_flow_page_number"] = page.pageNumber.toString()
            if (page.isStart) {
                params["is_conversion_flow_start"] = "true"
            }
            if (page.isEnd) {
                params["is_conversion_flow_end"] = "true"
            }
        }
    }

    private fun updateCachedParams(params: Map<String, String?>) {
        ParamsToCache.forEach { key ->
            if (key in params.keys) {
                // A key present with a null value caches null, and later events then receive null
                // for it.
                cachedParams[key] = params[key]
            }
        }
    }

    private fun updatePageStack(
        page: String,
        isStart: Boolean = false,
        isEnd: Boolean = false,
    ) {
        val index = pageStack.indexOfLast {
            it.pageName == page
        }
        // The stack is trimmed back to the revisited page and keeps its old flags. For example,
        // [a1, b2, c3] revisiting b becomes [a1, b2], and a new page d is then numbered 3.
        if (index >= 0) { // Pages after this one are getting revisited. Remove them!
            repeat(pageStack.size - (index + 1)) {
                pageStack.removeLast()
            }
        } else {
            val newPage = pageStack.lastOrNull()?.let { lastPage ->
                lastPage.copy(pageName = page, pageNumber = lastPage.pageNumber + 1, isStart = isStart, isEnd = isEnd)
            } ?: Page(page, 1, isStart, isEnd)
            pageStack.addLast(newPage)
        }
    }
}
