package com.garraro.android.feature.fastforms.configs

import kotlinx.parcelize.Parcelize

/**
 * Config for using fast forms as a demo, where the form data comes from a demo DTO JSON string
 * rather than the standard request. Can optionally show a login flow.
 */
@Parcelize
data class DemoConfig(
    override val templateName: String,
    override val prePopulatedData: Map<String, String> = mutableMapOf(),
    val showLoginFlow: Boolean = false,
    val ffDtoJsonString: String = "{}"
) : FastFormsConfig {

    /**
     * Always true here, so every DemoConfig counts as a demo, whatever showLoginFlow or
     * ffDtoJsonString hold.
     */
    override fun isDemo(): Boolean = true
}
