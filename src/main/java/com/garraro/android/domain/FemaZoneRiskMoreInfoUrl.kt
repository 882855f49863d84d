/*
 * Two more-info link choices, for mapped and for unmapped zones.
 */
package com.garraro.android.domain

enum class FemaZoneRiskMoreInfoUrl {
    URL_MAPPED,
    URL_UNMAPPED,
}
