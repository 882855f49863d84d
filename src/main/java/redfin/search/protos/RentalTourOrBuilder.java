package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view shared by RentalTour and its builder. Every single-valued field except sms_opt_in is a
 * wrapper, so each has method separates unset from an empty string.
 */
public interface RentalTourOrBuilder extends
    // @@protoc_insertion_point(interface_extends:redfin.search.protos.RentalTour)
    MessageOrBuilder {

  /**
   * <code>.google.protobuf.StringValue date = 1;</code>
   */
  boolean hasDate();
  /**
   * <code>.google.protobuf.StringValue date = 1;</code>
   */
  com.google.protobuf.StringValue getDate();
  /**
   * <code>.google.protobuf.StringValue date = 1;</code>
   */
  com.google.protobuf.StringValueOrBuilder getDateOrBuilder();

  /**
   * <code>.google.protobuf.StringValue time = 2;</code>
   */
  boolean hasTime();
  /**
   * <code>.google.protobuf.StringValue time = 2;</code>
   */
  com.google.protobuf.StringValue getTime();
  /**
   * <code>.google.protobuf.StringValue time = 2;</code>
   */
  com.google.protobuf.StringValueOrBuilder getTimeOrBuilder();

  /**
   * <code>.redfin.search.protos.RentalTourType type = 3;</code>
   */
  int getTypeValue();
  /**
   * <code>.redfin.search.protos.RentalTourType type = 3;</code>
   */
  RentalTourType getType();

  /**
   * <code>.google.protobuf.StringValue email = 4;</code>
   */
  boolean hasEmail();
  /**
   * <code>.google.protobuf.StringValue email = 4;</code>
   */
  com.google.protobuf.StringValue getEmail();
  /**
   * <code>.google.protobuf.StringValue email = 4;</code>
   */
  com.google.protobuf.StringValueOrBuilder getEmailOrBuilder();

  /**
   * <code>.google.protobuf.StringValue phone = 5;</code>
   */
  boolean hasPhone();
  /**
   * <code>.google.protobuf.StringValue phone = 5;</code>
   */
  com.google.protobuf.StringValue getPhone();
  /**
   * <code>.google.protobuf.StringValue phone = 5;</code>
   */
  com.google.protobuf.StringValueOrBuilder getPhoneOrBuilder();

  /**
   * <code>.google.protobuf.StringValue first_name = 6;</code>
   */
  boolean hasFirstName();
  /**
   * <code>.google.protobuf.StringValue first_name = 6;</code>
   */
  com.google.protobuf.StringValue getFirstName();
  /**
   * <code>.google.protobuf.StringValue first_name = 6;</code>
   */
  com.google.protobuf.StringValueOrBuilder getFirstNameOrBuilder();

  /**
   * <code>.google.protobuf.StringValue last_name = 7;</code>
   */
  boolean hasLastName();
  /**
   * <code>.google.protobuf.StringValue last_name = 7;</code>
   */
  com.google.protobuf.StringValue getLastName();
  /**
   * <code>.google.protobuf.StringValue last_name = 7;</code>
   */
  com.google.protobuf.StringValueOrBuilder getLastNameOrBuilder();

  /**
   * <code>.google.protobuf.StringValue move_in_date = 8;</code>
   */
  boolean hasMoveInDate();
  /**
   * <code>.google.protobuf.StringValue move_in_date = 8;</code>
   */
  com.google.protobuf.StringValue getMoveInDate();
  /**
   * <code>.google.protobuf.StringValue move_in_date = 8;</code>
   */
  com.google.protobuf.StringValueOrBuilder getMoveInDateOrBuilder();

  /**
   * <code>.google.protobuf.StringValue referrer = 9;</code>
   */
  boolean hasReferrer();
  /**
   * <code>.google.protobuf.StringValue referrer = 9;</code>
   */
  com.google.protobuf.StringValue getReferrer();
  /**
   * <code>.google.protobuf.StringValue referrer = 9;</code>
   */
  com.google.protobuf.StringValueOrBuilder getReferrerOrBuilder();

  /**
   * <code>.google.protobuf.StringValue preferred_method = 10;</code>
   */
  boolean hasPreferredMethod();
  /**
   * <code>.google.protobuf.StringValue preferred_method = 10;</code>
   */
  com.google.protobuf.StringValue getPreferredMethod();
  /**
   * <code>.google.protobuf.StringValue preferred_method = 10;</code>
   */
  com.google.protobuf.StringValueOrBuilder getPreferredMethodOrBuilder();

  /**
   * <code>bool sms_opt_in = 11;</code>
   */
  boolean getSmsOptIn();

  /**
   * <code>.google.protobuf.StringValue source = 12;</code>
   */
  boolean hasSource();
  /**
   * <code>.google.protobuf.StringValue source = 12;</code>
   */
  com.google.protobuf.StringValue getSource();
  /**
   * <code>.google.protobuf.StringValue source = 12;</code>
   */
  com.google.protobuf.StringValueOrBuilder getSourceOrBuilder();

  /**
   * <code>.google.protobuf.StringValue __rf_secure = 13 [json_name = "__rf_secure"];</code>
   */
  boolean hasRfSecure();
  /**
   * <code>.google.protobuf.StringValue __rf_secure = 13 [json_name = "__rf_secure"];</code>
   */
  com.google.protobuf.StringValue getRfSecure();
  /**
   * <code>.google.protobuf.StringValue __rf_secure = 13 [json_name = "__rf_secure"];</code>
   */
  com.google.protobuf.StringValueOrBuilder getRfSecureOrBuilder();

  /**
   * <code>repeated .google.protobuf.UInt64Value nearby_rental_property_ids = 14;</code>
   */
  java.util.List<com.google.protobuf.UInt64Value> 
      getNearbyRentalPropertyIdsList();
  /**
   * <code>repeated .google.protobuf.UInt64Value nearby_rental_property_ids = 14;</code>
   */
  com.google.protobuf.UInt64Value getNearbyRentalPropertyIds(int index);
  /**
   * <code>repeated .google.protobuf.UInt64Value nearby_rental_property_ids = 14;</code>
   */
  int getNearbyRentalPropertyIdsCount();
  /**
   * <code>repeated .google.protobuf.UInt64Value nearby_rental_property_ids = 14;</code>
   */
  java.util.List<? extends com.google.protobuf.UInt64ValueOrBuilder> 
      getNearbyRentalPropertyIdsOrBuilderList();
  /**
   * <code>repeated .google.protobuf.UInt64Value nearby_rental_property_ids = 14;</code>
   */
  com.google.protobuf.UInt64ValueOrBuilder getNearbyRentalPropertyIdsOrBuilder(
      int index);

  /**
   * <code>repeated .redfin.search.protos.SearchLinkSection nearby_search_link_sections = 15;</code>
   */
  java.util.List<SearchLinkSection> 
      getNearbySearchLinkSectionsList();
  /**
   * <code>repeated .redfin.search.protos.SearchLinkSection nearby_search_link_sections = 15;</code>
   */
  SearchLinkSection getNearbySearchLinkSections(int index);
  /**
   * <code>repeated .redfin.search.protos.SearchLinkSection nearby_search_link_sections = 15;</code>
   */
  int getNearbySearchLinkSectionsCount();
  /**
   * <code>repeated .redfin.search.protos.SearchLinkSection nearby_search_link_sections = 15;</code>
   */
  java.util.List<? extends SearchLinkSectionOrBuilder> 
      getNearbySearchLinkSectionsOrBuilderList();
  /**
   * <code>repeated .redfin.search.protos.SearchLinkSection nearby_search_link_sections = 15;</code>
   */
  SearchLinkSectionOrBuilder getNearbySearchLinkSectionsOrBuilder(
      int index);

  /**
   * <code>.google.protobuf.StringValue platform = 16;</code>
   */
  boolean hasPlatform();
  /**
   * <code>.google.protobuf.StringValue platform = 16;</code>
   */
  com.google.protobuf.StringValue getPlatform();
  /**
   * <code>.google.protobuf.StringValue platform = 16;</code>
   */
  com.google.protobuf.StringValueOrBuilder getPlatformOrBuilder();
}
