package redfin.search.protos

/**
 * Initializes a [CloseMatchInfoExtension].
 * @param block A lambda to configure the [CloseMatchInfoExtension]
 * @return a new instance of [CloseMatchInfoExtension]
 */
@kotlin.jvm.JvmName("-initializecloseMatchInfoExtension")
public inline fun closeMatchInfoExtension(block: CloseMatchInfoExtensionKt.Dsl.() -> Unit): CloseMatchInfoExtension =
  CloseMatchInfoExtensionKt.Dsl._create(CloseMatchInfoExtension.newBuilder()).apply { block() }._build()

/**
 * Starts from this message's builder, so the receiver stays unchanged and fields the block leaves
 * alone keep their current values.
 */
@kotlin.jvm.JvmSynthetic
public inline fun CloseMatchInfoExtension.copy(block: CloseMatchInfoExtensionKt.Dsl.() -> kotlin.Unit): CloseMatchInfoExtension =
  CloseMatchInfoExtensionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
