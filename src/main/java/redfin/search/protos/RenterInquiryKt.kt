/*
 * Wraps one RenterInquiry.Builder in a Kotlin DSL so a message can be filled in with property
 * syntax inside a lambda. Each property getter and setter forwards straight to the held builder,
 * so all state lives in that builder and the Dsl keeps none of its own. A caller goes through
 * _create, runs its mutations, then calls _build to get the immutable message. Wrapper-typed and
 * nested-message fields each get a clear function and a has flag, while the enum field gets only a
 * clear. The repeated tour-time field is reached through a DslList plus extension operators that
 * write back to the builder.
 */
package redfin.search.protos

object RenterInquiryKt {
  /**
   * The constructor and the builder field are both private, so a Dsl can only be made by _create
   * and only ever touches the builder handed to it there.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.RenterInquiry.Builder
  ) {
    /**
     * _create is internal yet PublishedApi so the public inline functions renterInquiry and copy
     * can call it from call sites outside this module; JvmSynthetic keeps it hidden from Java
     * callers.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.RenterInquiry.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns builder.build(), an immutable snapshot of the current field values; later edits
     * through this Dsl change the builder but not a message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.RenterInquiry = _builder.build()

     /**
      * The getter never yields null: when loginId is unset, the builder returns the default
      * StringValue instance, so check hasLoginId first to tell absent from present.
      */
     var loginId: com.google.protobuf.StringValue
      @JvmName("getLoginId")
      get() = _builder.getLoginId()
      @JvmName("setLoginId")
      set(value) {
        _builder.setLoginId(value)
      }
    /**
     * Clearing resets presence, so afterwards hasLoginId is false and the getter falls back to the
     * default instance.
     */
    fun clearLoginId() {
      _builder.clearLoginId()
    }
    /**
     * @return Whether the loginId field is set.
     */
    val hasLoginId: kotlin.Boolean
      /**
       * Presence is tracked apart from content, so a field set to a default-valued wrapper still
       * reports true here.
       */
      @JvmName("hasLoginId")
      get() = _builder.hasLoginId()

     var rentalId: com.google.protobuf.StringValue
      @JvmName("getRentalId")
      get() = _builder.getRentalId()
      @JvmName("setRentalId")
      set(value) {
        _builder.setRentalId(value)
      }
    fun clearRentalId() {
      _builder.clearRentalId()
    }
    /**
     * @return Whether the rentalId field is set.
     */
    val hasRentalId: kotlin.Boolean
      @JvmName("hasRentalId")
      get() = _builder.hasRentalId()

     /**
      * Int64Value wraps the id so zero and absent differ: after propertyId = Int64Value.of(0),
      * hasPropertyId is true and the value is 0, while an unset field also reads 0 but reports
      * false.
      */
     var propertyId: com.google.protobuf.Int64Value
      @JvmName("getPropertyId")
      get() = _builder.getPropertyId()
      @JvmName("setPropertyId")
      set(value) {
        _builder.setPropertyId(value)
      }
    fun clearPropertyId() {
      _builder.clearPropertyId()
    }
    /**
     * @return Whether the propertyId field is set.
     */
    val hasPropertyId: kotlin.Boolean
      @JvmName("hasPropertyId")
      get() = _builder.hasPropertyId()

     var listingUrl: com.google.protobuf.StringValue
      @JvmName("getListingUrl")
      get() = _builder.getListingUrl()
      @JvmName("setListingUrl")
      set(value) {
        _builder.setListingUrl(value)
      }
    fun clearListingUrl() {
      _builder.clearListingUrl()
    }
    /**
     * @return Whether the listingUrl field is set.
     */
    val hasListingUrl: kotlin.Boolean
      @JvmName("hasListingUrl")
      get() = _builder.hasListingUrl()

     /**
      * The setter stores the whole nested message; to change one inner field, read it, call
      * toBuilder on it, edit that, and assign the built result back, since the getter returns an
      * immutable message.
      */
     var rentalMediaBrowserInfo: redfin.search.protos.RentalMediaBrowserInfo
      @JvmName("getRentalMediaBrowserInfo")
      get() = _builder.getRentalMediaBrowserInfo()
      @JvmName("setRentalMediaBrowserInfo")
      set(value) {
        _builder.setRentalMediaBrowserInfo(value)
      }
    fun clearRentalMediaBrowserInfo() {
      _builder.clearRentalMediaBrowserInfo()
    }
    /**
     * @return Whether the rentalMediaBrowserInfo field is set.
     */
    val hasRentalMediaBrowserInfo: kotlin.Boolean
      @JvmName("hasRentalMediaBrowserInfo")
      get() = _builder.hasRentalMediaBrowserInfo()

