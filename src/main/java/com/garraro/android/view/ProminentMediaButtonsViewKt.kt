/*
 * Declares one private file-level float constant, 0.3, compiled into the class
 * ProminentMediaButtonsViewKt.
 */
@file:JvmName("ProminentMediaButtonsViewKt")

package com.garraro.android.view

private const val MINIMUM_BUTTON_WIDTH_PERCENTAGE = 0.3f
