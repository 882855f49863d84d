package com.garraro.android.groupie.fastForms.layout

import com.garraro.android.groupie.fastForms.field.FfuiAddressField
import com.garraro.android.groupie.fastForms.field.FfuiCheckBoxField
import com.garraro.android.groupie.fastForms.field.FfuiDateField
import com.garraro.android.groupie.fastForms.field.FfuiDisplayTextField
import com.garraro.android.groupie.fastForms.field.FfuiEmailField
import com.garraro.android.groupie.fastForms.field.FfuiField
import com.garraro.android.groupie.fastForms.field.FfuiMultiTextField
import com.garraro.android.groupie.fastForms.field.FfuiPhoneField
import com.garraro.android.groupie.fastForms.field.FfuiTextField
import com.garraro.android.groupie.fastForms.field.FfuiUnsupportedField
import com.garraro.android.logging.Logger
import com.garraro.android.model.fastForms.FastFormsField
import com.garraro.android.model.fastForms.FastFormsRow
import com.xwray.groupie.Section

/**
 * Displays the widgets for a row composed of [FastFormsField] models.
 *
 * @param templateValues are values from the contact to populate fields with.
 * @param invalidFieldMessages is a map of dataKeys to invalid field messges.
 * @param defaultInvalidFieldMessage is the message used to display for invalid fields not in above.
 * @param row is the [FastFormsRow] used as the datasource for displaying fields.
 * @param debug determines how [FastFormsField]s with unspecified types (that product code can't
 *        guarantee anything about) and unsupported types will be rendered.
 */
internal class FfuiRowLayout(
    private val templateValues: Map<String, String>,
    private val invalidFieldMessages: Map<String, String>,
    private val defaultInvalidFieldMessage: String,
    row: FastFormsRow,
    private val debug: Boolean = false
) : Section() {
    private val logTag = "FastFormsRowLayout"
    /**
     * Holds the same items as this Section, in the same order, so callers can reach the typed
     * fields.
     */
    val ffuiFields = mutableListOf<FfuiField<*>>()

    init {
        // Hidden fields are skipped. A null from getFormField, meaning an unsupported type outside
        // debug, is dropped, so that field is absent from the UI and from ffuiFields.
        row.children.asSequence().filterNot { it.component.hidden }.mapNotNull { getFormField(it) }
            .forEach {
                add(it)
                ffuiFields.add(it)
            }
    }

    /**
     * @param field Model to map to an appropriate [BindableItem] with layout for display.
     */
    internal fun getFormField(field: FastFormsField) = let {
        // Falls back to defaultInvalidFieldMessage when this dataKey has no entry in
        // invalidFieldMessages. displayText fields never receive a message.
        val invalidMessage: String? = invalidFieldMessages[field.component.dataKey] ?: defaultInvalidFieldMessage
        when (field.component.type) {
            "multiText" -> { FfuiMultiTextField(templateValues, field, invalidMessage) }
            "phoneNumber" -> { FfuiPhoneField(templateValues, field, invalidMessage) }
            "address" -> { FfuiAddressField(templateValues, field, invalidMessage) }
            "date" -> { FfuiDateField(templateValues, field, invalidMessage) }
            "text" -> { FfuiTextField(templateValues, field, invalidMessage) }
            "email" -> { FfuiEmailField(templateValues, field, invalidMessage) }
            "checkbox" -> { FfuiCheckBoxField(templateValues, field, invalidMessage) }
            "displayText" -> { FfuiDisplayTextField(templateValues, field) }
            else -> {
                // Logged in both modes. Only debug decides whether a placeholder is rendered.
                Logger.w(logTag, "unsupported field type: ${field.component.type}")
                when {
                    debug -> { FfuiUnsupportedField(templateValues, field) }
                    else -> null
                }
            }
        }
    }
}
