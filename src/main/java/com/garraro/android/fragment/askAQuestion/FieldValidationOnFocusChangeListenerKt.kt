/*
 * Declares one private delay constant, 200L, for this package.
 */
@file:JvmName("FieldValidationOnFocusChangeListenerKt")

package com.garraro.android.fragment.askAQuestion

private const val SET_HINT_DELAY = 200L
