/*
 * Holds one immutable protocol buffers message with six fields: two optional string wrappers, two
 * optional nested messages, and two repeated nested-message lists. Bytes enter through the static
 * parse methods, which all go through PARSER into the private stream constructor; writeTo and
 * getSerializedSize turn a message back into bytes in field-number order and append any
 * unrecognized fields kept from parsing. Messages are made with the nested Builder, which holds
 * each singular field either as a plain value or as a lazily created field builder, and each list
 * either as a shared read-only list or as a private copy flagged in bitField0_. buildPartial
 * freezes those lists into a new message. Serialized size, hash code and the initialization check
 * are cached on the message because its fields do not change after construction.
 */
package redfin.search.protos;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

/**
 * Protobuf type {@code redfin.search.protos.AboutThisHome}
 */
public final class AboutThisHome extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:redfin.search.protos.AboutThisHome)
    AboutThisHomeOrBuilder {
private static final long serialVersionUID = 0L;
  // Use AboutThisHome.newBuilder() to construct.
  private AboutThisHome(GeneratedMessageV3.Builder<?> builder) {
    // Only buildPartial calls this. The superclass constructor takes the builder's unknown fields,
    // and buildPartial then assigns every declared field directly on the new instance.
    super(builder);
  }
  /**
   * Starts both lists as read-only empty lists, so getters, size calls and the serialization loops
   * do not meet null. Singular fields stay null, which the has methods read as unset.
   * DEFAULT_INSTANCE, newInstance and the stream constructor all start from this state.
   */
  private AboutThisHome() {
    leasingOfficeSchedules_ = java.util.Collections.emptyList();
    promotions_ = java.util.Collections.emptyList();
  }

  @java.lang.Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a fresh message with every field unset and empty lists. The parameter only matches
    // the superclass signature and is not read.
    return new AboutThisHome();
  }

  @java.lang.Override
  public final UnknownFieldSet
  getUnknownFields() {
    // Returns the fields with unrecognized tags that the stream constructor kept, so writeTo can
    // emit them again and a parse followed by a write does not drop data.
    return this.unknownFields;
  }
  private AboutThisHome(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Reads tag and value pairs until readTag returns 0, which marks the end of the input. Each
    // known tag is the field number shifted left by three, ORed with wire type 2 for
    // length-delimited data: field 1 gives 8 | 2 = 10, field 4 gives 32 | 2 = 34, and field 6
    // gives 48 | 2 = 50.
    this();
    // A null registry is rejected before any byte is read, so no partial message exists in that
    // case.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    // Local flags for the two lists. Bit 0x1 is set once the leasing list has been swapped for a
    // private ArrayList, and bit 0x2 does the same for promotions. The finally block reads these
    // bits to know which lists it has to wrap as read-only.
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Field 1. When the same embedded-message field appears more than once on the wire, the
          // later copy is merged into the earlier one rather than replacing it. So a first record
          // that sets the value and a second, empty record still leave the first value in place.
          case 10: {
            StringValue.Builder subBuilder = null;
            if (rentalId_ != null) {
              // Keeps the earlier value as a builder before readMessage overwrites the field,
              // because the merge needs both copies.
              subBuilder = rentalId_.toBuilder();
            }
            rentalId_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              // The newly read message is merged over the earlier one. buildPartial skips the
              // initialization check, which adds nothing here because the parse itself is partial.
              subBuilder.mergeFrom(rentalId_);
              rentalId_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 2 follows the same merge-on-repeat rule as field 1, so splitting the value
          // across two records on the wire gives the merged result.
          case 18: {
            StringValue.Builder subBuilder = null;
            if (description_ != null) {
              subBuilder = description_.toBuilder();
            }
            description_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(description_);
              description_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 3 is a nested message, merged the same way when repeated, so a sender may send
          // its parts in separate records.
          case 26: {
            ManagementCompany.Builder subBuilder = null;
            if (managementCompany_ != null) {
              subBuilder = managementCompany_.toBuilder();
            }
            managementCompany_ = input.readMessage(ManagementCompany.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(managementCompany_);
              managementCompany_ = subBuilder.buildPartial();
            }

            break;
          }
          case 34: {
            // Field 4 is repeated, so each tag-34 record adds exactly one element instead of
            // merging. Only the first record replaces the shared empty list with an ArrayList.
            // Three such records, even if other fields come between them, give a list of size 3 in
            // wire order.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              leasingOfficeSchedules_ = new java.util.ArrayList<LeasingOfficeSchedule>();
              mutable_bitField0_ |= 0x00000001;
            }
            leasingOfficeSchedules_.add(
                input.readMessage(LeasingOfficeSchedule.parser(), extensionRegistry));
            break;
          }
          case 42: {
            // Promotions follow the same append rule with bit 0x2. Each record becomes one element
            // and the order of records is kept.
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              promotions_ = new java.util.ArrayList<Promotion>();
              mutable_bitField0_ |= 0x00000002;
            }
            promotions_.add(
                input.readMessage(Promotion.parser(), extensionRegistry));
            break;
          }
          // Field 6 is singular, so a repeated record is merged into the earlier value just as
          // fields 1 through 3 are.
          case 50: {
            RentalTourProviderInfo.Builder subBuilder = null;
            if (rentalTourProviderInfo_ != null) {
              subBuilder = rentalTourProviderInfo_.toBuilder();
            }
            rentalTourProviderInfo_ = input.readMessage(RentalTourProviderInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(rentalTourProviderInfo_);
              rentalTourProviderInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // Any other tag, including a known field number sent with a different wire type, is
            // stored in unknownFields instead of failing. parseUnknownField returns false on an
            // end-group tag, and that ends the loop just as tag 0 does.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches this partly filled message to the exception. Builder.mergeFrom reads it back, so
      // fields decoded before the bad byte are not lost.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      // A missing-field error from a nested message is reported as the same invalid-protocol
      // exception type, with the partial message attached.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Plain I/O failures from the stream are wrapped so callers of parsePartialFrom only see
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even the partial message handed to an exception
      // holds read-only lists. Lists that were never touched are still the shared empty list and
      // need no wrapping.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        leasingOfficeSchedules_ = java.util.Collections.unmodifiableList(leasingOfficeSchedules_);
      }
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        promotions_ = java.util.Collections.unmodifiableList(promotions_);
      }
      // Fixes the unknown fields collected so far, in the same finally block, so the partial
      // message also carries them.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // Schema descriptor owned by the outer class. Reflection, the accessor table and hashCode read
    // it, and the same object is returned on every call.
    return AboutThisHomeOuterClass.internal_static_redfin_search_protos_AboutThisHome_descriptor;
  }

  @java.lang.Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective accessor table to this class and its Builder on first use; later calls
    // return the already bound table.
    return AboutThisHomeOuterClass.internal_static_redfin_search_protos_AboutThisHome_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            AboutThisHome.class, AboutThisHome.Builder.class);
  }

  /**
   * The field number constants match the wire tags in the parser by tag = number * 8 + 2; for
   * example 6 * 8 + 2 = 50. hashCode also mixes these numbers in.
   */
  public static final int RENTAL_ID_FIELD_NUMBER = 1;
  /**
   * Null means unset. Any message set here is immutable, so the message can hand it out without
   * copying.
   */
  private StringValue rentalId_;
  /**
   * <code>.google.protobuf.StringValue rental_id = 1;</code>
   * @return Whether the rentalId field is set.
   */
  @java.lang.Override
  public boolean hasRentalId() {
    // Wrapper messages carry presence, so this tells an absent value from one explicitly set to an
    // empty wrapper, which getRentalId alone cannot show.
    return rentalId_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue rental_id = 1;</code>
   * @return The rentalId.
   */
  @java.lang.Override
  public StringValue getRentalId() {
    // Returns the shared default instance instead of null when unset, so callers can chain getters
    // without null checks.
    return rentalId_ == null ? StringValue.getDefaultInstance() : rentalId_;
  }
  /**
   * <code>.google.protobuf.StringValue rental_id = 1;</code>
   */
  @java.lang.Override
  public StringValueOrBuilder getRentalIdOrBuilder() {
    // On a built message the read-only view is the message itself.
    return getRentalId();
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 2;
  private StringValue description_;
  /**
   * <code>.google.protobuf.StringValue description = 2;</code>
   * @return Whether the description field is set.
   */
  @java.lang.Override
  public boolean hasDescription() {
    // Presence is the only way to tell an unset description from one that is present but empty,
    // since the getter below returns a default in both cases.
    return description_ != null;
  }
  /**
   * <code>.google.protobuf.StringValue description = 2;</code>
   * @return The description.
   */
  @java.lang.Override
  public StringValue getDescription() {
    return description_ == null ? StringValue.getDefaultInstance() : description_;
  }
  /**
   * <code>.google.protobuf.StringValue description = 2;</code>
   */
  @java.lang.Override
  public StringValueOrBuilder getDescriptionOrBuilder() {
    return getDescription();
  }

  public static final int MANAGEMENTCOMPANY_FIELD_NUMBER = 3;
  private ManagementCompany managementCompany_;
  /**
   * <code>.redfin.search.protos.ManagementCompany managementCompany = 3;</code>
   * @return Whether the managementCompany field is set.
   */
  @java.lang.Override
  public boolean hasManagementCompany() {
    return managementCompany_ != null;
  }
  /**
   * <code>.redfin.search.protos.ManagementCompany managementCompany = 3;</code>
   * @return The managementCompany.
   */
  @java.lang.Override
  public ManagementCompany getManagementCompany() {
    // Unset gives ManagementCompany's default instance, whose fields all read as their defaults.
    return managementCompany_ == null ? ManagementCompany.getDefaultInstance() : managementCompany_;
  }
  /**
   * <code>.redfin.search.protos.ManagementCompany managementCompany = 3;</code>
   */
  @java.lang.Override
  public ManagementCompanyOrBuilder getManagementCompanyOrBuilder() {
    return getManagementCompany();
  }

  public static final int LEASINGOFFICESCHEDULES_FIELD_NUMBER = 4;
  /**
   * Not null in any instance: it is either a shared empty list or a read-only list fixed by
   * parsing or buildPartial.
   */
  private java.util.List<LeasingOfficeSchedule> leasingOfficeSchedules_;
  /**
   * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 4;</code>
   */
  @java.lang.Override
  public java.util.List<LeasingOfficeSchedule> getLeasingOfficeSchedulesList() {
    // Returns the stored list itself without copying. Its contents are those fixed when the
    // message was parsed or built.
    return leasingOfficeSchedules_;
  }
  /**
   * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 4;</code>
   */
  @java.lang.Override
  public java.util.List<? extends LeasingOfficeScheduleOrBuilder>
      getLeasingOfficeSchedulesOrBuilderList() {
    // The same list object as getLeasingOfficeSchedulesList, seen through the read-only interface
    // type.
    return leasingOfficeSchedules_;
  }
  /**
   * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 4;</code>
   */
  @java.lang.Override
  public int getLeasingOfficeSchedulesCount() {
    return leasingOfficeSchedules_.size();
  }
  /**
   * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 4;</code>
   */
  @java.lang.Override
  public LeasingOfficeSchedule getLeasingOfficeSchedules(int index) {
    // List.get throws IndexOutOfBoundsException for an index outside 0 to count minus 1. An empty
    // list therefore fails for every index.
    return leasingOfficeSchedules_.get(index);
  }
  /**
   * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 4;</code>
   */
  @java.lang.Override
  public LeasingOfficeScheduleOrBuilder getLeasingOfficeSchedulesOrBuilder(
      int index) {
    return leasingOfficeSchedules_.get(index);
  }

  public static final int PROMOTIONS_FIELD_NUMBER = 5;
  private java.util.List<Promotion> promotions_;
  /**
   * <code>repeated .redfin.search.protos.Promotion promotions = 5;</code>
   */
  @java.lang.Override
  public java.util.List<Promotion> getPromotionsList() {
    // Like the leasing list, returned as stored. Element order is the wire order from parsing or
    // the order kept by the builder.
    return promotions_;
  }
  /**
   * <code>repeated .redfin.search.protos.Promotion promotions = 5;</code>
   */
  @java.lang.Override
  public java.util.List<? extends PromotionOrBuilder>
      getPromotionsOrBuilderList() {
    return promotions_;
  }
  /**
   * <code>repeated .redfin.search.protos.Promotion promotions = 5;</code>
   */
  @java.lang.Override
  public int getPromotionsCount() {
    return promotions_.size();
  }
  /**
   * <code>repeated .redfin.search.protos.Promotion promotions = 5;</code>
   */
  @java.lang.Override
  public Promotion getPromotions(int index) {
    return promotions_.get(index);
  }
  /**
   * <code>repeated .redfin.search.protos.Promotion promotions = 5;</code>
   */
  @java.lang.Override
  public PromotionOrBuilder getPromotionsOrBuilder(
      int index) {
    return promotions_.get(index);
  }

  public static final int RENTAL_TOUR_PROVIDER_INFO_FIELD_NUMBER = 6;
  /**
   * Null means unset, and the getter below then substitutes the default instance.
   */
  private RentalTourProviderInfo rentalTourProviderInfo_;
  /**
   * <code>.redfin.search.protos.RentalTourProviderInfo rental_tour_provider_info = 6;</code>
   * @return Whether the rentalTourProviderInfo field is set.
   */
  @java.lang.Override
  public boolean hasRentalTourProviderInfo() {
    return rentalTourProviderInfo_ != null;
  }
  /**
   * <code>.redfin.search.protos.RentalTourProviderInfo rental_tour_provider_info = 6;</code>
   * @return The rentalTourProviderInfo.
   */
  @java.lang.Override
  public RentalTourProviderInfo getRentalTourProviderInfo() {
    return rentalTourProviderInfo_ == null ? RentalTourProviderInfo.getDefaultInstance() : rentalTourProviderInfo_;
  }
  /**
   * <code>.redfin.search.protos.RentalTourProviderInfo rental_tour_provider_info = 6;</code>
   */
  @java.lang.Override
  public RentalTourProviderInfoOrBuilder getRentalTourProviderInfoOrBuilder() {
    return getRentalTourProviderInfo();
  }

  /**
   * Cache for isInitialized: -1 means not yet checked, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // This message declares no required fields, so the first check stores 1 and every later call
    // returns true from the cache.
    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(CodedOutputStream output)
                      throws java.io.IOException {
    // Writes fields in ascending field-number order and skips unset singular fields. Each list
    // element is written as its own record with its own tag, so two promotions become two separate
    // field-5 records. This matches what the stream constructor expects.
    if (rentalId_ != null) {
      output.writeMessage(1, getRentalId());
    }
    if (description_ != null) {
      output.writeMessage(2, getDescription());
    }
    if (managementCompany_ != null) {
      output.writeMessage(3, getManagementCompany());
    }
    for (int i = 0; i < leasingOfficeSchedules_.size(); i++) {
      output.writeMessage(4, leasingOfficeSchedules_.get(i));
    }
    for (int i = 0; i < promotions_.size(); i++) {
      output.writeMessage(5, promotions_.get(i));
    }
    if (rentalTourProviderInfo_ != null) {
      output.writeMessage(6, getRentalTourProviderInfo());
    }
    // Unknown fields go last, so bytes this version could not interpret survive a parse and write
    // round trip.
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSize is -1 until first computed. The cached value stays valid because no field
    // changes after construction.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (rentalId_ != null) {
      // computeMessageSize counts the tag, the length prefix and the nested body. The total
      // therefore equals the number of bytes writeTo produces.
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getRentalId());
    }
    if (description_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getDescription());
    }
    if (managementCompany_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, getManagementCompany());
    }
    for (int i = 0; i < leasingOfficeSchedules_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, leasingOfficeSchedules_.get(i));
    }
    for (int i = 0; i < promotions_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, promotions_.get(i));
    }
    if (rentalTourProviderInfo_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, getRentalTourProviderInfo());
    }
    // Unknown fields add their own encoded size, since writeTo emits them too.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final Object obj) {
    // Compares field by field, singular fields by presence first and then by value.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof AboutThisHome)) {
      // Any object that is not an AboutThisHome is handed to the superclass comparison instead of
      // returning false at once.
      return super.equals(obj);
    }
    AboutThisHome other = (AboutThisHome) obj;

    // Presence is compared before values. A message with rental id unset and one with it set to
    // the empty wrapper are unequal, even though both getters return equal values.
    if (hasRentalId() != other.hasRentalId()) return false;
    if (hasRentalId()) {
      if (!getRentalId()
          .equals(other.getRentalId())) return false;
    }
    if (hasDescription() != other.hasDescription()) return false;
    if (hasDescription()) {
      if (!getDescription()
          .equals(other.getDescription())) return false;
    }
    if (hasManagementCompany() != other.hasManagementCompany()) return false;
    if (hasManagementCompany()) {
      if (!getManagementCompany()
          .equals(other.getManagementCompany())) return false;
    }
    // Lists are compared with List.equals, so they must have the same size and equal elements in
    // the same order. [a, b] and [b, a] differ.
    if (!getLeasingOfficeSchedulesList()
        .equals(other.getLeasingOfficeSchedulesList())) return false;
    if (!getPromotionsList()
        .equals(other.getPromotionsList())) return false;
    if (hasRentalTourProviderInfo() != other.hasRentalTourProviderInfo()) return false;
    if (hasRentalTourProviderInfo()) {
      if (!getRentalTourProviderInfo()
          .equals(other.getRentalTourProviderInfo())) return false;
    }
    // Unknown fields take part too, so two messages that differ only in unrecognized data are
    // unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // The cache value 0 means not yet computed. Caching holds because the fields are fixed once
    // the message exists.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts at 41 and mixes in the descriptor: 19 * 41 = 779, plus the descriptor hash. Each
    // present field then applies hash = 37 * hash + fieldNumber and hash = 53 * hash + valueHash.
    // With only promotions set, starting from h, that gives 53 * (37 * h + 5) plus the list hash,
    // and int overflow simply wraps.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasRentalId()) {
      // Mixing in the field number keeps equal values in different fields from giving the same
      // hash, for example the same wrapper used as rental id and as description.
      hash = (37 * hash) + RENTAL_ID_FIELD_NUMBER;
      hash = (53 * hash) + getRentalId().hashCode();
    }
    if (hasDescription()) {
      hash = (37 * hash) + DESCRIPTION_FIELD_NUMBER;
      hash = (53 * hash) + getDescription().hashCode();
    }
    if (hasManagementCompany()) {
      hash = (37 * hash) + MANAGEMENTCOMPANY_FIELD_NUMBER;
      hash = (53 * hash) + getManagementCompany().hashCode();
    }
    // Lists add to the hash only when non-empty. An absent list and an empty one are the same
    // state, and equals treats them the same way.
    if (getLeasingOfficeSchedulesCount() > 0) {
      hash = (37 * hash) + LEASINGOFFICESCHEDULES_FIELD_NUMBER;
      hash = (53 * hash) + getLeasingOfficeSchedulesList().hashCode();
    }
    if (getPromotionsCount() > 0) {
      hash = (37 * hash) + PROMOTIONS_FIELD_NUMBER;
      hash = (53 * hash) + getPromotionsList().hashCode();
    }
    if (hasRentalTourProviderInfo()) {
      hash = (37 * hash) + RENTAL_TOUR_PROVIDER_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getRentalTourProviderInfo().hashCode();
    }
    // Unknown fields go in last, matching equals, which also compares them.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static AboutThisHome parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every byte-source overload hands off to PARSER, which runs the stream constructor and then
    // checks initialization. That check always passes here, so failures come only from malformed
    // bytes.
    return PARSER.parseFrom(data);
  }
  public static AboutThisHome parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static AboutThisHome parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static AboutThisHome parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static AboutThisHome parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static AboutThisHome parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static AboutThisHome parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The stream variants declare IOException, so read failures from the underlying stream reach
    // the caller as I/O errors rather than only as protocol errors.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static AboutThisHome parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static AboutThisHome parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // Reads a varint length prefix and then exactly that many bytes. Several messages can then sit
    // back to back in one stream and be read one call at a time.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static AboutThisHome parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static AboutThisHome parseFrom(
      CodedInputStream input)
      throws java.io.IOException {
    // For a caller that already holds a CodedInputStream, for example while reading several values
    // from one buffer.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static AboutThisHome parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE's toBuilder takes the branch that returns a plain new Builder without
    // merging.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(AboutThisHome prototype) {
    // Merges the prototype into a fresh builder. Its lists are adopted by reference and copied
    // only when the builder first changes them.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // The default instance needs no merge. Any other message is merged in, so the builder starts
    // with its fields, lists and unknown fields.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // Used when this message is nested inside another builder. The parent passed in is told when
    // this builder changes.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code redfin.search.protos.AboutThisHome}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:redfin.search.protos.AboutThisHome)
      AboutThisHomeOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return AboutThisHomeOuterClass.internal_static_redfin_search_protos_AboutThisHome_descriptor;
    }

    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return AboutThisHomeOuterClass.internal_static_redfin_search_protos_AboutThisHome_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              AboutThisHome.class, AboutThisHome.Builder.class);
    }

    // Construct using redfin.search.protos.AboutThisHome.newBuilder()
    private Builder() {
      // Starts with every field unset and both lists as the shared empty list.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // The parent receives change notices from this builder through onChanged.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the library-wide alwaysUseFieldBuilders flag is on, both list field builders are
      // created at once. The singular field builders are still created only on demand.
      if (AboutThisHome.alwaysUseFieldBuilders) {
        getLeasingOfficeSchedulesFieldBuilder();
        getPromotionsFieldBuilder();
      }
    }
    @java.lang.Override
    public Builder clear() {
      // The superclass clear resets the unknown fields. Each declared field is then reset below.
      super.clear();
      // For singular fields both branches null the value. The builder branch also drops the field
      // builder, so any builder handed out earlier no longer feeds this one.
      if (rentalIdBuilder_ == null) {
        rentalId_ = null;
      } else {
        rentalId_ = null;
        rentalIdBuilder_ = null;
      }
      if (descriptionBuilder_ == null) {
        description_ = null;
      } else {
        description_ = null;
        descriptionBuilder_ = null;
      }
      if (managementCompanyBuilder_ == null) {
        managementCompany_ = null;
      } else {
        managementCompany_ = null;
        managementCompanyBuilder_ = null;
      }
      // With a list field builder present it is cleared in place and kept. Otherwise the shared
      // empty list comes back and the mutable bit is cleared, so the next add makes a fresh copy.
      if (leasingOfficeSchedulesBuilder_ == null) {
        leasingOfficeSchedules_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        leasingOfficeSchedulesBuilder_.clear();
      }
      if (promotionsBuilder_ == null) {
        promotions_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        promotionsBuilder_.clear();
      }
      if (rentalTourProviderInfoBuilder_ == null) {
        rentalTourProviderInfo_ = null;
      } else {
        rentalTourProviderInfo_ = null;
        rentalTourProviderInfoBuilder_ = null;
      }
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return AboutThisHomeOuterClass.internal_static_redfin_search_protos_AboutThisHome_descriptor;
    }

    @java.lang.Override
    public AboutThisHome getDefaultInstanceForType() {
      return AboutThisHome.getDefaultInstance();
    }

    @java.lang.Override
    public AboutThisHome build() {
      // buildPartial followed by the initialization check. The check cannot fail for this type
      // because no field is required.
      AboutThisHome result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public AboutThisHome buildPartial() {
      // Copies each field into a new message. A singular field in builder mode is built from its
      // field builder, otherwise the plain value is passed along as is.
      AboutThisHome result = new AboutThisHome(this);
      if (rentalIdBuilder_ == null) {
        result.rentalId_ = rentalId_;
      } else {
        result.rentalId_ = rentalIdBuilder_.build();
      }
      if (descriptionBuilder_ == null) {
        result.description_ = description_;
      } else {
        result.description_ = descriptionBuilder_.build();
      }
      if (managementCompanyBuilder_ == null) {
        result.managementCompany_ = managementCompany_;
      } else {
        result.managementCompany_ = managementCompanyBuilder_.build();
      }
      if (leasingOfficeSchedulesBuilder_ == null) {
        // A privately owned list is wrapped read-only and its bit cleared. Builder and message
        // then share that wrapper, and the builder's next change copies it through
        // ensureLeasingOfficeSchedulesIsMutable, leaving the built message unchanged.
        if (((bitField0_ & 0x00000001) != 0)) {
          leasingOfficeSchedules_ = java.util.Collections.unmodifiableList(leasingOfficeSchedules_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        // With the bit clear the list is already shared and read-only, such as the empty list or
        // one adopted from another message, so it is handed over unchanged.
        result.leasingOfficeSchedules_ = leasingOfficeSchedules_;
      } else {
        result.leasingOfficeSchedules_ = leasingOfficeSchedulesBuilder_.build();
      }
      if (promotionsBuilder_ == null) {
        // Promotions are frozen the same way, so repeated buildPartial calls without changes in
        // between share one list object.
        if (((bitField0_ & 0x00000002) != 0)) {
          promotions_ = java.util.Collections.unmodifiableList(promotions_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.promotions_ = promotions_;
      } else {
        result.promotions_ = promotionsBuilder_.build();
      }
      if (rentalTourProviderInfoBuilder_ == null) {
        result.rentalTourProviderInfo_ = rentalTourProviderInfo_;
      } else {
        result.rentalTourProviderInfo_ = rentalTourProviderInfoBuilder_.build();
      }
      // Lets the base builder record that a message was just built from its current state.
      onBuilt();
      return result;
    }

    @java.lang.Override
    public Builder clone() {
      return super.clone();
    }
    @java.lang.Override
    public Builder setField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      // This and the reflective overrides around it only narrow the return type to this Builder.
      // The work is done by the superclass, which reaches the fields through the accessor table.
      return super.setField(field, value);
    }
    @java.lang.Override
    public Builder clearField(
        com.google.protobuf.Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @java.lang.Override
    public Builder clearOneof(
        com.google.protobuf.Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @java.lang.Override
    public Builder setRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @java.lang.Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // A message of this same type takes the typed merge below. Any other message goes through
      // the superclass's reflective merge.
      if (other instanceof AboutThisHome) {
        return mergeFrom((AboutThisHome)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(AboutThisHome other) {
      // This is an identity check. A distinct but empty message skips the shortcut yet still
      // changes nothing.
      if (other == AboutThisHome.getDefaultInstance()) return this;
      // Singular fields are merged only when set in other, so a field left unset there does not
      // clear the value here.
      if (other.hasRentalId()) {
        mergeRentalId(other.getRentalId());
      }
      if (other.hasDescription()) {
        mergeDescription(other.getDescription());
      }
      if (other.hasManagementCompany()) {
        mergeManagementCompany(other.getManagementCompany());
      }
      // Lists are appended: ours [a, b] merged with other [c] gives [a, b, c]. When ours is empty,
      // other's read-only list is adopted by reference and the bit cleared, so a later edit here
      // copies it rather than touching other's list.
      if (leasingOfficeSchedulesBuilder_ == null) {
        if (!other.leasingOfficeSchedules_.isEmpty()) {
          if (leasingOfficeSchedules_.isEmpty()) {
            leasingOfficeSchedules_ = other.leasingOfficeSchedules_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureLeasingOfficeSchedulesIsMutable();
            leasingOfficeSchedules_.addAll(other.leasingOfficeSchedules_);
          }
          onChanged();
        }
      } else {
        if (!other.leasingOfficeSchedules_.isEmpty()) {
          // An empty field builder is disposed and other's list adopted directly, which avoids
          // wrapping each element. A field builder is made again right away only when
          // alwaysUseFieldBuilders is on.
          if (leasingOfficeSchedulesBuilder_.isEmpty()) {
            leasingOfficeSchedulesBuilder_.dispose();
            leasingOfficeSchedulesBuilder_ = null;
            leasingOfficeSchedules_ = other.leasingOfficeSchedules_;
            bitField0_ = (bitField0_ & ~0x00000001);
            leasingOfficeSchedulesBuilder_ = 
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getLeasingOfficeSchedulesFieldBuilder() : null;
          } else {
            // A non-empty field builder appends other's elements after the ones it already holds.
            leasingOfficeSchedulesBuilder_.addAllMessages(other.leasingOfficeSchedules_);
          }
        }
      }
      if (promotionsBuilder_ == null) {
        // The same append rule for promotions. Adopting by reference when ours is empty relies on
        // the clear bit, which forces a copy before any change.
        if (!other.promotions_.isEmpty()) {
          if (promotions_.isEmpty()) {
            promotions_ = other.promotions_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensurePromotionsIsMutable();
            promotions_.addAll(other.promotions_);
          }
          onChanged();
        }
      } else {
        if (!other.promotions_.isEmpty()) {
          if (promotionsBuilder_.isEmpty()) {
            promotionsBuilder_.dispose();
            promotionsBuilder_ = null;
            promotions_ = other.promotions_;
            bitField0_ = (bitField0_ & ~0x00000002);
            promotionsBuilder_ = 
              com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getPromotionsFieldBuilder() : null;
          } else {
            promotionsBuilder_.addAllMessages(other.promotions_);
          }
        }
      }
      if (other.hasRentalTourProviderInfo()) {
        mergeRentalTourProviderInfo(other.getRentalTourProviderInfo());
      }
      // Unknown fields are merged as well, so data this version cannot read is kept across a
      // merge.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      // No required fields exist, so a builder in any state can be built.
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      // Parses into a separate message and merges it in. If parsing fails, the partial message
      // from the exception is still merged in the finally block before the I/O error is thrown, so
      // the builder keeps every field read before the error.
      AboutThisHome parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (AboutThisHome) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying I/O failure when the protocol exception wraps
        // one, otherwise the exception itself.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 set means leasingOfficeSchedules_ is a private ArrayList this builder may change in
     * place. Bit 0x2 means the same for promotions_. A clear bit means the list may be shared and
     * must be copied before any change.
     */
    private int bitField0_;

    private StringValue rentalId_;
    /**
     * At most one of rentalId_ and rentalIdBuilder_ holds the value. Once the field builder
     * exists, rentalId_ stays null and the field builder is the only source.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> rentalIdBuilder_;
    /**
     * <code>.google.protobuf.StringValue rental_id = 1;</code>
     * @return Whether the rentalId field is set.
     */
    public boolean hasRentalId() {
      // True as soon as a field builder exists, so after getRentalIdBuilder the field counts as
      // set even if nothing was written into it.
      return rentalIdBuilder_ != null || rentalId_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue rental_id = 1;</code>
     * @return The rentalId.
     */
    public StringValue getRentalId() {
      // Unset gives the default instance. In builder mode it returns the field builder's current
      // message, which reflects edits made through getRentalIdBuilder.
      if (rentalIdBuilder_ == null) {
        return rentalId_ == null ? StringValue.getDefaultInstance() : rentalId_;
      } else {
        return rentalIdBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue rental_id = 1;</code>
     */
    public Builder setRentalId(StringValue value) {
      // The plain branch rejects null here. The builder branch hands the value to the field
      // builder, which replaces its message.
      if (rentalIdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        rentalId_ = value;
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
        // Calls build on the caller's builder, so only a snapshot is stored; later changes to
        // builderForValue are not seen here.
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
      if (rentalIdBuilder_ == null) {
        // An existing value is merged with the new one through a temporary builder, and the new
        // value's set fields win. With no existing value the argument is stored as is.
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
      // Both branches null the value. The builder branch also drops the field builder, so a
      // builder returned earlier by getRentalIdBuilder no longer affects this one.
      if (rentalIdBuilder_ == null) {
        rentalId_ = null;
        onChanged();
      } else {
        rentalId_ = null;
        rentalIdBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue rental_id = 1;</code>
     */
    public StringValue.Builder getRentalIdBuilder() {
      
      // Marks the builder changed up front, since the caller is expected to edit through the
      // returned builder. Those edits appear in getRentalId and in later buildPartial calls.
      onChanged();
      return getRentalIdFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue rental_id = 1;</code>
     */
    public StringValueOrBuilder getRentalIdOrBuilder() {
      // Gives a read view without forcing the switch to builder mode, unlike getRentalIdBuilder.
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
      // Created on first use and seeded with the current value, or the default instance when
      // unset. The parent link carries change notices, and isClean tells it whether this builder
      // has unsent changes. rentalId_ is then nulled so only one copy of the value exists.
      if (rentalIdBuilder_ == null) {
        rentalIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getRentalId(),
                getParentForChildren(),
                isClean());
        rentalId_ = null;
      }
      return rentalIdBuilder_;
    }

    private StringValue description_;
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> descriptionBuilder_;
    /**
     * <code>.google.protobuf.StringValue description = 2;</code>
     * @return Whether the description field is set.
     */
    public boolean hasDescription() {
      // Like hasRentalId, this also reports true once a description field builder exists.
      return descriptionBuilder_ != null || description_ != null;
    }
    /**
     * <code>.google.protobuf.StringValue description = 2;</code>
     * @return The description.
     */
    public StringValue getDescription() {
      if (descriptionBuilder_ == null) {
        return description_ == null ? StringValue.getDefaultInstance() : description_;
      } else {
        return descriptionBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.StringValue description = 2;</code>
     */
    public Builder setDescription(StringValue value) {
      if (descriptionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        description_ = value;
        onChanged();
      } else {
        descriptionBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue description = 2;</code>
     */
    public Builder setDescription(
        StringValue.Builder builderForValue) {
      if (descriptionBuilder_ == null) {
        description_ = builderForValue.build();
        onChanged();
      } else {
        descriptionBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue description = 2;</code>
     */
    public Builder mergeDescription(StringValue value) {
      if (descriptionBuilder_ == null) {
        if (description_ != null) {
          // Merging follows the usual wrapper rule: a value set in the argument replaces the
          // current one, while an unset one leaves it unchanged.
          description_ =
            StringValue.newBuilder(description_).mergeFrom(value).buildPartial();
        } else {
          description_ = value;
        }
        onChanged();
      } else {
        descriptionBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue description = 2;</code>
     */
    public Builder clearDescription() {
      if (descriptionBuilder_ == null) {
        description_ = null;
        onChanged();
      } else {
        description_ = null;
        descriptionBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.StringValue description = 2;</code>
     */
    public StringValue.Builder getDescriptionBuilder() {
      
      // After this call the description stays in builder mode until clearDescription or clear
      // drops the field builder.
      onChanged();
      return getDescriptionFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.StringValue description = 2;</code>
     */
    public StringValueOrBuilder getDescriptionOrBuilder() {
      if (descriptionBuilder_ != null) {
        return descriptionBuilder_.getMessageOrBuilder();
      } else {
        return description_ == null ?
            StringValue.getDefaultInstance() : description_;
      }
    }
    /**
     * <code>.google.protobuf.StringValue description = 2;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> 
        getDescriptionFieldBuilder() {
      // Seeded from getDescription, so an unset field starts as the default wrapper and reads as
      // set from then on.
      if (descriptionBuilder_ == null) {
        descriptionBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getDescription(),
                getParentForChildren(),
                isClean());
        description_ = null;
      }
      return descriptionBuilder_;
    }

    private ManagementCompany managementCompany_;
    private com.google.protobuf.SingleFieldBuilderV3<
        ManagementCompany, ManagementCompany.Builder, ManagementCompanyOrBuilder> managementCompanyBuilder_;
    /**
     * <code>.redfin.search.protos.ManagementCompany managementCompany = 3;</code>
     * @return Whether the managementCompany field is set.
     */
    public boolean hasManagementCompany() {
      return managementCompanyBuilder_ != null || managementCompany_ != null;
    }
    /**
     * <code>.redfin.search.protos.ManagementCompany managementCompany = 3;</code>
     * @return The managementCompany.
     */
    public ManagementCompany getManagementCompany() {
      if (managementCompanyBuilder_ == null) {
        // With no value and no field builder, the default instance stands in for the unset field.
        return managementCompany_ == null ? ManagementCompany.getDefaultInstance() : managementCompany_;
      } else {
        return managementCompanyBuilder_.getMessage();
      }
    }
    /**
     * <code>.redfin.search.protos.ManagementCompany managementCompany = 3;</code>
     */
    public Builder setManagementCompany(ManagementCompany value) {
      if (managementCompanyBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        managementCompany_ = value;
        onChanged();
      } else {
        managementCompanyBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.ManagementCompany managementCompany = 3;</code>
     */
    public Builder setManagementCompany(
        ManagementCompany.Builder builderForValue) {
      if (managementCompanyBuilder_ == null) {
        managementCompany_ = builderForValue.build();
        onChanged();
      } else {
        managementCompanyBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.ManagementCompany managementCompany = 3;</code>
     */
    public Builder mergeManagementCompany(ManagementCompany value) {
      if (managementCompanyBuilder_ == null) {
        if (managementCompany_ != null) {
          // The nested company is merged field by field, so a partial update sets only the parts
          // given in value and keeps the rest.
          managementCompany_ =
            ManagementCompany.newBuilder(managementCompany_).mergeFrom(value).buildPartial();
        } else {
          managementCompany_ = value;
        }
        onChanged();
      } else {
        managementCompanyBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.ManagementCompany managementCompany = 3;</code>
     */
    public Builder clearManagementCompany() {
      if (managementCompanyBuilder_ == null) {
        managementCompany_ = null;
        onChanged();
      } else {
        managementCompany_ = null;
        // Dropping the field builder cuts the link to any ManagementCompany.Builder handed out
        // earlier; its later edits do not come back here.
        managementCompanyBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.ManagementCompany managementCompany = 3;</code>
     */
    public ManagementCompany.Builder getManagementCompanyBuilder() {
      
      onChanged();
      return getManagementCompanyFieldBuilder().getBuilder();
    }
    /**
     * <code>.redfin.search.protos.ManagementCompany managementCompany = 3;</code>
     */
    public ManagementCompanyOrBuilder getManagementCompanyOrBuilder() {
      if (managementCompanyBuilder_ != null) {
        return managementCompanyBuilder_.getMessageOrBuilder();
      } else {
        return managementCompany_ == null ?
            ManagementCompany.getDefaultInstance() : managementCompany_;
      }
    }
    /**
     * <code>.redfin.search.protos.ManagementCompany managementCompany = 3;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        ManagementCompany, ManagementCompany.Builder, ManagementCompanyOrBuilder> 
        getManagementCompanyFieldBuilder() {
      if (managementCompanyBuilder_ == null) {
        // Once this runs, the accessors for field 3 take their field-builder branches until the
        // field is cleared.
        managementCompanyBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            ManagementCompany, ManagementCompany.Builder, ManagementCompanyOrBuilder>(
                getManagementCompany(),
                getParentForChildren(),
                isClean());
        managementCompany_ = null;
      }
      return managementCompanyBuilder_;
    }

    /**
     * Starts as the shared empty list with bit 0x1 clear, so the first change makes a private
     * copy.
     */
    private java.util.List<LeasingOfficeSchedule> leasingOfficeSchedules_ =
      java.util.Collections.emptyList();
    /**
     * Copies once and sets the bit. Later calls do nothing while the bit stays set. For example,
     * after buildPartial clears the bit on a two-item list, the next add copies both items into a
     * new list, so the built message still sees two.
     */
    private void ensureLeasingOfficeSchedulesIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        leasingOfficeSchedules_ = new java.util.ArrayList<LeasingOfficeSchedule>(leasingOfficeSchedules_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Null until a method needs per-element builders. After that it owns the list and
     * leasingOfficeSchedules_ is null.
     */
    private com.google.protobuf.RepeatedFieldBuilderV3<
        LeasingOfficeSchedule, LeasingOfficeSchedule.Builder, LeasingOfficeScheduleOrBuilder> leasingOfficeSchedulesBuilder_;

    /**
     * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 4;</code>
     */
    public java.util.List<LeasingOfficeSchedule> getLeasingOfficeSchedulesList() {
      if (leasingOfficeSchedulesBuilder_ == null) {
        // Returns a read-only view, not a copy, of the plain list.
        return java.util.Collections.unmodifiableList(leasingOfficeSchedules_);
      } else {
        return leasingOfficeSchedulesBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 4;</code>
     */
    public int getLeasingOfficeSchedulesCount() {
      if (leasingOfficeSchedulesBuilder_ == null) {
        return leasingOfficeSchedules_.size();
      } else {
        // In builder mode the field builder holds the elements, so it also supplies the count.
        return leasingOfficeSchedulesBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 4;</code>
     */
    public LeasingOfficeSchedule getLeasingOfficeSchedules(int index) {
      if (leasingOfficeSchedulesBuilder_ == null) {
        return leasingOfficeSchedules_.get(index);
      } else {
        return leasingOfficeSchedulesBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 4;</code>
     */
    public Builder setLeasingOfficeSchedules(
        int index, LeasingOfficeSchedule value) {
      if (leasingOfficeSchedulesBuilder_ == null) {
        // Rejects null before copying, so a failed call leaves the list unchanged. List.set
        // requires an index from 0 to count minus 1.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLeasingOfficeSchedulesIsMutable();
        leasingOfficeSchedules_.set(index, value);
        onChanged();
      } else {
        leasingOfficeSchedulesBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 4;</code>
     */
    public Builder setLeasingOfficeSchedules(
        int index, LeasingOfficeSchedule.Builder builderForValue) {
      if (leasingOfficeSchedulesBuilder_ == null) {
        ensureLeasingOfficeSchedulesIsMutable();
        leasingOfficeSchedules_.set(index, builderForValue.build());
        onChanged();
      } else {
        leasingOfficeSchedulesBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 4;</code>
     */
    public Builder addLeasingOfficeSchedules(LeasingOfficeSchedule value) {
      if (leasingOfficeSchedulesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLeasingOfficeSchedulesIsMutable();
        // Appends one element after copying a shared list if needed, and marks the builder
        // changed.
        leasingOfficeSchedules_.add(value);
        onChanged();
      } else {
        leasingOfficeSchedulesBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 4;</code>
     */
    public Builder addLeasingOfficeSchedules(
        int index, LeasingOfficeSchedule value) {
      if (leasingOfficeSchedulesBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureLeasingOfficeSchedulesIsMutable();
        // List.add at an index shifts later elements right; an index equal to the count appends.
        leasingOfficeSchedules_.add(index, value);
        onChanged();
      } else {
        leasingOfficeSchedulesBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 4;</code>
     */
    public Builder addLeasingOfficeSchedules(
        LeasingOfficeSchedule.Builder builderForValue) {
      if (leasingOfficeSchedulesBuilder_ == null) {
        ensureLeasingOfficeSchedulesIsMutable();
        leasingOfficeSchedules_.add(builderForValue.build());
        onChanged();
      } else {
        leasingOfficeSchedulesBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 4;</code>
     */
    public Builder addLeasingOfficeSchedules(
        int index, LeasingOfficeSchedule.Builder builderForValue) {
      if (leasingOfficeSchedulesBuilder_ == null) {
        ensureLeasingOfficeSchedulesIsMutable();
        leasingOfficeSchedules_.add(index, builderForValue.build());
        onChanged();
      } else {
        leasingOfficeSchedulesBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 4;</code>
     */
    public Builder addAllLeasingOfficeSchedules(
        Iterable<? extends LeasingOfficeSchedule> values) {
      if (leasingOfficeSchedulesBuilder_ == null) {
        ensureLeasingOfficeSchedulesIsMutable();
        // Adds the values in iteration order after making sure this builder owns a private list.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, leasingOfficeSchedules_);
        onChanged();
      } else {
        leasingOfficeSchedulesBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 4;</code>
     */
    public Builder clearLeasingOfficeSchedules() {
      if (leasingOfficeSchedulesBuilder_ == null) {
        // Reverts to the shared empty list and clears the bit instead of emptying the old list,
        // which may be shared with a built message.
        leasingOfficeSchedules_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        leasingOfficeSchedulesBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 4;</code>
     */
    public Builder removeLeasingOfficeSchedules(int index) {
      if (leasingOfficeSchedulesBuilder_ == null) {
        ensureLeasingOfficeSchedulesIsMutable();
        // Copies first if shared, so removing here does not change a message already built from
        // this builder. Later elements shift left by one.
        leasingOfficeSchedules_.remove(index);
        onChanged();
      } else {
        leasingOfficeSchedulesBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 4;</code>
     */
    public LeasingOfficeSchedule.Builder getLeasingOfficeSchedulesBuilder(
        int index) {
      // Switches the whole list to field-builder mode for the rest of this builder's life. The
      // returned element builder is live.
      return getLeasingOfficeSchedulesFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 4;</code>
     */
    public LeasingOfficeScheduleOrBuilder getLeasingOfficeSchedulesOrBuilder(
        int index) {
      if (leasingOfficeSchedulesBuilder_ == null) {
        return leasingOfficeSchedules_.get(index);  } else {
        return leasingOfficeSchedulesBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 4;</code>
     */
    public java.util.List<? extends LeasingOfficeScheduleOrBuilder>
         getLeasingOfficeSchedulesOrBuilderList() {
      if (leasingOfficeSchedulesBuilder_ != null) {
        return leasingOfficeSchedulesBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(leasingOfficeSchedules_);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 4;</code>
     */
    public LeasingOfficeSchedule.Builder addLeasingOfficeSchedulesBuilder() {
      // Appends a default element and returns its live builder. Edits to it show up as the last
      // element when built.
      return getLeasingOfficeSchedulesFieldBuilder().addBuilder(
          LeasingOfficeSchedule.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 4;</code>
     */
    public LeasingOfficeSchedule.Builder addLeasingOfficeSchedulesBuilder(
        int index) {
      return getLeasingOfficeSchedulesFieldBuilder().addBuilder(
          index, LeasingOfficeSchedule.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.LeasingOfficeSchedule leasingOfficeSchedules = 4;</code>
     */
    public java.util.List<LeasingOfficeSchedule.Builder>
         getLeasingOfficeSchedulesBuilderList() {
      return getLeasingOfficeSchedulesFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        LeasingOfficeSchedule, LeasingOfficeSchedule.Builder, LeasingOfficeScheduleOrBuilder> 
        getLeasingOfficeSchedulesFieldBuilder() {
      // Hands the current list to the field builder along with whether this builder owns it, so
      // the field builder knows whether it may change the list in place or must copy it first. The
      // plain list is then nulled and all list methods take their builder branches.
      if (leasingOfficeSchedulesBuilder_ == null) {
        leasingOfficeSchedulesBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            LeasingOfficeSchedule, LeasingOfficeSchedule.Builder, LeasingOfficeScheduleOrBuilder>(
                leasingOfficeSchedules_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        leasingOfficeSchedules_ = null;
      }
      return leasingOfficeSchedulesBuilder_;
    }

    /**
     * Starts shared and empty with bit 0x2 clear, just like the leasing list.
     */
    private java.util.List<Promotion> promotions_ =
      java.util.Collections.emptyList();
    private void ensurePromotionsIsMutable() {
      if (!((bitField0_ & 0x00000002) != 0)) {
        // One copy per ownership change. Each buildPartial clears the bit, so the first change
        // after a build copies again.
        promotions_ = new java.util.ArrayList<Promotion>(promotions_);
        bitField0_ |= 0x00000002;
       }
    }

    private com.google.protobuf.RepeatedFieldBuilderV3<
        Promotion, Promotion.Builder, PromotionOrBuilder> promotionsBuilder_;

    /**
     * <code>repeated .redfin.search.protos.Promotion promotions = 5;</code>
     */
    public java.util.List<Promotion> getPromotionsList() {
      if (promotionsBuilder_ == null) {
        // The view covers the current plain list. Once the list is copied for a change, earlier
        // views still show the old contents.
        return java.util.Collections.unmodifiableList(promotions_);
      } else {
        return promotionsBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.Promotion promotions = 5;</code>
     */
    public int getPromotionsCount() {
      if (promotionsBuilder_ == null) {
        return promotions_.size();
      } else {
        return promotionsBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.Promotion promotions = 5;</code>
     */
    public Promotion getPromotions(int index) {
      if (promotionsBuilder_ == null) {
        return promotions_.get(index);
      } else {
        return promotionsBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.Promotion promotions = 5;</code>
     */
    public Builder setPromotions(
        int index, Promotion value) {
      if (promotionsBuilder_ == null) {
        // Validates before copying, so a null argument leaves both the list and its ownership bit
        // as they were.
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePromotionsIsMutable();
        promotions_.set(index, value);
        onChanged();
      } else {
        promotionsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.Promotion promotions = 5;</code>
     */
    public Builder setPromotions(
        int index, Promotion.Builder builderForValue) {
      if (promotionsBuilder_ == null) {
        ensurePromotionsIsMutable();
        promotions_.set(index, builderForValue.build());
        onChanged();
      } else {
        promotionsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.Promotion promotions = 5;</code>
     */
    public Builder addPromotions(Promotion value) {
      if (promotionsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePromotionsIsMutable();
        // Appends, keeping insertion order, which is also the order writeTo emits.
        promotions_.add(value);
        onChanged();
      } else {
        promotionsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.Promotion promotions = 5;</code>
     */
    public Builder addPromotions(
        int index, Promotion value) {
      if (promotionsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensurePromotionsIsMutable();
        promotions_.add(index, value);
        onChanged();
      } else {
        promotionsBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.Promotion promotions = 5;</code>
     */
    public Builder addPromotions(
        Promotion.Builder builderForValue) {
      if (promotionsBuilder_ == null) {
        ensurePromotionsIsMutable();
        promotions_.add(builderForValue.build());
        onChanged();
      } else {
        promotionsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.Promotion promotions = 5;</code>
     */
    public Builder addPromotions(
        int index, Promotion.Builder builderForValue) {
      if (promotionsBuilder_ == null) {
        ensurePromotionsIsMutable();
        promotions_.add(index, builderForValue.build());
        onChanged();
      } else {
        promotionsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.Promotion promotions = 5;</code>
     */
    public Builder addAllPromotions(
        Iterable<? extends Promotion> values) {
      if (promotionsBuilder_ == null) {
        ensurePromotionsIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, promotions_);
        onChanged();
      } else {
        promotionsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.Promotion promotions = 5;</code>
     */
    public Builder clearPromotions() {
      if (promotionsBuilder_ == null) {
        // Clears bit 0x2 along with the reset, so a following add allocates a new list rather than
        // reusing one a built message may hold.
        promotions_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        promotionsBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.Promotion promotions = 5;</code>
     */
    public Builder removePromotions(int index) {
      if (promotionsBuilder_ == null) {
        ensurePromotionsIsMutable();
        promotions_.remove(index);
        onChanged();
      } else {
        promotionsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.Promotion promotions = 5;</code>
     */
    public Promotion.Builder getPromotionsBuilder(
        int index) {
      return getPromotionsFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .redfin.search.protos.Promotion promotions = 5;</code>
     */
    public PromotionOrBuilder getPromotionsOrBuilder(
        int index) {
      if (promotionsBuilder_ == null) {
        // Plain mode returns the stored element itself, which is immutable and doubles as its own
        // read view.
        return promotions_.get(index);  } else {
        return promotionsBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.Promotion promotions = 5;</code>
     */
    public java.util.List<? extends PromotionOrBuilder>
         getPromotionsOrBuilderList() {
      if (promotionsBuilder_ != null) {
        return promotionsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(promotions_);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.Promotion promotions = 5;</code>
     */
    public Promotion.Builder addPromotionsBuilder() {
      // Forces field-builder mode for promotions and appends a default element whose builder is
      // returned for editing.
      return getPromotionsFieldBuilder().addBuilder(
          Promotion.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.Promotion promotions = 5;</code>
     */
    public Promotion.Builder addPromotionsBuilder(
        int index) {
      return getPromotionsFieldBuilder().addBuilder(
          index, Promotion.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.Promotion promotions = 5;</code>
     */
    public java.util.List<Promotion.Builder>
         getPromotionsBuilderList() {
      return getPromotionsFieldBuilder().getBuilderList();
    }
    private com.google.protobuf.RepeatedFieldBuilderV3<
        Promotion, Promotion.Builder, PromotionOrBuilder> 
        getPromotionsFieldBuilder() {
      if (promotionsBuilder_ == null) {
        // The ownership flag tells the field builder whether promotions_ is a private copy or a
        // shared list it must not change.
        promotionsBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
            Promotion, Promotion.Builder, PromotionOrBuilder>(
                promotions_,
                ((bitField0_ & 0x00000002) != 0),
                getParentForChildren(),
                isClean());
        promotions_ = null;
      }
      return promotionsBuilder_;
    }

    private RentalTourProviderInfo rentalTourProviderInfo_;
    private com.google.protobuf.SingleFieldBuilderV3<
        RentalTourProviderInfo, RentalTourProviderInfo.Builder, RentalTourProviderInfoOrBuilder> rentalTourProviderInfoBuilder_;
    /**
     * <code>.redfin.search.protos.RentalTourProviderInfo rental_tour_provider_info = 6;</code>
     * @return Whether the rentalTourProviderInfo field is set.
     */
    public boolean hasRentalTourProviderInfo() {
      return rentalTourProviderInfoBuilder_ != null || rentalTourProviderInfo_ != null;
    }
    /**
     * <code>.redfin.search.protos.RentalTourProviderInfo rental_tour_provider_info = 6;</code>
     * @return The rentalTourProviderInfo.
     */
    public RentalTourProviderInfo getRentalTourProviderInfo() {
      if (rentalTourProviderInfoBuilder_ == null) {
        // Unset reads as the default instance, so callers check hasRentalTourProviderInfo to tell
        // absence apart.
        return rentalTourProviderInfo_ == null ? RentalTourProviderInfo.getDefaultInstance() : rentalTourProviderInfo_;
      } else {
        return rentalTourProviderInfoBuilder_.getMessage();
      }
    }
    /**
     * <code>.redfin.search.protos.RentalTourProviderInfo rental_tour_provider_info = 6;</code>
     */
    public Builder setRentalTourProviderInfo(RentalTourProviderInfo value) {
      if (rentalTourProviderInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        rentalTourProviderInfo_ = value;
        onChanged();
      } else {
        rentalTourProviderInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.RentalTourProviderInfo rental_tour_provider_info = 6;</code>
     */
    public Builder setRentalTourProviderInfo(
        RentalTourProviderInfo.Builder builderForValue) {
      if (rentalTourProviderInfoBuilder_ == null) {
        rentalTourProviderInfo_ = builderForValue.build();
        onChanged();
      } else {
        rentalTourProviderInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.RentalTourProviderInfo rental_tour_provider_info = 6;</code>
     */
    public Builder mergeRentalTourProviderInfo(RentalTourProviderInfo value) {
      if (rentalTourProviderInfoBuilder_ == null) {
        if (rentalTourProviderInfo_ != null) {
          // Merged field by field with any existing value, as in the wire parser's handling of a
          // repeated field-6 record.
          rentalTourProviderInfo_ =
            RentalTourProviderInfo.newBuilder(rentalTourProviderInfo_).mergeFrom(value).buildPartial();
        } else {
          rentalTourProviderInfo_ = value;
        }
        onChanged();
      } else {
        rentalTourProviderInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.RentalTourProviderInfo rental_tour_provider_info = 6;</code>
     */
    public Builder clearRentalTourProviderInfo() {
      if (rentalTourProviderInfoBuilder_ == null) {
        rentalTourProviderInfo_ = null;
        onChanged();
      } else {
        rentalTourProviderInfo_ = null;
        rentalTourProviderInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.RentalTourProviderInfo rental_tour_provider_info = 6;</code>
     */
    public RentalTourProviderInfo.Builder getRentalTourProviderInfoBuilder() {
      
      onChanged();
      // Marks the builder changed and puts field 6 in builder mode. Edits through the returned
      // builder flow into later builds.
      return getRentalTourProviderInfoFieldBuilder().getBuilder();
    }
    /**
     * <code>.redfin.search.protos.RentalTourProviderInfo rental_tour_provider_info = 6;</code>
     */
    public RentalTourProviderInfoOrBuilder getRentalTourProviderInfoOrBuilder() {
      if (rentalTourProviderInfoBuilder_ != null) {
        return rentalTourProviderInfoBuilder_.getMessageOrBuilder();
      } else {
        return rentalTourProviderInfo_ == null ?
            RentalTourProviderInfo.getDefaultInstance() : rentalTourProviderInfo_;
      }
    }
    /**
     * <code>.redfin.search.protos.RentalTourProviderInfo rental_tour_provider_info = 6;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        RentalTourProviderInfo, RentalTourProviderInfo.Builder, RentalTourProviderInfoOrBuilder> 
        getRentalTourProviderInfoFieldBuilder() {
      if (rentalTourProviderInfoBuilder_ == null) {
        // Seeds the field builder from the current value and then nulls the plain field, so only
        // one of the two holds field 6.
        rentalTourProviderInfoBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            RentalTourProviderInfo, RentalTourProviderInfo.Builder, RentalTourProviderInfoOrBuilder>(
                getRentalTourProviderInfo(),
                getParentForChildren(),
                isClean());
        rentalTourProviderInfo_ = null;
      }
      return rentalTourProviderInfoBuilder_;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces all unknown fields at once, unlike mergeUnknownFields below, which combines them.
      return super.setUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:redfin.search.protos.AboutThisHome)
  }

  // @@protoc_insertion_point(class_scope:redfin.search.protos.AboutThisHome)
  private static final AboutThisHome DEFAULT_INSTANCE;
  static {
    // Built once when the class loads, with all fields unset and empty lists. getDefaultInstance,
    // newBuilder and the identity check in mergeFrom all use this one object.
    DEFAULT_INSTANCE = new AboutThisHome();
  }

  public static AboutThisHome getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<AboutThisHome>
      PARSER = new com.google.protobuf.AbstractParser<AboutThisHome>() {
    @java.lang.Override
    public AboutThisHome parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new AboutThisHome(input, extensionRegistry);
    }
  };

  public static Parser<AboutThisHome> parser() {
    // The same PARSER object that every static parseFrom overload uses.
    return PARSER;
  }

  @java.lang.Override
  public Parser<AboutThisHome> getParserForType() {
    // Lets code that only holds a message instance reach the parser for this type.
    return PARSER;
  }

  @java.lang.Override
  public AboutThisHome getDefaultInstanceForType() {
    // The instance form of getDefaultInstance, returning the same shared object.
    return DEFAULT_INSTANCE;
  }

}
