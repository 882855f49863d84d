/*
 * Holds two ordered lists of ProtoHome messages, wire fields 1 and 2, as an immutable protobuf
 * message with a mutable Builder. Bytes enter through PARSER, whose stream constructor reads tags,
 * appends each embedded message to the matching list and then makes both lists read-only. writeTo
 * and getSerializedSize emit the lists back in field order, with unknown fields last. The Builder
 * keeps each list either as a plain list, copied on its first write and tracked by a bit in
 * bitField0_, or inside a RepeatedFieldBuilderV3 once nested builders are requested.
 * DEFAULT_INSTANCE, the empty message, seeds new builders and makes merging it a no-op.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Protobuf type {@code redfin.search.protos.NearbyCategoriesExtended}
 */
public final class NearbyCategoriesExtended extends
        GeneratedMessageV3 implements
        NearbyCategoriesExtendedOrBuilder {
private static final long serialVersionUID = 0L;
  // Use NearbyCategoriesExtended.newBuilder() to construct.
  private NearbyCategoriesExtended(GeneratedMessageV3.Builder<?> builder) {
    // Only unknown fields come from the builder here; both list fields stay null until
    // buildPartial assigns them right after this call, so the instance must not be read before
    // then.
    super(builder);
  }
  private NearbyCategoriesExtended() {
    // Shared immutable empty lists, so a message with no entries reports size 0 instead of holding
    // null, and the parser can tell an untouched field from one it has started filling.
    startingPriceRentals_ = java.util.Collections.emptyList();
    neighborhoodRentals_ = java.util.Collections.emptyList();
  }

  @Override
  @SuppressWarnings({"unused"})
  protected Object newInstance(
      UnusedPrivateParameter unused) {
    // Returns a fresh empty message through the no-argument constructor, so both lists start as
    // empty lists.
    return new NearbyCategoriesExtended();
  }

  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads one message from the stream until readTag returns 0 at end of input or parseUnknownField
   * reports an end marker, appending each embedded message to its list in the order it appears.
   */
  private NearbyCategoriesExtended(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is rejected before any input is consumed, so a null registry never leaves a
    // half-read stream behind.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 0x1 records that startingPriceRentals_ was replaced by a fresh ArrayList, and bit 0x2
    // does the same for neighborhoodRentals_. The bits make each list get replaced only once and
    // tell the finally block which lists to wrap.
    int mutable_bitField0_ = 0;
    final UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by 3, ORed with the wire type; 0 means the input
        // is exhausted.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), a length-delimited embedded
          // ProtoHome. Each repeat of the tag appends one more element, so three occurrences give
          // a list of three in stream order.
          case 10: {
            // On the first occurrence the shared empty list, which cannot be added to, is swapped
            // for an ArrayList; later occurrences reuse that list.
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              startingPriceRentals_ = new java.util.ArrayList<ProtoHome>();
              mutable_bitField0_ |= 0x00000001;
            }
            startingPriceRentals_.add(
                input.readMessage(ProtoHome.parser(), extensionRegistry));
            break;
          }
          // Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18), handled the same way as field 1
          // but using bit 0x2.
          case 18: {
            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
              neighborhoodRentals_ = new java.util.ArrayList<ProtoHome>();
              mutable_bitField0_ |= 0x00000002;
            }
            neighborhoodRentals_.add(
                input.readMessage(ProtoHome.parser(), extensionRegistry));
            break;
          }
          // Tags for any other field are kept in unknownFields so that re-serializing the message
          // writes them back; a false return signals an end marker and stops the loop.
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
      // The partly filled message is attached to the exception so a caller can recover whatever
      // was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      // A missing-field error is turned into the same InvalidProtocolBufferException type,
      // carrying the partial message.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped, so every failure leaves this constructor as
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      // The finally block runs on success and on failure alike, so even a partial message attached
      // to an exception holds read-only lists. Only lists created during parsing are wrapped,
      // since the initial empty lists are already immutable.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        startingPriceRentals_ = java.util.Collections.unmodifiableList(startingPriceRentals_);
      }
      if (((mutable_bitField0_ & 0x00000002) != 0)) {
        neighborhoodRentals_ = java.util.Collections.unmodifiableList(neighborhoodRentals_);
      }
      // Unknown fields are also frozen in the finally block, so a partial message has them set as
      // well.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return NearbyRentalsCategoriesOuterClass.internal_static_redfin_search_protos_NearbyCategoriesExtended_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    // Ties the descriptor's fields to this class and its Builder for reflective access; the
    // initialization is done on the first call only.
    return NearbyRentalsCategoriesOuterClass.internal_static_redfin_search_protos_NearbyCategoriesExtended_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            NearbyCategoriesExtended.class, NearbyCategoriesExtended.Builder.class);
  }

  public static final int STARTING_PRICE_RENTALS_FIELD_NUMBER = 1;
  private List<ProtoHome> startingPriceRentals_;
  /**
   * <code>repeated .redfin.search.protos.ProtoHome starting_price_rentals = 1;</code>
   */
  @Override
  public List<ProtoHome> getStartingPriceRentalsList() {
    // Returns the stored list itself without copying. Both parsing and buildPartial wrap any list
    // they created as unmodifiable before it reaches here.
    return startingPriceRentals_;
  }
  /**
   * <code>repeated .redfin.search.protos.ProtoHome starting_price_rentals = 1;</code>
   */
  @Override
  public List<? extends ProtoHomeOrBuilder>
      getStartingPriceRentalsOrBuilderList() {
    return startingPriceRentals_;
  }
  /**
   * <code>repeated .redfin.search.protos.ProtoHome starting_price_rentals = 1;</code>
   */
  @Override
  public int getStartingPriceRentalsCount() {
    // Counts come straight from the list; for an index outside 0 to count - 1, the indexed getters
    // below throw from List.get.
    return startingPriceRentals_.size();
  }
  /**
   * <code>repeated .redfin.search.protos.ProtoHome starting_price_rentals = 1;</code>
   */
  @Override
  public ProtoHome getStartingPriceRentals(int index) {
    return startingPriceRentals_.get(index);
  }
  /**
   * <code>repeated .redfin.search.protos.ProtoHome starting_price_rentals = 1;</code>
   */
  @Override
  public ProtoHomeOrBuilder getStartingPriceRentalsOrBuilder(
      int index) {
    // The message element is itself a ProtoHomeOrBuilder, so the same object is returned as by
    // getStartingPriceRentals.
    return startingPriceRentals_.get(index);
  }

  public static final int NEIGHBORHOOD_RENTALS_FIELD_NUMBER = 2;
  /**
   * Same storage rules as startingPriceRentals_, for wire field 2.
   */
  private List<ProtoHome> neighborhoodRentals_;
  /**
   * <code>repeated .redfin.search.protos.ProtoHome neighborhood_rentals = 2;</code>
   */
  @Override
  public List<ProtoHome> getNeighborhoodRentalsList() {
    return neighborhoodRentals_;
  }
  /**
   * <code>repeated .redfin.search.protos.ProtoHome neighborhood_rentals = 2;</code>
   */
  @Override
  public List<? extends ProtoHomeOrBuilder>
      getNeighborhoodRentalsOrBuilderList() {
    return neighborhoodRentals_;
  }
  /**
   * <code>repeated .redfin.search.protos.ProtoHome neighborhood_rentals = 2;</code>
   */
  @Override
  public int getNeighborhoodRentalsCount() {
    return neighborhoodRentals_.size();
  }
  /**
   * <code>repeated .redfin.search.protos.ProtoHome neighborhood_rentals = 2;</code>
   */
  @Override
  public ProtoHome getNeighborhoodRentals(int index) {
    return neighborhoodRentals_.get(index);
  }
  /**
   * <code>repeated .redfin.search.protos.ProtoHome neighborhood_rentals = 2;</code>
   */
  @Override
  public ProtoHomeOrBuilder getNeighborhoodRentalsOrBuilder(
      int index) {
    return neighborhoodRentals_.get(index);
  }

  /**
   * Cached result of isInitialized: -1 means not yet computed, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Nothing is checked before this point, so the first call stores 1 and every later call
    // returns true from the cache.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Every field-1 element is written before any field-2 element, each as a tag, a length and
    // then its body, and each list keeps its own order.
    for (int i = 0; i < startingPriceRentals_.size(); i++) {
      output.writeMessage(1, startingPriceRentals_.get(i));
    }
    for (int i = 0; i < neighborhoodRentals_.size(); i++) {
      output.writeMessage(2, neighborhoodRentals_.get(i));
    }
    // Unknown fields go last, so fields preserved from parsing are written back after the known
    // ones.
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // memoizedSize is -1 until computed; after that the stored value is returned, because a built
    // message's fields no longer change.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < startingPriceRentals_.size(); i++) {
      // computeMessageSize counts the tag, the length varint and the body. For example, a 5-byte
      // element costs 1 + 1 + 5 = 7 bytes, and two such elements add 14.
      size += CodedOutputStream
        .computeMessageSize(1, startingPriceRentals_.get(i));
    }
    for (int i = 0; i < neighborhoodRentals_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(2, neighborhoodRentals_.get(i));
    }
    // Unknown fields are counted too, so the total matches exactly what writeTo emits.
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    // Objects of another type are handed to the superclass comparison rather than being rejected
    // here.
    if (!(obj instanceof NearbyCategoriesExtended)) {
      return super.equals(obj);
    }
    NearbyCategoriesExtended other = (NearbyCategoriesExtended) obj;

    // List.equals compares elements pairwise in order, so the same homes in a different order make
    // two messages unequal.
    if (!getStartingPriceRentalsList()
        .equals(other.getStartingPriceRentalsList())) return false;
    if (!getNeighborhoodRentalsList()
        .equals(other.getNeighborhoodRentalsList())) return false;
    // Two messages whose known fields match still differ if they carried different unknown fields.
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A stored 0 means not computed, so a hash that really comes out as 0 is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixing in the descriptor's hash keeps messages of different types with equal contents from
    // colliding on purpose.
    hash = (19 * hash) + getDescriptor().hashCode();
    // Only non-empty lists contribute, together with their field number, so the same list stored
    // under field 1 or under field 2 hashes differently, while an empty list adds nothing.
    if (getStartingPriceRentalsCount() > 0) {
      hash = (37 * hash) + STARTING_PRICE_RENTALS_FIELD_NUMBER;
      hash = (53 * hash) + getStartingPriceRentalsList().hashCode();
    }
    if (getNeighborhoodRentalsCount() > 0) {
      hash = (37 * hash) + NEIGHBORHOOD_RENTALS_FIELD_NUMBER;
      hash = (53 * hash) + getNeighborhoodRentalsList().hashCode();
    }
    // Unknown fields are mixed in last, which is consistent with equals comparing them.
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  /**
   * Each parseFrom overload hands its input to PARSER, which ends in the stream constructor. The
   * in-memory forms throw InvalidProtocolBufferException on bad data.
   */
  public static NearbyCategoriesExtended parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static NearbyCategoriesExtended parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static NearbyCategoriesExtended parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static NearbyCategoriesExtended parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static NearbyCategoriesExtended parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static NearbyCategoriesExtended parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  /**
   * The InputStream and CodedInputStream forms go through parseWithIOException, so a real read
   * failure reaches the caller as a plain IOException.
   */
  public static NearbyCategoriesExtended parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static NearbyCategoriesExtended parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  /**
   * Reads a varint length first and then exactly that many bytes, so several messages can be
   * stored back to back on one stream.
   */
  public static NearbyCategoriesExtended parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static NearbyCategoriesExtended parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static NearbyCategoriesExtended parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static NearbyCategoriesExtended parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // A new builder comes from the empty default instance, so it starts with both lists empty.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(NearbyCategoriesExtended prototype) {
    // Starts from an empty builder and appends the prototype's elements and unknown fields through
    // mergeFrom.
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
    // A builder created with a parent reports its changes upward, which is how it works as a
    // nested field inside another message's builder.
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code redfin.search.protos.NearbyCategoriesExtended}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      NearbyCategoriesExtendedOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return NearbyRentalsCategoriesOuterClass.internal_static_redfin_search_protos_NearbyCategoriesExtended_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return NearbyRentalsCategoriesOuterClass.internal_static_redfin_search_protos_NearbyCategoriesExtended_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              NearbyCategoriesExtended.class, NearbyCategoriesExtended.Builder.class);
    }

    // Construct using NearbyCategoriesExtended.newBuilder()
    private Builder() {
      // With the library flag alwaysUseFieldBuilders off, both lists start in plain-list form.
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      // When the flag is set, both lists are switched to field-builder form at once instead of on
      // first demand.
      if (alwaysUseFieldBuilders) {
        getStartingPriceRentalsFieldBuilder();
        getNeighborhoodRentalsFieldBuilder();
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      // In plain-list form the field goes back to the shared empty list and its ownership bit is
      // dropped, so the next write copies. In builder form the field builder is emptied and stays
      // in use.
      if (startingPriceRentalsBuilder_ == null) {
        startingPriceRentals_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        startingPriceRentalsBuilder_.clear();
      }
      if (neighborhoodRentalsBuilder_ == null) {
        neighborhoodRentals_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        neighborhoodRentalsBuilder_.clear();
      }
      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return NearbyRentalsCategoriesOuterClass.internal_static_redfin_search_protos_NearbyCategoriesExtended_descriptor;
    }

    @Override
    public NearbyCategoriesExtended getDefaultInstanceForType() {
      return NearbyCategoriesExtended.getDefaultInstance();
    }

    @Override
    public NearbyCategoriesExtended build() {
      // isInitialized has nothing to check, so this never throws and returns the same result as
      // buildPartial.
      NearbyCategoriesExtended result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public NearbyCategoriesExtended buildPartial() {
      // The message takes its unknown fields from this builder; its lists are filled in below.
      NearbyCategoriesExtended result = new NearbyCategoriesExtended(this);
      if (startingPriceRentalsBuilder_ == null) {
        // If the builder owns a mutable list, that list is wrapped and its bit cleared. The
        // message now shares the list, so the builder's next write copies it first instead of
        // changing what the message holds.
        if (((bitField0_ & 0x00000001) != 0)) {
          startingPriceRentals_ = java.util.Collections.unmodifiableList(startingPriceRentals_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        // Without the bit set, the list is the shared empty list or one adopted from another
        // message, and it is passed on as is.
        result.startingPriceRentals_ = startingPriceRentals_;
      } else {
        // In builder form the field builder produces the list, building any nested ProtoHome
        // builders.
        result.startingPriceRentals_ = startingPriceRentalsBuilder_.build();
      }
      if (neighborhoodRentalsBuilder_ == null) {
        if (((bitField0_ & 0x00000002) != 0)) {
          neighborhoodRentals_ = java.util.Collections.unmodifiableList(neighborhoodRentals_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.neighborhoodRentals_ = neighborhoodRentals_;
      } else {
        result.neighborhoodRentals_ = neighborhoodRentalsBuilder_.build();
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
      // The same message type takes the typed merge below; any other Message is merged field by
      // field through the superclass.
      if (other instanceof NearbyCategoriesExtended) {
        return mergeFrom((NearbyCategoriesExtended)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(NearbyCategoriesExtended other) {
      // Merging the empty default instance changes nothing, so it returns early without calling
      // onChanged.
      if (other == NearbyCategoriesExtended.getDefaultInstance()) return this;
      if (startingPriceRentalsBuilder_ == null) {
        if (!other.startingPriceRentals_.isEmpty()) {
          // If this list is empty, the other message's list is adopted by reference and the
          // ownership bit cleared, so no copy is made until a later write. For example, merging
          // three homes into an empty builder shares that list until the next add.
          if (startingPriceRentals_.isEmpty()) {
            startingPriceRentals_ = other.startingPriceRentals_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            // Otherwise the list is made private and the other list is appended after the existing
            // elements, so the result holds this builder's elements followed by the other's.
            ensureStartingPriceRentalsIsMutable();
            startingPriceRentals_.addAll(other.startingPriceRentals_);
          }
          onChanged();
        }
      } else {
        if (!other.startingPriceRentals_.isEmpty()) {
          // An empty field builder is discarded and the other list adopted as in plain-list form;
          // a field builder is created again only when the library flag demands it.
          if (startingPriceRentalsBuilder_.isEmpty()) {
            startingPriceRentalsBuilder_.dispose();
            startingPriceRentalsBuilder_ = null;
            startingPriceRentals_ = other.startingPriceRentals_;
            bitField0_ = (bitField0_ & ~0x00000001);
            startingPriceRentalsBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getStartingPriceRentalsFieldBuilder() : null;
          } else {
            // A non-empty field builder keeps its elements and appends copies of the other
            // message's elements.
            startingPriceRentalsBuilder_.addAllMessages(other.startingPriceRentals_);
          }
        }
      }
      if (neighborhoodRentalsBuilder_ == null) {
        if (!other.neighborhoodRentals_.isEmpty()) {
          if (neighborhoodRentals_.isEmpty()) {
            neighborhoodRentals_ = other.neighborhoodRentals_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureNeighborhoodRentalsIsMutable();
            neighborhoodRentals_.addAll(other.neighborhoodRentals_);
          }
          onChanged();
        }
      } else {
        if (!other.neighborhoodRentals_.isEmpty()) {
          if (neighborhoodRentalsBuilder_.isEmpty()) {
            neighborhoodRentalsBuilder_.dispose();
            neighborhoodRentalsBuilder_ = null;
            neighborhoodRentals_ = other.neighborhoodRentals_;
            bitField0_ = (bitField0_ & ~0x00000002);
            neighborhoodRentalsBuilder_ = 
              GeneratedMessageV3.alwaysUseFieldBuilders ?
                 getNeighborhoodRentalsFieldBuilder() : null;
          } else {
            neighborhoodRentalsBuilder_.addAllMessages(other.neighborhoodRentals_);
          }
        }
      }
      // Unknown fields are merged after both lists, so fields preserved from either message
      // survive.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      // No fields are required, so a builder is always reported as complete.
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      NearbyCategoriesExtended parsedMessage = null;
      try {
        // The whole message is parsed first and then merged. If parsing fails, the partial message
        // from the exception is merged in the finally block before the error propagates, so the
        // builder keeps whatever was read.
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (NearbyCategoriesExtended) e.getUnfinishedMessage();
        // If the failure came from an underlying IOException, that original exception is rethrown
        // instead of the wrapper.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Bit 0x1 means startingPriceRentals_ is a private ArrayList this builder may change in place,
     * and bit 0x2 means the same for neighborhoodRentals_. A cleared bit means the list is shared
     * and has to be copied before a write.
     */
    private int bitField0_;

    private List<ProtoHome> startingPriceRentals_ =
      java.util.Collections.emptyList();
    private void ensureStartingPriceRentalsIsMutable() {
      // Copy-on-write: the first change copies the shared list into a new ArrayList and sets the
      // bit, so later changes reuse that copy.
      if (!((bitField0_ & 0x00000001) != 0)) {
        startingPriceRentals_ = new java.util.ArrayList<ProtoHome>(startingPriceRentals_);
        bitField0_ |= 0x00000001;
      }
    }

    /**
     * Once this is non-null it owns field 1 and startingPriceRentals_ is null, which is why every
     * accessor checks it first.
     */
    private RepeatedFieldBuilderV3<
        ProtoHome, ProtoHome.Builder, ProtoHomeOrBuilder> startingPriceRentalsBuilder_;

    /**
     * <code>repeated .redfin.search.protos.ProtoHome starting_price_rentals = 1;</code>
     */
    public List<ProtoHome> getStartingPriceRentalsList() {
      if (startingPriceRentalsBuilder_ == null) {
        // A read-only view, so callers cannot bypass the ownership bit by changing the list
        // directly.
        return java.util.Collections.unmodifiableList(startingPriceRentals_);
      } else {
        return startingPriceRentalsBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome starting_price_rentals = 1;</code>
     */
    public int getStartingPriceRentalsCount() {
      if (startingPriceRentalsBuilder_ == null) {
        return startingPriceRentals_.size();
      } else {
        return startingPriceRentalsBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome starting_price_rentals = 1;</code>
     */
    public ProtoHome getStartingPriceRentals(int index) {
      if (startingPriceRentalsBuilder_ == null) {
        return startingPriceRentals_.get(index);
      } else {
        return startingPriceRentalsBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome starting_price_rentals = 1;</code>
     */
    public Builder setStartingPriceRentals(
        int index, ProtoHome value) {
      if (startingPriceRentalsBuilder_ == null) {
        // In plain-list form a null value is rejected before the list is copied, so a failed call
        // leaves the field untouched.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureStartingPriceRentalsIsMutable();
        startingPriceRentals_.set(index, value);
        onChanged();
      } else {
        startingPriceRentalsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome starting_price_rentals = 1;</code>
     */
    public Builder setStartingPriceRentals(
        int index, ProtoHome.Builder builderForValue) {
      if (startingPriceRentalsBuilder_ == null) {
        ensureStartingPriceRentalsIsMutable();
        // The nested builder is built at this point, so later edits to builderForValue do not
        // reach the stored element.
        startingPriceRentals_.set(index, builderForValue.build());
        onChanged();
      } else {
        startingPriceRentalsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome starting_price_rentals = 1;</code>
     */
    public Builder addStartingPriceRentals(ProtoHome value) {
      if (startingPriceRentalsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureStartingPriceRentalsIsMutable();
        startingPriceRentals_.add(value);
        onChanged();
      } else {
        startingPriceRentalsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome starting_price_rentals = 1;</code>
     */
    public Builder addStartingPriceRentals(
        int index, ProtoHome value) {
      if (startingPriceRentalsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureStartingPriceRentalsIsMutable();
        // Inserting at an index shifts later elements right; the index must be between 0 and the
        // current size.
        startingPriceRentals_.add(index, value);
        onChanged();
      } else {
        startingPriceRentalsBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome starting_price_rentals = 1;</code>
     */
    public Builder addStartingPriceRentals(
        ProtoHome.Builder builderForValue) {
      if (startingPriceRentalsBuilder_ == null) {
        ensureStartingPriceRentalsIsMutable();
        startingPriceRentals_.add(builderForValue.build());
        onChanged();
      } else {
        startingPriceRentalsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome starting_price_rentals = 1;</code>
     */
    public Builder addStartingPriceRentals(
        int index, ProtoHome.Builder builderForValue) {
      if (startingPriceRentalsBuilder_ == null) {
        ensureStartingPriceRentalsIsMutable();
        startingPriceRentals_.add(index, builderForValue.build());
        onChanged();
      } else {
        startingPriceRentalsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome starting_price_rentals = 1;</code>
     */
    public Builder addAllStartingPriceRentals(
        Iterable<? extends ProtoHome> values) {
      if (startingPriceRentalsBuilder_ == null) {
        ensureStartingPriceRentalsIsMutable();
        // Appends every element of values in iteration order after the list has been made private.
        AbstractMessageLite.Builder.addAll(
            values, startingPriceRentals_);
        onChanged();
      } else {
        startingPriceRentalsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome starting_price_rentals = 1;</code>
     */
    public Builder clearStartingPriceRentals() {
      if (startingPriceRentalsBuilder_ == null) {
        // The field goes back to the shared empty list, and the dropped bit means the next write
        // copies again.
        startingPriceRentals_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
      } else {
        startingPriceRentalsBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome starting_price_rentals = 1;</code>
     */
    public Builder removeStartingPriceRentals(int index) {
      if (startingPriceRentalsBuilder_ == null) {
        ensureStartingPriceRentalsIsMutable();
        // Removing shifts later elements left; an index outside 0 to size - 1 throws from
        // List.remove.
        startingPriceRentals_.remove(index);
        onChanged();
      } else {
        startingPriceRentalsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome starting_price_rentals = 1;</code>
     */
    public ProtoHome.Builder getStartingPriceRentalsBuilder(
        int index) {
      // Requesting a nested builder moves field 1 into field-builder form for the rest of this
      // builder's life, and edits to the returned builder show up in the next build.
      return getStartingPriceRentalsFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome starting_price_rentals = 1;</code>
     */
    public ProtoHomeOrBuilder getStartingPriceRentalsOrBuilder(
        int index) {
      if (startingPriceRentalsBuilder_ == null) {
        return startingPriceRentals_.get(index);  } else {
        return startingPriceRentalsBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome starting_price_rentals = 1;</code>
     */
    public List<? extends ProtoHomeOrBuilder>
         getStartingPriceRentalsOrBuilderList() {
      if (startingPriceRentalsBuilder_ != null) {
        return startingPriceRentalsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(startingPriceRentals_);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome starting_price_rentals = 1;</code>
     */
    public ProtoHome.Builder addStartingPriceRentalsBuilder() {
      // Appends a new element that starts as an empty ProtoHome and returns its builder for
      // in-place editing.
      return getStartingPriceRentalsFieldBuilder().addBuilder(
          ProtoHome.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome starting_price_rentals = 1;</code>
     */
    public ProtoHome.Builder addStartingPriceRentalsBuilder(
        int index) {
      return getStartingPriceRentalsFieldBuilder().addBuilder(
          index, ProtoHome.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome starting_price_rentals = 1;</code>
     */
    public List<ProtoHome.Builder>
         getStartingPriceRentalsBuilderList() {
      return getStartingPriceRentalsFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        ProtoHome, ProtoHome.Builder, ProtoHomeOrBuilder>
        getStartingPriceRentalsFieldBuilder() {
      if (startingPriceRentalsBuilder_ == null) {
        // The field builder takes over the current list. The ownership bit tells it whether the
        // list is private or has to be copied before changes, and the parent link lets it report
        // edits.
        startingPriceRentalsBuilder_ = new RepeatedFieldBuilderV3<
            ProtoHome, ProtoHome.Builder, ProtoHomeOrBuilder>(
                startingPriceRentals_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        // The plain list is cleared so that only the field builder holds field 1 and no stale
        // second copy can be read.
        startingPriceRentals_ = null;
      }
      return startingPriceRentalsBuilder_;
    }

    /**
     * Field 2 starts as the shared empty list and follows the same copy-on-write scheme as field
     * 1, using bit 0x2.
     */
    private List<ProtoHome> neighborhoodRentals_ =
      java.util.Collections.emptyList();
    private void ensureNeighborhoodRentalsIsMutable() {
      // The first change to field 2 copies the shared list and sets bit 0x2; later changes reuse
      // the copy.
      if (!((bitField0_ & 0x00000002) != 0)) {
        neighborhoodRentals_ = new java.util.ArrayList<ProtoHome>(neighborhoodRentals_);
        bitField0_ |= 0x00000002;
      }
    }

    /**
     * When non-null this owns field 2 and neighborhoodRentals_ is null; every field-2 accessor
     * checks it first.
     */
    private RepeatedFieldBuilderV3<
        ProtoHome, ProtoHome.Builder, ProtoHomeOrBuilder> neighborhoodRentalsBuilder_;

    /**
     * <code>repeated .redfin.search.protos.ProtoHome neighborhood_rentals = 2;</code>
     */
    public List<ProtoHome> getNeighborhoodRentalsList() {
      if (neighborhoodRentalsBuilder_ == null) {
        // A read-only view of field 2, so direct edits cannot skip the copy-on-write step.
        return java.util.Collections.unmodifiableList(neighborhoodRentals_);
      } else {
        return neighborhoodRentalsBuilder_.getMessageList();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome neighborhood_rentals = 2;</code>
     */
    public int getNeighborhoodRentalsCount() {
      if (neighborhoodRentalsBuilder_ == null) {
        return neighborhoodRentals_.size();
      } else {
        return neighborhoodRentalsBuilder_.getCount();
      }
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome neighborhood_rentals = 2;</code>
     */
    public ProtoHome getNeighborhoodRentals(int index) {
      if (neighborhoodRentalsBuilder_ == null) {
        return neighborhoodRentals_.get(index);
      } else {
        return neighborhoodRentalsBuilder_.getMessage(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome neighborhood_rentals = 2;</code>
     */
    public Builder setNeighborhoodRentals(
        int index, ProtoHome value) {
      if (neighborhoodRentalsBuilder_ == null) {
        // A null value is rejected before field 2 is copied, leaving the field unchanged when the
        // call throws.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureNeighborhoodRentalsIsMutable();
        neighborhoodRentals_.set(index, value);
        onChanged();
      } else {
        neighborhoodRentalsBuilder_.setMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome neighborhood_rentals = 2;</code>
     */
    public Builder setNeighborhoodRentals(
        int index, ProtoHome.Builder builderForValue) {
      if (neighborhoodRentalsBuilder_ == null) {
        ensureNeighborhoodRentalsIsMutable();
        // builderForValue is built at this point, so later changes to it leave the stored field-2
        // element as it was.
        neighborhoodRentals_.set(index, builderForValue.build());
        onChanged();
      } else {
        neighborhoodRentalsBuilder_.setMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome neighborhood_rentals = 2;</code>
     */
    public Builder addNeighborhoodRentals(ProtoHome value) {
      if (neighborhoodRentalsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureNeighborhoodRentalsIsMutable();
        neighborhoodRentals_.add(value);
        onChanged();
      } else {
        neighborhoodRentalsBuilder_.addMessage(value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome neighborhood_rentals = 2;</code>
     */
    public Builder addNeighborhoodRentals(
        int index, ProtoHome value) {
      if (neighborhoodRentalsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureNeighborhoodRentalsIsMutable();
        // Inserting shifts later field-2 elements right; the index must be between 0 and the
        // current size.
        neighborhoodRentals_.add(index, value);
        onChanged();
      } else {
        neighborhoodRentalsBuilder_.addMessage(index, value);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome neighborhood_rentals = 2;</code>
     */
    public Builder addNeighborhoodRentals(
        ProtoHome.Builder builderForValue) {
      if (neighborhoodRentalsBuilder_ == null) {
        ensureNeighborhoodRentalsIsMutable();
        neighborhoodRentals_.add(builderForValue.build());
        onChanged();
      } else {
        neighborhoodRentalsBuilder_.addMessage(builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome neighborhood_rentals = 2;</code>
     */
    public Builder addNeighborhoodRentals(
        int index, ProtoHome.Builder builderForValue) {
      if (neighborhoodRentalsBuilder_ == null) {
        ensureNeighborhoodRentalsIsMutable();
        neighborhoodRentals_.add(index, builderForValue.build());
        onChanged();
      } else {
        neighborhoodRentalsBuilder_.addMessage(index, builderForValue.build());
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome neighborhood_rentals = 2;</code>
     */
    public Builder addAllNeighborhoodRentals(
        Iterable<? extends ProtoHome> values) {
      if (neighborhoodRentalsBuilder_ == null) {
        ensureNeighborhoodRentalsIsMutable();
        // Appends every element of values in iteration order once field 2 is privately owned.
        AbstractMessageLite.Builder.addAll(
            values, neighborhoodRentals_);
        onChanged();
      } else {
        neighborhoodRentalsBuilder_.addAllMessages(values);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome neighborhood_rentals = 2;</code>
     */
    public Builder clearNeighborhoodRentals() {
      if (neighborhoodRentalsBuilder_ == null) {
        // Resets field 2 to the shared empty list and drops bit 0x2, so the next write copies
        // again.
        neighborhoodRentals_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
      } else {
        neighborhoodRentalsBuilder_.clear();
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome neighborhood_rentals = 2;</code>
     */
    public Builder removeNeighborhoodRentals(int index) {
      if (neighborhoodRentalsBuilder_ == null) {
        ensureNeighborhoodRentalsIsMutable();
        // Removing shifts later field-2 elements left.
        neighborhoodRentals_.remove(index);
        onChanged();
      } else {
        neighborhoodRentalsBuilder_.remove(index);
      }
      return this;
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome neighborhood_rentals = 2;</code>
     */
    public ProtoHome.Builder getNeighborhoodRentalsBuilder(
        int index) {
      // Moves field 2 into field-builder form for good, and returns a nested builder whose edits
      // appear in the next build.
      return getNeighborhoodRentalsFieldBuilder().getBuilder(index);
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome neighborhood_rentals = 2;</code>
     */
    public ProtoHomeOrBuilder getNeighborhoodRentalsOrBuilder(
        int index) {
      if (neighborhoodRentalsBuilder_ == null) {
        return neighborhoodRentals_.get(index);  } else {
        return neighborhoodRentalsBuilder_.getMessageOrBuilder(index);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome neighborhood_rentals = 2;</code>
     */
    public List<? extends ProtoHomeOrBuilder>
         getNeighborhoodRentalsOrBuilderList() {
      if (neighborhoodRentalsBuilder_ != null) {
        return neighborhoodRentalsBuilder_.getMessageOrBuilderList();
      } else {
        return java.util.Collections.unmodifiableList(neighborhoodRentals_);
      }
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome neighborhood_rentals = 2;</code>
     */
    public ProtoHome.Builder addNeighborhoodRentalsBuilder() {
      // Appends an empty ProtoHome to field 2 and returns its builder for editing in place.
      return getNeighborhoodRentalsFieldBuilder().addBuilder(
          ProtoHome.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome neighborhood_rentals = 2;</code>
     */
    public ProtoHome.Builder addNeighborhoodRentalsBuilder(
        int index) {
      return getNeighborhoodRentalsFieldBuilder().addBuilder(
          index, ProtoHome.getDefaultInstance());
    }
    /**
     * <code>repeated .redfin.search.protos.ProtoHome neighborhood_rentals = 2;</code>
     */
    public List<ProtoHome.Builder>
         getNeighborhoodRentalsBuilderList() {
      return getNeighborhoodRentalsFieldBuilder().getBuilderList();
    }
    private RepeatedFieldBuilderV3<
        ProtoHome, ProtoHome.Builder, ProtoHomeOrBuilder>
        getNeighborhoodRentalsFieldBuilder() {
      if (neighborhoodRentalsBuilder_ == null) {
        // The field builder takes over field 2's list, using bit 0x2 to know whether the list may
        // be changed in place or has to be copied first.
        neighborhoodRentalsBuilder_ = new RepeatedFieldBuilderV3<
            ProtoHome, ProtoHome.Builder, ProtoHomeOrBuilder>(
                neighborhoodRentals_,
                ((bitField0_ & 0x00000002) != 0),
                getParentForChildren(),
                isClean());
        // The plain field-2 list is cleared so the field builder is its only holder.
        neighborhoodRentals_ = null;
      }
      return neighborhoodRentalsBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Both unknown-field methods only pass through to the superclass, fixing the return type to
      // this Builder so calls can be chained.
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }

  /**
   * The empty message with both lists empty. It seeds newBuilder, takes the shortcut in toBuilder
   * and is skipped by mergeFrom.
   */
  private static final NearbyCategoriesExtended DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new NearbyCategoriesExtended();
  }

  public static NearbyCategoriesExtended getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Every parse path ends in parsePartialFrom, which runs the stream constructor; the parseFrom
   * variants come from AbstractParser.
   */
  private static final Parser<NearbyCategoriesExtended>
      PARSER = new AbstractParser<NearbyCategoriesExtended>() {
    @Override
    public NearbyCategoriesExtended parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new NearbyCategoriesExtended(input, extensionRegistry);
    }
  };

  /**
   * Exposes the single shared parser, the same instance that getParserForType returns.
   */
  public static Parser<NearbyCategoriesExtended> parser() {
    return PARSER;
  }

  @Override
  public Parser<NearbyCategoriesExtended> getParserForType() {
    return PARSER;
  }

  @Override
  public NearbyCategoriesExtended getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
