/*
 * Represents one widget in a feed as an immutable protocol buffer message: two enum fields, stored
 * as raw numbers, and a one-of slot that holds at most one of four nested messages (header,
 * divider, full page or home card), plus a mutable Builder. Parsing goes through PARSER into the
 * stream constructor, which reads tags until the input ends and records which one-of member it saw
 * last. The one-of is kept as a pair: widgetDataCase_ holds the live field number and widgetData_
 * holds the object, and each reader checks the number before casting. Builder keeps the same pair
 * and can hand the live value over to a lazily created nested field builder. buildPartial copies
 * the enums, the live value and the case into a new message. Serialization, size, equality and
 * hashing all branch on the same case number.
 */
package redfin.search.protos;

/**
 * Instances come only from Builder.buildPartial, from the stream constructor or as
 * DEFAULT_INSTANCE. Getters never change field state, though getSerializedSize and hashCode cache
 * their results in inherited memo fields.
 */
public final class FeedWidget extends
        com.google.protobuf.GeneratedMessageV3 implements
        FeedWidgetOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use FeedWidget.newBuilder() to construct.
    private FeedWidget(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        // The base constructor takes only the state the base builder keeps, such as unknown
        // fields. buildPartial assigns the enum and one-of fields on the new object after this
        // returns.
        super(builder);
    }

    private FeedWidget() {
        // Both enums start at raw number 0. The field initializers already leave the one-of unset,
        // with case 0 and null data.
        widgetTypeId_ = 0;
        widgetInstanceId_ = 0;
    }

    @Override
    @SuppressWarnings({"unused"})
    protected java.lang.Object newInstance(
            UnusedPrivateParameter unused) {
        // Gives the base class a fresh instance in which no field is set.
        return new FeedWidget();
    }

    @Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
        // Returns the fields that were not recognised during parsing, or the set copied in from a
        // builder, so they can be written back out unchanged.
        return this.unknownFields;
    }

    private FeedWidget(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Starts from the all-default state, so any field missing from the input keeps 0 and the
        // one-of stays unset.
        this();
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Unrecognised fields are collected here and frozen in the finally block on every exit
        // path, so a partly read message handed out with an error still carries them.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input. Otherwise the tag is the field number
                // shifted left by 3 and combined with the wire type: 8 is 1<<3|0 (field 1,
                // varint), 16 is field 2 as a varint, and 26 is 3<<3|2 (field 3,
                // length-delimited).
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        // The number is stored as read, without checking it against the enum's
                        // constants, so unknown numbers survive; getWidgetTypeId later reports
                        // them as UNRECOGNIZED.
                        int rawValue = input.readEnum();

                        widgetTypeId_ = rawValue;
                        break;
                    }
                    case 16: {
                        // Same raw storage for field 2, so an unknown instance-type number is kept
                        // and can be written out again.
                        int rawValue = input.readEnum();

                        widgetInstanceId_ = rawValue;
                        break;
                    }
                    case 26: {
                        // When field 3 occurs again while the header is already the live member,
                        // the new bytes are merged into the earlier header rather than replacing
                        // it. If another member was live, that member is simply dropped: an input
                        // holding field 4 and then field 3 ends with case 3 and only the header.
                        HeaderData.Builder subBuilder = null;
                        if (widgetDataCase_ == 3) {
                            subBuilder = ((HeaderData) widgetData_).toBuilder();
                        }
                        widgetData_ =
                                input.readMessage(HeaderData.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((HeaderData) widgetData_);
                            widgetData_ = subBuilder.buildPartial();
                        }
                        // The case is set after the read succeeds, so a failed read leaves the
                        // case naming the earlier member.
                        widgetDataCase_ = 3;
                        break;
                    }
                    case 34: {
                        // Tag 34 is 4<<3|2. It follows the same merge-or-replace rule as field 3,
                        // but for the divider.
                        DividerData.Builder subBuilder = null;
                        if (widgetDataCase_ == 4) {
                            subBuilder = ((DividerData) widgetData_).toBuilder();
                        }
                        widgetData_ =
                                input.readMessage(DividerData.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((DividerData) widgetData_);
                            widgetData_ = subBuilder.buildPartial();
                        }
                        widgetDataCase_ = 4;
                        break;
                    }
                    case 42: {
                        // Tag 42 is 5<<3|2. It follows the same merge-or-replace rule, but for the
                        // full-page member.
                        FullPageData.Builder subBuilder = null;
                        if (widgetDataCase_ == 5) {
                            subBuilder = ((FullPageData) widgetData_).toBuilder();
                        }
                        widgetData_ =
                                input.readMessage(FullPageData.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((FullPageData) widgetData_);
                            widgetData_ = subBuilder.buildPartial();
                        }
                        widgetDataCase_ = 5;
                        break;
                    }
                    case 50: {
                        // Tag 50 is 6<<3|2. It follows the same merge-or-replace rule, but for the
                        // home-card member.
                        HomeCardData.Builder subBuilder = null;
                        if (widgetDataCase_ == 6) {
                            subBuilder = ((HomeCardData) widgetData_).toBuilder();
                        }
                        widgetData_ =
                                input.readMessage(HomeCardData.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom((HomeCardData) widgetData_);
                            widgetData_ = subBuilder.buildPartial();
                        }
                        widgetDataCase_ = 6;
                        break;
                    }
                    default: {
                        // Any other tag is handed to the base class. Fields it accepts go into
                        // unknownFields and are emitted again by writeTo. A false result ends the
                        // loop, just as tag 0 does.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Each failure becomes an InvalidProtocolBufferException with this partly filled
            // object attached, so Builder.mergeFrom can still merge what was read before the
            // error.
            throw e.setUnfinishedMessage(this);
        } catch (com.google.protobuf.UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            // Plain I/O errors are wrapped the same way, so callers of the parser see only one
            // exception type.
            throw new com.google.protobuf.InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // This runs even when an exception is on its way out, so the attached partial message
            // has a frozen unknown-field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
        // Returns the schema description that Feed holds statically. Reflection-based access and
        // the field accessor table depend on it.
        return Feed.internal_static_redfin_search_protos_FeedWidget_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table is bound to this class and its Builder on first use, which lets
        // reflective get and set calls reach the typed methods.
        return Feed.internal_static_redfin_search_protos_FeedWidget_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        FeedWidget.class, FeedWidget.Builder.class);
    }

    /**
     * Holds the field number of the live one-of member (3, 4, 5 or 6), or 0 when none is set.
     * Every code path in this class assigns only these values, so getWidgetDataCase never returns
     * null.
     */
    private int widgetDataCase_ = 0;
    @SuppressWarnings("serial")
    private java.lang.Object widgetData_;

    /**
     * Gives names to the case numbers. Each constant's number is the field number of the member it
     * stands for, and 0 means nothing is set.
     */
    public enum WidgetDataCase
            implements com.google.protobuf.Internal.EnumLite,
            com.google.protobuf.AbstractMessageLite.InternalOneOfEnum {
        HEADER_DATA(3),
        DIVIDER_DATA(4),
        FULL_PAGE_DATA(5),
        HOME_CARD_DATA(6),
        WIDGETDATA_NOT_SET(0);
        private final int value;

        private WidgetDataCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static WidgetDataCase valueOf(int value) {
            return forNumber(value);
        }

        public static WidgetDataCase forNumber(int value) {
            // Unknown numbers return null rather than throwing; for example forNumber(7) gives
            // null.
            switch (value) {
                case 3:
                    return HEADER_DATA;
                case 4:
                    return DIVIDER_DATA;
                case 5:
                    return FULL_PAGE_DATA;
                case 6:
                    return HOME_CARD_DATA;
                case 0:
                    return WIDGETDATA_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    ;

    public WidgetDataCase
    getWidgetDataCase() {
        // Converts the stored number to its constant, which callers can switch on, as
        // Builder.mergeFrom does.
        return WidgetDataCase.forNumber(
                widgetDataCase_);
    }

    /**
     * These field numbers match the wire tags read in the stream constructor, and hashCode mixes
     * them in.
     */
    public static final int WIDGET_TYPE_ID_FIELD_NUMBER = 1;
    private int widgetTypeId_ = 0;

    /**
     * <code>.redfin.search.protos.FeedWidgetType widget_type_id = 1;</code>
     *
     * @return The enum numeric value on the wire for widgetTypeId.
     */
    @Override
    public int getWidgetTypeIdValue() {
        // The value may be a number that matches no FeedWidgetType constant. This getter keeps
        // such numbers, while getWidgetTypeId does not.
        return widgetTypeId_;
    }

    /**
     * <code>.redfin.search.protos.FeedWidgetType widget_type_id = 1;</code>
     *
     * @return The widgetTypeId.
     */
    @Override
    public FeedWidgetType getWidgetTypeId() {
        FeedWidgetType result = FeedWidgetType.valueOf(widgetTypeId_);
        // A null from valueOf, meaning the number has no constant, is reported as UNRECOGNIZED
        // instead of null.
        return result == null ? FeedWidgetType.UNRECOGNIZED : result;
    }

    public static final int WIDGET_INSTANCE_ID_FIELD_NUMBER = 2;
    private int widgetInstanceId_ = 0;

    /**
     * <code>.redfin.search.protos.FeedWidgetInstanceType widget_instance_id = 2;</code>
     *
     * @return The enum numeric value on the wire for widgetInstanceId.
     */
    @Override
    public int getWidgetInstanceIdValue() {
        // Returns the raw number, including one that matches no FeedWidgetInstanceType constant.
        return widgetInstanceId_;
    }

    /**
     * <code>.redfin.search.protos.FeedWidgetInstanceType widget_instance_id = 2;</code>
     *
     * @return The widgetInstanceId.
     */
    @Override
    public FeedWidgetInstanceType getWidgetInstanceId() {
        FeedWidgetInstanceType result = FeedWidgetInstanceType.valueOf(widgetInstanceId_);
        // A number with no matching constant comes back as UNRECOGNIZED rather than null.
        return result == null ? FeedWidgetInstanceType.UNRECOGNIZED : result;
    }

    /**
     * Field numbers 3 to 6 share one storage slot, so at most one has* method returns true at a
     * time.
     */
    public static final int HEADER_DATA_FIELD_NUMBER = 3;

    /**
     * <code>.redfin.search.protos.HeaderData header_data = 3;</code>
     *
     * @return Whether the headerData field is set.
     */
    @Override
    public boolean hasHeaderData() {
        // This is true only while the header is the live member. Building with another member set
        // makes it false.
        return widgetDataCase_ == 3;
    }

    /**
     * <code>.redfin.search.protos.HeaderData header_data = 3;</code>
     *
     * @return The headerData.
     */
    @Override
    public HeaderData getHeaderData() {
        // The cast is made only when the case says the slot holds a HeaderData.
        if (widgetDataCase_ == 3) {
            return (HeaderData) widgetData_;
        }
        // When another member or none is live, the shared empty HeaderData is returned, never
        // null.
        return HeaderData.getDefaultInstance();
    }

    /**
     * <code>.redfin.search.protos.HeaderData header_data = 3;</code>
     */
    @Override
    public HeaderDataOrBuilder getHeaderDataOrBuilder() {
        if (widgetDataCase_ == 3) {
            // On an immutable message the read-only view is the same object getHeaderData returns.
            return (HeaderData) widgetData_;
        }
        return HeaderData.getDefaultInstance();
    }

    public static final int DIVIDER_DATA_FIELD_NUMBER = 4;

    /**
     * <code>.redfin.search.protos.DividerData divider_data = 4;</code>
     *
     * @return Whether the dividerData field is set.
     */
    @Override
    public boolean hasDividerData() {
        // This is true only while case 4 is live.
        return widgetDataCase_ == 4;
    }

    /**
     * <code>.redfin.search.protos.DividerData divider_data = 4;</code>
     *
     * @return The dividerData.
     */
    @Override
    public DividerData getDividerData() {
        if (widgetDataCase_ == 4) {
            return (DividerData) widgetData_;
        }
        // Returns the shared empty DividerData, never null, when the divider is not live.
        return DividerData.getDefaultInstance();
    }

    /**
     * <code>.redfin.search.protos.DividerData divider_data = 4;</code>
     */
    @Override
    public DividerDataOrBuilder getDividerDataOrBuilder() {
        if (widgetDataCase_ == 4) {
            return (DividerData) widgetData_;
        }
        return DividerData.getDefaultInstance();
    }

    public static final int FULL_PAGE_DATA_FIELD_NUMBER = 5;

    /**
     * <code>.redfin.search.protos.FullPageData full_page_data = 5;</code>
     *
     * @return Whether the fullPageData field is set.
     */
    @Override
    public boolean hasFullPageData() {
        // This is true only while case 5 is live.
        return widgetDataCase_ == 5;
    }

    /**
     * <code>.redfin.search.protos.FullPageData full_page_data = 5;</code>
     *
     * @return The fullPageData.
     */
    @Override
    public FullPageData getFullPageData() {
        if (widgetDataCase_ == 5) {
            return (FullPageData) widgetData_;
        }
        // Returns the shared empty FullPageData, never null, when the full-page member is not
        // live.
        return FullPageData.getDefaultInstance();
    }

    /**
     * <code>.redfin.search.protos.FullPageData full_page_data = 5;</code>
     */
    @Override
    public FullPageDataOrBuilder getFullPageDataOrBuilder() {
        if (widgetDataCase_ == 5) {
            return (FullPageData) widgetData_;
        }
        return FullPageData.getDefaultInstance();
    }

    public static final int HOME_CARD_DATA_FIELD_NUMBER = 6;

    /**
     * <code>.redfin.search.protos.HomeCardData home_card_data = 6;</code>
     *
     * @return Whether the homeCardData field is set.
     */
    @Override
    public boolean hasHomeCardData() {
        // This is true only while case 6 is live.
        return widgetDataCase_ == 6;
    }

    /**
     * <code>.redfin.search.protos.HomeCardData home_card_data = 6;</code>
     *
     * @return The homeCardData.
     */
    @Override
    public HomeCardData getHomeCardData() {
        if (widgetDataCase_ == 6) {
            return (HomeCardData) widgetData_;
        }
        // Returns the shared empty HomeCardData, never null, when the home card is not live.
        return HomeCardData.getDefaultInstance();
    }

    /**
     * <code>.redfin.search.protos.HomeCardData home_card_data = 6;</code>
     */
    @Override
    public HomeCardDataOrBuilder getHomeCardDataOrBuilder() {
        if (widgetDataCase_ == 6) {
            return (HomeCardData) widgetData_;
        }
        return HomeCardData.getDefaultInstance();
    }

    /**
     * Cache of the initialization check: -1 means not yet computed, 1 means initialized and 0
     * means not.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        // Nothing is checked before this point, so the first call stores 1 and every call returns
        // true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // The type enum is written only when its raw number differs from HEADER_WIDGET's number.
        // getSerializedSize applies the same test, so the size it reports matches what is written.
        if (widgetTypeId_ != FeedWidgetType.HEADER_WIDGET.getNumber()) {
            output.writeEnum(1, widgetTypeId_);
        }
        // The instance enum is skipped when it equals TOP_RECOMMENDATIONS's number. The size
        // computation mirrors this test.
        if (widgetInstanceId_ != FeedWidgetInstanceType.TOP_RECOMMENDATIONS.getNumber()) {
            output.writeEnum(2, widgetInstanceId_);
        }
        // Because the case holds a single number, at most one of these four blocks writes
        // anything. Fields go out in ascending field-number order.
        if (widgetDataCase_ == 3) {
            output.writeMessage(3, (HeaderData) widgetData_);
        }
        if (widgetDataCase_ == 4) {
            output.writeMessage(4, (DividerData) widgetData_);
        }
        if (widgetDataCase_ == 5) {
            output.writeMessage(5, (FullPageData) widgetData_);
        }
        if (widgetDataCase_ == 6) {
            output.writeMessage(6, (HomeCardData) widgetData_);
        }
        // Unrecognised fields kept from parsing are written last, after the known fields.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // A cached value of -1 means not yet computed. The message never changes after it is
        // built, so a cached size stays correct.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each test below matches the one in writeTo, so the total counts exactly the bytes
        // writeTo emits.
        if (widgetTypeId_ != FeedWidgetType.HEADER_WIDGET.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(1, widgetTypeId_);
        }
        if (widgetInstanceId_ != FeedWidgetInstanceType.TOP_RECOMMENDATIONS.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(2, widgetInstanceId_);
        }
        if (widgetDataCase_ == 3) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, (HeaderData) widgetData_);
        }
        if (widgetDataCase_ == 4) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(4, (DividerData) widgetData_);
        }
        if (widgetDataCase_ == 5) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(5, (FullPageData) widgetData_);
        }
        if (widgetDataCase_ == 6) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(6, (HomeCardData) widgetData_);
        }
        // Unknown fields count toward the size because writeTo emits them too.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final java.lang.Object obj) {
        // The same instance is equal to itself without any field being compared.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FeedWidget)) {
            // Objects that are not a FeedWidget are passed to the base equality check.
            return super.equals(obj);
        }
        FeedWidget other = (FeedWidget) obj;

        // Enums are compared by raw number. Two different unknown numbers therefore make the
        // messages unequal, even though both read as UNRECOGNIZED.
        if (widgetTypeId_ != other.widgetTypeId_) return false;
        if (widgetInstanceId_ != other.widgetInstanceId_) return false;
        // Cases are compared first, so the switch below only compares payloads of the same type.
        // Two messages with nothing set pass through case 0.
        if (!getWidgetDataCase().equals(other.getWidgetDataCase())) return false;
        switch (widgetDataCase_) {
            case 3:
                if (!getHeaderData()
                        .equals(other.getHeaderData())) return false;
                break;
            case 4:
                if (!getDividerData()
                        .equals(other.getDividerData())) return false;
                break;
            case 5:
                if (!getFullPageData()
                        .equals(other.getFullPageData())) return false;
                break;
            case 6:
                if (!getHomeCardData()
                        .equals(other.getHomeCardData())) return false;
                break;
            case 0:
            default:
        }
        // Unrecognised fields are part of equality. Two messages with the same known fields but
        // different unknown bytes are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A cached value of 0 means not yet computed. A hash that happens to come out as 0 is
        // computed again on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each present field mixes in its number and then its value: first h = 37*h + number, then
        // h = 53*h + value. Only the live one-of member contributes, so equal messages get equal
        // hashes.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + WIDGET_TYPE_ID_FIELD_NUMBER;
        hash = (53 * hash) + widgetTypeId_;
        hash = (37 * hash) + WIDGET_INSTANCE_ID_FIELD_NUMBER;
        hash = (53 * hash) + widgetInstanceId_;
        switch (widgetDataCase_) {
            case 3:
                hash = (37 * hash) + HEADER_DATA_FIELD_NUMBER;
                hash = (53 * hash) + getHeaderData().hashCode();
                break;
            case 4:
                hash = (37 * hash) + DIVIDER_DATA_FIELD_NUMBER;
                hash = (53 * hash) + getDividerData().hashCode();
                break;
            case 5:
                hash = (37 * hash) + FULL_PAGE_DATA_FIELD_NUMBER;
                hash = (53 * hash) + getFullPageData().hashCode();
                break;
            case 6:
                hash = (37 * hash) + HOME_CARD_DATA_FIELD_NUMBER;
                hash = (53 * hash) + getHomeCardData().hashCode();
                break;
            case 0:
            default:
        }
        // Unrecognised fields are mixed in last, matching their part in equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    public static FeedWidget parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Every byte-based overload below delegates to PARSER, which runs the stream constructor.
        return PARSER.parseFrom(data);
    }

    public static FeedWidget parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FeedWidget parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FeedWidget parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FeedWidget parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // A byte array that does not parse raises InvalidProtocolBufferException; the partly read
        // message is attached to that exception.
        return PARSER.parseFrom(data);
    }

    public static FeedWidget parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FeedWidget parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // The stream overloads go through parseWithIOException, so real I/O errors reach the
        // caller as IOException rather than wrapped.
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static FeedWidget parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static FeedWidget parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read one after another from one stream.
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static FeedWidget parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static FeedWidget parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        // Reads from a stream the caller already holds, without taking ownership of it.
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static FeedWidget parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // toBuilder on the default instance takes the branch that returns an empty Builder without
        // merging.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(FeedWidget prototype) {
        // Copies the prototype through Builder.mergeFrom, so its enums are copied only when their
        // raw number is not 0.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // Other instances are copied into a new Builder by mergeFrom, so the builder never shares
        // edits with this message.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is told of later edits, which lets an enclosing message builder see changes
        // to this nested one.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code redfin.search.protos.FeedWidget}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            FeedWidgetOrBuilder {
        /**
         * Builder keeps its own enum numbers and its own one-of pair. For each one-of member it
         * may also hold a nested field builder, which takes over the value once created. The
         * descriptor returned here is the same one the message uses.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return Feed.internal_static_redfin_search_protos_FeedWidget_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The same accessor table as the message's, bound to both classes, so reflective edits
            // reach this builder's typed setters.
            return Feed.internal_static_redfin_search_protos_FeedWidget_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            FeedWidget.class, FeedWidget.Builder.class);
        }

        // Construct using redfin.search.protos.FeedWidget.newBuilder()
        private Builder() {
            // Called by both constructors before any field is set.
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            // The parent passed to the base class receives change notices from this builder.
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // Resets both enums to 0 and unsets the one-of. Afterwards every has* method returns
            // false.
            super.clear();
            widgetTypeId_ = 0;
            widgetInstanceId_ = 0;
            widgetDataCase_ = 0;
            widgetData_ = null;
            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return Feed.internal_static_redfin_search_protos_FeedWidget_descriptor;
        }

        @Override
        public FeedWidget getDefaultInstanceForType() {
            // The empty message this builder starts from.
            return FeedWidget.getDefaultInstance();
        }

        @Override
        public FeedWidget build() {
            // The check below depends on FeedWidget.isInitialized, which always returns true, so
            // build behaves like buildPartial here.
            FeedWidget result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public FeedWidget buildPartial() {
            // The new message gets its unknown fields through the base constructor. The typed
            // fields are copied one by one after that.
            FeedWidget result = new FeedWidget(this);
            result.widgetTypeId_ = widgetTypeId_;
            result.widgetInstanceId_ = widgetInstanceId_;
            // Only the live member is copied. If a field builder exists for it, the value comes
            // from that builder's build; otherwise the stored object is taken as it is.
            if (widgetDataCase_ == 3) {
                if (headerDataBuilder_ == null) {
                    result.widgetData_ = widgetData_;
                } else {
                    result.widgetData_ = headerDataBuilder_.build();
                }
            }
            if (widgetDataCase_ == 4) {
                if (dividerDataBuilder_ == null) {
                    result.widgetData_ = widgetData_;
                } else {
                    result.widgetData_ = dividerDataBuilder_.build();
                }
            }
            if (widgetDataCase_ == 5) {
                if (fullPageDataBuilder_ == null) {
                    result.widgetData_ = widgetData_;
                } else {
                    result.widgetData_ = fullPageDataBuilder_.build();
                }
            }
            if (widgetDataCase_ == 6) {
                if (homeCardDataBuilder_ == null) {
                    result.widgetData_ = widgetData_;
                } else {
                    result.widgetData_ = homeCardDataBuilder_.build();
                }
            }
            // The case number is copied last and always, so the message's case matches the single
            // value copied above, or 0 with null data.
            result.widgetDataCase_ = widgetDataCase_;
            // Tells the base builder that its state has been handed out, which it uses in deciding
            // how later edits notify a parent.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            // Returns the base class's copy of this builder, typed as Builder.
            return super.clone();
        }

        @Override
        public Builder setField(
                com.google.protobuf.Descriptors.FieldDescriptor field,
                Object value) {
            // Reflective setters pass straight to the base class, which uses the accessor table to
            // reach the typed methods.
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
        public Builder mergeFrom(com.google.protobuf.Message other) {
            // A FeedWidget takes the typed merge path. Any other message goes through the base
            // class's reflective merge.
            if (other instanceof FeedWidget) {
                return mergeFrom((FeedWidget) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(FeedWidget other) {
            // Merging the shared empty instance returns at once, and onChanged is not called.
            if (other == FeedWidget.getDefaultInstance()) return this;
            // Only a nonzero raw number overwrites. If this builder holds 3 and the other message
            // holds 0, the result keeps 3.
            if (other.widgetTypeId_ != 0) {
                setWidgetTypeIdValue(other.getWidgetTypeIdValue());
            }
            if (other.widgetInstanceId_ != 0) {
                setWidgetInstanceIdValue(other.getWidgetInstanceIdValue());
            }

            // A live member in the other message is merged through the matching merge method. That
            // merges field by field when this builder already has the same member and replaces the
            // value when it has a different one.
            switch (other.getWidgetDataCase()) {
                case HEADER_DATA: {
                    mergeHeaderData(other.getHeaderData());
                    break;
                }
                case DIVIDER_DATA: {
                    mergeDividerData(other.getDividerData());
                    break;
                }
                case FULL_PAGE_DATA: {
                    mergeFullPageData(other.getFullPageData());
                    break;
                }
                case HOME_CARD_DATA: {
                    mergeHomeCardData(other.getHomeCardData());
                    break;
                }
                case WIDGETDATA_NOT_SET: {
                    break;
                }
            }
            // Unrecognised fields from both sides are combined rather than replaced.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // The builder reports itself initialized without checking any field.
            return true;
        }

        @Override
        public Builder mergeFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            FeedWidget parsedMessage = null;
            try {
                // The whole message is parsed first and merged afterwards, so a complete read
                // changes this builder in one merge step.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // keep whatever was read before the failure
                parsedMessage = (FeedWidget) e.getUnfinishedMessage();
                // If the parse failure wraps an I/O error, that error is rethrown in place of the
                // parse exception. The finally block still merges the partial message first.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    // This merge runs on success and on failure alike, whenever any message object
                    // was produced.
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * The builder's own one-of pair. When a field builder exists for the live member,
         * widgetData_ is null and the value is held in that field builder.
         */
        private int widgetDataCase_ = 0;
        private java.lang.Object widgetData_;

        public WidgetDataCase
        getWidgetDataCase() {
            // Works as in the message: the stored number is always 0, 3, 4, 5 or 6, so the result
            // is never null.
            return WidgetDataCase.forNumber(
                    widgetDataCase_);
        }

        public Builder clearWidgetData() {
            // Unsets the pair regardless of which member was live. The four nested field builders
            // are left as they are.
            widgetDataCase_ = 0;
            widgetData_ = null;
            onChanged();
            return this;
        }

        private int widgetTypeId_ = 0;

        /**
         * <code>.redfin.search.protos.FeedWidgetType widget_type_id = 1;</code>
         *
         * @return The enum numeric value on the wire for widgetTypeId.
         */
        @Override
        public int getWidgetTypeIdValue() {
            // Returns the raw number, including one that has no constant.
            return widgetTypeId_;
        }

        /**
         * <code>.redfin.search.protos.FeedWidgetType widget_type_id = 1;</code>
         *
         * @param value The enum numeric value on the wire for widgetTypeId to set.
         * @return This builder for chaining.
         */
        public Builder setWidgetTypeIdValue(int value) {
            // Any int is accepted, including numbers with no FeedWidgetType constant; those later
            // read back as UNRECOGNIZED.
            widgetTypeId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.redfin.search.protos.FeedWidgetType widget_type_id = 1;</code>
         *
         * @return The widgetTypeId.
         */
        @Override
        public FeedWidgetType getWidgetTypeId() {
            // A null from valueOf becomes UNRECOGNIZED, as in the message getter.
            FeedWidgetType result = FeedWidgetType.valueOf(widgetTypeId_);
            return result == null ? FeedWidgetType.UNRECOGNIZED : result;
        }

        /**
         * <code>.redfin.search.protos.FeedWidgetType widget_type_id = 1;</code>
         *
         * @param value The widgetTypeId to set.
         * @return This builder for chaining.
         */
        public Builder setWidgetTypeId(FeedWidgetType value) {
            // Null is rejected before the stored number changes.
            if (value == null) {
                throw new NullPointerException();
            }

            widgetTypeId_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.redfin.search.protos.FeedWidgetType widget_type_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearWidgetTypeId() {

            // Resets to raw number 0. mergeFrom treats 0 as not set and does not copy it.
            widgetTypeId_ = 0;
            onChanged();
            return this;
        }

        private int widgetInstanceId_ = 0;

        /**
         * <code>.redfin.search.protos.FeedWidgetInstanceType widget_instance_id = 2;</code>
         *
         * @return The enum numeric value on the wire for widgetInstanceId.
         */
        @Override
        public int getWidgetInstanceIdValue() {
            // Returns the raw instance-type number as stored.
            return widgetInstanceId_;
        }

        /**
         * <code>.redfin.search.protos.FeedWidgetInstanceType widget_instance_id = 2;</code>
         *
         * @param value The enum numeric value on the wire for widgetInstanceId to set.
         * @return This builder for chaining.
         */
        public Builder setWidgetInstanceIdValue(int value) {
            // Takes any int. A number with no constant reads back as UNRECOGNIZED.
            widgetInstanceId_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>.redfin.search.protos.FeedWidgetInstanceType widget_instance_id = 2;</code>
         *
         * @return The widgetInstanceId.
         */
        @Override
        public FeedWidgetInstanceType getWidgetInstanceId() {
            FeedWidgetInstanceType result = FeedWidgetInstanceType.valueOf(widgetInstanceId_);
            // A null from valueOf is reported as UNRECOGNIZED.
            return result == null ? FeedWidgetInstanceType.UNRECOGNIZED : result;
        }

        /**
         * <code>.redfin.search.protos.FeedWidgetInstanceType widget_instance_id = 2;</code>
         *
         * @param value The widgetInstanceId to set.
         * @return This builder for chaining.
         */
        public Builder setWidgetInstanceId(FeedWidgetInstanceType value) {
            // Null is rejected, and the builder's state stays unchanged.
            if (value == null) {
                throw new NullPointerException();
            }

            widgetInstanceId_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * <code>.redfin.search.protos.FeedWidgetInstanceType widget_instance_id = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearWidgetInstanceId() {

            // Resets to 0, which mergeFrom never copies from another message.
            widgetInstanceId_ = 0;
            onChanged();
            return this;
        }

        /**
         * This is null until getHeaderDataFieldBuilder creates it. After that, set, merge and
         * clear for the header work through it instead of through widgetData_.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                HeaderData, HeaderData.Builder, HeaderDataOrBuilder> headerDataBuilder_;

        /**
         * <code>.redfin.search.protos.HeaderData header_data = 3;</code>
         *
         * @return Whether the headerData field is set.
         */
        @Override
        public boolean hasHeaderData() {
            // The answer depends only on the case number, not on whether a field builder exists.
            return widgetDataCase_ == 3;
        }

        /**
         * <code>.redfin.search.protos.HeaderData header_data = 3;</code>
         *
         * @return The headerData.
         */
        @Override
        public HeaderData getHeaderData() {
            // Without a field builder the value is the stored object. With one, the value is that
            // builder's current message. In both cases a non-live header yields the shared empty
            // instance.
            if (headerDataBuilder_ == null) {
                if (widgetDataCase_ == 3) {
                    return (HeaderData) widgetData_;
                }
                return HeaderData.getDefaultInstance();
            } else {
                if (widgetDataCase_ == 3) {
                    return headerDataBuilder_.getMessage();
                }
                return HeaderData.getDefaultInstance();
            }
        }

        /**
         * <code>.redfin.search.protos.HeaderData header_data = 3;</code>
         */
        public Builder setHeaderData(HeaderData value) {
            if (headerDataBuilder_ == null) {
                // Null is rejected on this path. On the other path the value is handed to the
                // field builder.
                if (value == null) {
                    throw new NullPointerException();
                }
                widgetData_ = value;
                onChanged();
            } else {
                headerDataBuilder_.setMessage(value);
            }
            // Setting the header makes case 3 live, which discards any other member held in
            // widgetData_.
            widgetDataCase_ = 3;
            return this;
        }

        /**
         * <code>.redfin.search.protos.HeaderData header_data = 3;</code>
         */
        public Builder setHeaderData(
                HeaderData.Builder builderForValue) {
            if (headerDataBuilder_ == null) {
                // The given builder is built at this call, so later edits to builderForValue do
                // not reach this widget.
                widgetData_ = builderForValue.build();
                onChanged();
            } else {
                headerDataBuilder_.setMessage(builderForValue.build());
            }
            // Switches the live member to the header, as the other setter does.
            widgetDataCase_ = 3;
            return this;
        }

        /**
         * <code>.redfin.search.protos.HeaderData header_data = 3;</code>
         */
        public Builder mergeHeaderData(HeaderData value) {
            if (headerDataBuilder_ == null) {
                // A field-by-field merge happens only when the header is already live and is not
                // the shared empty instance. Otherwise the value replaces whatever the slot held.
                // Example: with the divider live, merging a header leaves only that header, with
                // case 3.
                if (widgetDataCase_ == 3 &&
                        widgetData_ != HeaderData.getDefaultInstance()) {
                    widgetData_ = HeaderData.newBuilder((HeaderData) widgetData_)
                            .mergeFrom(value).buildPartial();
                } else {
                    widgetData_ = value;
                }
                onChanged();
            } else {
                // With a field builder, a live header is merged into it, and a non-live one is
                // replaced by the given value.
                if (widgetDataCase_ == 3) {
                    headerDataBuilder_.mergeFrom(value);
                } else {
                    headerDataBuilder_.setMessage(value);
                }
            }
            widgetDataCase_ = 3;
            return this;
        }

        /**
         * <code>.redfin.search.protos.HeaderData header_data = 3;</code>
         */
        public Builder clearHeaderData() {
            if (headerDataBuilder_ == null) {
                // Without a field builder, clearing only acts when the header is live. When
                // another member is live, that member is left alone.
                if (widgetDataCase_ == 3) {
                    widgetDataCase_ = 0;
                    widgetData_ = null;
                    onChanged();
                }
            } else {
                // With a field builder, the pair is unset only if the header is live, but the
                // field builder is reset in either case.
                if (widgetDataCase_ == 3) {
                    widgetDataCase_ = 0;
                    widgetData_ = null;
                }
                headerDataBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.redfin.search.protos.HeaderData header_data = 3;</code>
         */
        public HeaderData.Builder getHeaderDataBuilder() {
            // Makes the header the live member, starting from the empty instance if another member
            // was live, and returns a nested builder. Edits to that builder show up in later
            // builds of this widget.
            return getHeaderDataFieldBuilder().getBuilder();
        }

        /**
         * <code>.redfin.search.protos.HeaderData header_data = 3;</code>
         */
        @Override
        public HeaderDataOrBuilder getHeaderDataOrBuilder() {
            // A field builder exists only once getHeaderDataFieldBuilder has run. Before that, the
            // stored object or the empty instance is returned.
            if ((widgetDataCase_ == 3) && (headerDataBuilder_ != null)) {
                return headerDataBuilder_.getMessageOrBuilder();
            } else {
                if (widgetDataCase_ == 3) {
                    return (HeaderData) widgetData_;
                }
                return HeaderData.getDefaultInstance();
            }
        }

        /**
         * <code>.redfin.search.protos.HeaderData header_data = 3;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                HeaderData, HeaderData.Builder, HeaderDataOrBuilder>
        getHeaderDataFieldBuilder() {
            if (headerDataBuilder_ == null) {
                // When the header is not live, the field builder is seeded with the empty
                // HeaderData, which drops the other member's stored object.
                if (!(widgetDataCase_ == 3)) {
                    widgetData_ = HeaderData.getDefaultInstance();
                }
                // This builder acts as the parent of the nested one, so edits made through it
                // notify this builder. The current clean state is passed along.
                headerDataBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        HeaderData, HeaderData.Builder, HeaderDataOrBuilder>(
                        (HeaderData) widgetData_,
                        getParentForChildren(),
                        isClean());
                // The field builder now owns the value, so the slot is emptied to keep only one
                // copy.
                widgetData_ = null;
            }
            // Every call makes the header live and reports a change. This happens even when the
            // caller only wanted the nested builder.
            widgetDataCase_ = 3;
            onChanged();
            return headerDataBuilder_;
        }

        /**
         * Created lazily by getDividerDataFieldBuilder. Once present, divider set, merge and clear
         * work through it.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                DividerData, DividerData.Builder, DividerDataOrBuilder> dividerDataBuilder_;

        /**
         * <code>.redfin.search.protos.DividerData divider_data = 4;</code>
         *
         * @return Whether the dividerData field is set.
         */
        @Override
        public boolean hasDividerData() {
            // True only while case 4 is live in this builder.
            return widgetDataCase_ == 4;
        }

        /**
         * <code>.redfin.search.protos.DividerData divider_data = 4;</code>
         *
         * @return The dividerData.
         */
        @Override
        public DividerData getDividerData() {
            // Reads from the field builder when one exists, else from the slot. When the divider
            // is not live, the empty instance is returned.
            if (dividerDataBuilder_ == null) {
                if (widgetDataCase_ == 4) {
                    return (DividerData) widgetData_;
                }
                return DividerData.getDefaultInstance();
            } else {
                if (widgetDataCase_ == 4) {
                    return dividerDataBuilder_.getMessage();
                }
                return DividerData.getDefaultInstance();
            }
        }

        /**
         * <code>.redfin.search.protos.DividerData divider_data = 4;</code>
         */
        public Builder setDividerData(DividerData value) {
            if (dividerDataBuilder_ == null) {
                // Null is rejected on the path that stores the value directly.
                if (value == null) {
                    throw new NullPointerException();
                }
                widgetData_ = value;
                onChanged();
            } else {
                dividerDataBuilder_.setMessage(value);
            }
            // Makes case 4 live and discards any other member's stored value.
            widgetDataCase_ = 4;
            return this;
        }

        /**
         * <code>.redfin.search.protos.DividerData divider_data = 4;</code>
         */
        public Builder setDividerData(
                DividerData.Builder builderForValue) {
            if (dividerDataBuilder_ == null) {
                // The builder is built now; later edits to it are not reflected here.
                widgetData_ = builderForValue.build();
                onChanged();
            } else {
                dividerDataBuilder_.setMessage(builderForValue.build());
            }
            widgetDataCase_ = 4;
            return this;
        }

        /**
         * <code>.redfin.search.protos.DividerData divider_data = 4;</code>
         */
        public Builder mergeDividerData(DividerData value) {
            if (dividerDataBuilder_ == null) {
                // Merges field by field only into a live divider that is not the shared empty
                // instance. Otherwise the given value replaces the slot.
                if (widgetDataCase_ == 4 &&
                        widgetData_ != DividerData.getDefaultInstance()) {
                    widgetData_ = DividerData.newBuilder((DividerData) widgetData_)
                            .mergeFrom(value).buildPartial();
                } else {
                    widgetData_ = value;
                }
                onChanged();
            } else {
                // With a field builder, a live divider is merged into it, and otherwise the given
                // value is set.
                if (widgetDataCase_ == 4) {
                    dividerDataBuilder_.mergeFrom(value);
                } else {
                    dividerDataBuilder_.setMessage(value);
                }
            }
            widgetDataCase_ = 4;
            return this;
        }

        /**
         * <code>.redfin.search.protos.DividerData divider_data = 4;</code>
         */
        public Builder clearDividerData() {
            if (dividerDataBuilder_ == null) {
                // Acts only when the divider is live; another live member is left untouched.
                if (widgetDataCase_ == 4) {
                    widgetDataCase_ = 0;
                    widgetData_ = null;
                    onChanged();
                }
            } else {
                // The field builder is reset even when the divider was not the live member.
                if (widgetDataCase_ == 4) {
                    widgetDataCase_ = 0;
                    widgetData_ = null;
                }
                dividerDataBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.redfin.search.protos.DividerData divider_data = 4;</code>
         */
        public DividerData.Builder getDividerDataBuilder() {
            // Switches the live member to the divider and returns a nested builder whose edits
            // appear in later builds.
            return getDividerDataFieldBuilder().getBuilder();
        }

        /**
         * <code>.redfin.search.protos.DividerData divider_data = 4;</code>
         */
        @Override
        public DividerDataOrBuilder getDividerDataOrBuilder() {
            // Prefers the field builder's view while the divider is live.
            if ((widgetDataCase_ == 4) && (dividerDataBuilder_ != null)) {
                return dividerDataBuilder_.getMessageOrBuilder();
            } else {
                if (widgetDataCase_ == 4) {
                    return (DividerData) widgetData_;
                }
                return DividerData.getDefaultInstance();
            }
        }

        /**
         * <code>.redfin.search.protos.DividerData divider_data = 4;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                DividerData, DividerData.Builder, DividerDataOrBuilder>
        getDividerDataFieldBuilder() {
            if (dividerDataBuilder_ == null) {
                // Seeds the field builder with the empty DividerData when the divider was not
                // live.
                if (!(widgetDataCase_ == 4)) {
                    widgetData_ = DividerData.getDefaultInstance();
                }
                dividerDataBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        DividerData, DividerData.Builder, DividerDataOrBuilder>(
                        (DividerData) widgetData_,
                        getParentForChildren(),
                        isClean());
                // The slot is emptied because the field builder now holds the value.
                widgetData_ = null;
            }
            // Each call sets case 4 and reports a change.
            widgetDataCase_ = 4;
            onChanged();
            return dividerDataBuilder_;
        }

        /**
         * Created lazily by getFullPageDataFieldBuilder. Once present, full-page set, merge and
         * clear use it.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                FullPageData, FullPageData.Builder, FullPageDataOrBuilder> fullPageDataBuilder_;

        /**
         * <code>.redfin.search.protos.FullPageData full_page_data = 5;</code>
         *
         * @return Whether the fullPageData field is set.
         */
        @Override
        public boolean hasFullPageData() {
            // True only while case 5 is live.
            return widgetDataCase_ == 5;
        }

        /**
         * <code>.redfin.search.protos.FullPageData full_page_data = 5;</code>
         *
         * @return The fullPageData.
         */
        @Override
        public FullPageData getFullPageData() {
            // Reads from the field builder when present, else from the slot. When case 5 is not
            // live, the empty instance is returned.
            if (fullPageDataBuilder_ == null) {
                if (widgetDataCase_ == 5) {
                    return (FullPageData) widgetData_;
                }
                return FullPageData.getDefaultInstance();
            } else {
                if (widgetDataCase_ == 5) {
                    return fullPageDataBuilder_.getMessage();
                }
                return FullPageData.getDefaultInstance();
            }
        }

        /**
         * <code>.redfin.search.protos.FullPageData full_page_data = 5;</code>
         */
        public Builder setFullPageData(FullPageData value) {
            if (fullPageDataBuilder_ == null) {
                // Null is rejected on the direct-storage path.
                if (value == null) {
                    throw new NullPointerException();
                }
                widgetData_ = value;
                onChanged();
            } else {
                fullPageDataBuilder_.setMessage(value);
            }
            // Makes case 5 live, which drops any other member's stored value.
            widgetDataCase_ = 5;
            return this;
        }

        /**
         * <code>.redfin.search.protos.FullPageData full_page_data = 5;</code>
         */
        public Builder setFullPageData(
                FullPageData.Builder builderForValue) {
            if (fullPageDataBuilder_ == null) {
                // Takes a snapshot of the given builder at this call.
                widgetData_ = builderForValue.build();
                onChanged();
            } else {
                fullPageDataBuilder_.setMessage(builderForValue.build());
            }
            widgetDataCase_ = 5;
            return this;
        }

        /**
         * <code>.redfin.search.protos.FullPageData full_page_data = 5;</code>
         */
        public Builder mergeFullPageData(FullPageData value) {
            if (fullPageDataBuilder_ == null) {
                // Merges only into a live, non-empty full-page value. Otherwise the given value
                // replaces the slot.
                if (widgetDataCase_ == 5 &&
                        widgetData_ != FullPageData.getDefaultInstance()) {
                    widgetData_ = FullPageData.newBuilder((FullPageData) widgetData_)
                            .mergeFrom(value).buildPartial();
                } else {
                    widgetData_ = value;
                }
                onChanged();
            } else {
                // With a field builder, a live value is merged and a non-live one is replaced.
                if (widgetDataCase_ == 5) {
                    fullPageDataBuilder_.mergeFrom(value);
                } else {
                    fullPageDataBuilder_.setMessage(value);
                }
            }
            widgetDataCase_ = 5;
            return this;
        }

        /**
         * <code>.redfin.search.protos.FullPageData full_page_data = 5;</code>
         */
        public Builder clearFullPageData() {
            if (fullPageDataBuilder_ == null) {
                // Unsets the pair only when case 5 is live.
                if (widgetDataCase_ == 5) {
                    widgetDataCase_ = 0;
                    widgetData_ = null;
                    onChanged();
                }
            } else {
                if (widgetDataCase_ == 5) {
                    widgetDataCase_ = 0;
                    widgetData_ = null;
                }
                // The field builder is reset whether or not case 5 was live.
                fullPageDataBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.redfin.search.protos.FullPageData full_page_data = 5;</code>
         */
        public FullPageData.Builder getFullPageDataBuilder() {
            // Makes case 5 live and returns a nested builder tied to this one.
            return getFullPageDataFieldBuilder().getBuilder();
        }

        /**
         * <code>.redfin.search.protos.FullPageData full_page_data = 5;</code>
         */
        @Override
        public FullPageDataOrBuilder getFullPageDataOrBuilder() {
            // Uses the field builder's view only when it exists and case 5 is live.
            if ((widgetDataCase_ == 5) && (fullPageDataBuilder_ != null)) {
                return fullPageDataBuilder_.getMessageOrBuilder();
            } else {
                if (widgetDataCase_ == 5) {
                    return (FullPageData) widgetData_;
                }
                return FullPageData.getDefaultInstance();
            }
        }

        /**
         * <code>.redfin.search.protos.FullPageData full_page_data = 5;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                FullPageData, FullPageData.Builder, FullPageDataOrBuilder>
        getFullPageDataFieldBuilder() {
            if (fullPageDataBuilder_ == null) {
                // When case 5 was not live, the field builder starts from the empty FullPageData.
                if (!(widgetDataCase_ == 5)) {
                    widgetData_ = FullPageData.getDefaultInstance();
                }
                fullPageDataBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        FullPageData, FullPageData.Builder, FullPageDataOrBuilder>(
                        (FullPageData) widgetData_,
                        getParentForChildren(),
                        isClean());
                // The field builder now owns the value, so the slot is emptied.
                widgetData_ = null;
            }
            // Sets case 5 and reports a change on every call.
            widgetDataCase_ = 5;
            onChanged();
            return fullPageDataBuilder_;
        }

        /**
         * Created lazily by getHomeCardDataFieldBuilder. Once present, home-card set, merge and
         * clear use it.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                HomeCardData, HomeCardData.Builder, HomeCardDataOrBuilder> homeCardDataBuilder_;

        /**
         * <code>.redfin.search.protos.HomeCardData home_card_data = 6;</code>
         *
         * @return Whether the homeCardData field is set.
         */
        @Override
        public boolean hasHomeCardData() {
            // True only while case 6 is live.
            return widgetDataCase_ == 6;
        }

        /**
         * <code>.redfin.search.protos.HomeCardData home_card_data = 6;</code>
         *
         * @return The homeCardData.
         */
        @Override
        public HomeCardData getHomeCardData() {
            // Reads the field builder's message when one exists, else the slot. When case 6 is not
            // live, the empty instance is returned.
            if (homeCardDataBuilder_ == null) {
                if (widgetDataCase_ == 6) {
                    return (HomeCardData) widgetData_;
                }
                return HomeCardData.getDefaultInstance();
            } else {
                if (widgetDataCase_ == 6) {
                    return homeCardDataBuilder_.getMessage();
                }
                return HomeCardData.getDefaultInstance();
            }
        }

        /**
         * <code>.redfin.search.protos.HomeCardData home_card_data = 6;</code>
         */
        public Builder setHomeCardData(HomeCardData value) {
            if (homeCardDataBuilder_ == null) {
                // Null is rejected before the slot changes.
                if (value == null) {
                    throw new NullPointerException();
                }
                widgetData_ = value;
                onChanged();
            } else {
                homeCardDataBuilder_.setMessage(value);
            }
            // Makes case 6 live, which discards any other member's stored value.
            widgetDataCase_ = 6;
            return this;
        }

        /**
         * <code>.redfin.search.protos.HomeCardData home_card_data = 6;</code>
         */
        public Builder setHomeCardData(
                HomeCardData.Builder builderForValue) {
            if (homeCardDataBuilder_ == null) {
                // Builds the given builder now, so later edits to it are not seen here.
                widgetData_ = builderForValue.build();
                onChanged();
            } else {
                homeCardDataBuilder_.setMessage(builderForValue.build());
            }
            widgetDataCase_ = 6;
            return this;
        }

        /**
         * <code>.redfin.search.protos.HomeCardData home_card_data = 6;</code>
         */
        public Builder mergeHomeCardData(HomeCardData value) {
            if (homeCardDataBuilder_ == null) {
                // Merges field by field only into a live home card that is not the shared empty
                // instance. Otherwise the given value replaces the slot.
                if (widgetDataCase_ == 6 &&
                        widgetData_ != HomeCardData.getDefaultInstance()) {
                    widgetData_ = HomeCardData.newBuilder((HomeCardData) widgetData_)
                            .mergeFrom(value).buildPartial();
                } else {
                    widgetData_ = value;
                }
                onChanged();
            } else {
                // With a field builder, a live home card is merged and a non-live one is replaced.
                if (widgetDataCase_ == 6) {
                    homeCardDataBuilder_.mergeFrom(value);
                } else {
                    homeCardDataBuilder_.setMessage(value);
                }
            }
            widgetDataCase_ = 6;
            return this;
        }

        /**
         * <code>.redfin.search.protos.HomeCardData home_card_data = 6;</code>
         */
        public Builder clearHomeCardData() {
            if (homeCardDataBuilder_ == null) {
                // Only a live home card is cleared. Any other member stays as it is.
                if (widgetDataCase_ == 6) {
                    widgetDataCase_ = 0;
                    widgetData_ = null;
                    onChanged();
                }
            } else {
                if (widgetDataCase_ == 6) {
                    widgetDataCase_ = 0;
                    widgetData_ = null;
                }
                // Resets the field builder whether or not case 6 was live.
                homeCardDataBuilder_.clear();
            }
            return this;
        }

        /**
         * <code>.redfin.search.protos.HomeCardData home_card_data = 6;</code>
         */
        public HomeCardData.Builder getHomeCardDataBuilder() {
            // Makes the home card live and returns a nested builder whose edits appear in later
            // builds.
            return getHomeCardDataFieldBuilder().getBuilder();
        }

        /**
         * <code>.redfin.search.protos.HomeCardData home_card_data = 6;</code>
         */
        @Override
        public HomeCardDataOrBuilder getHomeCardDataOrBuilder() {
            // Uses the field builder's view only when it exists and case 6 is live.
            if ((widgetDataCase_ == 6) && (homeCardDataBuilder_ != null)) {
                return homeCardDataBuilder_.getMessageOrBuilder();
            } else {
                if (widgetDataCase_ == 6) {
                    return (HomeCardData) widgetData_;
                }
                return HomeCardData.getDefaultInstance();
            }
        }

        /**
         * <code>.redfin.search.protos.HomeCardData home_card_data = 6;</code>
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                HomeCardData, HomeCardData.Builder, HomeCardDataOrBuilder>
        getHomeCardDataFieldBuilder() {
            if (homeCardDataBuilder_ == null) {
                // Starts the field builder from the empty HomeCardData when the home card was not
                // live.
                if (!(widgetDataCase_ == 6)) {
                    widgetData_ = HomeCardData.getDefaultInstance();
                }
                homeCardDataBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        HomeCardData, HomeCardData.Builder, HomeCardDataOrBuilder>(
                        (HomeCardData) widgetData_,
                        getParentForChildren(),
                        isClean());
                // The slot is emptied because the field builder now owns the value.
                widgetData_ = null;
            }
            // Each call sets case 6 and reports a change, even when the caller only wanted the
            // builder.
            widgetDataCase_ = 6;
            onChanged();
            return homeCardDataBuilder_;
        }

        @Override
        public final Builder setUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            // Replaces the builder's unknown fields through the base class. Being final, it cannot
            // be overridden further.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final com.google.protobuf.UnknownFieldSet unknownFields) {
            // Combines the given unknown fields with the current ones, as mergeFrom does for
            // another message's unknown fields.
            return super.mergeUnknownFields(unknownFields);
        }
    }

    /**
     * The shared empty message. toBuilder and Builder.mergeFrom compare against it by identity to
     * skip needless copying.
     */
    private static final FeedWidget DEFAULT_INSTANCE;

    static {
        // Created once, when the class is loaded, through the no-argument constructor, so every
        // field is at its default and no member is set.
        DEFAULT_INSTANCE = new FeedWidget();
    }

    public static FeedWidget getDefaultInstance() {
        // Every call returns the same object, so it can be compared by identity.
        return DEFAULT_INSTANCE;
    }

    private static final com.google.protobuf.Parser<FeedWidget>
            PARSER = new com.google.protobuf.AbstractParser<FeedWidget>() {
        @Override
        public FeedWidget parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Each parse builds a new message through the stream constructor. That constructor
            // attaches its partly filled object to any error it throws.
            return new FeedWidget(input, extensionRegistry);
        }
    };

    public static com.google.protobuf.Parser<FeedWidget> parser() {
        // Returns the same parser instance that the static parse methods use.
        return PARSER;
    }

    @Override
    public com.google.protobuf.Parser<FeedWidget> getParserForType() {
        // The same parser as parser(), reached through the message instance.
        return PARSER;
    }

    @Override
    public FeedWidget getDefaultInstanceForType() {
        // Returns the shared empty message, the same object getDefaultInstance returns.
        return DEFAULT_INSTANCE;
    }

}
