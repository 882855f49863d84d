/*
 * Holds a seven-field record and a mutable Builder for it: a co-buyer favorite flag, co-buyer
 * first and last name strings, an unsigned comment count, a repeated list of SharedSearchComment
 * messages, an optional Int64Value and an optional Timestamp. Values enter in one of two ways. The
 * static PARSER runs the private stream constructor, which reads wire tags one by one. Otherwise,
 * Builder setters fill fields and buildPartial copies them onto a fresh instance. Built instances
 * encode themselves with writeTo in field-number order, and cache their encoded size and hash
 * code. Descriptors and reflection accessors come from HomeExtensions. The Builder shares lists
 * and nested messages with built instances and copies them only before it mutates them.
 */
package redfin.search.protos;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code redfin.search.protos.SharedSearchExtension}
 */
public final  class SharedSearchExtension extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:redfin.search.protos.SharedSearchExtension)
    SharedSearchExtensionOrBuilder {
private static final long serialVersionUID = 0L;
  // Use SharedSearchExtension.newBuilder() to construct.
  private SharedSearchExtension(GeneratedMessageV3.Builder<?> builder) {
    // No field values are taken here; buildPartial assigns every field on the new instance right
    // after this constructor returns.
    super(builder);
  }
  /**
   * Used by DEFAULT_INSTANCE, by newInstance and, through this(), by the parsing constructor. Only
   * the strings and the list need explicit defaults. The boolean and int stay false and 0, and the
   * two message fields stay null, which the has* methods read as absent.
   */
  private SharedSearchExtension() {
    cobuyerFirstName_ = "";
    cobuyerLastName_ = "";
    userComments_ = Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new SharedSearchExtension();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tags until readTag returns 0 at end of input, or until parseUnknownField reports an
   * end-group tag, so one call consumes exactly one message body.
   */
  private SharedSearchExtension(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any byte is read, so a partially filled message never
    // comes out of this case.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x00000001 records whether userComments_ has already been swapped for a private
    // ArrayList, so the finally block knows whether it has to wrap it.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag is (field number << 3) | wire type. For example, 18 = (2 << 3) | 2 is field 2,
        // length-delimited, and 32 = (4 << 3) | 0 is field 4, varint. The case labels below follow
        // this rule for fields 1 to 7.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8: {

            // If field 1 appears more than once, the last value read wins, like every scalar case
            // here.
            cobuyerFavorite_ = input.readBool();
            break;
          }
          case 18: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8, so
            // the field always holds a decoded String after parsing.
            String s = input.readStringRequireUtf8();

            cobuyerFirstName_ = s;
            break;
          }
          case 26: {
            String s = input.readStringRequireUtf8();

            cobuyerLastName_ = s;
            break;
          }
          case 32: {

            // readUInt32 returns the raw 32 bits in a Java int, so wire values above 2147483647
            // read as negative. For example, 4294967295 becomes -1.
            numComments_ = input.readUInt32();
            break;
          }
          case 42: {
            // The first field-5 record replaces the shared empty list with an ArrayList and sets
            // the bit. Later records append, so comments keep their wire order.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              userComments_ = new ArrayList<SharedSearchComment>();
              mutable_bitField0_ |= 0x00000001;
            }
            userComments_.add(
                input.readMessage(SharedSearchComment.parser(), extensionRegistry));
            break;
          }
          case 50: {
            // When field 6 occurs more than once, the new occurrence is merged into the earlier
            // one rather than replacing it. Fields set in the later record override, and unset
            // ones keep their earlier values.
            Int64Value.Builder subBuilder = null;
            if (loginGroupId_ != null) {
              subBuilder = loginGroupId_.toBuilder();
            }
            // The new occurrence is parsed on its own first. The builder made from the earlier
            // value then absorbs it with mergeFrom.
            loginGroupId_ = input.readMessage(Int64Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(loginGroupId_);
              loginGroupId_ = subBuilder.buildPartial();
            }

            break;
          }
          case 58: {
            // Same repeated-occurrence merge as field 6, applied to the Timestamp: a later record
            // overrides only the seconds or nanos it actually carries.
            Timestamp.Builder subBuilder = null;
            if (conversationLastViewedDate_ != null) {
              subBuilder = conversationLastViewedDate_.toBuilder();
            }
            conversationLastViewedDate_ = input.readMessage(Timestamp.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(conversationLastViewedDate_);
              conversationLastViewedDate_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // Tags with no matching case are kept in unknownFields and written back by writeTo. A
            // false return means an end-group tag was read, which ends this message.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this partly filled message lets Builder.mergeFrom keep every field read before
      // the failure.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      // Failures of both other kinds are turned into InvalidProtocolBufferException, so this
      // constructor throws only that type, and each still carries the unfinished message.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This runs on failure too, so a partial message handed out through an exception also has a
      // read-only list and built unknown fields. When the bit is clear, the list is still the
      // immutable empty list and needs no wrapping.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        userComments_ = Collections.unmodifiableList(userComments_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor is also mixed into hashCode, which ties hash values to this message type.
    return redfin.search.protos.HomeExtensions.internal_static_redfin_search_protos_SharedSearchExtension_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Accessors are bound lazily on first reflective use, against both this class and its Builder.
    return redfin.search.protos.HomeExtensions.internal_static_redfin_search_protos_SharedSearchExtension_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            SharedSearchExtension.class, Builder.class);
  }

  /**
   * Field numbers feed both the wire tags and hashCode. Changing one changes the encoding and
   * breaks compatibility with data already written.
   */
  public static final int COBUYER_FAVORITE_FIELD_NUMBER = 1;
  private boolean cobuyerFavorite_;
  /**
   * <code>bool cobuyer_favorite = 1;</code>
   * @return The cobuyerFavorite.
   */
  @Override
  public boolean getCobuyerFavorite() {
    return cobuyerFavorite_;
  }

  public static final int COBUYER_FIRST_NAME_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString of the same text. The getters convert between the two
   * lazily and cache the result. Because the field is volatile, a cached conversion made on one
   * thread is seen by others.
   */
  private volatile Object cobuyerFirstName_;
  /**
   * <code>string cobuyer_first_name = 2;</code>
   * @return The cobuyerFirstName.
   */
  @Override
  public String getCobuyerFirstName() {
    Object ref = cobuyerFirstName_;
    // The parsing constructor always stores a String. A ByteString appears here only if the bytes
    // getter ran first, or if the Builder handed over its own ByteString in buildPartial.
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      // The text is decoded once and then cached, so repeated reads skip UTF-8 decoding.
      String s = bs.toStringUtf8();
      cobuyerFirstName_ = s;
      return s;
    }
  }
  /**
   * <code>string cobuyer_first_name = 2;</code>
   * @return The bytes for cobuyerFirstName.
   */
  @Override
  public ByteString
      getCobuyerFirstNameBytes() {
    Object ref = cobuyerFirstName_;
    // Encodes to UTF-8 and caches the bytes in place of the String. If the two getters are called
    // in turn, the stored form switches back and forth, but the text never changes.
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      cobuyerFirstName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int COBUYER_LAST_NAME_FIELD_NUMBER = 3;
  /**
   * Same dual String and ByteString representation and lazy caching as cobuyerFirstName_.
   */
  private volatile Object cobuyerLastName_;
  /**
   * <code>string cobuyer_last_name = 3;</code>
   * @return The cobuyerLastName.
   */
  @Override
  public String getCobuyerLastName() {
    Object ref = cobuyerLastName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      cobuyerLastName_ = s;
      return s;
    }
  }
  /**
   * <code>string cobuyer_last_name = 3;</code>
   * @return The bytes for cobuyerLastName.
   */
  @Override
  public ByteString
      getCobuyerLastNameBytes() {
    Object ref = cobuyerLastName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      cobuyerLastName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int NUM_COMMENTS_FIELD_NUMBER = 4;
  /**
   * A uint32 field kept in a signed int. Callers who need the unsigned value must widen it, for
   * example with Integer.toUnsignedLong.
   */
  private int numComments_;
  /**
   * <code>uint32 num_comments = 4;</code>
   * @return The numComments.
   */
  @Override
  public int getNumComments() {
    return numComments_;
  }

  public static final int USER_COMMENTS_FIELD_NUMBER = 5;
  private List<SharedSearchComment> userComments_;
  /**
   * <code>repeated .redfin.search.protos.SharedSearchComment user_comments = 5;</code>
   */
  @Override
  public List<SharedSearchComment> getUserCommentsList() {
    // Returns the stored list object itself. After parsing or buildPartial it is either
    // unmodifiable or the immutable empty list, so callers cannot change it through this
    // reference.
    return userComments_;
  }
  /**
   * <code>repeated .redfin.search.protos.SharedSearchComment user_comments = 5;</code>
   */
  @Override
  public List<? extends SharedSearchCommentOrBuilder>
      getUserCommentsOrBuilderList() {
    return userComments_;
  }
  /**
   * <code>repeated .redfin.search.protos.SharedSearchComment user_comments = 5;</code>
   */
  @Override
  public int getUserCommentsCount() {
    return userComments_.size();
  }
  /**
   * <code>repeated .redfin.search.protos.SharedSearchComment user_comments = 5;</code>
   */
  @Override
  public SharedSearchComment getUserComments(int index) {
    // An index outside 0 to count minus 1 raises IndexOutOfBoundsException from the list.
    return userComments_.get(index);
  }
  /**
   * <code>repeated .redfin.search.protos.SharedSearchComment user_comments = 5;</code>
   */
  @Override
  public SharedSearchCommentOrBuilder getUserCommentsOrBuilder(
      int index) {
    return userComments_.get(index);
  }

  public static final int LOGIN_GROUP_ID_FIELD_NUMBER = 6;
  private Int64Value loginGroupId_;
  /**
   * <code>.google.protobuf.Int64Value login_group_id = 6;</code>
   */
  @Override
  public boolean hasLoginGroupId() {
    // Presence is tracked by null, so an Int64Value holding 0 still counts as set. Only has tells
    // "set to zero" apart from "absent".
    return loginGroupId_ != null;
  }
  /**
   * <code>.google.protobuf.Int64Value login_group_id = 6;</code>
   */
  @Override
  public Int64Value getLoginGroupId() {
    // Never returns null: an absent field reads as the default Int64Value, whose value is 0.
    return loginGroupId_ == null ? Int64Value.getDefaultInstance() : loginGroupId_;
  }
  /**
   * <code>.google.protobuf.Int64Value login_group_id = 6;</code>
   */
  @Override
  public Int64ValueOrBuilder getLoginGroupIdOrBuilder() {
    // The immutable message already satisfies the OrBuilder interface, so the same object is
    // returned.
    return getLoginGroupId();
  }

  public static final int CONVERSATION_LAST_VIEWED_DATE_FIELD_NUMBER = 7;
  private Timestamp conversationLastViewedDate_;
  /**
   * <code>.google.protobuf.Timestamp conversation_last_viewed_date = 7;</code>
   */
  @Override
  public boolean hasConversationLastViewedDate() {
    // Presence is tracked by null, as for field 6. A Timestamp of 0 seconds and 0 nanos still
    // counts as set.
    return conversationLastViewedDate_ != null;
  }
  /**
   * <code>.google.protobuf.Timestamp conversation_last_viewed_date = 7;</code>
   */
  @Override
  public Timestamp getConversationLastViewedDate() {
    // An absent field reads as the default Timestamp, with 0 seconds and 0 nanos, never as null.
    return conversationLastViewedDate_ == null ? Timestamp.getDefaultInstance() : conversationLastViewedDate_;
  }
  /**
   * <code>.google.protobuf.Timestamp conversation_last_viewed_date = 7;</code>
   */
  @Override
  public TimestampOrBuilder getConversationLastViewedDateOrBuilder() {
    return getConversationLastViewedDate();
  }

  /**
   * -1 means not yet computed and 1 means initialized. The message has no required fields, so the
   * first check stores 1 and returns true.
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
    // Scalars equal to their defaults (false, empty string, 0) are not written. A message with
    // every field at its default writes only its unknown fields, which may be zero bytes.
    if (cobuyerFavorite_ != false) {
      output.writeBool(1, cobuyerFavorite_);
    }
    // isStringEmpty handles both stored forms, so neither getter has to run to decide whether to
    // write.
    if (!isStringEmpty(cobuyerFirstName_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 2, cobuyerFirstName_);
    }
    if (!isStringEmpty(cobuyerLastName_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 3, cobuyerLastName_);
    }
    if (numComments_ != 0) {
      output.writeUInt32(4, numComments_);
    }
    // Each comment is written as its own length-delimited record with tag 42. An empty list writes
    // nothing.
    for (int i = 0; i < userComments_.size(); i++) {
      output.writeMessage(5, userComments_.get(i));
    }
    // Message fields are written whenever present, even with default content. An Int64Value of 0
    // still costs 2 bytes: tag 50 and length 0.
    if (loginGroupId_ != null) {
      output.writeMessage(6, getLoginGroupId());
    }
    if (conversationLastViewedDate_ != null) {
      output.writeMessage(7, getConversationLastViewedDate());
    }
    // Unknown fields go last, so fields kept from parsing survive a round trip, though they may
    // now follow the known fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. The cache stays valid because the encoded bytes do not change;
    // the string fields only switch between two forms of the same text.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Example: a true flag adds 2 bytes, one tag byte and one value byte. A false flag adds
    // nothing, matching writeTo.
    if (cobuyerFavorite_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(1, cobuyerFavorite_);
    }
    if (!isStringEmpty(cobuyerFirstName_)) {
      // Costs the tag, the length varint and the UTF-8 bytes. For example, "Ann" costs 1 + 1 + 3 =
      // 5 bytes.
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, cobuyerFirstName_);
    }
    if (!isStringEmpty(cobuyerLastName_)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, cobuyerLastName_);
    }
    if (numComments_ != 0) {
      // The int is sized as an unsigned 32-bit varint. Example: 300 takes 2 bytes plus the tag, 3
      // in all, and -1 (4294967295) takes 5 bytes plus the tag.
      size += com.google.protobuf.CodedOutputStream
        .computeUInt32Size(4, numComments_);
    }
    // Each element adds its tag, its length prefix and its own serialized size. The sum must match
    // what writeTo emits, byte for byte.
    for (int i = 0; i < userComments_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, userComments_.get(i));
    }
    if (loginGroupId_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(6, getLoginGroupId());
    }
    if (conversationLastViewedDate_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(7, getConversationLastViewedDate());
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
    // Any other object, including a different message type, goes to the superclass comparison.
    if (!(obj instanceof SharedSearchExtension)) {
      return super.equals(obj);
    }
    SharedSearchExtension other = (SharedSearchExtension) obj;

    if (getCobuyerFavorite()
        != other.getCobuyerFavorite()) return false;
    // Strings are compared as decoded text, so String and ByteString forms of the same value are
    // equal.
    if (!getCobuyerFirstName()
        .equals(other.getCobuyerFirstName())) return false;
    if (!getCobuyerLastName()
        .equals(other.getCobuyerLastName())) return false;
    if (getNumComments()
        != other.getNumComments()) return false;
    if (!getUserCommentsList()
        .equals(other.getUserCommentsList())) return false;
    // Presence must match as well as content. An absent field and one set to its default are
    // unequal, even though both getters return the same default value.
    if (hasLoginGroupId() != other.hasLoginGroupId()) return false;
    if (hasLoginGroupId()) {
      if (!getLoginGroupId()
          .equals(other.getLoginGroupId())) return false;
    }
    if (hasConversationLastViewedDate() != other.hasConversationLastViewedDate()) return false;
    if (hasConversationLastViewedDate()) {
      if (!getConversationLastViewedDate()
          .equals(other.getConversationLastViewedDate())) return false;
    }
    // Unknown fields count too. Two messages with identical known fields but different preserved
    // unknown data are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed. A hash that happens to come out as 0 is therefore recomputed on
    // every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each field mixes in its number times 37, then its value times 53, in field-number order.
    // This keeps the hash consistent with equals.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + COBUYER_FAVORITE_FIELD_NUMBER;
    // Internal.hashBoolean gives 1231 for true and 1237 for false, as Boolean.hashCode does.
    hash = (53 * hash) + Internal.hashBoolean(
        getCobuyerFavorite());
    hash = (37 * hash) + COBUYER_FIRST_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getCobuyerFirstName().hashCode();
    hash = (37 * hash) + COBUYER_LAST_NAME_FIELD_NUMBER;
    hash = (53 * hash) + getCobuyerLastName().hashCode();
    hash = (37 * hash) + NUM_COMMENTS_FIELD_NUMBER;
    hash = (53 * hash) + getNumComments();
    // The list and the two message fields are mixed in only when non-empty or present, mirroring
    // equals. Scalars are always mixed in.
    if (getUserCommentsCount() > 0) {
      hash = (37 * hash) + USER_COMMENTS_FIELD_NUMBER;
      hash = (53 * hash) + getUserCommentsList().hashCode();
    }
    if (hasLoginGroupId()) {
      hash = (37 * hash) + LOGIN_GROUP_ID_FIELD_NUMBER;
      hash = (53 * hash) + getLoginGroupId().hashCode();
    }
    if (hasConversationLastViewedDate()) {
      hash = (37 * hash) + CONVERSATION_LAST_VIEWED_DATE_FIELD_NUMBER;
      hash = (53 * hash) + getConversationLastViewedDate().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static SharedSearchExtension parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // The byte-based overloads throw InvalidProtocolBufferException for malformed input. The
    // stream-based ones below pass through the underlying IOException.
    return PARSER.parseFrom(data);
  }
  public static SharedSearchExtension parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SharedSearchExtension parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SharedSearchExtension parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SharedSearchExtension parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SharedSearchExtension parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SharedSearchExtension parseFrom(InputStream input)
      throws IOException {
    // parseWithIOException unwraps an InvalidProtocolBufferException that was caused by an
    // IOException and rethrows the original IOException instead.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static SharedSearchExtension parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static SharedSearchExtension parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix, then exactly that many bytes as one message, so several
    // messages can follow each other on one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static SharedSearchExtension parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static SharedSearchExtension parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static SharedSearchExtension parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder returns a fresh, empty Builder without copying anything.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SharedSearchExtension prototype) {
    // Only the prototype's non-default scalars, its non-empty list and its present message fields
    // are copied, following mergeFrom's rules.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Skips the merge for the default instance, which has nothing to copy.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent is nested inside another builder, and reports its changes to that
    // parent through onChanged.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code redfin.search.protos.SharedSearchExtension}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:redfin.search.protos.SharedSearchExtension)
      SharedSearchExtensionOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return redfin.search.protos.HomeExtensions.internal_static_redfin_search_protos_SharedSearchExtension_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return redfin.search.protos.HomeExtensions.internal_static_redfin_search_protos_SharedSearchExtension_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              SharedSearchExtension.class, Builder.class);
    }

    // Construct using redfin.search.protos.SharedSearchExtension.newBuilder()
    private Builder() {
      // When alwaysUseFieldBuilders is set, the comment list is managed by a
      // RepeatedFieldBuilderV3 from the start rather than as a plain list.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // Only the repeated field is forced here. The single message fields still switch to field
      // builders lazily, when first requested.
      if (SharedSearchExtension.alwaysUseFieldBuilders) {
        getUserCommentsFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Resets every field to the same defaults an empty message has, and returns this builder for
      // chaining.
      super.clear();
      cobuyerFavorite_ = false;

      cobuyerFirstName_ = "";

      cobuyerLastName_ = "";

      numComments_ = 0;

      // Without a field builder, the list goes back to the shared empty list with the ownership
      // bit cleared. With one, its contents are emptied in place.
      if (userCommentsBuilder_ == null) {
        userComments_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        userCommentsBuilder_.clear();
      }
      if (loginGroupIdBuilder_ == null) {
        loginGroupId_ = null;
      } else {
        // The message field builder is discarded rather than cleared, so has* returns false again
        // after clear.
        loginGroupId_ = null;
        loginGroupIdBuilder_ = null;
      }
      if (conversationLastViewedDateBuilder_ == null) {
        conversationLastViewedDate_ = null;
      } else {
        conversationLastViewedDate_ = null;
        conversationLastViewedDateBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return redfin.search.protos.HomeExtensions.internal_static_redfin_search_protos_SharedSearchExtension_descriptor;
    }

    @Override
    public SharedSearchExtension getDefaultInstanceForType() {
      return SharedSearchExtension.getDefaultInstance();
    }

    @Override
    public SharedSearchExtension build() {
      SharedSearchExtension result = buildPartial();
      // isInitialized always returns true for this type, so build never throws and behaves like
      // buildPartial.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public SharedSearchExtension buildPartial() {
      SharedSearchExtension result = new SharedSearchExtension(this);
      result.cobuyerFavorite_ = cobuyerFavorite_;
      result.cobuyerFirstName_ = cobuyerFirstName_;
      result.cobuyerLastName_ = cobuyerLastName_;
      result.numComments_ = numComments_;
      // The bit set means the builder owns a private ArrayList. It is wrapped read-only and handed
      // to the result, and the bit is cleared. The next builder mutation then copies the list,
      // which keeps the built message unchanged.
      if (userCommentsBuilder_ == null) {
        if (((bitField0_ & 0x00000001) != 0)) {
          userComments_ = Collections.unmodifiableList(userComments_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.userComments_ = userComments_;
      } else {
        // In field-builder mode, the RepeatedFieldBuilderV3 produces the list for the result.
        result.userComments_ = userCommentsBuilder_.build();
      }
      if (loginGroupIdBuilder_ == null) {
        result.loginGroupId_ = loginGroupId_;
      } else {
        // In field-builder mode, the nested builder's current state is built into a message here.
        // Otherwise the stored message is shared as is.
        result.loginGroupId_ = loginGroupIdBuilder_.build();
      }
      if (conversationLastViewedDateBuilder_ == null) {
        result.conversationLastViewedDate_ = conversationLastViewedDate_;
      } else {
        result.conversationLastViewedDate_ = conversationLastViewedDateBuilder_.build();
      }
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
      if (other instanceof SharedSearchExtension) {
        // A message of the same type takes the typed merge below. Any other message goes through
        // the superclass's descriptor-based merge.
        return mergeFrom((SharedSearchExtension)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(SharedSearchExtension other) {
      // The default instance is matched by identity and has nothing to contribute, so the merge
      // returns right away.
      if (other == SharedSearchExtension.getDefaultInstance()) return this;
      // Scalars are copied only when the other side is non-default, so a merge can never reset a
      // field. Example: here numComments is 5 and the other's is 0, so 5 stays.
      if (other.getCobuyerFavorite() != false) {
        setCobuyerFavorite(other.getCobuyerFavorite());
      }
      if (!other.getCobuyerFirstName().isEmpty()) {
        // The raw field is copied in whichever form it has, String or ByteString, with no
        // conversion.
        cobuyerFirstName_ = other.cobuyerFirstName_;
        onChanged();
      }
      if (!other.getCobuyerLastName().isEmpty()) {
        cobuyerLastName_ = other.cobuyerLastName_;
        onChanged();
      }
      if (other.getNumComments() != 0) {
        setNumComments(other.getNumComments());
      }
      if (userCommentsBuilder_ == null) {
        if (!other.userComments_.isEmpty()) {
          // An empty local list simply adopts the other message's immutable list by reference.
          // Clearing the bit forces a copy before any later change.
          if (userComments_.isEmpty()) {
            userComments_ = other.userComments_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureUserCommentsIsMutable();
            // Otherwise the other's comments are appended after the existing ones, on a private
            // copy.
            userComments_.addAll(other.userComments_);
          }
          onChanged();
        }
      } else {
        if (!other.userComments_.isEmpty()) {
          // An empty field builder is dropped so that the other list can be adopted without
          // copying. A new field builder is created only when the flag forces one.
          if (userCommentsBuilder_.isEmpty()) {
            userCommentsBuilder_.dispose();
            userCommentsBuilder_ = null;
            userComments_ = other.userComments_;
            bitField0_ = (bitField0_ & ~0x00000001);
            userCommentsBuilder_ =
              SharedSearchExtension.alwaysUseFieldBuilders ?
                 getUserCommentsFieldBuilder() : null;
          } else {
            userCommentsBuilder_.addAllMessages(other.userComments_);
          }
        }
      }
      if (other.hasLoginGroupId()) {
        // Message fields merge recursively, field by field, rather than replacing the current
        // value.
        mergeLoginGroupId(other.getLoginGroupId());
      }
      if (other.hasConversationLastViewedDate()) {
        mergeConversationLastViewedDate(other.getConversationLastViewedDate());
      }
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
      SharedSearchExtension parsedMessage = null;
      try {
        // Parses a complete message first and only then merges it, so fields seen twice follow the
        // same rules as mergeFrom(SharedSearchExtension).
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // On failure, the partly read message carried by the exception is still merged in the
        // finally block. The builder therefore keeps what was read before the error.
        parsedMessage = (SharedSearchExtension) e.getUnfinishedMessage();
        // unwrapIOException rethrows the underlying IOException when the parse failure wrapped
        // one.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x00000001 means userComments_ is this builder's own ArrayList. When the bit is clear,
     * the list may be shared with a built message, or be the immutable empty list.
     */
    private int bitField0_;

    private boolean cobuyerFavorite_ ;
    /**
     * <code>bool cobuyer_favorite = 1;</code>
     * @return The cobuyerFavorite.
     */
    @Override
    public boolean getCobuyerFavorite() {
      return cobuyerFavorite_;
    }
    /**
     * <code>bool cobuyer_favorite = 1;</code>
     * @param value The cobuyerFavorite to set.
     * @return This builder for chaining.
     */
    public Builder setCobuyerFavorite(boolean value) {
      
      cobuyerFavorite_ = value;
      // onChanged lets a parent builder, if one is attached, learn that this builder changed.
      onChanged();
      return this;
    }
    /**
     * <code>bool cobuyer_favorite = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearCobuyerFavorite() {
      
      cobuyerFavorite_ = false;
      onChanged();
      return this;
    }

    /**
     * May hold a String or a ByteString, like the message's field. Unlike the message's field, it
     * is not volatile.
     */
    private Object cobuyerFirstName_ = "";
    /**
     * <code>string cobuyer_first_name = 2;</code>
     * @return The cobuyerFirstName.
     */
    public String getCobuyerFirstName() {
      Object ref = cobuyerFirstName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        cobuyerFirstName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string cobuyer_first_name = 2;</code>
     * @return The bytes for cobuyerFirstName.
     */
    public ByteString
        getCobuyerFirstNameBytes() {
      Object ref = cobuyerFirstName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        cobuyerFirstName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string cobuyer_first_name = 2;</code>
     * @param value The cobuyerFirstName to set.
     * @return This builder for chaining.
     */
    public Builder setCobuyerFirstName(
        String value) {
      // Null is rejected. Setting "" has the same effect as clearCobuyerFirstName, and the field
      // is then left out of the encoding.
      if (value == null) { throw new NullPointerException(); }
      
      cobuyerFirstName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string cobuyer_first_name = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearCobuyerFirstName() {
      
      // The default instance's value is the empty string.
      cobuyerFirstName_ = getDefaultInstance().getCobuyerFirstName();
      onChanged();
      return this;
    }
    /**
     * <code>string cobuyer_first_name = 2;</code>
     * @param value The bytes for cobuyerFirstName to set.
     * @return This builder for chaining.
     */
    public Builder setCobuyerFirstNameBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes that are not valid UTF-8 are rejected before they are stored, so the string getter
      // can always decode them.
      checkByteStringIsUtf8(value);
      
      cobuyerFirstName_ = value;
      onChanged();
      return this;
    }

    /**
     * Same dual representation and caching as cobuyerFirstName_ in this builder.
     */
    private Object cobuyerLastName_ = "";
    /**
     * <code>string cobuyer_last_name = 3;</code>
     * @return The cobuyerLastName.
     */
    public String getCobuyerLastName() {
      Object ref = cobuyerLastName_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        cobuyerLastName_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string cobuyer_last_name = 3;</code>
     * @return The bytes for cobuyerLastName.
     */
    public ByteString
        getCobuyerLastNameBytes() {
      Object ref = cobuyerLastName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        cobuyerLastName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string cobuyer_last_name = 3;</code>
     * @param value The cobuyerLastName to set.
     * @return This builder for chaining.
     */
    public Builder setCobuyerLastName(
        String value) {
      if (value == null) { throw new NullPointerException(); }
      
      cobuyerLastName_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string cobuyer_last_name = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearCobuyerLastName() {
      
      cobuyerLastName_ = getDefaultInstance().getCobuyerLastName();
      onChanged();
      return this;
    }
    /**
     * <code>string cobuyer_last_name = 3;</code>
     * @param value The bytes for cobuyerLastName to set.
     * @return This builder for chaining.
     */
    public Builder setCobuyerLastNameBytes(
        ByteString value) {
      if (value == null) { throw new NullPointerException(); }
      // Bytes that are not valid UTF-8 are rejected before they are stored, as with the first
      // name.
      checkByteStringIsUtf8(value);
      
      cobuyerLastName_ = value;
      onChanged();
      return this;
    }

    private int numComments_ ;
    /**
     * <code>uint32 num_comments = 4;</code>
     * @return The numComments.
     */
    @Override
    public int getNumComments() {
      return numComments_;
    }
    /**
     * <code>uint32 num_comments = 4;</code>
     * @param value The numComments to set.
     * @return This builder for chaining.
     */
    public Builder setNumComments(int value) {
      
      // Any int is accepted. Negative values encode as large unsigned numbers, for example -1 as
      // 4294967295.
      numComments_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>uint32 num_comments = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearNumComments() {
      
      numComments_ = 0;
      onChanged();
      return this;
    }

    /**
     * Starts as the shared immutable empty list. The first mutation copies it into an ArrayList.
     */
    private List<SharedSearchComment> userComments_ =
      Collections.emptyList();
    /**
     * Copy-on-write: the list is copied only while the ownership bit is clear, so a list shared
     * with a built message or another merge source is never changed.
     */
    private void ensureUserCommentsIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        userComments_ = new ArrayList<SharedSearchComment>(userComments_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Null until the field-builder mode is entered. From then on it owns the list and
     * userComments_ is null, which is why each list method below branches on it.
     */
    private RepeatedFieldBuilderV3<
        SharedSearchComment, SharedSearchComment.Builder, SharedSearchCommentOrBuilder> userCommentsBuilder_;

    /**
     * <code>repeated .redfin.search.protos.SharedSearchComment user_comments = 5;</code>
     */
    public List<SharedSearchComment> getUserCommentsList() {
      if (userCommentsBuilder_ == null) {
        // A read-only view over the current list object. A later copy-on-write mutation replaces
        // that object, so the view may no longer match later state.
        return Collections.unmodifiableList(userComments_);
      } else {
        return userCommentsBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.SharedSearchComment user_comments = 5;</code>
     */
    public int getUserCommentsCount() {
      if (userCommentsBuilder_ == null) {
        return userComments_.size();
      } else {
        return userCommentsBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.SharedSearchComment user_comments = 5;</code>
     */
    public SharedSearchComment getUserComments(int index) {
      if (userCommentsBuilder_ == null) {
        return userComments_.get(index);
      } else {
        return userCommentsBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.SharedSearchComment user_comments = 5;</code>
     */
    public Builder setUserComments(
        int index, SharedSearchComment value) {
      if (userCommentsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUserCommentsIsMutable();
        // set replaces the element at an index that already exists. It does not extend the list,
        // so an index equal to the size fails.
        userComments_.set(index, value);
        onChanged();
      } else {
        userCommentsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.SharedSearchComment user_comments = 5;</code>
     */
    public Builder setUserComments(
        int index, SharedSearchComment.Builder builderForValue) {
      if (userCommentsBuilder_ == null) {
        ensureUserCommentsIsMutable();
        // The supplied builder is built at this moment. Changes made to it later do not reach this
        // list.
        userComments_.set(index, builderForValue.build());
        onChanged();
      } else {
        userCommentsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.SharedSearchComment user_comments = 5;</code>
     */
    public Builder addUserComments(SharedSearchComment value) {
      if (userCommentsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUserCommentsIsMutable();
        userComments_.add(value);
        onChanged();
      } else {
        userCommentsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.SharedSearchComment user_comments = 5;</code>
     */
    public Builder addUserComments(
        int index, SharedSearchComment value) {
      if (userCommentsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureUserCommentsIsMutable();
        // Inserts at the index and shifts the later comments one place to the right.
        userComments_.add(index, value);
        onChanged();
      } else {
        userCommentsBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.SharedSearchComment user_comments = 5;</code>
     */
    public Builder addUserComments(
        SharedSearchComment.Builder builderForValue) {
      if (userCommentsBuilder_ == null) {
        ensureUserCommentsIsMutable();
        userComments_.add(builderForValue.build());
        onChanged();
      } else {
        userCommentsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.SharedSearchComment user_comments = 5;</code>
     */
    public Builder addUserComments(
        int index, SharedSearchComment.Builder builderForValue) {
      if (userCommentsBuilder_ == null) {
        ensureUserCommentsIsMutable();
        userComments_.add(index, builderForValue.build());
        onChanged();
      } else {
        userCommentsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.SharedSearchComment user_comments = 5;</code>
     */
    public Builder addAllUserComments(
        Iterable<? extends SharedSearchComment> values) {
      if (userCommentsBuilder_ == null) {
        ensureUserCommentsIsMutable();
        // Appends the values in iteration order, after the existing comments.
        AbstractMessageLite.Builder.addAll(
            values, userComments_);
        onChanged();
      } else {
        userCommentsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.SharedSearchComment user_comments = 5;</code>
     */
    public Builder clearUserComments() {
      if (userCommentsBuilder_ == null) {
        // Goes back to the shared empty list rather than emptying a list that may be shared.
        userComments_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        userCommentsBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.SharedSearchComment user_comments = 5;</code>
     */
    public Builder removeUserComments(int index) {
      if (userCommentsBuilder_ == null) {
        ensureUserCommentsIsMutable();
        // Removing shifts the later comments one place to the left.
        userComments_.remove(index);
        onChanged();
      } else {
        userCommentsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.SharedSearchComment user_comments = 5;</code>
     */
    public SharedSearchComment.Builder getUserCommentsBuilder(
        int index) {
      // Requesting an element builder forces the switch to field-builder mode for the rest of this
      // builder's life.
      return getUserCommentsFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .redfin.search.protos.SharedSearchComment user_comments = 5;</code>
     */
    public SharedSearchCommentOrBuilder getUserCommentsOrBuilder(
        int index) {
      if (userCommentsBuilder_ == null) {
        return userComments_.get(index);  } else {
        return userCommentsBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.SharedSearchComment user_comments = 5;</code>
     */
    public List<? extends SharedSearchCommentOrBuilder>
         getUserCommentsOrBuilderList() {
      if (userCommentsBuilder_ != null) {
        return userCommentsBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(userComments_);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.SharedSearchComment user_comments = 5;</code>
     */
    public SharedSearchComment.Builder addUserCommentsBuilder() {
      // Appends a new comment in its default state and returns the builder for it. The comment is
      // already in the list before any field is set.
      return getUserCommentsFieldBuilder().addBuilder(
          SharedSearchComment.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.SharedSearchComment user_comments = 5;</code>
     */
    public SharedSearchComment.Builder addUserCommentsBuilder(
        int index) {
      return getUserCommentsFieldBuilder().addBuilder(
          index, SharedSearchComment.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.SharedSearchComment user_comments = 5;</code>
     */
    public List<SharedSearchComment.Builder>
         getUserCommentsBuilderList() {
      return getUserCommentsFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        SharedSearchComment, SharedSearchComment.Builder, SharedSearchCommentOrBuilder>
        getUserCommentsFieldBuilder() {
      if (userCommentsBuilder_ == null) {
        // A one-way switch: the current list and its ownership flag go to the
        // RepeatedFieldBuilderV3. getParentForChildren and isClean let it report changes back
        // through this builder.
        userCommentsBuilder_ = new RepeatedFieldBuilderV3<
            SharedSearchComment, SharedSearchComment.Builder, SharedSearchCommentOrBuilder>(
                userComments_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // Nulled so that the field builder is the only holder of the list from here on.
        userComments_ = null;
      }
      return userCommentsBuilder_;
    }

    private Int64Value loginGroupId_;
    private SingleFieldBuilderV3<
        Int64Value, Int64Value.Builder, Int64ValueOrBuilder> loginGroupIdBuilder_;
    /**
     * <code>.google.protobuf.Int64Value login_group_id = 6;</code>
     */
    public boolean hasLoginGroupId() {
      // Once a field builder exists, the field counts as present, even if nothing was ever set
      // through it.
      return loginGroupIdBuilder_ != null || loginGroupId_ != null;
    }
    /**
     * <code>.google.protobuf.Int64Value login_group_id = 6;</code>
     */
    public Int64Value getLoginGroupId() {
      if (loginGroupIdBuilder_ == null) {
        return loginGroupId_ == null ? Int64Value.getDefaultInstance() : loginGroupId_;
      } else {
        return loginGroupIdBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Int64Value login_group_id = 6;</code>
     */
    public Builder setLoginGroupId(Int64Value value) {
      if (loginGroupIdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        // The value is stored as given. It is not copied.
        loginGroupId_ = value;
        onChanged();
      } else {
        loginGroupIdBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int64Value login_group_id = 6;</code>
     */
    public Builder setLoginGroupId(
        Int64Value.Builder builderForValue) {
      if (loginGroupIdBuilder_ == null) {
        loginGroupId_ = builderForValue.build();
        onChanged();
      } else {
        loginGroupIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int64Value login_group_id = 6;</code>
     */
    public Builder mergeLoginGroupId(Int64Value value) {
      if (loginGroupIdBuilder_ == null) {
        if (loginGroupId_ != null) {
          // An existing value is merged with the new one. Non-default fields of value override,
          // and the rest keep their current values.
          loginGroupId_ =
            Int64Value.newBuilder(loginGroupId_).mergeFrom(value).buildPartial();
        } else {
          // With no current value, the argument is adopted directly instead of merged.
          loginGroupId_ = value;
        }
        onChanged();
      } else {
        loginGroupIdBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int64Value login_group_id = 6;</code>
     */
    public Builder clearLoginGroupId() {
      if (loginGroupIdBuilder_ == null) {
        loginGroupId_ = null;
        onChanged();
      } else {
        // The field builder is discarded as well, so hasLoginGroupId returns false afterwards.
        loginGroupId_ = null;
        loginGroupIdBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int64Value login_group_id = 6;</code>
     */
    public Int64Value.Builder getLoginGroupIdBuilder() {
      
      onChanged();
      // Creating the field builder makes the field present. A build after this call includes an
      // Int64Value, which is written as tag 50 with length 0 even if it was never edited.
      return getLoginGroupIdFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Int64Value login_group_id = 6;</code>
     */
    public Int64ValueOrBuilder getLoginGroupIdOrBuilder() {
      if (loginGroupIdBuilder_ != null) {
        return loginGroupIdBuilder_.getMessageOrBuilder();
      } else {
        return loginGroupId_ == null ?
            Int64Value.getDefaultInstance() : loginGroupId_;
      }
    }
    /**
     * <code>.google.protobuf.Int64Value login_group_id = 6;</code>
     */
    private SingleFieldBuilderV3<
        Int64Value, Int64Value.Builder, Int64ValueOrBuilder>
        getLoginGroupIdFieldBuilder() {
      if (loginGroupIdBuilder_ == null) {
        loginGroupIdBuilder_ = new SingleFieldBuilderV3<
            Int64Value, Int64Value.Builder, Int64ValueOrBuilder>(
                getLoginGroupId(),
                getParentForChildren(),
                isClean());
        // Nulled so that only the field builder holds the value afterwards, and the branches above
        // consult it first.
        loginGroupId_ = null;
      }
      return loginGroupIdBuilder_;
    }

    private Timestamp conversationLastViewedDate_;
    private SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder> conversationLastViewedDateBuilder_;
    /**
     * <code>.google.protobuf.Timestamp conversation_last_viewed_date = 7;</code>
     */
    public boolean hasConversationLastViewedDate() {
      // Once a Timestamp field builder exists, the field counts as present, even if it was never
      // edited.
      return conversationLastViewedDateBuilder_ != null || conversationLastViewedDate_ != null;
    }
    /**
     * <code>.google.protobuf.Timestamp conversation_last_viewed_date = 7;</code>
     */
    public Timestamp getConversationLastViewedDate() {
      if (conversationLastViewedDateBuilder_ == null) {
        return conversationLastViewedDate_ == null ? Timestamp.getDefaultInstance() : conversationLastViewedDate_;
      } else {
        return conversationLastViewedDateBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Timestamp conversation_last_viewed_date = 7;</code>
     */
    public Builder setConversationLastViewedDate(Timestamp value) {
      if (conversationLastViewedDateBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        conversationLastViewedDate_ = value;
        onChanged();
      } else {
        conversationLastViewedDateBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp conversation_last_viewed_date = 7;</code>
     */
    public Builder setConversationLastViewedDate(
        Timestamp.Builder builderForValue) {
      if (conversationLastViewedDateBuilder_ == null) {
        conversationLastViewedDate_ = builderForValue.build();
        onChanged();
      } else {
        conversationLastViewedDateBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp conversation_last_viewed_date = 7;</code>
     */
    public Builder mergeConversationLastViewedDate(Timestamp value) {
      if (conversationLastViewedDateBuilder_ == null) {
        if (conversationLastViewedDate_ != null) {
          // Merged field by field, so a value carrying only nanos keeps the existing seconds.
          conversationLastViewedDate_ =
            Timestamp.newBuilder(conversationLastViewedDate_).mergeFrom(value).buildPartial();
        } else {
          conversationLastViewedDate_ = value;
        }
        onChanged();
      } else {
        conversationLastViewedDateBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp conversation_last_viewed_date = 7;</code>
     */
    public Builder clearConversationLastViewedDate() {
      if (conversationLastViewedDateBuilder_ == null) {
        conversationLastViewedDate_ = null;
        onChanged();
      } else {
        // Dropping the field builder too makes hasConversationLastViewedDate return false
        // afterwards.
        conversationLastViewedDate_ = null;
        conversationLastViewedDateBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp conversation_last_viewed_date = 7;</code>
     */
    public Timestamp.Builder getConversationLastViewedDateBuilder() {
      
      onChanged();
      // As with field 6, asking for this builder makes the Timestamp present in the next build,
      // even if it is never modified.
      return getConversationLastViewedDateFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Timestamp conversation_last_viewed_date = 7;</code>
     */
    public TimestampOrBuilder getConversationLastViewedDateOrBuilder() {
      if (conversationLastViewedDateBuilder_ != null) {
        return conversationLastViewedDateBuilder_.getMessageOrBuilder();
      } else {
        return conversationLastViewedDate_ == null ?
            Timestamp.getDefaultInstance() : conversationLastViewedDate_;
      }
    }
    /**
     * <code>.google.protobuf.Timestamp conversation_last_viewed_date = 7;</code>
     */
    private SingleFieldBuilderV3<
        Timestamp, Timestamp.Builder, TimestampOrBuilder>
        getConversationLastViewedDateFieldBuilder() {
      if (conversationLastViewedDateBuilder_ == null) {
        conversationLastViewedDateBuilder_ = new SingleFieldBuilderV3<
            Timestamp, Timestamp.Builder, TimestampOrBuilder>(
                getConversationLastViewedDate(),
                getParentForChildren(),
                isClean());
        conversationLastViewedDate_ = null;
      }
      return conversationLastViewedDateBuilder_;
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


    // @@protoc_insertion_point(builder_scope:redfin.search.protos.SharedSearchExtension)
  }

  // @@protoc_insertion_point(class_scope:redfin.search.protos.SharedSearchExtension)
  private static final SharedSearchExtension DEFAULT_INSTANCE;
  static {
    // One shared instance, created when the class is initialized, with every field at its default.
    // newBuilder, toBuilder and mergeFrom compare against it by identity.
    DEFAULT_INSTANCE = new SharedSearchExtension();
  }

  public static SharedSearchExtension getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<SharedSearchExtension>
      PARSER = new AbstractParser<SharedSearchExtension>() {
    @Override
    public SharedSearchExtension parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // parsePartialFrom does not check initialization. AbstractParser.parseFrom runs that check
      // afterwards, and it always passes for this type.
      return new SharedSearchExtension(input, extensionRegistry);
    }
  };

  public static Parser<SharedSearchExtension> parser() {
    return PARSER;
  }

  @Override
  public Parser<SharedSearchExtension> getParserForType() {
    // Returns the same shared parser that the static parseFrom overloads and Builder.mergeFrom
    // use.
    return PARSER;
  }

  @Override
  public SharedSearchExtension getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
