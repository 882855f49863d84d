/*
 * Defines an immutable protocol-buffer message with four fields: a composition-type enum, a string
 * key and two optional nested messages (a HomeInterstitial and a FeedHomeCard). It also holds the
 * nested enum, a mutable Builder and a shared PARSER. Bytes come in through the static parseFrom
 * methods, which hand off to PARSER, whose parsePartialFrom runs the stream-reading constructor
 * tag by tag. The Builder's setters, merges and buildPartial produce instances the other way. The
 * message and the Builder both keep the string as either a String or UTF-8 bytes and convert
 * lazily when the other form is asked for. Serialized size and hash are cached after the first
 * computation, which holds because the message exposes no setters.
 */
package redfin.search.protos;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Instances are only made by the private constructors: the Builder path, the parsing path and the
 * no-argument default. Their field values are not changed afterwards.
 */
public final class FeedHomeElement extends GeneratedMessageV3
    implements
    FeedHomeElementOrBuilder {

  private static final long serialVersionUID = 0L;

  // Use FeedHomeElement.newBuilder() to construct.
  private FeedHomeElement(GeneratedMessageV3.Builder<?> builder) {
    // Only the Builder's buildPartial calls this constructor; it copies each field into the new
    // instance itself right after this call returns.
    super(builder);
  }

  /**
   * Sets the proto3 defaults: enum number 0 (UNKNOWN), an empty key and, by leaving them null,
   * both nested messages absent. DEFAULT_INSTANCE is built this way, and so is the parsing
   * constructor's starting state.
   */
  private FeedHomeElement() {
    feedCompositionId_ = 0;
    userFeedHomeKey_ = "";
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(UnusedPrivateParameter unused) {
    // Lets the base message class create a blank instance reflectively, without going through the
    // Builder.
    return new FeedHomeElement();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Reads fields from the stream until end of input and fills this instance directly. PARSER's
   * parsePartialFrom is the only caller.
   */
  private FeedHomeElement(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected up front, even though it is only needed when a nested message or
    // unknown field is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Collects any tags this message does not define, so that writeTo can emit them again and
    // equals and hashCode take them into account.
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag packs the field number and the wire type as (number << 3) | type. So field 1 as
        // a varint is 8, and fields 2 to 4 as length-delimited values are 18, 26 and 34.
        int tag = input.readTag();
        switch (tag) {
          // A tag of 0 means the input is exhausted, which ends the loop normally.
          case 0:
            done = true;
            break;
          case 8: {
            int rawValue = input.readEnum();

            // Any enum number is stored raw, even one not in FeedHomeElementCompositeType. For
            // example 7 is kept as 7, getFeedCompositionId then reports UNRECOGNIZED, and writeTo
            // writes 7 back out.
            feedCompositionId_ = rawValue;
            break;
          }
          case 18: {
            // This read rejects bytes that are not valid UTF-8, so the stored String is always a
            // faithful decoding.
            String s = input.readStringRequireUtf8();

            userFeedHomeKey_ = s;
            break;
          }
          case 26: {
            HomeInterstitial.Builder subBuilder = null;
            // If field 3 occurs more than once in the input, the later copy is merged into the
            // earlier one rather than replacing it, which follows protobuf's rule for repeated
            // singular message fields.
            if (homeInterstitial_ != null) {
              subBuilder = homeInterstitial_.toBuilder();
            }
            homeInterstitial_ = input.readMessage(HomeInterstitial.parser(), extensionRegistry);
            // Merging takes the new copy's set fields over the old ones. buildPartial skips the
            // initialization check, which this message type never fails anyway.
            if (subBuilder != null) {
              subBuilder.mergeFrom(homeInterstitial_);
              homeInterstitial_ = subBuilder.buildPartial();
            }

            break;
          }
          case 34: {
            // Field 4 follows the same merge-on-repeat rule as field 3.
            FeedHomeCard.Builder subBuilder = null;
            if (feedHomeCard_ != null) {
              subBuilder = feedHomeCard_.toBuilder();
            }
            feedHomeCard_ = input.readMessage(FeedHomeCard.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(feedHomeCard_);
              feedHomeCard_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // parseUnknownField stores the field in unknownFields. It returns false on an
            // end-group tag, which also stops the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Every failure is reported as InvalidProtocolBufferException carrying this partly filled
      // instance, so callers such as Builder.mergeFrom can keep whatever was read before the
      // error.
      throw e.setUnfinishedMessage(this);
    } catch (com.google.protobuf.UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so the unfinished message attached to an exception
      // still has its unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor lives in FeedElementOuterClass; reflection-based access and the enum's
    // descriptor lookups start from it.
    return FeedElementOuterClass.internal_static_redfin_search_protos_FeedHomeElement_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // The accessor table is initialized lazily on first use and binds the descriptor's fields to
    // this class and its Builder for reflective get and set.
    return FeedElementOuterClass.internal_static_redfin_search_protos_FeedHomeElement_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                FeedHomeElement.class, Builder.class);
  }

  /**
   * Protobuf enum {@code redfin.search.protos.FeedHomeElement.FeedHomeElementCompositeType}
   */
  public enum FeedHomeElementCompositeType
      implements ProtocolMessageEnum {
    /**
     * <code>UNKNOWN = 0;</code>
     */
    UNKNOWN(0),
    /**
     * <code>USER_FEED_HOME_KEY = 1;</code>
     */
    USER_FEED_HOME_KEY(1),
    /**
     * <code>HOME_INTERSTITIAL = 2;</code>
     */
    HOME_INTERSTITIAL(2),
    /**
     * <code>FEED_HOME_CARD = 3;</code>
     */
    FEED_HOME_CARD(3),
    /**
     * Returned for wire numbers that have no named constant. It carries -1 and has no number or
     * descriptor of its own, so getNumber and getValueDescriptor throw for it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>UNKNOWN = 0;</code>
     */
    public static final int UNKNOWN_VALUE = 0;
    /**
     * <code>USER_FEED_HOME_KEY = 1;</code>
     */
    public static final int USER_FEED_HOME_KEY_VALUE = 1;
    /**
     * <code>HOME_INTERSTITIAL = 2;</code>
     */
    public static final int HOME_INTERSTITIAL_VALUE = 2;
    /**
     * <code>FEED_HOME_CARD = 3;</code>
     */
    public static final int FEED_HOME_CARD_VALUE = 3;


    @Override
    public final int getNumber() {
      // Guards against writing the placeholder -1 onto the wire; the raw number of an unrecognized
      // value is kept only in the message's int field.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static FeedHomeElementCompositeType valueOf(int value) {
      // Kept only as an alias of forNumber; unknown numbers give null here too.
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static FeedHomeElementCompositeType forNumber(int value) {
      // Maps wire numbers 0 to 3 to their constants and anything else to null; callers turn that
      // null into UNRECOGNIZED.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return USER_FEED_HOME_KEY;
        case 2: return HOME_INTERSTITIAL;
        case 3: return FEED_HOME_CARD;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<FeedHomeElementCompositeType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lets protobuf runtime code look constants up by number through the shared EnumLiteMap
     * interface. Lookup defers to forNumber, so unknown numbers give null.
     */
    private static final Internal.EnumLiteMap<
        FeedHomeElementCompositeType> internalValueMap =
          new Internal.EnumLiteMap<FeedHomeElementCompositeType>() {
            public FeedHomeElementCompositeType findValueByNumber(int number) {
              return FeedHomeElementCompositeType.forNumber(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // Uses the constant's declaration position as the descriptor index, which works because the
      // four named constants are declared in wire-number order and UNRECOGNIZED, the last one, is
      // excluded above.
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // The nested enum is the first, index 0, of the enum types declared inside the message's
      // descriptor.
      return FeedHomeElement.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * A cached copy of values(), so valueOf(descriptor) does not allocate a new array on each
     * call.
     */
    private static final FeedHomeElementCompositeType[] VALUES = values();

    public static FeedHomeElementCompositeType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Only descriptors of this exact enum type are accepted; a value descriptor from another
      // enum is refused even if its index would fit.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // An index of -1 marks a descriptor for an unknown number; otherwise the index picks the
      // constant from VALUES in declaration order.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    /**
     * The wire number, 0 to 3, or -1 for UNRECOGNIZED.
     */
    private final int value;

    private FeedHomeElementCompositeType(int value) {
      this.value = value;
    }
  }

  /**
   * Field number 1 on the wire; it also feeds hashCode.
   */
  public static final int FEED_COMPOSITION_ID_FIELD_NUMBER = 1;
  /**
   * The enum is kept as a plain int so that numbers outside the known constants survive a parse
   * and re-serialize round trip.
   */
  private int feedCompositionId_;
  /**
   * <code>.redfin.search.protos.FeedHomeElement.FeedHomeElementCompositeType feed_composition_id = 1;</code>
   * @return The enum numeric value on the wire for feedCompositionId.
   */
  public int getFeedCompositionIdValue() {
    return feedCompositionId_;
  }
  /**
   * <code>.redfin.search.protos.FeedHomeElement.FeedHomeElementCompositeType feed_composition_id = 1;</code>
   * @return The feedCompositionId.
   */
  public FeedHomeElementCompositeType getFeedCompositionId() {
    @SuppressWarnings("deprecation")
    FeedHomeElementCompositeType result = FeedHomeElementCompositeType.valueOf(feedCompositionId_);
    // A null from the lookup means the stored number has no named constant, so callers see
    // UNRECOGNIZED instead of null.
    return result == null ? FeedHomeElementCompositeType.UNRECOGNIZED : result;
  }

  public static final int USER_FEED_HOME_KEY_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString. The two getters swap in whichever form was last
   * requested, and volatile makes that cached swap visible to other threads reading the same
   * message.
   */
  private volatile Object userFeedHomeKey_;
  /**
   * <code>string user_feed_home_key = 2;</code>
   * @return The userFeedHomeKey.
   */
  public String getUserFeedHomeKey() {
    // After a parse this is a String, because the constructor reads with readStringRequireUtf8. A
    // ByteString only appears after getUserFeedHomeKeyBytes or from a Builder that was given
    // bytes.
    Object ref = userFeedHomeKey_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      // Replacing the bytes with the decoded String means later calls skip decoding; the text is
      // unchanged, so the cached size and hash stay valid.
      userFeedHomeKey_ = s;
      return s;
    }
  }
  /**
   * <code>string user_feed_home_key = 2;</code>
   * @return The bytes for userFeedHomeKey.
   */
  public com.google.protobuf.ByteString
      getUserFeedHomeKeyBytes() {
    Object ref = userFeedHomeKey_;
    if (ref instanceof String) {
      com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
      // Caches the encoded form so later byte reads and serialization can reuse it without
      // re-encoding.
      userFeedHomeKey_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int HOME_INTERSTITIAL_FIELD_NUMBER = 3;
  /**
   * Null means field 3 is absent; presence is tracked by nullness rather than by a separate flag.
   */
  private HomeInterstitial homeInterstitial_;
  /**
   * <code>.redfin.search.protos.HomeInterstitial home_interstitial = 3;</code>
   * @return Whether the homeInterstitial field is set.
   */
  public boolean hasHomeInterstitial() {
    return homeInterstitial_ != null;
  }
  /**
   * <code>.redfin.search.protos.HomeInterstitial home_interstitial = 3;</code>
   * @return The homeInterstitial.
   */
  public HomeInterstitial getHomeInterstitial() {
    // An absent field reads as the shared empty HomeInterstitial, never null, so callers must use
    // hasHomeInterstitial to tell absent from empty.
    return homeInterstitial_ == null ? HomeInterstitial.getDefaultInstance() : homeInterstitial_;
  }
  /**
   * <code>.redfin.search.protos.HomeInterstitial home_interstitial = 3;</code>
   */
  public HomeInterstitialOrBuilder getHomeInterstitialOrBuilder() {
    // The message is immutable, so the message itself serves as the read-only view.
    return getHomeInterstitial();
  }

  public static final int FEED_HOME_CARD_FIELD_NUMBER = 4;
  /**
   * Null means field 4 is absent, tracked the same way as field 3.
   */
  private FeedHomeCard feedHomeCard_;
  /**
   * <code>.redfin.search.protos.FeedHomeCard feed_home_card = 4;</code>
   * @return Whether the feedHomeCard field is set.
   */
  public boolean hasFeedHomeCard() {
    return feedHomeCard_ != null;
  }
  /**
   * <code>.redfin.search.protos.FeedHomeCard feed_home_card = 4;</code>
   * @return The feedHomeCard.
   */
  public FeedHomeCard getFeedHomeCard() {
    // An absent card reads as the shared empty FeedHomeCard; hasFeedHomeCard tells the two cases
    // apart.
    return feedHomeCard_ == null ? FeedHomeCard.getDefaultInstance() : feedHomeCard_;
  }
  /**
   * <code>.redfin.search.protos.FeedHomeCard feed_home_card = 4;</code>
   */
  public FeedHomeCardOrBuilder getFeedHomeCardOrBuilder() {
    return getFeedHomeCard();
  }

  /**
   * -1 means not yet checked, 1 means initialized and 0 means not initialized.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // No field is required, so the check always succeeds and the result is cached as 1.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Proto3 omits fields holding their default value, so an enum of 0 is not written. With
    // feedCompositionId_ 3, the bytes 0x08 0x03 are written.
    if (feedCompositionId_ != FeedHomeElementCompositeType.UNKNOWN.getNumber()) {
      output.writeEnum(1, feedCompositionId_);
    }
    // An empty key is skipped. isStringEmpty and writeString accept either the String or the
    // ByteString form of the field.
    if (!isStringEmpty(userFeedHomeKey_)) {
      writeString(output, 2, userFeedHomeKey_);
    }
    // Message fields are written only when present. An empty but present message is still written
    // as tag 26 with length 0, so presence survives the round trip.
    if (homeInterstitial_ != null) {
      output.writeMessage(3, getHomeInterstitial());
    }
    if (feedHomeCard_ != null) {
      output.writeMessage(4, getFeedHomeCard());
    }
    // Unknown fields from parsing are written after the known ones, so they are not lost when a
    // message is passed along.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    // The result is cached in memoizedSize, which starts at -1 and is reused on later calls,
    // including the ones writeMessage makes when this message is nested.
    if (size != -1) return size;

    size = 0;
    if (feedCompositionId_ != FeedHomeElementCompositeType.UNKNOWN.getNumber()) {
      // For example, a composition id of 3 costs 2 bytes: one byte for tag 8 and one byte for the
      // varint 3.
      size += CodedOutputStream
        .computeEnumSize(1, feedCompositionId_);
    }
    // The skip conditions here must match writeTo exactly, or the length prefix written for this
    // message by an enclosing one would disagree with the bytes actually written.
    if (!isStringEmpty(userFeedHomeKey_)) {
      size += computeStringSize(2, userFeedHomeKey_);
    }
    if (homeInterstitial_ != null) {
      size += CodedOutputStream.computeMessageSize(3, getHomeInterstitial());
    }
    if (feedHomeCard_ != null) {
      size += CodedOutputStream.computeMessageSize(4, getFeedHomeCard());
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
    if (!(obj instanceof FeedHomeElement)) {
      // Objects of any other type are handed to the base class comparison rather than simply
      // reported as unequal.
      return super.equals(obj);
    }
    FeedHomeElement other = (FeedHomeElement) obj;

    // Raw enum numbers are compared, so two different unrecognized numbers count as unequal even
    // though both read as UNRECOGNIZED.
    if (feedCompositionId_ != other.feedCompositionId_) return false;
    // The key is compared as decoded text, so a String copy and a ByteString copy of the same key
    // are equal.
    if (!getUserFeedHomeKey()
        .equals(other.getUserFeedHomeKey())) return false;
    // Presence must match before contents are compared, so an absent HomeInterstitial differs from
    // a present empty one.
    if (hasHomeInterstitial() != other.hasHomeInterstitial()) return false;
    if (hasHomeInterstitial()) {
      if (!getHomeInterstitial()
          .equals(other.getHomeInterstitial())) return false;
    }
    if (hasFeedHomeCard() != other.hasFeedHomeCard()) return false;
    if (hasFeedHomeCard()) {
      if (!getFeedHomeCard()
          .equals(other.getFeedHomeCard())) return false;
    }
    // Unknown fields count too: two messages with the same known fields but different unread tags
    // are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero means the hash has not been computed yet; any other cached value is returned as is.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 779;
    // Mixing in the descriptor keeps different message types with identical field values from
    // hashing alike.
    hash = (37 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + FEED_COMPOSITION_ID_FIELD_NUMBER;
    hash = (53 * hash) + feedCompositionId_;
    hash = (37 * hash) + USER_FEED_HOME_KEY_FIELD_NUMBER;
    hash = (53 * hash) + getUserFeedHomeKey().hashCode();
    // Absent message fields add nothing, in line with equals treating absent and present-but-empty
    // as different.
    if (hasHomeInterstitial()) {
      hash = (37 * hash) + HOME_INTERSTITIAL_FIELD_NUMBER;
      hash = (53 * hash) + getHomeInterstitial().hashCode();
    }
    if (hasFeedHomeCard()) {
      hash = (37 * hash) + FEED_HOME_CARD_FIELD_NUMBER;
      hash = (53 * hash) + getFeedHomeCard().hashCode();
    }
    // Unknown fields are mixed in last, so they affect the hash as they affect equals.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static FeedHomeElement parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload delegates to PARSER, which reads the whole input as one message and
    // throws if it is malformed.
    return PARSER.parseFrom(data);
  }
  public static FeedHomeElement parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FeedHomeElement parseFrom(
      com.google.protobuf.ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FeedHomeElement parseFrom(
      com.google.protobuf.ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FeedHomeElement parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FeedHomeElement parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FeedHomeElement parseFrom(java.io.InputStream input)
      throws IOException {
    // The stream variants go through parseWithIOException so that plain I/O failures reach the
    // caller as IOException rather than being wrapped.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static FeedHomeElement parseFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static FeedHomeElement parseDelimitedFrom(java.io.InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then exactly that many bytes, so several messages can
    // be read in turn from one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static FeedHomeElement parseDelimitedFrom(
      java.io.InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static FeedHomeElement parseFrom(
      CodedInputStream input)
      throws IOException {
    // Reads from a CodedInputStream the caller already holds, sharing its position and limits.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static FeedHomeElement parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on DEFAULT_INSTANCE takes the shortcut to an empty Builder, so no copying happens
    // here.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(FeedHomeElement prototype) {
    // Starts from an empty Builder and merges the prototype in. Because of mergeFrom's rules,
    // default-valued fields of the prototype are not copied.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Identity, not equals, picks the shortcut: only the shared default instance skips the merge.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // Used when this message is nested inside another builder; the parent is notified when this
    // builder changes.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code redfin.search.protos.FeedHomeElement}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      FeedHomeElementOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Returns the same descriptor as the message class, so reflective calls on the Builder and
      // on the message agree.
      return FeedElementOuterClass.internal_static_redfin_search_protos_FeedHomeElement_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FeedElementOuterClass.internal_static_redfin_search_protos_FeedHomeElement_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FeedHomeElement.class, Builder.class);
    }

    // Construct using redfin.search.protos.FeedHomeElement.newBuilder()
    private Builder() {
      // The check has an empty body, so nested field builders are still created only on demand.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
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
      // Resets every field to its default. Nested field builders are dropped outright, so any
      // builder handed out earlier by getHomeInterstitialBuilder or getFeedHomeCardBuilder no
      // longer affects this one.
      super.clear();
      feedCompositionId_ = 0;

      userFeedHomeKey_ = "";

      if (homeInterstitialBuilder_ == null) {
        homeInterstitial_ = null;
      } else {
        homeInterstitial_ = null;
        homeInterstitialBuilder_ = null;
      }
      if (feedHomeCardBuilder_ == null) {
        feedHomeCard_ = null;
      } else {
        feedHomeCard_ = null;
        feedHomeCardBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return FeedElementOuterClass.internal_static_redfin_search_protos_FeedHomeElement_descriptor;
    }

    @Override
    public FeedHomeElement getDefaultInstanceForType() {
      return FeedHomeElement.getDefaultInstance();
    }

    @Override
    public FeedHomeElement build() {
      // Since isInitialized always returns true for this type, build never throws and matches
      // buildPartial.
      FeedHomeElement result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public FeedHomeElement buildPartial() {
      // The new message receives the current values. When a field builder is active it is built
      // here, so later edits through it do not reach the message just returned.
      FeedHomeElement result = new FeedHomeElement(this);
      result.feedCompositionId_ = feedCompositionId_;
      // The key object is shared as is, String or ByteString; both are immutable, so sharing is
      // harmless.
      result.userFeedHomeKey_ = userFeedHomeKey_;
      if (homeInterstitialBuilder_ == null) {
        result.homeInterstitial_ = homeInterstitial_;
      } else {
        result.homeInterstitial_ = homeInterstitialBuilder_.build();
      }
      if (feedHomeCardBuilder_ == null) {
        result.feedHomeCard_ = feedHomeCard_;
      } else {
        result.feedHomeCard_ = feedHomeCardBuilder_.build();
      }
      // Tells the base builder the result was handed out, so later changes notify any parent
      // builder again.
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
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // Same-type messages take the field-by-field path below; other messages go through the
      // descriptor-driven merge in the base class.
      if (other instanceof FeedHomeElement) {
        return mergeFrom((FeedHomeElement)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(FeedHomeElement other) {
      // Merging the shared default would change nothing, so it returns early without calling
      // onChanged.
      if (other == FeedHomeElement.getDefaultInstance()) return this;
      // Only non-default values overwrite. Merging a message whose enum is 0 leaves this builder's
      // enum alone, so a merge can never reset a field to its default.
      if (other.feedCompositionId_ != 0) {
        setFeedCompositionIdValue(other.getFeedCompositionIdValue());
      }
      // An empty key is likewise treated as unset and not copied; the stored form, String or
      // ByteString, is taken over as is.
      if (!other.getUserFeedHomeKey().isEmpty()) {
        userFeedHomeKey_ = other.userFeedHomeKey_;
        onChanged();
      }
      // Present nested messages are merged into any existing value field by field rather than
      // replacing it.
      if (other.hasHomeInterstitial()) {
        mergeHomeInterstitial(other.getHomeInterstitial());
      }
      if (other.hasFeedHomeCard()) {
        mergeFeedHomeCard(other.getFeedHomeCard());
      }
      // Unknown fields are combined with those already held, not replaced.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // With no required fields in this type, a builder is always ready to build.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      FeedHomeElement parsedMessage = null;
      try {
        // parsePartialFrom runs the stream-reading constructor on a fresh instance, and that
        // instance is then merged into this builder.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On a parse error the fields read so far are recovered from the exception. The finally
        // block merges them into this builder before the error is rethrown, so the builder can
        // hold partial data afterwards.
        parsedMessage = (FeedHomeElement) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    /**
     * Starts at 0, which is UNKNOWN and the proto3 default.
     */
    private int feedCompositionId_ = 0;
    /**
     * <code>.redfin.search.protos.FeedHomeElement.FeedHomeElementCompositeType feed_composition_id = 1;</code>
     * @return The enum numeric value on the wire for feedCompositionId.
     */
    public int getFeedCompositionIdValue() {
      return feedCompositionId_;
    }
    /**
     * <code>.redfin.search.protos.FeedHomeElement.FeedHomeElementCompositeType feed_composition_id = 1;</code>
     * @param value The enum numeric value on the wire for feedCompositionId to set.
     * @return This builder for chaining.
     */
    public Builder setFeedCompositionIdValue(int value) {
      
      // No range check: any int is accepted, and a number without a named constant will read back
      // as UNRECOGNIZED.
      feedCompositionId_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.redfin.search.protos.FeedHomeElement.FeedHomeElementCompositeType feed_composition_id = 1;</code>
     * @return The feedCompositionId.
     */
    public FeedHomeElementCompositeType getFeedCompositionId() {
      @SuppressWarnings("deprecation")
      FeedHomeElementCompositeType result = FeedHomeElementCompositeType.valueOf(feedCompositionId_);
      return result == null ? FeedHomeElementCompositeType.UNRECOGNIZED : result;
    }
    /**
     * <code>.redfin.search.protos.FeedHomeElement.FeedHomeElementCompositeType feed_composition_id = 1;</code>
     * @param value The feedCompositionId to set.
     * @return This builder for chaining.
     */
    public Builder setFeedCompositionId(FeedHomeElementCompositeType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      // Stores the constant's wire number. Passing UNRECOGNIZED throws here, because getNumber
      // refuses it.
      feedCompositionId_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.redfin.search.protos.FeedHomeElement.FeedHomeElementCompositeType feed_composition_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearFeedCompositionId() {
      
      // Resets to 0, which writeTo then omits from the output.
      feedCompositionId_ = 0;
      onChanged();
      return this;
    }

    /**
     * Like the message field, this holds a String or a ByteString, converting lazily in the
     * getters; it is not volatile here.
     */
    private Object userFeedHomeKey_ = "";
    /**
     * <code>string user_feed_home_key = 2;</code>
     * @return The userFeedHomeKey.
     */
    public String getUserFeedHomeKey() {
      Object ref = userFeedHomeKey_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // Caches the decoded text in place of the bytes so later reads skip decoding.
        userFeedHomeKey_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string user_feed_home_key = 2;</code>
     * @return The bytes for userFeedHomeKey.
     */
    public com.google.protobuf.ByteString
        getUserFeedHomeKeyBytes() {
      Object ref = userFeedHomeKey_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        // Caches the encoded bytes in place of the String so later reads and buildPartial reuse
        // them.
        userFeedHomeKey_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <code>string user_feed_home_key = 2;</code>
     * @param value The userFeedHomeKey to set.
     * @return This builder for chaining.
     */
    public Builder setUserFeedHomeKey(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }
  
      // Any String, including an empty one, is accepted; an empty key is simply not written by
      // writeTo.
      userFeedHomeKey_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string user_feed_home_key = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearUserFeedHomeKey() {
      
      // Restores the default taken from DEFAULT_INSTANCE, which is the empty string.
      userFeedHomeKey_ = getDefaultInstance().getUserFeedHomeKey();
      onChanged();
      return this;
    }
    /**
     * <code>string user_feed_home_key = 2;</code>
     * @param value The bytes for userFeedHomeKey to set.
     * @return This builder for chaining.
     */
    public Builder setUserFeedHomeKeyBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8, keeping the same rule the parser applies to this
  // field.
  checkByteStringIsUtf8(value);
      
      userFeedHomeKey_ = value;
      onChanged();
      return this;
    }

    private HomeInterstitial homeInterstitial_;
    /**
     * Once created by getHomeInterstitialFieldBuilder, this field builder becomes the sole holder
     * of the value and homeInterstitial_ is set to null.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        HomeInterstitial, HomeInterstitial.Builder, HomeInterstitialOrBuilder> homeInterstitialBuilder_;
    /**
     * <code>.redfin.search.protos.HomeInterstitial home_interstitial = 3;</code>
     * @return Whether the homeInterstitial field is set.
     */
    public boolean hasHomeInterstitial() {
      // Present when either holder is set, so calling getHomeInterstitialBuilder alone marks the
      // field as present even if nothing is set through it.
      return homeInterstitialBuilder_ != null || homeInterstitial_ != null;
    }
    /**
     * <code>.redfin.search.protos.HomeInterstitial home_interstitial = 3;</code>
     * @return The homeInterstitial.
     */
    public HomeInterstitial getHomeInterstitial() {
      if (homeInterstitialBuilder_ == null) {
        return homeInterstitial_ == null ? HomeInterstitial.getDefaultInstance() : homeInterstitial_;
      } else {
        // Reads from the field builder when it exists, since homeInterstitial_ is null in that
        // state.
        return homeInterstitialBuilder_.getMessage();
      }
    }
    /**
     * <code>.redfin.search.protos.HomeInterstitial home_interstitial = 3;</code>
     */
    public Builder setHomeInterstitial(HomeInterstitial value) {
      if (homeInterstitialBuilder_ == null) {
        // Null is rejected on this path; an absent value has to be made with
        // clearHomeInterstitial.
        if (value == null) {
          throw new NullPointerException();
        }
        homeInterstitial_ = value;
        onChanged();
      } else {
        homeInterstitialBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.HomeInterstitial home_interstitial = 3;</code>
     */
    public Builder setHomeInterstitial(
        HomeInterstitial.Builder builderForValue) {
      if (homeInterstitialBuilder_ == null) {
        // The given builder is built at once, so later changes to it do not reach this field.
        homeInterstitial_ = builderForValue.build();
        onChanged();
      } else {
        homeInterstitialBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.HomeInterstitial home_interstitial = 3;</code>
     */
    public Builder mergeHomeInterstitial(HomeInterstitial value) {
      if (homeInterstitialBuilder_ == null) {
        if (homeInterstitial_ != null) {
          // Merges field by field into a copy of the existing value, leaving the earlier
          // HomeInterstitial object untouched.
          homeInterstitial_ =
            HomeInterstitial.newBuilder(homeInterstitial_).mergeFrom(value).buildPartial();
        } else {
          // With no value yet, the given message is stored as is instead of being copied.
          homeInterstitial_ = value;
        }
        onChanged();
      } else {
        homeInterstitialBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.HomeInterstitial home_interstitial = 3;</code>
     */
    public Builder clearHomeInterstitial() {
      if (homeInterstitialBuilder_ == null) {
        homeInterstitial_ = null;
        onChanged();
      } else {
        // Dropping the field builder detaches any builder handed out earlier; edits made through
        // it no longer show up here.
        homeInterstitial_ = null;
        homeInterstitialBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.HomeInterstitial home_interstitial = 3;</code>
     */
    public HomeInterstitial.Builder getHomeInterstitialBuilder() {
      
      // Asking for the nested builder counts as a change, since the caller is expected to edit
      // through it.
      onChanged();
      return getHomeInterstitialFieldBuilder().getBuilder();
    }
    /**
     * <code>.redfin.search.protos.HomeInterstitial home_interstitial = 3;</code>
     */
    public HomeInterstitialOrBuilder getHomeInterstitialOrBuilder() {
      if (homeInterstitialBuilder_ != null) {
        // Returns the live view from the field builder, which reflects edits made through
        // getHomeInterstitialBuilder.
        return homeInterstitialBuilder_.getMessageOrBuilder();
      } else {
        return homeInterstitial_ == null ?
            HomeInterstitial.getDefaultInstance() : homeInterstitial_;
      }
    }
    /**
     * <code>.redfin.search.protos.HomeInterstitial home_interstitial = 3;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        HomeInterstitial, HomeInterstitial.Builder, HomeInterstitialOrBuilder>
        getHomeInterstitialFieldBuilder() {
      if (homeInterstitialBuilder_ == null) {
        // Seeds the field builder with the current value, or the empty default if absent. Change
        // notices go to this builder through getParentForChildren.
        homeInterstitialBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            HomeInterstitial, HomeInterstitial.Builder, HomeInterstitialOrBuilder>(
                getHomeInterstitial(),
                getParentForChildren(),
                isClean());
        // From here on the value lives only in the field builder; every accessor checks
        // homeInterstitialBuilder_ first for this reason.
        homeInterstitial_ = null;
      }
      return homeInterstitialBuilder_;
    }

    private FeedHomeCard feedHomeCard_;
    /**
     * Field 4 keeps the same two-holder scheme as field 3: a plain value until
     * getFeedCompositionIdValue-style edits through getFeedHomeCardBuilder create a field builder,
     * which then holds it alone.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        FeedHomeCard, FeedHomeCard.Builder, FeedHomeCardOrBuilder> feedHomeCardBuilder_;
    /**
     * <code>.redfin.search.protos.FeedHomeCard feed_home_card = 4;</code>
     * @return Whether the feedHomeCard field is set.
     */
    public boolean hasFeedHomeCard() {
      // As with field 3, requesting getFeedHomeCardBuilder makes the card count as present.
      return feedHomeCardBuilder_ != null || feedHomeCard_ != null;
    }
    /**
     * <code>.redfin.search.protos.FeedHomeCard feed_home_card = 4;</code>
     * @return The feedHomeCard.
     */
    public FeedHomeCard getFeedHomeCard() {
      if (feedHomeCardBuilder_ == null) {
        return feedHomeCard_ == null ? FeedHomeCard.getDefaultInstance() : feedHomeCard_;
      } else {
        return feedHomeCardBuilder_.getMessage();
      }
    }
    /**
     * <code>.redfin.search.protos.FeedHomeCard feed_home_card = 4;</code>
     */
    public Builder setFeedHomeCard(FeedHomeCard value) {
      if (feedHomeCardBuilder_ == null) {
        // Null is refused here; clearFeedHomeCard is how the card is made absent.
        if (value == null) {
          throw new NullPointerException();
        }
        feedHomeCard_ = value;
        onChanged();
      } else {
        feedHomeCardBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.FeedHomeCard feed_home_card = 4;</code>
     */
    public Builder setFeedHomeCard(
        FeedHomeCard.Builder builderForValue) {
      if (feedHomeCardBuilder_ == null) {
        // Building immediately takes a snapshot, so the caller's builder can be reused without
        // affecting this field.
        feedHomeCard_ = builderForValue.build();
        onChanged();
      } else {
        feedHomeCardBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.FeedHomeCard feed_home_card = 4;</code>
     */
    public Builder mergeFeedHomeCard(FeedHomeCard value) {
      if (feedHomeCardBuilder_ == null) {
        if (feedHomeCard_ != null) {
          // Merges into a copy, leaving any FeedHomeCard shared with other messages unchanged.
          feedHomeCard_ =
            FeedHomeCard.newBuilder(feedHomeCard_).mergeFrom(value).buildPartial();
        } else {
          feedHomeCard_ = value;
        }
        onChanged();
      } else {
        feedHomeCardBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.FeedHomeCard feed_home_card = 4;</code>
     */
    public Builder clearFeedHomeCard() {
      if (feedHomeCardBuilder_ == null) {
        feedHomeCard_ = null;
        onChanged();
      } else {
        // Discards the field builder, so any builder obtained earlier from getFeedHomeCardBuilder
        // stops affecting this message.
        feedHomeCard_ = null;
        feedHomeCardBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.FeedHomeCard feed_home_card = 4;</code>
     */
    public FeedHomeCard.Builder getFeedHomeCardBuilder() {
      
      // Counts as a change because the returned builder is for editing the card in place.
      onChanged();
      return getFeedHomeCardFieldBuilder().getBuilder();
    }
    /**
     * <code>.redfin.search.protos.FeedHomeCard feed_home_card = 4;</code>
     */
    public FeedHomeCardOrBuilder getFeedHomeCardOrBuilder() {
      if (feedHomeCardBuilder_ != null) {
        return feedHomeCardBuilder_.getMessageOrBuilder();
      } else {
        return feedHomeCard_ == null ?
            FeedHomeCard.getDefaultInstance() : feedHomeCard_;
      }
    }
    /**
     * <code>.redfin.search.protos.FeedHomeCard feed_home_card = 4;</code>
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        FeedHomeCard, FeedHomeCard.Builder, FeedHomeCardOrBuilder>
        getFeedHomeCardFieldBuilder() {
      if (feedHomeCardBuilder_ == null) {
        // Seeds the field builder with the current card or the empty default; afterwards
        // feedHomeCard_ stays null while the field builder exists.
        feedHomeCardBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            FeedHomeCard, FeedHomeCard.Builder, FeedHomeCardOrBuilder>(
                getFeedHomeCard(),
                getParentForChildren(),
                isClean());
        feedHomeCard_ = null;
      }
      return feedHomeCardBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the whole unknown-field set, unlike mergeUnknownFields below, which combines
      // sets.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }

  /**
   * The shared empty message: enum 0, empty key and both nested messages absent. Getters and
   * newBuilder compare against it by identity.
   */
  private static final FeedHomeElement DEFAULT_INSTANCE;
  static {
    // Built by the no-argument constructor, so it never runs the parser.
    DEFAULT_INSTANCE = new FeedHomeElement();
  }

  public static FeedHomeElement getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<FeedHomeElement>
      PARSER = new AbstractParser<FeedHomeElement>() {
    @Override
    public FeedHomeElement parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Returns the message even if it would fail initialization, which is why the method is named
      // partial. For this type that check never fails.
      return new FeedHomeElement(input, extensionRegistry);
    }
  };

  public static Parser<FeedHomeElement> parser() {
    // Exposes the same PARSER, so nested parsing in other messages reads this type exactly as
    // parseFrom does.
    return PARSER;
  }

  @Override
  public Parser<FeedHomeElement> getParserForType() {
    return PARSER;
  }

  @Override
  public FeedHomeElement getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
