/*
 * Lets Kotlin code fill in a BuildingPermit message through property assignments inside a DSL
 * block. Every property accessor and every clear, has and list function passes straight through to
 * one wrapped BuildingPermit.Builder, so the Dsl keeps no state of its own and each read reflects
 * all earlier writes. The intended order is _create to wrap a builder, then any number of field
 * writes, then _build to produce the message. The repeated permitTagArray field is exposed as a
 * DslList view whose extension functions write through to the same builder. Wrapper-typed fields
 * (StringValue, BoolValue, Timestamp) also get has-methods, so an unset field can be told apart
 * from one set to its default.
 */
package redfin.search.protos

object BuildingPermitKt {
  /**
   * The private constructor means a Dsl can only come from _create, and _builder is its only
   * state; two Dsl objects made from the same builder would share all their edits.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: redfin.search.protos.BuildingPermit.Builder
  ) {
    companion object {
      /**
       * PublishedApi lets public inline functions call this internal factory, while JvmSynthetic
       * hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.BuildingPermit.Builder): Dsl = Dsl(builder)
    }

    /**
     * Each call builds a message from the builder's state at that moment, so edits made later
     * through this Dsl do not reach a message that was already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.BuildingPermit = _builder.build()

    /**
     * Plain string and long fields have no has-method, so a field cleared back to its default
     * looks the same as one that was never set.
     */
    var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    public fun clearId() {
      _builder.clearId()
    }

    /**
     * Same write-through pattern as id, holding a Long with no presence tracking.
     */
    var buildingPermitSurrogateId: kotlin.Long
      @JvmName("getBuildingPermitSurrogateId")
      get() = _builder.getBuildingPermitSurrogateId()
      @JvmName("setBuildingPermitSurrogateId")
      set(value) {
        _builder.setBuildingPermitSurrogateId(value)
      }
    public fun clearBuildingPermitSurrogateId() {
      _builder.clearBuildingPermitSurrogateId()
    }

    var propertyId: kotlin.Long
      @JvmName("getPropertyId")
      get() = _builder.getPropertyId()
      @JvmName("setPropertyId")
      set(value) {
        _builder.setPropertyId(value)
      }
    public fun clearPropertyId() {
      _builder.clearPropertyId()
    }

    var permitNumber: kotlin.String
      @JvmName("getPermitNumber")
      get() = _builder.getPermitNumber()
      @JvmName("setPermitNumber")
      set(value) {
        _builder.setPermitNumber(value)
      }
    public fun clearPermitNumber() {
      _builder.clearPermitNumber()
    }

    /**
     * StringValue is a message wrapper, so hasStatus reports whether a value was set, even an
     * empty one; reading it while unset returns the wrapper's default instance, not null.
     */
    var status: com.google.protobuf.StringValue
      @JvmName("getStatus")
      get() = _builder.getStatus()
      @JvmName("setStatus")
      set(value) {
        _builder.setStatus(value)
      }
    public fun clearStatus() {
      _builder.clearStatus()
    }
    /**
     * @return Whether the status field is set.
     */
    public fun hasStatus(): kotlin.Boolean {
      return _builder.hasStatus()
    }

    /**
     * Same presence rules as status: clearType makes hasType false again.
     */
    var type: com.google.protobuf.StringValue
      @JvmName("getType")
      get() = _builder.getType()
      @JvmName("setType")
      set(value) {
        _builder.setType(value)
      }
    public fun clearType() {
      _builder.clearType()
    }
    /**
     * @return Whether the type field is set.
     */
    public fun hasType(): kotlin.Boolean {
      return _builder.hasType()
    }

    var subtype: com.google.protobuf.StringValue
      @JvmName("getSubtype")
      get() = _builder.getSubtype()
      @JvmName("setSubtype")
      set(value) {
        _builder.setSubtype(value)
      }
    public fun clearSubtype() {
      _builder.clearSubtype()
    }
    /**
     * @return Whether the subtype field is set.
     */
    public fun hasSubtype(): kotlin.Boolean {
      return _builder.hasSubtype()
    }

