/*
 * Builds the shared layout for the AAQ Key Listings screens: a back action bar at the top, a
 * scrolling middle area and a fixed footer at the bottom. The middle area draws the optional
 * header, then the title from the state's string resource, then the screen's own content. Callers
 * supply the state for the title and tablet flag, and a handler whose navigateBack runs when the
 * action bar is clicked.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorBackgroundPrimary
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BpActionBar
import com.garraro.android.uikit.blueprint.compose.BpActionBarIconType
import com.garraro.android.uikit.blueprint.compose.BpTrailingIcon
import com.garraro.android.uikit.compose.component.containers.TabletOrPhoneFrame

/**
 * Base composable for all AAQ Key Listings screens. By default it shows a back navigation action bar, customized by passing an alternative [backButton].
 * Adds space above and below the screen title by default, which can be turned off through [addTopMarginToContent].
 * A [header] is drawn above the title; a screen that draws its own title passes [isReshowRequired] false, which leaves
 * out the base's title and its spacing.
 */

@Composable
fun AAQBaseScreen(
    state: AAQBaseScreenState,
    uiHandler: AAQBaseScreenUiHandler,
    backButton: BpActionBarIconType = BpActionBarIconType.Back,
    trailingButton: BpTrailingIcon? = null,
    addTopMarginToContent: Boolean = true,
    header: (@Composable () -> Unit)? = null,
    isReshowRequired: Boolean = true,
    content: @Composable () -> Unit,
    footer: @Composable () -> Unit
) {
    // Outer column fills the screen, so the action bar and footer stay put while only the middle
    // column scrolls.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorBackgroundPrimary)
    ) {
        // The bar's text is empty, and its click always goes to navigateBack, whichever icon
        // backButton shows.
        BpActionBar(
            iconType = backButton,
            text = "",
            trailingIcon = trailingButton,
            onClick = uiHandler::navigateBack
        )

        // weight(1f) gives this scrolling column all the height the action bar and footer leave,
        // which keeps the footer pinned to the bottom.
        Column(
            modifier = Modifier
                .padding(horizontal = spacing500)
                .verticalScroll(rememberScrollState())
                .weight(weight = 1f)
        ) {
            TabletOrPhoneFrame(
                isTablet = state.isTablet
            ) {
                Column {
                    header?.invoke()
                    if (isReshowRequired) {
                        // With both flags true the title gets spacing700 above and spacing500
                        // below; with addTopMarginToContent false it sits directly against header
                        // and content.
                        if (addTopMarginToContent) Spacer(
                            modifier = Modifier.height(spacing700)
                        )
                        // screenTitle must be a valid string resource id, because stringResource
                        // resolves it on every composition.
                        Text(
                            text = stringResource(id = state.screenTitle),
                            style = bpFontHeadlineSmall()
                        )
                        if (addTopMarginToContent) Spacer(
                            modifier = Modifier.height(spacing500)
                        )
                    }
                    content()
                }
            }
        }
        // The footer sits outside the scrolling column, so it stays visible however long the
        // content is.
        footer()
    }
}

@Preview(showBackground = true)
@Composable
private fun AAQBaseScreenPreview() {
    // The preview uses inline state with tablet mode on and a real title resource, and a no-op
    // back handler.
    AAQBaseScreen(
        state = object : AAQBaseScreenState {
            override val isTablet: Boolean
                get() = true
            override val screenTitle: Int
                get() = R.string.aaq_key_listings_about_yourself_title
        },
        uiHandler = object : AAQBaseScreenUiHandler {
            override fun navigateBack() {}
        },
        content = {},
        footer = {}
    )
}
