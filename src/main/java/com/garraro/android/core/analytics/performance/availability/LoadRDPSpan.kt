/*
 * Names four fetch child spans of the LoadRDP trace, covering property info, amenities, rental
 * contact and floor plans, each with a snake_case value.
 */
package com.garraro.android.core.analytics.performance.availability

enum class LoadRDPSpan(override val value: String): ChildSpan {
    FETCH_ABOUT_THIS_PROPERTY_INFO("fetch_about_this_property_info"),
    FETCH_AMENITIES_INFO("fetch_amenities_info"),
    FETCH_RENTAL_CONTACT_INFO("fetch_rental_contact_info"),
    FETCH_FLOOR_PLAN_INFO("fetch_floor_plan_info")
}
