/*
 * Holds one feed section and converts it to and from the protobuf binary format. The section has a
 * header string, an ordered list of FeedHomeElement messages, a rendering enum, a string-to-string
 * rift_metadata map, three optional sub-messages and a boolean flag. Parsing goes through PARSER
 * into the stream constructor, which reads tagged fields until the input ends. writeTo and
 * getSerializedSize walk the same fields in field-number order and skip default values, so the two
 * must stay in step. A built message never changes. All edits go through the nested Builder, which
 * tracks whether it owns its list and map and copies them before changing anything a built message
 * already holds.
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
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/**
 * Protobuf type {@code redfin.search.protos.FeedHomeSection}
 */
public final class FeedHomeSection extends GeneratedMessageV3 implements FeedHomeSectionOrBuilder {
  private static final long serialVersionUID = 0L;
  // Use FeedHomeSection.newBuilder() to construct.
  private FeedHomeSection(GeneratedMessageV3.Builder<?> builder) {
    // Only the superclass state comes from the builder here; Builder.buildPartial assigns every
    // declared field on the new instance right after this returns.
    super(builder);
  }
  /**
   * Sets the proto3 defaults: an empty header, the shared immutable empty list and rendering 0,
   * which is SINGLE_HOME. The message fields and the map stay null, and the getters read null as
   * not set or empty. DEFAULT_INSTANCE and the parsing constructor both start from this state.
   */
  private FeedHomeSection() {
    header_ = "";
    homeElements_ = java.util.Collections.emptyList();
    rendering_ = 0;
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a fresh instance in the default state rather than DEFAULT_INSTANCE, so the caller
    // gets an object of its own.
    return new FeedHomeSection();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads fields until readTag returns 0 at end of input, or until parseUnknownField reports an
   * end-group tag. Each tag is the field number shifted left three bits, ORed with the wire type.
   * For example, 10 = (1<<3)|2 is the length-delimited header, 24 = (3<<3)|0 is the varint
   * rendering and 56 = (7<<3)|0 is the flag. A field seen twice overwrites a scalar, appends to
   * the list or map, or merges into a sub-message.
   */
  private FeedHomeSection(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // A null registry is rejected before any input is consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 records that homeElements_ was swapped for a fresh ArrayList, and bit 0x2 that
    // riftMetadata_ was created. Both start clear because the no-arg constructor left an immutable
    // empty list and a null map.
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
          case 10: {
            // readStringRequireUtf8 fails with InvalidProtocolBufferException on malformed UTF-8,
            // so a parsed header is always valid text. A second header on the wire overwrites the
            // first.
            String s = input.readStringRequireUtf8();

            header_ = s;
            break;
          }
          case 18: {
            // The first element seen replaces the shared immutable empty list with a mutable
            // ArrayList owned by this instance. Later elements append to it in wire order, so the
            // list keeps the sender's order.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              homeElements_ = new java.util.ArrayList<FeedHomeElement>();
              mutable_bitField0_ |= 0x00000001;
            }
            homeElements_.add(
                input.readMessage(FeedHomeElement.parser(), extensionRegistry));
            break;
          }
          case 24: {
            // The raw number is stored without checking it against RenderingType. An undeclared
            // value such as 7 therefore survives a parse and a re-serialise, and getRendering
            // reports it as UNRECOGNIZED.
            int rawValue = input.readEnum();

            rendering_ = rawValue;
            break;
          }
          case 34: {
            // The map is created only when the first entry arrives, so a section without metadata
            // keeps riftMetadata_ null.
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              riftMetadata_ = MapField.newMapField(
                  RiftMetadataDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x00000002;
            }
            // Each map entry arrives as a small nested message with a key and a value. A missing
            // key or value takes the empty string from defaultEntry. A key repeated on the wire
            // replaces the earlier value, so the last one wins.
            MapEntry<String, String>
            riftMetadata__ = input.readMessage(
                RiftMetadataDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            riftMetadata_.getMutableMap().put(
                riftMetadata__.getKey(), riftMetadata__.getValue());
            break;
          }
          case 42: {
            // If header_info appears more than once, the earlier value is turned into a builder
            // and the new one is merged over it. Fields from both occurrences combine, with the
            // later occurrence taking precedence where both set a field.
            HeaderInfo.Builder subBuilder = null;
            if (headerInfo_ != null) {
              subBuilder = headerInfo_.toBuilder();
            }
            headerInfo_ = input.readMessage(HeaderInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(headerInfo_);
              headerInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          case 50: {
            // Uses the same merge as header_info, so repeated occurrences of the wrapped integer
            // combine and the later value takes effect.
            Int32Value.Builder subBuilder = null;
            if (maxCarouselDisplay_ != null) {
              subBuilder = maxCarouselDisplay_.toBuilder();
            }
            maxCarouselDisplay_ = input.readMessage(Int32Value.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(maxCarouselDisplay_);
              maxCarouselDisplay_ = subBuilder.buildPartial();
            }

            break;
          }
          case 56: {

            // A repeated flag on the wire keeps only its last value.
            shouldDisplayButton_ = input.readBool();
            break;
          }
          case 66: {
            // Repeated button_info occurrences merge the same way as header_info.
            ButtonInfo.Builder subBuilder = null;
            if (buttonInfo_ != null) {
              subBuilder = buttonInfo_.toBuilder();
            }
            buttonInfo_ = input.readMessage(ButtonInfo.parser(), extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeFrom(buttonInfo_);
              buttonInfo_ = subBuilder.buildPartial();
            }

            break;
          }
          default: {
            // Unrecognised tags are stored in unknownFields, so writeTo emits them again
            // unchanged. A false return means an end-group tag was reached, which ends the loop.
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Every failure path attaches this partly filled message to the exception, so
      // Builder.mergeFrom can still recover the fields read before the error.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      // A missing required field surfaces as an InvalidProtocolBufferException, so callers handle
      // one exception type.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are wrapped so the constructor only declares
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // This also runs after a failure, so the partial message attached in the catch blocks has a
      // frozen list and its captured unknown fields. Without this block a half-read message would
      // expose a mutable list.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        homeElements_ = java.util.Collections.unmodifiableList(homeElements_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    // The descriptor lives in the enclosing file's outer class, and reflection, the enum and the
    // map entry all resolve through it.
    return FeedElementOuterClass.internal_static_redfin_search_protos_FeedHomeSection_descriptor;
  }

  @SuppressWarnings({"rawtypes"})
  @Override
  protected MapField internalGetMapField(
      int number) {
    // Reflection reaches map fields by field number. Number 4, rift_metadata, is the only map
    // field here, so any other number throws.
    switch (number) {
      case 4:
        return internalGetRiftMetadata();
      default:
        throw new RuntimeException(
            "Invalid map field number: " + number);
    }
  }
  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Binds the reflective accessors to this class and its Builder on first use; later calls get
    // back the same table.
    return FeedElementOuterClass.internal_static_redfin_search_protos_FeedHomeSection_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            FeedHomeSection.class, Builder.class);
  }

  /**
   * Protobuf enum {@code redfin.search.protos.FeedHomeSection.RenderingType}
   */
  public enum RenderingType
      implements ProtocolMessageEnum {
    /**
     * <code>SINGLE_HOME = 0;</code>
     */
    SINGLE_HOME(0),
    /**
     * <code>GROUPED = 1;</code>
     */
    GROUPED(1),
    /**
     * Stands for any wire number the enum does not declare. It has no number of its own, which is
     * why getNumber and getValueDescriptor reject it.
     */
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>SINGLE_HOME = 0;</code>
     */
    public static final int SINGLE_HOME_VALUE = 0;
    /**
     * <code>GROUPED = 1;</code>
     */
    public static final int GROUPED_VALUE = 1;


    @Override
    public final int getNumber() {
      // Throws for UNRECOGNIZED. Code that may meet undeclared values should read
      // getRenderingValue on the message instead.
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static RenderingType valueOf(int value) {
      return forNumber(value);
    }

    /**
     * Maps 0 and 1 to their constants and every other number to null; getRendering turns that null
     * into UNRECOGNIZED.
     */
    public static RenderingType forNumber(int value) {
      switch (value) {
        case 0: return SINGLE_HOME;
        case 1: return GROUPED;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<RenderingType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lets the runtime look up constants by wire number without holding a reference to the enum
     * class itself; it simply defers to forNumber.
     */
    private static final Internal.EnumLiteMap<
        RenderingType> internalValueMap =
          new Internal.EnumLiteMap<RenderingType>() {
            public RenderingType findValueByNumber(int number) {
              return RenderingType.forNumber(number);
            }
          };

    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      if (this == UNRECOGNIZED) {
        throw new IllegalStateException(
            "Can't get the descriptor of an unrecognized enum value.");
      }
      // Relies on declaration order matching the descriptor's value order: SINGLE_HOME is ordinal
      // 0 and GROUPED is ordinal 1, which are also their indexes.
      return getDescriptor().getValues().get(ordinal());
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // RenderingType is the enum type at index 0 of the message descriptor's nested enums.
      return FeedHomeSection.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * values() returns a new array on each call, so it is read once and cached for
     * valueOf(EnumValueDescriptor).
     */
    private static final RenderingType[] VALUES = values();

    public static RenderingType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // A descriptor for some other enum type is rejected rather than mapped by index, since its
      // index would point at an unrelated constant here.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // A descriptor index of -1 maps to UNRECOGNIZED; any other index selects the constant in
      // declaration order.
      if (desc.getIndex() == -1) {
        return UNRECOGNIZED;
      }
      return VALUES[desc.getIndex()];
    }

    private final int value;

    private RenderingType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:redfin.search.protos.FeedHomeSection.RenderingType)
  }

  public static final int HEADER_FIELD_NUMBER = 1;
  /**
   * Holds either a String or a ByteString of UTF-8 text. Each getter converts the value on demand
   * and caches the converted form. Both forms hold the same text, so the swap never changes the
   * value, and volatile makes the swapped reference visible to other threads.
   */
  private volatile Object header_;
  /**
   * <code>string header = 1;</code>
   * @return The header.
   */
  @Override
  public String getHeader() {
    // A parsed message starts with a String because the parser decodes at read time. A ByteString
    // arrives when buildPartial copies a builder that was given bytes through setHeaderBytes.
    Object ref = header_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      header_ = s;
      return s;
    }
  }
  /**
   * <code>string header = 1;</code>
   * @return The bytes for header.
   */
  @Override
  public ByteString
      getHeaderBytes() {
    // Converts once and caches, so repeated calls from writeTo and getSerializedSize do not
    // re-encode the text each time.
    Object ref = header_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      header_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int HOME_ELEMENTS_FIELD_NUMBER = 2;
  /**
   * Never mutated after construction. The parser wraps it with unmodifiableList, and buildPartial
   * wraps it too whenever the builder owned a plain list. The getters return it directly without
   * copying.
   */
  private List<FeedHomeElement> homeElements_;
  /**
   * <code>repeated .redfin.search.protos.FeedHomeElement home_elements = 2;</code>
   */
  @Override
  public List<FeedHomeElement> getHomeElementsList() {
    return homeElements_;
  }
  /**
   * <code>repeated .redfin.search.protos.FeedHomeElement home_elements = 2;</code>
   */
  @Override
  public List<? extends FeedHomeElementOrBuilder>
      getHomeElementsOrBuilderList() {
    // The same list serves as the OrBuilder view because each FeedHomeElement is its own
    // OrBuilder.
    return homeElements_;
  }
  /**
   * <code>repeated .redfin.search.protos.FeedHomeElement home_elements = 2;</code>
   */
  @Override
  public int getHomeElementsCount() {
    return homeElements_.size();
  }
  /**
   * <code>repeated .redfin.search.protos.FeedHomeElement home_elements = 2;</code>
   */
  @Override
  public FeedHomeElement getHomeElements(int index) {
    // Follows List.get: an index outside 0 to count-1 throws IndexOutOfBoundsException.
    return homeElements_.get(index);
  }
  /**
   * <code>repeated .redfin.search.protos.FeedHomeElement home_elements = 2;</code>
   */
  @Override
  public FeedHomeElementOrBuilder getHomeElementsOrBuilder(
      int index) {
    return homeElements_.get(index);
  }

  public static final int RENDERING_FIELD_NUMBER = 3;
  /**
   * Kept as the raw wire number rather than the enum, so values this enum does not declare are
   * preserved.
   */
  private int rendering_;
  /**
   * <code>.redfin.search.protos.FeedHomeSection.RenderingType rendering = 3;</code>
   * @return The enum numeric value on the wire for rendering.
   */
  @Override public int getRenderingValue() {
    return rendering_;
  }
  /**
   * <code>.redfin.search.protos.FeedHomeSection.RenderingType rendering = 3;</code>
   * @return The rendering.
   */
  @Override public RenderingType getRendering() {
    // valueOf(int) returns null for undeclared numbers; the fallback means callers never receive
    // null.
    @SuppressWarnings("deprecation")
    RenderingType result = RenderingType.valueOf(rendering_);
    return result == null ? RenderingType.UNRECOGNIZED : result;
  }

  public static final int RIFT_METADATA_FIELD_NUMBER = 4;
  /**
   * The holder class delays creating the prototype entry until a map is first used. The entry
   * fixes both key and value as strings with empty defaults. Parsing, sizing and writing all share
   * this one entry.
   */
  private static final class RiftMetadataDefaultEntryHolder {
    static final MapEntry<
        String, String> defaultEntry =
            MapEntry
            .<String, String>newDefaultInstance(
                FeedElementOuterClass.internal_static_redfin_search_protos_FeedHomeSection_RiftMetadataEntry_descriptor, 
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.STRING,
                "");
  }
  @SuppressWarnings("serial")
  private MapField<String, String> riftMetadata_;
  private MapField<String, String>
  internalGetRiftMetadata() {
    // A null map is presented as an empty immutable one, so every reader sees a map and never
    // null.
    if (riftMetadata_ == null) {
      return MapField.emptyMapField(
          RiftMetadataDefaultEntryHolder.defaultEntry);
    }
    return riftMetadata_;
  }

  public int getRiftMetadataCount() {
    return internalGetRiftMetadata().getMap().size();
  }
  /**
   * <code>map&lt;string, string&gt; rift_metadata = 4;</code>
   */

  @Override
  public boolean containsRiftMetadata(
      String key) {
    // Null keys are rejected up front with an explicit message, rather than left to the underlying
    // map.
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
   * <code>map&lt;string, string&gt; rift_metadata = 4;</code>
   */
  @Override

  public Map<String, String> getRiftMetadataMap() {
    return internalGetRiftMetadata().getMap();
  }
  /**
   * <code>map&lt;string, string&gt; rift_metadata = 4;</code>
   */
  @Override

  public String getRiftMetadataOrDefault(
      String key,
      String defaultValue) {
    if (key == null) { throw new NullPointerException("map key"); }
    Map<String, String> map =
        internalGetRiftMetadata().getMap();
    // Checks containsKey rather than testing for null. A key stored with the empty string returns
    // that empty string, and only an absent key yields defaultValue.
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, string&gt; rift_metadata = 4;</code>
   */
  @Override

  public String getRiftMetadataOrThrow(
      String key) {
    if (key == null) { throw new NullPointerException("map key"); }
    Map<String, String> map =
        internalGetRiftMetadata().getMap();
    // A missing key throws IllegalArgumentException with no message; use containsRiftMetadata or
    // getRiftMetadataOrDefault to avoid it.
    if (!map.containsKey(key)) {
      throw new IllegalArgumentException();
    }
    return map.get(key);
  }

  public static final int HEADER_INFO_FIELD_NUMBER = 5;
  private HeaderInfo headerInfo_;
  /**
   * <code>.redfin.search.protos.HeaderInfo header_info = 5;</code>
   * @return Whether the headerInfo field is set.
   */
  @Override
  public boolean hasHeaderInfo() {
    // Null alone means unset, so a header_info explicitly set to an empty HeaderInfo still counts
    // as present and is written out.
    return headerInfo_ != null;
  }
  /**
   * <code>.redfin.search.protos.HeaderInfo header_info = 5;</code>
   * @return The headerInfo.
   */
  @Override
  public HeaderInfo getHeaderInfo() {
    // When unset this returns the shared default instance, never null, so callers can read nested
    // fields without a presence check.
    return headerInfo_ == null ? HeaderInfo.getDefaultInstance() : headerInfo_;
  }
  /**
   * <code>.redfin.search.protos.HeaderInfo header_info = 5;</code>
   */
  @Override
  public HeaderInfoOrBuilder getHeaderInfoOrBuilder() {
    return getHeaderInfo();
  }

  public static final int MAX_CAROUSEL_DISPLAY_FIELD_NUMBER = 6;
  /**
   * Wrapping the integer in a message lets "not set" (null) be told apart from an explicit 0,
   * which a plain int32 field could not express.
   */
  private Int32Value maxCarouselDisplay_;
  /**
   * <code>.google.protobuf.Int32Value max_carousel_display = 6;</code>
   * @return Whether the maxCarouselDisplay field is set.
   */
  @Override
  public boolean hasMaxCarouselDisplay() {
    return maxCarouselDisplay_ != null;
  }
  /**
   * <code>.google.protobuf.Int32Value max_carousel_display = 6;</code>
   * @return The maxCarouselDisplay.
   */
  @Override
  public Int32Value getMaxCarouselDisplay() {
    return maxCarouselDisplay_ == null ? Int32Value.getDefaultInstance() : maxCarouselDisplay_;
  }
  /**
   * <code>.google.protobuf.Int32Value max_carousel_display = 6;</code>
   */
  @Override
  public Int32ValueOrBuilder getMaxCarouselDisplayOrBuilder() {
    return getMaxCarouselDisplay();
  }

  public static final int SHOULD_DISPLAY_BUTTON_FIELD_NUMBER = 7;
  private boolean shouldDisplayButton_;
  /**
   * <code>bool should_display_button = 7;</code>
   * @return The shouldDisplayButton.
   */
  @Override
  public boolean getShouldDisplayButton() {
    return shouldDisplayButton_;
  }

  public static final int BUTTON_INFO_FIELD_NUMBER = 8;
  private ButtonInfo buttonInfo_;
  /**
   * <code>.redfin.search.protos.ButtonInfo button_info = 8;</code>
   * @return Whether the buttonInfo field is set.
   */
  @Override
  public boolean hasButtonInfo() {
    return buttonInfo_ != null;
  }
  /**
   * <code>.redfin.search.protos.ButtonInfo button_info = 8;</code>
   * @return The buttonInfo.
   */
  @Override
  public ButtonInfo getButtonInfo() {
    return buttonInfo_ == null ? ButtonInfo.getDefaultInstance() : buttonInfo_;
  }
  /**
   * <code>.redfin.search.protos.ButtonInfo button_info = 8;</code>
   */
  @Override
  public ButtonInfoOrBuilder getButtonInfoOrBuilder() {
    return getButtonInfo();
  }

  /**
   * Uses -1 for not yet checked, 0 for false and 1 for true. This message has no required fields,
   * so the first check always stores 1.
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
    // Fields are written in field-number order, and scalars equal to their defaults are skipped:
    // an empty header, rendering 0 and false. For example, a section holding only header "abc"
    // writes 0x0A, 0x03, then the three letters: tag 10, length 3, then the text.
    if (!GeneratedMessageV3.isStringEmpty(header_)) {
      GeneratedMessageV3.writeString(output, 1, header_);
    }
    // Each element is written as its own length-delimited record under tag 18, in list order; an
    // empty list writes nothing.
    for (int i = 0; i < homeElements_.size(); i++) {
      output.writeMessage(2, homeElements_.get(i));
    }
    // SINGLE_HOME is number 0 and is omitted. GROUPED is written as tag 24 followed by the varint
    // 1, which takes 2 bytes.
    if (rendering_ != RenderingType.SINGLE_HOME.getNumber()) {
      output.writeEnum(3, rendering_);
    }
    // Writes one tag-34 entry message per key, and nothing when the map is empty or was never
    // created.
    GeneratedMessageV3
      .serializeStringMapTo(
        output,
        internalGetRiftMetadata(),
        RiftMetadataDefaultEntryHolder.defaultEntry,
        4);
    // Message fields are written whenever they are set, even when equal to their default instance,
    // so presence survives a round trip.
    if (headerInfo_ != null) {
      output.writeMessage(5, getHeaderInfo());
    }
    if (maxCarouselDisplay_ != null) {
      output.writeMessage(6, getMaxCarouselDisplay());
    }
    if (shouldDisplayButton_ != false) {
      output.writeBool(7, shouldDisplayButton_);
    }
    if (buttonInfo_ != null) {
      output.writeMessage(8, getButtonInfo());
    }
    // Unknown fields captured during parsing are appended last, after all known fields.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed. Caching is correct because the message does not change after
    // construction, and writeTo relies on this size for nested length prefixes.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // For example, header "abc" costs 1 tag byte, 1 length byte and 3 bytes of text, 5 in total.
    if (!GeneratedMessageV3.isStringEmpty(header_)) {
      size += GeneratedMessageV3.computeStringSize(1, header_);
    }
    for (int i = 0; i < homeElements_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(2, homeElements_.get(i));
    }
    if (rendering_ != RenderingType.SINGLE_HOME.getNumber()) {
      size += CodedOutputStream
        .computeEnumSize(3, rendering_);
    }
    // Each entry is rebuilt as a MapEntry only to measure it. The result must match what
    // serializeStringMapTo writes, otherwise length prefixes computed from this size would be
    // wrong.
    for (Map.Entry<String, String> entry
         : internalGetRiftMetadata().getMap().entrySet()) {
      MapEntry<String, String>
      riftMetadata__ = RiftMetadataDefaultEntryHolder.defaultEntry.newBuilderForType()
          .setKey(entry.getKey())
          .setValue(entry.getValue())
          .build();
      size += CodedOutputStream
          .computeMessageSize(4, riftMetadata__);
    }
    if (headerInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(5, getHeaderInfo());
    }
    if (maxCarouselDisplay_ != null) {
      size += CodedOutputStream
        .computeMessageSize(6, getMaxCarouselDisplay());
    }
    // A true flag costs 2 bytes, 1 for tag 56 and 1 for the value; false costs nothing because
    // writeTo skips it.
    if (shouldDisplayButton_ != false) {
      size += CodedOutputStream
        .computeBoolSize(7, shouldDisplayButton_);
    }
    if (buttonInfo_ != null) {
      size += CodedOutputStream
        .computeMessageSize(8, getButtonInfo());
    }
    // Unknown fields count as well, since writeTo emits them.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof FeedHomeSection)) {
      // For objects that are not a FeedHomeSection, the superclass comparison decides.
      return super.equals(obj);
    }
    FeedHomeSection other = (FeedHomeSection) obj;

    if (!getHeader()
        .equals(other.getHeader())) return false;
    if (!getHomeElementsList()
        .equals(other.getHomeElementsList())) return false;
    // Raw numbers are compared, so two messages with different undeclared values are unequal even
    // though both read as UNRECOGNIZED.
    if (rendering_ != other.rendering_) return false;
    if (!internalGetRiftMetadata().equals(
        other.internalGetRiftMetadata())) return false;
    // Presence is compared before content, so an unset sub-message and one explicitly set to its
    // default instance are unequal, matching what writeTo emits.
    if (hasHeaderInfo() != other.hasHeaderInfo()) return false;
    if (hasHeaderInfo()) {
      if (!getHeaderInfo()
          .equals(other.getHeaderInfo())) return false;
    }
    if (hasMaxCarouselDisplay() != other.hasMaxCarouselDisplay()) return false;
    if (hasMaxCarouselDisplay()) {
      if (!getMaxCarouselDisplay()
          .equals(other.getMaxCarouselDisplay())) return false;
    }
    if (getShouldDisplayButton()
        != other.getShouldDisplayButton()) return false;
    if (hasButtonInfo() != other.hasButtonInfo()) return false;
    if (hasButtonInfo()) {
      if (!getButtonInfo()
          .equals(other.getButtonInfo())) return false;
    }
    // Unknown fields take part, so two messages that differ only in fields this code does not know
    // are still unequal.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // 0 means not yet computed. A hash that genuinely comes out as 0 is recomputed on every call
    // but is still correct.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Starts from the descriptor, then mixes each field's number times 37 and its value times 53.
    // The list, map and message fields contribute only when non-empty or set, matching equals,
    // while header, rendering and the flag always contribute.
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + HEADER_FIELD_NUMBER;
    hash = (53 * hash) + getHeader().hashCode();
    if (getHomeElementsCount() > 0) {
      hash = (37 * hash) + HOME_ELEMENTS_FIELD_NUMBER;
      hash = (53 * hash) + getHomeElementsList().hashCode();
    }
    hash = (37 * hash) + RENDERING_FIELD_NUMBER;
    hash = (53 * hash) + rendering_;
    if (!internalGetRiftMetadata().getMap().isEmpty()) {
      hash = (37 * hash) + RIFT_METADATA_FIELD_NUMBER;
      hash = (53 * hash) + internalGetRiftMetadata().hashCode();
    }
    if (hasHeaderInfo()) {
      hash = (37 * hash) + HEADER_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getHeaderInfo().hashCode();
    }
    if (hasMaxCarouselDisplay()) {
      hash = (37 * hash) + MAX_CAROUSEL_DISPLAY_FIELD_NUMBER;
      hash = (53 * hash) + getMaxCarouselDisplay().hashCode();
    }
    hash = (37 * hash) + SHOULD_DISPLAY_BUTTON_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashBoolean(
        getShouldDisplayButton());
    if (hasButtonInfo()) {
      hash = (37 * hash) + BUTTON_INFO_FIELD_NUMBER;
      hash = (53 * hash) + getButtonInfo().hashCode();
    }
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static FeedHomeSection parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    // Every parseFrom and parseDelimitedFrom overload hands its input to the shared PARSER, which
    // builds through the stream constructor.
    return PARSER.parseFrom(data);
  }
  public static FeedHomeSection parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FeedHomeSection parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FeedHomeSection parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FeedHomeSection parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static FeedHomeSection parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static FeedHomeSection parseFrom(InputStream input)
      throws IOException {
    // Stream parsing goes through parseWithIOException, so an underlying I/O failure surfaces as
    // IOException instead of staying wrapped in InvalidProtocolBufferException.
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static FeedHomeSection parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  public static FeedHomeSection parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first, so several messages written back to back can be read one
    // at a time from one stream.
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }

  public static FeedHomeSection parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static FeedHomeSection parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static FeedHomeSection parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // DEFAULT_INSTANCE.toBuilder takes the shortcut in toBuilder and returns an empty Builder
    // without any merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(FeedHomeSection prototype) {
    // Copies the prototype by merging. Merge skips default scalars, but on an empty builder that
    // leaves the same values the prototype holds.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Merging the default instance would change nothing, so a plain new Builder is returned for
    // it.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    // A builder with a parent reports its changes upward, so a section edited inside an enclosing
    // builder marks that builder changed too.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code redfin.search.protos.FeedHomeSection}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:redfin.search.protos.FeedHomeSection)
      FeedHomeSectionOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return FeedElementOuterClass.internal_static_redfin_search_protos_FeedHomeSection_descriptor;
    }

    @SuppressWarnings({"rawtypes"})
    protected MapField internalGetMapField(
        int number) {
      // Reflective reads of map number 4 see the builder's current map, or an empty immutable one
      // if none was created yet.
      switch (number) {
        case 4:
          return internalGetRiftMetadata();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @SuppressWarnings({"rawtypes"})
    protected MapField internalGetMutableMapField(
        int number) {
      // Reflective writes go through the mutable accessor, which creates the map or copies one
      // frozen by an earlier build first.
      switch (number) {
        case 4:
          return internalGetMutableRiftMetadata();
        default:
          throw new RuntimeException(
              "Invalid map field number: " + number);
      }
    }
    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return FeedElementOuterClass.internal_static_redfin_search_protos_FeedHomeSection_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              FeedHomeSection.class, Builder.class);
    }

    // Construct using redfin.search.protos.FeedHomeSection.newBuilder()
    private Builder() {
      // Builders start with plain fields; the list is moved into a field builder only when forced
      // here or when a nested builder is requested.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the runtime's alwaysUseFieldBuilders flag is set, the list moves into its
      // RepeatedFieldBuilderV3 up front instead of lazily.
      if (FeedHomeSection.alwaysUseFieldBuilders) {
        getHomeElementsFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      // Resets every field to its default. Sub-message field builders are dropped rather than
      // cleared, so HeaderInfo, Int32Value or ButtonInfo builders handed out earlier stop
      // affecting this Builder.
      super.clear();
      header_ = "";

      // With no list builder, the shared empty list is restored and the ownership bit cleared;
      // otherwise the list builder is emptied in place.
      if (homeElementsBuilder_ == null) {
        homeElements_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        homeElementsBuilder_.clear();
      }
      rendering_ = 0;

      // Clearing goes through the mutable accessor, which copies a map frozen by buildPartial
      // first, so previously built messages keep their entries.
      internalGetMutableRiftMetadata().clear();
      if (headerInfoBuilder_ == null) {
        headerInfo_ = null;
      } else {
        headerInfo_ = null;
        headerInfoBuilder_ = null;
      }
      if (maxCarouselDisplayBuilder_ == null) {
        maxCarouselDisplay_ = null;
      } else {
        maxCarouselDisplay_ = null;
        maxCarouselDisplayBuilder_ = null;
      }
      shouldDisplayButton_ = false;

      if (buttonInfoBuilder_ == null) {
        buttonInfo_ = null;
      } else {
        buttonInfo_ = null;
        buttonInfoBuilder_ = null;
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return FeedElementOuterClass.internal_static_redfin_search_protos_FeedHomeSection_descriptor;
    }

    @Override
    public FeedHomeSection
        getDefaultInstanceForType() {
      return FeedHomeSection.getDefaultInstance();
    }

    @Override
    public FeedHomeSection build() {
      FeedHomeSection result = buildPartial();
      // isInitialized always returns true for this message, so this check never throws; build and
      // buildPartial give the same result here.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public FeedHomeSection buildPartial() {
      // Copies every field into a new message. header_ is passed over as-is, whether a String or a
      // ByteString.
      FeedHomeSection result = new FeedHomeSection(this);
      result.header_ = header_;
      if (homeElementsBuilder_ == null) {
        // When the builder owns a mutable list, it is wrapped read-only and ownership is given up.
        // The message and builder then share the list, and the cleared bit makes the next builder
        // edit copy it first through ensureHomeElementsIsMutable.
        if (((bitField0_ & 0x00000001) != 0)) {
          homeElements_ = java.util.Collections.unmodifiableList(homeElements_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.homeElements_ = homeElements_;
      } else {
        result.homeElements_ = homeElementsBuilder_.build();
      }
      result.rendering_ = rendering_;
      // The map is handed over and frozen, but the builder keeps the same reference;
      // internalGetMutableRiftMetadata copies it before any later edit, so the built message stays
      // unchanged.
      result.riftMetadata_ = internalGetRiftMetadata();
      result.riftMetadata_.makeImmutable();
      if (headerInfoBuilder_ == null) {
        result.headerInfo_ = headerInfo_;
      } else {
        result.headerInfo_ = headerInfoBuilder_.build();
      }
      if (maxCarouselDisplayBuilder_ == null) {
        result.maxCarouselDisplay_ = maxCarouselDisplay_;
      } else {
        result.maxCarouselDisplay_ = maxCarouselDisplayBuilder_.build();
      }
      result.shouldDisplayButton_ = shouldDisplayButton_;
      if (buttonInfoBuilder_ == null) {
        result.buttonInfo_ = buttonInfo_;
      } else {
        result.buttonInfo_ = buttonInfoBuilder_.build();
      }
      // Tells the base builder a message was built, so that later changes are reported to a parent
      // builder again.
      onBuilt();
      return result;
    }

    @Override
    @SuppressWarnings({"unchecked"})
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
      if (other instanceof FeedHomeSection) {
        // Another FeedHomeSection takes the typed path below; any other message type falls back to
        // the reflective merge.
        return mergeFrom((FeedHomeSection)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(FeedHomeSection other) {
      // The default instance carries nothing to merge, so the method returns early without calling
      // onChanged.
      if (other == FeedHomeSection.getDefaultInstance()) return this;
      // Scalars overwrite only when other holds a non-default value. Merging a header of "" keeps
      // this builder's header, while a header of "Top" replaces it.
      if (!other.getHeader().isEmpty()) {
        header_ = other.header_;

        onChanged();
      }
      if (homeElementsBuilder_ == null) {
        if (!other.homeElements_.isEmpty()) {
          // When this list is empty, it borrows other's immutable list without copying and leaves
          // the ownership bit clear, so a later add copies first. Otherwise other's elements are
          // appended after this builder's own.
          if (homeElements_.isEmpty()) {
            homeElements_ = other.homeElements_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureHomeElementsIsMutable();
            homeElements_.addAll(other.homeElements_);
          }
          onChanged();
        }
      } else {
        if (!other.homeElements_.isEmpty()) {
          // An empty list builder is discarded and replaced by other's list in the same borrowed
          // way. It is recreated only when alwaysUseFieldBuilders requires one.
          if (homeElementsBuilder_.isEmpty()) {
            homeElementsBuilder_.dispose();
            homeElementsBuilder_ = null;
            homeElements_ = other.homeElements_;
            bitField0_ = (bitField0_ & ~0x00000001);
            homeElementsBuilder_ = 
              FeedHomeSection.alwaysUseFieldBuilders ?
                 getHomeElementsFieldBuilder() : null;
          } else {
            homeElementsBuilder_.addAllMessages(other.homeElements_);
          }
        }
      }
      // Rendering 0 counts as unset, so a merge can never reset a non-zero rendering back to
      // SINGLE_HOME.
      if (other.rendering_ != 0) {
        setRenderingValue(other.getRenderingValue());
      }
      // Entries from other overwrite matching keys and the rest are added. For example, {a:1}
      // merged with {a:2, b:3} gives {a:2, b:3}.
      internalGetMutableRiftMetadata().mergeFrom(
          other.internalGetRiftMetadata());
      if (other.hasHeaderInfo()) {
        // Sub-messages merge field by field rather than being replaced, so fields set only on this
        // side survive.
        mergeHeaderInfo(other.getHeaderInfo());
      }
      if (other.hasMaxCarouselDisplay()) {
        mergeMaxCarouselDisplay(other.getMaxCarouselDisplay());
      }
      // False counts as unset, so a merge can turn the flag on but never off.
      if (other.getShouldDisplayButton() != false) {
        setShouldDisplayButton(other.getShouldDisplayButton());
      }
      if (other.hasButtonInfo()) {
        mergeButtonInfo(other.getButtonInfo());
      }
      // Unknown fields from other are merged into this builder's unknown set.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No field is required, so a builder is always complete.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      FeedHomeSection parsedMessage = null;
      try {
        // Parses into a temporary message and then merges it in. On a parse error, the partial
        // message carried by the exception is still merged in the finally block before the error
        // is rethrown, so fields read before the failure land in this builder.
        parsedMessage = PARSER
            .parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (FeedHomeSection) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 set means homeElements_ is an ArrayList owned only by this Builder and may be
     * changed in place. Clear means the list may be shared with a built message or another section
     * and must be copied before any change.
     */
    private int bitField0_;

    /**
     * Uses the same String-or-ByteString scheme as the message field, so bytes given to
     * setHeaderBytes pass to built messages unconverted.
     */
    private Object header_ = "";
    /**
     * <code>string header = 1;</code>
     * @return The header.
     */
    public String getHeader() {
      Object ref = header_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        header_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <code>string header = 1;</code>
     * @return The bytes for header.
     */
    public ByteString
        getHeaderBytes() {
      Object ref = header_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        header_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <code>string header = 1;</code>
     * @param value The header to set.
     * @return This builder for chaining.
     */
    public Builder setHeader(
        String value) {
      // Null is rejected. The empty string is allowed and means unset on the wire.
      if (value == null) {
    throw new NullPointerException();
  }
  
      header_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>string header = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearHeader() {
      
      // Resets to the default instance's header, the empty string its constructor sets, which
      // writeTo then omits.
      header_ = getDefaultInstance().getHeader();
      onChanged();
      return this;
    }
    /**
     * <code>string header = 1;</code>
     * @param value The bytes for header to set.
     * @return This builder for chaining.
     */
    public Builder setHeaderBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected here, keeping the rule the parser enforces with
  // readStringRequireUtf8.
  checkByteStringIsUtf8(value);
      
      header_ = value;
      onChanged();
      return this;
    }

    private List<FeedHomeElement> homeElements_ =
      java.util.Collections.emptyList();
    private void ensureHomeElementsIsMutable() {
      // Copies on first write. After buildPartial, or after mergeFrom borrowed another message's
      // list, the bit is clear, and the copy keeps those other holders unchanged.
      if (!((bitField0_ & 0x00000001) != 0)) {
        homeElements_ = new java.util.ArrayList<FeedHomeElement>(homeElements_);
        bitField0_ |= 0x00000001;
       }
    }

    /**
     * Once created, this takes over the list and homeElements_ is set to null. Every list accessor
     * therefore checks this field first and must not touch homeElements_ while it is non-null.
     */
    private RepeatedFieldBuilderV3<
        FeedHomeElement, FeedHomeElement.Builder, FeedHomeElementOrBuilder> homeElementsBuilder_;

    /**
     * <code>repeated .redfin.search.protos.FeedHomeElement home_elements = 2;</code>
     */
    public List<FeedHomeElement> getHomeElementsList() {
      if (homeElementsBuilder_ == null) {
        // Returned read-only so callers cannot change the list without onChanged or the ownership
        // tracking.
        return java.util.Collections.unmodifiableList(homeElements_);
      } else {
        return homeElementsBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.FeedHomeElement home_elements = 2;</code>
     */
    public int getHomeElementsCount() {
      if (homeElementsBuilder_ == null) {
        return homeElements_.size();
      } else {
        return homeElementsBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.FeedHomeElement home_elements = 2;</code>
     */
    public FeedHomeElement getHomeElements(int index) {
      if (homeElementsBuilder_ == null) {
        return homeElements_.get(index);
      } else {
        return homeElementsBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.FeedHomeElement home_elements = 2;</code>
     */
    public Builder setHomeElements(
        int index, FeedHomeElement value) {
      if (homeElementsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHomeElementsIsMutable();
        homeElements_.set(index, value);
        onChanged();
      } else {
        homeElementsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.FeedHomeElement home_elements = 2;</code>
     */
    public Builder setHomeElements(
        int index, FeedHomeElement.Builder builderForValue) {
      if (homeElementsBuilder_ == null) {
        ensureHomeElementsIsMutable();
        // The element is built now, so later edits to builderForValue do not reach this list.
        homeElements_.set(index, builderForValue.build());
        onChanged();
      } else {
        homeElementsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.FeedHomeElement home_elements = 2;</code>
     */
    public Builder addHomeElements(FeedHomeElement value) {
      if (homeElementsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHomeElementsIsMutable();
        homeElements_.add(value);
        onChanged();
      } else {
        homeElementsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.FeedHomeElement home_elements = 2;</code>
     */
    public Builder addHomeElements(
        int index, FeedHomeElement value) {
      if (homeElementsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureHomeElementsIsMutable();
        homeElements_.add(index, value);
        onChanged();
      } else {
        homeElementsBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.FeedHomeElement home_elements = 2;</code>
     */
    public Builder addHomeElements(
        FeedHomeElement.Builder builderForValue) {
      if (homeElementsBuilder_ == null) {
        ensureHomeElementsIsMutable();
        homeElements_.add(builderForValue.build());
        onChanged();
      } else {
        homeElementsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.FeedHomeElement home_elements = 2;</code>
     */
    public Builder addHomeElements(
        int index, FeedHomeElement.Builder builderForValue) {
      if (homeElementsBuilder_ == null) {
        ensureHomeElementsIsMutable();
        homeElements_.add(index, builderForValue.build());
        onChanged();
      } else {
        homeElementsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.FeedHomeElement home_elements = 2;</code>
     */
    public Builder addAllHomeElements(
        Iterable<? extends FeedHomeElement> values) {
      if (homeElementsBuilder_ == null) {
        ensureHomeElementsIsMutable();
        // Adds through the library helper instead of List.addAll, after making sure the list is
        // owned by this builder.
        AbstractMessageLite.Builder.addAll(
            values, homeElements_);
        onChanged();
      } else {
        homeElementsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.FeedHomeElement home_elements = 2;</code>
     */
    public Builder clearHomeElements() {
      if (homeElementsBuilder_ == null) {
        // Restores the shared empty list and clears the ownership bit, so the next add allocates a
        // fresh ArrayList.
        homeElements_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        homeElementsBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.FeedHomeElement home_elements = 2;</code>
     */
    public Builder removeHomeElements(int index) {
      if (homeElementsBuilder_ == null) {
        ensureHomeElementsIsMutable();
        // Follows List.remove: later elements shift down by one, and an out-of-range index throws.
        homeElements_.remove(index);
        onChanged();
      } else {
        homeElementsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.FeedHomeElement home_elements = 2;</code>
     */
    public FeedHomeElement.Builder getHomeElementsBuilder(
        int index) {
      // Asking for an element builder switches this Builder to field-builder mode for the list
      // from then on; edits through the returned builder show up at the next build.
      return getHomeElementsFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .redfin.search.protos.FeedHomeElement home_elements = 2;</code>
     */
    public FeedHomeElementOrBuilder getHomeElementsOrBuilder(
        int index) {
      if (homeElementsBuilder_ == null) {
        return homeElements_.get(index);  } else {
        return homeElementsBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.FeedHomeElement home_elements = 2;</code>
     */
    public List<? extends FeedHomeElementOrBuilder>
         getHomeElementsOrBuilderList() {
      if (homeElementsBuilder_ != null) {
        return homeElementsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(homeElements_);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.FeedHomeElement home_elements = 2;</code>
     */
    public FeedHomeElement.Builder addHomeElementsBuilder() {
      // Appends a default element and returns its builder, so the element can be filled in place
      // after it has already joined the list.
      return getHomeElementsFieldBuilder().addBuilder(
          FeedHomeElement.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.FeedHomeElement home_elements = 2;</code>
     */
    public FeedHomeElement.Builder addHomeElementsBuilder(
        int index) {
      return getHomeElementsFieldBuilder().addBuilder(
          index, FeedHomeElement.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.FeedHomeElement home_elements = 2;</code>
     */
    public List<FeedHomeElement.Builder>
         getHomeElementsBuilderList() {
      return getHomeElementsFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        FeedHomeElement, FeedHomeElement.Builder, FeedHomeElementOrBuilder>
        getHomeElementsFieldBuilder() {
      if (homeElementsBuilder_ == null) {
        // Hands the current list to the field builder together with the ownership flag, so the
        // field builder knows whether it may change that list or must copy it first.
        homeElementsBuilder_ = new RepeatedFieldBuilderV3<
            FeedHomeElement, FeedHomeElement.Builder, FeedHomeElementOrBuilder>(
                homeElements_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // From here on the field builder alone holds the elements; leaving the old list in place
        // would let the two drift apart.
        homeElements_ = null;
      }
      return homeElementsBuilder_;
    }

    private int rendering_ = 0;
    /**
     * <code>.redfin.search.protos.FeedHomeSection.RenderingType rendering = 3;</code>
     * @return The enum numeric value on the wire for rendering.
     */
    @Override public int getRenderingValue() {
      return rendering_;
    }
    /**
     * <code>.redfin.search.protos.FeedHomeSection.RenderingType rendering = 3;</code>
     * @param value The enum numeric value on the wire for rendering to set.
     * @return This builder for chaining.
     */
    public Builder setRenderingValue(int value) {
      // Accepts any int, including numbers RenderingType does not declare; they are written as-is
      // and read back as UNRECOGNIZED.
      rendering_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>.redfin.search.protos.FeedHomeSection.RenderingType rendering = 3;</code>
     * @return The rendering.
     */
    @Override
    public RenderingType getRendering() {
      @SuppressWarnings("deprecation")
      RenderingType result = RenderingType.valueOf(rendering_);
      return result == null ? RenderingType.UNRECOGNIZED : result;
    }
    /**
     * <code>.redfin.search.protos.FeedHomeSection.RenderingType rendering = 3;</code>
     * @param value The rendering to set.
     * @return This builder for chaining.
     */
    public Builder setRendering(RenderingType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      // getNumber throws for UNRECOGNIZED, so passing that constant fails here; setRenderingValue
      // is the way to keep an undeclared number.
      rendering_ = value.getNumber();
      onChanged();
      return this;
    }
    /**
     * <code>.redfin.search.protos.FeedHomeSection.RenderingType rendering = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearRendering() {
      
      rendering_ = 0;
      onChanged();
      return this;
    }

    /**
     * Stays null until the first edit; after buildPartial it is the frozen map now shared with the
     * built message.
     */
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
    private MapField<String, String>
        internalGetMutableRiftMetadata() {
      // Marks the builder changed before doing anything. It then creates the map on first use, or
      // copies it when a previous buildPartial froze it, so built messages never see later edits.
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

    public int getRiftMetadataCount() {
      return internalGetRiftMetadata().getMap().size();
    }
    /**
     * <code>map&lt;string, string&gt; rift_metadata = 4;</code>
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
     * <code>map&lt;string, string&gt; rift_metadata = 4;</code>
     */
    @Override

    public Map<String, String> getRiftMetadataMap() {
      return internalGetRiftMetadata().getMap();
    }
    /**
     * <code>map&lt;string, string&gt; rift_metadata = 4;</code>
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
     * <code>map&lt;string, string&gt; rift_metadata = 4;</code>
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
      // Clearing goes through the mutable accessor, so a map shared with a built message is copied
      // first and then emptied.
      internalGetMutableRiftMetadata().getMutableMap()
          .clear();
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; rift_metadata = 4;</code>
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
      // The returned map is live: writes to it change this builder directly.
      return internalGetMutableRiftMetadata().getMutableMap();
    }
    /**
     * <code>map&lt;string, string&gt; rift_metadata = 4;</code>
     */
   public Builder putRiftMetadata(
        String key,
        String value) {
      if (key == null) { throw new NullPointerException("map key"); }
      // Both key and value must be non-null. Empty strings are allowed for either, and an existing
      // key has its value replaced.
      if (value == null) { throw new NullPointerException("map value"); }

      internalGetMutableRiftMetadata().getMutableMap()
          .put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, string&gt; rift_metadata = 4;</code>
     */

    public Builder putAllRiftMetadata(
        Map<String, String> values) {
      // Entries from values replace existing values for the same keys; keys not in values are
      // kept.
      internalGetMutableRiftMetadata().getMutableMap()
          .putAll(values);
      return this;
    }

    /**
     * At most one of this pair holds the value: headerInfo_ while no field builder exists, and
     * headerInfoBuilder_ after getHeaderInfoFieldBuilder moves the value there and nulls
     * headerInfo_.
     */
    private HeaderInfo headerInfo_;
    private SingleFieldBuilderV3<
        HeaderInfo, HeaderInfo.Builder, HeaderInfoOrBuilder> headerInfoBuilder_;
    /**
     * <code>.redfin.search.protos.HeaderInfo header_info = 5;</code>
     * @return Whether the headerInfo field is set.
     */
    public boolean hasHeaderInfo() {
      // An existing field builder counts as set, so calling getHeaderInfoBuilder alone makes
      // hasHeaderInfo true and makes build emit an empty header_info.
      return headerInfoBuilder_ != null || headerInfo_ != null;
    }
    /**
     * <code>.redfin.search.protos.HeaderInfo header_info = 5;</code>
     * @return The headerInfo.
     */
    public HeaderInfo getHeaderInfo() {
      if (headerInfoBuilder_ == null) {
        return headerInfo_ == null ? HeaderInfo.getDefaultInstance() : headerInfo_;
      } else {
        return headerInfoBuilder_.getMessage();
      }
    }
    /**
     * <code>.redfin.search.protos.HeaderInfo header_info = 5;</code>
     */
    public Builder setHeaderInfo(HeaderInfo value) {
      if (headerInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        headerInfo_ = value;
        onChanged();
      } else {
        headerInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.HeaderInfo header_info = 5;</code>
     */
    public Builder setHeaderInfo(
        HeaderInfo.Builder builderForValue) {
      if (headerInfoBuilder_ == null) {
        headerInfo_ = builderForValue.build();
        onChanged();
      } else {
        headerInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.HeaderInfo header_info = 5;</code>
     */
    public Builder mergeHeaderInfo(HeaderInfo value) {
      if (headerInfoBuilder_ == null) {
        if (headerInfo_ != null) {
          // Merges value over the current HeaderInfo: fields set in value win, and fields it
          // leaves unset keep their current contents. An unset current value is simply replaced.
          headerInfo_ =
            HeaderInfo.newBuilder(headerInfo_).mergeFrom(value).buildPartial();
        } else {
          headerInfo_ = value;
        }
        onChanged();
      } else {
        headerInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.HeaderInfo header_info = 5;</code>
     */
    public Builder clearHeaderInfo() {
      if (headerInfoBuilder_ == null) {
        headerInfo_ = null;
        onChanged();
      } else {
        // Dropping the field builder detaches any HeaderInfo.Builder handed out earlier, so later
        // edits to it no longer reach this section.
        headerInfo_ = null;
        headerInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.HeaderInfo header_info = 5;</code>
     */
    public HeaderInfo.Builder getHeaderInfoBuilder() {
      
      // Marks the builder changed up front, because edits made through the returned builder cannot
      // be seen here.
      onChanged();
      return getHeaderInfoFieldBuilder().getBuilder();
    }
    /**
     * <code>.redfin.search.protos.HeaderInfo header_info = 5;</code>
     */
    public HeaderInfoOrBuilder getHeaderInfoOrBuilder() {
      if (headerInfoBuilder_ != null) {
        return headerInfoBuilder_.getMessageOrBuilder();
      } else {
        return headerInfo_ == null ?
            HeaderInfo.getDefaultInstance() : headerInfo_;
      }
    }
    /**
     * <code>.redfin.search.protos.HeaderInfo header_info = 5;</code>
     */
    private SingleFieldBuilderV3<
        HeaderInfo, HeaderInfo.Builder, HeaderInfoOrBuilder>
        getHeaderInfoFieldBuilder() {
      if (headerInfoBuilder_ == null) {
        // The field builder is seeded with the current value, or the default instance when unset,
        // so the returned builder starts from what the getters showed.
        headerInfoBuilder_ = new SingleFieldBuilderV3<
            HeaderInfo, HeaderInfo.Builder, HeaderInfoOrBuilder>(
                getHeaderInfo(),
                getParentForChildren(),
                isClean());
        headerInfo_ = null;
      }
      return headerInfoBuilder_;
    }

    private Int32Value maxCarouselDisplay_;
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder> maxCarouselDisplayBuilder_;
    /**
     * <code>.google.protobuf.Int32Value max_carousel_display = 6;</code>
     * @return Whether the maxCarouselDisplay field is set.
     */
    public boolean hasMaxCarouselDisplay() {
      // As with header_info, a field builder alone makes the wrapper count as set, even if its
      // value is 0.
      return maxCarouselDisplayBuilder_ != null || maxCarouselDisplay_ != null;
    }
    /**
     * <code>.google.protobuf.Int32Value max_carousel_display = 6;</code>
     * @return The maxCarouselDisplay.
     */
    public Int32Value getMaxCarouselDisplay() {
      if (maxCarouselDisplayBuilder_ == null) {
        return maxCarouselDisplay_ == null ? Int32Value.getDefaultInstance() : maxCarouselDisplay_;
      } else {
        return maxCarouselDisplayBuilder_.getMessage();
      }
    }
    /**
     * <code>.google.protobuf.Int32Value max_carousel_display = 6;</code>
     */
    public Builder setMaxCarouselDisplay(Int32Value value) {
      if (maxCarouselDisplayBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        maxCarouselDisplay_ = value;
        onChanged();
      } else {
        maxCarouselDisplayBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value max_carousel_display = 6;</code>
     */
    public Builder setMaxCarouselDisplay(
        Int32Value.Builder builderForValue) {
      if (maxCarouselDisplayBuilder_ == null) {
        maxCarouselDisplay_ = builderForValue.build();
        onChanged();
      } else {
        maxCarouselDisplayBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value max_carousel_display = 6;</code>
     */
    public Builder mergeMaxCarouselDisplay(Int32Value value) {
      if (maxCarouselDisplayBuilder_ == null) {
        if (maxCarouselDisplay_ != null) {
          // Merging two Int32Value messages keeps the incoming number whenever that number is
          // non-zero.
          maxCarouselDisplay_ =
            Int32Value.newBuilder(maxCarouselDisplay_).mergeFrom(value).buildPartial();
        } else {
          maxCarouselDisplay_ = value;
        }
        onChanged();
      } else {
        maxCarouselDisplayBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value max_carousel_display = 6;</code>
     */
    public Builder clearMaxCarouselDisplay() {
      if (maxCarouselDisplayBuilder_ == null) {
        maxCarouselDisplay_ = null;
        onChanged();
      } else {
        maxCarouselDisplay_ = null;
        // Dropping the field builder detaches any Int32Value.Builder handed out earlier.
        maxCarouselDisplayBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.google.protobuf.Int32Value max_carousel_display = 6;</code>
     */
    public Int32Value.Builder getMaxCarouselDisplayBuilder() {
      
      // Marks the builder changed up front, because edits made through the returned builder cannot
      // be seen here.
      onChanged();
      return getMaxCarouselDisplayFieldBuilder().getBuilder();
    }
    /**
     * <code>.google.protobuf.Int32Value max_carousel_display = 6;</code>
     */
    public Int32ValueOrBuilder getMaxCarouselDisplayOrBuilder() {
      if (maxCarouselDisplayBuilder_ != null) {
        return maxCarouselDisplayBuilder_.getMessageOrBuilder();
      } else {
        return maxCarouselDisplay_ == null ?
            Int32Value.getDefaultInstance() : maxCarouselDisplay_;
      }
    }
    /**
     * <code>.google.protobuf.Int32Value max_carousel_display = 6;</code>
     */
    private SingleFieldBuilderV3<
        Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
        getMaxCarouselDisplayFieldBuilder() {
      if (maxCarouselDisplayBuilder_ == null) {
        // Seeded with the current wrapper or its default, after which maxCarouselDisplay_ is
        // nulled so only the field builder holds the value.
        maxCarouselDisplayBuilder_ = new SingleFieldBuilderV3<
            Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                getMaxCarouselDisplay(),
                getParentForChildren(),
                isClean());
        maxCarouselDisplay_ = null;
      }
      return maxCarouselDisplayBuilder_;
    }

    private boolean shouldDisplayButton_ ;
    /**
     * <code>bool should_display_button = 7;</code>
     * @return The shouldDisplayButton.
     */
    @Override
    public boolean getShouldDisplayButton() {
      return shouldDisplayButton_;
    }
    /**
     * <code>bool should_display_button = 7;</code>
     * @param value The shouldDisplayButton to set.
     * @return This builder for chaining.
     */
    public Builder setShouldDisplayButton(boolean value) {
      
      // Setting false makes the flag equal to its default, so writeTo omits it.
      shouldDisplayButton_ = value;
      onChanged();
      return this;
    }
    /**
     * <code>bool should_display_button = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearShouldDisplayButton() {
      
      shouldDisplayButton_ = false;
      onChanged();
      return this;
    }

    private ButtonInfo buttonInfo_;
    private SingleFieldBuilderV3<
        ButtonInfo, ButtonInfo.Builder, ButtonInfoOrBuilder> buttonInfoBuilder_;
    /**
     * <code>.redfin.search.protos.ButtonInfo button_info = 8;</code>
     * @return Whether the buttonInfo field is set.
     */
    public boolean hasButtonInfo() {
      // A field builder alone makes button_info count as set, even before anything is written into
      // it.
      return buttonInfoBuilder_ != null || buttonInfo_ != null;
    }
    /**
     * <code>.redfin.search.protos.ButtonInfo button_info = 8;</code>
     * @return The buttonInfo.
     */
    public ButtonInfo getButtonInfo() {
      if (buttonInfoBuilder_ == null) {
        return buttonInfo_ == null ? ButtonInfo.getDefaultInstance() : buttonInfo_;
      } else {
        return buttonInfoBuilder_.getMessage();
      }
    }
    /**
     * <code>.redfin.search.protos.ButtonInfo button_info = 8;</code>
     */
    public Builder setButtonInfo(ButtonInfo value) {
      if (buttonInfoBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        buttonInfo_ = value;
        onChanged();
      } else {
        buttonInfoBuilder_.setMessage(value);
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.ButtonInfo button_info = 8;</code>
     */
    public Builder setButtonInfo(
        ButtonInfo.Builder builderForValue) {
      if (buttonInfoBuilder_ == null) {
        buttonInfo_ = builderForValue.build();
        onChanged();
      } else {
        buttonInfoBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.ButtonInfo button_info = 8;</code>
     */
    public Builder mergeButtonInfo(ButtonInfo value) {
      if (buttonInfoBuilder_ == null) {
        if (buttonInfo_ != null) {
          // Merges value over the current ButtonInfo: fields set in value win, and the rest keep
          // their current contents.
          buttonInfo_ =
            ButtonInfo.newBuilder(buttonInfo_).mergeFrom(value).buildPartial();
        } else {
          buttonInfo_ = value;
        }
        onChanged();
      } else {
        buttonInfoBuilder_.mergeFrom(value);
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.ButtonInfo button_info = 8;</code>
     */
    public Builder clearButtonInfo() {
      if (buttonInfoBuilder_ == null) {
        buttonInfo_ = null;
        onChanged();
      } else {
        buttonInfo_ = null;
        // Dropping the field builder detaches any ButtonInfo.Builder handed out earlier.
        buttonInfoBuilder_ = null;
      }

      return this;
    }
    /**
     * <code>.redfin.search.protos.ButtonInfo button_info = 8;</code>
     */
    public ButtonInfo.Builder getButtonInfoBuilder() {
      
      // Marks the builder changed up front, because edits made through the returned builder cannot
      // be seen here.
      onChanged();
      return getButtonInfoFieldBuilder().getBuilder();
    }
    /**
     * <code>.redfin.search.protos.ButtonInfo button_info = 8;</code>
     */
    public ButtonInfoOrBuilder getButtonInfoOrBuilder() {
      if (buttonInfoBuilder_ != null) {
        return buttonInfoBuilder_.getMessageOrBuilder();
      } else {
        return buttonInfo_ == null ?
            ButtonInfo.getDefaultInstance() : buttonInfo_;
      }
    }
    /**
     * <code>.redfin.search.protos.ButtonInfo button_info = 8;</code>
     */
    private SingleFieldBuilderV3<
        ButtonInfo, ButtonInfo.Builder, ButtonInfoOrBuilder>
        getButtonInfoFieldBuilder() {
      if (buttonInfoBuilder_ == null) {
        // Seeded with the current ButtonInfo or its default, after which buttonInfo_ is nulled so
        // only the field builder holds the value.
        buttonInfoBuilder_ = new SingleFieldBuilderV3<
            ButtonInfo, ButtonInfo.Builder, ButtonInfoOrBuilder>(
                getButtonInfo(),
                getParentForChildren(),
                isClean());
        buttonInfo_ = null;
      }
      return buttonInfoBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the whole unknown-field set, whereas mergeUnknownFields below combines it with
      // the existing one.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:redfin.search.protos.FeedHomeSection)
  }

  // @@protoc_insertion_point(class_scope:redfin.search.protos.FeedHomeSection)
  private static final FeedHomeSection DEFAULT_INSTANCE;
  static {
    // The all-default singleton. toBuilder and mergeFrom compare against it by identity to skip
    // work, and the getters' fallbacks return the default instances of the sub-message types.
    DEFAULT_INSTANCE = new FeedHomeSection();
  }

  public static FeedHomeSection getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<FeedHomeSection>
      PARSER = new AbstractParser<FeedHomeSection>() {
    @Override
    public FeedHomeSection parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Builds through the stream constructor. AbstractParser's parseFrom variants call this and
      // then check isInitialized, which always passes for this message.
      return new FeedHomeSection(input, extensionRegistry);
    }
  };

  public static Parser<FeedHomeSection> parser() {
    return PARSER;
  }

  @Override
  public Parser<FeedHomeSection> getParserForType() {
    // Every instance shares the one static PARSER, so parsing never depends on which instance is
    // asked.
    return PARSER;
  }

  @Override
  public FeedHomeSection getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
