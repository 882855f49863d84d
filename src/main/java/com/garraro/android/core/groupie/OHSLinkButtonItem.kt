/*
 * Reuses LinkButtonItem's binding and click handling but inflates ohs_item_link_button, which must
 * hold the views ItemLinkButtonBinding expects.
 */
package com.garraro.android.core.groupie

import com.garraro.android.core.R
import com.garraro.android.core.util.Bouncer

class OHSLinkButtonItem(
    text: String,
    bouncer: Bouncer,
    action: () -> Unit
) : LinkButtonItem(text, bouncer, action) {

    override fun getLayout() = R.layout.ohs_item_link_button
}
