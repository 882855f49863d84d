package redfin.search.protos;

/**
 * Every field is a message type, so presence is tracked by a null reference. The wrapper types
 * keep "unset" apart from an empty string or false.
 */
public  final class ContactInfo extends
    com.google.protobuf.GeneratedMessageV3 implements
    ContactInfoOrBuilder
     {
  private com.google.protobuf.StringValue propertyName_;
  private com.google.protobuf.Timestamp latestInquiryDate_;
  private com.google.protobuf.BoolValue hasPreviousInquiry_;
  private com.google.protobuf.StringValue loginId_;
  private com.google.protobuf.BoolValue hasApplication_;
  private com.google.protobuf.StringValue mobileAppPhone_;

  /**
   * Each field lives either in its plain reference or in a lazily created SingleFieldBuilderV3,
   * never in both. A null in both means the field is unset.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      ContactInfoOrBuilder {
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder> hasApplicationBuilder_;
    private com.google.protobuf.BoolValue hasApplication_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder> hasPreviousInquiryBuilder_;
    private com.google.protobuf.BoolValue hasPreviousInquiry_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder> latestInquiryDateBuilder_;
    private com.google.protobuf.Timestamp latestInquiryDate_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> loginIdBuilder_;
    private com.google.protobuf.StringValue loginId_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> mobileAppPhoneBuilder_;
    private com.google.protobuf.StringValue mobileAppPhone_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> propertyNameBuilder_;
    private com.google.protobuf.StringValue propertyName_;

    public Builder mergeMobileAppPhone(com.google.protobuf.StringValue value) {
      if (mobileAppPhoneBuilder_ == null) {
        if (mobileAppPhone_ != null) {
          // Merging an empty StringValue into "abc" leaves "abc", because the empty string is the
          // proto3 default and is skipped. The copy made by newBuilder leaves the stored instance
          // untouched.
          mobileAppPhone_ =
            com.google.protobuf.StringValue.newBuilder(mobileAppPhone_).mergeFrom(value).buildPartial();
        } else {
          // With nothing stored yet, the incoming instance is kept as is rather than copied.
          mobileAppPhone_ = value;
        }
        onChanged();
      } else {
        mobileAppPhoneBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearMobileAppPhone() {
      if (mobileAppPhoneBuilder_ == null) {
        mobileAppPhone_ = null;
        onChanged();
      } else {
        // In builder mode both holders are reset. A nested builder handed out earlier is detached,
        // and edits to it no longer reach this message.
        mobileAppPhone_ = null;
        mobileAppPhoneBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.StringValue.Builder getMobileAppPhoneBuilder() {
      // onChanged runs before the nested builder is handed out, because edits made through it
      // later happen outside this class. From this point the field stays in builder mode until
      // clearMobileAppPhone drops the builder.
      onChanged();
      return getMobileAppPhoneFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.StringValueOrBuilder getMobileAppPhoneOrBuilder() {
      if (mobileAppPhoneBuilder_ != null) {
        return mobileAppPhoneBuilder_.getMessageOrBuilder();
      } else {
        return mobileAppPhone_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : mobileAppPhone_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getMobileAppPhoneFieldBuilder() {
      if (mobileAppPhoneBuilder_ == null) {
        // Once the lazy field builder exists it becomes the only holder of the value. The plain
        // field is nulled so that the two never disagree. Each has/get/set/merge/clear method
        // below checks the builder first for this reason.
        mobileAppPhoneBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                getMobileAppPhone(),
                getParentForChildren(),
                isClean());
        mobileAppPhone_ = null;
      }
      return mobileAppPhoneBuilder_;
    }

    @Override
    public boolean hasHasApplication() {
      // Presence counts either holder. A field set to BoolValue false still reports true here.
      return hasApplicationBuilder_ != null || hasApplication_ != null;
    }

    @Override
    public com.google.protobuf.BoolValue getHasApplication() {
      if (hasApplicationBuilder_ == null) {
        // Never returns null. Unset reads as the default BoolValue, whose value is false, so use
        // hasHasApplication to tell unset from false.
        return hasApplication_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : hasApplication_;
      } else {
        return hasApplicationBuilder_.getMessage();
      }
    }

    public Builder setHasApplication(com.google.protobuf.BoolValue value) {
      if (hasApplicationBuilder_ == null) {
        // Null is rejected here. To unset the field, use clearHasApplication.
        if (value == null) {
          throw new NullPointerException();
        }
        hasApplication_ = value;
        onChanged();
      } else {
        hasApplicationBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setHasApplication(
        com.google.protobuf.BoolValue.Builder builderForValue) {
      if (hasApplicationBuilder_ == null) {
        // build() takes a snapshot, so later changes to builderForValue do not show up in this
        // field.
        hasApplication_ = builderForValue.build();
        onChanged();
      } else {
        hasApplicationBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeHasApplication(com.google.protobuf.BoolValue value) {
      if (hasApplicationBuilder_ == null) {
        if (hasApplication_ != null) {
          // Proto3 merge copies only non-default scalars, so merging BoolValue false into an
          // existing true keeps true. To force false, use setHasApplication instead.
          hasApplication_ =
            com.google.protobuf.BoolValue.newBuilder(hasApplication_).mergeFrom(value).buildPartial();
        } else {
          hasApplication_ = value;
        }
        onChanged();
      } else {
        hasApplicationBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearHasApplication() {
      if (hasApplicationBuilder_ == null) {
        hasApplication_ = null;
        onChanged();
      } else {
        hasApplication_ = null;
        hasApplicationBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.BoolValue.Builder getHasApplicationBuilder() {
      onChanged();
      return getHasApplicationFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.BoolValueOrBuilder getHasApplicationOrBuilder() {
      // Returns the live nested builder when one exists, so the view may change as that builder is
      // edited.
      if (hasApplicationBuilder_ != null) {
        return hasApplicationBuilder_.getMessageOrBuilder();
      } else {
        return hasApplication_ == null ?
            com.google.protobuf.BoolValue.getDefaultInstance() : hasApplication_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder>
        getHasApplicationFieldBuilder() {
      if (hasApplicationBuilder_ == null) {
        hasApplicationBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                getHasApplication(),
                getParentForChildren(),
                isClean());
        hasApplication_ = null;
      }
      return hasApplicationBuilder_;
    }

    @Override
    public boolean hasLoginId() {
      return loginIdBuilder_ != null || loginId_ != null;
    }

    @Override
    public com.google.protobuf.StringValue getLoginId() {
      if (loginIdBuilder_ == null) {
        // Unset reads as the default StringValue, with an empty string, never null.
        return loginId_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : loginId_;
      } else {
        return loginIdBuilder_.getMessage();
      }
    }

    public Builder setLoginId(com.google.protobuf.StringValue value) {
      if (loginIdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        loginId_ = value;
        onChanged();
      } else {
        loginIdBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setLoginId(
        com.google.protobuf.StringValue.Builder builderForValue) {
      if (loginIdBuilder_ == null) {
        loginId_ = builderForValue.build();
        onChanged();
      } else {
        loginIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    /**
     * Same merge rule as the other wrappers. A non-empty incoming string replaces the stored one,
     * and an empty one is ignored.
     */
    public Builder mergeLoginId(com.google.protobuf.StringValue value) {
      if (loginIdBuilder_ == null) {
        if (loginId_ != null) {
          loginId_ =
            com.google.protobuf.StringValue.newBuilder(loginId_).mergeFrom(value).buildPartial();
        } else {
          loginId_ = value;
        }
        onChanged();
      } else {
        loginIdBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearLoginId() {
      if (loginIdBuilder_ == null) {
        loginId_ = null;
        onChanged();
      } else {
        loginId_ = null;
        loginIdBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.StringValue.Builder getLoginIdBuilder() {
      onChanged();
      return getLoginIdFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.StringValueOrBuilder getLoginIdOrBuilder() {
      if (loginIdBuilder_ != null) {
        return loginIdBuilder_.getMessageOrBuilder();
      } else {
        return loginId_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : loginId_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getLoginIdFieldBuilder() {
      if (loginIdBuilder_ == null) {
        loginIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                getLoginId(),
                getParentForChildren(),
                isClean());
        loginId_ = null;
      }
      return loginIdBuilder_;
    }

    @Override
    public boolean hasHasPreviousInquiry() {
      return hasPreviousInquiryBuilder_ != null || hasPreviousInquiry_ != null;
    }

    @Override
    public com.google.protobuf.BoolValue getHasPreviousInquiry() {
      if (hasPreviousInquiryBuilder_ == null) {
        return hasPreviousInquiry_ == null ? com.google.protobuf.BoolValue.getDefaultInstance() : hasPreviousInquiry_;
      } else {
        return hasPreviousInquiryBuilder_.getMessage();
      }
    }

    public Builder setHasPreviousInquiry(com.google.protobuf.BoolValue value) {
      if (hasPreviousInquiryBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        hasPreviousInquiry_ = value;
        onChanged();
      } else {
        hasPreviousInquiryBuilder_.setMessage(value);
      }

      return this;
    }

    /**
     * The builder is built at call time, so it is a snapshot of the value at that moment.
     */
    public Builder setHasPreviousInquiry(
        com.google.protobuf.BoolValue.Builder builderForValue) {
      if (hasPreviousInquiryBuilder_ == null) {
        hasPreviousInquiry_ = builderForValue.build();
        onChanged();
      } else {
        hasPreviousInquiryBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeHasPreviousInquiry(com.google.protobuf.BoolValue value) {
      if (hasPreviousInquiryBuilder_ == null) {
        if (hasPreviousInquiry_ != null) {
          hasPreviousInquiry_ =
            com.google.protobuf.BoolValue.newBuilder(hasPreviousInquiry_).mergeFrom(value).buildPartial();
        } else {
          hasPreviousInquiry_ = value;
        }
        onChanged();
      } else {
        hasPreviousInquiryBuilder_.mergeFrom(value);
      }

      return this;
    }

    /**
     * Clearing also discards any nested builder obtained through getHasPreviousInquiryBuilder.
     */
    public Builder clearHasPreviousInquiry() {
      if (hasPreviousInquiryBuilder_ == null) {
        hasPreviousInquiry_ = null;
        onChanged();
      } else {
        hasPreviousInquiry_ = null;
        hasPreviousInquiryBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.BoolValue.Builder getHasPreviousInquiryBuilder() {
      onChanged();
      return getHasPreviousInquiryFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.BoolValueOrBuilder getHasPreviousInquiryOrBuilder() {
      if (hasPreviousInquiryBuilder_ != null) {
        return hasPreviousInquiryBuilder_.getMessageOrBuilder();
      } else {
        return hasPreviousInquiry_ == null ?
            com.google.protobuf.BoolValue.getDefaultInstance() : hasPreviousInquiry_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.BoolValue, com.google.protobuf.BoolValue.Builder, com.google.protobuf.BoolValueOrBuilder>
        getHasPreviousInquiryFieldBuilder() {
      if (hasPreviousInquiryBuilder_ == null) {
        hasPreviousInquiryBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                getHasPreviousInquiry(),
                getParentForChildren(),
                isClean());
        hasPreviousInquiry_ = null;
      }
      return hasPreviousInquiryBuilder_;
    }

    @Override
    public boolean hasLatestInquiryDate() {
      return latestInquiryDateBuilder_ != null || latestInquiryDate_ != null;
    }

    @Override
    public com.google.protobuf.Timestamp getLatestInquiryDate() {
      if (latestInquiryDateBuilder_ == null) {
        // Unset reads as the default Timestamp, with seconds 0 and nanos 0, which is a real
        // instant. Check hasLatestInquiryDate before trusting it.
        return latestInquiryDate_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : latestInquiryDate_;
      } else {
        return latestInquiryDateBuilder_.getMessage();
      }
    }

    /**
     * In builder mode, the value is handed to setMessage instead of being checked here.
     */
    public Builder setLatestInquiryDate(com.google.protobuf.Timestamp value) {
      if (latestInquiryDateBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        latestInquiryDate_ = value;
        onChanged();
      } else {
        latestInquiryDateBuilder_.setMessage(value);
      }

      return this;
    }

    public Builder setLatestInquiryDate(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      if (latestInquiryDateBuilder_ == null) {
        latestInquiryDate_ = builderForValue.build();
        onChanged();
      } else {
        latestInquiryDateBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    public Builder mergeLatestInquiryDate(com.google.protobuf.Timestamp value) {
      if (latestInquiryDateBuilder_ == null) {
        if (latestInquiryDate_ != null) {
          // Timestamp merges seconds and nanos separately, and a zero in the incoming value leaves
          // the old part unchanged. For example, {seconds=5, nanos=7} merged with {seconds=9,
          // nanos=0} gives {seconds=9, nanos=7}, not a plain replacement.
          latestInquiryDate_ =
            com.google.protobuf.Timestamp.newBuilder(latestInquiryDate_).mergeFrom(value).buildPartial();
        } else {
          latestInquiryDate_ = value;
        }
        onChanged();
      } else {
        latestInquiryDateBuilder_.mergeFrom(value);
      }

      return this;
    }

    public Builder clearLatestInquiryDate() {
      if (latestInquiryDateBuilder_ == null) {
        latestInquiryDate_ = null;
        onChanged();
      } else {
        latestInquiryDate_ = null;
        latestInquiryDateBuilder_ = null;
      }

      return this;
    }

    public com.google.protobuf.Timestamp.Builder getLatestInquiryDateBuilder() {
      onChanged();
      return getLatestInquiryDateFieldBuilder().getBuilder();
    }

    @Override
    public com.google.protobuf.TimestampOrBuilder getLatestInquiryDateOrBuilder() {
      if (latestInquiryDateBuilder_ != null) {
        return latestInquiryDateBuilder_.getMessageOrBuilder();
      } else {
        return latestInquiryDate_ == null ?
            com.google.protobuf.Timestamp.getDefaultInstance() : latestInquiryDate_;
      }
    }

    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Timestamp, com.google.protobuf.Timestamp.Builder, com.google.protobuf.TimestampOrBuilder>
        getLatestInquiryDateFieldBuilder() {
      if (latestInquiryDateBuilder_ == null) {
        latestInquiryDateBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                getLatestInquiryDate(),
                getParentForChildren(),
                isClean());
        latestInquiryDate_ = null;
      }
      return latestInquiryDateBuilder_;
    }

    @Override
    public boolean hasPropertyName() {
      // True while either the plain value or the field builder holds something.
      return propertyNameBuilder_ != null || propertyName_ != null;
    }

    @Override
    public com.google.protobuf.StringValue getPropertyName() {
      if (propertyNameBuilder_ == null) {
        return propertyName_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : propertyName_;
      } else {
        return propertyNameBuilder_.getMessage();
      }
    }

    public Builder setPropertyName(com.google.protobuf.StringValue value) {
      if (propertyNameBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        propertyName_ = value;
        onChanged();
      } else {
        propertyNameBuilder_.setMessage(value);
      }

      return this;
    }

    /**
     * The wrapper is built at call time, so builderForValue can be reused afterwards without
     * affecting this field.
     */
    public Builder setPropertyName(
        com.google.protobuf.StringValue.Builder builderForValue) {
      if (propertyNameBuilder_ == null) {
        propertyName_ = builderForValue.build();
        onChanged();
      } else {
        propertyNameBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
  }
}
