/*
 * Section name and parameter key shared by the Qualaroo tracking listener.
 */
package com.garraro.android.core.survey.qualaroo

internal const val QUALAROO_TRACKING_SECTION = "qualaroo"
internal const val QUALAROO_SURVEY_ID_PARAM = "survey_id"
