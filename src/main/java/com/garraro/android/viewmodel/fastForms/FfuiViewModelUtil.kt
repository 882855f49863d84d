/*
 * Turns per-field validation codes into localized error text, but only for the form whose id is
 * "aaq"; any other form id yields an empty map. Each entry keeps its data key, and its message
 * code is looked up in a fixed table of string resources.
 */
package com.garraro.android.viewmodel.fastForms

import android.content.res.Resources
import com.garraro.android.core.R
import com.garraro.android.domain.fastForms.forms.FastFormsAaqUseCase

object FfuiViewModelUtil {

    fun getDataKeyToInvalidStringResMap(
        resources: Resources,
        formId: String,
        dataKeyToInvalidMessageMap: Map<String, String>,
    ): Map<String, String?> {
        return if (formId == "aaq") {
            val invalidMessageStringResMap: Map<String, Int?> = mapOf(
                FastFormsAaqUseCase.InvalidFieldMessage.EmailAddress.name to R.string.mssc_email_error,
                FastFormsAaqUseCase.InvalidFieldMessage.FirstName.name to R.string.mssc_firstname_error,
                FastFormsAaqUseCase.InvalidFieldMessage.LastName.name to R.string.mssc_lastname_error,
                FastFormsAaqUseCase.InvalidFieldMessage.NotesForAgent.name to null,
                FastFormsAaqUseCase.InvalidFieldMessage.PhoneNumber.name to R.string.mssc_phone_error,
            )
            dataKeyToInvalidMessageMap.mapValues {
                // A code missing from the table, or NotesForAgent, which maps to null, leaves that
                // key in the result with a null message rather than dropping it.
                invalidMessageStringResMap[it.value]?.let { stringRes ->
                    resources.getString(stringRes)
                }
            }
        } else {
            emptyMap()
        }
    }

}
