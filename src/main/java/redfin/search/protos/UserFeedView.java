/*
 * Holds one immutable protobuf message with seven fields: three optional nested messages (numbers
 * 1, 4 and 7), a string-keyed map of ProtoSectionedUserFeedHome values (2), a UTF-8 string (3), a
 * bool (5) and an int32 (6). Bytes come in through PARSER, which runs the stream constructor's tag
 * loop. Values go out through writeTo, which writes fields in number order and skips those at
 * their default. The nested Builder collects values, and buildPartial copies them into a fresh
 * instance and freezes the map it hands over, so later Builder edits copy the map first. Size and
 * hash are computed once and then cached in the inherited memo fields.
 */
package redfin.search.protos;

public final class UserFeedView extends
        com.google.protobuf.GeneratedMessageV3 implements
        UserFeedViewOrBuilder {
private static final long serialVersionUID = 0L;
  // Use UserFeedView.newBuilder() to construct.
  private UserFeedView(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
    // The base class constructor takes the builder's unknown fields, and buildPartial then assigns
    // every declared field directly.
    super(builder);
  }
  private UserFeedView() {
    // Only the string needs an explicit default here. The message fields stay null, which the
    // has-methods read as "absent", and the bool and int take Java's false and 0, which are also
    // their wire defaults.
    badgeDisplay_ = "";
  }

  @java.lang.Override
  @SuppressWarnings({"unused"})
  protected java.lang.Object newInstance(
      UnusedPrivateParameter unused) {
    // Lets the library create a fresh, empty instance reflectively; it gets the same defaults as
    // DEFAULT_INSTANCE.
    return new UserFeedView();
  }

  @java.lang.Override
  public final com.google.protobuf.UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  // Reads fields by wire tag until the end of input or an unparseable tag.
  private UserFeedView(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // Runs the no-arg constructor first, so every field starts at its default before any tag is
    // read.
    this();
    // A null registry is rejected before any input is consumed.
    if (extensionRegistry == null) {
      throw new java.lang.NullPointerException();
    }
    // Bit 0x00000002 records whether this parse has already created the map for field 2, so the
    // map is allocated once and then shared by all later entries.
    int mutable_bitField0_ = 0;
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left three bits, OR'd with the wire type; readTag
        // returns 0 at the end of input, which ends the loop.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // 10 = (1 << 3) | 2, field 1 as a length-delimited message.
          case 10: {
            FeedUIWrapper.Builder subBuilder = null;
            // If field 1 occurs more than once, the new occurrence is merged onto the earlier one
            // rather than replacing it. Fields set in the later copy win, and fields only set in
            // the earlier copy survive.
            if (uiElements_ != null) {
              subBuilder = uiElements_.toBuilder();
            }
            uiElements_ = input.readMessage(FeedUIWrapper.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(uiElements_);
              uiElements_ = subBuilder.buildPartial();
            }

            break;
          }
          // 18 = (2 << 3) | 2. Each map entry arrives as its own length-delimited key/value
          // message under field 2.
          case 18: {
            // The map is created lazily on the first entry, so a message with no field-2 entries
            // keeps feedHomeDataStore_ null and reads it through the empty map field.
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              feedHomeDataStore_ = com.google.protobuf.MapField.newMapField(
                  FeedHomeDataStoreDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000002;
            }
            com.google.protobuf.MapEntry<java.lang.String, ProtoSectionedUserFeedHome>
            feedHomeDataStore__ = input.readMessage(
                FeedHomeDataStoreDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            // put replaces on a duplicate key. If two entries carry key "a", the later value is
            // kept.
            feedHomeDataStore_.getMutableMap().put(
                feedHomeDataStore__.getKey(), feedHomeDataStore__.getValue());
            break;
          }
          // 26 = (3 << 3) | 2.
          case 26: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that are not
            // valid UTF-8, so a parsed badge string is always decodable. A repeated field 3 keeps
            // the last value.
            java.lang.String s = input.readStringRequireUtf8();

            badgeDisplay_ = s;
            break;
          }
          // 34 = (4 << 3) | 2; repeated occurrences merge the same way as field 1.
          case 34: {
            PageModalUIWrapper.Builder subBuilder = null;
            if (uiToast_ != null) {
              subBuilder = uiToast_.toBuilder();
            }
            uiToast_ = input.readMessage(PageModalUIWrapper.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(uiToast_);
              uiToast_ = subBuilder.buildPartial();
            }

            break;
          }
          // 40 = (5 << 3) | 0, a varint; the last occurrence wins.
          case 40: {

            firstPage_ = input.readBool();
            break;
          }
          // 48 = (6 << 3) | 0, a varint read as a signed 32-bit int; the last occurrence wins.
          case 48: {

            badgeAppIconCount_ = input.readInt32();
            break;
          }
          // 58 = (7 << 3) | 2; repeated occurrences merge the same way as field 1.
          case 58: {
            FeedSettings.Builder subBuilder = null;
            if (feedSettings_ != null) {
              subBuilder = feedSettings_.toBuilder();
            }
            feedSettings_ = input.readMessage(FeedSettings.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(feedSettings_);
              feedSettings_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // Any other tag is kept in unknownFields, so writeTo can emit it again. When
            // parseUnknownField returns false, the loop stops.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
      // The partly filled message is attached to the exception, so a caller such as
      // Builder.mergeFrom can still recover the fields read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (com.google.protobuf.UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (java.io.IOException e) {
      // Plain I/O failures are wrapped, so callers of the parser only see
      // InvalidProtocolBufferException.
      throw new com.google.protobuf.InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // This runs in finally, so even a failed parse leaves the partial message with its collected
      // unknown fields set.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    return ServerDrivenFeed.internal_static_redfin_search_protos_UserFeedView_descriptor;
  }

  @SuppressWarnings({"rawtypes"})
  @java.lang.Override
  protected com.google.protobuf.MapField internalGetMapField(
      int number) {
    // Reflective map access resolves by field number; 2 is the only map field, and any other
    // number throws.
    switch (number) {
      case 2:
        return internalGetFeedHomeDataStore();
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }
  @java.lang.Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // ensureFieldAccessorsInitialized binds the reflective accessors to this class and its Builder
    // on first use; later calls reuse the same table.
    return ServerDrivenFeed.internal_static_redfin_search_protos_UserFeedView_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            UserFeedView.class, Builder.class);
  }

  public static final int UI_ELEMENTS_FIELD_NUMBER = 1;
  private FeedUIWrapper uiElements_;
  @java.lang.Override
  public boolean hasUiElements() {
    // Presence is the null check alone; a field set to an empty FeedUIWrapper still counts as
    // present.
    return uiElements_ != null;
  }
  @java.lang.Override
  public FeedUIWrapper getUiElements() {
    // Never returns null; when the field is absent it returns the shared default instance.
    return uiElements_ == null ? FeedUIWrapper.getDefaultInstance() : uiElements_;
  }
  @java.lang.Override
  public FeedUIWrapperOrBuilder getUiElementsOrBuilder() {
    return getUiElements();
  }

  public static final int FEED_HOME_DATA_STORE_FIELD_NUMBER = 2;
  /**
   * The holder class is initialized on its first use. Its default entry describes the map's wire
   * shape: a STRING key defaulting to "", and a MESSAGE value defaulting to the empty
   * ProtoSectionedUserFeedHome.
   */
  private static final class FeedHomeDataStoreDefaultEntryHolder {
    static final com.google.protobuf.MapEntry<
        java.lang.String, ProtoSectionedUserFeedHome> defaultEntry =
            com.google.protobuf.MapEntry
            .<java.lang.String, ProtoSectionedUserFeedHome>newDefaultInstance(
                ServerDrivenFeed.internal_static_redfin_search_protos_UserFeedView_FeedHomeDataStoreEntry_descriptor,
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                ProtoSectionedUserFeedHome.getDefaultInstance());
  }
  private com.google.protobuf.MapField<
      java.lang.String, ProtoSectionedUserFeedHome> feedHomeDataStore_;
  private com.google.protobuf.MapField<java.lang.String, ProtoSectionedUserFeedHome>
  internalGetFeedHomeDataStore() {
    // A null field is read as the shared empty map field, so the read methods and writeTo never
    // see null.
    if (feedHomeDataStore_ == null) {
      return com.google.protobuf.MapField.emptyMapField(
          FeedHomeDataStoreDefaultEntryHolder.defaultEntry);
    }
    return feedHomeDataStore_;
  }

  public int getFeedHomeDataStoreCount() {
    // Counts distinct keys, since duplicate keys collapse during parsing.
    return internalGetFeedHomeDataStore().getMap().size();
  }

  @java.lang.Override
  public boolean containsFeedHomeDataStore(
      java.lang.String key) {
    // Null keys are rejected with NullPointerException("map key"), on reads as well as writes.
    if (key == null) { throw new NullPointerException("map key"); }
    return internalGetFeedHomeDataStore().getMap().containsKey(key);
  }
  /**
   * Use {@link #getFeedHomeDataStoreMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<java.lang.String, ProtoSectionedUserFeedHome> getFeedHomeDataStore() {
    return getFeedHomeDataStoreMap();
  }

  @java.lang.Override
  public java.util.Map<java.lang.String, ProtoSectionedUserFeedHome> getFeedHomeDataStoreMap() {
    return internalGetFeedHomeDataStore().getMap();
  }

  @java.lang.Override
  public ProtoSectionedUserFeedHome getFeedHomeDataStoreOrDefault(
      java.lang.String key,
      ProtoSectionedUserFeedHome defaultValue) {
    if (key == null) { throw new NullPointerException("map key"); }
    java.util.Map<java.lang.String, ProtoSectionedUserFeedHome> map =
        internalGetFeedHomeDataStore().getMap();
    // An absent key yields the caller's defaultValue, which may itself be null.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }

  @java.lang.Override
  public ProtoSectionedUserFeedHome getFeedHomeDataStoreOrThrow(
      java.lang.String key) {
    if (key == null) { throw new NullPointerException("map key"); }
    java.util.Map<java.lang.String, ProtoSectionedUserFeedHome> map =
        internalGetFeedHomeDataStore().getMap();
    // An absent key throws IllegalArgumentException with no message.
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }

  public static final int BADGE_DISPLAY_FIELD_NUMBER = 3;
  /**
   * Holds either a String or a ByteString, and converts on demand between the two. It is volatile,
   * so a converted value stored by one thread is seen by other threads.
   */
  private volatile java.lang.Object badgeDisplay_;
  @java.lang.Override
  public java.lang.String getBadgeDisplay() {
    java.lang.Object ref = badgeDisplay_;
    // Strings from the parser are stored as String. A ByteString can arrive from
    // Builder.setBadgeDisplayBytes through buildPartial.
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      com.google.protobuf.ByteString bs =
          (com.google.protobuf.ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      // Caches the decoded String, so later calls skip the UTF-8 decoding.
      badgeDisplay_ = s;
      return s;
    }
  }
  @java.lang.Override
  public com.google.protobuf.ByteString
      getBadgeDisplayBytes() {
    java.lang.Object ref = badgeDisplay_;
    if (ref instanceof java.lang.String) {
      com.google.protobuf.ByteString b =
          com.google.protobuf.ByteString.copyFromUtf8(
              (java.lang.String) ref);
      // Caches the encoded bytes in place of the String. Calling the two getters in turn switches
      // the stored form back and forth, but the value does not change.
      badgeDisplay_ = b;
      return b;
    } else {
      return (com.google.protobuf.ByteString) ref;
    }
  }

  public static final int UI_TOAST_FIELD_NUMBER = 4;
  private PageModalUIWrapper uiToast_;
  @java.lang.Override
  public boolean hasUiToast() {
    return uiToast_ != null;
  }
  @java.lang.Override
  public PageModalUIWrapper getUiToast() {
    return uiToast_ == null ? PageModalUIWrapper.getDefaultInstance() : uiToast_;
  }
  @java.lang.Override
  public PageModalUIWrapperOrBuilder getUiToastOrBuilder() {
    return getUiToast();
  }

  public static final int FIRST_PAGE_FIELD_NUMBER = 5;
  private boolean firstPage_;
  @java.lang.Override
  public boolean getFirstPage() {
    return firstPage_;
  }

  public static final int BADGE_APP_ICON_COUNT_FIELD_NUMBER = 6;
  private int badgeAppIconCount_;
  @java.lang.Override
  public int getBadgeAppIconCount() {
    return badgeAppIconCount_;
  }

  public static final int FEED_SETTINGS_FIELD_NUMBER = 7;
  private FeedSettings feedSettings_;
  @java.lang.Override
  public boolean hasFeedSettings() {
    return feedSettings_ != null;
  }
  @java.lang.Override
  public FeedSettings getFeedSettings() {
    return feedSettings_ == null ? FeedSettings.getDefaultInstance() : feedSettings_;
  }
  @java.lang.Override
  public FeedSettingsOrBuilder getFeedSettingsOrBuilder() {
    return getFeedSettings();
  }

  /**
   * -1 means not yet checked, 0 false, 1 true. The message has no required fields, so the first
   * check stores 1 and every later call returns true.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // Fields are written in ascending number order. Message fields are written only when non-null,
    // so an absent message costs no bytes.
    if (uiElements_ != null) {
      output.writeMessage(1, getUiElements());
    }
    // Each map entry is written as a separate field-2 key/value message, mirroring case 18 of the
    // stream constructor. An empty map writes nothing.
    com.google.protobuf.GeneratedMessageV3
      .serializeStringMapTo(
        output,
        internalGetFeedHomeDataStore(),
        FeedHomeDataStoreDefaultEntryHolder.defaultEntry,
        2);
    // isStringEmpty checks either stored form without converting it. An empty badge is skipped, so
    // it parses back as "".
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(badgeDisplay_)) {
      com.google.protobuf.GeneratedMessageV3.writeString(output, 3, badgeDisplay_);
    }
    if (uiToast_ != null) {
      output.writeMessage(4, getUiToast());
    }
    // false and 0 are the wire defaults and are not written. A message with only firstPage=false
    // and badgeAppIconCount=0 serializes those two fields to zero bytes.
    if (firstPage_ != false) {
      output.writeBool(5, firstPage_);
    }
    if (badgeAppIconCount_ != 0) {
      output.writeInt32(6, badgeAppIconCount_);
    }
    if (feedSettings_ != null) {
      output.writeMessage(7, getFeedSettings());
    }
    // Unknown fields from parsing are written last, after the known ones.
    unknownFields.writeTo(output);
  }

  @java.lang.Override
  public int getSerializedSize() {
    // -1 means not yet computed. Fields are assigned only in the constructors and buildPartial, so
    // the first result is cached and reused.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (uiElements_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(1, getUiElements());
    }
    for (java.util.Map.Entry<java.lang.String, ProtoSectionedUserFeedHome> entry
         : internalGetFeedHomeDataStore().getMap().entrySet()) {
      // Each entry is sized as the same MapEntry message that writeTo emits, so the size agrees
      // with what writeTo writes.
      com.google.protobuf.MapEntry<java.lang.String, ProtoSectionedUserFeedHome>
      feedHomeDataStore__ = FeedHomeDataStoreDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, feedHomeDataStore__);
    }
    if (!com.google.protobuf.GeneratedMessageV3.isStringEmpty(badgeDisplay_)) {
      size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, badgeDisplay_);
    }
    if (uiToast_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(4, getUiToast());
    }
    if (firstPage_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(5, firstPage_);
    }
    if (badgeAppIconCount_ != 0) {
      // Negative int32 values are encoded as 10-byte varints, so -1 costs far more than 1 here.
      size += com.google.protobuf.CodedOutputStream
        .computeInt32Size(6, badgeAppIconCount_);
    }
    if (feedSettings_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(7, getFeedSettings());
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @java.lang.Override
  public boolean equals(final java.lang.Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof UserFeedView)) {
      // Objects of another type fall back to the base class comparison.
      return super.equals(obj);
    }
    UserFeedView other = (UserFeedView) obj;

    if (hasUiElements() != other.hasUiElements()) return false;
    if (hasUiElements()) {
      if (!getUiElements()
          .equals(other.getUiElements())) return false;
    }
    // The map fields are compared as a whole, so two messages with the same entries are equal
    // whatever order the entries were parsed in.
    if (!internalGetFeedHomeDataStore().equals(
        other.internalGetFeedHomeDataStore())) return false;
    // Compared by decoded String, so a badge held as bytes equals the same text held as a String.
    if (!getBadgeDisplay()
        .equals(other.getBadgeDisplay())) return false;
    if (hasUiToast() != other.hasUiToast()) return false;
    if (hasUiToast()) {
      if (!getUiToast()
          .equals(other.getUiToast())) return false;
    }
    if (getFirstPage()
        != other.getFirstPage()) return false;
    if (getBadgeAppIconCount()
        != other.getBadgeAppIconCount()) return false;
    if (hasFeedSettings() != other.hasFeedSettings()) return false;
    if (hasFeedSettings()) {
      if (!getFeedSettings()
          .equals(other.getFeedSettings())) return false;
    }
    // Unknown fields take part in equality, so two messages that differ only in unrecognized tags
    // are not equal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @java.lang.Override
  public int hashCode() {
    // 0 marks "not computed". A hash that really comes out as 0 is recomputed on each call but
    // still gives the same value.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Seeded with the descriptor hash. Each contributing field mixes in its number (times 37) and
    // then its value (times 53).
    hash = (19 * hash) + getDescriptor().hashCode();
    if (hasUiElements()) {
      hash = (37 * hash) + UI_ELEMENTS_FIELD_NUMBER;
      hash = (53 * hash) + getUiElements().hashCode();
    }
    // Absent message fields and an empty map add nothing to the hash. The string, bool and int are
    // always mixed in, even at their defaults, which keeps hashCode consistent with equals.
    if (!internalGetFeedHomeDataStore().getMap().isEmpty()) {
      hash = (37 * hash) + FEED_HOME_DATA_STORE_FIELD_NUMBER;
      hash = (53 * hash) + internalGetFeedHomeDataStore().hashCode();
    }
    hash = (37 * hash) + BADGE_DISPLAY_FIELD_NUMBER;
    hash = (53 * hash) + getBadgeDisplay().hashCode();
    if (hasUiToast()) {
      hash = (37 * hash) + UI_TOAST_FIELD_NUMBER;
      hash = (53 * hash) + getUiToast().hashCode();
    }
    hash = (37 * hash) + FIRST_PAGE_FIELD_NUMBER;
    hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
        getFirstPage());
    hash = (37 * hash) + BADGE_APP_ICON_COUNT_FIELD_NUMBER;
    hash = (53 * hash) + getBadgeAppIconCount();
    if (hasFeedSettings()) {
      hash = (37 * hash) + FEED_SETTINGS_FIELD_NUMBER;
      hash = (53 * hash) + getFeedSettings().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static UserFeedView parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    // All parseFrom overloads delegate to PARSER and require the whole input to be a single
    // message.
    return PARSER.parseFrom(data);
  }
  public static UserFeedView parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UserFeedView parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UserFeedView parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UserFeedView parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static UserFeedView parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static UserFeedView parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    // InputStream and CodedInputStream variants go through parseWithIOException, which rethrows
    // I/O failures as IOException rather than wrapping them.
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static UserFeedView parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static UserFeedView parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    // The delimited form first reads a varint byte-length prefix and then parses exactly that many
    // bytes, so several messages can be read back to back from one stream.
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static UserFeedView parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static UserFeedView parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static UserFeedView parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @java.lang.Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // The default instance's toBuilder returns a fresh Builder without merging anything.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(UserFeedView prototype) {
    // Starts from defaults and merges the prototype, following the rules of
    // Builder.mergeFrom(UserFeedView).
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @java.lang.Override
  public Builder toBuilder() {
    // Skips the merge for the default instance, since it would add nothing; any other instance is
    // copied in through mergeFrom.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @java.lang.Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The parent is notified of changes when this builder is nested inside another builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code UserFeedView}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      UserFeedViewOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return ServerDrivenFeed.internal_static_redfin_search_protos_UserFeedView_descriptor;
    }

    @SuppressWarnings({"rawtypes"})
    protected com.google.protobuf.MapField internalGetMapField(
        int number) {
      // Read-only reflective map access. Field 2 is the only map, and other numbers throw.
      switch (number) {
        case 2:
          return internalGetFeedHomeDataStore();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @SuppressWarnings({"rawtypes"})
    protected com.google.protobuf.MapField internalGetMutableMapField(
        int number) {
      // The mutable variant goes through internalGetMutableFeedHomeDataStore, so reflective writes
      // get the same copy-before-write step as the typed put methods.
      switch (number) {
        case 2:
          return internalGetMutableFeedHomeDataStore();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @java.lang.Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ServerDrivenFeed.internal_static_redfin_search_protos_UserFeedView_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UserFeedView.class, Builder.class);
    }

    // Construct using UserFeedView.newBuilder()
    private Builder() {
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
    @java.lang.Override
    public Builder clear() {
      // Resets every field to its default. Any nested field builders are dropped, so later reads
      // fall back to the plain fields.
      super.clear();
      if (uiElementsBuilder_ == null) {
        uiElements_ = null;
      } else {
        uiElements_ = null;
        uiElementsBuilder_ = null;
      }
      // Clearing goes through the mutable accessor, so a map already handed to a built message is
      // copied first, and that message keeps its entries.
      internalGetMutableFeedHomeDataStore().clear();
      badgeDisplay_ = "";

      if (uiToastBuilder_ == null) {
        uiToast_ = null;
      } else {
        uiToast_ = null;
        uiToastBuilder_ = null;
      }
      firstPage_ = false;

      badgeAppIconCount_ = 0;

      if (feedSettingsBuilder_ == null) {
        feedSettings_ = null;
      } else {
        feedSettings_ = null;
        feedSettingsBuilder_ = null;
      }
      return this;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return ServerDrivenFeed.internal_static_redfin_search_protos_UserFeedView_descriptor;
    }

    @java.lang.Override
    public UserFeedView getDefaultInstanceForType() {
      return UserFeedView.getDefaultInstance();
    }

    @java.lang.Override
    public UserFeedView build() {
      UserFeedView result = buildPartial();
      // isInitialized on this type always ends up true, so build never throws here and returns the
      // same result as buildPartial.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @java.lang.Override
    public UserFeedView buildPartial() {
      UserFeedView result = new UserFeedView(this);
      // If a nested builder has been opened, its current content is built; otherwise the plain
      // field is copied as is.
      if (uiElementsBuilder_ == null) {
        result.uiElements_ = uiElements_;
      } else {
        result.uiElements_ = uiElementsBuilder_.build();
      }
      // The built message takes this builder's MapField object itself, and makeImmutable freezes
      // it. The next edit through this builder sees it is not mutable and copies it, so the built
      // message stays unchanged.
      result.feedHomeDataStore_ = internalGetFeedHomeDataStore();
      result.feedHomeDataStore_.makeImmutable();
      // The String-or-ByteString object is shared as is; each form is immutable.
      result.badgeDisplay_ = badgeDisplay_;
      if (uiToastBuilder_ == null) {
        result.uiToast_ = uiToast_;
      } else {
        result.uiToast_ = uiToastBuilder_.build();
      }
      result.firstPage_ = firstPage_;
      result.badgeAppIconCount_ = badgeAppIconCount_;
      if (feedSettingsBuilder_ == null) {
        result.feedSettings_ = feedSettings_;
      } else {
        result.feedSettings_ = feedSettingsBuilder_.build();
      }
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
        java.lang.Object value) {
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
        int index, java.lang.Object value) {
      return super.setRepeatedField(field, index, value);
    }
    @java.lang.Override
    public Builder addRepeatedField(
        com.google.protobuf.Descriptors.FieldDescriptor field,
        java.lang.Object value) {
      return super.addRepeatedField(field, value);
    }
    @java.lang.Override
    public Builder mergeFrom(com.google.protobuf.Message other) {
      // A UserFeedView goes to the typed merge. Other messages go through the base class's
      // reflective merge by field descriptor.
      if (other instanceof UserFeedView) {
        return mergeFrom((UserFeedView)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(UserFeedView other) {
      // Merging the default instance is a no-op, detected by identity.
      if (other == UserFeedView.getDefaultInstance()) return this;
      if (other.hasUiElements()) {
        // Message fields merge recursively, not by replacement.
        mergeUiElements(other.getUiElements());
      }
      // Entries from other overwrite entries with the same key, and keys only in this builder are
      // kept.
      internalGetMutableFeedHomeDataStore().mergeFrom(
          other.internalGetFeedHomeDataStore());
      // Only non-default values overwrite. If this builder has badge "x" and count 5 and other has
      // "" and 0, both stay as they are, so merging can never reset a field to its default.
      if (!other.getBadgeDisplay().isEmpty()) {
        badgeDisplay_ = other.badgeDisplay_;
        onChanged();
      }
      if (other.hasUiToast()) {
        mergeUiToast(other.getUiToast());
      }
      if (other.getFirstPage() != false) {
        setFirstPage(other.getFirstPage());
      }
      if (other.getBadgeAppIconCount() != 0) {
        setBadgeAppIconCount(other.getBadgeAppIconCount());
      }
      if (other.hasFeedSettings()) {
        mergeFeedSettings(other.getFeedSettings());
      }
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @java.lang.Override
    public final boolean isInitialized() {
      return true;
    }

    @java.lang.Override
    public Builder mergeFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      UserFeedView parsedMessage = null;
      try {
        // Parses partially. On failure, the finally block still merges whatever was read before
        // the exception is rethrown as an IOException.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        parsedMessage = (UserFeedView) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    private int bitField0_;

    private FeedUIWrapper uiElements_;
    private com.google.protobuf.SingleFieldBuilderV3<
        FeedUIWrapper, FeedUIWrapper.Builder, FeedUIWrapperOrBuilder> uiElementsBuilder_;
    public boolean hasUiElements() {
      // Opening the nested builder through getUiElementsBuilder marks the field as present, even
      // if nothing is set in it.
      return uiElementsBuilder_ != null || uiElements_ != null;
    }
    public FeedUIWrapper getUiElements() {
      // Exactly one of uiElements_ and uiElementsBuilder_ holds the value;
      // getUiElementsFieldBuilder moves the value into the builder and nulls the plain field.
      if (uiElementsBuilder_ == null) {
        return uiElements_ == null ? FeedUIWrapper.getDefaultInstance() : uiElements_;
      } else {
        return uiElementsBuilder_.getMessage();
      }
    }
    public Builder setUiElements(FeedUIWrapper value) {
      if (uiElementsBuilder_ == null) {
        // Null is rejected up front only while no nested builder exists; otherwise the value goes
        // to setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        uiElements_ = value;
        onChanged();
      } else {
        uiElementsBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setUiElements(
        FeedUIWrapper.Builder builderForValue) {
      if (uiElementsBuilder_ == null) {
        // The passed builder is built right away, so later edits to builderForValue do not reach
        // this field.
        uiElements_ = builderForValue.build();
        onChanged();
      } else {
        uiElementsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergeUiElements(FeedUIWrapper value) {
      if (uiElementsBuilder_ == null) {
        if (uiElements_ != null) {
          // Merges into the existing value through a temporary builder. With no existing value,
          // the argument is stored as is.
          uiElements_ =
            FeedUIWrapper.newBuilder(uiElements_).mergeFrom(value).buildPartial();
        } else {
          uiElements_ = value;
        }
        onChanged();
      } else {
        uiElementsBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearUiElements() {
      if (uiElementsBuilder_ == null) {
        uiElements_ = null;
        onChanged();
      } else {
        uiElements_ = null;
        uiElementsBuilder_ = null;
      }

      return this;
    }
    public FeedUIWrapper.Builder getUiElementsBuilder() {

      // Opening the nested builder counts as a change, since the caller may edit through it.
      onChanged();
      return getUiElementsFieldBuilder().getBuilder();
    }
    public FeedUIWrapperOrBuilder getUiElementsOrBuilder() {
      if (uiElementsBuilder_ != null) {
        return uiElementsBuilder_.getMessageOrBuilder();
      } else {
        return uiElements_ == null ?
            FeedUIWrapper.getDefaultInstance() : uiElements_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        FeedUIWrapper, FeedUIWrapper.Builder, FeedUIWrapperOrBuilder>
        getUiElementsFieldBuilder() {
      if (uiElementsBuilder_ == null) {
        // The new builder starts from the current value (or the default instance), reports changes
        // to this builder's parent, and takes this builder's clean state.
        uiElementsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            FeedUIWrapper, FeedUIWrapper.Builder, FeedUIWrapperOrBuilder>(
                getUiElements(),
                getParentForChildren(),
                isClean());
        // Nulled so the field builder becomes the only copy of the value; the getters above check
        // the builder first.
        uiElements_ = null;
      }
      return uiElementsBuilder_;
    }

    private com.google.protobuf.MapField<
        java.lang.String, ProtoSectionedUserFeedHome> feedHomeDataStore_;
    private com.google.protobuf.MapField<java.lang.String, ProtoSectionedUserFeedHome>
    internalGetFeedHomeDataStore() {
      if (feedHomeDataStore_ == null) {
        return com.google.protobuf.MapField.emptyMapField(
            FeedHomeDataStoreDefaultEntryHolder.defaultEntry);
      }
      return feedHomeDataStore_;
    }
    private com.google.protobuf.MapField<java.lang.String, ProtoSectionedUserFeedHome>
    internalGetMutableFeedHomeDataStore() {
      // Creates the map on first write. If it was frozen by buildPartial, it is replaced by a
      // mutable copy, which keeps earlier built messages unchanged.
      onChanged();;
      if (feedHomeDataStore_ == null) {
        feedHomeDataStore_ = com.google.protobuf.MapField.newMapField(
            FeedHomeDataStoreDefaultEntryHolder.defaultEntry);
      }
      if (!feedHomeDataStore_.isMutable()) {
        feedHomeDataStore_ = feedHomeDataStore_.copy();
      }
      return feedHomeDataStore_;
    }

    public int getFeedHomeDataStoreCount() {
      return internalGetFeedHomeDataStore().getMap().size();
    }

    public boolean containsFeedHomeDataStore(
        java.lang.String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      return internalGetFeedHomeDataStore().getMap().containsKey(key);
    }
    /**
     * Use {@link #getFeedHomeDataStoreMap()} instead.
     */
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, ProtoSectionedUserFeedHome> getFeedHomeDataStore() {
      return getFeedHomeDataStoreMap();
    }

    public java.util.Map<java.lang.String, ProtoSectionedUserFeedHome> getFeedHomeDataStoreMap() {
      return internalGetFeedHomeDataStore().getMap();
    }

    public ProtoSectionedUserFeedHome getFeedHomeDataStoreOrDefault(
        java.lang.String key,
        ProtoSectionedUserFeedHome defaultValue) {
      if (key == null) { throw new NullPointerException("map key"); }
      java.util.Map<java.lang.String, ProtoSectionedUserFeedHome> map =
          internalGetFeedHomeDataStore().getMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    public ProtoSectionedUserFeedHome getFeedHomeDataStoreOrThrow(
        java.lang.String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      java.util.Map<java.lang.String, ProtoSectionedUserFeedHome> map =
          internalGetFeedHomeDataStore().getMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder clearFeedHomeDataStore() {
      // Clearing creates an empty, mutable map field, and the field stays non-null afterwards.
      internalGetMutableFeedHomeDataStore().getMutableMap()
          .clear();
      return this;
    }

    public Builder removeFeedHomeDataStore(
        java.lang.String key) {
      // A key that is not present is ignored; only a null key throws.
      if (key == null) { throw new NullPointerException("map key"); }
      internalGetMutableFeedHomeDataStore().getMutableMap()
          .remove(key);
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, ProtoSectionedUserFeedHome>
    getMutableFeedHomeDataStore() {
      return internalGetMutableFeedHomeDataStore().getMutableMap();
    }
    public Builder putFeedHomeDataStore(
        java.lang.String key,
        ProtoSectionedUserFeedHome value) {
      // Null keys and values are both rejected before the map is touched.
      if (key == null) { throw new NullPointerException("map key"); }
      if (value == null) { throw new NullPointerException("map value"); }
      internalGetMutableFeedHomeDataStore().getMutableMap()
          .put(key, value);
      return this;
    }

    public Builder putAllFeedHomeDataStore(
        java.util.Map<java.lang.String, ProtoSectionedUserFeedHome> values) {
      // The map is copied in; for keys already present, the new values win.
      internalGetMutableFeedHomeDataStore().getMutableMap()
          .putAll(values);
      return this;
    }

    /**
     * Starts as "", matching the message default, so an untouched builder builds a badge that
     * writeTo skips.
     */
    private java.lang.Object badgeDisplay_ = "";
    public java.lang.String getBadgeDisplay() {
      java.lang.Object ref = badgeDisplay_;
      if (!(ref instanceof java.lang.String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        badgeDisplay_ = s;
        return s;
      } else {
        return (java.lang.String) ref;
      }
    }
    public com.google.protobuf.ByteString
        getBadgeDisplayBytes() {
      java.lang.Object ref = badgeDisplay_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        badgeDisplay_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    public Builder setBadgeDisplay(
        java.lang.String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      badgeDisplay_ = value;
      onChanged();
      return this;
    }
    public Builder clearBadgeDisplay() {

      // Resets to "", the default instance's value.
      badgeDisplay_ = getDefaultInstance().getBadgeDisplay();
      onChanged();
      return this;
    }
    public Builder setBadgeDisplayBytes(
        com.google.protobuf.ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid UTF-8,
  // matching the check the parser makes on field 3.
  checkByteStringIsUtf8(value);

      // Stored as bytes; getBadgeDisplay decodes and caches the String on first read.
      badgeDisplay_ = value;
      onChanged();
      return this;
    }

    private PageModalUIWrapper uiToast_;
    private com.google.protobuf.SingleFieldBuilderV3<
        PageModalUIWrapper, PageModalUIWrapper.Builder, PageModalUIWrapperOrBuilder> uiToastBuilder_;
    public boolean hasUiToast() {
      return uiToastBuilder_ != null || uiToast_ != null;
    }
    public PageModalUIWrapper getUiToast() {
      if (uiToastBuilder_ == null) {
        return uiToast_ == null ? PageModalUIWrapper.getDefaultInstance() : uiToast_;
      } else {
        return uiToastBuilder_.getMessage();
      }
    }
    public Builder setUiToast(PageModalUIWrapper value) {
      // Follows the same set, merge, clear and nested-builder rules as the field-1 methods above.
      if (uiToastBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        uiToast_ = value;
        onChanged();
      } else {
        uiToastBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setUiToast(
        PageModalUIWrapper.Builder builderForValue) {
      if (uiToastBuilder_ == null) {
        uiToast_ = builderForValue.build();
        onChanged();
      } else {
        uiToastBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergeUiToast(PageModalUIWrapper value) {
      if (uiToastBuilder_ == null) {
        if (uiToast_ != null) {
          uiToast_ =
            PageModalUIWrapper.newBuilder(uiToast_).mergeFrom(value).buildPartial();
        } else {
          uiToast_ = value;
        }
        onChanged();
      } else {
        uiToastBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearUiToast() {
      if (uiToastBuilder_ == null) {
        uiToast_ = null;
        onChanged();
      } else {
        uiToast_ = null;
        uiToastBuilder_ = null;
      }

      return this;
    }
    public PageModalUIWrapper.Builder getUiToastBuilder() {

      onChanged();
      return getUiToastFieldBuilder().getBuilder();
    }
    public PageModalUIWrapperOrBuilder getUiToastOrBuilder() {
      if (uiToastBuilder_ != null) {
        return uiToastBuilder_.getMessageOrBuilder();
      } else {
        return uiToast_ == null ?
            PageModalUIWrapper.getDefaultInstance() : uiToast_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        PageModalUIWrapper, PageModalUIWrapper.Builder, PageModalUIWrapperOrBuilder>
        getUiToastFieldBuilder() {
      if (uiToastBuilder_ == null) {
        uiToastBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            PageModalUIWrapper, PageModalUIWrapper.Builder, PageModalUIWrapperOrBuilder>(
                getUiToast(),
                getParentForChildren(),
                isClean());
        // Nulled so the field builder alone holds the toast value.
        uiToast_ = null;
      }
      return uiToastBuilder_;
    }

    private boolean firstPage_ ;
    public boolean getFirstPage() {
      return firstPage_;
    }
    public Builder setFirstPage(boolean value) {

      // Any value is accepted. false is stored but not serialized, so it reads back as false
      // either way.
      firstPage_ = value;
      onChanged();
      return this;
    }
    public Builder clearFirstPage() {

      firstPage_ = false;
      onChanged();
      return this;
    }

    private int badgeAppIconCount_ ;
    public int getBadgeAppIconCount() {
      return badgeAppIconCount_;
    }
    public Builder setBadgeAppIconCount(int value) {

      // Any int is accepted, including negatives. 0 is not serialized.
      badgeAppIconCount_ = value;
      onChanged();
      return this;
    }
    public Builder clearBadgeAppIconCount() {

      badgeAppIconCount_ = 0;
      onChanged();
      return this;
    }

    private FeedSettings feedSettings_;
    private com.google.protobuf.SingleFieldBuilderV3<
        FeedSettings, FeedSettings.Builder, FeedSettingsOrBuilder> feedSettingsBuilder_;
    public boolean hasFeedSettings() {
      return feedSettingsBuilder_ != null || feedSettings_ != null;
    }
    public FeedSettings getFeedSettings() {
      if (feedSettingsBuilder_ == null) {
        return feedSettings_ == null ? FeedSettings.getDefaultInstance() : feedSettings_;
      } else {
        return feedSettingsBuilder_.getMessage();
      }
    }
    public Builder setFeedSettings(FeedSettings value) {
      // Follows the same rules as the field-1 methods; only a nested builder can hold the value
      // once getFeedSettingsBuilder has been called.
      if (feedSettingsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        feedSettings_ = value;
        onChanged();
      } else {
        feedSettingsBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setFeedSettings(
        FeedSettings.Builder builderForValue) {
      if (feedSettingsBuilder_ == null) {
        feedSettings_ = builderForValue.build();
        onChanged();
      } else {
        feedSettingsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergeFeedSettings(FeedSettings value) {
      if (feedSettingsBuilder_ == null) {
        if (feedSettings_ != null) {
          feedSettings_ =
            FeedSettings.newBuilder(feedSettings_).mergeFrom(value).buildPartial();
        } else {
          feedSettings_ = value;
        }
        onChanged();
      } else {
        feedSettingsBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearFeedSettings() {
      if (feedSettingsBuilder_ == null) {
        feedSettings_ = null;
        onChanged();
      } else {
        feedSettings_ = null;
        feedSettingsBuilder_ = null;
      }

      return this;
    }
    public FeedSettings.Builder getFeedSettingsBuilder() {

      onChanged();
      return getFeedSettingsFieldBuilder().getBuilder();
    }
    public FeedSettingsOrBuilder getFeedSettingsOrBuilder() {
      if (feedSettingsBuilder_ != null) {
        return feedSettingsBuilder_.getMessageOrBuilder();
      } else {
        return feedSettings_ == null ?
            FeedSettings.getDefaultInstance() : feedSettings_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        FeedSettings, FeedSettings.Builder, FeedSettingsOrBuilder>
        getFeedSettingsFieldBuilder() {
      if (feedSettingsBuilder_ == null) {
        feedSettingsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            FeedSettings, FeedSettings.Builder, FeedSettingsOrBuilder>(
                getFeedSettings(),
                getParentForChildren(),
                isClean());
        // Nulled so feedSettingsBuilder_ alone holds the value from now on.
        feedSettings_ = null;
      }
      return feedSettingsBuilder_;
    }
    @java.lang.Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      // These two overrides only narrow the return type to Builder, so calls can be chained.
      return super.setUnknownFields(unknownFields);
    }

    @java.lang.Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  private static final UserFeedView DEFAULT_INSTANCE;
  static {
    // Created once when the class loads and shared by every caller. All fields are at their
    // defaults, and identity checks against it skip needless work in toBuilder and mergeFrom.
    DEFAULT_INSTANCE = new UserFeedView();
  }

  public static UserFeedView getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final com.google.protobuf.Parser<UserFeedView>
      PARSER = new com.google.protobuf.AbstractParser<UserFeedView>() {
    @java.lang.Override
    public UserFeedView parsePartialFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Each parse builds a new instance through the stream constructor. Errors carry the partial
      // message described there.
      return new UserFeedView(input, extensionRegistry);
    }
  };

  public static com.google.protobuf.Parser<UserFeedView> parser() {
    // parser() and getParserForType return the same shared PARSER.
    return PARSER;
  }

  @java.lang.Override
  public com.google.protobuf.Parser<UserFeedView> getParserForType() {
    return PARSER;
  }

  @java.lang.Override
  public UserFeedView getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