    /**
     * For a Timestamp field, after clearStartDate the hasStartDate method returns false, and
     * startDate reads as a default Timestamp with seconds 0 and nanos 0, not as an absent value.
     */
    var startDate: com.google.protobuf.Timestamp
      @JvmName("getStartDate")
      get() = _builder.getStartDate()
      @JvmName("setStartDate")
      set(value) {
        _builder.setStartDate(value)
      }
    public fun clearStartDate() {
      _builder.clearStartDate()
    }
    /**
     * @return Whether the startDate field is set.
     */
    public fun hasStartDate(): kotlin.Boolean {
      return _builder.hasStartDate()
    }

    /**
     * Nothing here checks that endDate falls after startDate, and the same holds for the other
     * date fields.
     */
    var endDate: com.google.protobuf.Timestamp
      @JvmName("getEndDate")
      get() = _builder.getEndDate()
      @JvmName("setEndDate")
      set(value) {
        _builder.setEndDate(value)
      }
    public fun clearEndDate() {
      _builder.clearEndDate()
    }
    /**
     * @return Whether the endDate field is set.
     */
    public fun hasEndDate(): kotlin.Boolean {
      return _builder.hasEndDate()
    }

    var issueDate: com.google.protobuf.Timestamp
      @JvmName("getIssueDate")
      get() = _builder.getIssueDate()
      @JvmName("setIssueDate")
      set(value) {
        _builder.setIssueDate(value)
      }
    public fun clearIssueDate() {
      _builder.clearIssueDate()
    }
    /**
     * @return Whether the issueDate field is set.
     */
    public fun hasIssueDate(): kotlin.Boolean {
      return _builder.hasIssueDate()
    }

    var fileDate: com.google.protobuf.Timestamp
      @JvmName("getFileDate")
      get() = _builder.getFileDate()
      @JvmName("setFileDate")
      set(value) {
        _builder.setFileDate(value)
      }
    public fun clearFileDate() {
      _builder.clearFileDate()
    }
    /**
     * @return Whether the fileDate field is set.
     */
    public fun hasFileDate(): kotlin.Boolean {
      return _builder.hasFileDate()
    }

    var finalDate: com.google.protobuf.Timestamp
      @JvmName("getFinalDate")
      get() = _builder.getFinalDate()
      @JvmName("setFinalDate")
      set(value) {
        _builder.setFinalDate(value)
      }
    public fun clearFinalDate() {
      _builder.clearFinalDate()
    }
    /**
     * @return Whether the finalDate field is set.
     */
    public fun hasFinalDate(): kotlin.Boolean {
      return _builder.hasFinalDate()
    }

    var description: com.google.protobuf.StringValue
      @JvmName("getDescription")
      get() = _builder.getDescription()
      @JvmName("setDescription")
      set(value) {
        _builder.setDescription(value)
      }
    public fun clearDescription() {
      _builder.clearDescription()
    }
    /**
     * @return Whether the description field is set.
     */
    public fun hasDescription(): kotlin.Boolean {
      return _builder.hasDescription()
    }

    /**
     * This field is stored separately from description, and nothing in the Dsl keeps the two in
     * step.
     */
    var descriptionDerived: com.google.protobuf.StringValue
      @JvmName("getDescriptionDerived")
      get() = _builder.getDescriptionDerived()
      @JvmName("setDescriptionDerived")
      set(value) {
        _builder.setDescriptionDerived(value)
      }
    public fun clearDescriptionDerived() {
      _builder.clearDescriptionDerived()
    }
    /**
     * @return Whether the descriptionDerived field is set.
     */
    public fun hasDescriptionDerived(): kotlin.Boolean {
      return _builder.hasDescriptionDerived()
    }

