package redfin.search.protos;

// source: redfin/search/protos/domain/rentals/about_this_home.proto

public interface AboutThisHomeOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>.google.protobuf.StringValue rental_id = 1;</code>
   * @return Whether the rentalId field is set.
   */
  boolean hasRentalId();
  /**
   * <code>.google.protobuf.StringValue rental_id = 1;</code>
   * @return The rentalId.
   */
  com.google.protobuf.StringValue getRentalId();
  /**
   * <code>.google.protobuf.StringValue rental_id = 1;</code>
   */
  com.google.protobuf.StringValueOrBuilder getRentalIdOrBuilder();

  /**
   * <code>.google.protobuf.StringValue description = 2;</code>
   * @return Whether the description field is set.
   */
  boolean hasDescription();
  /**
   * <code>.google.protobuf.StringValue description = 2;</code>
   * @return The description.
   */
  com.google.protobuf.StringValue getDescription();
  /**
   * <code>.google.protobuf.StringValue description = 2;</code>
   */
  com.google.protobuf.StringValueOrBuilder getDescriptionOrBuilder();

  /**
   * <code>.redfin.search.protos.ManagementCompany managementCompany = 3;</code>
   * @return Whether the managementCompany field is set.
   */
  boolean hasManagementCompany();
  /**
   * <code>.redfin.search.protos.ManagementCompany managementCompany = 3;</code>
   * @return The managementCompany.
   */
  ManagementCompany getManagementCompany();
  /**
   * <code>.redfin.search.protos.ManagementCompany managementCompany = 3;</code>
   */
  ManagementCompanyOrBuilder getManagementCompanyOrBuilder();

  /**
   * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 4;</code>
   */
  java.util.List<LeasingOfficeSchedule> 
      getLeasingOfficeSchedulesList();
  /**
   * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 4;</code>
   */
  LeasingOfficeSchedule getLeasingOfficeSchedules(int index);
  /**
   * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 4;</code>
   */
  int getLeasingOfficeSchedulesCount();
  /**
   * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 4;</code>
   */
  java.util.List<? extends LeasingOfficeScheduleOrBuilder> 
      getLeasingOfficeSchedulesOrBuilderList();
  /**
   * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 4;</code>
   */
  LeasingOfficeScheduleOrBuilder getLeasingOfficeSchedulesOrBuilder(
      int index);

  /**
   * <code>repeated .redfin.search.protos.Promotion promotions = 5;</code>
   */
  java.util.List<Promotion> 
      getPromotionsList();
  /**
   * <code>repeated .redfin.search.protos.Promotion promotions = 5;</code>
   */
  Promotion getPromotions(int index);
  /**
   * <code>repeated .redfin.search.protos.Promotion promotions = 5;</code>
   */
  int getPromotionsCount();
  /**
   * <code>repeated .redfin.search.protos.Promotion promotions = 5;</code>
   */
  java.util.List<? extends PromotionOrBuilder> 
      getPromotionsOrBuilderList();
  /**
   * <code>repeated .redfin.search.protos.Promotion promotions = 5;</code>
   */
  PromotionOrBuilder getPromotionsOrBuilder(
      int index);

  /**
   * <code>.redfin.search.protos.RentalTourProviderInfo rental_tour_provider_info = 6;</code>
   * @return Whether the rentalTourProviderInfo field is set.
   */
  boolean hasRentalTourProviderInfo();
  /**
   * <code>.redfin.search.protos.RentalTourProviderInfo rental_tour_provider_info = 6;</code>
   * @return The rentalTourProviderInfo.
   */
  RentalTourProviderInfo getRentalTourProviderInfo();
  /**
   * <code>.redfin.search.protos.RentalTourProviderInfo rental_tour_provider_info = 6;</code>
   */
  RentalTourProviderInfoOrBuilder getRentalTourProviderInfoOrBuilder();
}
