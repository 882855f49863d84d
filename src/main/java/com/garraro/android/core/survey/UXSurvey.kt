package com.garraro.android.core.survey

/**
 * A launchable survey; the manager skips its preconditions when asked to ignore targeting
 * conditions.
 */
interface UXSurvey {
    /**
     * The alias of the survey.
     */
    val alias: String

    /**
     * Does the survey require any additional properties?
     * Optional, set to empty when not needed.
     */
    val additionalProperties: Map<String, String>

    /**
     * Are the preconditions met for the survey to display?
     */
    fun arePreconditionsMet(): Boolean
}
