/*
 * Entry points for the Agent DSL. agent runs the block on a Dsl over an empty builder, and copy
 * runs it on a Dsl over this message's toBuilder; both then build, so the source message stays
 * unchanged.
 */
@file:kotlin.jvm.JvmName("AgentKtKt")

package redfin.search.protos.mobileconfig

/**
 * Builds a new `redfin.search.protos.mobileconfig.Agent` with the DSL.
 */
@kotlin.jvm.JvmName("-initializeagent")
public inline fun agent(block: redfin.search.protos.mobileconfig.AgentKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.Agent =
  redfin.search.protos.mobileconfig.AgentKt.Dsl._create(redfin.search.protos.mobileconfig.Agent.newBuilder()).apply { block() }._build()
/**
 * Returns a copy of this `redfin.search.protos.mobileconfig.Agent` with the changes made in [block].
 */
public inline fun redfin.search.protos.mobileconfig.Agent.copy(block: redfin.search.protos.mobileconfig.AgentKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.Agent =
  redfin.search.protos.mobileconfig.AgentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null only when the wrapper field is unset, so Int32Value.of(0) still yields a non-null
 * value. ratingOrNull below follows the same rule.
 */
val redfin.search.protos.mobileconfig.AgentOrBuilder.numReviewsOrNull: com.google.protobuf.Int32Value?
  get() = if (hasNumReviews()) getNumReviews() else null
val redfin.search.protos.mobileconfig.AgentOrBuilder.ratingOrNull: com.google.protobuf.FloatValue?
  get() = if (hasRating()) getRating() else null
