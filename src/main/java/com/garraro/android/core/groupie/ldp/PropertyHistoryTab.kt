/*
 * Names the two tabs that LdpSectionTabBarItem can select between.
 */
package com.garraro.android.core.groupie.ldp

enum class PropertyHistoryTab {
    SALE_HISTORY, TAX_HISTORY
}
