/*
 * Builds and copies YearBuilt protobuf messages through a Kotlin DSL that wraps a
 * YearBuilt.Builder. yearBuilt starts from newBuilder and copy starts from toBuilder of an
 * existing message; each runs the caller's block on Dsl before calling build once. The year is an
 * Int32Value wrapper message, so it has presence: hasYearBuilt tells an unset field apart from one
 * holding zero, and yearBuiltOrNull turns that check into null.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("-initializeyearBuilt")
public inline fun yearBuilt(block: redfin.search.protos.YearBuiltKt.Dsl.() -> kotlin.Unit): redfin.search.protos.YearBuilt =
  redfin.search.protos.YearBuiltKt.Dsl._create(redfin.search.protos.YearBuilt.newBuilder()).apply { block() }._build()
/**
 * Protobuf type `YearBuilt`
 */
public object YearBuiltKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: redfin.search.protos.YearBuilt.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: redfin.search.protos.YearBuilt.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): redfin.search.protos.YearBuilt = _builder.build()

    /**
     * The year built.
     */
    public var yearBuilt: com.google.protobuf.Int32Value
      /**
       * Reading an unset yearBuilt gives the default Int32Value, whose value is 0, rather than
       * null, so check hasYearBuilt first when absence matters.
       */
      @JvmName("getYearBuilt")
      get() = _builder.getYearBuilt()
      @JvmName("setYearBuilt")
      set(value) {
        _builder.setYearBuilt(value)
      }
    /**
     * Clears the year built.
     */
    public fun clearYearBuilt() {
      // After clearing, hasYearBuilt returns false.
      _builder.clearYearBuilt()
    }
    /**
     * @return Whether the yearBuilt field is set.
     */
    public fun hasYearBuilt(): kotlin.Boolean {
      return _builder.hasYearBuilt()
    }

    /**
     * The display level.
     */
    public var displayLevel: redfin.search.protos.DisplayLevel
      @JvmName("getDisplayLevel")
      get() = _builder.getDisplayLevel()
      @JvmName("setDisplayLevel")
      set(value) {
        _builder.setDisplayLevel(value)
      }
    /**
     * Clears the display level.
     */
    public fun clearDisplayLevel() {
      // Clearing resets displayLevel to its enum default, and there is no has method here to tell
      // that apart from an explicit set.
      _builder.clearDisplayLevel()
    }
  }
}
public inline fun redfin.search.protos.YearBuilt.copy(block: redfin.search.protos.YearBuiltKt.Dsl.() -> kotlin.Unit): redfin.search.protos.YearBuilt =
  redfin.search.protos.YearBuiltKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * The year built, or null when it is not set.
 */
public val redfin.search.protos.YearBuiltOrBuilder.yearBuiltOrNull: com.google.protobuf.Int32Value?
  get() = if (hasYearBuilt()) getYearBuilt() else null
