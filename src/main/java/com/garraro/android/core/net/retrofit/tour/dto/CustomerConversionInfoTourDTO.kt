/*
 * Carries a raw JSON experience payload and an optional numeric experience type.
 */
package com.garraro.android.core.net.retrofit.tour.dto

import com.google.gson.JsonObject

data class CustomerConversionInfoTourDTO(val experienceData: JsonObject, val experienceType: Int?)
