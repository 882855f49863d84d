/*
 * Wraps a ReportFraudRequest.Builder in a Kotlin DSL so callers can fill eight StringValue wrapper
 * fields by plain property assignment inside a block. Each property getter and setter forwards
 * straight to the builder, and each field also has a clear method and a has method that forward
 * the same way. A Dsl instance is only created through _create and turned into a message through
 * _build. The top-level reportFraudRequest and copy functions call these in that order, with the
 * caller's block in between. The Dsl keeps no state of its own beyond that builder.
 */
package redfin.search.protos

/**
 * Protobuf type `redfin.search.protos.ReportFraudRequest`
 */
public object ReportFraudRequestKt {
  /**
   * The marker annotation stops a nested DSL block from implicitly calling this Dsl's members
   * through an outer receiver. The private constructor means instances come only from _create.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.ReportFraudRequest.Builder
  ) {
    public companion object {
      /**
       * JvmSynthetic hides this from Java callers, and PublishedApi lets the public inline builder
       * functions call it even though it is internal. It holds the given builder, so every later
       * property write lands in that builder.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.ReportFraudRequest.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds the message from whatever the block has written so far; calling it before any write
     * yields a message with every field unset.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.ReportFraudRequest = _builder.build()

    /**
     * Reading an unset field returns the default StringValue instance rather than null, so use
     * hasFraudRequestMessage to tell an unset field from an empty one.
     */
    public var fraudRequestMessage: com.google.protobuf.StringValue
      @JvmName("getFraudRequestMessage")
      get() = _builder.getFraudRequestMessage()
      @JvmName("setFraudRequestMessage")
      set(value) {
        _builder.setFraudRequestMessage(value)
      }
    /**
     * After clearing, hasFraudRequestMessage returns false, whereas assigning the default
     * StringValue instance still counts as set.
     */
    public fun clearFraudRequestMessage() {
      _builder.clearFraudRequestMessage()
    }
    /**
     * @return Whether the fraudRequestMessage field is set.
     */
    public fun hasFraudRequestMessage(): Boolean {
      return _builder.hasFraudRequestMessage()
    }

    public var userEmail: com.google.protobuf.StringValue
      @JvmName("getUserEmail")
      get() = _builder.getUserEmail()
      @JvmName("setUserEmail")
      set(value) {
        _builder.setUserEmail(value)
      }
    public fun clearUserEmail() {
      _builder.clearUserEmail()
    }
    /**
     * @return Whether the userEmail field is set.
     */
    public fun hasUserEmail(): Boolean {
      return _builder.hasUserEmail()
    }

    public var feedSourceInternalId: com.google.protobuf.StringValue
      @JvmName("getFeedSourceInternalId")
      get() = _builder.getFeedSourceInternalId()
      @JvmName("setFeedSourceInternalId")
      set(value) {
        _builder.setFeedSourceInternalId(value)
      }
    public fun clearFeedSourceInternalId() {
      _builder.clearFeedSourceInternalId()
    }
    /**
     * @return Whether the feedSourceInternalId field is set.
     */
    public fun hasFeedSourceInternalId(): Boolean {
      return _builder.hasFeedSourceInternalId()
    }

    public var streetLine: com.google.protobuf.StringValue
      @JvmName("getStreetLine")
      get() = _builder.getStreetLine()
      @JvmName("setStreetLine")
      set(value) {
        _builder.setStreetLine(value)
      }
    public fun clearStreetLine() {
      _builder.clearStreetLine()
    }
    /**
     * @return Whether the streetLine field is set.
     */
    public fun hasStreetLine(): Boolean {
      return _builder.hasStreetLine()
    }

    public var propertyName: com.google.protobuf.StringValue
      @JvmName("getPropertyName")
      get() = _builder.getPropertyName()
      @JvmName("setPropertyName")
      set(value) {
        _builder.setPropertyName(value)
      }
    public fun clearPropertyName() {
      _builder.clearPropertyName()
    }
    /**
     * @return Whether the propertyName field is set.
     */
    public fun hasPropertyName(): Boolean {
      return _builder.hasPropertyName()
    }

    public var propertyAddress: com.google.protobuf.StringValue
      @JvmName("getPropertyAddress")
      get() = _builder.getPropertyAddress()
      @JvmName("setPropertyAddress")
      set(value) {
        _builder.setPropertyAddress(value)
      }
    public fun clearPropertyAddress() {
      _builder.clearPropertyAddress()
    }
    /**
     * @return Whether the propertyAddress field is set.
     */
    public fun hasPropertyAddress(): Boolean {
      return _builder.hasPropertyAddress()
    }

    public var listingUrl: com.google.protobuf.StringValue
      @JvmName("getListingUrl")
      get() = _builder.getListingUrl()
      @JvmName("setListingUrl")
      set(value) {
        _builder.setListingUrl(value)
      }
    public fun clearListingUrl() {
      _builder.clearListingUrl()
    }
    /**
     * @return Whether the listingUrl field is set.
     */
    public fun hasListingUrl(): Boolean {
      return _builder.hasListingUrl()
    }

    public var rfSecure: com.google.protobuf.StringValue
      @JvmName("getRfSecure")
      get() = _builder.getRfSecure()
      @JvmName("setRfSecure")
      set(value) {
        _builder.setRfSecure(value)
      }
    public fun clearRfSecure() {
      _builder.clearRfSecure()
    }
    /**
     * @return Whether the rfSecure field is set.
     */
    public fun hasRfSecure(): Boolean {
      return _builder.hasRfSecure()
    }
  }
}
