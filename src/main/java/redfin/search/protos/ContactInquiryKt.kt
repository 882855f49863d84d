/*
 * Lets Kotlin code fill in a ContactInquiry message through a builder-style wrapper. A Dsl
 * instance holds one ContactInquiry.Builder, and every property, has/clear function and list
 * extension reads or writes that builder directly, so the wrapper keeps no state of its own. A
 * caller gets the wrapper from _create, sets fields on it, and then calls _build to turn the
 * builder into an immutable message; only changes made before _build appear in that message.
 * Single fields are protobuf wrapper messages with presence tracking, and the three repeated
 * fields are DslList views whose mutating extensions are bound to a field-specific proxy type.
 */
package redfin.search.protos

/**
 * Holder object for the nested Dsl class; it has no members of its own.
 */
object ContactInquiryKt {
  /**
   * ProtoDslMarker is a DslMarker, so inside nested builder lambdas the compiler blocks implicit
   * calls to an outer Dsl receiver, which keeps an assignment from landing on the wrong message.
   * Because the constructor is private, instances come only from _create.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.ContactInquiry.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.ContactInquiry.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds a message from the shared builder. Later changes through this Dsl alter the builder
     * but not a message that was already returned, because protobuf messages are immutable.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.ContactInquiry = _builder.build()

    /**
     * Reading returns the builder's current StringValue. If the field was never set, the getter
     * returns the default instance rather than null, so hasLoginId is the way to tell an absent
     * field from an empty string. Assigning replaces the whole wrapper message.
     */
    var loginId: com.google.protobuf.StringValue
      @JvmName("getLoginId")
      get() = _builder.getLoginId()
      @JvmName("setLoginId")
      set(value) {
        _builder.setLoginId(value)
      }
    /**
     * After this call hasLoginId returns false and the getter falls back to the default
     * StringValue.
     */
    fun clearLoginId() {
        _builder.clearLoginId()
      }
    /**
     * @return Whether the loginId field is set.
     */
    fun hasLoginId(): kotlin.Boolean {
      return _builder.hasLoginId()
    }

    /**
     * This is a wrapper message, which gives three states. If it is assigned a BoolValue holding
     * false, hasHasPreviousInquiry returns true. After clearHasPreviousInquiry,
     * hasHasPreviousInquiry returns false, yet the getter's value also reads false.
     */
    var hasPreviousInquiry: com.google.protobuf.BoolValue
      @JvmName("getHasPreviousInquiry")
      get() = _builder.getHasPreviousInquiry()
      @JvmName("setHasPreviousInquiry")
      set(value) {
        _builder.setHasPreviousInquiry(value)
      }
    fun clearHasPreviousInquiry() {
        _builder.clearHasPreviousInquiry()
      }
    /**
     * @return Whether the hasPreviousInquiry field is set.
     */
    fun hasHasPreviousInquiry(): kotlin.Boolean {
      return _builder.hasHasPreviousInquiry()
    }

    /**
     * Uses the same get/set/clear/has forwarding as loginId. No check is made here, so any string,
     * including an empty one, is stored as given.
     */
    var firstName: com.google.protobuf.StringValue
      @JvmName("getFirstName")
      get() = _builder.getFirstName()
      @JvmName("setFirstName")
      set(value) {
        _builder.setFirstName(value)
      }
    fun clearFirstName() {
        _builder.clearFirstName()
      }
    /**
     * @return Whether the firstName field is set.
     */
    fun hasFirstName(): kotlin.Boolean {
      return _builder.hasFirstName()
    }

    var lastName: com.google.protobuf.StringValue
      @JvmName("getLastName")
      get() = _builder.getLastName()
      @JvmName("setLastName")
      set(value) {
        _builder.setLastName(value)
      }
    fun clearLastName() {
        _builder.clearLastName()
      }
    /**
     * @return Whether the lastName field is set.
     */
    fun hasLastName(): kotlin.Boolean {
      return _builder.hasLastName()
    }

    /**
     * The email text is not validated at this layer. Whatever StringValue is assigned goes
     * straight to the builder.
     */
    var email: com.google.protobuf.StringValue
      @JvmName("getEmail")
      get() = _builder.getEmail()
      @JvmName("setEmail")
      set(value) {
        _builder.setEmail(value)
      }
    fun clearEmail() {
        _builder.clearEmail()
      }
    /**
     * @return Whether the email field is set.
     */
    fun hasEmail(): kotlin.Boolean {
      return _builder.hasEmail()
    }

