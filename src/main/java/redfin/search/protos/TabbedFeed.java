/*
 * Holds a protobuf message made of an ordered list of ServerDrivenProtoTab entries (field 1) and a
 * string-keyed map of FeedContent values (field 2), plus any unknown fields read from the wire.
 * Bytes come in through the static parseFrom overloads, which all pass through PARSER into the
 * private stream constructor. New values are assembled in the nested Builder and frozen by
 * buildPartial. The message and its Builder can share list and map storage. The Builder records
 * whether it owns a private copy and copies before any write, so a message that has been handed
 * out does not change. Serialized size and hash code are cached on first use, which depends on
 * that immutability.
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
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Read accessors come from TabbedFeedOrBuilder, which Builder also implements, so code that only
 * reads can take either a finished message or a builder still being filled.
 */
public final class TabbedFeed extends GeneratedMessageV3 implements TabbedFeedOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * These field numbers feed into hashCode as mixing keys, and they match the literal numbers
     * written by writeTo and the tags matched in the parsing constructor.
     */
    public static final int TAB_LIST_FIELD_NUMBER = 1;
    /**
     * Holds either the shared empty list or an unmodifiable list, so no caller can change the tabs
     * of a finished message through the getters.
     */
    private List<ServerDrivenProtoTab> tabList_;
    public static final int TABBED_FEED_ELEMENTS_FIELD_NUMBER = 2;
    /**
     * Stays null when no entry was parsed or built; internalGetTabbedFeedElements replaces null
     * with an empty map view, so the getters never see null.
     */
    private MapField<String,FeedContent> tabbedFeedElements_;
    /**
     * Caches the isInitialized answer: -1 means not yet computed, 1 means true and 0 means false.
     */
    private byte memoizedIsInitialized = -1;
    
    /**
     * Used only by Builder.buildPartial, which assigns tabList_ and tabbedFeedElements_ directly
     * on the new instance right after this call.
     */
    private TabbedFeed(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    
    /**
     * Starts with the shared empty list and a null map, which is the state of DEFAULT_INSTANCE and
     * of a message that holds no fields.
     */
    private TabbedFeed() {
        tabList_ = Collections.emptyList();
    }
    
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(UnusedPrivateParameter unused) {
        return new TabbedFeed();
    }
    
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    
    /**
     * Reads tags until the end of input or an end-group tag. Tabs are appended in wire order, map
     * entries are inserted, and every other field is kept in unknownFields so it is written back
     * out unchanged.
     */
    private TabbedFeed(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any byte is read, so nothing is consumed from the
        // stream.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 records that tabList_ has been replaced by a private ArrayList, and bit 0x2 that
        // the map has been created. Each container is allocated only on its first occurrence.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input. A tag is the field number shifted left
                // three bits plus the wire type, so 10 is field 1 and 18 is field 2, both
                // length-delimited (1*8+2 and 2*8+2).
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // The first tab replaces the shared immutable empty list with an
                        // ArrayList, because adding to Collections.emptyList() would throw.
                        if ((mutable_bitField0_ & 0x00000001) == 0) {
                            tabList_ = new ArrayList<ServerDrivenProtoTab>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        tabList_.add(input.readMessage(ServerDrivenProtoTab.parser(), extensionRegistry));
                        break;
                    case 18:
                        if ((mutable_bitField0_ & 0x00000002) == 0) {
                            tabbedFeedElements_ = MapField.newMapField(TabbedFeedElementsDefaultEntryHolder.defaultEntry);
                            mutable_bitField0_ |= 0x00000002;
                        }
                        // Each map entry arrives as a small nested message holding a key and a
                        // value. If a key appears twice, put keeps the later value.
                        MapEntry<String,FeedContent> tabbedFeedElements = input.readMessage(TabbedFeedElementsDefaultEntryHolder.defaultEntry.getParserForType(),
                                extensionRegistry);
                        tabbedFeedElements_.getMutableMap().put(tabbedFeedElements.getKey(), tabbedFeedElements.getValue());
                        break;
                    default:
                        // parseUnknownField returns false only when it meets an end-group tag,
                        // which ends this message. Every other unknown field is stored in the
                        // builder and reading continues.
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException _x) {
            // The partly read message is attached to the exception, so a caller such as
            // Builder.mergeFrom can still recover the fields read before the failure.
            throw _x.setUnfinishedMessage(this);
        } catch (UninitializedMessageException _x) {
            // Both the uninitialized-message case and a plain IOException are turned into
            // InvalidProtocolBufferException, so the constructor has a single checked failure type
            // that always carries the unfinished message.
            throw _x.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException _x) {
            throw new InvalidProtocolBufferException(_x).setUnfinishedMessage(this);
        } finally {
            // This runs on success and on failure alike. A list that was built here is always
            // wrapped as unmodifiable before the message can escape, even as an unfinished
            // message.
            if ((mutable_bitField0_ & 0x00000001) != 0) {
                tabList_ = Collections.unmodifiableList(tabList_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    
    public static final Descriptors.Descriptor getDescriptor() {
        return ServerDrivenFeed.internal_static_redfin_search_protos_TabbedFeed_descriptor;
    }
    
    @Override
    @SuppressWarnings({"rawtypes"})
    protected MapField internalGetMapField(int number) {
        // Only field 2 is a map, so reflective map access with any other number is a programming
        // error and throws.
        switch (number) {
            case 2: {
                return internalGetTabbedFeedElements();
            }
            default:
                throw new RuntimeException("Invalid map field number: " + number);
        }
    }
    
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return ServerDrivenFeed.internal_static_redfin_search_protos_TabbedFeed_fieldAccessorTable
                .ensureFieldAccessorsInitialized(TabbedFeed.class, Builder.class);
    }
    
    @Override
    public List<ServerDrivenProtoTab> getTabListList() {
        return tabList_;
    }
    
    @Override
    public List<? extends ServerDrivenProtoTabOrBuilder> getTabListOrBuilderList() {
        // The message type implements its own OrBuilder interface, so the same list can be
        // returned as the OrBuilder view.
        return tabList_;
    }
    
    @Override
    public int getTabListCount() {
        return tabList_.size();
    }
    
    @Override
    public ServerDrivenProtoTab getTabList(int index) {
        return tabList_.get(index);
    }
    
    @Override
    public ServerDrivenProtoTabOrBuilder getTabListOrBuilder(int index) {
        return tabList_.get(index);
    }
    
    private MapField<String,FeedContent> internalGetTabbedFeedElements() {
        // Returns a fresh empty map view instead of storing one, so a message without map entries
        // keeps a null field and allocates nothing for it.
        if (tabbedFeedElements_ == null) {
            return MapField.emptyMapField(TabbedFeedElementsDefaultEntryHolder.defaultEntry);
        }
        return tabbedFeedElements_;
    }
    
    @Override
    public int getTabbedFeedElementsCount() {
        return internalGetTabbedFeedElements().getMap().size();
    }
    
    /**
     * <code>map&lt;string, .redfin.search.protos.FeedContent&gt; tabbed_feed_elements = 2;</code>
     */
    @Override
    public boolean containsTabbedFeedElements(String key) {
        // Null keys are rejected before the lookup, with the same message used by every map
        // accessor here.
        if (key == null) {
            throw new NullPointerException("map key");
        }
        return internalGetTabbedFeedElements().getMap().containsKey(key);
    }
    
    /**
     * Use {@link #getTabbedFeedElementsMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String,FeedContent> getTabbedFeedElements() {
        return getTabbedFeedElementsMap();
    }
    
    /**
     * <code>map&lt;string, .redfin.search.protos.FeedContent&gt; tabbed_feed_elements = 2;</code>
     */
    @Override
    public Map<String,FeedContent> getTabbedFeedElementsMap() {
        return internalGetTabbedFeedElements().getMap();
    }
    
    /**
     * <code>map&lt;string, .redfin.search.protos.FeedContent&gt; tabbed_feed_elements = 2;</code>
     */
    @Override
    public FeedContent getTabbedFeedElementsOrDefault(String key, FeedContent defaultValue) {
        if (key == null) {
            throw new NullPointerException("map key");
        }
        Map<String,FeedContent> map = internalGetTabbedFeedElements().getMap();
        // The containsKey check decides between stored and default. For example, with only key "a"
        // present, asking for "b" returns defaultValue unchanged, even when defaultValue is null.
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    
    /**
     * <code>map&lt;string, .redfin.search.protos.FeedContent&gt; tabbed_feed_elements = 2;</code>
     */
    @Override
    public FeedContent getTabbedFeedElementsOrThrow(String key) {
        if (key == null) {
            throw new NullPointerException("map key");
        }
        Map<String,FeedContent> map = internalGetTabbedFeedElements().getMap();
        // An absent key throws IllegalArgumentException with no message instead of returning null.
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }
    
    @Override
    public final boolean isInitialized() {
        // Neither field is required, so the first call always stores 1 and returns true. Later
        // calls return the cached byte.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        
        memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes each tab as a length-delimited field 1 in list order, then the map entries as
        // field 2, then the unknown fields. getSerializedSize must count these in the same way.
        for (int i = 0; i < tabList_.size(); i++) {
            output.writeMessage(1, tabList_.get(i));
        }
        // Writes each map pair as its own field 2 entry message, built from the default entry's
        // key and value types.
        GeneratedMessageV3.serializeStringMapTo(output, internalGetTabbedFeedElements(), TabbedFeedElementsDefaultEntryHolder.defaultEntry, 2);
        unknownFields.writeTo(output);
    }
    
    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until the first call. After that the cached total is returned without
        // walking the fields again.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }
        
        size = 0;
        for (int i = 0; i < tabList_.size(); i++) {
            size += CodedOutputStream.computeMessageSize(1, tabList_.get(i));
        }
        // Each pair is wrapped in a MapEntry purely to measure it, so the size counts the entry's
        // tag, its length prefix, the key and the value, just as writeTo emits them.
        for (Map.Entry<String,FeedContent> entry : internalGetTabbedFeedElements().getMap().entrySet()) {
            MapEntry<String,FeedContent> tabbedFeedElements =
                    TabbedFeedElementsDefaultEntryHolder.defaultEntry.newBuilderForType().setKey(entry.getKey()).setValue(entry.getValue()).build();
            size += CodedOutputStream.computeMessageSize(2, tabbedFeedElements);
        }
        // Unknown fields are added last because writeTo emits them after the known fields. Leaving
        // them out would make the cached size smaller than the bytes actually written.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }
    
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // Objects of any other type are passed to the superclass comparison instead of being
        // rejected here.
        if (!(obj instanceof TabbedFeed)) {
            return super.equals(obj);
        }
        TabbedFeed other = (TabbedFeed) obj;
        
        // List equality is order-sensitive, so two feeds with the same tabs in a different order
        // are not equal. Map equality ignores insertion order.
        if (!getTabListList().equals(other.getTabListList())) {
            return false;
        }
        if (!internalGetTabbedFeedElements().equals(other.internalGetTabbedFeedElements())) {
            return false;
        }
        // Unknown fields count toward equality, so two messages that differ only in fields this
        // type does not declare are unequal.
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // A cached value of 0 is treated as not computed, so a hash that really comes out as 0 is
        // recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // The hash starts at 41, then becomes 19*41 = 779 plus the descriptor hash. Each field is
        // mixed in only when it is non-empty, so an absent list and an empty list hash alike,
        // which agrees with equals.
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
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }
    
    /**
     * All byte-based overloads delegate to PARSER and report bad input as
     * InvalidProtocolBufferException. The stream overloads below use helpers that surface I/O
     * failures as plain IOException.
     */
    public static TabbedFeed parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    
    public static TabbedFeed parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static TabbedFeed parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    
    public static TabbedFeed parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static TabbedFeed parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    
    public static TabbedFeed parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static TabbedFeed parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    
    public static TabbedFeed parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    
    /**
     * The delimited form first reads a varint length and then parses exactly that many bytes, so
     * several messages can be read one after another from one stream.
     */
    public static TabbedFeed parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    
    public static TabbedFeed parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    
    public static TabbedFeed parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    
    public static TabbedFeed parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }
    
    public static Builder newBuilder() {
        // Going through DEFAULT_INSTANCE.toBuilder() always yields a fresh, empty Builder.
        return DEFAULT_INSTANCE.toBuilder();
    }
    
    public static Builder newBuilder(TabbedFeed prototype) {
        // The prototype's fields are merged into an empty builder, which shares the prototype's
        // list until the first write to it.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    
    @Override
    public Builder toBuilder() {
        // The default instance holds nothing, so merging it would only add work. Any other message
        // is copied in through mergeFrom.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }
    
    @Override
    protected Builder newBuilderForType(BuilderParent parent) {
        // The parent is passed on so that changes in this nested builder can notify the enclosing
        // builder.
        Builder builder = new Builder(parent);
        return builder;
    }
    
    /**
     * Protobuf type {@code redfin.search.protos.TabbedFeed}
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TabbedFeedOrBuilder {
        /**
         * Bit 0x1 means tabList_ is a private ArrayList owned by this builder. When the bit is
         * clear, the list may be shared with a built message or be the shared empty list, and must
         * be copied before writing.
         */
        private int bitField0_;
        private List<ServerDrivenProtoTab> tabList_ = Collections.emptyList();
        /**
         * Null until a nested tab builder is requested. Once it is set, it owns the tabs, tabList_
         * is null, and every list accessor must use it instead.
         */
        private RepeatedFieldBuilderV3<ServerDrivenProtoTab, ServerDrivenProtoTab.Builder, ServerDrivenProtoTabOrBuilder> tabListBuilder_;
        /**
         * Null until the first write. After buildPartial it is the same immutable MapField the
         * message holds, so writes must go through internalGetMutableTabbedFeedElements.
         */
        private MapField<String,FeedContent> tabbedFeedElements_;
        
        public static final Descriptors.Descriptor getDescriptor() {
            return ServerDrivenFeed.internal_static_redfin_search_protos_TabbedFeed_descriptor;
        }
        
        @SuppressWarnings({"rawtypes"})
        protected MapField internalGetMapField(int number) {
            switch (number) {
                case 2: {
                    return internalGetTabbedFeedElements();
                }
                default:
                    throw new RuntimeException("Invalid map field number: " + number);
            }
        }
        
        @SuppressWarnings({"rawtypes"})
        protected MapField internalGetMutableMapField(int number) {
            switch (number) {
                case 2: {
                    return internalGetMutableTabbedFeedElements();
                }
                default:
                    throw new RuntimeException("Invalid map field number: " + number);
            }
        }
        
        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return ServerDrivenFeed.internal_static_redfin_search_protos_TabbedFeed_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(TabbedFeed.class, Builder.class);
        }
        
        // Construct using redfin.search.protos.TabbedFeed.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }
        
        private Builder(BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        
        private void maybeForceBuilderInitialization() {
            // When the global flag is set, the field builder is created at once, so every list
            // access from the start goes through the RepeatedFieldBuilderV3 path.
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                getTabListFieldBuilder();
            }
        }
        
        @Override
        public Builder clear() {
            // The superclass clears the unknown fields. The list returns to the shared empty list
            // with the ownership bit dropped, or the field builder is cleared in place.
            super.clear();
            if (tabListBuilder_ == null) {
                tabList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                tabListBuilder_.clear();
            }
            // The map is cleared through the mutable accessor, so a map still shared with a built
            // message is copied first instead of being emptied underneath that message.
            internalGetMutableTabbedFeedElements().clear();
            return this;
        }
        
        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return ServerDrivenFeed.internal_static_redfin_search_protos_TabbedFeed_descriptor;
        }
        
        @Override
        public TabbedFeed getDefaultInstanceForType() {
            return TabbedFeed.getDefaultInstance();
        }
        
        @Override
        public TabbedFeed build() {
            // TabbedFeed.isInitialized always returns true, so this check never throws here. It
            // behaves like buildPartial.
            TabbedFeed result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }
        
        @Override
        public TabbedFeed buildPartial() {
            TabbedFeed result = new TabbedFeed(this);
            if (tabListBuilder_ == null) {
                // The builder hands its own list to the message, wrapped as unmodifiable, and
                // drops the ownership bit. Any later builder write therefore copies first and
                // cannot change the built message.
                if (((bitField0_ & 0x00000001) != 0)) {
                    tabList_ = Collections.unmodifiableList(tabList_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.tabList_ = tabList_;
            } else {
                result.tabList_ = tabListBuilder_.build();
            }
            // The message shares the builder's MapField, which is then marked immutable. The
            // builder's next write sees that and works on a copy.
            result.tabbedFeedElements_ = internalGetTabbedFeedElements();
            result.tabbedFeedElements_.makeImmutable();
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
            return super.clearField(field);
        }
        
        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        
        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        
        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }
        
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof TabbedFeed) {
                return mergeFrom((TabbedFeed) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }
        
        public Builder mergeFrom(TabbedFeed other) {
            // The identity check against the default instance skips the merge, since that instance
            // has no tabs, entries or unknown fields.
            if (other == TabbedFeed.getDefaultInstance()) {
                return this;
            }
            if (tabListBuilder_ == null) {
                if (!other.tabList_.isEmpty()) {
                    if (tabList_.isEmpty()) {
                        // When this builder has no tabs, it takes the other message's list by
                        // reference without copying and clears the ownership bit. For example,
                        // after merging a message with 3 tabs, one addTabList copies those 3 into
                        // a new ArrayList and appends a fourth.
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
                    // An empty field builder is thrown away so the cheap reference-sharing path
                    // can be used. It is recreated at once only when the global flag forces field
                    // builders.
                    if (tabListBuilder_.isEmpty()) {
                        tabListBuilder_.dispose();
                        tabListBuilder_ = null;
                        tabList_ = other.tabList_;
                        bitField0_ = (bitField0_ & ~0x00000001);
                        tabListBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getTabListFieldBuilder() : null;
                    } else {
                        tabListBuilder_.addAllMessages(other.tabList_);
                    }
                }
            }
            // The map merge goes through the mutable accessor, so a shared map is copied first.
            // Keys present on both sides take the other message's value.
            internalGetMutableTabbedFeedElements().mergeFrom(other.internalGetTabbedFeedElements());
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }
        
        @Override
        public final boolean isInitialized() {
            return true;
        }
        
        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            TabbedFeed parsedMessage = null;
            try {
                // parsePartialFrom skips the initialization check, so whatever decodes is merged
                // even when it is incomplete.
                parsedMessage = TabbedFeed.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException _x) {
                // On a parse error, the fields read before the failure are still merged by the
                // finally block, and unwrapIOException rethrows an underlying I/O error in its
                // original form.
                parsedMessage = (TabbedFeed) _x.getUnfinishedMessage();
                throw _x.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        
        private void ensureTabListIsMutable() {
            // This is copy-on-write: a shared or immutable list is copied into a new ArrayList
            // once, and later writes reuse that copy while the bit stays set.
            if ((bitField0_ & 0x00000001) == 0) {
                tabList_ = new ArrayList<ServerDrivenProtoTab>(tabList_);
                bitField0_ |= 0x00000001;
            }
        }
        
        @Override
        public List<ServerDrivenProtoTab> getTabListList() {
            if (tabListBuilder_ == null) {
                // The list is wrapped so callers cannot add to it directly and skip the ownership
                // check in ensureTabListIsMutable.
                return Collections.unmodifiableList(tabList_);
            } else {
                return tabListBuilder_.getMessageList();
            }
        }
        
        @Override
        public int getTabListCount() {
            if (tabListBuilder_ == null) {
                return tabList_.size();
            } else {
                return tabListBuilder_.getCount();
            }
        }
        
        @Override
        public ServerDrivenProtoTab getTabList(int index) {
            if (tabListBuilder_ == null) {
                return tabList_.get(index);
            } else {
                return tabListBuilder_.getMessage(index);
            }
        }
        
        public Builder setTabList(int index, ServerDrivenProtoTab value) {
            if (tabListBuilder_ == null) {
                // Null is rejected before any copy is made, so a failed call leaves the list and
                // its ownership bit exactly as they were.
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
        
        public Builder setTabList(int index, ServerDrivenProtoTab.Builder builderForValue) {
            if (tabListBuilder_ == null) {
                ensureTabListIsMutable();
                // The value builder is built at the moment of the call, so later changes to
                // builderForValue do not reach the stored tab.
                tabList_.set(index, builderForValue.build());
                onChanged();
            } else {
                tabListBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
        }
        
        public Builder addTabList(ServerDrivenProtoTab value) {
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
        
        public Builder addTabList(int index, ServerDrivenProtoTab value) {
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
        
        public Builder addTabList(ServerDrivenProtoTab.Builder builderForValue) {
            if (tabListBuilder_ == null) {
                ensureTabListIsMutable();
                tabList_.add(builderForValue.build());
                onChanged();
            } else {
                tabListBuilder_.addMessage(builderForValue.build());
            }
            return this;
        }
        
        public Builder addTabList(int index, ServerDrivenProtoTab.Builder builderForValue) {
            if (tabListBuilder_ == null) {
                ensureTabListIsMutable();
                tabList_.add(index, builderForValue.build());
                onChanged();
            } else {
                tabListBuilder_.addMessage(index, builderForValue.build());
            }
            return this;
        }
        
        public Builder addAllTabList(Iterable<? extends ServerDrivenProtoTab> values) {
            if (tabListBuilder_ == null) {
                ensureTabListIsMutable();
                // Copies the values into the now-owned list through the shared protobuf helper,
                // with onChanged called once for the whole batch.
                AbstractMessageLite.Builder.addAll(values, tabList_);
                onChanged();
            } else {
                tabListBuilder_.addAllMessages(values);
            }
            return this;
        }
        
        public Builder clearTabList() {
            if (tabListBuilder_ == null) {
                // The list is reset by dropping back to the shared empty list and clearing the
                // ownership bit, so nothing is copied.
                tabList_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                tabListBuilder_.clear();
            }
            return this;
        }
        
        public Builder removeTabList(int index) {
            if (tabListBuilder_ == null) {
                ensureTabListIsMutable();
                // The index is checked by the ArrayList, and the copy happens before removal, so a
                // list shared with a built message is never shortened.
                tabList_.remove(index);
                onChanged();
            } else {
                tabListBuilder_.remove(index);
            }
            return this;
        }
        
        public ServerDrivenProtoTab.Builder getTabListBuilder(int index) {
            // Asking for a nested builder switches this builder to field-builder mode for good, so
            // the returned builder edits the tab in place.
            return getTabListFieldBuilder().getBuilder(index);
        }
        
        @Override
        public ServerDrivenProtoTabOrBuilder getTabListOrBuilder(int index) {
            if (tabListBuilder_ == null) {
                return tabList_.get(index);
            } else {
                return tabListBuilder_.getMessageOrBuilder(index);
            }
        }
        
        @Override
        public List<? extends ServerDrivenProtoTabOrBuilder> getTabListOrBuilderList() {
            if (tabListBuilder_ != null) {
                return tabListBuilder_.getMessageOrBuilderList();
            } else {
                return Collections.unmodifiableList(tabList_);
            }
        }
        
        public ServerDrivenProtoTab.Builder addTabListBuilder() {
            // Appends a default tab and returns its builder, so the caller fills the new tab in
            // place instead of building it separately.
            return getTabListFieldBuilder().addBuilder(ServerDrivenProtoTab.getDefaultInstance());
        }
        
        public ServerDrivenProtoTab.Builder addTabListBuilder(int index) {
            return getTabListFieldBuilder().addBuilder(index, ServerDrivenProtoTab.getDefaultInstance());
        }
        
        public List<ServerDrivenProtoTab.Builder> getTabListBuilderList() {
            return getTabListFieldBuilder().getBuilderList();
        }
        
        private RepeatedFieldBuilderV3<ServerDrivenProtoTab,ServerDrivenProtoTab.Builder,ServerDrivenProtoTabOrBuilder> getTabListFieldBuilder() {
            if (tabListBuilder_ == null) {
                // The ownership flag tells the field builder whether it may adopt tabList_ as is
                // or must copy it. tabList_ is then set to null so no list-mode path can use stale
                // data.
                tabListBuilder_ = new RepeatedFieldBuilderV3<ServerDrivenProtoTab,ServerDrivenProtoTab.Builder,ServerDrivenProtoTabOrBuilder>(tabList_,
                        ((bitField0_ & 0x00000001) != 0), getParentForChildren(), isClean());
                tabList_ = null;
            }
            return tabListBuilder_;
        }
        
        private MapField<String,FeedContent> internalGetTabbedFeedElements() {
            if (tabbedFeedElements_ == null) {
                return MapField.emptyMapField(TabbedFeedElementsDefaultEntryHolder.defaultEntry);
            }
            return tabbedFeedElements_;
        }
        
        private MapField<String,FeedContent> internalGetMutableTabbedFeedElements() {
            // onChanged runs on every call to this accessor, including calls made only to clear or
            // remove entries, so a parent builder is notified before the map changes.
            onChanged();
            if (tabbedFeedElements_ == null) {
                tabbedFeedElements_ = MapField.newMapField(TabbedFeedElementsDefaultEntryHolder.defaultEntry);
            }
            // The MapField becomes immutable once buildPartial has shared it with a message, so
            // the builder takes its own copy and leaves that message untouched.
            if (!tabbedFeedElements_.isMutable()) {
                tabbedFeedElements_ = tabbedFeedElements_.copy();
            }
            return tabbedFeedElements_;
        }
        
        @Override
        public int getTabbedFeedElementsCount() {
            return internalGetTabbedFeedElements().getMap().size();
        }
        
        /**
         * <code>map&lt;string, .redfin.search.protos.FeedContent&gt; tabbed_feed_elements = 2;</code>
         */
        @Override
        public boolean containsTabbedFeedElements(String key) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            return internalGetTabbedFeedElements().getMap().containsKey(key);
        }
        
        /**
         * Use {@link #getTabbedFeedElementsMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String,FeedContent> getTabbedFeedElements() {
            return getTabbedFeedElementsMap();
        }
        
        /**
         * <code>map&lt;string, .redfin.search.protos.FeedContent&gt; tabbed_feed_elements = 2;</code>
         */
        @Override
        public Map<String,FeedContent> getTabbedFeedElementsMap() {
            return internalGetTabbedFeedElements().getMap();
        }
        
        /**
         * <code>map&lt;string, .redfin.search.protos.FeedContent&gt; tabbed_feed_elements = 2;</code>
         */
        @Override
        public FeedContent getTabbedFeedElementsOrDefault(String key, FeedContent defaultValue) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            Map<String,FeedContent> map = internalGetTabbedFeedElements().getMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        
        /**
         * <code>map&lt;string, .redfin.search.protos.FeedContent&gt; tabbed_feed_elements = 2;</code>
         */
        @Override
        public FeedContent getTabbedFeedElementsOrThrow(String key) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            Map<String,FeedContent> map = internalGetTabbedFeedElements().getMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }
        
        public Builder clearTabbedFeedElements() {
            // Clearing goes through the mutable accessor, so an empty builder still allocates a
            // new MapField here instead of keeping null.
            internalGetMutableTabbedFeedElements().getMutableMap().clear();
            return this;
        }
        
        /**
         * <code>map&lt;string, .redfin.search.protos.FeedContent&gt; tabbed_feed_elements = 2;</code>
         */
        public Builder removeTabbedFeedElements(String key) {
            if (key == null) {
                throw new NullPointerException("map key");
            }
            // Removing a key that is absent leaves the map unchanged, but the mutable accessor
            // still copies a shared map and calls onChanged.
            internalGetMutableTabbedFeedElements().getMutableMap().remove(key);
            return this;
        }
        
        /**
         * Use alternate mutation accessors instead.
         */
        @Deprecated
        public Map<String,FeedContent> getMutableTabbedFeedElements() {
            // Returns the builder's live map, so writes to it go straight into the builder without
            // the key and value null checks done by putTabbedFeedElements.
            return internalGetMutableTabbedFeedElements().getMutableMap();
        }
        
        /**
         * <code>map&lt;string, .redfin.search.protos.FeedContent&gt; tabbed_feed_elements = 2;</code>
         */
        public Builder putTabbedFeedElements(String key, FeedContent value) {
            // Both key and value are checked before the map is touched, so a rejected put neither
            // copies a shared map nor calls onChanged.
            if (key == null) {
                throw new NullPointerException("map key");
            }
            if (value == null) {
                throw new NullPointerException("map value");
            }
            internalGetMutableTabbedFeedElements().getMutableMap().put(key, value);
            return this;
        }
        
        /**
         * <code>map&lt;string, .redfin.search.protos.FeedContent&gt; tabbed_feed_elements = 2;</code>
         */
        public Builder putAllTabbedFeedElements(Map<String,FeedContent> values) {
            internalGetMutableTabbedFeedElements().getMutableMap().putAll(values);
            return this;
        }
        
        @Override
        public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }
        
        @Override
        public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
    
    private static final TabbedFeed DEFAULT_INSTANCE;
    
    static {
        // The default instance has the shared empty tab list and a null map. newBuilder and
        // getDefaultInstance both rely on it.
        DEFAULT_INSTANCE = new TabbedFeed();
    }
    
    public static TabbedFeed getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    
    /**
     * The parser simply runs the stream constructor. Every parseFrom overload and
     * Builder.mergeFrom reach the decoding loop through here.
     */
    private static final Parser<TabbedFeed> PARSER = new AbstractParser<TabbedFeed>() {
        @Override
        public TabbedFeed parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new TabbedFeed(input, extensionRegistry);
        }
    };
    
    public static Parser<TabbedFeed> parser() {
        return PARSER;
    }
    
    @Override
    public Parser<TabbedFeed> getParserForType() {
        return PARSER;
    }
    
    @Override
    public TabbedFeed getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
    
    private static final class TabbedFeedElementsDefaultEntryHolder {
        /**
         * The holder class is initialized on first use, so the entry descriptor is looked up only
         * once the map field is touched. The default entry fixes the key and value wire types and
         * the defaults used when an entry leaves out its key or value.
         */
        static final MapEntry<String,FeedContent> defaultEntry = MapEntry
                .<String,FeedContent>newDefaultInstance(ServerDrivenFeed.internal_static_redfin_search_protos_TabbedFeed_TabbedFeedElementsEntry_descriptor,
                        WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, FeedContent.getDefaultInstance());
    }
}
