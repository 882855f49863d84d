/*
 * How leads are handled and the builder's contact preferences; either may be absent.
 */
package com.garraro.android.feature.ldp.builder.service

data class BusinessInfo(
    val leadTreatment: LeadTreatment?,
    val contactPreferences: BuilderContactPreferences?,
)