    var phone: com.google.protobuf.StringValue
      @JvmName("getPhone")
      get() = _builder.getPhone()
      @JvmName("setPhone")
      set(value) {
        _builder.setPhone(value)
      }
    fun clearPhone() {
        _builder.clearPhone()
      }
    /**
     * @return Whether the phone field is set.
     */
    fun hasPhone(): kotlin.Boolean {
      return _builder.hasPhone()
    }

    /**
     * The address is kept as free text in a StringValue. The DSL does not parse it.
     */
    var ipAddress: com.google.protobuf.StringValue
      @JvmName("getIpAddress")
      get() = _builder.getIpAddress()
      @JvmName("setIpAddress")
      set(value) {
        _builder.setIpAddress(value)
      }
    fun clearIpAddress() {
        _builder.clearIpAddress()
      }
    /**
     * @return Whether the ipAddress field is set.
     */
    fun hasIpAddress(): kotlin.Boolean {
      return _builder.hasIpAddress()
    }

    var source: com.google.protobuf.StringValue
      @JvmName("getSource")
      get() = _builder.getSource()
      @JvmName("setSource")
      set(value) {
        _builder.setSource(value)
      }
    fun clearSource() {
        _builder.clearSource()
      }
    /**
     * @return Whether the source field is set.
     */
    fun hasSource(): kotlin.Boolean {
      return _builder.hasSource()
    }

    var browserId: com.google.protobuf.StringValue
      @JvmName("getBrowserId")
      get() = _builder.getBrowserId()
      @JvmName("setBrowserId")
      set(value) {
        _builder.setBrowserId(value)
      }
    fun clearBrowserId() {
        _builder.clearBrowserId()
      }
    /**
     * @return Whether the browserId field is set.
     */
    fun hasBrowserId(): kotlin.Boolean {
      return _builder.hasBrowserId()
    }

    var platform: com.google.protobuf.StringValue
      @JvmName("getPlatform")
      get() = _builder.getPlatform()
      @JvmName("setPlatform")
      set(value) {
        _builder.setPlatform(value)
      }
    fun clearPlatform() {
        _builder.clearPlatform()
      }
    /**
     * @return Whether the platform field is set.
     */
    fun hasPlatform(): kotlin.Boolean {
      return _builder.hasPlatform()
    }

    /**
     * The move-in date is plain text here. No date format is enforced before it reaches the
     * builder.
     */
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
    fun hasMoveInDate(): kotlin.Boolean {
      return _builder.hasMoveInDate()
    }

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
    fun hasMessage(): kotlin.Boolean {
      return _builder.hasMessage()
    }

    /**
     * Like the other BoolValue fields, this can be unset, true or false. Reading only the value
     * cannot separate unset from false, so check hasApplicationRequested first.
     */
    var applicationRequested: com.google.protobuf.BoolValue
      @JvmName("getApplicationRequested")
      get() = _builder.getApplicationRequested()
      @JvmName("setApplicationRequested")
      set(value) {
        _builder.setApplicationRequested(value)
      }
    fun clearApplicationRequested() {
        _builder.clearApplicationRequested()
      }
    /**
     * @return Whether the applicationRequested field is set.
     */
    fun hasApplicationRequested(): kotlin.Boolean {
      return _builder.hasApplicationRequested()
    }

    /**
     * Has the same three-state presence as applicationRequested. Use hasTourRequested to tell
     * unset from an explicit false.
     */
    var tourRequested: com.google.protobuf.BoolValue
      @JvmName("getTourRequested")
      get() = _builder.getTourRequested()
      @JvmName("setTourRequested")
      set(value) {
        _builder.setTourRequested(value)
      }
    fun clearTourRequested() {
        _builder.clearTourRequested()
      }
    /**
     * @return Whether the tourRequested field is set.
     */
    fun hasTourRequested(): kotlin.Boolean {
      return _builder.hasTourRequested()
    }

    var rfSecure: com.google.protobuf.StringValue
      @JvmName("getRfSecure")
      get() = _builder.getRfSecure()
      @JvmName("setRfSecure")
      set(value) {
        _builder.setRfSecure(value)
      }
    fun clearRfSecure() {
        _builder.clearRfSecure()
      }
    /**
     * @return Whether the rfSecure field is set.
     */
    fun hasRfSecure(): kotlin.Boolean {
      return _builder.hasRfSecure()
    }

