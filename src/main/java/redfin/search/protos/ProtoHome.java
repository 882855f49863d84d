/*
 * Holds one home record as an immutable protocol buffer message with nine optional
 * embedded-message fields, numbered 1 to 9, plus any wire data it does not recognize. Bytes come
 * in through the static parseFrom and parseDelimitedFrom methods, which hand a stream to PARSER.
 * PARSER's parsePartialFrom runs the private stream constructor, which decodes tags into the
 * fields. On the way out, writeTo and getSerializedSize emit the present fields in field-number
 * order, followed by the unknown fields. Apart from parsing, fields are set only through the
 * nested Builder, whose buildPartial copies each field into a fresh ProtoHome; size and hash are
 * cached because a built instance never changes afterwards.
 */
package redfin.search.protos;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;
import java.io.InputStream;

/**
 * Each of the nine fields is null when absent. The getters substitute the field type's default
 * instance, so callers never receive null, and the hasX methods report the null test.
 */
public final class ProtoHome extends
        com.google.protobuf.GeneratedMessageV3 implements
        ProtoHomeOrBuilder {
    /**
     * Fixed version number for Java serialization of message objects, so instances stay compatible
     * across builds of this class.
     */
    private static final long serialVersionUID = 0L;
    // Use ProtoHome.newBuilder() to construct.
    private ProtoHome(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // Only buildPartial calls this constructor. The superclass takes over the builder's
        // unknown fields, and buildPartial then assigns the nine field references directly on the
        // new instance.
        super(builder);
    }

    /**
     * Leaves all nine fields null. This is the state of DEFAULT_INSTANCE, and the stream
     * constructor starts from it before reading anything.
     */
    private ProtoHome() {
    }

    @Override
    protected Object newInstance(
            UnusedPrivateParameter unused) {
        // Called by the protobuf runtime when it needs a fresh empty instance of this type; the
        // marker parameter is not read.
        return new ProtoHome();
    }

    @Override
    public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
        // The returned set holds the wire fields this message did not recognize, either captured
        // during parsing or carried over from a builder. writeTo, getSerializedSize, equals and
        // hashCode all take it into account.
        return this.unknownFields;
    }

    /**
     * Decodes a message by reading tags until tag 0 or a group end. Each tag packs the field
     * number and wire type as (number << 3) | type. For example, 26 is (3 << 3) | 2: field 3 with
     * a length-delimited payload. Every case below therefore reads an embedded message. Tags that
     * match no case go to parseUnknownField and are kept, so fields from a newer schema survive a
     * parse and write round trip.
     */
    private ProtoHome(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any bytes are consumed, because every nested
        // readMessage passes the registry on.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Collected in a local builder and attached to the message only in the finally block. A
        // failure partway through still leaves the unknown fields already read on the partial
        // message.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 when the input is exhausted, and case 0 then ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // parseUnknownField returns false when the tag ends a group, which also
                        // stops the loop; otherwise the field's raw bytes are kept in
                        // unknownFields.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Field 1, tag 10 = (1 << 3) | 2. If this field number appears again in the
                    // same stream, the earlier value becomes a builder and the newly read value is
                    // merged over it. Subfields set in the later copy win, while subfields present
                    // only in the earlier copy remain, as protobuf requires for repeated
                    // occurrences of an embedded message.
                    case 10: {
                        HomeData.Builder subBuilder = null;
                        if (homeData_ != null) {
                            subBuilder = homeData_.toBuilder();
                        }
                        // readMessage reads the length prefix and limits the nested parse to that
                        // many bytes, so the nested parse cannot run into the next field.
                        homeData_ = input.readMessage(HomeData.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(homeData_);
                            // buildPartial skips the required-field check, so an incomplete merged
                            // value is still kept rather than failing here.
                            homeData_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 2, tag 18 = (2 << 3) | 2, with the same read-then-merge handling of
                    // duplicates as field 1.
                    case 18: {
                        RedfinRefundExtension.Builder subBuilder = null;
                        if (redfinRefundExtension_ != null) {
                            subBuilder = redfinRefundExtension_.toBuilder();
                        }
                        redfinRefundExtension_ = input.readMessage(RedfinRefundExtension.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(redfinRefundExtension_);
                            redfinRefundExtension_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 3, tag 26 = (3 << 3) | 2; a repeated occurrence is merged over the
                    // earlier value.
                    case 26: {
                        AvmInfoExtension.Builder subBuilder = null;
                        if (avmInfoExtension_ != null) {
                            subBuilder = avmInfoExtension_.toBuilder();
                        }
                        avmInfoExtension_ = input.readMessage(AvmInfoExtension.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(avmInfoExtension_);
                            avmInfoExtension_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 4, tag 34 = (4 << 3) | 2; duplicates merge as above.
                    case 34: {
                        SharedSearchExtension.Builder subBuilder = null;
                        if (sharedSearchExtension_ != null) {
                            subBuilder = sharedSearchExtension_.toBuilder();
                        }
                        sharedSearchExtension_ = input.readMessage(SharedSearchExtension.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(sharedSearchExtension_);
                            sharedSearchExtension_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 5, tag 42 = (5 << 3) | 2; duplicates merge as above.
                    case 42: {
                        SimilarsInfoExtension.Builder subBuilder = null;
                        if (similarsInfoExtension_ != null) {
                            subBuilder = similarsInfoExtension_.toBuilder();
                        }
                        similarsInfoExtension_ = input.readMessage(SimilarsInfoExtension.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(similarsInfoExtension_);
                            similarsInfoExtension_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 6, tag 50 = (6 << 3) | 2; duplicates merge as above.
                    case 50: {
                        DefaultExtension.Builder subBuilder = null;
                        if (defaultExtension_ != null) {
                            subBuilder = defaultExtension_.toBuilder();
                        }
                        defaultExtension_ = input.readMessage(DefaultExtension.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(defaultExtension_);
                            defaultExtension_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 7, tag 58 = (7 << 3) | 2; duplicates merge as above.
                    case 58: {
                        RentalExtension.Builder subBuilder = null;
                        if (rentalExtension_ != null) {
                            subBuilder = rentalExtension_.toBuilder();
                        }
                        rentalExtension_ = input.readMessage(RentalExtension.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(rentalExtension_);
                            rentalExtension_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 8, tag 66 = (8 << 3) | 2. The message type is KeyFactsExtension while
                    // the field is named keyFactExtension_.
                    case 66: {
                        KeyFactsExtension.Builder subBuilder = null;
                        if (keyFactExtension_ != null) {
                            subBuilder = keyFactExtension_.toBuilder();
                        }
                        keyFactExtension_ = input.readMessage(KeyFactsExtension.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(keyFactExtension_);
                            keyFactExtension_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Field 9, tag 74 = (9 << 3) | 2, the highest field number in this message.
                    case 74: {
                        CloseMatchInfoExtension.Builder subBuilder = null;
                        if (closeMatchExtension_ != null) {
                            subBuilder = closeMatchExtension_.toBuilder();
                        }
                        closeMatchExtension_ = input.readMessage(CloseMatchInfoExtension.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(closeMatchExtension_);
                            closeMatchExtension_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors carry the partially built message, so a caller such as
            // Builder.mergeFrom can still recover the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            // A nested message that fails its required-field check is turned into the same
            // exception type, so callers handle a single kind of parse error.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures from the stream are wrapped as well, which keeps to the
            // constructor's declared exception type while still attaching the partial message.
            throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike. The partial message attached to any exception
            // therefore also has its unknown fields and immutable extensions in place.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

  public static final com.google.protobuf.Descriptors.Descriptor
  getDescriptor() {
    // The schema descriptor is held statically in HomeModels and used by reflection, by hashCode
    // and by the builder.
    return HomeModels.internal_static_redfin_search_protos_ProtoHome_descriptor;
  }

  @Override
  protected FieldAccessorTable
  internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflection accessors to the message and builder
    // classes on first use and returns the same table on later calls.
    return HomeModels.internal_static_redfin_search_protos_ProtoHome_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ProtoHome.class, ProtoHome.Builder.class);
  }

  /**
   * hashCode uses these field-number constants, while writeTo, getSerializedSize and the parse
   * switch write the same numbers as literals. Renumbering a field means changing every one of
   * those places.
   */
  public static final int HOME_DATA_FIELD_NUMBER = 1;
  /**
   * Null means absent. Only the stream constructor and buildPartial assign this field.
   */
  private HomeData homeData_;

  @Override
  public boolean hasHomeData() {
    // Presence is the null test alone. A field explicitly set to an empty message still counts as
    // present and is written to the wire.
    return homeData_ != null;
  }

  @Override
  public HomeData getHomeData() {
    // Never returns null. An absent field yields the type's shared default instance, which cannot
    // be told apart from an empty value without calling hasHomeData.
    return homeData_ == null ? HomeData.getDefaultInstance() : homeData_;
  }

  @Override
  public HomeDataOrBuilder getHomeDataOrBuilder() {
    // A built message is immutable, so the message itself serves as the read-only view.
    return getHomeData();
  }

  /**
   * Field 2 follows the same pattern as field 1: null for absent, and the default instance on
   * read.
   */
  public static final int REDFIN_REFUND_EXTENSION_FIELD_NUMBER = 2;
  private RedfinRefundExtension redfinRefundExtension_;

  @Override
  public boolean hasRedfinRefundExtension() {
    return redfinRefundExtension_ != null;
  }

  @Override
  public RedfinRefundExtension getRedfinRefundExtension() {
    return redfinRefundExtension_ == null ? RedfinRefundExtension.getDefaultInstance() : redfinRefundExtension_;
  }

  @Override
  public RedfinRefundExtensionOrBuilder getRedfinRefundExtensionOrBuilder() {
    return getRedfinRefundExtension();
  }

  /**
   * Field 3, same presence and default rules as the fields above.
   */
  public static final int AVM_INFO_EXTENSION_FIELD_NUMBER = 3;
  private AvmInfoExtension avmInfoExtension_;

  @Override
  public boolean hasAvmInfoExtension() {
    return avmInfoExtension_ != null;
  }

  @Override
  public AvmInfoExtension getAvmInfoExtension() {
    return avmInfoExtension_ == null ? AvmInfoExtension.getDefaultInstance() : avmInfoExtension_;
  }

  @Override
  public AvmInfoExtensionOrBuilder getAvmInfoExtensionOrBuilder() {
    return getAvmInfoExtension();
  }

  /**
   * Field 4, same presence and default rules.
   */
  public static final int SHARED_SEARCH_EXTENSION_FIELD_NUMBER = 4;
  private SharedSearchExtension sharedSearchExtension_;

  @Override
  public boolean hasSharedSearchExtension() {
    return sharedSearchExtension_ != null;
  }

  @Override
  public SharedSearchExtension getSharedSearchExtension() {
    return sharedSearchExtension_ == null ? SharedSearchExtension.getDefaultInstance() : sharedSearchExtension_;
  }

  @Override
  public SharedSearchExtensionOrBuilder getSharedSearchExtensionOrBuilder() {
    return getSharedSearchExtension();
  }

  /**
   * Field 5, same presence and default rules.
   */
  public static final int SIMILARS_INFO_EXTENSION_FIELD_NUMBER = 5;
  private SimilarsInfoExtension similarsInfoExtension_;

  @Override
  public boolean hasSimilarsInfoExtension() {
    return similarsInfoExtension_ != null;
  }

  @Override
  public SimilarsInfoExtension getSimilarsInfoExtension() {
    return similarsInfoExtension_ == null ? SimilarsInfoExtension.getDefaultInstance() : similarsInfoExtension_;
  }

  @Override
  public SimilarsInfoExtensionOrBuilder getSimilarsInfoExtensionOrBuilder() {
    return getSimilarsInfoExtension();
  }

  /**
   * Field 6, same presence and default rules.
   */
  public static final int DEFAULT_EXTENSION_FIELD_NUMBER = 6;
  private DefaultExtension defaultExtension_;

  @Override
  public boolean hasDefaultExtension() {
    return defaultExtension_ != null;
  }

  @Override
  public DefaultExtension getDefaultExtension() {
    return defaultExtension_ == null ? DefaultExtension.getDefaultInstance() : defaultExtension_;
  }

  @Override
  public DefaultExtensionOrBuilder getDefaultExtensionOrBuilder() {
    return getDefaultExtension();
  }

  /**
   * Field 7, same presence and default rules.
   */
  public static final int RENTAL_EXTENSION_FIELD_NUMBER = 7;
  private RentalExtension rentalExtension_;

  @Override
  public boolean hasRentalExtension() {
    return rentalExtension_ != null;
  }

  @Override
  public RentalExtension getRentalExtension() {
    return rentalExtension_ == null ? RentalExtension.getDefaultInstance() : rentalExtension_;
  }

  @Override
  public RentalExtensionOrBuilder getRentalExtensionOrBuilder() {
    return getRentalExtension();
  }

  /**
   * Field 8, same presence and default rules.
   */
  public static final int KEY_FACT_EXTENSION_FIELD_NUMBER = 8;
  private KeyFactsExtension keyFactExtension_;

  @Override
  public boolean hasKeyFactExtension() {
    return keyFactExtension_ != null;
  }

  @Override
  public KeyFactsExtension getKeyFactExtension() {
    return keyFactExtension_ == null ? KeyFactsExtension.getDefaultInstance() : keyFactExtension_;
  }

  @Override
  public KeyFactsExtensionOrBuilder getKeyFactExtensionOrBuilder() {
    return getKeyFactExtension();
  }

  /**
   * Field 9, same presence and default rules; on the wire its tag is 74.
   */
  public static final int CLOSE_MATCH_EXTENSION_FIELD_NUMBER = 9;
  private CloseMatchInfoExtension closeMatchExtension_;

  @Override
  public boolean hasCloseMatchExtension() {
    return closeMatchExtension_ != null;
  }

  @Override
  public CloseMatchInfoExtension getCloseMatchExtension() {
    return closeMatchExtension_ == null ? CloseMatchInfoExtension.getDefaultInstance() : closeMatchExtension_;
  }

  @Override
  public CloseMatchInfoExtensionOrBuilder getCloseMatchExtensionOrBuilder() {
    return getCloseMatchExtension();
  }

  /**
   * Three-state cache for isInitialized: -1 means not yet checked, 1 means initialized, 0 means
   * not initialized.
   */
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    // None of the nine fields is required, and no nested message is inspected here. The first call
    // therefore stores 1, every call returns true, and build never throws for this type.
    byte isInitalized = memoizedIsInitialized;
    if (isInitalized == 1) return true;
    if (isInitalized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
          throws IOException {
    // Fields are written in ascending field-number order, each as tag, length and payload. Unknown
    // fields come last, so they are re-emitted after the known fields rather than in their
    // original position.
    if (homeData_ != null) {
      output.writeMessage(1, getHomeData());
    }
    if (redfinRefundExtension_ != null) {
      output.writeMessage(2, getRedfinRefundExtension());
    }
    if (avmInfoExtension_ != null) {
      output.writeMessage(3, getAvmInfoExtension());
    }
    if (sharedSearchExtension_ != null) {
      output.writeMessage(4, getSharedSearchExtension());
    }
    if (similarsInfoExtension_ != null) {
      output.writeMessage(5, getSimilarsInfoExtension());
    }
    if (defaultExtension_ != null) {
      output.writeMessage(6, getDefaultExtension());
    }
    if (rentalExtension_ != null) {
      output.writeMessage(7, getRentalExtension());
    }
    if (keyFactExtension_ != null) {
      output.writeMessage(8, getKeyFactExtension());
    }
    if (closeMatchExtension_ != null) {
      output.writeMessage(9, getCloseMatchExtension());
    }
    // Unknown fields are appended last, so fields read from unrecognized numbers are not lost when
    // the message is written back out.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1 in the base class, so -1 means not yet computed. The cached total
    // can be reused because a built message never changes.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (homeData_ != null) {
      // computeMessageSize counts the tag, the varint length prefix and the nested message's own
      // bytes. For example, a 5-byte nested message in field 1 adds 1 + 1 + 5 = 7.
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(1, getHomeData());
    }
    if (redfinRefundExtension_ != null) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(2, getRedfinRefundExtension());
    }
    if (avmInfoExtension_ != null) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(3, getAvmInfoExtension());
    }
    if (sharedSearchExtension_ != null) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(4, getSharedSearchExtension());
    }
    if (similarsInfoExtension_ != null) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(5, getSimilarsInfoExtension());
    }
    if (defaultExtension_ != null) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(6, getDefaultExtension());
    }
    if (rentalExtension_ != null) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(7, getRentalExtension());
    }
    if (keyFactExtension_ != null) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(8, getKeyFactExtension());
    }
    if (closeMatchExtension_ != null) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(9, getCloseMatchExtension());
    }
    // Adds the encoded size of the unknown fields, matching what writeTo emits after the known
    // fields.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Two messages are equal when every field has the same presence, equal values where present,
    // and matching unknown fields. An absent field is not equal to a field set to an empty
    // message, because their has-checks differ.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ProtoHome)) {
      // Any other type is left to the base implementation, which compares descriptors and field
      // values.
      return super.equals(obj);
    }
    ProtoHome other = (ProtoHome) obj;

    if (hasHomeData() != other.hasHomeData()) return false;
    if (hasHomeData()) {
      if (!getHomeData()
              .equals(other.getHomeData())) return false;
    }
    if (hasRedfinRefundExtension() != other.hasRedfinRefundExtension()) return false;
    if (hasRedfinRefundExtension()) {
      if (!getRedfinRefundExtension()
              .equals(other.getRedfinRefundExtension())) return false;
    }
    if (hasAvmInfoExtension() != other.hasAvmInfoExtension()) return false;
    if (hasAvmInfoExtension()) {
      if (!getAvmInfoExtension()
              .equals(other.getAvmInfoExtension())) return false;
    }
    if (hasSharedSearchExtension() != other.hasSharedSearchExtension()) return false;
    if (hasSharedSearchExtension()) {
      if (!getSharedSearchExtension()
              .equals(other.getSharedSearchExtension())) return false;
    }
    if (hasSimilarsInfoExtension() != other.hasSimilarsInfoExtension()) return false;
    if (hasSimilarsInfoExtension()) {
      if (!getSimilarsInfoExtension()
              .equals(other.getSimilarsInfoExtension())) return false;
    }
    if (hasDefaultExtension() != other.hasDefaultExtension()) return false;
    if (hasDefaultExtension()) {
      if (!getDefaultExtension()
              .equals(other.getDefaultExtension())) return false;
    }
    if (hasRentalExtension() != other.hasRentalExtension()) return false;
    if (hasRentalExtension()) {
      if (!getRentalExtension()
              .equals(other.getRentalExtension())) return false;
    }
    if (hasKeyFactExtension() != other.hasKeyFactExtension()) return false;
    if (hasKeyFactExtension()) {
      if (!getKeyFactExtension()
              .equals(other.getKeyFactExtension())) return false;
    }
    if (hasCloseMatchExtension() != other.hasCloseMatchExtension()) return false;
    if (hasCloseMatchExtension()) {
      if (!getCloseMatchExtension()
              .equals(other.getCloseMatchExtension())) return false;
    }
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognized data are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is cached in memoizedHashCode, with 0 meaning not yet computed. A message whose
    // hash happens to be 0 is therefore recomputed on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Mixing starts at 41; then 19 * 41 = 779 plus the descriptor hash. For each present field the
    // hash is multiplied by 37 plus the field number, then by 53 plus the nested hash. The result
    // ends with 29 times that plus the unknown-fields hash, and int overflow simply wraps.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasHomeData()) {
      hash = (37 * hash) + HOME_DATA_FIELD_NUMBER;
      hash = (53 * hash) + getHomeData().hashCode();
    }
    if (hasRedfinRefundExtension()) {
      hash = (37 * hash) + REDFIN_REFUND_EXTENSION_FIELD_NUMBER;
      hash = (53 * hash) + getRedfinRefundExtension().hashCode();
    }
    if (hasAvmInfoExtension()) {
      hash = (37 * hash) + AVM_INFO_EXTENSION_FIELD_NUMBER;
      hash = (53 * hash) + getAvmInfoExtension().hashCode();
    }
    if (hasSharedSearchExtension()) {
      hash = (37 * hash) + SHARED_SEARCH_EXTENSION_FIELD_NUMBER;
      hash = (53 * hash) + getSharedSearchExtension().hashCode();
    }
    if (hasSimilarsInfoExtension()) {
      hash = (37 * hash) + SIMILARS_INFO_EXTENSION_FIELD_NUMBER;
      hash = (53 * hash) + getSimilarsInfoExtension().hashCode();
    }
    if (hasDefaultExtension()) {
      hash = (37 * hash) + DEFAULT_EXTENSION_FIELD_NUMBER;
      hash = (53 * hash) + getDefaultExtension().hashCode();
    }
    if (hasRentalExtension()) {
      hash = (37 * hash) + RENTAL_EXTENSION_FIELD_NUMBER;
      hash = (53 * hash) + getRentalExtension().hashCode();
    }
    if (hasKeyFactExtension()) {
      hash = (37 * hash) + KEY_FACT_EXTENSION_FIELD_NUMBER;
      hash = (53 * hash) + getKeyFactExtension().hashCode();
    }
    if (hasCloseMatchExtension()) {
      hash = (37 * hash) + CLOSE_MATCH_EXTENSION_FIELD_NUMBER;
      hash = (53 * hash) + getCloseMatchExtension().hashCode();
    }
    // Unknown fields are hashed last, which keeps hashCode consistent with equals, since equals
    // also compares them.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }


    public static ProtoHome parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // All parseFrom overloads end in PARSER. The variants without a registry use an empty one,
        // and those with a registry pass it down to every nested message read.
        return PARSER.parseFrom(data);
    }

    public static ProtoHome parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Same as the form above, but with the caller's registry, which the stream constructor
        // rejects if it is null.
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoHome parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // ByteString input, decoded through the same PARSER path as the byte buffer forms.
        return PARSER.parseFrom(data);
    }

    public static ProtoHome parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoHome parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Byte array input; the whole array must hold exactly one message.
        return PARSER.parseFrom(data);
    }

    public static ProtoHome parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ProtoHome parseFrom(InputStream input)
            throws IOException {
        // The stream variants go through parseWithIOException, so an underlying I/O failure
        // surfaces as IOException rather than wrapped in InvalidProtocolBufferException.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ProtoHome parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static ProtoHome parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then only that many bytes, so several messages
        // can be read one after another from one stream. At end of stream it returns null instead
        // of a message.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static ProtoHome parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        // Delimited read with the caller's registry passed on to nested messages.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static ProtoHome parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        // Reads from an already positioned CodedInputStream until it returns tag 0. If more data
        // follows, the caller must limit the stream.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static ProtoHome parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ProtoHome prototype) {
    // Starts from an empty builder and merges the prototype into it, which leaves the builder
    // holding the prototype's present fields.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance takes a shortcut to an empty builder. Any other message is merged field
    // by field, which into an empty builder amounts to copying its present fields.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // Used when this message is nested in another builder. The parent is notified when this
    // builder changes, so the enclosing builder sees the edits.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code redfin.search.protos.ProtoHome}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      ProtoHomeOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // Same descriptor as the message's, so reflection on the builder and on the message agree.
      return HomeModels.internal_static_redfin_search_protos_ProtoHome_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the same accessor table as the message, covering both classes, so reflective access
      // works from either side.
      return HomeModels.internal_static_redfin_search_protos_ProtoHome_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ProtoHome.class, ProtoHome.Builder.class);
    }

    // Construct using redfin.search.protos.ProtoHome.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      // Used when this builder is the child of another builder. Changes made here are reported to
      // that parent.
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (com.google.protobuf.GeneratedMessageV3
              .alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets to the empty state. super.clear drops the unknown fields, and each field loses both
      // its plain value and its field builder, so a later getXBuilder call starts from a new,
      // empty nested builder.
      super.clear();
      if (homeDataBuilder_ == null) {
        homeData_ = null;
      } else {
        homeData_ = null;
        homeDataBuilder_ = null;
      }
      if (redfinRefundExtensionBuilder_ == null) {
        redfinRefundExtension_ = null;
      } else {
        redfinRefundExtension_ = null;
        redfinRefundExtensionBuilder_ = null;
      }
      if (avmInfoExtensionBuilder_ == null) {
        avmInfoExtension_ = null;
      } else {
        avmInfoExtension_ = null;
        avmInfoExtensionBuilder_ = null;
      }
      if (sharedSearchExtensionBuilder_ == null) {
        sharedSearchExtension_ = null;
      } else {
        sharedSearchExtension_ = null;
        sharedSearchExtensionBuilder_ = null;
      }
      if (similarsInfoExtensionBuilder_ == null) {
        similarsInfoExtension_ = null;
      } else {
        similarsInfoExtension_ = null;
        similarsInfoExtensionBuilder_ = null;
      }
      if (defaultExtensionBuilder_ == null) {
        defaultExtension_ = null;
      } else {
        defaultExtension_ = null;
        defaultExtensionBuilder_ = null;
      }
      if (rentalExtensionBuilder_ == null) {
        rentalExtension_ = null;
      } else {
        rentalExtension_ = null;
        rentalExtensionBuilder_ = null;
      }
      if (keyFactExtensionBuilder_ == null) {
        keyFactExtension_ = null;
      } else {
        keyFactExtension_ = null;
        keyFactExtensionBuilder_ = null;
      }
      if (closeMatchExtensionBuilder_ == null) {
        closeMatchExtension_ = null;
      } else {
        closeMatchExtension_ = null;
        closeMatchExtensionBuilder_ = null;
      }
      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      // Same descriptor as getDescriptor, reached through an instance for reflective callers.
      return HomeModels.internal_static_redfin_search_protos_ProtoHome_descriptor;
    }

    @Override
    public ProtoHome getDefaultInstanceForType() {
      // The empty message of this type, used by the runtime as a template and by mergeFrom as a
      // no-op marker.
      return ProtoHome.getDefaultInstance();
    }

    @Override
    public ProtoHome build() {
      // isInitialized is true for this type, so build returns the same result as buildPartial.
      ProtoHome result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ProtoHome buildPartial() {
      // The message constructor takes the unknown fields from this builder, and the nine fields
      // are assigned directly below.
      ProtoHome result = new ProtoHome(this);
      // Each field comes from its field builder when one exists, otherwise from the plain
      // reference, which is null when the field is absent. A field builder's build() returns an
      // immutable nested message, so later edits through that builder do not alter this result.
      if (homeDataBuilder_ == null) {
        result.homeData_ = homeData_;
      } else {
        result.homeData_ = homeDataBuilder_.build();
      }
      if (redfinRefundExtensionBuilder_ == null) {
        result.redfinRefundExtension_ = redfinRefundExtension_;
      } else {
        result.redfinRefundExtension_ = redfinRefundExtensionBuilder_.build();
      }
      if (avmInfoExtensionBuilder_ == null) {
        result.avmInfoExtension_ = avmInfoExtension_;
      } else {
        result.avmInfoExtension_ = avmInfoExtensionBuilder_.build();
      }
      if (sharedSearchExtensionBuilder_ == null) {
        result.sharedSearchExtension_ = sharedSearchExtension_;
      } else {
        result.sharedSearchExtension_ = sharedSearchExtensionBuilder_.build();
      }
      if (similarsInfoExtensionBuilder_ == null) {
        result.similarsInfoExtension_ = similarsInfoExtension_;
      } else {
        result.similarsInfoExtension_ = similarsInfoExtensionBuilder_.build();
      }
      if (defaultExtensionBuilder_ == null) {
        result.defaultExtension_ = defaultExtension_;
      } else {
        result.defaultExtension_ = defaultExtensionBuilder_.build();
      }
      if (rentalExtensionBuilder_ == null) {
        result.rentalExtension_ = rentalExtension_;
      } else {
        result.rentalExtension_ = rentalExtensionBuilder_.build();
      }
      if (keyFactExtensionBuilder_ == null) {
        result.keyFactExtension_ = keyFactExtension_;
      } else {
        result.keyFactExtension_ = keyFactExtensionBuilder_.build();
      }
      if (closeMatchExtensionBuilder_ == null) {
        result.closeMatchExtension_ = closeMatchExtension_;
      } else {
        result.closeMatchExtension_ = closeMatchExtensionBuilder_.build();
      }
      // onBuilt resets this builder's change-tracking state after a message has been produced.
      onBuilt();
      return result;
    }

    @Override
    public Builder clone() {
      // This and the following overrides only narrow the return type to Builder, so chained calls
      // keep the concrete type; the behavior is the superclass's.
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
      // A ProtoHome takes the typed fast path. Other message types go through the reflective
      // superclass merge, which matches fields by descriptor.
      if (other instanceof ProtoHome) {
        return mergeFrom((ProtoHome)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ProtoHome other) {
      // Only fields present in other are touched, and each is merged into any existing value
      // rather than replacing it. Merging the default instance returns at once without calling
      // onChanged.
      if (other == ProtoHome.getDefaultInstance()) return this;
      if (other.hasHomeData()) {
        mergeHomeData(other.getHomeData());
      }
      if (other.hasRedfinRefundExtension()) {
        mergeRedfinRefundExtension(other.getRedfinRefundExtension());
      }
      if (other.hasAvmInfoExtension()) {
        mergeAvmInfoExtension(other.getAvmInfoExtension());
      }
      if (other.hasSharedSearchExtension()) {
        mergeSharedSearchExtension(other.getSharedSearchExtension());
      }
      if (other.hasSimilarsInfoExtension()) {
        mergeSimilarsInfoExtension(other.getSimilarsInfoExtension());
      }
      if (other.hasDefaultExtension()) {
        mergeDefaultExtension(other.getDefaultExtension());
      }
      if (other.hasRentalExtension()) {
        mergeRentalExtension(other.getRentalExtension());
      }
      if (other.hasKeyFactExtension()) {
        mergeKeyFactExtension(other.getKeyFactExtension());
      }
      if (other.hasCloseMatchExtension()) {
        mergeCloseMatchExtension(other.getCloseMatchExtension());
      }
      // Unknown fields from other are merged into this builder's set, so unrecognized data carries
      // over with the known fields.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // With no required fields, a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Parses the stream and merges the result into this builder.
      ProtoHome parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // On a parse error the exception still carries a partial message. The finally block below
        // merges it before the error propagates, so the builder keeps whatever was decoded up to
        // the failure.
        parsedMessage = (ProtoHome) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the error came from the
        // stream itself; otherwise it rethrows the parse error.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Each field of the builder lives in one of two forms: this plain message reference, or, once
     * a nested builder has been requested, the SingleFieldBuilderV3 below. When the field builder
     * exists the plain reference is null, and every accessor checks the field builder first.
     */
    private HomeData homeData_;
    private com.google.protobuf.SingleFieldBuilderV3<
            HomeData, HomeData.Builder, HomeDataOrBuilder>
            homeDataBuilder_;

    public boolean hasHomeData() {
      // Present if a field builder exists, even one holding an empty message, or if a plain value
      // is set.
      return homeDataBuilder_ != null || homeData_ != null;
    }

    public HomeData getHomeData() {
      // Reads from the field builder when it exists, because the plain reference has been cleared
      // once the field builder took over.
      if (homeDataBuilder_ == null) {
        return homeData_ == null ? HomeData.getDefaultInstance() : homeData_;
      } else {
        return homeDataBuilder_.getMessage();
      }
    }

    /**
     * Replaces the value outright, unlike mergeHomeData. A null value is rejected on the plain
     * path.
     */
    public Builder setHomeData(HomeData value) {
      if (homeDataBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        homeData_ = value;
        onChanged();
      } else {
        homeDataBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setHomeData(
            HomeData.Builder builderForValue) {
      // builderForValue is built immediately, so later changes to that builder do not affect this
      // one.
      if (homeDataBuilder_ == null) {
        homeData_ = builderForValue.build();
        onChanged();
      } else {
        homeDataBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeHomeData(HomeData value) {
      // With an existing value, the two are combined through a temporary builder. For example, a
      // current value with subfield a set and a value with subfield b set give both a and b, with
      // value winning where both are set. With no current value, value is adopted as is.
      if (homeDataBuilder_ == null) {
        if (homeData_ != null) {
          homeData_ =
                  HomeData.newBuilder(homeData_).mergeFrom(value).buildPartial();
        } else {
          homeData_ = value;
        }
        onChanged();
      } else {
        homeDataBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearHomeData() {
      // Removes both the value and any field builder, so hasHomeData turns false on either path.
      if (homeDataBuilder_ == null) {
        homeData_ = null;
        onChanged();
      } else {
        homeData_ = null;
        homeDataBuilder_ = null;
      }

      return this;
    }

    public HomeData.Builder getHomeDataBuilder() {

      // The first call moves the current value into a new field builder. Edits through the
      // returned object then show up in this builder's buildPartial, and onChanged marks this
      // builder changed even before any edit is made.
      onChanged();
      return getHomeDataFieldBuilder().getBuilder();
    }

    public HomeDataOrBuilder getHomeDataOrBuilder() {
      // Returns a live view when a field builder exists, otherwise the stored message or the
      // default instance.
      if (homeDataBuilder_ != null) {
        return homeDataBuilder_.getMessageOrBuilder();
      } else {
        return homeData_ == null ?
                HomeData.getDefaultInstance() : homeData_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        HomeData, HomeData.Builder, HomeDataOrBuilder>
    getHomeDataFieldBuilder() {
      // The field builder is created lazily and seeded with the current value or the default
      // instance. It is linked to this builder for change notices, and the plain reference is then
      // cleared so the field builder alone holds the value.
      if (homeDataBuilder_ == null) {
        homeDataBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            HomeData, HomeData.Builder, HomeDataOrBuilder>(
                getHomeData(),
                getParentForChildren(),
                isClean());
        homeData_ = null;
      }
      return homeDataBuilder_;
    }

    /**
     * Field 2 storage, with the same plain-or-field-builder scheme and accessor rules as
     * homeData_.
     */
    private RedfinRefundExtension redfinRefundExtension_;
    private com.google.protobuf.SingleFieldBuilderV3<
            RedfinRefundExtension, RedfinRefundExtension.Builder, RedfinRefundExtensionOrBuilder>
            redfinRefundExtensionBuilder_;

    public boolean hasRedfinRefundExtension() {
      return redfinRefundExtensionBuilder_ != null || redfinRefundExtension_ != null;
    }

    public RedfinRefundExtension getRedfinRefundExtension() {
      if (redfinRefundExtensionBuilder_ == null) {
        return redfinRefundExtension_ == null ? RedfinRefundExtension.getDefaultInstance() : redfinRefundExtension_;
      } else {
        return redfinRefundExtensionBuilder_.getMessage();
      }
    }

    /**
     * Replaces field 2 outright and rejects null on the plain path.
     */
    public Builder setRedfinRefundExtension(RedfinRefundExtension value) {
      if (redfinRefundExtensionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        redfinRefundExtension_ = value;
        onChanged();
      } else {
        redfinRefundExtensionBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setRedfinRefundExtension(
            RedfinRefundExtension.Builder builderForValue) {
      if (redfinRefundExtensionBuilder_ == null) {
        redfinRefundExtension_ = builderForValue.build();
        onChanged();
      } else {
        redfinRefundExtensionBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Merges into field 2 with the same rule as mergeHomeData: subfields are combined when a value
     * exists, otherwise value is adopted.
     */
    public Builder mergeRedfinRefundExtension(RedfinRefundExtension value) {
      if (redfinRefundExtensionBuilder_ == null) {
        if (redfinRefundExtension_ != null) {
          redfinRefundExtension_ =
                  RedfinRefundExtension.newBuilder(redfinRefundExtension_).mergeFrom(value).buildPartial();
        } else {
          redfinRefundExtension_ = value;
        }
        onChanged();
      } else {
        redfinRefundExtensionBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearRedfinRefundExtension() {
      if (redfinRefundExtensionBuilder_ == null) {
        redfinRefundExtension_ = null;
        onChanged();
      } else {
        redfinRefundExtension_ = null;
        redfinRefundExtensionBuilder_ = null;
      }

      return this;
    }

    /**
     * Moves field 2 into a field builder on first call and returns its live nested builder.
     */
    public RedfinRefundExtension.Builder getRedfinRefundExtensionBuilder() {

      onChanged();
      return getRedfinRefundExtensionFieldBuilder().getBuilder();
    }

    public RedfinRefundExtensionOrBuilder getRedfinRefundExtensionOrBuilder() {
      if (redfinRefundExtensionBuilder_ != null) {
        return redfinRefundExtensionBuilder_.getMessageOrBuilder();
      } else {
        return redfinRefundExtension_ == null ?
                RedfinRefundExtension.getDefaultInstance() : redfinRefundExtension_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        RedfinRefundExtension, RedfinRefundExtension.Builder, RedfinRefundExtensionOrBuilder>
    getRedfinRefundExtensionFieldBuilder() {
      if (redfinRefundExtensionBuilder_ == null) {
        redfinRefundExtensionBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            RedfinRefundExtension, RedfinRefundExtension.Builder, RedfinRefundExtensionOrBuilder>(
                getRedfinRefundExtension(),
                getParentForChildren(),
                isClean());
        redfinRefundExtension_ = null;
      }
      return redfinRefundExtensionBuilder_;
    }

    /**
     * Field 3 storage, with the same two-form scheme as above.
     */
    private AvmInfoExtension avmInfoExtension_;
    private com.google.protobuf.SingleFieldBuilderV3<
            AvmInfoExtension, AvmInfoExtension.Builder, AvmInfoExtensionOrBuilder>
            avmInfoExtensionBuilder_;

    public boolean hasAvmInfoExtension() {
      return avmInfoExtensionBuilder_ != null || avmInfoExtension_ != null;
    }

    public AvmInfoExtension getAvmInfoExtension() {
      if (avmInfoExtensionBuilder_ == null) {
        return avmInfoExtension_ == null ? AvmInfoExtension.getDefaultInstance() : avmInfoExtension_;
      } else {
        return avmInfoExtensionBuilder_.getMessage();
      }
    }

    public Builder setAvmInfoExtension(AvmInfoExtension value) {
      if (avmInfoExtensionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        avmInfoExtension_ = value;
        onChanged();
      } else {
        avmInfoExtensionBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setAvmInfoExtension(
            AvmInfoExtension.Builder builderForValue) {
      if (avmInfoExtensionBuilder_ == null) {
        avmInfoExtension_ = builderForValue.build();
        onChanged();
      } else {
        avmInfoExtensionBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Combines with any current field 3 value, or adopts value when none is set.
     */
    public Builder mergeAvmInfoExtension(AvmInfoExtension value) {
      if (avmInfoExtensionBuilder_ == null) {
        if (avmInfoExtension_ != null) {
          avmInfoExtension_ =
                  AvmInfoExtension.newBuilder(avmInfoExtension_).mergeFrom(value).buildPartial();
        } else {
          avmInfoExtension_ = value;
        }
        onChanged();
      } else {
        avmInfoExtensionBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearAvmInfoExtension() {
      if (avmInfoExtensionBuilder_ == null) {
        avmInfoExtension_ = null;
        onChanged();
      } else {
        avmInfoExtension_ = null;
        avmInfoExtensionBuilder_ = null;
      }

      return this;
    }

    /**
     * Moves field 3 into a field builder on first call and returns its live nested builder.
     */
    public AvmInfoExtension.Builder getAvmInfoExtensionBuilder() {

      onChanged();
      return getAvmInfoExtensionFieldBuilder().getBuilder();
    }

    public AvmInfoExtensionOrBuilder getAvmInfoExtensionOrBuilder() {
      if (avmInfoExtensionBuilder_ != null) {
        return avmInfoExtensionBuilder_.getMessageOrBuilder();
      } else {
        return avmInfoExtension_ == null ?
                AvmInfoExtension.getDefaultInstance() : avmInfoExtension_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        AvmInfoExtension, AvmInfoExtension.Builder, AvmInfoExtensionOrBuilder>
    getAvmInfoExtensionFieldBuilder() {
      if (avmInfoExtensionBuilder_ == null) {
        avmInfoExtensionBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            AvmInfoExtension, AvmInfoExtension.Builder, AvmInfoExtensionOrBuilder>(
                getAvmInfoExtension(),
                getParentForChildren(),
                isClean());
        avmInfoExtension_ = null;
      }
      return avmInfoExtensionBuilder_;
    }

    /**
     * Field 4 storage, with the same two-form scheme.
     */
    private SharedSearchExtension sharedSearchExtension_;
    private com.google.protobuf.SingleFieldBuilderV3<
            SharedSearchExtension, SharedSearchExtension.Builder, SharedSearchExtensionOrBuilder>
            sharedSearchExtensionBuilder_;

    public boolean hasSharedSearchExtension() {
      return sharedSearchExtensionBuilder_ != null || sharedSearchExtension_ != null;
    }

    public SharedSearchExtension getSharedSearchExtension() {
      if (sharedSearchExtensionBuilder_ == null) {
        return sharedSearchExtension_ == null ? SharedSearchExtension.getDefaultInstance() : sharedSearchExtension_;
      } else {
        return sharedSearchExtensionBuilder_.getMessage();
      }
    }

    public Builder setSharedSearchExtension(SharedSearchExtension value) {
      if (sharedSearchExtensionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        sharedSearchExtension_ = value;
        onChanged();
      } else {
        sharedSearchExtensionBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setSharedSearchExtension(
            SharedSearchExtension.Builder builderForValue) {
      if (sharedSearchExtensionBuilder_ == null) {
        sharedSearchExtension_ = builderForValue.build();
        onChanged();
      } else {
        sharedSearchExtensionBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Combines with any current field 4 value, or adopts value when none is set.
     */
    public Builder mergeSharedSearchExtension(SharedSearchExtension value) {
      if (sharedSearchExtensionBuilder_ == null) {
        if (sharedSearchExtension_ != null) {
          sharedSearchExtension_ =
                  SharedSearchExtension.newBuilder(sharedSearchExtension_).mergeFrom(value).buildPartial();
        } else {
          sharedSearchExtension_ = value;
        }
        onChanged();
      } else {
        sharedSearchExtensionBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearSharedSearchExtension() {
      if (sharedSearchExtensionBuilder_ == null) {
        sharedSearchExtension_ = null;
        onChanged();
      } else {
        sharedSearchExtension_ = null;
        sharedSearchExtensionBuilder_ = null;
      }

      return this;
    }

    /**
     * Moves field 4 into a field builder on first call and returns its live nested builder.
     */
    public SharedSearchExtension.Builder getSharedSearchExtensionBuilder() {

      onChanged();
      return getSharedSearchExtensionFieldBuilder().getBuilder();
    }

    public SharedSearchExtensionOrBuilder getSharedSearchExtensionOrBuilder() {
      if (sharedSearchExtensionBuilder_ != null) {
        return sharedSearchExtensionBuilder_.getMessageOrBuilder();
      } else {
        return sharedSearchExtension_ == null ?
                SharedSearchExtension.getDefaultInstance() : sharedSearchExtension_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        SharedSearchExtension, SharedSearchExtension.Builder, SharedSearchExtensionOrBuilder>
    getSharedSearchExtensionFieldBuilder() {
      if (sharedSearchExtensionBuilder_ == null) {
        sharedSearchExtensionBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            SharedSearchExtension, SharedSearchExtension.Builder, SharedSearchExtensionOrBuilder>(
                getSharedSearchExtension(),
                getParentForChildren(),
                isClean());
        sharedSearchExtension_ = null;
      }
      return sharedSearchExtensionBuilder_;
    }

    /**
     * Field 5 storage, with the same two-form scheme.
     */
    private SimilarsInfoExtension similarsInfoExtension_;
    private com.google.protobuf.SingleFieldBuilderV3<
            SimilarsInfoExtension, SimilarsInfoExtension.Builder, SimilarsInfoExtensionOrBuilder>
            similarsInfoExtensionBuilder_;

    public boolean hasSimilarsInfoExtension() {
      return similarsInfoExtensionBuilder_ != null || similarsInfoExtension_ != null;
    }

    public SimilarsInfoExtension getSimilarsInfoExtension() {
      if (similarsInfoExtensionBuilder_ == null) {
        return similarsInfoExtension_ == null ? SimilarsInfoExtension.getDefaultInstance() : similarsInfoExtension_;
      } else {
        return similarsInfoExtensionBuilder_.getMessage();
      }
    }

    public Builder setSimilarsInfoExtension(SimilarsInfoExtension value) {
      if (similarsInfoExtensionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        similarsInfoExtension_ = value;
        onChanged();
      } else {
        similarsInfoExtensionBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setSimilarsInfoExtension(
            SimilarsInfoExtension.Builder builderForValue) {
      if (similarsInfoExtensionBuilder_ == null) {
        similarsInfoExtension_ = builderForValue.build();
        onChanged();
      } else {
        similarsInfoExtensionBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Combines with any current field 5 value, or adopts value when none is set.
     */
    public Builder mergeSimilarsInfoExtension(SimilarsInfoExtension value) {
      if (similarsInfoExtensionBuilder_ == null) {
        if (similarsInfoExtension_ != null) {
          similarsInfoExtension_ =
                  SimilarsInfoExtension.newBuilder(similarsInfoExtension_).mergeFrom(value).buildPartial();
        } else {
          similarsInfoExtension_ = value;
        }
        onChanged();
      } else {
        similarsInfoExtensionBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearSimilarsInfoExtension() {
      if (similarsInfoExtensionBuilder_ == null) {
        similarsInfoExtension_ = null;
        onChanged();
      } else {
        similarsInfoExtension_ = null;
        similarsInfoExtensionBuilder_ = null;
      }

      return this;
    }

    /**
     * Moves field 5 into a field builder on first call and returns its live nested builder.
     */
    public SimilarsInfoExtension.Builder getSimilarsInfoExtensionBuilder() {

      onChanged();
      return getSimilarsInfoExtensionFieldBuilder().getBuilder();
    }

    public SimilarsInfoExtensionOrBuilder getSimilarsInfoExtensionOrBuilder() {
      if (similarsInfoExtensionBuilder_ != null) {
        return similarsInfoExtensionBuilder_.getMessageOrBuilder();
      } else {
        return similarsInfoExtension_ == null ?
                SimilarsInfoExtension.getDefaultInstance() : similarsInfoExtension_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        SimilarsInfoExtension, SimilarsInfoExtension.Builder, SimilarsInfoExtensionOrBuilder>
    getSimilarsInfoExtensionFieldBuilder() {
      if (similarsInfoExtensionBuilder_ == null) {
        similarsInfoExtensionBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            SimilarsInfoExtension, SimilarsInfoExtension.Builder, SimilarsInfoExtensionOrBuilder>(
                getSimilarsInfoExtension(),
                getParentForChildren(),
                isClean());
        similarsInfoExtension_ = null;
      }
      return similarsInfoExtensionBuilder_;
    }

    /**
     * Field 6 storage, with the same two-form scheme.
     */
    private DefaultExtension defaultExtension_;
    private com.google.protobuf.SingleFieldBuilderV3<
            DefaultExtension, DefaultExtension.Builder, DefaultExtensionOrBuilder>
            defaultExtensionBuilder_;

    public boolean hasDefaultExtension() {
      return defaultExtensionBuilder_ != null || defaultExtension_ != null;
    }

    public DefaultExtension getDefaultExtension() {
      if (defaultExtensionBuilder_ == null) {
        return defaultExtension_ == null ? DefaultExtension.getDefaultInstance() : defaultExtension_;
      } else {
        return defaultExtensionBuilder_.getMessage();
      }
    }

    public Builder setDefaultExtension(DefaultExtension value) {
      if (defaultExtensionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        defaultExtension_ = value;
        onChanged();
      } else {
        defaultExtensionBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setDefaultExtension(
            DefaultExtension.Builder builderForValue) {
      if (defaultExtensionBuilder_ == null) {
        defaultExtension_ = builderForValue.build();
        onChanged();
      } else {
        defaultExtensionBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Combines with any current field 6 value, or adopts value when none is set.
     */
    public Builder mergeDefaultExtension(DefaultExtension value) {
      if (defaultExtensionBuilder_ == null) {
        if (defaultExtension_ != null) {
          defaultExtension_ =
                  DefaultExtension.newBuilder(defaultExtension_).mergeFrom(value).buildPartial();
        } else {
          defaultExtension_ = value;
        }
        onChanged();
      } else {
        defaultExtensionBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearDefaultExtension() {
      if (defaultExtensionBuilder_ == null) {
        defaultExtension_ = null;
        onChanged();
      } else {
        defaultExtension_ = null;
        defaultExtensionBuilder_ = null;
      }

      return this;
    }

    /**
     * Moves field 6 into a field builder on first call and returns its live nested builder.
     */
    public DefaultExtension.Builder getDefaultExtensionBuilder() {

      onChanged();
      return getDefaultExtensionFieldBuilder().getBuilder();
    }

    public DefaultExtensionOrBuilder getDefaultExtensionOrBuilder() {
      if (defaultExtensionBuilder_ != null) {
        return defaultExtensionBuilder_.getMessageOrBuilder();
      } else {
        return defaultExtension_ == null ?
                DefaultExtension.getDefaultInstance() : defaultExtension_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        DefaultExtension, DefaultExtension.Builder, DefaultExtensionOrBuilder>
    getDefaultExtensionFieldBuilder() {
      if (defaultExtensionBuilder_ == null) {
        defaultExtensionBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            DefaultExtension, DefaultExtension.Builder, DefaultExtensionOrBuilder>(
                getDefaultExtension(),
                getParentForChildren(),
                isClean());
        defaultExtension_ = null;
      }
      return defaultExtensionBuilder_;
    }

    /**
     * Field 7 storage, with the same two-form scheme.
     */
    private RentalExtension rentalExtension_;
    private com.google.protobuf.SingleFieldBuilderV3<
            RentalExtension, RentalExtension.Builder, RentalExtensionOrBuilder>
            rentalExtensionBuilder_;

    public boolean hasRentalExtension() {
      return rentalExtensionBuilder_ != null || rentalExtension_ != null;
    }

    public RentalExtension getRentalExtension() {
      if (rentalExtensionBuilder_ == null) {
        return rentalExtension_ == null ? RentalExtension.getDefaultInstance() : rentalExtension_;
      } else {
        return rentalExtensionBuilder_.getMessage();
      }
    }

    public Builder setRentalExtension(RentalExtension value) {
      if (rentalExtensionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        rentalExtension_ = value;
        onChanged();
      } else {
        rentalExtensionBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setRentalExtension(
            RentalExtension.Builder builderForValue) {
      if (rentalExtensionBuilder_ == null) {
        rentalExtension_ = builderForValue.build();
        onChanged();
      } else {
        rentalExtensionBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Combines with any current field 7 value, or adopts value when none is set.
     */
    public Builder mergeRentalExtension(RentalExtension value) {
      if (rentalExtensionBuilder_ == null) {
        if (rentalExtension_ != null) {
          rentalExtension_ =
                  RentalExtension.newBuilder(rentalExtension_).mergeFrom(value).buildPartial();
        } else {
          rentalExtension_ = value;
        }
        onChanged();
      } else {
        rentalExtensionBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearRentalExtension() {
      if (rentalExtensionBuilder_ == null) {
        rentalExtension_ = null;
        onChanged();
      } else {
        rentalExtension_ = null;
        rentalExtensionBuilder_ = null;
      }

      return this;
    }

    /**
     * Moves field 7 into a field builder on first call and returns its live nested builder.
     */
    public RentalExtension.Builder getRentalExtensionBuilder() {

      onChanged();
      return getRentalExtensionFieldBuilder().getBuilder();
    }

    public RentalExtensionOrBuilder getRentalExtensionOrBuilder() {
      if (rentalExtensionBuilder_ != null) {
        return rentalExtensionBuilder_.getMessageOrBuilder();
      } else {
        return rentalExtension_ == null ?
                RentalExtension.getDefaultInstance() : rentalExtension_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        RentalExtension, RentalExtension.Builder, RentalExtensionOrBuilder>
    getRentalExtensionFieldBuilder() {
      if (rentalExtensionBuilder_ == null) {
        rentalExtensionBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            RentalExtension, RentalExtension.Builder, RentalExtensionOrBuilder>(
                getRentalExtension(),
                getParentForChildren(),
                isClean());
        rentalExtension_ = null;
      }
      return rentalExtensionBuilder_;
    }

    /**
     * Field 8 storage, with the same two-form scheme; its type is KeyFactsExtension.
     */
    private KeyFactsExtension keyFactExtension_;
    private com.google.protobuf.SingleFieldBuilderV3<
            KeyFactsExtension, KeyFactsExtension.Builder, KeyFactsExtensionOrBuilder>
            keyFactExtensionBuilder_;

    public boolean hasKeyFactExtension() {
      return keyFactExtensionBuilder_ != null || keyFactExtension_ != null;
    }

    public KeyFactsExtension getKeyFactExtension() {
      if (keyFactExtensionBuilder_ == null) {
        return keyFactExtension_ == null ? KeyFactsExtension.getDefaultInstance() : keyFactExtension_;
      } else {
        return keyFactExtensionBuilder_.getMessage();
      }
    }

    public Builder setKeyFactExtension(KeyFactsExtension value) {
      if (keyFactExtensionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        keyFactExtension_ = value;
        onChanged();
      } else {
        keyFactExtensionBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setKeyFactExtension(
            KeyFactsExtension.Builder builderForValue) {
      if (keyFactExtensionBuilder_ == null) {
        keyFactExtension_ = builderForValue.build();
        onChanged();
      } else {
        keyFactExtensionBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Combines with any current field 8 value, or adopts value when none is set.
     */
    public Builder mergeKeyFactExtension(KeyFactsExtension value) {
      if (keyFactExtensionBuilder_ == null) {
        if (keyFactExtension_ != null) {
          keyFactExtension_ =
                  KeyFactsExtension.newBuilder(keyFactExtension_).mergeFrom(value).buildPartial();
        } else {
          keyFactExtension_ = value;
        }
        onChanged();
      } else {
        keyFactExtensionBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearKeyFactExtension() {
      if (keyFactExtensionBuilder_ == null) {
        keyFactExtension_ = null;
        onChanged();
      } else {
        keyFactExtension_ = null;
        keyFactExtensionBuilder_ = null;
      }

      return this;
    }

    /**
     * Moves field 8 into a field builder on first call and returns its live nested builder.
     */
    public KeyFactsExtension.Builder getKeyFactExtensionBuilder() {

      onChanged();
      return getKeyFactExtensionFieldBuilder().getBuilder();
    }

    public KeyFactsExtensionOrBuilder getKeyFactExtensionOrBuilder() {
      if (keyFactExtensionBuilder_ != null) {
        return keyFactExtensionBuilder_.getMessageOrBuilder();
      } else {
        return keyFactExtension_ == null ?
                KeyFactsExtension.getDefaultInstance() : keyFactExtension_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        KeyFactsExtension, KeyFactsExtension.Builder, KeyFactsExtensionOrBuilder>
    getKeyFactExtensionFieldBuilder() {
      if (keyFactExtensionBuilder_ == null) {
        keyFactExtensionBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            KeyFactsExtension, KeyFactsExtension.Builder, KeyFactsExtensionOrBuilder>(
                getKeyFactExtension(),
                getParentForChildren(),
                isClean());
        keyFactExtension_ = null;
      }
      return keyFactExtensionBuilder_;
    }

    /**
     * Field 9 storage, with the same two-form scheme; its type is CloseMatchInfoExtension.
     */
    private CloseMatchInfoExtension closeMatchExtension_;
    private com.google.protobuf.SingleFieldBuilderV3<
            CloseMatchInfoExtension, CloseMatchInfoExtension.Builder, CloseMatchInfoExtensionOrBuilder>
            closeMatchExtensionBuilder_;

    public boolean hasCloseMatchExtension() {
      return closeMatchExtensionBuilder_ != null || closeMatchExtension_ != null;
    }

    public CloseMatchInfoExtension getCloseMatchExtension() {
      if (closeMatchExtensionBuilder_ == null) {
        return closeMatchExtension_ == null ? CloseMatchInfoExtension.getDefaultInstance() : closeMatchExtension_;
      } else {
        return closeMatchExtensionBuilder_.getMessage();
      }
    }

    public Builder setCloseMatchExtension(CloseMatchInfoExtension value) {
      if (closeMatchExtensionBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        closeMatchExtension_ = value;
        onChanged();
      } else {
        closeMatchExtensionBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setCloseMatchExtension(
            CloseMatchInfoExtension.Builder builderForValue) {
      if (closeMatchExtensionBuilder_ == null) {
        closeMatchExtension_ = builderForValue.build();
        onChanged();
      } else {
        closeMatchExtensionBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Combines with any current field 9 value, or adopts value when none is set.
     */
    public Builder mergeCloseMatchExtension(CloseMatchInfoExtension value) {
      if (closeMatchExtensionBuilder_ == null) {
        if (closeMatchExtension_ != null) {
          closeMatchExtension_ =
                  CloseMatchInfoExtension.newBuilder(closeMatchExtension_).mergeFrom(value).buildPartial();
        } else {
          closeMatchExtension_ = value;
        }
        onChanged();
      } else {
        closeMatchExtensionBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearCloseMatchExtension() {
      if (closeMatchExtensionBuilder_ == null) {
        closeMatchExtension_ = null;
        onChanged();
      } else {
        closeMatchExtension_ = null;
        closeMatchExtensionBuilder_ = null;
      }

      return this;
    }

    /**
     * Moves field 9 into a field builder on first call and returns its live nested builder.
     */
    public CloseMatchInfoExtension.Builder getCloseMatchExtensionBuilder() {

      onChanged();
      return getCloseMatchExtensionFieldBuilder().getBuilder();
    }

    public CloseMatchInfoExtensionOrBuilder getCloseMatchExtensionOrBuilder() {
      if (closeMatchExtensionBuilder_ != null) {
        return closeMatchExtensionBuilder_.getMessageOrBuilder();
      } else {
        return closeMatchExtension_ == null ?
                CloseMatchInfoExtension.getDefaultInstance() : closeMatchExtension_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        CloseMatchInfoExtension, CloseMatchInfoExtension.Builder, CloseMatchInfoExtensionOrBuilder>
    getCloseMatchExtensionFieldBuilder() {
      if (closeMatchExtensionBuilder_ == null) {
        closeMatchExtensionBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            CloseMatchInfoExtension, CloseMatchInfoExtension.Builder, CloseMatchInfoExtensionOrBuilder>(
                getCloseMatchExtension(),
                getParentForChildren(),
                isClean());
        closeMatchExtension_ = null;
      }
      return closeMatchExtensionBuilder_;
    }

    @Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // Final overrides that narrow the return type. Unknown fields set here reach the message
      // through its builder constructor in buildPartial.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    }

  /**
   * The shared empty message, with every field null. getDefaultInstance, newBuilder and
   * getDefaultInstanceForType all return this one object, and mergeFrom recognizes it by identity.
   */
  private static final ProtoHome DEFAULT_INSTANCE;
  static {
    // Created once when the class is loaded, through the no-argument constructor, so all nine
    // fields stay null.
    DEFAULT_INSTANCE = new ProtoHome();
  }

  public static ProtoHome getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<ProtoHome>
          PARSER = new com.google.protobuf.AbstractParser<ProtoHome>() {
    @Override
    public ProtoHome parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return new ProtoHome(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<ProtoHome> parser() {
    // Static access to the same PARSER, used for example when another message reads a ProtoHome as
    // a nested field.
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<ProtoHome> getParserForType() {
    // The same PARSER, reached through an instance for code that holds only a message object.
    return PARSER;
  }

  @Override
  public ProtoHome getDefaultInstanceForType() {
    // Returns DEFAULT_INSTANCE, the same object as the static getDefaultInstance.
    return DEFAULT_INSTANCE;
  }

}
