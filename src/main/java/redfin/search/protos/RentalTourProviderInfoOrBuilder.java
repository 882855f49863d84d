package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

/**
 * supported_tour_types is a repeated enum. getSupportedTourTypesList maps each entry and shows
 * unknown numbers as UNRECOGNIZED, while getSupportedTourTypesValueList keeps the raw numbers.
 * sms_opt_in_required is a BoolValue, so hasSmsOptInRequired separates unset from false.
 */
public interface RentalTourProviderInfoOrBuilder extends
    // @@protoc_insertion_point(interface_extends:redfin.search.protos.RentalTourProviderInfo)
    MessageOrBuilder {

  /**
   * <code>repeated .redfin.search.protos.RentalTourType supported_tour_types = 1;</code>
   */
  java.util.List<RentalTourType> getSupportedTourTypesList();
  /**
   * <code>repeated .redfin.search.protos.RentalTourType supported_tour_types = 1;</code>
   */
  int getSupportedTourTypesCount();
  /**
   * <code>repeated .redfin.search.protos.RentalTourType supported_tour_types = 1;</code>
   */
  RentalTourType getSupportedTourTypes(int index);
  /**
   * <code>repeated .redfin.search.protos.RentalTourType supported_tour_types = 1;</code>
   */
  java.util.List<Integer>
  getSupportedTourTypesValueList();
  /**
   * <code>repeated .redfin.search.protos.RentalTourType supported_tour_types = 1;</code>
   */
  int getSupportedTourTypesValue(int index);

  /**
   * <code>.google.protobuf.BoolValue sms_opt_in_required = 2;</code>
   */
  boolean hasSmsOptInRequired();
  /**
   * <code>.google.protobuf.BoolValue sms_opt_in_required = 2;</code>
   */
  com.google.protobuf.BoolValue getSmsOptInRequired();
  /**
   * <code>.google.protobuf.BoolValue sms_opt_in_required = 2;</code>
   */
  com.google.protobuf.BoolValueOrBuilder getSmsOptInRequiredOrBuilder();

  /**
   * <code>.google.protobuf.StringValue disclaimer = 3;</code>
   */
  boolean hasDisclaimer();
  /**
   * <code>.google.protobuf.StringValue disclaimer = 3;</code>
   */
  com.google.protobuf.StringValue getDisclaimer();
  /**
   * <code>.google.protobuf.StringValue disclaimer = 3;</code>
   */
  com.google.protobuf.StringValueOrBuilder getDisclaimerOrBuilder();
}
