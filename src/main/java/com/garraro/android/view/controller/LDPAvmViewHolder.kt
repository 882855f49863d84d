/*
 * Looks up the six AVM widget views from the inflated root once, so every render method of the
 * controller shares the same references; findViewById returns null for any id missing from the
 * layout.
 */
package com.garraro.android.view.controller

import android.view.View
import android.widget.TextView
import com.garraro.android.R

/**
 * A simple view holder class for the views of the AVM widget.
 */
class LDPAvmViewHolder(rootView: View) {
    val materialPriceView = rootView.findViewById<TextView>(R.id.material_price_view)
    val materialPriceLabel = rootView.findViewById<TextView>(R.id.material_price_label)
    val materialPriceLoadingView = rootView.findViewById<View>(R.id.material_price_loading_view)
    val materialListingSoldDate = rootView.findViewById<TextView>(R.id.material_listing_sold_date_sub_label)
    val materialListingSoldDateLoadingView = rootView.findViewById<View>(R.id.material_listing_sold_date_loading_view)
    val avmInfoView = rootView.findViewById<TextView>(R.id.avm_info)
}
