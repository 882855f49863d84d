package com.garraro.android.core.repo

import com.garraro.android.core.mobileConfig.GISPersonalization
import com.garraro.android.core.model.AppState
import com.garraro.android.core.util.extensions.getValue
import com.garraro.android.core.util.extensions.setValue
import com.garraro.android.persistence.room.spao.GISPersonalizationSPAO
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Simple fields read and write straight through the SPAO by property reference, so this class
 * keeps no copy of its own.
 */
@Singleton
class GISPersonalizationRepository @Inject constructor(
    private val appState: AppState,
    private val gisPersonalizationSPAO: GISPersonalizationSPAO
) {

    /**
     * GIS Personalization Properties
     */
    var gisPersonalization: GISPersonalization?
        get() = appState.gisPersonalization
        set(value) {
            // Stored in the shared AppState rather than the SPAO, so every holder of that AppState
            // sees the new value.
            appState.gisPersonalization = value
        }

    /**
     * Used to tell the app that the next gis request call should call request personalization RMC
     */
    var requestPersonalizationOnNextCall by gisPersonalizationSPAO::requestPersonalizationOnNextCall

    /**
     * The number of homes param required for GIS personalization requests
     */
    var gisNumberOfHomesParam by gisPersonalizationSPAO::gisNumberOfHomesParam
    /**
     * Each device and market variant is a separate stored value. Setting one never changes the
     * others.
     */
    var gisNumberOfHomesParamTablet by gisPersonalizationSPAO::gisNumberOfHomesParamTablet
    var gisNumberOfHomesParamNYC by gisPersonalizationSPAO::gisNumberOfHomesParamNYC
    var gisNumberOfHomesParamNYCTablet by gisPersonalizationSPAO::gisNumberOfHomesParamNYCTablet

    /**
     *
     * An additional number of homes param for some markets
     *
     */
    var gisAdditionalNumberOfHomesParamForChicago by gisPersonalizationSPAO::gisAdditionalNumberOfHomesParamForChicago
    var gisAdditionalNumberOfHomesParamForMiami by gisPersonalizationSPAO::gisAdditionalNumberOfHomesParamForMiami
    var gisAdditionalNumberOfHomesParamForMiamiDowntown by gisPersonalizationSPAO::gisAdditionalNumberOfHomesParamForMiamiDowntown
}
