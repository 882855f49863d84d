package redfin.search.protos;

import com.google.protobuf.MessageOrBuilder;

public interface RenterInquiryOrBuilder extends
    // @@protoc_insertion_point(interface_extends:redfin.search.protos.RenterInquiry)
    MessageOrBuilder {

  /**
   * <pre>
   * login id
   * </pre>
   *
   * <code>.google.protobuf.StringValue login_id = 1;</code>
   * @return Whether the loginId field is set.
   */
  boolean hasLoginId();
  /**
   * <pre>
   * login id
   * </pre>
   *
   * <code>.google.protobuf.StringValue login_id = 1;</code>
   * @return The loginId.
   */
  com.google.protobuf.StringValue getLoginId();
  /**
   * <pre>
   * login id
   * </pre>
   *
   * <code>.google.protobuf.StringValue login_id = 1;</code>
   */
  com.google.protobuf.StringValueOrBuilder getLoginIdOrBuilder();

  /**
   * <pre>
   * rental id
   * </pre>
   *
   * <code>.google.protobuf.StringValue rental_id = 2;</code>
   * @return Whether the rentalId field is set.
   */
  boolean hasRentalId();
  /**
   * <pre>
   * rental id
   * </pre>
   *
   * <code>.google.protobuf.StringValue rental_id = 2;</code>
   * @return The rentalId.
   */
  com.google.protobuf.StringValue getRentalId();
  /**
   * <pre>
   * rental id
   * </pre>
   *
   * <code>.google.protobuf.StringValue rental_id = 2;</code>
   */
  com.google.protobuf.StringValueOrBuilder getRentalIdOrBuilder();

  /**
   * <pre>
   * property id
   * </pre>
   *
   * <code>.google.protobuf.Int64Value property_id = 3;</code>
   * @return Whether the propertyId field is set.
   */
  boolean hasPropertyId();
  /**
   * <pre>
   * property id
   * </pre>
   *
   * <code>.google.protobuf.Int64Value property_id = 3;</code>
   * @return The propertyId.
   */
  com.google.protobuf.Int64Value getPropertyId();
  /**
   * <pre>
   * property id
   * </pre>
   *
   * <code>.google.protobuf.Int64Value property_id = 3;</code>
   */
  com.google.protobuf.Int64ValueOrBuilder getPropertyIdOrBuilder();

  /**
   * <pre>
   * listing url
   * </pre>
   *
   * <code>.google.protobuf.StringValue listing_url = 5;</code>
   * @return Whether the listingUrl field is set.
   */
  boolean hasListingUrl();
  /**
   * <pre>
   * listing url
   * </pre>
   *
   * <code>.google.protobuf.StringValue listing_url = 5;</code>
   * @return The listingUrl.
   */
  com.google.protobuf.StringValue getListingUrl();
  /**
   * <pre>
   * listing url
   * </pre>
   *
   * <code>.google.protobuf.StringValue listing_url = 5;</code>
   */
  com.google.protobuf.StringValueOrBuilder getListingUrlOrBuilder();

  /**
   * <pre>
   * rental media browser info
   * </pre>
   *
   * <code>.redfin.search.protos.RentalMediaBrowserInfo rental_media_browser_info = 7;</code>
   * @return Whether the rentalMediaBrowserInfo field is set.
   */
  boolean hasRentalMediaBrowserInfo();
  /**
   * <pre>
   * rental media browser info
   * </pre>
   *
   * <code>.redfin.search.protos.RentalMediaBrowserInfo rental_media_browser_info = 7;</code>
   * @return The rentalMediaBrowserInfo.
   */
  RentalMediaBrowserInfo getRentalMediaBrowserInfo();
  /**
   * <pre>
   * rental media browser info
   * </pre>
   *
   * <code>.redfin.search.protos.RentalMediaBrowserInfo rental_media_browser_info = 7;</code>
   */
  RentalMediaBrowserInfoOrBuilder getRentalMediaBrowserInfoOrBuilder();

  /**
   * <pre>
   * formatted street line
   * </pre>
   *
   * <code>.google.protobuf.StringValue formatted_street_line = 8;</code>
   * @return Whether the formattedStreetLine field is set.
   */
  boolean hasFormattedStreetLine();
  /**
   * <pre>
   * formatted street line
   * </pre>
   *
   * <code>.google.protobuf.StringValue formatted_street_line = 8;</code>
   * @return The formattedStreetLine.
   */
  com.google.protobuf.StringValue getFormattedStreetLine();
  /**
   * <pre>
   * formatted street line
   * </pre>
   *
   * <code>.google.protobuf.StringValue formatted_street_line = 8;</code>
   */
  com.google.protobuf.StringValueOrBuilder getFormattedStreetLineOrBuilder();

  /**
   * <code>.google.protobuf.Int32Value bedrooms = 9;</code>
   * @return Whether the bedrooms field is set.
   */
  boolean hasBedrooms();
  /**
   * <code>.google.protobuf.Int32Value bedrooms = 9;</code>
   * @return The bedrooms.
   */
  com.google.protobuf.Int32Value getBedrooms();
  /**
   * <code>.google.protobuf.Int32Value bedrooms = 9;</code>
   */
  com.google.protobuf.Int32ValueOrBuilder getBedroomsOrBuilder();

  /**
   * <code>.google.protobuf.Int32Value full_baths = 10;</code>
   * @return Whether the fullBaths field is set.
   */
  boolean hasFullBaths();
  /**
   * <code>.google.protobuf.Int32Value full_baths = 10;</code>
   * @return The fullBaths.
   */
  com.google.protobuf.Int32Value getFullBaths();
  /**
   * <code>.google.protobuf.Int32Value full_baths = 10;</code>
   */
  com.google.protobuf.Int32ValueOrBuilder getFullBathsOrBuilder();

  /**
   * <code>.google.protobuf.Int32Value half_baths = 11;</code>
   * @return Whether the halfBaths field is set.
   */
  boolean hasHalfBaths();
  /**
   * <code>.google.protobuf.Int32Value half_baths = 11;</code>
   * @return The halfBaths.
   */
  com.google.protobuf.Int32Value getHalfBaths();
  /**
   * <code>.google.protobuf.Int32Value half_baths = 11;</code>
   */
  com.google.protobuf.Int32ValueOrBuilder getHalfBathsOrBuilder();

  /**
   * <code>.google.protobuf.Int32Value sqft = 12;</code>
   * @return Whether the sqft field is set.
   */
  boolean hasSqft();
  /**
   * <code>.google.protobuf.Int32Value sqft = 12;</code>
   * @return The sqft.
   */
  com.google.protobuf.Int32Value getSqft();
  /**
   * <code>.google.protobuf.Int32Value sqft = 12;</code>
   */
  com.google.protobuf.Int32ValueOrBuilder getSqftOrBuilder();

  /**
   * <pre>
   * has users applied the property
   * </pre>
   *
   * <code>.google.protobuf.BoolValue has_application = 13;</code>
   * @return Whether the hasApplication field is set.
   */
  boolean hasHasApplication();
  /**
   * <pre>
   * has users applied the property
   * </pre>
   *
   * <code>.google.protobuf.BoolValue has_application = 13;</code>
   * @return The hasApplication.
   */
  com.google.protobuf.BoolValue getHasApplication();
  /**
   * <pre>
   * has users applied the property
   * </pre>
   *
   * <code>.google.protobuf.BoolValue has_application = 13;</code>
   */
  com.google.protobuf.BoolValueOrBuilder getHasApplicationOrBuilder();

  /**
   * <code>.google.protobuf.StringValue application_url = 14;</code>
   * @return Whether the applicationUrl field is set.
   */
  boolean hasApplicationUrl();
  /**
   * <code>.google.protobuf.StringValue application_url = 14;</code>
   * @return The applicationUrl.
   */
  com.google.protobuf.StringValue getApplicationUrl();
  /**
   * <code>.google.protobuf.StringValue application_url = 14;</code>
   */
  com.google.protobuf.StringValueOrBuilder getApplicationUrlOrBuilder();

  /**
   * <code>repeated .google.protobuf.StringValue latest_scheduled_tour_time = 16;</code>
   */
  java.util.List<com.google.protobuf.StringValue> 
      getLatestScheduledTourTimeList();
  /**
   * <code>repeated .google.protobuf.StringValue latest_scheduled_tour_time = 16;</code>
   */
  com.google.protobuf.StringValue getLatestScheduledTourTime(int index);
  /**
   * <code>repeated .google.protobuf.StringValue latest_scheduled_tour_time = 16;</code>
   */
  int getLatestScheduledTourTimeCount();
  /**
   * <code>repeated .google.protobuf.StringValue latest_scheduled_tour_time = 16;</code>
   */
  java.util.List<? extends com.google.protobuf.StringValueOrBuilder> 
      getLatestScheduledTourTimeOrBuilderList();
  /**
   * <code>repeated .google.protobuf.StringValue latest_scheduled_tour_time = 16;</code>
   */
  com.google.protobuf.StringValueOrBuilder getLatestScheduledTourTimeOrBuilder(
      int index);

  /**
   * <pre>
   * move in date
   * </pre>
   *
   * <code>.google.protobuf.StringValue move_in_date = 17;</code>
   * @return Whether the moveInDate field is set.
   */
  boolean hasMoveInDate();
  /**
   * <pre>
   * move in date
   * </pre>
   *
   * <code>.google.protobuf.StringValue move_in_date = 17;</code>
   * @return The moveInDate.
   */
  com.google.protobuf.StringValue getMoveInDate();
  /**
   * <pre>
   * move in date
   * </pre>
   *
   * <code>.google.protobuf.StringValue move_in_date = 17;</code>
   */
  com.google.protobuf.StringValueOrBuilder getMoveInDateOrBuilder();

  /**
   * <pre>
   * message
   * </pre>
   *
   * <code>.google.protobuf.StringValue message = 18;</code>
   * @return Whether the message field is set.
   */
  boolean hasMessage();
  /**
   * <pre>
   * message
   * </pre>
   *
   * <code>.google.protobuf.StringValue message = 18;</code>
   * @return The message.
   */
  com.google.protobuf.StringValue getMessage();
  /**
   * <pre>
   * message
   * </pre>
   *
   * <code>.google.protobuf.StringValue message = 18;</code>
   */
  com.google.protobuf.StringValueOrBuilder getMessageOrBuilder();

  /**
   * <pre>
   * inquiry type
   * </pre>
   *
   * <code>.redfin.search.protos.InquiryType inquiry_type = 19;</code>
   * @return The enum numeric value on the wire for inquiryType.
   */
  int getInquiryTypeValue();
  /**
   * <pre>
   * inquiry type
   * </pre>
   *
   * <code>.redfin.search.protos.InquiryType inquiry_type = 19;</code>
   * @return The inquiryType.
   */
  InquiryType getInquiryType();

  /**
   * <pre>
   * rental hero url
   * </pre>
   *
   * <code>.google.protobuf.StringValue rental_hero_url = 20;</code>
   * @return Whether the rentalHeroUrl field is set.
   */
  boolean hasRentalHeroUrl();
  /**
   * <pre>
   * rental hero url
   * </pre>
   *
   * <code>.google.protobuf.StringValue rental_hero_url = 20;</code>
   * @return The rentalHeroUrl.
   */
  com.google.protobuf.StringValue getRentalHeroUrl();
  /**
   * <pre>
   * rental hero url
   * </pre>
   *
   * <code>.google.protobuf.StringValue rental_hero_url = 20;</code>
   */
  com.google.protobuf.StringValueOrBuilder getRentalHeroUrlOrBuilder();

  /**
   * <pre>
   * tour date requested
   * </pre>
   *
   * <code>.google.protobuf.StringValue tour_date_requested = 21;</code>
   * @return Whether the tourDateRequested field is set.
   */
  boolean hasTourDateRequested();
  /**
   * <pre>
   * tour date requested
   * </pre>
   *
   * <code>.google.protobuf.StringValue tour_date_requested = 21;</code>
   * @return The tourDateRequested.
   */
  com.google.protobuf.StringValue getTourDateRequested();
  /**
   * <pre>
   * tour date requested
   * </pre>
   *
   * <code>.google.protobuf.StringValue tour_date_requested = 21;</code>
   */
  com.google.protobuf.StringValueOrBuilder getTourDateRequestedOrBuilder();

  /**
   * <pre>
   * inquiry submitted date
   * </pre>
   *
   * <code>.google.protobuf.StringValue inquiry_submitted_date = 22;</code>
   * @return Whether the inquirySubmittedDate field is set.
   */
  boolean hasInquirySubmittedDate();
  /**
   * <pre>
   * inquiry submitted date
   * </pre>
   *
   * <code>.google.protobuf.StringValue inquiry_submitted_date = 22;</code>
   * @return The inquirySubmittedDate.
   */
  com.google.protobuf.StringValue getInquirySubmittedDate();
  /**
   * <pre>
   * inquiry submitted date
   * </pre>
   *
   * <code>.google.protobuf.StringValue inquiry_submitted_date = 22;</code>
   */
  com.google.protobuf.StringValueOrBuilder getInquirySubmittedDateOrBuilder();
}
