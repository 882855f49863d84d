package com.garraro.android.persistence;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class PtcFinancingCheckboxList extends GeneratedMessageLite<PtcFinancingCheckboxList, PtcFinancingCheckboxList.Builder> implements PtcFinancingCheckboxListOrBuilder {
    public static final int CHECKBOX_LIST_FIELD_NUMBER = 1;
    private static final PtcFinancingCheckboxList DEFAULT_INSTANCE = new PtcFinancingCheckboxList();
    private static volatile Parser<PtcFinancingCheckboxList> PARSER;
    private Internal.ProtobufList<PtcFinancingCheckboxPreference> checkboxList_ = emptyProtobufList();

    private PtcFinancingCheckboxList() {
    }

    public static PtcFinancingCheckboxList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PtcFinancingCheckboxList parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PtcFinancingCheckboxList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PtcFinancingCheckboxList parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PtcFinancingCheckboxList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PtcFinancingCheckboxList parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PtcFinancingCheckboxList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PtcFinancingCheckboxList parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PtcFinancingCheckboxList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PtcFinancingCheckboxList parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PtcFinancingCheckboxList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PtcFinancingCheckboxList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PtcFinancingCheckboxList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<PtcFinancingCheckboxList> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PtcFinancingCheckboxList prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public List<PtcFinancingCheckboxPreference> getCheckboxListList() {
        return this.checkboxList_;
    }

    public List<? extends PtcFinancingCheckboxPreferenceOrBuilder> getCheckboxListOrBuilderList() {
        return this.checkboxList_;
    }

    @Override
    public int getCheckboxListCount() {
        return this.checkboxList_.size();
    }

    @Override
    public PtcFinancingCheckboxPreference getCheckboxList(int index) {
        return this.checkboxList_.get(index);
    }

    public PtcFinancingCheckboxPreferenceOrBuilder getCheckboxListOrBuilder(int index) {
        return this.checkboxList_.get(index);
    }

    private void ensureCheckboxListIsMutable() {
        Internal.ProtobufList<PtcFinancingCheckboxPreference> tmp = this.checkboxList_;
        if (!tmp.isModifiable()) {
            this.checkboxList_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setCheckboxList(int index, PtcFinancingCheckboxPreference value) {
        value.getClass();
        ensureCheckboxListIsMutable();
        this.checkboxList_.set(index, value);
    }

    private void addCheckboxList(PtcFinancingCheckboxPreference value) {
        value.getClass();
        ensureCheckboxListIsMutable();
        this.checkboxList_.add(value);
    }

    private void addCheckboxList(int index, PtcFinancingCheckboxPreference value) {
        value.getClass();
        ensureCheckboxListIsMutable();
        this.checkboxList_.add(index, value);
    }

    private void addAllCheckboxList(Iterable<? extends PtcFinancingCheckboxPreference> values) {
        ensureCheckboxListIsMutable();
        AbstractMessageLite.addAll(values, this.checkboxList_);
    }

    private void clearCheckboxList() {
        this.checkboxList_ = emptyProtobufList();
    }

    private void removeCheckboxList(int index) {
        ensureCheckboxListIsMutable();
        this.checkboxList_.remove(index);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PtcFinancingCheckboxList();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"checkboxList_", PtcFinancingCheckboxPreference.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PtcFinancingCheckboxList> parser = PARSER;
                if (parser == null) {
                    synchronized (PtcFinancingCheckboxList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(PtcFinancingCheckboxList.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PtcFinancingCheckboxList, Builder> implements PtcFinancingCheckboxListOrBuilder {
        private Builder() {
            super(PtcFinancingCheckboxList.DEFAULT_INSTANCE);
        }

        @Override
        public List<PtcFinancingCheckboxPreference> getCheckboxListList() {
            return Collections.unmodifiableList(((PtcFinancingCheckboxList) this.instance).getCheckboxListList());
        }

        @Override
        public int getCheckboxListCount() {
            return this.instance.getCheckboxListCount();
        }

        @Override
        public PtcFinancingCheckboxPreference getCheckboxList(int index) {
            return this.instance.getCheckboxList(index);
        }

        public Builder setCheckboxList(int index, PtcFinancingCheckboxPreference value) {
            copyOnWrite();
            ((PtcFinancingCheckboxList) this.instance).setCheckboxList(index, value);
            return this;
        }

        public Builder setCheckboxList(int index, com.garraro.android.persistence.PtcFinancingCheckboxPreference.Builder builderForValue) {
            copyOnWrite();
            ((PtcFinancingCheckboxList) this.instance).setCheckboxList(index, builderForValue.build());
            return this;
        }

        public Builder addCheckboxList(PtcFinancingCheckboxPreference value) {
            copyOnWrite();
            ((PtcFinancingCheckboxList) this.instance).addCheckboxList(value);
            return this;
        }

        public Builder addCheckboxList(int index, PtcFinancingCheckboxPreference value) {
            copyOnWrite();
            ((PtcFinancingCheckboxList) this.instance).addCheckboxList(index, value);
            return this;
        }

        public Builder addCheckboxList(com.garraro.android.persistence.PtcFinancingCheckboxPreference.Builder builderForValue) {
            copyOnWrite();
            ((PtcFinancingCheckboxList) this.instance).addCheckboxList(builderForValue.build());
            return this;
        }

        public Builder addCheckboxList(int index, com.garraro.android.persistence.PtcFinancingCheckboxPreference.Builder builderForValue) {
            copyOnWrite();
            ((PtcFinancingCheckboxList) this.instance).addCheckboxList(index, builderForValue.build());
            return this;
        }

        public Builder addAllCheckboxList(Iterable<? extends PtcFinancingCheckboxPreference> values) {
            copyOnWrite();
            ((PtcFinancingCheckboxList) this.instance).addAllCheckboxList(values);
            return this;
        }

        public Builder clearCheckboxList() {
            copyOnWrite();
            ((PtcFinancingCheckboxList) this.instance).clearCheckboxList();
            return this;
        }

        public Builder removeCheckboxList(int index) {
            copyOnWrite();
            ((PtcFinancingCheckboxList) this.instance).removeCheckboxList(index);
            return this;
        }
    }
}
