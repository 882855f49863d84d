package redfin.search.protos;

import com.google.protobuf.GeneratedMessageV3;

/**
 * Message holding four optional StringValue fields, whose presence is tracked by null versus
 * non-null, plus one enum stored as its raw number.
 */
public final class ContactInfo extends
    GeneratedMessageV3 implements
    ContactInfoOrBuilder {

  private com.google.protobuf.StringValue paidPhone_;

  private com.google.protobuf.StringValue applicationUrl_;

  private com.google.protobuf.StringValue latestScheduledTourTime_;

  private int latestInquiryType_;

  private com.google.protobuf.StringValue mlsBrokerName_;

  /**
   * Each message field lives in one of two modes: a plain immutable value, or a lazily created
   * SingleFieldBuilderV3 once a caller asks for a mutable sub-builder.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      ContactInfoOrBuilder {

    @Override
    public final boolean isInitialized() {
      // No field here is required, so a partially filled builder always counts as initialized.
      return true;
    }

    private com.google.protobuf.StringValue paidPhone_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> paidPhoneBuilder_;

    @Override
    public boolean hasPaidPhone() {
      // Presence means a value is held in either the plain field or the nested builder; the two
      // are never both live, so both must be checked.
      return paidPhoneBuilder_ != null || paidPhone_ != null;
    }

    @Override
    public com.google.protobuf.StringValue getPaidPhone() {
      if (paidPhoneBuilder_ == null) {
        return paidPhone_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : paidPhone_;
      } else {
        return paidPhoneBuilder_.getMessage();
      }
    }

    public Builder setPaidPhone(com.google.protobuf.StringValue value) {
      if (paidPhoneBuilder_ == null) {
        // Null is rejected because a null field means "unset" and would silently clear the value.
        if (value == null) {
          throw new NullPointerException();
        }
        paidPhone_ = value;
        onChanged();
      } else {
        paidPhoneBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setPaidPhone(
        com.google.protobuf.StringValue.Builder builderForValue) {
      if (paidPhoneBuilder_ == null) {
        // The builder is snapshotted, so later changes to builderForValue do not reach this field.
        paidPhone_ = builderForValue.build();
        onChanged();
      } else {
        paidPhoneBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergePaidPhone(com.google.protobuf.StringValue value) {
      if (paidPhoneBuilder_ == null) {
        if (paidPhone_ != null) {
          // Fields set in value overwrite the existing ones, while those it leaves unset are kept;
          // the existing message is copied rather than changed in place.
          paidPhone_ =
            com.google.protobuf.StringValue.newBuilder(paidPhone_).mergeFrom(value).buildPartial();
        } else {
          // With nothing set yet, the incoming message is stored as is, with no copy.
          paidPhone_ = value;
        }
        onChanged();
      } else {
        paidPhoneBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearPaidPhone() {
      if (paidPhoneBuilder_ == null) {
        paidPhone_ = null;
        onChanged();
      } else {
        // Dropping the nested builder returns the field to plain mode, so has reports false
        // afterwards; sub-builders handed out earlier are no longer attached.
        paidPhone_ = null;
        paidPhoneBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.StringValue.Builder getPaidPhoneBuilder() {

      // Marks the parent dirty before handing out a mutable nested builder, since edits made
      // through it bypass this builder's setters.
      onChanged();
      // The first call switches the field from plain storage to nested-builder storage for the
      // rest of this builder's life, or until cleared.
      return getPaidPhoneFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.StringValueOrBuilder getPaidPhoneOrBuilder() {
      // With a nested builder present this returns its live view, which reflects later edits made
      // through that builder.
      if (paidPhoneBuilder_ != null) {
        return paidPhoneBuilder_.getMessageOrBuilder();
      } else {
        return paidPhone_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : paidPhone_;
      }
    }

    // Lazily creates the nested builder and hands the current value over to it.
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> 
        getPaidPhoneFieldBuilder() {
      if (paidPhoneBuilder_ == null) {
        paidPhoneBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getPaidPhone(),
                getParentForChildren(),
                isClean());
        // Once the nested builder owns the value, the plain field is cleared so reads and writes
        // have a single source; every accessor branches on the builder being null for this reason.
        paidPhone_ = null;
      }
      return paidPhoneBuilder_;
    }

    private com.google.protobuf.StringValue applicationUrl_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> applicationUrlBuilder_;

    @Override
    public boolean hasApplicationUrl() {
      return applicationUrlBuilder_ != null || applicationUrl_ != null;
    }

    @Override
    public com.google.protobuf.StringValue getApplicationUrl() {
      if (applicationUrlBuilder_ == null) {
        return applicationUrl_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : applicationUrl_;
      } else {
        return applicationUrlBuilder_.getMessage();
      }
    }

    public Builder setApplicationUrl(com.google.protobuf.StringValue value) {
      if (applicationUrlBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        applicationUrl_ = value;
        onChanged();
      } else {
        applicationUrlBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setApplicationUrl(
        com.google.protobuf.StringValue.Builder builderForValue) {
      if (applicationUrlBuilder_ == null) {
        applicationUrl_ = builderForValue.build();
        onChanged();
      } else {
        applicationUrlBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeApplicationUrl(com.google.protobuf.StringValue value) {
      if (applicationUrlBuilder_ == null) {
        if (applicationUrl_ != null) {
          applicationUrl_ =
            com.google.protobuf.StringValue.newBuilder(applicationUrl_).mergeFrom(value).buildPartial();
        } else {
          applicationUrl_ = value;
        }
        onChanged();
      } else {
        applicationUrlBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearApplicationUrl() {
      if (applicationUrlBuilder_ == null) {
        applicationUrl_ = null;
        onChanged();
      } else {
        applicationUrl_ = null;
        applicationUrlBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.StringValue.Builder getApplicationUrlBuilder() {

      onChanged();
      return getApplicationUrlFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.StringValueOrBuilder getApplicationUrlOrBuilder() {
      if (applicationUrlBuilder_ != null) {
        return applicationUrlBuilder_.getMessageOrBuilder();
      } else {
        return applicationUrl_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : applicationUrl_;
      }
    }

    // Lazily creates the nested builder and hands the current value over to it.
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> 
        getApplicationUrlFieldBuilder() {
      if (applicationUrlBuilder_ == null) {
        applicationUrlBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getApplicationUrl(),
                getParentForChildren(),
                isClean());
        applicationUrl_ = null;
      }
      return applicationUrlBuilder_;
    }

    private com.google.protobuf.StringValue latestScheduledTourTime_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> latestScheduledTourTimeBuilder_;

    @Override
    public boolean hasLatestScheduledTourTime() {
      return latestScheduledTourTimeBuilder_ != null || latestScheduledTourTime_ != null;
    }

    @Override
    public com.google.protobuf.StringValue getLatestScheduledTourTime() {
      if (latestScheduledTourTimeBuilder_ == null) {
        return latestScheduledTourTime_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : latestScheduledTourTime_;
      } else {
        return latestScheduledTourTimeBuilder_.getMessage();
      }
    }

    public Builder setLatestScheduledTourTime(com.google.protobuf.StringValue value) {
      if (latestScheduledTourTimeBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        latestScheduledTourTime_ = value;
        onChanged();
      } else {
        latestScheduledTourTimeBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setLatestScheduledTourTime(
        com.google.protobuf.StringValue.Builder builderForValue) {
      if (latestScheduledTourTimeBuilder_ == null) {
        latestScheduledTourTime_ = builderForValue.build();
        onChanged();
      } else {
        latestScheduledTourTimeBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeLatestScheduledTourTime(com.google.protobuf.StringValue value) {
      if (latestScheduledTourTimeBuilder_ == null) {
        if (latestScheduledTourTime_ != null) {
          latestScheduledTourTime_ =
            com.google.protobuf.StringValue.newBuilder(latestScheduledTourTime_).mergeFrom(value).buildPartial();
        } else {
          latestScheduledTourTime_ = value;
        }
        onChanged();
      } else {
        latestScheduledTourTimeBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearLatestScheduledTourTime() {
      if (latestScheduledTourTimeBuilder_ == null) {
        latestScheduledTourTime_ = null;
        onChanged();
      } else {
        latestScheduledTourTime_ = null;
        latestScheduledTourTimeBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.StringValue.Builder getLatestScheduledTourTimeBuilder() {

      onChanged();
      return getLatestScheduledTourTimeFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.StringValueOrBuilder getLatestScheduledTourTimeOrBuilder() {
      if (latestScheduledTourTimeBuilder_ != null) {
        return latestScheduledTourTimeBuilder_.getMessageOrBuilder();
      } else {
        return latestScheduledTourTime_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : latestScheduledTourTime_;
      }
    }

    // Lazily creates the nested builder and hands the current value over to it.
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> 
        getLatestScheduledTourTimeFieldBuilder() {
      if (latestScheduledTourTimeBuilder_ == null) {
        latestScheduledTourTimeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getLatestScheduledTourTime(),
                getParentForChildren(),
                isClean());
        latestScheduledTourTime_ = null;
      }
      return latestScheduledTourTimeBuilder_;
    }

    private int latestInquiryType_ = 0;

    /**
     * Returns the stored number even when it matches no known constant, so values from newer
     * senders survive a round trip.
     */
    @Override public int getLatestInquiryTypeValue() {
      return latestInquiryType_;
    }

    public Builder setLatestInquiryTypeValue(int value) {
      // Any int is accepted here without checking it against the enum.
      latestInquiryType_ = value;
      onChanged();
      return this;
    }

    @Override
    public InquiryType getLatestInquiryType() {
      @SuppressWarnings("deprecation")
      InquiryType result = InquiryType.valueOf(latestInquiryType_);
      // Numbers with no matching constant read as UNRECOGNIZED rather than null; the raw number
      // stays available through getLatestInquiryTypeValue.
      return result == null ? InquiryType.UNRECOGNIZED : result;
    }

    public Builder setLatestInquiryType(InquiryType value) {
      if (value == null) {
        throw new NullPointerException();
      }
      
      // Only the wire number is stored, so the enum is rebuilt from it on every read.
      latestInquiryType_ = value.getNumber();
      onChanged();
      return this;
    }

    public Builder clearLatestInquiryType() {
      
      // Zero is the enum's default number, so clearing makes the field read as its default
      // constant.
      latestInquiryType_ = 0;
      onChanged();
      return this;
    }

    private com.google.protobuf.StringValue mlsBrokerName_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> mlsBrokerNameBuilder_;

    public Builder mergeMlsBrokerName(com.google.protobuf.StringValue value) {
      if (mlsBrokerNameBuilder_ == null) {
        if (mlsBrokerName_ != null) {
          // Merges like the other message fields: set fields in value win, unset ones keep the
          // current value.
          mlsBrokerName_ =
            com.google.protobuf.StringValue.newBuilder(mlsBrokerName_).mergeFrom(value).buildPartial();
        } else {
          mlsBrokerName_ = value;
        }
        onChanged();
      } else {
        mlsBrokerNameBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearMlsBrokerName() {
      if (mlsBrokerNameBuilder_ == null) {
        mlsBrokerName_ = null;
        onChanged();
      } else {
        mlsBrokerName_ = null;
        mlsBrokerNameBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.StringValue.Builder getMlsBrokerNameBuilder() {

      onChanged();
      return getMlsBrokerNameFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.StringValueOrBuilder getMlsBrokerNameOrBuilder() {
      if (mlsBrokerNameBuilder_ != null) {
        return mlsBrokerNameBuilder_.getMessageOrBuilder();
      } else {
        return mlsBrokerName_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : mlsBrokerName_;
      }
    }

    // Lazily creates the nested builder and hands the current value over to it.
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> 
        getMlsBrokerNameFieldBuilder() {
      if (mlsBrokerNameBuilder_ == null) {
        // Seeded with the current value, which is the default instance when nothing is set, so the
        // sub-builder never starts from null.
        mlsBrokerNameBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getMlsBrokerName(),
                getParentForChildren(),
                isClean());
        mlsBrokerName_ = null;
      }
      return mlsBrokerNameBuilder_;
    }
    @Override
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

  }
}
