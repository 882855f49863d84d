package redfin.search.protos

/**
 * Each Dsl wraps one ProtoNonSectionedUserFeedWrapper builder. All list edits below write straight
 * into it.
 */
public object ProtoNonSectionedUserFeedWrapperKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.ProtoNonSectionedUserFeedWrapper.Builder
  ) {
    public companion object {
      /**
       * This is PublishedApi internal so the public inline protoNonSectionedUserFeedWrapper and
       * copy can reach it. It is hidden from Java.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.ProtoNonSectionedUserFeedWrapper.Builder): Dsl = Dsl(builder)
    }

    /**
     * The returned message is a snapshot; further edits to this builder do not reach it.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.ProtoNonSectionedUserFeedWrapper = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    public class UserFeedHomeProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * This is a read-only wrapper over the builder's list. The UserFeedHomeProxy type parameter
     * binds the add, set and clear extensions below to this field only.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public val userFeedHome: com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoNonSectionedUserFeedHome, UserFeedHomeProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getUserFeedHomeList()
      )
    /**
     * <pre>
     * List of UserFeedHome objects.
     * </pre>
     *
     * <code>repeated .protos.ProtoNonSectionedUserFeedHome user_feed_home = 1;</code>
     * @param value The userFeedHome to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addUserFeedHome")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoNonSectionedUserFeedHome, UserFeedHomeProxy>.add(value: redfin.search.protos.ProtoNonSectionedUserFeedHome) {
      // This appends one home. The list keeps insertion order and duplicates.
      _builder.addUserFeedHome(value)
    }
    /**
     * <pre>
     * List of UserFeedHome objects.
     * </pre>
     *
     * <code>repeated .protos.ProtoNonSectionedUserFeedHome user_feed_home = 1;</code>
     * @param value The userFeedHome to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignUserFeedHome")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoNonSectionedUserFeedHome, UserFeedHomeProxy>.plusAssign(value: redfin.search.protos.ProtoNonSectionedUserFeedHome) {
      // `userFeedHome += item` is the same call as add.
      add(value)
    }
    /**
     * <pre>
     * List of UserFeedHome objects.
     * </pre>
     *
     * <code>repeated .protos.ProtoNonSectionedUserFeedHome user_feed_home = 1;</code>
     * @param values The userFeedHome to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllUserFeedHome")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoNonSectionedUserFeedHome, UserFeedHomeProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.ProtoNonSectionedUserFeedHome>) {
      // This appends every element in iteration order after the existing ones.
      _builder.addAllUserFeedHome(values)
    }
    /**
     * <pre>
     * List of UserFeedHome objects.
     * </pre>
     *
     * <code>repeated .protos.ProtoNonSectionedUserFeedHome user_feed_home = 1;</code>
     * @param values The userFeedHome to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllUserFeedHome")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoNonSectionedUserFeedHome, UserFeedHomeProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.ProtoNonSectionedUserFeedHome>) {
      addAll(values)
    }
    /**
     * <pre>
     * List of UserFeedHome objects.
     * </pre>
     *
     * <code>repeated .protos.ProtoNonSectionedUserFeedHome user_feed_home = 1;</code>
     * @param index The index to set the value at.
     * @param value The userFeedHome to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setUserFeedHome")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoNonSectionedUserFeedHome, UserFeedHomeProxy>.set(index: kotlin.Int, value: redfin.search.protos.ProtoNonSectionedUserFeedHome) {
      // The index must be below the current size, or IndexOutOfBoundsException is thrown. This
      // cannot grow the list.
      _builder.setUserFeedHome(index, value)
    }
    /**
     * <pre>
     * List of UserFeedHome objects.
     * </pre>
     *
     * <code>repeated .protos.ProtoNonSectionedUserFeedHome user_feed_home = 1;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearUserFeedHome")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoNonSectionedUserFeedHome, UserFeedHomeProxy>.clear() {
      // This removes every entry of the repeated field.
      _builder.clearUserFeedHome()
    }

  }
}
