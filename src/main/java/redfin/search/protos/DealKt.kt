/*
 * Builds Deal protobuf messages and their nested messages through a Kotlin DSL. Each Dsl class
 * holds one protobuf builder and forwards each property access, and each clear or has call,
 * straight to it. Repeated fields appear as read-only DslList views, and their add, set and clear
 * go through extension functions keyed to a Proxy type. Factory functions such as deal or
 * offerDetails make a fresh builder, run the caller's block on a Dsl wrapped around it, then build
 * an immutable message. The copy extensions start from toBuilder instead, so the source message is
 * never changed. The OrNull extensions on the OrBuilder interfaces return null rather than a
 * default instance when a message-typed field is unset.
 */
package redfin.search.protos

import com.google.protobuf.Int32Value
import com.google.protobuf.Int64Value
import com.google.protobuf.StringValue
import com.google.protobuf.Timestamp
import redfin.search.protos.mobileconfig.Agent

/**
 * Namespace for the Deal DSL. It holds the Dsl class for Deal itself, plus one nested object per
 * nested message, each with its own Dsl class and a factory function declared just before it.
 */
public object DealKt {
  /**
   * Wraps exactly one Deal.Builder for the length of a deal or copy block. ProtoDslMarker stops a
   * nested block, such as one passed to offerDetails inside deal, from implicitly reaching this
   * outer receiver's properties, so an unqualified name always binds to the innermost Dsl.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Deal.Builder
  ) {
    /**
     * The constructor is private, so _create is the only way to get a Dsl. Only the inline factory
     * and copy functions call it, each passing a builder it has just made.
     */
    public companion object {
      /**
       * PublishedApi lets public inline functions such as deal and Deal.copy call this internal
       * function after inlining. JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Deal.Builder): Dsl = Dsl(builder)
    }

    /**
     * Produces the immutable Deal from the builder's current state. The factory functions call it
     * once, after the caller's block has finished, so every assignment made in the block is in the
     * result.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Deal = _builder.build()

    /**
     * Plain Long field with no has method: an unset id reads as 0, and clearId puts it back to 0.
     * Setting id = 0 and never setting it give the same message.
     */
    public var id: kotlin.Long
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
     * Int code with no has method, so 0 and unset look the same. Nothing in this class checks the
     * value against a list of allowed codes; any Int is stored as given.
     */
    public var dealTypeId: kotlin.Int
      @JvmName("getDealTypeId")
      get() = _builder.getDealTypeId()
      @JvmName("setDealTypeId")
      set(value) {
        _builder.setDealTypeId(value)
      }
    public fun clearDealTypeId() {
      _builder.clearDealTypeId()
    }

    /**
     * Same presence rule as dealTypeId: no has method, unset reads 0, and clearDealStatusId
     * restores 0. It is stored independently of dealTypeId.
     */
    public var dealStatusId: kotlin.Int
      @JvmName("getDealStatusId")
      get() = _builder.getDealStatusId()
      @JvmName("setDealStatusId")
      set(value) {
        _builder.setDealStatusId(value)
      }
    public fun clearDealStatusId() {
      _builder.clearDealStatusId()
    }

    /**
     * Message-typed field. Reading it while unset returns the ProtoHome default instance rather
     * than null, so use hasProperty or propertyOrNull to tell an absent value from a default one.
     */
    public var property: ProtoHome
      @JvmName("getProperty")
      get() = _builder.getProperty()
      @JvmName("setProperty")
      set(value) {
        _builder.setProperty(value)
      }
    /**
     * After this call, hasProperty returns false and the getter goes back to returning the default
     * instance.
     */
    public fun clearProperty() {
      _builder.clearProperty()
    }
    /**
     * @return Whether the property field is set.
     */
    public fun hasProperty(): kotlin.Boolean {
      return _builder.hasProperty()
    }

    /**
     * Message-typed like property: the getter never yields null, and hasTimezone or timezoneOrNull
     * is the only way to see that no TimeZone was given.
     */
    public var timezone: TimeZone
      @JvmName("getTimezone")
      get() = _builder.getTimezone()
      @JvmName("setTimezone")
      set(value) {
        _builder.setTimezone(value)
      }
    public fun clearTimezone() {
      _builder.clearTimezone()
    }
    /**
     * @return Whether the timezone field is set.
     */
    public fun hasTimezone(): kotlin.Boolean {
      return _builder.hasTimezone()
    }

    /**
     * An unset closeDate reads as the default Timestamp, whose seconds and nanos are both 0. A
     * caller that skips hasCloseDate would mistake it for a real instant at the Unix epoch.
     */
    public var closeDate: com.google.protobuf.Timestamp
      @JvmName("getCloseDate")
      get() = _builder.getCloseDate()
      @JvmName("setCloseDate")
      set(value) {
        _builder.setCloseDate(value)
      }
    public fun clearCloseDate() {
      _builder.clearCloseDate()
    }
    /**
     * @return Whether the closeDate field is set.
     */
    public fun hasCloseDate(): kotlin.Boolean {
      return _builder.hasCloseDate()
    }

    /**
     * Assigning replaces the whole OfferDetails message; this builder has no per-price setter. To
     * change one price and keep the rest, assign offerDetails = offerDetails.copy { listPrice = p
     * }, which rebuilds from the current value.
     */
    public var offerDetails: Deal.OfferDetails
      @JvmName("getOfferDetails")
      get() = _builder.getOfferDetails()
      @JvmName("setOfferDetails")
      set(value) {
        _builder.setOfferDetails(value)
      }
    public fun clearOfferDetails() {
      _builder.clearOfferDetails()
    }
    /**
     * @return Whether the offerDetails field is set.
     */
    public fun hasOfferDetails(): kotlin.Boolean {
      return _builder.hasOfferDetails()
    }

    /**
     * Whole-message field like offerDetails. Use Deal.Contacts.copy to change one of its three
     * Agent entries without dropping the other two.
     */
    public var contacts: Deal.Contacts
      @JvmName("getContacts")
      get() = _builder.getContacts()
      @JvmName("setContacts")
      set(value) {
        _builder.setContacts(value)
      }
    public fun clearContacts() {
      _builder.clearContacts()
    }
    /**
     * @return Whether the contacts field is set.
     */
    public fun hasContacts(): kotlin.Boolean {
      return _builder.hasContacts()
    }

    /**
     * Holds the two milestone lists. Replacing it replaces both lists at once, so use
     * timeline.copy to edit only one of them.
     */
    public var timeline: Deal.Timeline
      @JvmName("getTimeline")
      get() = _builder.getTimeline()
      @JvmName("setTimeline")
      set(value) {
        _builder.setTimeline(value)
      }
    public fun clearTimeline() {
      _builder.clearTimeline()
    }
    /**
     * @return Whether the timeline field is set.
     */
    public fun hasTimeline(): kotlin.Boolean {
      return _builder.hasTimeline()
    }

    public val todos: com.google.protobuf.kotlin.DslList<Deal.Todo, TodosProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTodosList()
      )
    /**
     * @param value The todos to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addTodos")
    public fun com.google.protobuf.kotlin.DslList<Deal.Todo, TodosProxy>.add(value: Deal.Todo) {
      // Appends to the end of the list. Duplicates are kept, and insertion order is the order in
      // the built Deal.
      _builder.addTodos(value)
    }
    /**
     * @param value The todos to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignTodos")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<Deal.Todo, TodosProxy>.plusAssign(value: Deal.Todo) {
      add(value)
    }
    /**
     * @param values The todos to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllTodos")
    public fun com.google.protobuf.kotlin.DslList<Deal.Todo, TodosProxy>.addAll(values: kotlin.collections.Iterable<Deal.Todo>) {
      // Appends every element in the iteration order of values. An empty iterable leaves the list
      // unchanged.
      _builder.addAllTodos(values)
    }
    /**
     * @param values The todos to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllTodos")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<Deal.Todo, TodosProxy>.plusAssign(values: kotlin.collections.Iterable<Deal.Todo>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The todos to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setTodos")
    public operator fun com.google.protobuf.kotlin.DslList<Deal.Todo, TodosProxy>.set(index: kotlin.Int, value: Deal.Todo) {
      // Replaces the element at an existing position and never grows the list. The index must
      // already be inside the list, so on a list of 2 only 0 and 1 are accepted.
      _builder.setTodos(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearTodos")
    public fun com.google.protobuf.kotlin.DslList<Deal.Todo, TodosProxy>.clear() {
      _builder.clearTodos()
    }

    public val documents: com.google.protobuf.kotlin.DslList<Deal.DocumentInstance, DocumentsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getDocumentsList()
      )
    /**
     * @param value The documents to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addDocuments")
    public fun com.google.protobuf.kotlin.DslList<Deal.DocumentInstance, DocumentsProxy>.add(value: Deal.DocumentInstance) {
      // Appends one DocumentInstance to the end. The same instance may be added more than once.
      _builder.addDocuments(value)
    }
    /**
     * @param value The documents to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignDocuments")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<Deal.DocumentInstance, DocumentsProxy>.plusAssign(value: Deal.DocumentInstance) {
      add(value)
    }
    /**
     * @param values The documents to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllDocuments")
    public fun com.google.protobuf.kotlin.DslList<Deal.DocumentInstance, DocumentsProxy>.addAll(values: kotlin.collections.Iterable<Deal.DocumentInstance>) {
      // Appends each element of values in order; an empty iterable adds nothing.
      _builder.addAllDocuments(values)
    }
    /**
     * @param values The documents to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllDocuments")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<Deal.DocumentInstance, DocumentsProxy>.plusAssign(values: kotlin.collections.Iterable<Deal.DocumentInstance>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The documents to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setDocuments")
    public operator fun com.google.protobuf.kotlin.DslList<Deal.DocumentInstance, DocumentsProxy>.set(index: kotlin.Int, value: Deal.DocumentInstance) {
      // Replaces the document at an existing index without changing the list length.
      _builder.setDocuments(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearDocuments")
    public fun com.google.protobuf.kotlin.DslList<Deal.DocumentInstance, DocumentsProxy>.clear() {
      _builder.clearDocuments()
    }
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class DocumentsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class TodosProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
  /**
   * Builds a standalone OfferDetails from a fresh builder, for assigning to Deal's offerDetails
   * property. The leading hyphen in the JVM name is not a legal Java identifier, which keeps this
   * inline helper out of Java's view.
   */
  @kotlin.jvm.JvmName("-initializeofferDetails")
  public inline fun offerDetails(block: OfferDetailsKt.Dsl.() -> kotlin.Unit): Deal.OfferDetails =
    OfferDetailsKt.Dsl._create(Deal.OfferDetails.newBuilder()).apply { block() }._build()
  /**
   * DSL for OfferDetails: nine Money fields, each with its own set, clear and has call and no rule
   * linking one to another.
   */
  public object OfferDetailsKt {
    // Wraps a Deal.OfferDetails.Builder. Inside an offerDetails block, the marker keeps the
    // enclosing Deal Dsl's properties from being reached without qualification.
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Deal.OfferDetails.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Deal.OfferDetails.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Deal.OfferDetails = _builder.build()

