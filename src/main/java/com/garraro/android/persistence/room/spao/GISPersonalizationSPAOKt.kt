/*
 * Declares private SharedPreferences key strings for GIS home-count parameters, with default,
 * tablet and NYC variants and additional counts for Chicago, Miami and Miami downtown. It also
 * declares flags for requesting personalization and for migration. @file:JvmName sets the Java
 * class name for this file's top-level members.
 */
@file:JvmName("GISPersonalizationSPAOKt")

package com.garraro.android.persistence.room.spao

private const val GIS_NUMBER_OF_HOMES_PARAM_KEY = "gis_number_of_homes_param_key"
private const val GIS_NUMBER_OF_HOMES_PARAM_TABLET_KEY = "gis_number_of_homes_param_tablet_key"
private const val GIS_NUMBER_OF_HOMES_PARAM_NYC_TABLET_KEY = "gis_number_of_homes_param_nyc_tablet_key"
private const val GIS_NUMBER_OF_HOMES_PARAM_NYC_KEY = "gis_number_of_homes_param_nyc_key"
private const val GIS_ADDITIONAL_NUMBER_OF_HOMES_PARAM_FOR_CHICAGO = "gis_additional_number_of_homes_param_for_chicago_key"
private const val GIS_ADDITIONAL_NUMBER_OF_HOMES_PARAM_FOR_MIAMI = "gis_additional_number_of_homes_param_for_miami_key"
private const val GIS_ADDITIONAL_NUMBER_OF_HOMES_PARAM_FOR_MIAMI_DOWNTOWN = "gis_additional_number_of_homes_param_for_miami_downtown_key"
private const val REQUEST_PERSONALIZATION_ON_NEXT_CALL_KEY = "request_personalization_on_next_call_key"
private const val HAS_MIGRATED_APPSTATE_VALUES_KEY = "has_migrated_appstate_values_key"
