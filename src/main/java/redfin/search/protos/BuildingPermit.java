/*
 * Holds a building permit record as an immutable protocol buffer message, together with the
 * mutable Builder that assembles it. Incoming bytes go from any static parseFrom overload into
 * PARSER, which runs the private stream constructor: it reads tag after tag into the fields and
 * keeps numbers it does not know as unknown fields. writeTo and getSerializedSize turn the message
 * back into bytes in ascending field order, leaving out empty strings, zero longs, unset wrapper
 * messages and an empty tag list. Builder collects values through setters, merges and nested field
 * builders, and buildPartial copies them into a fresh message, freezing the tag list so message
 * and builder never share a list that can still change. Wrapper-typed fields record unset as null
 * and so tell it apart from a default value; id, permit number and the two longs cannot.
 */
package redfin.search.protos;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.BoolValue;
import com.google.protobuf.BoolValueOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;
import com.google.protobuf.Timestamp;
import com.google.protobuf.TimestampOrBuilder;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Once constructed, no public method changes an instance; the only later writes are caches of the
 * string form, the serialized size and the hash. It implements BuildingPermitOrBuilder, as Builder
 * does, so read-only code can accept either a finished message or a builder still being filled.
 */
public final class BuildingPermit extends GeneratedMessageV3 implements BuildingPermitOrBuilder {
    /**
     * Each constant is the field's protobuf number; its wire tag is (number << 3) | wire type, so
     * field 2, a varint, is read as tag 16 in the parsing switch below.
     */
    public static final int BUILDING_PERMIT_SURROGATE_ID_FIELD_NUMBER = 2;
    /**
     * Field 18 is length-delimited (wire type 2), so its tag is 18 << 3 | 2 = 146, the case value
     * the parser matches for the created date.
     */
    public static final int CREATED_DATE_FIELD_NUMBER = 18;
    public static final int DESCRIPTION_DERIVED_FIELD_NUMBER = 14;
    public static final int DESCRIPTION_FIELD_NUMBER = 13;
    public static final int END_DATE_FIELD_NUMBER = 9;
    public static final int FILE_DATE_FIELD_NUMBER = 11;
    public static final int FINAL_DATE_FIELD_NUMBER = 12;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int ISSUE_DATE_FIELD_NUMBER = 10;
    public static final int IS_DELETED_FIELD_NUMBER = 16;
    public static final int LAST_UPDATED_DATE_FIELD_NUMBER = 17;
    public static final int PERMIT_NUMBER_FIELD_NUMBER = 4;
    public static final int PERMIT_TAG_ARRAY_FIELD_NUMBER = 15;
    public static final int PROPERTY_ID_FIELD_NUMBER = 3;
    public static final int START_DATE_FIELD_NUMBER = 8;
    public static final int STATUS_FIELD_NUMBER = 5;
    public static final int SUBTYPE_FIELD_NUMBER = 7;
    public static final int TYPE_FIELD_NUMBER = 6;
    private static final long serialVersionUID = 0;
    /**
     * Every field of this instance holds its default value; toBuilder and Builder.mergeFrom test
     * against it by identity to skip needless work, and the parse helpers return it in typed form.
     */
    private static final BuildingPermit DEFAULT_INSTANCE = new BuildingPermit();
    /**
     * The single parser shared by all static parse methods and by Builder.mergeFrom;
     * parsePartialFrom hands the stream straight to the parsing constructor and does not check
     * initialization itself.
     */
    private static final Parser<BuildingPermit> PARSER = new AbstractParser<BuildingPermit>() {
        @Override
        public BuildingPermit parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new BuildingPermit(input, extensionRegistry);
        }
    };
    /**
     * Proto3 scalar: zero stands for both "never set" and "set to 0", and zero is never written to
     * the wire.
     */
    private long buildingPermitSurrogateId_;
    /**
     * Each Timestamp, StringValue and BoolValue field uses null for unset; the matching has method
     * tests exactly that.
     */
    private Timestamp createdDate_;
    private StringValue description_;
    private StringValue descriptionDerived_;
    private Timestamp endDate_;
    private Timestamp fileDate_;
    private Timestamp finalDate_;
    /**
     * Holds either a String or a UTF-8 ByteString; the getters swap in whichever form was last
     * asked for, and volatile makes that cached swap visible to other threads reading the same
     * message.
     */
    private volatile Object id_;
    private Timestamp issueDate_;
    private BoolValue isDeleted_;
    private Timestamp lastUpdatedDate_;
    /**
     * Tri-state cache for isInitialized: -1 means not yet computed, 1 means initialized; both
     * constructors start it at -1.
     */
    private byte memoizedIsInitialized;
    /**
     * Same String-or-ByteString scheme as id_, used by getPermitNumber and getPermitNumberBytes.
     */
    private volatile Object permitNumber_;
    /**
     * Either the shared empty list or a list made unmodifiable when parsing or building finished,
     * so handing it out from getPermitTagArrayList cannot let callers change the message.
     */
    private LazyStringList permitTagArray_;
    private long propertyId_;
    private Timestamp startDate_;
    private StringValue status_;
    private StringValue subtype_;
    private StringValue type_;

    /**
     * Used only by Builder.buildPartial, which fills every field right after this call; the base
     * constructor takes the builder's unknown fields.
     */
    private BuildingPermit(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Sets the string and list defaults the parsing constructor relies on, since it only
     * overwrites fields that actually appear in the input.
     */
    private BuildingPermit() {
        this.memoizedIsInitialized = (byte) -1;
        this.id_ = "";
        this.permitNumber_ = "";
        this.permitTagArray_ = LazyStringArrayList.EMPTY;
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new BuildingPermit();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // unknownFields is filled by the parsing constructor with every field number the switch
        // does not handle, so data from newer senders survives a parse and a reserialize.
        return this.unknownFields;
    }

    /**
     * Decodes one message by reading tags until the end of input (tag 0) or an end-group tag,
     * routing each tag by its field number and wire type.
     */
    private BuildingPermit(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Checked up front so a bad registry fails before any input is consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Tracks whether permitTagArray_ has been replaced by a private list during this parse;
        // the finally block freezes the list only when that happened.
        boolean permitTagArrayMutable = false;
        // Collects fields with numbers this switch does not know; built into unknownFields in the
        // finally block even when parsing fails.
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 when the input is exhausted, which is how a normal parse ends.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 (id) with wire type 2: 1 << 3 | 2 = 10.
                    case 10:
                        // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with
                        // InvalidProtocolBufferException; if the field appears twice, the later
                        // value replaces the earlier one.
                        this.id_ = input.readStringRequireUtf8();
                        break;
                    // Tag 16 is field 2 as a varint: 2 << 3 | 0; a repeated occurrence overwrites,
                    // so the last value wins.
                    case 16:
                        this.buildingPermitSurrogateId_ = input.readInt64();
                        break;
                    // Tag 24 is field 3 as a varint (3 << 3 = 24); a negative value arrives as a
                    // 10-byte varint and is read back unchanged.
                    case 24:
                        this.propertyId_ = input.readInt64();
                        break;
                    // Tag 34 is field 4, length-delimited: 4 << 3 | 2 = 34.
                    case 34:
                        this.permitNumber_ = input.readStringRequireUtf8();
                        break;
                    // Tag 42 is field 5; if status appears more than once, the earlier value is
                    // turned into a builder and the new one merged into it, so for example "open"
                    // followed by an empty string stays "open", because an empty proto3 string
                    // does not overwrite.
                    case 42: {
                        StringValue.Builder subBuilder = this.status_ != null ? this.status_.toBuilder() : null;
                        // readMessage reads a length prefix and parses exactly that many bytes as
                        // a StringValue, passing the registry down.
                        this.status_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.status_);
                            // buildPartial skips the initialization check, which a StringValue
                            // does not need.
                            this.status_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 50 is field 6 (6 << 3 | 2); repeated occurrences merge into the earlier
                    // value exactly as status does.
                    case 50: {
                        StringValue.Builder subBuilder = this.type_ != null ? this.type_.toBuilder() : null;
                        this.type_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.type_);
                            this.type_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 58 is field 7 (7 << 3 | 2), merged across occurrences like the other
                    // StringValue fields.
                    case 58: {
                        StringValue.Builder subBuilder = this.subtype_ != null ? this.subtype_.toBuilder() : null;
                        this.subtype_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.subtype_);
                            this.subtype_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 66 is field 8; a second start date merges into the first, so seconds and
                    // nanos each change only when the newer value is nonzero, e.g. {100 s, 5 ns}
                    // then {200 s, 0 ns} gives {200 s, 5 ns}.
                    case 66: {
                        Timestamp.Builder subBuilder = this.startDate_ != null ? this.startDate_.toBuilder() : null;
                        this.startDate_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.startDate_);
                            this.startDate_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 74 is field 9 (9 << 3 | 2), merged on repeat the same way as the start
                    // date.
                    case 74: {
                        Timestamp.Builder subBuilder = this.endDate_ != null ? this.endDate_.toBuilder() : null;
                        this.endDate_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.endDate_);
                            this.endDate_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 82 is field 10 (10 << 3 | 2 = 82).
                    case 82: {
                        Timestamp.Builder subBuilder = this.issueDate_ != null ? this.issueDate_.toBuilder() : null;
                        this.issueDate_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.issueDate_);
                            this.issueDate_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 90 is field 11 (11 << 3 | 2 = 90).
                    case 90: {
                        Timestamp.Builder subBuilder = this.fileDate_ != null ? this.fileDate_.toBuilder() : null;
                        this.fileDate_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.fileDate_);
                            this.fileDate_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 98 is field 12 (12 << 3 | 2 = 98).
                    case 98: {
                        Timestamp.Builder subBuilder = this.finalDate_ != null ? this.finalDate_.toBuilder() : null;
                        this.finalDate_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.finalDate_);
                            this.finalDate_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 106 is field 13 (13 << 3 | 2 = 106).
                    case 106: {
                        StringValue.Builder subBuilder = this.description_ != null ? this.description_.toBuilder() : null;
                        this.description_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.description_);
                            this.description_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 114 is field 14 (14 << 3 | 2 = 114).
                    case 114: {
                        StringValue.Builder subBuilder = this.descriptionDerived_ != null ? this.descriptionDerived_.toBuilder() : null;
                        this.descriptionDerived_ = input.readMessage(StringValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.descriptionDerived_);
                            this.descriptionDerived_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 122 is field 15, the repeated string; each occurrence appends one
                    // element, so input order is kept and duplicates are kept too.
                    case 122: {
                        String s = input.readStringRequireUtf8();
                        // The shared empty list is replaced by a private one on the first tag
                        if (!permitTagArrayMutable) {
                            this.permitTagArray_ = new LazyStringArrayList();
                            permitTagArrayMutable = true;
                        }
                        this.permitTagArray_.add(s);
                        break;
                    }
                    // Tag 130 is field 16: 16 << 3 | 2 = 130, which needs two varint bytes on the
                    // wire, unlike fields 1 through 15.
                    case 130: {
                        // A BoolValue merge only turns false into true, never the reverse, since
                        // false is the default; so true then false parses as true.
                        BoolValue.Builder subBuilder = this.isDeleted_ != null ? this.isDeleted_.toBuilder() : null;
                        this.isDeleted_ = input.readMessage(BoolValue.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.isDeleted_);
                            this.isDeleted_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 138 is field 17 (17 << 3 | 2), merged on repeat like the other Timestamp
                    // fields.
                    case 138: {
                        Timestamp.Builder subBuilder = this.lastUpdatedDate_ != null ? this.lastUpdatedDate_.toBuilder() : null;
                        this.lastUpdatedDate_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.lastUpdatedDate_);
                            this.lastUpdatedDate_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Tag 146 is field 18 (18 << 3 | 2), the last field the switch recognises.
                    case 146: {
                        Timestamp.Builder subBuilder = this.createdDate_ != null ? this.createdDate_.toBuilder() : null;
                        this.createdDate_ = input.readMessage(Timestamp.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.createdDate_);
                            this.createdDate_ = subBuilder.buildPartial();
                        }
                        break;
                    }
                    // Every other tag, including a known field number with an unexpected wire
                    // type, goes to the unknown-field set so it is written back out by writeTo.
                    default:
                        // parseUnknownField returns false on an end-group tag, which ends this
                        // message as tag 0 does.
                        if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            // Turned into InvalidProtocolBufferException so callers see one exception type for bad
            // input.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            // Any other I/O failure from the stream is wrapped the same way and is still carrying
            // the partial message.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            if (permitTagArrayMutable) {
                // Freezing here keeps the message immutable; when no tag was read the field still
                // holds the shared empty list, which needs no wrapping.
                this.permitTagArray_ = this.permitTagArray_.getUnmodifiableView();
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * The descriptor for this type held in BuildingPermits; reflection, the accessor table and
     * hashCode all start from it.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return BuildingPermits.internal_static_redfin_search_protos_BuildingPermit_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return BuildingPermits.internal_static_redfin_search_protos_BuildingPermit_fieldAccessorTable.ensureFieldAccessorsInitialized(BuildingPermit.class, Builder.class);
    }

    @Override
    public String getId() {
        Object ref = this.id_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Two threads may both decode and store; both produce equal strings, so either write is
        // fine.
        this.id_ = s;
        return s;
    }

    @Override
    public ByteString getIdBytes() {
        Object ref = this.id_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.id_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public long getBuildingPermitSurrogateId() {
        return this.buildingPermitSurrogateId_;
    }

    @Override
    public long getPropertyId() {
        return this.propertyId_;
    }

    @Override
    public String getPermitNumber() {
        Object ref = this.permitNumber_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.permitNumber_ = s;
        return s;
    }

    @Override
    public ByteString getPermitNumberBytes() {
        Object ref = this.permitNumber_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.permitNumber_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public boolean hasStatus() {
        return this.status_ != null;
    }

    @Override
    public StringValue getStatus() {
        StringValue stringValue = this.status_;
        return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
    }

    @Override
    public StringValueOrBuilder getStatusOrBuilder() {
        return getStatus();
    }

    @Override
    public boolean hasType() {
        return this.type_ != null;
    }

    @Override
    public StringValue getType() {
        StringValue stringValue = this.type_;
        return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
    }

    @Override
    public StringValueOrBuilder getTypeOrBuilder() {
        return getType();
    }

    @Override
    public boolean hasSubtype() {
        return this.subtype_ != null;
    }

    @Override
    public StringValue getSubtype() {
        StringValue stringValue = this.subtype_;
        return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
    }

    @Override
    public StringValueOrBuilder getSubtypeOrBuilder() {
        return getSubtype();
    }

    @Override
    public boolean hasStartDate() {
        return this.startDate_ != null;
    }

    @Override
    public Timestamp getStartDate() {
        Timestamp timestamp = this.startDate_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    @Override
    public TimestampOrBuilder getStartDateOrBuilder() {
        return getStartDate();
    }

    @Override
    public boolean hasEndDate() {
        return this.endDate_ != null;
    }

    @Override
    public Timestamp getEndDate() {
        Timestamp timestamp = this.endDate_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    @Override
    public TimestampOrBuilder getEndDateOrBuilder() {
        return getEndDate();
    }

    @Override
    public boolean hasIssueDate() {
        return this.issueDate_ != null;
    }

    @Override
    public Timestamp getIssueDate() {
        Timestamp timestamp = this.issueDate_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    @Override
    public TimestampOrBuilder getIssueDateOrBuilder() {
        return getIssueDate();
    }

    @Override
    public boolean hasFileDate() {
        return this.fileDate_ != null;
    }

    @Override
    public Timestamp getFileDate() {
        Timestamp timestamp = this.fileDate_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    @Override
    public TimestampOrBuilder getFileDateOrBuilder() {
        return getFileDate();
    }

    @Override
    public boolean hasFinalDate() {
        return this.finalDate_ != null;
    }

    @Override
    public Timestamp getFinalDate() {
        Timestamp timestamp = this.finalDate_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    @Override
    public TimestampOrBuilder getFinalDateOrBuilder() {
        return getFinalDate();
    }

    @Override
    public boolean hasDescription() {
        return this.description_ != null;
    }

    @Override
    public StringValue getDescription() {
        StringValue stringValue = this.description_;
        return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
    }

    @Override
    public StringValueOrBuilder getDescriptionOrBuilder() {
        return getDescription();
    }

    @Override
    public boolean hasDescriptionDerived() {
        return this.descriptionDerived_ != null;
    }

    @Override
    public StringValue getDescriptionDerived() {
        StringValue stringValue = this.descriptionDerived_;
        return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
    }

    @Override
    public StringValueOrBuilder getDescriptionDerivedOrBuilder() {
        return getDescriptionDerived();
    }

    @Override
    public ProtocolStringList getPermitTagArrayList() {
        return this.permitTagArray_;
    }

    @Override
    public int getPermitTagArrayCount() {
        return this.permitTagArray_.size();
    }

    @Override
    public String getPermitTagArray(int index) {
        return this.permitTagArray_.get(index);
    }

    @Override
    public ByteString getPermitTagArrayBytes(int index) {
        return this.permitTagArray_.getByteString(index);
    }

    @Override
    public boolean hasIsDeleted() {
        return this.isDeleted_ != null;
    }

    @Override
    public BoolValue getIsDeleted() {
        BoolValue boolValue = this.isDeleted_;
        return boolValue == null ? BoolValue.getDefaultInstance() : boolValue;
    }

    @Override
    public BoolValueOrBuilder getIsDeletedOrBuilder() {
        return getIsDeleted();
    }

    @Override
    public boolean hasLastUpdatedDate() {
        return this.lastUpdatedDate_ != null;
    }

    @Override
    public Timestamp getLastUpdatedDate() {
        Timestamp timestamp = this.lastUpdatedDate_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    @Override
    public TimestampOrBuilder getLastUpdatedDateOrBuilder() {
        return getLastUpdatedDate();
    }

    @Override
    public boolean hasCreatedDate() {
        return this.createdDate_ != null;
    }

    @Override
    public Timestamp getCreatedDate() {
        Timestamp timestamp = this.createdDate_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    @Override
    public TimestampOrBuilder getCreatedDateOrBuilder() {
        return getCreatedDate();
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // isStringEmpty accepts both the String and the ByteString form, so whichever form is
        // cached is written without conversion.
        if (!GeneratedMessageV3.isStringEmpty(this.id_)) {
            GeneratedMessageV3.writeString(output, 1, this.id_);
        }
        // Zero is skipped, so a surrogate id of 0 and an absent one produce the same bytes.
        long surrogateId = this.buildingPermitSurrogateId_;
        if (surrogateId != 0) {
            output.writeInt64(2, surrogateId);
        }
        long propertyId = this.propertyId_;
        // A negative property id still gets written: 1 tag byte plus a 10-byte varint, 11 bytes in
        // all.
        if (propertyId != 0) {
            output.writeInt64(3, propertyId);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.permitNumber_)) {
            GeneratedMessageV3.writeString(output, 4, this.permitNumber_);
        }
        if (this.status_ != null) {
            output.writeMessage(5, getStatus());
        }
        if (this.type_ != null) {
            output.writeMessage(6, getType());
        }
        if (this.subtype_ != null) {
            output.writeMessage(7, getSubtype());
        }
        if (this.startDate_ != null) {
            output.writeMessage(8, getStartDate());
        }
        if (this.endDate_ != null) {
            output.writeMessage(9, getEndDate());
        }
        if (this.issueDate_ != null) {
            output.writeMessage(10, getIssueDate());
        }
        if (this.fileDate_ != null) {
            output.writeMessage(11, getFileDate());
        }
        if (this.finalDate_ != null) {
            output.writeMessage(12, getFinalDate());
        }
        if (this.description_ != null) {
            output.writeMessage(13, getDescription());
        }
        if (this.descriptionDerived_ != null) {
            output.writeMessage(14, getDescriptionDerived());
        }
        // Each element is written as its own tag-122 entry, not packed; getRaw hands over
        // whichever String or ByteString form the list holds.
        for (int i = 0; i < this.permitTagArray_.size(); i++) {
            GeneratedMessageV3.writeString(output, 15, this.permitTagArray_.getRaw(i));
        }
        // From field 16 on, each tag takes two bytes because the tag value is 128 or more.
        if (this.isDeleted_ != null) {
            output.writeMessage(16, getIsDeleted());
        }
        if (this.lastUpdatedDate_ != null) {
            output.writeMessage(17, getLastUpdatedDate());
        }
        if (this.createdDate_ != null) {
            output.writeMessage(18, getCreatedDate());
        }
        // Unknown fields go last, so bytes this class did not understand come back out after the
        // known ones.
        this.unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int memoized = this.memoizedSize;
        // -1 means not yet computed; the message cannot change, so the first result stays valid.
        if (memoized != -1) {
            return memoized;
        }
        int size = 0;
        if (!GeneratedMessageV3.isStringEmpty(this.id_)) {
            // The 0 + is just the starting size; the id check comes first, as in writeTo.
            size = 0 + GeneratedMessageV3.computeStringSize(1, this.id_);
        }
        long surrogateId = this.buildingPermitSurrogateId_;
        if (surrogateId != 0) {
            size += CodedOutputStream.computeInt64Size(2, surrogateId);
        }
        long propertyId = this.propertyId_;
        if (propertyId != 0) {
            size += CodedOutputStream.computeInt64Size(3, propertyId);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.permitNumber_)) {
            size += GeneratedMessageV3.computeStringSize(4, this.permitNumber_);
        }
        if (this.status_ != null) {
            size += CodedOutputStream.computeMessageSize(5, getStatus());
        }
        if (this.type_ != null) {
            size += CodedOutputStream.computeMessageSize(6, getType());
        }
        if (this.subtype_ != null) {
            size += CodedOutputStream.computeMessageSize(7, getSubtype());
        }
        if (this.startDate_ != null) {
            size += CodedOutputStream.computeMessageSize(8, getStartDate());
        }
        if (this.endDate_ != null) {
            size += CodedOutputStream.computeMessageSize(9, getEndDate());
        }
        if (this.issueDate_ != null) {
            size += CodedOutputStream.computeMessageSize(10, getIssueDate());
        }
        if (this.fileDate_ != null) {
            size += CodedOutputStream.computeMessageSize(11, getFileDate());
        }
        if (this.finalDate_ != null) {
            size += CodedOutputStream.computeMessageSize(12, getFinalDate());
        }
        if (this.description_ != null) {
            size += CodedOutputStream.computeMessageSize(13, getDescription());
        }
        if (this.descriptionDerived_ != null) {
            size += CodedOutputStream.computeMessageSize(14, getDescriptionDerived());
        }
        // Sums only each element's length prefix and bytes; the per-element tag bytes are added on
        // the next line.
        int dataSize = 0;
        for (int i = 0; i < this.permitTagArray_.size(); i++) {
            dataSize += computeStringSizeNoTag(this.permitTagArray_.getRaw(i));
        }
        // One tag byte per element, since tag 122 fits in one varint byte; for tags "a" and "bc",
        // dataSize is (1+1)+(1+2) = 5 and the total adds 2, giving 7.
        int size2 = size + dataSize + (getPermitTagArrayList().size() * 1);
        if (this.isDeleted_ != null) {
            // computeMessageSize covers the two-byte tag, the length prefix and the nested body,
            // e.g. 3 for a BoolValue holding false.
            size2 += CodedOutputStream.computeMessageSize(16, getIsDeleted());
        }
        if (this.lastUpdatedDate_ != null) {
            size2 += CodedOutputStream.computeMessageSize(17, getLastUpdatedDate());
        }
        if (this.createdDate_ != null) {
            size2 += CodedOutputStream.computeMessageSize(18, getCreatedDate());
        }
        int serializedSize = size2 + this.unknownFields.getSerializedSize();
        // Stored after the unknown fields are counted, so the cache holds the full size.
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Other message types go to the reflective comparison in the base class.
        if (!(obj instanceof BuildingPermit)) {
            return super.equals(obj);
        }
        BuildingPermit other = (BuildingPermit) obj;
        // A status set to "" and an unset status differ here, because hasStatus is compared before
        // the values.
        if (getId().equals(other.getId()) && getBuildingPermitSurrogateId() == other.getBuildingPermitSurrogateId() && getPropertyId() == other.getPropertyId() && getPermitNumber().equals(other.getPermitNumber()) && hasStatus() == other.hasStatus()) {
            if ((!hasStatus() || getStatus().equals(other.getStatus())) && hasType() == other.hasType()) {
                if ((!hasType() || getType().equals(other.getType())) && hasSubtype() == other.hasSubtype()) {
                    if ((!hasSubtype() || getSubtype().equals(other.getSubtype())) && hasStartDate() == other.hasStartDate()) {
                        if ((!hasStartDate() || getStartDate().equals(other.getStartDate())) && hasEndDate() == other.hasEndDate()) {
                            if ((!hasEndDate() || getEndDate().equals(other.getEndDate())) && hasIssueDate() == other.hasIssueDate()) {
                                if ((!hasIssueDate() || getIssueDate().equals(other.getIssueDate())) && hasFileDate() == other.hasFileDate()) {
                                    if ((!hasFileDate() || getFileDate().equals(other.getFileDate())) && hasFinalDate() == other.hasFinalDate()) {
                                        if ((!hasFinalDate() || getFinalDate().equals(other.getFinalDate())) && hasDescription() == other.hasDescription()) {
                                            if ((!hasDescription() || getDescription().equals(other.getDescription())) && hasDescriptionDerived() == other.hasDescriptionDerived()) {
                                                // The tag lists must match element by element and in
                                                // order; the same tags in another order are not
                                                // equal.
                                                if ((!hasDescriptionDerived() || getDescriptionDerived().equals(other.getDescriptionDerived())) && getPermitTagArrayList().equals(other.getPermitTagArrayList()) && hasIsDeleted() == other.hasIsDeleted()) {
                                                    if ((!hasIsDeleted() || getIsDeleted().equals(other.getIsDeleted())) && hasLastUpdatedDate() == other.hasLastUpdatedDate()) {
                                                        if ((!hasLastUpdatedDate() || getLastUpdatedDate().equals(other.getLastUpdatedDate())) && hasCreatedDate() == other.hasCreatedDate()) {
                                                            // Unknown fields count too: two permits with
                                                            // identical known fields but different unrecognised
                                                            // data are not equal.
                                                            if ((!hasCreatedDate() || getCreatedDate().equals(other.getCreatedDate())) && this.unknownFields.equals(other.unknownFields)) {
                                                                return true;
                                                            }
                                                            return false;
                                                        }
                                                        return false;
                                                    }
                                                    return false;
                                                }
                                                return false;
                                            }
                                            return false;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        // The four non-wrapper fields are always mixed in, even at default, starting from 779 plus
        // the descriptor's hash; so two permits with equal ids still differ if their property ids
        // differ.
        int hash = ((((((((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getId().hashCode()) * 37) + 2) * 53) + Internal.hashLong(getBuildingPermitSurrogateId())) * 37) + 3) * 53) + Internal.hashLong(getPropertyId())) * 37) + 4) * 53) + getPermitNumber().hashCode();
        if (hasStatus()) {
            // Only present wrappers contribute, which matches equals treating an unset and a
            // default wrapper as different.
            hash = (((hash * 37) + 5) * 53) + getStatus().hashCode();
        }
        if (hasType()) {
            hash = (((hash * 37) + 6) * 53) + getType().hashCode();
        }
        if (hasSubtype()) {
            hash = (((hash * 37) + 7) * 53) + getSubtype().hashCode();
        }
        if (hasStartDate()) {
            hash = (((hash * 37) + 8) * 53) + getStartDate().hashCode();
        }
        if (hasEndDate()) {
            hash = (((hash * 37) + 9) * 53) + getEndDate().hashCode();
        }
        if (hasIssueDate()) {
            hash = (((hash * 37) + 10) * 53) + getIssueDate().hashCode();
        }
        if (hasFileDate()) {
            hash = (((hash * 37) + 11) * 53) + getFileDate().hashCode();
        }
        if (hasFinalDate()) {
            hash = (((hash * 37) + 12) * 53) + getFinalDate().hashCode();
        }
        if (hasDescription()) {
            hash = (((hash * 37) + 13) * 53) + getDescription().hashCode();
        }
        if (hasDescriptionDerived()) {
            hash = (((hash * 37) + 14) * 53) + getDescriptionDerived().hashCode();
        }
        // An empty tag list adds nothing, so hashing agrees with equals comparing two empty lists
        // as equal.
        if (getPermitTagArrayCount() > 0) {
            hash = (((hash * 37) + 15) * 53) + getPermitTagArrayList().hashCode();
        }
        if (hasIsDeleted()) {
            hash = (((hash * 37) + 16) * 53) + getIsDeleted().hashCode();
        }
        if (hasLastUpdatedDate()) {
            hash = (((hash * 37) + 17) * 53) + getLastUpdatedDate().hashCode();
        }
        if (hasCreatedDate()) {
            hash = (((hash * 37) + 18) * 53) + getCreatedDate().hashCode();
        }
        // The unknown fields enter last, with multiplier 29.
        int result = (hash * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = result;
        return result;
    }

    /**
     * The byte-based overloads throw InvalidProtocolBufferException on malformed input; none of
     * them reads past the given data.
     */
    public static BuildingPermit parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BuildingPermit parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BuildingPermit parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BuildingPermit parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static BuildingPermit parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static BuildingPermit parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads read until the stream ends, so the stream must hold exactly one message;
     * parseWithIOException turns wrapped stream errors back into their original IOException.
     */
    public static BuildingPermit parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BuildingPermit parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length first and then exactly that many bytes, so several messages can be
     * read one after another from one stream; returns null when the stream ends before a length
     * prefix.
     */
    public static BuildingPermit parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static BuildingPermit parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * For a CodedInputStream the caller owns, parsing continues until tag 0 or the end of input.
     */
    public static BuildingPermit parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static BuildingPermit parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Equivalent to new Builder(), since toBuilder short-circuits for the default instance.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(BuildingPermit prototype) {
        // Starts from defaults and merges the prototype, so only its non-default values are
        // carried over.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Skips the merge for the default instance since there is nothing to copy.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new Builder(builderParent);
    }

    public static BuildingPermit getDefaultInstance() {
        // Every getter of this instance returns a default, so it is the natural starting point and
        // comparison target.
        return DEFAULT_INSTANCE;
    }

    public static Parser<BuildingPermit> parser() {
        // The same PARSER instance every static parseFrom overload uses.
        return PARSER;
    }

    @Override
    public Parser<BuildingPermit> getParserForType() {
        return PARSER;
    }

    @Override
    public BuildingPermit getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Accumulates field values before build; each wrapper field is held either as a plain value
     * or, once a nested builder is requested, in a SingleFieldBuilderV3, never both at once.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements BuildingPermitOrBuilder {
        /**
         * Bit 0 (value 1) set means permitTagArray_ is this builder's own mutable list; clear
         * means it may be shared and must be copied before any write.
         */
        private int bitField0_;
        private long buildingPermitSurrogateId_;
        /**
         * The nested builder for each wrapper field is created only on request; while it exists,
         * the plain value next to it is kept null and all reads go through the builder.
         */
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> createdDateBuilder_;
        private Timestamp createdDate_;
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> descriptionBuilder_;
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> descriptionDerivedBuilder_;
        private StringValue descriptionDerived_;
        private StringValue description_;
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> endDateBuilder_;
        private Timestamp endDate_;
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fileDateBuilder_;
        private Timestamp fileDate_;
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> finalDateBuilder_;
        private Timestamp finalDate_;
        /**
         * String or ByteString, like the message field, but not volatile, since builders are not
         * shared across threads by this code.
         */
        private Object id_;
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> issueDateBuilder_;
        private Timestamp issueDate_;
        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> isDeletedBuilder_;
        private BoolValue isDeleted_;
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> lastUpdatedDateBuilder_;
        private Timestamp lastUpdatedDate_;
        private Object permitNumber_;
        private LazyStringList permitTagArray_;
        private long propertyId_;
        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> startDateBuilder_;
        private Timestamp startDate_;
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> statusBuilder_;
        private StringValue status_;
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> subtypeBuilder_;
        private StringValue subtype_;
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> typeBuilder_;
        private StringValue type_;

        public static final Descriptors.Descriptor getDescriptor() {
            return BuildingPermits.internal_static_redfin_search_protos_BuildingPermit_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return BuildingPermits.internal_static_redfin_search_protos_BuildingPermit_fieldAccessorTable.ensureFieldAccessorsInitialized(BuildingPermit.class, Builder.class);
        }

        /**
         * Starts with the same defaults as the message's no-argument constructor.
         */
        private Builder() {
            this.id_ = "";
            this.permitNumber_ = "";
            this.permitTagArray_ = LazyStringArrayList.EMPTY;
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            // The parent receives onChanged notifications so an enclosing builder learns that this
            // nested value changed.
            super(parent);
            this.id_ = "";
            this.permitNumber_ = "";
            this.permitTagArray_ = LazyStringArrayList.EMPTY;
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            boolean alwaysUse = BuildingPermit.alwaysUseFieldBuilders;
        }

        @Override
        public Builder clear() {
            super.clear();
            this.id_ = "";
            this.buildingPermitSurrogateId_ = 0L;
            this.propertyId_ = 0L;
            this.permitNumber_ = "";
            if (this.statusBuilder_ == null) {
                this.status_ = null;
            } else {
                this.status_ = null;
                this.statusBuilder_ = null;
            }
            if (this.typeBuilder_ == null) {
                this.type_ = null;
            } else {
                this.type_ = null;
                this.typeBuilder_ = null;
            }
            if (this.subtypeBuilder_ == null) {
                this.subtype_ = null;
            } else {
                this.subtype_ = null;
                this.subtypeBuilder_ = null;
            }
            if (this.startDateBuilder_ == null) {
                this.startDate_ = null;
            } else {
                this.startDate_ = null;
                this.startDateBuilder_ = null;
            }
            if (this.endDateBuilder_ == null) {
                this.endDate_ = null;
            } else {
                this.endDate_ = null;
                this.endDateBuilder_ = null;
            }
            if (this.issueDateBuilder_ == null) {
                this.issueDate_ = null;
            } else {
                this.issueDate_ = null;
                this.issueDateBuilder_ = null;
            }
            if (this.fileDateBuilder_ == null) {
                this.fileDate_ = null;
            } else {
                this.fileDate_ = null;
                this.fileDateBuilder_ = null;
            }
            if (this.finalDateBuilder_ == null) {
                this.finalDate_ = null;
            } else {
                this.finalDate_ = null;
                this.finalDateBuilder_ = null;
            }
            if (this.descriptionBuilder_ == null) {
                this.description_ = null;
            } else {
                this.description_ = null;
                this.descriptionBuilder_ = null;
            }
            if (this.descriptionDerivedBuilder_ == null) {
                this.descriptionDerived_ = null;
            } else {
                this.descriptionDerived_ = null;
                this.descriptionDerivedBuilder_ = null;
            }
            // Goes back to the shared empty list; clearing bit 0 means the next add copies it
            // before writing.
            this.permitTagArray_ = LazyStringArrayList.EMPTY;
            // -2 is all ones except bit 0, so the AND clears only that bit, e.g. 3 & -2 = 2.
            this.bitField0_ &= -2;
            if (this.isDeletedBuilder_ == null) {
                this.isDeleted_ = null;
            } else {
                this.isDeleted_ = null;
                this.isDeletedBuilder_ = null;
            }
            if (this.lastUpdatedDateBuilder_ == null) {
                this.lastUpdatedDate_ = null;
            } else {
                this.lastUpdatedDate_ = null;
                this.lastUpdatedDateBuilder_ = null;
            }
            if (this.createdDateBuilder_ == null) {
                this.createdDate_ = null;
            } else {
                this.createdDate_ = null;
                this.createdDateBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return BuildingPermits.internal_static_redfin_search_protos_BuildingPermit_descriptor;
        }

        @Override
        public BuildingPermit getDefaultInstanceForType() {
            return BuildingPermit.getDefaultInstance();
        }

        @Override
        public BuildingPermit build() {
            BuildingPermit result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw newUninitializedMessageException(result);
        }

        @Override
        public BuildingPermit buildPartial() {
            BuildingPermit result = new BuildingPermit(this);
            result.id_ = this.id_;
            result.buildingPermitSurrogateId_ = this.buildingPermitSurrogateId_;
            result.propertyId_ = this.propertyId_;
            result.permitNumber_ = this.permitNumber_;
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> statusBuilder = this.statusBuilder_;
            if (statusBuilder == null) {
                result.status_ = this.status_;
            } else {
                // When a nested builder is live, its current contents are built into the message.
                result.status_ = statusBuilder.build();
            }
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> typeBuilder = this.typeBuilder_;
            if (typeBuilder == null) {
                result.type_ = this.type_;
            } else {
                result.type_ = typeBuilder.build();
            }
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> subtypeBuilder = this.subtypeBuilder_;
            if (subtypeBuilder == null) {
                result.subtype_ = this.subtype_;
            } else {
                result.subtype_ = subtypeBuilder.build();
            }
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> startDateBuilder = this.startDateBuilder_;
            if (startDateBuilder == null) {
                result.startDate_ = this.startDate_;
            } else {
                result.startDate_ = startDateBuilder.build();
            }
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> endDateBuilder = this.endDateBuilder_;
            if (endDateBuilder == null) {
                result.endDate_ = this.endDate_;
            } else {
                result.endDate_ = endDateBuilder.build();
            }
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> issueDateBuilder = this.issueDateBuilder_;
            if (issueDateBuilder == null) {
                result.issueDate_ = this.issueDate_;
            } else {
                result.issueDate_ = issueDateBuilder.build();
            }
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fileDateBuilder = this.fileDateBuilder_;
            if (fileDateBuilder == null) {
                result.fileDate_ = this.fileDate_;
            } else {
                result.fileDate_ = fileDateBuilder.build();
            }
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> finalDateBuilder = this.finalDateBuilder_;
            if (finalDateBuilder == null) {
                result.finalDate_ = this.finalDate_;
            } else {
                result.finalDate_ = finalDateBuilder.build();
            }
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> descriptionBuilder = this.descriptionBuilder_;
            if (descriptionBuilder == null) {
                result.description_ = this.description_;
            } else {
                result.description_ = descriptionBuilder.build();
            }
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> descriptionDerivedBuilder = this.descriptionDerivedBuilder_;
            if (descriptionDerivedBuilder == null) {
                result.descriptionDerived_ = this.descriptionDerived_;
            } else {
                result.descriptionDerived_ = descriptionDerivedBuilder.build();
            }
            // Freezing the builder's own list and clearing the bit means the message keeps this
            // exact list, and any later builder edit first makes a fresh copy.
            if ((this.bitField0_ & 1) != 0) {
                this.permitTagArray_ = this.permitTagArray_.getUnmodifiableView();
                this.bitField0_ &= -2;
            }
            // Either the shared empty list, a list received from another message, or the list just
            // frozen; none can be changed afterwards.
            result.permitTagArray_ = this.permitTagArray_;
            SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> isDeletedBuilder = this.isDeletedBuilder_;
            if (isDeletedBuilder == null) {
                result.isDeleted_ = this.isDeleted_;
            } else {
                result.isDeleted_ = isDeletedBuilder.build();
            }
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> lastUpdatedDateBuilder = this.lastUpdatedDateBuilder_;
            if (lastUpdatedDateBuilder == null) {
                result.lastUpdatedDate_ = this.lastUpdatedDate_;
            } else {
                result.lastUpdatedDate_ = lastUpdatedDateBuilder.build();
            }
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> createdDateBuilder = this.createdDateBuilder_;
            if (createdDateBuilder == null) {
                result.createdDate_ = this.createdDate_;
            } else {
                result.createdDate_ = createdDateBuilder.build();
            }
            // Marks the builder clean, so the next change notifies the parent again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            // Reflective clear; for this type it ends in the matching typed clear method.
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            // The message declares no oneof, so this only forwards to the base class.
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            // Reflective indexed set; for field 15 it ends up in setPermitTagArray, which checks
            // the index.
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            // Reflective append, reaching addPermitTagArray for field 15.
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof BuildingPermit) {
                return mergeFrom((BuildingPermit) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * Merges proto3-style: non-empty strings and nonzero longs overwrite, present wrappers
         * merge into the current ones, the tag list is appended to, and unknown fields are
         * combined.
         */
        public Builder mergeFrom(BuildingPermit other) {
            // Merging the default instance would change nothing, so it returns at once.
            if (other == BuildingPermit.getDefaultInstance()) {
                return this;
            }
            if (!other.getId().isEmpty()) {
                // Copies the raw String or ByteString without converting it; an empty id in other
                // never overwrites an id already set here.
                this.id_ = other.id_;
                onChanged();
            }
            if (other.getBuildingPermitSurrogateId() != 0) {
                // Goes through the setter so onChanged fires; a surrogate id of 0 in other leaves
                // the current one alone.
                setBuildingPermitSurrogateId(other.getBuildingPermitSurrogateId());
            }
            if (other.getPropertyId() != 0) {
                setPropertyId(other.getPropertyId());
            }
            if (!other.getPermitNumber().isEmpty()) {
                this.permitNumber_ = other.permitNumber_;
                onChanged();
            }
            if (other.hasStatus()) {
                // A nested merge, not a replacement: with status "open" here and "" in other,
                // status stays "open".
                mergeStatus(other.getStatus());
            }
            if (other.hasType()) {
                mergeType(other.getType());
            }
            if (other.hasSubtype()) {
                mergeSubtype(other.getSubtype());
            }
            if (other.hasStartDate()) {
                mergeStartDate(other.getStartDate());
            }
            if (other.hasEndDate()) {
                mergeEndDate(other.getEndDate());
            }
            if (other.hasIssueDate()) {
                mergeIssueDate(other.getIssueDate());
            }
            if (other.hasFileDate()) {
                mergeFileDate(other.getFileDate());
            }
            if (other.hasFinalDate()) {
                mergeFinalDate(other.getFinalDate());
            }
            if (other.hasDescription()) {
                mergeDescription(other.getDescription());
            }
            if (other.hasDescriptionDerived()) {
                mergeDescriptionDerived(other.getDescriptionDerived());
            }
            // E.g. this builder holds [a] and other holds [b, c]: the result is [a, b, c]; order
            // is kept and duplicates are not removed.
            if (!other.permitTagArray_.isEmpty()) {
                if (this.permitTagArray_.isEmpty()) {
                    // Borrows the other message's list, which cannot change; the bit is cleared so
                    // a later add copies it first.
                    this.permitTagArray_ = other.permitTagArray_;
                    this.bitField0_ &= -2;
                } else {
                    ensurePermitTagArrayIsMutable();
                    this.permitTagArray_.addAll(other.permitTagArray_);
                }
                onChanged();
            }
            if (other.hasIsDeleted()) {
                mergeIsDeleted(other.getIsDeleted());
            }
            if (other.hasLastUpdatedDate()) {
                mergeLastUpdatedDate(other.getLastUpdatedDate());
            }
            if (other.hasCreatedDate()) {
                mergeCreatedDate(other.getCreatedDate());
            }
            // Unknown fields of other are added to this builder's set so they reach the built
            // message.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            BuildingPermit parsedMessage = null;
            try {
                try {
                    BuildingPermit parsedMessage2 = BuildingPermit.PARSER.parsePartialFrom(input, extensionRegistry);
                    if (parsedMessage2 != null) {
                        mergeFrom(parsedMessage2);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (BuildingPermit) e.getUnfinishedMessage();
                    // unwrapIOException gives back the original stream IOException when there was
                    // one, so callers see the real cause.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // Only set when the failure carried an unfinished message; other errors leave the
                // builder unchanged.
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                throw th;
            }
        }

        @Override
        public String getId() {
            Object ref = this.id_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                this.id_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public ByteString getIdBytes() {
            Object ref = this.id_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.id_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Null is rejected; "" is accepted and has the same effect as clearId, since an empty id
         * is not serialized.
         */
        public Builder setId(String value) {
            if (value != null) {
                this.id_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearId() {
            // Resets to the default instance's id, the empty string.
            this.id_ = BuildingPermit.getDefaultInstance().getId();
            onChanged();
            return this;
        }

        /**
         * Rejects bytes that are not valid UTF-8 before storing them, so a later decode in getId
         * cannot fail.
         */
        public Builder setIdBytes(ByteString value) {
            if (value != null) {
                BuildingPermit.checkByteStringIsUtf8(value);
                this.id_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        public long getBuildingPermitSurrogateId() {
            return this.buildingPermitSurrogateId_;
        }

        /**
         * Any long is accepted, including 0, which is then written as absent, and negatives, which
         * take 10 varint bytes.
         */
        public Builder setBuildingPermitSurrogateId(long value) {
            this.buildingPermitSurrogateId_ = value;
            onChanged();
            return this;
        }

        public Builder clearBuildingPermitSurrogateId() {
            // Same effect as setting 0.
            this.buildingPermitSurrogateId_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public long getPropertyId() {
            return this.propertyId_;
        }

        /**
         * No range check; 0 is dropped on serialization like any proto3 default.
         */
        public Builder setPropertyId(long value) {
            this.propertyId_ = value;
            onChanged();
            return this;
        }

        public Builder clearPropertyId() {
            this.propertyId_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public String getPermitNumber() {
            Object ref = this.permitNumber_;
            if (!(ref instanceof String)) {
                String s = ((ByteString) ref).toStringUtf8();
                this.permitNumber_ = s;
                return s;
            }
            return (String) ref;
        }

        @Override
        public ByteString getPermitNumberBytes() {
            Object ref = this.permitNumber_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.permitNumber_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Null is rejected with NullPointerException; the text is stored as given.
         */
        public Builder setPermitNumber(String value) {
            if (value != null) {
                this.permitNumber_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder clearPermitNumber() {
            // Resets to "", which writeTo then skips.
            this.permitNumber_ = BuildingPermit.getDefaultInstance().getPermitNumber();
            onChanged();
            return this;
        }

        /**
         * The UTF-8 check happens first; on failure the current value stays as it was.
         */
        public Builder setPermitNumberBytes(ByteString value) {
            if (value != null) {
                BuildingPermit.checkByteStringIsUtf8(value);
                this.permitNumber_ = value;
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        public boolean hasStatus() {
            return (this.statusBuilder_ == null && this.status_ == null) ? false : true;
        }

        @Override
        public StringValue getStatus() {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.statusBuilder_;
            if (fieldBuilder == null) {
                StringValue stringValue = this.status_;
                return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Replaces the whole status; with no nested builder, null is rejected here.
         */
        public Builder setStatus(StringValue value) {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.statusBuilder_;
            if (fieldBuilder == null) {
                if (value != null) {
                    this.status_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                fieldBuilder.setMessage(value);
            }
            return this;
        }

        /**
         * builderForValue is built at once, so later changes to that builder are not seen here.
         */
        public Builder setStatus(StringValue.Builder builderForValue) {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.statusBuilder_;
            if (fieldBuilder == null) {
                this.status_ = builderForValue.build();
                onChanged();
            } else {
                fieldBuilder.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * With no current value the argument is stored as it is; otherwise it is merged in, e.g.
         * current "open" merged with "closed" gives "closed", but merged with "" stays "open".
         */
        public Builder mergeStatus(StringValue value) {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.statusBuilder_;
            if (fieldBuilder == null) {
                StringValue current = this.status_;
                if (current != null) {
                    this.status_ = StringValue.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    this.status_ = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Drops any nested builder as well, so a StringValue.Builder returned earlier no longer
         * affects this field.
         */
        public Builder clearStatus() {
            if (this.statusBuilder_ == null) {
                this.status_ = null;
                onChanged();
            } else {
                this.status_ = null;
                this.statusBuilder_ = null;
            }
            return this;
        }

        /**
         * Marks the builder changed first, then creates the nested builder if needed; edits to the
         * returned builder show up at the next build.
         */
        public StringValue.Builder getStatusBuilder() {
            onChanged();
            return getStatusFieldBuilder().getBuilder();
        }

        @Override
        public StringValueOrBuilder getStatusOrBuilder() {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.statusBuilder_;
            if (fieldBuilder != null) {
                return fieldBuilder.getMessageOrBuilder();
            }
            StringValue stringValue = this.status_;
            return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
        }

        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getStatusFieldBuilder() {
            // Seeds the nested builder with the current status or the empty default, and nulls
            // status_ so the nested builder is the only holder from then on.
            if (this.statusBuilder_ == null) {
                this.statusBuilder_ = new SingleFieldBuilderV3<>(getStatus(), getParentForChildren(), isClean());
                this.status_ = null;
            }
            return this.statusBuilder_;
        }

        @Override
        public boolean hasType() {
            // Presence counts a live typeBuilder_ even when it holds an empty value.
            return (this.typeBuilder_ == null && this.type_ == null) ? false : true;
        }

        @Override
        public StringValue getType() {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.typeBuilder_;
            if (fieldBuilder == null) {
                StringValue stringValue = this.type_;
                return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Replaces the type outright; use mergeType to combine with an existing value.
         */
        public Builder setType(StringValue value) {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.typeBuilder_;
            if (fieldBuilder == null) {
                if (value != null) {
                    this.type_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                fieldBuilder.setMessage(value);
            }
            return this;
        }

        /**
         * Snapshot semantics: the given builder is built once and not watched afterwards.
         */
        public Builder setType(StringValue.Builder builderForValue) {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.typeBuilder_;
            if (fieldBuilder == null) {
                this.type_ = builderForValue.build();
                onChanged();
            } else {
                fieldBuilder.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Merges field 6 the same way as mergeStatus; a non-empty incoming value wins.
         */
        public Builder mergeType(StringValue value) {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.typeBuilder_;
            if (fieldBuilder == null) {
                StringValue current = this.type_;
                if (current != null) {
                    this.type_ = StringValue.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    this.type_ = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Drops the nested builder too, so the type reads as unset afterwards.
         */
        public Builder clearType() {
            if (this.typeBuilder_ == null) {
                this.type_ = null;
                onChanged();
            } else {
                this.type_ = null;
                this.typeBuilder_ = null;
            }
            return this;
        }

        /**
         * Calling this alone makes hasType true, since it creates the nested builder.
         */
        public StringValue.Builder getTypeBuilder() {
            onChanged();
            return getTypeFieldBuilder().getBuilder();
        }

        @Override
        public StringValueOrBuilder getTypeOrBuilder() {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.typeBuilder_;
            if (fieldBuilder != null) {
                return fieldBuilder.getMessageOrBuilder();
            }
            StringValue stringValue = this.type_;
            return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
        }

        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getTypeFieldBuilder() {
            // Moves the current type into a new nested builder and nulls type_, keeping exactly
            // one holder of the value.
            if (this.typeBuilder_ == null) {
                this.typeBuilder_ = new SingleFieldBuilderV3<>(getType(), getParentForChildren(), isClean());
                this.type_ = null;
            }
            return this.typeBuilder_;
        }

        @Override
        public boolean hasSubtype() {
            // Same builder-or-value presence rule as the other wrapper fields, for field 7.
            return (this.subtypeBuilder_ == null && this.subtype_ == null) ? false : true;
        }

        @Override
        public StringValue getSubtype() {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.subtypeBuilder_;
            if (fieldBuilder == null) {
                StringValue stringValue = this.subtype_;
                return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Rejects null when no nested builder is live; otherwise the value goes to the nested
         * builder.
         */
        public Builder setSubtype(StringValue value) {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.subtypeBuilder_;
            if (fieldBuilder == null) {
                if (value != null) {
                    this.subtype_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                fieldBuilder.setMessage(value);
            }
            return this;
        }

        public Builder setSubtype(StringValue.Builder builderForValue) {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.subtypeBuilder_;
            if (fieldBuilder == null) {
                this.subtype_ = builderForValue.build();
                onChanged();
            } else {
                fieldBuilder.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Incoming empty text leaves the current subtype untouched; non-empty text replaces it.
         */
        public Builder mergeSubtype(StringValue value) {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.subtypeBuilder_;
            if (fieldBuilder == null) {
                StringValue current = this.subtype_;
                if (current != null) {
                    this.subtype_ = StringValue.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    this.subtype_ = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * After this, hasSubtype is false and writeTo leaves out field 7.
         */
        public Builder clearSubtype() {
            if (this.subtypeBuilder_ == null) {
                this.subtype_ = null;
                onChanged();
            } else {
                this.subtype_ = null;
                this.subtypeBuilder_ = null;
            }
            return this;
        }

        public StringValue.Builder getSubtypeBuilder() {
            onChanged();
            return getSubtypeFieldBuilder().getBuilder();
        }

        @Override
        public StringValueOrBuilder getSubtypeOrBuilder() {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.subtypeBuilder_;
            if (fieldBuilder != null) {
                return fieldBuilder.getMessageOrBuilder();
            }
            StringValue stringValue = this.subtype_;
            return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
        }

        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getSubtypeFieldBuilder() {
            // Creates the nested builder seeded from getSubtype, which returns the empty default
            // when unset.
            if (this.subtypeBuilder_ == null) {
                this.subtypeBuilder_ = new SingleFieldBuilderV3<>(getSubtype(), getParentForChildren(), isClean());
                this.subtype_ = null;
            }
            return this.subtypeBuilder_;
        }

        @Override
        public boolean hasStartDate() {
            // True once a start date was set, merged or had its builder requested, even if it is
            // still all zeros.
            return (this.startDateBuilder_ == null && this.startDate_ == null) ? false : true;
        }

        @Override
        public Timestamp getStartDate() {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.startDateBuilder_;
            if (fieldBuilder == null) {
                Timestamp timestamp = this.startDate_;
                return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Any Timestamp is accepted; no check that nanos stay within a second or that the date is
         * before the end date.
         */
        public Builder setStartDate(Timestamp value) {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.startDateBuilder_;
            if (fieldBuilder == null) {
                if (value != null) {
                    this.startDate_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                fieldBuilder.setMessage(value);
            }
            return this;
        }

        /**
         * Builds the given Timestamp builder right away; later edits to it are not picked up.
         */
        public Builder setStartDate(Timestamp.Builder builderForValue) {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.startDateBuilder_;
            if (fieldBuilder == null) {
                this.startDate_ = builderForValue.build();
                onChanged();
            } else {
                fieldBuilder.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Seconds and nanos merge separately, each overwritten only when the incoming one is
         * nonzero: current {100 s, 5 ns} merged with {200 s, 0 ns} gives {200 s, 5 ns}, not {200
         * s, 0 ns}.
         */
        public Builder mergeStartDate(Timestamp value) {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.startDateBuilder_;
            if (fieldBuilder == null) {
                Timestamp current = this.startDate_;
                if (current != null) {
                    this.startDate_ = Timestamp.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    this.startDate_ = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Removes the start date completely, including any live nested builder.
         */
        public Builder clearStartDate() {
            if (this.startDateBuilder_ == null) {
                this.startDate_ = null;
                onChanged();
            } else {
                this.startDate_ = null;
                this.startDateBuilder_ = null;
            }
            return this;
        }

        /**
         * Handing out the nested builder marks the field present, so an unedited builder still
         * writes a zero Timestamp.
         */
        public Timestamp.Builder getStartDateBuilder() {
            onChanged();
            return getStartDateFieldBuilder().getBuilder();
        }

        @Override
        public TimestampOrBuilder getStartDateOrBuilder() {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.startDateBuilder_;
            if (fieldBuilder != null) {
                return fieldBuilder.getMessageOrBuilder();
            }
            Timestamp timestamp = this.startDate_;
            return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
        }

        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getStartDateFieldBuilder() {
            // Seeds the nested builder from the current start date or the zero default.
            if (this.startDateBuilder_ == null) {
                this.startDateBuilder_ = new SingleFieldBuilderV3<>(getStartDate(), getParentForChildren(), isClean());
                this.startDate_ = null;
            }
            return this.startDateBuilder_;
        }

        @Override
        public boolean hasEndDate() {
            // End date presence, field 9, independent of the start date.
            return (this.endDateBuilder_ == null && this.endDate_ == null) ? false : true;
        }

        @Override
        public Timestamp getEndDate() {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.endDateBuilder_;
            if (fieldBuilder == null) {
                Timestamp timestamp = this.endDate_;
                return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Replaces the end date; nothing compares it against the start date.
         */
        public Builder setEndDate(Timestamp value) {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.endDateBuilder_;
            if (fieldBuilder == null) {
                if (value != null) {
                    this.endDate_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                fieldBuilder.setMessage(value);
            }
            return this;
        }

        public Builder setEndDate(Timestamp.Builder builderForValue) {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.endDateBuilder_;
            if (fieldBuilder == null) {
                this.endDate_ = builderForValue.build();
                onChanged();
            } else {
                fieldBuilder.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Same per-part merge as the start date; to replace both seconds and nanos, including
         * zeros, call setEndDate instead.
         */
        public Builder mergeEndDate(Timestamp value) {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.endDateBuilder_;
            if (fieldBuilder == null) {
                Timestamp current = this.endDate_;
                if (current != null) {
                    this.endDate_ = Timestamp.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    this.endDate_ = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Clears field 9 so it is no longer serialized.
         */
        public Builder clearEndDate() {
            if (this.endDateBuilder_ == null) {
                this.endDate_ = null;
                onChanged();
            } else {
                this.endDate_ = null;
                this.endDateBuilder_ = null;
            }
            return this;
        }

        public Timestamp.Builder getEndDateBuilder() {
            onChanged();
            return getEndDateFieldBuilder().getBuilder();
        }

        @Override
        public TimestampOrBuilder getEndDateOrBuilder() {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.endDateBuilder_;
            if (fieldBuilder != null) {
                return fieldBuilder.getMessageOrBuilder();
            }
            Timestamp timestamp = this.endDate_;
            return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
        }

        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getEndDateFieldBuilder() {
            // Moves endDate_ into a new nested builder and nulls it.
            if (this.endDateBuilder_ == null) {
                this.endDateBuilder_ = new SingleFieldBuilderV3<>(getEndDate(), getParentForChildren(), isClean());
                this.endDate_ = null;
            }
            return this.endDateBuilder_;
        }

        @Override
        public boolean hasIssueDate() {
            // Presence for the issue date, field 10.
            return (this.issueDateBuilder_ == null && this.issueDate_ == null) ? false : true;
        }

        @Override
        public Timestamp getIssueDate() {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.issueDateBuilder_;
            if (fieldBuilder == null) {
                Timestamp timestamp = this.issueDate_;
                return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Direct replacement; null is rejected when no nested builder exists.
         */
        public Builder setIssueDate(Timestamp value) {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.issueDateBuilder_;
            if (fieldBuilder == null) {
                if (value != null) {
                    this.issueDate_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                fieldBuilder.setMessage(value);
            }
            return this;
        }

        public Builder setIssueDate(Timestamp.Builder builderForValue) {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.issueDateBuilder_;
            if (fieldBuilder == null) {
                this.issueDate_ = builderForValue.build();
                onChanged();
            } else {
                fieldBuilder.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Zero parts of the incoming issue date do not erase existing ones; use clearIssueDate
         * first to reset.
         */
        public Builder mergeIssueDate(Timestamp value) {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.issueDateBuilder_;
            if (fieldBuilder == null) {
                Timestamp current = this.issueDate_;
                if (current != null) {
                    this.issueDate_ = Timestamp.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    this.issueDate_ = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Resets the issue date to unset.
         */
        public Builder clearIssueDate() {
            if (this.issueDateBuilder_ == null) {
                this.issueDate_ = null;
                onChanged();
            } else {
                this.issueDate_ = null;
                this.issueDateBuilder_ = null;
            }
            return this;
        }

        /**
         * Marks a change and returns the nested builder, creating it from the current value if
         * needed.
         */
        public Timestamp.Builder getIssueDateBuilder() {
            onChanged();
            return getIssueDateFieldBuilder().getBuilder();
        }

        @Override
        public TimestampOrBuilder getIssueDateOrBuilder() {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.issueDateBuilder_;
            if (fieldBuilder != null) {
                return fieldBuilder.getMessageOrBuilder();
            }
            Timestamp timestamp = this.issueDate_;
            return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
        }

        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getIssueDateFieldBuilder() {
            // Same handoff for field 10: the nested builder takes over and issueDate_ becomes
            // null.
            if (this.issueDateBuilder_ == null) {
                this.issueDateBuilder_ = new SingleFieldBuilderV3<>(getIssueDate(), getParentForChildren(), isClean());
                this.issueDate_ = null;
            }
            return this.issueDateBuilder_;
        }

        @Override
        public boolean hasFileDate() {
            // Presence for the file date, field 11.
            return (this.fileDateBuilder_ == null && this.fileDate_ == null) ? false : true;
        }

        @Override
        public Timestamp getFileDate() {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.fileDateBuilder_;
            if (fieldBuilder == null) {
                Timestamp timestamp = this.fileDate_;
                return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Replaces the file date as a whole.
         */
        public Builder setFileDate(Timestamp value) {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.fileDateBuilder_;
            if (fieldBuilder == null) {
                if (value != null) {
                    this.fileDate_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                fieldBuilder.setMessage(value);
            }
            return this;
        }

        public Builder setFileDate(Timestamp.Builder builderForValue) {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.fileDateBuilder_;
            if (fieldBuilder == null) {
                this.fileDate_ = builderForValue.build();
                onChanged();
            } else {
                fieldBuilder.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Merges field 11 part by part; a nonzero incoming nanos replaces the current nanos even
         * when seconds is zero.
         */
        public Builder mergeFileDate(Timestamp value) {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.fileDateBuilder_;
            if (fieldBuilder == null) {
                Timestamp current = this.fileDate_;
                if (current != null) {
                    this.fileDate_ = Timestamp.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    this.fileDate_ = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Unsets the file date and discards its nested builder.
         */
        public Builder clearFileDate() {
            if (this.fileDateBuilder_ == null) {
                this.fileDate_ = null;
                onChanged();
            } else {
                this.fileDate_ = null;
                this.fileDateBuilder_ = null;
            }
            return this;
        }

        public Timestamp.Builder getFileDateBuilder() {
            onChanged();
            return getFileDateFieldBuilder().getBuilder();
        }

        @Override
        public TimestampOrBuilder getFileDateOrBuilder() {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.fileDateBuilder_;
            if (fieldBuilder != null) {
                return fieldBuilder.getMessageOrBuilder();
            }
            Timestamp timestamp = this.fileDate_;
            return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
        }

        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getFileDateFieldBuilder() {
            // Creates the nested builder for field 11 on first request.
            if (this.fileDateBuilder_ == null) {
                this.fileDateBuilder_ = new SingleFieldBuilderV3<>(getFileDate(), getParentForChildren(), isClean());
                this.fileDate_ = null;
            }
            return this.fileDateBuilder_;
        }

        @Override
        public boolean hasFinalDate() {
            // Presence for the final date, field 12.
            return (this.finalDateBuilder_ == null && this.finalDate_ == null) ? false : true;
        }

        @Override
        public Timestamp getFinalDate() {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.finalDateBuilder_;
            if (fieldBuilder == null) {
                Timestamp timestamp = this.finalDate_;
                return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Replaces the final date; no ordering against other dates is checked.
         */
        public Builder setFinalDate(Timestamp value) {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.finalDateBuilder_;
            if (fieldBuilder == null) {
                if (value != null) {
                    this.finalDate_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                fieldBuilder.setMessage(value);
            }
            return this;
        }

        public Builder setFinalDate(Timestamp.Builder builderForValue) {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.finalDateBuilder_;
            if (fieldBuilder == null) {
                this.finalDate_ = builderForValue.build();
                onChanged();
            } else {
                fieldBuilder.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Incoming {0 s, 0 ns} changes nothing, since both parts are defaults.
         */
        public Builder mergeFinalDate(Timestamp value) {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.finalDateBuilder_;
            if (fieldBuilder == null) {
                Timestamp current = this.finalDate_;
                if (current != null) {
                    this.finalDate_ = Timestamp.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    this.finalDate_ = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Removes field 12 from this builder.
         */
        public Builder clearFinalDate() {
            if (this.finalDateBuilder_ == null) {
                this.finalDate_ = null;
                onChanged();
            } else {
                this.finalDate_ = null;
                this.finalDateBuilder_ = null;
            }
            return this;
        }

        public Timestamp.Builder getFinalDateBuilder() {
            onChanged();
            return getFinalDateFieldBuilder().getBuilder();
        }

        @Override
        public TimestampOrBuilder getFinalDateOrBuilder() {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.finalDateBuilder_;
            if (fieldBuilder != null) {
                return fieldBuilder.getMessageOrBuilder();
            }
            Timestamp timestamp = this.finalDate_;
            return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
        }

        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getFinalDateFieldBuilder() {
            // Hands the final date over to a nested builder and nulls the plain field.
            if (this.finalDateBuilder_ == null) {
                this.finalDateBuilder_ = new SingleFieldBuilderV3<>(getFinalDate(), getParentForChildren(), isClean());
                this.finalDate_ = null;
            }
            return this.finalDateBuilder_;
        }

        @Override
        public boolean hasDescription() {
            // Presence of field 13 counts an empty StringValue as set.
            return (this.descriptionBuilder_ == null && this.description_ == null) ? false : true;
        }

        @Override
        public StringValue getDescription() {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.descriptionBuilder_;
            if (fieldBuilder == null) {
                StringValue stringValue = this.description_;
                return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Replaces the description wholesale.
         */
        public Builder setDescription(StringValue value) {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.descriptionBuilder_;
            if (fieldBuilder == null) {
                if (value != null) {
                    this.description_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                fieldBuilder.setMessage(value);
            }
            return this;
        }

        public Builder setDescription(StringValue.Builder builderForValue) {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.descriptionBuilder_;
            if (fieldBuilder == null) {
                this.description_ = builderForValue.build();
                onChanged();
            } else {
                fieldBuilder.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Non-empty incoming text overwrites; empty incoming text keeps what is there.
         */
        public Builder mergeDescription(StringValue value) {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.descriptionBuilder_;
            if (fieldBuilder == null) {
                StringValue current = this.description_;
                if (current != null) {
                    this.description_ = StringValue.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    this.description_ = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * After clearing, getDescription returns the empty default and hasDescription is false.
         */
        public Builder clearDescription() {
            if (this.descriptionBuilder_ == null) {
                this.description_ = null;
                onChanged();
            } else {
                this.description_ = null;
                this.descriptionBuilder_ = null;
            }
            return this;
        }

        public StringValue.Builder getDescriptionBuilder() {
            onChanged();
            return getDescriptionFieldBuilder().getBuilder();
        }

        @Override
        public StringValueOrBuilder getDescriptionOrBuilder() {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.descriptionBuilder_;
            if (fieldBuilder != null) {
                return fieldBuilder.getMessageOrBuilder();
            }
            StringValue stringValue = this.description_;
            return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
        }

        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getDescriptionFieldBuilder() {
            // Seeds the nested description builder and nulls description_.
            if (this.descriptionBuilder_ == null) {
                this.descriptionBuilder_ = new SingleFieldBuilderV3<>(getDescription(), getParentForChildren(), isClean());
                this.description_ = null;
            }
            return this.descriptionBuilder_;
        }

        @Override
        public boolean hasDescriptionDerived() {
            // Presence for field 14, kept apart from field 13.
            return (this.descriptionDerivedBuilder_ == null && this.descriptionDerived_ == null) ? false : true;
        }

        @Override
        public StringValue getDescriptionDerived() {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.descriptionDerivedBuilder_;
            if (fieldBuilder == null) {
                StringValue stringValue = this.descriptionDerived_;
                return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Sets field 14 independently; nothing ties it to the plain description.
         */
        public Builder setDescriptionDerived(StringValue value) {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.descriptionDerivedBuilder_;
            if (fieldBuilder == null) {
                if (value != null) {
                    this.descriptionDerived_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                fieldBuilder.setMessage(value);
            }
            return this;
        }

        public Builder setDescriptionDerived(StringValue.Builder builderForValue) {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.descriptionDerivedBuilder_;
            if (fieldBuilder == null) {
                this.descriptionDerived_ = builderForValue.build();
                onChanged();
            } else {
                fieldBuilder.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Same StringValue merge rule as mergeDescription, applied to field 14.
         */
        public Builder mergeDescriptionDerived(StringValue value) {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.descriptionDerivedBuilder_;
            if (fieldBuilder == null) {
                StringValue current = this.descriptionDerived_;
                if (current != null) {
                    this.descriptionDerived_ = StringValue.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    this.descriptionDerived_ = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Unsets field 14 only; the plain description stays as it is.
         */
        public Builder clearDescriptionDerived() {
            if (this.descriptionDerivedBuilder_ == null) {
                this.descriptionDerived_ = null;
                onChanged();
            } else {
                this.descriptionDerived_ = null;
                this.descriptionDerivedBuilder_ = null;
            }
            return this;
        }

        public StringValue.Builder getDescriptionDerivedBuilder() {
            onChanged();
            return getDescriptionDerivedFieldBuilder().getBuilder();
        }

        @Override
        public StringValueOrBuilder getDescriptionDerivedOrBuilder() {
            SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> fieldBuilder = this.descriptionDerivedBuilder_;
            if (fieldBuilder != null) {
                return fieldBuilder.getMessageOrBuilder();
            }
            StringValue stringValue = this.descriptionDerived_;
            return stringValue == null ? StringValue.getDefaultInstance() : stringValue;
        }

        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getDescriptionDerivedFieldBuilder() {
            // Creates the nested builder for field 14 on first use.
            if (this.descriptionDerivedBuilder_ == null) {
                this.descriptionDerivedBuilder_ = new SingleFieldBuilderV3<>(getDescriptionDerived(), getParentForChildren(), isClean());
                this.descriptionDerived_ = null;
            }
            return this.descriptionDerivedBuilder_;
        }

        private void ensurePermitTagArrayIsMutable() {
            // Copy-on-write: the first write after the list was shared (the empty default, or
            // borrowed from another message) copies it and sets bit 0, so later writes go straight
            // to the copy.
            if ((this.bitField0_ & 1) == 0) {
                this.permitTagArray_ = new LazyStringArrayList(this.permitTagArray_);
                this.bitField0_ |= 1;
            }
        }

        @Override
        public ProtocolStringList getPermitTagArrayList() {
            return this.permitTagArray_.getUnmodifiableView();
        }

        @Override
        public int getPermitTagArrayCount() {
            return this.permitTagArray_.size();
        }

        @Override
        public String getPermitTagArray(int index) {
            // Indexes into the current list; out-of-range indexes throw IndexOutOfBoundsException.
            return this.permitTagArray_.get(index);
        }

        @Override
        public ByteString getPermitTagArrayBytes(int index) {
            return this.permitTagArray_.getByteString(index);
        }

        /**
         * Replaces one existing element; the index must be below the current count, since set does
         * not grow the list.
         */
        public Builder setPermitTagArray(int index, String value) {
            if (value != null) {
                ensurePermitTagArrayIsMutable();
                this.permitTagArray_.set(index, value);
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        /**
         * Appends one tag; null is rejected before the list is copied.
         */
        public Builder addPermitTagArray(String value) {
            if (value != null) {
                ensurePermitTagArrayIsMutable();
                this.permitTagArray_.add(value);
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        public Builder addAllPermitTagArray(Iterable<String> values) {
            // Makes the list private first, then copies every element of values into it in
            // iteration order.
            ensurePermitTagArrayIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.permitTagArray_);
            onChanged();
            return this;
        }

        public Builder clearPermitTagArray() {
            // Returns to the shared empty list and clears bit 0, so an add that follows makes a
            // fresh copy.
            this.permitTagArray_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -2;
            onChanged();
            return this;
        }

        /**
         * Checks the bytes for UTF-8 before copying the list, so a rejected value leaves the
         * builder untouched.
         */
        public Builder addPermitTagArrayBytes(ByteString value) {
            if (value != null) {
                BuildingPermit.checkByteStringIsUtf8(value);
                ensurePermitTagArrayIsMutable();
                this.permitTagArray_.add(value);
                onChanged();
                return this;
            }
            throw new NullPointerException();
        }

        @Override
        public boolean hasIsDeleted() {
            // True after setIsDeleted even with false, so an explicit false costs 3 bytes on the
            // wire: two for tag 130 and one for length 0.
            return (this.isDeletedBuilder_ == null && this.isDeleted_ == null) ? false : true;
        }

        @Override
        public BoolValue getIsDeleted() {
            SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> fieldBuilder = this.isDeletedBuilder_;
            if (fieldBuilder == null) {
                BoolValue boolValue = this.isDeleted_;
                return boolValue == null ? BoolValue.getDefaultInstance() : boolValue;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Stores the flag as given; an explicit false still makes the field present.
         */
        public Builder setIsDeleted(BoolValue value) {
            SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> fieldBuilder = this.isDeletedBuilder_;
            if (fieldBuilder == null) {
                if (value != null) {
                    this.isDeleted_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                fieldBuilder.setMessage(value);
            }
            return this;
        }

        public Builder setIsDeleted(BoolValue.Builder builderForValue) {
            SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> fieldBuilder = this.isDeletedBuilder_;
            if (fieldBuilder == null) {
                this.isDeleted_ = builderForValue.build();
                onChanged();
            } else {
                fieldBuilder.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Merging false onto true leaves true, because false is the default and does not
         * overwrite; to set false, call setIsDeleted.
         */
        public Builder mergeIsDeleted(BoolValue value) {
            SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> fieldBuilder = this.isDeletedBuilder_;
            if (fieldBuilder == null) {
                BoolValue current = this.isDeleted_;
                if (current != null) {
                    this.isDeleted_ = BoolValue.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    this.isDeleted_ = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Makes the flag absent again, which differs from setting it to false.
         */
        public Builder clearIsDeleted() {
            if (this.isDeletedBuilder_ == null) {
                this.isDeleted_ = null;
                onChanged();
            } else {
                this.isDeleted_ = null;
                this.isDeletedBuilder_ = null;
            }
            return this;
        }

        /**
         * Requesting the nested builder alone makes the flag present with false.
         */
        public BoolValue.Builder getIsDeletedBuilder() {
            onChanged();
            return getIsDeletedFieldBuilder().getBuilder();
        }

        @Override
        public BoolValueOrBuilder getIsDeletedOrBuilder() {
            SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> fieldBuilder = this.isDeletedBuilder_;
            if (fieldBuilder != null) {
                return fieldBuilder.getMessageOrBuilder();
            }
            BoolValue boolValue = this.isDeleted_;
            return boolValue == null ? BoolValue.getDefaultInstance() : boolValue;
        }

        private SingleFieldBuilderV3<BoolValue, BoolValue.Builder, BoolValueOrBuilder> getIsDeletedFieldBuilder() {
            // Moves the flag into a nested builder and nulls isDeleted_.
            if (this.isDeletedBuilder_ == null) {
                this.isDeletedBuilder_ = new SingleFieldBuilderV3<>(getIsDeleted(), getParentForChildren(), isClean());
                this.isDeleted_ = null;
            }
            return this.isDeletedBuilder_;
        }

        @Override
        public boolean hasLastUpdatedDate() {
            // Presence for field 17, encoded with a two-byte tag 138.
            return (this.lastUpdatedDateBuilder_ == null && this.lastUpdatedDate_ == null) ? false : true;
        }

        @Override
        public Timestamp getLastUpdatedDate() {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.lastUpdatedDateBuilder_;
            if (fieldBuilder == null) {
                Timestamp timestamp = this.lastUpdatedDate_;
                return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Replaces the last updated date; no comparison with the created date is made.
         */
        public Builder setLastUpdatedDate(Timestamp value) {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.lastUpdatedDateBuilder_;
            if (fieldBuilder == null) {
                if (value != null) {
                    this.lastUpdatedDate_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                fieldBuilder.setMessage(value);
            }
            return this;
        }

        public Builder setLastUpdatedDate(Timestamp.Builder builderForValue) {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.lastUpdatedDateBuilder_;
            if (fieldBuilder == null) {
                this.lastUpdatedDate_ = builderForValue.build();
                onChanged();
            } else {
                fieldBuilder.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Per-part merge: a newer zero-nanos time does not clear existing nanos, e.g. {50 s, 9 ns}
         * merged with {60 s, 0 ns} gives {60 s, 9 ns}.
         */
        public Builder mergeLastUpdatedDate(Timestamp value) {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.lastUpdatedDateBuilder_;
            if (fieldBuilder == null) {
                Timestamp current = this.lastUpdatedDate_;
                if (current != null) {
                    this.lastUpdatedDate_ = Timestamp.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    this.lastUpdatedDate_ = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Unsets field 17 and drops any nested builder.
         */
        public Builder clearLastUpdatedDate() {
            if (this.lastUpdatedDateBuilder_ == null) {
                this.lastUpdatedDate_ = null;
                onChanged();
            } else {
                this.lastUpdatedDate_ = null;
                this.lastUpdatedDateBuilder_ = null;
            }
            return this;
        }

        public Timestamp.Builder getLastUpdatedDateBuilder() {
            onChanged();
            return getLastUpdatedDateFieldBuilder().getBuilder();
        }

        @Override
        public TimestampOrBuilder getLastUpdatedDateOrBuilder() {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.lastUpdatedDateBuilder_;
            if (fieldBuilder != null) {
                return fieldBuilder.getMessageOrBuilder();
            }
            Timestamp timestamp = this.lastUpdatedDate_;
            return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
        }

        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getLastUpdatedDateFieldBuilder() {
            // Creates the nested builder for field 17 from the current value or the zero default.
            if (this.lastUpdatedDateBuilder_ == null) {
                this.lastUpdatedDateBuilder_ = new SingleFieldBuilderV3<>(getLastUpdatedDate(), getParentForChildren(), isClean());
                this.lastUpdatedDate_ = null;
            }
            return this.lastUpdatedDateBuilder_;
        }

        @Override
        public boolean hasCreatedDate() {
            // Presence for field 18, the highest field number here.
            return (this.createdDateBuilder_ == null && this.createdDate_ == null) ? false : true;
        }

        @Override
        public Timestamp getCreatedDate() {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.createdDateBuilder_;
            if (fieldBuilder == null) {
                Timestamp timestamp = this.createdDate_;
                return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
            }
            return fieldBuilder.getMessage();
        }

        /**
         * Replaces the created date; null is rejected when no nested builder is live.
         */
        public Builder setCreatedDate(Timestamp value) {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.createdDateBuilder_;
            if (fieldBuilder == null) {
                if (value != null) {
                    this.createdDate_ = value;
                    onChanged();
                } else {
                    throw new NullPointerException();
                }
            } else {
                fieldBuilder.setMessage(value);
            }
            return this;
        }

        public Builder setCreatedDate(Timestamp.Builder builderForValue) {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.createdDateBuilder_;
            if (fieldBuilder == null) {
                this.createdDate_ = builderForValue.build();
                onChanged();
            } else {
                fieldBuilder.setMessage(builderForValue.build());
            }
            return this;
        }

        /**
         * Same per-part Timestamp merge as the other dates, applied to field 18.
         */
        public Builder mergeCreatedDate(Timestamp value) {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.createdDateBuilder_;
            if (fieldBuilder == null) {
                Timestamp current = this.createdDate_;
                if (current != null) {
                    this.createdDate_ = Timestamp.newBuilder(current).mergeFrom(value).buildPartial();
                } else {
                    this.createdDate_ = value;
                }
                onChanged();
            } else {
                fieldBuilder.mergeFrom(value);
            }
            return this;
        }

        /**
         * Unsets the created date, so writeTo leaves out tag 146.
         */
        public Builder clearCreatedDate() {
            if (this.createdDateBuilder_ == null) {
                this.createdDate_ = null;
                onChanged();
            } else {
                this.createdDate_ = null;
                this.createdDateBuilder_ = null;
            }
            return this;
        }

        public Timestamp.Builder getCreatedDateBuilder() {
            onChanged();
            return getCreatedDateFieldBuilder().getBuilder();
        }

        @Override
        public TimestampOrBuilder getCreatedDateOrBuilder() {
            SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> fieldBuilder = this.createdDateBuilder_;
            if (fieldBuilder != null) {
                return fieldBuilder.getMessageOrBuilder();
            }
            Timestamp timestamp = this.createdDate_;
            return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
        }

        private SingleFieldBuilderV3<Timestamp, Timestamp.Builder, TimestampOrBuilder> getCreatedDateFieldBuilder() {
            // Hands field 18 to a nested builder and nulls createdDate_.
            if (this.createdDateBuilder_ == null) {
                this.createdDateBuilder_ = new SingleFieldBuilderV3<>(getCreatedDate(), getParentForChildren(), isClean());
                this.createdDate_ = null;
            }
            return this.createdDateBuilder_;
        }

        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
