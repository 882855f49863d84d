/*
 * Adapts a modifier and title text into lazy-list item content that ignores its LazyItemScope
 * receiver and just renders FFTitle with them.
 */
package com.garraro.android.core.feature.fastforms.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class FFTitleItemContent(private val modifier: Modifier, private val text: String) :
    @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        FFTitle(modifier, text)
    }
}
