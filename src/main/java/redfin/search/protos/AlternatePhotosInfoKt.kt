/*
 * Supplies the receiver type used to build an AlternatePhotosInfo: two strings, an int, an enum
 * and a repeated int list, all forwarding to one builder that is held from _create until _build.
 * None of the scalar or enum fields has a has method, so reading one that was never set yields its
 * type's default. The repeated positionSpec is exposed as a read view. Its edits come as extension
 * functions bound to PositionSpecProxy, so Int lists belonging to other fields cannot receive
 * them.
 */
package redfin.search.protos

@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object AlternatePhotosInfoKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.AlternatePhotosInfo.Builder
  ) {
    public companion object {
      /**
       * This is internal but published so the inline top-level builders can construct a Dsl
       * through it; JvmSynthetic keeps it out of Java's view.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.AlternatePhotosInfo.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns an immutable message built from the builder's state at this moment.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.AlternatePhotosInfo = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class PositionSpecProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

    /**
     * `string media_list_type`
     */
    public var mediaListType: kotlin.String
      @JvmName("getMediaListType")
      get() = _builder.getMediaListType()
      @JvmName("setMediaListType")
      set(value) {
        _builder.setMediaListType(value)
      }
    /**
     * `string media_list_type`
     */
    public fun clearMediaListType() {
      _builder.clearMediaListType()
    }

    /**
     * `int32 media_list_index`
     */
    public var mediaListIndex: kotlin.Int
      /**
       * An unset index reads as 0, the same as one explicitly set to 0.
       */
      @JvmName("getMediaListIndex")
      get() = _builder.getMediaListIndex()
      @JvmName("setMediaListIndex")
      set(value) {
        _builder.setMediaListIndex(value)
      }
    /**
     * `int32 media_list_index`
     */
    public fun clearMediaListIndex() {
      // Sets mediaListIndex back to 0.
      _builder.clearMediaListIndex()
    }

    /**
     * `string group_code`
     */
    public var groupCode: kotlin.String
      @JvmName("getGroupCode")
      get() = _builder.getGroupCode()
      @JvmName("setGroupCode")
      set(value) {
        _builder.setGroupCode(value)
      }
    /**
     * `string group_code`
     */
    public fun clearGroupCode() {
      // Resets groupCode to the empty string.
      _builder.clearGroupCode()
    }

    /**
     * `repeated int32 position_spec`
     */
     public val positionSpec: com.google.protobuf.kotlin.DslList<kotlin.Int, PositionSpecProxy>
      /**
       * Returns a fresh read view on each access, with elements taken as boxed Ints from the
       * builder's current list.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPositionSpecList()
      )
    /**
     * `repeated int32 position_spec`
     * @param value The positionSpec to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPositionSpec")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, PositionSpecProxy>.add(value: kotlin.Int) {
      // Appends one value; repeated values such as 3, 3 are both kept.
      _builder.addPositionSpec(value)
    }
    /**
     * `repeated int32 position_spec`
     * @param value The positionSpec to add.
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @kotlin.jvm.JvmName("plusAssignPositionSpec")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, PositionSpecProxy>.plusAssign(value: kotlin.Int) {
      // Backs `positionSpec += 5`, which appends just as add does.
      add(value)
    }
    /**
     * `repeated int32 position_spec`
     * @param values The positionSpec to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPositionSpec")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, PositionSpecProxy>.addAll(values: kotlin.collections.Iterable<kotlin.Int>) {
      // Appends all values in order; an empty iterable adds nothing.
      _builder.addAllPositionSpec(values)
    }
    /**
     * `repeated int32 position_spec`
     * @param values The positionSpec to add.
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @kotlin.jvm.JvmName("plusAssignAllPositionSpec")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, PositionSpecProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.Int>) {
      // Chosen over the single-value overload when the right side is an Iterable, so `positionSpec
      // += listOf(1, 2)` appends two entries.
      addAll(values)
    }
    /**
     * `repeated int32 position_spec`
     * @param index The index to set the value at.
     * @param value The positionSpec to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPositionSpec")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.Int, PositionSpecProxy>.set(index: kotlin.Int, value: kotlin.Int) {
      // Overwrites an existing slot only: with a list of [4, 7], set(1, 9) gives [4, 9], while
      // index 2 is outside the list and fails in the builder.
      _builder.setPositionSpec(index, value)
    }
    /**
     * `repeated int32 position_spec`
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPositionSpec")
    public fun com.google.protobuf.kotlin.DslList<kotlin.Int, PositionSpecProxy>.clear() {
      // Empties positionSpec, so later adds start again from index 0.
      _builder.clearPositionSpec()
    }

    /**
     * `AlternatePhotosType photo_type`
     */
    public var photoType: redfin.search.protos.AlternatePhotosType
      /**
       * Returns the builder's current value for photo_type, which is the enum's default when it
       * was never set.
       */
      @JvmName("getPhotoType")
      get() = _builder.getPhotoType()
      @JvmName("setPhotoType")
      set(value) {
        _builder.setPhotoType(value)
      }
    /**
     * `AlternatePhotosType photo_type`
     */
    public fun clearPhotoType() {
      // Restores photo_type to its default value.
      _builder.clearPhotoType()
    }

  }
}
