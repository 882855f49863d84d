/*
 * Null-safe extension properties that walk optional DTO chains: a null link gives null, false or
 * an empty name.
 */
@file:JvmName("BuilderServiceKt")

package com.garraro.android.core.feature.ldp.builder.service

val CommunityInfo?.phoneNumber: String?
    get() = this?.officeInfo?.phoneNumber

val BusinessInfo?.takingBuilderLeads: Boolean
    get() = this?.leadTreatment == LeadTreatment.BUILDER

val ExperienceData?.builderName: String
    get() = this?.builderInfo?.name.orEmpty()
