package redfin.search.protos;

import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;

/**
 * Read-only view shared by the OwnerEstimateSectionInfo message and its builder, so either can be
 * inspected without building. The id, estimate and login flag use wrapper types so that an absent
 * value differs from 0 or false. When unset, the plain getters return a default instance holding 0
 * or false, so check the has method first. The two enum fields have no has method; their zero
 * value, the UNKNOWN_ constant, means unset. getSectionTypeValue and getEstimateVisibilityValue
 * return the raw wire number, which can name a constant this build lacks; the enum getters then
 * return UNRECOGNIZED. The comparable_homes list is never null, only empty when no homes are set.
 * getComparableHomes throws for an index outside zero to count minus one.
 */
public interface OwnerEstimateSectionInfoOrBuilder extends
    MessageOrBuilder {

  /**
   * <code>.google.protobuf.Int64Value property_id = 1;</code>
   * @return Whether the propertyId field is set.
   */
  boolean hasPropertyId();
  /**
   * <code>.google.protobuf.Int64Value property_id = 1;</code>
   * @return The propertyId.
   */
  Int64Value getPropertyId();
  /**
   * <code>.google.protobuf.Int64Value property_id = 1;</code>
   */
  Int64ValueOrBuilder getPropertyIdOrBuilder();

  /**
   * <code>.redfin.search.protos.OwnerEstimateSectionType section_type = 2;</code>
   * @return The enum numeric value on the wire for sectionType.
   */
  int getSectionTypeValue();
  /**
   * <code>.redfin.search.protos.OwnerEstimateSectionType section_type = 2;</code>
   * @return The sectionType.
   */
  OwnerEstimateSectionType getSectionType();

  /**
   * <code>.google.protobuf.Int64Value estimate_value = 3;</code>
   * @return Whether the estimateValue field is set.
   */
  boolean hasEstimateValue();
  /**
   * <code>.google.protobuf.Int64Value estimate_value = 3;</code>
   * @return The estimateValue.
   */
  Int64Value getEstimateValue();
  /**
   * <code>.google.protobuf.Int64Value estimate_value = 3;</code>
   */
  Int64ValueOrBuilder getEstimateValueOrBuilder();

  /**
   * <code>.google.protobuf.Timestamp last_updated_date = 4;</code>
   * @return Whether the lastUpdatedDate field is set.
   */
  boolean hasLastUpdatedDate();
  /**
   * <code>.google.protobuf.Timestamp last_updated_date = 4;</code>
   * @return The lastUpdatedDate.
   */
  Timestamp getLastUpdatedDate();
  /**
   * <code>.google.protobuf.Timestamp last_updated_date = 4;</code>
   */
  TimestampOrBuilder getLastUpdatedDateOrBuilder();

  /**
   * <pre>
   * Indicates if the visibility of the estimate.
   * </pre>
   *
   * <code>.redfin.search.protos.OwnerEstimateVisibility estimate_visibility = 5;</code>
   * @return The enum numeric value on the wire for estimateVisibility.
   */
  int getEstimateVisibilityValue();
  /**
   * <pre>
   * Indicates if the visibility of the estimate.
   * </pre>
   *
   * <code>.redfin.search.protos.OwnerEstimateVisibility estimate_visibility = 5;</code>
   * @return The estimateVisibility.
   */
  OwnerEstimateVisibility getEstimateVisibility();

  /**
   * <pre>
   * The list of homes used to compute the estimate.
   * </pre>
   *
   * <code>repeated .redfin.search.protos.ProtoHome comparable_homes = 6;</code>
   */
  java.util.List<ProtoHome> 
      getComparableHomesList();
  /**
   * <pre>
   * The list of homes used to compute the estimate.
   * </pre>
   *
   * <code>repeated .redfin.search.protos.ProtoHome comparable_homes = 6;</code>
   */
  ProtoHome getComparableHomes(int index);
  /**
   * <pre>
   * The list of homes used to compute the estimate.
   * </pre>
   *
   * <code>repeated .redfin.search.protos.ProtoHome comparable_homes = 6;</code>
   */
  int getComparableHomesCount();
  /**
   * <pre>
   * The list of homes used to compute the estimate.
   * </pre>
   *
   * <code>repeated .redfin.search.protos.ProtoHome comparable_homes = 6;</code>
   */
  java.util.List<? extends ProtoHomeOrBuilder> 
      getComparableHomesOrBuilderList();
  /**
   * <pre>
   * The list of homes used to compute the estimate.
   * </pre>
   *
   * <code>repeated .redfin.search.protos.ProtoHome comparable_homes = 6;</code>
   */
  ProtoHomeOrBuilder getComparableHomesOrBuilder(
      int index);

  /**
   * <pre>
   * Indicates if the logged in viewer has claimed in the home as the owner
   * </pre>
   *
   * <code>.google.protobuf.BoolValue is_login_verified_owner = 7;</code>
   * @return Whether the isLoginVerifiedOwner field is set.
   */
  boolean hasIsLoginVerifiedOwner();
  /**
   * <pre>
   * Indicates if the logged in viewer has claimed in the home as the owner
   * </pre>
   *
   * <code>.google.protobuf.BoolValue is_login_verified_owner = 7;</code>
   * @return The isLoginVerifiedOwner.
   */
  BoolValue getIsLoginVerifiedOwner();
  /**
   * <pre>
   * Indicates if the logged in viewer has claimed in the home as the owner
   * </pre>
   *
   * <code>.google.protobuf.BoolValue is_login_verified_owner = 7;</code>
   */
  BoolValueOrBuilder getIsLoginVerifiedOwnerOrBuilder();
}
