/*
 * Footer text item showing a fixed string resource in Body2 style; any two instances count as the
 * same item.
 */
package com.garraro.android.core.groupie.feed

import com.garraro.android.core.R
import com.garraro.android.core.groupie.StyledTextItem
import com.xwray.groupie.Item

class LocalCurrencyFooter :
    StyledTextItem(R.string.search_results_comingled_currencies_message, R.style.Body2, 4) {

    override fun isSameAs(other: Item<*>): Boolean {
        return other is LocalCurrencyFooter
    }
}
