/*
 * Looks up the six views of the estimate area once from the inflated root view, so
 * LDPAvmController can keep writing to the same instances across every update without searching
 * the hierarchy again.
 */
package com.garraro.android.core.view.controller

import android.view.View
import android.widget.TextView
import com.garraro.android.core.R

class LDPAvmViewHolder(rootView: View) {
    val materialPriceView: TextView = rootView.findViewById(R.id.material_price_view)
    val materialPriceLabel: TextView = rootView.findViewById(R.id.material_price_label)
    val materialPriceLoadingView: View = rootView.findViewById(R.id.material_price_loading_view)
    val materialListingSoldDate: TextView =
        rootView.findViewById(R.id.material_listing_sold_date_sub_label)
    val materialListingSoldDateLoadingView: View =
        rootView.findViewById(R.id.material_listing_sold_date_loading_view)
    val avmInfoView: TextView = rootView.findViewById(R.id.avm_info)
}
