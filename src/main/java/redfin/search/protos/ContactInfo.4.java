package redfin.search.protos;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.StringValue;
import com.google.protobuf.StringValueOrBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ContactInfo extends GeneratedMessageV3 implements ContactInfoOrBuilder {
    /**
     * The parser builds messages through the parsing constructor. parsePartialFrom does not check
     * that required fields are set.
     */
    private static final Parser<ContactInfo> PARSER = new AbstractParser<ContactInfo>() {
        public ContactInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return new ContactInfo(input, extensionRegistry);
        }
    };
    private int latestInquiryType_;
    private List<LeasingOfficeSchedule> leasingOfficeSchedules_;
    private StringValue mobileAppPhone_;
    private StringValue mobileWebPhone_;
    private StringValue desktopPhone_;
    private StringValue rentalId_;

    /**
     * Each message-typed field is held either as a plain value or through its
     * SingleFieldBuilderV3. Once a field builder exists, the plain value is null and every access
     * goes through the builder.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<ContactInfo.Builder>
        implements ContactInfoOrBuilder {
        /**
         * Bit 0 records whether leasingOfficeSchedules_ is this builder's own list.
         */
        private int bitField0_;
        /**
         * This is the shared immutable empty list. It must be replaced by an owned list before
         * anything is added.
         */
        private List<LeasingOfficeSchedule> leasingOfficeSchedules_ = Collections.EMPTY_LIST;
        private int latestInquiryType_ = 0;
        private RepeatedFieldBuilderV3<LeasingOfficeSchedule, LeasingOfficeSchedule.Builder, LeasingOfficeScheduleOrBuilder> leasingOfficeSchedulesBuilder_;
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> mobileAppPhoneBuilder_;
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> mobileWebPhoneBuilder_;
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> desktopPhoneBuilder_;
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> rentalIdBuilder_;
        private StringValue rentalId_;
        private StringValue desktopPhone_;
        private StringValue mobileWebPhone_;
        private StringValue mobileAppPhone_;

        public ContactInfo.Builder clone() {
            return (ContactInfo.Builder) super.clone();
        }

        public ContactInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (ContactInfo.Builder) super.setField(field, value);
        }

        public ContactInfo.Builder clearField(Descriptors.FieldDescriptor field) {
            return (ContactInfo.Builder) super.clearField(field);
        }

        public ContactInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (ContactInfo.Builder) super.clearOneof(oneof);
        }

        public ContactInfo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (ContactInfo.Builder) super.setRepeatedField(field, index, value);
        }

        public ContactInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (ContactInfo.Builder) super.addRepeatedField(field, value);
        }

        /**
         * Messages of any other type go through the descriptor-based merge in the superclass.
         */
        public ContactInfo.Builder mergeFrom(Message other) {
            if (other instanceof ContactInfo) {
                return this.mergeFrom((ContactInfo) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public ContactInfo.Builder mergeFrom(ContactInfo other) {
            // Merging the default instance would change nothing, so it returns early without
            // calling onChanged. This compares identity, not equality.
            if (other == ContactInfo.getDefaultInstance()) {
                return this;
            } else {
                if (other.hasRentalId()) {
                    this.mergeRentalId(other.getRentalId());
                }

                if (other.hasDesktopPhone()) {
                    this.mergeDesktopPhone(other.getDesktopPhone());
                }

                if (other.hasMobileWebPhone()) {
                    this.mergeMobileWebPhone(other.getMobileWebPhone());
                }

                if (other.hasMobileAppPhone()) {
                    this.mergeMobileAppPhone(other.getMobileAppPhone());
                }

                if (other.hasHasApplication()) {
                    this.mergeHasApplication(other.getHasApplication());
                }

                if (other.hasLoginId()) {
                    this.mergeLoginId(other.getLoginId());
                }

                if (other.hasHasPreviousInquiry()) {
                    this.mergeHasPreviousInquiry(other.getHasPreviousInquiry());
                }

                if (other.hasLatestInquiryDate()) {
                    this.mergeLatestInquiryDate(other.getLatestInquiryDate());
                }

                if (other.hasPropertyName()) {
                    this.mergePropertyName(other.getPropertyName());
                }

                // The repeated field lives either in leasingOfficeSchedules_ or in
                // leasingOfficeSchedulesBuilder_, never both. Each case is merged on its own.
                if (this.leasingOfficeSchedulesBuilder_ == null) {
                    if (!other.leasingOfficeSchedules_.isEmpty()) {
                        if (this.leasingOfficeSchedules_.isEmpty()) {
                            this.leasingOfficeSchedules_ = other.leasingOfficeSchedules_;
                            // The list is taken from other by reference, not copied. Since -2 is
                            // every bit except bit 0, this clears only bit 0, so the shared list
                            // is not treated as this builder's own to modify in place.
                            this.bitField0_
                                = this.bitField0_ & -2;
                        } else {
                            // This builder already holds entries, so other's entries are appended
                            // after them rather than replacing them.
                            this.ensureLeasingOfficeSchedulesIsMutable();
                            this.leasingOfficeSchedules_.addAll(other.leasingOfficeSchedules_);
                        }

                        this.onChanged();
                    }
                } else if (!other.leasingOfficeSchedules_.isEmpty()) {
                    // With an empty field builder, dropping it and adopting other's list avoids
                    // copying each entry. A new field builder is created only when
                    // alwaysUseFieldBuilders demands one.
                    if (this.leasingOfficeSchedulesBuilder_.isEmpty()) {
                        this.leasingOfficeSchedulesBuilder_.dispose();
                        this.leasingOfficeSchedulesBuilder_ = null;
                        this.leasingOfficeSchedules_ = other.leasingOfficeSchedules_;
                        this.bitField0_ &= -2;
                        this.leasingOfficeSchedulesBuilder_
                            = alwaysUseFieldBuilders ? this.getLeasingOfficeSchedulesFieldBuilder() : null;
                    } else {
                        // The field builder holds entries already, so other's messages are
                        // appended after them.
                        this.leasingOfficeSchedulesBuilder_.addAllMessages(other.leasingOfficeSchedules_);
                    }
                }

                if (other.hasPropertyId()) {
                    this.mergePropertyId(other.getPropertyId());
                }

                if (other.hasFormattedStreetLine()) {
                    this.mergeFormattedStreetLine(other.getFormattedStreetLine());
                }

                if (other.hasMlsAgentEmail()) {
                    this.mergeMlsAgentEmail(other.getMlsAgentEmail());
                }

                if (other.hasMlsId()) {
                    this.mergeMlsId(other.getMlsId());
                }

                if (other.hasMlsAgentFirstName()) {
                    this.mergeMlsAgentFirstName(other.getMlsAgentFirstName());
                }

                if (other.hasMlsAgentLastName()) {
                    this.mergeMlsAgentLastName(other.getMlsAgentLastName());
                }

                if (other.hasMlsBrokerName()) {
                    this.mergeMlsBrokerName(other.getMlsBrokerName());
                }

                // Zero is the enum's default, so a zero in other leaves this builder's value
                // alone. A nonzero value replaces it rather than combining with it.
                if (other.latestInquiryType_ != 0) {
                    this.setLatestInquiryTypeValue(other.getLatestInquiryTypeValue());
                }

                if (other.hasLatestScheduledTourTime()) {
                    this.mergeLatestScheduledTourTime(other.getLatestScheduledTourTime());
                }

                if (other.hasApplicationUrl()) {
                    this.mergeApplicationUrl(other.getApplicationUrl());
                }

                if (other.hasPaidPhone()) {
                    this.mergePaidPhone(other.getPaidPhone());
                }

                // Unknown fields from other are kept, so data this schema does not declare
                // survives a merge.
                this.mergeUnknownFields(other.unknownFields);
                // This signals the change even when other carried no set fields, as long as it is
                // not the default instance.
                this.onChanged();
                return this;
            }
        }

        public ContactInfo.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
            ContactInfo parsedMessage = null;

            try {
                parsedMessage = (ContactInfo) ContactInfo.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The partly read message is kept so the finally block merges it in before the
                // exception leaves. The caller gets the error, but this builder holds every field
                // read so far.
                parsedMessage = (ContactInfo) e.getUnfinishedMessage();
                // If the parse failure wrapped an IOException, that IOException is rethrown in its
                // place.
                throw e.unwrapIOException();
            } finally {
                // Whatever was parsed, even partially, is merged in
                if (parsedMessage != null) {
                    // Parsing built a full message first, so fields are applied with the same
                    // rules as merging an existing ContactInfo.
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        public boolean hasRentalId() {
            // Presence counts as set even when the value is an empty StringValue. Only a null
            // value with no field builder reads as unset.
            return this.rentalIdBuilder_ != null || this.rentalId_ != null;
        }

        public StringValue getRentalId() {
            if (this.rentalIdBuilder_ == null) {
                // An unset field reads as the default instance, never null.
                return this.rentalId_ == null ? StringValue.getDefaultInstance() : this.rentalId_;
            } else {
                return (StringValue) this.rentalIdBuilder_.getMessage();
            }
        }

        public ContactInfo.Builder setRentalId(StringValue value) {
            if (this.rentalIdBuilder_ == null) {
                // Null is rejected here only when no field builder exists. With a field builder,
                // the value is handed to setMessage instead.
                if (value == null) {
                    throw new NullPointerException();
                }

                this.rentalId_
                    = value;
                this.onChanged();
            } else {
                this.rentalIdBuilder_.setMessage(value);
            }

            return this;
        }

        public ContactInfo.Builder setRentalId(StringValue.Builder builderForValue) {
            if (this.rentalIdBuilder_ == null) {
                this.rentalId_
                    = builderForValue.build();
                this.onChanged();
            } else {
                // The field builder receives a built snapshot, not the caller's builder.
                this.rentalIdBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public ContactInfo.Builder mergeRentalId(StringValue value) {
            if (this.rentalIdBuilder_ == null) {
                if (this.rentalId_ != null) {
                    // The two messages are combined field by field, and buildPartial skips the
                    // initialization check. With an existing "x", merging a StringValue holding ""
                    // keeps "x", while merging "y" gives "y".
                    this.rentalId_
                        = StringValue.newBuilder(this.rentalId_).mergeFrom(value).buildPartial();
                } else {
                    // With nothing stored yet, the argument instance itself is kept rather than a
                    // copy.
                    this.rentalId_
                        = value;
                }

                this.onChanged();
            } else {
                this.rentalIdBuilder_.mergeFrom(value);
            }

            return this;
        }

        public ContactInfo.Builder clearRentalId() {
            if (this.rentalIdBuilder_ == null) {
                this.rentalId_
                    = null;
                this.onChanged();
            } else {
                // Dropping the field builder returns the field to the plain state, so hasRentalId
                // reports false afterwards.
                this.rentalId_
                    = null;
                this.rentalIdBuilder_
                    = null;
            }

            return this;
        }

        public StringValue.Builder getRentalIdBuilder() {
            // The returned builder may be changed later without this builder seeing it, so the
            // change is signalled up front.
            this.onChanged();
            return (StringValue.Builder) this.getRentalIdFieldBuilder().getBuilder();
        }

        /**
         * The live field builder is returned when one exists, so reads reflect edits not yet
         * built.
         */
        public StringValueOrBuilder getRentalIdOrBuilder() {
            if (this.rentalIdBuilder_ != null) {
                return (StringValueOrBuilder) this.rentalIdBuilder_.getMessageOrBuilder();
            } else {
                return this.rentalId_ == null ? StringValue.getDefaultInstance() : this.rentalId_;
            }
        }

        /**
         * The field builder is created lazily, seeded with the current value and attached to this
         * builder's parent so nested edits propagate. isClean tells it whether this builder has
         * pending changes.
         */
        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getRentalIdFieldBuilder() {
            if (this.rentalIdBuilder_ == null) {
                this.rentalIdBuilder_
                    = new SingleFieldBuilderV3<>(this.getRentalId(), this.getParentForChildren(), this.isClean());
                // The plain value is cleared so the field builder becomes the only holder of the
                // field.
                this.rentalId_
                    = null;
            }

            return this.rentalIdBuilder_;
        }

        /**
         * desktopPhone follows the same plain-value and field-builder scheme as rentalId, with the
         * same presence, null and merge rules.
         */
        public boolean hasDesktopPhone() {
            return this.desktopPhoneBuilder_ != null || this.desktopPhone_ != null;
        }

        public StringValue getDesktopPhone() {
            if (this.desktopPhoneBuilder_ == null) {
                return this.desktopPhone_ == null ? StringValue.getDefaultInstance() : this.desktopPhone_;
            } else {
                return (StringValue) this.desktopPhoneBuilder_.getMessage();
            }
        }

        public ContactInfo.Builder setDesktopPhone(StringValue value) {
            if (this.desktopPhoneBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.desktopPhone_
                    = value;
                this.onChanged();
            } else {
                this.desktopPhoneBuilder_.setMessage(value);
            }

            return this;
        }

        public ContactInfo.Builder setDesktopPhone(StringValue.Builder builderForValue) {
            if (this.desktopPhoneBuilder_ == null) {
                this.desktopPhone_
                    = builderForValue.build();
                this.onChanged();
            } else {
                this.desktopPhoneBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public ContactInfo.Builder mergeDesktopPhone(StringValue value) {
            if (this.desktopPhoneBuilder_ == null) {
                if (this.desktopPhone_ != null) {
                    this.desktopPhone_
                        = StringValue.newBuilder(this.desktopPhone_).mergeFrom(value).buildPartial();
                } else {
                    this.desktopPhone_
                        = value;
                }

                this.onChanged();
            } else {
                this.desktopPhoneBuilder_.mergeFrom(value);
            }

            return this;
        }

        public ContactInfo.Builder clearDesktopPhone() {
            if (this.desktopPhoneBuilder_ == null) {
                this.desktopPhone_
                    = null;
                this.onChanged();
            } else {
                this.desktopPhone_
                    = null;
                this.desktopPhoneBuilder_
                    = null;
            }

            return this;
        }

        public StringValue.Builder getDesktopPhoneBuilder() {
            this.onChanged();
            return (StringValue.Builder) this.getDesktopPhoneFieldBuilder().getBuilder();
        }

        public StringValueOrBuilder getDesktopPhoneOrBuilder() {
            if (this.desktopPhoneBuilder_ != null) {
                return (StringValueOrBuilder) this.desktopPhoneBuilder_.getMessageOrBuilder();
            } else {
                return this.desktopPhone_ == null ? StringValue.getDefaultInstance() : this.desktopPhone_;
            }
        }

        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getDesktopPhoneFieldBuilder() {
            if (this.desktopPhoneBuilder_ == null) {
                this.desktopPhoneBuilder_
                    = new SingleFieldBuilderV3<>(this.getDesktopPhone(), this.getParentForChildren(), this.isClean());
                this.desktopPhone_
                    = null;
            }

            return this.desktopPhoneBuilder_;
        }

        /**
         * mobileWebPhone follows the same scheme as rentalId.
         */
        public boolean hasMobileWebPhone() {
            return this.mobileWebPhoneBuilder_ != null || this.mobileWebPhone_ != null;
        }

        public StringValue getMobileWebPhone() {
            if (this.mobileWebPhoneBuilder_ == null) {
                return this.mobileWebPhone_ == null ? StringValue.getDefaultInstance() : this.mobileWebPhone_;
            } else {
                return (StringValue) this.mobileWebPhoneBuilder_.getMessage();
            }
        }

        public ContactInfo.Builder setMobileWebPhone(StringValue value) {
            if (this.mobileWebPhoneBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.mobileWebPhone_
                    = value;
                this.onChanged();
            } else {
                this.mobileWebPhoneBuilder_.setMessage(value);
            }

            return this;
        }

        public ContactInfo.Builder setMobileWebPhone(StringValue.Builder builderForValue) {
            if (this.mobileWebPhoneBuilder_ == null) {
                this.mobileWebPhone_
                    = builderForValue.build();
                this.onChanged();
            } else {
                this.mobileWebPhoneBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        public ContactInfo.Builder mergeMobileWebPhone(StringValue value) {
            if (this.mobileWebPhoneBuilder_ == null) {
                if (this.mobileWebPhone_ != null) {
                    this.mobileWebPhone_
                        = StringValue.newBuilder(this.mobileWebPhone_).mergeFrom(value).buildPartial();
                } else {
                    this.mobileWebPhone_
                        = value;
                }

                this.onChanged();
            } else {
                this.mobileWebPhoneBuilder_.mergeFrom(value);
            }

            return this;
        }

        public ContactInfo.Builder clearMobileWebPhone() {
            if (this.mobileWebPhoneBuilder_ == null) {
                this.mobileWebPhone_
                    = null;
                this.onChanged();
            } else {
                this.mobileWebPhone_
                    = null;
                this.mobileWebPhoneBuilder_
                    = null;
            }

            return this;
        }

        public StringValue.Builder getMobileWebPhoneBuilder() {
            this.onChanged();
            return (StringValue.Builder) this.getMobileWebPhoneFieldBuilder().getBuilder();
        }

        public StringValueOrBuilder getMobileWebPhoneOrBuilder() {
            if (this.mobileWebPhoneBuilder_ != null) {
                return (StringValueOrBuilder) this.mobileWebPhoneBuilder_.getMessageOrBuilder();
            } else {
                return this.mobileWebPhone_ == null ? StringValue.getDefaultInstance() : this.mobileWebPhone_;
            }
        }

        private SingleFieldBuilderV3<StringValue, StringValue.Builder, StringValueOrBuilder> getMobileWebPhoneFieldBuilder() {
            if (this.mobileWebPhoneBuilder_ == null) {
                this.mobileWebPhoneBuilder_
                    = new SingleFieldBuilderV3<>(this.getMobileWebPhone(), this.getParentForChildren(), this.isClean());
                this.mobileWebPhone_
                    = null;
            }

            return this.mobileWebPhoneBuilder_;
        }

        /**
         * mobileAppPhone follows the same scheme as rentalId.
         */
        public boolean hasMobileAppPhone() {
            return this.mobileAppPhoneBuilder_ != null || this.mobileAppPhone_ != null;
        }

        public StringValue getMobileAppPhone() {
            if (this.mobileAppPhoneBuilder_ == null) {
                return this.mobileAppPhone_ == null ? StringValue.getDefaultInstance() : this.mobileAppPhone_;
            } else {
                return (StringValue) this.mobileAppPhoneBuilder_.getMessage();
            }
        }

        public ContactInfo.Builder setMobileAppPhone(StringValue value) {
            if (this.mobileAppPhoneBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }

                this.mobileAppPhone_
                    = value;
                this.onChanged();
            } else {
                this.mobileAppPhoneBuilder_.setMessage(value);
            }

            return this;
        }

        public ContactInfo.Builder setMobileAppPhone(StringValue.Builder builderForValue) {
            if (this.mobileAppPhoneBuilder_ == null) {
                this.mobileAppPhone_
                    = builderForValue.build();
                this.onChanged();
            } else {
                this.mobileAppPhoneBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }
    }
}
