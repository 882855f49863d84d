/*
 * Renders AgentCardUI once with a data state holding the Builder variant and four click callbacks
 * that do nothing, as the body wrapped by lambda_3. Each pass either skips or runs in order:
 * optional trace start, state construction, one remembered callback per replace group, the
 * AgentCardUI call, then trace end. The replace groups must keep this order across passes, because
 * remembered values are looked up by slot position, not by name.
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
internal object ComposableSingletonsAgentCardUIKt3 : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
    sourceInformation(composer, "C137@4606L2,138@4641L2,139@4676L2,140@4714L2,135@4496L230:AgentCardUI.kt#kz8fi6");
    // Runs the body unless the low two bits of changed equal 2 and the composer reports it can
    // skip; otherwise skipToGroupEnd leaves the last output in place.
    if ((changed and 3) != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-2054230816, changed, -1, "com.garraro.android.core.feature.ldp.aaq.compose.ComposableSingletons\$AgentCardUIKt.lambda-3.<anonymous> (AgentCardUI.kt:135)");
      }
      // Builder is passed as the data value itself, with no extra fields, and the wrapper is
      // rebuilt each run.
      val uiState = UiState.DataLoaded<AaqLdpViewModel.State>(
        data = AaqLdpViewModel.State.Builder
      );
      // Each no-op callback is remembered in its own replace group
      composer.startReplaceGroup(-820332055);
      sourceInformation(composer, "CC(remember):AgentCardUI.kt#9igjgp");
      var phoneClicked = composer.rememberedValue();
      // An unwritten slot reads as Composer.Empty, so the empty lambda is made and stored once;
      // later passes reuse it and the callback object does not change.
      if (phoneClicked === Composer.Empty) {
        phoneClicked = {
        };
        composer.updateRememberedValue(phoneClicked);
      }
      val onAgentPhoneClicked = phoneClicked as () -> Unit;
      composer.endReplaceGroup();
      composer.startReplaceGroup(-820330935);
      sourceInformation(composer, "CC(remember):AgentCardUI.kt#9igjgp");
      var emailClicked = composer.rememberedValue();
      if (emailClicked === Composer.Empty) {
        emailClicked = {
        };
        composer.updateRememberedValue(emailClicked);
      }
      val onAgentEmailClicked = emailClicked as () -> Unit;
      composer.endReplaceGroup();
      composer.startReplaceGroup(-820329815);
      sourceInformation(composer, "CC(remember):AgentCardUI.kt#9igjgp");
      var chatClicked = composer.rememberedValue();
      if (chatClicked === Composer.Empty) {
        chatClicked = {
        };
        composer.updateRememberedValue(chatClicked);
      }
      val onAgentChatClicked = chatClicked as () -> Unit;
      composer.endReplaceGroup();
      composer.startReplaceGroup(-820328599);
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
      if (isTraceInProgress()) {
        // Matches the traceEventStart above; both depend on the same tracing check, so they are
        // always balanced.
        traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
  }
}
