/*
 * costsAndFees and copy run a Dsl block over a fresh or copied builder and build the result, while
 * the OrNull properties give null for unset message fields.
 */
package redfin.search.protos

@kotlin.jvm.JvmName("_initializecostsAndFees")
@kotlin.jvm.JvmSynthetic
public inline fun costsAndFees(block: redfin.search.protos.CostsAndFeesKt.Dsl.() -> kotlin.Unit): redfin.search.protos.CostsAndFees =
  redfin.search.protos.CostsAndFeesKt.Dsl._create(redfin.search.protos.CostsAndFees.newBuilder()).apply { block() }._build()
/**
 * toBuilder carries over every field, so the block only needs to set what differs; the receiver
 * stays unchanged.
 */
public inline fun redfin.search.protos.CostsAndFees.copy(block: redfin.search.protos.CostsAndFeesKt.Dsl.() -> kotlin.Unit): redfin.search.protos.CostsAndFees =
  redfin.search.protos.CostsAndFeesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * getFees alone would return a default AllFees when the field is unset, which this turns into
 * null.
 */
public inline val redfin.search.protos.CostsAndFeesOrBuilder.feesOrNull: redfin.search.protos.AllFees?
  get() = if (hasFees()) getFees() else null

public inline val redfin.search.protos.CostsAndFeesOrBuilder.costsOrNull: redfin.search.protos.CostTotals?
  get() = if (hasCosts()) getCosts() else null

public inline val redfin.search.protos.CostsAndFeesOrBuilder.disclaimerOrNull: com.google.protobuf.StringValue?
  get() = if (hasDisclaimer()) getDisclaimer() else null

public inline val redfin.search.protos.CostsAndFeesOrBuilder.selectorsOrNull: redfin.search.protos.Selectors?
  get() = if (hasSelectors()) getSelectors() else null
