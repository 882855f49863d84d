/*
 * Renders AgentCardUI once with a data state holding the Standard variant and four do-nothing
 * click callbacks, as the body wrapped by lambda_4. A pass either skips or goes through trace
 * start, state construction, four remembered callbacks each in its own replace group, the
 * AgentCardUI call, and trace end. The callback groups must be opened and closed in the same order
 * on every pass, since the composer finds stored values by position.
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
internal object ComposableSingletonsAgentCardUIKt4 : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, changed: Int) {
    sourceInformation(composer, "C151@4938L2,152@4973L2,153@5008L2,154@5046L2,149@4827L231:AgentCardUI.kt#kz8fi6");
    // The body is skipped only when the low two bits of changed equal 2 and the composer allows
    // skipping; then the previous output is kept.
    if ((changed and 3) != 2 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(601435494, changed, -1, "com.garraro.android.core.feature.ldp.aaq.compose.ComposableSingletons\$AgentCardUIKt.lambda-4.<anonymous> (AgentCardUI.kt:149)");
      }
      // Standard is used directly as the data value; the wrapper is created anew on each run.
      val uiState = UiState.DataLoaded<AaqLdpViewModel.State>(
        data = AaqLdpViewModel.State.Standard
      );
      // Each no-op callback is remembered in its own replace group
      composer.startReplaceGroup(687230378);
      sourceInformation(composer, "CC(remember):AgentCardUI.kt#9igjgp");
      var phoneClicked = composer.rememberedValue();
      // The first pass finds Composer.Empty and stores a new empty lambda; each later pass returns
      // that same instance, so the callback stays identical between recompositions.
      if (phoneClicked === Composer.Empty) {
        phoneClicked = {
        };
        composer.updateRememberedValue(phoneClicked);
      }
      val onAgentPhoneClicked = phoneClicked as () -> Unit;
      composer.endReplaceGroup();
      composer.startReplaceGroup(687231498);
      sourceInformation(composer, "CC(remember):AgentCardUI.kt#9igjgp");
      var emailClicked = composer.rememberedValue();
      if (emailClicked === Composer.Empty) {
        emailClicked = {
        };
        composer.updateRememberedValue(emailClicked);
      }
      val onAgentEmailClicked = emailClicked as () -> Unit;
      composer.endReplaceGroup();
      composer.startReplaceGroup(687232618);
      sourceInformation(composer, "CC(remember):AgentCardUI.kt#9igjgp");
      var chatClicked = composer.rememberedValue();
      if (chatClicked === Composer.Empty) {
        chatClicked = {
        };
        composer.updateRememberedValue(chatClicked);
      }
      val onAgentChatClicked = chatClicked as () -> Unit;
      composer.endReplaceGroup();
      composer.startReplaceGroup(687233834);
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
        // Closes the trace event from the top of the body under the same tracing check.
        traceEventEnd();
      }
    } else {
      composer.skipToGroupEnd();
    }
  }
}
