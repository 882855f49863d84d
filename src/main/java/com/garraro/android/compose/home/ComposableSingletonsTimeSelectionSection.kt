/*
 * Holds reusable composable content blocks for the time selection section as single shared
 * instances, so the same lambda object is reused rather than rebuilt on every recomposition. Seven
 * are created through composableLambdaInstance and cast to plain function types taking a Composer
 * and an Int, and two are written directly as RowScope content.
 */
package com.garraro.android.compose.home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garraro.android.R

internal object `ComposableSingletons$TimeSelectionSectionKt` {
  /**
   * The cast exposes the wrapped block as a RowScope receiver function with Composer and Int
   * parameters, matching the declared Function3 type; the Function2 fields below take no receiver.
   */
  internal val lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-1144006778, false, TimeSelectionSectionLambda1) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_10: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-711573668, false, TimeSelectionSectionLambda2) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(1136434841, false, TimeSelectionSectionLambda3) as Function2<Composer, Int, Unit>

  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-767025254, false, TimeSelectionSectionLambda4) as Function2<Composer, Int, Unit>

  internal val lambda_4: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(1219860793, false, TimeSelectionSectionLambda5) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(-1100893050, false, TimeSelectionSectionLambda6) as Function2<Composer, Int, Unit>

  internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(21386149, false, TimeSelectionSectionLambda7) as Function2<Composer, Int, Unit>

  /**
   * Row-scoped content made of one fixed text label and nothing else.
   */
  internal val lambda_7: @Composable() RowScope.() -> Unit = @Composable() {
    Text(
      text = "Schedule a tour",
    )
  }

  internal val lambda_8: @Composable() RowScope.() -> Unit = @Composable() {
    // Width is applied before padding, so the 24 dp box includes the 8 dp end padding: the icon is
    // drawn in 16 dp, leaving a gap before the text that follows it in the row.
    Image(
      painter = painterResource(R.drawable.ic_my_home),
      contentDescription = "home",
      modifier = Modifier.width(24.dp).padding(end = 8.dp),
    )
    Text(
      text = "Tour in person",
    )
  }

  internal val lambda_9: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(976412306, false, TimeSelectionSectionLambda10) as Function3<RowScope, Composer, Int, Unit>
}
