/*
 * Carries the property ids under one selected marker as a single value.
 */
package com.garraro.android.feature.search.data.homeCard.emitter

data class MarkerSelectedData(val propertyIdsInMarker: List<Long>)