    /**
     * Each read wraps the builder's current list in a new DslList. DslList gives read-only List
     * access, so the extension functions below are the only way to change this field through the
     * DSL. The proxy type argument ties those extensions to this one field.
     */
    public val nearbyRentalPropertyIds: com.google.protobuf.kotlin.DslList<com.google.protobuf.UInt64Value, NearbyRentalPropertyIdsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getNearbyRentalPropertyIdsList()
      )
    /**
     * @param value The nearbyRentalPropertyIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addNearbyRentalPropertyIds")
    fun com.google.protobuf.kotlin.DslList<com.google.protobuf.UInt64Value, NearbyRentalPropertyIdsProxy>.add(value: com.google.protobuf.UInt64Value) {
      // Appends one element to the end of the repeated field in the builder.
      _builder.addNearbyRentalPropertyIds(value)
    }
    /**
     * @param value The nearbyRentalPropertyIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignNearbyRentalPropertyIds")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.UInt64Value, NearbyRentalPropertyIdsProxy>.plusAssign(value: com.google.protobuf.UInt64Value) {
      // Makes `nearbyRentalPropertyIds += id` compile to the single-element add. The function is
      // inline, and the warning is suppressed, because its body is just one call.
      add(value)
    }
    /**
     * @param values The nearbyRentalPropertyIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllNearbyRentalPropertyIds")
    fun com.google.protobuf.kotlin.DslList<com.google.protobuf.UInt64Value, NearbyRentalPropertyIdsProxy>.addAll(values: kotlin.collections.Iterable<com.google.protobuf.UInt64Value>) {
      // Appends every element of values in iteration order. An empty iterable leaves the field
      // unchanged.
      _builder.addAllNearbyRentalPropertyIds(values)
    }
    /**
     * @param values The nearbyRentalPropertyIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllNearbyRentalPropertyIds")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.UInt64Value, NearbyRentalPropertyIdsProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.protobuf.UInt64Value>) {
      // This overload is chosen when the right side of += is an Iterable. For example, `+=
      // listOf(a, b)` appends a and then b, so the list grows by two.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The nearbyRentalPropertyIds to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setNearbyRentalPropertyIds")
    operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.UInt64Value, NearbyRentalPropertyIdsProxy>.set(index: kotlin.Int, value: com.google.protobuf.UInt64Value) {
      // Replaces the element at index in place and never grows the list. For a two-element list
      // only indexes 0 and 1 are valid, and the builder throws for any other index.
      _builder.setNearbyRentalPropertyIds(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearNearbyRentalPropertyIds")
    fun com.google.protobuf.kotlin.DslList<com.google.protobuf.UInt64Value, NearbyRentalPropertyIdsProxy>.clear() {
      // Removes every element of the field, not just one entry. Afterwards the property reads as
      // an empty list.
      _builder.clearNearbyRentalPropertyIds()
    }

    /**
     * Each element is a whole SearchLinkSection message. The proxy type keeps these extensions
     * separate from those of the other repeated fields.
     */
    public val nearbySearchLinkSections: com.google.protobuf.kotlin.DslList<redfin.search.protos.SearchLinkSection, NearbySearchLinkSectionsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getNearbySearchLinkSectionsList()
      )
    /**
     * @param value The nearbySearchLinkSections to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addNearbySearchLinkSections")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SearchLinkSection, NearbySearchLinkSectionsProxy>.add(value: redfin.search.protos.SearchLinkSection) {
      // Appends one section after any sections already present.
      _builder.addNearbySearchLinkSections(value)
    }
    /**
     * @param value The nearbySearchLinkSections to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignNearbySearchLinkSections")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SearchLinkSection, NearbySearchLinkSectionsProxy>.plusAssign(value: redfin.search.protos.SearchLinkSection) {
      add(value)
    }
    /**
     * @param values The nearbySearchLinkSections to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllNearbySearchLinkSections")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SearchLinkSection, NearbySearchLinkSectionsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.SearchLinkSection>) {
      // Appends all given sections in iteration order.
      _builder.addAllNearbySearchLinkSections(values)
    }
    /**
     * @param values The nearbySearchLinkSections to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllNearbySearchLinkSections")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SearchLinkSection, NearbySearchLinkSectionsProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.SearchLinkSection>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The nearbySearchLinkSections to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setNearbySearchLinkSections")
    operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SearchLinkSection, NearbySearchLinkSectionsProxy>.set(index: kotlin.Int, value: redfin.search.protos.SearchLinkSection) {
      // Overwrites the section at index; the index must be below the current size.
      _builder.setNearbySearchLinkSections(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearNearbySearchLinkSections")
    fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SearchLinkSection, NearbySearchLinkSectionsProxy>.clear() {
      // Empties the whole sections list.
      _builder.clearNearbySearchLinkSections()
    }

    /**
     * The tour time is stored as text in a StringValue, with no parsing or ordering check here.
     */
    var tourDateTime: com.google.protobuf.StringValue
      @JvmName("getTourDateTime")
      get() = _builder.getTourDateTime()
      @JvmName("setTourDateTime")
      set(value) {
        _builder.setTourDateTime(value)
      }
    fun clearTourDateTime() {
        _builder.clearTourDateTime()
      }
    /**
     * @return Whether the tourDateTime field is set.
     */
    fun hasTourDateTime(): kotlin.Boolean {
      return _builder.hasTourDateTime()
    }

    /**
     * Each requested date is its own StringValue message in the list. As with the other repeated
     * fields, changes go through the extensions bound to TourDatesRequestedProxy.
     */
    public val tourDatesRequested: com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, TourDatesRequestedProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTourDatesRequestedList()
      )
    /**
     * @param value The tourDatesRequested to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addTourDatesRequested")
    fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, TourDatesRequestedProxy>.add(value: com.google.protobuf.StringValue) {
      // Adds one date at the end. Duplicates are not filtered, so adding the same date twice
      // stores two entries.
      _builder.addTourDatesRequested(value)
    }
    /**
     * @param value The tourDatesRequested to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignTourDatesRequested")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, TourDatesRequestedProxy>.plusAssign(value: com.google.protobuf.StringValue) {
      add(value)
    }
    /**
     * @param values The tourDatesRequested to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllTourDatesRequested")
    fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, TourDatesRequestedProxy>.addAll(values: kotlin.collections.Iterable<com.google.protobuf.StringValue>) {
      // Appends the given dates in order. An empty iterable changes nothing.
      _builder.addAllTourDatesRequested(values)
    }
    /**
     * @param values The tourDatesRequested to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllTourDatesRequested")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, TourDatesRequestedProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.protobuf.StringValue>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The tourDatesRequested to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setTourDatesRequested")
    operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, TourDatesRequestedProxy>.set(index: kotlin.Int, value: com.google.protobuf.StringValue) {
      // Replaces the date at index without changing the list size.
      _builder.setTourDatesRequested(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearTourDatesRequested")
    fun com.google.protobuf.kotlin.DslList<com.google.protobuf.StringValue, TourDatesRequestedProxy>.clear() {
      // Removes all requested dates at once.
      _builder.clearTourDatesRequested()
    }

    /**
     * Has the same forwarding and presence rules as the other StringValue fields. hasCampaignId
     * tells unset from empty.
     */
    var campaignId: com.google.protobuf.StringValue
      @JvmName("getCampaignId")
      get() = _builder.getCampaignId()
      @JvmName("setCampaignId")
      set(value) {
        _builder.setCampaignId(value)
      }
    fun clearCampaignId() {
        _builder.clearCampaignId()
      }
    /**
     * @return Whether the campaignId field is set.
     */
    fun hasCampaignId(): kotlin.Boolean {
      return _builder.hasCampaignId()
    }

    var modelId: com.google.protobuf.StringValue
      @JvmName("getModelId")
      get() = _builder.getModelId()
      @JvmName("setModelId")
      set(value) {
        _builder.setModelId(value)
      }
    fun clearModelId() {
        _builder.clearModelId()
      }
    /**
     * @return Whether the modelId field is set.
     */
    fun hasModelId(): kotlin.Boolean {
      return _builder.hasModelId()
    }

    /**
     * Kotlin would normally name a property called isTest with getter isTest() and setter
     * setTest(). The JvmName annotations force getIsTest and setIsTest, so Java sees the same
     * names as the builder.
     */
    var isTest: com.google.protobuf.BoolValue
      @JvmName("getIsTest")
      get() = _builder.getIsTest()
      @JvmName("setIsTest")
      set(value) {
        _builder.setIsTest(value)
      }
    fun clearIsTest() {
        _builder.clearIsTest()
      }
    /**
     * @return Whether the isTest field is set.
     */
    fun hasIsTest(): kotlin.Boolean {
      return _builder.hasIsTest()
    }
    /**
     * There is no factory here and the constructor is private, so the class is not instantiated.
     * It exists only as the second type argument of DslList, so that the add, set and clear
     * extensions resolve per field.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class NearbyRentalPropertyIdsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * Type tag that binds the SearchLinkSection list extensions to nearbySearchLinkSections.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class NearbySearchLinkSectionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * Type tag for tourDatesRequested. It keeps that field's StringValue list extensions from
     * applying to any other list.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class TourDatesRequestedProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
