/*
 * Read-only view of a rental listing record, shared by the generated protobuf message and its
 * builder so callers can read fields without caring which one they hold. Nearly every scalar is
 * carried in a wrapper type (StringValue, Int64Value, Int32Value, BoolValue, DoubleValue) or a
 * Timestamp, so each has* method can tell an explicitly set value from an absent one, which a
 * plain proto3 scalar could not. Enums come as a raw number plus a typed accessor, and the
 * repeated units and key facts share one list, index, count and OrBuilder shape.
 */
package redfin.search.protos;

public interface RentalExtensionOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * Check this before trusting getRentalId: an unset message field still reads back as the
   * wrapper's default instance, so reading alone cannot tell missing from default.
   */
  boolean hasRentalId();
  com.google.protobuf.StringValue getRentalId();
  /**
   * On a builder this can expose the nested field's builder view without building it; on a built
   * message it yields the stored value.
   */
  com.google.protobuf.StringValueOrBuilder getRentalIdOrBuilder();

  /**
   * Raw enum number as stored; use it when the number may be newer than the RentalStatus constants
   * compiled here, since getStatus can only return a known constant.
   */
  int getStatusValue();
  RentalStatus getStatus();

  /**
   * The 64-bit wrapper lets the building id hold values beyond int range, and presence separates
   * no building from an id of 0.
   */
  boolean hasBuildingId();
  com.google.protobuf.Int64Value getBuildingId();
  com.google.protobuf.Int64ValueOrBuilder getBuildingIdOrBuilder();

  boolean hasFeedExternalId();
  com.google.protobuf.StringValue getFeedExternalId();
  com.google.protobuf.StringValueOrBuilder getFeedExternalIdOrBuilder();

  boolean hasFeedOriginalSource();
  com.google.protobuf.StringValue getFeedOriginalSource();
  com.google.protobuf.StringValueOrBuilder getFeedOriginalSourceOrBuilder();

  boolean hasFeedSource();
  com.google.protobuf.StringValue getFeedSource();
  com.google.protobuf.StringValueOrBuilder getFeedSourceOrBuilder();

  boolean hasFeedSourceInternalId();
  com.google.protobuf.StringValue getFeedSourceInternalId();
  com.google.protobuf.StringValueOrBuilder getFeedSourceInternalIdOrBuilder();

  /**
   * Example: a listing reporting 0 available units has hasNumAvailableUnits true and a value of 0,
   * while one with no count has false and still reads 0.
   */
  boolean hasNumAvailableUnits();
  com.google.protobuf.Int32Value getNumAvailableUnits();
  com.google.protobuf.Int32ValueOrBuilder getNumAvailableUnitsOrBuilder();

  boolean hasBedRange();
  Int32Range getBedRange();
  Int32RangeOrBuilder getBedRangeOrBuilder();

  /**
   * Bath range is a double range, unlike the int bed, rent and sqft ranges, so fractional counts
   * such as 1.5 fit.
   */
  boolean hasBathRange();
  DoubleRange getBathRange();
  DoubleRangeOrBuilder getBathRangeOrBuilder();

  boolean hasRentPriceRange();
  Int32Range getRentPriceRange();
  Int32RangeOrBuilder getRentPriceRangeOrBuilder();

  boolean hasSqftRange();
  Int32Range getSqftRange();
  Int32RangeOrBuilder getSqftRangeOrBuilder();

  java.util.List<Unit> getUnitsList();
  /**
   * Valid indexes run from 0 to getUnitsCount() minus 1; with no units the list is empty rather
   * than null.
   */
  Unit getUnits(int index);
  int getUnitsCount();
  java.util.List<? extends UnitOrBuilder> getUnitsOrBuilderList();
  UnitOrBuilder getUnitsOrBuilder(int index);

  boolean hasBuildingName();
  com.google.protobuf.StringValue getBuildingName();
  com.google.protobuf.StringValueOrBuilder getBuildingNameOrBuilder();

  boolean hasRentalPropertyExternalUrl();
  com.google.protobuf.StringValue getRentalPropertyExternalUrl();
  com.google.protobuf.StringValueOrBuilder getRentalPropertyExternalUrlOrBuilder();

  /**
   * Raw number for the details page type, kept alongside the typed accessor for the same reason as
   * getStatusValue.
   */
  int getRentalDetailsPageTypeValue();
  DetailsPageType getRentalDetailsPageType();

  /**
   * The mobile app, mobile web, desktop and paid phone numbers are four independent optional
   * strings; any subset may be present.
   */
  boolean hasMobileAppPhone();
  com.google.protobuf.StringValue getMobileAppPhone();
  com.google.protobuf.StringValueOrBuilder getMobileAppPhoneOrBuilder();

  boolean hasMobileWebPhone();
  com.google.protobuf.StringValue getMobileWebPhone();
  com.google.protobuf.StringValueOrBuilder getMobileWebPhoneOrBuilder();

  boolean hasDesktopPhone();
  com.google.protobuf.StringValue getDesktopPhone();
  com.google.protobuf.StringValueOrBuilder getDesktopPhoneOrBuilder();

  boolean hasPaidPhone();
  com.google.protobuf.StringValue getPaidPhone();
  com.google.protobuf.StringValueOrBuilder getPaidPhoneOrBuilder();

  java.util.List<KeyFact> getKeyFactsList();
  /**
   * Same indexing rule as getUnits: 0 to getKeyFactsCount() minus 1.
   */
  KeyFact getKeyFacts(int index);
  int getKeyFactsCount();
  java.util.List<? extends KeyFactOrBuilder> getKeyFactsOrBuilderList();
  KeyFactOrBuilder getKeyFactsOrBuilder(int index);

  boolean hasRentalHeroShotUrl();
  com.google.protobuf.StringValue getRentalHeroShotUrl();
  com.google.protobuf.StringValueOrBuilder getRentalHeroShotUrlOrBuilder();

  /**
   * Presence matters for flags: hasIsIncomeRestricted false means the flag was never stated, which
   * differs from a stated false; the same holds for the other BoolValue flags below.
   */
  boolean hasIsIncomeRestricted();
  com.google.protobuf.BoolValue getIsIncomeRestricted();
  com.google.protobuf.BoolValueOrBuilder getIsIncomeRestrictedOrBuilder();

  boolean hasIsStudent();
  com.google.protobuf.BoolValue getIsStudent();
  com.google.protobuf.BoolValueOrBuilder getIsStudentOrBuilder();

  boolean hasIsSeniorLiving();
  com.google.protobuf.BoolValue getIsSeniorLiving();
  com.google.protobuf.BoolValueOrBuilder getIsSeniorLivingOrBuilder();

  boolean hasIsMilitary();
  com.google.protobuf.BoolValue getIsMilitary();
  com.google.protobuf.BoolValueOrBuilder getIsMilitaryOrBuilder();

  boolean hasIsCommercialPaid();
  com.google.protobuf.BoolValue getIsCommercialPaid();
  com.google.protobuf.BoolValueOrBuilder getIsCommercialPaidOrBuilder();

  /**
   * Double wrapper, so an unscored listing (has false) is distinct from a score of 0.0.
   */
  boolean hasSearchRankScore();
  com.google.protobuf.DoubleValue getSearchRankScore();
  com.google.protobuf.DoubleValueOrBuilder getSearchRankScoreOrBuilder();

  /**
   * Timestamps here and for freshness and availability use seconds plus nanoseconds; check
   * presence first, since an unset one reads as the epoch default.
   */
  boolean hasLastUpdated();
  com.google.protobuf.Timestamp getLastUpdated();
  com.google.protobuf.TimestampOrBuilder getLastUpdatedOrBuilder();

  boolean hasPropertyName();
  com.google.protobuf.StringValue getPropertyName();
  com.google.protobuf.StringValueOrBuilder getPropertyNameOrBuilder();

  boolean hasFreshnessTimestamp();
  com.google.protobuf.Timestamp getFreshnessTimestamp();
  com.google.protobuf.TimestampOrBuilder getFreshnessTimestampOrBuilder();

  boolean hasIsInTotalPriceState();
  com.google.protobuf.BoolValue getIsInTotalPriceState();
  com.google.protobuf.BoolValueOrBuilder getIsInTotalPriceStateOrBuilder();

  boolean hasIsTotalPrice();
  com.google.protobuf.BoolValue getIsTotalPrice();
  com.google.protobuf.BoolValueOrBuilder getIsTotalPriceOrBuilder();

  boolean hasLeadRequiresMoveInDate();
  com.google.protobuf.BoolValue getLeadRequiresMoveInDate();
  com.google.protobuf.BoolValueOrBuilder getLeadRequiresMoveInDateOrBuilder();

  boolean hasDateAvailable();
  com.google.protobuf.Timestamp getDateAvailable();
  com.google.protobuf.TimestampOrBuilder getDateAvailableOrBuilder();

  boolean hasMlsId();
  com.google.protobuf.StringValue getMlsId();
  com.google.protobuf.StringValueOrBuilder getMlsIdOrBuilder();

  boolean hasMlsName();
  com.google.protobuf.StringValue getMlsName();
  com.google.protobuf.StringValueOrBuilder getMlsNameOrBuilder();

  boolean hasMlsLogo();
  com.google.protobuf.StringValue getMlsLogo();
  com.google.protobuf.StringValueOrBuilder getMlsLogoOrBuilder();

  boolean hasMlsLogoAccessLevel();
  com.google.protobuf.Int32Value getMlsLogoAccessLevel();
  com.google.protobuf.Int32ValueOrBuilder getMlsLogoAccessLevelOrBuilder();

  boolean hasMlsAgentEmail();
  com.google.protobuf.StringValue getMlsAgentEmail();
  com.google.protobuf.StringValueOrBuilder getMlsAgentEmailOrBuilder();

  boolean hasHomecardAttribution();
  com.google.protobuf.BoolValue getHomecardAttribution();
  com.google.protobuf.BoolValueOrBuilder getHomecardAttributionOrBuilder();

  boolean hasDescription();
  com.google.protobuf.StringValue getDescription();
  com.google.protobuf.StringValueOrBuilder getDescriptionOrBuilder();

  boolean hasRevenuePerLead();
  com.google.protobuf.DoubleValue getRevenuePerLead();
  com.google.protobuf.DoubleValueOrBuilder getRevenuePerLeadOrBuilder();

  boolean hasRentalTourProviderInfo();
  /**
   * Nested message rather than a wrapper; unset reads as its default instance, so
   * hasRentalTourProviderInfo is the only presence signal.
   */
  RentalTourProviderInfo getRentalTourProviderInfo();
  RentalTourProviderInfoOrBuilder getRentalTourProviderInfoOrBuilder();
}
