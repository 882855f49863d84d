package redfin.search.protos

/**
 * Marks the DSL scope so that, inside a nested builder block, members of an outer receiver are not
 * picked up implicitly.
 */
@com.google.protobuf.kotlin.ProtoDslMarker
public object RentalTourKt {
  /**
   * Mutable view over one RentalTour.Builder. Every property and function writes straight through
   * to that builder, so edits show up in the message _build returns. The opt-in covers library
   * APIs used below, such as the DslList constructor and DslProxy.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.RentalTour.Builder
  ) {
    /**
     * The constructor is private, so a Dsl only exists around a builder handed to _create.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.RentalTour.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from the wrapped builder without resetting it, so any later edit through this Dsl
     * changes the same builder.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.RentalTour = _builder.build()

    /**
     * <pre>
     * Preferred show date
     * </pre>
     */
    public var date: com.google.protobuf.StringValue
      /**
       * Reading an unset wrapper field gives the default StringValue instance, not null. Use
       * hasDate() or dateOrNull to tell unset apart from a set value. JvmName pins the
       * Java-visible accessor names to getDate and setDate.
       */
      @JvmName("getDate")
      get() = _builder.getDate()
      @JvmName("setDate")
      set(value) {
        _builder.setDate(value)
      }
    /**
     * <pre>
     * Preferred show date
     * </pre>
     */
    public fun clearDate() {
      // After this, hasDate() returns false and the getter falls back to the default instance.
      _builder.clearDate()
    }
    /**
     * <pre>
     * Preferred show date
     * </pre>
     *
     * @return Whether the date field is set.
     */
    public fun hasDate(): Boolean {
      return _builder.hasDate()
    }

    /**
     * <pre>
     * Preferred show time
     * </pre>
     */
    public var time: com.google.protobuf.StringValue
      /**
       * Same presence rules as date: check hasTime() or use timeOrNull before trusting the value.
       */
      @JvmName("getTime")
      get() = _builder.getTime()
      @JvmName("setTime")
      set(value) {
        _builder.setTime(value)
      }
    /**
     * <pre>
     * Preferred show time
     * </pre>
     */
    public fun clearTime() {
      _builder.clearTime()
    }
    /**
     * <pre>
     * Preferred show time
     * </pre>
     *
     * @return Whether the time field is set.
     */
    public fun hasTime(): Boolean {
      return _builder.hasTime()
    }

    /**
     * <pre>
     * type of show tour
     * </pre>
     */
    public var type: redfin.search.protos.RentalTourType
      /**
       * An enum without presence: there is no hasType, and an unset field reads as the enum value
       * numbered zero.
       */
      @JvmName("getType")
      get() = _builder.getType()
      @JvmName("setType")
      set(value) {
        _builder.setType(value)
      }
    /**
     * <pre>
     * type of show tour
     * </pre>
     */
    public fun clearType() {
      // Resets type to the zero-numbered enum value, which cannot be told apart from setting that
      // value explicitly.
      _builder.clearType()
    }

    /**
     * Unset reads as the default StringValue; check hasEmail() or use emailOrNull.
     */
    public var email: com.google.protobuf.StringValue
      @JvmName("getEmail")
      get() = _builder.getEmail()
      @JvmName("setEmail")
      set(value) {
        _builder.setEmail(value)
      }
    public fun clearEmail() {
      _builder.clearEmail()
    }
    /**
     * @return Whether the email field is set.
     */
    public fun hasEmail(): Boolean {
      return _builder.hasEmail()
    }

    /**
     * Unset reads as the default StringValue; check hasPhone() or use phoneOrNull.
     */
    public var phone: com.google.protobuf.StringValue
      @JvmName("getPhone")
      get() = _builder.getPhone()
      @JvmName("setPhone")
      set(value) {
        _builder.setPhone(value)
      }
    public fun clearPhone() {
      _builder.clearPhone()
    }
    /**
     * @return Whether the phone field is set.
     */
    public fun hasPhone(): Boolean {
      return _builder.hasPhone()
    }

