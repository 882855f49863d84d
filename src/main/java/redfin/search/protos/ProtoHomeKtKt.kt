/*
 * Supplies the entry points for ProtoHome: protoHome runs a block against a Dsl over a new
 * builder, and copy runs it over toBuilder of an existing message so that message is unchanged.
 * Both return the built result. The OrNull properties, one per message field, work on either a
 * message or a builder through ProtoHomeOrBuilder and turn an absent field into null.
 */
@file:kotlin.jvm.JvmName("ProtoHomeKtKt")

package redfin.search.protos

@kotlin.jvm.JvmName("_initializeprotoHome")
public inline fun protoHome(block: redfin.search.protos.ProtoHomeKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ProtoHome =
  redfin.search.protos.ProtoHomeKt.Dsl._create(redfin.search.protos.ProtoHome.newBuilder()).apply { block() }._build()
@kotlin.jvm.JvmSynthetic
public inline fun ProtoHome.copy(block: redfin.search.protos.ProtoHomeKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ProtoHome =
  redfin.search.protos.ProtoHomeKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * For example, a ProtoHome built without homeData gives null here, while getHomeData would give a
 * default HomeData. One whose homeData was set, even to an empty instance, gives that value.
 */
public val redfin.search.protos.ProtoHomeOrBuilder.homeDataOrNull: redfin.search.protos.HomeData?
  get() = if (hasHomeData()) getHomeData() else null

public val redfin.search.protos.ProtoHomeOrBuilder.redfinRefundExtensionOrNull: redfin.search.protos.RedfinRefundExtension?
  get() = if (hasRedfinRefundExtension()) getRedfinRefundExtension() else null

public val redfin.search.protos.ProtoHomeOrBuilder.avmInfoExtensionOrNull: redfin.search.protos.AvmInfoExtension?
  get() = if (hasAvmInfoExtension()) getAvmInfoExtension() else null

public val redfin.search.protos.ProtoHomeOrBuilder.sharedSearchExtensionOrNull: redfin.search.protos.SharedSearchExtension?
  get() = if (hasSharedSearchExtension()) getSharedSearchExtension() else null

public val redfin.search.protos.ProtoHomeOrBuilder.similarsInfoExtensionOrNull: redfin.search.protos.SimilarsInfoExtension?
  get() = if (hasSimilarsInfoExtension()) getSimilarsInfoExtension() else null

public val redfin.search.protos.ProtoHomeOrBuilder.defaultExtensionOrNull: redfin.search.protos.DefaultExtension?
  get() = if (hasDefaultExtension()) getDefaultExtension() else null

public val redfin.search.protos.ProtoHomeOrBuilder.rentalExtensionOrNull: redfin.search.protos.RentalExtension?
  get() = if (hasRentalExtension()) getRentalExtension() else null

public val redfin.search.protos.ProtoHomeOrBuilder.keyFactExtensionOrNull: redfin.search.protos.KeyFactsExtension?
  get() = if (hasKeyFactExtension()) getKeyFactExtension() else null

/**
 * Checks presence before reading, so callers can use ?. or ?: instead of calling
 * hasCloseMatchExtension themselves.
 */
public val redfin.search.protos.ProtoHomeOrBuilder.closeMatchExtensionOrNull: redfin.search.protos.CloseMatchInfoExtension?
  get() = if (hasCloseMatchExtension()) getCloseMatchExtension() else null
