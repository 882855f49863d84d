/*
 * Exposes nine personalization settings as Kotlin properties stored in one SharedPreferences
 * instance supplied at construction. Each property hands its reads and writes to its own delegate
 * object, built with a private key from the companion object and a default value. A read runs the
 * delegate's getValue and an assignment runs its setValue, so callers never handle key strings.
 * The two Boolean properties default to false and the seven Int? properties default to null.
 */
package com.garraro.android.persistence.room.spao

import android.content.SharedPreferences

class GISPersonalizationSPAO(
    globalSharedPreferences: GlobalSharedPreferences
) {
    /**
     * This assignment compiles only because GlobalSharedPreferences is usable as a
     * SharedPreferences, and every delegate below gets this same instance.
     */
    private val preferences: SharedPreferences = globalSharedPreferences

    /**
     * Reads false until something is stored under its key, after which the stored Boolean is
     * returned even when it is false.
     */
    var hasMigratedAppStateValues: Boolean by HasMigratedAppStateValuesDelegate(
        preferences,
        HAS_MIGRATED_APP_STATE_VALUES_KEY,
        false
    )

    /**
     * The seven Int? settings default to null, so an untouched one reads null, and once an Int
     * such as 20 is stored under its key, getInt returns 20.
     */
    var gisNumberOfHomesParam: Int? by GisNumberOfHomesParamDelegate(
        preferences,
        GIS_NUMBER_OF_HOMES_PARAM_KEY,
        null
    )
    var gisNumberOfHomesParamTablet: Int? by GisNumberOfHomesParamTabletDelegate(
        preferences,
        GIS_NUMBER_OF_HOMES_PARAM_TABLET_KEY,
        null
    )

    var gisNumberOfHomesParamNYC: Int? by GisNumberOfHomesParamNYCDelegate(
        preferences,
        GIS_NUMBER_OF_HOMES_PARAM_NYC_KEY,
        null
    )

    var gisNumberOfHomesParamNYCTablet: Int? by GisNumberOfHomesParamNYCTabletDelegate(
        preferences,
        GIS_NUMBER_OF_HOMES_PARAM_NYC_TABLET_KEY,
        null
    )

    var gisAdditionalNumberOfHomesParamForChicago: Int? by GisAdditionalNumberOfHomesParamForChicagoDelegate(
        preferences,
        GIS_ADDITIONAL_HOMES_PARAM_FOR_CHICAGO,
        null
    )

    var gisAdditionalNumberOfHomesParamForMiamiDowntown: Int? by GisAdditionalNumberOfHomesParamForMiamiDowntownDelegate(
        preferences,
        GIS_ADDITIONAL_HOMES_PARAM_FOR_MIAMI_DOWNTOWN,
        null
    )

    var gisAdditionalNumberOfHomesParamForMiami: Int? by GisAdditionalNumberOfHomesParamForMiamiDelegate(
        preferences,
        GIS_ADDITIONAL_HOMES_PARAM_FOR_MIAMI,
        null
    )

    /**
     * Uses the same Boolean pattern as hasMigratedAppStateValues, with its own key and a false
     * default.
     */
    var requestPersonalizationOnNextCall: Boolean by RequestPersonalizationOnNextCallDelegate(
        preferences,
        REQUEST_PERSONALIZATION_ON_NEXT_CALL_KEY,
        false
    )

    /**
     * The keys are private, so the properties above are the only way this class reaches them, and
     * renaming a key string leaves values stored under the old name unread.
     */
    companion object {
        private const val HAS_MIGRATED_APP_STATE_VALUES_KEY = "has_migrated_appstate_values_key"
        private const val GIS_NUMBER_OF_HOMES_PARAM_KEY = "gis_number_of_homes_param_key"
        private const val GIS_NUMBER_OF_HOMES_PARAM_TABLET_KEY = "gis_number_of_homes_param_tablet_key"
        private const val GIS_NUMBER_OF_HOMES_PARAM_NYC_KEY = "gis_number_of_homes_param_nyc_key"
        private const val GIS_NUMBER_OF_HOMES_PARAM_NYC_TABLET_KEY =
            "gis_number_of_homes_param_nyc_tablet_key"
        private const val GIS_ADDITIONAL_HOMES_PARAM_FOR_CHICAGO =
            "gis_additional_number_of_homes_param_for_chicago_key"
        private const val GIS_ADDITIONAL_HOMES_PARAM_FOR_MIAMI_DOWNTOWN =
            "gis_additional_number_of_homes_param_for_miami_downtown_key"
        private const val GIS_ADDITIONAL_HOMES_PARAM_FOR_MIAMI =
            "gis_additional_number_of_homes_param_for_miami_key"
        private const val REQUEST_PERSONALIZATION_ON_NEXT_CALL_KEY =
            "request_personalization_on_next_call_key"
    }
}
