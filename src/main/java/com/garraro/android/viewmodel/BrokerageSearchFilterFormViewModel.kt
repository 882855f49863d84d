/*
 * Declares a private log tag string visible only inside this file.
 */
package com.garraro.android.viewmodel

private const val LOG_TAG =
    "SearchFilterFormViewModel"
