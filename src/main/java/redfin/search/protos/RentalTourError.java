/*
 * Holds an error record with an optional text message, an optional retry flag and a numeric error
 * code, and converts it to and from the protocol buffer wire format. Instances never change after
 * construction. They come either from PARSER, which runs the private stream constructor, or from
 * the nested Builder, whose buildPartial copies its fields into a new instance. The two wrapper
 * fields show presence by being null when unset. The error code is kept as a raw int, so numbers
 * with no RentalTourErrorCode constant survive a parse and re-serialize. Because fields are fixed,
 * serialized size and hash are computed once and cached.
 */
package redfin.search.protos;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RentalTourError extends GeneratedMessageV3 implements RentalTourErrorOrBuilder
{
    private static final long serialVersionUID = 0L;

    /**
     * Used by Builder.buildPartial, which assigns the field values right after this call; the base
     * constructor takes the builder's unknown fields.
     */
    private RentalTourError(GeneratedMessageV3.Builder<?> builder)
    {
        super(builder);
    }

    /**
     * Empty message with error code 0 and both wrappers null; it backs DEFAULT_INSTANCE and is the
     * starting state that the parsing constructor fills in.
     */
    private RentalTourError()
    {
        this.errorCode_ = 0;
    }

    /**
     * Gives the runtime a blank instance; the parameter is not read.
     */
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter)
    {
        return new RentalTourError();
    }

    /**
     * Fields read during parsing whose numbers are not 1 to 3 are kept here and written back by
     * writeTo, so they survive a round trip.
     */
    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    /**
     * Reads tags until end of input or a group end, decoding each known field into this instance
     * before the constructor returns.
     */
    private RentalTourError(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        this();

        // A null registry is rejected before any bytes are consumed.
        if (extensionRegistry == null)
        {
            throw new NullPointerException();
        }

        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        try
        {
            boolean done = false;

            while (!done)
            {
                // A tag packs field number and wire type as number << 3 | type; readTag returns 0
                // at end of input.
                int t = input.readTag();

                switch (t)
                {
                    case 0:
                        done = true;
                        break;

                    // 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited StringValue.
                    case 10:
                    {
                        // When the field occurs more than once in the input, the new occurrence is
                        // merged into the earlier one instead of replacing it, as the wire format
                        // requires for embedded messages.
                        if (this.message_ != null)
                        {
                            StringValue.Builder subBuilder = this.message_.toBuilder();
                            this.message_ = (StringValue) input.readMessage(StringValue.parser(), extensionRegistry);
                            subBuilder.mergeFrom(this.message_);
                            this.message_ = subBuilder.buildPartial();
                        }
                        else
                        {
                            this.message_ = (StringValue) input.readMessage(StringValue.parser(), extensionRegistry);
                        }
                        break;
                    }
                    // 18 is field 2, length-delimited (2 << 3 | 2): the BoolValue retry flag,
                    // merged the same way on repeats.
                    case 18:
                    {
                        if (this.isRetryable_ != null)
                        {
                            BoolValue.Builder subBuilder = this.isRetryable_.toBuilder();
                            this.isRetryable_ = (BoolValue) input.readMessage(BoolValue.parser(), extensionRegistry);
                            subBuilder.mergeFrom(this.isRetryable_);
                            this.isRetryable_ = subBuilder.buildPartial();
                        }
                        else
                        {
                            this.isRetryable_ = (BoolValue) input.readMessage(BoolValue.parser(), extensionRegistry);
                        }
                        break;
                    }
                    // 24 is field 3 as a varint (3 << 3 | 0). readEnum returns the raw number, so
                    // a value with no matching RentalTourErrorCode constant is still stored.
                    case 24:
                    {
                        this.errorCode_ = input.readEnum();
                        break;
                    }
                    default:
                    {
                        // Any other field goes to the unknown set; a false result, as for an
                        // end-group tag, ends the loop.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, t))
                        {
                            done = true;
                        }
                        break;
                    }
                }
            }
        }
        catch (InvalidProtocolBufferException e)
        {
            // Each failure carries the partly filled message so Builder.mergeFrom can still merge
            // whatever was read before the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (UninitializedMessageException e)
        {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        }
        catch (IOException e)
        {
            // Plain I/O errors are wrapped so callers of the parser see one exception type.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on success and failure alike, so even an unfinished message gets a built
            // unknown-field set rather than a null one.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return RentalTourErrorOuterClass.internal_static_redfin_search_protos_RentalTourError_descriptor;
    }

    /**
     * Binds the reflective field accessors to this class and Builder on first use; the reflective
     * setField and clearField paths in Builder rely on it.
     */
    protected FieldAccessorTable internalGetFieldAccessorTable()
    {
        return RentalTourErrorOuterClass.internal_static_redfin_search_protos_RentalTourError_fieldAccessorTable
                .ensureFieldAccessorsInitialized(RentalTourError.class, Builder.class);
    }

    public static final int MESSAGE_FIELD_NUMBER = 1;
    /**
     * Null means absent; getMessage substitutes the default StringValue while hasMessage still
     * reports false.
     */
    private StringValue message_;

    public boolean hasMessage()
    {
        return this.message_ != null;
    }

    /**
     * Never returns null, so hasMessage is the only way to tell an absent field from one set to a
     * default value.
     */
    public StringValue getMessage()
    {
        return this.message_ == null ? StringValue.getDefaultInstance() : this.message_;
    }

    public StringValueOrBuilder getMessageOrBuilder()
    {
        return getMessage();
    }

    public static final int IS_RETRYABLE_FIELD_NUMBER = 2;
    /**
     * Null when absent, with the same convention as message_.
     */
    private BoolValue isRetryable_;

    public boolean hasIsRetryable()
    {
        return this.isRetryable_ != null;
    }

    public BoolValue getIsRetryable()
    {
        return this.isRetryable_ == null ? BoolValue.getDefaultInstance() : this.isRetryable_;
    }

    public BoolValueOrBuilder getIsRetryableOrBuilder()
    {
        return getIsRetryable();
    }

    public static final int ERROR_CODE_FIELD_NUMBER = 3;
    /**
     * Raw wire number of the error code, 0 unless set or parsed; kept as an int so unknown numbers
     * are preserved.
     */
    private int errorCode_;

    public int getErrorCodeValue()
    {
        return this.errorCode_;
    }

    /**
     * Maps the stored number to a constant and returns UNRECOGNIZED when valueOf finds none, while
     * getErrorCodeValue still returns the stored number. A stored 99 with no matching constant
     * reads as UNRECOGNIZED here but as 99 there.
     */
    public RentalTourErrorCode getErrorCode()
    {
        RentalTourErrorCode result = RentalTourErrorCode.valueOf(this.errorCode_);
        return result == null ? RentalTourErrorCode.UNRECOGNIZED : result;
    }

    /**
     * -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * With no required fields to check, the first call stores 1, and every call returns true.
     */
    public final boolean isInitialized()
    {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1)
        {
            return true;
        }
        if (isInitialized == 0)
        {
            return false;
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Fields are written in number order. Wrappers go out only when present, and the error code
     * only when it differs from UNKNOWN_TOUR_ERROR's number, matching getSerializedSize. Unknown
     * fields are appended last.
     */
    public void writeTo(CodedOutputStream output) throws IOException
    {
        if (this.message_ != null)
        {
            output.writeMessage(1, getMessage());
        }
        if (this.isRetryable_ != null)
        {
            output.writeMessage(2, getIsRetryable());
        }
        if (this.errorCode_ != RentalTourErrorCode.UNKNOWN_TOUR_ERROR.getNumber())
        {
            output.writeEnum(3, this.errorCode_);
        }
        this.unknownFields.writeTo(output);
    }

    /**
     * Must test exactly the same conditions as writeTo, since length-prefixed writing relies on
     * this size matching the bytes produced.
     */
    public int getSerializedSize()
    {
        int size = this.memoizedSize;
        // -1 marks an uncomputed size; the result is stored because the fields cannot change
        // afterwards.
        if (size != -1)
        {
            return size;
        }

        size = 0;

        if (this.message_ != null)
        {
            size += CodedOutputStream.computeMessageSize(1, getMessage());
        }
        if (this.isRetryable_ != null)
        {
            size += CodedOutputStream.computeMessageSize(2, getIsRetryable());
        }
        if (this.errorCode_ != RentalTourErrorCode.UNKNOWN_TOUR_ERROR.getNumber())
        {
            size += CodedOutputStream.computeEnumSize(3, this.errorCode_);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    /**
     * Two messages are equal when each wrapper's presence and value match, the raw error codes
     * match and the unknown fields match.
     */
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // An argument of another type is handed to the reflective comparison in the base class.
        if (!(obj instanceof RentalTourError))
        {
            return super.equals(obj);
        }
        RentalTourError other = (RentalTourError) obj;

        // Presence is compared before value, so a wrapper explicitly set to its default differs
        // from an absent one.
        if (hasMessage() != other.hasMessage())
        {
            return false;
        }
        if ((hasMessage()) && (!getMessage().equals(other.getMessage())))
        {
            return false;
        }
        if (hasIsRetryable() != other.hasIsRetryable())
        {
            return false;
        }
        if ((hasIsRetryable()) && (!getIsRetryable().equals(other.getIsRetryable())))
        {
            return false;
        }
        // Raw ints are compared, so two unrecognized codes with different numbers are not equal
        // even though getErrorCode returns UNRECOGNIZED for both.
        if (this.errorCode_ != other.errorCode_)
        {
            return false;
        }
        if (!this.unknownFields.equals(other.unknownFields))
        {
            return false;
        }
        return true;
    }

    /**
     * Mixes in the descriptor, each present wrapper tagged with its field number, the error code
     * and the unknown fields, so messages that are equal by equals hash alike.
     */
    public int hashCode()
    {
        // 0 marks an uncomputed hash; a hash that really comes out as 0 is simply recomputed on
        // each call.
        if (this.memoizedHashCode != 0)
        {
            return this.memoizedHashCode;
        }

        int hash = 41;

        hash = hash * 19 + getDescriptor().hashCode();
        if (hasMessage())
        {
            hash = hash * 37 + 1;
            hash = hash * 53 + getMessage().hashCode();
        }
        if (hasIsRetryable())
        {
            hash = hash * 37 + 2;
            hash = hash * 53 + getIsRetryable().hashCode();
        }
        // The error code is mixed in even when 0, unlike the wrappers, which contribute only when
        // present.
        hash = hash * 37 + 3;
        hash = hash * 53 + this.errorCode_;
        hash = hash * 29 + this.unknownFields.hashCode();

        this.memoizedHashCode = hash;
        return hash;
    }

    /**
     * The ByteBuffer, ByteString and byte array overloads report malformed input as
     * InvalidProtocolBufferException.
     */
    public static RentalTourError parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
    {
        return (RentalTourError) PARSER.parseFrom(data);
    }

    public static RentalTourError parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return (RentalTourError) PARSER.parseFrom(data, extensionRegistry);
    }

    public static RentalTourError parseFrom(ByteString data) throws InvalidProtocolBufferException
    {
        return (RentalTourError) PARSER.parseFrom(data);
    }

    public static RentalTourError parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return (RentalTourError) PARSER.parseFrom(data, extensionRegistry);
    }

    public static RentalTourError parseFrom(byte[] data) throws InvalidProtocolBufferException
    {
        return (RentalTourError) PARSER.parseFrom(data);
    }

    public static RentalTourError parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
        return (RentalTourError) PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads go through parseWithIOException so a read failure surfaces as the
     * underlying IOException rather than wrapped.
     */
    public static RentalTourError parseFrom(InputStream input) throws IOException
    {
        return
                (RentalTourError) GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
    }

    public static RentalTourError parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return
                (RentalTourError) GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static RentalTourError parseDelimitedFrom(InputStream input) throws IOException
    {
        return
                (RentalTourError) GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input);
    }

    public static RentalTourError parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return
                (RentalTourError) GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static RentalTourError parseFrom(CodedInputStream input) throws IOException
    {
        return
                (RentalTourError) GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
    }

    public static RentalTourError parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
        return
                (RentalTourError) GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType()
    {
        return newBuilder();
    }

    /**
     * Starts from the default instance, which toBuilder turns into a blank Builder.
     */
    public static Builder newBuilder()
    {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Copies the prototype's set fields into a fresh builder through mergeFrom.
     */
    public static Builder newBuilder(RentalTourError prototype)
    {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder()
    {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builder tied to a parent builder, used when this message is edited as a nested field of
     * another message.
     */
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
    {
        return new Builder(parent);
    }

    public static RentalTourError getDefaultInstance()
    {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RentalTourError> parser()
    {
        return PARSER;
    }

    public Parser<RentalTourError> getParserForType()
    {
        return PARSER;
    }

    public RentalTourError getDefaultInstanceForType()
    {
        return DEFAULT_INSTANCE;
    }

    /**
     * Shared empty instance, created when the class loads; Builder.mergeFrom compares against it
     * by identity to skip work.
     */
    private static final RentalTourError DEFAULT_INSTANCE = new RentalTourError();

    /**
     * Every parseFrom overload ends here; parsePartialFrom runs the stream constructor without an
     * initialization check, which needs none since the message has no required fields.
     */
    private static final Parser<RentalTourError> PARSER = new AbstractParser<RentalTourError>()
    {
        public RentalTourError parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return new RentalTourError(input, extensionRegistry);
        }
    };

    /**
     * Mutable counterpart used to assemble a message. Each wrapper is held either as a plain value
     * or, once a nested builder is requested, inside a SingleFieldBuilderV3, and never in both at
     * once.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements RentalTourErrorOrBuilder
    {
        public static final Descriptors.Descriptor getDescriptor()
        {
            return RentalTourErrorOuterClass.internal_static_redfin_search_protos_RentalTourError_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable()
        {
            return RentalTourErrorOuterClass.internal_static_redfin_search_protos_RentalTourError_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(RentalTourError.class, Builder.class);
        }

        private Builder()
        {
            maybeForceBuilderInitialization();
        }

        /**
         * The parent is passed to the base class so that changes made here can be reported to the
         * enclosing builder.
         */
        private Builder(GeneratedMessageV3.BuilderParent parent)
        {
            super(parent);

            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization()
        {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) ;
        }

        /**
         * Resets all fields to absent or 0 and drops any nested field builders, so a later
         * getMessageBuilder starts from the default value.
         */
        public Builder clear()
        {
            super.clear();
            if (this.messageBuilder_ == null)
            {
                this.message_ = null;
            }
            else
            {
                this.message_ = null;
                this.messageBuilder_ = null;
            }
            if (this.isRetryableBuilder_ == null)
            {
                this.isRetryable_ = null;
            }
            else
            {
                this.isRetryable_ = null;
                this.isRetryableBuilder_ = null;
            }
            this.errorCode_ = 0;

            return this;
        }

        public Descriptors.Descriptor getDescriptorForType()
        {
            return RentalTourErrorOuterClass.internal_static_redfin_search_protos_RentalTourError_descriptor;
        }

        public RentalTourError getDefaultInstanceForType()
        {
            return RentalTourError.getDefaultInstance();
        }

        /**
         * The result's isInitialized returns true because nothing is required, so this check never
         * throws.
         */
        public RentalTourError build()
        {
            RentalTourError result = buildPartial();
            if (!result.isInitialized())
            {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies current values into a new message; a wrapper being edited through a nested
         * builder is taken from that builder's build() rather than from the plain field.
         */
        public RentalTourError buildPartial()
        {
            RentalTourError result = new RentalTourError(this);
            if (this.messageBuilder_ == null)
            {
                result.message_ = this.message_;
            }
            else
            {
                result.message_ = ((StringValue) this.messageBuilder_.build());
            }
            if (this.isRetryableBuilder_ == null)
            {
                result.isRetryable_ = this.isRetryable_;
            }
            else
            {
                result.isRetryable_ = ((BoolValue) this.isRetryableBuilder_.build());
            }
            result.errorCode_ = this.errorCode_;
            onBuilt();
            return result;
        }

        public Builder clone()
        {
            return (Builder) super.clone();
        }

        /**
         * These overrides only narrow the return type to Builder for chaining; the base class does
         * the reflective work.
         */
        public Builder setField(Descriptors.FieldDescriptor field, Object value)
        {
            return (Builder) super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field)
        {
            return (Builder) super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof)
        {
            return (Builder) super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value)
        {
            return (Builder) super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
        {
            return (Builder) super.addRepeatedField(field, value);
        }

        /**
         * A RentalTourError takes the typed merge below; any other message type falls back to the
         * reflective field-by-field merge.
         */
        public Builder mergeFrom(Message other)
        {
            if ((other instanceof RentalTourError))
            {
                return mergeFrom((RentalTourError) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Set wrappers are merged into this builder's wrappers rather than replacing them, and the
         * error code is copied only when nonzero: merging a message with code 0 into a builder
         * holding 5 leaves 5.
         */
        public Builder mergeFrom(RentalTourError other)
        {
            if (other == RentalTourError.getDefaultInstance())
            {
                return this;
            }
            if (other.hasMessage())
            {
                mergeMessage(other.getMessage());
            }
            if (other.hasIsRetryable())
            {
                mergeIsRetryable(other.getIsRetryable());
            }
            if (other.errorCode_ != 0)
            {
                setErrorCodeValue(other.getErrorCodeValue());
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * With no required fields, a builder is complete in every state.
         */
        public final boolean isInitialized()
        {
            return true;
        }

        /**
         * Parses into a separate message and merges it in. On a parse error the partial message
         * carried by the exception is still merged in the finally block, then the error is
         * rethrown, unwrapped to its IOException when it wraps one.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            RentalTourError parsedMessage = null;
            try
            {
                parsedMessage = (RentalTourError) RentalTourError.PARSER.parsePartialFrom(input, extensionRegistry);
            }
            catch (InvalidProtocolBufferException e)
            {
                parsedMessage = (RentalTourError) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
            finally
            {
                if (parsedMessage != null)
                {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Holds the value while no nested builder exists; getMessageFieldBuilder sets it to null
         * when it takes over.
         */
        private StringValue message_;
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> messageBuilder_;

        /**
         * Present when either holder is set, so requesting a nested builder counts as setting the
         * field even if nothing is written to it.
         */
        public boolean hasMessage()
        {
            return (this.messageBuilder_ != null) || (this.message_ != null);
        }

        /**
         * Reads from whichever holder is active; when neither is set, the default StringValue is
         * returned.
         */
        public StringValue getMessage()
        {
            if (this.messageBuilder_ == null)
            {
                return this.message_ == null ? StringValue.getDefaultInstance() : this.message_;
            }
            return (StringValue) this.messageBuilder_.getMessage();
        }

        /**
         * Replaces the field outright; with no nested builder active, a null value throws.
         */
        public Builder setMessage(StringValue value)
        {
            if (this.messageBuilder_ == null)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                this.message_ = value;
                onChanged();
            }
            else
            {
                this.messageBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * Builds the given builder at once, so later edits to it do not reach this field.
         */
        public Builder setMessage(StringValue.Builder builderForValue)
        {
            if (this.messageBuilder_ == null)
            {
                this.message_ = builderForValue.build();
                onChanged();
            }
            else
            {
                this.messageBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Merges value into the current one; when nothing is stored yet, value is kept as is.
         */
        public Builder mergeMessage(StringValue value)
        {
            if (this.messageBuilder_ == null)
            {
                if (this.message_ != null)
                {
                    StringValue.Builder builder = StringValue.newBuilder(this.message_).mergeFrom(value);
                    this.message_ = builder.buildPartial();
                }
                else
                {
                    this.message_ = value;
                }
                onChanged();
            }
            else
            {
                this.messageBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * Also drops the nested builder, so a later getMessageBuilder starts from the default.
         */
        public Builder clearMessage()
        {
            if (this.messageBuilder_ == null)
            {
                this.message_ = null;
                onChanged();
            }
            else
            {
                this.message_ = null;
                this.messageBuilder_ = null;
            }

            return this;
        }

        /**
         * Switches the field to nested-builder mode; edits to the returned builder appear in later
         * builds without another set call.
         */
        public StringValue.Builder getMessageBuilder()
        {

            onChanged();
            return (StringValue.Builder) getMessageFieldBuilder().getBuilder();
        }

        /**
         * Read-only view that avoids building a message when a nested builder is active.
         */
        public StringValueOrBuilder getMessageOrBuilder()
        {
            if (this.messageBuilder_ != null)
            {
                return (StringValueOrBuilder) this.messageBuilder_.getMessageOrBuilder();
            }
            return this.message_ == null ? StringValue.getDefaultInstance() : this.message_;
        }

        /**
         * Created lazily from the current value, after which message_ is cleared so the nested
         * builder is the only holder. It receives this builder's parent hook so nested edits mark
         * this builder as changed.
         */
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getMessageFieldBuilder()
        {
            if (this.messageBuilder_ == null)
            {
                this.messageBuilder_ = new SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder>(getMessage(),
                        getParentForChildren(),
                        isClean());
                this.message_ = null;
            }
            return this.messageBuilder_;
        }

        /**
         * Same two-holder scheme as message_ and messageBuilder_.
         */
        private BoolValue isRetryable_;
        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> isRetryableBuilder_;

        public boolean hasIsRetryable()
        {
            return (this.isRetryableBuilder_ != null) || (this.isRetryable_ != null);
        }

        public BoolValue getIsRetryable()
        {
            if (this.isRetryableBuilder_ == null)
            {
                return this.isRetryable_ == null ? BoolValue.getDefaultInstance() : this.isRetryable_;
            }
            return (BoolValue) this.isRetryableBuilder_.getMessage();
        }

        /**
         * Same rules as setMessage: with no nested builder active, a null value throws.
         */
        public Builder setIsRetryable(BoolValue value)
        {
            if (this.isRetryableBuilder_ == null)
            {
                if (value == null)
                {
                    throw new NullPointerException();
                }
                this.isRetryable_ = value;
                onChanged();
            }
            else
            {
                this.isRetryableBuilder_.setMessage(value);
            }
            return this;
        }

        /**
         * Builds the given builder at once; later edits to it are not seen.
         */
        public Builder setIsRetryable(BoolValue.Builder builderForValue)
        {
            if (this.isRetryableBuilder_ == null)
            {
                this.isRetryable_ = builderForValue.build();
                onChanged();
            }
            else
            {
                this.isRetryableBuilder_.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Merges into the stored flag, or stores value directly when none is set.
         */
        public Builder mergeIsRetryable(BoolValue value)
        {
            if (this.isRetryableBuilder_ == null)
            {
                if (this.isRetryable_ != null)
                {
                    BoolValue.Builder builder = BoolValue.newBuilder(this.isRetryable_).mergeFrom(value);
                    this.isRetryable_ = builder.buildPartial();
                }
                else
                {
                    this.isRetryable_ = value;
                }
                onChanged();
            }
            else
            {
                this.isRetryableBuilder_.mergeFrom(value);
            }
            return this;
        }

        /**
         * Also drops the nested builder so the next getIsRetryableBuilder starts from the default.
         */
        public Builder clearIsRetryable()
        {
            if (this.isRetryableBuilder_ == null)
            {
                this.isRetryable_ = null;
                onChanged();
            }
            else
            {
                this.isRetryable_ = null;
                this.isRetryableBuilder_ = null;
            }

            return this;
        }

        /**
         * Switches the retry flag to nested-builder mode, as getMessageBuilder does for the
         * message.
         */
        public BoolValue.Builder getIsRetryableBuilder()
        {

            onChanged();
            return (BoolValue.Builder) getIsRetryableFieldBuilder().getBuilder();
        }

        public BoolValueOrBuilder getIsRetryableOrBuilder()
        {
            if (this.isRetryableBuilder_ != null)
            {
                return (BoolValueOrBuilder) this.isRetryableBuilder_.getMessageOrBuilder();
            }
            return this.isRetryable_ == null ? BoolValue.getDefaultInstance() : this.isRetryable_;
        }

        /**
         * Lazily wraps the current value and clears isRetryable_ so only the nested builder holds
         * it.
         */
        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> getIsRetryableFieldBuilder()
        {
            if (this.isRetryableBuilder_ == null)
            {
                this.isRetryableBuilder_ = new SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder>(getIsRetryable(),
                        getParentForChildren(),
                        isClean());
                this.isRetryable_ = null;
            }
            return this.isRetryableBuilder_;
        }

        /**
         * Raw number, so values with no RentalTourErrorCode constant can be stored and
         * round-tripped.
         */
        private int errorCode_ = 0;

        public int getErrorCodeValue()
        {
            return this.errorCode_;
        }

        /**
         * Accepts any int without checking it; getErrorCode then reports UNRECOGNIZED for numbers
         * without a constant.
         */
        public Builder setErrorCodeValue(int value)
        {
            this.errorCode_ = value;
            onChanged();
            return this;
        }

        public RentalTourErrorCode getErrorCode()
        {
            RentalTourErrorCode result = RentalTourErrorCode.valueOf(this.errorCode_);
            return result == null ? RentalTourErrorCode.UNRECOGNIZED : result;
        }

        /**
         * Stores the constant's number; null is rejected before anything changes.
         */
        public Builder setErrorCode(RentalTourErrorCode value)
        {
            if (value == null)
            {
                throw new NullPointerException();
            }

            this.errorCode_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * Returns to 0, the value a fresh builder starts with and the value mergeFrom treats as
         * not set.
         */
        public Builder clearErrorCode()
        {

            this.errorCode_ = 0;
            onChanged();
            return this;
        }

        /**
         * Narrows the base-class return type so calls can be chained on Builder.
         */
        public final Builder setUnknownFields(UnknownFieldSet unknownFields)
        {
            return (Builder) super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields)
        {
            return (Builder) super.mergeUnknownFields(unknownFields);
        }
    }
}
