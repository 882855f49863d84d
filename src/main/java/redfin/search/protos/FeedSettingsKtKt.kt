/*
 * Adds top-level DSL entry points for FeedSettings and a nullable view of its flyOut field.
 */
@file:JvmName("FeedSettingsKtKt")

package redfin.search.protos

@kotlin.jvm.JvmName("_initializefeedSettings")
inline fun feedSettings(block: redfin.search.protos.FeedSettingsKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedSettings =
  redfin.search.protos.FeedSettingsKt.Dsl._create(redfin.search.protos.FeedSettings.newBuilder()).apply { block() }._build()
/**
 * The receiver is left as it was; the block edits a builder seeded from it.
 */
public inline fun redfin.search.protos.FeedSettings.copy(block: redfin.search.protos.FeedSettingsKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FeedSettings =
  redfin.search.protos.FeedSettingsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Yields null when flyOut is unset instead of its default value.
 */
public val redfin.search.protos.FeedSettingsOrBuilder.flyOutOrNull: redfin.search.protos.FlyOut?
  get() = if (hasFlyOut()) {
    getFlyOut()
  } else {
    null
  }
