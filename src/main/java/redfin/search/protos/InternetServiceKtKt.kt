package redfin.search.protos

/**
 * Top-level builder accessor for the `InternetService` message-type.
 */
@kotlin.jvm.JvmName("_initializeinternetService")
@kotlin.jvm.JvmSynthetic
public inline fun internetService(block: redfin.search.protos.InternetServiceKt.Dsl.() -> kotlin.Unit): redfin.search.protos.InternetService =
  redfin.search.protos.InternetServiceKt.Dsl._create(redfin.search.protos.InternetService.newBuilder()).apply { block() }._build()
/**
 * A value copied from another message of type `InternetService`.
 * @param block A lambda to modify the copy, expressed with a DSL-style builder.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.InternetService.copy(block: redfin.search.protos.InternetServiceKt.Dsl.() -> kotlin.Unit): redfin.search.protos.InternetService =
  redfin.search.protos.InternetServiceKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Null only when provider is unset. A set wrapper holding an empty string is still returned.
 */
public inline val redfin.search.protos.InternetServiceOrBuilder.providerOrNull: com.google.protobuf.StringValue?
  get() = if (hasProvider()) getProvider() else null
/**
 * Null when unset, unlike getMaxSpeed(), which returns the default instance.
 */
public inline val redfin.search.protos.InternetServiceOrBuilder.maxSpeedOrNull: com.google.protobuf.Int32Value?
  get() = if (hasMaxSpeed()) getMaxSpeed() else null
/**
 * Read together with maxSpeedOrNull, since either may be null independently.
 */
public inline val redfin.search.protos.InternetServiceOrBuilder.maxSpeedUnitsOrNull: com.google.protobuf.StringValue?
  get() = if (hasMaxSpeedUnits()) getMaxSpeedUnits() else null
