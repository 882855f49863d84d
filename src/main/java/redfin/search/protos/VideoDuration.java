/*
 * Holds a duration split into optional hours, minutes and seconds, and moves it to and from the
 * protobuf wire format. Each part is wrapped in an Int32Value, so an absent part can be told apart
 * from a part set to zero. Reading goes through PARSER, which calls the private stream
 * constructor; that constructor fills the three fields tag by tag and keeps unrecognised fields so
 * that writeTo can emit them again. Instances do not change once built, which lets the serialized
 * size and the hash code be cached after their first computation. Changes are made through the
 * nested Builder, which holds each part either as a finished message or as a nested field builder
 * and turns them into a new instance in buildPartial.
 */
package redfin.search.protos;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A null field means the part was never set. The getters hide this by returning the Int32Value
 * default instance, so presence must be checked with the has methods.
 */
public final class VideoDuration extends GeneratedMessageV3 implements VideoDurationOrBuilder {
   private static final long serialVersionUID = 0L;
   public static final int HOURS_FIELD_NUMBER = 1;
   private Int32Value hours_;
   public static final int MINUTES_FIELD_NUMBER = 2;
   private Int32Value minutes_;
   public static final int SECONDS_FIELD_NUMBER = 3;
   private Int32Value seconds_;
   /**
    * Caches the isInitialized answer: -1 means not yet computed and 1 means initialized.
    */
   private byte memoizedIsInitialized = -1;

   /**
    * Used by Builder.buildPartial, which then copies the three parts into the new instance itself.
    */
   private VideoDuration(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }

   private VideoDuration() {
   }

   protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new VideoDuration();
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Parses one message from the stream, reading tags until the input ends. A null registry is
    * rejected up front with NullPointerException. Any failure is rethrown as
    * InvalidProtocolBufferException carrying this partly filled object, so callers such as
    * Builder.mergeFrom can still merge what was read.
    */
   private VideoDuration(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
         throw new NullPointerException();
      } else {
         UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

         try {
            boolean done = false;
            while (!done) {
               // A tag packs the field number and wire type as number * 8 + type. The three parts
               // are length-delimited (type 2), giving 1*8+2 = 10, 2*8+2 = 18 and 3*8+2 = 26.
               int tag = input.readTag();
               switch(tag) {
               // readTag returns 0 once the input has no more bytes, which ends the loop.
               case 0:
                  done = true;
                  break;
               case 10: {
                  // If the same field appears twice in the input, the second value is merged into
                  // the first rather than replacing it, as the wire format requires for embedded
                  // messages. subBuilder carries the earlier value into that merge.
                  Int32Value.Builder subBuilder = null;
                  if (this.hours_ != null) {
                     subBuilder = this.hours_.toBuilder();
                  }

                  this.hours_ = (Int32Value)input.readMessage(Int32Value.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.hours_);
                     this.hours_ = subBuilder.buildPartial();
                  }
                  break;
               }
               case 18: {
                  // Same repeat-and-merge handling as for hours, applied to field 2.
                  Int32Value.Builder subBuilder = null;
                  if (this.minutes_ != null) {
                     subBuilder = this.minutes_.toBuilder();
                  }

                  this.minutes_ = (Int32Value)input.readMessage(Int32Value.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.minutes_);
                     this.minutes_ = subBuilder.buildPartial();
                  }
                  break;
               }
               case 26: {
                  // Same repeat-and-merge handling as for hours, applied to field 3.
                  Int32Value.Builder subBuilder = null;
                  if (this.seconds_ != null) {
                     subBuilder = this.seconds_.toBuilder();
                  }

                  this.seconds_ = (Int32Value)input.readMessage(Int32Value.parser(), extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeFrom(this.seconds_);
                     this.seconds_ = subBuilder.buildPartial();
                  }
                  break;
               }
               default:
                  // Any other tag is kept in unknownFields. A false result means an end-group tag
                  // was read, which also ends this message.
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
                  break;
               }
            }
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
         } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            // Runs on success and on failure alike, so even the unfinished message handed out with
            // an exception has its unknown fields set.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
         }

      }
   }

   /**
    * The descriptor and accessor table both come from shared static state in the outer descriptor
    * class. The accessor table is prepared for this class and its Builder on first use and backs
    * reflective field access.
    */
   public static final Descriptors.Descriptor getDescriptor() {
      return RentalMediaBrowserInfoOuterClass.internal_static_redfin_search_protos_VideoDuration_descriptor;
   }

   protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return RentalMediaBrowserInfoOuterClass.internal_static_redfin_search_protos_VideoDuration_fieldAccessorTable.ensureFieldAccessorsInitialized(VideoDuration.class, Builder.class);
   }

   public boolean hasHours() {
      return this.hours_ != null;
   }

   /**
    * Never returns null. For an unset part it returns the default Int32Value, whose value is 0.
    */
   public Int32Value getHours() {
      return this.hours_ == null ? Int32Value.getDefaultInstance() : this.hours_;
   }

   /**
    * The message itself cannot change, so the plain value also serves as the read-only view.
    */
   public Int32ValueOrBuilder getHoursOrBuilder() {
      return this.getHours();
   }

   public boolean hasMinutes() {
      return this.minutes_ != null;
   }

   public Int32Value getMinutes() {
      return this.minutes_ == null ? Int32Value.getDefaultInstance() : this.minutes_;
   }

   public Int32ValueOrBuilder getMinutesOrBuilder() {
      return this.getMinutes();
   }

   public boolean hasSeconds() {
      return this.seconds_ != null;
   }

   public Int32Value getSeconds() {
      return this.seconds_ == null ? Int32Value.getDefaultInstance() : this.seconds_;
   }

   public Int32ValueOrBuilder getSecondsOrBuilder() {
      return this.getSeconds();
   }

   /**
    * The message declares no required parts. The first call therefore records 1, and every later
    * call returns true from the cache.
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
    * Writes the set parts in field-number order and skips null ones. It then appends the preserved
    * unknown fields, so a message that is read and rewritten keeps data this class does not know
    * about.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.hours_ != null) {
         output.writeMessage(1, this.getHours());
      }

      if (this.minutes_ != null) {
         output.writeMessage(2, this.getMinutes());
      }

      if (this.seconds_ != null) {
         output.writeMessage(3, this.getSeconds());
      }

      this.unknownFields.writeTo(output);
   }

   /**
    * The size is computed once and kept in memoizedSize, where -1 means not yet computed; caching
    * holds only because the fields never change after construction. It must count exactly what
    * writeTo writes: tag, length prefix and body for each set part, plus the unknown fields.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.hours_ != null) {
            size += CodedOutputStream.computeMessageSize(1, this.getHours());
         }

         if (this.minutes_ != null) {
            size += CodedOutputStream.computeMessageSize(2, this.getMinutes());
         }

         if (this.seconds_ != null) {
            size += CodedOutputStream.computeMessageSize(3, this.getSeconds());
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   /**
    * Presence is compared before values because the getters return the default for unset parts.
    * For example, a message with hours unset and one with hours set to an Int32Value of 0 both
    * return 0 from getHours, yet hasHours differs, so they are not equal. Objects of other types
    * fall back to the superclass comparison.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof VideoDuration)) {
         return super.equals(obj);
      } else {
         VideoDuration other = (VideoDuration)obj;
         if (this.hasHours() != other.hasHours()) {
            return false;
         } else if (this.hasHours() && !this.getHours().equals(other.getHours())) {
            return false;
         } else if (this.hasMinutes() != other.hasMinutes()) {
            return false;
         } else if (this.hasMinutes() && !this.getMinutes().equals(other.getMinutes())) {
            return false;
         } else if (this.hasSeconds() != other.hasSeconds()) {
            return false;
         } else if (this.hasSeconds() && !this.getSeconds().equals(other.getSeconds())) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   /**
    * Mixes in the descriptor, then each set part's field number and value hash, then the unknown
    * fields, so messages that are equal under equals get equal hashes. A stored value of 0 is
    * treated as not yet computed.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         if (this.hasHours()) {
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getHours().hashCode();
         }

         if (this.hasMinutes()) {
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getMinutes().hashCode();
         }

         if (this.hasSeconds()) {
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getSeconds().hashCode();
         }

         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   /**
    * All parseFrom overloads go through PARSER. The byte array, ByteString and ByteBuffer forms
    * throw InvalidProtocolBufferException on bad input, while the stream forms report read errors
    * as IOException.
    */
   public static VideoDuration parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (VideoDuration)PARSER.parseFrom(data);
   }

   public static VideoDuration parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (VideoDuration)PARSER.parseFrom(data, extensionRegistry);
   }

   public static VideoDuration parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (VideoDuration)PARSER.parseFrom(data);
   }

   public static VideoDuration parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (VideoDuration)PARSER.parseFrom(data, extensionRegistry);
   }

   public static VideoDuration parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (VideoDuration)PARSER.parseFrom(data);
   }

   public static VideoDuration parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (VideoDuration)PARSER.parseFrom(data, extensionRegistry);
   }

   public static VideoDuration parseFrom(InputStream input) throws IOException {
      return (VideoDuration)GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static VideoDuration parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (VideoDuration)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Reads a varint length prefix first, then exactly that many bytes, so several messages can be
    * read one after another from one stream.
    */
   public static VideoDuration parseDelimitedFrom(InputStream input) throws IOException {
      return (VideoDuration)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }

   public static VideoDuration parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (VideoDuration)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }

   public static VideoDuration parseFrom(CodedInputStream input) throws IOException {
      return (VideoDuration)GeneratedMessageV3.parseWithIOException(PARSER, input);
   }

   public static VideoDuration parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (VideoDuration)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
   }

   /**
    * Returns a fresh empty builder whatever this message holds; use toBuilder to start from this
    * message's contents.
    */
   public Builder newBuilderForType() {
      return newBuilder();
   }

   /**
    * Starts from the default instance, which toBuilder turns into an empty Builder.
    */
   public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   public static Builder newBuilder(VideoDuration prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
   }

   /**
    * The default instance has nothing to copy, so an empty Builder is returned without a merge.
    */
   public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
   }

   /**
    * Used when this message is edited inside an enclosing builder, so the parent is told about
    * changes made here.
    */
   protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
   }

   /**
    * Shared empty message with all three parts unset. mergeFrom compares against it by identity to
    * skip work.
    */
   private static final VideoDuration DEFAULT_INSTANCE = new VideoDuration();

   public static VideoDuration getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Every parse path ends here. parsePartialFrom builds a new message with the stream constructor
    * and runs no initialization check of its own.
    */
   private static final Parser<VideoDuration> PARSER = new AbstractParser<VideoDuration>() {
      public VideoDuration parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new VideoDuration(input, extensionRegistry);
      }
   };

   public static Parser<VideoDuration> parser() {
      return PARSER;
   }

   public Parser<VideoDuration> getParserForType() {
      return PARSER;
   }

   public VideoDuration getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   /**
    * Each part is held in one of two forms: a plain value in hours_ and the like, or a
    * SingleFieldBuilderV3 once a caller asks for a nested builder. While the field builder exists
    * it holds the value and the plain field is null, so every accessor checks the field builder
    * first.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements VideoDurationOrBuilder {
      private Int32Value hours_;
      private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> hoursBuilder_;
      private Int32Value minutes_;
      private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> minutesBuilder_;
      private Int32Value seconds_;
      private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> secondsBuilder_;

      public static final Descriptors.Descriptor getDescriptor() {
         return RentalMediaBrowserInfoOuterClass.internal_static_redfin_search_protos_VideoDuration_descriptor;
      }

      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return RentalMediaBrowserInfoOuterClass.internal_static_redfin_search_protos_VideoDuration_fieldAccessorTable.ensureFieldAccessorsInitialized(VideoDuration.class, Builder.class);
      }

      private Builder() {
         this.maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
         if (VideoDuration.alwaysUseFieldBuilders) {
         }

      }

      /**
       * Drops both the plain value and any field builder for each part, so a later get returns the
       * default and has returns false.
       */
      public Builder clear() {
         super.clear();
         if (this.hoursBuilder_ == null) {
            this.hours_ = null;
         } else {
            this.hours_ = null;
            this.hoursBuilder_ = null;
         }

         if (this.minutesBuilder_ == null) {
            this.minutes_ = null;
         } else {
            this.minutes_ = null;
            this.minutesBuilder_ = null;
         }

         if (this.secondsBuilder_ == null) {
            this.seconds_ = null;
         } else {
            this.seconds_ = null;
            this.secondsBuilder_ = null;
         }

         return this;
      }

      public Descriptors.Descriptor getDescriptorForType() {
         return RentalMediaBrowserInfoOuterClass.internal_static_redfin_search_protos_VideoDuration_descriptor;
      }

      public VideoDuration getDefaultInstanceForType() {
         return VideoDuration.getDefaultInstance();
      }

      /**
       * Adds an initialization check to buildPartial. For this type the check always passes, so
       * the result is the same as buildPartial's.
       */
      public VideoDuration build() {
         VideoDuration result = this.buildPartial();
         if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
         } else {
            return result;
         }
      }

      /**
       * Takes each part from whichever form holds it, building the nested field builder when one
       * exists. onBuilt then tells the base builder that a message was produced.
       */
      public VideoDuration buildPartial() {
         VideoDuration result = new VideoDuration(this);
         if (this.hoursBuilder_ == null) {
            result.hours_ = this.hours_;
         } else {
            result.hours_ = (Int32Value)this.hoursBuilder_.build();
         }

         if (this.minutesBuilder_ == null) {
            result.minutes_ = this.minutes_;
         } else {
            result.minutes_ = (Int32Value)this.minutesBuilder_.build();
         }

         if (this.secondsBuilder_ == null) {
            result.seconds_ = this.seconds_;
         } else {
            result.seconds_ = (Int32Value)this.secondsBuilder_.build();
         }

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
       * Messages of any other type are merged by the base class through their descriptors.
       */
      public Builder mergeFrom(Message other) {
         if (other instanceof VideoDuration) {
            return this.mergeFrom((VideoDuration)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }

      /**
       * Merging the shared default instance changes nothing, so it returns at once. Otherwise each
       * set part is merged, not copied, into the builder, and the other message's unknown fields
       * are added to those already held.
       */
      public Builder mergeFrom(VideoDuration other) {
         if (other == VideoDuration.getDefaultInstance()) {
            return this;
         } else {
            if (other.hasHours()) {
               this.mergeHours(other.getHours());
            }

            if (other.hasMinutes()) {
               this.mergeMinutes(other.getMinutes());
            }

            if (other.hasSeconds()) {
               this.mergeSeconds(other.getSeconds());
            }

            this.mergeUnknownFields(other.unknownFields);
            this.onChanged();
            return this;
         }
      }

      public final boolean isInitialized() {
         return true;
      }

      /**
       * On a parse error, whatever was read before the failure is still merged into this builder
       * by the finally block. The error is then rethrown, with any wrapped IOException unwrapped,
       * so a failed call can leave the builder partly changed.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         VideoDuration parsedMessage = null;

         try {
            parsedMessage = (VideoDuration)VideoDuration.PARSER.parsePartialFrom(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            parsedMessage = (VideoDuration)e.getUnfinishedMessage();
            throw e.unwrapIOException();
         } finally {
            if (parsedMessage != null) {
               this.mergeFrom(parsedMessage);
            }

         }

         return this;
      }

      public boolean hasHours() {
         // A part counts as set if either form holds it, even when the field builder's value is
         // the default.
         return this.hoursBuilder_ != null || this.hours_ != null;
      }

      public Int32Value getHours() {
         if (this.hoursBuilder_ == null) {
            return this.hours_ == null ? Int32Value.getDefaultInstance() : this.hours_;
         } else {
            return (Int32Value)this.hoursBuilder_.getMessage();
         }
      }

      /**
       * Without a field builder, a null value is rejected with NullPointerException. With one, the
       * value is handed to the field builder instead.
       */
      public Builder setHours(Int32Value value) {
         if (this.hoursBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.hours_ = value;
            this.onChanged();
         } else {
            this.hoursBuilder_.setMessage(value);
         }

         return this;
      }

      /**
       * The given builder is built at once, so later changes to it do not reach this message.
       */
      public Builder setHours(Int32Value.Builder builderForValue) {
         if (this.hoursBuilder_ == null) {
            this.hours_ = (Int32Value)builderForValue.build();
            this.onChanged();
         } else {
            this.hoursBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * With no current value, the given one is stored as is. Otherwise the two are merged, and
       * for Int32Value a zero in the merged-in message leaves the current value in place: merging
       * 0 into 5 keeps 5, while merging 7 into 5 gives 7.
       */
      public Builder mergeHours(Int32Value value) {
         if (this.hoursBuilder_ == null) {
            if (this.hours_ != null) {
               this.hours_ = ((Int32Value.Builder)Int32Value.newBuilder(this.hours_).mergeFrom(value)).buildPartial();
            } else {
               this.hours_ = value;
            }

            this.onChanged();
         } else {
            this.hoursBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * Afterwards hasHours is false and getHours returns the default. Any nested builder handed
       * out earlier is no longer connected to this builder.
       */
      public Builder clearHours() {
         if (this.hoursBuilder_ == null) {
            this.hours_ = null;
            this.onChanged();
         } else {
            this.hours_ = null;
            this.hoursBuilder_ = null;
         }

         return this;
      }

      /**
       * Switches the part into field-builder form, so later edits to the returned builder show up
       * in this builder's getHours and in buildPartial.
       */
      public Int32Value.Builder getHoursBuilder() {
         this.onChanged();
         return (Int32Value.Builder)this.getHoursFieldBuilder().getBuilder();
      }

      public Int32ValueOrBuilder getHoursOrBuilder() {
         if (this.hoursBuilder_ != null) {
            return (Int32ValueOrBuilder)this.hoursBuilder_.getMessageOrBuilder();
         } else {
            return this.hours_ == null ? Int32Value.getDefaultInstance() : this.hours_;
         }
      }

      /**
       * Created on first use from the current value. hours_ is then nulled so that only one form
       * holds the value.
       */
      private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getHoursFieldBuilder() {
         if (this.hoursBuilder_ == null) {
            this.hoursBuilder_ = new SingleFieldBuilderV3<>(this.getHours(), this.getParentForChildren(), this.isClean());
            this.hours_ = null;
         }

         return this.hoursBuilder_;
      }

      /**
       * As with hours, either form counts as set.
       */
      public boolean hasMinutes() {
         return this.minutesBuilder_ != null || this.minutes_ != null;
      }

      public Int32Value getMinutes() {
         if (this.minutesBuilder_ == null) {
            return this.minutes_ == null ? Int32Value.getDefaultInstance() : this.minutes_;
         } else {
            return (Int32Value)this.minutesBuilder_.getMessage();
         }
      }

      /**
       * Null is rejected only while no field builder exists, matching setHours.
       */
      public Builder setMinutes(Int32Value value) {
         if (this.minutesBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.minutes_ = value;
            this.onChanged();
         } else {
            this.minutesBuilder_.setMessage(value);
         }

         return this;
      }

      public Builder setMinutes(Int32Value.Builder builderForValue) {
         if (this.minutesBuilder_ == null) {
            this.minutes_ = (Int32Value)builderForValue.build();
            this.onChanged();
         } else {
            this.minutesBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * Same merge rule as mergeHours: with minutes at 30, merging a value of 0 keeps 30.
       */
      public Builder mergeMinutes(Int32Value value) {
         if (this.minutesBuilder_ == null) {
            if (this.minutes_ != null) {
               this.minutes_ = ((Int32Value.Builder)Int32Value.newBuilder(this.minutes_).mergeFrom(value)).buildPartial();
            } else {
               this.minutes_ = value;
            }

            this.onChanged();
         } else {
            this.minutesBuilder_.mergeFrom(value);
         }

         return this;
      }

      /**
       * Clears both forms; a minutes builder handed out before this call stops affecting the
       * result.
       */
      public Builder clearMinutes() {
         if (this.minutesBuilder_ == null) {
            this.minutes_ = null;
            this.onChanged();
         } else {
            this.minutes_ = null;
            this.minutesBuilder_ = null;
         }

         return this;
      }

      public Int32Value.Builder getMinutesBuilder() {
         this.onChanged();
         return (Int32Value.Builder)this.getMinutesFieldBuilder().getBuilder();
      }

      public Int32ValueOrBuilder getMinutesOrBuilder() {
         if (this.minutesBuilder_ != null) {
            return (Int32ValueOrBuilder)this.minutesBuilder_.getMessageOrBuilder();
         } else {
            return this.minutes_ == null ? Int32Value.getDefaultInstance() : this.minutes_;
         }
      }

      /**
       * Created lazily from getMinutes; after that minutes_ stays null until clearMinutes runs.
       */
      private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getMinutesFieldBuilder() {
         if (this.minutesBuilder_ == null) {
            this.minutesBuilder_ = new SingleFieldBuilderV3<>(this.getMinutes(), this.getParentForChildren(), this.isClean());
            this.minutes_ = null;
         }

         return this.minutesBuilder_;
      }

      /**
       * As with hours, either form counts as set.
       */
      public boolean hasSeconds() {
         return this.secondsBuilder_ != null || this.seconds_ != null;
      }

      public Int32Value getSeconds() {
         if (this.secondsBuilder_ == null) {
            return this.seconds_ == null ? Int32Value.getDefaultInstance() : this.seconds_;
         } else {
            return (Int32Value)this.secondsBuilder_.getMessage();
         }
      }

      public Builder setSeconds(Int32Value value) {
         if (this.secondsBuilder_ == null) {
            if (value == null) {
               throw new NullPointerException();
            }

            this.seconds_ = value;
            this.onChanged();
         } else {
            this.secondsBuilder_.setMessage(value);
         }

         return this;
      }

      public Builder setSeconds(Int32Value.Builder builderForValue) {
         if (this.secondsBuilder_ == null) {
            this.seconds_ = (Int32Value)builderForValue.build();
            this.onChanged();
         } else {
            this.secondsBuilder_.setMessage(builderForValue.build());
         }

         return this;
      }

      /**
       * Same merge rule as mergeHours: with seconds at 40, merging 15 gives 15, but merging 0
       * keeps 40.
       */
      public Builder mergeSeconds(Int32Value value) {
         if (this.secondsBuilder_ == null) {
            if (this.seconds_ != null) {
               this.seconds_ = ((Int32Value.Builder)Int32Value.newBuilder(this.seconds_).mergeFrom(value)).buildPartial();
            } else {
               this.seconds_ = value;
            }

            this.onChanged();
         } else {
            this.secondsBuilder_.mergeFrom(value);
         }

         return this;
      }

      public Builder clearSeconds() {
         if (this.secondsBuilder_ == null) {
            this.seconds_ = null;
            this.onChanged();
         } else {
            this.seconds_ = null;
            this.secondsBuilder_ = null;
         }

         return this;
      }

      /**
       * After this call buildPartial reads seconds from the returned builder, so edits made to it
       * later still count.
       */
      public Int32Value.Builder getSecondsBuilder() {
         this.onChanged();
         return (Int32Value.Builder)this.getSecondsFieldBuilder().getBuilder();
      }

      public Int32ValueOrBuilder getSecondsOrBuilder() {
         if (this.secondsBuilder_ != null) {
            return (Int32ValueOrBuilder)this.secondsBuilder_.getMessageOrBuilder();
         } else {
            return this.seconds_ == null ? Int32Value.getDefaultInstance() : this.seconds_;
         }
      }

      /**
       * Created lazily from getSeconds; after that seconds_ stays null until clearSeconds runs.
       */
      private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getSecondsFieldBuilder() {
         if (this.secondsBuilder_ == null) {
            this.secondsBuilder_ = new SingleFieldBuilderV3<>(this.getSeconds(), this.getParentForChildren(), this.isClean());
            this.seconds_ = null;
         }

         return this.secondsBuilder_;
      }

      /**
       * Replaces the whole unknown-field set held by the builder. The message constructor used by
       * buildPartial takes its unknown fields from the builder.
       */
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return (Builder)super.setUnknownFields(unknownFields);
      }

      /**
       * Adds to the unknown fields already held; mergeFrom(VideoDuration) uses this for the other
       * message's unknown fields.
       */
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return (Builder)super.mergeUnknownFields(unknownFields);
      }
   }
}
