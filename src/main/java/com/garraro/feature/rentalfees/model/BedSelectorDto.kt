/*
 * Pairs a bed count with its selector details; both are required.
 */
package com.garraro.feature.rentalfees.model

data class BedSelectorDto(
    val numBeds: Int,
    val selector: SelectorDetailDto,
)
