package redfin.search.protos;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;

/**
 * Immutable per-region listing counts. Each count is a wrapped Int32Value, so a count that was
 * never set can be told apart from a count of zero. Every field uses the same has/get/getOrBuilder
 * trio shown below, so a change to one accessor pattern should be made to all of them.
 */
public final class RegionListingCount extends
    GeneratedMessageV3 implements
    RegionListingCountOrBuilder {
  /**
   * A null field is the only sign that a count is unset. No field should be given a default
   * instance to mean "unset", or its has method would start reporting true.
   */
  private Int32Value numActiveRentalsUnder1000_;
  private Int32Value numActiveRentalsUnder900_;
  private Int32Value numActiveRentalsUnder800_;
  private Int32Value numActiveRentalsUnder700_;
  private Int32Value numActiveRentalsWithAC_;
  private Int32Value numActiveRentalsWithLaundry_;
  private Int32Value numActivePetFriendlyRentals_;
  private Int32Value numActive5BdRentals_;
  private Int32Value numActive4BdRentals_;
  private Int32Value numActive3BdRentals_;
  private Int32Value numActive2BdRentals_;
  private Int32Value numActive1BdRentals_;
  private Int32Value numActiveStudioRentals_;
  private Int32Value numActiveRentalApartments_;
  private Int32Value numActiveLuxury2BdApartments_;
  private Int32Value numActiveLuxury1BdApartments_;
  private Int32Value numActiveCheap2BdApartments_;
  private Int32Value numActiveCheap1BdApartments_;
  private Int32Value numActive4Bd2BaHouses_;
  private Int32Value numActive3Bd2BaHouses_;
  private Int32Value numActive2Bd2BaHouses_;
  private Int32Value numActiveRentalHousesUnder2000_;
  private Int32Value numActiveRentalHousesUnder1500_;
  private Int32Value numActiveRentalHousesUnder1400_;
  private Int32Value numActiveRentalHousesUnder1300_;
  private Int32Value numActiveRentalHousesUnder1200_;
  private Int32Value numActiveRentalHousesUnder1100_;
  private Int32Value numActiveRentalHousesUnder1000_;
  private Int32Value numActiveRentalHousesUnder900_;
  private Int32Value numActiveRentalShortTermHouses_;
  private Int32Value numActiveRentalFurnishedHouses_;
  private Int32Value numActiveRentalShortTermApartments_;
  private Int32Value numActiveRentalFurnishedApartments_;
  private Int32Value numActiveRentalApartmentsWithParking_;
  /**
   * Like the other OrBuilder accessors, this returns the result of the matching plain getter, so
   * the same no-null, default-when-unset behaviour carries over.
   */
  @Override
  public Int32ValueOrBuilder getNumActiveRentalApartmentsWithPoolOrBuilder() {
    return getNumActiveRentalApartmentsWithPool();
  }
  /**
   * Presence is the null check alone. A count set explicitly to zero still reports true here,
   * which is why these fields are wrappers and not plain ints.
   */
  @Override
  public boolean hasNumActiveRentalApartmentsWithParking() {
    return numActiveRentalApartmentsWithParking_ != null;
  }
  /**
   * This getter never returns null; an unset count yields the shared default Int32Value, whose
   * value is 0. For example, an unset count reads as has false and getValue() 0, while a count set
   * to 0 reads as has true and getValue() 0. Callers that must tell the two apart have to check
   * has first.
   */
  @Override
  public Int32Value getNumActiveRentalApartmentsWithParking() {
    return numActiveRentalApartmentsWithParking_ == null ? Int32Value.getDefaultInstance() : numActiveRentalApartmentsWithParking_;
  }
  /**
   * No nested builder is kept, so the OrBuilder view is the same message the plain getter returns.
   * It inherits that getter's rule of never being null.
   */
  @Override
  public Int32ValueOrBuilder getNumActiveRentalApartmentsWithParkingOrBuilder() {
    return getNumActiveRentalApartmentsWithParking();
  }
  @Override
  public boolean hasNumActiveRentalFurnishedApartments() {
    return numActiveRentalFurnishedApartments_ != null;
  }
  @Override
  public Int32Value getNumActiveRentalFurnishedApartments() {
    return numActiveRentalFurnishedApartments_ == null ? Int32Value.getDefaultInstance() : numActiveRentalFurnishedApartments_;
  }
  @Override
  public Int32ValueOrBuilder getNumActiveRentalFurnishedApartmentsOrBuilder() {
    return getNumActiveRentalFurnishedApartments();
  }
  @Override
  public boolean hasNumActiveRentalShortTermApartments() {
    return numActiveRentalShortTermApartments_ != null;
  }
  @Override
  public Int32Value getNumActiveRentalShortTermApartments() {
    return numActiveRentalShortTermApartments_ == null ? Int32Value.getDefaultInstance() : numActiveRentalShortTermApartments_;
  }
  @Override
  public Int32ValueOrBuilder getNumActiveRentalShortTermApartmentsOrBuilder() {
    return getNumActiveRentalShortTermApartments();
  }
  @Override
  public boolean hasNumActiveRentalFurnishedHouses() {
    return numActiveRentalFurnishedHouses_ != null;
  }
  @Override
  public Int32Value getNumActiveRentalFurnishedHouses() {
    return numActiveRentalFurnishedHouses_ == null ? Int32Value.getDefaultInstance() : numActiveRentalFurnishedHouses_;
  }
  @Override
  public Int32ValueOrBuilder getNumActiveRentalFurnishedHousesOrBuilder() {
    return getNumActiveRentalFurnishedHouses();
  }
  /**
   * The short-term and furnished counts for houses and apartments are four independent fields.
   * Setting one leaves the others null, and each must be checked with its own has method.
   */
  @Override
  public boolean hasNumActiveRentalShortTermHouses() {
    return numActiveRentalShortTermHouses_ != null;
  }
  @Override
  public Int32Value getNumActiveRentalShortTermHouses() {
    return numActiveRentalShortTermHouses_ == null ? Int32Value.getDefaultInstance() : numActiveRentalShortTermHouses_;
  }
  @Override
  public Int32ValueOrBuilder getNumActiveRentalShortTermHousesOrBuilder() {
    return getNumActiveRentalShortTermHouses();
  }
  /**
   * The house price bands from 900 through 2000 are separate fields. Nothing in this class
   * requires a lower band's count to be no larger than a higher band's, so readers should not
   * assume the counts nest.
   */
  @Override
  public boolean hasNumActiveRentalHousesUnder900() {
    return numActiveRentalHousesUnder900_ != null;
  }
  @Override
  public Int32Value getNumActiveRentalHousesUnder900() {
    return numActiveRentalHousesUnder900_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHousesUnder900_;
  }
  @Override
  public Int32ValueOrBuilder getNumActiveRentalHousesUnder900OrBuilder() {
    return getNumActiveRentalHousesUnder900();
  }
  @Override
  public boolean hasNumActiveRentalHousesUnder1000() {
    return numActiveRentalHousesUnder1000_ != null;
  }
  @Override
  public Int32Value getNumActiveRentalHousesUnder1000() {
    return numActiveRentalHousesUnder1000_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1000_;
  }
  @Override
  public Int32ValueOrBuilder getNumActiveRentalHousesUnder1000OrBuilder() {
    return getNumActiveRentalHousesUnder1000();
  }
  @Override
  public boolean hasNumActiveRentalHousesUnder1100() {
    return numActiveRentalHousesUnder1100_ != null;
  }
  @Override
  public Int32Value getNumActiveRentalHousesUnder1100() {
    return numActiveRentalHousesUnder1100_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1100_;
  }
  @Override
  public Int32ValueOrBuilder getNumActiveRentalHousesUnder1100OrBuilder() {
    return getNumActiveRentalHousesUnder1100();
  }
  @Override
  public boolean hasNumActiveRentalHousesUnder1200() {
    return numActiveRentalHousesUnder1200_ != null;
  }
  @Override
  public Int32Value getNumActiveRentalHousesUnder1200() {
    return numActiveRentalHousesUnder1200_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1200_;
  }
  @Override
  public Int32ValueOrBuilder getNumActiveRentalHousesUnder1200OrBuilder() {
    return getNumActiveRentalHousesUnder1200();
  }
  @Override
  public boolean hasNumActiveRentalHousesUnder1300() {
    return numActiveRentalHousesUnder1300_ != null;
  }
  @Override
  public Int32Value getNumActiveRentalHousesUnder1300() {
    return numActiveRentalHousesUnder1300_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1300_;
  }
  @Override
  public Int32ValueOrBuilder getNumActiveRentalHousesUnder1300OrBuilder() {
    return getNumActiveRentalHousesUnder1300();
  }
  @Override
  public boolean hasNumActiveRentalHousesUnder1400() {
    return numActiveRentalHousesUnder1400_ != null;
  }
  @Override
  public Int32Value getNumActiveRentalHousesUnder1400() {
    return numActiveRentalHousesUnder1400_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1400_;
  }
  @Override
  public Int32ValueOrBuilder getNumActiveRentalHousesUnder1400OrBuilder() {
    return getNumActiveRentalHousesUnder1400();
  }
  @Override
  public boolean hasNumActiveRentalHousesUnder1500() {
    return numActiveRentalHousesUnder1500_ != null;
  }
  @Override
  public Int32Value getNumActiveRentalHousesUnder1500() {
    return numActiveRentalHousesUnder1500_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1500_;
  }
  @Override
  public Int32ValueOrBuilder getNumActiveRentalHousesUnder1500OrBuilder() {
    return getNumActiveRentalHousesUnder1500();
  }
  @Override
  public boolean hasNumActiveRentalHousesUnder2000() {
    return numActiveRentalHousesUnder2000_ != null;
  }
  @Override
  public Int32Value getNumActiveRentalHousesUnder2000() {
    return numActiveRentalHousesUnder2000_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHousesUnder2000_;
  }
  @Override
  public Int32ValueOrBuilder getNumActiveRentalHousesUnder2000OrBuilder() {
    return getNumActiveRentalHousesUnder2000();
  }
  /**
   * The bedroom-and-bath house counts are independent of the house price bands above. A region may
   * have some of these set while the rest stay null.
   */
  @Override
  public boolean hasNumActive2Bd2BaHouses() {
    return numActive2Bd2BaHouses_ != null;
  }
  @Override
  public Int32Value getNumActive2Bd2BaHouses() {
    return numActive2Bd2BaHouses_ == null ? Int32Value.getDefaultInstance() : numActive2Bd2BaHouses_;
  }
  @Override
  public Int32ValueOrBuilder getNumActive2Bd2BaHousesOrBuilder() {
    return getNumActive2Bd2BaHouses();
  }
  @Override
  public boolean hasNumActive3Bd2BaHouses() {
    return numActive3Bd2BaHouses_ != null;
  }
  @Override
  public Int32Value getNumActive3Bd2BaHouses() {
    return numActive3Bd2BaHouses_ == null ? Int32Value.getDefaultInstance() : numActive3Bd2BaHouses_;
  }
  @Override
  public Int32ValueOrBuilder getNumActive3Bd2BaHousesOrBuilder() {
    return getNumActive3Bd2BaHouses();
  }
  @Override
  public boolean hasNumActive4Bd2BaHouses() {
    return numActive4Bd2BaHouses_ != null;
  }
  @Override
  public Int32Value getNumActive4Bd2BaHouses() {
    return numActive4Bd2BaHouses_ == null ? Int32Value.getDefaultInstance() : numActive4Bd2BaHouses_;
  }
  @Override
  public Int32ValueOrBuilder getNumActive4Bd2BaHousesOrBuilder() {
    return getNumActive4Bd2BaHouses();
  }
  /**
   * Cheap and luxury apartment counts carry no price threshold in this class. Each one is stored
   * and read like any other wrapped count.
   */
  @Override
  public boolean hasNumActiveCheap1BdApartments() {
    return numActiveCheap1BdApartments_ != null;
  }
  @Override
  public Int32Value getNumActiveCheap1BdApartments() {
    return numActiveCheap1BdApartments_ == null ? Int32Value.getDefaultInstance() : numActiveCheap1BdApartments_;
  }
  @Override
  public Int32ValueOrBuilder getNumActiveCheap1BdApartmentsOrBuilder() {
    return getNumActiveCheap1BdApartments();
  }
  @Override
  public boolean hasNumActiveCheap2BdApartments() {
    return numActiveCheap2BdApartments_ != null;
  }
  @Override
  public Int32Value getNumActiveCheap2BdApartments() {
    return numActiveCheap2BdApartments_ == null ? Int32Value.getDefaultInstance() : numActiveCheap2BdApartments_;
  }
  @Override
  public Int32ValueOrBuilder getNumActiveCheap2BdApartmentsOrBuilder() {
    return getNumActiveCheap2BdApartments();
  }
  @Override
  public boolean hasNumActiveLuxury1BdApartments() {
    return numActiveLuxury1BdApartments_ != null;
  }
  @Override
  public Int32Value getNumActiveLuxury1BdApartments() {
    return numActiveLuxury1BdApartments_ == null ? Int32Value.getDefaultInstance() : numActiveLuxury1BdApartments_;
  }
  @Override
  public Int32ValueOrBuilder getNumActiveLuxury1BdApartmentsOrBuilder() {
    return getNumActiveLuxury1BdApartments();
  }
  @Override
  public boolean hasNumActiveLuxury2BdApartments() {
    return numActiveLuxury2BdApartments_ != null;
  }
  @Override
  public Int32Value getNumActiveLuxury2BdApartments() {
    return numActiveLuxury2BdApartments_ == null ? Int32Value.getDefaultInstance() : numActiveLuxury2BdApartments_;
  }
  @Override
  public Int32ValueOrBuilder getNumActiveLuxury2BdApartmentsOrBuilder() {
    return getNumActiveLuxury2BdApartments();
  }
  @Override
  public boolean hasNumActiveRentalApartments() {
    return numActiveRentalApartments_ != null;
  }
  @Override
  public Int32Value getNumActiveRentalApartments() {
    return numActiveRentalApartments_ == null ? Int32Value.getDefaultInstance() : numActiveRentalApartments_;
  }
  @Override
  public Int32ValueOrBuilder getNumActiveRentalApartmentsOrBuilder() {
    return getNumActiveRentalApartments();
  }
  @Override
  public boolean hasNumActiveStudioRentals() {
    return numActiveStudioRentals_ != null;
  }
  @Override
  public Int32Value getNumActiveStudioRentals() {
    return numActiveStudioRentals_ == null ? Int32Value.getDefaultInstance() : numActiveStudioRentals_;
  }
  @Override
  public Int32ValueOrBuilder getNumActiveStudioRentalsOrBuilder() {
    return getNumActiveStudioRentals();
  }
  /**
   * The studio and 1 to 5 bedroom counts are separate fields with no total kept here. Their sum is
   * not checked against numActiveRentalApartments_ or any other field.
   */
  @Override
  public boolean hasNumActive1BdRentals() {
    return numActive1BdRentals_ != null;
  }
  @Override
  public Int32Value getNumActive1BdRentals() {
    return numActive1BdRentals_ == null ? Int32Value.getDefaultInstance() : numActive1BdRentals_;
  }
  @Override
  public Int32ValueOrBuilder getNumActive1BdRentalsOrBuilder() {
    return getNumActive1BdRentals();
  }
  @Override
  public boolean hasNumActive2BdRentals() {
    return numActive2BdRentals_ != null;
  }
  @Override
  public Int32Value getNumActive2BdRentals() {
    return numActive2BdRentals_ == null ? Int32Value.getDefaultInstance() : numActive2BdRentals_;
  }
  @Override
  public Int32ValueOrBuilder getNumActive2BdRentalsOrBuilder() {
    return getNumActive2BdRentals();
  }
  @Override
  public boolean hasNumActive3BdRentals() {
    return numActive3BdRentals_ != null;
  }
  @Override
  public Int32Value getNumActive3BdRentals() {
    return numActive3BdRentals_ == null ? Int32Value.getDefaultInstance() : numActive3BdRentals_;
  }
  @Override
  public Int32ValueOrBuilder getNumActive3BdRentalsOrBuilder() {
    return getNumActive3BdRentals();
  }
  @Override
  public boolean hasNumActive4BdRentals() {
    return numActive4BdRentals_ != null;
  }
  @Override
  public Int32Value getNumActive4BdRentals() {
    return numActive4BdRentals_ == null ? Int32Value.getDefaultInstance() : numActive4BdRentals_;
  }
  @Override
  public Int32ValueOrBuilder getNumActive4BdRentalsOrBuilder() {
    return getNumActive4BdRentals();
  }
  @Override
  public boolean hasNumActive5BdRentals() {
    return numActive5BdRentals_ != null;
  }
  @Override
  public Int32Value getNumActive5BdRentals() {
    return numActive5BdRentals_ == null ? Int32Value.getDefaultInstance() : numActive5BdRentals_;
  }
  @Override
  public Int32ValueOrBuilder getNumActive5BdRentalsOrBuilder() {
    return getNumActive5BdRentals();
  }
  @Override
  public boolean hasNumActivePetFriendlyRentals() {
    return numActivePetFriendlyRentals_ != null;
  }
  @Override
  public Int32Value getNumActivePetFriendlyRentals() {
    return numActivePetFriendlyRentals_ == null ? Int32Value.getDefaultInstance() : numActivePetFriendlyRentals_;
  }
  @Override
  public Int32ValueOrBuilder getNumActivePetFriendlyRentalsOrBuilder() {
    return getNumActivePetFriendlyRentals();
  }
  @Override
  public boolean hasNumActiveRentalsWithLaundry() {
    return numActiveRentalsWithLaundry_ != null;
  }
  @Override
  public Int32Value getNumActiveRentalsWithLaundry() {
    return numActiveRentalsWithLaundry_ == null ? Int32Value.getDefaultInstance() : numActiveRentalsWithLaundry_;
  }
  @Override
  public Int32ValueOrBuilder getNumActiveRentalsWithLaundryOrBuilder() {
    return getNumActiveRentalsWithLaundry();
  }
  @Override
  public boolean hasNumActiveRentalsWithAC() {
    return numActiveRentalsWithAC_ != null;
  }
  @Override
  public Int32Value getNumActiveRentalsWithAC() {
    return numActiveRentalsWithAC_ == null ? Int32Value.getDefaultInstance() : numActiveRentalsWithAC_;
  }
  @Override
  public Int32ValueOrBuilder getNumActiveRentalsWithACOrBuilder() {
    return getNumActiveRentalsWithAC();
  }
  /**
   * The general rental price bands from 700 through 1000 follow the same rule as the house bands.
   * Each is set or left null on its own, and no ordering between them is enforced.
   */
  @Override
  public boolean hasNumActiveRentalsUnder700() {
    return numActiveRentalsUnder700_ != null;
  }
  @Override
  public Int32Value getNumActiveRentalsUnder700() {
    return numActiveRentalsUnder700_ == null ? Int32Value.getDefaultInstance() : numActiveRentalsUnder700_;
  }
  @Override
  public Int32ValueOrBuilder getNumActiveRentalsUnder700OrBuilder() {
    return getNumActiveRentalsUnder700();
  }
  @Override
  public boolean hasNumActiveRentalsUnder800() {
    return numActiveRentalsUnder800_ != null;
  }
  @Override
  public Int32Value getNumActiveRentalsUnder800() {
    return numActiveRentalsUnder800_ == null ? Int32Value.getDefaultInstance() : numActiveRentalsUnder800_;
  }
  @Override
  public Int32ValueOrBuilder getNumActiveRentalsUnder800OrBuilder() {
    return getNumActiveRentalsUnder800();
  }
  @Override
  public boolean hasNumActiveRentalsUnder900() {
    return numActiveRentalsUnder900_ != null;
  }
  @Override
  public Int32Value getNumActiveRentalsUnder900() {
    return numActiveRentalsUnder900_ == null ? Int32Value.getDefaultInstance() : numActiveRentalsUnder900_;
  }
  @Override
  public Int32ValueOrBuilder getNumActiveRentalsUnder900OrBuilder() {
    return getNumActiveRentalsUnder900();
  }
  /**
   * A missing band and an empty band both read as 0 through getValue(). Only
   * hasNumActiveRentalsUnder1000 separates them.
   */
  @Override
  public boolean hasNumActiveRentalsUnder1000() {
    return numActiveRentalsUnder1000_ != null;
  }
  @Override
  public Int32Value getNumActiveRentalsUnder1000() {
    return numActiveRentalsUnder1000_ == null ? Int32Value.getDefaultInstance() : numActiveRentalsUnder1000_;
  }
  @Override
  public Int32ValueOrBuilder getNumActiveRentalsUnder1000OrBuilder() {
    return getNumActiveRentalsUnder1000();
  }

}
