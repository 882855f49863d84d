/*
 * Holds four composable lambdas, each created once and then reused, that draw AgentCardUI with a
 * fixed UiState.DataLoaded state and four empty callbacks. Each lambda takes a Composer and an int
 * of change flags, and either runs its body or tells the composer to skip its group. While tracing
 * is in progress, each body wraps its AgentCardUI call in a traceEventStart and traceEventEnd pair
 * keyed by the lambda's own int key. The states shown are Premier built from
 * getSamplePremierAaqState (twice), Builder and Standard.
 */
package com.garraro.android.feature.ldp.aaq.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.garraro.android.feature.ldp.aaq.viewModels.AaqLdpViewModel
import com.garraro.android.viewmodel.UiState

/**
 * The suppression covers each `as Function2<Composer, Int, Unit>` cast on the result of
 * composableLambdaInstance.
 */
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$AgentCardUIKt` {
  /**
   * Renders AgentCardUI with a Premier state built from getSamplePremierAaqState.
   */
  internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1243290084, false,
      { composer: Composer, i: Int ->
        if ((i and 0xb) != 0x2 || !composer.skipping) {
          // The start event carries the same key as composableLambdaInstance, so the start and end
          // events pair up under that key.
          if (isTraceInProgress()) {
            traceEventStart(-1243290084, i, -1, "com.garraro.android.feature.ldp.aaq.compose.ComposableSingletons\$AgentCardUIKt.lambda-1.<anonymous> (AgentCardUI.kt:84)")
          }
          // The four empty lambdas make the card's callbacks do nothing.
          AgentCardUI(
              null,
              UiState.DataLoaded(
                  AaqLdpViewModel.State.Premier(
                      getSamplePremierAaqState(
                          )
                      )
                  ),
              { },
              { },
              { },
              { },
              composer,
              0x36D80,
              0x1
              )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          // Skipping reuses the group's earlier output instead of calling AgentCardUI again.
          composer.skipToGroupEnd()
        }
      }
      ) as Function2<Composer, Int, Unit>

  /**
   * Renders the same Premier sample state as lambda-1 under its own key.
   */
  internal val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1344347374, false,
      { composer: Composer, i: Int ->
        if ((i and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
            traceEventStart(-1344347374, i, -1, "com.garraro.android.feature.ldp.aaq.compose.ComposableSingletons\$AgentCardUIKt.lambda-2.<anonymous> (AgentCardUI.kt:98)")
          }
          AgentCardUI(
              null,
              UiState.DataLoaded(
                  AaqLdpViewModel.State.Premier(
                      getSamplePremierAaqState(
                          )
                      )
                  ),
              { },
              { },
              { },
              { },
              composer,
              0x36D80,
              0x1
              )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      ) as Function2<Composer, Int, Unit>

  /**
   * Renders the card for the Builder state, which takes no sample data.
   */
  internal val `lambda-3`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1120192627, false,
      { composer: Composer, i: Int ->
        if ((i and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
            traceEventStart(-1120192627, i, -1, "com.garraro.android.feature.ldp.aaq.compose.ComposableSingletons\$AgentCardUIKt.lambda-3.<anonymous> (AgentCardUI.kt:112)")
          }
          AgentCardUI(
              null,
              UiState.DataLoaded(
                  AaqLdpViewModel.State.Builder
                  ),
              { },
              { },
              { },
              { },
              composer,
              0x36D80,
              0x1
              )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      ) as Function2<Composer, Int, Unit>

  /**
   * Renders the card for the Standard state.
   */
  internal val `lambda-4`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      735565419, false,
      { composer: Composer, i: Int ->
        if ((i and 0xb) != 0x2 || !composer.skipping) {
          if (isTraceInProgress()) {
            traceEventStart(735565419, i, -1, "com.garraro.android.feature.ldp.aaq.compose.ComposableSingletons\$AgentCardUIKt.lambda-4.<anonymous> (AgentCardUI.kt:126)")
          }
          AgentCardUI(
              null,
              UiState.DataLoaded(
                  AaqLdpViewModel.State.Standard
                  ),
              { },
              { },
              { },
              { },
              composer,
              0x36D80,
              0x1
              )
          // Ends the trace event only when tracing is in progress, matching the guarded start.
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          composer.skipToGroupEnd()
        }
      }
      ) as Function2<Composer, Int, Unit>
}
