package redfin.search.protos;

public interface ContactInfoOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

    /**
     * <code>.google.protobuf.StringValue rental_id = 1;</code>
     *
     * @return Whether the rentalId field is set.
     */
    boolean hasRentalId();

    /**
     * <code>.google.protobuf.StringValue rental_id = 1;</code>
     *
     * @return The rentalId.
     */
    com.google.protobuf.StringValue getRentalId();

    /**
     * <code>.google.protobuf.StringValue rental_id = 1;</code>
     */
    com.google.protobuf.StringValueOrBuilder getRentalIdOrBuilder();

    /**
     * <code>.google.protobuf.StringValue desktop_phone = 2;</code>
     *
     * @return Whether the desktopPhone field is set.
     */
    boolean hasDesktopPhone();

    /**
     * <code>.google.protobuf.StringValue desktop_phone = 2;</code>
     *
     * @return The desktopPhone.
     */
    com.google.protobuf.StringValue getDesktopPhone();

    /**
     * <code>.google.protobuf.StringValue desktop_phone = 2;</code>
     */
    com.google.protobuf.StringValueOrBuilder getDesktopPhoneOrBuilder();

    /**
     * <code>.google.protobuf.StringValue mobile_web_phone = 3;</code>
     *
     * @return Whether the mobileWebPhone field is set.
     */
    boolean hasMobileWebPhone();

    /**
     * <code>.google.protobuf.StringValue mobile_web_phone = 3;</code>
     *
     * @return The mobileWebPhone.
     */
    com.google.protobuf.StringValue getMobileWebPhone();

    /**
     * <code>.google.protobuf.StringValue mobile_web_phone = 3;</code>
     */
    com.google.protobuf.StringValueOrBuilder getMobileWebPhoneOrBuilder();

    /**
     * <code>.google.protobuf.StringValue mobile_app_phone = 4;</code>
     *
     * @return Whether the mobileAppPhone field is set.
     */
    boolean hasMobileAppPhone();

    /**
     * <code>.google.protobuf.StringValue mobile_app_phone = 4;</code>
     *
     * @return The mobileAppPhone.
     */
    com.google.protobuf.StringValue getMobileAppPhone();

    /**
     * <code>.google.protobuf.StringValue mobile_app_phone = 4;</code>
     */
    com.google.protobuf.StringValueOrBuilder getMobileAppPhoneOrBuilder();

    /**
     * <code>.google.protobuf.BoolValue has_application = 5;</code>
     *
     * @return Whether the hasApplication field is set.
     */
    boolean hasHasApplication();

    /**
     * <code>.google.protobuf.BoolValue has_application = 5;</code>
     *
     * @return The hasApplication.
     */
    com.google.protobuf.BoolValue getHasApplication();

    /**
     * <code>.google.protobuf.BoolValue has_application = 5;</code>
     */
    com.google.protobuf.BoolValueOrBuilder getHasApplicationOrBuilder();

    /**
     * <code>.google.protobuf.StringValue login_id = 6;</code>
     *
     * @return Whether the loginId field is set.
     */
    boolean hasLoginId();

    /**
     * <code>.google.protobuf.StringValue login_id = 6;</code>
     *
     * @return The loginId.
     */
    com.google.protobuf.StringValue getLoginId();

    /**
     * <code>.google.protobuf.StringValue login_id = 6;</code>
     */
    com.google.protobuf.StringValueOrBuilder getLoginIdOrBuilder();

    /**
     * <code>.google.protobuf.BoolValue has_previous_inquiry = 7;</code>
     *
     * @return Whether the hasPreviousInquiry field is set.
     */
    boolean hasHasPreviousInquiry();

    /**
     * <code>.google.protobuf.BoolValue has_previous_inquiry = 7;</code>
     *
     * @return The hasPreviousInquiry.
     */
    com.google.protobuf.BoolValue getHasPreviousInquiry();

    /**
     * <code>.google.protobuf.BoolValue has_previous_inquiry = 7;</code>
     */
    com.google.protobuf.BoolValueOrBuilder getHasPreviousInquiryOrBuilder();

    /**
     * <code>.google.protobuf.Timestamp latest_inquiry_date = 8;</code>
     *
     * @return Whether the latestInquiryDate field is set.
     */
    boolean hasLatestInquiryDate();

    /**
     * <code>.google.protobuf.Timestamp latest_inquiry_date = 8;</code>
     *
     * @return The latestInquiryDate.
     */
    com.google.protobuf.Timestamp getLatestInquiryDate();

    /**
     * <code>.google.protobuf.Timestamp latest_inquiry_date = 8;</code>
     */
    com.google.protobuf.TimestampOrBuilder getLatestInquiryDateOrBuilder();

    /**
     * <code>.google.protobuf.StringValue property_name = 9;</code>
     *
     * @return Whether the propertyName field is set.
     */
    boolean hasPropertyName();

    /**
     * <code>.google.protobuf.StringValue property_name = 9;</code>
     *
     * @return The propertyName.
     */
    com.google.protobuf.StringValue getPropertyName();

    /**
     * <code>.google.protobuf.StringValue property_name = 9;</code>
     */
    com.google.protobuf.StringValueOrBuilder getPropertyNameOrBuilder();

    /**
     * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 10;</code>
     */
    java.util.List<LeasingOfficeSchedule>
    getLeasingOfficeSchedulesList();

    /**
     * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 10;</code>
     */
    LeasingOfficeSchedule getLeasingOfficeSchedules(int index);

    /**
     * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 10;</code>
     */
    int getLeasingOfficeSchedulesCount();

    /**
     * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 10;</code>
     */
    java.util.List<? extends LeasingOfficeScheduleOrBuilder>
    getLeasingOfficeSchedulesOrBuilderList();

    /**
     * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 10;</code>
     */
    LeasingOfficeScheduleOrBuilder getLeasingOfficeSchedulesOrBuilder(
            int index);

    /**
     * <code>.google.protobuf.Int64Value property_id = 11;</code>
     *
     * @return Whether the propertyId field is set.
     */
    boolean hasPropertyId();

    /**
     * <code>.google.protobuf.Int64Value property_id = 11;</code>
     *
     * @return The propertyId.
     */
    com.google.protobuf.Int64Value getPropertyId();

    /**
     * <code>.google.protobuf.Int64Value property_id = 11;</code>
     */
    com.google.protobuf.Int64ValueOrBuilder getPropertyIdOrBuilder();

    /**
     * <code>.google.protobuf.StringValue formatted_street_line = 12;</code>
     *
     * @return Whether the formattedStreetLine field is set.
     */
    boolean hasFormattedStreetLine();

    /**
     * <code>.google.protobuf.StringValue formatted_street_line = 12;</code>
     *
     * @return The formattedStreetLine.
     */
    com.google.protobuf.StringValue getFormattedStreetLine();

    /**
     * <code>.google.protobuf.StringValue formatted_street_line = 12;</code>
     */
    com.google.protobuf.StringValueOrBuilder getFormattedStreetLineOrBuilder();

    /**
     * <code>.google.protobuf.StringValue mls_agent_email = 13;</code>
     *
     * @return Whether the mlsAgentEmail field is set.
     */
    boolean hasMlsAgentEmail();

    /**
     * <code>.google.protobuf.StringValue mls_agent_email = 13;</code>
     *
     * @return The mlsAgentEmail.
     */
    com.google.protobuf.StringValue getMlsAgentEmail();

    /**
     * <code>.google.protobuf.StringValue mls_agent_email = 13;</code>
     */
    com.google.protobuf.StringValueOrBuilder getMlsAgentEmailOrBuilder();

    /**
     * <code>.google.protobuf.StringValue mls_id = 14;</code>
     *
     * @return Whether the mlsId field is set.
     */
    boolean hasMlsId();

    /**
     * <code>.google.protobuf.StringValue mls_id = 14;</code>
     *
     * @return The mlsId.
     */
    com.google.protobuf.StringValue getMlsId();

    /**
     * <code>.google.protobuf.StringValue mls_id = 14;</code>
     */
    com.google.protobuf.StringValueOrBuilder getMlsIdOrBuilder();

    /**
     * <code>.google.protobuf.StringValue mls_agent_first_name = 15;</code>
     *
     * @return Whether the mlsAgentFirstName field is set.
     */
    boolean hasMlsAgentFirstName();

    /**
     * <code>.google.protobuf.StringValue mls_agent_first_name = 15;</code>
     *
     * @return The mlsAgentFirstName.
     */
    com.google.protobuf.StringValue getMlsAgentFirstName();

    /**
     * <code>.google.protobuf.StringValue mls_agent_first_name = 15;</code>
     */
    com.google.protobuf.StringValueOrBuilder getMlsAgentFirstNameOrBuilder();

    /**
     * <code>.google.protobuf.StringValue mls_agent_last_name = 16;</code>
     *
     * @return Whether the mlsAgentLastName field is set.
     */
    boolean hasMlsAgentLastName();

    /**
     * <code>.google.protobuf.StringValue mls_agent_last_name = 16;</code>
     *
     * @return The mlsAgentLastName.
     */
    com.google.protobuf.StringValue getMlsAgentLastName();

    /**
     * <code>.google.protobuf.StringValue mls_agent_last_name = 16;</code>
     */
    com.google.protobuf.StringValueOrBuilder getMlsAgentLastNameOrBuilder();

    /**
     * <code>.google.protobuf.StringValue mls_broker_name = 17;</code>
     *
     * @return Whether the mlsBrokerName field is set.
     */
    boolean hasMlsBrokerName();

    /**
     * <code>.google.protobuf.StringValue mls_broker_name = 17;</code>
     *
     * @return The mlsBrokerName.
     */
    com.google.protobuf.StringValue getMlsBrokerName();

    /**
     * <code>.google.protobuf.StringValue mls_broker_name = 17;</code>
     */
    com.google.protobuf.StringValueOrBuilder getMlsBrokerNameOrBuilder();

    /**
     * <code>.redfin.search.protos.InquiryType latest_inquiry_type = 18;</code>
     *
     * @return The enum numeric value on the wire for latestInquiryType.
     */
    int getLatestInquiryTypeValue();

    /**
     * <code>.redfin.search.protos.InquiryType latest_inquiry_type = 18;</code>
     *
     * @return The latestInquiryType.
     */
    InquiryType getLatestInquiryType();

    /**
     * <code>.google.protobuf.StringValue latest_scheduled_tour_time = 19;</code>
     *
     * @return Whether the latestScheduledTourTime field is set.
     */
    boolean hasLatestScheduledTourTime();

    /**
     * <code>.google.protobuf.StringValue latest_scheduled_tour_time = 19;</code>
     *
     * @return The latestScheduledTourTime.
     */
    com.google.protobuf.StringValue getLatestScheduledTourTime();

    /**
     * <code>.google.protobuf.StringValue latest_scheduled_tour_time = 19;</code>
     */
    com.google.protobuf.StringValueOrBuilder getLatestScheduledTourTimeOrBuilder();

    /**
     * <code>.google.protobuf.StringValue application_url = 20;</code>
     *
     * @return Whether the applicationUrl field is set.
     */
    boolean hasApplicationUrl();

    /**
     * <code>.google.protobuf.StringValue application_url = 20;</code>
     *
     * @return The applicationUrl.
     */
    com.google.protobuf.StringValue getApplicationUrl();

    /**
     * <code>.google.protobuf.StringValue application_url = 20;</code>
     */
    com.google.protobuf.StringValueOrBuilder getApplicationUrlOrBuilder();

    /**
     * <code>.google.protobuf.StringValue paid_phone = 21;</code>
     *
     * @return Whether the paidPhone field is set.
     */
    boolean hasPaidPhone();

    /**
     * <code>.google.protobuf.StringValue paid_phone = 21;</code>
     *
     * @return The paidPhone.
     */
    com.google.protobuf.StringValue getPaidPhone();

    /**
     * <code>.google.protobuf.StringValue paid_phone = 21;</code>
     */
    com.google.protobuf.StringValueOrBuilder getPaidPhoneOrBuilder();
}
