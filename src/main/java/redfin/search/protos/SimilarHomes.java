/*
 * Immutable protocol buffer message holding a repeated list of ProtoHome entries, a map from
 * unsigned 64-bit keys to DataSourceDisplay messages, and three optional wrapped values: two
 * Int64Value prices and one DoubleValue. Bytes come in through the static parseFrom overloads,
 * which all go through PARSER, whose parsePartialFrom runs the stream constructor that reads tags
 * until end of input. Changes are made on the nested Builder, which keeps each field either as a
 * plain value or as a lazily created field builder, and buildPartial hands its list and map to the
 * new message and freezes them. Serialization writes fields in number order, and getSerializedSize
 * and hashCode cache their results in inherited fields because a built message does not change.
 */
package redfin.search.protos;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.DoubleValueOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Int64ValueOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SimilarHomes extends GeneratedMessageV3 implements SimilarHomesOrBuilder {
  private static final long serialVersionUID = 0L;
  
  /**
   * Used only by the Builder; fields are left unset here and buildPartial assigns them right after
   * this constructor returns.
   */
  private SimilarHomes(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  
  /**
   * Default state: an empty homes list, while the map and the three wrapped values stay null,
   * which every accessor reads as absent or empty.
   */
  private SimilarHomes() {
    this.homes_ = Collections.emptyList();
  }
  
  protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new SimilarHomes();
  }
  
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  
  /**
   * Reads one message from the stream, tag by tag, until tag 0 (end of input) or an end-group tag.
   * Each tag is fieldNumber << 3 | wireType, and every field here is length-delimited (wire type
   * 2), so field 1 gives 10, field 2 gives 18, field 3 gives 26, field 4 gives 34 and field 5
   * gives 42. Any other tag goes to parseUnknownField and is kept in unknownFields, so it is
   * written back out unchanged by writeTo.
   */
  private SimilarHomes(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null)
      throw new NullPointerException(); 
    // Bit 0x1 records that homes_ has been replaced by a private ArrayList, and bit 0x2 that
    // dataSourceMap_ has been created; both are set once, at the first occurrence of their field.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        Int64Value.Builder builder1;
        Int64Value.Builder builder;
        DoubleValue.Builder doubleValue;
        MapEntry<Long, DataSourceDisplay> homes = null;
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            continue;
          case 10:
            if ((mutable_bitField0_ & 0x1) == 0) {
              this.homes_ = new ArrayList<>();
              mutable_bitField0_ |= 0x1;
            } 
            // Each occurrence of tag 10 appends one home, so the list keeps wire order and may
            // hold duplicates.
            this.homes_.add(input.readMessage(ProtoHome.parser(), extensionRegistry));
            continue;
          case 18:
            if ((mutable_bitField0_ & 0x2) == 0) {
              this.dataSourceMap_ = MapField.newMapField(DataSourceMapDefaultEntryHolder.defaultEntry);
              mutable_bitField0_ |= 0x2;
            } 
            // Each map entry arrives as its own small message with a key and a value; when a key
            // occurs twice, the later put replaces the earlier value.
            homes = input.readMessage(DataSourceMapDefaultEntryHolder.defaultEntry.getParserForType(), extensionRegistry);
            this.dataSourceMap_.getMutableMap().put((Long)homes.getKey(), (DataSourceDisplay)homes.getValue());
            continue;
          case 26:
            builder1 = null;
            // A second occurrence of field 3 does not replace the first: the earlier value is
            // turned into a builder and the newly read value is merged into it, following protobuf
            // rules for singular message fields that appear more than once.
            if (this.minPrice_ != null)
              builder1 = this.minPrice_.toBuilder(); 
            this.minPrice_ = input.<Int64Value>readMessage(Int64Value.parser(), extensionRegistry);
            if (builder1 != null) {
              builder1.mergeFrom(this.minPrice_);
              this.minPrice_ = builder1.buildPartial();
            } 
            continue;
          case 34:
            builder = null;
            if (this.maxPrice_ != null)
              builder = this.maxPrice_.toBuilder(); 
            this.maxPrice_ = input.<Int64Value>readMessage(Int64Value.parser(), extensionRegistry);
            if (builder != null) {
              builder.mergeFrom(this.maxPrice_);
              this.maxPrice_ = builder.buildPartial();
            } 
            continue;
          case 42:
            doubleValue = null;
            if (this.aveDolSf_ != null)
              doubleValue = this.aveDolSf_.toBuilder(); 
            this.aveDolSf_ = input.<DoubleValue>readMessage(DoubleValue.parser(), extensionRegistry);
            if (doubleValue != null) {
              doubleValue.mergeFrom(this.aveDolSf_);
              this.aveDolSf_ = doubleValue.buildPartial();
            } 
            continue;
        } 
        // parseUnknownField returns false on an end-group tag, which ends the loop just as tag 0
        // does.
        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
          done = true; 
        continue;
      } 
    } catch (InvalidProtocolBufferException e) {
      // All failure kinds are turned into InvalidProtocolBufferException with this partly filled
      // message attached, so Builder.mergeFrom(CodedInputStream) can still recover what was read.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
    } finally {
      // Runs on both success and failure. The list is wrapped as unmodifiable only when it was
      // replaced; otherwise it is still the empty list set by this(). Unknown fields are built
      // here so that even the unfinished message is complete.
      if ((mutable_bitField0_ & 0x1) != 0)
        this.homes_ = Collections.unmodifiableList(this.homes_); 
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    } 
  }
  
  /**
   * Schema descriptor held by SimilarHomesOuterClass; hashCode mixes its hash in, and the Builder
   * returns the same descriptor.
   */
  public static final Descriptors.Descriptor getDescriptor() {
    return SimilarHomesOuterClass.internal_static_redfin_search_protos_SimilarHomes_descriptor;
  }
  
  /**
   * Reflection hook for map fields: field 2 is the only map, and any other number throws
   * RuntimeException.
   */
  protected MapField internalGetMapField(int number) {
    switch (number) {
      case 2:
        return internalGetDataSourceMap();
    } 
    throw new RuntimeException("Invalid map field number: " + number);
  }
  
  /**
   * Table used by reflective access (setField, getField and similar), bound on first use to this
   * class and its Builder.
   */
  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return SimilarHomesOuterClass.internal_static_redfin_search_protos_SimilarHomes_fieldAccessorTable.ensureFieldAccessorsInitialized(SimilarHomes.class, Builder.class);
  }
  
  public static final int HOMES_FIELD_NUMBER = 1;
  
  /**
   * Never null in a message: either the empty list from the default constructor or a list made
   * unmodifiable during parsing or buildPartial.
   */
  private List<ProtoHome> homes_;
  
  /**
   * Returns the stored list directly, without copying; it cannot be modified through this
   * reference because it was wrapped before the message was finished.
   */
  public List<ProtoHome> getHomesList() {
    return this.homes_;
  }
  
  public List<? extends ProtoHomeOrBuilder> getHomesOrBuilderList() {
    return this.homes_;
  }
  
  public int getHomesCount() {
    return this.homes_.size();
  }
  
  public ProtoHome getHomes(int index) {
    return this.homes_.get(index);
  }
  
  public ProtoHomeOrBuilder getHomesOrBuilder(int index) {
    return this.homes_.get(index);
  }
  
  public static final int DATA_SOURCE_MAP_FIELD_NUMBER = 2;
  
  /**
   * Holds the template entry describing the map's shape: key type UINT64 with default 0, and value
   * type MESSAGE with DataSourceDisplay's default instance. Keeping it in a nested holder class
   * delays its creation until the map is first used, and the same entry is used to parse, size,
   * write and create map fields.
   */
  private static final class DataSourceMapDefaultEntryHolder {
    static final MapEntry<Long, DataSourceDisplay> defaultEntry = MapEntry.newDefaultInstance(SimilarHomesOuterClass.internal_static_redfin_search_protos_SimilarHomes_DataSourceMapEntry_descriptor, WireFormat.FieldType.UINT64, Long.valueOf(0L), WireFormat.FieldType.MESSAGE, DataSourceDisplay.getDefaultInstance());
  }
  
  /**
   * Null when no map entry was parsed or built; internalGetDataSourceMap then substitutes an empty
   * map field, so readers never see null.
   */
  private MapField<Long, DataSourceDisplay> dataSourceMap_;
  
  private MapField<Long, DataSourceDisplay> internalGetDataSourceMap() {
    if (this.dataSourceMap_ == null)
      return MapField.emptyMapField(DataSourceMapDefaultEntryHolder.defaultEntry); 
    return this.dataSourceMap_;
  }
  
  public int getDataSourceMapCount() {
    return internalGetDataSourceMap().getMap().size();
  }
  
  /**
   * The key is a uint64 in the schema but is held in a signed long, so keys above Long.MAX_VALUE
   * appear as negative numbers and must be looked up as such.
   */
  public boolean containsDataSourceMap(long key) {
    return internalGetDataSourceMap().getMap().containsKey(Long.valueOf(key));
  }
  
  @Deprecated
  public Map<Long, DataSourceDisplay> getDataSourceMap() {
    return getDataSourceMapMap();
  }
  
  public Map<Long, DataSourceDisplay> getDataSourceMapMap() {
    return internalGetDataSourceMap().getMap();
  }
  
  /**
   * Checks containsKey before get, so defaultValue is returned only when the key is absent; a
   * stored entry is returned even if it equals DataSourceDisplay's default instance.
   */
  public DataSourceDisplay getDataSourceMapOrDefault(long key, DataSourceDisplay defaultValue) {
    Map<Long, DataSourceDisplay> map = internalGetDataSourceMap().getMap();
    return map.containsKey(Long.valueOf(key)) ? map.get(Long.valueOf(key)) : defaultValue;
  }
  
  /**
   * A missing key throws IllegalArgumentException with no message rather than returning null.
   */
  public DataSourceDisplay getDataSourceMapOrThrow(long key) {
    Map<Long, DataSourceDisplay> map = internalGetDataSourceMap().getMap();
    if (!map.containsKey(Long.valueOf(key)))
      throw new IllegalArgumentException(); 
    return map.get(Long.valueOf(key));
  }
  
  public static final int MIN_PRICE_FIELD_NUMBER = 3;
  
  /**
   * Null means field 3 is unset. This lets hasMinPrice tell an unset price apart from a price
   * present with value 0, while getMinPrice returns the default instance, whose value is 0, in
   * both cases.
   */
  private Int64Value minPrice_;
  
  public boolean hasMinPrice() {
    return (this.minPrice_ != null);
  }
  
  public Int64Value getMinPrice() {
    return (this.minPrice_ == null) ? Int64Value.getDefaultInstance() : this.minPrice_;
  }
  
  public Int64ValueOrBuilder getMinPriceOrBuilder() {
    return getMinPrice();
  }
  
  public static final int MAX_PRICE_FIELD_NUMBER = 4;
  
  /**
   * Follows the same rule as minPrice_ for field 4: null means unset, and the getter falls back to
   * the default instance.
   */
  private Int64Value maxPrice_;
  
  public boolean hasMaxPrice() {
    return (this.maxPrice_ != null);
  }
  
  public Int64Value getMaxPrice() {
    return (this.maxPrice_ == null) ? Int64Value.getDefaultInstance() : this.maxPrice_;
  }
  
  public Int64ValueOrBuilder getMaxPriceOrBuilder() {
    return getMaxPrice();
  }
  
  public static final int AVE_DOL_SF_FIELD_NUMBER = 5;
  
  /**
   * Follows the same rule for field 5 with a DoubleValue: null means unset, and getAveDolSf then
   * returns the default instance, whose value is 0.0.
   */
  private DoubleValue aveDolSf_;
  
  public boolean hasAveDolSf() {
    return (this.aveDolSf_ != null);
  }
  
  public DoubleValue getAveDolSf() {
    return (this.aveDolSf_ == null) ? DoubleValue.getDefaultInstance() : this.aveDolSf_;
  }
  
  public DoubleValueOrBuilder getAveDolSfOrBuilder() {
    return getAveDolSf();
  }
  
  /**
   * Cache for isInitialized: -1 means not yet checked and 1 means initialized. This type has no
   * required fields, so the first check stores 1 and returns true.
   */
  private byte memoizedIsInitialized = -1;
  
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized == 1)
      return true; 
    if (isInitialized == 0)
      return false; 
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  /**
   * Writes fields in ascending number order and then the unknown fields. Each home is a separate
   * field-1 message, each map entry a separate field-2 message, and a wrapped value is written
   * only when it is present, so a price of 0 that was explicitly set still produces bytes. The
   * byte count must match getSerializedSize, which follows the same steps.
   */
  public void writeTo(CodedOutputStream output) throws IOException {
    for (int i = 0; i < this.homes_.size(); i++)
      output.writeMessage(1, this.homes_.get(i)); 
    GeneratedMessageV3.serializeLongMapTo(output, internalGetDataSourceMap(), DataSourceMapDefaultEntryHolder.defaultEntry, 2);
    if (this.minPrice_ != null)
      output.writeMessage(3, getMinPrice()); 
    if (this.maxPrice_ != null)
      output.writeMessage(4, getMaxPrice()); 
    if (this.aveDolSf_ != null)
      output.writeMessage(5, getAveDolSf()); 
    this.unknownFields.writeTo(output);
  }
  
  /**
   * memoizedSize holds -1 until the first call. Caching is valid because a built message's fields
   * do not change afterwards.
   */
  public int getSerializedSize() {
    int size = this.memoizedSize;
    if (size != -1)
      return size; 
    size = 0;
    int i;
    for (i = 0; i < this.homes_.size(); i++)
      size += CodedOutputStream.computeMessageSize(1, this.homes_.get(i)); 
    for (Map.Entry<Long, DataSourceDisplay> entry : internalGetDataSourceMap().getMap().entrySet()) {
      // A temporary entry message is built for each map pair only to measure it, which gives the
      // same size that serializeLongMapTo writes for that pair.
      MapEntry<Long, DataSourceDisplay> homes = DataSourceMapDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build();
      size += CodedOutputStream.computeMessageSize(2, homes);
    } 
    if (this.minPrice_ != null)
      size += CodedOutputStream.computeMessageSize(3, getMinPrice()); 
    if (this.maxPrice_ != null)
      size += CodedOutputStream.computeMessageSize(4, getMaxPrice()); 
    if (this.aveDolSf_ != null)
      size += CodedOutputStream.computeMessageSize(5, getAveDolSf()); 
    size += this.unknownFields.getSerializedSize();
    this.memoizedSize = size;
    return size;
  }
  
  /**
   * Compares field by field. An object of another type falls back to super.equals. The wrapped
   * values compare presence first, so a message with minPrice set to 0 is not equal to one where
   * minPrice is unset. The map and unknown fields also have to match.
   */
  public boolean equals(Object obj) {
    if (obj == this)
      return true; 
    if (!(obj instanceof SimilarHomes))
      return super.equals(obj); 
    SimilarHomes other = (SimilarHomes)obj;
    if (!getHomesList().equals(other.getHomesList()))
      return false; 
    if (!internalGetDataSourceMap().equals(other.internalGetDataSourceMap()))
      return false; 
    if (hasMinPrice() != other.hasMinPrice())
      return false; 
    if (hasMinPrice() && 
      !getMinPrice().equals(other.getMinPrice()))
      return false; 
    if (hasMaxPrice() != other.hasMaxPrice())
      return false; 
    if (hasMaxPrice() && 
      !getMaxPrice().equals(other.getMaxPrice()))
      return false; 
    if (hasAveDolSf() != other.hasAveDolSf())
      return false; 
    if (hasAveDolSf() && 
      !getAveDolSf().equals(other.getAveDolSf()))
      return false; 
    if (!this.unknownFields.equals(other.unknownFields))
      return false; 
    return true;
  }
  
  /**
   * memoizedHashCode holds 0 until the first call. Each non-empty or present field mixes in 37 *
   * hash + fieldNumber and then 53 * hash + valueHash, and empty or absent fields are skipped. For
   * example, a message with only field 3 set gives ((779 + d) * 37 + 3) * 53 + h3, then * 29 + the
   * unknown-fields hash, where d is the descriptor hash and h3 is the price hash.
   */
  public int hashCode() {
    int hash;
    if (this.memoizedHashCode != 0)
      return this.memoizedHashCode; 
    hash = 779;
    hash = hash + getDescriptor().hashCode();
    if (getHomesCount() > 0) {
      hash = hash * 37 + 1;
      hash = hash * 53 + getHomesList().hashCode();
    } 
    if (!internalGetDataSourceMap().getMap().isEmpty()) {
      hash = hash * 37 + 2;
      hash = hash * 53 + internalGetDataSourceMap().hashCode();
    } 
    if (hasMinPrice()) {
      hash = hash * 37 + 3;
      hash = hash * 53 + getMinPrice().hashCode();
    } 
    if (hasMaxPrice()) {
      hash = hash * 37 + 4;
      hash = hash * 53 + getMaxPrice().hashCode();
    } 
    if (hasAveDolSf()) {
      hash = hash * 37 + 5;
      hash = hash * 53 + getAveDolSf().hashCode();
    } 
    hash = hash * 29 + this.unknownFields.hashCode();
    this.memoizedHashCode = hash;
    return hash;
  }
  
  /**
   * Every parseFrom overload hands its input to PARSER, which runs the stream constructor; the
   * overloads differ only in input type and in whether an extension registry is passed.
   */
  public static SimilarHomes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  
  public static SimilarHomes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static SimilarHomes parseFrom(ByteString data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  
  public static SimilarHomes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  public static SimilarHomes parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  
  public static SimilarHomes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  
  /**
   * Stream variants pass IOException from the underlying stream through unchanged, instead of
   * wrapping it as a protocol error.
   */
  public static SimilarHomes parseFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  
  public static SimilarHomes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  
  /**
   * Reads a varint length prefix first and then exactly that many bytes, so several messages can
   * be read one after another from the same stream.
   */
  public static SimilarHomes parseDelimitedFrom(InputStream input) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
  }
  
  public static SimilarHomes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  
  public static SimilarHomes parseFrom(CodedInputStream input) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input);
  }
  
  public static SimilarHomes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
    return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
  }
  
  public Builder newBuilderForType() {
    return newBuilder();
  }
  
  /**
   * DEFAULT_INSTANCE.toBuilder takes the short path and returns a fresh empty Builder.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  
  /**
   * Starts empty and merges the prototype, so the prototype's list and map are shared or copied by
   * the rules of Builder.mergeFrom(SimilarHomes).
   */
  public static Builder newBuilder(SimilarHomes prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  
  public Builder toBuilder() {
    // Skips merging when called on the default instance, since there is nothing to copy.
    return (this == DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
  }
  
  /**
   * Called through the library for nested editing: the parent is told about changes made through
   * this builder.
   */
  protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  
  /**
   * Mutable counterpart of SimilarHomes. Each field is held either as a plain value or, once a
   * nested builder has been requested, in a field builder, and every accessor checks which mode is
   * active. For homes, bit 0x1 of bitField0_ means homes_ is an ArrayList owned by this builder;
   * when the bit is clear, homes_ may be a shared or immutable list and is copied before any
   * write.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SimilarHomesOrBuilder {
    private int bitField0_;
    
    private List<ProtoHome> homes_;
    
    private RepeatedFieldBuilderV3<ProtoHome, ProtoHome.Builder, ProtoHomeOrBuilder> homesBuilder_;
    
    public static final Descriptors.Descriptor getDescriptor() {
      return SimilarHomesOuterClass.internal_static_redfin_search_protos_SimilarHomes_descriptor;
    }
    
    /**
     * Read-only reflection hook; like the message's version, it accepts only field 2.
     */
    protected MapField internalGetMapField(int number) {
      switch (number) {
        case 2:
          return internalGetDataSourceMap();
      } 
      throw new RuntimeException("Invalid map field number: " + number);
    }
    
    /**
     * Reflective writes go through the mutable accessor, which copies a frozen map before changing
     * it.
     */
    protected MapField internalGetMutableMapField(int number) {
      switch (number) {
        case 2:
          return internalGetMutableDataSourceMap();
      } 
      throw new RuntimeException("Invalid map field number: " + number);
    }
    
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return SimilarHomesOuterClass.internal_static_redfin_search_protos_SimilarHomes_fieldAccessorTable.ensureFieldAccessorsInitialized(SimilarHomes.class, Builder.class);
    }
    
    private Builder() {
      this.homes_ = Collections.emptyList();
      maybeForceBuilderInitialization();
    }
    
    private Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      this.homes_ = Collections.emptyList();
      maybeForceBuilderInitialization();
    }
    
    /**
     * When the library's alwaysUseFieldBuilders flag is set, the homes field builder is created at
     * once, so all later edits go through it.
     */
    private void maybeForceBuilderInitialization() {
      if (SimilarHomes.alwaysUseFieldBuilders)
        getHomesFieldBuilder(); 
    }
    
    /**
     * Resets every field to unset. For the wrapped values the field builder itself is dropped, so
     * hasMinPrice and the similar checks report false again. The map is cleared through the
     * mutable accessor, which first copies a map that was frozen by an earlier build, so messages
     * already built keep their entries.
     */
    public Builder clear() {
      super.clear();
      if (this.homesBuilder_ == null) {
        this.homes_ = Collections.emptyList();
        this.bitField0_ &= 0xFFFFFFFE;
      } else {
        this.homesBuilder_.clear();
      } 
      internalGetMutableDataSourceMap().clear();
      if (this.minPriceBuilder_ == null) {
        this.minPrice_ = null;
      } else {
        this.minPrice_ = null;
        this.minPriceBuilder_ = null;
      } 
      if (this.maxPriceBuilder_ == null) {
        this.maxPrice_ = null;
      } else {
        this.maxPrice_ = null;
        this.maxPriceBuilder_ = null;
      } 
      if (this.aveDolSfBuilder_ == null) {
        this.aveDolSf_ = null;
      } else {
        this.aveDolSf_ = null;
        this.aveDolSfBuilder_ = null;
      } 
      return this;
    }
    
    public Descriptors.Descriptor getDescriptorForType() {
      return SimilarHomesOuterClass.internal_static_redfin_search_protos_SimilarHomes_descriptor;
    }
    
    public SimilarHomes getDefaultInstanceForType() {
      return SimilarHomes.getDefaultInstance();
    }
    
    /**
     * isInitialized on this message type returns true, so in practice this gives the same result
     * as buildPartial.
     */
    public SimilarHomes build() {
      SimilarHomes result = buildPartial();
      if (!result.isInitialized())
        throw newUninitializedMessageException(result); 
      return result;
    }
    
    /**
     * Hands state to the new message without deep copying. The homes list is wrapped as
     * unmodifiable and bit 0x1 is cleared, so the next edit on this builder copies the list first
     * instead of changing the built message. The map field object is shared and frozen, and the
     * next mutation copies it. For example, after build() a call to putDataSourceMap copies the
     * map, so the earlier result keeps its entries.
     */
    public SimilarHomes buildPartial() {
      SimilarHomes result = new SimilarHomes(this);
      if (this.homesBuilder_ == null) {
        if ((this.bitField0_ & 0x1) != 0) {
          this.homes_ = Collections.unmodifiableList(this.homes_);
          this.bitField0_ &= 0xFFFFFFFE;
        } 
        result.homes_ = this.homes_;
      } else {
        result.homes_ = this.homesBuilder_.build();
      } 
      // When this builder never created a map, internalGetDataSourceMap returns a new empty map
      // field, so the result's map is never null.
      result.dataSourceMap_ = internalGetDataSourceMap();
      result.dataSourceMap_.makeImmutable();
      if (this.minPriceBuilder_ == null) {
        result.minPrice_ = this.minPrice_;
      } else {
        result.minPrice_ = this.minPriceBuilder_.build();
      } 
      if (this.maxPriceBuilder_ == null) {
        result.maxPrice_ = this.maxPrice_;
      } else {
        result.maxPrice_ = this.maxPriceBuilder_.build();
      } 
      if (this.aveDolSfBuilder_ == null) {
        result.aveDolSf_ = this.aveDolSf_;
      } else {
        result.aveDolSf_ = this.aveDolSfBuilder_.build();
      } 
      onBuilt();
      return result;
    }
    
    public Builder clone() {
      return (Builder)super.clone();
    }
    
    public Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (Builder)super.setField(field, value);
    }
    
    public Builder clearField(Descriptors.FieldDescriptor field) {
      return (Builder)super.clearField(field);
    }
    
    public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (Builder)super.clearOneof(oneof);
    }
    
    public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (Builder)super.setRepeatedField(field, index, value);
    }
    
    public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (Builder)super.addRepeatedField(field, value);
    }
    
    /**
     * A SimilarHomes argument uses the typed merge below; any other message type falls back to the
     * descriptor-based merge in the superclass.
     */
    public Builder mergeFrom(Message other) {
      if (other instanceof SimilarHomes)
        return mergeFrom((SimilarHomes)other); 
      super.mergeFrom(other);
      return this;
    }
    
    /**
     * Merges other into this builder. The default instance is skipped, since identity with it
     * means there is nothing to add. Homes are appended, map entries from other replace entries
     * with the same key, wrapped values are merged field by field, and unknown fields are
     * combined.
     */
    public Builder mergeFrom(SimilarHomes other) {
      if (other == SimilarHomes.getDefaultInstance())
        return this; 
      if (this.homesBuilder_ == null) {
        // If this builder's list is empty, other's immutable list is adopted without copying and
        // bit 0x1 is cleared, so a later edit copies it; otherwise other's homes are appended to
        // an owned copy.
        if (!other.homes_.isEmpty()) {
          if (this.homes_.isEmpty()) {
            this.homes_ = other.homes_;
            this.bitField0_ &= 0xFFFFFFFE;
          } else {
            ensureHomesIsMutable();
            this.homes_.addAll(other.homes_);
          } 
          onChanged();
        } 
      } else if (!other.homes_.isEmpty()) {
        // An empty field builder is discarded so other's list can be adopted directly, and it is
        // recreated only when alwaysUseFieldBuilders requires builder mode.
        if (this.homesBuilder_.isEmpty()) {
          this.homesBuilder_.dispose();
          this.homesBuilder_ = null;
          this.homes_ = other.homes_;
          this.bitField0_ &= 0xFFFFFFFE;
          this.homesBuilder_ = SimilarHomes.alwaysUseFieldBuilders ? getHomesFieldBuilder() : null;
        } else {
          this.homesBuilder_.addAllMessages(other.homes_);
        } 
      } 
      internalGetMutableDataSourceMap().mergeFrom(other.internalGetDataSourceMap());
      if (other.hasMinPrice())
        mergeMinPrice(other.getMinPrice()); 
      if (other.hasMaxPrice())
        mergeMaxPrice(other.getMaxPrice()); 
      if (other.hasAveDolSf())
        mergeAveDolSf(other.getAveDolSf()); 
      mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }
    
    public final boolean isInitialized() {
      return true;
    }
    
    /**
     * Whatever was parsed, even from a failed parse, is merged in the finally block before the
     * exception leaves. unwrapIOException rethrows the underlying IOException when a stream error
     * caused the failure.
     */
    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      SimilarHomes parsedMessage = null;
      try {
        parsedMessage = (SimilarHomes)SimilarHomes.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (SimilarHomes)e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null)
          mergeFrom(parsedMessage); 
      } 
      return this;
    }
    
    /**
     * Copy-on-write step: the first write after adopting or freezing a list copies it into a new
     * ArrayList and marks it as owned.
     */
    private void ensureHomesIsMutable() {
      if ((this.bitField0_ & 0x1) == 0) {
        this.homes_ = new ArrayList<>(this.homes_);
        this.bitField0_ |= 0x1;
      } 
    }
    
    /**
     * Returns a read-only view, so callers cannot change the builder's list through it.
     */
    public List<ProtoHome> getHomesList() {
      if (this.homesBuilder_ == null)
        return Collections.unmodifiableList(this.homes_); 
      return this.homesBuilder_.getMessageList();
    }
    
    public int getHomesCount() {
      if (this.homesBuilder_ == null)
        return this.homes_.size(); 
      return this.homesBuilder_.getCount();
    }
    
    public ProtoHome getHomes(int index) {
      if (this.homesBuilder_ == null)
        return this.homes_.get(index); 
      return this.homesBuilder_.getMessage(index);
    }
    
    /**
     * Replaces the element at index; an index outside 0 to size-1 fails in List.set. A null value
     * is rejected in list mode.
     */
    public Builder setHomes(int index, ProtoHome value) {
      if (this.homesBuilder_ == null) {
        if (value == null)
          throw new NullPointerException(); 
        ensureHomesIsMutable();
        this.homes_.set(index, value);
        onChanged();
      } else {
        this.homesBuilder_.setMessage(index, value);
      } 
      return this;
    }
    
    /**
     * The passed builder is built immediately, so later changes to builderForValue do not reach
     * this list.
     */
    public Builder setHomes(int index, ProtoHome.Builder builderForValue) {
      if (this.homesBuilder_ == null) {
        ensureHomesIsMutable();
        this.homes_.set(index, builderForValue.build());
        onChanged();
      } else {
        this.homesBuilder_.setMessage(index, builderForValue.build());
      } 
      return this;
    }
    
    /**
     * Appends to the end. In list mode it copies a shared list first through ensureHomesIsMutable.
     */
    public Builder addHomes(ProtoHome value) {
      if (this.homesBuilder_ == null) {
        if (value == null)
          throw new NullPointerException(); 
        ensureHomesIsMutable();
        this.homes_.add(value);
        onChanged();
      } else {
        this.homesBuilder_.addMessage(value);
      } 
      return this;
    }
    
    /**
     * Inserts at index and shifts later homes one place to the right; index may equal the current
     * size, which appends.
     */
    public Builder addHomes(int index, ProtoHome value) {
      if (this.homesBuilder_ == null) {
        if (value == null)
          throw new NullPointerException(); 
        ensureHomesIsMutable();
        this.homes_.add(index, value);
        onChanged();
      } else {
        this.homesBuilder_.addMessage(index, value);
      } 
      return this;
    }
    
    public Builder addHomes(ProtoHome.Builder builderForValue) {
      if (this.homesBuilder_ == null) {
        ensureHomesIsMutable();
        this.homes_.add(builderForValue.build());
        onChanged();
      } else {
        this.homesBuilder_.addMessage(builderForValue.build());
      } 
      return this;
    }
    
    public Builder addHomes(int index, ProtoHome.Builder builderForValue) {
      if (this.homesBuilder_ == null) {
        ensureHomesIsMutable();
        this.homes_.add(index, builderForValue.build());
        onChanged();
      } else {
        this.homesBuilder_.addMessage(index, builderForValue.build());
      } 
      return this;
    }
    
    /**
     * Appends values in iteration order to an owned list, or through the field builder in builder
     * mode.
     */
    public Builder addAllHomes(Iterable<? extends ProtoHome> values) {
      if (this.homesBuilder_ == null) {
        ensureHomesIsMutable();
        AbstractMessageLite.Builder.addAll(values, this.homes_);
        onChanged();
      } else {
        this.homesBuilder_.addAllMessages(values);
      } 
      return this;
    }
    
    /**
     * Replaces the list with the shared empty list instead of clearing it, so a list already
     * handed to a built message is left as it was.
     */
    public Builder clearHomes() {
      if (this.homesBuilder_ == null) {
        this.homes_ = Collections.emptyList();
        this.bitField0_ &= 0xFFFFFFFE;
        onChanged();
      } else {
        this.homesBuilder_.clear();
      } 
      return this;
    }
    
    /**
     * Removes the home at index and shifts later homes one place to the left, copying a shared
     * list first.
     */
    public Builder removeHomes(int index) {
      if (this.homesBuilder_ == null) {
        ensureHomesIsMutable();
        this.homes_.remove(index);
        onChanged();
      } else {
        this.homesBuilder_.remove(index);
      } 
      return this;
    }
    
    /**
     * Switches homes to builder mode for the rest of this builder's life; the returned nested
     * builder edits the element in place.
     */
    public ProtoHome.Builder getHomesBuilder(int index) {
      return (ProtoHome.Builder)getHomesFieldBuilder().getBuilder(index);
    }
    
    public ProtoHomeOrBuilder getHomesOrBuilder(int index) {
      if (this.homesBuilder_ == null)
        return this.homes_.get(index); 
      return (ProtoHomeOrBuilder)this.homesBuilder_.getMessageOrBuilder(index);
    }
    
    public List<? extends ProtoHomeOrBuilder> getHomesOrBuilderList() {
      if (this.homesBuilder_ != null)
        return this.homesBuilder_.getMessageOrBuilderList(); 
      return Collections.unmodifiableList(this.homes_);
    }
    
    /**
     * Appends a new home that starts as ProtoHome's default instance and returns its builder so
     * the caller can fill it.
     */
    public ProtoHome.Builder addHomesBuilder() {
      return (ProtoHome.Builder)getHomesFieldBuilder().addBuilder(ProtoHome.getDefaultInstance());
    }
    
    public ProtoHome.Builder addHomesBuilder(int index) {
      return (ProtoHome.Builder)getHomesFieldBuilder().addBuilder(index, ProtoHome.getDefaultInstance());
    }
    
    public List<ProtoHome.Builder> getHomesBuilderList() {
      return getHomesFieldBuilder().getBuilderList();
    }
    
    /**
     * Moves homes_ into a RepeatedFieldBuilderV3 and nulls it, so from then on only homesBuilder_
     * holds the list. The owned flag from bit 0x1 tells the field builder whether it may change
     * that list directly.
     */
    private RepeatedFieldBuilderV3<ProtoHome, ProtoHome.Builder, ProtoHomeOrBuilder> getHomesFieldBuilder() {
      if (this.homesBuilder_ == null) {
        this.homesBuilder_ = new RepeatedFieldBuilderV3<>(this.homes_, ((this.bitField0_ & 0x1) != 0), getParentForChildren(), isClean());
        this.homes_ = null;
      } 
      return this.homesBuilder_;
    }
    
    /**
     * Null until the first mutation; it may be frozen after buildPartial, and
     * internalGetMutableDataSourceMap copies it before any change.
     */
    private MapField<Long, DataSourceDisplay> dataSourceMap_;
    
    private MapField<Long, DataSourceDisplay> internalGetDataSourceMap() {
      if (this.dataSourceMap_ == null)
        return MapField.emptyMapField(SimilarHomes.DataSourceMapDefaultEntryHolder.defaultEntry); 
      return this.dataSourceMap_;
    }
    
    /**
     * Calls onChanged before creating the map field when missing and copying it when frozen, so
     * every mutation goes to a map that only this builder owns.
     */
    private MapField<Long, DataSourceDisplay> internalGetMutableDataSourceMap() {
      onChanged();
      if (this.dataSourceMap_ == null)
        this.dataSourceMap_ = MapField.newMapField(SimilarHomes.DataSourceMapDefaultEntryHolder.defaultEntry); 
      if (!this.dataSourceMap_.isMutable())
        this.dataSourceMap_ = this.dataSourceMap_.copy(); 
      return this.dataSourceMap_;
    }
    
    public int getDataSourceMapCount() {
      return internalGetDataSourceMap().getMap().size();
    }
    
    public boolean containsDataSourceMap(long key) {
      return internalGetDataSourceMap().getMap().containsKey(Long.valueOf(key));
    }
    
    @Deprecated
    public Map<Long, DataSourceDisplay> getDataSourceMap() {
      return getDataSourceMapMap();
    }
    
    public Map<Long, DataSourceDisplay> getDataSourceMapMap() {
      return internalGetDataSourceMap().getMap();
    }
    
    public DataSourceDisplay getDataSourceMapOrDefault(long key, DataSourceDisplay defaultValue) {
      Map<Long, DataSourceDisplay> map = internalGetDataSourceMap().getMap();
      return map.containsKey(Long.valueOf(key)) ? map.get(Long.valueOf(key)) : defaultValue;
    }
    
    public DataSourceDisplay getDataSourceMapOrThrow(long key) {
      Map<Long, DataSourceDisplay> map = internalGetDataSourceMap().getMap();
      if (!map.containsKey(Long.valueOf(key)))
        throw new IllegalArgumentException(); 
      return map.get(Long.valueOf(key));
    }
    
    /**
     * Empties the map; this still creates or copies a map field through the mutable accessor.
     */
    public Builder clearDataSourceMap() {
      internalGetMutableDataSourceMap().getMutableMap().clear();
      return this;
    }
    
    public Builder removeDataSourceMap(long key) {
      internalGetMutableDataSourceMap().getMutableMap().remove(Long.valueOf(key));
      return this;
    }
    
    /**
     * Returns the live mutable map of this builder; writes through it change the builder directly.
     */
    @Deprecated
    public Map<Long, DataSourceDisplay> getMutableDataSourceMap() {
      return internalGetMutableDataSourceMap().getMutableMap();
    }
    
    /**
     * A null value throws NullPointerException("map value"), and an existing key gets the new
     * value.
     */
    public Builder putDataSourceMap(long key, DataSourceDisplay value) {
      if (value == null)
        throw new NullPointerException("map value"); 
      internalGetMutableDataSourceMap().getMutableMap().put(Long.valueOf(key), value);
      return this;
    }
    
    /**
     * Copies every pair from values into the map; keys already present take the new values.
     */
    public Builder putAllDataSourceMap(Map<Long, DataSourceDisplay> values) {
      internalGetMutableDataSourceMap().getMutableMap().putAll(values);
      return this;
    }
    
    private Int64Value minPrice_;
    
    /**
     * Once created, it replaces minPrice_ as the holder of the value, and minPrice_ stays null
     * until clearMinPrice.
     */
    private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> minPriceBuilder_;
    
    /**
     * Reports true as soon as a field builder exists, so merely calling getMinPriceBuilder marks
     * the price as present, even at value 0.
     */
    public boolean hasMinPrice() {
      return (this.minPriceBuilder_ != null || this.minPrice_ != null);
    }
    
    public Int64Value getMinPrice() {
      if (this.minPriceBuilder_ == null)
        return (this.minPrice_ == null) ? Int64Value.getDefaultInstance() : this.minPrice_; 
      return (Int64Value)this.minPriceBuilder_.getMessage();
    }
    
    /**
     * A null value throws in plain mode; in builder mode the value goes into the existing field
     * builder.
     */
    public Builder setMinPrice(Int64Value value) {
      if (this.minPriceBuilder_ == null) {
        if (value == null)
          throw new NullPointerException(); 
        this.minPrice_ = value;
        onChanged();
      } else {
        this.minPriceBuilder_.setMessage(value);
      } 
      return this;
    }
    
    public Builder setMinPrice(Int64Value.Builder builderForValue) {
      if (this.minPriceBuilder_ == null) {
        this.minPrice_ = builderForValue.build();
        onChanged();
      } else {
        this.minPriceBuilder_.setMessage(builderForValue.build());
      } 
      return this;
    }
    
    /**
     * With no current value, value is adopted as it is. Otherwise the two are merged by proto3
     * rules, where only a non-zero incoming value overwrites: an existing 5 merged with 7 becomes
     * 7, while merged with 0 it stays 5.
     */
    public Builder mergeMinPrice(Int64Value value) {
      if (this.minPriceBuilder_ == null) {
        if (this.minPrice_ != null) {
          this.minPrice_ = Int64Value.newBuilder(this.minPrice_).mergeFrom(value).buildPartial();
        } else {
          this.minPrice_ = value;
        } 
        onChanged();
      } else {
        this.minPriceBuilder_.mergeFrom(value);
      } 
      return this;
    }
    
    /**
     * Returns the field to unset in both modes; in builder mode the field builder is thrown away,
     * so hasMinPrice becomes false.
     */
    public Builder clearMinPrice() {
      if (this.minPriceBuilder_ == null) {
        this.minPrice_ = null;
        onChanged();
      } else {
        this.minPrice_ = null;
        this.minPriceBuilder_ = null;
      } 
      return this;
    }
    
    /**
     * Creates the field builder if needed, seeded with the current value or the default instance,
     * and returns its nested builder for in-place edits.
     */
    public Int64Value.Builder getMinPriceBuilder() {
      onChanged();
      return (Int64Value.Builder)getMinPriceFieldBuilder().getBuilder();
    }
    
    public Int64ValueOrBuilder getMinPriceOrBuilder() {
      if (this.minPriceBuilder_ != null)
        return (Int64ValueOrBuilder)this.minPriceBuilder_.getMessageOrBuilder(); 
      return (this.minPrice_ == null) ? Int64Value.getDefaultInstance() : this.minPrice_;
    }
    
    /**
     * Seeds the field builder with getMinPrice(), which must run while minPrice_ still holds the
     * value, and only then nulls minPrice_.
     */
    private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> getMinPriceFieldBuilder() {
      if (this.minPriceBuilder_ == null) {
        this.minPriceBuilder_ = new SingleFieldBuilderV3<>(getMinPrice(), getParentForChildren(), isClean());
        this.minPrice_ = null;
      } 
      return this.minPriceBuilder_;
    }
    
    private Int64Value maxPrice_;
    
    private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> maxPriceBuilder_;
    
    /**
     * Same presence rule as hasMinPrice: an existing field builder counts as set.
     */
    public boolean hasMaxPrice() {
      return (this.maxPriceBuilder_ != null || this.maxPrice_ != null);
    }
    
    public Int64Value getMaxPrice() {
      if (this.maxPriceBuilder_ == null)
        return (this.maxPrice_ == null) ? Int64Value.getDefaultInstance() : this.maxPrice_; 
      return (Int64Value)this.maxPriceBuilder_.getMessage();
    }
    
    public Builder setMaxPrice(Int64Value value) {
      if (this.maxPriceBuilder_ == null) {
        if (value == null)
          throw new NullPointerException(); 
        this.maxPrice_ = value;
        onChanged();
      } else {
        this.maxPriceBuilder_.setMessage(value);
      } 
      return this;
    }
    
    public Builder setMaxPrice(Int64Value.Builder builderForValue) {
      if (this.maxPriceBuilder_ == null) {
        this.maxPrice_ = builderForValue.build();
        onChanged();
      } else {
        this.maxPriceBuilder_.setMessage(builderForValue.build());
      } 
      return this;
    }
    
    /**
     * Same merge rule as mergeMinPrice: a non-zero incoming value overwrites, and zero keeps the
     * current one.
     */
    public Builder mergeMaxPrice(Int64Value value) {
      if (this.maxPriceBuilder_ == null) {
        if (this.maxPrice_ != null) {
          this.maxPrice_ = Int64Value.newBuilder(this.maxPrice_).mergeFrom(value).buildPartial();
        } else {
          this.maxPrice_ = value;
        } 
        onChanged();
      } else {
        this.maxPriceBuilder_.mergeFrom(value);
      } 
      return this;
    }
    
    public Builder clearMaxPrice() {
      if (this.maxPriceBuilder_ == null) {
        this.maxPrice_ = null;
        onChanged();
      } else {
        this.maxPrice_ = null;
        this.maxPriceBuilder_ = null;
      } 
      return this;
    }
    
    /**
     * Like getMinPriceBuilder, calling this marks maxPrice as present.
     */
    public Int64Value.Builder getMaxPriceBuilder() {
      onChanged();
      return (Int64Value.Builder)getMaxPriceFieldBuilder().getBuilder();
    }
    
    public Int64ValueOrBuilder getMaxPriceOrBuilder() {
      if (this.maxPriceBuilder_ != null)
        return (Int64ValueOrBuilder)this.maxPriceBuilder_.getMessageOrBuilder(); 
      return (this.maxPrice_ == null) ? Int64Value.getDefaultInstance() : this.maxPrice_;
    }
    
    /**
     * Reads getMaxPrice() before nulling maxPrice_, so the field builder starts with the current
     * value.
     */
    private SingleFieldBuilderV3<Int64Value, Int64Value.Builder, Int64ValueOrBuilder> getMaxPriceFieldBuilder() {
      if (this.maxPriceBuilder_ == null) {
        this.maxPriceBuilder_ = new SingleFieldBuilderV3<>(getMaxPrice(), getParentForChildren(), isClean());
        this.maxPrice_ = null;
      } 
      return this.maxPriceBuilder_;
    }
    
    private DoubleValue aveDolSf_;
    
    private SingleFieldBuilderV3<DoubleValue, DoubleValue.Builder, DoubleValueOrBuilder> aveDolSfBuilder_;
    
    /**
     * An existing field builder counts as set, just as for the prices.
     */
    public boolean hasAveDolSf() {
      return (this.aveDolSfBuilder_ != null || this.aveDolSf_ != null);
    }
    
    public DoubleValue getAveDolSf() {
      if (this.aveDolSfBuilder_ == null)
        return (this.aveDolSf_ == null) ? DoubleValue.getDefaultInstance() : this.aveDolSf_; 
      return (DoubleValue)this.aveDolSfBuilder_.getMessage();
    }
    
    public Builder setAveDolSf(DoubleValue value) {
      if (this.aveDolSfBuilder_ == null) {
        if (value == null)
          throw new NullPointerException(); 
        this.aveDolSf_ = value;
        onChanged();
      } else {
        this.aveDolSfBuilder_.setMessage(value);
      } 
      return this;
    }
    
    public Builder setAveDolSf(DoubleValue.Builder builderForValue) {
      if (this.aveDolSfBuilder_ == null) {
        this.aveDolSf_ = builderForValue.build();
        onChanged();
      } else {
        this.aveDolSfBuilder_.setMessage(builderForValue.build());
      } 
      return this;
    }
    
    /**
     * Merges by proto3 rules: an incoming 0.0 leaves the current value, and any other value
     * replaces it.
     */
    public Builder mergeAveDolSf(DoubleValue value) {
      if (this.aveDolSfBuilder_ == null) {
        if (this.aveDolSf_ != null) {
          this.aveDolSf_ = DoubleValue.newBuilder(this.aveDolSf_).mergeFrom(value).buildPartial();
        } else {
          this.aveDolSf_ = value;
        } 
        onChanged();
      } else {
        this.aveDolSfBuilder_.mergeFrom(value);
      } 
      return this;
    }
    
    public Builder clearAveDolSf() {
      if (this.aveDolSfBuilder_ == null) {
        this.aveDolSf_ = null;
        onChanged();
      } else {
        this.aveDolSf_ = null;
        this.aveDolSfBuilder_ = null;
      } 
      return this;
    }
    
    /**
     * Creates the field builder, which marks aveDolSf as present even if the caller never sets a
     * value.
     */
    public DoubleValue.Builder getAveDolSfBuilder() {
      onChanged();
      return (DoubleValue.Builder)getAveDolSfFieldBuilder().getBuilder();
    }
    
    public DoubleValueOrBuilder getAveDolSfOrBuilder() {
      if (this.aveDolSfBuilder_ != null)
        return (DoubleValueOrBuilder)this.aveDolSfBuilder_.getMessageOrBuilder(); 
      return (this.aveDolSf_ == null) ? DoubleValue.getDefaultInstance() : this.aveDolSf_;
    }
    
    /**
     * Seeds the field builder from getAveDolSf() before aveDolSf_ is nulled, so no value is lost
     * when switching to builder mode.
     */
    private SingleFieldBuilderV3<DoubleValue, DoubleValue.Builder, DoubleValueOrBuilder> getAveDolSfFieldBuilder() {
      if (this.aveDolSfBuilder_ == null) {
        this.aveDolSfBuilder_ = new SingleFieldBuilderV3<>(getAveDolSf(), getParentForChildren(), isClean());
        this.aveDolSf_ = null;
      } 
      return this.aveDolSfBuilder_;
    }
    
    public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (Builder)super.setUnknownFields(unknownFields);
    }
    
    public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (Builder)super.mergeUnknownFields(unknownFields);
    }
  }
  
  public SimilarHomes getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }
  
  /**
   * The single empty instance: newBuilder starts from it, getDefaultInstance returns it, and
   * Builder.mergeFrom compares against it by identity to skip empty merges.
   */
  private static final SimilarHomes DEFAULT_INSTANCE = new SimilarHomes();
  
  public static SimilarHomes getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  /**
   * parsePartialFrom runs the stream constructor. The inherited parseFrom methods call it and then
   * check initialization, which always passes for this type.
   */
  private static final Parser<SimilarHomes> PARSER = (Parser<SimilarHomes>)new AbstractParser<SimilarHomes>() {
      public SimilarHomes parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new SimilarHomes(input, extensionRegistry);
      }
    };
  
  public static Parser<SimilarHomes> parser() {
    return PARSER;
  }
  
  /**
   * Returns the same shared PARSER that the static parser() and the parseFrom overloads use.
   */
  public Parser<SimilarHomes> getParserForType() {
    return PARSER;
  }
}
