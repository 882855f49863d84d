/*
 * Declares a file-private constant equal to the onboarding delegate's key literal.
 */
package com.garraro.android.persistence.room.spao

private const val HAS_SHOWN_APP_ONBOARDING_KEY = "HAS_SHOWN_APP_ONBOARDING_KEY"
