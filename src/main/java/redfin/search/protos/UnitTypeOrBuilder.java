package redfin.search.protos;

import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the UnitType message and its builder, so code that only reads can take
 * either. An unset singular field returns a default instance, not null, so use the matching
 * has-method to detect absence.
 */
public interface UnitTypeOrBuilder extends MessageOrBuilder {

  /**
   * @return Whether the unitTypeId field is set.
   */
  boolean hasUnitTypeId();
  /**
   * @return The unitTypeId.
   */
  StringValue getUnitTypeId();
  StringValueOrBuilder getUnitTypeIdOrBuilder();

  /**
   * @return Whether the name field is set.
   */
  boolean hasName();
  /**
   * @return The name.
   */
  StringValue getName();
  StringValueOrBuilder getNameOrBuilder();

  /**
   * @return Whether the totalUnits field is set.
   */
  boolean hasTotalUnits();
  /**
   * @return The totalUnits.
   */
  Int32Value getTotalUnits();
  /**
   * Int32Value keeps "not set" apart from zero: no reported total gives hasTotalUnits() false,
   * while a reported 0 gives true with value 0.
   */
  Int32ValueOrBuilder getTotalUnitsOrBuilder();

  /**
   * @return Whether the availableUnits field is set.
   */
  boolean hasAvailableUnits();
  /**
   * @return The availableUnits.
   */
  Int32Value getAvailableUnits();
  Int32ValueOrBuilder getAvailableUnitsOrBuilder();

  /**
   * @return Whether the rentPriceMax field is set.
   */
  boolean hasRentPriceMax();
  /**
   * @return The rentPriceMax.
   */
  Int32Value getRentPriceMax();
  Int32ValueOrBuilder getRentPriceMaxOrBuilder();

  /**
   * @return Whether the rentPriceMin field is set.
   */
  boolean hasRentPriceMin();
  /**
   * @return The rentPriceMin.
   */
  Int32Value getRentPriceMin();
  Int32ValueOrBuilder getRentPriceMinOrBuilder();

  /**
   * @return Whether the rentCurrency field is set.
   */
  boolean hasRentCurrency();
  /**
   * @return The rentCurrency.
   */
  StringValue getRentCurrency();
  StringValueOrBuilder getRentCurrencyOrBuilder();

  /**
   * @return Whether the fullBaths field is set.
   */
  boolean hasFullBaths();
  /**
   * @return The fullBaths.
   */
  Int32Value getFullBaths();
  Int32ValueOrBuilder getFullBathsOrBuilder();

  /**
   * @return Whether the halfBaths field is set.
   */
  boolean hasHalfBaths();
  /**
   * @return The halfBaths.
   */
  Int32Value getHalfBaths();
  Int32ValueOrBuilder getHalfBathsOrBuilder();

  /**
   * @return Whether the bedrooms field is set.
   */
  boolean hasBedrooms();
  /**
   * @return The bedrooms.
   */
  Int32Value getBedrooms();
  Int32ValueOrBuilder getBedroomsOrBuilder();

  /**
   * @return Whether the deposit field is set.
   */
  boolean hasDeposit();
  /**
   * @return The deposit.
   */
  Int32Value getDeposit();
  Int32ValueOrBuilder getDepositOrBuilder();

  /**
   * @return Whether the depositCurrency field is set.
   */
  boolean hasDepositCurrency();
  /**
   * @return The depositCurrency.
   */
  StringValue getDepositCurrency();
  StringValueOrBuilder getDepositCurrencyOrBuilder();

  /**
   * @return Whether the sqftMin field is set.
   */
  boolean hasSqftMin();
  /**
   * @return The sqftMin.
   */
  Int32Value getSqftMin();
  Int32ValueOrBuilder getSqftMinOrBuilder();

  /**
   * @return Whether the sqftMax field is set.
   */
  boolean hasSqftMax();
  /**
   * @return The sqftMax.
   */
  Int32Value getSqftMax();
  Int32ValueOrBuilder getSqftMaxOrBuilder();

