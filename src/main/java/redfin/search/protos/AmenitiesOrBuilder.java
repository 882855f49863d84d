package redfin.search.protos;

/**
 * rentalId is a plain string, unlike the StringValue in AboutThisHome, so there is no has method
 * and an unset value reads as empty. Each of the four repeated string fields has list, count,
 * index and Bytes accessors. Index accessors accept only 0 to count-1, and the Bytes forms return
 * the UTF-8 encoding of the same element.
 */
public interface AmenitiesOrBuilder extends
    com.google.protobuf.MessageOrBuilder {

  /**
   * @return The rentalId.
   */
  java.lang.String getRentalId();
  /**
   * @return The bytes for rentalId.
   */
  com.google.protobuf.ByteString
      getRentalIdBytes();

  /**
   * @return A list containing the standardizedAmenities.
   */
  java.util.List<java.lang.String>
      getStandardizedAmenitiesList();
  /**
   * @return The count of standardizedAmenities.
   */
  int getStandardizedAmenitiesCount();
  /**
   * @param index The index of the element to return.
   * @return The standardizedAmenities at the given index.
   */
  java.lang.String getStandardizedAmenities(int index);
  /**
   * @param index The index of the value to return.
   * @return The bytes of the standardizedAmenities at the given index.
   */
  com.google.protobuf.ByteString
      getStandardizedAmenitiesBytes(int index);

  /**
   * @return A list containing the unitAmenities.
   */
  java.util.List<java.lang.String>
      getUnitAmenitiesList();
  /**
   * @return The count of unitAmenities.
   */
  int getUnitAmenitiesCount();
  /**
   * @param index The index of the element to return.
   * @return The unitAmenities at the given index.
   */
  java.lang.String getUnitAmenities(int index);
  /**
   * @param index The index of the value to return.
   * @return The bytes of the unitAmenities at the given index.
   */
  com.google.protobuf.ByteString
      getUnitAmenitiesBytes(int index);

  /**
   * @return A list containing the communityAmenities.
   */
  java.util.List<java.lang.String>
      getCommunityAmenitiesList();
  /**
   * @return The count of communityAmenities.
   */
  int getCommunityAmenitiesCount();
  /**
   * @param index The index of the element to return.
   * @return The communityAmenities at the given index.
   */
  java.lang.String getCommunityAmenities(int index);
  /**
   * @param index The index of the value to return.
   * @return The bytes of the communityAmenities at the given index.
   */
  com.google.protobuf.ByteString
      getCommunityAmenitiesBytes(int index);

  /**
   * @return A list containing the otherAmenities.
   */
  java.util.List<java.lang.String>
      getOtherAmenitiesList();
  /**
   * @return The count of otherAmenities.
   */
  int getOtherAmenitiesCount();
  /**
   * @param index The index of the element to return.
   * @return The otherAmenities at the given index.
   */
  java.lang.String getOtherAmenities(int index);
  /**
   * @param index The index of the value to return.
   * @return The bytes of the otherAmenities at the given index.
   */
  com.google.protobuf.ByteString
      getOtherAmenitiesBytes(int index);

  /**
   * InternetService elements are messages, so the OrBuilder accessors let callers read elements
   * through a builder without building each one. The same index range rule applies.
   */
  java.util.List<InternetService> 
      getInternetServicesList();
  InternetService getInternetServices(int index);
  int getInternetServicesCount();
  java.util.List<? extends InternetServiceOrBuilder> 
      getInternetServicesOrBuilderList();
  InternetServiceOrBuilder getInternetServicesOrBuilder(
      int index);
}
