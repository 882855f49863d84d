/*
 * Stores one untracked composable lambda under a fixed group key that draws AssociateAgentUI with
 * the stubbed associate agent.
 */
package com.garraro.android.feature.tourConfirmation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Stateless composable lambda for the AssociateAgentUI preview.
internal val AssociateAgentUILambda1 = composableLambdaInstance(-103523450, false) @Composable {
        AssociateAgentUI(
          associateAgent = stubbedAssociateAgent,
        )
      }
