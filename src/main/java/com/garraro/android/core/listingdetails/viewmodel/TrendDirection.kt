/*
 * Three-valued direction of a trend: up, down or flat.
 */
package com.garraro.android.core.listingdetails.viewmodel

enum class TrendDirection { UP, DOWN, FLAT }
