package redfin.search.protos;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int64Value;
import com.google.protobuf.StringValue;
import java.util.List;

/**
 * Immutable message with a repeated schedule list and three wrapper-typed fields. Wrapper types
 * let "unset" be told apart from a default value such as 0 or "".
 */
public final class ContactInfo extends GeneratedMessageV3 implements ContactInfoOrBuilder {

    private List<LeasingOfficeSchedule> leasingOfficeSchedules_;
    private StringValue formattedStreetLine_;
    private Int64Value propertyId_;
    private StringValue propertyName_;

    /**
     * Each field lives in one of two forms: a plain value, or a lazily created field builder. Once
     * the field builder exists, the plain field is null and every accessor must go through the
     * builder. Keep this split when adding accessors.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements ContactInfoOrBuilder {
        private int bitField0_;

        private java.util.List<LeasingOfficeSchedule> leasingOfficeSchedules_ = java.util.Collections.emptyList();
        private com.google.protobuf.RepeatedFieldBuilderV3<
                LeasingOfficeSchedule, LeasingOfficeSchedule.Builder, LeasingOfficeScheduleOrBuilder> leasingOfficeSchedulesBuilder_;

        private com.google.protobuf.StringValue propertyName_;

        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> propertyNameBuilder_;

        private com.google.protobuf.Int64Value propertyId_;

        private com.google.protobuf.SingleFieldBuilderV3<com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder> propertyIdBuilder_;

        private com.google.protobuf.StringValue formattedStreetLine_;

        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> formattedStreetLineBuilder_;

        /**
         * With no current value, the argument is stored as given. Otherwise it is merged field by
         * field into a copy of the current value.
         */
        public Builder mergePropertyName(com.google.protobuf.StringValue value) {
            if (propertyNameBuilder_ == null) {
                if (propertyName_ != null) {
                    propertyName_ =
                            com.google.protobuf.StringValue.newBuilder(propertyName_).mergeFrom(value).buildPartial();
                } else {
                    propertyName_ = value;
                }
                onChanged();
            } else {
                propertyNameBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Dropping the field builder returns the field to its plain form. After this,
         * hasPropertyName-style checks see it as unset and getters return the default instance.
         */
        public Builder clearPropertyName() {
            if (propertyNameBuilder_ == null) {
                propertyName_ = null;
                onChanged();
            } else {
                propertyName_ = null;
                propertyNameBuilder_ = null;
            }

            return this;
        }

        /**
         * Marks the builder changed before returning a nested builder, since later edits through
         * it bypass this class's setters. It also moves the field permanently into builder form.
         */
        public com.google.protobuf.StringValue.Builder getPropertyNameBuilder() {

            onChanged();
            return getPropertyNameFieldBuilder().getBuilder();
        }

        @java.lang.Override
        public com.google.protobuf.StringValueOrBuilder getPropertyNameOrBuilder() {
            if (propertyNameBuilder_ != null) {
                return propertyNameBuilder_.getMessageOrBuilder();
            } else {
                return propertyName_ == null ?
                        com.google.protobuf.StringValue.getDefaultInstance() : propertyName_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getPropertyNameFieldBuilder() {
            if (propertyNameBuilder_ == null) {
                // The builder is seeded with the current value, or the default instance when
                // unset. Nulling the plain field afterwards hands ownership to the builder.
                propertyNameBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                        getPropertyName(),
                        getParentForChildren(),
                        isClean());
                propertyName_ = null;
            }
            return propertyNameBuilder_;
        }

        // Bit 0 of bitField0_ marks the schedule list as a private, mutable copy.
        private void ensureLeasingOfficeSchedulesIsMutable() {
            // The list starts as a shared immutable empty list, or as one handed in from
            // elsewhere. Mutating it in place would throw or alias, so it is copied once and bit 0
            // records that the copy is ours.
            if (!((bitField0_ & 0x00000001) != 0)) {
                leasingOfficeSchedules_ = new java.util.ArrayList<LeasingOfficeSchedule>(leasingOfficeSchedules_);
                bitField0_ |= 0x00000001;
            }
        }

        /**
         * When no repeated builder exists, callers get a read-only view, so the internal list can
         * only change through the methods below.
         */
        @java.lang.Override
        public java.util.List<LeasingOfficeSchedule> getLeasingOfficeSchedulesList() {
            if (leasingOfficeSchedulesBuilder_ == null) {
                return java.util.Collections.unmodifiableList(leasingOfficeSchedules_);
            } else {
                return leasingOfficeSchedulesBuilder_.getMessageList();
            }
        }

        @java.lang.Override
        public int getLeasingOfficeSchedulesCount() {
            if (leasingOfficeSchedulesBuilder_ == null) {
                return leasingOfficeSchedules_.size();
            } else {
                return leasingOfficeSchedulesBuilder_.getCount();
            }
        }

        @java.lang.Override
        public LeasingOfficeSchedule getLeasingOfficeSchedules(int index) {
            if (leasingOfficeSchedulesBuilder_ == null) {
                return leasingOfficeSchedules_.get(index);
            } else {
                return leasingOfficeSchedulesBuilder_.getMessage(index);
            }
        }

        /**
         * The index must already exist, or List.set throws IndexOutOfBoundsException. A null value
         * is rejected only on the plain-list path here; on the other path the repeated builder
         * handles it.
         */
        public Builder setLeasingOfficeSchedules(
                int index, LeasingOfficeSchedule value) {
            if (leasingOfficeSchedulesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLeasingOfficeSchedulesIsMutable();
                leasingOfficeSchedules_.set(index, value);
                onChanged();
            } else {
                leasingOfficeSchedulesBuilder_.setMessage(index, value);
            }

            return this;
        }

        /**
         * The builder is built right away. Later edits to builderForValue do not reach this list.
         */
        public Builder setLeasingOfficeSchedules(
                int index, LeasingOfficeSchedule.Builder builderForValue) {
            if (leasingOfficeSchedulesBuilder_ == null) {
                ensureLeasingOfficeSchedulesIsMutable();
                leasingOfficeSchedules_.set(index, builderForValue.build());
                onChanged();
            } else {
                leasingOfficeSchedulesBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
        }

        public Builder addLeasingOfficeSchedules(LeasingOfficeSchedule value) {
            if (leasingOfficeSchedulesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLeasingOfficeSchedulesIsMutable();
                leasingOfficeSchedules_.add(value);
                onChanged();
            } else {
                leasingOfficeSchedulesBuilder_.addMessage(value);
            }

            return this;
        }

        /**
         * The index may equal the current count, which appends. Anything larger throws.
         */
        public Builder addLeasingOfficeSchedules(
                int index, LeasingOfficeSchedule value) {
            if (leasingOfficeSchedulesBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureLeasingOfficeSchedulesIsMutable();
                leasingOfficeSchedules_.add(index, value);
                onChanged();
            } else {
                leasingOfficeSchedulesBuilder_.addMessage(index, value);
            }

            return this;
        }

        public Builder addLeasingOfficeSchedules(
                LeasingOfficeSchedule.Builder builderForValue) {
            if (leasingOfficeSchedulesBuilder_ == null) {
                ensureLeasingOfficeSchedulesIsMutable();
                leasingOfficeSchedules_.add(builderForValue.build());
                onChanged();
            } else {
                leasingOfficeSchedulesBuilder_.addMessage(builderForValue.build());
            }

            return this;
        }

        public Builder addLeasingOfficeSchedules(
                int index, LeasingOfficeSchedule.Builder builderForValue) {
            if (leasingOfficeSchedulesBuilder_ == null) {
                ensureLeasingOfficeSchedulesIsMutable();
                leasingOfficeSchedules_.add(index, builderForValue.build());
                onChanged();
            } else {
                leasingOfficeSchedulesBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
        }

        /**
         * The list is made mutable before the bulk add, because the shared empty list cannot take
         * elements.
         */
        public Builder addAllLeasingOfficeSchedules(
                java.lang.Iterable<? extends LeasingOfficeSchedule> values) {
            if (leasingOfficeSchedulesBuilder_ == null) {
                ensureLeasingOfficeSchedulesIsMutable();
                AbstractMessageLite.Builder.addAll(
                        values, leasingOfficeSchedules_);
                onChanged();
            } else {
                leasingOfficeSchedulesBuilder_.addAllMessages(values);
            }

            return this;
        }

        public Builder clearLeasingOfficeSchedules() {
            if (leasingOfficeSchedulesBuilder_ == null) {
                leasingOfficeSchedules_ = java.util.Collections.emptyList();
                // Clearing bit 0 matters. The empty list here is immutable, so the next mutation
                // must copy again rather than write into it.
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
            } else {
                leasingOfficeSchedulesBuilder_.clear();
            }

            return this;
        }

        /**
         * Copies first even for a removal, so a list shared with a built message is never changed
         * underneath it.
         */
        public Builder removeLeasingOfficeSchedules(int index) {
            if (leasingOfficeSchedulesBuilder_ == null) {
                ensureLeasingOfficeSchedulesIsMutable();
                leasingOfficeSchedules_.remove(index);
                onChanged();
            } else {
                leasingOfficeSchedulesBuilder_.remove(index);
            }

            return this;
        }

        /**
         * Asking for an element builder switches the whole list into builder form for the rest of
         * this builder's life.
         */
        public LeasingOfficeSchedule.Builder getLeasingOfficeSchedulesBuilder(
                int index) {
            return getLeasingOfficeSchedulesFieldBuilder().getBuilder(index);
        }

        @java.lang.Override
        public LeasingOfficeScheduleOrBuilder getLeasingOfficeSchedulesOrBuilder(
                int index) {
            if (leasingOfficeSchedulesBuilder_ == null) {
                return leasingOfficeSchedules_.get(index);
            } else {
                return leasingOfficeSchedulesBuilder_.getMessageOrBuilder(index);
            }
        }

        @java.lang.Override
        public java.util.List<? extends LeasingOfficeScheduleOrBuilder>
        getLeasingOfficeSchedulesOrBuilderList() {
            if (leasingOfficeSchedulesBuilder_ != null) {
                return leasingOfficeSchedulesBuilder_.getMessageOrBuilderList();
            } else {
                return java.util.Collections.unmodifiableList(leasingOfficeSchedules_);
            }
        }

        /**
         * Appends a default-valued schedule and returns its builder. The caller fills in the
         * fields afterwards.
         */
        public LeasingOfficeSchedule.Builder addLeasingOfficeSchedulesBuilder() {
            return getLeasingOfficeSchedulesFieldBuilder().addBuilder(
                    LeasingOfficeSchedule.getDefaultInstance());
        }

        public LeasingOfficeSchedule.Builder addLeasingOfficeSchedulesBuilder(
                int index) {
            return getLeasingOfficeSchedulesFieldBuilder().addBuilder(
                    index, LeasingOfficeSchedule.getDefaultInstance());
        }

        public java.util.List<LeasingOfficeSchedule.Builder>
        getLeasingOfficeSchedulesBuilderList() {
            return getLeasingOfficeSchedulesFieldBuilder().getBuilderList();
        }

        private com.google.protobuf.RepeatedFieldBuilderV3<
                LeasingOfficeSchedule, LeasingOfficeSchedule.Builder, LeasingOfficeScheduleOrBuilder>
        getLeasingOfficeSchedulesFieldBuilder() {
            if (leasingOfficeSchedulesBuilder_ == null) {
                // The ownership flag tells the repeated builder whether it may mutate the list
                // directly or must copy it first.
                leasingOfficeSchedulesBuilder_ = new com.google.protobuf.RepeatedFieldBuilderV3<
                        LeasingOfficeSchedule, LeasingOfficeSchedule.Builder, LeasingOfficeScheduleOrBuilder>(
                        leasingOfficeSchedules_,
                        ((bitField0_ & 0x00000001) != 0),
                        getParentForChildren(),
                        isClean());
                // The builder now owns the elements. The plain list is nulled so that nothing
                // reads or writes a stale copy.
                leasingOfficeSchedules_ = null;
            }
            return leasingOfficeSchedulesBuilder_;
        }

        /**
         * Presence is tracked by the wrapper itself, not its value. For example,
         * setPropertyId(Int64Value.of(0)) makes this true. Unset also yields
         * getPropertyId().getValue() == 0, but this stays false.
         */
        @java.lang.Override
        public boolean hasPropertyId() {
            return propertyIdBuilder_ != null || propertyId_ != null;
        }

        /**
         * Unset reads as the default Int64Value, never null.
         */
        @java.lang.Override
        public com.google.protobuf.Int64Value getPropertyId() {
            if (propertyIdBuilder_ == null) {
                return propertyId_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : propertyId_;
            } else {
                return propertyIdBuilder_.getMessage();
            }
        }

        /**
         * A null value is rejected here only when no field builder exists. On the other path the
         * null goes to setMessage.
         */
        public Builder setPropertyId(com.google.protobuf.Int64Value value) {
            if (propertyIdBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                propertyId_ = value;
                onChanged();
            } else {
                propertyIdBuilder_.setMessage(value);
            }

            return this;
        }

        /**
         * Builds the value immediately, so later changes to builderForValue are not seen. A null
         * builder fails inside build().
         */
        public Builder setPropertyId(
                com.google.protobuf.Int64Value.Builder builderForValue) {
            if (propertyIdBuilder_ == null) {
                propertyId_ = builderForValue.build();
                onChanged();
            } else {
                propertyIdBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * Merging a set wrapper overwrites its inner value. Merging into an unset field keeps the
         * argument object itself.
         */
        public Builder mergePropertyId(com.google.protobuf.Int64Value value) {
            if (propertyIdBuilder_ == null) {
                if (propertyId_ != null) {
                    propertyId_ =
                            com.google.protobuf.Int64Value.newBuilder(propertyId_).mergeFrom(value).buildPartial();
                } else {
                    propertyId_ = value;
                }
                onChanged();
            } else {
                propertyIdBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * The field builder is discarded, not cleared in place. Any nested builder handed out
         * earlier no longer affects this message.
         */
        public Builder clearPropertyId() {
            if (propertyIdBuilder_ == null) {
                propertyId_ = null;
                onChanged();
            } else {
                propertyId_ = null;
                propertyIdBuilder_ = null;
            }

            return this;
        }

        /**
         * As with the property name, onChanged runs first and the field stays in builder form from
         * here on.
         */
        public com.google.protobuf.Int64Value.Builder getPropertyIdBuilder() {

            onChanged();
            return getPropertyIdFieldBuilder().getBuilder();
        }

        @java.lang.Override
        public com.google.protobuf.Int64ValueOrBuilder getPropertyIdOrBuilder() {
            if (propertyIdBuilder_ != null) {
                return propertyIdBuilder_.getMessageOrBuilder();
            } else {
                return propertyId_ == null ?
                        com.google.protobuf.Int64Value.getDefaultInstance() : propertyId_;
            }
        }

        private com.google.protobuf.SingleFieldBuilderV3<
                com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>
        getPropertyIdFieldBuilder() {
            // Seeded from getPropertyId(), so an unset field starts the builder at the default
            // instance. After that, hasPropertyId turns true because the builder is non-null.
            if (propertyIdBuilder_ == null) {
                propertyIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
                        com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>(
                        getPropertyId(),
                        getParentForChildren(),
                        isClean());
                propertyId_ = null;
            }
            return propertyIdBuilder_;
        }

        /**
         * True if either form holds a value, including a wrapper set to the empty string.
         */
        @java.lang.Override
        public boolean hasFormattedStreetLine() {
            return formattedStreetLineBuilder_ != null || formattedStreetLine_ != null;
        }

        @java.lang.Override
        public com.google.protobuf.StringValue getFormattedStreetLine() {
            if (formattedStreetLineBuilder_ == null) {
                return formattedStreetLine_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : formattedStreetLine_;
            } else {
                return formattedStreetLineBuilder_.getMessage();
            }
        }

        /**
         * Same null rule as setPropertyId: the explicit check covers only the plain-field path.
         */
        public Builder setFormattedStreetLine(com.google.protobuf.StringValue value) {
            if (formattedStreetLineBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                formattedStreetLine_ = value;
                onChanged();
            } else {
                formattedStreetLineBuilder_.setMessage(value);
            }

            return this;
        }

        public Builder setFormattedStreetLine(
                com.google.protobuf.StringValue.Builder builderForValue) {
            if (formattedStreetLineBuilder_ == null) {
                formattedStreetLine_ = builderForValue.build();
                onChanged();
            } else {
                formattedStreetLineBuilder_.setMessage(builderForValue.build());
            }

            return this;
        }

        /**
         * With nothing set, the given wrapper is stored as is. Otherwise it is merged into a copy
         * of the existing one.
         */
        public Builder mergeFormattedStreetLine(com.google.protobuf.StringValue value) {
            if (formattedStreetLineBuilder_ == null) {
                if (formattedStreetLine_ != null) {
                    formattedStreetLine_ =
                            com.google.protobuf.StringValue.newBuilder(formattedStreetLine_).mergeFrom(value).buildPartial();
                } else {
                    formattedStreetLine_ = value;
                }
                onChanged();
            } else {
                formattedStreetLineBuilder_.mergeFrom(value);
            }

            return this;
        }

        /**
         * Resets to unset by dropping both forms. The next read returns the default StringValue.
         */
        public Builder clearFormattedStreetLine() {
            if (formattedStreetLineBuilder_ == null) {
                formattedStreetLine_ = null;
                onChanged();
            } else {
                formattedStreetLine_ = null;
                formattedStreetLineBuilder_ = null;
            }

            return this;
        }

        /**
         * Marks a change up front, because edits made through the returned builder skip this
         * class's setters.
         */
        public com.google.protobuf.StringValue.Builder getFormattedStreetLineBuilder() {

            onChanged();
            return getFormattedStreetLineFieldBuilder().getBuilder();
        }
    }
}