    public var firstName: com.google.protobuf.StringValue
      @JvmName("getFirstName")
      get() = _builder.getFirstName()
      @JvmName("setFirstName")
      set(value) {
        _builder.setFirstName(value)
      }
    public fun clearFirstName() {
      _builder.clearFirstName()
    }
    /**
     * @return Whether the firstName field is set.
     */
    public fun hasFirstName(): Boolean {
      return _builder.hasFirstName()
    }

    public var lastName: com.google.protobuf.StringValue
      @JvmName("getLastName")
      get() = _builder.getLastName()
      @JvmName("setLastName")
      set(value) {
        _builder.setLastName(value)
      }
    public fun clearLastName() {
      _builder.clearLastName()
    }
    /**
     * @return Whether the lastName field is set.
     */
    public fun hasLastName(): Boolean {
      return _builder.hasLastName()
    }

    /**
     * <pre>
     * move in date
     * </pre>
     */
    public var moveInDate: com.google.protobuf.StringValue
      @JvmName("getMoveInDate")
      get() = _builder.getMoveInDate()
      @JvmName("setMoveInDate")
      set(value) {
        _builder.setMoveInDate(value)
      }
    /**
     * <pre>
     * move in date
     * </pre>
     */
    public fun clearMoveInDate() {
      _builder.clearMoveInDate()
    }
    /**
     * <pre>
     * move in date
     * </pre>
     *
     * @return Whether the moveInDate field is set.
     */
    public fun hasMoveInDate(): Boolean {
      return _builder.hasMoveInDate()
    }

    /**
     * <pre>
     * referrer id
     * </pre>
     */
    public var referrer: com.google.protobuf.StringValue
      @JvmName("getReferrer")
      get() = _builder.getReferrer()
      @JvmName("setReferrer")
      set(value) {
        _builder.setReferrer(value)
      }
    /**
     * <pre>
     * referrer id
     * </pre>
     */
    public fun clearReferrer() {
      _builder.clearReferrer()
    }
    /**
     * <pre>
     * referrer id
     * </pre>
     *
     * @return Whether the referrer field is set.
     */
    public fun hasReferrer(): Boolean {
      return _builder.hasReferrer()
    }

    /**
     * <pre>
     * preferred method of contact
     * </pre>
     */
    public var preferredMethod: com.google.protobuf.StringValue
      @JvmName("getPreferredMethod")
      get() = _builder.getPreferredMethod()
      @JvmName("setPreferredMethod")
      set(value) {
        _builder.setPreferredMethod(value)
      }
    /**
     * <pre>
     * preferred method of contact
     * </pre>
     */
    public fun clearPreferredMethod() {
      _builder.clearPreferredMethod()
    }
    /**
     * <pre>
     * preferred method of contact
     * </pre>
     *
     * @return Whether the preferredMethod field is set.
     */
    public fun hasPreferredMethod(): Boolean {
      return _builder.hasPreferredMethod()
    }

    /**
     * A plain Boolean without presence: unset and false read the same, and there is no
     * hasSmsOptIn.
     */
    public var smsOptIn: kotlin.Boolean
      @JvmName("getSmsOptIn")
      get() = _builder.getSmsOptIn()
      @JvmName("setSmsOptIn")
      set(value) {
        _builder.setSmsOptIn(value)
      }
    /**
     * Sets the field back to false, the same state as never setting it.
     */
    public fun clearSmsOptIn() {
      _builder.clearSmsOptIn()
    }

    /**
     * <pre>
     * source information
     * </pre>
     */
    public var source: com.google.protobuf.StringValue
      @JvmName("getSource")
      get() = _builder.getSource()
      @JvmName("setSource")
      set(value) {
        _builder.setSource(value)
      }
    /**
     * <pre>
     * source information
     * </pre>
     */
    public fun clearSource() {
      _builder.clearSource()
    }
    /**
     * <pre>
     * source information
     * </pre>
     *
     * @return Whether the source field is set.
     */
    public fun hasSource(): Boolean {
      return _builder.hasSource()
    }

