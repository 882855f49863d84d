package redfin.search.protos;

public interface ContactInquiryOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

    /**
     * <code>.google.protobuf.StringValue login_id = 1;</code>
     *
     * @return Whether the loginId field is set.
     */
    boolean hasLoginId();

    /**
     * <code>.google.protobuf.StringValue login_id = 1;</code>
     *
     * @return The loginId.
     */
    com.google.protobuf.StringValue getLoginId();

    /**
     * <code>.google.protobuf.StringValue login_id = 1;</code>
     */
    com.google.protobuf.StringValueOrBuilder getLoginIdOrBuilder();

    /**
     * <code>.google.protobuf.BoolValue has_previous_inquiry = 2;</code>
     *
     * @return Whether the hasPreviousInquiry field is set.
     */
    boolean hasHasPreviousInquiry();

    /**
     * <code>.google.protobuf.BoolValue has_previous_inquiry = 2;</code>
     *
     * @return The hasPreviousInquiry.
     */
    com.google.protobuf.BoolValue getHasPreviousInquiry();

    /**
     * <code>.google.protobuf.BoolValue has_previous_inquiry = 2;</code>
     */
    com.google.protobuf.BoolValueOrBuilder getHasPreviousInquiryOrBuilder();

    /**
     * <code>.google.protobuf.StringValue first_name = 3;</code>
     *
     * @return Whether the firstName field is set.
     */
    boolean hasFirstName();

    /**
     * <code>.google.protobuf.StringValue first_name = 3;</code>
     *
     * @return The firstName.
     */
    com.google.protobuf.StringValue getFirstName();

    /**
     * <code>.google.protobuf.StringValue first_name = 3;</code>
     */
    com.google.protobuf.StringValueOrBuilder getFirstNameOrBuilder();

    /**
     * <code>.google.protobuf.StringValue last_name = 4;</code>
     *
     * @return Whether the lastName field is set.
     */
    boolean hasLastName();

    /**
     * <code>.google.protobuf.StringValue last_name = 4;</code>
     *
     * @return The lastName.
     */
    com.google.protobuf.StringValue getLastName();

    /**
     * <code>.google.protobuf.StringValue last_name = 4;</code>
     */
    com.google.protobuf.StringValueOrBuilder getLastNameOrBuilder();

    /**
     * <code>.google.protobuf.StringValue email = 5;</code>
     *
     * @return Whether the email field is set.
     */
    boolean hasEmail();

    /**
     * <code>.google.protobuf.StringValue email = 5;</code>
     *
     * @return The email.
     */
    com.google.protobuf.StringValue getEmail();

    /**
     * <code>.google.protobuf.StringValue email = 5;</code>
     */
    com.google.protobuf.StringValueOrBuilder getEmailOrBuilder();

    /**
     * <code>.google.protobuf.StringValue phone = 6;</code>
     *
     * @return Whether the phone field is set.
     */
    boolean hasPhone();

    /**
     * <code>.google.protobuf.StringValue phone = 6;</code>
     *
     * @return The phone.
     */
    com.google.protobuf.StringValue getPhone();

    /**
     * <code>.google.protobuf.StringValue phone = 6;</code>
     */
    com.google.protobuf.StringValueOrBuilder getPhoneOrBuilder();

    /**
     * <code>.google.protobuf.StringValue ip_address = 7;</code>
     *
     * @return Whether the ipAddress field is set.
     */
    boolean hasIpAddress();

    /**
     * <code>.google.protobuf.StringValue ip_address = 7;</code>
     *
     * @return The ipAddress.
     */
    com.google.protobuf.StringValue getIpAddress();

    /**
     * <code>.google.protobuf.StringValue ip_address = 7;</code>
     */
    com.google.protobuf.StringValueOrBuilder getIpAddressOrBuilder();

    /**
     * <code>.google.protobuf.StringValue source = 8;</code>
     *
     * @return Whether the source field is set.
     */
    boolean hasSource();

    /**
     * <code>.google.protobuf.StringValue source = 8;</code>
     *
     * @return The source.
     */
    com.google.protobuf.StringValue getSource();

    /**
     * <code>.google.protobuf.StringValue source = 8;</code>
     */
    com.google.protobuf.StringValueOrBuilder getSourceOrBuilder();

    /**
     * <code>.google.protobuf.StringValue browser_id = 9;</code>
     *
     * @return Whether the browserId field is set.
     */
    boolean hasBrowserId();

    /**
     * <code>.google.protobuf.StringValue browser_id = 9;</code>
     *
     * @return The browserId.
     */
    com.google.protobuf.StringValue getBrowserId();

    /**
     * <code>.google.protobuf.StringValue browser_id = 9;</code>
     */
    com.google.protobuf.StringValueOrBuilder getBrowserIdOrBuilder();

    /**
     * <code>.google.protobuf.StringValue platform = 10;</code>
     *
     * @return Whether the platform field is set.
     */
    boolean hasPlatform();

    /**
     * <code>.google.protobuf.StringValue platform = 10;</code>
     *
     * @return The platform.
     */
    com.google.protobuf.StringValue getPlatform();

    /**
     * <code>.google.protobuf.StringValue platform = 10;</code>
     */
    com.google.protobuf.StringValueOrBuilder getPlatformOrBuilder();

    /**
     * <code>.google.protobuf.StringValue move_in_date = 11;</code>
     *
     * @return Whether the moveInDate field is set.
     */
    boolean hasMoveInDate();

    /**
     * <code>.google.protobuf.StringValue move_in_date = 11;</code>
     *
     * @return The moveInDate.
     */
    com.google.protobuf.StringValue getMoveInDate();

    /**
     * <code>.google.protobuf.StringValue move_in_date = 11;</code>
     */
    com.google.protobuf.StringValueOrBuilder getMoveInDateOrBuilder();

    /**
     * <code>.google.protobuf.StringValue message = 12;</code>
     *
     * @return Whether the message field is set.
     */
    boolean hasMessage();

    /**
     * <code>.google.protobuf.StringValue message = 12;</code>
     *
     * @return The message.
     */
    com.google.protobuf.StringValue getMessage();

    /**
     * <code>.google.protobuf.StringValue message = 12;</code>
     */
    com.google.protobuf.StringValueOrBuilder getMessageOrBuilder();

    /**
     * <code>.google.protobuf.BoolValue application_requested = 13;</code>
     *
     * @return Whether the applicationRequested field is set.
     */
    boolean hasApplicationRequested();

    /**
     * <code>.google.protobuf.BoolValue application_requested = 13;</code>
     *
     * @return The applicationRequested.
     */
    com.google.protobuf.BoolValue getApplicationRequested();

    /**
     * <code>.google.protobuf.BoolValue application_requested = 13;</code>
     */
    com.google.protobuf.BoolValueOrBuilder getApplicationRequestedOrBuilder();

    /**
     * <code>.google.protobuf.BoolValue tour_requested = 14;</code>
     *
     * @return Whether the tourRequested field is set.
     */
    boolean hasTourRequested();

    /**
     * <code>.google.protobuf.BoolValue tour_requested = 14;</code>
     *
     * @return The tourRequested.
     */
    com.google.protobuf.BoolValue getTourRequested();

    /**
     * <code>.google.protobuf.BoolValue tour_requested = 14;</code>
     */
    com.google.protobuf.BoolValueOrBuilder getTourRequestedOrBuilder();

    /**
     * <code>.google.protobuf.StringValue __rf_secure = 15;</code>
     *
     * @return Whether the rfSecure field is set.
     */
    boolean hasRfSecure();

    /**
     * <code>.google.protobuf.StringValue __rf_secure = 15;</code>
     *
     * @return The rfSecure.
     */
    com.google.protobuf.StringValue getRfSecure();

    /**
     * <code>.google.protobuf.StringValue __rf_secure = 15;</code>
     */
    com.google.protobuf.StringValueOrBuilder getRfSecureOrBuilder();

    /**
     * <code>repeated .google.protobuf.UInt64Value nearby_rental_property_ids = 16;</code>
     */
    java.util.List<com.google.protobuf.UInt64Value>
    getNearbyRentalPropertyIdsList();

    /**
     * <code>repeated .google.protobuf.UInt64Value nearby_rental_property_ids = 16;</code>
     */
    com.google.protobuf.UInt64Value getNearbyRentalPropertyIds(int index);

    /**
     * <code>repeated .google.protobuf.UInt64Value nearby_rental_property_ids = 16;</code>
     */
    int getNearbyRentalPropertyIdsCount();

    /**
     * <code>repeated .google.protobuf.UInt64Value nearby_rental_property_ids = 16;</code>
     */
    java.util.List<? extends com.google.protobuf.UInt64ValueOrBuilder>
    getNearbyRentalPropertyIdsOrBuilderList();

    /**
     * <code>repeated .google.protobuf.UInt64Value nearby_rental_property_ids = 16;</code>
     */
    com.google.protobuf.UInt64ValueOrBuilder getNearbyRentalPropertyIdsOrBuilder(
            int index);

    /**
     * <code>repeated .redfin.search.protos.SearchLinkSection nearby_search_link_sections = 17;</code>
     */
    java.util.List<SearchLinkSection>
    getNearbySearchLinkSectionsList();

    /**
     * <code>repeated .redfin.search.protos.SearchLinkSection nearby_search_link_sections = 17;</code>
     */
    SearchLinkSection getNearbySearchLinkSections(int index);

    /**
     * <code>repeated .redfin.search.protos.SearchLinkSection nearby_search_link_sections = 17;</code>
     */
    int getNearbySearchLinkSectionsCount();

    /**
     * <code>repeated .redfin.search.protos.SearchLinkSection nearby_search_link_sections = 17;</code>
     */
    java.util.List<? extends SearchLinkSectionOrBuilder>
    getNearbySearchLinkSectionsOrBuilderList();

    /**
     * <code>repeated .redfin.search.protos.SearchLinkSection nearby_search_link_sections = 17;</code>
     */
    SearchLinkSectionOrBuilder getNearbySearchLinkSectionsOrBuilder(
            int index);

    /**
     * <code>.google.protobuf.StringValue tour_date_time = 18;</code>
     *
     * @return Whether the tourDateTime field is set.
     */
    boolean hasTourDateTime();

    /**
     * <code>.google.protobuf.StringValue tour_date_time = 18;</code>
     *
     * @return The tourDateTime.
     */
    com.google.protobuf.StringValue getTourDateTime();

    /**
     * <code>.google.protobuf.StringValue tour_date_time = 18;</code>
     */
    com.google.protobuf.StringValueOrBuilder getTourDateTimeOrBuilder();

    /**
     * <code>repeated .google.protobuf.StringValue tour_dates_requested = 19;</code>
     */
    java.util.List<com.google.protobuf.StringValue>
    getTourDatesRequestedList();

    /**
     * <code>repeated .google.protobuf.StringValue tour_dates_requested = 19;</code>
     */
    com.google.protobuf.StringValue getTourDatesRequested(int index);

    /**
     * <code>repeated .google.protobuf.StringValue tour_dates_requested = 19;</code>
     */
    int getTourDatesRequestedCount();

    /**
     * <code>repeated .google.protobuf.StringValue tour_dates_requested = 19;</code>
     */
    java.util.List<? extends com.google.protobuf.StringValueOrBuilder>
    getTourDatesRequestedOrBuilderList();

    /**
     * <code>repeated .google.protobuf.StringValue tour_dates_requested = 19;</code>
     */
    com.google.protobuf.StringValueOrBuilder getTourDatesRequestedOrBuilder(
            int index);

    /**
     * <code>.google.protobuf.StringValue campaign_id = 20;</code>
     *
     * @return Whether the campaignId field is set.
     */
    boolean hasCampaignId();

    /**
     * <code>.google.protobuf.StringValue campaign_id = 20;</code>
     *
     * @return The campaignId.
     */
    com.google.protobuf.StringValue getCampaignId();

    /**
     * <code>.google.protobuf.StringValue campaign_id = 20;</code>
     */
    com.google.protobuf.StringValueOrBuilder getCampaignIdOrBuilder();

    /**
     * <code>.google.protobuf.StringValue model_id = 21;</code>
     *
     * @return Whether the modelId field is set.
     */
    boolean hasModelId();

    /**
     * <code>.google.protobuf.StringValue model_id = 21;</code>
     *
     * @return The modelId.
     */
    com.google.protobuf.StringValue getModelId();

    /**
     * <code>.google.protobuf.StringValue model_id = 21;</code>
     */
    com.google.protobuf.StringValueOrBuilder getModelIdOrBuilder();

    /**
     * <code>.google.protobuf.BoolValue is_test = 22;</code>
     *
     * @return Whether the isTest field is set.
     */
    boolean hasIsTest();

    /**
     * <code>.google.protobuf.BoolValue is_test = 22;</code>
     *
     * @return The isTest.
     */
    com.google.protobuf.BoolValue getIsTest();

    /**
     * <code>.google.protobuf.BoolValue is_test = 22;</code>
     */
    com.google.protobuf.BoolValueOrBuilder getIsTestOrBuilder();
}
