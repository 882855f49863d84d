package com.garraro.android.core.analytics.dispatchers

import com.garraro.android.analytics.TrackingEventData
import kotlin.random.Random

internal class ConversionFlow(private val config: ConversionFlowConfig) {

  enum class State {
    NotStarted, Started, Ended
  }

  data class Page(
      val pageName: String,
      val pageNumber: Int,
      val isStart: Boolean = false,
      val isEnd: Boolean = false,
  )

  private val cachedParams: MutableMap<String, String> = mutableMapOf()

  private val pageStack =
      ArrayDeque<Page>() // this is a stack where pager backs up are the pops and clicking breadcrumbs jumps back to the previous pagestack loc

  private var state: State = State.NotStarted

  /**
   * This is drawn from [0, Long.MAX_VALUE), so it is never negative.
   */
  val id = Random.nextLong(Long.MAX_VALUE)

  /**
   * reduces/transforms the event to this flow
   * if this is the first event of the flow, the state is updated to started
   * if the matcher for end configs is hit, then the state is updated to end
   * if the matcher for cancel configs is hit, the flow is dropped and null is returned
   */
  fun onEvent(event: TrackingEventData, params: MutableMap<String, String>) =
      when {
        // Cancel is checked before start, end and flow matchers, so an event matching both a
        // cancel and another matcher cancels. Returning null drops the flow and leaves params
        // undecorated.
        config.cancelEvents contains event -> {
          log.d("cancelling flow $id because $event")
          null
        }
        config.startEvents contains event -> {
          // A start event after Ended sets the state back to Started, but only the first start
          // marks its page with isStart.
          val isFirstStart = state == State.NotStarted
          state = State.Started
          if (isFirstStart) {
            log.d("starting flow $id because $event")
          }
          event.page?.let { updatePageStack(it, isStart = isFirstStart) }
          addParams(params)
          this
        }
        config.endEvents contains event -> {
          val isPageEnd = state == State.Started // prevent double tracking a flow end event
          state = State.Ended
          if (isPageEnd) {
            log.d("converting flow $id because $event")
          }
          event.page?.let { updatePageStack(it, isEnd = isPageEnd) }
          addParams(params)
          this
        }
        config.flowEvents contains event -> {
          event.page?.let { updatePageStack(it) }
          addParams(params)
          this
        }
        else -> this
      }

  private fun addParams(params: MutableMap<String, String>) {
    updateCachedParams(params)
    // The cache is updated from the incoming params first, so their values win and the cache only
    // fills keys the event lacks.
    params += cachedParams
    // Flow id and page number are added only once a page is on the stack; before that, only cached
    // params are added.
    pageStack.lastOrNull()?.let {
      params["conversion_flow_instance_id"] = id.toString()
      params["conversion_flow_page_number"] = "${it.pageNumber}"
      if (it.isStart) params["is_conversion_flow_start"] = "true"
      if (it.isEnd) params["is_conversion_flow_end"] = "true"
    }
  }

  private fun updateCachedParams(params: Map<String, String>) {
    ParamsToCache.forEach {
      if (it in params.keys) cachedParams[it] = params[it]!!
    }
  }

  private fun updatePageStack(
      page: String,
      isStart: Boolean = false,
      isEnd: Boolean = false,
  ) {
    // find last breadcrumb of the same name
    val lastBreadCrumbIndex = pageStack.indexOfLast { it.pageName == page }

    if (lastBreadCrumbIndex >= 0) { // if we find a BC by name, truncate the history at that point
      // Revisiting a page pops every later page and keeps the earlier entry, with its number and
      // flags. For example, A1,B2,C3 followed by B gives A1,B2, and the new isStart/isEnd values
      // are ignored.
      while (pageStack.size > (lastBreadCrumbIndex + 1)) pageStack.removeLast()
    } else {
      val new =
          pageStack.lastOrNull()?.let {
            // The number continues from the top entry. For example, A1,B2 followed by C gives C3.
            it.copy(
                pageName = page,
                pageNumber = it.pageNumber + 1,
                isStart = isStart,
                isEnd = isEnd
            )
          } ?: Page(page, 1, isStart, isEnd)
      pageStack.addLast(new)
    }
  }

  companion object {

    private val ParamsToCache: List<String> =
        listOf(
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
            "assigned_sellside_agent_id")
  }
}
