/*
 * A footer text item showing the mixed-currencies message in Body2 style. Any two footers count as
 * the same item.
 */
package com.garraro.feature.feed.ui.groupie

import com.garraro.android.core.R
import com.garraro.android.core.groupie.StyledTextItem
import com.xwray.groupie.Item

class LocalCurrencyFooter() :
    StyledTextItem(
        R.string.search_results_comingled_currencies_message,
        R.style.Body2,
        4
    ) {
    override fun isSameAs(other: Item<*>): Boolean = other is LocalCurrencyFooter
}
