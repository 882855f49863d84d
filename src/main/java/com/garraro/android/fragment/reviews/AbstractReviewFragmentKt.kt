/*
 * Holds a shared integer threshold constant for the review prompt package.
 */
package com.garraro.android.fragment.reviews

const val MIN_LDP_VIEWS = 10
