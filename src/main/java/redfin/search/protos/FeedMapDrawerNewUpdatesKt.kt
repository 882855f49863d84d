/*
 * Supplies the Kotlin DSL for FeedMapDrawerNewUpdates, which carries an optional header and body
 * as StringValue wrappers. Both entry points hand a builder to Dsl, run the block and then build.
 * The OrNull extensions let readers of the message or its builder treat an unset field as null.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("-initializefeedMapDrawerNewUpdates")
public inline fun feedMapDrawerNewUpdates(block: redfin.search.protos.FeedMapDrawerNewUpdatesKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedMapDrawerNewUpdates =
  redfin.search.protos.FeedMapDrawerNewUpdatesKt.Dsl._create(redfin.search.protos.FeedMapDrawerNewUpdates.newBuilder()).apply { block() }._build()
public object FeedMapDrawerNewUpdatesKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.FeedMapDrawerNewUpdates.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.FeedMapDrawerNewUpdates.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.FeedMapDrawerNewUpdates = _builder.build()

     /**
      * header and body are independent: setting one never sets the other, and each has check
      * reports only on its own field.
      */
     public var header: com.google.protobuf.StringValue
      @JvmName("getHeader")
      get() = _builder.getHeader()
      @JvmName("setHeader")
      set(value) {
        _builder.setHeader(value)
      }
    public fun clearHeader() {
      _builder.clearHeader()
    }
    /**
     * @return Whether the header field is set.
     */
    public fun hasHeader(): kotlin.Boolean {
      return _builder.hasHeader()
    }

     public var body: com.google.protobuf.StringValue
      @JvmName("getBody")
      get() = _builder.getBody()
      @JvmName("setBody")
      set(value) {
        _builder.setBody(value)
      }
    public fun clearBody() {
      _builder.clearBody()
    }
    /**
     * @return Whether the body field is set.
     */
    public fun hasBody(): kotlin.Boolean {
      return _builder.hasBody()
    }
  }
}
/**
 * For example, copy { clearBody() } returns a message that is identical except that body is unset,
 * since the builder starts from every field of the receiver.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.FeedMapDrawerNewUpdates.copy(block: redfin.search.protos.FeedMapDrawerNewUpdatesKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedMapDrawerNewUpdates =
  redfin.search.protos.FeedMapDrawerNewUpdatesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * These extensions are declared on the OrBuilder type, so they work both on a finished message and
 * on a builder that is still being filled.
 */
val redfin.search.protos.FeedMapDrawerNewUpdatesOrBuilder.headerOrNull: com.google.protobuf.StringValue?
  get() = if (hasHeader()) getHeader() else null

val redfin.search.protos.FeedMapDrawerNewUpdatesOrBuilder.bodyOrNull: com.google.protobuf.StringValue?
  get() = if (hasBody()) getBody() else null
