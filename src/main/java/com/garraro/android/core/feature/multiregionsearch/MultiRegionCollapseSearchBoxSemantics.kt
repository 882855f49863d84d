/*
 * Semantics block that puts a fixed test tag on a node so that UI tests can find it by that tag.
 */
package com.garraro.android.core.feature.multiregionsearch

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

private object MultiRegionCollapseSearchBoxSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.testTag = "MultiRegionTextBoxHintTag"
    }
}
