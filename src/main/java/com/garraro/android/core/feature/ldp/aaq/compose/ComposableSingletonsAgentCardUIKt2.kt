/*
 * Renders AgentCardUI once with a Premier data state built from samplePremierAaqState and four
 * do-nothing click callbacks, as the body wrapped by lambda_2. A pass either skips entirely or
 * runs the full sequence: optional trace start, state construction, one remembered callback per
 * replace group, the AgentCardUI call, and trace end. The replace groups are opened and closed in
 * a fixed order, and that order must not change between passes, since the composer finds each
 * stored callback by its position in the slot table.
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
internal object ComposableSingletonsAgentCardUIKt2 : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
    sourceInformation(composer, "C123@4276L2,124@4311L2,125@4346L2,126@4384L2,121@4143L253:AgentCardUI.kt#kz8fi6");
    // Work is done unless the low two bits of changed equal 2 while the composer allows skipping;
    // then the else branch jumps past this group and keeps the earlier result.
    if ((changed and 3) != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-1923413509, changed, -1, "com.garraro.android.core.feature.ldp.aaq.compose.ComposableSingletons\$AgentCardUIKt.lambda-2.<anonymous> (AgentCardUI.kt:121)");
      }
      // The Premier state is rebuilt on every run rather than remembered.
      val uiState = UiState.DataLoaded<AaqLdpViewModel.State>(
        data = AaqLdpViewModel.State.Premier(
          aaqState = samplePremierAaqState
        )
      );
      // Each no-op callback is remembered in its own replace group
      composer.startReplaceGroup(1967072872);
      sourceInformation(composer, "CC(remember):AgentCardUI.kt#9igjgp");
      var phoneClicked = composer.rememberedValue();
      // Composer.Empty marks a slot never written; only then is the empty lambda created and
      // saved, and every later pass reads back the same object.
      if (phoneClicked === Composer.Empty) {
        phoneClicked = {
        };
        composer.updateRememberedValue(phoneClicked);
      }
      val onAgentPhoneClicked = phoneClicked as () -> Unit;
      composer.endReplaceGroup();
      composer.startReplaceGroup(1967073992);
      sourceInformation(composer, "CC(remember):AgentCardUI.kt#9igjgp");
      var emailClicked = composer.rememberedValue();
      if (emailClicked === Composer.Empty) {
        emailClicked = {
        };
        composer.updateRememberedValue(emailClicked);
      }
      val onAgentEmailClicked = emailClicked as () -> Unit;
      composer.endReplaceGroup();
      composer.startReplaceGroup(1967075112);
      sourceInformation(composer, "CC(remember):AgentCardUI.kt#9igjgp");
      var chatClicked = composer.rememberedValue();
      if (chatClicked === Composer.Empty) {
        chatClicked = {
        };
        composer.updateRememberedValue(chatClicked);
      }
      val onAgentChatClicked = chatClicked as () -> Unit;
      composer.endReplaceGroup();
      composer.startReplaceGroup(1967076328);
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
      // Ends the trace begun at the top of the body, under the same tracing check.
      if (isTraceInProgress()) {
        traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
  }
}
