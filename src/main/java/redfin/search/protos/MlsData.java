/*
 * Defines a read-only protobuf message with thirteen optional sub-message fields numbered 1 to 13:
 * field 2 is a DataSource, fields 9 and 13 are Timestamps, and the other ten are StringValues.
 * Bytes come in through the static parseFrom methods, which hand them to PARSER, whose
 * parsePartialFrom runs the private stream constructor. Bytes go out through writeTo, and
 * getSerializedSize predicts their length. A field is present exactly when its private reference
 * is non-null, and getters return the type's default instance when it is absent. The nested
 * Builder keeps each field either as a plain value or as a lazily created field builder, and
 * buildPartial copies whichever slot is active into a fresh message.
 */
package redfin.search.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Fields are written only by the stream constructor and by Builder.buildPartial on a result it has
 * just created, so an instance never changes once handed out. That is what lets getSerializedSize
 * and hashCode cache their results in inherited memo fields.
 */
public final class MlsData extends
    GeneratedMessageV3 implements
    MlsDataOrBuilder {
private static final long serialVersionUID = 0L;
  // Use MlsData.newBuilder() to construct.
  private MlsData(GeneratedMessageV3.Builder<?> builder) {
    // Called only from Builder.buildPartial, which assigns all thirteen field slots right after
    // this returns; the builder is passed up so the base class can take whatever state it keeps
    // there.
    super(builder);
  }
  /**
   * Leaves every field null, meaning absent; DEFAULT_INSTANCE, newInstance and the first step of
   * the stream constructor all start from this.
   */
  private MlsData() {
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Library hook that hands back a blank message with every field absent.
    return new MlsData();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Holds the fields the stream constructor read but did not recognise. writeTo appends them
    // after the known fields, and equals and hashCode include them, so unrecognised data survives
    // a parse and re-serialise round trip.
    return this.unknownFields;
  }
  /**
   * Parses one whole message from the stream; PARSER.parsePartialFrom is its only caller, so every
   * parseFrom overload and Builder.mergeFrom(CodedInputStream, ...) ends up here.
   */
  private MlsData(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The check runs before any read, so a null registry fails without consuming bytes from the
    // stream.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Collects unrecognised fields in a local builder; the finally block turns it into
    // this.unknownFields whether parsing succeeds or not.
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag packs field number and wire type as (number << 3) | type; readTag returns 0 once
        // the input is exhausted.
        int tag = input.readTag();
        switch (tag) {
          // Zero is never a valid tag, so it marks the end of input and ends the loop normally
          // rather than through an exception.
          case 0:
            done = true;
            break;
          // Field 1 with wire type 2 (length-delimited) gives (1 << 3) | 2 = 10. Every known field
          // here is a length-delimited sub-message, so every case label has the form 8n + 2.
          case 10: {
            StringValue.Builder subBuilder = null;
            // A field number may occur more than once in the input; the earlier value is kept in a
            // builder so the newly read one is merged over it instead of replacing it.
            if (rentalId_ != null) {
              subBuilder = rentalId_.toBuilder();
            }
            // readMessage reads a varint length prefix and then exactly that many bytes with the
            // StringValue parser.
            rentalId_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              // The earlier value is the base and the later one is applied on top, so any
              // non-default content in the later occurrence wins.
              subBuilder.mergeFrom(rentalId_);
              // buildPartial skips the initialization check, leaving that decision to whoever
              // called the parse.
              rentalId_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 2: (2 << 3) | 2 = 18; the value is read with DataSource's own parser and merged
          // over any earlier occurrence in the same way as field 1.
          case 18: {
            DataSource.Builder subBuilder = null;
            if (dataSource_ != null) {
              subBuilder = dataSource_.toBuilder();
            }
            dataSource_ = input.readMessage(DataSource.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(dataSource_);
              dataSource_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 3, agent_first_name: (3 << 3) | 2 = 26; same read-then-merge steps as field 1.
          case 26: {
            StringValue.Builder subBuilder = null;
            if (agentFirstName_ != null) {
              subBuilder = agentFirstName_.toBuilder();
            }
            agentFirstName_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(agentFirstName_);
              agentFirstName_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 4, agent_last_name: 32 + 2 = 34.
          case 34: {
            StringValue.Builder subBuilder = null;
            if (agentLastName_ != null) {
              subBuilder = agentLastName_.toBuilder();
            }
            agentLastName_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(agentLastName_);
              agentLastName_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 5, broker_name: 40 + 2 = 42.
          case 42: {
            StringValue.Builder subBuilder = null;
            if (brokerName_ != null) {
              subBuilder = brokerName_.toBuilder();
            }
            brokerName_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(brokerName_);
              brokerName_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 6, agent_email: 48 + 2 = 50.
          case 50: {
            StringValue.Builder subBuilder = null;
            if (agentEmail_ != null) {
              subBuilder = agentEmail_.toBuilder();
            }
            agentEmail_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(agentEmail_);
              agentEmail_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 7, mls_contact_info: 56 + 2 = 58.
          case 58: {
            StringValue.Builder subBuilder = null;
            if (mlsContactInfo_ != null) {
              subBuilder = mlsContactInfo_.toBuilder();
            }
            mlsContactInfo_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(mlsContactInfo_);
              mlsContactInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 8, mls_id: 64 + 2 = 66.
          case 66: {
            StringValue.Builder subBuilder = null;
            if (mlsId_ != null) {
              subBuilder = mlsId_.toBuilder();
            }
            mlsId_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(mlsId_);
              mlsId_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 9, last_updated: 72 + 2 = 74. It is a Timestamp, so a repeated occurrence merges
          // its seconds and nanos over the earlier ones.
          case 74: {
            Timestamp.Builder subBuilder = null;
            if (lastUpdated_ != null) {
              subBuilder = lastUpdated_.toBuilder();
            }
            lastUpdated_ = input.readMessage(Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(lastUpdated_);
              lastUpdated_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 10, desktop_phone: 80 + 2 = 82. All field numbers here are at most 15, so every
          // tag is below 128 and fits in a single varint byte.
          case 82: {
            StringValue.Builder subBuilder = null;
            if (desktopPhone_ != null) {
              subBuilder = desktopPhone_.toBuilder();
            }
            desktopPhone_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(desktopPhone_);
              desktopPhone_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 11, mobile_web_phone: 88 + 2 = 90.
          case 90: {
            StringValue.Builder subBuilder = null;
            if (mobileWebPhone_ != null) {
              subBuilder = mobileWebPhone_.toBuilder();
            }
            mobileWebPhone_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(mobileWebPhone_);
              mobileWebPhone_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 12, mobile_app_phone: 96 + 2 = 98.
          case 98: {
            StringValue.Builder subBuilder = null;
            if (mobileAppPhone_ != null) {
              subBuilder = mobileAppPhone_.toBuilder();
            }
            mobileAppPhone_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(mobileAppPhone_);
              mobileAppPhone_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 13, last_checked: 104 + 2 = 106, the highest tag this switch knows.
          case 106: {
            Timestamp.Builder subBuilder = null;
            if (lastChecked_ != null) {
              subBuilder = lastChecked_.toBuilder();
            }
            lastChecked_ = input.readMessage(Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(lastChecked_);
              lastChecked_ = subBuilder.buildPartial();
            }

            break;
          }
          // Any other tag goes here, including a known field number sent with a different wire
          // type: field 1 as a varint gives tag 8, not 10.
          default: {
            // parseUnknownField stores the field in unknownFields and returns false only for an
            // end-group tag, which closes this message when it is embedded as a group.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so a caller such as Builder.mergeFrom can still recover
      // what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      // Converted to the exception type this constructor declares, again carrying the partial
      // message.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped the same way, so callers of the constructor see a single
      // exception type.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure, so even the unfinished message handed out with an
      // exception has its unknown fields set.
      this.unknownFields = unknownFields.build();
      // Freezes extension state as the base class expects once parsing ends.
      makeExtensionsImmutable();
    }
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // Schema descriptor for this message type; hashCode folds its hash in first, and
    // Builder.getDescriptorForType returns the same object.
    return MlsDataOuterClass.internal_static_redfin_search_protos_MlsData_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the descriptor's fields to the accessor methods of MlsData and Builder on first use;
    // the reflective getField and setField paths depend on this table.
    return MlsDataOuterClass.internal_static_redfin_search_protos_MlsData_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            MlsData.class, Builder.class);
  }

  /**
   * Wire field number 1; hashCode mixes it in ahead of the value, so the same value in different
   * fields does not hash alike.
   */
  public static final int RENTAL_ID_FIELD_NUMBER = 1;
  /**
   * Null means absent. Presence is tracked by reference, not content, so a StringValue that is set
   * but holds default content still counts as present.
   */
  private StringValue rentalId_;
  /**
   * <code>.google.protobuf.StringValue rental_id = 1;</code>
   * @return Whether the rentalId field is set.
   */
  @Override
  public boolean hasRentalId() {
    return rentalId_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue rental_id = 1;</code>
   * @return The rentalId.
   */
  @Override
  public StringValue getRentalId() {
    // Never returns null: an absent field reads as StringValue.getDefaultInstance(), so use
    // hasRentalId to tell an absent field from a default-valued one.
    return rentalId_ == null ? StringValue.getDefaultInstance() : rentalId_;
  }
  /**
   * <code>.google.protobuf.StringValue rental_id = 1;</code>
   */
  @Override
  public StringValueOrBuilder getRentalIdOrBuilder() {
    // The message cannot change, so the read-only view is the value itself.
    return getRentalId();
  }

  /**
   * Field 2 holds a DataSource; storage, presence and defaulting follow the same null-means-absent
   * rule as field 1.
   */
  public static final int DATA_SOURCE_FIELD_NUMBER = 2;
  private DataSource dataSource_;
  /**
   * <code>.redfin.search.protos.DataSource data_source = 2;</code>
   * @return Whether the dataSource field is set.
   */
  @Override
  public boolean hasDataSource() {
    return dataSource_ != null;
  }
  /**
   * <code>.redfin.search.protos.DataSource data_source = 2;</code>
   * @return The dataSource.
   */
  @Override
  public DataSource getDataSource() {
    // Falls back to DataSource.getDefaultInstance(), never null.
    return dataSource_ == null ? DataSource.getDefaultInstance() : dataSource_;
  }
  /**
   * <code>.redfin.search.protos.DataSource data_source = 2;</code>
   */
  @Override
  public DataSourceOrBuilder getDataSourceOrBuilder() {
    return getDataSource();
  }

  /**
   * Field 3, agent_first_name, written with tag byte 26.
   */
  public static final int AGENT_FIRST_NAME_FIELD_NUMBER = 3;
  private StringValue agentFirstName_;
  /**
   * <code>.google.protobuf.StringValue agent_first_name = 3;</code>
   * @return Whether the agentFirstName field is set.
   */
  @Override
  public boolean hasAgentFirstName() {
    return agentFirstName_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue agent_first_name = 3;</code>
   * @return The agentFirstName.
   */
  @Override
  public StringValue getAgentFirstName() {
    // Reads as the default StringValue when absent, so callers that need to know whether the field
    // was sent must check hasAgentFirstName first.
    return agentFirstName_ == null ? StringValue.getDefaultInstance() : agentFirstName_;
  }
  /**
   * <code>.google.protobuf.StringValue agent_first_name = 3;</code>
   */
  @Override
  public StringValueOrBuilder getAgentFirstNameOrBuilder() {
    return getAgentFirstName();
  }

  /**
   * Field 4, agent_last_name, written with tag byte 34.
   */
  public static final int AGENT_LAST_NAME_FIELD_NUMBER = 4;
  private StringValue agentLastName_;
  /**
   * <code>.google.protobuf.StringValue agent_last_name = 4;</code>
   * @return Whether the agentLastName field is set.
   */
  @Override
  public boolean hasAgentLastName() {
    return agentLastName_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue agent_last_name = 4;</code>
   * @return The agentLastName.
   */
  @Override
  public StringValue getAgentLastName() {
    return agentLastName_ == null ? StringValue.getDefaultInstance() : agentLastName_;
  }
  /**
   * <code>.google.protobuf.StringValue agent_last_name = 4;</code>
   */
  @Override
  public StringValueOrBuilder getAgentLastNameOrBuilder() {
    return getAgentLastName();
  }

  /**
   * Field 5, broker_name, written with tag byte 42.
   */
  public static final int BROKER_NAME_FIELD_NUMBER = 5;
  private StringValue brokerName_;
  /**
   * <code>.google.protobuf.StringValue broker_name = 5;</code>
   * @return Whether the brokerName field is set.
   */
  @Override
  public boolean hasBrokerName() {
    return brokerName_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue broker_name = 5;</code>
   * @return The brokerName.
   */
  @Override
  public StringValue getBrokerName() {
    return brokerName_ == null ? StringValue.getDefaultInstance() : brokerName_;
  }
  /**
   * <code>.google.protobuf.StringValue broker_name = 5;</code>
   */
  @Override
  public StringValueOrBuilder getBrokerNameOrBuilder() {
    return getBrokerName();
  }

  /**
   * Field 6, agent_email, written with tag byte 50.
   */
  public static final int AGENT_EMAIL_FIELD_NUMBER = 6;
  private StringValue agentEmail_;
  /**
   * <code>.google.protobuf.StringValue agent_email = 6;</code>
   * @return Whether the agentEmail field is set.
   */
  @Override
  public boolean hasAgentEmail() {
    return agentEmail_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue agent_email = 6;</code>
   * @return The agentEmail.
   */
  @Override
  public StringValue getAgentEmail() {
    return agentEmail_ == null ? StringValue.getDefaultInstance() : agentEmail_;
  }
  /**
   * <code>.google.protobuf.StringValue agent_email = 6;</code>
   */
  @Override
  public StringValueOrBuilder getAgentEmailOrBuilder() {
    return getAgentEmail();
  }

  /**
   * Field 7, mls_contact_info, written with tag byte 58.
   */
  public static final int MLS_CONTACT_INFO_FIELD_NUMBER = 7;
  private StringValue mlsContactInfo_;
  /**
   * <code>.google.protobuf.StringValue mls_contact_info = 7;</code>
   * @return Whether the mlsContactInfo field is set.
   */
  @Override
  public boolean hasMlsContactInfo() {
    return mlsContactInfo_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue mls_contact_info = 7;</code>
   * @return The mlsContactInfo.
   */
  @Override
  public StringValue getMlsContactInfo() {
    return mlsContactInfo_ == null ? StringValue.getDefaultInstance() : mlsContactInfo_;
  }
  /**
   * <code>.google.protobuf.StringValue mls_contact_info = 7;</code>
   */
  @Override
  public StringValueOrBuilder getMlsContactInfoOrBuilder() {
    return getMlsContactInfo();
  }

  /**
   * Field 8, mls_id, written with tag byte 66.
   */
  public static final int MLS_ID_FIELD_NUMBER = 8;
  private StringValue mlsId_;
  /**
   * <code>.google.protobuf.StringValue mls_id = 8;</code>
   * @return Whether the mlsId field is set.
   */
  @Override
  public boolean hasMlsId() {
    return mlsId_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue mls_id = 8;</code>
   * @return The mlsId.
   */
  @Override
  public StringValue getMlsId() {
    return mlsId_ == null ? StringValue.getDefaultInstance() : mlsId_;
  }
  /**
   * <code>.google.protobuf.StringValue mls_id = 8;</code>
   */
  @Override
  public StringValueOrBuilder getMlsIdOrBuilder() {
    return getMlsId();
  }

  /**
   * Field 9 is a Timestamp rather than a StringValue; when absent it reads as
   * Timestamp.getDefaultInstance(), whose seconds and nanos are both zero.
   */
  public static final int LAST_UPDATED_FIELD_NUMBER = 9;
  private Timestamp lastUpdated_;
  /**
   * <code>.google.protobuf.Timestamp last_updated = 9;</code>
   * @return Whether the lastUpdated field is set.
   */
  @Override
  public boolean hasLastUpdated() {
    return lastUpdated_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp last_updated = 9;</code>
   * @return The lastUpdated.
   */
  @Override
  public Timestamp getLastUpdated() {
    // A zero Timestamp from this getter may mean absent or explicitly set to zero; only
    // hasLastUpdated separates the two.
    return lastUpdated_ == null ? Timestamp.getDefaultInstance() : lastUpdated_;
  }
  /**
   * <code>.google.protobuf.Timestamp last_updated = 9;</code>
   */
  @Override
  public TimestampOrBuilder getLastUpdatedOrBuilder() {
    return getLastUpdated();
  }

  /**
   * Field 10, desktop_phone, written with tag byte 82.
   */
  public static final int DESKTOP_PHONE_FIELD_NUMBER = 10;
  private StringValue desktopPhone_;
  /**
   * <code>.google.protobuf.StringValue desktop_phone = 10;</code>
   * @return Whether the desktopPhone field is set.
   */
  @Override
  public boolean hasDesktopPhone() {
    return desktopPhone_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue desktop_phone = 10;</code>
   * @return The desktopPhone.
   */
  @Override
  public StringValue getDesktopPhone() {
    return desktopPhone_ == null ? StringValue.getDefaultInstance() : desktopPhone_;
  }
  /**
   * <code>.google.protobuf.StringValue desktop_phone = 10;</code>
   */
  @Override
  public StringValueOrBuilder getDesktopPhoneOrBuilder() {
    return getDesktopPhone();
  }

  /**
   * Field 11, mobile_web_phone, written with tag byte 90.
   */
  public static final int MOBILE_WEB_PHONE_FIELD_NUMBER = 11;
  private StringValue mobileWebPhone_;
  /**
   * <code>.google.protobuf.StringValue mobile_web_phone = 11;</code>
   * @return Whether the mobileWebPhone field is set.
   */
  @Override
  public boolean hasMobileWebPhone() {
    return mobileWebPhone_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue mobile_web_phone = 11;</code>
   * @return The mobileWebPhone.
   */
  @Override
  public StringValue getMobileWebPhone() {
    return mobileWebPhone_ == null ? StringValue.getDefaultInstance() : mobileWebPhone_;
  }
  /**
   * <code>.google.protobuf.StringValue mobile_web_phone = 11;</code>
   */
  @Override
  public StringValueOrBuilder getMobileWebPhoneOrBuilder() {
    return getMobileWebPhone();
  }

  /**
   * Field 12, mobile_app_phone, written with tag byte 98.
   */
  public static final int MOBILE_APP_PHONE_FIELD_NUMBER = 12;
  private StringValue mobileAppPhone_;
  /**
   * <code>.google.protobuf.StringValue mobile_app_phone = 12;</code>
   * @return Whether the mobileAppPhone field is set.
   */
  @Override
  public boolean hasMobileAppPhone() {
    return mobileAppPhone_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue mobile_app_phone = 12;</code>
   * @return The mobileAppPhone.
   */
  @Override
  public StringValue getMobileAppPhone() {
    return mobileAppPhone_ == null ? StringValue.getDefaultInstance() : mobileAppPhone_;
  }
  /**
   * <code>.google.protobuf.StringValue mobile_app_phone = 12;</code>
   */
  @Override
  public StringValueOrBuilder getMobileAppPhoneOrBuilder() {
    return getMobileAppPhone();
  }

  /**
   * Field 13, the second Timestamp and the highest field number, written with tag byte 106.
   */
  public static final int LAST_CHECKED_FIELD_NUMBER = 13;
  private Timestamp lastChecked_;
  /**
   * <code>.google.protobuf.Timestamp last_checked = 13;</code>
   * @return Whether the lastChecked field is set.
   */
  @Override
  public boolean hasLastChecked() {
    return lastChecked_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp last_checked = 13;</code>
   * @return The lastChecked.
   */
  @Override
  public Timestamp getLastChecked() {
    // Same defaulting rule as last_updated: absent reads as a Timestamp with seconds and nanos
    // both zero.
    return lastChecked_ == null ? Timestamp.getDefaultInstance() : lastChecked_;
  }
  /**
   * <code>.google.protobuf.Timestamp last_checked = 13;</code>
   */
  @Override
  public TimestampOrBuilder getLastCheckedOrBuilder() {
    return getLastChecked();
  }

  /**
   * Cache for isInitialized: -1 means not yet computed, 0 known false, 1 known true.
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

    // With no required fields to check, the first call records 1 and every later call returns from
    // the cache.
    memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Emits only present fields, in ascending field number, each as tag byte, varint length and
   * nested bytes; output order therefore never depends on the order fields were set.
   */
  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Tests the raw reference rather than calling hasRentalId; getRentalId then returns that same
    // non-null object.
    if (rentalId_ != null) {
      output.writeMessage(1, getRentalId());
    }
    if (dataSource_ != null) {
      output.writeMessage(2, getDataSource());
    }
    if (agentFirstName_ != null) {
      output.writeMessage(3, getAgentFirstName());
    }
    if (agentLastName_ != null) {
      output.writeMessage(4, getAgentLastName());
    }
    if (brokerName_ != null) {
      output.writeMessage(5, getBrokerName());
    }
    if (agentEmail_ != null) {
      output.writeMessage(6, getAgentEmail());
    }
    if (mlsContactInfo_ != null) {
      output.writeMessage(7, getMlsContactInfo());
    }
    if (mlsId_ != null) {
      output.writeMessage(8, getMlsId());
    }
    if (lastUpdated_ != null) {
      // Timestamps are written the same way as the wrappers, as a nested length-delimited message
      // under tag 74.
      output.writeMessage(9, getLastUpdated());
    }
    if (desktopPhone_ != null) {
      output.writeMessage(10, getDesktopPhone());
    }
    if (mobileWebPhone_ != null) {
      output.writeMessage(11, getMobileWebPhone());
    }
    if (mobileAppPhone_ != null) {
      output.writeMessage(12, getMobileAppPhone());
    }
    if (lastChecked_ != null) {
      output.writeMessage(13, getLastChecked());
    }
    // Unrecognised fields from parsing are written last, after field 13, so they follow the known
    // fields in the output.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed; caching is sound because the message never changes
    // after construction.
    int size = memoizedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if (rentalId_ != null) {
      // computeMessageSize counts tag, varint length and body. Example: a StringValue holding
      // three ASCII characters has a body of 1 + 1 + 3 = 5 bytes, so field 1 costs 1 + 1 + 5 = 7
      // bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getRentalId());
    }
    if (dataSource_ != null) {
      // DataSource's own getSerializedSize supplies the body length here, with the same one tag
      // byte and varint length prefix around it.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getDataSource());
    }
    if (agentFirstName_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, getAgentFirstName());
    }
    if (agentLastName_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, getAgentLastName());
    }
    if (brokerName_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, getBrokerName());
    }
    if (agentEmail_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, getAgentEmail());
    }
    if (mlsContactInfo_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(7, getMlsContactInfo());
    }
    if (mlsId_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(8, getMlsId());
    }
    if (lastUpdated_ != null) {
      // Example: a Timestamp with seconds = 1 and nanos = 0 has a 2-byte body (one tag byte, one
      // value byte), so field 9 costs 1 + 1 + 2 = 4 bytes.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(9, getLastUpdated());
    }
    if (desktopPhone_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(10, getDesktopPhone());
    }
    if (mobileWebPhone_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(11, getMobileWebPhone());
    }
    if (mobileAppPhone_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(12, getMobileAppPhone());
    }
    if (lastChecked_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(13, getLastChecked());
    }
    // Unknown fields count too, matching exactly what writeTo emits after field 13.
    size += unknownFields.getSerializedSize();
    // Later calls return this value directly; writeTo and length-prefixed writers rely on it
    // matching the bytes written.
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Same reference is equal without any field comparison.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof MlsData)) {
      // Arguments of any other type go to the base class's comparison instead of returning false
      // right away.
      return super.equals(obj);
    }
    MlsData other = (MlsData) obj;

    // Presence is compared before content, so an absent field and a present field holding default
    // content are unequal.
    if (hasRentalId() != other.hasRentalId()) return false;
    if (hasRentalId()) {
      if (!getRentalId()
          .equals(other.getRentalId())) return false;
    }
    // Same two-step check for the DataSource field: presence, then DataSource.equals on present
    // values.
    if (hasDataSource() != other.hasDataSource()) return false;
    if (hasDataSource()) {
      if (!getDataSource()
          .equals(other.getDataSource())) return false;
    }
    if (hasAgentFirstName() != other.hasAgentFirstName()) return false;
    if (hasAgentFirstName()) {
      if (!getAgentFirstName()
          .equals(other.getAgentFirstName())) return false;
    }
    if (hasAgentLastName() != other.hasAgentLastName()) return false;
    if (hasAgentLastName()) {
      if (!getAgentLastName()
          .equals(other.getAgentLastName())) return false;
    }
    if (hasBrokerName() != other.hasBrokerName()) return false;
    if (hasBrokerName()) {
      if (!getBrokerName()
          .equals(other.getBrokerName())) return false;
    }
    if (hasAgentEmail() != other.hasAgentEmail()) return false;
    if (hasAgentEmail()) {
      if (!getAgentEmail()
          .equals(other.getAgentEmail())) return false;
    }
    if (hasMlsContactInfo() != other.hasMlsContactInfo()) return false;
    if (hasMlsContactInfo()) {
      if (!getMlsContactInfo()
          .equals(other.getMlsContactInfo())) return false;
    }
    if (hasMlsId() != other.hasMlsId()) return false;
    if (hasMlsId()) {
      if (!getMlsId()
          .equals(other.getMlsId())) return false;
    }
    // Timestamps compare by value through Timestamp.equals once both sides have one.
    if (hasLastUpdated() != other.hasLastUpdated()) return false;
    if (hasLastUpdated()) {
      if (!getLastUpdated()
          .equals(other.getLastUpdated())) return false;
    }
    if (hasDesktopPhone() != other.hasDesktopPhone()) return false;
    if (hasDesktopPhone()) {
      if (!getDesktopPhone()
          .equals(other.getDesktopPhone())) return false;
    }
    if (hasMobileWebPhone() != other.hasMobileWebPhone()) return false;
    if (hasMobileWebPhone()) {
      if (!getMobileWebPhone()
          .equals(other.getMobileWebPhone())) return false;
    }
    if (hasMobileAppPhone() != other.hasMobileAppPhone()) return false;
    if (hasMobileAppPhone()) {
      if (!getMobileAppPhone()
          .equals(other.getMobileAppPhone())) return false;
    }
    if (hasLastChecked() != other.hasLastChecked()) return false;
    if (hasLastChecked()) {
      if (!getLastChecked()
          .equals(other.getLastChecked())) return false;
    }
    // Messages that carry different unrecognised fields are unequal even when all thirteen known
    // fields match.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero marks the hash as not yet computed, so a hash that truly comes out as 0 is recomputed
    // on each call but stays correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Example with no field set: start at 41, then 19 * 41 + d = 779 + d where d is the
    // descriptor's hash, then the unknown-fields step at the end.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasRentalId()) {
      // Mixing the field number in before the value keeps the same StringValue in rental_id and in
      // mls_id from contributing alike. The int arithmetic wraps on overflow, which does no harm
      // to a hash.
      hash = (37 * hash) + RENTAL_ID_FIELD_NUMBER;
      hash = (53 * hash) + getRentalId().hashCode();
    }
    if (hasDataSource()) {
      hash = (37 * hash) + DATA_SOURCE_FIELD_NUMBER;
      hash = (53 * hash) + getDataSource().hashCode();
    }
    if (hasAgentFirstName()) {
      hash = (37 * hash) + AGENT_FIRST_NAME_FIELD_NUMBER;
      hash = (53 * hash) + getAgentFirstName().hashCode();
    }
    if (hasAgentLastName()) {
      hash = (37 * hash) + AGENT_LAST_NAME_FIELD_NUMBER;
      hash = (53 * hash) + getAgentLastName().hashCode();
    }
    if (hasBrokerName()) {
      hash = (37 * hash) + BROKER_NAME_FIELD_NUMBER;
      hash = (53 * hash) + getBrokerName().hashCode();
    }
    if (hasAgentEmail()) {
      hash = (37 * hash) + AGENT_EMAIL_FIELD_NUMBER;
      hash = (53 * hash) + getAgentEmail().hashCode();
    }
    if (hasMlsContactInfo()) {
      hash = (37 * hash) + MLS_CONTACT_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getMlsContactInfo().hashCode();
    }
    if (hasMlsId()) {
      hash = (37 * hash) + MLS_ID_FIELD_NUMBER;
      hash = (53 * hash) + getMlsId().hashCode();
    }
    if (hasLastUpdated()) {
      hash = (37 * hash) + LAST_UPDATED_FIELD_NUMBER;
      hash = (53 * hash) + getLastUpdated().hashCode();
    }
    if (hasDesktopPhone()) {
      hash = (37 * hash) + DESKTOP_PHONE_FIELD_NUMBER;
      hash = (53 * hash) + getDesktopPhone().hashCode();
    }
    if (hasMobileWebPhone()) {
      hash = (37 * hash) + MOBILE_WEB_PHONE_FIELD_NUMBER;
      hash = (53 * hash) + getMobileWebPhone().hashCode();
    }
    if (hasMobileAppPhone()) {
      hash = (37 * hash) + MOBILE_APP_PHONE_FIELD_NUMBER;
      hash = (53 * hash) + getMobileAppPhone().hashCode();
    }
    if (hasLastChecked()) {
      hash = (37 * hash) + LAST_CHECKED_FIELD_NUMBER;
      hash = (53 * hash) + getLastChecked().hashCode();
    }
    // Unknown fields are folded in last, in line with their part in equals.
    hash = (29 * hash) + unknownFields.hashCode();
    // Cached because the message never changes; equal messages must produce the same value here
    // for hash-based collections to work.
    memoizedHashCode = hash;
    return hash;
  }

  public static MlsData parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every byte-based overload delegates to PARSER, which runs the stream constructor and then
    // checks the result is initialized.
    return PARSER.parseFrom(data);
  }
  public static MlsData parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MlsData parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MlsData parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MlsData parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MlsData parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MlsData parseFrom(InputStream input)
      throws IOException {
    // InputStream variants go through parseWithIOException so plain I/O errors reach the caller as
    // IOException rather than wrapped.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static MlsData parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static MlsData parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then parses exactly that many bytes, so several
    // messages can be read back-to-back from one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static MlsData parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static MlsData parseFrom(
      CodedInputStream input)
      throws IOException {
    // Parses from an existing CodedInputStream until tag 0 or an end-group tag.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static MlsData parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starts from the default instance, which toBuilder turns into an empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(MlsData prototype) {
    // Copies every present field and the unknown fields of prototype into the new builder.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so an empty Builder comes back directly; any other
    // message is merged in.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // Builder tied to a parent, used when this message is edited as a nested field of another
    // builder so that edits here notify the parent.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Mutable counterpart of MlsData. Each field lives in one of two slots: a plain message
   * reference, or a lazily created SingleFieldBuilderV3 that allows in-place nested edits; once
   * the field builder exists the plain slot stays null and every accessor reads the field builder.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      MlsDataOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return MlsDataOuterClass.internal_static_redfin_search_protos_MlsData_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MlsDataOuterClass.internal_static_redfin_search_protos_MlsData_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              MlsData.class, Builder.class);
    }

    // Construct using MlsData.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // Reached only through MlsData.newBuilderForType(BuilderParent); the parent receives this
      // builder's change notifications.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (MlsData.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets base-builder state such as unknown fields before the field slots below.
      super.clear();
      if (rentalIdBuilder_ == null) {
        rentalId_ = null;
      } else {
        // Both branches null the plain slot; the field-builder branch also drops the nested
        // builder, so a StringValue.Builder handed out earlier by getRentalIdBuilder no longer
        // feeds this one.
        rentalId_ = null;
        rentalIdBuilder_ = null;
      }
      if (dataSourceBuilder_ == null) {
        dataSource_ = null;
      } else {
        dataSource_ = null;
        dataSourceBuilder_ = null;
      }
      if (agentFirstNameBuilder_ == null) {
        agentFirstName_ = null;
      } else {
        agentFirstName_ = null;
        agentFirstNameBuilder_ = null;
      }
      if (agentLastNameBuilder_ == null) {
        agentLastName_ = null;
      } else {
        agentLastName_ = null;
        agentLastNameBuilder_ = null;
      }
      if (brokerNameBuilder_ == null) {
        brokerName_ = null;
      } else {
        brokerName_ = null;
        brokerNameBuilder_ = null;
      }
      if (agentEmailBuilder_ == null) {
        agentEmail_ = null;
      } else {
        agentEmail_ = null;
        agentEmailBuilder_ = null;
      }
      if (mlsContactInfoBuilder_ == null) {
        mlsContactInfo_ = null;
      } else {
        mlsContactInfo_ = null;
        mlsContactInfoBuilder_ = null;
      }
      if (mlsIdBuilder_ == null) {
        mlsId_ = null;
      } else {
        mlsId_ = null;
        mlsIdBuilder_ = null;
      }
      if (lastUpdatedBuilder_ == null) {
        lastUpdated_ = null;
      } else {
        lastUpdated_ = null;
        lastUpdatedBuilder_ = null;
      }
      if (desktopPhoneBuilder_ == null) {
        desktopPhone_ = null;
      } else {
        desktopPhone_ = null;
        desktopPhoneBuilder_ = null;
      }
      if (mobileWebPhoneBuilder_ == null) {
        mobileWebPhone_ = null;
      } else {
        mobileWebPhone_ = null;
        mobileWebPhoneBuilder_ = null;
      }
      if (mobileAppPhoneBuilder_ == null) {
        mobileAppPhone_ = null;
      } else {
        mobileAppPhone_ = null;
        mobileAppPhoneBuilder_ = null;
      }
      if (lastCheckedBuilder_ == null) {
        lastChecked_ = null;
      } else {
        lastChecked_ = null;
        lastCheckedBuilder_ = null;
      }
      // Afterwards every hasX returns false and buildPartial yields a message with all fields
      // absent.
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return MlsDataOuterClass.internal_static_redfin_search_protos_MlsData_descriptor;
    }

    @Override
    public MlsData getDefaultInstanceForType() {
      return MlsData.getDefaultInstance();
    }

    @Override
    public MlsData build() {
      // Like buildPartial but rejects an uninitialized result; with no required fields the check
      // passes for every result built here.
      MlsData result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public MlsData buildPartial() {
      // Creates a fresh message and copies each field from whichever slot is active.
      MlsData result = new MlsData(this);
      if (rentalIdBuilder_ == null) {
        // Plain slot: the reference itself is handed to the message, which is fine because message
        // values do not change.
        result.rentalId_ = rentalId_;
      } else {
        // Field-builder slot: build() materialises the nested value, including edits made through
        // getRentalIdBuilder.
        result.rentalId_ = rentalIdBuilder_.build();
      }
      if (dataSourceBuilder_ == null) {
        result.dataSource_ = dataSource_;
      } else {
        result.dataSource_ = dataSourceBuilder_.build();
      }
      if (agentFirstNameBuilder_ == null) {
        result.agentFirstName_ = agentFirstName_;
      } else {
        result.agentFirstName_ = agentFirstNameBuilder_.build();
      }
      if (agentLastNameBuilder_ == null) {
        result.agentLastName_ = agentLastName_;
      } else {
        result.agentLastName_ = agentLastNameBuilder_.build();
      }
      if (brokerNameBuilder_ == null) {
        result.brokerName_ = brokerName_;
      } else {
        result.brokerName_ = brokerNameBuilder_.build();
      }
      if (agentEmailBuilder_ == null) {
        result.agentEmail_ = agentEmail_;
      } else {
        result.agentEmail_ = agentEmailBuilder_.build();
      }
      if (mlsContactInfoBuilder_ == null) {
        result.mlsContactInfo_ = mlsContactInfo_;
      } else {
        result.mlsContactInfo_ = mlsContactInfoBuilder_.build();
      }
      if (mlsIdBuilder_ == null) {
        result.mlsId_ = mlsId_;
      } else {
        result.mlsId_ = mlsIdBuilder_.build();
      }
      if (lastUpdatedBuilder_ == null) {
        result.lastUpdated_ = lastUpdated_;
      } else {
        result.lastUpdated_ = lastUpdatedBuilder_.build();
      }
      if (desktopPhoneBuilder_ == null) {
        result.desktopPhone_ = desktopPhone_;
      } else {
        result.desktopPhone_ = desktopPhoneBuilder_.build();
      }
      if (mobileWebPhoneBuilder_ == null) {
        result.mobileWebPhone_ = mobileWebPhone_;
      } else {
        result.mobileWebPhone_ = mobileWebPhoneBuilder_.build();
      }
      if (mobileAppPhoneBuilder_ == null) {
        result.mobileAppPhone_ = mobileAppPhone_;
      } else {
        result.mobileAppPhone_ = mobileAppPhoneBuilder_.build();
      }
      if (lastCheckedBuilder_ == null) {
        result.lastChecked_ = lastChecked_;
      } else {
        result.lastChecked_ = lastCheckedBuilder_.build();
      }
      // Marks the builder as just built for the base class's change tracking.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // This override and the four after it only narrow the return type to Builder; the base class
      // does the work through descriptors.
      return super.clone();
    }
    @Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // A message of this exact type takes the typed path below; any other message is merged
      // reflectively by the base class, field by field through descriptors.
      if (other instanceof MlsData) {
        return mergeFrom((MlsData)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(MlsData other) {
      // Identity check: merging the default instance changes nothing and skips even onChanged.
      if (other == MlsData.getDefaultInstance()) return this;
      // Only present fields are merged, so an absent field in other never clears a field already
      // set here.
      if (other.hasRentalId()) {
        // Merging, not replacing: if this builder already holds a rental_id, mergeRentalId
        // combines the two wrappers.
        mergeRentalId(other.getRentalId());
      }
      if (other.hasDataSource()) {
        // A DataSource present on both sides is combined with DataSource's own merge rules, not
        // overwritten.
        mergeDataSource(other.getDataSource());
      }
      if (other.hasAgentFirstName()) {
        mergeAgentFirstName(other.getAgentFirstName());
      }
      if (other.hasAgentLastName()) {
        mergeAgentLastName(other.getAgentLastName());
      }
      if (other.hasBrokerName()) {
        mergeBrokerName(other.getBrokerName());
      }
      if (other.hasAgentEmail()) {
        mergeAgentEmail(other.getAgentEmail());
      }
      if (other.hasMlsContactInfo()) {
        mergeMlsContactInfo(other.getMlsContactInfo());
      }
      if (other.hasMlsId()) {
        mergeMlsId(other.getMlsId());
      }
      if (other.hasLastUpdated()) {
        // Timestamps merge component by component: a non-zero seconds or nanos in other overwrites
        // the one here, a zero leaves it.
        mergeLastUpdated(other.getLastUpdated());
      }
      if (other.hasDesktopPhone()) {
        mergeDesktopPhone(other.getDesktopPhone());
      }
      if (other.hasMobileWebPhone()) {
        mergeMobileWebPhone(other.getMobileWebPhone());
      }
      if (other.hasMobileAppPhone()) {
        mergeMobileAppPhone(other.getMobileAppPhone());
      }
      if (other.hasLastChecked()) {
        mergeLastChecked(other.getLastChecked());
      }
      // Unknown fields of both messages are combined.
      this.mergeUnknownFields(other.unknownFields);
      // Notifies a parent builder, if there is one, that this builder changed.
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder is ready to build at any time.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      MlsData parsedMessage = null;
      try {
        // parsePartialFrom fills a new message from the stream; nothing is written into this
        // builder until the finally block merges it.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the partly read message is recovered from the exception, so the fields
        // read before the failure are still merged in.
        parsedMessage = (MlsData) e.getUnfinishedMessage();
        // Rethrows the underlying IOException when the failure came from I/O, otherwise the parse
        // exception itself.
        throw e.unwrapIOException();
      } finally {
        // Runs on success and on failure alike; when the exception carried no partial message,
        // nothing is merged.
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Plain slot for field 1, read only while rentalIdBuilder_ is null.
     */
    private StringValue rentalId_;
    /**
     * Created on the first getRentalIdBuilder call and from then on the sole holder of the value,
     * until clear or clearRentalId drops it.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> rentalIdBuilder_;
    /**
     * <code>.google.protobuf.StringValue rental_id = 1;</code>
     * @return Whether the rentalId field is set.
     */
    public boolean hasRentalId() {
      // True once a field builder exists, even if nothing was written into it, so merely calling
      // getRentalIdBuilder marks field 1 as present.
      return rentalIdBuilder_ != null || rentalId_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue rental_id = 1;</code>
     * @return The rentalId.
     */
    public StringValue getRentalId() {
      // Reads from whichever slot is active; the plain path substitutes the default instance for
      // null.
      if (rentalIdBuilder_ == null) {
        return rentalId_ == null ? StringValue.getDefaultInstance() : rentalId_;
      } else {
        // getMessage builds the value from the field builder's current state.
        return rentalIdBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue rental_id = 1;</code>
     */
    public Builder setRentalId(StringValue value) {
      // On the plain path a null argument throws before anything changes; on the field-builder
      // path the value goes to setMessage instead.
      if (rentalIdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        rentalId_ = value;
        // Notifies a parent builder; the field-builder branch makes no direct call here.
        onChanged();
      } else {
        rentalIdBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue rental_id = 1;</code>
     */
    public Builder setRentalId(
        StringValue.Builder builderForValue) {
      if (rentalIdBuilder_ == null) {
        // builderForValue is built right away, so later edits to that builder do not reach this
        // field; a null argument throws NullPointerException on this call.
        rentalId_ = builderForValue.build();
        onChanged();
      } else {
        rentalIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue rental_id = 1;</code>
     */
    public Builder mergeRentalId(StringValue value) {
      // With no existing value the argument is adopted as is; otherwise a copy of the existing
      // wrapper is taken and value merged over it, so neither input object is modified.
      if (rentalIdBuilder_ == null) {
        if (rentalId_ != null) {
          rentalId_ =
            StringValue.newBuilder(rentalId_).mergeFrom(value).buildPartial();
        } else {
          rentalId_ = value;
        }
        onChanged();
      } else {
        rentalIdBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue rental_id = 1;</code>
     */
    public Builder clearRentalId() {
      if (rentalIdBuilder_ == null) {
        // Plain path: nulling the slot is enough to make hasRentalId false.
        rentalId_ = null;
        onChanged();
      } else {
        // Field-builder path: the builder is discarded too, so hasRentalId turns false and a
        // StringValue.Builder handed out earlier no longer affects this field.
        rentalId_ = null;
        rentalIdBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue rental_id = 1;</code>
     */
    public StringValue.Builder getRentalIdBuilder() {

      // Notifies first, then creates the field builder if needed, seeded with the current value,
      // and returns its nested builder for in-place edits.
      onChanged();
      return getRentalIdFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue rental_id = 1;</code>
     */
    public StringValueOrBuilder getRentalIdOrBuilder() {
      // Returns a live read-only view without building; with a field builder in place it reflects
      // edits still in progress.
      if (rentalIdBuilder_ != null) {
        return rentalIdBuilder_.getMessageOrBuilder();
      } else {
        return rentalId_ == null ?
            StringValue.getDefaultInstance() : rentalId_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue rental_id = 1;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> 
        getRentalIdFieldBuilder() {
      // Switches lazily from plain slot to field builder: seeded with getRentalId(), linked to
      // this builder through getParentForChildren, and told whether this builder is clean.
      if (rentalIdBuilder_ == null) {
        rentalIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getRentalId(),
                getParentForChildren(),
                isClean());
        // The plain slot is cleared so the value lives in one place only; this is why every
        // accessor checks rentalIdBuilder_ first.
        rentalId_ = null;
      }
      return rentalIdBuilder_;
    }

    /**
     * Plain slot for field 2, a DataSource; the same two-slot rule holds, with null meaning absent
     * unless dataSourceBuilder_ exists.
     */
    private DataSource dataSource_;
    private com.google.protobuf.SingleFieldBuilderV3<
        DataSource, DataSource.Builder, DataSourceOrBuilder> dataSourceBuilder_;
    /**
     * <code>.redfin.search.protos.DataSource data_source = 2;</code>
     * @return Whether the dataSource field is set.
     */
    public boolean hasDataSource() {
      return dataSourceBuilder_ != null || dataSource_ != null;
    }
    /**
     * <code>.redfin.search.protos.DataSource data_source = 2;</code>
     * @return The dataSource.
     */
    public DataSource getDataSource() {
      if (dataSourceBuilder_ == null) {
        // Absent reads as DataSource.getDefaultInstance(), never null.
        return dataSource_ == null ? DataSource.getDefaultInstance() : dataSource_;
      } else {
        return dataSourceBuilder_.getMessage();
      }
    }
    /**
     * <code>.redfin.search.protos.DataSource data_source = 2;</code>
     */
    public Builder setDataSource(DataSource value) {
      if (dataSourceBuilder_ == null) {
        // Null is rejected on the plain path; clearDataSource is how to make field 2 absent.
        if (value == null) {
          throw new NullPointerException();
        }
        dataSource_ = value;
        onChanged();
      } else {
        dataSourceBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.DataSource data_source = 2;</code>
     */
    public Builder setDataSource(
        DataSource.Builder builderForValue) {
      if (dataSourceBuilder_ == null) {
        dataSource_ = builderForValue.build();
        onChanged();
      } else {
        dataSourceBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.DataSource data_source = 2;</code>
     */
    public Builder mergeDataSource(DataSource value) {
      if (dataSourceBuilder_ == null) {
        if (dataSource_ != null) {
          // DataSource.newBuilder(existing).mergeFrom(value) copies the existing DataSource and
          // applies value on top, following DataSource's own merge rules.
          dataSource_ =
            DataSource.newBuilder(dataSource_).mergeFrom(value).buildPartial();
        } else {
          dataSource_ = value;
        }
        onChanged();
      } else {
        dataSourceBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.DataSource data_source = 2;</code>
     */
    public Builder clearDataSource() {
      if (dataSourceBuilder_ == null) {
        dataSource_ = null;
        onChanged();
      } else {
        dataSource_ = null;
        dataSourceBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.DataSource data_source = 2;</code>
     */
    public DataSource.Builder getDataSourceBuilder() {

      // After this call hasDataSource is true even if the returned DataSource.Builder is never
      // touched.
      onChanged();
      return getDataSourceFieldBuilder().getBuilder();
    }
    /**
     * <code>.redfin.search.protos.DataSource data_source = 2;</code>
     */
    public DataSourceOrBuilder getDataSourceOrBuilder() {
      if (dataSourceBuilder_ != null) {
        return dataSourceBuilder_.getMessageOrBuilder();
      } else {
        return dataSource_ == null ?
            DataSource.getDefaultInstance() : dataSource_;
      }
    }
    /**
     * <code>.redfin.search.protos.DataSource data_source = 2;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        DataSource, DataSource.Builder, DataSourceOrBuilder> 
        getDataSourceFieldBuilder() {
      if (dataSourceBuilder_ == null) {
        // Seeded with getDataSource(), so an absent field starts from
        // DataSource.getDefaultInstance() and counts as present from here on.
        dataSourceBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            DataSource, DataSource.Builder, DataSourceOrBuilder>(
                getDataSource(),
                getParentForChildren(),
                isClean());
        // Cleared so that only dataSourceBuilder_ holds field 2 from now on.
        dataSource_ = null;
      }
      return dataSourceBuilder_;
    }

    /**
     * Field 3 slot pair; at most one of agentFirstName_ and agentFirstNameBuilder_ carries the
     * value at a time.
     */
    private StringValue agentFirstName_;
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> agentFirstNameBuilder_;
    /**
     * <code>.google.protobuf.StringValue agent_first_name = 3;</code>
     * @return Whether the agentFirstName field is set.
     */
    public boolean hasAgentFirstName() {
      return agentFirstNameBuilder_ != null || agentFirstName_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue agent_first_name = 3;</code>
     * @return The agentFirstName.
     */
    public StringValue getAgentFirstName() {
      if (agentFirstNameBuilder_ == null) {
        return agentFirstName_ == null ? StringValue.getDefaultInstance() : agentFirstName_;
      } else {
        return agentFirstNameBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue agent_first_name = 3;</code>
     */
    public Builder setAgentFirstName(StringValue value) {
      if (agentFirstNameBuilder_ == null) {
        // Null is rejected on the plain path; clearAgentFirstName is the way to make the field
        // absent.
        if (value == null) {
          throw new NullPointerException();
        }
        agentFirstName_ = value;
        onChanged();
      } else {
        agentFirstNameBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue agent_first_name = 3;</code>
     */
    public Builder setAgentFirstName(
        StringValue.Builder builderForValue) {
      if (agentFirstNameBuilder_ == null) {
        agentFirstName_ = builderForValue.build();
        onChanged();
      } else {
        agentFirstNameBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue agent_first_name = 3;</code>
     */
    public Builder mergeAgentFirstName(StringValue value) {
      if (agentFirstNameBuilder_ == null) {
        if (agentFirstName_ != null) {
          // Merges into a fresh copy of the current value, so a StringValue returned earlier by
          // getAgentFirstName is left unchanged.
          agentFirstName_ =
            StringValue.newBuilder(agentFirstName_).mergeFrom(value).buildPartial();
        } else {
          agentFirstName_ = value;
        }
        onChanged();
      } else {
        agentFirstNameBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue agent_first_name = 3;</code>
     */
    public Builder clearAgentFirstName() {
      if (agentFirstNameBuilder_ == null) {
        agentFirstName_ = null;
        onChanged();
      } else {
        agentFirstName_ = null;
        agentFirstNameBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue agent_first_name = 3;</code>
     */
    public StringValue.Builder getAgentFirstNameBuilder() {

      // After this call hasAgentFirstName reports true, even if the returned builder is never
      // touched.
      onChanged();
      return getAgentFirstNameFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue agent_first_name = 3;</code>
     */
    public StringValueOrBuilder getAgentFirstNameOrBuilder() {
      if (agentFirstNameBuilder_ != null) {
        return agentFirstNameBuilder_.getMessageOrBuilder();
      } else {
        return agentFirstName_ == null ?
            StringValue.getDefaultInstance() : agentFirstName_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue agent_first_name = 3;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> 
        getAgentFirstNameFieldBuilder() {
      if (agentFirstNameBuilder_ == null) {
        // Created from the current value, which is the default instance when the field was absent.
        agentFirstNameBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getAgentFirstName(),
                getParentForChildren(),
                isClean());
        agentFirstName_ = null;
      }
      return agentFirstNameBuilder_;
    }

    /**
     * Field 4 slot pair, same rules as field 1.
     */
    private StringValue agentLastName_;
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> agentLastNameBuilder_;
    /**
     * <code>.google.protobuf.StringValue agent_last_name = 4;</code>
     * @return Whether the agentLastName field is set.
     */
    public boolean hasAgentLastName() {
      return agentLastNameBuilder_ != null || agentLastName_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue agent_last_name = 4;</code>
     * @return The agentLastName.
     */
    public StringValue getAgentLastName() {
      if (agentLastNameBuilder_ == null) {
        return agentLastName_ == null ? StringValue.getDefaultInstance() : agentLastName_;
      } else {
        return agentLastNameBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue agent_last_name = 4;</code>
     */
    public Builder setAgentLastName(StringValue value) {
      if (agentLastNameBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Stored by reference without copying.
        agentLastName_ = value;
        onChanged();
      } else {
        agentLastNameBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue agent_last_name = 4;</code>
     */
    public Builder setAgentLastName(
        StringValue.Builder builderForValue) {
      if (agentLastNameBuilder_ == null) {
        agentLastName_ = builderForValue.build();
        onChanged();
      } else {
        agentLastNameBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue agent_last_name = 4;</code>
     */
    public Builder mergeAgentLastName(StringValue value) {
      if (agentLastNameBuilder_ == null) {
        if (agentLastName_ != null) {
          // The existing wrapper is copied before the merge, so any object the caller holds from
          // getAgentLastName keeps its old content.
          agentLastName_ =
            StringValue.newBuilder(agentLastName_).mergeFrom(value).buildPartial();
        } else {
          agentLastName_ = value;
        }
        onChanged();
      } else {
        agentLastNameBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue agent_last_name = 4;</code>
     */
    public Builder clearAgentLastName() {
      if (agentLastNameBuilder_ == null) {
        agentLastName_ = null;
        onChanged();
      } else {
        agentLastName_ = null;
        agentLastNameBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue agent_last_name = 4;</code>
     */
    public StringValue.Builder getAgentLastNameBuilder() {

      onChanged();
      return getAgentLastNameFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue agent_last_name = 4;</code>
     */
    public StringValueOrBuilder getAgentLastNameOrBuilder() {
      // Prefers the field builder's live view; otherwise the plain slot, or the default instance
      // when both are empty.
      if (agentLastNameBuilder_ != null) {
        return agentLastNameBuilder_.getMessageOrBuilder();
      } else {
        return agentLastName_ == null ?
            StringValue.getDefaultInstance() : agentLastName_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue agent_last_name = 4;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> 
        getAgentLastNameFieldBuilder() {
      if (agentLastNameBuilder_ == null) {
        agentLastNameBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getAgentLastName(),
                getParentForChildren(),
                isClean());
        // The plain slot is cleared after seeding the field builder, leaving one holder for field
        // 4.
        agentLastName_ = null;
      }
      return agentLastNameBuilder_;
    }

    /**
     * Field 5 slot pair, same rules as field 1.
     */
    private StringValue brokerName_;
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> brokerNameBuilder_;
    /**
     * <code>.google.protobuf.StringValue broker_name = 5;</code>
     * @return Whether the brokerName field is set.
     */
    public boolean hasBrokerName() {
      return brokerNameBuilder_ != null || brokerName_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue broker_name = 5;</code>
     * @return The brokerName.
     */
    public StringValue getBrokerName() {
      if (brokerNameBuilder_ == null) {
        return brokerName_ == null ? StringValue.getDefaultInstance() : brokerName_;
      } else {
        return brokerNameBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue broker_name = 5;</code>
     */
    public Builder setBrokerName(StringValue value) {
      if (brokerNameBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Stored by reference without copying.
        brokerName_ = value;
        onChanged();
      } else {
        brokerNameBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue broker_name = 5;</code>
     */
    public Builder setBrokerName(
        StringValue.Builder builderForValue) {
      if (brokerNameBuilder_ == null) {
        brokerName_ = builderForValue.build();
        onChanged();
      } else {
        brokerNameBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue broker_name = 5;</code>
     */
    public Builder mergeBrokerName(StringValue value) {
      if (brokerNameBuilder_ == null) {
        if (brokerName_ != null) {
          // Copy-then-merge, so neither the stored wrapper nor value is modified.
          brokerName_ =
            StringValue.newBuilder(brokerName_).mergeFrom(value).buildPartial();
        } else {
          brokerName_ = value;
        }
        onChanged();
      } else {
        brokerNameBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue broker_name = 5;</code>
     */
    public Builder clearBrokerName() {
      if (brokerNameBuilder_ == null) {
        brokerName_ = null;
        onChanged();
      } else {
        brokerName_ = null;
        brokerNameBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue broker_name = 5;</code>
     */
    public StringValue.Builder getBrokerNameBuilder() {

      onChanged();
      return getBrokerNameFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue broker_name = 5;</code>
     */
    public StringValueOrBuilder getBrokerNameOrBuilder() {
      if (brokerNameBuilder_ != null) {
        // With a field builder present, returns its current view rather than a built copy.
        return brokerNameBuilder_.getMessageOrBuilder();
      } else {
        return brokerName_ == null ?
            StringValue.getDefaultInstance() : brokerName_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue broker_name = 5;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> 
        getBrokerNameFieldBuilder() {
      if (brokerNameBuilder_ == null) {
        brokerNameBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getBrokerName(),
                getParentForChildren(),
                isClean());
        // From here until clear or clearBrokerName, field 5 lives only in brokerNameBuilder_.
        brokerName_ = null;
      }
      return brokerNameBuilder_;
    }

    /**
     * Field 6 slot pair, same rules as field 1.
     */
    private StringValue agentEmail_;
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> agentEmailBuilder_;
    /**
     * <code>.google.protobuf.StringValue agent_email = 6;</code>
     * @return Whether the agentEmail field is set.
     */
    public boolean hasAgentEmail() {
      return agentEmailBuilder_ != null || agentEmail_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue agent_email = 6;</code>
     * @return The agentEmail.
     */
    public StringValue getAgentEmail() {
      if (agentEmailBuilder_ == null) {
        return agentEmail_ == null ? StringValue.getDefaultInstance() : agentEmail_;
      } else {
        return agentEmailBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue agent_email = 6;</code>
     */
    public Builder setAgentEmail(StringValue value) {
      if (agentEmailBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        agentEmail_ = value;
        onChanged();
      } else {
        agentEmailBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue agent_email = 6;</code>
     */
    public Builder setAgentEmail(
        StringValue.Builder builderForValue) {
      if (agentEmailBuilder_ == null) {
        // A null builderForValue fails here with NullPointerException before any state changes;
        // the same holds on the field-builder branch, where build() runs before setMessage.
        agentEmail_ = builderForValue.build();
        onChanged();
      } else {
        agentEmailBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue agent_email = 6;</code>
     */
    public Builder mergeAgentEmail(StringValue value) {
      if (agentEmailBuilder_ == null) {
        if (agentEmail_ != null) {
          agentEmail_ =
            StringValue.newBuilder(agentEmail_).mergeFrom(value).buildPartial();
        } else {
          agentEmail_ = value;
        }
        onChanged();
      } else {
        agentEmailBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue agent_email = 6;</code>
     */
    public Builder clearAgentEmail() {
      if (agentEmailBuilder_ == null) {
        agentEmail_ = null;
        onChanged();
      } else {
        agentEmail_ = null;
        agentEmailBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue agent_email = 6;</code>
     */
    public StringValue.Builder getAgentEmailBuilder() {

      onChanged();
      // Creating the field builder here makes hasAgentEmail true from now on.
      return getAgentEmailFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue agent_email = 6;</code>
     */
    public StringValueOrBuilder getAgentEmailOrBuilder() {
      if (agentEmailBuilder_ != null) {
        return agentEmailBuilder_.getMessageOrBuilder();
      } else {
        return agentEmail_ == null ?
            StringValue.getDefaultInstance() : agentEmail_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue agent_email = 6;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> 
        getAgentEmailFieldBuilder() {
      if (agentEmailBuilder_ == null) {
        agentEmailBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getAgentEmail(),
                getParentForChildren(),
                isClean());
        // Plain slot emptied after seeding, so only agentEmailBuilder_ holds field 6.
        agentEmail_ = null;
      }
      return agentEmailBuilder_;
    }

    /**
     * Field 7 slot pair, same rules as field 1.
     */
    private StringValue mlsContactInfo_;
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> mlsContactInfoBuilder_;
    /**
     * <code>.google.protobuf.StringValue mls_contact_info = 7;</code>
     * @return Whether the mlsContactInfo field is set.
     */
    public boolean hasMlsContactInfo() {
      return mlsContactInfoBuilder_ != null || mlsContactInfo_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue mls_contact_info = 7;</code>
     * @return The mlsContactInfo.
     */
    public StringValue getMlsContactInfo() {
      if (mlsContactInfoBuilder_ == null) {
        return mlsContactInfo_ == null ? StringValue.getDefaultInstance() : mlsContactInfo_;
      } else {
        return mlsContactInfoBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue mls_contact_info = 7;</code>
     */
    public Builder setMlsContactInfo(StringValue value) {
      if (mlsContactInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        mlsContactInfo_ = value;
        onChanged();
      } else {
        mlsContactInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue mls_contact_info = 7;</code>
     */
    public Builder setMlsContactInfo(
        StringValue.Builder builderForValue) {
      if (mlsContactInfoBuilder_ == null) {
        mlsContactInfo_ = builderForValue.build();
        onChanged();
      } else {
        mlsContactInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue mls_contact_info = 7;</code>
     */
    public Builder mergeMlsContactInfo(StringValue value) {
      if (mlsContactInfoBuilder_ == null) {
        if (mlsContactInfo_ != null) {
          // Combines the stored wrapper with value in a new object instead of editing either one.
          mlsContactInfo_ =
            StringValue.newBuilder(mlsContactInfo_).mergeFrom(value).buildPartial();
        } else {
          mlsContactInfo_ = value;
        }
        onChanged();
      } else {
        mlsContactInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue mls_contact_info = 7;</code>
     */
    public Builder clearMlsContactInfo() {
      if (mlsContactInfoBuilder_ == null) {
        mlsContactInfo_ = null;
        onChanged();
      } else {
        mlsContactInfo_ = null;
        mlsContactInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue mls_contact_info = 7;</code>
     */
    public StringValue.Builder getMlsContactInfoBuilder() {

      onChanged();
      // After this call the returned StringValue.Builder is the live source of field 7 until the
      // field is cleared.
      return getMlsContactInfoFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue mls_contact_info = 7;</code>
     */
    public StringValueOrBuilder getMlsContactInfoOrBuilder() {
      if (mlsContactInfoBuilder_ != null) {
        return mlsContactInfoBuilder_.getMessageOrBuilder();
      } else {
        return mlsContactInfo_ == null ?
            StringValue.getDefaultInstance() : mlsContactInfo_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue mls_contact_info = 7;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> 
        getMlsContactInfoFieldBuilder() {
      if (mlsContactInfoBuilder_ == null) {
        mlsContactInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getMlsContactInfo(),
                getParentForChildren(),
                isClean());
        // Plain slot emptied after seeding, so only mlsContactInfoBuilder_ holds field 7.
        mlsContactInfo_ = null;
      }
      return mlsContactInfoBuilder_;
    }

    /**
     * Field 8 slot pair, same rules as field 1.
     */
    private StringValue mlsId_;
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> mlsIdBuilder_;
    /**
     * <code>.google.protobuf.StringValue mls_id = 8;</code>
     * @return Whether the mlsId field is set.
     */
    public boolean hasMlsId() {
      return mlsIdBuilder_ != null || mlsId_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue mls_id = 8;</code>
     * @return The mlsId.
     */
    public StringValue getMlsId() {
      if (mlsIdBuilder_ == null) {
        return mlsId_ == null ? StringValue.getDefaultInstance() : mlsId_;
      } else {
        return mlsIdBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue mls_id = 8;</code>
     */
    public Builder setMlsId(StringValue value) {
      if (mlsIdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Stored by reference without copying.
        mlsId_ = value;
        onChanged();
      } else {
        mlsIdBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue mls_id = 8;</code>
     */
    public Builder setMlsId(
        StringValue.Builder builderForValue) {
      if (mlsIdBuilder_ == null) {
        mlsId_ = builderForValue.build();
        onChanged();
      } else {
        mlsIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue mls_id = 8;</code>
     */
    public Builder mergeMlsId(StringValue value) {
      if (mlsIdBuilder_ == null) {
        if (mlsId_ != null) {
          // Copy-then-merge on the current value, so neither input object is changed.
          mlsId_ =
            StringValue.newBuilder(mlsId_).mergeFrom(value).buildPartial();
        } else {
          mlsId_ = value;
        }
        onChanged();
      } else {
        mlsIdBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue mls_id = 8;</code>
     */
    public Builder clearMlsId() {
      if (mlsIdBuilder_ == null) {
        mlsId_ = null;
        onChanged();
      } else {
        mlsId_ = null;
        // Dropping the field builder detaches any StringValue.Builder obtained from
        // getMlsIdBuilder.
        mlsIdBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue mls_id = 8;</code>
     */
    public StringValue.Builder getMlsIdBuilder() {

      onChanged();
      return getMlsIdFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue mls_id = 8;</code>
     */
    public StringValueOrBuilder getMlsIdOrBuilder() {
      if (mlsIdBuilder_ != null) {
        return mlsIdBuilder_.getMessageOrBuilder();
      } else {
        return mlsId_ == null ?
            StringValue.getDefaultInstance() : mlsId_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue mls_id = 8;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> 
        getMlsIdFieldBuilder() {
      if (mlsIdBuilder_ == null) {
        mlsIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getMlsId(),
                getParentForChildren(),
                isClean());
        // Plain slot emptied after seeding, so only mlsIdBuilder_ holds field 8.
        mlsId_ = null;
      }
      return mlsIdBuilder_;
    }

    /**
     * Field 9 slot pair holding a Timestamp, same two-slot rules as the StringValue fields.
     */
    private Timestamp lastUpdated_;
    private com.google.protobuf.SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder> lastUpdatedBuilder_;
    /**
     * <code>.google.protobuf.Timestamp last_updated = 9;</code>
     * @return Whether the lastUpdated field is set.
     */
    public boolean hasLastUpdated() {
      return lastUpdatedBuilder_ != null || lastUpdated_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp last_updated = 9;</code>
     * @return The lastUpdated.
     */
    public Timestamp getLastUpdated() {
      if (lastUpdatedBuilder_ == null) {
        return lastUpdated_ == null ? Timestamp.getDefaultInstance() : lastUpdated_;
      } else {
        return lastUpdatedBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Timestamp last_updated = 9;</code>
     */
    public Builder setLastUpdated(Timestamp value) {
      if (lastUpdatedBuilder_ == null) {
        if (value == null) {
          // Null is rejected on the plain path; clearLastUpdated is how to make field 9 absent.
          throw new NullPointerException();
        }
        lastUpdated_ = value;
        onChanged();
      } else {
        lastUpdatedBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp last_updated = 9;</code>
     */
    public Builder setLastUpdated(
        Timestamp.Builder builderForValue) {
      if (lastUpdatedBuilder_ == null) {
        lastUpdated_ = builderForValue.build();
        onChanged();
      } else {
        lastUpdatedBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp last_updated = 9;</code>
     */
    public Builder mergeLastUpdated(Timestamp value) {
      if (lastUpdatedBuilder_ == null) {
        if (lastUpdated_ != null) {
          // Example: existing seconds 100, nanos 5 merged with seconds 200, nanos 0 gives seconds
          // 200, nanos 5, because a merge copies only non-default components.
          lastUpdated_ =
            Timestamp.newBuilder(lastUpdated_).mergeFrom(value).buildPartial();
        } else {
          lastUpdated_ = value;
        }
        onChanged();
      } else {
        lastUpdatedBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp last_updated = 9;</code>
     */
    public Builder clearLastUpdated() {
      if (lastUpdatedBuilder_ == null) {
        lastUpdated_ = null;
        onChanged();
      } else {
        lastUpdated_ = null;
        lastUpdatedBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp last_updated = 9;</code>
     */
    public Timestamp.Builder getLastUpdatedBuilder() {

      onChanged();
      // The returned Timestamp.Builder edits field 9 in place; buildPartial picks the edits up.
      return getLastUpdatedFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Timestamp last_updated = 9;</code>
     */
    public TimestampOrBuilder getLastUpdatedOrBuilder() {
      if (lastUpdatedBuilder_ != null) {
        return lastUpdatedBuilder_.getMessageOrBuilder();
      } else {
        return lastUpdated_ == null ?
            Timestamp.getDefaultInstance() : lastUpdated_;
      }
    }
    /**
     * <code>.google.protobuf.Timestamp last_updated = 9;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder> 
        getLastUpdatedFieldBuilder() {
      if (lastUpdatedBuilder_ == null) {
        lastUpdatedBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                getLastUpdated(),
                getParentForChildren(),
                isClean());
        // Plain slot emptied after seeding, so only lastUpdatedBuilder_ holds field 9.
        lastUpdated_ = null;
      }
      return lastUpdatedBuilder_;
    }

    /**
     * Field 10 slot pair, same rules as field 1.
     */
    private StringValue desktopPhone_;
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> desktopPhoneBuilder_;
    /**
     * <code>.google.protobuf.StringValue desktop_phone = 10;</code>
     * @return Whether the desktopPhone field is set.
     */
    public boolean hasDesktopPhone() {
      return desktopPhoneBuilder_ != null || desktopPhone_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue desktop_phone = 10;</code>
     * @return The desktopPhone.
     */
    public StringValue getDesktopPhone() {
      if (desktopPhoneBuilder_ == null) {
        return desktopPhone_ == null ? StringValue.getDefaultInstance() : desktopPhone_;
      } else {
        return desktopPhoneBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue desktop_phone = 10;</code>
     */
    public Builder setDesktopPhone(StringValue value) {
      if (desktopPhoneBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Stored by reference without copying.
        desktopPhone_ = value;
        onChanged();
      } else {
        desktopPhoneBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue desktop_phone = 10;</code>
     */
    public Builder setDesktopPhone(
        StringValue.Builder builderForValue) {
      if (desktopPhoneBuilder_ == null) {
        desktopPhone_ = builderForValue.build();
        onChanged();
      } else {
        desktopPhoneBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue desktop_phone = 10;</code>
     */
    public Builder mergeDesktopPhone(StringValue value) {
      if (desktopPhoneBuilder_ == null) {
        if (desktopPhone_ != null) {
          // Copy-then-merge on the current value, so neither input object is changed.
          desktopPhone_ =
            StringValue.newBuilder(desktopPhone_).mergeFrom(value).buildPartial();
        } else {
          desktopPhone_ = value;
        }
        onChanged();
      } else {
        desktopPhoneBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue desktop_phone = 10;</code>
     */
    public Builder clearDesktopPhone() {
      if (desktopPhoneBuilder_ == null) {
        desktopPhone_ = null;
        onChanged();
      } else {
        desktopPhone_ = null;
        desktopPhoneBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue desktop_phone = 10;</code>
     */
    public StringValue.Builder getDesktopPhoneBuilder() {

      onChanged();
      // After this call hasDesktopPhone is true, even if the returned builder is never touched.
      return getDesktopPhoneFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue desktop_phone = 10;</code>
     */
    public StringValueOrBuilder getDesktopPhoneOrBuilder() {
      if (desktopPhoneBuilder_ != null) {
        return desktopPhoneBuilder_.getMessageOrBuilder();
      } else {
        return desktopPhone_ == null ?
            StringValue.getDefaultInstance() : desktopPhone_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue desktop_phone = 10;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> 
        getDesktopPhoneFieldBuilder() {
      if (desktopPhoneBuilder_ == null) {
        desktopPhoneBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getDesktopPhone(),
                getParentForChildren(),
                isClean());
        // Plain slot emptied after seeding, so only desktopPhoneBuilder_ holds field 10.
        desktopPhone_ = null;
      }
      return desktopPhoneBuilder_;
    }

    /**
     * Field 11 slot pair, same rules as field 1.
     */
    private StringValue mobileWebPhone_;
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> mobileWebPhoneBuilder_;
    /**
     * <code>.google.protobuf.StringValue mobile_web_phone = 11;</code>
     * @return Whether the mobileWebPhone field is set.
     */
    public boolean hasMobileWebPhone() {
      return mobileWebPhoneBuilder_ != null || mobileWebPhone_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue mobile_web_phone = 11;</code>
     * @return The mobileWebPhone.
     */
    public StringValue getMobileWebPhone() {
      if (mobileWebPhoneBuilder_ == null) {
        return mobileWebPhone_ == null ? StringValue.getDefaultInstance() : mobileWebPhone_;
      } else {
        return mobileWebPhoneBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue mobile_web_phone = 11;</code>
     */
    public Builder setMobileWebPhone(StringValue value) {
      if (mobileWebPhoneBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        mobileWebPhone_ = value;
        onChanged();
      } else {
        mobileWebPhoneBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue mobile_web_phone = 11;</code>
     */
    public Builder setMobileWebPhone(
        StringValue.Builder builderForValue) {
      if (mobileWebPhoneBuilder_ == null) {
        // Built right away; later edits to builderForValue do not reach this field.
        mobileWebPhone_ = builderForValue.build();
        onChanged();
      } else {
        mobileWebPhoneBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue mobile_web_phone = 11;</code>
     */
    public Builder mergeMobileWebPhone(StringValue value) {
      if (mobileWebPhoneBuilder_ == null) {
        if (mobileWebPhone_ != null) {
          // Copy-then-merge on the current value, so neither input object is changed.
          mobileWebPhone_ =
            StringValue.newBuilder(mobileWebPhone_).mergeFrom(value).buildPartial();
        } else {
          mobileWebPhone_ = value;
        }
        onChanged();
      } else {
        mobileWebPhoneBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue mobile_web_phone = 11;</code>
     */
    public Builder clearMobileWebPhone() {
      if (mobileWebPhoneBuilder_ == null) {
        mobileWebPhone_ = null;
        onChanged();
      } else {
        mobileWebPhone_ = null;
        mobileWebPhoneBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue mobile_web_phone = 11;</code>
     */
    public StringValue.Builder getMobileWebPhoneBuilder() {

      onChanged();
      // After this call the returned builder is the live source of field 11 until the field is
      // cleared.
      return getMobileWebPhoneFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue mobile_web_phone = 11;</code>
     */
    public StringValueOrBuilder getMobileWebPhoneOrBuilder() {
      if (mobileWebPhoneBuilder_ != null) {
        return mobileWebPhoneBuilder_.getMessageOrBuilder();
      } else {
        return mobileWebPhone_ == null ?
            StringValue.getDefaultInstance() : mobileWebPhone_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue mobile_web_phone = 11;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> 
        getMobileWebPhoneFieldBuilder() {
      if (mobileWebPhoneBuilder_ == null) {
        mobileWebPhoneBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getMobileWebPhone(),
                getParentForChildren(),
                isClean());
        // Plain slot emptied after seeding, so only mobileWebPhoneBuilder_ holds field 11.
        mobileWebPhone_ = null;
      }
      return mobileWebPhoneBuilder_;
    }

    /**
     * Field 12 slot pair, same rules as field 1.
     */
    private StringValue mobileAppPhone_;
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> mobileAppPhoneBuilder_;
    /**
     * <code>.google.protobuf.StringValue mobile_app_phone = 12;</code>
     * @return Whether the mobileAppPhone field is set.
     */
    public boolean hasMobileAppPhone() {
      return mobileAppPhoneBuilder_ != null || mobileAppPhone_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue mobile_app_phone = 12;</code>
     * @return The mobileAppPhone.
     */
    public StringValue getMobileAppPhone() {
      if (mobileAppPhoneBuilder_ == null) {
        return mobileAppPhone_ == null ? StringValue.getDefaultInstance() : mobileAppPhone_;
      } else {
        return mobileAppPhoneBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue mobile_app_phone = 12;</code>
     */
    public Builder setMobileAppPhone(StringValue value) {
      if (mobileAppPhoneBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Stored by reference without copying.
        mobileAppPhone_ = value;
        onChanged();
      } else {
        mobileAppPhoneBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue mobile_app_phone = 12;</code>
     */
    public Builder setMobileAppPhone(
        StringValue.Builder builderForValue) {
      if (mobileAppPhoneBuilder_ == null) {
        mobileAppPhone_ = builderForValue.build();
        onChanged();
      } else {
        mobileAppPhoneBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue mobile_app_phone = 12;</code>
     */
    public Builder mergeMobileAppPhone(StringValue value) {
      if (mobileAppPhoneBuilder_ == null) {
        if (mobileAppPhone_ != null) {
          // Copy-then-merge on the current value, so neither input object is changed.
          mobileAppPhone_ =
            StringValue.newBuilder(mobileAppPhone_).mergeFrom(value).buildPartial();
        } else {
          mobileAppPhone_ = value;
        }
        onChanged();
      } else {
        mobileAppPhoneBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue mobile_app_phone = 12;</code>
     */
    public Builder clearMobileAppPhone() {
      if (mobileAppPhoneBuilder_ == null) {
        mobileAppPhone_ = null;
        onChanged();
      } else {
        mobileAppPhone_ = null;
        // Dropping the field builder detaches any StringValue.Builder obtained from
        // getMobileAppPhoneBuilder.
        mobileAppPhoneBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue mobile_app_phone = 12;</code>
     */
    public StringValue.Builder getMobileAppPhoneBuilder() {

      onChanged();
      return getMobileAppPhoneFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue mobile_app_phone = 12;</code>
     */
    public StringValueOrBuilder getMobileAppPhoneOrBuilder() {
      if (mobileAppPhoneBuilder_ != null) {
        return mobileAppPhoneBuilder_.getMessageOrBuilder();
      } else {
        return mobileAppPhone_ == null ?
            StringValue.getDefaultInstance() : mobileAppPhone_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue mobile_app_phone = 12;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> 
        getMobileAppPhoneFieldBuilder() {
      if (mobileAppPhoneBuilder_ == null) {
        mobileAppPhoneBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getMobileAppPhone(),
                getParentForChildren(),
                isClean());
        // Plain slot emptied after seeding, so only mobileAppPhoneBuilder_ holds field 12.
        mobileAppPhone_ = null;
      }
      return mobileAppPhoneBuilder_;
    }

    /**
     * Field 13 slot pair, the second Timestamp, same two-slot rules.
     */
    private Timestamp lastChecked_;
    private com.google.protobuf.SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder> lastCheckedBuilder_;
    /**
     * <code>.google.protobuf.Timestamp last_checked = 13;</code>
     * @return Whether the lastChecked field is set.
     */
    public boolean hasLastChecked() {
      return lastCheckedBuilder_ != null || lastChecked_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp last_checked = 13;</code>
     * @return The lastChecked.
     */
    public Timestamp getLastChecked() {
      if (lastCheckedBuilder_ == null) {
        return lastChecked_ == null ? Timestamp.getDefaultInstance() : lastChecked_;
      } else {
        return lastCheckedBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Timestamp last_checked = 13;</code>
     */
    public Builder setLastChecked(Timestamp value) {
      if (lastCheckedBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        lastChecked_ = value;
        onChanged();
      } else {
        lastCheckedBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp last_checked = 13;</code>
     */
    public Builder setLastChecked(
        Timestamp.Builder builderForValue) {
      if (lastCheckedBuilder_ == null) {
        // Built right away; later edits to builderForValue do not reach last_checked.
        lastChecked_ = builderForValue.build();
        onChanged();
      } else {
        lastCheckedBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp last_checked = 13;</code>
     */
    public Builder mergeLastChecked(Timestamp value) {
      if (lastCheckedBuilder_ == null) {
        if (lastChecked_ != null) {
          // Merges component by component as for last_updated: non-zero seconds or nanos in value
          // replace the stored ones.
          lastChecked_ =
            Timestamp.newBuilder(lastChecked_).mergeFrom(value).buildPartial();
        } else {
          lastChecked_ = value;
        }
        onChanged();
      } else {
        lastCheckedBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp last_checked = 13;</code>
     */
    public Builder clearLastChecked() {
      if (lastCheckedBuilder_ == null) {
        lastChecked_ = null;
        onChanged();
      } else {
        lastChecked_ = null;
        lastCheckedBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp last_checked = 13;</code>
     */
    public Timestamp.Builder getLastCheckedBuilder() {

      onChanged();
      // After this call hasLastChecked is true, even if the returned builder is never touched.
      return getLastCheckedFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Timestamp last_checked = 13;</code>
     */
    public TimestampOrBuilder getLastCheckedOrBuilder() {
      if (lastCheckedBuilder_ != null) {
        return lastCheckedBuilder_.getMessageOrBuilder();
      } else {
        return lastChecked_ == null ?
            Timestamp.getDefaultInstance() : lastChecked_;
      }
    }
    /**
     * <code>.google.protobuf.Timestamp last_checked = 13;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder> 
        getLastCheckedFieldBuilder() {
      if (lastCheckedBuilder_ == null) {
        lastCheckedBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                getLastChecked(),
                getParentForChildren(),
                isClean());
        // Plain slot emptied after seeding, so only lastCheckedBuilder_ holds field 13.
        lastChecked_ = null;
      }
      return lastCheckedBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Replaces the builder's unknown fields as a whole; this override only narrows the return
      // type and is final.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Adds the given unknown fields to those already held rather than replacing them.
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * Shared empty instance with every field absent; newBuilder, toBuilder and Builder.mergeFrom
   * compare against it by identity.
   */
  private static final MlsData DEFAULT_INSTANCE;
  static {
    // Built once when the class loads, through the no-argument constructor, so all thirteen fields
    // are null.
    DEFAULT_INSTANCE = new MlsData();
  }

  public static MlsData getDefaultInstance() {
    // Every getter of an absent message-typed field in other code can compare against this same
    // object.
    return DEFAULT_INSTANCE;
  }

  /**
   * Parser shared by every parseFrom overload and by Builder.mergeFrom; it keeps no state of its
   * own between calls.
   */
  private static final com.google.protobuf.Parser<MlsData>
      PARSER = new com.google.protobuf.AbstractParser<MlsData>() {
    @Override
    public MlsData parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each call builds a new message straight from the stream; the initialization check, where
      // wanted, is left to the AbstractParser entry points.
      return new MlsData(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<MlsData> parser() {
    // Gives other code the same PARSER, for example to read this message when it appears nested in
    // another.
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<MlsData> getParserForType() {
    // Same parser as parser(), reached through an instance.
    return PARSER;
  }

  @Override
  public MlsData getDefaultInstanceForType() {
    // Same shared empty instance as getDefaultInstance(), reached through an instance.
    return DEFAULT_INSTANCE;
  }

}
