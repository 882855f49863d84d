package com.garraro.android.persistence;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class PtcFinancingCheckboxPreference extends GeneratedMessageLite<PtcFinancingCheckboxPreference, PtcFinancingCheckboxPreference.Builder> implements PtcFinancingCheckboxPreferenceOrBuilder {
    public static final int IS_CHECKED_FIELD_NUMBER = 2;
    public static final int LOGIN_ID_FIELD_NUMBER = 1;
    private static final PtcFinancingCheckboxPreference DEFAULT_INSTANCE = new PtcFinancingCheckboxPreference();
    private static volatile Parser<PtcFinancingCheckboxPreference> PARSER;
    private boolean isChecked_;
    private long loginId_;

    private PtcFinancingCheckboxPreference() {
    }

    public static PtcFinancingCheckboxPreference getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PtcFinancingCheckboxPreference parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PtcFinancingCheckboxPreference parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PtcFinancingCheckboxPreference parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PtcFinancingCheckboxPreference parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PtcFinancingCheckboxPreference parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PtcFinancingCheckboxPreference parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PtcFinancingCheckboxPreference parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PtcFinancingCheckboxPreference parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PtcFinancingCheckboxPreference parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PtcFinancingCheckboxPreference parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PtcFinancingCheckboxPreference parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PtcFinancingCheckboxPreference parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<PtcFinancingCheckboxPreference> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(PtcFinancingCheckboxPreference prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public long getLoginId() {
        return this.loginId_;
    }

    private void setLoginId(long value) {
        this.loginId_ = value;
    }

    private void clearLoginId() {
        this.loginId_ = 0;
    }

    @Override
    public boolean getIsChecked() {
        return this.isChecked_;
    }

    private void setIsChecked(boolean value) {
        this.isChecked_ = value;
    }

    private void clearIsChecked() {
        this.isChecked_ = false;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PtcFinancingCheckboxPreference();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0002\u0002\u0007", new Object[]{"loginId_", "isChecked_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<PtcFinancingCheckboxPreference> parser = PARSER;
                if (parser == null) {
                    synchronized (PtcFinancingCheckboxPreference.class) {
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
        GeneratedMessageLite.registerDefaultInstance(PtcFinancingCheckboxPreference.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PtcFinancingCheckboxPreference, Builder> implements PtcFinancingCheckboxPreferenceOrBuilder {
        private Builder() {
            super(PtcFinancingCheckboxPreference.DEFAULT_INSTANCE);
        }

        @Override
        public long getLoginId() {
            return this.instance.getLoginId();
        }

        public Builder setLoginId(long value) {
            copyOnWrite();
            ((PtcFinancingCheckboxPreference) this.instance).setLoginId(value);
            return this;
        }

        public Builder clearLoginId() {
            copyOnWrite();
            ((PtcFinancingCheckboxPreference) this.instance).clearLoginId();
            return this;
        }

        @Override
        public boolean getIsChecked() {
            return this.instance.getIsChecked();
        }

        public Builder setIsChecked(boolean value) {
            copyOnWrite();
            ((PtcFinancingCheckboxPreference) this.instance).setIsChecked(value);
            return this;
        }

        public Builder clearIsChecked() {
            copyOnWrite();
            ((PtcFinancingCheckboxPreference) this.instance).clearIsChecked();
            return this;
        }
    }
}