    /**
     * <pre>
     * Rf-Secure value
     * </pre>
     */
    public var rfSecure: com.google.protobuf.StringValue
      @JvmName("getRfSecure")
      get() = _builder.getRfSecure()
      @JvmName("setRfSecure")
      set(value) {
        _builder.setRfSecure(value)
      }
    /**
     * <pre>
     * Rf-Secure value
     * </pre>
     */
    public fun clearRfSecure() {
      _builder.clearRfSecure()
    }
    /**
     * <pre>
     * Rf-Secure value
     * </pre>
     *
     * @return Whether the rfSecure field is set.
     */
    public fun hasRfSecure(): Boolean {
      return _builder.hasRfSecure()
    }

    /**
     * <pre>
     * Property IDs of nearby properties
     * </pre>
     */
    public val nearbyRentalPropertyIds: com.google.protobuf.kotlin.DslList<com.google.protobuf.UInt64Value, NearbyRentalPropertyIdsProxy>
      /**
       * Each access returns a fresh wrapper over the builder's current list. Change it only
       * through the extension functions below, which write to the builder.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getNearbyRentalPropertyIdsList()
      )
    /**
     * <pre>
     * Property IDs of nearby properties
     * </pre>
     *
     * @param value The nearbyRentalPropertyIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addNearbyRentalPropertyIds")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.UInt64Value, NearbyRentalPropertyIdsProxy>.add(value: com.google.protobuf.UInt64Value) {
      // The receiver only selects this overload through its proxy type. The value is appended to
      // the builder's list in call order, and duplicates are kept.
      _builder.addNearbyRentalPropertyIds(value)
    }
    /**
     * <pre>
     * Property IDs of nearby properties
     * </pre>
     *
     * @param value The nearbyRentalPropertyIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignNearbyRentalPropertyIds")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.UInt64Value, NearbyRentalPropertyIdsProxy>.plusAssign(value: com.google.protobuf.UInt64Value) {
      // Lets callers write nearbyRentalPropertyIds += value inside the block, with the same effect
      // as add.
      add(value)
    }
    /**
     * <pre>
     * Property IDs of nearby properties
     * </pre>
     *
     * @param values The nearbyRentalPropertyIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllNearbyRentalPropertyIds")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.UInt64Value, NearbyRentalPropertyIdsProxy>.addAll(values: kotlin.collections.Iterable<com.google.protobuf.UInt64Value>) {
      // Appends every element in iteration order; an empty iterable leaves the list unchanged.
      _builder.addAllNearbyRentalPropertyIds(values)
    }
    /**
     * <pre>
     * Property IDs of nearby properties
     * </pre>
     *
     * @param values The nearbyRentalPropertyIds to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllNearbyRentalPropertyIds")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.UInt64Value, NearbyRentalPropertyIdsProxy>.plusAssign(values: kotlin.collections.Iterable<com.google.protobuf.UInt64Value>) {
      addAll(values)
    }
    /**
     * <pre>
     * Property IDs of nearby properties
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The nearbyRentalPropertyIds to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setNearbyRentalPropertyIds")
    public operator fun com.google.protobuf.kotlin.DslList<com.google.protobuf.UInt64Value, NearbyRentalPropertyIdsProxy>.set(index: kotlin.Int, value: com.google.protobuf.UInt64Value) {
      // Replaces the element at index. The index must be in 0 until the current size, or the
      // builder's list throws IndexOutOfBoundsException.
      _builder.setNearbyRentalPropertyIds(index, value)
    }
    /**
     * <pre>
     * Property IDs of nearby properties
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearNearbyRentalPropertyIds")
    public fun com.google.protobuf.kotlin.DslList<com.google.protobuf.UInt64Value, NearbyRentalPropertyIdsProxy>.clear() {
      // Removes every element, leaving an empty list.
      _builder.clearNearbyRentalPropertyIds()
    }

    /**
     * <pre>
     * Links to rental search sections for user's search map and properties in the area
     * </pre>
     */
    public val nearbySearchLinkSections: com.google.protobuf.kotlin.DslList<redfin.search.protos.SearchLinkSection, NearbySearchLinkSectionsProxy>
      /**
       * Wrapped the same way as nearbyRentalPropertyIds. The separate proxy type keeps these
       * extensions from binding to the other list.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getNearbySearchLinkSectionsList()
      )
    /**
     * <pre>
     * Links to rental search sections for user's search map and properties in the area
     * </pre>
     *
     * @param value The nearbySearchLinkSections to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addNearbySearchLinkSections")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SearchLinkSection, NearbySearchLinkSectionsProxy>.add(value: redfin.search.protos.SearchLinkSection) {
      // Appends one section at the end; earlier sections keep their positions.
      _builder.addNearbySearchLinkSections(value)
    }
    /**
     * <pre>
     * Links to rental search sections for user's search map and properties in the area
     * </pre>
     *
     * @param value The nearbySearchLinkSections to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignNearbySearchLinkSections")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SearchLinkSection, NearbySearchLinkSectionsProxy>.plusAssign(value: redfin.search.protos.SearchLinkSection) {
      add(value)
    }
    /**
     * <pre>
     * Links to rental search sections for user's search map and properties in the area
     * </pre>
     *
     * @param values The nearbySearchLinkSections to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllNearbySearchLinkSections")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SearchLinkSection, NearbySearchLinkSectionsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.SearchLinkSection>) {
      _builder.addAllNearbySearchLinkSections(values)
    }
    /**
     * <pre>
     * Links to rental search sections for user's search map and properties in the area
     * </pre>
     *
     * @param values The nearbySearchLinkSections to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllNearbySearchLinkSections")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SearchLinkSection, NearbySearchLinkSectionsProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.SearchLinkSection>) {
      addAll(values)
    }
    /**
     * <pre>
     * Links to rental search sections for user's search map and properties in the area
     * </pre>
     *
     * @param index The index to set the value at.
     * @param value The nearbySearchLinkSections to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setNearbySearchLinkSections")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SearchLinkSection, NearbySearchLinkSectionsProxy>.set(index: kotlin.Int, value: redfin.search.protos.SearchLinkSection) {
      // Index must be in 0 until the current list size.
      _builder.setNearbySearchLinkSections(index, value)
    }
    /**
     * <pre>
     * Links to rental search sections for user's search map and properties in the area
     * </pre>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearNearbySearchLinkSections")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.SearchLinkSection, NearbySearchLinkSectionsProxy>.clear() {
      _builder.clearNearbySearchLinkSections()
    }

    /**
     * <pre>
     * Brand platform tour is attributed to.
     * </pre>
     */
    public var platform: com.google.protobuf.StringValue
      @JvmName("getPlatform")
      get() = _builder.getPlatform()
      @JvmName("setPlatform")
      set(value) {
        _builder.setPlatform(value)
      }
    /**
     * <pre>
     * Brand platform tour is attributed to.
     * </pre>
     */
    public fun clearPlatform() {
      _builder.clearPlatform()
    }
    /**
     * <pre>
     * Brand platform tour is attributed to.
     * </pre>
     *
     * @return Whether the platform field is set.
     */
    public fun hasPlatform(): Boolean {
      return _builder.hasPlatform()
    }

    /**
     * Type tags only. Each list gets its own proxy so that add, set and clear on a DslList resolve
     * to that field's builder methods.
     */
    public object NearbyRentalPropertyIdsProxy : com.google.protobuf.kotlin.DslProxy()
    public object NearbySearchLinkSectionsProxy : com.google.protobuf.kotlin.DslProxy()
  }
}
