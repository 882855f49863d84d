/*
 * Embeds a view-binding layout inside Compose and styles it as a full-size sign-in, re-auth or
 * verify screen, chosen by the display level passed in. Whichever screen is shown, taps on it call
 * onActionClicked with that same level, so the caller decides what to do. Styling happens in the
 * update block, which runs after inflation and again whenever the composable recomposes.
 */
package com.garraro.android.core.listingdetails.compose

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.garraro.android.core.databinding.FullSizeSignInVerifyBinding
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.NoPhotoSize
import com.garraro.android.core.util.SignInVerifyViewStyler
import com.garraro.android.core.view.adapter.ImagePagerAdapter
import com.garraro.android.uikit.blueprint.BPRedfinTheme

@Composable
fun SignInViewUI(
    imageUrlDisplayLevel: DisplayLevel,
    onActionClicked: (DisplayLevel) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Keeps the binding in remembered state across recompositions; update sets it before
        // styling, so the block below always works on the current inflation.
        var binding: FullSizeSignInVerifyBinding? by remember { mutableStateOf(null) }

        // Each of the four callbacks ignores its arguments and reports the same level. Any tap in
        // the sign-in layout therefore becomes the same action.
        val onItemClickListener = object : ImagePagerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, imagePosition: Int, canZoom: Boolean, showListingDetailFloatingViews: Boolean) {
                onActionClicked(imageUrlDisplayLevel)
            }

            override fun onEmptyItemClick(view: View) {
                onActionClicked(imageUrlDisplayLevel)
            }

            override fun onLoginCtaClick(view: View) {
                onActionClicked(imageUrlDisplayLevel)
            }

            override fun onJoinCtaClick(view: View) {
                onActionClicked(imageUrlDisplayLevel)
            }
        }

        // Each recomposition calls update again, which repeats the styling and replaces the click
        // listeners.
        AndroidViewBinding(
            FullSizeSignInVerifyBinding::inflate,
            update = {
                binding = this
                binding?.run {
                    when (imageUrlDisplayLevel) {
                        DisplayLevel.SIGN_IN -> {
                            // Only this branch passes a listener, so its clicks come through the
                            // styler rather than the root view.
                            SignInVerifyViewStyler.styleSignInScreen(root, NoPhotoSize.FULL_SIZE, onItemClickListener)
                        }

                        DisplayLevel.RE_ENTER_PASSWORD, DisplayLevel.ACCEPT_TOS -> {
                            SignInVerifyViewStyler.styleReAuthScreen(
                                root,
                                imageUrlDisplayLevel,
                                NoPhotoSize.FULL_SIZE
                            )
                            // styleReAuthScreen takes no listener here, so this root listener is
                            // what makes the whole view respond to taps.
                            root.setOnClickListener { onActionClicked(imageUrlDisplayLevel) }
                        }

                        else -> {
                            // Every other level, including UNKNOWN, falls through to the verify
                            // styling.
                            SignInVerifyViewStyler.styleVerifyScreen(root, NoPhotoSize.FULL_SIZE)
                            root.setOnClickListener { onActionClicked(imageUrlDisplayLevel) }
                        }
                    }
                }
            }
        )
    }
}

/**
 * There is one preview for each branch. Each passes an empty callback, so taps do nothing in
 * preview.
 */
@Preview(showBackground = true)
@Composable
private fun SignInPreview() {
    BPRedfinTheme {
        SignInViewUI(imageUrlDisplayLevel = DisplayLevel.SIGN_IN, {})
    }
}

@Preview(showBackground = true)
@Composable
private fun ReEnterPasswordPreview() {
    BPRedfinTheme {
        SignInViewUI(imageUrlDisplayLevel = DisplayLevel.RE_ENTER_PASSWORD, {})
    }
}

@Preview(showBackground = true)
@Composable
private fun AcceptTosPreview() {
    BPRedfinTheme {
        SignInViewUI(imageUrlDisplayLevel = DisplayLevel.ACCEPT_TOS, {})
    }
}

@Preview(showBackground = true)
@Composable
private fun UnknownPreview() {
    BPRedfinTheme {
        // UNKNOWN matches neither named branch, so this preview shows the else case.
        SignInViewUI(imageUrlDisplayLevel = DisplayLevel.UNKNOWN, {})
    }
}
