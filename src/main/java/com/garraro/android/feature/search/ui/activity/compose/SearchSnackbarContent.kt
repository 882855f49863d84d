/*
 * Renders the body of the search snackbar for a given type. A saved search gets a row with a green
 * check icon followed by the confirmation text. Any other value gets an empty text, so the call
 * still emits one composable.
 */
package com.garraro.android.feature.search.ui.activity.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.colorGreen400
import com.garraro.android.uikit.blueprint.size400
import com.garraro.android.uikit.blueprint.size700
import com.garraro.android.feature.search.ui.R as SearchUiR

@Composable
fun SnackbarContent(type: SearchSnackbarType?) =
    when (type) {
        // SearchSnackbarType has only this constant, so the else branch below is reached only when
        // type is null. The icon and text are centred vertically, with a size400 gap between them.
        SearchSnackbarType.SearchIsSaved ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(size400),
            ) {
                // The icon has a null contentDescription, so screen readers skip it and announce
                // only the text that follows.
                Icon(
                    painter = painterResource(R.drawable.ic_circle_check_checked),
                    contentDescription = null,
                    modifier = Modifier.size(size700),
                    tint = colorGreen400,
                )
                Text(
                    text = stringResource(SearchUiR.string.saved_search_confirmation),
                )
            }
        // No snackbar type: render an empty text.
        else -> Text("")
    }
