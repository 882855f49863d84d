package redfin.search.protos;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int64Value;

/**
 * Immutable listing data with brokerage-specific fields. The ID fields and bed count use wrapper
 * messages, so an unset value can be told apart from zero.
 */
public final class BrokerageExtension extends GeneratedMessageV3 implements BrokerageExtensionOrBuilder {
  // The brokerage listing ID
  private Int64Value listingId_;

  // The display-level for the listing
  private int listingDisplayLevel_;

  // The MLS listing ID for the listing; holds either a String or a ByteString
  private volatile Object mlsId_;

  // The market ID where this home lives
  private Int64Value marketId_;

  // The MLS status ID for the listing
  private Int64Value mlsStatusId_;

  // The service policy used for the listing
  private Int64Value servicePolicyId_;

  // Number of beds in the listed home
  private Int32Value beds_;

    /**
     * Mutable builder for BrokerageExtension. Each message field is kept either as a plain value
     * or in a lazily created nested builder, never both.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        BrokerageExtensionOrBuilder {

      // The brokerage listing ID
      private com.google.protobuf.Int64Value listingId_;
      /**
       * At most one of listingId_ and listingIdBuilder_ holds the value at a time: once the nested
       * builder exists, listingId_ stays null and every read or write goes through the builder.
       * The same pairing applies to the market, MLS status, service policy and beds fields below.
       */
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder> listingIdBuilder_;
      // The display-level for the listing
      private int listingDisplayLevel_ = 0;
      // The MLS listing ID for the listing
      private Object mlsId_ = "";
      // The market ID where this home lives
      private com.google.protobuf.Int64Value marketId_;
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder> marketIdBuilder_;
      // The MLS status ID for the listing
      private com.google.protobuf.Int64Value mlsStatusId_;
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder> mlsStatusIdBuilder_;
      // The service policy used for the listing
      private com.google.protobuf.Int64Value servicePolicyId_;
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder> servicePolicyIdBuilder_;
      // Number of beds in the listed home
      private com.google.protobuf.Int32Value beds_;
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> bedsBuilder_;

