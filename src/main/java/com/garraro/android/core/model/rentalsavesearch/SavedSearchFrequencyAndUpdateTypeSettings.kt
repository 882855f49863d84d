/*
 * Pairs frequency lists and update-type settings for the default and push channels, each nullable;
 * Serializable lets the object pass through a Bundle.
 */
package com.garraro.android.core.model.rentalsavesearch

import java.io.Serializable

data class SavedSearchFrequencyAndUpdateTypeSettings(
    val frequencySettingsDtoList: List<FrequencySettings>?,
    val updateTypeSettingsDto: UpdateTypeSettings?,
    val pushFrequencySettingsDtoList: List<FrequencySettings>?,
    val pushUpdateTypeSettingsDto: UpdateTypeSettings?
) : Serializable
