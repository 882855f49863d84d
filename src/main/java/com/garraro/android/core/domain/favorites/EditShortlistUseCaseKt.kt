/*
 * Holds the error message used when editing a shortlist without login.
 */
@file:JvmName("EditShortlistUseCaseKt")

package com.garraro.android.core.domain.favorites

const val EDIT_SHORTLIST_NOT_LOGGED_IN_ERROR = "User must be logged in."
