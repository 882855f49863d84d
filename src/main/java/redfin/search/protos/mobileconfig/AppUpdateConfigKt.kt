/*
 * Builds and copies AppUpdateConfig protobuf messages through a Kotlin DSL. appUpdateConfig starts
 * from an empty builder, and copy starts from toBuilder() of an existing message. Either way the
 * builder is wrapped in a Dsl, the caller's block runs against it, and _build produces the message
 * at the end. The string properties read and write the wrapped builder directly. The repeated
 * flaggedRolloutVersions field is exposed as a DslList tagged with FlaggedRolloutVersionsProxy,
 * and its add, addAll, set, clear and += extensions forward to the builder's matching
 * repeated-field methods.
 */
package redfin.search.protos.mobileconfig

@kotlin.jvm.JvmName("-initializeappUpdateConfig")
public inline fun appUpdateConfig(block: AppUpdateConfigKt.Dsl.() -> kotlin.Unit): AppUpdateConfig =
  AppUpdateConfigKt.Dsl._create(AppUpdateConfig.newBuilder()).apply { block() }._build()
public object AppUpdateConfigKt {
  // The marker stops code inside a nested DSL block from implicitly reaching this Dsl's members,
  // so a property set in an inner block cannot land on the outer message by accident.
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: AppUpdateConfig.Builder
  ) {
    /**
     * _create is internal but published, so the public inline builders can still reach it once
     * they are inlined into callers in other modules, while the constructor stays private.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: AppUpdateConfig.Builder): Dsl = Dsl(builder)
    }

    /**
     * Runs once, after the caller's block, and turns whatever the block left in the builder into
     * the returned message.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): AppUpdateConfig = _builder.build()

    public var minSupportedVersion: kotlin.String
      @JvmName("getMinSupportedVersion")
      get() = _builder.getMinSupportedVersion()
      @JvmName("setMinSupportedVersion")
      set(value) {
        _builder.setMinSupportedVersion(value)
      }
    /**
     * Clearing resets the field to its default, which in a copy removes the value taken from the
     * original message.
     */
    public fun clearMinSupportedVersion() {
      _builder.clearMinSupportedVersion()
    }

    /**
     * The newest version of the app available for install.
     */
    public var newestVersion: kotlin.String
      @JvmName("getNewestVersion")
      get() = _builder.getNewestVersion()
      @JvmName("setNewestVersion")
      set(value) {
        _builder.setNewestVersion(value)
      }
    /**
     * The newest version of the app available for install.
     */
    public fun clearNewestVersion() {
      _builder.clearNewestVersion()
    }

    /**
     * The minimum supported OS version.
     */
    public var minSupportedOsVersion: kotlin.String
      @JvmName("getMinSupportedOsVersion")
      get() = _builder.getMinSupportedOsVersion()
      @JvmName("setMinSupportedOsVersion")
      set(value) {
        _builder.setMinSupportedOsVersion(value)
      }
    /**
     * The minimum supported OS version.
     */
    public fun clearMinSupportedOsVersion() {
      _builder.clearMinSupportedOsVersion()
    }

    public var updateAvailableTitle: kotlin.String
      @JvmName("getUpdateAvailableTitle")
      get() = _builder.getUpdateAvailableTitle()
      @JvmName("setUpdateAvailableTitle")
      set(value) {
        _builder.setUpdateAvailableTitle(value)
      }
    public fun clearUpdateAvailableTitle() {
      _builder.clearUpdateAvailableTitle()
    }

    public var updateAvailableMessage: kotlin.String
      @JvmName("getUpdateAvailableMessage")
      get() = _builder.getUpdateAvailableMessage()
      @JvmName("setUpdateAvailableMessage")
      set(value) {
        _builder.setUpdateAvailableMessage(value)
      }
    public fun clearUpdateAvailableMessage() {
      _builder.clearUpdateAvailableMessage()
    }

    public var unsupportedVersionTitle: kotlin.String
      @JvmName("getUnsupportedVersionTitle")
      get() = _builder.getUnsupportedVersionTitle()
      @JvmName("setUnsupportedVersionTitle")
      set(value) {
        _builder.setUnsupportedVersionTitle(value)
      }
    public fun clearUnsupportedVersionTitle() {
      _builder.clearUnsupportedVersionTitle()
    }

    public var unsupportedVersionMessage: kotlin.String
      @JvmName("getUnsupportedVersionMessage")
      get() = _builder.getUnsupportedVersionMessage()
      @JvmName("setUnsupportedVersionMessage")
      set(value) {
        _builder.setUnsupportedVersionMessage(value)
      }
    public fun clearUnsupportedVersionMessage() {
      _builder.clearUnsupportedVersionMessage()
    }

    public var unsupportedOsTitle: kotlin.String
      @JvmName("getUnsupportedOsTitle")
      get() = _builder.getUnsupportedOsTitle()
      @JvmName("setUnsupportedOsTitle")
      set(value) {
        _builder.setUnsupportedOsTitle(value)
      }
    public fun clearUnsupportedOsTitle() {
      _builder.clearUnsupportedOsTitle()
    }

    public var unsupportedOsMessage: kotlin.String
      @JvmName("getUnsupportedOsMessage")
      get() = _builder.getUnsupportedOsMessage()
      @JvmName("setUnsupportedOsMessage")
      set(value) {
        _builder.setUnsupportedOsMessage(value)
      }
    public fun clearUnsupportedOsMessage() {
      _builder.clearUnsupportedOsMessage()
    }

    /**
     * Versions that are flagged for an update.
     */
    public val flaggedRolloutVersions: com.google.protobuf.kotlin.DslList<kotlin.String, FlaggedRolloutVersionsProxy>
      /**
       * Each read wraps the builder's current list in a new DslList. The list is only read through
       * it, and changes go through the extension functions below, which take this DslList as
       * receiver.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getFlaggedRolloutVersionsList()
      )
    /**
     * @param value The flaggedRolloutVersions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addFlaggedRolloutVersions")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, FlaggedRolloutVersionsProxy>.add(value: kotlin.String) {
      _builder.addFlaggedRolloutVersions(value)
    }
    /**
     * @param value The flaggedRolloutVersions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignFlaggedRolloutVersions")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, FlaggedRolloutVersionsProxy>.plusAssign(value: kotlin.String) {
      // Inline operator form of add, so flaggedRolloutVersions += "x" inside the block ends in the
      // same builder call as add("x").
      add(value)
    }/**
     * @param values The flaggedRolloutVersions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllFlaggedRolloutVersions")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, FlaggedRolloutVersionsProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      _builder.addAllFlaggedRolloutVersions(values)
    }
    /**
     * @param values The flaggedRolloutVersions to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllFlaggedRolloutVersions")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, FlaggedRolloutVersionsProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      // Iterable overload of +=. On a list holding ["c"], flaggedRolloutVersions += listOf("a",
      // "b") leaves ["c", "a", "b"], keeping order and appending after the existing entries.
      addAll(values)
    }/**
     * @param index The index to set the value at.
     * @param value The flaggedRolloutVersions to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setFlaggedRolloutVersions")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, FlaggedRolloutVersionsProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // Replaces one existing entry. The index must already lie within the list, since set does
      // not grow it.
      _builder.setFlaggedRolloutVersions(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearFlaggedRolloutVersions")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, FlaggedRolloutVersionsProxy>.clear() {
      // Empties the whole repeated field, which is how a block replaces, rather than extends, the
      // entries inherited in a copy.
      _builder.clearFlaggedRolloutVersions()
    }
    /**
     * Has a private constructor and no members. It serves only as the second type argument of
     * DslList, so the extension functions above apply to this field's list and not to other string
     * DslLists.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class FlaggedRolloutVersionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
/**
 * Repeated entries carry over from the receiver. config.copy { flaggedRolloutVersions += "2.0" }
 * keeps the existing versions and adds one more, while calling flaggedRolloutVersions.clear()
 * first makes the block's entries the only ones.
 */
@kotlin.jvm.JvmSynthetic
public inline fun AppUpdateConfig.copy(block: AppUpdateConfigKt.Dsl.() -> kotlin.Unit): AppUpdateConfig =
  AppUpdateConfigKt.Dsl._create(this.toBuilder()).apply { block() }._build()