     var formattedStreetLine: com.google.protobuf.StringValue
      @JvmName("getFormattedStreetLine")
      get() = _builder.getFormattedStreetLine()
      @JvmName("setFormattedStreetLine")
      set(value) {
        _builder.setFormattedStreetLine(value)
      }
    fun clearFormattedStreetLine() {
      _builder.clearFormattedStreetLine()
    }
    /**
     * @return Whether the formattedStreetLine field is set.
     */
    val hasFormattedStreetLine: kotlin.Boolean
      @JvmName("hasFormattedStreetLine")
      get() = _builder.hasFormattedStreetLine()

     /**
      * Counts such as bedrooms, fullBaths, halfBaths and sqft are Int32Value wrappers with no
      * range or sign check here; a zero or negative count is stored as given, and only the
      * matching has flag tells an unset count from 0.
      */
     var bedrooms: com.google.protobuf.Int32Value
      @JvmName("getBedrooms")
      get() = _builder.getBedrooms()
      @JvmName("setBedrooms")
      set(value) {
        _builder.setBedrooms(value)
      }
    fun clearBedrooms() {
      _builder.clearBedrooms()
    }
    /**
     * @return Whether the bedrooms field is set.
     */
    val hasBedrooms: kotlin.Boolean
      @JvmName("hasBedrooms")
      get() = _builder.hasBedrooms()

     var fullBaths: com.google.protobuf.Int32Value
      @JvmName("getFullBaths")
      get() = _builder.getFullBaths()
      @JvmName("setFullBaths")
      set(value) {
        _builder.setFullBaths(value)
      }
    fun clearFullBaths() {
      _builder.clearFullBaths()
    }
    /**
     * @return Whether the fullBaths field is set.
     */
    val hasFullBaths: kotlin.Boolean
      @JvmName("hasFullBaths")
      get() = _builder.hasFullBaths()

     var halfBaths: com.google.protobuf.Int32Value
      @JvmName("getHalfBaths")
      get() = _builder.getHalfBaths()
      @JvmName("setHalfBaths")
      set(value) {
        _builder.setHalfBaths(value)
      }
    fun clearHalfBaths() {
      _builder.clearHalfBaths()
    }
    /**
     * @return Whether the halfBaths field is set.
     */
    val hasHalfBaths: kotlin.Boolean
      @JvmName("hasHalfBaths")
      get() = _builder.hasHalfBaths()

     var sqft: com.google.protobuf.Int32Value
      @JvmName("getSqft")
      get() = _builder.getSqft()
      @JvmName("setSqft")
      set(value) {
        _builder.setSqft(value)
      }
    fun clearSqft() {
      _builder.clearSqft()
    }
    /**
     * @return Whether the sqft field is set.
     */
    val hasSqft: kotlin.Boolean
      @JvmName("hasSqft")
      get() = _builder.hasSqft()

     /**
      * The field itself is named hasApplication, so this property returns the BoolValue content
      * and the presence check is hasHasApplication; hasApplication.value on an unset field reads
      * false, the same as an explicit false.
      */
     var hasApplication: com.google.protobuf.BoolValue
      @JvmName("getHasApplication")
      get() = _builder.getHasApplication()
      @JvmName("setHasApplication")
      set(value) {
        _builder.setHasApplication(value)
      }
    fun clearHasApplication() {
      _builder.clearHasApplication()
    }
    /**
     * @return Whether the hasApplication field is set.
     */
    val hasHasApplication: kotlin.Boolean
      @JvmName("hasHasApplication")
      get() = _builder.hasHasApplication()

