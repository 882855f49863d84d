/*
 * Builds the display for one form section: its title, if it has one, then one row layout for each
 * row that is not hidden, in model order. Every row gets the same template values, invalid-field
 * messages and debug flag, and the rows are kept so their fields can be read back as one list.
 */
package com.garraro.android.groupie.fastForms.layout

import com.garraro.android.model.fastForms.FastFormsSection
import com.garraro.android.groupie.fastForms.field.FfuiField
import com.xwray.groupie.Section

internal class FfuiSectionLayout(
    templateValues: Map<String, String>,
    invalidFieldMessages: Map<String, String>,
    defaultInvalidFieldMessage: String,
    section: FastFormsSection,
    debug: Boolean = false
) : Section() {
    val ffuiRows: MutableList<FfuiRowLayout> = mutableListOf()
    val ffuiFields: List<FfuiField<*>>
        get() {
            // Rebuilt on every read, row by row and then field by field within each row, so
            // nothing is cached.
            return ffuiRows.flatMap { it.ffuiFields }
        }

    init {
        section.component.title?.let { add(FfuiSectionTitle(it)) }

        section.children.asSequence()
            .filterNot { it.component.hidden }
            .forEach {
                FfuiRowLayout(
                    templateValues,
                    invalidFieldMessages,
                    defaultInvalidFieldMessage,
                    it,
                    debug
                ).let {
                    add(it)
                    ffuiRows.add(it)
                }
            }
    }
}