      /**
       * Message-typed, so an unset displayPrice reads as the Money default instance.
       * hasDisplayPrice, or displayPriceOrNull outside the DSL, shows whether a value was actually
       * given.
       */
      public var displayPrice: Money
        @JvmName("getDisplayPrice")
        get() = _builder.getDisplayPrice()
        @JvmName("setDisplayPrice")
        set(value) {
          _builder.setDisplayPrice(value)
        }
      public fun clearDisplayPrice() {
        _builder.clearDisplayPrice()
      }
      /**
       * @return Whether the displayPrice field is set.
       */
      public fun hasDisplayPrice(): kotlin.Boolean {
        return _builder.hasDisplayPrice()
      }

      /**
       * Stored separately from displayPrice and presentedPrice. Setting one price never copies it
       * into another field or derives another from it.
       */
      public var listPrice: Money
        @JvmName("getListPrice")
        get() = _builder.getListPrice()
        @JvmName("setListPrice")
        set(value) {
          _builder.setListPrice(value)
        }
      public fun clearListPrice() {
        _builder.clearListPrice()
      }
      /**
       * @return Whether the listPrice field is set.
       */
      public fun hasListPrice(): kotlin.Boolean {
        return _builder.hasListPrice()
      }

      /**
       * Independent Money field. Clearing it leaves the other eight prices as they were.
       */
      public var presentedPrice: Money
        @JvmName("getPresentedPrice")
        get() = _builder.getPresentedPrice()
        @JvmName("setPresentedPrice")
        set(value) {
          _builder.setPresentedPrice(value)
        }
      public fun clearPresentedPrice() {
        _builder.clearPresentedPrice()
      }
      /**
       * @return Whether the presentedPrice field is set.
       */
      public fun hasPresentedPrice(): kotlin.Boolean {
        return _builder.hasPresentedPrice()
      }

      /**
       * Money field with its own presence bit. A Deal can carry an offerPrice with no listPrice,
       * and nothing here rejects that.
       */
      public var offerPrice: Money
        @JvmName("getOfferPrice")
        get() = _builder.getOfferPrice()
        @JvmName("setOfferPrice")
        set(value) {
          _builder.setOfferPrice(value)
        }
      public fun clearOfferPrice() {
        _builder.clearOfferPrice()
      }
      /**
       * @return Whether the offerPrice field is set.
       */
      public fun hasOfferPrice(): kotlin.Boolean {
        return _builder.hasOfferPrice()
      }

      /**
       * An unset closePrice and a closePrice holding the Money default read the same through the
       * getter; only hasClosePrice separates them.
       */
      public var closePrice: Money
        @JvmName("getClosePrice")
        get() = _builder.getClosePrice()
        @JvmName("setClosePrice")
        set(value) {
          _builder.setClosePrice(value)
        }
      public fun clearClosePrice() {
        _builder.clearClosePrice()
      }
      /**
       * @return Whether the closePrice field is set.
       */
      public fun hasClosePrice(): kotlin.Boolean {
        return _builder.hasClosePrice()
      }

      /**
       * Independent Money field. As with all nine prices, nothing in this class checks it against
       * the other amounts.
       */
      public var earnestMoney: Money
        @JvmName("getEarnestMoney")
        get() = _builder.getEarnestMoney()
        @JvmName("setEarnestMoney")
        set(value) {
          _builder.setEarnestMoney(value)
        }
      public fun clearEarnestMoney() {
        _builder.clearEarnestMoney()
      }
      /**
       * @return Whether the earnestMoney field is set.
       */
      public fun hasEarnestMoney(): kotlin.Boolean {
        return _builder.hasEarnestMoney()
      }

