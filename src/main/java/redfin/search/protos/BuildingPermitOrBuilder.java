package redfin.search.protos;

public interface BuildingPermitOrBuilder
    extends
    // @@protoc_insertion_point(interface_extends:redfin.search.protos.BuildingPermit)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <code>string id = 1;</code>
   *
   * @return The id.
   */
  java.lang.String getId();
  /**
   * <code>string id = 1;</code>
   *
   * @return The bytes for id.
   */
  com.google.protobuf.ByteString getIdBytes();

  /**
   * <code>int64 building_permit_surrogate_id = 2;</code>
   *
   * @return The buildingPermitSurrogateId.
   */
  long getBuildingPermitSurrogateId();

  /**
   * <code>int64 property_id = 3;</code>
   *
   * @return The propertyId.
   */
  long getPropertyId();

  /**
   * <code>string permit_number = 4;</code>
   *
   * @return The permitNumber.
   */
  java.lang.String getPermitNumber();
  /**
   * <code>string permit_number = 4;</code>
   *
   * @return The bytes for permitNumber.
   */
  com.google.protobuf.ByteString getPermitNumberBytes();

  /**
   * <code>.google.protobuf.StringValue status = 5;</code>
   *
   * @return Whether the status field is set.
   */
  boolean hasStatus();
  /**
   * <code>.google.protobuf.StringValue status = 5;</code>
   *
   * @return The status.
   */
  com.google.protobuf.StringValue getStatus();
  /** <code>.google.protobuf.StringValue status = 5;</code> */
  com.google.protobuf.StringValueOrBuilder getStatusOrBuilder();

  /**
   * <code>.google.protobuf.StringValue type = 6;</code>
   *
   * @return Whether the type field is set.
   */
  boolean hasType();
  /**
   * <code>.google.protobuf.StringValue type = 6;</code>
   *
   * @return The type.
   */
  com.google.protobuf.StringValue getType();
  /** <code>.google.protobuf.StringValue type = 6;</code> */
  com.google.protobuf.StringValueOrBuilder getTypeOrBuilder();

  /**
   * <code>.google.protobuf.StringValue subtype = 7;</code>
   *
   * @return Whether the subtype field is set.
   */
  boolean hasSubtype();
  /**
   * <code>.google.protobuf.StringValue subtype = 7;</code>
   *
   * @return The subtype.
   */
  com.google.protobuf.StringValue getSubtype();
  /** <code>.google.protobuf.StringValue subtype = 7;</code> */
  com.google.protobuf.StringValueOrBuilder getSubtypeOrBuilder();

  /**
   * <code>.google.protobuf.Timestamp start_date = 8;</code>
   *
   * @return Whether the startDate field is set.
   */
  boolean hasStartDate();
  /**
   * <code>.google.protobuf.Timestamp start_date = 8;</code>
   *
   * @return The startDate.
   */
  com.google.protobuf.Timestamp getStartDate();
  /** <code>.google.protobuf.Timestamp start_date = 8;</code> */
  com.google.protobuf.TimestampOrBuilder getStartDateOrBuilder();

  /**
   * <code>.google.protobuf.Timestamp end_date = 9;</code>
   *
   * @return Whether the endDate field is set.
   */
  boolean hasEndDate();
  /**
   * <code>.google.protobuf.Timestamp end_date = 9;</code>
   *
   * @return The endDate.
   */
  com.google.protobuf.Timestamp getEndDate();
  /** <code>.google.protobuf.Timestamp end_date = 9;</code> */
  com.google.protobuf.TimestampOrBuilder getEndDateOrBuilder();

  /**
   * <code>.google.protobuf.Timestamp issue_date = 10;</code>
   *
   * @return Whether the issueDate field is set.
   */
  boolean hasIssueDate();
  /**
   * <code>.google.protobuf.Timestamp issue_date = 10;</code>
   *
   * @return The issueDate.
   */
  com.google.protobuf.Timestamp getIssueDate();
  /** <code>.google.protobuf.Timestamp issue_date = 10;</code> */
  com.google.protobuf.TimestampOrBuilder getIssueDateOrBuilder();

  /**
   * <code>.google.protobuf.Timestamp file_date = 11;</code>
   *
   * @return Whether the fileDate field is set.
   */
  boolean hasFileDate();
  /**
   * <code>.google.protobuf.Timestamp file_date = 11;</code>
   *
   * @return The fileDate.
   */
  com.google.protobuf.Timestamp getFileDate();
  /** <code>.google.protobuf.Timestamp file_date = 11;</code> */
  com.google.protobuf.TimestampOrBuilder getFileDateOrBuilder();

  /**
   * <code>.google.protobuf.Timestamp final_date = 12;</code>
   *
   * @return Whether the finalDate field is set.
   */
  boolean hasFinalDate();
  /**
   * <code>.google.protobuf.Timestamp final_date = 12;</code>
   *
   * @return The finalDate.
   */
  com.google.protobuf.Timestamp getFinalDate();
  /** <code>.google.protobuf.Timestamp final_date = 12;</code> */
  com.google.protobuf.TimestampOrBuilder getFinalDateOrBuilder();

  /**
   * <code>.google.protobuf.StringValue description = 13;</code>
   *
   * @return Whether the description field is set.
   */
  boolean hasDescription();
  /**
   * <code>.google.protobuf.StringValue description = 13;</code>
   *
   * @return The description.
   */
  com.google.protobuf.StringValue getDescription();
  /** <code>.google.protobuf.StringValue description = 13;</code> */
  com.google.protobuf.StringValueOrBuilder getDescriptionOrBuilder();

  /**
   * <code>.google.protobuf.StringValue description_derived = 14;</code>
   *
   * @return Whether the descriptionDerived field is set.
   */
  boolean hasDescriptionDerived();
  /**
   * <code>.google.protobuf.StringValue description_derived = 14;</code>
   *
   * @return The descriptionDerived.
   */
  com.google.protobuf.StringValue getDescriptionDerived();
  /** <code>.google.protobuf.StringValue description_derived = 14;</code> */
  com.google.protobuf.StringValueOrBuilder getDescriptionDerivedOrBuilder();

  /**
   * <code>repeated string permit_tag_array = 15;</code>
   *
   * @return A list containing the permitTagArray.
   */
  java.util.List<java.lang.String> getPermitTagArrayList();
  /**
   * <code>repeated string permit_tag_array = 15;</code>
   *
   * @return The count of permitTagArray.
   */
  int getPermitTagArrayCount();
  /**
   * <code>repeated string permit_tag_array = 15;</code>
   *
   * @param index The index of the element to return.
   * @return The permitTagArray at the given index.
   */
  java.lang.String getPermitTagArray(int index);
  /**
   * <code>repeated string permit_tag_array = 15;</code>
   *
   * @param index The index of the value to return.
   * @return The bytes of the permitTagArray at the given index.
   */
  com.google.protobuf.ByteString getPermitTagArrayBytes(int index);

  /**
   * <code>.google.protobuf.BoolValue is_deleted = 16;</code>
   *
   * @return Whether the isDeleted field is set.
   */
  boolean hasIsDeleted();
  /**
   * <code>.google.protobuf.BoolValue is_deleted = 16;</code>
   *
   * @return The isDeleted.
   */
  com.google.protobuf.BoolValue getIsDeleted();
  /** <code>.google.protobuf.BoolValue is_deleted = 16;</code> */
  com.google.protobuf.BoolValueOrBuilder getIsDeletedOrBuilder();

  /**
   * <code>.google.protobuf.Timestamp last_updated_date = 17;</code>
   *
   * @return Whether the lastUpdatedDate field is set.
   */
  boolean hasLastUpdatedDate();
  /**
   * <code>.google.protobuf.Timestamp last_updated_date = 17;</code>
   *
   * @return The lastUpdatedDate.
   */
  com.google.protobuf.Timestamp getLastUpdatedDate();
  /**
   * <code>.google.protobuf.Timestamp last_updated_date = 17;</code>
   */
  com.google.protobuf.TimestampOrBuilder getLastUpdatedDateOrBuilder();

  /**
   * <code>.google.protobuf.Timestamp created_date = 18;</code>
   *
   * @return Whether the createdDate field is set.
   */
  boolean hasCreatedDate();
  /**
   * <code>.google.protobuf.Timestamp created_date = 18;</code>
   *
   * @return The createdDate.
   */
  com.google.protobuf.Timestamp getCreatedDate();
  /**
   * <code>.google.protobuf.Timestamp created_date = 18;</code>
   */
  com.google.protobuf.TimestampOrBuilder getCreatedDateOrBuilder();
}
