/*
 * Builds FeedPageDetails protobuf messages through a Kotlin receiver-lambda DSL. feedPageDetails
 * starts from an empty builder, wraps it in Dsl, runs the caller's block and then builds, so every
 * property write and map edit in the block lands on that one builder. Dsl keeps no state besides
 * the builder. Scalar and wrapper fields are read/write properties, and each map field is a DslMap
 * view edited through extension functions tagged by a per-field proxy type. The file annotations
 * merge these functions with the copy and OrNull helpers into one JVM facade class.
 */
@file:kotlin.jvm.JvmMultifileClass
@file:kotlin.jvm.JvmName("FeedPageDetailsKtKt")

package redfin.search.protos

/**
 * Each call gets a fresh builder, so nothing carries over between calls; fields the block never
 * touches keep protobuf defaults, e.g. nextPageOffset stays 0 and hasNextPageCacheId() stays
 * false.
 */
@kotlin.jvm.JvmName("_initializefeedPageDetails")
public inline fun feedPageDetails(block: redfin.search.protos.FeedPageDetailsKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedPageDetails =
  redfin.search.protos.FeedPageDetailsKt.Dsl._create(redfin.search.protos.FeedPageDetails.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `redfin.search.protos.FeedPageDetails`
 */
public object FeedPageDetailsKt {
  // Its private constructor means instances come only from _create, and ProtoDslMarker stops a
  // nested DSL block from implicitly calling this outer receiver's members.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.FeedPageDetails.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline feedPageDetails and copy functions call this internal
       * factory.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.FeedPageDetails.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns an immutable message, so later builder changes do not alter a message already
     * returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.FeedPageDetails = _builder.build()

     /**
      * A StringValue wrapper message rather than a plain String; reading it while unset yields the
      * default instance, so use hasNextPageCacheId or nextPageCacheIdOrNull to tell unset from an
      * empty value.
      */
     public var nextPageCacheId: com.google.protobuf.StringValue
      @JvmName("getNextPageCacheId")
      get() = _builder.getNextPageCacheId()
      @JvmName("setNextPageCacheId")
      set(value) {
        _builder.setNextPageCacheId(value)
      }
    public fun clearNextPageCacheId() {
      _builder.clearNextPageCacheId()
    }
    /**
     * @return Whether the nextPageCacheId field is set.
     */
    public fun hasNextPageCacheId(): kotlin.Boolean {
      return _builder.hasNextPageCacheId()
    }

     /**
      * Plain Int with no has method: cleared or never set, it reads back as 0, so 0 cannot be told
      * apart from unset; batchNumber below follows the same rule.
      */
     public var nextPageOffset: kotlin.Int
      @JvmName("getNextPageOffset")
      get() = _builder.getNextPageOffset()
      @JvmName("setNextPageOffset")
      set(value) {
        _builder.setNextPageOffset(value)
      }
    public fun clearNextPageOffset() {
      _builder.clearNextPageOffset()
    }

     public var batchNumber: kotlin.Int
      @JvmName("getBatchNumber")
      get() = _builder.getBatchNumber()
      @JvmName("setBatchNumber")
      set(value) {
        _builder.setBatchNumber(value)
      }
    public fun clearBatchNumber() {
      _builder.clearBatchNumber()
    }

     public
     /**
      * Each access wraps the builder's current map in a new DslMap; edits go through the
      * extensions below, which apply only to maps tagged with BasicRiftEventDetailsProxy.
      */
     val basicRiftEventDetails: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, BasicRiftEventDetailsProxy>
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("getBasicRiftEventDetailsMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getBasicRiftEventDetailsMap()
      )
    @kotlin.jvm.JvmName("putBasicRiftEventDetails")
    @Suppress("UNUSED_PARAMETER")
    @kotlin.jvm.JvmSynthetic
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, BasicRiftEventDetailsProxy>.put(
      key: kotlin.String,
      value: kotlin.String
    ) {
       // Putting an existing key replaces its value, e.g. put("a", "1") then put("a", "2") leaves
       // one entry, "a" to "2".
       _builder.putBasicRiftEventDetails(key, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setBasicRiftEventDetails")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, BasicRiftEventDetailsProxy>.set(
      key: kotlin.String, value: kotlin.String
    ) {
       // Enables index syntax, so basicRiftEventDetails["a"] = "1" behaves exactly like put.
       put(key, value)
    }
    @kotlin.jvm.JvmName("removeBasicRiftEventDetails")
    @kotlin.jvm.JvmSynthetic
    @Suppress("UNUSED_PARAMETER")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, BasicRiftEventDetailsProxy>.remove(key: kotlin.String) {
       _builder.removeBasicRiftEventDetails(key)
    }
    @kotlin.jvm.JvmName("putAllBasicRiftEventDetails")
    @kotlin.jvm.JvmSynthetic
    @Suppress("UNUSED_PARAMETER")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, BasicRiftEventDetailsProxy>.putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
       // Keys already present take the incoming values; other existing entries stay.
       _builder.putAllBasicRiftEventDetails(map)
    }
    @kotlin.jvm.JvmName("clearBasicRiftEventDetails")
    @kotlin.jvm.JvmSynthetic
    @Suppress("UNUSED_PARAMETER")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, BasicRiftEventDetailsProxy>.clear() {
       _builder.clearBasicRiftEventDetails()
    }


     /**
      * Int64Value wrapper, so it has a has method and an unset read gives the default instance,
      * not null.
      */
     public var newHomesHash: com.google.protobuf.Int64Value
      @JvmName("getNewHomesHash")
      get() = _builder.getNewHomesHash()
      @JvmName("setNewHomesHash")
      set(value) {
        _builder.setNewHomesHash(value)
      }
    public fun clearNewHomesHash() {
      _builder.clearNewHomesHash()
    }
    /**
     * @return Whether the newHomesHash field is set.
     */
    public fun hasNewHomesHash(): kotlin.Boolean {
      return _builder.hasNewHomesHash()
    }

     public
     /**
      * Values are whole FeedRiftDetails messages; a stored value is a built snapshot, so changing
      * it means building a replacement and putting it under the same key.
      */
     val tabKeyedRiftDetails: com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.FeedRiftDetails, TabKeyedRiftDetailsProxy>
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("getTabKeyedRiftDetailsMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getTabKeyedRiftDetailsMap()
      )
    @kotlin.jvm.JvmName("putTabKeyedRiftDetails")
    @Suppress("UNUSED_PARAMETER")
    @kotlin.jvm.JvmSynthetic
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.FeedRiftDetails, TabKeyedRiftDetailsProxy>.put(
      key: kotlin.String,
      value: redfin.search.protos.FeedRiftDetails
    ) {
       _builder.putTabKeyedRiftDetails(key, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setTabKeyedRiftDetails")
    public operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.FeedRiftDetails, TabKeyedRiftDetailsProxy>.set(
      key: kotlin.String, value: redfin.search.protos.FeedRiftDetails
    ) {
       put(key, value)
    }
    @kotlin.jvm.JvmName("removeTabKeyedRiftDetails")
    @kotlin.jvm.JvmSynthetic
    @Suppress("UNUSED_PARAMETER")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.FeedRiftDetails, TabKeyedRiftDetailsProxy>.remove(key: kotlin.String) {
       _builder.removeTabKeyedRiftDetails(key)
    }
    @kotlin.jvm.JvmName("putAllTabKeyedRiftDetails")
    @kotlin.jvm.JvmSynthetic
    @Suppress("UNUSED_PARAMETER")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.FeedRiftDetails, TabKeyedRiftDetailsProxy>.putAll(map: kotlin.collections.Map<kotlin.String, redfin.search.protos.FeedRiftDetails>) {
       _builder.putAllTabKeyedRiftDetails(map)
    }
    @kotlin.jvm.JvmName("clearTabKeyedRiftDetails")
    @kotlin.jvm.JvmSynthetic
    @Suppress("UNUSED_PARAMETER")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, redfin.search.protos.FeedRiftDetails, TabKeyedRiftDetailsProxy>.clear() {
       _builder.clearTabKeyedRiftDetails()
    }

    /**
     * Both proxies have private constructors and serve only as type arguments, so each map's
     * extensions apply to that map alone.
     */
    public class BasicRiftEventDetailsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    public class TabKeyedRiftDetailsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
