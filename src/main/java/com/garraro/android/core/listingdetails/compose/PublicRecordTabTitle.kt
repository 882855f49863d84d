/*
 * Maps each public record tab to its localized title, read from string resources during
 * composition.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.PublicRecordTab

@Composable
internal fun tabTitle(tab: PublicRecordTab): String =
    when (tab) {
        // There is no else branch, so a new tab value breaks compilation until it is given a title
        // here.
        PublicRecordTab.RECORD -> stringResource(R.string.ldp_public_record_tab_record)
        PublicRecordTab.PERMITS -> stringResource(R.string.ldp_public_record_tab_permits)
    }
