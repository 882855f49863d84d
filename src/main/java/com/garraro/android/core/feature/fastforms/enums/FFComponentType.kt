/*
 * Resolves component type keys, which are camelCase strings such as "phoneNumber", to entries, and
 * returns Unknown for anything else. RadioGroup's key is "radio", so lookups must pass "radio",
 * not the entry name.
 */
package com.garraro.android.core.feature.fastforms.enums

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
    RadioGroup("radio");

    companion object {
        fun getFFComponentType(key: String): FFComponentType {
            val type = values().find { it.key == key } ?: Unknown
            // The raw key becomes the message of the reported UnknownType.
            if (type == Unknown) Logger.exception(UnknownType(key))
            return type
        }
    }

    class UnknownType(key: String) : Throwable(key)
}
