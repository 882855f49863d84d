/*
 * Renders AgentCardUI once with a Premier data state built from samplePremierAaqState and four
 * click callbacks that do nothing, as the body wrapped by lambda_1. Each pass decides whether to
 * run or skip, optionally opens a trace event, builds the state, fetches or stores each callback
 * in its own replace group, then calls AgentCardUI. The start and end group calls must stay paired
 * and in the same order on every pass, because the composer matches remembered slots by position.
 */
package com.garraro.android.core.feature.ldp.aaq.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.garraro.android.core.feature.ldp.aaq.viewModels.AaqLdpViewModel
import com.garraro.android.core.viewmodel.UiState

@Suppress("unused", "ObjectPropertyNaming", "UNCHECKED_CAST")
internal object ComposableSingletonsAgentCardUIKt1 : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
    sourceInformation(composer, "C109@3917L2,110@3952L2,111@3987L2,112@4025L2,107@3784L253:AgentCardUI.kt#kz8fi6");
    // The body runs unless the low two bits of changed equal 2 and the composer reports it may
    // skip; in that case skipToGroupEnd reuses the previous pass's output.
    if ((changed and 3) != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(1841758129, changed, -1, "com.garraro.android.core.feature.ldp.aaq.compose.ComposableSingletons\$AgentCardUIKt.lambda-1.<anonymous> (AgentCardUI.kt:107)");
      }
      // A new state object is built on every run and passed straight to AgentCardUI without being
      // remembered.
      val uiState = UiState.DataLoaded<AaqLdpViewModel.State>(
        data = AaqLdpViewModel.State.Premier(
          aaqState = samplePremierAaqState
        )
      );
      // Each no-op callback is remembered in its own replace group
      composer.startReplaceGroup(459509575);
      sourceInformation(composer, "CC(remember):AgentCardUI.kt#9igjgp");
      var phoneClicked = composer.rememberedValue();
      // On the first pass the slot holds Composer.Empty, so an empty lambda is stored; later
      // passes get that stored instance back, keeping the callback object identical across
      // recompositions.
      if (phoneClicked === Composer.Empty) {
        phoneClicked = {
        };
        composer.updateRememberedValue(phoneClicked);
      }
      val onAgentPhoneClicked = phoneClicked as () -> Unit;
      composer.endReplaceGroup();
      composer.startReplaceGroup(459510695);
      sourceInformation(composer, "CC(remember):AgentCardUI.kt#9igjgp");
      var emailClicked = composer.rememberedValue();
      if (emailClicked === Composer.Empty) {
        emailClicked = {
        };
        composer.updateRememberedValue(emailClicked);
      }
      val onAgentEmailClicked = emailClicked as () -> Unit;
      composer.endReplaceGroup();
      composer.startReplaceGroup(459511815);
      sourceInformation(composer, "CC(remember):AgentCardUI.kt#9igjgp");
      var chatClicked = composer.rememberedValue();
      if (chatClicked === Composer.Empty) {
        chatClicked = {
        };
        composer.updateRememberedValue(chatClicked);
      }
      val onAgentChatClicked = chatClicked as () -> Unit;
      composer.endReplaceGroup();
      composer.startReplaceGroup(459513031);
      sourceInformation(composer, "CC(remember):AgentCardUI.kt#9igjgp");
      var videoCallClicked = composer.rememberedValue();
      if (videoCallClicked === Composer.Empty) {
        videoCallClicked = {
        };
        composer.updateRememberedValue(videoCallClicked);
      }
      val onAgentVideoCallClicked = videoCallClicked as () -> Unit;
      composer.endReplaceGroup();
      // Modifier left to its default (default mask 1)
      AgentCardUI(null, uiState, onAgentPhoneClicked, onAgentEmailClicked, onAgentChatClicked, onAgentVideoCallClicked, composer, 224640, 1);
      // Closes the trace event opened above; both calls sit behind the same tracing check so they
      // stay balanced.
      if (isTraceInProgress()) {
        traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
  }
}
