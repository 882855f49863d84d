/*
 * Immutable school record in which only the id is required; every other field defaults to -1, an
 * empty string, zero or null, and a GeoPoint location is derived from the optional lat and lng.
 */
package com.garraro.android.domain.model

data class SchoolMarkerInfo(
    val id: Long,
    val regionId: Long = -1L,
    val name: String = "",
    val address: String = "",
    val numberOfStudents: Int = 0,
    val institutionType: String = "",
    val averageReviewScore: Int? = null,
    val studentToTeacherRatio: Int? = null,
    val districtName: String? = null,
    val phoneNumber: String? = null,
    val principal: String? = null,
    val websiteUrl: String? = null,
    val testScoreUrl: String? = null,
    val gradeSpan: String? = null,
    val schoolType: String? = null,
    val greatSchoolsRating: Int? = null,
    val lat: Double? = null,
    val lng: Double? = null,
    val hasPolygon: Boolean? = null,
    val polygon: String? = null,
) {
    /**
     * Builds an instance with id -1L and every other field at its default.
     */
    constructor() : this(-1L)

    // Only available when both coordinates are present
    val location: GeoPoint? by lazy {
        // Computed once on first access; since lat and lng are vals, the cached result never goes
        // stale.
        if (lat != null && lng != null) {
            GeoPoint(lat, lng)
        } else {
            null
        }
    }
}
