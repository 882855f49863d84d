/*
 * Holds four composable lambda instances, each built once from one of the numbered singleton
 * objects and stored as a plain (Composer, Int) -> Unit, so every read of a property returns the
 * same instance for the life of the process.
 */
package com.garraro.android.core.feature.ldp.aaq.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("unused", "ObjectPropertyNaming", "UNCHECKED_CAST")
internal object `ComposableSingletons$AgentCardUIKt` {
  internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(1841758129, false, ComposableSingletonsAgentCardUIKt1) as (Composer, Int) -> Unit;
  internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(-1923413509, false, ComposableSingletonsAgentCardUIKt2) as (Composer, Int) -> Unit;
  internal val lambda_3: (Composer, Int) -> Unit = composableLambdaInstance(-2054230816, false, ComposableSingletonsAgentCardUIKt3) as (Composer, Int) -> Unit;
  internal val lambda_4: (Composer, Int) -> Unit = composableLambdaInstance(601435494, false, ComposableSingletonsAgentCardUIKt4) as (Composer, Int) -> Unit;
}
