/*
 * Renders a full-screen confirmation page with a check icon, title, body and a tappable close text
 * at the top, and a divider, helper text and secondary chat button below. Two Animatable values
 * drive the entrance: a dp offset that slides the top group up into place and an alpha that fades
 * the bottom group in. One LaunchedEffect starts both together after the first frame and a
 * one-second wait. With enableAnimations off, both values start at rest and the effect does
 * nothing. Back presses, the close icon, the close text and the chat button each hand control to a
 * caller callback.
 */
package com.garraro.feature.mortgageflow.screens.milestone

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R as CoreR
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.fontBodyBold
import com.garraro.android.uikit.blueprint.size1600
import com.garraro.android.uikit.blueprint.spacing1500
import com.garraro.android.uikit.blueprint.spacing800
import com.garraro.android.uikit.blueprint.compose.BPSecondaryButton
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxLarge
import com.garraro.android.uikit.compose.smallSpacerHeight
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Milestone screen shared by the mortgage flow.
 */
@Composable
fun SharedMilestoneScreen(
  title: String,
  body: String,
  closeButtonText: String,
  helperText: String,
  chatButtonText: String,
  @DrawableRes chatButtonIconRes: Int? = null,
  showCloseIcon: Boolean = true,
  enableAnimations: Boolean = true,
  onClose: () -> Unit,
  onChatClicked: () -> Unit,
  onBackPressed: () -> Unit,
) {
  // Back presses go to onBackPressed, not onClose, so callers can treat the system back action
  // differently from the two close controls.
  BackHandler(onBack = onBackPressed)

  // The value is in dp, not pixels: 52 places the top group 52 dp below its resting spot, and 0
  // shows it already settled when animations are off.
  val topOffsetY = remember { Animatable(if (enableAnimations) 52f else 0f) }
  // Starts at 0 (invisible) with animations on, or at 1 so the bottom section shows at once when
  // they are off.
  val bottomAlpha = remember { Animatable(if (enableAnimations) 0f else 1f) }

  // Waits for the first frame and a short pause, then settles the top content and fades in the bottom section.
  LaunchedEffect(enableAnimations) {
    // Returning early leaves both values as remember created them, which are already their resting
    // states in this case.
    if (!enableAnimations) {
      return@LaunchedEffect
    }

    // Suspends until a frame is produced, so the one-second pause below is measured from when the
    // screen can first draw.
    withFrameNanos { }

    // Both tweens share this duration, so the slide and the fade end together, about two seconds
    // after the first frame.
    val animationDuration = 1_000

    delay(1_000L)

    // Each animation runs in its own child coroutine so the two play in parallel rather than one
    // after the other. As children of the effect, they are cancelled if the screen leaves
    // composition.
    launch {
      // Both tweens use control points (0.05, 0.7) and (0.1, 1), so the curve rises steeply at the
      // start and eases gently into the final position.
      topOffsetY.animateTo(
        targetValue = 0f,
        animationSpec =
          tween(
            durationMillis = animationDuration,
            easing = CubicBezierEasing(0.05f, 0.7f, 0.1f, 1f),
          ),
      )
    }
    launch {
      bottomAlpha.animateTo(
        targetValue = 1f,
        animationSpec =
          tween(
            durationMillis = animationDuration,
            easing = CubicBezierEasing(0.05f, 0.7f, 0.1f, 1f),
          ),
      )
    }
  }

  Box(
    modifier =
      Modifier
        .fillMaxSize()
        .background(colorTheme.colorBackgroundPrimary),
  ) {
    // When the icon is hidden, the close text below still calls onClose, so the screen can always
    // be dismissed.
    if (showCloseIcon) {
      Icon(
        painter = painterResource(R.drawable.bp_close),
        contentDescription = stringResource(CoreR.string.close),
        modifier =
          Modifier
            .statusBarsPadding()
            .padding(horizontal = spacingMedium, vertical = spacingLarge)
            .size(spacingLarge)
            .clickable { onClose() }
            .align(Alignment.TopStart),
        tint = colorTheme.colorIconPrimary,
      )
    }
    // Vertical scrolling keeps long texts reachable on short screens, and the content is centred
    // in the Box when it fits.
    Column(
      modifier =
        Modifier
          .fillMaxWidth()
          .verticalScroll(rememberScrollState())
          .align(Alignment.Center),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // The offset is applied through graphicsLayer, so only drawing moves and layout keeps the
      // resting position. Reading the value inside the layer block redraws each frame without
      // recomposing.
      Column(
        modifier =
          Modifier
            .fillMaxWidth()
            .padding(horizontal = spacingXxLarge)
            .graphicsLayer {
              // For example, 52 dp at a density of 2.75 gives a translationY of 143 px.
              translationY = topOffsetY.value.dp.toPx()
            },
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        Icon(
          painter = painterResource(R.drawable.bp_confirm_filled),
          contentDescription = null,
          modifier = Modifier.size(size1600),
          tint = colorTheme.colorIconPositive,
        )
        Spacer(modifier = Modifier.height(spacingSmall))
        Text(
          text = title,
          textAlign = TextAlign.Center,
          style = bpFontHeadlineSmall(),
        )
        Spacer(modifier = Modifier.height(spacingSmall))
        Text(
          text = body,
          color = colorTheme.colorTextSecondary,
          textAlign = TextAlign.Center,
          style = fontBodyBase(),
        )
        Spacer(modifier = Modifier.height(spacing800))
        Text(
          text = closeButtonText,
          modifier = Modifier.clickable { onClose() },
          color = colorTheme.colorTextAccent,
          style = fontBodyBold(),
        )
        Spacer(modifier = Modifier.height(spacing1500))
      }
      // This alpha is read during composition, so each frame of the fade recomposes this section.
      Column(
        modifier =
          Modifier
            .fillMaxWidth()
            .alpha(bottomAlpha.value),
        horizontalAlignment = Alignment.Start,
      ) {
        HorizontalDivider(
          thickness = smallSpacerHeight,
          color = colorTheme.colorBorderDivider,
        )
        Spacer(modifier = Modifier.height(spacing1500))
        // The navigation-bar padding is applied here rather than to the outer section, so the
        // divider still spans the full width.
        Column(
          modifier =
            Modifier
              .fillMaxWidth()
              .navigationBarsPadding()
              .padding(horizontal = spacingXxLarge),
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          Text(
            text = helperText,
            color = colorTheme.colorTextPrimary,
            textAlign = TextAlign.Center,
            style = bpFontBodyBase(),
          )
          Spacer(modifier = Modifier.height(spacingMedium))
          // chatButtonIconRes may be null and is passed to ChatButtonContent unchanged.
          BPSecondaryButton(
            onClick = onChatClicked,
            modifier = Modifier.fillMaxWidth(),
            content = {
              ChatButtonContent(
                chatButtonIconRes = chatButtonIconRes,
                chatButtonText = chatButtonText,
              )
            },
          )
        }
      }
    }
  }
}
