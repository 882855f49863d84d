package com.garraro.android.core.model

/**
 * Sort orders of a home search; [id] is the value stored under SearchQueryParam.sortOrder.
 */
enum class OrderBy(@JvmField val id: String) {
    REDFIN_RECOMMENDED_ASC("redfin-recommended-asc"),
    DAYS_ON_REDFIN_ASC("days-on-redfin-asc"),
    DISTANCE_ASC("distance-asc"),
    PRICE_ASC("price-asc"),
    PRICE_DESC("price-desc"),
    SQ_FT_DESC("square-footage-desc"),
    LOT_SQ_FT_DESC("lot-sq-ft-desc"),
    DOLLARS_PER_SQ_FT_ASC("dollars-per-sq-ft-asc"),
}
