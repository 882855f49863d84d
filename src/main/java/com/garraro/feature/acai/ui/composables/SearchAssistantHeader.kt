package com.garraro.feature.acai.ui.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.chat.ui.composable.DefaultHeader
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.feature.acai.ui.R

/**
 * The search assistant's chat header: the default chat header, with its back arrow, and the
 * assistant's name.
 */
@Composable
fun SearchAssistantHeader() {
    DefaultHeader {
        Text(
            text = stringResource(R.string.search_assistant_entrypoint_title),
            style = bpFontBodyBaseBold(),
        )
    }
}
