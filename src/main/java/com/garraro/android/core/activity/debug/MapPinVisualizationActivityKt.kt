/*
 * Fixed data for the debug pin screen: six lists of pin types, each drawn as one row, and three
 * maps giving the label text for each position in a row. The view looks labels up by list index,
 * so index 1 of the standard for-sale row gets "123K". A pin whose index is not a key in its map
 * gets null text. As shown, every list is no longer than the map it is paired with.
 */
@file:JvmName("MapPinVisualizationActivityKt")

package com.garraro.android.core.activity.debug

import com.garraro.android.model.map.PushPinTypes

/**
 * Paired with PushpinPriceTextMap by index, so the order here decides which price label each pin
 * shows.
 */
internal val StandardForSalePushPins = listOf(
    PushPinTypes.TwoDigitPushpinForSale,
    PushPinTypes.ThreeDigitPushpinForSale,
    PushPinTypes.FourDigitPushpinForSale,
    PushPinTypes.FiveDigitPushpinForSale
)
/**
 * Paired with PushpinUnitTextMap; three pins match its three keys.
 */
internal val StandardMultiUnitForSalePushPins = listOf(
    PushPinTypes.OneDigitUnitPushpinForSale,
    PushPinTypes.TwoDigitUnitPushpinForSale,
    PushPinTypes.ThreeDigitUnitPushpinForSale
)
internal val RedfinForSalePushPins = listOf(
    PushPinTypes.RedfinListedTwoDigitPushpinForSale,
    PushPinTypes.RedfinListedThreeDigitPushpinForSale,
    PushPinTypes.RedfinListedFourDigitPushpinForSale,
    PushPinTypes.RedfinListedFiveDigitPushpinForSale
)
internal val RedfinMultiUnitForSalePushPins = listOf(
    PushPinTypes.RedfinListedOneDigitUnitPushpinForSale,
    PushPinTypes.RedfinListedTwoDigitUnitPushpinForSale,
    PushPinTypes.RedfinListedThreeDigitUnitPushpinForSale
)
/**
 * Only three pins, so the "123.4M" label at key 3 is never used for this row.
 */
internal val DirectAccessForSalePushPins = listOf(
    PushPinTypes.DirectAccessTwoDigitPushpinForSale,
    PushPinTypes.DirectAccessThreeDigitPushpinForSale,
    PushPinTypes.DirectAccessFourDigitPushpinForSale
)
internal val PropertyForSalePushPins = listOf(
    PushPinTypes.PropertyPinHomeForSale,
    PushPinTypes.PropertyPinLandForSale,
    PushPinTypes.PropertyPinMultiForSale,
    PushPinTypes.PropertyPinTownhouseForSale
)

internal val PushpinPriceTextMap = mapOf(
    0 to "12K",
    1 to "123K",
    2 to "1.23M",
    3 to "123.4M"
)

internal val PushpinUnitTextMap = mapOf(
    0 to "2 Units",
    1 to "12 Units",
    2 to "123 Units"
)

internal val PropertyPinTextMap = mapOf(
    0 to "",
    1 to "",
    2 to "",
    3 to ""
)
