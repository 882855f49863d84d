/*
 * Holds one listing result as an immutable message with four fields: a nested ProtoHome (field 1),
 * a repeated int32 list of update sources (field 4), a string-to-string map riftMetadata (field 6)
 * and an int32 update type (field 7). Incoming bytes go through PARSER into the stream-reading
 * constructor, which fills the fields tag by tag and freezes them. Changes are made on the nested
 * Builder, and buildPartial hands its list and map to the new message after freezing them, so the
 * next builder write copies them first. Serialising must run getSerializedSize before writeTo,
 * because writeTo reads the packed list length that getSerializedSize caches. Descriptors and
 * reflection tables come from UserFeedResults.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Protobuf type {@code redfin.search.protos.ProtoNonSectionedUserFeedHome}
 */
public final class ProtoNonSectionedUserFeedHome extends
    GeneratedMessageV3 implements
    // @@protoc_insertion_point(message_implements:redfin.search.protos.ProtoNonSectionedUserFeedHome)
    ProtoNonSectionedUserFeedHomeOrBuilder {
private static final long serialVersionUID = 0L;
  // Use ProtoNonSectionedUserFeedHome.newBuilder() to construct.
  private ProtoNonSectionedUserFeedHome(GeneratedMessageV3.Builder<?> builder) {
    // Used by Builder.buildPartial; the builder assigns each field on the new instance after this
    // returns.
    super(builder);
  }
  /**
   * Creates an empty message: home_ and riftMetadata_ stay null and the getters turn them into
   * defaults, while updateSources_ starts as the shared empty list.
   */
  private ProtoNonSectionedUserFeedHome() {
    updateSources_ = emptyIntList();
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    return new ProtoNonSectionedUserFeedHome();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads tag after tag until tag 0 (end of input) or a tag that parseUnknownField declines. Each
   * case label is (field number << 3) | wire type.
   */
  private ProtoNonSectionedUserFeedHome(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 records that updateSources_ now holds a fresh mutable list, and bit 0x2 that
    // riftMetadata_ has been created. Checking these keeps the shared empty list from being
    // written into and makes sure each field is allocated only once.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Field 1, length-delimited (1<<3|2 = 10). If home appears more than once, the later
          // copy is merged into the earlier one rather than replacing it.
          case 10: {
            ProtoHome.Builder subBuilder = null;
            if (home_ != null) {
              subBuilder = home_.toBuilder();
            }
            home_ = input.readMessage(ProtoHome.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(home_);
              home_ = subBuilder.buildPartial();
            }

            break;
          }
          // Field 4 in unpacked form (4<<3|0 = 32), one varint element per tag.
          case 32: {
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              updateSources_ = newIntList();
              mutable_bitField0_ |= 0x00000001;
            }
            updateSources_.addInt(input.readInt32());
            break;
          }
          // Field 4 in packed form (4<<3|2 = 34): a length prefix followed by varints. pushLimit
          // keeps reads inside that length, so a length of 3 holding 01 02 03 yields elements 1, 2
          // and 3, and popLimit then restores the outer limit. Packed and unpacked runs can
          // alternate and are appended in order.
          case 34: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            // A zero-length packed run allocates no list.
            if (!((mutable_bitField0_ & 0x00000001) != 0) && input.getBytesUntilLimit() > 0) {
              updateSources_ = newIntList();
              mutable_bitField0_ |= 0x00000001;
            }
            while (input.getBytesUntilLimit() > 0) {
              updateSources_.addInt(input.readInt32());
            }
            input.popLimit(limit);
            break;
          }
          // Field 6 (6<<3|2 = 50). Each map entry arrives as its own length-delimited key/value
          // message, and a repeated key overwrites the earlier value.
          case 50: {
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              riftMetadata_ = MapField.newMapField(
                  RiftMetadataDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000002;
            }
            MapEntry<String, String>
                riftMetadata__ = input.readMessage(
                    RiftMetadataDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            riftMetadata_.getMutableMap().put(
                riftMetadata__.getKey(), riftMetadata__.getValue());
            break;
          }
          // Field 7 as a varint (7<<3|0 = 56); the last occurrence wins.
          case 56: {

            updateType_ = input.readInt32();
            break;
          }
          // Unrecognised tags are kept in unknownFields so they are written back out on
          // serialisation. A false return, as for an end-group tag, ends the loop.
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the partly filled message so that Builder.mergeFrom can still merge whatever was
      // read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on success and on error alike, so even an unfinished message handed out through an
      // exception has a frozen list and its unknown fields set.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        updateSources_.makeImmutable();
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor
      getDescriptor() {
    return UserFeedResults.internal_static_redfin_search_protos_ProtoNonSectionedUserFeedHome_descriptor;
  }

  /**
   * Gives reflection access to the map by field number. Only 6 is a map field; any other number
   * throws.
   */
  @SuppressWarnings({"rawtypes"})
  @Override
  protected MapField internalGetMapField(
      int number) {
    switch (number) {
      case 6:
        return internalGetRiftMetadata();
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return UserFeedResults.internal_static_redfin_search_protos_ProtoNonSectionedUserFeedHome_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ProtoNonSectionedUserFeedHome.class, Builder.class);
  }

  public static final int HOME_FIELD_NUMBER = 1;
  /**
   * Null means unset. getHome returns ProtoHome's default instance in that case, so callers never
   * receive null.
   */
  private ProtoHome home_;
  /**
   * <code>.redfin.search.protos.ProtoHome home = 1;</code>
   * @return Whether the home field is set.
   */
  @Override
  public boolean hasHome() {
    return home_ != null;
  }
  /**
   * <code>.redfin.search.protos.ProtoHome home = 1;</code>
   * @return The home.
   */
  @Override
  public ProtoHome getHome() {
    return home_ == null ? ProtoHome.getDefaultInstance() : home_;
  }
  /**
   * <code>.redfin.search.protos.ProtoHome home = 1;</code>
   */
  @Override
  public ProtoHomeOrBuilder getHomeOrBuilder() {
    return getHome();
  }

  public static final int UPDATE_SOURCES_FIELD_NUMBER = 4;
  /**
   * Immutable once the message is built or parsed, so getUpdateSourcesList returns it without
   * wrapping.
   */
  private Internal.IntList updateSources_;
  /**
   * <pre>
   * Integers representing the sources for a result's updates.
   * </pre>
   *
   * <code>repeated int32 update_sources = 4;</code>
   * @return A list containing the updateSources.
   */
  @Override
  public List<Integer>
      getUpdateSourcesList() {
    return updateSources_;
  }
  /**
   * <pre>
   * Integers representing the sources for a result's updates.
   * </pre>
   *
   * <code>repeated int32 update_sources = 4;</code>
   * @return The count of updateSources.
   */
  @Override
  public int getUpdateSourcesCount() {
    return updateSources_.size();
  }
  /**
   * <pre>
   * Integers representing the sources for a result's updates.
   * </pre>
   *
   * <code>repeated int32 update_sources = 4;</code>
   * @param index The index of the element to return.
   * @return The updateSources at the given index.
   */
  @Override
  public int getUpdateSources(int index) {
    return updateSources_.getInt(index);
  }
  /**
   * Byte length of the packed update_sources payload. getSerializedSize caches it and writeTo
   * reads it for the length prefix; it holds -1 until the size has first been computed.
   */
  private int updateSourcesMemoizedSerializedSize = -1;

  public static final int RIFT_METADATA_FIELD_NUMBER = 6;
  /**
   * Prototype entry, with string keys and values that both default to the empty string. It parses,
   * builds and sizes the map entries, and as a nested holder class it is initialised on first use.
   */
  private static final class RiftMetadataDefaultEntryHolder {
    static final MapEntry<
        String, String> defaultEntry =
            MapEntry
            .<String, String>newDefaultInstance(
                UserFeedResults.internal_static_redfin_search_protos_ProtoNonSectionedUserFeedHome_RiftMetadataEntry_descriptor, 
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.STRING,
                "");
  }
  private MapField<
      String, String> riftMetadata_;
  /**
   * Returns a shared empty map field when nothing was parsed or built, so read accessors need no
   * null checks.
   */
  private MapField<String, String>
  internalGetRiftMetadata() {
    if (riftMetadata_ == null) {
      return MapField.emptyMapField(
          RiftMetadataDefaultEntryHolder.defaultEntry);
    }
    return riftMetadata_;
  }

  @Override
  public int getRiftMetadataCount() {
    return internalGetRiftMetadata().getMap().size();
  }
  /**
   * <pre>
   * Rift metadata.
   * </pre>
   *
   * <code>map&lt;string, string&gt; rift_metadata = 6;</code>
   */

  @Override
  public boolean containsRiftMetadata(
      String key) {
    // Null keys are rejected before lookup.
    if (key == null) { throw new NullPointerException("map key"); }
    return internalGetRiftMetadata().getMap().containsKey(key);
  }
  /**
   * Use {@link #getRiftMetadataMap()} instead.
   */
  @Override
  @Deprecated
  public Map<String, String> getRiftMetadata() {
    return getRiftMetadataMap();
  }
  /**
   * <pre>
   * Rift metadata.
   * </pre>
   *
   * <code>map&lt;string, string&gt; rift_metadata = 6;</code>
   */

  @Override
  public Map<String, String> getRiftMetadataMap() {
    return internalGetRiftMetadata().getMap();
  }
  /**
   * <pre>
   * Rift metadata.
   * </pre>
   *
   * <code>map&lt;string, string&gt; rift_metadata = 6;</code>
   */

  @Override
  public String getRiftMetadataOrDefault(
      String key,
      String defaultValue) {
    if (key == null) { throw new NullPointerException("map key"); }
    Map<String, String> map =
        internalGetRiftMetadata().getMap();
    // containsKey is checked first, so the default is returned only for absent keys.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <pre>
   * Rift metadata.
   * </pre>
   *
   * <code>map&lt;string, string&gt; rift_metadata = 6;</code>
   */

  @Override
  public String getRiftMetadataOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException("map key"); }
    Map<String, String> map =
        internalGetRiftMetadata().getMap();
    if (!map.containsKey(key)) {
      // An absent key raises IllegalArgumentException with no message.
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public static final int UPDATE_TYPE_FIELD_NUMBER = 7;
  /**
   * Zero is the default. It is left off the wire and cannot be told apart from unset.
   */
  private int updateType_;
  /**
   * <pre>
   * Constant representing the type of listing update.
   * </pre>
   *
   * <code>int32 update_type = 7;</code>
   * @return The updateType.
   */
  @Override
  public int getUpdateType() {
    return updateType_;
  }

  /**
   * Cache of the initialization check: -1 means not computed, 0 false, 1 true. With no required
   * fields the check always settles at 1.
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
    // Called for its side effect of filling updateSourcesMemoizedSerializedSize. Without it, the
    // packed length prefix below would still hold -1 on the first write.
    getSerializedSize();
    if (home_ != null) {
      output.writeMessage(1, getHome());
    }
    // Packed encoding: tag 34 once, then the payload length, then each element as a varint. An
    // empty list writes nothing for field 4.
    if (getUpdateSourcesList().size() > 0) {
      output.writeUInt32NoTag(34);
      output.writeUInt32NoTag(updateSourcesMemoizedSerializedSize);
    }
    for (int i = 0; i < updateSources_.size(); i++) {
      output.writeInt32NoTag(updateSources_.getInt(i));
    }
    // Writes each map entry as a separate field 6 entry message. An empty map writes nothing.
    GeneratedMessageV3
      .serializeStringMapTo(
        output,
        internalGetRiftMetadata(),
        RiftMetadataDefaultEntryHolder.defaultEntry,
        6);
    // The default zero is omitted.
    if (updateType_ != 0) {
      output.writeInt32(7, updateType_);
    }
    // Unknown fields kept from parsing are written last.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. The message is immutable, so the cached total stays valid once
    // computed.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (home_ != null) {
      size += CodedOutputStream
        .computeMessageSize(1, getHome());
    }
    {
      // Sums the varint widths of the elements. For example, 1 and 300 take 1 and 2 bytes, so
      // dataSize is 3; adding 1 byte for tag 34 and 1 byte for the length varint gives 5 for the
      // field. A negative element takes 10 bytes.
      int dataSize = 0;
      for (int i = 0; i < updateSources_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt32SizeNoTag(updateSources_.getInt(i));
      }
      size += dataSize;
      if (!getUpdateSourcesList().isEmpty()) {
        size += 1;
        size += CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      // Stored even when zero, so writeTo always finds a current value.
      updateSourcesMemoizedSerializedSize = dataSize;
    }
    // Sizes each entry by building a temporary entry message with the same shape that
    // serializeStringMapTo writes.
    for (Map.Entry<String, String> entry
         : internalGetRiftMetadata().getMap().entrySet()) {
      MapEntry<String, String>
      riftMetadata__ = RiftMetadataDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(6, riftMetadata__);
    }
    if (updateType_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(7, updateType_);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    // Compares field by field, including whether home is present and the unknown fields. An object
    // of another type is handed to the superclass comparison.
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof ProtoNonSectionedUserFeedHome)) {
      return super.equals(obj);
    }
    ProtoNonSectionedUserFeedHome other = (ProtoNonSectionedUserFeedHome) obj;

    if (hasHome() != other.hasHome()) return false;
    if (hasHome()) {
      if (!getHome()
          .equals(other.getHome())) return false;
    }
    if (!getUpdateSourcesList()
        .equals(other.getUpdateSourcesList())) return false;
    if (!internalGetRiftMetadata().equals(
        other.internalGetRiftMetadata())) return false;
    if (getUpdateType()
        != other.getUpdateType()) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Zero doubles as "not computed", so a hash that is truly zero is recomputed on every call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes in the descriptor, then each present field's number and value with fixed multipliers.
    // Field 4 and the map count only when non-empty, but update_type is always mixed in, even at
    // zero.
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasHome()) {
      hash = (37 * hash) + HOME_FIELD_NUMBER;
      hash = (53 * hash) + getHome().hashCode();
    }
    if (getUpdateSourcesCount() > 0) {
      hash = (37 * hash) + UPDATE_SOURCES_FIELD_NUMBER;
      hash = (53 * hash) + getUpdateSourcesList().hashCode();
    }
    if (!internalGetRiftMetadata().getMap().isEmpty()) {
      hash = (37 * hash) + RIFT_METADATA_FIELD_NUMBER;
      hash = (53 * hash) + internalGetRiftMetadata().hashCode();
    }
    hash = (37 * hash) + UPDATE_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + getUpdateType();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload delegates to PARSER, which runs the stream constructor and then checks
   * initialization.
   */
  public static ProtoNonSectionedUserFeedHome parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ProtoNonSectionedUserFeedHome parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ProtoNonSectionedUserFeedHome parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ProtoNonSectionedUserFeedHome parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ProtoNonSectionedUserFeedHome parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static ProtoNonSectionedUserFeedHome parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static ProtoNonSectionedUserFeedHome parseFrom(InputStream input)
      throws IOException {
    // The stream forms go through parseWithIOException, so plain I/O failures surface as
    // IOException rather than a protobuf exception.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ProtoNonSectionedUserFeedHome parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix, then exactly that many bytes, so several messages can be read
   * one after another from one stream.
   */
  public static ProtoNonSectionedUserFeedHome parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static ProtoNonSectionedUserFeedHome parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static ProtoNonSectionedUserFeedHome parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static ProtoNonSectionedUserFeedHome parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Builders start from the empty default instance.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(ProtoNonSectionedUserFeedHome prototype) {
    // Copies the prototype's set fields into a fresh builder using the merge rules of mergeFrom.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so it gets a plain empty builder.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder tied to a parent builder, so its changes are reported to the parent.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code redfin.search.protos.ProtoNonSectionedUserFeedHome}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:redfin.search.protos.ProtoNonSectionedUserFeedHome)
      ProtoNonSectionedUserFeedHomeOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return UserFeedResults.internal_static_redfin_search_protos_ProtoNonSectionedUserFeedHome_descriptor;
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapField internalGetMapField(
        int number) {
      switch (number) {
        case 6:
          return internalGetRiftMetadata();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    /**
     * Reflection path for writes. It goes through internalGetMutableRiftMetadata, which copies a
     * frozen map before returning it.
     */
    @SuppressWarnings({"rawtypes"})
    @Override
    protected MapField internalGetMutableMapField(
        int number) {
      switch (number) {
        case 6:
          return internalGetMutableRiftMetadata();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return UserFeedResults.internal_static_redfin_search_protos_ProtoNonSectionedUserFeedHome_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ProtoNonSectionedUserFeedHome.class, Builder.class);
    }

    // Construct using redfin.search.protos.ProtoNonSectionedUserFeedHome.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (ProtoNonSectionedUserFeedHome.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      // Resets each field to its default. The nested home builder is dropped rather than cleared,
      // and the list returns to the shared empty list with its ownership bit cleared.
      super.clear();
      if (homeBuilder_ == null) {
        home_ = null;
      } else {
        home_ = null;
        homeBuilder_ = null;
      }
      updateSources_ = emptyIntList();
      bitField0_ = (bitField0_ & ~0x00000001);
      // internalGetMutableRiftMetadata copies a frozen map first, so clearing never empties a map
      // already handed to a built message.
      internalGetMutableRiftMetadata().clear();
      updateType_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return UserFeedResults.internal_static_redfin_search_protos_ProtoNonSectionedUserFeedHome_descriptor;
    }

    @Override
    public ProtoNonSectionedUserFeedHome getDefaultInstanceForType() {
      return ProtoNonSectionedUserFeedHome.getDefaultInstance();
    }

    @Override
    public ProtoNonSectionedUserFeedHome build() {
      // isInitialized always returns true for this type, so this never throws the uninitialized
      // exception.
      ProtoNonSectionedUserFeedHome result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public ProtoNonSectionedUserFeedHome buildPartial() {
      // Moves builder state into a new message. The list and map are shared, not copied: each is
      // frozen and the list's ownership bit is cleared, so the next builder edit makes its own
      // copy through ensureUpdateSourcesIsMutable or internalGetMutableRiftMetadata.
      ProtoNonSectionedUserFeedHome result = new ProtoNonSectionedUserFeedHome(this);
      if (homeBuilder_ == null) {
        result.home_ = home_;
      } else {
        // When a nested builder is active, it produces the home value.
        result.home_ = homeBuilder_.build();
      }
      if (((bitField0_ & 0x00000001) != 0)) {
        updateSources_.makeImmutable();
        bitField0_ = (bitField0_ & ~0x00000001);
      }
      result.updateSources_ = updateSources_;
      result.riftMetadata_ = internalGetRiftMetadata();
      result.riftMetadata_.makeImmutable();
      result.updateType_ = updateType_;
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
        int index,
        Object value) {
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
      // Same-type messages take the typed merge below; any other message goes through
      // descriptor-based merging.
      if (other instanceof ProtoNonSectionedUserFeedHome) {
        return mergeFrom((ProtoNonSectionedUserFeedHome)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(ProtoNonSectionedUserFeedHome other) {
      // Merging the default instance changes nothing, so it returns early.
      if (other == ProtoNonSectionedUserFeedHome.getDefaultInstance()) return this;
      if (other.hasHome()) {
        // Home is merged field by field rather than replaced.
        mergeHome(other.getHome());
      }
      if (!other.updateSources_.isEmpty()) {
        // An empty list here adopts the other message's immutable list without copying, with the
        // ownership bit cleared so a later write copies first. Otherwise the elements are
        // appended, so repeated merges concatenate the lists.
        if (updateSources_.isEmpty()) {
          updateSources_ = other.updateSources_;
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          ensureUpdateSourcesIsMutable();
          updateSources_.addAll(other.updateSources_);
        }
        onChanged();
      }
      // Entries from the other map overwrite equal keys here.
      internalGetMutableRiftMetadata().mergeFrom(
          other.internalGetRiftMetadata());
      // Only a nonzero update_type overrides, so a zero in other never clears a value set here.
      if (other.getUpdateType() != 0) {
        setUpdateType(other.getUpdateType());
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
      // Parses a whole message, then merges it. On a parse error the partly read message is still
      // merged in the finally block before the exception propagates, unwrapped to its IOException
      // cause when it has one.
      ProtoNonSectionedUserFeedHome parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (ProtoNonSectionedUserFeedHome) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 set means updateSources_ is a private mutable list owned by this builder. When
     * clear, the list may be shared and must be copied before any write.
     */
    private int bitField0_;

    private ProtoHome home_;
    /**
     * Once created, homeBuilder_ owns the home value and home_ is kept null. Every home accessor
     * checks which of the two is active.
     */
    private SingleFieldBuilderV3<
        ProtoHome, ProtoHome.Builder, ProtoHomeOrBuilder> homeBuilder_;
    /**
     * <code>.redfin.search.protos.ProtoHome home = 1;</code>
     * @return Whether the home field is set.
     */
    @Override
    public boolean hasHome() {
      // Calling getHomeBuilder makes this true even when nothing was set, because it creates
      // homeBuilder_.
      return homeBuilder_ != null || home_ != null;
    }
    /**
     * <code>.redfin.search.protos.ProtoHome home = 1;</code>
     * @return The home.
     */
    @Override
    public ProtoHome getHome() {
      if (homeBuilder_ == null) {
        return home_ == null ? ProtoHome.getDefaultInstance() : home_;
      } else {
        return homeBuilder_.getMessage();
      }
    }
    /**
     * <code>.redfin.search.protos.ProtoHome home = 1;</code>
     */
    public Builder setHome(ProtoHome value) {
      // A null value is rejected on the direct path; with a nested builder active, the value goes
      // to setMessage.
      if (homeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        home_ = value;
        onChanged();
      } else {
        homeBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.ProtoHome home = 1;</code>
     */
    public Builder setHome(
        ProtoHome.Builder builderForValue) {
      if (homeBuilder_ == null) {
        home_ = builderForValue.build();
        onChanged();
      } else {
        homeBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.ProtoHome home = 1;</code>
     */
    public Builder mergeHome(ProtoHome value) {
      // With an existing value, the fields of value are merged into a copy of it; with none, value
      // is taken as is.
      if (homeBuilder_ == null) {
        if (home_ != null) {
          home_ =
            ProtoHome.newBuilder(home_).mergeFrom(value).buildPartial();
        } else {
          home_ = value;
        }
        onChanged();
      } else {
        homeBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.ProtoHome home = 1;</code>
     */
    public Builder clearHome() {
      // Dropping homeBuilder_ detaches any ProtoHome.Builder returned earlier by getHomeBuilder.
      // Later edits to it no longer reach this builder.
      if (homeBuilder_ == null) {
        home_ = null;
        onChanged();
      } else {
        home_ = null;
        homeBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.ProtoHome home = 1;</code>
     */
    public ProtoHome.Builder getHomeBuilder() {
      
      // Switches to nested-builder mode. Edits made to the returned builder show up in getHome and
      // buildPartial.
      onChanged();
      return getHomeFieldBuilder().getBuilder();
    }
    /**
     * <code>.redfin.search.protos.ProtoHome home = 1;</code>
     */
    @Override
    public ProtoHomeOrBuilder getHomeOrBuilder() {
      if (homeBuilder_ != null) {
        return homeBuilder_.getMessageOrBuilder();
      } else {
        return home_ == null ?
            ProtoHome.getDefaultInstance() : home_;
      }
    }
    /**
     * <code>.redfin.search.protos.ProtoHome home = 1;</code>
     */
    private SingleFieldBuilderV3<
        ProtoHome, ProtoHome.Builder, ProtoHomeOrBuilder>
        getHomeFieldBuilder() {
      // Created on first use from the current value, or the default if none is set. home_ is then
      // nulled so only the nested builder holds the state.
      if (homeBuilder_ == null) {
        homeBuilder_ = new SingleFieldBuilderV3<
            ProtoHome, ProtoHome.Builder, ProtoHomeOrBuilder>(
                getHome(),
                getParentForChildren(),
                isClean());
        home_ = null;
      }
      return homeBuilder_;
    }

    /**
     * Starts as the shared empty list, and bit 0x1 stays clear until the first write copies it.
     */
    private Internal.IntList updateSources_ = emptyIntList();
    /**
     * Copy on write: the first write after construction, buildPartial, clearUpdateSources or an
     * adopting mergeFrom replaces the list with a private copy and sets bit 0x1.
     */
    private void ensureUpdateSourcesIsMutable() {
      if (!((bitField0_ & 0x00000001) != 0)) {
        updateSources_ = mutableCopy(updateSources_);
        bitField0_ |= 0x00000001;
       }
    }
    /**
     * <pre>
     * Integers representing the sources for a result's updates.
     * </pre>
     *
     * <code>repeated int32 update_sources = 4;</code>
     * @return A list containing the updateSources.
     */
    @Override
    public List<Integer>
        getUpdateSourcesList() {
      // An owned list is wrapped as unmodifiable so callers cannot change it without onChanged
      // running. An unowned list is already immutable.
      return ((bitField0_ & 0x00000001) != 0) ?
               Collections.unmodifiableList(updateSources_) : updateSources_;
    }
    /**
     * <pre>
     * Integers representing the sources for a result's updates.
     * </pre>
     *
     * <code>repeated int32 update_sources = 4;</code>
     * @return The count of updateSources.
     */
    @Override
    public int getUpdateSourcesCount() {
      return updateSources_.size();
    }
    /**
     * <pre>
     * Integers representing the sources for a result's updates.
     * </pre>
     *
     * <code>repeated int32 update_sources = 4;</code>
     * @param index The index of the element to return.
     * @return The updateSources at the given index.
     */
    @Override
    public int getUpdateSources(int index) {
      return updateSources_.getInt(index);
    }
    /**
     * <pre>
     * Integers representing the sources for a result's updates.
     * </pre>
     *
     * <code>repeated int32 update_sources = 4;</code>
     * @param index The index to set the value at.
     * @param value The updateSources to set.
     * @return This builder for chaining.
     */
    public Builder setUpdateSources(
        int index, int value) {
      ensureUpdateSourcesIsMutable();
      updateSources_.setInt(index, value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Integers representing the sources for a result's updates.
     * </pre>
     *
     * <code>repeated int32 update_sources = 4;</code>
     * @param value The updateSources to add.
     * @return This builder for chaining.
     */
    public Builder addUpdateSources(int value) {
      ensureUpdateSourcesIsMutable();
      updateSources_.addInt(value);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Integers representing the sources for a result's updates.
     * </pre>
     *
     * <code>repeated int32 update_sources = 4;</code>
     * @param values The updateSources to add.
     * @return This builder for chaining.
     */
    public Builder addAllUpdateSources(
        Iterable<? extends Integer> values) {
      ensureUpdateSourcesIsMutable();
      AbstractMessageLite.Builder.addAll(
          values, updateSources_);
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Integers representing the sources for a result's updates.
     * </pre>
     *
     * <code>repeated int32 update_sources = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearUpdateSources() {
      // Points back to the shared empty list instead of clearing in place, because the current
      // list may be shared with a built message.
      updateSources_ = emptyIntList();
      bitField0_ = (bitField0_ & ~0x00000001);
      onChanged();
      return this;
    }

    private MapField<
        String, String> riftMetadata_;
    private MapField<String, String>
    internalGetRiftMetadata() {
      if (riftMetadata_ == null) {
        return MapField.emptyMapField(
            RiftMetadataDefaultEntryHolder.defaultEntry);
      }
      return riftMetadata_;
    }
    /**
     * Creates the map on first write and copies it if buildPartial has frozen it, so built
     * messages keep their contents. onChanged runs even when the caller then makes no change.
     */
    private MapField<String, String>
    internalGetMutableRiftMetadata() {
      onChanged();;
      if (riftMetadata_ == null) {
        riftMetadata_ = MapField.newMapField(
            RiftMetadataDefaultEntryHolder.defaultEntry);
      }
      if (!riftMetadata_.isMutable()) {
        riftMetadata_ = riftMetadata_.copy();
      }
      return riftMetadata_;
    }

    @Override
    public int getRiftMetadataCount() {
      return internalGetRiftMetadata().getMap().size();
    }
    /**
     * <pre>
     * Rift metadata.
     * </pre>
     *
     * <code>map&lt;string, string&gt; rift_metadata = 6;</code>
     */

    @Override
    public boolean containsRiftMetadata(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      return internalGetRiftMetadata().getMap().containsKey(key);
    }
    /**
     * Use {@link #getRiftMetadataMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getRiftMetadata() {
      return getRiftMetadataMap();
    }
    /**
     * <pre>
     * Rift metadata.
     * </pre>
     *
     * <code>map&lt;string, string&gt; rift_metadata = 6;</code>
     */

    @Override
    public Map<String, String> getRiftMetadataMap() {
      return internalGetRiftMetadata().getMap();
    }
    /**
     * <pre>
     * Rift metadata.
     * </pre>
     *
     * <code>map&lt;string, string&gt; rift_metadata = 6;</code>
     */

    @Override
    public String getRiftMetadataOrDefault(
        String key,
        String defaultValue) {
      if (key == null) { throw new NullPointerException("map key"); }
      Map<String, String> map =
          internalGetRiftMetadata().getMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     * Rift metadata.
     * </pre>
     *
     * <code>map&lt;string, string&gt; rift_metadata = 6;</code>
     */

    @Override
    public String getRiftMetadataOrThrow(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      Map<String, String> map =
          internalGetRiftMetadata().getMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder clearRiftMetadata() {
      internalGetMutableRiftMetadata().getMutableMap()
          .clear();
      return this;
    }
    /**
     * <pre>
     * Rift metadata.
     * </pre>
     *
     * <code>map&lt;string, string&gt; rift_metadata = 6;</code>
     */

    public Builder removeRiftMetadata(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      internalGetMutableRiftMetadata().getMutableMap()
          .remove(key);
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @Deprecated
    public Map<String, String>
    getMutableRiftMetadata() {
      // Returns the live map, so changes write straight through to this builder.
      return internalGetMutableRiftMetadata().getMutableMap();
    }
    /**
     * <pre>
     * Rift metadata.
     * </pre>
     *
     * <code>map&lt;string, string&gt; rift_metadata = 6;</code>
     */
    public Builder putRiftMetadata(
        String key,
        String value) {
      // Null keys and null values are both rejected before insertion.
      if (key == null) { throw new NullPointerException("map key"); }
      if (value == null) { throw new NullPointerException("map value"); }
      internalGetMutableRiftMetadata().getMutableMap()
          .put(key, value);
      return this;
    }
    /**
     * <pre>
     * Rift metadata.
     * </pre>
     *
     * <code>map&lt;string, string&gt; rift_metadata = 6;</code>
     */

    public Builder putAllRiftMetadata(
        Map<String, String> values) {
      // Passes the whole map to putAll on the mutable map; existing keys take the new values.
      internalGetMutableRiftMetadata().getMutableMap()
          .putAll(values);
      return this;
    }

    private int updateType_ ;
    /**
     * <pre>
     * Constant representing the type of listing update.
     * </pre>
     *
     * <code>int32 update_type = 7;</code>
     * @return The updateType.
     */
    @Override
    public int getUpdateType() {
      return updateType_;
    }
    /**
     * <pre>
     * Constant representing the type of listing update.
     * </pre>
     *
     * <code>int32 update_type = 7;</code>
     * @param value The updateType to set.
     * @return This builder for chaining.
     */
    public Builder setUpdateType(int value) {
      
      // Setting zero has the same effect as clearUpdateType, since zero is not serialised.
      updateType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Constant representing the type of listing update.
     * </pre>
     *
     * <code>int32 update_type = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearUpdateType() {
      
      updateType_ = 0;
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


    // @@protoc_insertion_point(builder_scope:redfin.search.protos.ProtoNonSectionedUserFeedHome)
  }

  // @@protoc_insertion_point(class_scope:redfin.search.protos.ProtoNonSectionedUserFeedHome)
  private static final ProtoNonSectionedUserFeedHome DEFAULT_INSTANCE;
  static {
    // Shared empty message used by getDefaultInstance, newBuilder and the early return in
    // mergeFrom.
    DEFAULT_INSTANCE = new ProtoNonSectionedUserFeedHome();
  }

  public static ProtoNonSectionedUserFeedHome getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<ProtoNonSectionedUserFeedHome>
      PARSER = new AbstractParser<ProtoNonSectionedUserFeedHome>() {
    @Override
    public ProtoNonSectionedUserFeedHome parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Each parse ends up here. The inherited parseFrom methods then add the initialization
      // check, which always passes for this type.
      return new ProtoNonSectionedUserFeedHome(input, extensionRegistry);
    }
  };

  public static Parser<ProtoNonSectionedUserFeedHome> parser() {
    return PARSER;
  }

  @Override
  public Parser<ProtoNonSectionedUserFeedHome> getParserForType() {
    return PARSER;
  }

  @Override
  public ProtoNonSectionedUserFeedHome getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
