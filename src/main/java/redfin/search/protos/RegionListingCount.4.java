package redfin.search.protos;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Immutable message holding per-region rental counts. Every count is an optional Int32Value
 * wrapper, so each one can be absent instead of falling back to zero.
 */
public final class RegionListingCount extends GeneratedMessageV3
    implements
        RegionListingCountOrBuilder {

  /**
   * Cached result of isInitialized(). -1 means not yet computed, 0 means false and 1 means true. A
   * byte keeps the three states without boxing.
   */
  private byte memoizedIsInitialized = -1;

  /**
   * The wrapper type is what lets "unset" differ from "set to 0". A null reference is the only
   * marker of absence.
   */
  private com.google.protobuf.Int32Value numActiveRentalsUnder1200_;
  /**
   * @return Whether the numActiveRentalsUnder1200 field is set.
   */
  @java.lang.Override
  public boolean hasNumActiveRentalsUnder1200() {
    // Checks presence, not value. A field set to a wrapper holding 0 still reports true here.
    return numActiveRentalsUnder1200_ != null;
  }
  /**
   * @return The numActiveRentalsUnder1200.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getNumActiveRentalsUnder1200() {
    // Never returns null. When unset, this returns the shared default Int32Value, whose getValue()
    // is 0. Example: unset gives hasNumActiveRentalsUnder1200() false and a value of 0, while
    // explicitly set to 0 gives true and 0. Callers that must tell these apart have to check has
    // first.
    return numActiveRentalsUnder1200_ == null
        ? com.google.protobuf.Int32Value.getDefaultInstance()
        : numActiveRentalsUnder1200_;
  }
  /**
   * The message itself serves as the OrBuilder view. The unset case therefore yields the default
   * instance here too, not null.
   */
  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsUnder1200OrBuilder() {
    return getNumActiveRentalsUnder1200();
  }

  /**
   * Same presence rules as numActiveRentalsUnder1200_: null means unset, and the getter
   * substitutes the default instance.
   */
  private com.google.protobuf.Int32Value numActiveRentalsUnder1500_;
  /**
   * @return Whether the numActiveRentalsUnder1500 field is set.
   */
  @java.lang.Override
  public boolean hasNumActiveRentalsUnder1500() {
    return numActiveRentalsUnder1500_ != null;
  }
  /**
   * @return The numActiveRentalsUnder1500.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getNumActiveRentalsUnder1500() {
    return numActiveRentalsUnder1500_ == null
        ? com.google.protobuf.Int32Value.getDefaultInstance()
        : numActiveRentalsUnder1500_;
  }
  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsUnder1500OrBuilder() {
    return getNumActiveRentalsUnder1500();
  }

  private com.google.protobuf.Int32Value numActiveRentalsUnder2000_;
  /**
   * @return Whether the numActiveRentalsUnder2000 field is set.
   */
  @java.lang.Override
  public boolean hasNumActiveRentalsUnder2000() {
    return numActiveRentalsUnder2000_ != null;
  }
  /**
   * @return The numActiveRentalsUnder2000.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getNumActiveRentalsUnder2000() {
    return numActiveRentalsUnder2000_ == null
        ? com.google.protobuf.Int32Value.getDefaultInstance()
        : numActiveRentalsUnder2000_;
  }
  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsUnder2000OrBuilder() {
    return getNumActiveRentalsUnder2000();
  }

  /**
   * The remaining counts follow the same pattern. Each has its own null-means-unset field, getter
   * and OrBuilder view.
   */
  private com.google.protobuf.Int32Value numActiveRentalsWithDishwasher_;
  /**
   * @return Whether the numActiveRentalsWithDishwasher field is set.
   */
  @java.lang.Override
  public boolean hasNumActiveRentalsWithDishwasher() {
    return numActiveRentalsWithDishwasher_ != null;
  }
  /**
   * @return The numActiveRentalsWithDishwasher.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getNumActiveRentalsWithDishwasher() {
    return numActiveRentalsWithDishwasher_ == null
        ? com.google.protobuf.Int32Value.getDefaultInstance()
        : numActiveRentalsWithDishwasher_;
  }
  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsWithDishwasherOrBuilder() {
    return getNumActiveRentalsWithDishwasher();
  }

  private com.google.protobuf.Int32Value numActiveRentalsWithUtilitiesIncluded_;
  /**
   * @return Whether the numActiveRentalsWithUtilitiesIncluded field is set.
   */
  @java.lang.Override
  public boolean hasNumActiveRentalsWithUtilitiesIncluded() {
    return numActiveRentalsWithUtilitiesIncluded_ != null;
  }
  /**
   * @return The numActiveRentalsWithUtilitiesIncluded.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getNumActiveRentalsWithUtilitiesIncluded() {
    return numActiveRentalsWithUtilitiesIncluded_ == null
        ? com.google.protobuf.Int32Value.getDefaultInstance()
        : numActiveRentalsWithUtilitiesIncluded_;
  }
  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsWithUtilitiesIncludedOrBuilder() {
    return getNumActiveRentalsWithUtilitiesIncluded();
  }

  private com.google.protobuf.Int32Value numActiveRentalsWithPool_;
  /**
   * @return Whether the numActiveRentalsWithPool field is set.
   */
  @java.lang.Override
  public boolean hasNumActiveRentalsWithPool() {
    return numActiveRentalsWithPool_ != null;
  }
  /**
   * @return The numActiveRentalsWithPool.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getNumActiveRentalsWithPool() {
    return numActiveRentalsWithPool_ == null
        ? com.google.protobuf.Int32Value.getDefaultInstance()
        : numActiveRentalsWithPool_;
  }
  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsWithPoolOrBuilder() {
    return getNumActiveRentalsWithPool();
  }

  private com.google.protobuf.Int32Value numActiveRentalsWithParking_;
  /**
   * @return Whether the numActiveRentalsWithParking field is set.
   */
  @java.lang.Override
  public boolean hasNumActiveRentalsWithParking() {
    return numActiveRentalsWithParking_ != null;
  }
  /**
   * @return The numActiveRentalsWithParking.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getNumActiveRentalsWithParking() {
    return numActiveRentalsWithParking_ == null
        ? com.google.protobuf.Int32Value.getDefaultInstance()
        : numActiveRentalsWithParking_;
  }
  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getNumActiveRentalsWithParkingOrBuilder() {
    return getNumActiveRentalsWithParking();
  }

  private com.google.protobuf.Int32Value numActiveFurnishedRentals_;
  /**
   * @return Whether the numActiveFurnishedRentals field is set.
   */
  @java.lang.Override
  public boolean hasNumActiveFurnishedRentals() {
    return numActiveFurnishedRentals_ != null;
  }
  /**
   * @return The numActiveFurnishedRentals.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getNumActiveFurnishedRentals() {
    return numActiveFurnishedRentals_ == null
        ? com.google.protobuf.Int32Value.getDefaultInstance()
        : numActiveFurnishedRentals_;
  }
  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getNumActiveFurnishedRentalsOrBuilder() {
    return getNumActiveFurnishedRentals();
  }

  private com.google.protobuf.Int32Value numActiveShortTermRentals_;
  /**
   * @return Whether the numActiveShortTermRentals field is set.
   */
  @java.lang.Override
  public boolean hasNumActiveShortTermRentals() {
    return numActiveShortTermRentals_ != null;
  }
  /**
   * @return The numActiveShortTermRentals.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getNumActiveShortTermRentals() {
    return numActiveShortTermRentals_ == null
        ? com.google.protobuf.Int32Value.getDefaultInstance()
        : numActiveShortTermRentals_;
  }
  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getNumActiveShortTermRentalsOrBuilder() {
    return getNumActiveShortTermRentals();
  }

  /**
   * The Cheap and Luxury bedroom counts carry no thresholds in this class. The names are their
   * only distinction here.
   */
  private com.google.protobuf.Int32Value numActiveCheap1BdRentals_;
  /**
   * @return Whether the numActiveCheap1BdRentals field is set.
   */
  @java.lang.Override
  public boolean hasNumActiveCheap1BdRentals() {
    return numActiveCheap1BdRentals_ != null;
  }
  /**
   * @return The numActiveCheap1BdRentals.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getNumActiveCheap1BdRentals() {
    return numActiveCheap1BdRentals_ == null
        ? com.google.protobuf.Int32Value.getDefaultInstance()
        : numActiveCheap1BdRentals_;
  }
  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getNumActiveCheap1BdRentalsOrBuilder() {
    return getNumActiveCheap1BdRentals();
  }

  private com.google.protobuf.Int32Value numActiveCheap2BdRentals_;
  /**
   * @return Whether the numActiveCheap2BdRentals field is set.
   */
  @java.lang.Override
  public boolean hasNumActiveCheap2BdRentals() {
    return numActiveCheap2BdRentals_ != null;
  }
  /**
   * @return The numActiveCheap2BdRentals.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getNumActiveCheap2BdRentals() {
    return numActiveCheap2BdRentals_ == null
        ? com.google.protobuf.Int32Value.getDefaultInstance()
        : numActiveCheap2BdRentals_;
  }
  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getNumActiveCheap2BdRentalsOrBuilder() {
    return getNumActiveCheap2BdRentals();
  }

  private com.google.protobuf.Int32Value numActiveLuxury1BdRentals_;
  /**
   * @return Whether the numActiveLuxury1BdRentals field is set.
   */
  @java.lang.Override
  public boolean hasNumActiveLuxury1BdRentals() {
    return numActiveLuxury1BdRentals_ != null;
  }
  /**
   * @return The numActiveLuxury1BdRentals.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getNumActiveLuxury1BdRentals() {
    return numActiveLuxury1BdRentals_ == null
        ? com.google.protobuf.Int32Value.getDefaultInstance()
        : numActiveLuxury1BdRentals_;
  }
  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getNumActiveLuxury1BdRentalsOrBuilder() {
    return getNumActiveLuxury1BdRentals();
  }

  private com.google.protobuf.Int32Value numActiveLuxury2BdRentals_;
  /**
   * @return Whether the numActiveLuxury2BdRentals field is set.
   */
  @java.lang.Override
  public boolean hasNumActiveLuxury2BdRentals() {
    return numActiveLuxury2BdRentals_ != null;
  }
  /**
   * @return The numActiveLuxury2BdRentals.
   */
  @java.lang.Override
  public com.google.protobuf.Int32Value getNumActiveLuxury2BdRentals() {
    return numActiveLuxury2BdRentals_ == null
        ? com.google.protobuf.Int32Value.getDefaultInstance()
        : numActiveLuxury2BdRentals_;
  }
  @java.lang.Override
  public com.google.protobuf.Int32ValueOrBuilder getNumActiveLuxury2BdRentalsOrBuilder() {
    return getNumActiveLuxury2BdRentals();
  }

  /**
   * Reports whether all required parts of the message are present. The result is memoized because
   * a message's fields do not change after construction.
   */
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    // Fast path for a cached true.
    if (isInitialized == 1) return true;
    // Fast path for a cached false, so a failed check is not repeated.
    if (isInitialized == 0) return false;

    // No field is examined before caching 1. Every count is an optional wrapper, so an unset count
    // does not make the message uninitialized.
    memoizedIsInitialized = 1;
    return true;
  }
}
