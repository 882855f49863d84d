/*
 * Lets a Kotlin block set the rentalId, sourceLastUpdated, newStatus, newPrice, feedSource and
 * mlsId fields of a RentalHistory message through the one RentalHistory.Builder held by Dsl. Every
 * property reads and writes that builder directly, and _build at the end produces the message.
 * Each field has a message type, either a wrapper or a Timestamp. That is why each comes with has
 * and clear functions, which tell an unset field apart from one holding a default value.
 */
package redfin.search.protos

public object RentalHistoryKt {
  @kotlin.OptIn(
    com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class
  )
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.RentalHistory.Builder
  ) {
    /**
     * _create is the only way to get a Dsl, because the constructor is private.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.RentalHistory.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.RentalHistory = _builder.build()

    /**
     * Held in a StringValue rather than a plain string, so an empty id and an absent id can be
     * told apart through hasRentalId.
     */
    public var rentalId: com.google.protobuf.StringValue
      @JvmName("getRentalId")
      get() = _builder.getRentalId()
      @JvmName("setRentalId")
      set(value) {
        _builder.setRentalId(value)
      }
     /**
      * After clearing, the getter returns the default StringValue and hasRentalId becomes false.
      */
     public fun clearRentalId() {
      _builder.clearRentalId()
    }
    /**
     * @return Whether the rentalId field is set.
     */
    public fun hasRentalId(): kotlin.Boolean {
      return _builder.hasRentalId()
    }

    /**
     * When unset, reading this yields the default Timestamp at seconds 0. hasSourceLastUpdated
     * tells that apart from a real time.
     */
    public var sourceLastUpdated: com.google.protobuf.Timestamp
      @JvmName("getSourceLastUpdated")
      get() = _builder.getSourceLastUpdated()
      @JvmName("setSourceLastUpdated")
      set(value) {
        _builder.setSourceLastUpdated(value)
      }
     public fun clearSourceLastUpdated() {
      _builder.clearSourceLastUpdated()
    }
    /**
     * @return Whether the sourceLastUpdated field is set.
     */
    public fun hasSourceLastUpdated(): kotlin.Boolean {
      return _builder.hasSourceLastUpdated()
    }

    public var newStatus: com.google.protobuf.StringValue
      @JvmName("getNewStatus")
      get() = _builder.getNewStatus()
      @JvmName("setNewStatus")
      set(value) {
        _builder.setNewStatus(value)
      }
     public fun clearNewStatus() {
      _builder.clearNewStatus()
    }
    /**
     * @return Whether the newStatus field is set.
     */
    public fun hasNewStatus(): kotlin.Boolean {
      return _builder.hasNewStatus()
    }

    /**
     * Example: if newPrice is never set, the getter still returns an Int32Value whose value is 0.
     * Check hasNewPrice before treating 0 as a real price.
     */
    public var newPrice: com.google.protobuf.Int32Value
      @JvmName("getNewPrice")
      get() = _builder.getNewPrice()
      @JvmName("setNewPrice")
      set(value) {
        _builder.setNewPrice(value)
      }
     public fun clearNewPrice() {
      _builder.clearNewPrice()
    }
    /**
     * @return Whether the newPrice field is set.
     */
    public fun hasNewPrice(): kotlin.Boolean {
      return _builder.hasNewPrice()
    }

    public var feedSource: com.google.protobuf.StringValue
      @JvmName("getFeedSource")
      get() = _builder.getFeedSource()
      @JvmName("setFeedSource")
      set(value) {
        _builder.setFeedSource(value)
      }
     public fun clearFeedSource() {
      _builder.clearFeedSource()
    }
    /**
     * @return Whether the feedSource field is set.
     */
    public fun hasFeedSource(): kotlin.Boolean {
      return _builder.hasFeedSource()
    }

    public var mlsId: com.google.protobuf.StringValue
      @JvmName("getMlsId")
      get() = _builder.getMlsId()
      @JvmName("setMlsId")
      set(value) {
        _builder.setMlsId(value)
      }
     public fun clearMlsId() {
      _builder.clearMlsId()
    }
    /**
     * @return Whether the mlsId field is set.
     */
    public fun hasMlsId(): kotlin.Boolean {
      return _builder.hasMlsId()
    }
  }
}
