/*
 * Builds FeeSection messages through a Kotlin DSL that wraps FeeSection.Builder. feeSection starts
 * from a new builder and copy starts from toBuilder of an existing message; both wrap the builder
 * with _create, run the caller's block once on it, then call _build. Every property and list
 * operation inside Dsl reads from or writes to that one builder, so edits show up in the built
 * message. subTextOrNull, read from a message or a builder, tells an unset sub_text apart from an
 * empty one.
 */
@file:kotlin.jvm.JvmName("FeeSectionKtKt")
package redfin.search.protos

/**
 * Starts from a new builder, so any field the block does not set stays at its proto default in the
 * result.
 */
@kotlin.jvm.JvmName("-initializefeeSection")
public inline fun feeSection(block: redfin.search.protos.FeeSectionKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeeSection =
  redfin.search.protos.FeeSectionKt.Dsl._create(redfin.search.protos.FeeSection.newBuilder()).apply { block() }._build()
public object FeeSectionKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.FeeSection.Builder
  ) {
    /**
     * _create is PublishedApi internal so the public inline feeSection and copy can call it from
     * callers' code while the constructor stays private.
     */
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.FeeSection.Builder): Dsl = Dsl(builder)
    }

    /**
     * Ends the DSL by building the wrapped builder; both feeSection and copy call it right after
     * the block returns.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.FeeSection = _builder.build()

    /**
     * <code>string display_name = 1;</code>
     */
    public var displayName: kotlin.String
      @JvmName("getDisplayName")
      get() = _builder.getDisplayName()
      @JvmName("setDisplayName")
      set(value) {
        _builder.setDisplayName(value)
      }
    /**
     * <code>string display_name = 1;</code>
     */
    public fun clearDisplayName() {
      _builder.clearDisplayName()
    }

    /**
     * <code>.google.protobuf.StringValue sub_text = 2;</code>
     */
    public var subText: com.google.protobuf.StringValue
      /**
       * When sub_text is unset this getter returns a default StringValue, not null, so check
       * hasSubText or use subTextOrNull to detect absence.
       */
      @JvmName("getSubText")
      get() = _builder.getSubText()
      @JvmName("setSubText")
      set(value) {
        _builder.setSubText(value)
      }
    /**
     * <code>.google.protobuf.StringValue sub_text = 2;</code>
     */
    public fun clearSubText() {
      _builder.clearSubText()
    }
    /**
     * <code>.google.protobuf.StringValue sub_text = 2;</code>
     * @return Whether the subText field is set.
     */
    public fun hasSubText(): kotlin.Boolean {
      return _builder.hasSubText()
    }

    /**
     * <code>repeated .redfin.search.FeeGroup fee_group = 3;</code>
     */
     public val feeGroup: com.google.protobuf.kotlin.DslList<FeeGroup, FeeGroupProxy>
      /**
       * Each read wraps the builder's current fee_group list in a fresh DslList; changes go
       * through the extension functions below, which call the builder rather than the list.
       */
      @JvmName("getFeeGroup")
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getFeeGroupList()
      )
    /**
     * <code>repeated .redfin.search.FeeGroup fee_group = 3;</code>
     * @param value The feeGroup to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addFeeGroup")
    public fun com.google.protobuf.kotlin.DslList<FeeGroup, FeeGroupProxy>.add(value: FeeGroup) {
      _builder.addFeeGroup(value)
    }
    /**
     * <code>repeated .redfin.search.FeeGroup fee_group = 3;</code>
     * @param value The feeGroup to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignFeeGroup")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<FeeGroup, FeeGroupProxy>.plusAssign(value: FeeGroup) {
      add(value)
    }
    /**
     * <code>repeated .redfin.search.FeeGroup fee_group = 3;</code>
     * @param values The feeGroup to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllFeeGroup")
    public fun com.google.protobuf.kotlin.DslList<FeeGroup, FeeGroupProxy>.addAll(values: kotlin.collections.Iterable<FeeGroup>) {
      _builder.addAllFeeGroup(values)
    }
    /**
     * <code>repeated .redfin.search.FeeGroup fee_group = 3;</code>
     * @param values The feeGroup to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllFeeGroup")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<FeeGroup, FeeGroupProxy>.plusAssign(values: kotlin.collections.Iterable<FeeGroup>) {
      addAll(values)
    }
    /**
     * <code>repeated .redfin.search.FeeGroup fee_group = 3;</code>
     * @param index The index to set the value at.
     * @param value The feeGroup to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setFeeGroup")
    public operator fun com.google.protobuf.kotlin.DslList<FeeGroup, FeeGroupProxy>.set(index: kotlin.Int, value: FeeGroup) {
      // Replaces the element at an index already in the list and does not append; use add or
      // plusAssign to grow the list.
      _builder.setFeeGroup(index, value)
    }
    /**
     * <code>repeated .redfin.search.FeeGroup fee_group = 3;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearFeeGroup")
    public fun com.google.protobuf.kotlin.DslList<FeeGroup, FeeGroupProxy>.clear() {
      _builder.clearFeeGroup()
    }
    /**
     * Serves only as the type tag in DslList so these add, set and clear extensions bind to
     * feeGroup; its private constructor means it is never instantiated.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class FeeGroupProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
/**
 * Starts from toBuilder, so every field of the receiver carries over and the receiver itself is
 * unchanged; for example copy { displayName = "Taxes" } keeps subText and all feeGroup entries.
 */
public inline fun redfin.search.protos.FeeSection.copy(block: redfin.search.protos.FeeSectionKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeeSection =
  redfin.search.protos.FeeSectionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Returns null when sub_text is unset, instead of the default StringValue that getSubText gives.
 */
public val redfin.search.protos.FeeSectionOrBuilder.subTextOrNull: com.google.protobuf.StringValue?
  get() = if (hasSubText()) getSubText() else null
