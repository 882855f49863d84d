/*
 * Provides a Kotlin builder DSL for FeedMapDrawerGhostTown messages. The feedMapDrawerGhostTown
 * function starts from an empty builder, and copy starts from an existing message's toBuilder.
 * Both wrap that builder in Dsl, run the caller's block against it, and build the result, so every
 * property set in the block writes straight through to the one builder. The OrNull extensions read
 * a message or builder and give null, instead of a default instance, when a wrapper field is
 * unset.
 */
package redfin.search.protos

/**
 * The block runs on a Dsl bound to a fresh builder, so any field the block leaves alone keeps its
 * protobuf default in the built message.
 */
@kotlin.jvm.JvmName("-initializefeedMapDrawerGhostTown")
public inline fun feedMapDrawerGhostTown(block: redfin.search.protos.FeedMapDrawerGhostTownKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedMapDrawerGhostTown =
  redfin.search.protos.FeedMapDrawerGhostTownKt.Dsl._create(redfin.search.protos.FeedMapDrawerGhostTown.newBuilder()).apply { block() }._build()
public object FeedMapDrawerGhostTownKt {
  // ProtoDslMarker works as a Kotlin DSL marker. Inside a nested builder block, the outer Dsl's
  // members can't be called implicitly, which stops a field from being set on the wrong message.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.FeedMapDrawerGhostTown.Builder
  ) {
    /**
     * With the constructor private, a Dsl is obtained only through _create. PublishedApi lets the
     * public inline entry points call it, since inlined bodies cannot otherwise reach internal
     * members.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.FeedMapDrawerGhostTown.Builder): Dsl = Dsl(builder)
    }

    /**
     * Turns the builder state gathered by the block into a message. JvmSynthetic hides it from
     * Java callers.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.FeedMapDrawerGhostTown = _builder.build()

     /**
      * icon is an enum field with no has check, so clearIcon resets it to the enum's default value
      * rather than marking it absent.
      */
     public var icon: redfin.search.protos.FeedMapDrawerGhostTown.Icon
      @JvmName("getIcon")
      get() = _builder.getIcon()
      @JvmName("setIcon")
      set(value) {
        _builder.setIcon(value)
      }
    public fun clearIcon() {
      _builder.clearIcon()
    }

     /**
      * header, body and buttonText are StringValue wrappers, so unlike icon they carry presence.
      * Reading an unset one returns the default instance, and hasHeader tells that apart from a
      * value that was set.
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

     public var buttonText: com.google.protobuf.StringValue
      @JvmName("getButtonText")
      get() = _builder.getButtonText()
      @JvmName("setButtonText")
      set(value) {
        _builder.setButtonText(value)
      }
    public fun clearButtonText() {
      _builder.clearButtonText()
    }
    /**
     * @return Whether the buttonText field is set.
     */
    public fun hasButtonText(): kotlin.Boolean {
      return _builder.hasButtonText()
    }

     /**
      * Because the id is wrapped in Int64Value, an id of zero that was set explicitly still makes
      * hasButtonSavedSearchId return true, while an id that was never set returns false.
      */
     public var buttonSavedSearchId: com.google.protobuf.Int64Value
      @JvmName("getButtonSavedSearchId")
      get() = _builder.getButtonSavedSearchId()
      @JvmName("setButtonSavedSearchId")
      set(value) {
        _builder.setButtonSavedSearchId(value)
      }
    public fun clearButtonSavedSearchId() {
      _builder.clearButtonSavedSearchId()
    }
    /**
     * @return Whether the buttonSavedSearchId field is set.
     */
    public fun hasButtonSavedSearchId(): kotlin.Boolean {
      return _builder.hasButtonSavedSearchId()
    }
  }
}
/**
 * The receiver is left unchanged. The block edits a builder seeded by toBuilder, so only the
 * fields touched in the block differ in the result.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.FeedMapDrawerGhostTown.copy(block: redfin.search.protos.FeedMapDrawerGhostTownKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedMapDrawerGhostTown =
  redfin.search.protos.FeedMapDrawerGhostTownKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Example: for a message built with only body set, headerOrNull is null while bodyOrNull returns
 * that StringValue.
 */
val redfin.search.protos.FeedMapDrawerGhostTownOrBuilder.headerOrNull: com.google.protobuf.StringValue?
  get() = if (hasHeader()) getHeader() else null

val redfin.search.protos.FeedMapDrawerGhostTownOrBuilder.bodyOrNull: com.google.protobuf.StringValue?
  get() = if (hasBody()) getBody() else null

val redfin.search.protos.FeedMapDrawerGhostTownOrBuilder.buttonTextOrNull: com.google.protobuf.StringValue?
  get() = if (hasButtonText()) getButtonText() else null

val redfin.search.protos.FeedMapDrawerGhostTownOrBuilder.buttonSavedSearchIdOrNull: com.google.protobuf.Int64Value?
  get() = if (hasButtonSavedSearchId()) getButtonSavedSearchId() else null
