/*
 * Draws a bottom navigation bar with five fixed destinations. The highlighted tab is kept in
 * saveable local state and reported to the caller on each tap. Selection is tracked as the
 * position of an item in the ordered set, and every tab shares the same brand and secondary
 * colours. The indicator colour depends on the theme manager's dark-theme check. A preview wraps
 * the bar in the app theme for a given dark-mode flag.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter

import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBottomNav
import com.garraro.android.uikit.blueprint.colorGray1000
import com.garraro.android.uikit.blueprint.colorRed100
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * item only seeds the first selection, because rememberSaveable keeps the stored index after that.
 * Later recompositions with a different item do not move the highlight.
 */
@Composable
fun BPBottomNavBar(
    item: BPNavBarItem = BPNavBarItem.FIND_HOMES,
    onDestinationClick: (BPNavBarItem) -> Unit = {},
) {
    // setOf keeps insertion order, so this order is both the on-screen tab order and the index
    // space that selectedItem uses.
    val items = setOf(
        BPNavBarItem.FIND_HOMES,
        BPNavBarItem.FEED,
        BPNavBarItem.FAVORITES,
        BPNavBarItem.MY_HOME,
        BPNavBarItem.MY_REDFIN
    )
    val context = LocalContext.current
    val themeManager = ThemeManager(context)

    // Stores an index, not an item. If item were absent from items, indexOf would give -1 and no
    // tab would start selected.
    val selectedItem = rememberSaveable { mutableStateOf(items.indexOf(item)) }
    NavigationBar(
        containerColor = colorTheme.colorBackgroundPrimary,
    ) {
        items.forEachIndexed { index, item ->
            val colors = NavigationBarItemDefaults.colors(
                selectedIconColor = colorTheme.colorIconBrand,
                selectedTextColor = colorTheme.colorTextBrand,
                indicatorColor = if (themeManager.isDarkTheme()) colorGray1000 else colorRed100,
                unselectedIconColor = colorTheme.colorIconSecondary,
                unselectedTextColor = colorTheme.colorTextSecondary
            )
            val selected = selectedItem.value == index
            // The index is stored before the callback runs, so the highlight moves even with the
            // default empty onDestinationClick.
            NavigationBarItem(
                selected = selected,
                onClick = {
                    selectedItem.value = index
                    onDestinationClick(item)
                },
                icon = {
                    Icon(
                        painter = painterResource(item.icon),
                        contentDescription = null
                    )
                },
                label = {
                    Text(
                        stringResource(id = item.title),
                        textAlign = TextAlign.Center,
                        softWrap = false,
                        style = bpFontBottomNav()
                    )
                },
                colors = colors
            )
        }
    }
}

@Composable
fun BPBottomNavBarPreview(
    @PreviewParameter(provider = DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        // With the default item, FIND_HOMES at index 0 starts selected.
        BPBottomNavBar()
    }
}
