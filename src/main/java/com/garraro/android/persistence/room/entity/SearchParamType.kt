/*
 * Lists the three categories a SearchParamEntity's type field can take.
 */
package com.garraro.android.persistence.room.entity

enum class SearchParamType {
    RENTAL, BROKERAGE, SOLD
}
