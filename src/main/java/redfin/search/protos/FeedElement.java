/*
 * Represents one feed entry as an immutable protobuf message holding a composition-type enum
 * number, five optional sub-messages and a string-keyed map of experiment info. Bytes come in
 * through the static parseFrom overloads or the Builder's stream mergeFrom, and both run through
 * PARSER into the private stream-reading constructor. Output goes through writeTo, with its byte
 * count memoized by getSerializedSize. Messages are put together with the nested Builder, which
 * holds each sub-message either as a plain value or inside a lazily created SingleFieldBuilderV3,
 * and buildPartial copies whichever slot is live into a new instance. The map storage is handed to
 * the built message and frozen, so the builder copies it again before its next write.
 */
package redfin.search.protos;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntry;
import com.google.protobuf.MapField;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Protobuf type {@code redfin.search.protos.FeedElement}
 */
public final class FeedElement extends
        GeneratedMessageV3 implements
        FeedElementOrBuilder {
    /**
     * Field numbers as they appear on the wire; a tag is the number shifted left three bits, OR'd
     * with the wire type. For example HOME_SECTION_FIELD_NUMBER 2 with the length-delimited type 2
     * gives tag 18, the case used in the parsing constructor. These constants are declared
     * alphabetically, not in numeric order.
     */
    public static final int FEED_COMPOSITION_ID_FIELD_NUMBER = 1;
    public static final int GHOST_TOWN_FIELD_NUMBER = 4;
    public static final int HOME_SECTION_FIELD_NUMBER = 2;
    public static final int PLUGGABLE_CONTENT_SECTION_FIELD_NUMBER = 5;
    public static final int RIFT_EXPERIMENTS_FIELD_NUMBER = 6;
    public static final int SECTION_INTERSTITIAL_FIELD_NUMBER = 3;
    public static final int WIDGET_INFO_FIELD_NUMBER = 7;
    private static final long serialVersionUID = 0L;
    /**
     * Every parse funnels through this parser into the stream constructor, so the static parseFrom
     * overloads and Builder.mergeFrom(CodedInputStream) share one decoding path. parsePartialFrom
     * itself does not check isInitialized.
     */
    private static final Parser<FeedElement> PARSER = new AbstractParser<FeedElement>() {
        @Override
        public FeedElement parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new FeedElement(input, extensionRegistry);
        }
    };
    /**
     * Shared empty message returned by getDefaultInstance and getDefaultInstanceForType; toBuilder
     * and Builder.mergeFrom compare against it by identity to skip copying work.
     */
    private static final FeedElement DEFAULT_INSTANCE;

    static {
        // Built with the no-argument constructor, so the enum number is 0 and every sub-message
        // and the map reference stay null.
        DEFAULT_INSTANCE = new FeedElement();
    }

    /**
     * Tri-state cache for isInitialized: -1 not yet computed, 0 false, 1 true. The shown
     * isInitialized only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Holds the raw enum number rather than the enum constant, so a number
     * FeedElementCompositeType does not list survives parsing and is written back out unchanged.
     */
    private int feedCompositionId_;
    /**
     * Null means the field is absent; has* methods test for null, while the getters substitute the
     * sub-message's default instance so callers never receive null.
     */
    private FeedGhostTown ghostTown_;
    private FeedHomeSection homeSection_;
    /**
     * Stays null when no map entry was parsed; internalGetRiftExperiments substitutes an empty map
     * field so readers never see null.
     */
    private MapField<String, RiftExperimentInfo> riftExperiments_;
    private PluggableContentSection pluggableContentSection_;
    private FeedSectionInterstitial sectionInterstitial_;
    private WidgetInfo widgetInfo_;

    // Use FeedElement.newBuilder() to construct.
    private FeedElement(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    private FeedElement() {
        feedCompositionId_ = 0;
    }

    /**
     * Decodes one message from the stream by reading tags until readTag returns 0 at end of input,
     * or until parseUnknownField returns false, which it does for an end-group tag. Fields may
     * arrive in any order and may repeat, and each case below decides how a repeat combines with
     * what was already read.
     */
    private FeedElement(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 records whether the map has been created during this parse, so the first entry
        // creates the MapField and later entries add to that same one.
        int mutable_bitField0_ = 0;
        // Fields this message does not know are collected here and attached in the finally block,
        // so they are kept even when parsing fails midway.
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
                    default: {
                        // Any tag not matched by a case, including a known field number carrying
                        // an unexpected wire type, is stored as an unknown field; the switch's
                        // textual order does not matter in Java, so this default still applies
                        // only to unmatched tags.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 8 is field 1 as a varint. The number is stored without checking it
                    // against the enum, so reading 9 stores 9 and getFeedCompositionId then
                    // reports UNRECOGNIZED.
                    case 8: {
                        int rawValue = input.readEnum();

                        feedCompositionId_ = rawValue;
                        break;
                    }
                    // Tag 18 is field 2, length-delimited. If the field occurs more than once, the
                    // earlier value is turned into a builder so the later occurrence can be merged
                    // into it instead of replacing it.
                    case 18: {
                        FeedHomeSection.Builder subBuilder = null;
                        if (homeSection_ != null) {
                            subBuilder = homeSection_.toBuilder();
                        }
                        homeSection_ = input.readMessage(FeedHomeSection.parser(), extensionRegistry);
                        // Merge order is earlier value first, then the newly read one, so fields
                        // set in the later occurrence win; for example a second home section that
                        // sets only one field changes just that field.
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(homeSection_);
                            homeSection_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 26 is field 3; a repeated occurrence merges into the earlier value
                    // exactly as for the home section.
                    case 26: {
                        FeedSectionInterstitial.Builder subBuilder = null;
                        if (sectionInterstitial_ != null) {
                            subBuilder = sectionInterstitial_.toBuilder();
                        }
                        sectionInterstitial_ = input.readMessage(FeedSectionInterstitial.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(sectionInterstitial_);
                            sectionInterstitial_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 34 is field 4; repeats merge into the earlier ghost town value, the
                    // later occurrence's set fields winning.
                    case 34: {
                        FeedGhostTown.Builder subBuilder = null;
                        if (ghostTown_ != null) {
                            subBuilder = ghostTown_.toBuilder();
                        }
                        ghostTown_ = input.readMessage(FeedGhostTown.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(ghostTown_);
                            ghostTown_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 42 is field 5; repeats merge into the earlier pluggable content section
                    // in the same way.
                    case 42: {
                        PluggableContentSection.Builder subBuilder = null;
                        if (pluggableContentSection_ != null) {
                            subBuilder = pluggableContentSection_.toBuilder();
                        }
                        pluggableContentSection_ = input.readMessage(PluggableContentSection.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(pluggableContentSection_);
                            pluggableContentSection_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                    // Tag 50 is field 6. On the wire a map is a repeated entry message, one
                    // occurrence per key/value pair, so this case runs once per entry.
                    case 50: {
                        if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                            riftExperiments_ = MapField.newMapField(
                                    RiftExperimentsDefaultEntryHolder.defaultEntry);
                            mutable_bitField0_ |= 0x00000001;
                        }
                        // The entry is decoded with the default entry's parser, so an entry
                        // missing its key gets the empty-string key and one missing its value gets
                        // RiftExperimentInfo's default instance.
                        MapEntry<String, RiftExperimentInfo>
                                riftExperiments__ = input.readMessage(
                                RiftExperimentsDefaultEntryHolder.defaultEntry.getParserForType(),
                                extensionRegistry);
                        // put replaces on a duplicate key, so when the same key appears twice the
                        // entry read last is the one kept.
                        riftExperiments_.getMutableMap().put(
                                riftExperiments__.getKey(), riftExperiments__.getValue());
                        break;
                    }
                    // Tag 58 is field 7; repeats merge into the earlier widget info value, later
                    // fields winning.
                    case 58: {
                        WidgetInfo.Builder subBuilder = null;
                        if (widgetInfo_ != null) {
                            subBuilder = widgetInfo_.toBuilder();
                        }
                        widgetInfo_ = input.readMessage(WidgetInfo.parser(), extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(widgetInfo_);
                            widgetInfo_ = subBuilder.buildPartial();
                        }

                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so callers such as
            // Builder.mergeFrom can still recover the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            // A plain stream error is wrapped here; Builder.mergeFrom unwraps it again with
            // unwrapIOException so its own callers see the original IOException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even the unfinished message handed out with an
            // exception has its unknown fields set and its extensions made immutable.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return FeedElementOuterClass.internal_static_redfin_search_protos_FeedElement_descriptor;
    }

    public static FeedElement getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Going through toBuilder on DEFAULT_INSTANCE yields a fresh empty Builder, because toBuilder
     * skips the merge for that instance.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Starts from an empty builder and merges the prototype in, so Builder.mergeFrom's rules
     * apply: an enum number of 0 and absent sub-messages are simply not copied.
     */
    public static Builder newBuilder(FeedElement prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The parseFrom overloads call the parser's parseFrom rather than parsePartialFrom, which adds
     * an isInitialized check; that check always passes here, so malformed bytes are the only
     * failure, reported as InvalidProtocolBufferException.
     */
    public static FeedElement parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FeedElement parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FeedElement parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FeedElement parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static FeedElement parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static FeedElement parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream overloads go through parseWithIOException so that a read failure surfaces as the
     * original IOException instead of an InvalidProtocolBufferException wrapper.
     */
    public static FeedElement parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static FeedElement parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages written
     * one after another can be read back from one stream in sequence.
     */
    public static FeedElement parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static FeedElement parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static FeedElement parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static FeedElement parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static Parser<FeedElement> parser() {
        return PARSER;
    }

    /**
     * Lets the protobuf runtime create a blank instance reflectively; the result has the same
     * empty state as DEFAULT_INSTANCE but is a different object.
     */
    @Override
    protected Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new FeedElement();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reflection looks up map storage by field number; 6 is the only map field, and any other
     * number is a caller error reported with a RuntimeException.
     */
    @Override
    protected MapField internalGetMapField(
            int number) {
        switch (number) {
            case 6:
                return internalGetRiftExperiments();
            default:
                throw new RuntimeException(
                        "Invalid map field number: " + number);
        }
    }

    /**
     * The accessor table is filled in on first use with this class and its Builder, which
     * reflective get and set calls depend on.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return FeedElementOuterClass.internal_static_redfin_search_protos_FeedElement_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        FeedElement.class, Builder.class);
    }

    @Override
    public int getFeedCompositionIdValue() {
        return feedCompositionId_;
    }

    /**
     * valueOf(int) is the deprecated alias of forNumber, which returns null for unlisted numbers;
     * mapping null to UNRECOGNIZED means this getter never returns null. For example a stored 7
     * yields UNRECOGNIZED, while getFeedCompositionIdValue still returns 7.
     */
    @Override
    public FeedElementCompositeType getFeedCompositionId() {
        @SuppressWarnings("deprecation")
        FeedElementCompositeType result = FeedElementCompositeType.valueOf(feedCompositionId_);
        return result == null ? FeedElementCompositeType.UNRECOGNIZED : result;
    }

    @Override
    public boolean hasHomeSection() {
        return homeSection_ != null;
    }

    @Override
    public FeedHomeSection getHomeSection() {
        return homeSection_ == null ? FeedHomeSection.getDefaultInstance() : homeSection_;
    }

    /**
     * The immutable message serves as its own OrBuilder view, so this just returns the same
     * non-null value as getHomeSection.
     */
    @Override
    public FeedHomeSectionOrBuilder getHomeSectionOrBuilder() {
        return getHomeSection();
    }

    @Override
    public boolean hasSectionInterstitial() {
        return sectionInterstitial_ != null;
    }

    @Override
    public FeedSectionInterstitial getSectionInterstitial() {
        return sectionInterstitial_ == null ? FeedSectionInterstitial.getDefaultInstance() : sectionInterstitial_;
    }

    @Override
    public FeedSectionInterstitialOrBuilder getSectionInterstitialOrBuilder() {
        return getSectionInterstitial();
    }

    @Override
    public boolean hasGhostTown() {
        return ghostTown_ != null;
    }

    @Override
    public FeedGhostTown getGhostTown() {
        return ghostTown_ == null ? FeedGhostTown.getDefaultInstance() : ghostTown_;
    }

    @Override
    public FeedGhostTownOrBuilder getGhostTownOrBuilder() {
        return getGhostTown();
    }

    @Override
    public boolean hasPluggableContentSection() {
        return pluggableContentSection_ != null;
    }

    @Override
    public PluggableContentSection getPluggableContentSection() {
        return pluggableContentSection_ == null ? PluggableContentSection.getDefaultInstance() : pluggableContentSection_;
    }

    @Override
    public PluggableContentSectionOrBuilder getPluggableContentSectionOrBuilder() {
        return getPluggableContentSection();
    }

    /**
     * Read-only path for the map: when nothing was stored it returns a shared empty map field,
     * which callers must not write to.
     */
    private MapField<String, RiftExperimentInfo>
    internalGetRiftExperiments() {
        if (riftExperiments_ == null) {
            return MapField.emptyMapField(
                    RiftExperimentsDefaultEntryHolder.defaultEntry);
        }
        return riftExperiments_;
    }

    @Override
    public int getRiftExperimentsCount() {
        return internalGetRiftExperiments().getMap().size();
    }

    /**
     * Null keys are rejected up front because protobuf maps never hold a null key, so the lookup
     * could not succeed anyway.
     */
    @Override
    public boolean containsRiftExperiments(
            String key) {
        if (key == null) {
            throw new NullPointerException("map key");
        }
        return internalGetRiftExperiments().getMap().containsKey(key);
    }

    /**
     * Use {@link #getRiftExperimentsMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, RiftExperimentInfo> getRiftExperiments() {
        return getRiftExperimentsMap();
    }

    @Override
    public Map<String, RiftExperimentInfo> getRiftExperimentsMap() {
        return internalGetRiftExperiments().getMap();
    }

    /**
     * Values in the map are never null, so the default is returned only when the key is absent,
     * and the caller's default may itself be null.
     */
    @Override
    public RiftExperimentInfo getRiftExperimentsOrDefault(
            String key,
            RiftExperimentInfo defaultValue) {
        if (key == null) {
            throw new NullPointerException("map key");
        }
        Map<String, RiftExperimentInfo> map =
                internalGetRiftExperiments().getMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    /**
     * An absent key raises IllegalArgumentException without a message; callers that expect missing
     * keys should use containsRiftExperiments or the OrDefault variant.
     */
    @Override
    public RiftExperimentInfo getRiftExperimentsOrThrow(
            String key) {
        if (key == null) {
            throw new NullPointerException("map key");
        }
        Map<String, RiftExperimentInfo> map =
                internalGetRiftExperiments().getMap();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    @Override
    public boolean hasWidgetInfo() {
        return widgetInfo_ != null;
    }

    @Override
    public WidgetInfo getWidgetInfo() {
        return widgetInfo_ == null ? WidgetInfo.getDefaultInstance() : widgetInfo_;
    }

    @Override
    public WidgetInfoOrBuilder getWidgetInfoOrBuilder() {
        return getWidgetInfo();
    }

    /**
     * No field is checked, so the first call stores 1 and every call returns true; the memo only
     * saves repeated work.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field-number order 1 through 7, matching what getSerializedSize
     * counts, then appends unknown fields. Absent sub-messages and the default enum number are
     * written as nothing at all.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // UNKNOWN's number is 0, so an enum left at its default produces no bytes, while an
        // unlisted number such as 9 is still written because the raw value is compared.
        if (feedCompositionId_ != FeedElementCompositeType.UNKNOWN.getNumber()) {
            output.writeEnum(1, feedCompositionId_);
        }
        if (homeSection_ != null) {
            output.writeMessage(2, getHomeSection());
        }
        if (sectionInterstitial_ != null) {
            output.writeMessage(3, getSectionInterstitial());
        }
        if (ghostTown_ != null) {
            output.writeMessage(4, getGhostTown());
        }
        if (pluggableContentSection_ != null) {
            output.writeMessage(5, getPluggableContentSection());
        }
        // Writes each map entry as its own field-6 entry message; an empty or never-created map
        // writes nothing.
        GeneratedMessageV3
                .serializeStringMapTo(
                        output,
                        internalGetRiftExperiments(),
                        RiftExperimentsDefaultEntryHolder.defaultEntry,
                        6);
        if (widgetInfo_ != null) {
            output.writeMessage(7, getWidgetInfo());
        }
        unknownFields.writeTo(output);
    }

    /**
     * memoizedSize of -1 means not yet computed; the result can be cached because the message's
     * fields do not change after construction.
     */
    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (feedCompositionId_ != FeedElementCompositeType.UNKNOWN.getNumber()) {
            size += CodedOutputStream
                    .computeEnumSize(1, feedCompositionId_);
        }
        if (homeSection_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getHomeSection());
        }
        if (sectionInterstitial_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getSectionInterstitial());
        }
        if (ghostTown_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(4, getGhostTown());
        }
        if (pluggableContentSection_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(5, getPluggableContentSection());
        }
        // Each entry is wrapped into a temporary MapEntry only to measure it, so the first size
        // computation allocates one object per entry.
        for (Map.Entry<String, RiftExperimentInfo> entry
                : internalGetRiftExperiments().getMap().entrySet()) {
            MapEntry<String, RiftExperimentInfo> riftExperiments__ =
                    RiftExperimentsDefaultEntryHolder.defaultEntry.newBuilderForType()
                            .setKey(entry.getKey())
                            .setValue(entry.getValue())
                            .build();
            size += CodedOutputStream
                    .computeMessageSize(6, riftExperiments__);
        }
        if (widgetInfo_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(7, getWidgetInfo());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    /**
     * Objects that are not a FeedElement are handed to the superclass comparison; otherwise every
     * field, the map and the unknown fields must all match.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FeedElement)) {
            return super.equals(obj);
        }
        FeedElement other =
                (FeedElement) obj;


        // Raw numbers are compared, so two messages holding different unrecognized numbers are
        // unequal even though both report UNRECOGNIZED.
        if (feedCompositionId_ != other.feedCompositionId_) {
            return false;
        }
        // Presence is compared before contents, so an absent home section differs from a present
        // but empty one, even though both getters return equal default instances.
        if (hasHomeSection() != other.hasHomeSection()) {
            return false;
        }
        if (hasHomeSection()) {
            if (!getHomeSection()
                    .equals(other.getHomeSection())) {
                return false;
            }
        }
        if (hasSectionInterstitial() != other.hasSectionInterstitial()) {
            return false;
        }
        if (hasSectionInterstitial()) {
            if (!getSectionInterstitial()
                    .equals(other.getSectionInterstitial())) {
                return false;
            }
        }
        if (hasGhostTown() != other.hasGhostTown()) {
            return false;
        }
        if (hasGhostTown()) {
            if (!getGhostTown()
                    .equals(other.getGhostTown())) {
                return false;
            }
        }
        if (hasPluggableContentSection() != other.hasPluggableContentSection()) {
            return false;
        }
        if (hasPluggableContentSection()) {
            if (!getPluggableContentSection()
                    .equals(other.getPluggableContentSection())) {
                return false;
            }
        }
        // Compared through internalGetRiftExperiments, so a never-created map and an empty one
        // compare equal.
        if (!internalGetRiftExperiments().equals(
                other.internalGetRiftExperiments())) {
            return false;
        }
        if (hasWidgetInfo() != other.hasWidgetInfo()) {
            return false;
        }
        if (hasWidgetInfo()) {
            if (!getWidgetInfo()
                    .equals(other.getWidgetInfo())) {
                return false;
            }
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    /**
     * 0 doubles as not computed, so a hash that happens to come out as 0 is recomputed on every
     * call.
     */
    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Starts from the descriptor, then mixes in each present field's number followed by its
        // value. The enum is always mixed, even at 0, while absent sub-messages and an empty map
        // are skipped, which keeps equal messages hashing equally.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + FEED_COMPOSITION_ID_FIELD_NUMBER;
        hash = (53 * hash) + feedCompositionId_;
        if (hasHomeSection()) {
            hash = (37 * hash) + HOME_SECTION_FIELD_NUMBER;
            hash = (53 * hash) + getHomeSection().hashCode();
        }
        if (hasSectionInterstitial()) {
            hash = (37 * hash) + SECTION_INTERSTITIAL_FIELD_NUMBER;
            hash = (53 * hash) + getSectionInterstitial().hashCode();
        }
        if (hasGhostTown()) {
            hash = (37 * hash) + GHOST_TOWN_FIELD_NUMBER;
            hash = (53 * hash) + getGhostTown().hashCode();
        }
        if (hasPluggableContentSection()) {
            hash = (37 * hash) + PLUGGABLE_CONTENT_SECTION_FIELD_NUMBER;
            hash = (53 * hash) + getPluggableContentSection().hashCode();
        }
        // An empty map is skipped so a null map and an empty one, which equals treats as the same,
        // also hash the same.
        if (!internalGetRiftExperiments().getMap().isEmpty()) {
            hash = (37 * hash) + RIFT_EXPERIMENTS_FIELD_NUMBER;
            hash = (53 * hash) + internalGetRiftExperiments().hashCode();
        }
        if (hasWidgetInfo()) {
            hash = (37 * hash) + WIDGET_INFO_FIELD_NUMBER;
            hash = (53 * hash) + getWidgetInfo().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        // The parent link lets a nested builder tell an enclosing builder when it changes.
        Builder builder = new Builder(parent);
        return builder;
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so a bare Builder is returned; any other
        // message is merged into a new one.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public FeedElement getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf enum {@code redfin.search.protos.FeedElement.FeedElementCompositeType}
     */
    public enum FeedElementCompositeType
            implements ProtocolMessageEnum {
        /**
         * <code>UNKNOWN = 0;</code>
         */
        UNKNOWN(0),
        /**
         * <code>HOME_SECTION = 1;</code>
         */
        HOME_SECTION(1),
        /**
         * <code>SECTION_INTERSTITIAL = 2;</code>
         */
        SECTION_INTERSTITIAL(2),
        /**
         * <code>GHOST_TOWN = 3;</code>
         */
        GHOST_TOWN(3),
        /**
         * <code>PLUGGABLE_CONTENT = 4;</code>
         */
        PLUGGABLE_CONTENT(4),
        /**
         * Stands for any number this enum does not list; its -1 is never produced as a number,
         * since getNumber and getValueDescriptor throw for it.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>UNKNOWN = 0;</code>
         */
        public static final int UNKNOWN_VALUE = 0;
        /**
         * <code>HOME_SECTION = 1;</code>
         */
        public static final int HOME_SECTION_VALUE = 1;
        /**
         * <code>SECTION_INTERSTITIAL = 2;</code>
         */
        public static final int SECTION_INTERSTITIAL_VALUE = 2;
        /**
         * <code>GHOST_TOWN = 3;</code>
         */
        public static final int GHOST_TOWN_VALUE = 3;
        /**
         * <code>PLUGGABLE_CONTENT = 4;</code>
         */
        public static final int PLUGGABLE_CONTENT_VALUE = 4;
        /**
         * Number-to-constant lookup handed to the protobuf runtime; it defers to forNumber, so
         * unlisted numbers give null.
         */
        private static final Internal.EnumLiteMap<
                FeedElementCompositeType> internalValueMap =
                new Internal.EnumLiteMap<FeedElementCompositeType>() {
                    @Override
                    public FeedElementCompositeType findValueByNumber(int number) {
                        return FeedElementCompositeType.forNumber(number);
                    }
                };
        /**
         * Cached once because values() returns a fresh array copy each call; valueOf(desc) indexes
         * it by descriptor index.
         */
        private static final FeedElementCompositeType[] VALUES = values();
        private final int value;

        private FeedElementCompositeType(int value) {
            this.value = value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static FeedElementCompositeType valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null, not UNRECOGNIZED, for any unlisted number including -1; callers such as
         * getFeedCompositionId turn that null into UNRECOGNIZED.
         */
        public static FeedElementCompositeType forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return HOME_SECTION;
                case 2:
                    return SECTION_INTERSTITIAL;
                case 3:
                    return GHOST_TOWN;
                case 4:
                    return PLUGGABLE_CONTENT;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<FeedElementCompositeType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static final Descriptors.EnumDescriptor
        getDescriptor() {
            // This enum is the first enum type nested in FeedElement's descriptor, hence index 0.
            return FeedElement.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Rejects descriptors belonging to another enum; index -1 marks an unknown value and maps
         * to UNRECOGNIZED. Otherwise the descriptor index is used directly as an index into
         * VALUES, which relies on declaration order matching the descriptor's value order.
         */
        public static FeedElementCompositeType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            return VALUES[desc.getIndex()];
        }

        /**
         * Throwing for UNRECOGNIZED means -1 can never be written out; it also makes
         * Builder.setFeedCompositionId(UNRECOGNIZED) throw.
         */
        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Override
        public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException(
                        "Can't get the descriptor of an unrecognized enum value.");
            }
            // ordinal is used as the index into the descriptor's values, again relying on
            // declaration order matching descriptor order; UNRECOGNIZED, which has no descriptor
            // entry, is excluded above.
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor
        getDescriptorForType() {
            return getDescriptor();
        }
    }

    /**
     * Protobuf type {@code redfin.search.protos.FeedElement}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            FeedElementOrBuilder {
        private int bitField0_;
        /**
         * Raw enum number, starting at 0, the UNKNOWN value, which is never serialized.
         */
        private int feedCompositionId_ = 0;
        /**
         * Each sub-message has two slots: the plain value is used until a nested builder is
         * requested, after which the SingleFieldBuilderV3 owns the value and the plain slot is set
         * to null, so at most one slot is live at a time.
         */
        private SingleFieldBuilderV3<
                FeedGhostTown, FeedGhostTown.Builder, FeedGhostTownOrBuilder> ghostTownBuilder_;
        private FeedGhostTown ghostTown_;
        private SingleFieldBuilderV3<
                FeedHomeSection, FeedHomeSection.Builder, FeedHomeSectionOrBuilder> homeSectionBuilder_;
        private FeedHomeSection homeSection_;
        private SingleFieldBuilderV3<
                PluggableContentSection, PluggableContentSection.Builder, PluggableContentSectionOrBuilder> pluggableContentSectionBuilder_;
        private PluggableContentSection pluggableContentSection_;
        /**
         * May be shared with a message produced by buildPartial, which freezes it;
         * internalGetMutableRiftExperiments copies it before any write.
         */
        private MapField<String, RiftExperimentInfo> riftExperiments_;
        private SingleFieldBuilderV3<
                FeedSectionInterstitial, FeedSectionInterstitial.Builder, FeedSectionInterstitialOrBuilder> sectionInterstitialBuilder_;
        private FeedSectionInterstitial sectionInterstitial_;
        private SingleFieldBuilderV3<
                WidgetInfo, WidgetInfo.Builder, WidgetInfoOrBuilder> widgetInfoBuilder_;
        private WidgetInfo widgetInfo_;

        // Construct using FeedElement.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return FeedElementOuterClass.internal_static_redfin_search_protos_FeedElement_descriptor;
        }

        @Override
        protected MapField internalGetMapField(
                int number) {
            switch (number) {
                case 6:
                    return internalGetRiftExperiments();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @Override
        protected MapField internalGetMutableMapField(
                int number) {
            switch (number) {
                case 6:
                    return internalGetMutableRiftExperiments();
                default:
                    throw new RuntimeException(
                            "Invalid map field number: " + number);
            }
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return FeedElementOuterClass.internal_static_redfin_search_protos_FeedElement_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            FeedElement.class, Builder.class);
        }

        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
        }

        /**
         * Resets every field; live field builders are dropped rather than cleared, so nested
         * builders handed out earlier no longer affect this builder.
         */
        @Override
        public Builder clear() {
            super.clear();
            feedCompositionId_ = 0;

            if (homeSectionBuilder_ == null) {
                homeSection_ = null;
            } else {
                homeSection_ = null;
                homeSectionBuilder_ = null;
            }
            if (sectionInterstitialBuilder_ == null) {
                sectionInterstitial_ = null;
            } else {
                sectionInterstitial_ = null;
                sectionInterstitialBuilder_ = null;
            }
            if (ghostTownBuilder_ == null) {
                ghostTown_ = null;
            } else {
                ghostTown_ = null;
                ghostTownBuilder_ = null;
            }
            if (pluggableContentSectionBuilder_ == null) {
                pluggableContentSection_ = null;
            } else {
                pluggableContentSection_ = null;
                pluggableContentSectionBuilder_ = null;
            }
            // Goes through the mutable accessor, which copies a frozen map first, so clearing
            // never empties a map that an already built message holds.
            internalGetMutableRiftExperiments().clear();
            if (widgetInfoBuilder_ == null) {
                widgetInfo_ = null;
            } else {
                widgetInfo_ = null;
                widgetInfoBuilder_ = null;
            }
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return FeedElementOuterClass.internal_static_redfin_search_protos_FeedElement_descriptor;
        }

        @Override
        public FeedElement getDefaultInstanceForType() {
            return FeedElement.getDefaultInstance();
        }

        @Override
        public FeedElement build() {
            // isInitialized on the result always returns true, so build and buildPartial give the
            // same result here.
            FeedElement result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        /**
         * Copies whichever slot is live for each field into a new message; a live field builder is
         * built into a message at this point, so later edits through it do not change this result.
         */
        @Override
        public FeedElement buildPartial() {
            FeedElement result =
                    new FeedElement(this);
            result.feedCompositionId_ = feedCompositionId_;
            if (homeSectionBuilder_ == null) {
                result.homeSection_ = homeSection_;
            } else {
                result.homeSection_ = homeSectionBuilder_.build();
            }
            if (sectionInterstitialBuilder_ == null) {
                result.sectionInterstitial_ = sectionInterstitial_;
            } else {
                result.sectionInterstitial_ = sectionInterstitialBuilder_.build();
            }
            if (ghostTownBuilder_ == null) {
                result.ghostTown_ = ghostTown_;
            } else {
                result.ghostTown_ = ghostTownBuilder_.build();
            }
            if (pluggableContentSectionBuilder_ == null) {
                result.pluggableContentSection_ = pluggableContentSection_;
            } else {
                result.pluggableContentSection_ = pluggableContentSectionBuilder_.build();
            }
            // The map storage is handed over and frozen, and the builder keeps the same reference,
            // so its next map write goes through internalGetMutableRiftExperiments and copies.
            result.riftExperiments_ = internalGetRiftExperiments();
            result.riftExperiments_.makeImmutable();
            if (widgetInfoBuilder_ == null) {
                result.widgetInfo_ = widgetInfo_;
            } else {
                result.widgetInfo_ = widgetInfoBuilder_.build();
            }
            // Marks the builder clean so that its next change is again reported to a parent
            // builder, if it has one.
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
            // A FeedElement takes the typed merge path; any other message goes through the
            // superclass's reflective field-by-field merge.
            if (other instanceof FeedElement) {
                return mergeFrom((FeedElement) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merge rules: the default instance is skipped by identity; sub-messages present in the
         * other message are merged recursively; map entries are put so the other message's value
         * wins on a shared key; unknown fields are appended.
         */
        public Builder mergeFrom(FeedElement other) {
            if (other == FeedElement.getDefaultInstance()) return this;
            // The enum is copied only when nonzero, so a default in the other message never
            // overwrites: if this holds 2 and other holds 0 it stays 2, and if other holds 3 it
            // becomes 3.
            if (other.feedCompositionId_ != 0) {
                setFeedCompositionIdValue(other.getFeedCompositionIdValue());
            }
            if (other.hasHomeSection()) {
                mergeHomeSection(other.getHomeSection());
            }
            if (other.hasSectionInterstitial()) {
                mergeSectionInterstitial(other.getSectionInterstitial());
            }
            if (other.hasGhostTown()) {
                mergeGhostTown(other.getGhostTown());
            }
            if (other.hasPluggableContentSection()) {
                mergePluggableContentSection(other.getPluggableContentSection());
            }
            internalGetMutableRiftExperiments().mergeFrom(
                    other.internalGetRiftExperiments());
            if (other.hasWidgetInfo()) {
                mergeWidgetInfo(other.getWidgetInfo());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses into a separate message first and then merges it. If parsing fails, the
         * unfinished message is still merged in the finally block before the exception propagates,
         * so the builder keeps every field read before the failure.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            FeedElement parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (FeedElement) e.getUnfinishedMessage();
                // Rethrows the original IOException when the failure was a stream error wrapped by
                // the parsing constructor.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public int getFeedCompositionIdValue() {
            return feedCompositionId_;
        }

        /**
         * Accepts any int, including numbers the enum does not list; getFeedCompositionId then
         * reports UNRECOGNIZED for them.
         */
        public Builder setFeedCompositionIdValue(int value) {
            feedCompositionId_ = value;
            onChanged();
            return this;
        }

        @Override
        public FeedElementCompositeType getFeedCompositionId() {
            @SuppressWarnings("deprecation")
            FeedElementCompositeType result = FeedElementCompositeType.valueOf(feedCompositionId_);
            return result == null ? FeedElementCompositeType.UNRECOGNIZED : result;
        }

        /**
         * Null is rejected, and passing UNRECOGNIZED fails inside getNumber, so only listed
         * constants can be set this way.
         */
        public Builder setFeedCompositionId(FeedElementCompositeType value) {
            if (value == null) {
                throw new NullPointerException();
            }

            feedCompositionId_ = value.getNumber();
            onChanged();
            return this;
        }

        /**
         * Resets to 0, the UNKNOWN number, which writeTo omits.
         */
        public Builder clearFeedCompositionId() {

            feedCompositionId_ = 0;
            onChanged();
            return this;
        }

        @Override
        public boolean hasHomeSection() {
            // True when either slot is live, so after getHomeSectionBuilder has been called the
            // field counts as present even if nothing was set on the nested builder.
            return homeSectionBuilder_ != null || homeSection_ != null;
        }

        /**
         * Reads from whichever slot is live; with neither, the default instance is returned rather
         * than null.
         */
        @Override
        public FeedHomeSection getHomeSection() {
            if (homeSectionBuilder_ == null) {
                return homeSection_ == null ? FeedHomeSection.getDefaultInstance() : homeSection_;
            } else {
                return homeSectionBuilder_.getMessage();
            }
        }

        /**
         * With no field builder, null is rejected here and the value stored directly; with one,
         * the value is routed into it so nested builders already handed out stay attached.
         */
        public Builder setHomeSection(FeedHomeSection value) {
            if (homeSectionBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                homeSection_ = value;
                onChanged();
            } else {
                homeSectionBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * builderForValue is built immediately, so later changes to that builder are not reflected
         * here.
         */
        public Builder setHomeSection(
                FeedHomeSection.Builder builderForValue) {
            if (homeSectionBuilder_ == null) {
                homeSection_ = builderForValue.build();
                onChanged();
            } else {
                homeSectionBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * With an existing value, the two are combined through a fresh builder and value's set
         * fields override; with none, value is stored as it is. With a live field builder the
         * merge happens inside it.
         */
        public Builder mergeHomeSection(FeedHomeSection value) {
            if (homeSectionBuilder_ == null) {
                if (homeSection_ != null) {
                    homeSection_ =
                            FeedHomeSection.newBuilder(homeSection_).mergeFrom(value).buildPartial();
                } else {
                    homeSection_ = value;
                }
                onChanged();
            } else {
                homeSectionBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Dropping the field builder detaches any nested builder returned earlier by
         * getHomeSectionBuilder; edits made through it afterwards no longer reach this builder.
         */
        public Builder clearHomeSection() {
            if (homeSectionBuilder_ == null) {
                homeSection_ = null;
                onChanged();
            } else {
                homeSection_ = null;
                homeSectionBuilder_ = null;
            }

            return this;
        }

        public FeedHomeSection.Builder getHomeSectionBuilder() {

            // Marks this builder changed before handing out the nested builder, which from then on
            // holds the value and makes hasHomeSection true.
            onChanged();
            return getHomeSectionFieldBuilder().getBuilder();
        }

        @Override
        public FeedHomeSectionOrBuilder getHomeSectionOrBuilder() {
            if (homeSectionBuilder_ != null) {
                return homeSectionBuilder_.getMessageOrBuilder();
            } else {
                return homeSection_ == null ?
                        FeedHomeSection.getDefaultInstance() : homeSection_;
            }
        }

        /**
         * Created on first request, seeded with the current value or the default instance, linked
         * to this builder through getParentForChildren so nested edits report back, and given the
         * current clean state; the plain slot is then cleared to keep a single live slot.
         */
        private SingleFieldBuilderV3<
                FeedHomeSection, FeedHomeSection.Builder, FeedHomeSectionOrBuilder>
        getHomeSectionFieldBuilder() {
            if (homeSectionBuilder_ == null) {
                homeSectionBuilder_ = new SingleFieldBuilderV3<>(
                        getHomeSection(),
                        getParentForChildren(),
                        isClean());
                homeSection_ = null;
            }
            return homeSectionBuilder_;
        }

        @Override
        public boolean hasSectionInterstitial() {
            // Present when either the plain value or the field builder is live, as for the home
            // section.
            return sectionInterstitialBuilder_ != null || sectionInterstitial_ != null;
        }

        @Override
        public FeedSectionInterstitial getSectionInterstitial() {
            if (sectionInterstitialBuilder_ == null) {
                // Falls back to the default instance when neither slot holds a value.
                return sectionInterstitial_ == null ? FeedSectionInterstitial.getDefaultInstance() : sectionInterstitial_;
            } else {
                return sectionInterstitialBuilder_.getMessage();
            }
        }

        /**
         * Same two-slot routing as setHomeSection: null is rejected on the plain path, otherwise
         * the value goes into the live field builder.
         */
        public Builder setSectionInterstitial(FeedSectionInterstitial value) {
            if (sectionInterstitialBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                sectionInterstitial_ = value;
                onChanged();
            } else {
                sectionInterstitialBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * builderForValue is built at call time; later edits to it are not picked up.
         */
        public Builder setSectionInterstitial(
                FeedSectionInterstitial.Builder builderForValue) {
            if (sectionInterstitialBuilder_ == null) {
                sectionInterstitial_ = builderForValue.build();
                onChanged();
            } else {
                sectionInterstitialBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Combines with any existing value so value's set fields win; an absent field just takes
         * value.
         */
        public Builder mergeSectionInterstitial(FeedSectionInterstitial value) {
            if (sectionInterstitialBuilder_ == null) {
                if (sectionInterstitial_ != null) {
                    sectionInterstitial_ =
                            FeedSectionInterstitial.newBuilder(sectionInterstitial_).mergeFrom(value).buildPartial();
                } else {
                    sectionInterstitial_ = value;
                }
                onChanged();
            } else {
                sectionInterstitialBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Drops both slots; a nested builder obtained earlier becomes detached.
         */
        public Builder clearSectionInterstitial() {
            if (sectionInterstitialBuilder_ == null) {
                sectionInterstitial_ = null;
                onChanged();
            } else {
                sectionInterstitial_ = null;
                sectionInterstitialBuilder_ = null;
            }

            return this;
        }

        /**
         * After this call the field counts as present and the field builder owns the value.
         */
        public FeedSectionInterstitial.Builder getSectionInterstitialBuilder() {

            onChanged();
            return getSectionInterstitialFieldBuilder().getBuilder();
        }

        @Override
        public FeedSectionInterstitialOrBuilder getSectionInterstitialOrBuilder() {
            if (sectionInterstitialBuilder_ != null) {
                return sectionInterstitialBuilder_.getMessageOrBuilder();
            } else {
                return sectionInterstitial_ == null ?
                        FeedSectionInterstitial.getDefaultInstance() : sectionInterstitial_;
            }
        }

        /**
         * Lazily seeds the field builder from the current value, links it to this builder, then
         * clears the plain slot.
         */
        private SingleFieldBuilderV3<
                FeedSectionInterstitial, FeedSectionInterstitial.Builder, FeedSectionInterstitialOrBuilder>
        getSectionInterstitialFieldBuilder() {
            if (sectionInterstitialBuilder_ == null) {
                sectionInterstitialBuilder_ = new SingleFieldBuilderV3<>(
                        getSectionInterstitial(),
                        getParentForChildren(),
                        isClean());
                sectionInterstitial_ = null;
            }
            return sectionInterstitialBuilder_;
        }

        @Override
        public boolean hasGhostTown() {
            // Either slot being live means present, including an untouched nested builder obtained
            // through getGhostTownBuilder.
            return ghostTownBuilder_ != null || ghostTown_ != null;
        }

        @Override
        public FeedGhostTown getGhostTown() {
            if (ghostTownBuilder_ == null) {
                return ghostTown_ == null ? FeedGhostTown.getDefaultInstance() : ghostTown_;
            } else {
                return ghostTownBuilder_.getMessage();
            }
        }

        /**
         * Null is rejected only on the plain path; a live field builder receives the value
         * instead.
         */
        public Builder setGhostTown(FeedGhostTown value) {
            if (ghostTownBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ghostTown_ = value;
                onChanged();
            } else {
                ghostTownBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * Snapshot of builderForValue taken at call time.
         */
        public Builder setGhostTown(
                FeedGhostTown.Builder builderForValue) {
            if (ghostTownBuilder_ == null) {
                ghostTown_ = builderForValue.build();
                onChanged();
            } else {
                ghostTownBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Existing value and value are merged with value's set fields winning; no existing value
         * means value is stored directly.
         */
        public Builder mergeGhostTown(FeedGhostTown value) {
            if (ghostTownBuilder_ == null) {
                if (ghostTown_ != null) {
                    ghostTown_ =
                            FeedGhostTown.newBuilder(ghostTown_).mergeFrom(value).buildPartial();
                } else {
                    ghostTown_ = value;
                }
                onChanged();
            } else {
                ghostTownBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Clearing detaches any nested builder previously returned for this field.
         */
        public Builder clearGhostTown() {
            if (ghostTownBuilder_ == null) {
                ghostTown_ = null;
                onChanged();
            } else {
                ghostTown_ = null;
                ghostTownBuilder_ = null;
            }

            return this;
        }

        /**
         * Forces the field builder into existence, which makes hasGhostTown true from here on.
         */
        public FeedGhostTown.Builder getGhostTownBuilder() {

            onChanged();
            return getGhostTownFieldBuilder().getBuilder();
        }

        @Override
        public FeedGhostTownOrBuilder getGhostTownOrBuilder() {
            if (ghostTownBuilder_ != null) {
                return ghostTownBuilder_.getMessageOrBuilder();
            } else {
                return ghostTown_ == null ?
                        FeedGhostTown.getDefaultInstance() : ghostTown_;
            }
        }

        /**
         * Seeded from getGhostTown, so an absent field starts from the default instance; the plain
         * slot is then nulled.
         */
        private SingleFieldBuilderV3<
                FeedGhostTown, FeedGhostTown.Builder, FeedGhostTownOrBuilder>
        getGhostTownFieldBuilder() {
            if (ghostTownBuilder_ == null) {
                ghostTownBuilder_ = new SingleFieldBuilderV3<>(
                        getGhostTown(),
                        getParentForChildren(),
                        isClean());
                ghostTown_ = null;
            }
            return ghostTownBuilder_;
        }

        @Override
        public boolean hasPluggableContentSection() {
            // Present if the plain value or the field builder is live.
            return pluggableContentSectionBuilder_ != null || pluggableContentSection_ != null;
        }

        @Override
        public PluggableContentSection getPluggableContentSection() {
            if (pluggableContentSectionBuilder_ == null) {
                return pluggableContentSection_ == null ? PluggableContentSection.getDefaultInstance() : pluggableContentSection_;
            } else {
                return pluggableContentSectionBuilder_.getMessage();
            }
        }

        /**
         * Plain path rejects null; with a field builder live the value is handed to it.
         */
        public Builder setPluggableContentSection(PluggableContentSection value) {
            if (pluggableContentSectionBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                pluggableContentSection_ = value;
                onChanged();
            } else {
                pluggableContentSectionBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * The passed builder is built immediately; its later changes are ignored.
         */
        public Builder setPluggableContentSection(
                PluggableContentSection.Builder builderForValue) {
            if (pluggableContentSectionBuilder_ == null) {
                pluggableContentSection_ = builderForValue.build();
                onChanged();
            } else {
                pluggableContentSectionBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Merges into an existing value, value's set fields overriding, or stores value when the
         * field was absent.
         */
        public Builder mergePluggableContentSection(PluggableContentSection value) {
            if (pluggableContentSectionBuilder_ == null) {
                if (pluggableContentSection_ != null) {
                    pluggableContentSection_ =
                            PluggableContentSection.newBuilder(pluggableContentSection_).mergeFrom(value).buildPartial();
                } else {
                    pluggableContentSection_ = value;
                }
                onChanged();
            } else {
                pluggableContentSectionBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Clearing drops the field builder, detaching any nested builder obtained earlier.
         */
        public Builder clearPluggableContentSection() {
            if (pluggableContentSectionBuilder_ == null) {
                pluggableContentSection_ = null;
                onChanged();
            } else {
                pluggableContentSection_ = null;
                pluggableContentSectionBuilder_ = null;
            }

            return this;
        }

        /**
         * The field is treated as present once this returns, even if the nested builder is never
         * edited.
         */
        public PluggableContentSection.Builder getPluggableContentSectionBuilder() {

            onChanged();
            return getPluggableContentSectionFieldBuilder().getBuilder();
        }

        @Override
        public PluggableContentSectionOrBuilder getPluggableContentSectionOrBuilder() {
            if (pluggableContentSectionBuilder_ != null) {
                return pluggableContentSectionBuilder_.getMessageOrBuilder();
            } else {
                return pluggableContentSection_ == null ?
                        PluggableContentSection.getDefaultInstance() : pluggableContentSection_;
            }
        }

        /**
         * Created on first request from the current value and linked to this builder; the plain
         * slot is cleared afterwards.
         */
        private SingleFieldBuilderV3<
                PluggableContentSection, PluggableContentSection.Builder, PluggableContentSectionOrBuilder>
        getPluggableContentSectionFieldBuilder() {
            if (pluggableContentSectionBuilder_ == null) {
                pluggableContentSectionBuilder_ = new SingleFieldBuilderV3<>(
                        getPluggableContentSection(),
                        getParentForChildren(),
                        isClean());
                pluggableContentSection_ = null;
            }
            return pluggableContentSectionBuilder_;
        }

        /**
         * Read path: an empty shared map field when nothing has been stored, never null.
         */
        private MapField<String, RiftExperimentInfo>
        internalGetRiftExperiments() {
            if (riftExperiments_ == null) {
                return MapField.emptyMapField(
                        RiftExperimentsDefaultEntryHolder.defaultEntry);
            }
            return riftExperiments_;
        }

        /**
         * Write path: marks the builder changed, creates the map on first use, and copies it when
         * an earlier buildPartial froze it. For example after build(), putRiftExperiments copies
         * the map first, so the built message keeps its original entries.
         */
        private MapField<String, RiftExperimentInfo>
        internalGetMutableRiftExperiments() {
            onChanged();
            if (riftExperiments_ == null) {
                riftExperiments_ = MapField.newMapField(
                        RiftExperimentsDefaultEntryHolder.defaultEntry);
            }
            if (!riftExperiments_.isMutable()) {
                riftExperiments_ = riftExperiments_.copy();
            }
            return riftExperiments_;
        }

        @Override
        public int getRiftExperimentsCount() {
            return internalGetRiftExperiments().getMap().size();
        }

        @Override
        public boolean containsRiftExperiments(
                String key) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            return internalGetRiftExperiments().getMap().containsKey(key);
        }

        /**
         * Use {@link #getRiftExperimentsMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, RiftExperimentInfo> getRiftExperiments() {
            return getRiftExperimentsMap();
        }

        @Override
        public Map<String, RiftExperimentInfo> getRiftExperimentsMap() {
            return internalGetRiftExperiments().getMap();
        }

        @Override
        public RiftExperimentInfo getRiftExperimentsOrDefault(
                String key,
                RiftExperimentInfo defaultValue) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            Map<String, RiftExperimentInfo> map =
                    internalGetRiftExperiments().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public RiftExperimentInfo getRiftExperimentsOrThrow(
                String key) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            Map<String, RiftExperimentInfo> map =
                    internalGetRiftExperiments().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        /**
         * Goes through the mutable accessor, so a map shared with a built message is copied before
         * being emptied.
         */
        public Builder clearRiftExperiments() {
            internalGetMutableRiftExperiments().getMutableMap()
                    .clear();
            return this;
        }

        /**
         * Removing a key that is absent leaves the map unchanged; null keys are rejected first.
         */
        public Builder removeRiftExperiments(
                String key) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            internalGetMutableRiftExperiments().getMutableMap()
                    .remove(key);
            return this;
        }

        /**
         * Use alternate mutation accessors instead.
         */
        @Deprecated
        public Map<String, RiftExperimentInfo>
        getMutableRiftExperiments() {
            // Hands out the builder's own map storage; writes through it bypass the null checks
            // that putRiftExperiments performs.
            return internalGetMutableRiftExperiments().getMutableMap();
        }

        /**
         * Null keys and values are rejected before storing; putting an existing key replaces its
         * value.
         */
        public Builder putRiftExperiments(
                String key,
                RiftExperimentInfo value) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            if (value == null) {
                throw new NullPointerException("map value");
            }
            internalGetMutableRiftExperiments().getMutableMap()
                    .put(key, value);
            return this;
        }

        /**
         * Copies every entry into the builder's map, replacing values for keys already present.
         */
        public Builder putAllRiftExperiments(
                Map<String, RiftExperimentInfo> values) {
            internalGetMutableRiftExperiments().getMutableMap()
                    .putAll(values);
            return this;
        }

        @Override
        public boolean hasWidgetInfo() {
            // Present when either slot is live, which includes an untouched nested builder from
            // getWidgetInfoBuilder.
            return widgetInfoBuilder_ != null || widgetInfo_ != null;
        }

        @Override
        public WidgetInfo getWidgetInfo() {
            if (widgetInfoBuilder_ == null) {
                return widgetInfo_ == null ? WidgetInfo.getDefaultInstance() : widgetInfo_;
            } else {
                return widgetInfoBuilder_.getMessage();
            }
        }

        /**
         * Null is rejected on the plain path; a live field builder receives the value instead.
         */
        public Builder setWidgetInfo(WidgetInfo value) {
            if (widgetInfoBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                widgetInfo_ = value;
                onChanged();
            } else {
                widgetInfoBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * builderForValue is built immediately; later edits to it are not reflected.
         */
        public Builder setWidgetInfo(
                WidgetInfo.Builder builderForValue) {
            if (widgetInfoBuilder_ == null) {
                widgetInfo_ = builderForValue.build();
                onChanged();
            } else {
                widgetInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Existing value and value are combined with value's set fields winning; an absent field
         * takes value as it is.
         */
        public Builder mergeWidgetInfo(WidgetInfo value) {
            if (widgetInfoBuilder_ == null) {
                if (widgetInfo_ != null) {
                    widgetInfo_ =
                            WidgetInfo.newBuilder(widgetInfo_).mergeFrom(value).buildPartial();
                } else {
                    widgetInfo_ = value;
                }
                onChanged();
            } else {
                widgetInfoBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Dropping the field builder detaches any nested builder returned earlier for this field.
         */
        public Builder clearWidgetInfo() {
            if (widgetInfoBuilder_ == null) {
                widgetInfo_ = null;
                onChanged();
            } else {
                widgetInfo_ = null;
                widgetInfoBuilder_ = null;
            }

            return this;
        }

        /**
         * Marks this builder changed and hands out the nested builder, after which hasWidgetInfo
         * is true.
         */
        public WidgetInfo.Builder getWidgetInfoBuilder() {

            onChanged();
            return getWidgetInfoFieldBuilder().getBuilder();
        }

        @Override
        public WidgetInfoOrBuilder getWidgetInfoOrBuilder() {
            if (widgetInfoBuilder_ != null) {
                return widgetInfoBuilder_.getMessageOrBuilder();
            } else {
                return widgetInfo_ == null ?
                        WidgetInfo.getDefaultInstance() : widgetInfo_;
            }
        }

        /**
         * Seeded from the current value or default instance, linked to this builder for change
         * reports; the plain slot is then nulled.
         */
        private SingleFieldBuilderV3<
                WidgetInfo, WidgetInfo.Builder, WidgetInfoOrBuilder>
        getWidgetInfoFieldBuilder() {
            if (widgetInfoBuilder_ == null) {
                widgetInfoBuilder_ = new SingleFieldBuilderV3<>(
                        getWidgetInfo(),
                        getParentForChildren(),
                        isClean());
                widgetInfo_ = null;
            }
            return widgetInfoBuilder_;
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

    /**
     * Holds the entry prototype for the map, created when the holder class is first used. It fixes
     * the key as a string defaulting to the empty string and the value as a message defaulting to
     * RiftExperimentInfo's default instance, and it is the shared template for parsing, sizing and
     * writing entries.
     */
    private static final class RiftExperimentsDefaultEntryHolder {
        static final MapEntry<
                String, RiftExperimentInfo> defaultEntry =
                MapEntry
                        .<String, RiftExperimentInfo>newDefaultInstance(
                                FeedElementOuterClass.internal_static_redfin_search_protos_FeedElement_RiftExperimentsEntry_descriptor,
                                WireFormat.FieldType.STRING,
                                "",
                                WireFormat.FieldType.MESSAGE,
                                RiftExperimentInfo.getDefaultInstance());
    }
}
