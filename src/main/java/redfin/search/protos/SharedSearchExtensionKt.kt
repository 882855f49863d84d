/*
 * Wraps a SharedSearchExtension.Builder in a Dsl whose properties and functions forward every read
 * and write straight to that builder, so the Dsl holds no state of its own. The inline entry
 * functions get a Dsl only through _create, run the caller's block on it, then call _build. Scalar
 * fields are var pairs with matching clear functions. userComments is a repeated field edited
 * through DslList extensions. The two message fields add has-checks so presence can be tested.
 */
package redfin.search.protos

/**
 * Protobuf type `redfin.search.protos.SharedSearchExtension`
 */
@kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
public object SharedSearchExtensionKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.SharedSearchExtension.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets the public inline sharedSearchExtension and copy functions call this
       * internal factory, and JvmSynthetic keeps it off the Java surface.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.SharedSearchExtension.Builder): Dsl = Dsl(builder)
    }

    /**
     * Calls build() on the wrapped builder; the inline entry functions call it once, after the
     * block has run.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.SharedSearchExtension = _builder.build()

    public var cobuyerFavorite: kotlin.Boolean
      @JvmName("getCobuyerFavorite")
      get() = _builder.getCobuyerFavorite()
      @JvmName("setCobuyerFavorite")
      set(value) {
        _builder.setCobuyerFavorite(value)
      }
    /**
     * Resets the flag to its field default, false.
     */
    public fun clearCobuyerFavorite() {
      _builder.clearCobuyerFavorite()
    }

    public var cobuyerFirstName: kotlin.String
      @JvmName("getCobuyerFirstName")
      get() = _builder.getCobuyerFirstName()
      @JvmName("setCobuyerFirstName")
      set(value) {
        _builder.setCobuyerFirstName(value)
      }
    public fun clearCobuyerFirstName() {
      _builder.clearCobuyerFirstName()
    }

    public var cobuyerLastName: kotlin.String
      @JvmName("getCobuyerLastName")
      get() = _builder.getCobuyerLastName()
      @JvmName("setCobuyerLastName")
      set(value) {
        _builder.setCobuyerLastName(value)
      }
    public fun clearCobuyerLastName() {
      _builder.clearCobuyerLastName()
    }

    /**
     * numComments is stored apart from userComments; nothing here keeps it equal to the list size,
     * so adding or clearing comments leaves it untouched.
     */
    public var numComments: kotlin.Int
      @JvmName("getNumComments")
      get() = _builder.getNumComments()
      @JvmName("setNumComments")
      set(value) {
        _builder.setNumComments(value)
      }
    public fun clearNumComments() {
      _builder.clearNumComments()
    }

     /**
      * Each read wraps the list the builder returns at that moment. Changes go through the
      * extension functions below, which the UserCommentsProxy type argument ties to this field
      * alone.
      */
     public val userComments: com.google.protobuf.kotlin.DslList<redfin.search.protos.SharedSearchComment, UserCommentsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getUserCommentsList()
      )
    /**
     * @param value The userComments to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addUserComments")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SharedSearchComment, UserCommentsProxy>.add(value: redfin.search.protos.SharedSearchComment) {
      _builder.addUserComments(value)
    }
    /**
     * @see add
     * @param value The userComments to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignUserComments")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SharedSearchComment, UserCommentsProxy>.plusAssign(value: redfin.search.protos.SharedSearchComment) {
      // Writing userComments += c expands to add(c), which appends one comment at the end.
      add(value)
    }
    /**
     * @param values The userComments to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllUserComments")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SharedSearchComment, UserCommentsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.SharedSearchComment>) {
      // Appends the values in iteration order; an empty iterable leaves the list as it was.
      _builder.addAllUserComments(values)
    }
    /**
     * @see addAll
     * @param values The userComments to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllUserComments")
    public inline fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SharedSearchComment, UserCommentsProxy>.plusAssignAll(values: kotlin.collections.Iterable<redfin.search.protos.SharedSearchComment>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The userComments to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setUserComments")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SharedSearchComment, UserCommentsProxy>.set(index: kotlin.Int, value: redfin.search.protos.SharedSearchComment) {
      // Replaces the comment already at index; set does not grow the list, so index must be in 0
      // until the current size.
      _builder.setUserComments(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearUserComments")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SharedSearchComment, UserCommentsProxy>.clear() {
      // Removes every comment but leaves numComments as it was.
      _builder.clearUserComments()
    }

    /**
     * The field is a wrapped Int64Value so that presence is tracked: hasLoginGroupId() separates
     * an unset id from one set to 0, and reading an unset field returns the default wrapper rather
     * than null.
     */
    public var loginGroupId: com.google.protobuf.Int64Value
      @JvmName("getLoginGroupId")
      get() = _builder.getLoginGroupId()
      @JvmName("setLoginGroupId")
      set(value) {
        _builder.setLoginGroupId(value)
      }
    /**
     * After this call, hasLoginGroupId() reports false.
     */
    public fun clearLoginGroupId() {
      _builder.clearLoginGroupId()
    }
    /**
     * @return Whether the loginGroupId field is set.
     */
    public fun hasLoginGroupId(): kotlin.Boolean {
      return _builder.hasLoginGroupId()
    }

    public var conversationLastViewedDate: com.google.protobuf.Timestamp
      @JvmName("getConversationLastViewedDate")
      get() = _builder.getConversationLastViewedDate()
      @JvmName("setConversationLastViewedDate")
      set(value) {
        _builder.setConversationLastViewedDate(value)
      }
    public fun clearConversationLastViewedDate() {
      _builder.clearConversationLastViewedDate()
    }
    /**
     * @return Whether the conversationLastViewedDate field is set.
     */
    public fun hasConversationLastViewedDate(): kotlin.Boolean {
      return _builder.hasConversationLastViewedDate()
    }

    /**
     * The private constructor means no instance is ever made; the class serves only as the type
     * argument that gives userComments' DslList a type of its own.
     */
    public class UserCommentsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