  /**
   * @return A list containing the specificAmenities.
   */
  List<StringValue>
      getSpecificAmenitiesList();
  /**
   * @return The count of specificAmenities.
   */
  int getSpecificAmenitiesCount();
  /**
   * @param index The index of the element to return.
   * @return The specificAmenities at the given index.
   */
  StringValue getSpecificAmenities(int index);
  /**
   * On a builder these elements may be live nested builders rather than fixed snapshots, unlike
   * getSpecificAmenitiesList().
   */
  List<? extends StringValueOrBuilder>
      getSpecificAmenitiesOrBuilderList();
  StringValueOrBuilder getSpecificAmenitiesOrBuilder(
      int index);

  /**
   * @return A list containing the availableLeaseTerms.
   */
  List<StringValue>
      getAvailableLeaseTermsList();
  /**
   * @return The count of availableLeaseTerms.
   */
  int getAvailableLeaseTermsCount();
  /**
   * @param index The index of the element to return.
   * @return The availableLeaseTerms at the given index.
   */
  StringValue getAvailableLeaseTerms(int index);
  List<? extends StringValueOrBuilder>
      getAvailableLeaseTermsOrBuilderList();
  StringValueOrBuilder getAvailableLeaseTermsOrBuilder(
      int index);

  /**
   * @return Whether the availableFloorPlanImage field is set.
   */
  boolean hasAvailableFloorPlanImage();
  /**
   * @return The availableFloorPlanImage.
   */
  HomePhotoRange getAvailableFloorPlanImage();
  HomePhotoRangeOrBuilder getAvailableFloorPlanImageOrBuilder();

  List<HomePhotoRange> 
      getAvailablePhotosList();
  /**
   * Index must lie in 0 to getAvailablePhotosCount() - 1; anything else throws
   * IndexOutOfBoundsException, as with a list.
   */
  HomePhotoRange getAvailablePhotos(int index);
  int getAvailablePhotosCount();
  List<? extends HomePhotoRangeOrBuilder> 
      getAvailablePhotosOrBuilderList();
  HomePhotoRangeOrBuilder getAvailablePhotosOrBuilder(
      int index);

  /**
   * @return Whether the photoFormat field is set.
   */
  boolean hasPhotoFormat();
  /**
   * @return The photoFormat.
   */
  StringValue getPhotoFormat();
  StringValueOrBuilder getPhotoFormatOrBuilder();

  /**
   * @return Whether the dateAvailable field is set.
   */
  boolean hasDateAvailable();
  /**
   * @return The dateAvailable.
   */
  Timestamp getDateAvailable();
  /**
   * When unset, getDateAvailable() yields the default Timestamp with zero seconds and nanos, the
   * Unix epoch, so check hasDateAvailable() before treating it as a date.
   */
  TimestampOrBuilder getDateAvailableOrBuilder();

  /**
   * @return Whether the style field is set.
   */
  boolean hasStyle();
  /**
   * @return The style.
   */
  StringValue getStyle();
  StringValueOrBuilder getStyleOrBuilder();

  /**
   * @return Whether the status field is set.
   */
  boolean hasStatus();
  /**
   * @return The status.
   */
  StringValue getStatus();
  StringValueOrBuilder getStatusOrBuilder();

  List<UnitTypeDeal> 
      getDealsList();
  UnitTypeDeal getDeals(int index);
  int getDealsCount();
  List<? extends UnitTypeDealOrBuilder> 
      getDealsOrBuilderList();
  UnitTypeDealOrBuilder getDealsOrBuilder(
      int index);

  /**
   * @return Whether the sash field is set.
   */
  boolean hasSash();
  /**
   * @return The sash.
   */
  Sash getSash();
  /**
   * hasSash() covers only this single field; the repeated sashes list below is a separate field
   * and is filled independently.
   */
  SashOrBuilder getSashOrBuilder();

  List<Sash> 
      getSashesList();
  Sash getSashes(int index);
  int getSashesCount();
  List<? extends SashOrBuilder> 
      getSashesOrBuilderList();
  SashOrBuilder getSashesOrBuilder(
      int index);

  /**
   * Repeated fields have no has-method; with nothing added they read as an empty list with count
   * 0, never null.
   */
  List<Unit> 
      getUnitsList();
  Unit getUnits(int index);
  int getUnitsCount();
  List<? extends UnitOrBuilder> 
      getUnitsOrBuilderList();
  UnitOrBuilder getUnitsOrBuilder(
      int index);
}
