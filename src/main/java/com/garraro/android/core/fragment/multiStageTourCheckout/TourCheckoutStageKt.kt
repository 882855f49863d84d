/*
 * Steps a stage by an ordinal offset: TIME_SELECTION + 1 is VIDEO_APP_SELECTION, and any offset
 * past either end throws ArrayIndexOutOfBoundsException.
 */
@file:JvmName("TourCheckoutStageKt")

package com.garraro.android.core.fragment.multiStageTourCheckout

operator fun TourCheckoutStage.plus(value: Int): TourCheckoutStage = TourCheckoutStage.values()[ordinal + value]

operator fun TourCheckoutStage.minus(value: Int): TourCheckoutStage = TourCheckoutStage.values()[ordinal - value]
