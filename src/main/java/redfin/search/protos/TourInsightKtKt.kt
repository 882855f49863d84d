/*
 * Builds TourInsight messages from a DSL block, beginning with an empty builder or with a copy of
 * an existing insight.
 */
@file:kotlin.jvm.JvmName("TourInsightKtKt")
package redfin.search.protos

@kotlin.jvm.JvmName("_initializetourInsight")
@kotlin.jvm.JvmSynthetic
public inline fun tourInsight(block: redfin.search.protos.TourInsightKt.Dsl.() -> kotlin.Unit): redfin.search.protos.TourInsight =
  redfin.search.protos.TourInsightKt.Dsl._create(redfin.search.protos.TourInsight.newBuilder()).apply { block() }._build()
/**
 * Fields not set inside the block keep this insight's values.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.TourInsight.copy(block: redfin.search.protos.TourInsightKt.Dsl.() -> kotlin.Unit): redfin.search.protos.TourInsight =
  redfin.search.protos.TourInsightKt.Dsl._create(this.toBuilder()).apply { block() }._build()
