package redfin.search.protos;

/**
 * A singular message field is null while unset and reads through its getter as the wrapper's
 * default instance. The repeated field is always a list, possibly empty, and the enum is kept as a
 * raw int.
 */
public final class ContactInfo extends
    com.google.protobuf.GeneratedMessageV3 implements
    ContactInfoOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use ContactInfo.newBuilder() to construct.
  private ContactInfo(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * This leaves every message field null, the list empty and the enum at 0. It serves both
   * DEFAULT_INSTANCE and the start of parsing.
   */
  private ContactInfo() {
    leasingOfficeSchedules_ = java.util.Collections.emptyList();
    latestInquiryType_ = 0;
  }

  @java.lang.Override
  protected java.lang.Object newInstance(
      UnusedPrivateParameter unused) {
    // The fresh instance is in the same state as DEFAULT_INSTANCE.
    return new ContactInfo();
  }

  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  private ContactInfo(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Runs first so the list starts empty and the enum starts at 0 before any tag is read.
    this();
    // The registry must be non-null even when no extensions are used. Null fails here, before any
    // input is consumed.
    if (extensionRegistry == null) {
      throw new java.lang.NullPointerException();
    }
    // Bit 0x1 records that leasingOfficeSchedules_ has been replaced with a private ArrayList.
    // Until then it still holds the shared empty list from this(), which cannot be added to.
    int mutable_bitField0_ = 0;
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number times 8 plus the wire type, and readTag returns 0 at end of
        // input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Java picks a case by value, so listing default first changes nothing. Unknown tags go
          // into unknownFields so they are not lost. A false return ends the loop.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // 10 = 1 * 8 + 2, which is field 1 (rental_id) with wire type 2, length-delimited. Each
          // case below decodes the same way, for example 170 = 21 * 8 + 2 for paid_phone.
          case 10: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            // If this field already appeared earlier in the stream, the new copy is merged into
            // the old one instead of replacing it, as protobuf requires for a repeated singular
            // message field. Values set in the later copy win, and values it leaves out keep what
            // the earlier copy had. Every singular message case below follows the same pattern.
            if (rentalId_ != null) {
              subBuilder = rentalId_.toBuilder();
            }
            rentalId_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(rentalId_);
              rentalId_ = subBuilder.buildPartial();
            }

            break;
          }
          case 18: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (desktopPhone_ != null) {
              subBuilder = desktopPhone_.toBuilder();
            }
            desktopPhone_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(desktopPhone_);
              desktopPhone_ = subBuilder.buildPartial();
            }

            break;
          }
          case 26: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (mobileWebPhone_ != null) {
              subBuilder = mobileWebPhone_.toBuilder();
            }
            mobileWebPhone_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(mobileWebPhone_);
              mobileWebPhone_ = subBuilder.buildPartial();
            }

            break;
          }
          case 34: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (mobileAppPhone_ != null) {
              subBuilder = mobileAppPhone_.toBuilder();
            }
            mobileAppPhone_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(mobileAppPhone_);
              mobileAppPhone_ = subBuilder.buildPartial();
            }

            break;
          }
          case 42: {
            com.google.protobuf.BoolValue.Builder subBuilder = null;
            if (hasApplication_ != null) {
              subBuilder = hasApplication_.toBuilder();
            }
            hasApplication_ = input.readMessage(com.google.protobuf.BoolValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(hasApplication_);
              hasApplication_ = subBuilder.buildPartial();
            }

            break;
          }
          case 50: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (loginId_ != null) {
              subBuilder = loginId_.toBuilder();
            }
            loginId_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(loginId_);
              loginId_ = subBuilder.buildPartial();
            }

            break;
          }
          case 58: {
            com.google.protobuf.BoolValue.Builder subBuilder = null;
            if (hasPreviousInquiry_ != null) {
              subBuilder = hasPreviousInquiry_.toBuilder();
            }
            hasPreviousInquiry_ = input.readMessage(com.google.protobuf.BoolValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(hasPreviousInquiry_);
              hasPreviousInquiry_ = subBuilder.buildPartial();
            }

            break;
          }
          case 66: {
            com.google.protobuf.Timestamp.Builder subBuilder = null;
            if (latestInquiryDate_ != null) {
              subBuilder = latestInquiryDate_.toBuilder();
            }
            latestInquiryDate_ = input.readMessage(com.google.protobuf.Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(latestInquiryDate_);
              latestInquiryDate_ = subBuilder.buildPartial();
            }

            break;
          }
          case 74: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (propertyName_ != null) {
              subBuilder = propertyName_.toBuilder();
            }
            propertyName_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(propertyName_);
              propertyName_ = subBuilder.buildPartial();
            }

            break;
          }
          case 82: {
            // The first element allocates the list. Later elements of field 10 are appended, so
            // order on the wire is kept and nothing is merged.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              leasingOfficeSchedules_ = new java.util.ArrayList<LeasingOfficeSchedule>();
              mutable_bitField0_ |= 0x00000001;
            }
            leasingOfficeSchedules_.add(
                input.readMessage(LeasingOfficeSchedule.parser(), extensionRegistry));
            break;
          }
          case 90: {
            com.google.protobuf.Int64Value.Builder subBuilder = null;
            if (propertyId_ != null) {
              subBuilder = propertyId_.toBuilder();
            }
            propertyId_ = input.readMessage(com.google.protobuf.Int64Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(propertyId_);
              propertyId_ = subBuilder.buildPartial();
            }

            break;
          }
          case 98: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (formattedStreetLine_ != null) {
              subBuilder = formattedStreetLine_.toBuilder();
            }
            formattedStreetLine_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(formattedStreetLine_);
              formattedStreetLine_ = subBuilder.buildPartial();
            }

            break;
          }
          case 106: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (mlsAgentEmail_ != null) {
              subBuilder = mlsAgentEmail_.toBuilder();
            }
            mlsAgentEmail_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(mlsAgentEmail_);
              mlsAgentEmail_ = subBuilder.buildPartial();
            }

            break;
          }
          case 114: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (mlsId_ != null) {
              subBuilder = mlsId_.toBuilder();
            }
            mlsId_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(mlsId_);
              mlsId_ = subBuilder.buildPartial();
            }

            break;
          }
          case 122: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (mlsAgentFirstName_ != null) {
              subBuilder = mlsAgentFirstName_.toBuilder();
            }
            mlsAgentFirstName_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(mlsAgentFirstName_);
              mlsAgentFirstName_ = subBuilder.buildPartial();
            }

            break;
          }
          // 130 = 16 * 8 + 2. Tags above 127 take two bytes on the wire, but readTag still returns
          // them as one int.
          case 130: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (mlsAgentLastName_ != null) {
              subBuilder = mlsAgentLastName_.toBuilder();
            }
            mlsAgentLastName_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(mlsAgentLastName_);
              mlsAgentLastName_ = subBuilder.buildPartial();
            }

            break;
          }
          case 138: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (mlsBrokerName_ != null) {
              subBuilder = mlsBrokerName_.toBuilder();
            }
            mlsBrokerName_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(mlsBrokerName_);
              mlsBrokerName_ = subBuilder.buildPartial();
            }

            break;
          }
          // 144 = 18 * 8 + 0, which is field 18 as a varint. The raw number is stored without a
          // range check, so numbers the enum does not list are kept rather than dropped.
          case 144: {
            int rawValue = input.readEnum();

            latestInquiryType_ = rawValue;
            break;
          }
          case 154: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (latestScheduledTourTime_ != null) {
              subBuilder = latestScheduledTourTime_.toBuilder();
            }
            latestScheduledTourTime_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(latestScheduledTourTime_);
              latestScheduledTourTime_ = subBuilder.buildPartial();
            }

            break;
          }
          case 162: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (applicationUrl_ != null) {
              subBuilder = applicationUrl_.toBuilder();
            }
            applicationUrl_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(applicationUrl_);
              applicationUrl_ = subBuilder.buildPartial();
            }

            break;
          }
          case 170: {
            com.google.protobuf.StringValue.Builder subBuilder = null;
            if (paidPhone_ != null) {
              subBuilder = paidPhone_.toBuilder();
            }
            paidPhone_ = input.readMessage(com.google.protobuf.StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(paidPhone_);
              paidPhone_ = subBuilder.buildPartial();
            }

            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // The partly read message travels with the exception, so callers can see what was decoded
      // before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (com.google.protobuf.UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Other I/O errors are wrapped so that this constructor only ever throws
      // InvalidProtocolBufferException.
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This runs after success and after failure alike, so even the unfinished message attached
      // to an exception has a read-only list and built unknown fields. The list is wrapped only if
      // it was allocated; otherwise it is still the empty list.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        leasingOfficeSchedules_ = java.util.Collections.unmodifiableList(leasingOfficeSchedules_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return ContactInfoOuterClass.internal_static_redfin_search_protos_ContactInfo_descriptor;
  }

  @java.lang.Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The table is set up on first use and ties reflective access to both ContactInfo and its
    // Builder.
    return ContactInfoOuterClass.internal_static_redfin_search_protos_ContactInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ContactInfo.class, ContactInfo.Builder.class);
  }

  public static final int RENTAL_ID_FIELD_NUMBER = 1;
  private com.google.protobuf.StringValue rentalId_;
  /**
   * <code>.google.protobuf.StringValue rental_id = 1;</code>
   * @return Whether the rentalId field is set.
   */
  @java.lang.Override
  public boolean hasRentalId() {
    // This is the only way to tell unset from empty. For example, with rental_id set to an empty
    // string this returns true, with it unset it returns false, and getRentalId().getValue() is ""
    // in both cases.
    return rentalId_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue rental_id = 1;</code>
   * @return The rentalId.
   */
  @java.lang.Override
  public com.google.protobuf.StringValue getRentalId() {
    // Never returns null. An unset field reads as the StringValue default instance.
    return rentalId_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : rentalId_;
  }
  /**
   * <code>.google.protobuf.StringValue rental_id = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.StringValueOrBuilder getRentalIdOrBuilder() {
    // There is no separate builder state here, so this returns the same object as getRentalId.
    return getRentalId();
  }

  public static final int DESKTOP_PHONE_FIELD_NUMBER = 2;
  private com.google.protobuf.StringValue desktopPhone_;
  /**
   * <code>.google.protobuf.StringValue desktop_phone = 2;</code>
   * @return Whether the desktopPhone field is set.
   */
  @java.lang.Override
  public boolean hasDesktopPhone() {
    return desktopPhone_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue desktop_phone = 2;</code>
   * @return The desktopPhone.
   */
  @java.lang.Override
  public com.google.protobuf.StringValue getDesktopPhone() {
    return desktopPhone_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : desktopPhone_;
  }
  /**
   * <code>.google.protobuf.StringValue desktop_phone = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.StringValueOrBuilder getDesktopPhoneOrBuilder() {
    return getDesktopPhone();
  }

  public static final int MOBILE_WEB_PHONE_FIELD_NUMBER = 3;
  private com.google.protobuf.StringValue mobileWebPhone_;
  /**
   * <code>.google.protobuf.StringValue mobile_web_phone = 3;</code>
   * @return Whether the mobileWebPhone field is set.
   */
  @java.lang.Override
  public boolean hasMobileWebPhone() {
    return mobileWebPhone_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue mobile_web_phone = 3;</code>
   * @return The mobileWebPhone.
   */
  @java.lang.Override
  public com.google.protobuf.StringValue getMobileWebPhone() {
    return mobileWebPhone_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : mobileWebPhone_;
  }
  /**
   * <code>.google.protobuf.StringValue mobile_web_phone = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.StringValueOrBuilder getMobileWebPhoneOrBuilder() {
    return getMobileWebPhone();
  }

  public static final int MOBILE_APP_PHONE_FIELD_NUMBER = 4;
  private com.google.protobuf.StringValue mobileAppPhone_;
  /**
   * <code>.google.protobuf.StringValue mobile_app_phone = 4;</code>
   * @return Whether the mobileAppPhone field is set.
   */
  @java.lang.Override
  public boolean hasMobileAppPhone() {
    return mobileAppPhone_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue mobile_app_phone = 4;</code>
   * @return The mobileAppPhone.
   */
  @java.lang.Override
  public com.google.protobuf.StringValue getMobileAppPhone() {
    return mobileAppPhone_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : mobileAppPhone_;
  }
  /**
   * <code>.google.protobuf.StringValue mobile_app_phone = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.StringValueOrBuilder getMobileAppPhoneOrBuilder() {
    return getMobileAppPhone();
  }

  public static final int HAS_APPLICATION_FIELD_NUMBER = 5;
  private com.google.protobuf.BoolValue hasApplication_;
  /**
   * <code>.google.protobuf.BoolValue has_application = 5;</code>
   * @return Whether the hasApplication field is set.
   */
  @java.lang.Override
  public boolean hasHasApplication() {
    return hasApplication_ != null;
  }
  /**
   * <code>.google.protobuf.BoolValue has_application = 5;</code>
   * @return The hasApplication.
   */
  @java.lang.Override
  public com.google.protobuf.BoolValue getHasApplication() {
    // An unset flag reads as false, the same as an explicit false.
    return hasApplication_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : hasApplication_;
  }
  /**
   * <code>.google.protobuf.BoolValue has_application = 5;</code>
   */
  @java.lang.Override
  public com.google.protobuf.BoolValueOrBuilder getHasApplicationOrBuilder() {
    return getHasApplication();
  }

  public static final int LOGIN_ID_FIELD_NUMBER = 6;
  private com.google.protobuf.StringValue loginId_;
  /**
   * <code>.google.protobuf.StringValue login_id = 6;</code>
   * @return Whether the loginId field is set.
   */
  @java.lang.Override
  public boolean hasLoginId() {
    return loginId_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue login_id = 6;</code>
   * @return The loginId.
   */
  @java.lang.Override
  public com.google.protobuf.StringValue getLoginId() {
    return loginId_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : loginId_;
  }
  /**
   * <code>.google.protobuf.StringValue login_id = 6;</code>
   */
  @java.lang.Override
  public com.google.protobuf.StringValueOrBuilder getLoginIdOrBuilder() {
    return getLoginId();
  }

  public static final int HAS_PREVIOUS_INQUIRY_FIELD_NUMBER = 7;
  private com.google.protobuf.BoolValue hasPreviousInquiry_;
  /**
   * <code>.google.protobuf.BoolValue has_previous_inquiry = 7;</code>
   * @return Whether the hasPreviousInquiry field is set.
   */
  @java.lang.Override
  public boolean hasHasPreviousInquiry() {
    return hasPreviousInquiry_ != null;
  }
  /**
   * <code>.google.protobuf.BoolValue has_previous_inquiry = 7;</code>
   * @return The hasPreviousInquiry.
   */
  @java.lang.Override
  public com.google.protobuf.BoolValue getHasPreviousInquiry() {
    return hasPreviousInquiry_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : hasPreviousInquiry_;
  }
  /**
   * <code>.google.protobuf.BoolValue has_previous_inquiry = 7;</code>
   */
  @java.lang.Override
  public com.google.protobuf.BoolValueOrBuilder getHasPreviousInquiryOrBuilder() {
    return getHasPreviousInquiry();
  }

  public static final int LATEST_INQUIRY_DATE_FIELD_NUMBER = 8;
  private com.google.protobuf.Timestamp latestInquiryDate_;
  /**
   * <code>.google.protobuf.Timestamp latest_inquiry_date = 8;</code>
   * @return Whether the latestInquiryDate field is set.
   */
  @java.lang.Override
  public boolean hasLatestInquiryDate() {
    // An unset date reads as seconds 0 and nanos 0, the start of the Unix epoch, so check this
    // before trusting the value.
    return latestInquiryDate_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp latest_inquiry_date = 8;</code>
   * @return The latestInquiryDate.
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getLatestInquiryDate() {
    return latestInquiryDate_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : latestInquiryDate_;
  }
  /**
   * <code>.google.protobuf.Timestamp latest_inquiry_date = 8;</code>
   */
  @java.lang.Override
  public com.google.protobuf.TimestampOrBuilder getLatestInquiryDateOrBuilder() {
    return getLatestInquiryDate();
  }

  public static final int PROPERTY_NAME_FIELD_NUMBER = 9;
  private com.google.protobuf.StringValue propertyName_;
  /**
   * <code>.google.protobuf.StringValue property_name = 9;</code>
   * @return Whether the propertyName field is set.
   */
  @java.lang.Override
  public boolean hasPropertyName() {
    return propertyName_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue property_name = 9;</code>
   * @return The propertyName.
   */
  @java.lang.Override
  public com.google.protobuf.StringValue getPropertyName() {
    return propertyName_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : propertyName_;
  }
  /**
   * <code>.google.protobuf.StringValue property_name = 9;</code>
   */
  @java.lang.Override
  public com.google.protobuf.StringValueOrBuilder getPropertyNameOrBuilder() {
    return getPropertyName();
  }

  public static final int LEASINGOFFICESCHEDULES_FIELD_NUMBER = 10;
  private java.util.List<LeasingOfficeSchedule> leasingOfficeSchedules_;
  /**
   * <code>repeated .redfin.search.protos.LeasingOfficeSchedule LeasingOfficeSchedules = 10;</code>
   */
  @java.lang.Override
  public java.util.List<LeasingOfficeSchedule> getLeasingOfficeSchedulesList() {
    // Returns the internal list itself. After parsing it is either the shared empty list or an
    // unmodifiable list, so it cannot be changed through this reference.
    return leasingOfficeSchedules_;
  }
  /**
   * <code>repeated .redfin.search.protos.LeasingOfficeSchedule LeasingOfficeSchedules = 10;</code>
   */
  @java.lang.Override
  public java.util.List<? extends LeasingOfficeScheduleOrBuilder>
      getLeasingOfficeSchedulesOrBuilderList() {
    return leasingOfficeSchedules_;
  }
  /**
   * <code>repeated .redfin.search.protos.LeasingOfficeSchedule LeasingOfficeSchedules = 10;</code>
   */
  @java.lang.Override
  public int getLeasingOfficeSchedulesCount() {
    return leasingOfficeSchedules_.size();
  }
  /**
   * <code>repeated .redfin.search.protos.LeasingOfficeSchedule LeasingOfficeSchedules = 10;</code>
   */
  @java.lang.Override
  public LeasingOfficeSchedule getLeasingOfficeSchedules(int index) {
    // The index must be between 0 and getLeasingOfficeSchedulesCount() minus 1; otherwise List.get
    // throws IndexOutOfBoundsException.
    return leasingOfficeSchedules_.get(index);
  }
  /**
   * <code>repeated .redfin.search.protos.LeasingOfficeSchedule LeasingOfficeSchedules = 10;</code>
   */
  @java.lang.Override
  public LeasingOfficeScheduleOrBuilder getLeasingOfficeSchedulesOrBuilder(
      int index) {
    return leasingOfficeSchedules_.get(index);
  }

  public static final int PROPERTY_ID_FIELD_NUMBER = 11;
  private com.google.protobuf.Int64Value propertyId_;
  /**
   * <code>.google.protobuf.Int64Value property_id = 11;</code>
   * @return Whether the propertyId field is set.
   */
  @java.lang.Override
  public boolean hasPropertyId() {
    return propertyId_ != null;
  }
  /**
   * <code>.google.protobuf.Int64Value property_id = 11;</code>
   * @return The propertyId.
   */
  @java.lang.Override
  public com.google.protobuf.Int64Value getPropertyId() {
    // An unset id reads as 0, which looks the same as a stored 0 unless hasPropertyId is checked.
    return propertyId_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : propertyId_;
  }
  /**
   * <code>.google.protobuf.Int64Value property_id = 11;</code>
   */
  @java.lang.Override
  public com.google.protobuf.Int64ValueOrBuilder getPropertyIdOrBuilder() {
    return getPropertyId();
  }

  public static final int FORMATTED_STREET_LINE_FIELD_NUMBER = 12;
  private com.google.protobuf.StringValue formattedStreetLine_;
  /**
   * <code>.google.protobuf.StringValue formatted_street_line = 12;</code>
   * @return Whether the formattedStreetLine field is set.
   */
  @java.lang.Override
  public boolean hasFormattedStreetLine() {
    return formattedStreetLine_ != null;
  }

  public static final int MLS_AGENT_EMAIL_FIELD_NUMBER = 13;
  private com.google.protobuf.StringValue mlsAgentEmail_;

  public static final int MLS_ID_FIELD_NUMBER = 14;
  private com.google.protobuf.StringValue mlsId_;

  public static final int MLS_AGENT_FIRST_NAME_FIELD_NUMBER = 15;
  private com.google.protobuf.StringValue mlsAgentFirstName_;

  public static final int MLS_AGENT_LAST_NAME_FIELD_NUMBER = 16;
  private com.google.protobuf.StringValue mlsAgentLastName_;

  public static final int MLS_BROKER_NAME_FIELD_NUMBER = 17;
  private com.google.protobuf.StringValue mlsBrokerName_;

  public static final int LATEST_INQUIRY_TYPE_FIELD_NUMBER = 18;
  /**
   * Holds the enum's wire number, where 0 is the default.
   */
  private int latestInquiryType_;

  public static final int LATEST_SCHEDULED_TOUR_TIME_FIELD_NUMBER = 19;
  private com.google.protobuf.StringValue latestScheduledTourTime_;

  public static final int APPLICATION_URL_FIELD_NUMBER = 20;
  private com.google.protobuf.StringValue applicationUrl_;

  public static final int PAID_PHONE_FIELD_NUMBER = 21;
  private com.google.protobuf.StringValue paidPhone_;

  private byte memoizedIsInitialized = -1;

  /**
   * Every field is unset here. Getters for unset fields still return the wrapper types' own
   * default instances, not this object.
   */
  private static final ContactInfo DEFAULT_INSTANCE = new ContactInfo();

  private static final com.google.protobuf.Parser<ContactInfo>
      PARSER = new com.google.protobuf.AbstractParser<ContactInfo>() {
    @java.lang.Override
    public ContactInfo parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Every parse goes through the parsing constructor above. Parse errors reach the caller as
      // InvalidProtocolBufferException carrying the partial message.
      return new ContactInfo(input, extensionRegistry);
    }
  };
}
