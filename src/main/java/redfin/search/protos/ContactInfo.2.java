package redfin.search.protos;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.BoolValue;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int64Value;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Immutable message holding rental-contact details. Wrapper-typed fields use null for "unset", and
 * their getters never return null: they fall back to the wrapper's default instance. Use the
 * has-methods to tell "unset" apart from "set to an empty value".
 */
public final class ContactInfo extends
    GeneratedMessageV3 implements
    ContactInfoOrBuilder {
  /**
   * Every parse entry point below funnels through this parser. Each call builds a fresh instance
   * directly from the stream.
   */
  private static final Parser<ContactInfo> PARSER = new AbstractParser<ContactInfo>() {
    @Override
    public ContactInfo parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
        throws InvalidProtocolBufferException {
      return new ContactInfo(stream, lite);
    }
  };

  /**
   * Written, sized, hashed and compared without a null check, so this must hold a list, possibly
   * empty, never null.
   */
  private List<LeasingOfficeSchedule> leasingOfficeSchedules_;
  private StringValue formattedStreetLine_;
  private Int64Value propertyId_;
  private StringValue propertyName_;
  private Timestamp latestInquiryDate_;
  private BoolValue hasPreviousInquiry_;
  private StringValue loginId_;
  private BoolValue hasApplication_;
  private StringValue mobileAppPhone_;
  private StringValue mobileWebPhone_;
  private StringValue desktopPhone_;
  private StringValue rentalId_;

  @Override
  public StringValue getFormattedStreetLine() {
    // Returns the default instance when unset, so callers cannot distinguish "unset" from "empty"
    // through this getter alone.
    return formattedStreetLine_ == null ? StringValue.getDefaultInstance() : formattedStreetLine_;
  }

  @Override
  public StringValueOrBuilder getFormattedStreetLineOrBuilder() {
    // The message is immutable, so the message itself serves as its own read-only view.
    return getFormattedStreetLine();
  }

  private StringValue mlsAgentEmail_;

  /**
   * @return Whether the mlsAgentEmail field is set.
   */
  @Override
  public boolean hasMlsAgentEmail() {
    return mlsAgentEmail_ != null;
  }

  /**
   * @return The mlsAgentEmail.
   */
  @Override
  public StringValue getMlsAgentEmail() {
    return mlsAgentEmail_ == null ? StringValue.getDefaultInstance() : mlsAgentEmail_;
  }

  @Override
  public StringValueOrBuilder getMlsAgentEmailOrBuilder() {
    return getMlsAgentEmail();
  }

  private StringValue mlsId_;

  /**
   * @return Whether the mlsId field is set.
   */
  @Override
  public boolean hasMlsId() {
    return mlsId_ != null;
  }

  /**
   * @return The mlsId.
   */
  @Override
  public StringValue getMlsId() {
    return mlsId_ == null ? StringValue.getDefaultInstance() : mlsId_;
  }

  @Override
  public StringValueOrBuilder getMlsIdOrBuilder() {
    return getMlsId();
  }

  private StringValue mlsAgentFirstName_;

  /**
   * @return Whether the mlsAgentFirstName field is set.
   */
  @Override
  public boolean hasMlsAgentFirstName() {
    return mlsAgentFirstName_ != null;
  }

  /**
   * @return The mlsAgentFirstName.
   */
  @Override
  public StringValue getMlsAgentFirstName() {
    return mlsAgentFirstName_ == null ? StringValue.getDefaultInstance() : mlsAgentFirstName_;
  }

  @Override
  public StringValueOrBuilder getMlsAgentFirstNameOrBuilder() {
    return getMlsAgentFirstName();
  }

  private StringValue mlsAgentLastName_;

  /**
   * @return Whether the mlsAgentLastName field is set.
   */
  @Override
  public boolean hasMlsAgentLastName() {
    return mlsAgentLastName_ != null;
  }

  /**
   * @return The mlsAgentLastName.
   */
  @Override
  public StringValue getMlsAgentLastName() {
    return mlsAgentLastName_ == null ? StringValue.getDefaultInstance() : mlsAgentLastName_;
  }

  @Override
  public StringValueOrBuilder getMlsAgentLastNameOrBuilder() {
    return getMlsAgentLastName();
  }

  private StringValue mlsBrokerName_;

  /**
   * @return Whether the mlsBrokerName field is set.
   */
  @Override
  public boolean hasMlsBrokerName() {
    return mlsBrokerName_ != null;
  }

  /**
   * @return The mlsBrokerName.
   */
  @Override
  public StringValue getMlsBrokerName() {
    return mlsBrokerName_ == null ? StringValue.getDefaultInstance() : mlsBrokerName_;
  }

  @Override
  public StringValueOrBuilder getMlsBrokerNameOrBuilder() {
    return getMlsBrokerName();
  }

  /**
   * Holds the raw wire number, which may have no matching InquiryType constant.
   */
  private int latestInquiryType_;

  /**
   * @return The enum numeric value on the wire for latestInquiryType.
   */
  @Override
  public int getLatestInquiryTypeValue() {
    // Returns the number exactly as stored, including values that have no InquiryType constant.
    return latestInquiryType_;
  }

  /**
   * @return The latestInquiryType.
   */
  @Override
  public InquiryType getLatestInquiryType() {
    // An unrecognized wire number yields UNRECOGNIZED rather than null. Callers who need the
    // actual number must use getLatestInquiryTypeValue.
    @SuppressWarnings("deprecation")
    InquiryType result = InquiryType.valueOf(latestInquiryType_);
    return result == null ? InquiryType.UNRECOGNIZED : result;
  }

  private StringValue latestScheduledTourTime_;

  /**
   * @return Whether the latestScheduledTourTime field is set.
   */
  @Override
  public boolean hasLatestScheduledTourTime() {
    return latestScheduledTourTime_ != null;
  }

  /**
   * @return The latestScheduledTourTime.
   */
  @Override
  public StringValue getLatestScheduledTourTime() {
    return latestScheduledTourTime_ == null ? StringValue.getDefaultInstance()
        : latestScheduledTourTime_;
  }

  @Override
  public StringValueOrBuilder getLatestScheduledTourTimeOrBuilder() {
    return getLatestScheduledTourTime();
  }

  private StringValue applicationUrl_;

  /**
   * @return Whether the applicationUrl field is set.
   */
  @Override
  public boolean hasApplicationUrl() {
    return applicationUrl_ != null;
  }

  /**
   * @return The applicationUrl.
   */
  @Override
  public StringValue getApplicationUrl() {
    return applicationUrl_ == null ? StringValue.getDefaultInstance() : applicationUrl_;
  }

  @Override
  public StringValueOrBuilder getApplicationUrlOrBuilder() {
    return getApplicationUrl();
  }

  private StringValue paidPhone_;

  /**
   * @return Whether the paidPhone field is set.
   */
  @Override
  public boolean hasPaidPhone() {
    return paidPhone_ != null;
  }

  /**
   * @return The paidPhone.
   */
  @Override
  public StringValue getPaidPhone() {
    return paidPhone_ == null ? StringValue.getDefaultInstance() : paidPhone_;
  }

  @Override
  public StringValueOrBuilder getPaidPhoneOrBuilder() {
    return getPaidPhone();
  }

  /**
   * -1 means not yet checked, 0 false, 1 true.
   */
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) {
      return true;
    }
    if (isInitialized == 0) {
      return false;
    }

    // No field is required, so the check always succeeds; the result is cached so later calls
    // return at once.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Fields go out in ascending field-number order. A null reference means unset, and an unset
    // field is skipped entirely.
    if (rentalId_ != null) {
      output.writeMessage(1, getRentalId());
    }
    if (desktopPhone_ != null) {
      output.writeMessage(2, getDesktopPhone());
    }
    if (mobileWebPhone_ != null) {
      output.writeMessage(3, getMobileWebPhone());
    }
    if (mobileAppPhone_ != null) {
      output.writeMessage(4, getMobileAppPhone());
    }
    if (hasApplication_ != null) {
      output.writeMessage(5, getHasApplication());
    }
    if (loginId_ != null) {
      output.writeMessage(6, getLoginId());
    }
    if (hasPreviousInquiry_ != null) {
      output.writeMessage(7, getHasPreviousInquiry());
    }
    if (latestInquiryDate_ != null) {
      output.writeMessage(8, getLatestInquiryDate());
    }
    if (propertyName_ != null) {
      output.writeMessage(9, getPropertyName());
    }
    // Every schedule is written as a separate field-10 entry, in list order. Order is preserved on
    // the wire and is significant to equals.
    for (int i = 0; i < leasingOfficeSchedules_.size(); i++) {
      output.writeMessage(10, leasingOfficeSchedules_.get(i));
    }
    if (propertyId_ != null) {
      output.writeMessage(11, getPropertyId());
    }
    if (formattedStreetLine_ != null) {
      output.writeMessage(12, getFormattedStreetLine());
    }
    if (mlsAgentEmail_ != null) {
      output.writeMessage(13, getMlsAgentEmail());
    }
    if (mlsId_ != null) {
      output.writeMessage(14, getMlsId());
    }
    if (mlsAgentFirstName_ != null) {
      output.writeMessage(15, getMlsAgentFirstName());
    }
    if (mlsAgentLastName_ != null) {
      output.writeMessage(16, getMlsAgentLastName());
    }
    if (mlsBrokerName_ != null) {
      output.writeMessage(17, getMlsBrokerName());
    }
    // The enum is written only when it differs from UNKNOWN_INQUIRY, so a message holding
    // UNKNOWN_INQUIRY serializes with no field 18 at all. Any change here must be mirrored in
    // getSerializedSize, or the memoized size will disagree with the bytes written.
    if (latestInquiryType_ != InquiryType.UNKNOWN_INQUIRY.getNumber()) {
      output.writeEnum(18, latestInquiryType_);
    }
    if (latestScheduledTourTime_ != null) {
      output.writeMessage(19, getLatestScheduledTourTime());
    }
    if (applicationUrl_ != null) {
      output.writeMessage(20, getApplicationUrl());
    }
    if (paidPhone_ != null) {
      output.writeMessage(21, getPaidPhone());
    }
    // Fields this class does not recognize are written back last, so a parse-then-serialize round
    // trip keeps them.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks "not computed". The cached size is only valid because this message is never mutated
    // after construction; any setter added here would have to reset memoizedSize.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (rentalId_ != null) {
      size += CodedOutputStream.computeMessageSize(1, getRentalId());
    }
    if (desktopPhone_ != null) {
      size += CodedOutputStream.computeMessageSize(2, getDesktopPhone());
    }
    if (mobileWebPhone_ != null) {
      size += CodedOutputStream.computeMessageSize(3, getMobileWebPhone());
    }
    if (mobileAppPhone_ != null) {
      size += CodedOutputStream.computeMessageSize(4, getMobileAppPhone());
    }
    if (hasApplication_ != null) {
      size += CodedOutputStream.computeMessageSize(5, getHasApplication());
    }
    if (loginId_ != null) {
      size += CodedOutputStream.computeMessageSize(6, getLoginId());
    }
    if (hasPreviousInquiry_ != null) {
      size += CodedOutputStream.computeMessageSize(7, getHasPreviousInquiry());
    }
    if (latestInquiryDate_ != null) {
      size += CodedOutputStream.computeMessageSize(8, getLatestInquiryDate());
    }
    if (propertyName_ != null) {
      size += CodedOutputStream.computeMessageSize(9, getPropertyName());
    }
    // Each schedule is sized with its own tag, one entry per element, matching the loop in
    // writeTo. leasingOfficeSchedules_ must never be null here or there.
    for (int i = 0; i < leasingOfficeSchedules_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(10, leasingOfficeSchedules_.get(i));
    }
    if (propertyId_ != null) {
      size += CodedOutputStream.computeMessageSize(11, getPropertyId());
    }
    if (formattedStreetLine_ != null) {
      size += CodedOutputStream.computeMessageSize(12, getFormattedStreetLine());
    }
    if (mlsAgentEmail_ != null) {
      size += CodedOutputStream.computeMessageSize(13, getMlsAgentEmail());
    }
    if (mlsId_ != null) {
      size += CodedOutputStream.computeMessageSize(14, getMlsId());
    }
    if (mlsAgentFirstName_ != null) {
      size += CodedOutputStream.computeMessageSize(15, getMlsAgentFirstName());
    }
    if (mlsAgentLastName_ != null) {
      size += CodedOutputStream.computeMessageSize(16, getMlsAgentLastName());
    }
    if (mlsBrokerName_ != null) {
      size += CodedOutputStream.computeMessageSize(17, getMlsBrokerName());
    }
    if (latestInquiryType_ != InquiryType.UNKNOWN_INQUIRY.getNumber()) {
      size += CodedOutputStream.computeEnumSize(18, latestInquiryType_);
    }
    if (latestScheduledTourTime_ != null) {
      size += CodedOutputStream.computeMessageSize(19, getLatestScheduledTourTime());
    }
    if (applicationUrl_ != null) {
      size += CodedOutputStream.computeMessageSize(20, getApplicationUrl());
    }
    if (paidPhone_ != null) {
      size += CodedOutputStream.computeMessageSize(21, getPaidPhone());
    }
    // Unknown fields are counted so the size matches writeTo, which re-emits them after the known
    // fields.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    // A non-ContactInfo argument is left to the superclass comparison rather than simply answered
    // false.
    if (!(obj instanceof ContactInfo)) {
      return super.equals(obj);
    }
    ContactInfo other = (ContactInfo) obj;

    // Presence is compared before value because the getters return the default instance when a
    // field is null. Comparing values alone would make an unset field equal to one explicitly set
    // to an empty wrapper.
    if (hasRentalId() != other.hasRentalId()) {
      return false;
    }
    if (hasRentalId()) {
      if (!getRentalId()
          .equals(other.getRentalId())) {
        return false;
      }
    }
    if (hasDesktopPhone() != other.hasDesktopPhone()) {
      return false;
    }
    if (hasDesktopPhone()) {
      if (!getDesktopPhone()
          .equals(other.getDesktopPhone())) {
        return false;
      }
    }
    if (hasMobileWebPhone() != other.hasMobileWebPhone()) {
      return false;
    }
    if (hasMobileWebPhone()) {
      if (!getMobileWebPhone()
          .equals(other.getMobileWebPhone())) {
        return false;
      }
    }
    if (hasMobileAppPhone() != other.hasMobileAppPhone()) {
      return false;
    }
    if (hasMobileAppPhone()) {
      if (!getMobileAppPhone()
          .equals(other.getMobileAppPhone())) {
        return false;
      }
    }
    if (hasHasApplication() != other.hasHasApplication()) {
      return false;
    }
    if (hasHasApplication()) {
      if (!getHasApplication()
          .equals(other.getHasApplication())) {
        return false;
      }
    }
    if (hasLoginId() != other.hasLoginId()) {
      return false;
    }
    if (hasLoginId()) {
      if (!getLoginId()
          .equals(other.getLoginId())) {
        return false;
      }
    }
    if (hasHasPreviousInquiry() != other.hasHasPreviousInquiry()) {
      return false;
    }
    if (hasHasPreviousInquiry()) {
      if (!getHasPreviousInquiry()
          .equals(other.getHasPreviousInquiry())) {
        return false;
      }
    }
    if (hasLatestInquiryDate() != other.hasLatestInquiryDate()) {
      return false;
    }
    if (hasLatestInquiryDate()) {
      if (!getLatestInquiryDate()
          .equals(other.getLatestInquiryDate())) {
        return false;
      }
    }
    if (hasPropertyName() != other.hasPropertyName()) {
      return false;
    }
    if (hasPropertyName()) {
      if (!getPropertyName()
          .equals(other.getPropertyName())) {
        return false;
      }
    }
    if (!getLeasingOfficeSchedulesList()
        .equals(other.getLeasingOfficeSchedulesList())) {
      return false;
    }
    if (hasPropertyId() != other.hasPropertyId()) {
      return false;
    }
    if (hasPropertyId()) {
      if (!getPropertyId()
          .equals(other.getPropertyId())) {
        return false;
      }
    }
    if (hasFormattedStreetLine() != other.hasFormattedStreetLine()) {
      return false;
    }
    if (hasFormattedStreetLine()) {
      if (!getFormattedStreetLine()
          .equals(other.getFormattedStreetLine())) {
        return false;
      }
    }
    if (hasMlsAgentEmail() != other.hasMlsAgentEmail()) {
      return false;
    }
    if (hasMlsAgentEmail()) {
      if (!getMlsAgentEmail()
          .equals(other.getMlsAgentEmail())) {
        return false;
      }
    }
    if (hasMlsId() != other.hasMlsId()) {
      return false;
    }
    if (hasMlsId()) {
      if (!getMlsId()
          .equals(other.getMlsId())) {
        return false;
      }
    }
    if (hasMlsAgentFirstName() != other.hasMlsAgentFirstName()) {
      return false;
    }
    if (hasMlsAgentFirstName()) {
      if (!getMlsAgentFirstName()
          .equals(other.getMlsAgentFirstName())) {
        return false;
      }
    }
    if (hasMlsAgentLastName() != other.hasMlsAgentLastName()) {
      return false;
    }
    if (hasMlsAgentLastName()) {
      if (!getMlsAgentLastName()
          .equals(other.getMlsAgentLastName())) {
        return false;
      }
    }
    if (hasMlsBrokerName() != other.hasMlsBrokerName()) {
      return false;
    }
    if (hasMlsBrokerName()) {
      if (!getMlsBrokerName()
          .equals(other.getMlsBrokerName())) {
        return false;
      }
    }
    // Compares the raw wire numbers, not the resolved enum. Two different unrecognized values are
    // therefore unequal, even though both map to UNRECOGNIZED.
    if (latestInquiryType_ != other.latestInquiryType_) {
      return false;
    }
    if (hasLatestScheduledTourTime() != other.hasLatestScheduledTourTime()) {
      return false;
    }
    if (hasLatestScheduledTourTime()) {
      if (!getLatestScheduledTourTime()
          .equals(other.getLatestScheduledTourTime())) {
        return false;
      }
    }
    if (hasApplicationUrl() != other.hasApplicationUrl()) {
      return false;
    }
    if (hasApplicationUrl()) {
      if (!getApplicationUrl()
          .equals(other.getApplicationUrl())) {
        return false;
      }
    }
    if (hasPaidPhone() != other.hasPaidPhone()) {
      return false;
    }
    if (hasPaidPhone()) {
      if (!getPaidPhone()
          .equals(other.getPaidPhone())) {
        return false;
      }
    }
    // Messages that agree on every known field but carry different unrecognized data are still
    // unequal.
    if (!unknownFields.equals(other.unknownFields)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Zero doubles as the "not yet computed" marker. A message whose hash happens to come out as 0
    // is recomputed on every call, which is correct, only slower.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field number is mixed in before its value. The same wrapper value in two different
    // fields therefore contributes differently. For example, with hash h, an empty desktopPhone
    // adds (37*h+2)*53+v, not (37*h+1)*53+v.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasRentalId()) {
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getRentalId()
          .hashCode();
    }
    if (hasDesktopPhone()) {
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getDesktopPhone()
          .hashCode();
    }
    if (hasMobileWebPhone()) {
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getMobileWebPhone()
          .hashCode();
    }
    if (hasMobileAppPhone()) {
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getMobileAppPhone()
          .hashCode();
    }
    if (hasHasApplication()) {
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getHasApplication()
          .hashCode();
    }
    if (hasLoginId()) {
      hash = (37 * hash) + 6;
      hash = (53 * hash) + getLoginId()
          .hashCode();
    }
    if (hasHasPreviousInquiry()) {
      hash = (37 * hash) + 7;
      hash = (53 * hash) + getHasPreviousInquiry()
          .hashCode();
    }
    if (hasLatestInquiryDate()) {
      hash = (37 * hash) + 8;
      hash = (53 * hash) + getLatestInquiryDate()
          .hashCode();
    }
    if (hasPropertyName()) {
      hash = (37 * hash) + 9;
      hash = (53 * hash) + getPropertyName()
          .hashCode();
    }
    // The repeated field is hashed only when non-empty. This agrees with equals, since an empty
    // list equals another empty list.
    if (getLeasingOfficeSchedulesCount() > 0) {
      hash = (37 * hash) + 10;
      hash = (53 * hash) + getLeasingOfficeSchedulesList()
          .hashCode();
    }
    if (hasPropertyId()) {
      hash = (37 * hash) + 11;
      hash = (53 * hash) + getPropertyId()
          .hashCode();
    }
    if (hasFormattedStreetLine()) {
      hash = (37 * hash) + 12;
      hash = (53 * hash) + getFormattedStreetLine()
          .hashCode();
    }
    if (hasMlsAgentEmail()) {
      hash = (37 * hash) + 13;
      hash = (53 * hash) + getMlsAgentEmail()
          .hashCode();
    }
    if (hasMlsId()) {
      hash = (37 * hash) + 14;
      hash = (53 * hash) + getMlsId()
          .hashCode();
    }
    if (hasMlsAgentFirstName()) {
      hash = (37 * hash) + 15;
      hash = (53 * hash) + getMlsAgentFirstName()
          .hashCode();
    }
    if (hasMlsAgentLastName()) {
      hash = (37 * hash) + 16;
      hash = (53 * hash) + getMlsAgentLastName()
          .hashCode();
    }
    if (hasMlsBrokerName()) {
      hash = (37 * hash) + 17;
      hash = (53 * hash) + getMlsBrokerName()
          .hashCode();
    }
    // Unlike the wrapper fields, field 18 is mixed in unconditionally. Two messages that differ
    // only in the enum still hash apart, and two that are equal still hash alike, because equals
    // compares the raw number.
    hash = (37 * hash) + 18;
    hash = (53 * hash) + latestInquiryType_;
    if (hasLatestScheduledTourTime()) {
      hash = (37 * hash) + 19;
      hash = (53 * hash) + getLatestScheduledTourTime()
          .hashCode();
    }
    if (hasApplicationUrl()) {
      hash = (37 * hash) + 20;
      hash = (53 * hash) + getApplicationUrl()
          .hashCode();
    }
    if (hasPaidPhone()) {
      hash = (37 * hash) + 21;
      hash = (53 * hash) + getPaidPhone()
          .hashCode();
    }
    // Unknown fields take part in the hash, consistent with equals comparing them.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static ContactInfo parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ContactInfo parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ContactInfo parseFrom(ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ContactInfo parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  public static ContactInfo parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }

  public static ContactInfo parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }

  /**
   * Stream input may fail with a plain IOException from the read itself, not only with a parse
   * error.
   */
  public static ContactInfo parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }

  public static ContactInfo parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

}