      // The brokerage listing ID
      public Builder setListingId(com.google.protobuf.Int64Value value) {
        if (listingIdBuilder_ == null) {
          // Nulls are rejected here, because a null plain field means unset.
          if (value == null) {
            throw new NullPointerException();
          }
          listingId_ = value;
          onChanged();
        } else {
          listingIdBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder setListingId(
          com.google.protobuf.Int64Value.Builder builderForValue) {
        if (listingIdBuilder_ == null) {
          // The message is built now, so later edits to builderForValue do not reach this field.
          listingId_ = builderForValue.build();
          onChanged();
        } else {
          listingIdBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder mergeListingId(com.google.protobuf.Int64Value value) {
        if (listingIdBuilder_ == null) {
          // With an existing value the two are merged rather than replaced. For a wrapper, a
          // non-zero incoming value overwrites: 5 merged with 0 stays 5, and 5 merged with 7
          // becomes 7.
          if (listingId_ != null) {
            listingId_ =
              com.google.protobuf.Int64Value.newBuilder(listingId_).mergeFrom(value).buildPartial();
          } else {
            // With no existing value the incoming message is stored as is.
            listingId_ = value;
          }
          onChanged();
        } else {
          listingIdBuilder_.mergeFrom(value);
        }

        return this;
      }

      public Builder clearListingId() {
        if (listingIdBuilder_ == null) {
          listingId_ = null;
          onChanged();
        } else {
          // Both holders are dropped, so the next set or get starts again from the plain field
          // with no value.
          listingId_ = null;
          listingIdBuilder_ = null;
        }

        return this;
      }

      public com.google.protobuf.Int64Value.Builder getListingIdBuilder() {
        // Marks this builder changed before handing out a mutable builder, since the caller may
        // edit the field through it.
        onChanged();
        return getListingIdFieldBuilder().getBuilder();
      }

      @Override
      public com.google.protobuf.Int64ValueOrBuilder getListingIdOrBuilder() {
        // When the field is unset, the default instance is returned instead of null; use hasX to
        // tell unset from a zero value.
        if (listingIdBuilder_ != null) {
          return listingIdBuilder_.getMessageOrBuilder();
        } else {
          return listingId_ == null ?
              com.google.protobuf.Int64Value.getDefaultInstance() : listingId_;
        }
      }

      // Lazily creates the nested field builder, moving the current value into it
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>
          getListingIdFieldBuilder() {
        if (listingIdBuilder_ == null) {
          // The nested builder starts from the current value, or the default instance when unset.
          // It reports edits through the parent link and starts clean only if this builder is
          // clean.
          listingIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>(
                  getListingId(),
                  getParentForChildren(),
                  isClean());
          // The value now lives in the nested builder, so the plain field is nulled to keep a
          // single holder.
          listingId_ = null;
        }
        return listingIdBuilder_;
      }

      // The display-level for the listing
      @Override
      public int getListingDisplayLevelValue() {
        return listingDisplayLevel_;
      }

      /**
       * Any int is accepted, including numbers with no enum constant, and it is kept as given.
       */
      public Builder setListingDisplayLevelValue(int value) {
        listingDisplayLevel_ = value;
        onChanged();
        return this;
      }

      @Override
      public DisplayLevel getListingDisplayLevel() {
        // valueOf returns null for numbers outside the enum, and these are reported as
        // UNRECOGNIZED. A stored 99 with no matching constant reads as UNRECOGNIZED here while
        // getListingDisplayLevelValue still returns 99.
        @SuppressWarnings("deprecation")
        DisplayLevel result = DisplayLevel.valueOf(listingDisplayLevel_);
        return result == null ? DisplayLevel.UNRECOGNIZED : result;
      }

      public Builder setListingDisplayLevel(DisplayLevel value) {
        if (value == null) {
          throw new NullPointerException();
        }
        listingDisplayLevel_ = value.getNumber();
        onChanged();
        return this;
      }

      public Builder clearListingDisplayLevel() {
        // Zero is the proto3 default, so a cleared field is not written out.
        listingDisplayLevel_ = 0;
        onChanged();
        return this;
      }

      // The MLS listing ID for the listing
      @Override
      public String getMlsId() {
        // mlsId_ holds either a String or a UTF-8 ByteString. The first read as text decodes the
        // bytes and caches the String in their place.
        Object ref = mlsId_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          mlsId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public com.google.protobuf.ByteString
          getMlsIdBytes() {
        Object ref = mlsId_;
        // The reverse of getMlsId: the String is encoded once and the bytes replace it, so
        // repeated calls return the same ByteString.
        if (ref instanceof String) {
          com.google.protobuf.ByteString b =
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          mlsId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      public Builder setMlsId(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        mlsId_ = value;
        onChanged();
        return this;
      }

      public Builder clearMlsId() {
        // Resets to the default instance's value rather than a literal, so it matches an unset
        // field.
        mlsId_ = getDefaultInstance().getMlsId();
        onChanged();
        return this;
      }

      public Builder setMlsIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8, so a later getMlsId decode yields the same text
        // the bytes encode.
        checkByteStringIsUtf8(value);
        mlsId_ = value;
        onChanged();
        return this;
      }

      // The market ID where this home lives
      @Override
      public boolean hasMarketId() {
        // Presence holds whenever a nested builder exists, even if it was never given a value,
        // because getMarketIdBuilder counts as setting the field.
        return marketIdBuilder_ != null || marketId_ != null;
      }

      @Override
      public com.google.protobuf.Int64Value getMarketId() {
        if (marketIdBuilder_ == null) {
          return marketId_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : marketId_;
        } else {
          return marketIdBuilder_.getMessage();
        }
      }

      public Builder setMarketId(com.google.protobuf.Int64Value value) {
        if (marketIdBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          marketId_ = value;
          onChanged();
        } else {
          marketIdBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder setMarketId(
          com.google.protobuf.Int64Value.Builder builderForValue) {
        if (marketIdBuilder_ == null) {
          marketId_ = builderForValue.build();
          onChanged();
        } else {
          marketIdBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder mergeMarketId(com.google.protobuf.Int64Value value) {
        if (marketIdBuilder_ == null) {
          if (marketId_ != null) {
            marketId_ =
              com.google.protobuf.Int64Value.newBuilder(marketId_).mergeFrom(value).buildPartial();
          } else {
            marketId_ = value;
          }
          onChanged();
        } else {
          marketIdBuilder_.mergeFrom(value);
        }

        return this;
      }

      public Builder clearMarketId() {
        if (marketIdBuilder_ == null) {
          marketId_ = null;
          onChanged();
        } else {
          marketId_ = null;
          marketIdBuilder_ = null;
        }

        return this;
      }

      public com.google.protobuf.Int64Value.Builder getMarketIdBuilder() {
        onChanged();
        return getMarketIdFieldBuilder().getBuilder();
      }

      @Override
      public com.google.protobuf.Int64ValueOrBuilder getMarketIdOrBuilder() {
        if (marketIdBuilder_ != null) {
          return marketIdBuilder_.getMessageOrBuilder();
        } else {
          return marketId_ == null ?
              com.google.protobuf.Int64Value.getDefaultInstance() : marketId_;
        }
      }

      // Lazily creates the nested field builder, moving the current value into it
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>
          getMarketIdFieldBuilder() {
        if (marketIdBuilder_ == null) {
          marketIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>(
                  getMarketId(),
                  getParentForChildren(),
                  isClean());
          marketId_ = null;
        }
        return marketIdBuilder_;
      }

      // The MLS status ID for the listing
      @Override
      public boolean hasMlsStatusId() {
        return mlsStatusIdBuilder_ != null || mlsStatusId_ != null;
      }

      @Override
      public com.google.protobuf.Int64Value getMlsStatusId() {
        if (mlsStatusIdBuilder_ == null) {
          return mlsStatusId_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : mlsStatusId_;
        } else {
          return mlsStatusIdBuilder_.getMessage();
        }
      }

      public Builder setMlsStatusId(com.google.protobuf.Int64Value value) {
        if (mlsStatusIdBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          mlsStatusId_ = value;
          onChanged();
        } else {
          mlsStatusIdBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder setMlsStatusId(
          com.google.protobuf.Int64Value.Builder builderForValue) {
        if (mlsStatusIdBuilder_ == null) {
          mlsStatusId_ = builderForValue.build();
          onChanged();
        } else {
          mlsStatusIdBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder mergeMlsStatusId(com.google.protobuf.Int64Value value) {
        if (mlsStatusIdBuilder_ == null) {
          if (mlsStatusId_ != null) {
            mlsStatusId_ =
              com.google.protobuf.Int64Value.newBuilder(mlsStatusId_).mergeFrom(value).buildPartial();
          } else {
            mlsStatusId_ = value;
          }
          onChanged();
        } else {
          mlsStatusIdBuilder_.mergeFrom(value);
        }

        return this;
      }

      public Builder clearMlsStatusId() {
        if (mlsStatusIdBuilder_ == null) {
          mlsStatusId_ = null;
          onChanged();
        } else {
          mlsStatusId_ = null;
          mlsStatusIdBuilder_ = null;
        }

        return this;
      }

      public com.google.protobuf.Int64Value.Builder getMlsStatusIdBuilder() {
        onChanged();
        return getMlsStatusIdFieldBuilder().getBuilder();
      }

      @Override
      public com.google.protobuf.Int64ValueOrBuilder getMlsStatusIdOrBuilder() {
        if (mlsStatusIdBuilder_ != null) {
          return mlsStatusIdBuilder_.getMessageOrBuilder();
        } else {
          return mlsStatusId_ == null ?
              com.google.protobuf.Int64Value.getDefaultInstance() : mlsStatusId_;
        }
      }

      // Lazily creates the nested field builder, moving the current value into it
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>
          getMlsStatusIdFieldBuilder() {
        if (mlsStatusIdBuilder_ == null) {
          mlsStatusIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>(
                  getMlsStatusId(),
                  getParentForChildren(),
                  isClean());
          mlsStatusId_ = null;
        }
        return mlsStatusIdBuilder_;
      }

      // The service policy used for the listing
      @Override
      public boolean hasServicePolicyId() {
        return servicePolicyIdBuilder_ != null || servicePolicyId_ != null;
      }

      @Override
      public com.google.protobuf.Int64Value getServicePolicyId() {
        if (servicePolicyIdBuilder_ == null) {
          return servicePolicyId_ == null ? com.google.protobuf.Int64Value.getDefaultInstance() : servicePolicyId_;
        } else {
          return servicePolicyIdBuilder_.getMessage();
        }
      }

      public Builder setServicePolicyId(com.google.protobuf.Int64Value value) {
        if (servicePolicyIdBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          servicePolicyId_ = value;
          onChanged();
        } else {
          servicePolicyIdBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder setServicePolicyId(
          com.google.protobuf.Int64Value.Builder builderForValue) {
        if (servicePolicyIdBuilder_ == null) {
          servicePolicyId_ = builderForValue.build();
          onChanged();
        } else {
          servicePolicyIdBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder mergeServicePolicyId(com.google.protobuf.Int64Value value) {
        if (servicePolicyIdBuilder_ == null) {
          if (servicePolicyId_ != null) {
            servicePolicyId_ =
              com.google.protobuf.Int64Value.newBuilder(servicePolicyId_).mergeFrom(value).buildPartial();
          } else {
            servicePolicyId_ = value;
          }
          onChanged();
        } else {
          servicePolicyIdBuilder_.mergeFrom(value);
        }

        return this;
      }

      public Builder clearServicePolicyId() {
        if (servicePolicyIdBuilder_ == null) {
          servicePolicyId_ = null;
          onChanged();
        } else {
          servicePolicyId_ = null;
          servicePolicyIdBuilder_ = null;
        }

        return this;
      }

      public com.google.protobuf.Int64Value.Builder getServicePolicyIdBuilder() {
        onChanged();
        return getServicePolicyIdFieldBuilder().getBuilder();
      }

      @Override
      public com.google.protobuf.Int64ValueOrBuilder getServicePolicyIdOrBuilder() {
        if (servicePolicyIdBuilder_ != null) {
          return servicePolicyIdBuilder_.getMessageOrBuilder();
        } else {
          return servicePolicyId_ == null ?
              com.google.protobuf.Int64Value.getDefaultInstance() : servicePolicyId_;
        }
      }

      // Lazily creates the nested field builder, moving the current value into it
      private com.google.protobuf.SingleFieldBuilderV3<
          com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>
          getServicePolicyIdFieldBuilder() {
        if (servicePolicyIdBuilder_ == null) {
          servicePolicyIdBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
              com.google.protobuf.Int64Value, com.google.protobuf.Int64Value.Builder, com.google.protobuf.Int64ValueOrBuilder>(
                  getServicePolicyId(),
                  getParentForChildren(),
                  isClean());
          servicePolicyId_ = null;
        }
        return servicePolicyIdBuilder_;
      }

      // Number of beds in the listed home
      @Override
      public boolean hasBeds() {
        return bedsBuilder_ != null || beds_ != null;
      }

      @Override
      public com.google.protobuf.Int32Value getBeds() {
        if (bedsBuilder_ == null) {
          return beds_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : beds_;
        } else {
          return bedsBuilder_.getMessage();
        }
      }

      /**
       * The null check runs only on the plain path; on the nested-builder path the value goes
       * straight to setMessage.
       */
      public Builder setBeds(com.google.protobuf.Int32Value value) {
        if (bedsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          beds_ = value;
          onChanged();
        } else {
          bedsBuilder_.setMessage(value);
        }

        return this;
      }

      public Builder setBeds(
          com.google.protobuf.Int32Value.Builder builderForValue) {
        if (bedsBuilder_ == null) {
          beds_ = builderForValue.build();
          onChanged();
        } else {
          bedsBuilder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder mergeBeds(com.google.protobuf.Int32Value value) {
        if (bedsBuilder_ == null) {
          if (beds_ != null) {
            beds_ =
              com.google.protobuf.Int32Value.newBuilder(beds_).mergeFrom(value).buildPartial();
          } else {
            beds_ = value;
          }
          onChanged();
        } else {
          bedsBuilder_.mergeFrom(value);
        }

        return this;
      }

      public Builder clearBeds() {
        // The plain path signals a change. The nested-builder path just drops the builder and its
        // value.
        if (bedsBuilder_ == null) {
          beds_ = null;
          onChanged();
        } else {
          beds_ = null;
          bedsBuilder_ = null;
        }

        return this;
      }

      /**
       * Creating this builder moves any current bed count into it and makes hasBeds true from then
       * on.
       */
      public com.google.protobuf.Int32Value.Builder getBedsBuilder() {
        onChanged();
        return getBedsFieldBuilder().getBuilder();
      }
    }
}
