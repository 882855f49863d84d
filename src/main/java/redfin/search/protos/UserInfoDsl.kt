/*
 * Wraps a UserInfo builder so a DSL block can set or clear its two string fields. Each property
 * and clear call writes straight to the one builder, and _build turns its final state into the
 * message.
 */
package redfin.search.protos

public object UserInfoKt {
  /**
   * Various user info from the user profile.
   *
   * Protobuf type `redfin.search.protos.UserInfo`
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.UserInfo.Builder
  ) {
    /**
     * The constructor is private, so this is the only way in; PublishedApi lets the inline
     * userInfo and copy functions call it.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.UserInfo.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.UserInfo = _builder.build()

    /**
     * This field has no has check, so a cleared field reads back as its default value rather than
     * null.
     */
    public var userIdentifier: kotlin.String
      @JvmName("getUserIdentifier")
      get() = _builder.getUserIdentifier()
      @JvmName("setUserIdentifier")
      set(value) {
        _builder.setUserIdentifier(value)
      }
    public fun clearUserIdentifier() {
      _builder.clearUserIdentifier()
    }

    public var userIdentifierSigned: kotlin.String
      @JvmName("getUserIdentifierSigned")
      get() = _builder.getUserIdentifierSigned()
      @JvmName("setUserIdentifierSigned")
      set(value) {
        _builder.setUserIdentifierSigned(value)
      }
    public fun clearUserIdentifierSigned() {
      _builder.clearUserIdentifierSigned()
    }
  }
}
