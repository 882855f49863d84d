/*
 * Builds a two-entry string map that names a survey template element by its id and carries its
 * answer value.
 */
@file:JvmName("TourServiceKt")

package com.garraro.android.net.retrofit.tour

fun surveyTemplateResponseMap(key: Int, value: String): Map<String, String> {
    return mapOf(
        "surveyTemplateElementId" to key.toString(),
        "value" to value
    )
}
