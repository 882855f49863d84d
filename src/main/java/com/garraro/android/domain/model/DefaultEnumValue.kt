/*
 * Lets an enum type name a fallback constant of that same type.
 */
package com.garraro.android.domain.model

interface DefaultEnumValue<T : Enum<T>> {
    fun getDefaultValue(): T
}
