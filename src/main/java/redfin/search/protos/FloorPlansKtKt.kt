/*
 * Top-level entry points for FloorPlans messages. floorPlans wraps a new empty builder in
 * FloorPlansKt.Dsl, runs the block against it and then builds. copy does the same starting from
 * this.toBuilder(), so every field the block leaves alone keeps its old value. The OrNull
 * properties accept either a message or a builder through FloorPlansOrBuilder and turn an unset
 * wrapper field into null.
 */
@file:kotlin.jvm.JvmName("FloorPlansKtKt")

package redfin.search.protos

/**
 * Protobuf type `redfin.search.protos.FloorPlans`
 */
@kotlin.jvm.JvmName("-initializefloorPlans")
public inline fun floorPlans(block: redfin.search.protos.FloorPlansKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FloorPlans =
  redfin.search.protos.FloorPlansKt.Dsl._create(redfin.search.protos.FloorPlans.newBuilder()).apply { block() }._build()
/**
 * Constructs a new [FloorPlans] by cloning the [FloorPlans] and applying changes from the [block].
 */
public inline fun redfin.search.protos.FloorPlans.copy(block: redfin.search.protos.FloorPlansKt.Dsl.() -> kotlin.Unit): redfin.search.protos.FloorPlans =
  redfin.search.protos.FloorPlansKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * An unset message field reads back as its default instance rather than null, so hasRentalId is
 * checked first; an explicitly set empty StringValue still comes back non-null.
 */
public val redfin.search.protos.FloorPlansOrBuilder.rentalIdOrNull: com.google.protobuf.StringValue?
  get() = if (hasRentalId()) rentalId else null

/**
 * Null only when total_unit_types was never set or was cleared.
 */
public val redfin.search.protos.FloorPlansOrBuilder.totalUnitTypesOrNull: com.google.protobuf.Int32Value?
  get() = if (hasTotalUnitTypes()) totalUnitTypes else null

/**
 * Same has-check pattern, for total_units.
 */
public val redfin.search.protos.FloorPlansOrBuilder.totalUnitsOrNull: com.google.protobuf.Int32Value?
  get() = if (hasTotalUnits()) totalUnits else null

/**
 * Null when unset, so an absent price_drop differs from a set false.
 */
public val redfin.search.protos.FloorPlansOrBuilder.priceDropOrNull: com.google.protobuf.BoolValue?
  get() = if (hasPriceDrop()) priceDrop else null

/**
 * <pre>
 * Most popular floorplan id.
 * </pre>
 *
 * <code>.google.protobuf.StringValue most_popular_floor_plan_id;</code>
 */
public val redfin.search.protos.FloorPlansOrBuilder.mostPopularFloorPlanIdOrNull: com.google.protobuf.StringValue?
  get() = if (hasMostPopularFloorPlanId()) mostPopularFloorPlanId else null

/**
 * <pre>
 * Click count of most popular floorplan
 * </pre>
 *
 * <code>.google.protobuf.Int32Value most_popular_floor_plan_click_count;</code>
 */
public val redfin.search.protos.FloorPlansOrBuilder.mostPopularFloorPlanClickCountOrNull: com.google.protobuf.Int32Value?
  get() = if (hasMostPopularFloorPlanClickCount()) mostPopularFloorPlanClickCount else null
