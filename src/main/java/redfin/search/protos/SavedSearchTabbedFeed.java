/*
 * Holds one immutable message with a list of SavedSearchTabWrapper tabs, two string-keyed maps (to
 * FeedContent and to FeedMapContent) and a FeedLayout enum number, and converts it to and from the
 * protobuf wire format. Bytes come in through the static parse methods, which all go through
 * PARSER into the stream-reading constructor. Otherwise a message is made by the nested Builder,
 * whose buildPartial hands its list and map fields to a new instance. Lists and maps given to a
 * built message are made unmodifiable, and the Builder copies them before its next change, so
 * later Builder edits do not reach that message. writeTo and getSerializedSize must emit and count
 * exactly the same fields.
 */
package redfin.search.protos;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Protobuf type {@code redfin.search.protos.SavedSearchTabbedFeed} */
public final class SavedSearchTabbedFeed extends GeneratedMessageV3
    implements
    SavedSearchTabbedFeedOrBuilder {

  private static final long serialVersionUID = 0L;

  // Use SavedSearchTabbedFeed.newBuilder() to construct.
  private SavedSearchTabbedFeed(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Empty state shared by DEFAULT_INSTANCE and by the parsing constructor before it reads
   * anything: no tabs and layout number 0. Both map fields stay null, and the internalGet helpers
   * read null as an empty map.
   */
  private SavedSearchTabbedFeed() {
    tabList_ = Collections.emptyList();
    layout_ = 0;
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(UnusedPrivateParameter unused) {
    // Lets the library create a blank instance through the private no-argument constructor.
    return new SavedSearchTabbedFeed();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Reads tags until end of input (tag 0), or until parseUnknownField reports the end of an
   * enclosing group. Fields may arrive in any order and any number of times. A null registry is
   * rejected before anything is read.
   */
  private SavedSearchTabbedFeed(
      CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Local ownership bits for this parse: 1 means tabList_ has been replaced by a private
    // ArrayList, and 2 and 4 mean each map field has been created. So each is allocated once, on
    // its first matching tag, and stays empty or null if that tag never appears.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // A tag is the field number shifted left three bits plus the wire type, so 10 = (1 << 3)
          // | 2 is field 1, length-delimited. Likewise 18 and 26 are fields 2 and 3.
          case 10:
            {
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                tabList_ = new ArrayList<SavedSearchTabWrapper>();
                mutable_bitField0_ |= 0x00000001;
              }
              // Each occurrence appends one tab, so the list keeps wire order; three tab records
              // give a list of size three.
              tabList_.add(
                  input.readMessage(
                      SavedSearchTabWrapper.parser(), extensionRegistry));
              break;
            }
          case 18:
            {
              if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                tabbedFeedElements_ =
                    MapField.newMapField(
                        TabbedFeedElementsDefaultEntryHolder.defaultEntry);
                mutable_bitField0_ |= 0x00000002;
              }
              // A map entry arrives as a small nested message holding a key and a value. Putting
              // it into the mutable map means a key seen twice keeps the later value: entries
              // ("a", x) then ("a", y) leave only "a" mapped to y.
              MapEntry<String, FeedContent>
              tabbedFeedElements__ = input.readMessage(
                  TabbedFeedElementsDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
              tabbedFeedElements_.getMutableMap().put(tabbedFeedElements__.getKey(), tabbedFeedElements__.getValue());
              break;
            }
          case 26:
            {
              if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                tabbedFeedMapContents_ =
                    MapField.newMapField(
                        TabbedFeedMapContentsDefaultEntryHolder.defaultEntry);
                mutable_bitField0_ |= 0x00000004;
              }
              MapEntry<String, FeedMapContent>
              tabbedFeedMapContents__ = input.readMessage(
                  TabbedFeedMapContentsDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
              tabbedFeedMapContents_.getMutableMap().put(tabbedFeedMapContents__.getKey(), tabbedFeedMapContents__.getValue());
              break;
            }
          case 32:
            {
              // Tag 32 = (4 << 3) | 0, a varint. The raw number is stored without checking it
              // against FeedLayout, so an unknown value survives a parse and a later writeTo, and
              // getLayout reports it as UNRECOGNIZED.
              int rawValue = input.readEnum();

              layout_ = rawValue;
              break;
            }
          default:
            {
              // Fields with other numbers are kept in unknownFields so that writeTo can send them
              // back out. A false return ends the loop.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaching this partly filled object lets callers such as Builder.mergeFrom recover the
      // fields that were read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      // The other failure kinds are turned into InvalidProtocolBufferException, so callers of the
      // parser see only that one type, and it still carries the partial message.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike. The list is frozen only if this parse allocated it,
      // because otherwise it is still the shared empty list. Unknown fields are built here, so
      // even a partial message has them set.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        tabList_ = Collections.unmodifiableList(tabList_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
    // The schema descriptor lives in ServerDrivenFeed's static fields. hashCode mixes its hash
    // into every message's hash.
    return ServerDrivenFeed
        .internal_static_redfin_search_protos_SavedSearchTabbedFeed_descriptor;
  }

  @SuppressWarnings({"rawtypes"})
  @Override
  protected MapField internalGetMapField(
      int number) {
    // Reflection looks up map fields by number. Only 2 and 3 are maps here, and any other number
    // throws.
    switch (number) {
      case 2:
        return internalGetTabbedFeedElements();
      case 3:
        return internalGetTabbedFeedMapContents();
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }

  @Override
  protected FieldAccessorTable internalGetFieldAccessorTable() {
    // The reflection accessor table is bound to this class and its Builder the first time it is
    // used.
    return ServerDrivenFeed
        .internal_static_redfin_search_protos_SavedSearchTabbedFeed_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            SavedSearchTabbedFeed.class, Builder.class);
  }

  public static final int TAB_LIST_FIELD_NUMBER = 1;
  /**
   * Never changed after construction. It holds the shared empty list, an unmodifiable list from
   * parsing or buildPartial, or the list built by the tab field builder.
   */
  private List<SavedSearchTabWrapper> tabList_;
  /**
   * <code>repeated .redfin.search.protos.SavedSearchTabWrapper tab_list = 1;</code>
   */
  @Override
  public List<SavedSearchTabWrapper> getTabListList() {
    // Returns the message's own list directly, without a copy; it is unmodifiable, so callers
    // cannot alter the message through it.
    return tabList_;
  }
  /**
   * <code>repeated .redfin.search.protos.SavedSearchTabWrapper tab_list = 1;</code>
   */
  @Override
  public List<? extends SavedSearchTabWrapperOrBuilder>
      getTabListOrBuilderList() {
    return tabList_;
  }
  /**
   * <code>repeated .redfin.search.protos.SavedSearchTabWrapper tab_list = 1;</code>
   */
  @Override
  public int getTabListCount() {
    return tabList_.size();
  }
  /**
   * <code>repeated .redfin.search.protos.SavedSearchTabWrapper tab_list = 1;</code>
   */
  @Override
  public SavedSearchTabWrapper getTabList(int index) {
    // An index outside 0 to count minus one throws IndexOutOfBoundsException from List.get.
    return tabList_.get(index);
  }
  /**
   * <code>repeated .redfin.search.protos.SavedSearchTabWrapper tab_list = 1;</code>
   */
  @Override
  public SavedSearchTabWrapperOrBuilder getTabListOrBuilder(
      int index) {
    return tabList_.get(index);
  }

  public static final int TABBED_FEED_ELEMENTS_FIELD_NUMBER = 2;
  /**
   * The default entry (empty-string key, default FeedContent) describes the key and value types
   * used to parse, size and write map field 2. The nested holder class delays creating it until
   * its first use.
   */
  private static final class TabbedFeedElementsDefaultEntryHolder {
    static final MapEntry<
        String, FeedContent> defaultEntry =
            MapEntry
            .<String, FeedContent>newDefaultInstance(
                ServerDrivenFeed.internal_static_redfin_search_protos_SavedSearchTabbedFeed_TabbedFeedElementsEntry_descriptor,
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.MESSAGE,
                FeedContent.getDefaultInstance());
  }
  /**
   * Stays null while the message has no entries for field 2, so every read goes through
   * internalGetTabbedFeedElements instead of using the field directly.
   */
  private MapField<
      String, FeedContent> tabbedFeedElements_;
  private MapField<String, FeedContent>
  internalGetTabbedFeedElements() {
    // A null field is read as an empty MapField, so callers never get null and an absent map
    // counts as zero entries.
    if (tabbedFeedElements_ == null) {
      return MapField.emptyMapField(
          TabbedFeedElementsDefaultEntryHolder.defaultEntry);
    }
    return tabbedFeedElements_;
  }

  public int getTabbedFeedElementsCount() {
    return internalGetTabbedFeedElements().getMap().size();
  }
  /**
   * <code>map&lt;string, .redfin.search.protos.FeedContent&gt; tabbed_feed_elements = 2;</code>
   */
  @Override

  public boolean containsTabbedFeedElements(
      String key) {
    // Null keys are rejected up front; an absent key just returns false.
    if (key == null) { throw new NullPointerException("map key"); }
    return internalGetTabbedFeedElements().getMap().containsKey(key);
  }
  /**
   * Use {@link #getTabbedFeedElementsMap()} instead.
   */
  @Override
  @Deprecated
  public Map<String, FeedContent> getTabbedFeedElements() {
    return getTabbedFeedElementsMap();
  }
  /**
   * <code>map&lt;string, .redfin.search.protos.FeedContent&gt; tabbed_feed_elements = 2;</code>
   */
  @Override

  public Map<String, FeedContent> getTabbedFeedElementsMap() {
    return internalGetTabbedFeedElements().getMap();
  }
  /**
   * <code>map&lt;string, .redfin.search.protos.FeedContent&gt; tabbed_feed_elements = 2;</code>
   */
  @Override

  public /* nullable */
  FeedContent getTabbedFeedElementsOrDefault(

      String key,
      /* nullable */
      FeedContent defaultValue) {
    if (key == null) { throw new NullPointerException("map key"); }
    Map<String, FeedContent> map =
        internalGetTabbedFeedElements().getMap();
    // containsKey is checked first so that defaultValue is returned only for an absent key. With
    // no entry for "x", a call passing null as the default returns null.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, .redfin.search.protos.FeedContent&gt; tabbed_feed_elements = 2;</code>
   */
  @Override

  public FeedContent getTabbedFeedElementsOrThrow(

      String key) {
    if (key == null) { throw new NullPointerException("map key"); }
    Map<String, FeedContent> map =
        internalGetTabbedFeedElements().getMap();
    // A missing key throws IllegalArgumentException with no message instead of returning null.
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public static final int TABBED_FEED_MAP_CONTENTS_FIELD_NUMBER = 3;
  /**
   * Same lazy default-entry holder as for field 2, with FeedMapContent as the value type.
   */
  private static final class TabbedFeedMapContentsDefaultEntryHolder {
    static final MapEntry<
        String, FeedMapContent> defaultEntry =
            MapEntry
            .<String, FeedMapContent>newDefaultInstance(
                ServerDrivenFeed.internal_static_redfin_search_protos_SavedSearchTabbedFeed_TabbedFeedMapContentsEntry_descriptor,
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.MESSAGE,
                FeedMapContent.getDefaultInstance());
  }
  private MapField<
      String, FeedMapContent> tabbedFeedMapContents_;
  private MapField<String, FeedMapContent>
  internalGetTabbedFeedMapContents() {
    // Same null-means-empty rule as for field 2: an unset field 3 reads as an empty MapField.
    if (tabbedFeedMapContents_ == null) {
      return MapField.emptyMapField(
          TabbedFeedMapContentsDefaultEntryHolder.defaultEntry);
    }
    return tabbedFeedMapContents_;
  }

  public int getTabbedFeedMapContentsCount() {
    return internalGetTabbedFeedMapContents().getMap().size();
  }
  /**
   * <code>map&lt;string, .redfin.search.protos.FeedMapContent&gt; tabbed_feed_map_contents = 3;</code>
   */
  @Override

  public boolean containsTabbedFeedMapContents(
      String key) {
    if (key == null) { throw new NullPointerException("map key"); }
    return internalGetTabbedFeedMapContents().getMap().containsKey(key);
  }
  /**
   * Use {@link #getTabbedFeedMapContentsMap()} instead.
   */
  @Override
  @Deprecated
  public Map<String, FeedMapContent> getTabbedFeedMapContents() {
    return getTabbedFeedMapContentsMap();
  }
  /**
   * <code>map&lt;string, .redfin.search.protos.FeedMapContent&gt; tabbed_feed_map_contents = 3;</code>
   */
  @Override

  public Map<String, FeedMapContent> getTabbedFeedMapContentsMap() {
    return internalGetTabbedFeedMapContents().getMap();
  }
  /**
   * <code>map&lt;string, .redfin.search.protos.FeedMapContent&gt; tabbed_feed_map_contents = 3;</code>
   */
  @Override

  public /* nullable */
  FeedMapContent getTabbedFeedMapContentsOrDefault(

      String key,
      /* nullable */
      FeedMapContent defaultValue) {
    if (key == null) { throw new NullPointerException("map key"); }
    Map<String, FeedMapContent> map =
        internalGetTabbedFeedMapContents().getMap();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, .redfin.search.protos.FeedMapContent&gt; tabbed_feed_map_contents = 3;</code>
   */
  @Override

  public FeedMapContent getTabbedFeedMapContentsOrThrow(

      String key) {
    if (key == null) { throw new NullPointerException("map key"); }
    Map<String, FeedMapContent> map =
        internalGetTabbedFeedMapContents().getMap();
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public static final int LAYOUT_FIELD_NUMBER = 4;
  /**
   * Raw enum number as it was read or set, kept even when FeedLayout has no constant for it.
   */
  private int layout_;
  /**
   * <code>.redfin.search.protos.FeedLayout layout = 4;</code>
   */
  @Override
  public int getLayoutValue() {
    return layout_;
  }
  /**
   * <code>.redfin.search.protos.FeedLayout layout = 4;</code>
   */
  @Override
  public FeedLayout getLayout() {
    // valueOf returns null for a number with no FeedLayout constant, and that case is mapped to
    // UNRECOGNIZED. getLayoutValue still returns the original number.
    FeedLayout result = FeedLayout.valueOf(layout_);
    return result == null ? FeedLayout.UNRECOGNIZED : result;
  }

  /**
   * -1 means not yet checked and 1 means initialized. Only 1 is ever stored, so every call returns
   * true.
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
    // Fields are written in field-number order: each tab as its own field-1 record, then each map
    // entry as a nested field-2 or field-3 record, then the layout, and unknown fields last.
    for (int i = 0; i < tabList_.size(); i++) {
      output.writeMessage(1, tabList_.get(i));
    }
    GeneratedMessageV3
      .serializeStringMapTo(
        output,
        internalGetTabbedFeedElements(),
        TabbedFeedElementsDefaultEntryHolder.defaultEntry,
        2);
    GeneratedMessageV3
      .serializeStringMapTo(
        output,
        internalGetTabbedFeedMapContents(),
        TabbedFeedMapContentsDefaultEntryHolder.defaultEntry,
        3);
    // The layout is left out when it equals FeedLayout.TABS's number. getSerializedSize uses the
    // same test, so the two must change together or the counted size will not match the bytes
    // written.
    if (layout_ != FeedLayout.TABS.getNumber()) {
      output.writeEnum(4, layout_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize starts at -1. The first call computes and stores the byte count, and later
    // calls return it; this holds because the fields do not change after the message is built.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < tabList_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(1, tabList_.get(i));
    }
    // Each map entry becomes a temporary MapEntry message only so it can be measured. Its size
    // includes the field-2 tag and length prefix, matching what serializeStringMapTo writes.
    for (java.util.Map.Entry<String, FeedContent> entry
         : internalGetTabbedFeedElements().getMap().entrySet()) {
      com.google.protobuf.MapEntry<String, FeedContent>
      tabbedFeedElements__ = TabbedFeedElementsDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(2, tabbedFeedElements__);
    }
    for (java.util.Map.Entry<String, FeedMapContent> entry
         : internalGetTabbedFeedMapContents().getMap().entrySet()) {
      com.google.protobuf.MapEntry<String, FeedMapContent>
      tabbedFeedMapContents__ = TabbedFeedMapContentsDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream.computeMessageSize(3, tabbedFeedMapContents__);
    }
    if (layout_ != FeedLayout.TABS.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(4, layout_);
    }
    // Unknown fields add their own bytes, so the size grows by exactly what writeTo replays.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Messages of other types go to the library's general comparison instead of returning false
    // here.
    if (!(obj instanceof SavedSearchTabbedFeed)) {
      return super.equals(obj);
    }
    SavedSearchTabbedFeed other = (SavedSearchTabbedFeed) obj;

    if (!getTabListList()
        .equals(other.getTabListList())) return false;
    // Maps compare by their contents, so the order of entries on the wire does not matter. The tab
    // lists must match element by element and in order.
    if (!internalGetTabbedFeedElements().equals(
        other.internalGetTabbedFeedElements())) return false;
    if (!internalGetTabbedFeedMapContents().equals(
        other.internalGetTabbedFeedMapContents())) return false;
    // Layouts compare by raw number, so two unrecognized values are equal only when their numbers
    // match.
    if (layout_ != other.layout_) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A stored value of 0 means not yet computed, so a hash that works out to exactly 0 is
    // computed again on each call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Each non-empty field mixes in its field number and then its value, so an empty list or map
    // hashes the same as one never set. For the default instance only the descriptor, the layout
    // term (number 4, value 0) and the unknown-field hash contribute.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    if (getTabListCount() > 0) {
      hash = (37 * hash) + TAB_LIST_FIELD_NUMBER;
      hash = (53 * hash) + getTabListList().hashCode();
    }
    if (!internalGetTabbedFeedElements().getMap().isEmpty()) {
      hash = (37 * hash) + TABBED_FEED_ELEMENTS_FIELD_NUMBER;
      hash = (53 * hash) + internalGetTabbedFeedElements().hashCode();
    }
    if (!internalGetTabbedFeedMapContents().getMap().isEmpty()) {
      hash = (37 * hash) + TABBED_FEED_MAP_CONTENTS_FIELD_NUMBER;
      hash = (53 * hash) + internalGetTabbedFeedMapContents().hashCode();
    }
    // Unlike the list and the maps, the layout is mixed in even when it is 0.
    hash = (37 * hash) + LAYOUT_FIELD_NUMBER;
    hash = (53 * hash) + layout_;
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom and parseDelimitedFrom overload goes to PARSER, whose parsePartialFrom runs the
   * stream constructor. The byte-array, ByteString and ByteBuffer forms report bad data as
   * InvalidProtocolBufferException.
   */
  public static SavedSearchTabbedFeed parseFrom(
      java.nio.ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SavedSearchTabbedFeed parseFrom(
      java.nio.ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SavedSearchTabbedFeed parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SavedSearchTabbedFeed parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SavedSearchTabbedFeed parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static SavedSearchTabbedFeed parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static SavedSearchTabbedFeed parseFrom(InputStream input)
      throws IOException {
    // The stream forms go through parseWithIOException, so a read failure comes out as the
    // stream's own IOException rather than a wrapped protobuf exception.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static SavedSearchTabbedFeed parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static SavedSearchTabbedFeed parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then exactly that many bytes, so several messages can
    // follow one another in one stream. At a clean end of stream, before any prefix, it returns
    // null.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static SavedSearchTabbedFeed parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static SavedSearchTabbedFeed parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static SavedSearchTabbedFeed parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // Starting from the default instance makes toBuilder take its no-merge branch, which gives an
    // empty Builder.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(SavedSearchTabbedFeed prototype) {
    // Same as an empty Builder followed by mergeFrom(prototype); the prototype itself is left
    // unchanged.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped for it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // The library uses this for nested builders: the parent builder is notified through onChanged
    // when this builder changes.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code redfin.search.protos.SavedSearchTabbedFeed}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      SavedSearchTabbedFeedOrBuilder {
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return ServerDrivenFeed
          .internal_static_redfin_search_protos_SavedSearchTabbedFeed_descriptor;
    }

    @SuppressWarnings({"rawtypes"})
    protected MapField internalGetMapField(
        int number) {
      // Same number-to-map mapping as in the message. It only reads, so it may return an empty
      // MapField not stored in this builder.
      switch (number) {
        case 2:
          return internalGetTabbedFeedElements();
        case 3:
          return internalGetTabbedFeedMapContents();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @SuppressWarnings({"rawtypes"})
    protected MapField internalGetMutableMapField(
        int number) {
      // Used by reflective setters. It creates or copies the map first, so the map it returns can
      // be changed without touching an already built message.
      switch (number) {
        case 2:
          return internalGetMutableTabbedFeedElements();
        case 3:
          return internalGetMutableTabbedFeedMapContents();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ServerDrivenFeed
          .internal_static_redfin_search_protos_SavedSearchTabbedFeed_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              SavedSearchTabbedFeed.class, Builder.class);
    }

    // Construct using redfin.search.protos.SavedSearchTabbedFeed.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // Creates the tab field builder right away only when the library's alwaysUseFieldBuilders
      // flag is on. Otherwise the plain list is used until a nested builder is requested.
      if (SavedSearchTabbedFeed.alwaysUseFieldBuilders) {
        getTabListFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // In list mode the private copy is dropped and its ownership bit cleared. In field-builder
      // mode the field builder itself is emptied and kept.
      if (tabListBuilder_ == null) {
        tabList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        tabListBuilder_.clear();
      }
      // Clearing goes through the mutable getters, so a map still shared with an earlier built
      // message is copied first rather than emptied under that message.
      internalGetMutableTabbedFeedElements().clear();
      internalGetMutableTabbedFeedMapContents().clear();
      layout_ = 0;

      return this;
    }

    @Override
    public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
      return ServerDrivenFeed
          .internal_static_redfin_search_protos_SavedSearchTabbedFeed_descriptor;
    }

    @Override
    public SavedSearchTabbedFeed getDefaultInstanceForType() {
      return SavedSearchTabbedFeed.getDefaultInstance();
    }

    @Override
    public SavedSearchTabbedFeed build() {
      // isInitialized always returns true for this type, so build returns the same result as
      // buildPartial.
      SavedSearchTabbedFeed result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public SavedSearchTabbedFeed buildPartial() {
      // Hands the builder's current state to a new message without copying list or map contents.
      // The builder stays usable; the ownership bit and the immutable maps set below keep its
      // later edits from reaching this result.
      SavedSearchTabbedFeed result = new SavedSearchTabbedFeed(this);
      int from_bitField0_ = bitField0_;
      if (tabListBuilder_ == null) {
        // If the builder owned a mutable ArrayList, the result gets an unmodifiable view of it and
        // the bit is cleared. The next builder edit then copies the list in ensureTabListIsMutable
        // instead of changing what the message sees.
        if (((from_bitField0_ & 0x00000001) != 0)) {
          tabList_ = Collections.unmodifiableList(tabList_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        // When the bit was already clear, the list is the shared empty list or one adopted from
        // another message, and both are already unmodifiable.
        result.tabList_ = tabList_;
      } else {
        result.tabList_ = tabListBuilder_.build();
      }
      // The message shares the MapField object itself. Making it immutable forces the mutable
      // getter to copy it before any later builder change. If the builder never created it, the
      // result gets a new empty MapField.
      result.tabbedFeedElements_ = internalGetTabbedFeedElements();
      result.tabbedFeedElements_.makeImmutable();
      result.tabbedFeedMapContents_ = internalGetTabbedFeedMapContents();
      result.tabbedFeedMapContents_.makeImmutable();
      result.layout_ = layout_;
      onBuilt();
      return result;
    }

    /**
     * This override and the ones after it pass straight to the library; they only narrow the
     * return type to this Builder for chaining.
     */
    @Override
    public Builder clone() {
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
    public Builder mergeFrom(Message other) {
      // Messages of this type take the field-by-field path below; any other message goes through
      // the library's descriptor-driven merge.
      if (other instanceof SavedSearchTabbedFeed) {
        return mergeFrom((SavedSearchTabbedFeed)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(SavedSearchTabbedFeed other) {
      // Merging the default instance changes nothing, so it returns at once without calling
      // onChanged.
      if (other == SavedSearchTabbedFeed.getDefaultInstance()) return this;
      if (tabListBuilder_ == null) {
        if (!other.tabList_.isEmpty()) {
          // An empty builder adopts other's unmodifiable list as is and clears the ownership bit,
          // so nothing is copied until the next edit. Otherwise the list is copied once and
          // other's tabs are appended after this builder's own.
          if (tabList_.isEmpty()) {
            tabList_ = other.tabList_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureTabListIsMutable();
            tabList_.addAll(other.tabList_);
          }
          onChanged();
        }
      } else {
        if (!other.tabList_.isEmpty()) {
          // An empty field builder is discarded so that other's list can be adopted without a
          // copy. It is recreated only when alwaysUseFieldBuilders is on, so the tab field may go
          // back to plain-list mode here.
          if (tabListBuilder_.isEmpty()) {
            tabListBuilder_.dispose();
            tabListBuilder_ = null;
            tabList_ = other.tabList_;
            bitField0_ = (bitField0_ & ~0x00000001);
            tabListBuilder_ =
              SavedSearchTabbedFeed.alwaysUseFieldBuilders ?
                 getTabListFieldBuilder() : null;
          } else {
            tabListBuilder_.addAllMessages(other.tabList_);
          }
        }
      }
      // Entries from other are added and replace any entry with the same key. For example, {a
      // mapped to x} merged with {a mapped to y, b mapped to z} gives {a mapped to y, b mapped to
      // z}.
      internalGetMutableTabbedFeedElements().mergeFrom(
          other.internalGetTabbedFeedElements());
      internalGetMutableTabbedFeedMapContents().mergeFrom(
          other.internalGetTabbedFeedMapContents());
      // Layout is copied only when other's number is non-zero, so merging a message whose layout
      // is 0 keeps this builder's value.
      if (other.layout_ != 0) {
        setLayoutValue(other.getLayoutValue());
      }
      // Unknown fields from both sides are combined, not replaced.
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
      // Parses a whole message first and merges it afterwards. On a parse error, the fields read
      // before the failure are still merged in the finally block, and only then is the error
      // rethrown; unwrapIOException rethrows the underlying IOException when one caused it.
      SavedSearchTabbedFeed parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (SavedSearchTabbedFeed) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Builder-side ownership bits. Only bit 1 is used: it is set while tabList_ is a private
     * ArrayList that this builder may change in place.
     */
    private int bitField0_;

    /**
     * Starts as the shared empty list. In field-builder mode it is null and tabListBuilder_ holds
     * the tabs instead.
     */
    private List<SavedSearchTabWrapper> tabList_ =
      Collections.emptyList();
    private void ensureTabListIsMutable() {
      // Copy-on-write: a shared or immutable list is copied into a new ArrayList before its first
      // change, and the bit then prevents further copies. After mergeFrom adopts a two-tab list,
      // for example, the next addTabList copies both tabs and appends a third.
      if (!((bitField0_ & 0x00000001) != 0)) {
        tabList_ = new ArrayList<SavedSearchTabWrapper>(tabList_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Null while the tabs live in tabList_. Once created, it holds the tabs unless mergeFrom
     * discards an empty one, and every tab accessor checks it first.
     */
    private RepeatedFieldBuilderV3<
        SavedSearchTabWrapper, SavedSearchTabWrapper.Builder, SavedSearchTabWrapperOrBuilder> tabListBuilder_;

    /**
     * <code>repeated .redfin.search.protos.SavedSearchTabWrapper tab_list = 1;</code>
     */
    public List<SavedSearchTabWrapper> getTabListList() {
      if (tabListBuilder_ == null) {
        // In list mode, callers get an unmodifiable view, so they cannot change the list around
        // the copy-on-write bit.
        return Collections.unmodifiableList(tabList_);
      } else {
        return tabListBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchTabWrapper tab_list = 1;</code>
     */
    public int getTabListCount() {
      if (tabListBuilder_ == null) {
        return tabList_.size();
      } else {
        return tabListBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchTabWrapper tab_list = 1;</code>
     */
    public SavedSearchTabWrapper getTabList(int index) {
      if (tabListBuilder_ == null) {
        return tabList_.get(index);
      } else {
        return tabListBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchTabWrapper tab_list = 1;</code>
     */
    public Builder setTabList(
        int index, SavedSearchTabWrapper value) {
      if (tabListBuilder_ == null) {
        // Null is rejected here only in list mode; in field-builder mode the value goes straight
        // to setMessage.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTabListIsMutable();
        tabList_.set(index, value);
        onChanged();
      } else {
        tabListBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchTabWrapper tab_list = 1;</code>
     */
    public Builder setTabList(
        int index, SavedSearchTabWrapper.Builder builderForValue) {
      if (tabListBuilder_ == null) {
        ensureTabListIsMutable();
        // The passed builder is built at call time, so later changes to builderForValue do not
        // affect the stored tab.
        tabList_.set(index, builderForValue.build());
        onChanged();
      } else {
        tabListBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchTabWrapper tab_list = 1;</code>
     */
    public Builder addTabList(SavedSearchTabWrapper value) {
      if (tabListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTabListIsMutable();
        tabList_.add(value);
        onChanged();
      } else {
        tabListBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchTabWrapper tab_list = 1;</code>
     */
    public Builder addTabList(
        int index, SavedSearchTabWrapper value) {
      if (tabListBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureTabListIsMutable();
        tabList_.add(index, value);
        onChanged();
      } else {
        tabListBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchTabWrapper tab_list = 1;</code>
     */
    public Builder addTabList(
        SavedSearchTabWrapper.Builder builderForValue) {
      if (tabListBuilder_ == null) {
        ensureTabListIsMutable();
        tabList_.add(builderForValue.build());
        onChanged();
      } else {
        tabListBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchTabWrapper tab_list = 1;</code>
     */
    public Builder addTabList(
        int index, SavedSearchTabWrapper.Builder builderForValue) {
      if (tabListBuilder_ == null) {
        ensureTabListIsMutable();
        tabList_.add(index, builderForValue.build());
        onChanged();
      } else {
        tabListBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchTabWrapper tab_list = 1;</code>
     */
    public Builder addAllTabList(
        Iterable<? extends SavedSearchTabWrapper> values) {
      if (tabListBuilder_ == null) {
        ensureTabListIsMutable();
        // The library helper appends the elements of values to the owned list in iteration order.
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, tabList_);
        onChanged();
      } else {
        tabListBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchTabWrapper tab_list = 1;</code>
     */
    public Builder clearTabList() {
      if (tabListBuilder_ == null) {
        // Going back to the shared empty list also clears the ownership bit, so the next add
        // allocates a new ArrayList.
        tabList_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        tabListBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchTabWrapper tab_list = 1;</code>
     */
    public Builder removeTabList(int index) {
      if (tabListBuilder_ == null) {
        ensureTabListIsMutable();
        tabList_.remove(index);
        onChanged();
      } else {
        tabListBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchTabWrapper tab_list = 1;</code>
     */
    public SavedSearchTabWrapper.Builder getTabListBuilder(
        int index) {
      // Requesting an element builder switches the tab field to field-builder mode, so later reads
      // go through tabListBuilder_.
      return getTabListFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchTabWrapper tab_list = 1;</code>
     */
    public SavedSearchTabWrapperOrBuilder getTabListOrBuilder(
        int index) {
      if (tabListBuilder_ == null) {
        return tabList_.get(index);  } else {
        return tabListBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchTabWrapper tab_list = 1;</code>
     */
    public List<? extends SavedSearchTabWrapperOrBuilder>
         getTabListOrBuilderList() {
      if (tabListBuilder_ != null) {
        return tabListBuilder_.getMessageOrBuilderList();
      } else {
        return Collections.unmodifiableList(tabList_);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchTabWrapper tab_list = 1;</code>
     */
    public SavedSearchTabWrapper.Builder addTabListBuilder() {
      return getTabListFieldBuilder().addBuilder(
          SavedSearchTabWrapper.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchTabWrapper tab_list = 1;</code>
     */
    public SavedSearchTabWrapper.Builder addTabListBuilder(
        int index) {
      return getTabListFieldBuilder().addBuilder(
          index, SavedSearchTabWrapper.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.SavedSearchTabWrapper tab_list = 1;</code>
     */
    public List<SavedSearchTabWrapper.Builder>
         getTabListBuilderList() {
      return getTabListFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        SavedSearchTabWrapper, SavedSearchTabWrapper.Builder, SavedSearchTabWrapperOrBuilder>
        getTabListFieldBuilder() {
      if (tabListBuilder_ == null) {
        // The current list and a flag saying whether this builder owns it are passed in, so the
        // field builder does not change a shared list in place.
        tabListBuilder_ = new RepeatedFieldBuilderV3<
            SavedSearchTabWrapper, SavedSearchTabWrapper.Builder, SavedSearchTabWrapperOrBuilder>(
                tabList_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // Nulled so that no code path can read a stale copy; every accessor checks tabListBuilder_
        // before using tabList_.
        tabList_ = null;
      }
      return tabListBuilder_;
    }

    private MapField<
        String, FeedContent> tabbedFeedElements_;
    private MapField<String, FeedContent>
    internalGetTabbedFeedElements() {
      if (tabbedFeedElements_ == null) {
        return MapField.emptyMapField(
            TabbedFeedElementsDefaultEntryHolder.defaultEntry);
      }
      return tabbedFeedElements_;
    }
    private MapField<String, FeedContent>
    internalGetMutableTabbedFeedElements() {
      // onChanged runs before the map is touched, even when the caller goes on to clear an already
      // empty map.
      onChanged();;
      if (tabbedFeedElements_ == null) {
        tabbedFeedElements_ = MapField.newMapField(
            TabbedFeedElementsDefaultEntryHolder.defaultEntry);
      }
      // A MapField made immutable by buildPartial is still shared with the built message, so it is
      // copied here and later changes go only to the copy.
      if (!tabbedFeedElements_.isMutable()) {
        tabbedFeedElements_ = tabbedFeedElements_.copy();
      }
      return tabbedFeedElements_;
    }

    public int getTabbedFeedElementsCount() {
      return internalGetTabbedFeedElements().getMap().size();
    }
    /**
     * <code>map&lt;string, .redfin.search.protos.FeedContent&gt; tabbed_feed_elements = 2;</code>
     */
    @Override

    public boolean containsTabbedFeedElements(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      return internalGetTabbedFeedElements().getMap().containsKey(key);
    }
    /**
     * Use {@link #getTabbedFeedElementsMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, FeedContent> getTabbedFeedElements() {
      return getTabbedFeedElementsMap();
    }
    /**
     * <code>map&lt;string, .redfin.search.protos.FeedContent&gt; tabbed_feed_elements = 2;</code>
     */
    @Override

    public Map<String, FeedContent> getTabbedFeedElementsMap() {
      return internalGetTabbedFeedElements().getMap();
    }
    /**
     * <code>map&lt;string, .redfin.search.protos.FeedContent&gt; tabbed_feed_elements = 2;</code>
     */
    @Override

    public /* nullable */
    FeedContent getTabbedFeedElementsOrDefault(

        String key,
        /* nullable */
        FeedContent defaultValue) {
      if (key == null) { throw new NullPointerException("map key"); }
      Map<String, FeedContent> map =
          internalGetTabbedFeedElements().getMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, .redfin.search.protos.FeedContent&gt; tabbed_feed_elements = 2;</code>
     */
    @Override

    public FeedContent getTabbedFeedElementsOrThrow(

        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      Map<String, FeedContent> map =
          internalGetTabbedFeedElements().getMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    public Builder clearTabbedFeedElements() {
      // Clears through the mutable getter, so a map shared with a built message is copied and only
      // the copy is emptied.
      internalGetMutableTabbedFeedElements().getMutableMap()
          .clear();
      return this;
    }
    /**
     * <code>map&lt;string, .redfin.search.protos.FeedContent&gt; tabbed_feed_elements = 2;</code>
     */

    public Builder removeTabbedFeedElements(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      internalGetMutableTabbedFeedElements().getMutableMap()
          .remove(key);
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @Deprecated
    public Map<String, FeedContent>
    getMutableTabbedFeedElements() {
      // Returns the live map of this builder; writes to it change the builder directly and show up
      // in later reads and builds.
      return internalGetMutableTabbedFeedElements().getMutableMap();
    }
    /**
     * <code>map&lt;string, .redfin.search.protos.FeedContent&gt; tabbed_feed_elements = 2;</code>
     */
    public Builder putTabbedFeedElements(
        String key,
        FeedContent value) {
      // Both key and value must be non-null. An existing key has its value replaced.
      if (key == null) { throw new NullPointerException("map key"); }
      if (value == null) { throw new NullPointerException("map value"); }
      internalGetMutableTabbedFeedElements().getMutableMap()
          .put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, .redfin.search.protos.FeedContent&gt; tabbed_feed_elements = 2;</code>
     */

    public Builder putAllTabbedFeedElements(
        Map<String, FeedContent> values) {
      // Adds every entry of values, replacing the values of keys already present.
      internalGetMutableTabbedFeedElements().getMutableMap()
          .putAll(values);
      return this;
    }

    private MapField<
        String, FeedMapContent> tabbedFeedMapContents_;
    private MapField<String, FeedMapContent>
    internalGetTabbedFeedMapContents() {
      if (tabbedFeedMapContents_ == null) {
        return MapField.emptyMapField(
            TabbedFeedMapContentsDefaultEntryHolder.defaultEntry);
      }
      return tabbedFeedMapContents_;
    }
    private MapField<String, FeedMapContent>
    internalGetMutableTabbedFeedMapContents() {
      onChanged();;
      if (tabbedFeedMapContents_ == null) {
        tabbedFeedMapContents_ = MapField.newMapField(
            TabbedFeedMapContentsDefaultEntryHolder.defaultEntry);
      }
      // Same copy-on-write rule as for field 2: a map shared with a built message is copied before
      // any change.
      if (!tabbedFeedMapContents_.isMutable()) {
        tabbedFeedMapContents_ = tabbedFeedMapContents_.copy();
      }
      return tabbedFeedMapContents_;
    }

    public int getTabbedFeedMapContentsCount() {
      return internalGetTabbedFeedMapContents().getMap().size();
    }
    /**
     * <code>map&lt;string, .redfin.search.protos.FeedMapContent&gt; tabbed_feed_map_contents = 3;</code>
     */
    @Override

    public boolean containsTabbedFeedMapContents(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      return internalGetTabbedFeedMapContents().getMap().containsKey(key);
    }
    /**
     * Use {@link #getTabbedFeedMapContentsMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, FeedMapContent> getTabbedFeedMapContents() {
      return getTabbedFeedMapContentsMap();
    }
    /**
     * <code>map&lt;string, .redfin.search.protos.FeedMapContent&gt; tabbed_feed_map_contents = 3;</code>
     */
    @Override

    public Map<String, FeedMapContent> getTabbedFeedMapContentsMap() {
      return internalGetTabbedFeedMapContents().getMap();
    }
    /**
     * <code>map&lt;string, .redfin.search.protos.FeedMapContent&gt; tabbed_feed_map_contents = 3;</code>
     */
    @Override

    public /* nullable */
    FeedMapContent getTabbedFeedMapContentsOrDefault(

        String key,
        /* nullable */
        FeedMapContent defaultValue) {
      if (key == null) { throw new NullPointerException("map key"); }
      Map<String, FeedMapContent> map =
          internalGetTabbedFeedMapContents().getMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, .redfin.search.protos.FeedMapContent&gt; tabbed_feed_map_contents = 3;</code>
     */
    @Override

    public FeedMapContent getTabbedFeedMapContentsOrThrow(

        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      Map<String, FeedMapContent> map =
          internalGetTabbedFeedMapContents().getMap();
      if (!map.containsKey(key)) {
        throw new IllegalArgumentException();
      }
      return map.get(key);
    }
    public Builder clearTabbedFeedMapContents() {
      // Clears through the mutable getter, so a map shared with a built message is copied and only
      // the copy is emptied.
      internalGetMutableTabbedFeedMapContents().getMutableMap()
          .clear();
      return this;
    }
    /**
     * <code>map&lt;string, .redfin.search.protos.FeedMapContent&gt; tabbed_feed_map_contents = 3;</code>
     */

    public Builder removeTabbedFeedMapContents(
        String key) {
      if (key == null) { throw new NullPointerException("map key"); }
      internalGetMutableTabbedFeedMapContents().getMutableMap()
          .remove(key);
      return this;
    }
    /**
     * Use alternate mutation accessors instead.
     */
    @Deprecated
    public Map<String, FeedMapContent>
    getMutableTabbedFeedMapContents() {
      return internalGetMutableTabbedFeedMapContents().getMutableMap();
    }
    /**
     * <code>map&lt;string, .redfin.search.protos.FeedMapContent&gt; tabbed_feed_map_contents = 3;</code>
     */
    public Builder putTabbedFeedMapContents(
        String key,
        FeedMapContent value) {
      if (key == null) { throw new NullPointerException("map key"); }
      if (value == null) { throw new NullPointerException("map value"); }
      // Both key and value are checked for null above; an existing key has its value replaced.
      internalGetMutableTabbedFeedMapContents().getMutableMap()
          .put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, .redfin.search.protos.FeedMapContent&gt; tabbed_feed_map_contents = 3;</code>
     */

    public Builder putAllTabbedFeedMapContents(
        Map<String, FeedMapContent> values) {
      // Adds every entry of values, replacing the values of keys already present.
      internalGetMutableTabbedFeedMapContents().getMutableMap()
          .putAll(values);
      return this;
    }

    /**
     * Raw layout number. It stays 0 until set, and clear and clearLayout restore 0.
     */
    private int layout_ = 0;
    /**
     * <code>.redfin.search.protos.FeedLayout layout = 4;</code>
     */
    @Override public int getLayoutValue() {
      return layout_;
    }
    /**
     * <code>.redfin.search.protos.FeedLayout layout = 4;</code>
     */
    public Builder setLayoutValue(int value) {
      // Accepts any int, including numbers FeedLayout does not define. getLayout then returns
      // UNRECOGNIZED, while writeTo still sends the number.
      layout_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.redfin.search.protos.FeedLayout layout = 4;</code>
     */
    @Override
    public FeedLayout getLayout() {
      FeedLayout result = FeedLayout.valueOf(layout_);
      return result == null ? FeedLayout.UNRECOGNIZED : result;
    }
    /**
     * <code>.redfin.search.protos.FeedLayout layout = 4;</code>
     */
    public Builder setLayout(FeedLayout value) {
      if (value == null) {
        throw new NullPointerException();
      }

      // Only the enum's number is stored, so getLayoutValue and the wire form both see that
      // integer.
      layout_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.redfin.search.protos.FeedLayout layout = 4;</code>
     */
    public Builder clearLayout() {

      // Resets to 0, which mergeFrom treats as unset when this builder's message is later merged
      // into another builder.
      layout_ = 0;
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

  private static final SavedSearchTabbedFeed DEFAULT_INSTANCE;
  static {
    // Built with the plain constructor, so it has no tabs, empty maps and layout 0. newBuilder,
    // toBuilder and mergeFrom compare against this exact object.
    DEFAULT_INSTANCE = new SavedSearchTabbedFeed();
  }

  public static SavedSearchTabbedFeed getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<SavedSearchTabbedFeed>
      PARSER = new AbstractParser<SavedSearchTabbedFeed>() {
    @Override
    public SavedSearchTabbedFeed parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new SavedSearchTabbedFeed(input, extensionRegistry);
    }
  };

  public static Parser<SavedSearchTabbedFeed> parser() {
    return PARSER;
  }

  @Override
  public Parser<SavedSearchTabbedFeed> getParserForType() {
    return PARSER;
  }

  @Override
  public SavedSearchTabbedFeed getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
