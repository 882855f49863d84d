/*
 * Lists the two element kinds, each paired with its JSON name string.
 */
package com.garraro.android.model.fastForms

enum class FastFormsElementType(
    val jsonName: String
) {
    LAYOUT("layout"),
    FIELD("field")
}
