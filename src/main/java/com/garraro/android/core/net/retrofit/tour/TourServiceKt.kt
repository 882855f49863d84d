/*
 * Builds a two-entry string map pairing a survey template element id with its answer.
 */
@file:JvmName("TourServiceKt")

package com.garraro.android.core.net.retrofit.tour

fun surveyTemplateResponseMap(key: Int, value: String): Map<String, String> {
    return mapOf(
        "surveyTemplateElementId" to key.toString(),
        "value" to value
    )
}
