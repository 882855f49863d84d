/*
 * Declares a private limit of three rows shown when collapsed.
 */
package com.garraro.android.groupie.ldp

private const val NUM_COLLAPSED_ROWS_TO_SHOW = 3
