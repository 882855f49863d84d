package com.garraro.android.groupie.fastForms.field

import androidx.viewbinding.ViewBinding
import com.garraro.android.model.fastForms.FastFormsField
import com.xwray.groupie.viewbinding.BindableItem

abstract class FfuiField<T : ViewBinding>(
    val templateValues: Map<String, String>,
    val field: FastFormsField,
) : BindableItem<T>()

/** Replaces every `$key` in this text with the matching value from [templateValues]. */
fun CharSequence.applyTemplateValues(templateValues: Map<String, String>): String {
    /**
     * Replacements run in map order, so a value containing "$someKey" text may be replaced again
     * by a later entry.
     */
    return templateValues.entries.fold("$this") { acc, (key, value) ->
        acc.replace("\$$key", value)
    }
}
