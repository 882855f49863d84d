/*
 * Holds two prebuilt composable lambdas, each drawing a Spacer that fills the width of a lazy list
 * item. Keeping them in a singleton object lets the standalone home list reuse the same instances
 * instead of creating new lambdas on each composition.
 */
package com.garraro.android.feature.standaloneHomeList.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

// Full-width spacer items used by the standalone home list
object `ComposableSingletons$StandaloneHomeListScreenKt` {
   internal val lambda_1: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
      2132022946,
      false,
      @Composable { _: LazyItemScope -> Spacer(Modifier.fillMaxWidth()) }
   ) as Function3<LazyItemScope, Composer, Int, Unit>

   /**
    * Same content as lambda_1 but under its own key, so each call site keeps a separate instance.
    */
   internal val lambda_2: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
      -1689416245,
      false,
      @Composable { _: LazyItemScope -> Spacer(Modifier.fillMaxWidth()) }
   ) as Function3<LazyItemScope, Composer, Int, Unit>
}
