/*
 * Exposes GIS personalization settings as plain properties. The personalization object itself
 * lives in the shared AppState and is read and replaced there. Every other property is delegated
 * through a property reference to gisPersonalizationSPAO, so each read and write goes straight to
 * that object with nothing cached in this class.
 */
package com.garraro.android.repo

import com.garraro.android.mobileConfig.GISPersonalization
import com.garraro.android.model.AppState
import com.garraro.android.persistence.room.spao.GISPersonalizationSPAO
import com.garraro.android.util.extensions.getValue
import com.garraro.android.util.extensions.setValue
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GISPersonalizationRepository @Inject constructor(
    private val appState: AppState,
    private val gisPersonalizationSPAO: GISPersonalizationSPAO
) {
    /**
     * Assigning null clears the personalization held in AppState rather than leaving the old value
     * in place.
     */
    var gisPersonalization: GISPersonalization?
        get() = appState.gisPersonalization
        set(value) {
            appState.gisPersonalization = value
        }
    var requestPersonalizationOnNextCall: Boolean by gisPersonalizationSPAO::requestPersonalizationOnNextCall
    /**
     * These Int? counts are passed through unchanged, so a null from the SPAO reaches callers as
     * null with no default applied here.
     */
    var gisNumberOfHomesParam: Int? by gisPersonalizationSPAO::gisNumberOfHomesParam
    var gisNumberOfHomesParamTablet: Int? by gisPersonalizationSPAO::gisNumberOfHomesParamTablet
    var gisNumberOfHomesParamNYC: Int? by gisPersonalizationSPAO::gisNumberOfHomesParamNYC
    var gisNumberOfHomesParamNYCTablet: Int? by gisPersonalizationSPAO::gisNumberOfHomesParamNYCTablet
    var gisAdditionalNumberOfHomesParamForChicago: Int? by gisPersonalizationSPAO::gisAdditionalNumberOfHomesParamForChicago
    var gisAdditionalNumberOfHomesParamForMiami: Int? by gisPersonalizationSPAO::gisAdditionalNumberOfHomesParamForMiami
    var gisAdditionalNumberOfHomesParamForMiamiDowntown: Int? by gisPersonalizationSPAO::gisAdditionalNumberOfHomesParamForMiamiDowntown
}