     var applicationUrl: com.google.protobuf.StringValue
      @JvmName("getApplicationUrl")
      get() = _builder.getApplicationUrl()
      @JvmName("setApplicationUrl")
      set(value) {
        _builder.setApplicationUrl(value)
      }
    fun clearApplicationUrl() {
      _builder.clearApplicationUrl()
    }
    /**
     * @return Whether the applicationUrl field is set.
     */
    val hasApplicationUrl: kotlin.Boolean
      @JvmName("hasApplicationUrl")
      get() = _builder.hasApplicationUrl()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class LatestScheduledTourTimeProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Each read wraps the builder's current list in a new DslList, so the property has no setter
      * and the list changes only through the extension functions below, which write to _builder
      * rather than the receiver; the proxy type argument limits those extensions to this field.
      */
     val latestScheduledTourTime: com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, LatestScheduledTourTimeProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getLatestScheduledTourTimeList()
      )
    /**
     * @param value The latestScheduledTourTime to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addLatestScheduledTourTime")
    fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, LatestScheduledTourTimeProxy>.add(value: com.google.protobuf.StringValue) {
      // Appends one entry at the end of the builder's list, so tour times keep the order in which
      // they were added.
      _builder.addLatestScheduledTourTime(value)
    }
    /**
     * @param value The latestScheduledTourTime to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignLatestScheduledTourTime")
    inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, LatestScheduledTourTimeProxy>.plusAssign(value: com.google.protobuf.StringValue) {
      // Lets a block write latestScheduledTourTime += value; being inline, it expands to a call of
      // add at the call site.
      add(value)
    }
    /**
     * @param values The latestScheduledTourTime to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllLatestScheduledTourTime")
    fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, LatestScheduledTourTimeProxy>.addAll(values: kotlin.collections.Iterable<com.google.protobuf.StringValue>) {
      // Appends every element of values in iteration order; an empty iterable leaves the list
      // unchanged.
      _builder.addAllLatestScheduledTourTime(values)
    }
    /**
     * @param values The latestScheduledTourTime to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllLatestScheduledTourTime")
    inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, LatestScheduledTourTimeProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.protobuf.StringValue>) {
      // This Iterable overload makes += with a collection add each element rather than treating
      // the collection as one entry.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The latestScheduledTourTime to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setLatestScheduledTourTime")
    operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, LatestScheduledTourTimeProxy>.set(index: kotlin.Int, value: com.google.protobuf.StringValue) {
      // Replaces the entry at index without changing the size; index must lie in 0 until the
      // current size, so on a list of 2 entries index 2 throws IndexOutOfBoundsException instead
      // of appending.
      _builder.setLatestScheduledTourTime(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearLatestScheduledTourTime")
    fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, LatestScheduledTourTimeProxy>.clear() {
      // Empties the builder's list; read latestScheduledTourTime again afterwards to see the
      // cleared state.
      _builder.clearLatestScheduledTourTime()
    }


     var moveInDate: com.google.protobuf.StringValue
      @JvmName("getMoveInDate")
      get() = _builder.getMoveInDate()
      @JvmName("setMoveInDate")
      set(value) {
        _builder.setMoveInDate(value)
      }
    fun clearMoveInDate() {
      _builder.clearMoveInDate()
    }
    /**
     * @return Whether the moveInDate field is set.
     */
    val hasMoveInDate: kotlin.Boolean
      @JvmName("hasMoveInDate")
      get() = _builder.hasMoveInDate()

     var message: com.google.protobuf.StringValue
      @JvmName("getMessage")
      get() = _builder.getMessage()
      @JvmName("setMessage")
      set(value) {
        _builder.setMessage(value)
      }
    fun clearMessage() {
      _builder.clearMessage()
    }
    /**
     * @return Whether the message field is set.
     */
    val hasMessage: kotlin.Boolean
      @JvmName("hasMessage")
      get() = _builder.hasMessage()

     /**
      * The enum field has no has flag, so an unset value and its zero-numbered constant look the
      * same; clearInquiryType returns it to that zero-numbered constant.
      */
     var inquiryType: redfin.search.protos.InquiryType
      @JvmName("getInquiryType")
      get() = _builder.getInquiryType()
      @JvmName("setInquiryType")
      set(value) {
        _builder.setInquiryType(value)
      }
    fun clearInquiryType() {
      _builder.clearInquiryType()
    }

     var rentalHeroUrl: com.google.protobuf.StringValue
      @JvmName("getRentalHeroUrl")
      get() = _builder.getRentalHeroUrl()
      @JvmName("setRentalHeroUrl")
      set(value) {
        _builder.setRentalHeroUrl(value)
      }
    fun clearRentalHeroUrl() {
      _builder.clearRentalHeroUrl()
    }
    /**
     * @return Whether the rentalHeroUrl field is set.
     */
    val hasRentalHeroUrl: kotlin.Boolean
      @JvmName("hasRentalHeroUrl")
      get() = _builder.hasRentalHeroUrl()

     /**
      * Dates here, like moveInDate and inquirySubmittedDate, are plain StringValue text; no format
      * is parsed or checked in this class.
      */
     var tourDateRequested: com.google.protobuf.StringValue
      @JvmName("getTourDateRequested")
      get() = _builder.getTourDateRequested()
      @JvmName("setTourDateRequested")
      set(value) {
        _builder.setTourDateRequested(value)
      }
    fun clearTourDateRequested() {
      _builder.clearTourDateRequested()
    }
    /**
     * @return Whether the tourDateRequested field is set.
     */
    val hasTourDateRequested: kotlin.Boolean
      @JvmName("hasTourDateRequested")
      get() = _builder.hasTourDateRequested()

     var inquirySubmittedDate: com.google.protobuf.StringValue
      @JvmName("getInquirySubmittedDate")
      get() = _builder.getInquirySubmittedDate()
      @JvmName("setInquirySubmittedDate")
      set(value) {
        _builder.setInquirySubmittedDate(value)
      }
    fun clearInquirySubmittedDate() {
      _builder.clearInquirySubmittedDate()
    }
    /**
     * @return Whether the inquirySubmittedDate field is set.
     */
    val hasInquirySubmittedDate: kotlin.Boolean
      @JvmName("hasInquirySubmittedDate")
      get() = _builder.hasInquirySubmittedDate()

  }
}
