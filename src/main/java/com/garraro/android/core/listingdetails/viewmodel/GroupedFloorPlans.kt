/*
 * Holds eight FloorPlan lists: studio through three-bed groups, plus a matching counterpart list
 * for each group.
 */
package com.garraro.android.core.listingdetails.viewmodel

data class GroupedFloorPlans(
    val studios: List<FloorPlan>,
    val oneBeds: List<FloorPlan>,
    val twoBeds: List<FloorPlan>,
    val threeBeds: List<FloorPlan>,
    val matchesStudios: List<FloorPlan>,
    val matchesOneBeds: List<FloorPlan>,
    val matchesTwoBeds: List<FloorPlan>,
    val matchesThreeBeds: List<FloorPlan>
)
