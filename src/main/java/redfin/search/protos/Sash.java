package redfin.search.protos;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 * Contains information for a listing sash/badge.
 * </pre>
 *
 * Protobuf type {@code redfin.search.protos.Sash}
 */
public final  class Sash extends
    GeneratedMessageV3 implements
    SashOrBuilder {
private static final long serialVersionUID = 0L;
  // Use Sash.newBuilder() to construct.
  private Sash(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * String fields start as "" so their getters never return null. The booleans, numbers and field
   * 8 keep Java defaults, and a null field 8 means "not set".
   */
  private Sash() {
    openHouseText_ = "";
    lastSaleDate_ = "";
    sashTypeName_ = "";
    sashTypeColor_ = "";
  }

  @Override
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new Sash();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return unknownFields;
  }
  private Sash(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first so that string fields absent from the input read as ""
    // rather than null.
    this();
    // A null registry is rejected before any bytes are consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag packs the field number and wire type as (number << 3) | type. For example, 18
        // is field 2 with type 2 (length-delimited, 16 + 2), 66 is field 8 with type 2 (64 + 2),
        // and 72 is field 9 with type 0 (varint, 72 + 0).
        int tag = input.readTag();
        switch (tag) {
          // readTag returns 0 only at the end of the input, so this is the normal way out of the
          // loop.
          case 0:
            done = true;
            break;
          case 8: {

            isRedfin_ = input.readBool();
            break;
          }
          case 18: {
            // Invalid UTF-8 makes this throw InvalidProtocolBufferException, so every string field
            // built by parsing decodes cleanly later.
            String s = input.readStringRequireUtf8();

            openHouseText_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            lastSaleDate_ = s;
            break;
          }
          case 32: {

            // uint32 is held in a Java int, so values above 2147483647 read as negative numbers.
            // For example, 4294967295 reads back as -1.
            sashTypeId_ = input.readUInt32();
            break;
          }
          case 42: {
            String s = input.readStringRequireUtf8();

            sashTypeName_ = s;
            break;
          }
          case 50: {
            String s = input.readStringRequireUtf8();

            sashTypeColor_ = s;
            break;
          }
          case 56: {

            // uint64 is held in a Java long, so values at or above 2^63 read as negative numbers.
            timeOnRedfin_ = input.readUInt64();
            break;
          }
          case 66: {
            // If field 8 occurs more than once in the input, the later copy is merged into the
            // earlier one instead of replacing it. Merging "a" then "b" gives "b", but a later
            // empty value keeps "a".
            StringValue.Builder subBuilder = null;
            if (directAccessDisplayText_ != null) {
              subBuilder = directAccessDisplayText_.toBuilder();
            }
            directAccessDisplayText_ = input.readMessage(StringValue.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(directAccessDisplayText_);
              directAccessDisplayText_ = subBuilder.buildPartial();
            }

            break;
          }
          case 72: {

            rESERVEDIsActiveKeyListing_ = input.readBool();
            break;
          }
          default: {
            // Fields with unrecognised tags are kept in unknownFields and written back out by
            // writeTo. A false return means an end-group tag was read, which ends this message.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception. Builder.mergeFrom uses it to keep
      // the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // This runs even when parsing fails, so the unfinished message attached to the exception
      // still has a built unknown-field set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return HomeExtras.internal_static_redfin_search_protos_Sash_descriptor;
  }

  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return HomeExtras.internal_static_redfin_search_protos_Sash_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            Sash.class, Builder.class);
  }

  /**
   * Field numbers are the identifiers used on the wire. Changing one makes previously encoded data
   * decode into a different field.
   */
  public static final int IS_REDFIN_FIELD_NUMBER = 1;
  private boolean isRedfin_;
  /**
   * <pre>
   * Whether this is a Redfin listing.
   * </pre>
   *
   * <code>bool is_redfin = 1;</code>
   * @return The isRedfin.
   */
  @Override
  public boolean getIsRedfin() {
    return isRedfin_;
  }

  public static final int OPEN_HOUSE_TEXT_FIELD_NUMBER = 2;
  /**
   * Holds either a String or its UTF-8 ByteString. Each getter stores the form it just produced,
   * so repeated calls for the same form skip the conversion. volatile lets other threads see the
   * stored object; both forms carry the same text.
   */
  private volatile Object openHouseText_;
  /**
   * <pre>
   * The open house text
   * </pre>
   *
   * <code>string open_house_text = 2;</code>
   * @return The openHouseText.
   */
  @Override
  public String getOpenHouseText() {
    Object ref = openHouseText_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      // The bytes were already checked for UTF-8, either while parsing or by
      // setOpenHouseTextBytes, so this decoding cannot lose characters.
      String s = bs.toStringUtf8();
      openHouseText_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * The open house text
   * </pre>
   *
   * <code>string open_house_text = 2;</code>
   * @return The bytes for openHouseText.
   */
  @Override
  public ByteString
      getOpenHouseTextBytes() {
    Object ref = openHouseText_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      openHouseText_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int LAST_SALE_DATE_FIELD_NUMBER = 3;
  private volatile Object lastSaleDate_;
  /**
   * <pre>
   * The last date that a home was sold
   * </pre>
   *
   * <code>string last_sale_date = 3;</code>
   * @return The lastSaleDate.
   */
  @Override
  public String getLastSaleDate() {
    Object ref = lastSaleDate_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      lastSaleDate_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * The last date that a home was sold
   * </pre>
   *
   * <code>string last_sale_date = 3;</code>
   * @return The bytes for lastSaleDate.
   */
  @Override
  public ByteString
      getLastSaleDateBytes() {
    Object ref = lastSaleDate_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      lastSaleDate_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SASH_TYPE_ID_FIELD_NUMBER = 4;
  private int sashTypeId_;
  /**
   * <pre>
   * The sash type identifier
   * </pre>
   *
   * <code>uint32 sash_type_id = 4;</code>
   * @return The sashTypeId.
   */
  @Override
  public int getSashTypeId() {
    return sashTypeId_;
  }

  public static final int SASH_TYPE_NAME_FIELD_NUMBER = 5;
  private volatile Object sashTypeName_;
  /**
   * <pre>
   * The sash type name
   * </pre>
   *
   * <code>string sash_type_name = 5;</code>
   * @return The sashTypeName.
   */
  @Override
  public String getSashTypeName() {
    Object ref = sashTypeName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      sashTypeName_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * The sash type name
   * </pre>
   *
   * <code>string sash_type_name = 5;</code>
   * @return The bytes for sashTypeName.
   */
  @Override
  public ByteString
      getSashTypeNameBytes() {
    Object ref = sashTypeName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      sashTypeName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int SASH_TYPE_COLOR_FIELD_NUMBER = 6;
  private volatile Object sashTypeColor_;
  /**
   * <pre>
   * The sash type associated color
   * </pre>
   *
   * <code>string sash_type_color = 6;</code>
   * @return The sashTypeColor.
   */
  @Override
  public String getSashTypeColor() {
    Object ref = sashTypeColor_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      sashTypeColor_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * The sash type associated color
   * </pre>
   *
   * <code>string sash_type_color = 6;</code>
   * @return The bytes for sashTypeColor.
   */
  @Override
  public ByteString
      getSashTypeColorBytes() {
    Object ref = sashTypeColor_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      sashTypeColor_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int TIME_ON_REDFIN_FIELD_NUMBER = 7;
  private long timeOnRedfin_;
  /**
   * <pre>
   * Time on Redfin
   * </pre>
   *
   * <code>uint64 time_on_redfin = 7;</code>
   * @return The timeOnRedfin.
   */
  @Override
  public long getTimeOnRedfin() {
    return timeOnRedfin_;
  }

  public static final int DIRECT_ACCESS_DISPLAY_TEXT_FIELD_NUMBER = 8;
  /**
   * Unlike the scalar fields, presence is tracked here: null means unset, and an explicitly set
   * empty StringValue is distinct from that.
   */
  private StringValue directAccessDisplayText_;
  /**
   * <pre>
   * Optional direct access display text
   * </pre>
   *
   * <code>.google.protobuf.StringValue direct_access_display_text = 8;</code>
   * @return Whether the directAccessDisplayText field is set.
   */
  @Override
  public boolean hasDirectAccessDisplayText() {
    return directAccessDisplayText_ != null;
  }
  /**
   * <pre>
   * Optional direct access display text
   * </pre>
   *
   * <code>.google.protobuf.StringValue direct_access_display_text = 8;</code>
   * @return The directAccessDisplayText.
   */
  @Override
  public StringValue getDirectAccessDisplayText() {
    // Never returns null. When the field is unset, the shared empty StringValue is returned, so
    // use hasDirectAccessDisplayText to tell the cases apart.
    return directAccessDisplayText_ == null ? StringValue.getDefaultInstance() : directAccessDisplayText_;
  }
  /**
   * <pre>
   * Optional direct access display text
   * </pre>
   *
   * <code>.google.protobuf.StringValue direct_access_display_text = 8;</code>
   */
  @Override
  public StringValueOrBuilder getDirectAccessDisplayTextOrBuilder() {
    return getDirectAccessDisplayText();
  }

  /**
   * Despite its name, field 9 is still parsed, written, compared and hashed like any other field.
   */
  public static final int RESERVED_IS_ACTIVE_KEY_LISTING_FIELD_NUMBER = 9;
  private boolean rESERVEDIsActiveKeyListing_;
  /**
   * <pre>
   * Reserved field
   * </pre>
   *
   * <code>bool RESERVED_is_active_key_listing = 9;</code>
   * @return The rESERVEDIsActiveKeyListing.
   */
  @Override
  public boolean getRESERVEDIsActiveKeyListing() {
    return rESERVEDIsActiveKeyListing_;
  }

  /**
   * Tri-state cache: -1 not yet checked, 0 false, 1 true. This type has no required fields, so the
   * check always ends at 1.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fields holding their default value (false, 0, "") are not written. On the wire, a default
    // value therefore cannot be told apart from an absent field. Fields are written in ascending
    // field-number order.
    if (isRedfin_ != false) {
      output.writeBool(1, isRedfin_);
    }
    if (!GeneratedMessageV3.isStringEmpty(openHouseText_)) {
      GeneratedMessageV3.writeString(output, 2, openHouseText_);
    }
    if (!GeneratedMessageV3.isStringEmpty(lastSaleDate_)) {
      GeneratedMessageV3.writeString(output, 3, lastSaleDate_);
    }
    if (sashTypeId_ != 0) {
      output.writeUInt32(4, sashTypeId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(sashTypeName_)) {
      GeneratedMessageV3.writeString(output, 5, sashTypeName_);
    }
    if (!GeneratedMessageV3.isStringEmpty(sashTypeColor_)) {
      GeneratedMessageV3.writeString(output, 6, sashTypeColor_);
    }
    if (timeOnRedfin_ != 0L) {
      output.writeUInt64(7, timeOnRedfin_);
    }
    // Field 8 is written whenever it is set, even when its inner string is empty, which keeps its
    // presence across a round trip.
    if (directAccessDisplayText_ != null) {
      output.writeMessage(8, getDirectAccessDisplayText());
    }
    if (rESERVEDIsActiveKeyListing_ != false) {
      output.writeBool(9, rESERVEDIsActiveKeyListing_);
    }
    // Unknown fields are written last, so data from unrecognised fields survives parse-then-write.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. The cached size stays valid because the message does not change
    // after it is built. The conditions below must match writeTo exactly.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (isRedfin_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(1, isRedfin_);
    }
    if (!GeneratedMessageV3.isStringEmpty(openHouseText_)) {
      size += GeneratedMessageV3.computeStringSize(2, openHouseText_);
    }
    if (!GeneratedMessageV3.isStringEmpty(lastSaleDate_)) {
      size += GeneratedMessageV3.computeStringSize(3, lastSaleDate_);
    }
    if (sashTypeId_ != 0) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(4, sashTypeId_);
    }
    if (!GeneratedMessageV3.isStringEmpty(sashTypeName_)) {
      size += GeneratedMessageV3.computeStringSize(5, sashTypeName_);
    }
    if (!GeneratedMessageV3.isStringEmpty(sashTypeColor_)) {
      size += GeneratedMessageV3.computeStringSize(6, sashTypeColor_);
    }
    if (timeOnRedfin_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeUInt64Size(7, timeOnRedfin_);
    }
    if (directAccessDisplayText_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(8, getDirectAccessDisplayText());
    }
    if (rESERVEDIsActiveKeyListing_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(9, rESERVEDIsActiveKeyListing_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof Sash)) {
      // Non-Sash objects fall through to the superclass comparison instead of returning false
      // directly.
      return super.equals(obj);
    }
    Sash other = (Sash) obj;

    // Compares through the getters, so a String in one message and a ByteString in the other
    // compare by text.
    if (getIsRedfin()
        != other.getIsRedfin()) return false;
    if (!getOpenHouseText()
        .equals(other.getOpenHouseText())) return false;
    if (!getLastSaleDate()
        .equals(other.getLastSaleDate())) return false;
    if (getSashTypeId()
        != other.getSashTypeId()) return false;
    if (!getSashTypeName()
        .equals(other.getSashTypeName())) return false;
    if (!getSashTypeColor()
        .equals(other.getSashTypeColor())) return false;
    if (getTimeOnRedfin()
        != other.getTimeOnRedfin()) return false;
    // Presence of field 8 is compared first: unset and set-to-empty are unequal.
    if (hasDirectAccessDisplayText() != other.hasDirectAccessDisplayText()) return false;
    if (hasDirectAccessDisplayText()) {
      if (!getDirectAccessDisplayText()
          .equals(other.getDirectAccessDisplayText())) return false;
    }
    if (getRESERVEDIsActiveKeyListing()
        != other.getRESERVEDIsActiveKeyListing()) return false;
    // Unknown fields count toward equality. Two messages with equal known fields but different
    // unrecognised data are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means "not computed". A hash that happens to be 0 is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field mixes in its number and then its value, matching the fields equals compares.
    // Field 8 contributes only when set, in line with its presence check in equals.
    int hash = 779;
    hash = (37 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + IS_REDFIN_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getIsRedfin());
    hash = (37 * hash) + OPEN_HOUSE_TEXT_FIELD_NUMBER;
    hash = (53 * hash) + getOpenHouseText().hashCode();
    hash = (37 * hash) + LAST_SALE_DATE_FIELD_NUMBER;
    hash = (53 * hash) + getLastSaleDate().hashCode();
    hash = (37 * hash) + SASH_TYPE_ID_FIELD_NUMBER;
    hash = (53 * hash) + getSashTypeId();
    hash = (37 * hash) + SASH_TYPE_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getSashTypeName().hashCode();
    hash = (37 * hash) + SASH_TYPE_COLOR_FIELD_NUMBER;
    hash = (53 * hash) + getSashTypeColor().hashCode();
    hash = (37 * hash) + TIME_ON_REDFIN_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getTimeOnRedfin());
    if (hasDirectAccessDisplayText()) {
      hash = (37 * hash) + DIRECT_ACCESS_DISPLAY_TEXT_FIELD_NUMBER;
      hash = (53 * hash) + getDirectAccessDisplayText().hashCode();
    }
    hash = (37 * hash) + RESERVED_IS_ACTIVE_KEY_LISTING_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getRESERVEDIsActiveKeyListing());
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static Sash parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // All parseFrom overloads delegate to PARSER, which runs the parsing constructor and then
    // checks initialization.
    return PARSER.parseFrom(data);
  }
  public static Sash parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Sash parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Sash parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Sash parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static Sash parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static Sash parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Sash parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then that many bytes. This allows several messages to be read
   * one after another from a single stream.
   */
  public static Sash parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static Sash parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static Sash parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static Sash parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder() always yields a fresh, empty builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Sash prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the default instance would change nothing, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code redfin.search.protos.Sash}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      SashOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return HomeExtras.internal_static_redfin_search_protos_Sash_descriptor;
    }

    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return HomeExtras.internal_static_redfin_search_protos_Sash_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Sash.class, Builder.class);
    }

    // Construct using redfin.search.protos.Sash.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      isRedfin_ = false;

      openHouseText_ = "";

      lastSaleDate_ = "";

      sashTypeId_ = 0;

      sashTypeName_ = "";

      sashTypeColor_ = "";

      timeOnRedfin_ = 0L;

      // Both branches drop the value. Where a nested builder exists it is discarded too, so a
      // builder handed out earlier by getDirectAccessDisplayTextBuilder no longer affects this
      // one.
      if (directAccessDisplayTextBuilder_ == null) {
        directAccessDisplayText_ = null;
      } else {
        directAccessDisplayText_ = null;
        directAccessDisplayTextBuilder_ = null;
      }
      rESERVEDIsActiveKeyListing_ = false;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return HomeExtras.internal_static_redfin_search_protos_Sash_descriptor;
    }

    @Override
    public Sash getDefaultInstanceForType() {
      return Sash.getDefaultInstance();
    }

    @Override
    public Sash build() {
      Sash result = buildPartial();
      // isInitialized is always true for this type, so build never throws here.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public Sash buildPartial() {
      // String fields are handed over in whatever form they are held (String or ByteString),
      // without conversion.
      Sash result = new Sash(this);
      result.isRedfin_ = isRedfin_;
      result.openHouseText_ = openHouseText_;
      result.lastSaleDate_ = lastSaleDate_;
      result.sashTypeId_ = sashTypeId_;
      result.sashTypeName_ = sashTypeName_;
      result.sashTypeColor_ = sashTypeColor_;
      result.timeOnRedfin_ = timeOnRedfin_;
      // Reading from the nested builder when one exists captures edits made through
      // getDirectAccessDisplayTextBuilder.
      if (directAccessDisplayTextBuilder_ == null) {
        result.directAccessDisplayText_ = directAccessDisplayText_;
      } else {
        result.directAccessDisplayText_ = directAccessDisplayTextBuilder_.build();
      }
      result.rESERVEDIsActiveKeyListing_ = rESERVEDIsActiveKeyListing_;
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      return super.clone();
    }
    @Override
    public Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }
    @Override
    public Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }
    @Override
    public Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }
    @Override
    public Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @Override
    public Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }
    @Override
    public Builder mergeFrom(Message other) {
      if (other instanceof Sash) {
        return mergeFrom((Sash)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(Sash other) {
      // Merging the default instance changes nothing, so it returns at once.
      if (other == Sash.getDefaultInstance()) return this;
      // Scalar fields overwrite only when the source holds a non-default value. Merging can
      // therefore never reset a field to false, 0 or ""; use the clear methods for that.
      if (other.getIsRedfin() != false) {
        setIsRedfin(other.getIsRedfin());
      }
      if (!other.getOpenHouseText().isEmpty()) {
        // Copies the stored object directly, so no String/ByteString conversion happens during the
        // merge.
        openHouseText_ = other.openHouseText_;
        onChanged();
      }
      if (!other.getLastSaleDate().isEmpty()) {
        lastSaleDate_ = other.lastSaleDate_;
        onChanged();
      }
      if (other.getSashTypeId() != 0) {
        setSashTypeId(other.getSashTypeId());
      }
      if (!other.getSashTypeName().isEmpty()) {
        sashTypeName_ = other.sashTypeName_;
        onChanged();
      }
      if (!other.getSashTypeColor().isEmpty()) {
        sashTypeColor_ = other.sashTypeColor_;
        onChanged();
      }
      if (other.getTimeOnRedfin() != 0L) {
        setTimeOnRedfin(other.getTimeOnRedfin());
      }
      if (other.hasDirectAccessDisplayText()) {
        // Field 8 is merged into any existing value rather than replacing it.
        mergeDirectAccessDisplayText(other.getDirectAccessDisplayText());
      }
      if (other.getRESERVEDIsActiveKeyListing() != false) {
        setRESERVEDIsActiveKeyListing(other.getRESERVEDIsActiveKeyListing());
      }
      // Unknown fields from the source are added to this builder's own.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      Sash parsedMessage = null;
      try {
        // If parsing fails, the finally block still merges the fields read before the error. For
        // example, input with a valid field 1 followed by corrupt bytes leaves field 1 set and
        // then throws.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (Sash) e.getUnfinishedMessage();
        // If the failure came from the underlying stream, the original IOException is rethrown
        // instead of the protobuf wrapper.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private boolean isRedfin_;
    /**
     * <pre>
     * Whether this is a Redfin listing.
     * </pre>
     *
     * <code>bool is_redfin = 1;</code>
     * @return The isRedfin.
     */
    @Override
    public boolean getIsRedfin() {
      return isRedfin_;
    }
    /**
     * <pre>
     * Whether this is a Redfin listing.
     * </pre>
     *
     * <code>bool is_redfin = 1;</code>
     * @param value The isRedfin to set.
     * @return This builder for chaining.
     */
    public Builder setIsRedfin(boolean value) {
      
      isRedfin_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Whether this is a Redfin listing.
     * </pre>
     *
     * <code>bool is_redfin = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsRedfin() {
      
      isRedfin_ = false;
      onChanged();
      return this;
    }

    private Object openHouseText_ = "";
    /**
     * <pre>
     * The open house text
     * </pre>
     *
     * <code>string open_house_text = 2;</code>
     * @return The openHouseText.
     */
    public String getOpenHouseText() {
      Object ref = openHouseText_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        openHouseText_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * The open house text
     * </pre>
     *
     * <code>string open_house_text = 2;</code>
     * @return The bytes for openHouseText.
     */
    public ByteString
        getOpenHouseTextBytes() {
      Object ref = openHouseText_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        openHouseText_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * The open house text
     * </pre>
     *
     * <code>string open_house_text = 2;</code>
     * @param value The openHouseText to set.
     * @return This builder for chaining.
     */
    public Builder setOpenHouseText(
        String value) {
      // Null is rejected; call clearOpenHouseText to reset the field to "".
      if (value == null) {
    throw new NullPointerException();
  }
  
      openHouseText_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The open house text
     * </pre>
     *
     * <code>string open_house_text = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearOpenHouseText() {
      
      // Resets the field to the default instance's value, which is "".
      openHouseText_ = getDefaultInstance().getOpenHouseText();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The open house text
     * </pre>
     *
     * <code>string open_house_text = 2;</code>
     * @param value The bytes for openHouseText to set.
     * @return This builder for chaining.
     */
    public Builder setOpenHouseTextBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects invalid UTF-8 with IllegalArgumentException, so bytes stored here always decode in the
  // getters.
  checkByteStringIsUtf8(value);
      
      openHouseText_ = value;
      onChanged();
      return this;
    }

    private Object lastSaleDate_ = "";
    /**
     * <pre>
     * The last date that a home was sold
     * </pre>
     *
     * <code>string last_sale_date = 3;</code>
     * @return The lastSaleDate.
     */
    public String getLastSaleDate() {
      Object ref = lastSaleDate_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        lastSaleDate_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * The last date that a home was sold
     * </pre>
     *
     * <code>string last_sale_date = 3;</code>
     * @return The bytes for lastSaleDate.
     */
    public ByteString
        getLastSaleDateBytes() {
      Object ref = lastSaleDate_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        lastSaleDate_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * The last date that a home was sold
     * </pre>
     *
     * <code>string last_sale_date = 3;</code>
     * @param value The lastSaleDate to set.
     * @return This builder for chaining.
     */
    public Builder setLastSaleDate(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      lastSaleDate_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The last date that a home was sold
     * </pre>
     *
     * <code>string last_sale_date = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearLastSaleDate() {
      
      lastSaleDate_ = getDefaultInstance().getLastSaleDate();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The last date that a home was sold
     * </pre>
     *
     * <code>string last_sale_date = 3;</code>
     * @param value The bytes for lastSaleDate to set.
     * @return This builder for chaining.
     */
    public Builder setLastSaleDateBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      lastSaleDate_ = value;
      onChanged();
      return this;
    }

    private int sashTypeId_ ;
    /**
     * <pre>
     * The sash type identifier
     * </pre>
     *
     * <code>uint32 sash_type_id = 4;</code>
     * @return The sashTypeId.
     */
    @Override
    public int getSashTypeId() {
      return sashTypeId_;
    }
    /**
     * <pre>
     * The sash type identifier
     * </pre>
     *
     * <code>uint32 sash_type_id = 4;</code>
     * @param value The sashTypeId to set.
     * @return This builder for chaining.
     */
    public Builder setSashTypeId(int value) {
      
      // Any int is accepted. Negative values go out as large unsigned numbers, e.g. -1 is written
      // as 4294967295 in a 5-byte varint and reads back as -1.
      sashTypeId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The sash type identifier
     * </pre>
     *
     * <code>uint32 sash_type_id = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearSashTypeId() {
      
      sashTypeId_ = 0;
      onChanged();
      return this;
    }

    private Object sashTypeName_ = "";
    /**
     * <pre>
     * The sash type name
     * </pre>
     *
     * <code>string sash_type_name = 5;</code>
     * @return The sashTypeName.
     */
    public String getSashTypeName() {
      Object ref = sashTypeName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        sashTypeName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * The sash type name
     * </pre>
     *
     * <code>string sash_type_name = 5;</code>
     * @return The bytes for sashTypeName.
     */
    public ByteString
        getSashTypeNameBytes() {
      Object ref = sashTypeName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        sashTypeName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * The sash type name
     * </pre>
     *
     * <code>string sash_type_name = 5;</code>
     * @param value The sashTypeName to set.
     * @return This builder for chaining.
     */
    public Builder setSashTypeName(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      sashTypeName_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The sash type name
     * </pre>
     *
     * <code>string sash_type_name = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearSashTypeName() {
      
      sashTypeName_ = getDefaultInstance().getSashTypeName();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The sash type name
     * </pre>
     *
     * <code>string sash_type_name = 5;</code>
     * @param value The bytes for sashTypeName to set.
     * @return This builder for chaining.
     */
    public Builder setSashTypeNameBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      sashTypeName_ = value;
      onChanged();
      return this;
    }

    private Object sashTypeColor_ = "";
    /**
     * <pre>
     * The sash type associated color
     * </pre>
     *
     * <code>string sash_type_color = 6;</code>
     * @return The sashTypeColor.
     */
    public String getSashTypeColor() {
      Object ref = sashTypeColor_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        sashTypeColor_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * The sash type associated color
     * </pre>
     *
     * <code>string sash_type_color = 6;</code>
     * @return The bytes for sashTypeColor.
     */
    public ByteString
        getSashTypeColorBytes() {
      Object ref = sashTypeColor_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        sashTypeColor_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * The sash type associated color
     * </pre>
     *
     * <code>string sash_type_color = 6;</code>
     * @param value The sashTypeColor to set.
     * @return This builder for chaining.
     */
    public Builder setSashTypeColor(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      sashTypeColor_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The sash type associated color
     * </pre>
     *
     * <code>string sash_type_color = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearSashTypeColor() {
      
      sashTypeColor_ = getDefaultInstance().getSashTypeColor();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The sash type associated color
     * </pre>
     *
     * <code>string sash_type_color = 6;</code>
     * @param value The bytes for sashTypeColor to set.
     * @return This builder for chaining.
     */
    public Builder setSashTypeColorBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
      
      sashTypeColor_ = value;
      onChanged();
      return this;
    }

    private long timeOnRedfin_ ;
    /**
     * <pre>
     * Time on Redfin
     * </pre>
     *
     * <code>uint64 time_on_redfin = 7;</code>
     * @return The timeOnRedfin.
     */
    @Override
    public long getTimeOnRedfin() {
      return timeOnRedfin_;
    }
    /**
     * <pre>
     * Time on Redfin
     * </pre>
     *
     * <code>uint64 time_on_redfin = 7;</code>
     * @param value The timeOnRedfin to set.
     * @return This builder for chaining.
     */
    public Builder setTimeOnRedfin(long value) {
      
      // Negative values are written as 10-byte varints and read back as the same long.
      timeOnRedfin_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Time on Redfin
     * </pre>
     *
     * <code>uint64 time_on_redfin = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearTimeOnRedfin() {
      
      timeOnRedfin_ = 0L;
      onChanged();
      return this;
    }

    private StringValue directAccessDisplayText_;
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder> directAccessDisplayTextBuilder_;
    /**
     * <pre>
     * Optional direct access display text
     * </pre>
     *
     * <code>.google.protobuf.StringValue direct_access_display_text = 8;</code>
     * @return Whether the directAccessDisplayText field is set.
     */
    public boolean hasDirectAccessDisplayText() {
      // The field counts as set once a nested builder exists, even if it holds an empty message.
      // Calling getDirectAccessDisplayTextBuilder alone therefore marks field 8 present.
      return directAccessDisplayTextBuilder_ != null || directAccessDisplayText_ != null;
    }
    /**
     * <pre>
     * Optional direct access display text
     * </pre>
     *
     * <code>.google.protobuf.StringValue direct_access_display_text = 8;</code>
     * @return The directAccessDisplayText.
     */
    public StringValue getDirectAccessDisplayText() {
      if (directAccessDisplayTextBuilder_ == null) {
        // Falls back to the shared empty StringValue, so callers never get null.
        return directAccessDisplayText_ == null ? StringValue.getDefaultInstance() : directAccessDisplayText_;
      } else {
        return directAccessDisplayTextBuilder_.getMessage();
      }
    }
    /**
     * <pre>
     * Optional direct access display text
     * </pre>
     *
     * <code>.google.protobuf.StringValue direct_access_display_text = 8;</code>
     */
    public Builder setDirectAccessDisplayText(StringValue value) {
      if (directAccessDisplayTextBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        directAccessDisplayText_ = value;
        onChanged();
      } else {
        directAccessDisplayTextBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <pre>
     * Optional direct access display text
     * </pre>
     *
     * <code>.google.protobuf.StringValue direct_access_display_text = 8;</code>
     */
    public Builder setDirectAccessDisplayText(
        StringValue.Builder builderForValue) {
      if (directAccessDisplayTextBuilder_ == null) {
        directAccessDisplayText_ = builderForValue.build();
        onChanged();
      } else {
        directAccessDisplayTextBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <pre>
     * Optional direct access display text
     * </pre>
     *
     * <code>.google.protobuf.StringValue direct_access_display_text = 8;</code>
     */
    public Builder mergeDirectAccessDisplayText(StringValue value) {
      if (directAccessDisplayTextBuilder_ == null) {
        if (directAccessDisplayText_ != null) {
          // Merges into the existing value. With StringValue, a non-empty incoming value replaces
          // the text, e.g. "a" merged with "b" gives "b", while an empty incoming value leaves "a"
          // in place.
          directAccessDisplayText_ =
            StringValue.newBuilder(directAccessDisplayText_).mergeFrom(value).buildPartial();
        } else {
          // With nothing to merge into, the incoming value is stored as-is.
          directAccessDisplayText_ = value;
        }
        onChanged();
      } else {
        directAccessDisplayTextBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <pre>
     * Optional direct access display text
     * </pre>
     *
     * <code>.google.protobuf.StringValue direct_access_display_text = 8;</code>
     */
    public Builder clearDirectAccessDisplayText() {
      if (directAccessDisplayTextBuilder_ == null) {
        directAccessDisplayText_ = null;
        onChanged();
      } else {
        directAccessDisplayText_ = null;
        directAccessDisplayTextBuilder_ = null;
      }

      return this;
    }
    /**
     * <pre>
     * Optional direct access display text
     * </pre>
     *
     * <code>.google.protobuf.StringValue direct_access_display_text = 8;</code>
     */
    public StringValue.Builder getDirectAccessDisplayTextBuilder() {
      
      // From this call on, field 8 reads as present, whether or not the returned builder is ever
      // edited.
      onChanged();
      return getDirectAccessDisplayTextFieldBuilder().getBuilder();
    }
    /**
     * <pre>
     * Optional direct access display text
     * </pre>
     *
     * <code>.google.protobuf.StringValue direct_access_display_text = 8;</code>
     */
    @Override
    public StringValueOrBuilder getDirectAccessDisplayTextOrBuilder() {
      if (directAccessDisplayTextBuilder_ != null) {
        return directAccessDisplayTextBuilder_.getMessageOrBuilder();
      } else {
        return directAccessDisplayText_ == null ?
            StringValue.getDefaultInstance() : directAccessDisplayText_;
      }
    }
    /**
     * <pre>
     * Optional direct access display text
     * </pre>
     *
     * <code>.google.protobuf.StringValue direct_access_display_text = 8;</code>
     */
    private SingleFieldBuilderV3<
        StringValue, StringValue.Builder, StringValueOrBuilder>
        getDirectAccessDisplayTextFieldBuilder() {
      // The nested builder is created on first use, seeded with the current value (or the empty
      // default).
      if (directAccessDisplayTextBuilder_ == null) {
        directAccessDisplayTextBuilder_ = new SingleFieldBuilderV3<
            StringValue, StringValue.Builder, StringValueOrBuilder>(
                getDirectAccessDisplayText(),
                getParentForChildren(),
                isClean());
        // Once the nested builder exists, it becomes the only holder of the value. Every accessor
        // checks it before directAccessDisplayText_.
        directAccessDisplayText_ = null;
      }
      return directAccessDisplayTextBuilder_;
    }

    private boolean rESERVEDIsActiveKeyListing_ ;
    /**
     * <pre>
     * Reserved field
     * </pre>
     *
     * <code>bool RESERVED_is_active_key_listing = 9;</code>
     * @return The rESERVEDIsActiveKeyListing.
     */
    @Override
    public boolean getRESERVEDIsActiveKeyListing() {
      return rESERVEDIsActiveKeyListing_;
    }
    /**
     * <pre>
     * Reserved field
     * </pre>
     *
     * <code>bool RESERVED_is_active_key_listing = 9;</code>
     * @param value The rESERVEDIsActiveKeyListing to set.
     * @return This builder for chaining.
     */
    public Builder setRESERVEDIsActiveKeyListing(boolean value) {
      
      rESERVEDIsActiveKeyListing_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Reserved field
     * </pre>
     *
     * <code>bool RESERVED_is_active_key_listing = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearRESERVEDIsActiveKeyListing() {
      
      rESERVEDIsActiveKeyListing_ = false;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  private static final Sash DEFAULT_INSTANCE;
  static {
    // Uses the no-arg constructor, so every field is at its default and field 8 is unset.
    // newBuilder and the mergeFrom shortcut compare against this object by identity.
    DEFAULT_INSTANCE = new Sash();
  }

  public static Sash getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<Sash>
      PARSER = new AbstractParser<Sash>() {
    @Override
    public Sash parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Every parse path creates messages through this constructor. parsePartialFrom itself does
      // not check initialization.
      return new Sash(input, extensionRegistry);
    }
  };

  public static Parser<Sash> parser() {
    return PARSER;
  }

  @Override
  public Parser<Sash> getParserForType() {
    return PARSER;
  }

  @Override
  public Sash getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
