/*
 * Kinds of showing, each tied to a string and a colour resource for its pill. UNKNOWN carries -1
 * for both and is filtered out by ShowingPayload.
 */
package com.garraro.android.domain.model.sellerDashboard

import com.garraro.android.domain.R

enum class Type(val titleID: Int, val pillColorID: Int) {
    AGENT_TOUR(R.string.pill_agent_tour, R.color.pill_agent_tour),
    REDFIN_TOUR(R.string.pill_redfin_agent_tour, R.color.pill_redfin_agent_tour),
    DIRECT_ACCESS_TOUR_V1(R.string.pill_self_guided_tour, R.color.pill_self_guided_tour),
    SMART_LOCK_AGENT_ENTRY_TOUR(R.string.pill_smart_lock_agent_tour, R.color.pill_smart_lock_agent_tour),
    UNKNOWN(-1, -1)
}
