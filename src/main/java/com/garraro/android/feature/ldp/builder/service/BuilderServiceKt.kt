/*
 * Null-tolerant extension properties that read builder details from the nested conversion info
 * models, falling back to false or an empty string when any level is null.
 */
@file:JvmName("BuilderServiceKt")

package com.garraro.android.feature.ldp.builder.service

val BuilderContactPreferences.getHoursDetail get() = hoursDetail

val BusinessInfo?.takingBuilderLeads: Boolean get() = this?.leadTreatment == LeadTreatment.BUILDER
val CommunityInfo?.phoneNumber: String? get() = this?.officeInfo?.phoneNumber

val ExperienceData?.takingBuilderLeads: Boolean get() = this?.businessInfo?.takingBuilderLeads ?: false

val ExperienceData?.builderName: String get() = this?.builderInfo?.name ?: ""