      /**
       * Money field with presence. clearDownPayment makes hasDownPayment false again.
       */
      public var downPayment: Money
        @JvmName("getDownPayment")
        get() = _builder.getDownPayment()
        @JvmName("setDownPayment")
        set(value) {
          _builder.setDownPayment(value)
        }
      public fun clearDownPayment() {
        _builder.clearDownPayment()
      }
      /**
       * @return Whether the downPayment field is set.
       */
      public fun hasDownPayment(): kotlin.Boolean {
        return _builder.hasDownPayment()
      }

      /**
       * Independent Money field; setting it has no effect on closePrice or offerPrice.
       */
      public var refundAmount: Money
        @JvmName("getRefundAmount")
        get() = _builder.getRefundAmount()
        @JvmName("setRefundAmount")
        set(value) {
          _builder.setRefundAmount(value)
        }
      public fun clearRefundAmount() {
        _builder.clearRefundAmount()
      }
      /**
       * @return Whether the refundAmount field is set.
       */
      public fun hasRefundAmount(): kotlin.Boolean {
        return _builder.hasRefundAmount()
      }

      /**
       * The last of the nine Money fields. Like the others, it is stored as given and read back as
       * the default instance when unset.
       */
      public var secondDeposit: Money
        @JvmName("getSecondDeposit")
        get() = _builder.getSecondDeposit()
        @JvmName("setSecondDeposit")
        set(value) {
          _builder.setSecondDeposit(value)
        }
      public fun clearSecondDeposit() {
        _builder.clearSecondDeposit()
      }
      /**
       * @return Whether the secondDeposit field is set.
       */
      public fun hasSecondDeposit(): kotlin.Boolean {
        return _builder.hasSecondDeposit()
      }
    }
  }
  /**
   * Builds a standalone Contacts from a fresh builder. Any of the three roles left unset in the
   * block is absent in the result.
   */
  @kotlin.jvm.JvmName("-initializecontacts")
  public inline fun contacts(block: ContactsKt.Dsl.() -> kotlin.Unit): Deal.Contacts =
    ContactsKt.Dsl._create(Deal.Contacts.newBuilder()).apply { block() }._build()
  /**
   * DSL for Contacts: three roles that all use the same Agent type.
   */
  public object ContactsKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Deal.Contacts.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Deal.Contacts.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Deal.Contacts = _builder.build()

      /**
       * The three roles share the Agent type but are separate fields. The same Agent value may be
       * assigned to agent, coordinator and manager, and each keeps its own copy.
       */
      public var agent: redfin.search.protos.mobileconfig.Agent
        @JvmName("getAgent")
        get() = _builder.getAgent()
        @JvmName("setAgent")
        set(value) {
          _builder.setAgent(value)
        }
      public fun clearAgent() {
        _builder.clearAgent()
      }
      /**
       * @return Whether the agent field is set.
       */
      public fun hasAgent(): kotlin.Boolean {
        return _builder.hasAgent()
      }

      /**
       * Set and cleared independently of agent and manager. hasCoordinator reports only on this
       * field.
       */
      public var coordinator: redfin.search.protos.mobileconfig.Agent
        @JvmName("getCoordinator")
        get() = _builder.getCoordinator()
        @JvmName("setCoordinator")
        set(value) {
          _builder.setCoordinator(value)
        }
      public fun clearCoordinator() {
        _builder.clearCoordinator()
      }
      /**
       * @return Whether the coordinator field is set.
       */
      public fun hasCoordinator(): kotlin.Boolean {
        return _builder.hasCoordinator()
      }

      /**
       * An unset manager reads as the Agent default instance. managerOrNull turns that case into
       * null.
       */
      public var manager: redfin.search.protos.mobileconfig.Agent
        @JvmName("getManager")
        get() = _builder.getManager()
        @JvmName("setManager")
        set(value) {
          _builder.setManager(value)
        }
      public fun clearManager() {
        _builder.clearManager()
      }
      /**
       * @return Whether the manager field is set.
       */
      public fun hasManager(): kotlin.Boolean {
        return _builder.hasManager()
      }
    }
  }
  /**
   * Builds a standalone Timeline; both milestone lists start empty and hold only what the block
   * adds.
   */
  @kotlin.jvm.JvmName("-initializetimeline")
  public inline fun timeline(block: TimelineKt.Dsl.() -> kotlin.Unit): Deal.Timeline =
    TimelineKt.Dsl._create(Deal.Timeline.newBuilder()).apply { block() }._build()
  /**
   * DSL for Timeline: two separate lists of the same Milestone type.
   */
  public object TimelineKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Deal.Timeline.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Deal.Timeline.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Deal.Timeline = _builder.build()

       /**
        * Read-only view of the scheduled list. Its ScheduledMilestonesProxy tag means only the
        * scheduled add, set and clear functions below accept it.
        */
       public val scheduledMilestones: com.google.protobuf.kotlin.DslList<Deal.Milestone, ScheduledMilestonesProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getScheduledMilestonesList()
        )
      /**
       * @param value The scheduledMilestones to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addScheduledMilestones")
      public fun com.google.protobuf.kotlin.DslList<Deal.Milestone, ScheduledMilestonesProxy>.add(value: Deal.Milestone) {
        // Appends to the scheduled list only. Nothing here removes the same milestone from the
        // unscheduled list, so a milestone can sit in both.
        _builder.addScheduledMilestones(value)
      }
      /**
       * @param value The scheduledMilestones to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignScheduledMilestones")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<Deal.Milestone, ScheduledMilestonesProxy>.plusAssign(value: Deal.Milestone) {
        add(value)
      }
      /**
       * @param values The scheduledMilestones to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllScheduledMilestones")
      public fun com.google.protobuf.kotlin.DslList<Deal.Milestone, ScheduledMilestonesProxy>.addAll(values: kotlin.collections.Iterable<Deal.Milestone>) {
        // Appends each milestone of values to the scheduled list in iteration order.
        _builder.addAllScheduledMilestones(values)
      }
      /**
       * @param values The scheduledMilestones to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllScheduledMilestones")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<Deal.Milestone, ScheduledMilestonesProxy>.plusAssign(values: kotlin.collections.Iterable<Deal.Milestone>) {
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The scheduledMilestones to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setScheduledMilestones")
      public operator fun com.google.protobuf.kotlin.DslList<Deal.Milestone, ScheduledMilestonesProxy>.set(index: kotlin.Int, value: Deal.Milestone) {
        // Replaces an existing scheduled entry; the index must already be in range, and the list
        // does not grow.
        _builder.setScheduledMilestones(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearScheduledMilestones")
      public fun com.google.protobuf.kotlin.DslList<Deal.Milestone, ScheduledMilestonesProxy>.clear() {
        // Empties only the scheduled list.
        _builder.clearScheduledMilestones()
      }

       /**
        * The same Milestone type as the scheduled list, but a different list in the builder. The
        * Proxy tag keeps the two sets of extension functions from being mixed up even though the
        * element types match.
        */
       public val unscheduledMilestones: com.google.protobuf.kotlin.DslList<Deal.Milestone, UnscheduledMilestonesProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getUnscheduledMilestonesList()
        )
      /**
       * @param value The unscheduledMilestones to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addUnscheduledMilestones")
      public fun com.google.protobuf.kotlin.DslList<Deal.Milestone, UnscheduledMilestonesProxy>.add(value: Deal.Milestone) {
        // Appends to the unscheduled list; the scheduled list is untouched.
        _builder.addUnscheduledMilestones(value)
      }
      /**
       * @param value The unscheduledMilestones to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignUnscheduledMilestones")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<Deal.Milestone, UnscheduledMilestonesProxy>.plusAssign(value: Deal.Milestone) {
        add(value)
      }
      /**
       * @param values The unscheduledMilestones to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllUnscheduledMilestones")
      public fun com.google.protobuf.kotlin.DslList<Deal.Milestone, UnscheduledMilestonesProxy>.addAll(values: kotlin.collections.Iterable<Deal.Milestone>) {
        // Appends each element in order to the unscheduled list. An empty iterable changes
        // nothing.
        _builder.addAllUnscheduledMilestones(values)
      }
      /**
       * @param values The unscheduledMilestones to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllUnscheduledMilestones")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<Deal.Milestone, UnscheduledMilestonesProxy>.plusAssign(values: kotlin.collections.Iterable<Deal.Milestone>) {
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The unscheduledMilestones to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setUnscheduledMilestones")
      public operator fun com.google.protobuf.kotlin.DslList<Deal.Milestone, UnscheduledMilestonesProxy>.set(index: kotlin.Int, value: Deal.Milestone) {
        // Replaces the unscheduled entry at an existing index without resizing.
        _builder.setUnscheduledMilestones(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearUnscheduledMilestones")
      public fun com.google.protobuf.kotlin.DslList<Deal.Milestone, UnscheduledMilestonesProxy>.clear() {
        // Removes all unscheduled milestones; the scheduled ones remain.
        _builder.clearUnscheduledMilestones()
      }
      /**
       * Tag type with a private constructor. It exists only so the scheduled-list extensions
       * resolve against the scheduled DslList.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class ScheduledMilestonesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      /**
       * Tag type for the unscheduled list, distinct from ScheduledMilestonesProxy so that add, set
       * and clear pick the right builder list.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class UnscheduledMilestonesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
  }
  @kotlin.jvm.JvmName("-initializetodo")
  public inline fun todo(block: TodoKt.Dsl.() -> kotlin.Unit): Deal.Todo =
    TodoKt.Dsl._create(Deal.Todo.newBuilder()).apply { block() }._build()
  public object TodoKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Deal.Todo.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Deal.Todo.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Deal.Todo = _builder.build()

      /**
       * Message-typed field. Reading it while unset gives the MilestoneTask default instance, so
       * check hasMilestoneTask or actionCase first.
       */
      public var milestoneTask: Deal.Todo.MilestoneTask
        @JvmName("getMilestoneTask")
        get() = _builder.getMilestoneTask()
        @JvmName("setMilestoneTask")
        set(value) {
          _builder.setMilestoneTask(value)
        }
      public fun clearMilestoneTask() {
        _builder.clearMilestoneTask()
      }
      /**
       * @return Whether the milestoneTask field is set.
       */
      public fun hasMilestoneTask(): kotlin.Boolean {
        return _builder.hasMilestoneTask()
      }

      public var appointment: Deal.Todo.Appointment
        @JvmName("getAppointment")
        get() = _builder.getAppointment()
        @JvmName("setAppointment")
        set(value) {
          _builder.setAppointment(value)
        }
      public fun clearAppointment() {
        _builder.clearAppointment()
      }
      /**
       * @return Whether the appointment field is set.
       */
      public fun hasAppointment(): kotlin.Boolean {
        return _builder.hasAppointment()
      }

      /**
       * Read-only; it reports which member of the action oneof the builder currently holds. The
       * protobuf library's not-set case, named ACTION_NOT_SET by its convention, means neither
       * member is present.
       */
      public val actionCase: Deal.Todo.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      /**
       * Clears whichever member of the action oneof is set, leaving actionCase in the not-set
       * state.
       */
      public fun clearAction() {
        _builder.clearAction()
      }
    }
    @kotlin.jvm.JvmName("-initializeappointment")
    public inline fun appointment(block: AppointmentKt.Dsl.() -> kotlin.Unit): Deal.Todo.Appointment =
      AppointmentKt.Dsl._create(Deal.Todo.Appointment.newBuilder()).apply { block() }._build()
    // DSL for Appointment. It mixes plain scalars, which have no has method, with message and
    // wrapper fields, which do.
    public object AppointmentKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Deal.Todo.Appointment.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Deal.Todo.Appointment.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Deal.Todo.Appointment = _builder.build()

        /**
         * Plain Long with no has method: 0 and unset are indistinguishable.
         */
        public var id: kotlin.Long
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
         * Timestamp field with presence. Nothing in this class sets it automatically on change; it
         * holds only what the caller assigns.
         */
        public var lastUpdatedDate: com.google.protobuf.Timestamp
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
         * Int status code with no has method, so unset reads as 0. Any Int is stored without
         * checking.
         */
        public var tourAppointmentStatusId: kotlin.Int
          @JvmName("getTourAppointmentStatusId")
          get() = _builder.getTourAppointmentStatusId()
          @JvmName("setTourAppointmentStatusId")
          set(value) {
            _builder.setTourAppointmentStatusId(value)
          }
        public fun clearTourAppointmentStatusId() {
          _builder.clearTourAppointmentStatusId()
        }

        /**
         * Plain String with no has method; an unset title reads as the String default, and
         * clearTitle restores that default.
         */
        public var title: kotlin.String
          @JvmName("getTitle")
          get() = _builder.getTitle()
          @JvmName("setTitle")
          set(value) {
            _builder.setTitle(value)
          }
        public fun clearTitle() {
          _builder.clearTitle()
        }

        /**
         * Wrapped in StringValue, so unlike title it has presence. hasDescription separates no
         * description from a description that holds the default string.
         */
        public var description: com.google.protobuf.StringValue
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
         * Typed Long, whereas tourAppointmentStatusId is Int, so an assignment needs a Long value
         * such as 3L.
         */
        public var appointmentTypeId: kotlin.Long
          @JvmName("getAppointmentTypeId")
          get() = _builder.getAppointmentTypeId()
          @JvmName("setAppointmentTypeId")
          set(value) {
            _builder.setAppointmentTypeId(value)
          }
        public fun clearAppointmentTypeId() {
          _builder.clearAppointmentTypeId()
        }

        /**
         * Agent message with presence, separate from the Contacts roles on Deal. Setting it here
         * does not change those.
         */
        public var agent: redfin.search.protos.mobileconfig.Agent
          @JvmName("getAgent")
          get() = _builder.getAgent()
          @JvmName("setAgent")
          set(value) {
            _builder.setAgent(value)
          }
        public fun clearAgent() {
          _builder.clearAgent()
        }
        /**
         * @return Whether the agent field is set.
         */
        public fun hasAgent(): kotlin.Boolean {
          return _builder.hasAgent()
        }

        /**
         * Timestamp with presence. startTime and endTime are stored independently; nothing here
         * compares them or requires one when the other is set.
         */
        public var startTime: com.google.protobuf.Timestamp
          @JvmName("getStartTime")
          get() = _builder.getStartTime()
          @JvmName("setStartTime")
          set(value) {
            _builder.setStartTime(value)
          }
        public fun clearStartTime() {
          _builder.clearStartTime()
        }
        /**
         * @return Whether the startTime field is set.
         */
        public fun hasStartTime(): kotlin.Boolean {
          return _builder.hasStartTime()
        }

        /**
         * An unset endTime reads as the default Timestamp with 0 seconds, so use endTimeOrNull to
         * avoid treating that as a real time.
         */
        public var endTime: com.google.protobuf.Timestamp
          @JvmName("getEndTime")
          get() = _builder.getEndTime()
          @JvmName("setEndTime")
          set(value) {
            _builder.setEndTime(value)
          }
        public fun clearEndTime() {
          _builder.clearEndTime()
        }
        /**
         * @return Whether the endTime field is set.
         */
        public fun hasEndTime(): kotlin.Boolean {
          return _builder.hasEndTime()
        }

        /**
         * StringValue wrapper with presence, the same rule as description.
         */
        public var location: com.google.protobuf.StringValue
          @JvmName("getLocation")
          get() = _builder.getLocation()
          @JvmName("setLocation")
          set(value) {
            _builder.setLocation(value)
          }
        public fun clearLocation() {
          _builder.clearLocation()
        }
        /**
         * @return Whether the location field is set.
         */
        public fun hasLocation(): kotlin.Boolean {
          return _builder.hasLocation()
        }
      }
    }
    @kotlin.jvm.JvmName("-initializemilestoneTask")
    public inline fun milestoneTask(block: MilestoneTaskKt.Dsl.() -> kotlin.Unit): Deal.Todo.MilestoneTask =
      MilestoneTaskKt.Dsl._create(Deal.Todo.MilestoneTask.newBuilder()).apply { block() }._build()
    // DSL for MilestoneTask: scalar id, title and status fields, plus wrapper and message fields
    // that carry presence.
    public object MilestoneTaskKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Deal.Todo.MilestoneTask.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Deal.Todo.MilestoneTask.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Deal.Todo.MilestoneTask = _builder.build()

        /**
         * Plain Long, 0 when unset, with no has method.
         */
        public var id: kotlin.Long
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
         * Timestamp with presence. hasLastUpdatedDate is false until assigned or after
         * clearLastUpdatedDate.
         */
        public var lastUpdatedDate: com.google.protobuf.Timestamp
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
         * Int code with no has method; unset and 0 read the same.
         */
        public var taskStatusId: kotlin.Int
          @JvmName("getTaskStatusId")
          get() = _builder.getTaskStatusId()
          @JvmName("setTaskStatusId")
          set(value) {
            _builder.setTaskStatusId(value)
          }
        public fun clearTaskStatusId() {
          _builder.clearTaskStatusId()
        }

        /**
         * Plain String without presence; clearTitle returns it to the default value.
         */
        public var title: kotlin.String
          @JvmName("getTitle")
          get() = _builder.getTitle()
          @JvmName("setTitle")
          set(value) {
            _builder.setTitle(value)
          }
        public fun clearTitle() {
          _builder.clearTitle()
        }

        /**
         * StringValue wrapper, so hasDescription tells absent from set.
         */
        public var description: com.google.protobuf.StringValue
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
         * Embeds a full Milestone value, not a reference by id. A Milestone changed later in a
         * Timeline does not change the copy held here.
         */
        public var milestone: Deal.Milestone
          @JvmName("getMilestone")
          get() = _builder.getMilestone()
          @JvmName("setMilestone")
          set(value) {
            _builder.setMilestone(value)
          }
        public fun clearMilestone() {
          _builder.clearMilestone()
        }
        /**
         * @return Whether the milestone field is set.
         */
        public fun hasMilestone(): kotlin.Boolean {
          return _builder.hasMilestone()
        }

        /**
         * The task's own due date, stored apart from milestone.dueDate. The two can differ, and
         * nothing here keeps them in step.
         */
        public var dueDate: com.google.protobuf.Timestamp
          @JvmName("getDueDate")
          get() = _builder.getDueDate()
          @JvmName("setDueDate")
          set(value) {
            _builder.setDueDate(value)
          }
        public fun clearDueDate() {
          _builder.clearDueDate()
        }
        /**
         * @return Whether the dueDate field is set.
         */
        public fun hasDueDate(): kotlin.Boolean {
          return _builder.hasDueDate()
        }
      }
    }
  }
  /**
   * Builds a standalone Milestone, for adding to either Timeline list or for assigning to a
   * MilestoneTask.
   */
  @kotlin.jvm.JvmName("-initializemilestone")
  public inline fun milestone(block: MilestoneKt.Dsl.() -> kotlin.Unit): Deal.Milestone =
    MilestoneKt.Dsl._create(Deal.Milestone.newBuilder()).apply { block() }._build()
  /**
   * DSL for Milestone, plus the nested MilestoneType DSL and its factory.
   */
  public object MilestoneKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Deal.Milestone.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Deal.Milestone.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Deal.Milestone = _builder.build()

      /**
       * Plain Long id with no has method; 0 when unset.
       */
      public var id: kotlin.Long
        @JvmName("getId")
        get() = _builder.getId()
        @JvmName("setId")
        set(value) {
          _builder.setId(value)
        }
      public fun clearId() {
        _builder.clearId()
      }

      public var lastUpdatedDate: com.google.protobuf.Timestamp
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
       * Message-typed, so an unset milestoneType reads as the MilestoneType default instance.
       * hasMilestoneType tells the two apart.
       */
      public var milestoneType: Deal.Milestone.MilestoneType
        @JvmName("getMilestoneType")
        get() = _builder.getMilestoneType()
        @JvmName("setMilestoneType")
        set(value) {
          _builder.setMilestoneType(value)
        }
      public fun clearMilestoneType() {
        _builder.clearMilestoneType()
      }
      /**
       * @return Whether the milestoneType field is set.
       */
      public fun hasMilestoneType(): kotlin.Boolean {
        return _builder.hasMilestoneType()
      }

      /**
       * Plain String without presence, separate from the name inside milestoneType.
       */
      public var title: kotlin.String
        @JvmName("getTitle")
        get() = _builder.getTitle()
        @JvmName("setTitle")
        set(value) {
          _builder.setTitle(value)
        }
      public fun clearTitle() {
        _builder.clearTitle()
      }

      /**
       * StringValue wrapper with presence.
       */
      public var description: com.google.protobuf.StringValue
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
       * Timestamp with presence. An unset value reads as the zero Timestamp, so check hasDueDate
       * before using it as a date.
       */
      public var dueDate: com.google.protobuf.Timestamp
        @JvmName("getDueDate")
        get() = _builder.getDueDate()
        @JvmName("setDueDate")
        set(value) {
          _builder.setDueDate(value)
        }
      public fun clearDueDate() {
        _builder.clearDueDate()
      }
      /**
       * @return Whether the dueDate field is set.
       */
      public fun hasDueDate(): kotlin.Boolean {
        return _builder.hasDueDate()
      }
    }
    // Factory for MilestoneType, nested in MilestoneKt; the result goes into a Milestone's
    // milestoneType property.
    @kotlin.jvm.JvmName("-initializemilestoneType")
    public inline fun milestoneType(block: MilestoneTypeKt.Dsl.() -> kotlin.Unit): Deal.Milestone.MilestoneType =
      MilestoneTypeKt.Dsl._create(Deal.Milestone.MilestoneType.newBuilder()).apply { block() }._build()
    // DSL for MilestoneType: a plain id plus two wrapper fields that carry presence.
    public object MilestoneTypeKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Deal.Milestone.MilestoneType.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Deal.Milestone.MilestoneType.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Deal.Milestone.MilestoneType = _builder.build()

        /**
         * Plain Long with no has method.
         */
        public var id: kotlin.Long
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
         * StringValue wrapper, so an absent name and a set name are different states, unlike
         * Milestone's plain title.
         */
        public var name: com.google.protobuf.StringValue
          @JvmName("getName")
          get() = _builder.getName()
          @JvmName("setName")
          set(value) {
            _builder.setName(value)
          }
        public fun clearName() {
          _builder.clearName()
        }
        /**
         * @return Whether the name field is set.
         */
        public fun hasName(): kotlin.Boolean {
          return _builder.hasName()
        }

        /**
         * Int32Value wrapper. For example, a type with displayOrder wrapping 0 has hasDisplayOrder
         * true, while one never given an order has it false; both would read 0 if the field were a
         * plain Int.
         */
        public var displayOrder: com.google.protobuf.Int32Value
          @JvmName("getDisplayOrder")
          get() = _builder.getDisplayOrder()
          @JvmName("setDisplayOrder")
          set(value) {
            _builder.setDisplayOrder(value)
          }
        public fun clearDisplayOrder() {
          _builder.clearDisplayOrder()
        }
        /**
         * @return Whether the displayOrder field is set.
         */
        public fun hasDisplayOrder(): kotlin.Boolean {
          return _builder.hasDisplayOrder()
        }
      }
    }
  }
  /**
   * Builds a standalone DocumentInstance, for adding to Deal's documents list.
   */
  @kotlin.jvm.JvmName("-initializedocumentInstance")
  public inline fun documentInstance(block: DocumentInstanceKt.Dsl.() -> kotlin.Unit): Deal.DocumentInstance =
    DocumentInstanceKt.Dsl._create(Deal.DocumentInstance.newBuilder()).apply { block() }._build()
  /**
   * DSL for DocumentInstance: three Timestamps, two wrappers and an ExternalFile with presence,
   * plus plain scalars without it.
   */
  public object DocumentInstanceKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Deal.DocumentInstance.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Deal.DocumentInstance.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Deal.DocumentInstance = _builder.build()

      /**
       * This id is one of three separate Long fields, alongside documentId and documentTypeId;
       * setting one never sets the others.
       */
      public var id: kotlin.Long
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
       * Timestamp with presence, independent of createdDate.
       */
      public var lastUpdatedDate: com.google.protobuf.Timestamp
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
       * Timestamp with presence. Nothing here requires it to come before lastUpdatedDate.
       */
      public var createdDate: com.google.protobuf.Timestamp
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
       * Unset means hasClientViewedDate is false. clientViewedDateOrNull gives null in that case
       * instead of the zero Timestamp.
       */
      public var clientViewedDate: com.google.protobuf.Timestamp
        @JvmName("getClientViewedDate")
        get() = _builder.getClientViewedDate()
        @JvmName("setClientViewedDate")
        set(value) {
          _builder.setClientViewedDate(value)
        }
      public fun clearClientViewedDate() {
        _builder.clearClientViewedDate()
      }
      /**
       * @return Whether the clientViewedDate field is set.
       */
      public fun hasClientViewedDate(): kotlin.Boolean {
        return _builder.hasClientViewedDate()
      }

      /**
       * Plain Boolean with no has method: unset reads false, so false and never set look the same.
       */
      public var isTitleForwardUpload: kotlin.Boolean
        @JvmName("getIsTitleForwardUpload")
        get() = _builder.getIsTitleForwardUpload()
        @JvmName("setIsTitleForwardUpload")
        set(value) {
          _builder.setIsTitleForwardUpload(value)
        }
      public fun clearIsTitleForwardUpload() {
        _builder.clearIsTitleForwardUpload()
      }

      /**
       * Int64Value wrapper, so an absent uploader login id differs from a wrapped 0, which plain
       * Long fields like documentId cannot express.
       */
      public var uploaderLoginId: com.google.protobuf.Int64Value
        @JvmName("getUploaderLoginId")
        get() = _builder.getUploaderLoginId()
        @JvmName("setUploaderLoginId")
        set(value) {
          _builder.setUploaderLoginId(value)
        }
      public fun clearUploaderLoginId() {
        _builder.clearUploaderLoginId()
      }
      /**
       * @return Whether the uploaderLoginId field is set.
       */
      public fun hasUploaderLoginId(): kotlin.Boolean {
        return _builder.hasUploaderLoginId()
      }

      /**
       * StringValue wrapper with presence, stored apart from uploaderLoginId.
       */
      public var uploaderName: com.google.protobuf.StringValue
        @JvmName("getUploaderName")
        get() = _builder.getUploaderName()
        @JvmName("setUploaderName")
        set(value) {
          _builder.setUploaderName(value)
        }
      public fun clearUploaderName() {
        _builder.clearUploaderName()
      }
      /**
       * @return Whether the uploaderName field is set.
       */
      public fun hasUploaderName(): kotlin.Boolean {
        return _builder.hasUploaderName()
      }

      /**
       * Plain String without presence, kept apart from displayName. Each is set and cleared on its
       * own.
       */
      public var name: kotlin.String
        @JvmName("getName")
        get() = _builder.getName()
        @JvmName("setName")
        set(value) {
          _builder.setName(value)
        }
      public fun clearName() {
        _builder.clearName()
      }

      /**
       * Plain String without presence. It is not derived from name; the caller sets each one.
       */
      public var displayName: kotlin.String
        @JvmName("getDisplayName")
        get() = _builder.getDisplayName()
        @JvmName("setDisplayName")
        set(value) {
          _builder.setDisplayName(value)
        }
      public fun clearDisplayName() {
        _builder.clearDisplayName()
      }

      /**
       * Plain String stored as given. Nothing in this class parses or checks it.
       */
      public var thumbnailUrl: kotlin.String
        @JvmName("getThumbnailUrl")
        get() = _builder.getThumbnailUrl()
        @JvmName("setThumbnailUrl")
        set(value) {
          _builder.setThumbnailUrl(value)
        }
      public fun clearThumbnailUrl() {
        _builder.clearThumbnailUrl()
      }

      /**
       * Plain Long with no has method, separate from id and documentTypeId.
       */
      public var documentId: kotlin.Long
        @JvmName("getDocumentId")
        get() = _builder.getDocumentId()
        @JvmName("setDocumentId")
        set(value) {
          _builder.setDocumentId(value)
        }
      public fun clearDocumentId() {
        _builder.clearDocumentId()
      }

      /**
       * Long, while documentStatusId is Int, so assignments need matching Kotlin types.
       */
      public var documentTypeId: kotlin.Long
        @JvmName("getDocumentTypeId")
        get() = _builder.getDocumentTypeId()
        @JvmName("setDocumentTypeId")
        set(value) {
          _builder.setDocumentTypeId(value)
        }
      public fun clearDocumentTypeId() {
        _builder.clearDocumentTypeId()
      }

      /**
       * Plain String, set independently of documentTypeId; nothing keeps the two consistent.
       */
      public var documentTypeName: kotlin.String
        @JvmName("getDocumentTypeName")
        get() = _builder.getDocumentTypeName()
        @JvmName("setDocumentTypeName")
        set(value) {
          _builder.setDocumentTypeName(value)
        }
      public fun clearDocumentTypeName() {
        _builder.clearDocumentTypeName()
      }

      /**
       * Int code with no has method; 0 and unset read the same.
       */
      public var documentStatusId: kotlin.Int
        @JvmName("getDocumentStatusId")
        get() = _builder.getDocumentStatusId()
        @JvmName("setDocumentStatusId")
        set(value) {
          _builder.setDocumentStatusId(value)
        }
      public fun clearDocumentStatusId() {
        _builder.clearDocumentStatusId()
      }

      /**
       * Plain Boolean: unset reads false, and clearIsFinal puts it back to false.
       */
      public var isFinal: kotlin.Boolean
        @JvmName("getIsFinal")
        get() = _builder.getIsFinal()
        @JvmName("setIsFinal")
        set(value) {
          _builder.setIsFinal(value)
        }
      public fun clearIsFinal() {
        _builder.clearIsFinal()
      }

      /**
       * Message-typed with presence. An unset externalFile reads as the ExternalFile default
       * instance.
       */
      public var externalFile: Deal.DocumentInstance.ExternalFile
        @JvmName("getExternalFile")
        get() = _builder.getExternalFile()
        @JvmName("setExternalFile")
        set(value) {
          _builder.setExternalFile(value)
        }
      public fun clearExternalFile() {
        _builder.clearExternalFile()
      }
      /**
       * @return Whether the externalFile field is set.
       */
      public fun hasExternalFile(): kotlin.Boolean {
        return _builder.hasExternalFile()
      }
    }
    // Factory for ExternalFile, nested in DocumentInstanceKt; the result goes into a
    // DocumentInstance's externalFile property.
    @kotlin.jvm.JvmName("-initializeexternalFile")
    public inline fun externalFile(block: ExternalFileKt.Dsl.() -> kotlin.Unit): Deal.DocumentInstance.ExternalFile =
      ExternalFileKt.Dsl._create(Deal.DocumentInstance.ExternalFile.newBuilder()).apply { block() }._build()
    // DSL for ExternalFile. All four fields are plain scalars, so none has a has method.
    public object ExternalFileKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Deal.DocumentInstance.ExternalFile.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Deal.DocumentInstance.ExternalFile.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Deal.DocumentInstance.ExternalFile = _builder.build()

        /**
         * Plain Long, 0 when unset.
         */
        public var id: kotlin.Long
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
         * Plain Long stored as given; its unit is not defined in this class.
         */
        public var size: kotlin.Long
          @JvmName("getSize")
          get() = _builder.getSize()
          @JvmName("setSize")
          set(value) {
            _builder.setSize(value)
          }
        public fun clearSize() {
          _builder.clearSize()
        }

        /**
         * Plain String without presence.
         */
        public var filename: kotlin.String
          @JvmName("getFilename")
          get() = _builder.getFilename()
          @JvmName("setFilename")
          set(value) {
            _builder.setFilename(value)
          }
        public fun clearFilename() {
          _builder.clearFilename()
        }

        /**
         * Int code with no has method; unset reads 0.
         */
        public var externalFileSourceId: kotlin.Int
          @JvmName("getExternalFileSourceId")
          get() = _builder.getExternalFileSourceId()
          @JvmName("setExternalFileSourceId")
          set(value) {
            _builder.setExternalFileSourceId(value)
          }
        public fun clearExternalFileSourceId() {
          _builder.clearExternalFileSourceId()
        }
      }
    }
  }
}
@kotlin.jvm.JvmName("-initializedeal")
public inline fun deal(block: DealKt.Dsl.() -> kotlin.Unit): Deal = DealKt.Dsl._create(Deal.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder, a builder already holding this Deal's fields, so the block only has to
 * name what changes. The receiver Deal is immutable and stays as it was.
 */
public inline fun Deal.copy(block: DealKt.Dsl.() -> kotlin.Unit): Deal = DealKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Partial edit of an OfferDetails. For example, with listPrice and offerPrice set, copy {
 * offerPrice = q } keeps listPrice and replaces only offerPrice.
 */
public inline fun Deal.OfferDetails.copy(block: DealKt.OfferDetailsKt.Dsl.() -> kotlin.Unit): Deal.OfferDetails =
  DealKt.OfferDetailsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Defined on OfferDetailsOrBuilder, so it works on both built messages and builders. It returns
 * null when hasDisplayPrice is false, instead of the default Money.
 */
public val Deal.OfferDetailsOrBuilder.displayPriceOrNull: Money?
  get() = if (hasDisplayPrice()) getDisplayPrice() else null
/**
 * Null when listPrice is unset, otherwise the stored Money.
 */
public val Deal.OfferDetailsOrBuilder.listPriceOrNull: Money?
  get() = if (hasListPrice()) getListPrice() else null
public val Deal.OfferDetailsOrBuilder.presentedPriceOrNull: Money?
  get() = if (hasPresentedPrice()) getPresentedPrice() else null
/**
 * Same null-for-unset rule, applied to offerPrice.
 */
public val Deal.OfferDetailsOrBuilder.offerPriceOrNull: Money?
  get() = if (hasOfferPrice()) getOfferPrice() else null
public val Deal.OfferDetailsOrBuilder.closePriceOrNull: Money?
  get() = if (hasClosePrice()) getClosePrice() else null
/**
 * Null when earnestMoney is unset; a stored default-valued Money still comes back non-null.
 */
public val Deal.OfferDetailsOrBuilder.earnestMoneyOrNull: Money?
  get() = if (hasEarnestMoney()) getEarnestMoney() else null
public val Deal.OfferDetailsOrBuilder.downPaymentOrNull: Money?
  get() = if (hasDownPayment()) getDownPayment() else null
/**
 * Null when refundAmount is unset, otherwise the stored Money.
 */
public val Deal.OfferDetailsOrBuilder.refundAmountOrNull: Money?
  get() = if (hasRefundAmount()) getRefundAmount() else null
public val Deal.OfferDetailsOrBuilder.secondDepositOrNull: Money?
  get() = if (hasSecondDeposit()) getSecondDeposit() else null
/**
 * Copies a Contacts into a builder so one role can change while the other two stay.
 */
public inline fun Deal.Contacts.copy(block: DealKt.ContactsKt.Dsl.() -> kotlin.Unit): Deal.Contacts =
  DealKt.ContactsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Null when agent is unset. Works on Contacts and on its builder alike.
 */
public val Deal.ContactsOrBuilder.agentOrNull: Agent?
  get() = if (hasAgent()) getAgent() else null
public val Deal.ContactsOrBuilder.coordinatorOrNull: Agent?
  get() = if (hasCoordinator()) getCoordinator() else null
/**
 * Null when manager is unset, otherwise the stored Agent.
 */
public val Deal.ContactsOrBuilder.managerOrNull: Agent?
  get() = if (hasManager()) getManager() else null
/**
 * Copies a Timeline, for example to add one scheduled milestone while both existing lists stay in
 * place.
 */
public inline fun Deal.Timeline.copy(block: DealKt.TimelineKt.Dsl.() -> kotlin.Unit): Deal.Timeline =
  DealKt.TimelineKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Deal.Todo.copy(block: DealKt.TodoKt.Dsl.() -> kotlin.Unit): Deal.Todo =
  DealKt.TodoKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Partial edit of a MilestoneTask. For example, copy { dueDate = d } leaves the embedded milestone
 * untouched.
 */
public inline fun Deal.Todo.MilestoneTask.copy(block: DealKt.TodoKt.MilestoneTaskKt.Dsl.() -> kotlin.Unit): Deal.Todo.MilestoneTask =
  DealKt.TodoKt.MilestoneTaskKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Several receiver types declare an extension with this name. Kotlin picks the one matching the
 * static receiver type, so this one applies only to MilestoneTask values and builders.
 */
public val Deal.Todo.MilestoneTaskOrBuilder.lastUpdatedDateOrNull: Timestamp?
  get() = if (hasLastUpdatedDate()) getLastUpdatedDate() else null
public val Deal.Todo.MilestoneTaskOrBuilder.descriptionOrNull: StringValue?
  get() = if (hasDescription()) getDescription() else null
/**
 * Null when no Milestone is embedded, otherwise the stored copy.
 */
public val Deal.Todo.MilestoneTaskOrBuilder.milestoneOrNull: Deal.Milestone?
  get() = if (hasMilestone()) getMilestone() else null
public val Deal.Todo.MilestoneTaskOrBuilder.dueDateOrNull: Timestamp?
  get() = if (hasDueDate()) getDueDate() else null
/**
 * Copies an Appointment into a builder, so single fields can be replaced without rebuilding it.
 */
public inline fun Deal.Todo.Appointment.copy(block: DealKt.TodoKt.AppointmentKt.Dsl.() -> kotlin.Unit): Deal.Todo.Appointment =
  DealKt.TodoKt.AppointmentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public val Deal.Todo.AppointmentOrBuilder.lastUpdatedDateOrNull: Timestamp?
  get() = if (hasLastUpdatedDate()) getLastUpdatedDate() else null
public val Deal.Todo.AppointmentOrBuilder.descriptionOrNull: StringValue?
  get() = if (hasDescription()) getDescription() else null
/**
 * Null when the appointment has no agent, instead of the Agent default instance.
 */
public val Deal.Todo.AppointmentOrBuilder.agentOrNull: Agent?
  get() = if (hasAgent()) getAgent() else null
public val Deal.Todo.AppointmentOrBuilder.startTimeOrNull: Timestamp?
  get() = if (hasStartTime()) getStartTime() else null
/**
 * Null when endTime is unset; startTimeOrNull is checked on its own, so one can be null while the
 * other is not.
 */
public val Deal.Todo.AppointmentOrBuilder.endTimeOrNull: Timestamp?
  get() = if (hasEndTime()) getEndTime() else null
public val Deal.Todo.AppointmentOrBuilder.locationOrNull: StringValue?
  get() = if (hasLocation()) getLocation() else null
public val Deal.TodoOrBuilder.milestoneTaskOrNull: Deal.Todo.MilestoneTask?
  get() = if (hasMilestoneTask()) getMilestoneTask() else null
public val Deal.TodoOrBuilder.appointmentOrNull: Deal.Todo.Appointment?
  get() = if (hasAppointment()) getAppointment() else null
/**
 * Copies a DocumentInstance, for example to set clientViewedDate on a document already in a Deal's
 * list.
 */
public inline fun Deal.DocumentInstance.copy(block: DealKt.DocumentInstanceKt.Dsl.() -> kotlin.Unit): Deal.DocumentInstance =
  DealKt.DocumentInstanceKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Copies an ExternalFile into a builder for partial edits.
 */
public inline fun Deal.DocumentInstance.ExternalFile.copy(block: DealKt.DocumentInstanceKt.ExternalFileKt.Dsl.() -> kotlin.Unit): Deal.DocumentInstance.ExternalFile =
  DealKt.DocumentInstanceKt.ExternalFileKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public val Deal.DocumentInstanceOrBuilder.lastUpdatedDateOrNull: Timestamp?
  get() = if (hasLastUpdatedDate()) getLastUpdatedDate() else null
public val Deal.DocumentInstanceOrBuilder.createdDateOrNull: Timestamp?
  get() = if (hasCreatedDate()) getCreatedDate() else null
public val Deal.DocumentInstanceOrBuilder.clientViewedDateOrNull: Timestamp?
  get() = if (hasClientViewedDate()) getClientViewedDate() else null
/**
 * Null when no uploader login id is set. A set wrapper holding 0 returns non-null.
 */
public val Deal.DocumentInstanceOrBuilder.uploaderLoginIdOrNull: Int64Value?
  get() = if (hasUploaderLoginId()) getUploaderLoginId() else null
public val Deal.DocumentInstanceOrBuilder.uploaderNameOrNull: StringValue?
  get() = if (hasUploaderName()) getUploaderName() else null
/**
 * Null when the document has no externalFile.
 */
public val Deal.DocumentInstanceOrBuilder.externalFileOrNull: Deal.DocumentInstance.ExternalFile?
  get() = if (hasExternalFile()) getExternalFile() else null
/**
 * Copies a Milestone. A Milestone embedded elsewhere is a separate value and is not changed by
 * this.
 */
public inline fun Deal.Milestone.copy(block: DealKt.MilestoneKt.Dsl.() -> kotlin.Unit): Deal.Milestone =
  DealKt.MilestoneKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Copies a MilestoneType for partial edits.
 */
public inline fun Deal.Milestone.MilestoneType.copy(block: DealKt.MilestoneKt.MilestoneTypeKt.Dsl.() -> kotlin.Unit): Deal.Milestone.MilestoneType =
  DealKt.MilestoneKt.MilestoneTypeKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public val Deal.Milestone.MilestoneTypeOrBuilder.nameOrNull: StringValue?
  get() = if (hasName()) getName() else null
/**
 * Null when displayOrder is unset, which keeps the absent case apart from a wrapped 0.
 */
public val Deal.Milestone.MilestoneTypeOrBuilder.displayOrderOrNull: Int32Value?
  get() = if (hasDisplayOrder()) getDisplayOrder() else null
public val Deal.MilestoneOrBuilder.lastUpdatedDateOrNull: Timestamp?
  get() = if (hasLastUpdatedDate()) getLastUpdatedDate() else null
/**
 * Null when the Milestone has no milestoneType.
 */
public val Deal.MilestoneOrBuilder.milestoneTypeOrNull: Deal.Milestone.MilestoneType?
  get() = if (hasMilestoneType()) getMilestoneType() else null
public val Deal.MilestoneOrBuilder.descriptionOrNull: StringValue?
  get() = if (hasDescription()) getDescription() else null
public val Deal.MilestoneOrBuilder.dueDateOrNull: Timestamp?
  get() = if (hasDueDate()) getDueDate() else null
/**
 * Null when the Deal or its builder has no property set, instead of the ProtoHome default
 * instance.
 */
public val DealOrBuilder.propertyOrNull: ProtoHome?
  get() = if (hasProperty()) getProperty() else null
public val DealOrBuilder.timezoneOrNull: TimeZone?
  get() = if (hasTimezone()) getTimezone() else null
/**
 * Null when closeDate is unset, so callers never see the zero Timestamp standing in for an absent
 * date.
 */
public val DealOrBuilder.closeDateOrNull: Timestamp?
  get() = if (hasCloseDate()) getCloseDate() else null
public val DealOrBuilder.offerDetailsOrNull: Deal.OfferDetails?
  get() = if (hasOfferDetails()) getOfferDetails() else null
public val DealOrBuilder.contactsOrNull: Deal.Contacts?
  get() = if (hasContacts()) getContacts() else null
/**
 * Null when the Deal has no timeline. A timeline that is set but has two empty lists still returns
 * non-null.
 */
public val DealOrBuilder.timelineOrNull: Deal.Timeline?
  get() = if (hasTimeline()) getTimeline() else null
