package redfin.search.protos.mobileconfig

/**
 * Construct a [redfin.search.protos.mobileconfig.GisDisplayParams]
 * using a [redfin.search.protos.mobileconfig.GisDisplayParamsKt.Dsl].
 */
@kotlin.jvm.JvmName("_initializegisDisplayParams")
public inline fun gisDisplayParams(block: redfin.search.protos.mobileconfig.GisDisplayParamsKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.GisDisplayParams =
  redfin.search.protos.mobileconfig.GisDisplayParamsKt.Dsl._create(redfin.search.protos.mobileconfig.GisDisplayParams.newBuilder()).apply { block() }._build()
/**
 * Create a modified copy of the given message using the given block.
 *
 * This is a shortcut for the [apply] function that's intended to be 
 * used when building nested messages.  For example:
 *
 * ```
 * message = message.copy {
 *   nestedMessage = nestedMessage.copy {
 *     fieldInNestedMessage = 123
 *   }
 * }
 * ```
 */
public inline fun redfin.search.protos.mobileconfig.GisDisplayParams.copy(block: redfin.search.protos.mobileconfig.GisDisplayParamsKt.Dsl.() -> kotlin.Unit): redfin.search.protos.mobileconfig.GisDisplayParams =
  redfin.search.protos.mobileconfig.GisDisplayParamsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
