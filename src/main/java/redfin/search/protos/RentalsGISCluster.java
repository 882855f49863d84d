/*
 * Defines an immutable protobuf message that carries an id, three LatLong positions named
 * centroid, min and max, several unsigned 64-bit counts and prices, a double average, a repeated
 * list of unsigned 64-bit numbers and a repeated list of LatLong boundary points. Bytes come in
 * through PARSER, which runs the private stream constructor, and a nested Builder assembles
 * instances field by field and hands them over through buildPartial. Going out, writeTo relies on
 * getSerializedSize having first cached both the total size and the packed payload length of field
 * 12, so writeTo calls it itself before writing anything. Equality and hashing compare field
 * values, not object identity.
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
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fields are assigned only inside the constructors or by Builder.buildPartial before the instance
 * is returned, so callers see a value that no longer changes apart from its memoized size and hash
 * caches.
 */
public final class RentalsGISCluster extends GeneratedMessageV3 implements RentalsGISClusterOrBuilder {
   private static final long serialVersionUID = 0L;
   /**
    * Each field-number constant is the number used on the wire, where a tag is the field number
    * shifted left by three bits and combined with the wire type, as the parse switch below relies
    * on.
    */
   public static final int ID_FIELD_NUMBER = 1;
   private long id_;
   public static final int CENTROID_FIELD_NUMBER = 2;
   /**
    * A null here means field 2 is absent; getCentroid still returns LatLong's default instance, so
    * hasCentroid is the only way to tell absent from set-to-default.
    */
   private LatLong centroid_;
   public static final int MIN_FIELD_NUMBER = 3;
   private LatLong min_;
   public static final int MAX_FIELD_NUMBER = 4;
   private LatLong max_;
   public static final int NUM_UNITS_FIELD_NUMBER = 5;
   private long numUnits_;
   public static final int MIN_PRICE_FIELD_NUMBER = 6;
   private long minPrice_;
   public static final int MAX_PRICE_FIELD_NUMBER = 7;
   private long maxPrice_;
   public static final int AVG_PRICE_FIELD_NUMBER = 8;
   /**
    * Stored as a double and written as eight fixed bytes, so unlike the varint fields its encoded
    * size does not depend on the value.
    */
   private double avgPrice_;
   public static final int NUM_SFR_FIELD_NUMBER = 9;
   private long numSfr_;
   public static final int NUM_CONDO_FIELD_NUMBER = 10;
   private long numCondo_;
   public static final int NUM_OTHER_FIELD_NUMBER = 11;
   private long numOther_;
   public static final int NUM_UNITS_ON_PRICE_RANGES_FIELD_NUMBER = 12;
   /**
    * Holds field 12; it starts as the shared empty list and is only replaced with a fresh list
    * when the parser or a builder actually needs to add elements.
    */
   private Internal.LongList numUnitsOnPriceRanges_;
   /**
    * Byte count of the packed values of field 12 without their tag and length prefix, filled in by
    * getSerializedSize and read back by writeTo; -1 means it has not been computed yet.
    */
   private int numUnitsOnPriceRangesMemoizedSerializedSize = -1;
   public static final int BOUNDARY_POINTS_FIELD_NUMBER = 13;
   /**
    * Field 13, kept as a plain list of parsed or built LatLong messages; after construction it is
    * either the empty list or an unmodifiable wrapper.
    */
   private List<LatLong> boundaryPoints_;
   /**
    * Tri-state cache for isInitialized: -1 not yet checked, 1 initialized, 0 not initialized.
    */
   private byte memoizedIsInitialized = -1;
   /**
    * Shared empty instance returned by getDefaultInstance and used as the starting point for
    * newBuilder; it is never modified after this line.
    */
   private static final RentalsGISCluster DEFAULT_INSTANCE = new RentalsGISCluster();
   /**
    * Stateless parser shared by every parseFrom overload; it only forwards to the stream
    * constructor, and any initialization check is left to the parser base class.
    */
   private static final Parser<RentalsGISCluster> PARSER = new AbstractParser<RentalsGISCluster>() {
      public RentalsGISCluster parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new RentalsGISCluster(input, extensionRegistry);
      }
   };

   /**
    * Used only by Builder.buildPartial, which fills every field of the new instance right after
    * this call.
    */
   private RentalsGISCluster(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   /**
    * Both lists start as empty shared lists so the getters never return null, even for the default
    * instance.
    */
   private RentalsGISCluster() {
      this.numUnitsOnPriceRanges_ = emptyLongList();
      this.boundaryPoints_ = Collections.emptyList();
   }

   /**
    * Lets the protobuf runtime create a blank instance reflectively; the unused parameter only
    * keeps the signature private to that runtime.
    */
   protected Object newInstance(UnusedPrivateParameter unused) {
      return new RentalsGISCluster();
   }

   /**
    * Returns the set captured at the end of parsing or carried over from the builder; these fields
    * are re-emitted by writeTo and take part in equals and hashCode.
    */
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Reads tags until end of input or an end-group tag, storing each known field and collecting
    * the rest as unknown fields; whatever happens, the finally block freezes the lists it created.
    */
   private RentalsGISCluster(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // The registry must be non-null even though this message declares no extensions of its own,
      // because it is passed down to each nested LatLong parse.
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         // Bit 1 records that numUnitsOnPriceRanges_ was replaced by a fresh mutable list and bit
         // 2 the same for boundaryPoints_, so the finally block freezes only lists this
         // constructor created.
         int mutable_bitField0_ = 0;
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;

            while(!done) {
               // readTag returns 0 at the clean end of the input, which ends the loop through case
               // 0.
               int tag = input.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               // Tag 8 is field 1 with wire type 0 (varint); a later occurrence of the same field
               // overwrites the earlier value.
               case 8:
                  this.id_ = input.readUInt64();
                  break;
               // Tag 18 is field 2 with wire type 2 (length-delimited); if the field appears more
               // than once, the new value is merged into the earlier one rather than replacing it.
               case 18: {
                  LatLong.Builder subBuilder = null;
                  if (this.centroid_ != null) {
                     subBuilder = this.centroid_.toBuilder();
                  }

                  // The new value is parsed on its own first, then merged on top of the earlier
                  // value, so fields set only in the earlier occurrence survive.
                  this.centroid_ = (LatLong)input.readMessage(LatLong.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.centroid_);
                     this.centroid_ = subBuilder.buildPartial();
                  }
                  break;
               }
               // Tag 26 is field 3, handled with the same merge-on-repeat rule as the centroid.
               case 26: {
                  LatLong.Builder subBuilder = null;
                  if (this.min_ != null) {
                     subBuilder = this.min_.toBuilder();
                  }

                  this.min_ = (LatLong)input.readMessage(LatLong.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.min_);
                     this.min_ = subBuilder.buildPartial();
                  }
                  break;
               }
               // Tag 34 is field 4, handled with the same merge-on-repeat rule as the centroid.
               case 34: {
                  LatLong.Builder subBuilder = null;
                  if (this.max_ != null) {
                     subBuilder = this.max_.toBuilder();
                  }

                  this.max_ = (LatLong)input.readMessage(LatLong.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.max_);
                     this.max_ = subBuilder.buildPartial();
                  }
                  break;
               }
               // Tags 40 through 88 in steps of eight are fields 5 to 11, all varints, so for
               // example tag 72 is field 9 because 9 shifted left by three is 72.
               case 40:
                  this.numUnits_ = input.readUInt64();
                  break;
               case 48:
                  this.minPrice_ = input.readUInt64();
                  break;
               case 56:
                  this.maxPrice_ = input.readUInt64();
                  break;
               // Tag 65 is field 8 with wire type 1, a fixed 64-bit value, which is why it is read
               // as a double rather than a varint.
               case 65:
                  this.avgPrice_ = input.readDouble();
                  break;
               case 72:
                  this.numSfr_ = input.readUInt64();
                  break;
               case 80:
                  this.numCondo_ = input.readUInt64();
                  break;
               case 88:
                  this.numOther_ = input.readUInt64();
                  break;
               // Tag 96 is field 12 written unpacked, one element per tag, and each occurrence
               // appends a single value.
               case 96:
                  // The first element replaces the shared empty list with a private mutable one;
                  // later elements reuse it because bit 1 is then set.
                  if ((mutable_bitField0_ & 1) == 0) {
                     this.numUnitsOnPriceRanges_ = newLongList();
                     mutable_bitField0_ |= 1;
                  }

                  this.numUnitsOnPriceRanges_.addLong(input.readUInt64());
                  break;
               case 98: {
                  // packed encoding of field 12
                  int limit = input.pushLimit(input.readRawVarint32());
                  // A zero-length packed run allocates nothing and keeps the shared empty list;
                  // since both the packed and unpacked cases append to the same list, input that
                  // mixes the two encodings is concatenated in arrival order.
                  if ((mutable_bitField0_ & 1) == 0 && input.getBytesUntilLimit() > 0) {
                     this.numUnitsOnPriceRanges_ = newLongList();
                     mutable_bitField0_ |= 1;
                  }

                  // Varints are read until the pushed limit is reached, and popLimit then restores
                  // the outer limit so parsing continues after this run.
                  while(input.getBytesUntilLimit() > 0) {
                     this.numUnitsOnPriceRanges_.addLong(input.readUInt64());
                  }

                  input.popLimit(limit);
                  break;
               }
               // Tag 106 is field 13 with wire type 2; each occurrence adds one separately parsed
               // LatLong to the end of the list.
               case 106:
                  if ((mutable_bitField0_ & 2) == 0) {
                     this.boundaryPoints_ = new ArrayList<>();
                     mutable_bitField0_ |= 2;
                  }

                  this.boundaryPoints_.add(input.readMessage(LatLong.parser(), extensionRegistry));
                  break;
               // Unrecognized tags are kept in unknownFields; parseUnknownField returns false for
               // an end-group tag, which also stops the loop.
               default:
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
         } catch (UninitializedMessageException e) {
            // A missing-field failure from a nested message is reported as the same
            // InvalidProtocolBufferException type as a malformed input.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
         } catch (IOException e) {
            // Plain I/O errors from the stream are wrapped so every parse failure leaves this
            // constructor as InvalidProtocolBufferException with the partial message attached.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            // Runs on success and on failure alike, so even a partial message handed out through
            // an exception exposes only frozen lists.
            if ((mutable_bitField0_ & 1) != 0) {
               this.numUnitsOnPriceRanges_.makeImmutable();
            }

            if ((mutable_bitField0_ & 2) != 0) {
               this.boundaryPoints_ = Collections.unmodifiableList(this.boundaryPoints_);
            }

            // Built here rather than in the try block so unknown fields seen before a failure are
            // also kept on the partial message.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }
   }

   /**
    * The descriptor lives in static fields of GisRentalsClusters and is what reflection-based
    * access and hashCode use for this type.
    */
   public static final Descriptors.Descriptor getDescriptor() {
      return GisRentalsClusters.internal_static_redfin_search_protos_RentalsGISCluster_descriptor;
   }

   /**
    * Binds the reflective field table to this class and its Builder on first use; later calls
    * reuse the initialized table.
    */
   protected FieldAccessorTable internalGetFieldAccessorTable() {
      return GisRentalsClusters.internal_static_redfin_search_protos_RentalsGISCluster_fieldAccessorTable.ensureFieldAccessorsInitialized(RentalsGISCluster.class, Builder.class);
   }

   public long getId() {
      return this.id_;
   }

   /**
    * Presence is tracked only by null; a centroid explicitly set to LatLong's default instance
    * still reports true here.
    */
   public boolean hasCentroid() {
      return this.centroid_ != null;
   }

   /**
    * Never returns null, so callers can read coordinates without checking hasCentroid first.
    */
   public LatLong getCentroid() {
      return this.centroid_ == null ? LatLong.getDefaultInstance() : this.centroid_;
   }

   /**
    * An immutable message is its own read-only view, so this returns the same object as
    * getCentroid.
    */
   public LatLongOrBuilder getCentroidOrBuilder() {
      return this.getCentroid();
   }

   public boolean hasMin() {
      return this.min_ != null;
   }

   public LatLong getMin() {
      return this.min_ == null ? LatLong.getDefaultInstance() : this.min_;
   }

   public LatLongOrBuilder getMinOrBuilder() {
      return this.getMin();
   }

   public boolean hasMax() {
      return this.max_ != null;
   }

   public LatLong getMax() {
      return this.max_ == null ? LatLong.getDefaultInstance() : this.max_;
   }

   public LatLongOrBuilder getMaxOrBuilder() {
      return this.getMax();
   }

   public long getNumUnits() {
      return this.numUnits_;
   }

   public long getMinPrice() {
      return this.minPrice_;
   }

   public long getMaxPrice() {
      return this.maxPrice_;
   }

   public double getAvgPrice() {
      return this.avgPrice_;
   }

   public long getNumSfr() {
      return this.numSfr_;
   }

   public long getNumCondo() {
      return this.numCondo_;
   }

   public long getNumOther() {
      return this.numOther_;
   }

   /**
    * Returns the internal list directly, without a copy; it was frozen at parse time or build
    * time, so callers cannot change it.
    */
   public List<Long> getNumUnitsOnPriceRangesList() {
      return this.numUnitsOnPriceRanges_;
   }

   public int getNumUnitsOnPriceRangesCount() {
      return this.numUnitsOnPriceRanges_.size();
   }

   public long getNumUnitsOnPriceRanges(int index) {
      return this.numUnitsOnPriceRanges_.getLong(index);
   }

   /**
    * Returned without a copy; it is either the empty list or an unmodifiable list fixed at parse
    * or build time.
    */
   public List<LatLong> getBoundaryPointsList() {
      return this.boundaryPoints_;
   }

   /**
    * The same list viewed through the LatLongOrBuilder interface, since each stored LatLong is
    * accepted as a LatLongOrBuilder by the cast below.
    */
   public List<? extends LatLongOrBuilder> getBoundaryPointsOrBuilderList() {
      return this.boundaryPoints_;
   }

   public int getBoundaryPointsCount() {
      return this.boundaryPoints_.size();
   }

   public LatLong getBoundaryPoints(int index) {
      return (LatLong)this.boundaryPoints_.get(index);
   }

   public LatLongOrBuilder getBoundaryPointsOrBuilder(int index) {
      return (LatLongOrBuilder)this.boundaryPoints_.get(index);
   }

   /**
    * Only ever stores 1, so in this class the check always ends true; the cache just avoids
    * repeating the branch.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * Writes fields in field-number order, skipping scalars that hold zero and message fields that
    * are null, and finishes with unknown fields.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      // The returned size is ignored; the call is made because it fills
      // numUnitsOnPriceRangesMemoizedSerializedSize, which the packed length prefix below needs.
      this.getSerializedSize();
      // A zero value is not written at all, and a reader then sees the default 0, so zero and
      // absent cannot be told apart for these scalar fields.
      if (this.id_ != 0L) {
         output.writeUInt64(1, this.id_);
      }

      // Message fields are written whenever they are non-null, even if every coordinate is zero,
      // so presence survives a round trip.
      if (this.centroid_ != null) {
         output.writeMessage(2, this.getCentroid());
      }

      if (this.min_ != null) {
         output.writeMessage(3, this.getMin());
      }

      if (this.max_ != null) {
         output.writeMessage(4, this.getMax());
      }

      if (this.numUnits_ != 0L) {
         output.writeUInt64(5, this.numUnits_);
      }

      if (this.minPrice_ != 0L) {
         output.writeUInt64(6, this.minPrice_);
      }

      if (this.maxPrice_ != 0L) {
         output.writeUInt64(7, this.maxPrice_);
      }

      // Compares raw bits so that 0.0 is skipped but -0.0, whose sign bit is set, is still
      // written.
      if (Double.doubleToRawLongBits(this.avgPrice_) != 0L) {
         output.writeDouble(8, this.avgPrice_);
      }

      if (this.numSfr_ != 0L) {
         output.writeUInt64(9, this.numSfr_);
      }

      if (this.numCondo_ != 0L) {
         output.writeUInt64(10, this.numCondo_);
      }

      if (this.numOther_ != 0L) {
         output.writeUInt64(11, this.numOther_);
      }

      // Field 12 is written packed: tag 98, then the payload byte count, then the bare varints,
      // and an empty list writes nothing at all.
      if (this.getNumUnitsOnPriceRangesList().size() > 0) {
         output.writeUInt32NoTag(98);
         output.writeUInt32NoTag(this.numUnitsOnPriceRangesMemoizedSerializedSize);
      }

      // Values are written without their own tags because the packed header above already gave the
      // field and the length.
      for(int i = 0; i < this.numUnitsOnPriceRanges_.size(); ++i) {
         output.writeUInt64NoTag(this.numUnitsOnPriceRanges_.getLong(i));
      }

      // Each boundary point is written as its own tag-13 length-delimited entry in list order.
      for(int i = 0; i < this.boundaryPoints_.size(); ++i) {
         output.writeMessage(13, this.boundaryPoints_.get(i));
      }

      // Unknown fields from parsing are written back last, so a parse-then-write round trip keeps
      // data this class does not understand.
      this.unknownFields.writeTo(output);
   }

   /**
    * Computes the exact encoded length once and caches it in memoizedSize; it also records the
    * packed payload size of field 12 for writeTo.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      // The message never changes after construction, so a cached size other than -1 stays valid.
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.id_ != 0L) {
            size += CodedOutputStream.computeUInt64Size(1, this.id_);
         }

         if (this.centroid_ != null) {
            size += CodedOutputStream.computeMessageSize(2, this.getCentroid());
         }

         if (this.min_ != null) {
            size += CodedOutputStream.computeMessageSize(3, this.getMin());
         }

         if (this.max_ != null) {
            size += CodedOutputStream.computeMessageSize(4, this.getMax());
         }

         if (this.numUnits_ != 0L) {
            size += CodedOutputStream.computeUInt64Size(5, this.numUnits_);
         }

         if (this.minPrice_ != 0L) {
            size += CodedOutputStream.computeUInt64Size(6, this.minPrice_);
         }

         if (this.maxPrice_ != 0L) {
            size += CodedOutputStream.computeUInt64Size(7, this.maxPrice_);
         }

         if (Double.doubleToRawLongBits(this.avgPrice_) != 0L) {
            size += CodedOutputStream.computeDoubleSize(8, this.avgPrice_);
         }

         if (this.numSfr_ != 0L) {
            size += CodedOutputStream.computeUInt64Size(9, this.numSfr_);
         }

         if (this.numCondo_ != 0L) {
            size += CodedOutputStream.computeUInt64Size(10, this.numCondo_);
         }

         if (this.numOther_ != 0L) {
            size += CodedOutputStream.computeUInt64Size(11, this.numOther_);
         }

         // Sums the varint length of each element of field 12; for example the list 5, 300 takes 1
         // byte plus 2 bytes, so dataSize is 3.
         int dataSize = 0;
         for(int i = 0; i < this.numUnitsOnPriceRanges_.size(); ++i) {
            dataSize += CodedOutputStream.computeUInt64SizeNoTag(this.numUnitsOnPriceRanges_.getLong(i));
         }

         size += dataSize;
         // Adds one byte for tag 98 and the varint length of dataSize; for the list 5, 300 that is
         // 3 + 1 + 1 = 5 bytes in all.
         if (!this.getNumUnitsOnPriceRangesList().isEmpty()) {
            ++size;
            size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
         }

         // Stored even when the list is empty, in which case it is 0 and writeTo skips the header
         // because the list size check fails.
         this.numUnitsOnPriceRangesMemoizedSerializedSize = dataSize;

         for(int i = 0; i < this.boundaryPoints_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(13, this.boundaryPoints_.get(i));
         }

         // Unknown fields count toward the total because writeTo writes them too.
         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Compares every field by value, message fields only when present on both sides, and finally
    * the unknown fields.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof RentalsGISCluster)) {
         // Any other type is handed to the base class comparison, which decides by descriptor and
         // field values.
         return super.equals(obj);
      } else {
         RentalsGISCluster other = (RentalsGISCluster)obj;
         if (this.getId() != other.getId()) {
            return false;
         } else if (this.hasCentroid() != other.hasCentroid()) {
            return false;
         } else if (this.hasCentroid() && !this.getCentroid().equals(other.getCentroid())) {
            return false;
         } else if (this.hasMin() != other.hasMin()) {
            return false;
         } else if (this.hasMin() && !this.getMin().equals(other.getMin())) {
            return false;
         } else if (this.hasMax() != other.hasMax()) {
            return false;
         } else if (this.hasMax() && !this.getMax().equals(other.getMax())) {
            return false;
         } else if (this.getNumUnits() != other.getNumUnits()) {
            return false;
         } else if (this.getMinPrice() != other.getMinPrice()) {
            return false;
         } else if (this.getMaxPrice() != other.getMaxPrice()) {
            return false;
         } else if (Double.doubleToLongBits(this.getAvgPrice()) != Double.doubleToLongBits(other.getAvgPrice())) {
            return false;
         } else if (this.getNumSfr() != other.getNumSfr()) {
            return false;
         } else if (this.getNumCondo() != other.getNumCondo()) {
            return false;
         } else if (this.getNumOther() != other.getNumOther()) {
            return false;
         } else if (!this.getNumUnitsOnPriceRangesList().equals(other.getNumUnitsOnPriceRangesList())) {
            return false;
         } else if (!this.getBoundaryPointsList().equals(other.getBoundaryPointsList())) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   /**
    * Caches the hash in memoizedHashCode, treating 0 as not yet computed, so a hash that really
    * comes out as 0 is recomputed on each call.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         // Mixing in the descriptor hash keeps messages of different types with equal fields from
         // hashing alike.
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         // Scalar fields are mixed in on every call, zeros included, while message and repeated
         // fields only contribute when present or non-empty, so equal messages always hash
         // equally.
         hash = 53 * hash + Internal.hashLong(this.getId());
         if (this.hasCentroid()) {
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getCentroid().hashCode();
         }

         if (this.hasMin()) {
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getMin().hashCode();
         }

         if (this.hasMax()) {
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getMax().hashCode();
         }

         hash = 37 * hash + 5;
         hash = 53 * hash + Internal.hashLong(this.getNumUnits());
         hash = 37 * hash + 6;
         hash = 53 * hash + Internal.hashLong(this.getMinPrice());
         hash = 37 * hash + 7;
         hash = 53 * hash + Internal.hashLong(this.getMaxPrice());
         hash = 37 * hash + 8;
         // Hashes the same bit pattern that equals compares, keeping equal messages on the same
         // hash even for NaN values.
         hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(this.getAvgPrice()));
         hash = 37 * hash + 9;
         hash = 53 * hash + Internal.hashLong(this.getNumSfr());
         hash = 37 * hash + 10;
         hash = 53 * hash + Internal.hashLong(this.getNumCondo());
         hash = 37 * hash + 11;
         hash = 53 * hash + Internal.hashLong(this.getNumOther());
         // An empty list contributes nothing, matching equals, where two empty lists compare
         // equal.
         if (this.getNumUnitsOnPriceRangesCount() > 0) {
            hash = 37 * hash + 12;
            hash = 53 * hash + this.getNumUnitsOnPriceRangesList().hashCode();
         }

         if (this.getBoundaryPointsCount() > 0) {
            hash = 37 * hash + 13;
            hash = 53 * hash + this.getBoundaryPointsList().hashCode();
         }

         // Unknown fields take part because equals compares them too.
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * Each byte-source overload delegates to PARSER, which runs the stream constructor and reports
    * malformed input as InvalidProtocolBufferException.
    */
   public static RentalsGISCluster parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (RentalsGISCluster)PARSER.parseFrom(data);
   }

   public static RentalsGISCluster parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (RentalsGISCluster)PARSER.parseFrom(data, extensionRegistry);
   }

   public static RentalsGISCluster parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (RentalsGISCluster)PARSER.parseFrom(data);
   }

   public static RentalsGISCluster parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (RentalsGISCluster)PARSER.parseFrom(data, extensionRegistry);
   }

   public static RentalsGISCluster parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (RentalsGISCluster)PARSER.parseFrom(data);
   }

   public static RentalsGISCluster parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (RentalsGISCluster)PARSER.parseFrom(data, extensionRegistry);
   }

   /**
    * Stream overloads go through parseWithIOException so a failure reading the stream surfaces as
    * IOException instead of being wrapped.
    */
   public static RentalsGISCluster parseFrom(InputStream input) throws IOException {
      return (RentalsGISCluster)GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static RentalsGISCluster parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (RentalsGISCluster)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first and then exactly that many bytes, so several messages can
    * be written one after another on one stream.
    */
   public static RentalsGISCluster parseDelimitedFrom(InputStream input) throws IOException {
      return (RentalsGISCluster)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static RentalsGISCluster parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (RentalsGISCluster)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * For a CodedInputStream the caller keeps control of the stream's limits and position between
    * calls.
    */
   public static RentalsGISCluster parseFrom(CodedInputStream input) throws IOException {
      return (RentalsGISCluster)GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static RentalsGISCluster parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (RentalsGISCluster)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   public Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Starts from the default instance, which toBuilder turns into a fresh empty Builder without
    * any merging.
    */
   public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   /**
    * Copies the prototype's set fields into a fresh builder by the same rules as
    * Builder.mergeFrom.
    */
   public static Builder newBuilder(RentalsGISCluster prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   /**
    * The default instance has nothing to copy, so it skips mergeFrom; any other instance is merged
    * into a new Builder.
    */
   public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
   }

   /**
    * Gives a nested builder a parent so that changes inside it notify the enclosing builder.
    */
   protected Builder newBuilderForType(BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
   }

   public static RentalsGISCluster getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<RentalsGISCluster> parser() {
      return PARSER;
   }

   public Parser<RentalsGISCluster> getParserForType() {
      return PARSER;
   }

   public RentalsGISCluster getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Mutable counterpart of the message: scalar fields are plain fields, while each LatLong field
    * and the boundary list can move into a field builder, after which that field builder, not the
    * plain field, holds the value.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RentalsGISClusterOrBuilder {
      /**
       * Bit 1 means numUnitsOnPriceRanges_ is a private mutable copy owned by this builder, and
       * bit 2 the same for boundaryPoints_; a clear bit means the list may be shared and must be
       * copied before any change.
       */
      private int bitField0_;
      private long id_;
      private LatLong centroid_;
      /**
       * When non-null, this holds the centroid and centroid_ is kept null; getCentroidFieldBuilder
       * performs the switch and it lasts until clear or clearCentroid.
       */
      private SingleFieldBuilderV3<LatLong, LatLong.Builder, LatLongOrBuilder> centroidBuilder_;
      private LatLong min_;
      private SingleFieldBuilderV3<LatLong, LatLong.Builder, LatLongOrBuilder> minBuilder_;
      private LatLong max_;
      private SingleFieldBuilderV3<LatLong, LatLong.Builder, LatLongOrBuilder> maxBuilder_;
      private long numUnits_;
      private long minPrice_;
      private long maxPrice_;
      private double avgPrice_;
      private long numSfr_;
      private long numCondo_;
      private long numOther_;
      private Internal.LongList numUnitsOnPriceRanges_;
      private List<LatLong> boundaryPoints_;
      /**
       * Once created, boundaryPoints_ is set to null and every list operation goes through this
       * field builder instead.
       */
      private RepeatedFieldBuilderV3<LatLong, LatLong.Builder, LatLongOrBuilder> boundaryPointsBuilder_;

      public static final Descriptors.Descriptor getDescriptor() {
         return GisRentalsClusters.internal_static_redfin_search_protos_RentalsGISCluster_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
         return GisRentalsClusters.internal_static_redfin_search_protos_RentalsGISCluster_fieldAccessorTable.ensureFieldAccessorsInitialized(RentalsGISCluster.class, Builder.class);
      }

      /**
       * Lists start shared and empty, with both ownership bits clear, so the first mutation makes
       * a private copy.
       */
      private Builder() {
         this.numUnitsOnPriceRanges_ = RentalsGISCluster.emptyLongList();
         this.boundaryPoints_ = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
         super(parent);
         this.numUnitsOnPriceRanges_ = RentalsGISCluster.emptyLongList();
         this.boundaryPoints_ = Collections.emptyList();
         this.maybeForceBuilderInitialization();
      }

      /**
       * Under the runtime flag alwaysUseFieldBuilders the repeated field builder is created up
       * front, so the list path that bypasses it is never taken.
       */
      private void maybeForceBuilderInitialization() {
         if (RentalsGISCluster.alwaysUseFieldBuilders) {
            this.getBoundaryPointsFieldBuilder();
         }

      }

      /**
       * Resets every field to its default and drops any field builder for the LatLong fields, so
       * the next access goes back to plain field storage.
       */
      public Builder clear() {
         super.clear();
         this.id_ = 0L;
         if (this.centroidBuilder_ == null) {
            this.centroid_ = null;
         } else {
            this.centroid_ = null;
            this.centroidBuilder_ = null;
         }

         if (this.minBuilder_ == null) {
            this.min_ = null;
         } else {
            this.min_ = null;
            this.minBuilder_ = null;
         }

         if (this.maxBuilder_ == null) {
            this.max_ = null;
         } else {
            this.max_ = null;
            this.maxBuilder_ = null;
         }

         this.numUnits_ = 0L;
         this.minPrice_ = 0L;
         this.maxPrice_ = 0L;
         this.avgPrice_ = 0.0D;
         this.numSfr_ = 0L;
         this.numCondo_ = 0L;
         this.numOther_ = 0L;
         this.numUnitsOnPriceRanges_ = RentalsGISCluster.emptyLongList();
         // AND with -2 clears bit 1 (value 1), marking the new empty list as shared rather than
         // owned.
         this.bitField0_ &= -2;
         // An existing repeated field builder is emptied in place rather than dropped, so builders
         // handed out earlier remain linked to it.
         if (this.boundaryPointsBuilder_ == null) {
            this.boundaryPoints_ = Collections.emptyList();
            // AND with -3 clears bit 2 (value 2) for the same reason as the other list.
            this.bitField0_ &= -3;
         } else {
            this.boundaryPointsBuilder_.clear();
         }

         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return GisRentalsClusters.internal_static_redfin_search_protos_RentalsGISCluster_descriptor;
      }

      public RentalsGISCluster getDefaultInstanceForType() {
         return RentalsGISCluster.getDefaultInstance();
      }

      /**
       * Builds, then checks initialization, throwing the runtime's uninitialized-message
       * exception; since isInitialized only ever ends true here, this currently returns what
       * buildPartial returned.
       */
      public RentalsGISCluster build() {
         RentalsGISCluster result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Copies every field into a new message; lists are frozen and handed over rather than
       * copied, so the builder gives up ownership of them.
       */
      public RentalsGISCluster buildPartial() {
         RentalsGISCluster result = new RentalsGISCluster(this);
         result.id_ = this.id_;
         // With a field builder active, its built value is used, since centroid_ is null in that
         // mode.
         if (this.centroidBuilder_ == null) {
            result.centroid_ = this.centroid_;
         } else {
            result.centroid_ = (LatLong)this.centroidBuilder_.build();
         }

         if (this.minBuilder_ == null) {
            result.min_ = this.min_;
         } else {
            result.min_ = (LatLong)this.minBuilder_.build();
         }

         if (this.maxBuilder_ == null) {
            result.max_ = this.max_;
         } else {
            result.max_ = (LatLong)this.maxBuilder_.build();
         }

         result.numUnits_ = this.numUnits_;
         result.minPrice_ = this.minPrice_;
         result.maxPrice_ = this.maxPrice_;
         result.avgPrice_ = this.avgPrice_;
         result.numSfr_ = this.numSfr_;
         result.numCondo_ = this.numCondo_;
         result.numOther_ = this.numOther_;
         // The list is frozen and the ownership bit cleared, so a later add on this builder copies
         // first and cannot change the message that now shares this list.
         if ((this.bitField0_ & 1) != 0) {
            this.numUnitsOnPriceRanges_.makeImmutable();
            this.bitField0_ &= -2;
         }

         result.numUnitsOnPriceRanges_ = this.numUnitsOnPriceRanges_;
         // The same freeze-and-share step for boundary points; with a field builder present, the
         // field builder produces the list instead.
         if (this.boundaryPointsBuilder_ == null) {
            if ((this.bitField0_ & 2) != 0) {
               this.boundaryPoints_ = Collections.unmodifiableList(this.boundaryPoints_);
               this.bitField0_ &= -3;
            }

            result.boundaryPoints_ = this.boundaryPoints_;
         } else {
            result.boundaryPoints_ = this.boundaryPointsBuilder_.build();
         }

         // Tells the base class a message was built, so later changes made through nested builders
         // notify this builder again.
         this.onBuilt();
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
       * Same-type messages take the typed merge below; anything else falls back to the reflective
       * merge of the base class.
       */
      public Builder mergeFrom(Message other) {
         if (other instanceof RentalsGISCluster) {
            return this.mergeFrom((RentalsGISCluster)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Merges another message into this one: non-zero scalars overwrite, present LatLong fields
       * are merged field by field, and lists are appended.
       */
      public Builder mergeFrom(RentalsGISCluster other) {
         if (other == RentalsGISCluster.getDefaultInstance()) {
            return this;
         } else {
            // Only non-zero values are copied, so merging cannot reset a field here to 0; use the
            // clear methods for that.
            if (other.getId() != 0L) {
               this.setId(other.getId());
            }

            if (other.hasCentroid()) {
               this.mergeCentroid(other.getCentroid());
            }

            if (other.hasMin()) {
               this.mergeMin(other.getMin());
            }

            if (other.hasMax()) {
               this.mergeMax(other.getMax());
            }

            if (other.getNumUnits() != 0L) {
               this.setNumUnits(other.getNumUnits());
            }

            if (other.getMinPrice() != 0L) {
               this.setMinPrice(other.getMinPrice());
            }

            if (other.getMaxPrice() != 0L) {
               this.setMaxPrice(other.getMaxPrice());
            }

            // Compares with != 0.0, so a -0.0 average in the other message is treated as unset and
            // not copied, even though writeTo would write it.
            if (other.getAvgPrice() != 0.0D) {
               this.setAvgPrice(other.getAvgPrice());
            }

            if (other.getNumSfr() != 0L) {
               this.setNumSfr(other.getNumSfr());
            }

            if (other.getNumCondo() != 0L) {
               this.setNumCondo(other.getNumCondo());
            }

            if (other.getNumOther() != 0L) {
               this.setNumOther(other.getNumOther());
            }

            // Elements of the other list are appended after this builder's own, for example 1, 2
            // merged with 3 gives 1, 2, 3.
            if (!other.numUnitsOnPriceRanges_.isEmpty()) {
               // When this list is empty, the other message's frozen list is shared instead of
               // copied, and the cleared bit forces a copy before any later change.
               if (this.numUnitsOnPriceRanges_.isEmpty()) {
                  this.numUnitsOnPriceRanges_ = other.numUnitsOnPriceRanges_;
                  this.bitField0_ &= -2;
               } else {
                  this.ensureNumUnitsOnPriceRangesIsMutable();
                  this.numUnitsOnPriceRanges_.addAll(other.numUnitsOnPriceRanges_);
               }

               this.onChanged();
            }

            // Without a field builder, boundary points follow the same share-if-empty, otherwise
            // append rule as field 12.
            if (this.boundaryPointsBuilder_ == null) {
               if (!other.boundaryPoints_.isEmpty()) {
                  if (this.boundaryPoints_.isEmpty()) {
                     this.boundaryPoints_ = other.boundaryPoints_;
                     this.bitField0_ &= -3;
                  } else {
                     this.ensureBoundaryPointsIsMutable();
                     this.boundaryPoints_.addAll(other.boundaryPoints_);
                  }

                  this.onChanged();
               }
            } else if (!other.boundaryPoints_.isEmpty()) {
               // An empty field builder is discarded so the other message's list can be shared
               // directly; it is recreated at once only under alwaysUseFieldBuilders.
               if (this.boundaryPointsBuilder_.isEmpty()) {
                  this.boundaryPointsBuilder_.dispose();
                  this.boundaryPointsBuilder_ = null;
                  this.boundaryPoints_ = other.boundaryPoints_;
                  this.bitField0_ &= -3;
                  this.boundaryPointsBuilder_ = RentalsGISCluster.alwaysUseFieldBuilders ? this.getBoundaryPointsFieldBuilder() : null;
               } else {
                  // A non-empty field builder appends the other message's points after its own.
                  this.boundaryPointsBuilder_.addAllMessages(other.boundaryPoints_);
               }
            }

            // Unknown fields are merged as well, so they survive a merge between messages.
            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      /**
       * No field here is required, so a builder is always reported as complete.
       */
      public final boolean isInitialized() {
         return true;
      }

      /**
       * Parses a full message from the stream and merges it in; if parsing fails, the fields read
       * so far are still merged before the exception leaves.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         RentalsGISCluster parsedMessage = null;

         try {
            parsedMessage = (RentalsGISCluster)RentalsGISCluster.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            // The partial message attached by the stream constructor is recovered here so the
            // finally block can merge it, and the original I/O cause is rethrown.
            parsedMessage = (RentalsGISCluster)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      public long getId() {
         return this.id_;
      }

      /**
       * Any long is accepted; on the wire it is an unsigned 64-bit varint, so a negative value
       * reads back as the same bits and takes ten bytes.
       */
      public Builder setId(long value) {
         this.id_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearId() {
         this.id_ = 0L;
         this.onChanged();
         return this;
      }

      /**
       * True while a field builder exists, even if its value was never set, because creating one
       * moves the value into it.
       */
      public boolean hasCentroid() {
         return this.centroidBuilder_ != null || this.centroid_ != null;
      }

      /**
       * Reads from the field builder when one exists; otherwise falls back to the plain field or
       * LatLong's default instance.
       */
      public LatLong getCentroid() {
         if (this.centroidBuilder_ == null) {
            return this.centroid_ == null ? LatLong.getDefaultInstance() : this.centroid_;
         } else {
            return (LatLong)this.centroidBuilder_.getMessage();
         }
      }

      /**
       * Rejects null directly when no field builder exists; with a field builder present, the
       * value is passed to setMessage instead.
       */
      public Builder setCentroid(LatLong value) {
         if (this.centroidBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.centroid_ = value;
            this.onChanged();
         } else {
            this.centroidBuilder_.setMessage(value);
         }

         return this;
      }

      /**
       * Builds the given builder immediately, so later changes to that builder do not reach this
       * field.
       */
      public Builder setCentroid(LatLong.Builder builderForValue) {
         if (this.centroidBuilder_ == null) {
            this.centroid_ = builderForValue.build();
            this.onChanged();
         } else {
            this.centroidBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * If a centroid is already set, the value's set fields are laid over it; otherwise the value
       * is stored as it is.
       */
      public Builder mergeCentroid(LatLong value) {
         if (this.centroidBuilder_ == null) {
            if (this.centroid_ != null) {
               this.centroid_ = LatLong.newBuilder(this.centroid_).mergeFrom(value).buildPartial();
            } else {
               this.centroid_ = value;
            }

            this.onChanged();
         } else {
            this.centroidBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * Drops both the value and any field builder, so hasCentroid becomes false.
       */
      public Builder clearCentroid() {
         if (this.centroidBuilder_ == null) {
            this.centroid_ = null;
            this.onChanged();
         } else {
            this.centroid_ = null;
            this.centroidBuilder_ = null;
         }

         return this;
      }

      /**
       * Switches the field into field-builder mode for good; edits made through the returned
       * builder show up in later reads and builds.
       */
      public LatLong.Builder getCentroidBuilder() {
         this.onChanged();
         return (LatLong.Builder)this.getCentroidFieldBuilder().getBuilder();
      }

      public LatLongOrBuilder getCentroidOrBuilder() {
         if (this.centroidBuilder_ != null) {
            return (LatLongOrBuilder)this.centroidBuilder_.getMessageOrBuilder();
         } else {
            return this.centroid_ == null ? LatLong.getDefaultInstance() : this.centroid_;
         }
      }

      /**
       * Seeds the field builder with the current value, or the default instance when unset, then
       * clears centroid_ so the field builder becomes the only holder.
       */
      private SingleFieldBuilderV3<LatLong, LatLong.Builder, LatLongOrBuilder> getCentroidFieldBuilder() {
         if (this.centroidBuilder_ == null) {
            this.centroidBuilder_ = new SingleFieldBuilderV3<>(this.getCentroid(), this.getParentForChildren(), this.isClean());
            this.centroid_ = null;
         }

         return this.centroidBuilder_;
      }

      /**
       * The min field uses the same plain-field or field-builder scheme as the centroid, with the
       * same presence rule.
       */
      public boolean hasMin() {
         return this.minBuilder_ != null || this.min_ != null;
      }

      public LatLong getMin() {
         if (this.minBuilder_ == null) {
            return this.min_ == null ? LatLong.getDefaultInstance() : this.min_;
         } else {
            return (LatLong)this.minBuilder_.getMessage();
         }
      }

      public Builder setMin(LatLong value) {
         if (this.minBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.min_ = value;
            this.onChanged();
         } else {
            this.minBuilder_.setMessage(value);
         }

         return this;
      }

      public Builder setMin(LatLong.Builder builderForValue) {
         if (this.minBuilder_ == null) {
            this.min_ = builderForValue.build();
            this.onChanged();
         } else {
            this.minBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * Merges onto an existing min field-wise, or stores the value directly when none is set.
       */
      public Builder mergeMin(LatLong value) {
         if (this.minBuilder_ == null) {
            if (this.min_ != null) {
               this.min_ = LatLong.newBuilder(this.min_).mergeFrom(value).buildPartial();
            } else {
               this.min_ = value;
            }

            this.onChanged();
         } else {
            this.minBuilder_.mergeFrom(value);
         }

         return this;
      }

      public Builder clearMin() {
         if (this.minBuilder_ == null) {
            this.min_ = null;
            this.onChanged();
         } else {
            this.min_ = null;
            this.minBuilder_ = null;
         }

         return this;
      }

      public LatLong.Builder getMinBuilder() {
         this.onChanged();
         return (LatLong.Builder)this.getMinFieldBuilder().getBuilder();
      }

      public LatLongOrBuilder getMinOrBuilder() {
         if (this.minBuilder_ != null) {
            return (LatLongOrBuilder)this.minBuilder_.getMessageOrBuilder();
         } else {
            return this.min_ == null ? LatLong.getDefaultInstance() : this.min_;
         }
      }

      /**
       * Moves the current min into a new field builder and clears min_, exactly as for the
       * centroid.
       */
      private SingleFieldBuilderV3<LatLong, LatLong.Builder, LatLongOrBuilder> getMinFieldBuilder() {
         if (this.minBuilder_ == null) {
            this.minBuilder_ = new SingleFieldBuilderV3<>(this.getMin(), this.getParentForChildren(), this.isClean());
            this.min_ = null;
         }

         return this.minBuilder_;
      }

      /**
       * The max field follows the same two-mode scheme as centroid and min.
       */
      public boolean hasMax() {
         return this.maxBuilder_ != null || this.max_ != null;
      }

      public LatLong getMax() {
         if (this.maxBuilder_ == null) {
            return this.max_ == null ? LatLong.getDefaultInstance() : this.max_;
         } else {
            return (LatLong)this.maxBuilder_.getMessage();
         }
      }

      public Builder setMax(LatLong value) {
         if (this.maxBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.max_ = value;
            this.onChanged();
         } else {
            this.maxBuilder_.setMessage(value);
         }

         return this;
      }

      public Builder setMax(LatLong.Builder builderForValue) {
         if (this.maxBuilder_ == null) {
            this.max_ = builderForValue.build();
            this.onChanged();
         } else {
            this.maxBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * Merges onto an existing max field-wise, or stores the value directly when none is set.
       */
      public Builder mergeMax(LatLong value) {
         if (this.maxBuilder_ == null) {
            if (this.max_ != null) {
               this.max_ = LatLong.newBuilder(this.max_).mergeFrom(value).buildPartial();
            } else {
               this.max_ = value;
            }

            this.onChanged();
         } else {
            this.maxBuilder_.mergeFrom(value);
         }

         return this;
      }

      public Builder clearMax() {
         if (this.maxBuilder_ == null) {
            this.max_ = null;
            this.onChanged();
         } else {
            this.max_ = null;
            this.maxBuilder_ = null;
         }

         return this;
      }

      public LatLong.Builder getMaxBuilder() {
         this.onChanged();
         return (LatLong.Builder)this.getMaxFieldBuilder().getBuilder();
      }

      public LatLongOrBuilder getMaxOrBuilder() {
         if (this.maxBuilder_ != null) {
            return (LatLongOrBuilder)this.maxBuilder_.getMessageOrBuilder();
         } else {
            return this.max_ == null ? LatLong.getDefaultInstance() : this.max_;
         }
      }

      /**
       * Moves the current max into a new field builder and clears max_.
       */
      private SingleFieldBuilderV3<LatLong, LatLong.Builder, LatLongOrBuilder> getMaxFieldBuilder() {
         if (this.maxBuilder_ == null) {
            this.maxBuilder_ = new SingleFieldBuilderV3<>(this.getMax(), this.getParentForChildren(), this.isClean());
            this.max_ = null;
         }

         return this.maxBuilder_;
      }

      public long getNumUnits() {
         return this.numUnits_;
      }

      /**
       * Like setId, the value is stored as given and encoded as an unsigned varint; 0 means unset
       * and is not written.
       */
      public Builder setNumUnits(long value) {
         this.numUnits_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearNumUnits() {
         this.numUnits_ = 0L;
         this.onChanged();
         return this;
      }

      public long getMinPrice() {
         return this.minPrice_;
      }

      public Builder setMinPrice(long value) {
         this.minPrice_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearMinPrice() {
         this.minPrice_ = 0L;
         this.onChanged();
         return this;
      }

      public long getMaxPrice() {
         return this.maxPrice_;
      }

      public Builder setMaxPrice(long value) {
         this.maxPrice_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearMaxPrice() {
         this.maxPrice_ = 0L;
         this.onChanged();
         return this;
      }

      public double getAvgPrice() {
         return this.avgPrice_;
      }

      /**
       * Any double is stored, including NaN; only a value whose raw bits are all zero, that is
       * +0.0, is left out of the encoding.
       */
      public Builder setAvgPrice(double value) {
         this.avgPrice_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearAvgPrice() {
         this.avgPrice_ = 0.0D;
         this.onChanged();
         return this;
      }

      public long getNumSfr() {
         return this.numSfr_;
      }

      public Builder setNumSfr(long value) {
         this.numSfr_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearNumSfr() {
         this.numSfr_ = 0L;
         this.onChanged();
         return this;
      }

      public long getNumCondo() {
         return this.numCondo_;
      }

      public Builder setNumCondo(long value) {
         this.numCondo_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearNumCondo() {
         this.numCondo_ = 0L;
         this.onChanged();
         return this;
      }

      public long getNumOther() {
         return this.numOther_;
      }

      public Builder setNumOther(long value) {
         this.numOther_ = value;
         this.onChanged();
         return this;
      }

      public Builder clearNumOther() {
         this.numOther_ = 0L;
         this.onChanged();
         return this;
      }

      /**
       * Copies a possibly shared list into a private mutable one the first time a change is
       * needed, then marks it owned with bit 1.
       */
      private void ensureNumUnitsOnPriceRangesIsMutable() {
         if ((this.bitField0_ & 1) == 0) {
            this.numUnitsOnPriceRanges_ = RentalsGISCluster.mutableCopy(this.numUnitsOnPriceRanges_);
            this.bitField0_ |= 1;
         }

      }

      /**
       * An owned list is wrapped as unmodifiable so callers cannot change it behind the builder; a
       * shared list is returned without wrapping.
       */
      public List<Long> getNumUnitsOnPriceRangesList() {
         return (this.bitField0_ & 1) != 0 ? Collections.unmodifiableList(this.numUnitsOnPriceRanges_) : this.numUnitsOnPriceRanges_;
      }

      public int getNumUnitsOnPriceRangesCount() {
         return this.numUnitsOnPriceRanges_.size();
      }

      public long getNumUnitsOnPriceRanges(int index) {
         return this.numUnitsOnPriceRanges_.getLong(index);
      }

      /**
       * Copies first if the list is shared, so a message built earlier never sees this change; an
       * index outside the list is passed straight to setLong.
       */
      public Builder setNumUnitsOnPriceRanges(int index, long value) {
         this.ensureNumUnitsOnPriceRangesIsMutable();
         this.numUnitsOnPriceRanges_.setLong(index, value);
         this.onChanged();
         return this;
      }

      public Builder addNumUnitsOnPriceRanges(long value) {
         this.ensureNumUnitsOnPriceRangesIsMutable();
         this.numUnitsOnPriceRanges_.addLong(value);
         this.onChanged();
         return this;
      }

      /**
       * Copies first if needed, then appends the values in iteration order.
       */
      public Builder addAllNumUnitsOnPriceRanges(Iterable<? extends Long> values) {
         this.ensureNumUnitsOnPriceRangesIsMutable();
         AbstractMessageLite.Builder.addAll(values, this.numUnitsOnPriceRanges_);
         this.onChanged();
         return this;
      }

      /**
       * Replaces the list with the shared empty one instead of emptying it, so a message already
       * built from the old list is unaffected.
       */
      public Builder clearNumUnitsOnPriceRanges() {
         this.numUnitsOnPriceRanges_ = RentalsGISCluster.emptyLongList();
         this.bitField0_ &= -2;
         this.onChanged();
         return this;
      }

      /**
       * Copies a shared boundary list into a private ArrayList once, then sets bit 2 so later
       * changes reuse it.
       */
      private void ensureBoundaryPointsIsMutable() {
         if ((this.bitField0_ & 2) == 0) {
            this.boundaryPoints_ = new ArrayList<>(this.boundaryPoints_);
            this.bitField0_ |= 2;
         }

      }

      /**
       * Reads come from the field builder when present; otherwise the plain list is wrapped so
       * callers cannot change it.
       */
      public List<LatLong> getBoundaryPointsList() {
         return this.boundaryPointsBuilder_ == null ? Collections.unmodifiableList(this.boundaryPoints_) : this.boundaryPointsBuilder_.getMessageList();
      }

      public int getBoundaryPointsCount() {
         return this.boundaryPointsBuilder_ == null ? this.boundaryPoints_.size() : this.boundaryPointsBuilder_.getCount();
      }

      public LatLong getBoundaryPoints(int index) {
         return this.boundaryPointsBuilder_ == null ? (LatLong)this.boundaryPoints_.get(index) : (LatLong)this.boundaryPointsBuilder_.getMessage(index);
      }

      /**
       * Without a field builder, null is rejected and the list is copied first if shared; with
       * one, the call goes to setMessage.
       */
      public Builder setBoundaryPoints(int index, LatLong value) {
         if (this.boundaryPointsBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureBoundaryPointsIsMutable();
            this.boundaryPoints_.set(index, value);
            this.onChanged();
         } else {
            this.boundaryPointsBuilder_.setMessage(index, value);
         }

         return this;
      }

      public Builder setBoundaryPoints(int index, LatLong.Builder builderForValue) {
         if (this.boundaryPointsBuilder_ == null) {
            this.ensureBoundaryPointsIsMutable();
            this.boundaryPoints_.set(index, builderForValue.build());
            this.onChanged();
         } else {
            this.boundaryPointsBuilder_.setMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Appends to the end; null is rejected directly on the plain-list path.
       */
      public Builder addBoundaryPoints(LatLong value) {
         if (this.boundaryPointsBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureBoundaryPointsIsMutable();
            this.boundaryPoints_.add(value);
            this.onChanged();
         } else {
            this.boundaryPointsBuilder_.addMessage(value);
         }

         return this;
      }

      /**
       * Inserts at the given index, shifting later points right; null is rejected on the
       * plain-list path.
       */
      public Builder addBoundaryPoints(int index, LatLong value) {
         if (this.boundaryPointsBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.ensureBoundaryPointsIsMutable();
            this.boundaryPoints_.add(index, value);
            this.onChanged();
         } else {
            this.boundaryPointsBuilder_.addMessage(index, value);
         }

         return this;
      }

      public Builder addBoundaryPoints(LatLong.Builder builderForValue) {
         if (this.boundaryPointsBuilder_ == null) {
            this.ensureBoundaryPointsIsMutable();
            this.boundaryPoints_.add(builderForValue.build());
            this.onChanged();
         } else {
            this.boundaryPointsBuilder_.addMessage(builderForValue.build());
         }

         return this;
      }

      public Builder addBoundaryPoints(int index, LatLong.Builder builderForValue) {
         if (this.boundaryPointsBuilder_ == null) {
            this.ensureBoundaryPointsIsMutable();
            this.boundaryPoints_.add(index, builderForValue.build());
            this.onChanged();
         } else {
            this.boundaryPointsBuilder_.addMessage(index, builderForValue.build());
         }

         return this;
      }

      /**
       * Appends the given points in iteration order, copying the plain list first if it is shared.
       */
      public Builder addAllBoundaryPoints(Iterable<? extends LatLong> values) {
         if (this.boundaryPointsBuilder_ == null) {
            this.ensureBoundaryPointsIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.boundaryPoints_);
            this.onChanged();
         } else {
            this.boundaryPointsBuilder_.addAllMessages(values);
         }

         return this;
      }

      /**
       * Without a field builder the list is reset to the shared empty list; otherwise the field
       * builder is emptied in place.
       */
      public Builder clearBoundaryPoints() {
         if (this.boundaryPointsBuilder_ == null) {
            this.boundaryPoints_ = Collections.emptyList();
            this.bitField0_ &= -3;
            this.onChanged();
         } else {
            this.boundaryPointsBuilder_.clear();
         }

         return this;
      }

      /**
       * Removes the point at the given index, shifting later points left.
       */
      public Builder removeBoundaryPoints(int index) {
         if (this.boundaryPointsBuilder_ == null) {
            this.ensureBoundaryPointsIsMutable();
            this.boundaryPoints_.remove(index);
            this.onChanged();
         } else {
            this.boundaryPointsBuilder_.remove(index);
         }

         return this;
      }

      /**
       * Forces field-builder mode, after which boundaryPoints_ stays null and every list access
       * goes through the field builder.
       */
      public LatLong.Builder getBoundaryPointsBuilder(int index) {
         return (LatLong.Builder)this.getBoundaryPointsFieldBuilder().getBuilder(index);
      }

      public LatLongOrBuilder getBoundaryPointsOrBuilder(int index) {
         return this.boundaryPointsBuilder_ == null ? (LatLongOrBuilder)this.boundaryPoints_.get(index) : (LatLongOrBuilder)this.boundaryPointsBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends LatLongOrBuilder> getBoundaryPointsOrBuilderList() {
         return this.boundaryPointsBuilder_ != null ? this.boundaryPointsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.boundaryPoints_);
      }

      /**
       * Appends an entry starting from LatLong's default instance and returns its builder for
       * editing in place.
       */
      public LatLong.Builder addBoundaryPointsBuilder() {
         return (LatLong.Builder)this.getBoundaryPointsFieldBuilder().addBuilder(LatLong.getDefaultInstance());
      }

      public LatLong.Builder addBoundaryPointsBuilder(int index) {
         return (LatLong.Builder)this.getBoundaryPointsFieldBuilder().addBuilder(index, LatLong.getDefaultInstance());
      }

      public List<LatLong.Builder> getBoundaryPointsBuilderList() {
         return this.getBoundaryPointsFieldBuilder().getBuilderList();
      }

      /**
       * Hands the current list and its ownership bit to the field builder, so it knows whether it
       * may change the list in place or must copy it first, then clears the plain field.
       */
      private RepeatedFieldBuilderV3<LatLong, LatLong.Builder, LatLongOrBuilder> getBoundaryPointsFieldBuilder() {
         if (this.boundaryPointsBuilder_ == null) {
            this.boundaryPointsBuilder_ = new RepeatedFieldBuilderV3<>(this.boundaryPoints_, (this.bitField0_ & 2) != 0, this.getParentForChildren(), this.isClean());
            this.boundaryPoints_ = null;
         }

         return this.boundaryPointsBuilder_;
      }

      /**
       * Narrows the base-class return type so calls can keep chaining on Builder.
       */
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return (Builder)super.setUnknownFields(unknownFields);
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return (Builder)super.mergeUnknownFields(unknownFields);
      }
   }
}
