/*
 * Draws the top bar for the refinance flow. A Material 3 TopAppBar shows a fixed title, a
 * back-arrow icon and a close button. A full-width divider sits below it, and both are stacked in
 * a Column.
 */
package com.garraro.feature.mortgageflow.refiflow

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.feature.mortgageflow.R

/**
 * The caller's modifier goes on the outer Column, so sizing and padding apply to the bar and the
 * divider together. onClose is called only when the close button in the actions slot is clicked.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun RefiTopAppBar(
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // TopAppBar is an experimental Material 3 API, which is why the function needs the opt-in.
        // The container color comes from the app theme's primary background, not from the Material
        // default.
        TopAppBar(
            title = {
                Text(text = "Find my refi options")
            },
            navigationIcon = {
                Icon(
                    painter = painterResource(R.drawable.ic_back_arrow),
                    contentDescription = null
                )
            },
            actions = {
                IconButton(
                    onClick = onClose
                ) {
                    // Both icons pass a null contentDescription, so accessibility services
                    // announce no label for either of them.
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = null
                    )
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = colorTheme.colorBackgroundPrimary
            )
        )
        // The divider comes after the bar in the same Column, so it is drawn directly below it in
        // the theme's secondary border color.
        HorizontalDivider(
            Modifier.fillMaxWidth(),
            color = colorTheme.colorBorderSecondary
        )
    }
}
