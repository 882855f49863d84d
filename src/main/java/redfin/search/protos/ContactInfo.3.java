package redfin.search.protos;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Protobuf type {@code redfin.search.protos.ContactInfo}
 */
public final class ContactInfo extends
        com.google.protobuf.GeneratedMessageV3 implements
        ContactInfoOrBuilder {
    /**
     * Shared, immutable empty message. It is used as the starting point for builders and as the
     * default returned for the type.
     */
    private static final ContactInfo DEFAULT_INSTANCE = new ContactInfo();
    private static final Parser<ContactInfo> PARSER = new AbstractParser<ContactInfo>() {
        @Override
        public ContactInfo parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            // Parsing goes through a constructor that reads the stream. As a partial parse, it
            // does not check isInitialized() on the result.
            return new ContactInfo(stream, lite);
        }
    };

    /**
     * Wrapper types let null mean "not set", which tells an absent value apart from an empty
     * string, false or zero.
     */
    private com.google.protobuf.StringValue rentalId_;
    private com.google.protobuf.StringValue desktopPhone_;
    private com.google.protobuf.StringValue mobileWebPhone_;
    private com.google.protobuf.StringValue mobileAppPhone_;
    private com.google.protobuf.BoolValue hasApplication_;
    private com.google.protobuf.StringValue loginId_;
    private com.google.protobuf.BoolValue hasPreviousInquiry_;
    private com.google.protobuf.Timestamp latestInquiryDate_;
    private com.google.protobuf.StringValue propertyName_;
    private List<redfin.search.protos.LeasingOfficeSchedule> leasingOfficeSchedules_;
    private com.google.protobuf.Int64Value propertyId_;
    private com.google.protobuf.StringValue formattedStreetLine_;
    private com.google.protobuf.StringValue mlsAgentEmail_;
    private com.google.protobuf.StringValue mlsId_;
    private com.google.protobuf.StringValue mlsAgentFirstName_;
    private com.google.protobuf.StringValue mlsAgentLastName_;
    private com.google.protobuf.StringValue mlsBrokerName_;
    /**
     * Holds the enum's wire number, so unknown numbers read from the wire can be kept as they are.
     * 0 is the default.
     */
    private int latestInquiryType_;
    private com.google.protobuf.StringValue latestScheduledTourTime_;
    private com.google.protobuf.StringValue applicationUrl_;
    private com.google.protobuf.StringValue paidPhone_;

    /**
     * Reads a varint length prefix and then that many bytes. It returns null if the stream is
     * already at its end, so callers looping over delimited messages stop on null.
     */
    public static ContactInfo parseDelimitedFrom(InputStream stream) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream);
    }

    public static ContactInfo parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, stream, lite);
    }

    /**
     * Checked parse errors surface as IOException instead of InvalidProtocolBufferException alone.
     */
    public static ContactInfo parseFrom(CodedInputStream stream) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, stream);
    }

    public static ContactInfo parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, stream, lite);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The given message is merged into an empty builder, so only its set fields are copied over.
     */
    public static Builder newBuilder(ContactInfo info) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(info);
    }

    /**
     * Every builder starts empty. Merging copies in the fields set on this message, so later edits
     * to the builder never touch this instance.
     */
    @Override
    public Builder toBuilder() {
        // The default instance starts from a fresh builder instead of merging itself
        if (this == DEFAULT_INSTANCE) {
            return new Builder();
        }
        return new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    public static ContactInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The same parser instance backs every static parse method and getParserForType().
     */
    public static Parser<ContactInfo> parser() {
        return PARSER;
    }

    @Override
    public Parser<ContactInfo> getParserForType() {
        return PARSER;
    }

    @Override
    public ContactInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Protobuf type {@code redfin.search.protos.ContactInfo}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
            redfin.search.protos.ContactInfoOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return redfin.search.protos.ContactInfoOuterClass.internal_static_redfin_search_protos_ContactInfo_descriptor;
        }

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the reflection accessors on first use, tying
            // this message and Builder class to the descriptor.
            return redfin.search.protos.ContactInfoOuterClass.internal_static_redfin_search_protos_ContactInfo_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            redfin.search.protos.ContactInfo.class, redfin.search.protos.ContactInfo.Builder.class);
        }

        // Construct using redfin.search.protos.ContactInfo.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
            // Passing the parent lets edits in this builder mark the enclosing builder as changed.
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * Under the library's alwaysUseFieldBuilders flag, the repeated-field builder is created
         * at once instead of on first use. Only the schedule list is forced here.
         */
        private void maybeForceBuilderInitialization() {
            if (ContactInfo.alwaysUseFieldBuilders) {
                getLeasingOfficeSchedulesFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            super.clear();
            // Nulling both the value and its nested builder returns the field to unset. The next
            // access then starts from a fresh builder instead of reusing stale state.
            rentalId_ = null;
            if (rentalIdBuilder_ != null) {
                rentalIdBuilder_ = null;
            }
            desktopPhone_ = null;
            if (desktopPhoneBuilder_ != null) {
                desktopPhoneBuilder_ = null;
            }
            mobileWebPhone_ = null;
            if (mobileWebPhoneBuilder_ != null) {
                mobileWebPhoneBuilder_ = null;
            }
            mobileAppPhone_ = null;
            if (mobileAppPhoneBuilder_ != null) {
                mobileAppPhoneBuilder_ = null;
            }
            hasApplication_ = null;
            if (hasApplicationBuilder_ != null) {
                hasApplicationBuilder_ = null;
            }
            loginId_ = null;
            if (loginIdBuilder_ != null) {
                loginIdBuilder_ = null;
            }
            hasPreviousInquiry_ = null;
            if (hasPreviousInquiryBuilder_ != null) {
                hasPreviousInquiryBuilder_ = null;
            }
            latestInquiryDate_ = null;
            if (latestInquiryDateBuilder_ != null) {
                latestInquiryDateBuilder_ = null;
            }
            propertyName_ = null;
            if (propertyNameBuilder_ != null) {
                propertyNameBuilder_ = null;
            }
            // Once the repeated-field builder exists, it owns the schedules and is cleared in
            // place rather than dropped. Only the plain list path resets to the empty list and
            // clears its ownership bit.
            if (leasingOfficeSchedulesBuilder_ == null) {
                leasingOfficeSchedules_ = java.util.Collections.emptyList();
                // The shared empty list must never be treated as builder-owned, so the bit goes
                // down with it.
                bitField0_ = (bitField0_ & ~0x00000001);
            } else {
                leasingOfficeSchedulesBuilder_.clear();
            }
            propertyId_ = null;
            if (propertyIdBuilder_ != null) {
                propertyIdBuilder_ = null;
            }
            formattedStreetLine_ = null;
            if (formattedStreetLineBuilder_ != null) {
                formattedStreetLineBuilder_ = null;
            }
            mlsAgentEmail_ = null;
            if (mlsAgentEmailBuilder_ != null) {
                mlsAgentEmailBuilder_ = null;
            }
            mlsId_ = null;
            if (mlsIdBuilder_ != null) {
                mlsIdBuilder_ = null;
            }
            mlsAgentFirstName_ = null;
            if (mlsAgentFirstNameBuilder_ != null) {
                mlsAgentFirstNameBuilder_ = null;
            }
            mlsAgentLastName_ = null;
            if (mlsAgentLastNameBuilder_ != null) {
                mlsAgentLastNameBuilder_ = null;
            }
            mlsBrokerName_ = null;
            if (mlsBrokerNameBuilder_ != null) {
                mlsBrokerNameBuilder_ = null;
            }
            // Reset to 0 rather than null because this field has no wrapper.
            latestInquiryType_ = 0;
            latestScheduledTourTime_ = null;
            if (latestScheduledTourTimeBuilder_ != null) {
                latestScheduledTourTimeBuilder_ = null;
            }
            applicationUrl_ = null;
            if (applicationUrlBuilder_ != null) {
                applicationUrlBuilder_ = null;
            }
            paidPhone_ = null;
            if (paidPhoneBuilder_ != null) {
                paidPhoneBuilder_ = null;
            }
            return this;
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
            return redfin.search.protos.ContactInfoOuterClass.internal_static_redfin_search_protos_ContactInfo_descriptor;
        }

        @Override
        public redfin.search.protos.ContactInfo getDefaultInstanceForType() {
            return redfin.search.protos.ContactInfo.getDefaultInstance();
        }

        @Override
        public redfin.search.protos.ContactInfo build() {
            redfin.search.protos.ContactInfo result = buildPartial();
            // build() refuses a result that fails isInitialized(); buildPartial() skips that
            // check.
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public redfin.search.protos.ContactInfo buildPartial() {
            // Each field is taken from its nested builder when one exists, otherwise from the
            // plain field. A nested builder, once created, is the only source of truth for that
            // field.
            redfin.search.protos.ContactInfo result = new redfin.search.protos.ContactInfo(this);
            if (rentalIdBuilder_ == null) {
                // The message gets the same wrapper instance the builder holds, with no copy. A
                // null here means the field is unset in the result.
                result.rentalId_ = rentalId_;
            } else {
                result.rentalId_ = rentalIdBuilder_.build();
            }
            if (desktopPhoneBuilder_ == null) {
                result.desktopPhone_ = desktopPhone_;
            } else {
                result.desktopPhone_ = desktopPhoneBuilder_.build();
            }
            if (mobileWebPhoneBuilder_ == null) {
                result.mobileWebPhone_ = mobileWebPhone_;
            } else {
                result.mobileWebPhone_ = mobileWebPhoneBuilder_.build();
            }
            if (mobileAppPhoneBuilder_ == null) {
                result.mobileAppPhone_ = mobileAppPhone_;
            } else {
                result.mobileAppPhone_ = mobileAppPhoneBuilder_.build();
            }
            if (hasApplicationBuilder_ == null) {
                result.hasApplication_ = hasApplication_;
            } else {
                result.hasApplication_ = hasApplicationBuilder_.build();
            }
            if (loginIdBuilder_ == null) {
                result.loginId_ = loginId_;
            } else {
                result.loginId_ = loginIdBuilder_.build();
            }
            if (hasPreviousInquiryBuilder_ == null) {
                result.hasPreviousInquiry_ = hasPreviousInquiry_;
            } else {
                result.hasPreviousInquiry_ = hasPreviousInquiryBuilder_.build();
            }
            if (latestInquiryDateBuilder_ == null) {
                result.latestInquiryDate_ = latestInquiryDate_;
            } else {
                result.latestInquiryDate_ = latestInquiryDateBuilder_.build();
            }
            if (propertyNameBuilder_ == null) {
                result.propertyName_ = propertyName_;
            } else {
                result.propertyName_ = propertyNameBuilder_.build();
            }
            // Bit 0x00000001 marks that the builder holds its own mutable schedule list. Building
            // wraps that list as unmodifiable, clears the bit, and hands the same instance to the
            // message, so the message and the builder then share one read-only list.
            if (leasingOfficeSchedulesBuilder_ == null) {
                // When the bit is already clear, the list is the shared empty list or one already
                // wrapped, so it is passed on without wrapping again.
                if (((bitField0_ & 0x00000001) != 0)) {
                    leasingOfficeSchedules_ = java.util.Collections.unmodifiableList(leasingOfficeSchedules_);
                    bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.leasingOfficeSchedules_ = leasingOfficeSchedules_;
            } else {
                result.leasingOfficeSchedules_ = leasingOfficeSchedulesBuilder_.build();
            }
            if (propertyIdBuilder_ == null) {
                result.propertyId_ = propertyId_;
            } else {
                result.propertyId_ = propertyIdBuilder_.build();
            }
            if (formattedStreetLineBuilder_ == null) {
                result.formattedStreetLine_ = formattedStreetLine_;
            } else {
                result.formattedStreetLine_ = formattedStreetLineBuilder_.build();
            }
            if (mlsAgentEmailBuilder_ == null) {
                result.mlsAgentEmail_ = mlsAgentEmail_;
            } else {
                result.mlsAgentEmail_ = mlsAgentEmailBuilder_.build();
            }
            if (mlsIdBuilder_ == null) {
                result.mlsId_ = mlsId_;
            } else {
                result.mlsId_ = mlsIdBuilder_.build();
            }
            if (mlsAgentFirstNameBuilder_ == null) {
                result.mlsAgentFirstName_ = mlsAgentFirstName_;
            } else {
                result.mlsAgentFirstName_ = mlsAgentFirstNameBuilder_.build();
            }
            if (mlsAgentLastNameBuilder_ == null) {
                result.mlsAgentLastName_ = mlsAgentLastName_;
            } else {
                result.mlsAgentLastName_ = mlsAgentLastNameBuilder_.build();
            }
            if (mlsBrokerNameBuilder_ == null) {
                result.mlsBrokerName_ = mlsBrokerName_;
            } else {
                result.mlsBrokerName_ = mlsBrokerNameBuilder_.build();
            }
            // latestInquiryType_ is a plain int with no wrapper, so 0 counts both as unset and as
            // the default, unlike the wrapper-typed fields, where null means absent.
            result.latestInquiryType_ = latestInquiryType_;
            if (latestScheduledTourTimeBuilder_ == null) {
                result.latestScheduledTourTime_ = latestScheduledTourTime_;
            } else {
                result.latestScheduledTourTime_ = latestScheduledTourTimeBuilder_.build();
            }
            if (applicationUrlBuilder_ == null) {
                result.applicationUrl_ = applicationUrl_;
            } else {
                result.applicationUrl_ = applicationUrlBuilder_.build();
            }
            if (paidPhoneBuilder_ == null) {
                result.paidPhone_ = paidPhone_;
            } else {
                result.paidPhone_ = paidPhoneBuilder_.build();
            }
            // Called after the result is fully assembled, so any parent builder is notified only
            // once there is a complete message.
            onBuilt();
            return result;
        }

        /**
         * Ownership flags for the builder's lists. Only bit 0x00000001 is used, for
         * leasingOfficeSchedules_.
         */
        private int bitField0_;
        private com.google.protobuf.StringValue rentalId_;
        /**
         * Each wrapper field has a plain value and an optional nested builder. At most one of them
         * is the live copy, and clear() resets both.
         */
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> rentalIdBuilder_;
        private com.google.protobuf.StringValue desktopPhone_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> desktopPhoneBuilder_;
        private com.google.protobuf.StringValue mobileWebPhone_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> mobileWebPhoneBuilder_;
        private com.google.protobuf.StringValue mobileAppPhone_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> mobileAppPhoneBuilder_;
        private com.google.protobuf.BoolValue hasApplication_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder> hasApplicationBuilder_;
        private com.google.protobuf.StringValue loginId_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> loginIdBuilder_;
        private com.google.protobuf.BoolValue hasPreviousInquiry_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder> hasPreviousInquiryBuilder_;
        private com.google.protobuf.Timestamp latestInquiryDate_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> latestInquiryDateBuilder_;
        private com.google.protobuf.StringValue propertyName_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> propertyNameBuilder_;
        /**
         * Starts as the shared immutable empty list. A mutable copy is needed before any element
         * is added, and bit 0x00000001 records when the builder owns one.
         */
        private List<redfin.search.protos.LeasingOfficeSchedule> leasingOfficeSchedules_ =
                java.util.Collections.emptyList();
        /**
         * Created on demand. Once present, it replaces leasingOfficeSchedules_ as the holder of
         * the schedules.
         */
        private com.google.protobuf.RepeatedFieldBuilderV3<
                redfin.search.protos.LeasingOfficeSchedule, redfin.search.protos.LeasingOfficeSchedule.Builder, redfin.search.protos.LeasingOfficeScheduleOrBuilder> leasingOfficeSchedulesBuilder_;
        private com.google.protobuf.Int64Value propertyId_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder> propertyIdBuilder_;
        private com.google.protobuf.StringValue formattedStreetLine_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> formattedStreetLineBuilder_;
        private com.google.protobuf.StringValue mlsAgentEmail_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> mlsAgentEmailBuilder_;
        private com.google.protobuf.StringValue mlsId_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> mlsIdBuilder_;
        private com.google.protobuf.StringValue mlsAgentFirstName_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> mlsAgentFirstNameBuilder_;
        private com.google.protobuf.StringValue mlsAgentLastName_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> mlsAgentLastNameBuilder_;
        private com.google.protobuf.StringValue mlsBrokerName_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> mlsBrokerNameBuilder_;
        /**
         * Matches the message default of 0, so a fresh builder and the default instance agree on
         * this field.
         */
        private int latestInquiryType_ = 0;
        private com.google.protobuf.StringValue latestScheduledTourTime_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> latestScheduledTourTimeBuilder_;
        private com.google.protobuf.StringValue applicationUrl_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> applicationUrlBuilder_;
        private com.google.protobuf.StringValue paidPhone_;
        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> paidPhoneBuilder_;
    }
}
