/*
 * Builds VideoDuration messages with the DSL and reads its three Int32Value wrapper fields with
 * presence. Each OrNull property returns null when its field is unset, so a missing part can be
 * told apart from an explicit zero.
 */
package redfin.search.protos

/**
 * ```
 * A message representing a unit of time.
 * ```
 *
 * Protobuf type `redfin.search.protos.VideoDuration`
 */
@kotlin.jvm.JvmName("_initializevideoDuration")
public inline fun videoDuration(block: redfin.search.protos.VideoDurationKt.Dsl.() -> kotlin.Unit): redfin.search.protos.VideoDuration =
  redfin.search.protos.VideoDurationKt.Dsl._create(redfin.search.protos.VideoDuration.newBuilder()).apply { block() }._build()
/**
 * Hours, minutes and seconds that the block does not touch carry over from this message.
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public inline fun redfin.search.protos.VideoDuration.copy(block: redfin.search.protos.VideoDurationKt.Dsl.() -> kotlin.Unit): redfin.search.protos.VideoDuration =
  redfin.search.protos.VideoDurationKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * With hours unset this is null, but with hours set to an Int32Value of 0 it returns that wrapper
 * holding 0.
 */
public val redfin.search.protos.VideoDurationOrBuilder.hoursOrNull: com.google.protobuf.Int32Value?
  get() = if (hasHours()) getHours() else null

public val redfin.search.protos.VideoDurationOrBuilder.minutesOrNull: com.google.protobuf.Int32Value?
  get() = if (hasMinutes()) getMinutes() else null

public val redfin.search.protos.VideoDurationOrBuilder.secondsOrNull: com.google.protobuf.Int32Value?
  get() = if (hasSeconds()) getSeconds() else null
