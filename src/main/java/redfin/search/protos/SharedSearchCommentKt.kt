/*
 * Supplies a Kotlin builder DSL for the protobuf SharedSearchComment message. That message has a
 * Timestamp for its creation time, an int64 id, and strings for the comment text and the
 * commenter's first and last names. A Dsl is made only through _create around an existing builder,
 * and _build returns the finished message. Each property reads or writes that builder directly.
 */
package redfin.search.protos

/**
 * Protobuf type `redfin.search.protos.SharedSearchComment`
 */
@com.google.protobuf.kotlin.ProtoDslMarker
object SharedSearchCommentKt {
  /**
   * Wraps one builder for its whole life, so the field values set here are the ones _build
   * returns.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.SharedSearchComment.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.SharedSearchComment.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.SharedSearchComment = _builder.build()

    /**
     * `.google.protobuf.Timestamp created`
     */
    var created: com.google.protobuf.Timestamp
      /**
       * Returns a default Timestamp when created is unset, so use hasCreated to tell "not set"
       * apart from a zero time.
       */
      @JvmName("getCreated")
      get() = _builder.getCreated()
      @JvmName("setCreated")
      set(value) {
        _builder.setCreated(value)
      }
    /**
     * `.google.protobuf.Timestamp created`
     */
    fun clearCreated() {
      _builder.clearCreated()
    }
    /**
     * `.google.protobuf.Timestamp created`
     * @return Whether the created field is set.
     */
    fun hasCreated(): kotlin.Boolean {
      // created is the only field here with a presence check; all the others are scalars.
      return _builder.hasCreated()
    }

    /**
     * `int64 id`
     */
    var id: kotlin.Long
      /**
       * Unset reads as 0, so an id of 0 cannot be told apart from no id.
       */
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * `int64 id`
     */
    fun clearId() {
      // Resets id to 0.
      _builder.clearId()
    }

    /**
     * `string comment`
     */
    var comment: kotlin.String
      /**
       * Unset or cleared, comment reads as an empty string.
       */
      @JvmName("getComment")
      get() = _builder.getComment()
      @JvmName("setComment")
      set(value) {
        _builder.setComment(value)
      }
    /**
     * `string comment`
     */
    fun clearComment() {
      _builder.clearComment()
    }

    /**
     * `string commenter_first_name`
     */
    var commenterFirstName: kotlin.String
      @JvmName("getCommenterFirstName")
      get() = _builder.getCommenterFirstName()
      @JvmName("setCommenterFirstName")
      set(value) {
        _builder.setCommenterFirstName(value)
      }
    /**
     * `string commenter_first_name`
     */
    fun clearCommenterFirstName() {
      _builder.clearCommenterFirstName()
    }

    /**
     * `string commenter_last_name`
     */
    var commenterLastName: kotlin.String
      @JvmName("getCommenterLastName")
      get() = _builder.getCommenterLastName()
      @JvmName("setCommenterLastName")
      set(value) {
        _builder.setCommenterLastName(value)
      }
    /**
     * `string commenter_last_name`
     */
    fun clearCommenterLastName() {
      _builder.clearCommenterLastName()
    }
  }
}
