/*
 * Provides the Kotlin DSL scope for building a FeedHomeSection. A Dsl wraps one
 * FeedHomeSection.Builder, and the top-level feedHomeSection and copy functions create it, apply
 * the caller's block and build the message. Scalar properties, the repeated home elements list,
 * the riftMetadata string map and the message fields all write through to that one builder, and
 * the Dsl keeps no state of its own. List and map edits go through extension functions typed with
 * the HomeElementsProxy and RiftMetadataProxy markers, which keeps them from resolving on another
 * field's DslList or DslMap.
 */
package redfin.search.protos

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
@com.google.protobuf.kotlin.ProtoDslMarker
public object FeedHomeSectionKt {
  /**
   * ProtoDslMarker restricts a nested builder lambda to its own receiver, so a field name written
   * inside an inner block cannot silently set this section's field.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.FeedHomeSection.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.FeedHomeSection.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.FeedHomeSection = _builder.build()

     /**
      * header is a plain string with no has method, so a header that was never set and one that
      * was cleared read back the same.
      */
     public var header: kotlin.String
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
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class HomeElementsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Each read wraps the builder's current home elements list; changes go through the add, set,
      * addAll and clear extensions below, which call the builder.
      */
     public val homeElements: com.google.protobuf.kotlin.DslList<redfin.search.protos.FeedHomeElement, HomeElementsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getHomeElementsList()
      )
    /**
     * @param value The home_elements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addHomeElements")
     public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeedHomeElement, HomeElementsProxy>.add(value: redfin.search.protos.FeedHomeElement) {
      /**
       * Appends to the end, so elements keep the order in which they were added; adding two equal
       * elements keeps both.
       */
      _builder.addHomeElements(value)
    }
    /**
     * @param value The home_elements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @JvmName("plusAssignHomeElements")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeedHomeElement, HomeElementsProxy>.plusAssign(value: redfin.search.protos.FeedHomeElement) {
      // Lets callers write homeElements += element; it is inlined and only forwards to add.
      add(value)
    }
    /**
     * @param values The home_elements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllHomeElements")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeedHomeElement, HomeElementsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.FeedHomeElement>) {
      // Appends every element of values in iteration order after the existing ones; an empty
      // iterable leaves the list unchanged.
      _builder.addAllHomeElements(values)
    }
    /**
     * @param values The home_elements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @JvmName("plusAssignAllHomeElements")
    public inline fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeedHomeElement, HomeElementsProxy>.plusAssignAll(values: kotlin.collections.Iterable<redfin.search.protos.FeedHomeElement>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The home_elements to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setHomeElements")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeedHomeElement, HomeElementsProxy>.set(index: kotlin.Int, value: redfin.search.protos.FeedHomeElement) {
      // Replaces the element at index and does not grow the list, so with two elements added only
      // 0 and 1 are valid.
      _builder.setHomeElements(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearHomeElements")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.FeedHomeElement, HomeElementsProxy>.clear() {
      _builder.clearHomeElements()
    }


     /**
      * rendering holds an enum value with no has method, so clearRendering returns it to the
      * enum's default rather than to null.
      */
     public var rendering: redfin.search.protos.FeedHomeSection.RenderingType
      @JvmName("getRendering")
      get() = _builder.getRendering()
      @JvmName("setRendering")
      set(value) {
        _builder.setRendering(value)
      }
    public fun clearRendering() {
      _builder.clearRendering()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class RiftMetadataProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      /**
       * Each read wraps the builder's current riftMetadata map; entries change only through put,
       * set, remove, putAll and clear below.
       */
      public val riftMetadata: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslMap(
          _builder.getRiftMetadataMap()
        )
     @kotlin.jvm.JvmSynthetic
     @JvmName("putRiftMetadata")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      .put(key: kotlin.String, value: kotlin.String) {
         /**
          * Putting a key that is already present replaces its value, so the map never holds
          * duplicate keys.
          */
         _builder.putRiftMetadata(key, value)
       }
     @kotlin.jvm.JvmSynthetic
     @Suppress("NOTHING_TO_INLINE")
     @JvmName("setRiftMetadata")
    public inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      .set(key: kotlin.String, value: kotlin.String) {
         // Makes riftMetadata[key] = value work by forwarding to put.
         put(key, value)
       }
     @kotlin.jvm.JvmSynthetic
     @JvmName("removeRiftMetadata")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      .remove(key: kotlin.String) {
         // Removing a key that is not present leaves the map as it was.
         _builder.removeRiftMetadata(key)
       }
     @kotlin.jvm.JvmSynthetic
     @JvmName("putAllRiftMetadata")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      .putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
         // Copies each entry of map in, and its values overwrite any existing entries that share a
         // key.
         _builder.putAllRiftMetadata(map)
       }
     @kotlin.jvm.JvmSynthetic
     @JvmName("clearRiftMetadata")
    public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, RiftMetadataProxy>
      .clear() {
         _builder.clearRiftMetadata()
       }

     /**
      * An unset message field reads as its default instance, so check hasHeaderInfo before
      * treating headerInfo as provided.
      */
     public var headerInfo: redfin.search.protos.HeaderInfo
      @JvmName("getHeaderInfo")
      get() = _builder.getHeaderInfo()
      @JvmName("setHeaderInfo")
      set(value) {
        _builder.setHeaderInfo(value)
      }
    public fun clearHeaderInfo() {
      _builder.clearHeaderInfo()
    }
    /**
     * @return Whether the headerInfo field is set.
     */
    public fun hasHeaderInfo(): kotlin.Boolean {
      return _builder.hasHeaderInfo()
    }

     /**
      * maxCarouselDisplay uses the Int32Value wrapper, so hasMaxCarouselDisplay separates an unset
      * limit from an explicit 0, which a plain int field could not.
      */
     public var maxCarouselDisplay: com.google.protobuf.Int32Value
      @JvmName("getMaxCarouselDisplay")
      get() = _builder.getMaxCarouselDisplay()
      @JvmName("setMaxCarouselDisplay")
      set(value) {
        _builder.setMaxCarouselDisplay(value)
      }
    public fun clearMaxCarouselDisplay() {
      _builder.clearMaxCarouselDisplay()
    }
    /**
     * @return Whether the maxCarouselDisplay field is set.
     */
    public fun hasMaxCarouselDisplay(): kotlin.Boolean {
      return _builder.hasMaxCarouselDisplay()
    }

     /**
      * A plain Boolean with no has method, so an unset value and an explicit false read the same.
      */
     public var shouldDisplayButton: kotlin.Boolean
      @JvmName("getShouldDisplayButton")
      get() = _builder.getShouldDisplayButton()
      @JvmName("setShouldDisplayButton")
      set(value) {
        _builder.setShouldDisplayButton(value)
      }
    public fun clearShouldDisplayButton() {
      _builder.clearShouldDisplayButton()
    }

     public var buttonInfo: redfin.search.protos.ButtonInfo
      @JvmName("getButtonInfo")
      get() = _builder.getButtonInfo()
      @JvmName("setButtonInfo")
      set(value) {
        _builder.setButtonInfo(value)
      }
    public fun clearButtonInfo() {
      _builder.clearButtonInfo()
    }
    /**
     * @return Whether the buttonInfo field is set.
     */
    public fun hasButtonInfo(): kotlin.Boolean {
      return _builder.hasButtonInfo()
    }
  }
}
