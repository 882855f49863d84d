/*
 * Contract for a view that shows a fast-forms form as empty, loading, an error, or content;
 * callers pass the form through setContent and then call displayCurrentStage to draw it.
 */
package com.garraro.android.groupie.fastForms

import com.garraro.android.groupie.fastForms.field.FfuiField
import com.garraro.android.model.fastForms.FastFormsForm

interface FormRenderer {
    fun showEmpty()
    fun showLoading()
    fun showError(message: String)
    fun setContent(
        form: FastFormsForm,
        invalidFieldMessages: Map<String, String?>,
        defaultInvalidFieldMessage: String,
        errorMessage: String,
    )

    /**
     * Renders the current stage.
     */
    fun displayCurrentStage()

    /**
     * Gets the currently rendered [FfuiField] instances.
     */
    val currentFields: List<FfuiField<*>>
}
