/*
 * Holds four composable lambdas that call AgentUI with the same stubbed agent and empty handlers.
 * Together they cover each pairing of two choices: whether an associate agent is passed, and
 * whether the client's isRedfinTourStatus is left as stubbed or set to false.
 */
package com.garraro.android.feature.tourConfirmation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Stateless composable lambdas for the AgentUI previews, with and without an associate agent.
internal object `ComposableSingletons$AgentUIKt` {
  /**
   * First argument is the group key and false marks the instance as untracked. This one passes an
   * associate agent and leaves the client as stubbed.
   */
  @Suppress("UNCHECKED_CAST")
  internal var lambda_1: Function2<Composer, Int, Unit> =
    composableLambdaInstance(
      -419828002,
      false,
      @Composable {
        // Empty click handlers make taps on call, message and email do nothing.
        AgentUI(
          redfinAgent = stubbedRedfinAgent,
          client = stubbedClient,
          associateAgent = stubbedAssociateAgent,
          onClickCall = {},
          onClickMessage = {},
          onClickEmail = {},
        )
      },
    ) as Function2<Composer, Int, Unit>
  /**
   * Same as lambda_1, except the client copy has isRedfinTourStatus set to false.
   */
  @Suppress("UNCHECKED_CAST")
  internal var lambda_2: Function2<Composer, Int, Unit> =
    composableLambdaInstance(
      -1447497035,
      false,
      @Composable {
        AgentUI(
          redfinAgent = stubbedRedfinAgent,
          client = stubbedClient.copy(isRedfinTourStatus = false),
          associateAgent = stubbedAssociateAgent,
          onClickCall = {},
          onClickMessage = {},
          onClickEmail = {},
        )
      },
    ) as Function2<Composer, Int, Unit>
  /**
   * Leaves out associateAgent, so AgentUI uses that parameter's default.
   */
  @Suppress("UNCHECKED_CAST")
  internal var lambda_3: Function2<Composer, Int, Unit> =
    composableLambdaInstance(
      -1723291209,
      false,
      @Composable {
        AgentUI(
          redfinAgent = stubbedRedfinAgent,
          client = stubbedClient,
          onClickCall = {},
          onClickMessage = {},
          onClickEmail = {},
        )
      },
    ) as Function2<Composer, Int, Unit>
  /**
   * No associate agent and isRedfinTourStatus false, the last of the four pairings.
   */
  @Suppress("UNCHECKED_CAST")
  internal var lambda_4: Function2<Composer, Int, Unit> =
    composableLambdaInstance(
      2076903800,
      false,
      @Composable {
        AgentUI(
          redfinAgent = stubbedRedfinAgent,
          client = stubbedClient.copy(isRedfinTourStatus = false),
          onClickCall = {},
          onClickMessage = {},
          onClickEmail = {},
        )
      },
    ) as Function2<Composer, Int, Unit>
}
