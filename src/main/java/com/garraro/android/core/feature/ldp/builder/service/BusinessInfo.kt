/*
 * Pairs a nullable lead treatment with nullable builder contact preferences.
 */
package com.garraro.android.core.feature.ldp.builder.service

data class BusinessInfo(
    val leadTreatment: LeadTreatment?,
    val contactPreferences: BuilderContactPreferences?
)
