package redfin.search.protos

/**
 * Construct a [redfin.search.protos.ProtoPopularHomesFeedHome]
 * using a DSL builder.
 */
@kotlin.jvm.JvmName("_initializeprotoPopularHomesFeedHome")
public inline fun protoPopularHomesFeedHome(block: redfin.search.protos.ProtoPopularHomesFeedHomeKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ProtoPopularHomesFeedHome =
  redfin.search.protos.ProtoPopularHomesFeedHomeKt.Dsl._create(redfin.search.protos.ProtoPopularHomesFeedHome.newBuilder()).apply { block() }._build()

/**
 * Construct a [redfin.search.protos.ProtoPopularHomesFeedHome]
 * using a DSL builder.
 */
public inline fun redfin.search.protos.ProtoPopularHomesFeedHome.copy(block: redfin.search.protos.ProtoPopularHomesFeedHomeKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ProtoPopularHomesFeedHome =
  redfin.search.protos.ProtoPopularHomesFeedHomeKt.Dsl._create(this.toBuilder()).apply { block() }._build()

/**
 * <pre>
 * Redfin Home data that should be displayed in the UI.
 * </pre>
 *
 * <code>.protos.ProtoHome home = 1;</code>
 */
public val redfin.search.protos.ProtoPopularHomesFeedHomeOrBuilder.homeOrNull: redfin.search.protos.ProtoHome?
  get() = if (hasHome()) getHome() else null
