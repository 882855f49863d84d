/*
 * Fixed values for RIFT event parameters: three search mode strings and a NULL constant.
 */
package com.garraro.android.core.analytics

object RiftEventParamValues {
    const val FOR_SALE_SEARCH_MODE = "for_sale"
    const val RENTAL_SEARCH_MODE = "for_rent"
    const val SOLD_SEARCH_MODE = "sold"
    const val NULL = ""
}
