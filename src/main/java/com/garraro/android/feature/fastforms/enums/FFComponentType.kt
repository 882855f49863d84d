/*
 * Maps the component keys of fast-form data to FFComponentType values, falling back to Unknown and
 * logging when a key matches nothing.
 */
package com.garraro.android.feature.fastforms.enums

import com.garraro.android.logging.Logger

enum class FFComponentType(private val key: String) {
    Unknown(""),
    Page("page"),
    Section("section"),
    Address("address"),
    Checkbox("checkbox"),
    Date("date"),
    DisplayText("displayText"),
    Email("email"),
    MultiText("multiText"),
    PhoneNumber("phoneNumber"),
    Text("text"),
    Row("row"),
    BooleanInput("booleanInput"),
    /**
     * The key here is "radio", not the entry name, so "radioGroup" from data resolves to Unknown.
     */
    RadioGroup("radio"),
    ;

    companion object {
        /**
         * Keys are compared exactly, including their camelCase, so "DisplayText" or "displaytext"
         * also yields Unknown.
         */
        fun getFFComponentType(key: String) =
            (values().firstOrNull { it.key == key } ?: Unknown).also {
                if (it == Unknown) {
                    Logger.exception(UnknownType(key))
                }
            }
    }

    class UnknownType(key: String) : Throwable(key)
}
