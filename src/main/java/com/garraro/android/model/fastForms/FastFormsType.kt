/*
 * Form element kinds, each paired with the exact, case-sensitive string that identifies it in
 * JSON, including camelCase names.
 */
package com.garraro.android.model.fastForms

enum class FastFormsType(val jsonName: String) {
    PAGE(jsonName = "page"),
    SECTION(jsonName = "section"),
    ROW(jsonName = "row"),

    // Field components
    ADDRESS(jsonName = "address"),
    CHECKBOX(jsonName = "checkbox"),
    DATE(jsonName = "date"),
    EMAIL(jsonName = "email"),
    PHONE_NUMBER(jsonName = "phoneNumber"),
    MULTI_TEXT(jsonName = "multiText"),
    TEXT(jsonName = "text"),
}
