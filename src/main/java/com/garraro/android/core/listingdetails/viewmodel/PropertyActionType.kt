/*
 * Three fixed action kinds: brokerage, rental and sold.
 */
package com.garraro.android.core.listingdetails.viewmodel

enum class PropertyActionType {
    BROKERAGE, RENTAL, SOLD
}
