package redfin.search.protos

/**
 * The leading hyphen in the JVM name is not a legal Java identifier, so Java cannot call this
 * function. The builder starts empty, so fields the block leaves alone keep their proto3 defaults.
 */
@kotlin.jvm.JvmName("-initializeprotoUserFeedSection")
public inline fun protoUserFeedSection(block: redfin.search.protos.ProtoUserFeedSectionKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ProtoUserFeedSection =
  redfin.search.protos.ProtoUserFeedSectionKt.Dsl._create(redfin.search.protos.ProtoUserFeedSection.newBuilder()).apply { block() }._build()
public object ProtoUserFeedSectionKt {
  // ProtoDslMarker stops members of an outer message's Dsl from resolving implicitly inside a
  // nested block, so a bare field name binds to this builder.
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.ProtoUserFeedSection.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.ProtoUserFeedSection.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.ProtoUserFeedSection = _builder.build()

    /**
     * <code>string section_name = 1;</code>
     */
    public var sectionName: kotlin.String
      @JvmName("getSectionName")
      get() = _builder.getSectionName()
      @JvmName("setSectionName")
      set(value) {
        _builder.setSectionName(value)
      }
    /**
     * <code>string section_name = 1;</code>
     */
    public fun clearSectionName() {
      _builder.clearSectionName()
    }

    /**
     * <code>bool is_new = 2;</code>
     */
    public var isNew: kotlin.Boolean
      /**
       * is_new has no field presence. An explicit false and a value that was never set read the
       * same, and clearIsNew returns the field to false.
       */
      @JvmName("getIsNew")
      get() = _builder.getIsNew()
      @JvmName("setIsNew")
      set(value) {
        _builder.setIsNew(value)
      }
    /**
     * <code>bool is_new = 2;</code>
     */
    public fun clearIsNew() {
      _builder.clearIsNew()
    }

    /**
     * <code>repeated .redfin.search.proto.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
     */
     public val userFeedHome: com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoSectionedUserFeedHome, UserFeedHomeProxy>
      /**
       * Each read wraps the builder's current user_feed_home list. Writes go through the
       * add/set/clear extensions below, and the UserFeedHomeProxy type argument picks those
       * overloads rather than the tabs ones.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getUserFeedHomeList()
      )
    /**
     * <code>repeated .redfin.search.proto.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
     * @param value The userFeedHome to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addUserFeedHome")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoSectionedUserFeedHome, UserFeedHomeProxy>.add(value: redfin.search.protos.ProtoSectionedUserFeedHome) {
      _builder.addUserFeedHome(value)
    }
    /**
     * <code>repeated .redfin.search.proto.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
     * @param value The userFeedHome to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignUserFeedHome")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoSectionedUserFeedHome, UserFeedHomeProxy>.plusAssign(value: redfin.search.protos.ProtoSectionedUserFeedHome) {
      add(value)
    }
    /**
     * <code>repeated .redfin.search.proto.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
     * @param values The userFeedHome to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllUserFeedHome")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoSectionedUserFeedHome, UserFeedHomeProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.ProtoSectionedUserFeedHome>) {
      _builder.addAllUserFeedHome(values)
    }
    /**
     * <code>repeated .redfin.search.proto.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
     * @param values The userFeedHome to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllUserFeedHome")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoSectionedUserFeedHome, UserFeedHomeProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.ProtoSectionedUserFeedHome>) {
      addAll(values)
    }
    /**
     * <code>repeated .redfin.search.proto.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
     * @param index The index to set the value at.
     * @param value The userFeedHome to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setUserFeedHome")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoSectionedUserFeedHome, UserFeedHomeProxy>.set(index: kotlin.Int, value: redfin.search.protos.ProtoSectionedUserFeedHome) {
      // index must lie in 0 until userFeedHome.size, or the list access fails. set replaces an
      // element and never appends.
      _builder.setUserFeedHome(index, value)
    }
    /**
     * <code>repeated .redfin.search.proto.ProtoSectionedUserFeedHome user_feed_home = 3;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearUserFeedHome")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoSectionedUserFeedHome, UserFeedHomeProxy>.clear() {
      // Removes every element. Both clear extensions take only a DslList and would erase to the
      // same JVM signature, so each needs its own JvmName.
      _builder.clearUserFeedHome()
    }

    /**
     * <code>repeated .redfin.search.proto.ProtoTabs tabs = 4;</code>
     */
     public val tabs: com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoTabs, TabsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTabsList()
      )
    /**
     * <code>repeated .redfin.search.proto.ProtoTabs tabs = 4;</code>
     * @param value The tabs to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addTabs")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoTabs, TabsProxy>.add(value: redfin.search.protos.ProtoTabs) {
      _builder.addTabs(value)
    }
    /**
     * <code>repeated .redfin.search.proto.ProtoTabs tabs = 4;</code>
     * @param value The tabs to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignTabs")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoTabs, TabsProxy>.plusAssign(value: redfin.search.protos.ProtoTabs) {
      add(value)
    }
    /**
     * <code>repeated .redfin.search.proto.ProtoTabs tabs = 4;</code>
     * @param values The tabs to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllTabs")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoTabs, TabsProxy>.addAll(values: kotlin.collections.Iterable<redfin.search.protos.ProtoTabs>) {
      _builder.addAllTabs(values)
    }
    /**
     * <code>repeated .redfin.search.proto.ProtoTabs tabs = 4;</code>
     * @param values The tabs to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllTabs")
    public inline operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoTabs, TabsProxy>.plusAssign(values: kotlin.collections.Iterable<redfin.search.protos.ProtoTabs>) {
      addAll(values)
    }
    /**
     * <code>repeated .redfin.search.proto.ProtoTabs tabs = 4;</code>
     * @param index The index to set the value at.
     * @param value The tabs to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setTabs")
    public operator fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoTabs, TabsProxy>.set(index: kotlin.Int, value: redfin.search.protos.ProtoTabs) {
      _builder.setTabs(index, value)
    }
    /**
     * <code>repeated .redfin.search.proto.ProtoTabs tabs = 4;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearTabs")
    public fun com.google.protobuf.kotlin.DslList<redfin.search.protos.ProtoTabs, TabsProxy>.clear() {
      _builder.clearTabs()
    }
    /**
     * Proxy classes have private constructors and are never created. They serve only as type tags
     * that route each list to its own extensions.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class TabsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class UserFeedHomeProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
/**
 * Starts from toBuilder(), so untouched fields keep the receiver's values and the receiver is not
 * modified. Elements added here go after the existing ones.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.ProtoUserFeedSection.copy(block: redfin.search.protos.ProtoUserFeedSectionKt.Dsl.() -> kotlin.Unit): redfin.search.protos.ProtoUserFeedSection =
  redfin.search.protos.ProtoUserFeedSectionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
