package redfin.search.protos;
import com.google.protobuf.GeneratedMessageV3;

/**
 * The six fields use the StringValue wrapper, so an unset field can be told apart from one set to
 * an empty string.
 */
public final class ContactInfo extends GeneratedMessageV3 implements ContactInfoOrBuilder {
  private com.google.protobuf.StringValue mlsBrokerName_;
  private com.google.protobuf.StringValue mlsAgentLastName_;
  private com.google.protobuf.StringValue mlsAgentFirstName_;
  private com.google.protobuf.StringValue mlsId_;
  private com.google.protobuf.StringValue mlsAgentEmail_;
  private com.google.protobuf.StringValue formattedStreetLine_;

  /**
   * Each field lives in one of two holders: the plain reference (e.g. mlsId_) or its
   * SingleFieldBuilderV3 once that is created. The code keeps at most one of them non-null, and
   * every accessor consults the field builder first.
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements ContactInfoOrBuilder {

    private com.google.protobuf.StringValue formattedStreetLine_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> formattedStreetLineBuilder_;

    @java.lang.Override
    public com.google.protobuf.StringValueOrBuilder getFormattedStreetLineOrBuilder() {
      // Once a field builder exists it owns the value and formattedStreetLine_ has been nulled, so
      // the builder must be checked first.
      if (formattedStreetLineBuilder_ != null) {
        return formattedStreetLineBuilder_.getMessageOrBuilder();
      } else {
        return formattedStreetLine_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : formattedStreetLine_;
      }
    }
    /**
     * Lazily creates the field builder, which from then on holds the value.
     */
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getFormattedStreetLineFieldBuilder() {
      if (formattedStreetLineBuilder_ == null) {
        formattedStreetLineBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getFormattedStreetLine(),
                getParentForChildren(),
                isClean());
        // Dropping the plain copy leaves the field builder as the sole holder. The getters and the
        // clear methods rely on at most one holder being set.
        formattedStreetLine_ = null;
      }
      return formattedStreetLineBuilder_;
    }

    private com.google.protobuf.StringValue mlsBrokerName_ = null;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> mlsBrokerNameBuilder_;
    @java.lang.Override
    public boolean hasMlsBrokerName() {
      // True if either holder is non-null. An unset field still reads as the default instance from
      // the getter but reports false here.
      return mlsBrokerNameBuilder_ != null || mlsBrokerName_ != null;
    }
    @java.lang.Override
    public com.google.protobuf.StringValue getMlsBrokerName() {
      // Without a field builder, a null reference means unset and reads as the default instance,
      // never as null.
      if (mlsBrokerNameBuilder_ == null) {
        return mlsBrokerName_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : mlsBrokerName_;
      } else {
        return mlsBrokerNameBuilder_.getMessage();
      }
    }
    public Builder setMlsBrokerName(com.google.protobuf.StringValue value) {
      if (mlsBrokerNameBuilder_ == null) {
        // Null is rejected here only on the plain path. On the builder path the value is passed to
        // setMessage without a check in this method.
        if (value == null) {
          throw new NullPointerException();
        }
        mlsBrokerName_ = value;
        // onChanged notifies the parent builder's listener, so the parent does not keep reusing a
        // message built before this edit.
        onChanged();
      } else {
        mlsBrokerNameBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setMlsBrokerName(
        com.google.protobuf.StringValue.Builder builderForValue) {
      if (mlsBrokerNameBuilder_ == null) {
        // build() takes a snapshot, so later edits to builderForValue do not reach this field.
        mlsBrokerName_ = builderForValue.build();
        onChanged();
      } else {
        mlsBrokerNameBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }

    private com.google.protobuf.StringValue mlsAgentLastName_ = null;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> mlsAgentLastNameBuilder_;
    @java.lang.Override
    public boolean hasMlsAgentLastName() {
      // getMlsAgentLastNameBuilder() creates the field builder, so merely asking for it makes this
      // return true, even if the value is still empty.
      return mlsAgentLastNameBuilder_ != null || mlsAgentLastName_ != null;
    }
    @java.lang.Override
    public com.google.protobuf.StringValue getMlsAgentLastName() {
      if (mlsAgentLastNameBuilder_ == null) {
        return mlsAgentLastName_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : mlsAgentLastName_;
      } else {
        return mlsAgentLastNameBuilder_.getMessage();
      }
    }
    public Builder setMlsAgentLastName(com.google.protobuf.StringValue value) {
      if (mlsAgentLastNameBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        mlsAgentLastName_ = value;
        onChanged();
      } else {
        mlsAgentLastNameBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setMlsAgentLastName(
        com.google.protobuf.StringValue.Builder builderForValue) {
      if (mlsAgentLastNameBuilder_ == null) {
        mlsAgentLastName_ = builderForValue.build();
        onChanged();
      } else {
        mlsAgentLastNameBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    /**
     * Merging follows the same two-holder split as setting. On the builder path the field builder
     * performs the merge itself.
     */
    public Builder mergeMlsAgentLastName(com.google.protobuf.StringValue value) {
      if (mlsAgentLastNameBuilder_ == null) {
        if (mlsAgentLastName_ != null) {
          // An existing value is merged into a new StringValue. Under protobuf merge rules a
          // non-empty string in the argument replaces the current one, and an empty one leaves it:
          // "Smith" merged with "" stays "Smith", while "Smith" merged with "Jones" becomes
          // "Jones".
          mlsAgentLastName_ =
            com.google.protobuf.StringValue.newBuilder(mlsAgentLastName_).mergeFrom(value).buildPartial();
        } else {
          // With nothing stored yet, the argument itself is kept, not a merged copy.
          mlsAgentLastName_ = value;
        }
        onChanged();
      } else {
        mlsAgentLastNameBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearMlsAgentLastName() {
      if (mlsAgentLastNameBuilder_ == null) {
        mlsAgentLastName_ = null;
        onChanged();
      } else {
        // Both holders are dropped, so hasMlsAgentLastName() is false afterwards. The next
        // getMlsAgentLastNameBuilder() starts from the default instance, and any builder handed
        // out earlier is no longer attached to this field.
        mlsAgentLastName_ = null;
        mlsAgentLastNameBuilder_ = null;
      }

      return this;
    }
    public com.google.protobuf.StringValue.Builder getMlsAgentLastNameBuilder() {

      // The parent is marked changed before the builder is handed out. The caller may then edit
      // the value through it without any further call on this builder.
      onChanged();
      return getMlsAgentLastNameFieldBuilder().getBuilder();
    }
    @java.lang.Override
    public com.google.protobuf.StringValueOrBuilder getMlsAgentLastNameOrBuilder() {
      // With a field builder present, the returned view comes from that builder rather than from
      // the plain reference, which is null at that point.
      if (mlsAgentLastNameBuilder_ != null) {
        return mlsAgentLastNameBuilder_.getMessageOrBuilder();
      } else {
        return mlsAgentLastName_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : mlsAgentLastName_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getMlsAgentLastNameFieldBuilder() {
      if (mlsAgentLastNameBuilder_ == null) {
        // The new builder is seeded with the current value (or the default instance) and this
        // builder as its parent. isClean() tells it whether changes must be reported upward.
        mlsAgentLastNameBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getMlsAgentLastName(),
                getParentForChildren(),
                isClean());
        // This must stay after the constructor call above. getMlsAgentLastName() reads this
        // reference while the field builder is still null, so nulling it first would seed the
        // builder with the default instance and lose the stored value.
        mlsAgentLastName_ = null;
      }
      return mlsAgentLastNameBuilder_;
    }

    /**
     * mlsAgentFirstName, mlsId and mlsAgentEmail below follow the same two-holder rules, ordering
     * and presence behaviour as mlsAgentLastName.
     */
    private com.google.protobuf.StringValue mlsAgentFirstName_ = null;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> mlsAgentFirstNameBuilder_;
    @java.lang.Override
    public boolean hasMlsAgentFirstName() {
      return mlsAgentFirstNameBuilder_ != null || mlsAgentFirstName_ != null;
    }
    @java.lang.Override
    public com.google.protobuf.StringValue getMlsAgentFirstName() {
      if (mlsAgentFirstNameBuilder_ == null) {
        return mlsAgentFirstName_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : mlsAgentFirstName_;
      } else {
        return mlsAgentFirstNameBuilder_.getMessage();
      }
    }
    public Builder setMlsAgentFirstName(com.google.protobuf.StringValue value) {
      if (mlsAgentFirstNameBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        mlsAgentFirstName_ = value;
        onChanged();
      } else {
        mlsAgentFirstNameBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setMlsAgentFirstName(
        com.google.protobuf.StringValue.Builder builderForValue) {
      if (mlsAgentFirstNameBuilder_ == null) {
        mlsAgentFirstName_ = builderForValue.build();
        onChanged();
      } else {
        mlsAgentFirstNameBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergeMlsAgentFirstName(com.google.protobuf.StringValue value) {
      if (mlsAgentFirstNameBuilder_ == null) {
        if (mlsAgentFirstName_ != null) {
          mlsAgentFirstName_ =
            com.google.protobuf.StringValue.newBuilder(mlsAgentFirstName_).mergeFrom(value).buildPartial();
        } else {
          mlsAgentFirstName_ = value;
        }
        onChanged();
      } else {
        mlsAgentFirstNameBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearMlsAgentFirstName() {
      if (mlsAgentFirstNameBuilder_ == null) {
        mlsAgentFirstName_ = null;
        onChanged();
      } else {
        mlsAgentFirstName_ = null;
        mlsAgentFirstNameBuilder_ = null;
      }

      return this;
    }
    public com.google.protobuf.StringValue.Builder getMlsAgentFirstNameBuilder() {

      onChanged();
      return getMlsAgentFirstNameFieldBuilder().getBuilder();
    }
    @java.lang.Override
    public com.google.protobuf.StringValueOrBuilder getMlsAgentFirstNameOrBuilder() {
      if (mlsAgentFirstNameBuilder_ != null) {
        return mlsAgentFirstNameBuilder_.getMessageOrBuilder();
      } else {
        return mlsAgentFirstName_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : mlsAgentFirstName_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getMlsAgentFirstNameFieldBuilder() {
      if (mlsAgentFirstNameBuilder_ == null) {
        mlsAgentFirstNameBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getMlsAgentFirstName(),
                getParentForChildren(),
                isClean());
        mlsAgentFirstName_ = null;
      }
      return mlsAgentFirstNameBuilder_;
    }

    private com.google.protobuf.StringValue mlsId_ = null;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> mlsIdBuilder_;
    @java.lang.Override
    public boolean hasMlsId() {
      return mlsIdBuilder_ != null || mlsId_ != null;
    }
    @java.lang.Override
    public com.google.protobuf.StringValue getMlsId() {
      if (mlsIdBuilder_ == null) {
        return mlsId_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : mlsId_;
      } else {
        return mlsIdBuilder_.getMessage();
      }
    }
    public Builder setMlsId(com.google.protobuf.StringValue value) {
      if (mlsIdBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        mlsId_ = value;
        onChanged();
      } else {
        mlsIdBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setMlsId(
        com.google.protobuf.StringValue.Builder builderForValue) {
      if (mlsIdBuilder_ == null) {
        mlsId_ = builderForValue.build();
        onChanged();
      } else {
        mlsIdBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergeMlsId(com.google.protobuf.StringValue value) {
      if (mlsIdBuilder_ == null) {
        if (mlsId_ != null) {
          mlsId_ =
            com.google.protobuf.StringValue.newBuilder(mlsId_).mergeFrom(value).buildPartial();
        } else {
          mlsId_ = value;
        }
        onChanged();
      } else {
        mlsIdBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearMlsId() {
      if (mlsIdBuilder_ == null) {
        mlsId_ = null;
        onChanged();
      } else {
        mlsId_ = null;
        mlsIdBuilder_ = null;
      }

      return this;
    }
    public com.google.protobuf.StringValue.Builder getMlsIdBuilder() {

      onChanged();
      return getMlsIdFieldBuilder().getBuilder();
    }
    @java.lang.Override
    public com.google.protobuf.StringValueOrBuilder getMlsIdOrBuilder() {
      if (mlsIdBuilder_ != null) {
        return mlsIdBuilder_.getMessageOrBuilder();
      } else {
        return mlsId_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : mlsId_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getMlsIdFieldBuilder() {
      if (mlsIdBuilder_ == null) {
        mlsIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getMlsId(),
                getParentForChildren(),
                isClean());
        mlsId_ = null;
      }
      return mlsIdBuilder_;
    }

    private com.google.protobuf.StringValue mlsAgentEmail_ = null;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder> mlsAgentEmailBuilder_;
    @java.lang.Override
    public boolean hasMlsAgentEmail() {
      return mlsAgentEmailBuilder_ != null || mlsAgentEmail_ != null;
    }
    @java.lang.Override
    public com.google.protobuf.StringValue getMlsAgentEmail() {
      if (mlsAgentEmailBuilder_ == null) {
        return mlsAgentEmail_ == null ? com.google.protobuf.StringValue.getDefaultInstance() : mlsAgentEmail_;
      } else {
        return mlsAgentEmailBuilder_.getMessage();
      }
    }
    public Builder setMlsAgentEmail(com.google.protobuf.StringValue value) {
      if (mlsAgentEmailBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        mlsAgentEmail_ = value;
        onChanged();
      } else {
        mlsAgentEmailBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setMlsAgentEmail(
        com.google.protobuf.StringValue.Builder builderForValue) {
      if (mlsAgentEmailBuilder_ == null) {
        mlsAgentEmail_ = builderForValue.build();
        onChanged();
      } else {
        mlsAgentEmailBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergeMlsAgentEmail(com.google.protobuf.StringValue value) {
      if (mlsAgentEmailBuilder_ == null) {
        if (mlsAgentEmail_ != null) {
          mlsAgentEmail_ =
            com.google.protobuf.StringValue.newBuilder(mlsAgentEmail_).mergeFrom(value).buildPartial();
        } else {
          mlsAgentEmail_ = value;
        }
        onChanged();
      } else {
        mlsAgentEmailBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearMlsAgentEmail() {
      if (mlsAgentEmailBuilder_ == null) {
        mlsAgentEmail_ = null;
        onChanged();
      } else {
        mlsAgentEmail_ = null;
        mlsAgentEmailBuilder_ = null;
      }

      return this;
    }
    public com.google.protobuf.StringValue.Builder getMlsAgentEmailBuilder() {

      onChanged();
      return getMlsAgentEmailFieldBuilder().getBuilder();
    }
    @java.lang.Override
    public com.google.protobuf.StringValueOrBuilder getMlsAgentEmailOrBuilder() {
      if (mlsAgentEmailBuilder_ != null) {
        return mlsAgentEmailBuilder_.getMessageOrBuilder();
      } else {
        return mlsAgentEmail_ == null ?
            com.google.protobuf.StringValue.getDefaultInstance() : mlsAgentEmail_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>
        getMlsAgentEmailFieldBuilder() {
      if (mlsAgentEmailBuilder_ == null) {
        mlsAgentEmailBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.StringValue, com.google.protobuf.StringValue.Builder, com.google.protobuf.StringValueOrBuilder>(
                getMlsAgentEmail(),
                getParentForChildren(),
                isClean());
        mlsAgentEmail_ = null;
      }
      return mlsAgentEmailBuilder_;
    }

  }
}