    /**
     * Each read wraps the builder's current list in a new DslList. The PermitTagArrayProxy type
     * argument makes the extension functions below apply only to this field's list, and changes
     * must go through them so they reach the builder.
     */
    public val permitTagArray: com.google.protobuf.kotlin.DslList<kotlin.String, PermitTagArrayProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPermitTagArrayList()
      )
    /**
     * @param value The permitTagArray to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addPermitTagArray")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, PermitTagArrayProxy>.add(value: kotlin.String) {
      // Appends to the end. For example, a list holding ["a"] becomes ["a", "b"] after add("b").
      _builder.addPermitTagArray(value)
    }
    /**
     * @param value The permitTagArray to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignPermitTagArray")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, PermitTagArrayProxy>.plusAssign(value: kotlin.String) {
      // Lets `permitTagArray += "x"` work inside a DSL block by forwarding to add.
      add(value)
    }
    /**
     * @param values The permitTagArray to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllPermitTagArray")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, PermitTagArrayProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      // Appends the values in iteration order after the existing entries and keeps duplicates. For
      // example, ["a"] plus ["a", "b"] gives ["a", "a", "b"].
      _builder.addAllPermitTagArray(values)
    }
    /**
     * @param values The permitTagArray to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllPermitTagArray")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, PermitTagArrayProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      // Overload for `permitTagArray += listOf(...)`. It is chosen over the single-string form by
      // the type of the argument.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The permitTagArray to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setPermitTagArray")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, PermitTagArrayProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // Replaces the entry at an existing index and cannot grow the list; use add to append.
      _builder.setPermitTagArray(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearPermitTagArray")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, PermitTagArrayProxy>.clear() {
      // Removes every tag. Any DslList obtained earlier only wraps the builder's list as it was
      // when that DslList was read.
      _builder.clearPermitTagArray()
    }


    /**
     * A BoolValue wrapper gives three states: unset (hasIsDeleted false), false, and true.
     */
    var isDeleted: com.google.protobuf.BoolValue
      @JvmName("getIsDeleted")
      get() = _builder.getIsDeleted()
      @JvmName("setIsDeleted")
      set(value) {
        _builder.setIsDeleted(value)
      }
    public fun clearIsDeleted() {
      _builder.clearIsDeleted()
    }
    /**
     * @return Whether the isDeleted field is set.
     */
    public fun hasIsDeleted(): kotlin.Boolean {
      return _builder.hasIsDeleted()
    }

    /**
     * Timestamp field with the same presence and default rules as startDate.
     */
    var lastUpdatedDate: com.google.protobuf.Timestamp
      @JvmName("getLastUpdatedDate")
      get() = _builder.getLastUpdatedDate()
      @JvmName("setLastUpdatedDate")
      set(value) {
        _builder.setLastUpdatedDate(value)
      }
    public fun clearLastUpdatedDate() {
      _builder.clearLastUpdatedDate()
    }
    /**
     * @return Whether the lastUpdatedDate field is set.
     */
    public fun hasLastUpdatedDate(): kotlin.Boolean {
      return _builder.hasLastUpdatedDate()
    }

    /**
     * Like lastUpdatedDate, nothing here keeps this value in order with the other dates.
     */
    var createdDate: com.google.protobuf.Timestamp
      @JvmName("getCreatedDate")
      get() = _builder.getCreatedDate()
      @JvmName("setCreatedDate")
      set(value) {
        _builder.setCreatedDate(value)
      }
    public fun clearCreatedDate() {
      _builder.clearCreatedDate()
    }
    /**
     * @return Whether the createdDate field is set.
     */
    public fun hasCreatedDate(): kotlin.Boolean {
      return _builder.hasCreatedDate()
    }
    /**
     * Has a private constructor and is never instantiated. It only serves as a type marker that
     * ties the DslList extension functions to permitTagArray.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class PermitTagArrayProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
