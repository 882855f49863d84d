/*
 * Builds FlyOut messages through FlyOutKt.Dsl. flyOut starts from an empty builder and copy from
 * this.toBuilder(), so untouched fields stay as they were. Both build once the block returns. The
 * OrNull getters turn unset fields into null.
 */
@file:kotlin.jvm.JvmName("FlyOutKtKt")

package redfin.search.protos

/**
 * Protobuf type `redfin.search.protos.FlyOut`
 */
@kotlin.jvm.JvmName("-initializeflyOut")
public inline fun flyOut(block: redfin.search.protos.FlyOutKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FlyOut =
  redfin.search.protos.FlyOutKt.Dsl._create(redfin.search.protos.FlyOut.newBuilder()).apply { block() }._build()
/**
 * Constructs a new [FlyOut] by cloning the [FlyOut] and applying changes from the [block].
 */
public inline fun redfin.search.protos.FlyOut.copy(block: redfin.search.protos.FlyOutKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FlyOut =
  redfin.search.protos.FlyOutKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Works on messages and builders alike, since it extends FlyOutOrBuilder.
 */
public val redfin.search.protos.FlyOutOrBuilder.dismissOptionsOrNull: redfin.search.protos.DismissOptions?
  get() = if (hasDismissOptions()) dismissOptions else null

public val redfin.search.protos.FlyOutOrBuilder.titleOrNull: com.google.protobuf.StringValue?
  get() = if (hasTitle()) title else null

public val redfin.search.protos.FlyOutOrBuilder.bodyOrNull: com.google.protobuf.StringValue?
  get() = if (hasBody()) body else null
