package com.garraro.android.fragment.dialog.directAccess

/**
 * Length of a state transition in milliseconds, kept as a Long.
 */
private const val STATE_TRANSITION_DURATION_MILLIS = 200L
