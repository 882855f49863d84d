/*
 * Wraps a ProtoSectionedUserFeedWrapper.Builder so that Kotlin code can fill its repeated
 * user_feed_result field inside a DSL block. The flow runs in three steps. _create wraps a
 * builder, the caller's block reads userFeedResult and calls the extension functions on it, and
 * _build calls build on that same builder. Every write goes straight to the wrapped builder, so a
 * read made partway through the block sees the entries added so far.
 */
package redfin.search.protos

object ProtoSectionedUserFeedWrapperKt {
  /**
   * ProtoDslMarker stops a nested DSL block from implicitly calling this Dsl's members, so each
   * field write targets the innermost receiver.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.ProtoSectionedUserFeedWrapper.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.ProtoSectionedUserFeedWrapper.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.ProtoSectionedUserFeedWrapper = _builder.build()

     /**
      * Each read wraps the builder's current list in a new DslList. That wrapper offers no
      * mutating methods, so changes go through the extension functions below.
      */
     val userFeedResult: com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoUserFeedSection, UserFeedResultProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getUserFeedResultList()
      )
    /**
     * @param value The user_feed_result to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addUserFeedResult")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoUserFeedSection, UserFeedResultProxy>.add(value: redfin.search.protos.ProtoUserFeedSection) {
      // Appends at the end, and adding the same section twice keeps both entries.
      _builder.addUserFeedResult(value)
    }
    /**
     * @param value The user_feed_result to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignUserFeedResult")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoUserFeedSection, UserFeedResultProxy>.plusAssign(value: redfin.search.protos.ProtoUserFeedSection) {
      // Delegates to add, so `userFeedResult += x` and `userFeedResult.add(x)` behave the same.
      add(value)
    }
    /**
     * @param values The user_feed_result to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllUserFeedResult")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoUserFeedSection, UserFeedResultProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.ProtoUserFeedSection>) {
      _builder.addAllUserFeedResult(values)
    }
    /**
     * @param values The user_feed_result to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllUserFeedResult")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoUserFeedSection, UserFeedResultProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.ProtoUserFeedSection>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The userFeedResult to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setUserFeedResult")
    operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoUserFeedSection, UserFeedResultProxy>.set(index: kotlin.Int, value: redfin.search.protos.ProtoUserFeedSection) {
      // Replaces an existing element only. The index must lie within 0 until the current size,
      // since set does not grow the list.
      _builder.setUserFeedResult(index, value)
    }  
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearUserFeedResult")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoUserFeedSection, UserFeedResultProxy>.clear() {
      // Removes every section, so a later read of userFeedResult returns an empty list.
      _builder.clearUserFeedResult()
    }
    
    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class UserFeedResultProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
