/*
 * Names the six fetch child spans of the LoadXDP trace: base data, builder tour state, and the
 * home details VM above-the-fold, below-the-fold, parcel bounds and AVM fetches.
 */
package com.garraro.android.core.analytics.performance.availability

enum class LoadXDPSpan(override val value: String): ChildSpan {
    FETCH_ALL_BASE_DATA("fetch_all_base_data"),
    FETCH_BUILDER_TOUR_STATE("fetch_builder_tour_state"),
    FETCH_HOME_DETAILS_VM_ABOVE_THE_FOLD_INFO("fetch_home_details_vm_above_the_fold_info"),
    FETCH_HOME_DETAILS_VM_BELOW_THE_FOLD_INFO("fetch_home_details_vm_below_the_fold_info"),
    FETCH_HOME_DETAILS_VM_PARCEL_BOUNDS("fetch_home_details_vm_parcel_bounds"),
    FETCH_HOME_DETAILS_VM_AVM_INFO("fetch_home_details_vm_avm_info")
}
