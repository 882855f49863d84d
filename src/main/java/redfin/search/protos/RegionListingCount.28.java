package redfin.search.protos;
import com.google.protobuf.Int32Value;

/**
 * Immutable message holding four optional counts. Each is wrapped in Int32Value so that "not set"
 * stays distinct from a count of 0.
 */
public  final class RegionListingCount extends
    com.google.protobuf.GeneratedMessageV3 implements
    RegionListingCountOrBuilder {

  /**
   * Null means the field was never set. The four fields below follow the same rule.
   */
  private com.google.protobuf.Int32Value numActiveCheap1BdRentals_;

  private com.google.protobuf.Int32Value numActiveCheap2BdRentals_;

  private com.google.protobuf.Int32Value numActiveLuxury1BdRentals_;

  private com.google.protobuf.Int32Value numActiveLuxury2BdRentals_;

  /**
   * Each field lives in one of two places: the plain message field or a lazily created
   * SingleFieldBuilderV3. Once the nested builder exists, only it is read and the plain field is
   * kept null.
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
      RegionListingCountOrBuilder {

    /**
     * Narrowed to return this Builder type so calls can be chained.
     */
    public final Builder setUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    /**
     * Narrowed to return this Builder type so calls can be chained.
     */
    public final Builder mergeUnknownFields(
        final com.google.protobuf.UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    private com.google.protobuf.Int32Value numActiveCheap1BdRentals_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveCheap1BdRentalsBuilder_;
    public boolean hasNumActiveCheap1BdRentals() {
      // Presence is checked on both slots, because after getNumActiveCheap1BdRentalsBuilder() the
      // value lives only in the nested builder.
      return numActiveCheap1BdRentalsBuilder_ != null || numActiveCheap1BdRentals_ != null;
    }
    public com.google.protobuf.Int32Value getNumActiveCheap1BdRentals() {
      if (numActiveCheap1BdRentalsBuilder_ == null) {
        // An unset field reads as the shared default, whose value is 0. Callers must use
        // hasNumActiveCheap1BdRentals() to tell unset from an explicit 0.
        return numActiveCheap1BdRentals_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveCheap1BdRentals_;
      } else {
        return numActiveCheap1BdRentalsBuilder_.getMessage();
      }
    }
    public Builder setNumActiveCheap1BdRentals(com.google.protobuf.Int32Value value) {
      if (numActiveCheap1BdRentalsBuilder_ == null) {
        // Null is rejected here rather than being stored, since a stored null would read as
        // "unset".
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveCheap1BdRentals_ = value;
        onChanged();
      } else {
        numActiveCheap1BdRentalsBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setNumActiveCheap1BdRentals(Int32Value.Builder builderForValue) {
      if (numActiveCheap1BdRentalsBuilder_ == null) {
        // build() takes a snapshot. Later changes to builderForValue do not reach this message.
        numActiveCheap1BdRentals_ = builderForValue.build();
        onChanged();
      } else {
        numActiveCheap1BdRentalsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergeNumActiveCheap1BdRentals(com.google.protobuf.Int32Value value) {
      if (numActiveCheap1BdRentalsBuilder_ == null) {
        if (numActiveCheap1BdRentals_ != null) {
          // Field-wise merge. Int32Value's value has no presence of its own, so a nonzero incoming
          // value replaces the old one, while 0 leaves it as is. For example, existing 5 merged
          // with 7 gives 7, and existing 5 merged with 0 stays 5.
          numActiveCheap1BdRentals_ =
            Int32Value.newBuilder(numActiveCheap1BdRentals_).mergeFrom(value).buildPartial();
        } else {
          // With nothing to merge into, the incoming instance is adopted as it is.
          numActiveCheap1BdRentals_ = value;
        }
        onChanged();
      } else {
        numActiveCheap1BdRentalsBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearNumActiveCheap1BdRentals() {
      if (numActiveCheap1BdRentalsBuilder_ == null) {
        numActiveCheap1BdRentals_ = null;
        onChanged();
      } else {
        // Both slots are dropped, so hasNumActiveCheap1BdRentals() turns false. A later
        // getNumActiveCheap1BdRentalsBuilder() starts again from the default instance.
        numActiveCheap1BdRentals_ = null;
        numActiveCheap1BdRentalsBuilder_ = null;
      }

      return this;
    }
    public com.google.protobuf.Int32Value.Builder getNumActiveCheap1BdRentalsBuilder() {

      // The caller may mutate the returned builder at any time, so this builder is marked changed
      // up front. Calling this switches the field into nested-builder mode for good, until it is
      // cleared.
      onChanged();
      return getNumActiveCheap1BdRentalsFieldBuilder().getBuilder();
    }
    /**
     * Read-only view. Unlike getNumActiveCheap1BdRentalsBuilder(), it never creates the nested
     * builder or marks anything changed.
     */
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveCheap1BdRentalsOrBuilder() {
      if (numActiveCheap1BdRentalsBuilder_ != null) {
        return numActiveCheap1BdRentalsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveCheap1BdRentals_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveCheap1BdRentals_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
        getNumActiveCheap1BdRentalsFieldBuilder() {
      if (numActiveCheap1BdRentalsBuilder_ == null) {
        // Seeded with the current value (the default when unset). It is linked to this builder's
        // parent so that edits made through the nested builder propagate change notifications
        // upward.
        numActiveCheap1BdRentalsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveCheap1BdRentals(),
                getParentForChildren(),
                isClean());
        // Nulled so the stale snapshot handed to the nested builder is never read again. The
        // builder now owns the value until the field is cleared.
        numActiveCheap1BdRentals_ = null;
      }
      return numActiveCheap1BdRentalsBuilder_;
    }

    /**
     * Same storage rules as numActiveCheap1BdRentals: plain field or nested builder, never both
     * populated at once.
     */
    private com.google.protobuf.Int32Value numActiveCheap2BdRentals_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveCheap2BdRentalsBuilder_;
    public boolean hasNumActiveCheap2BdRentals() {
      return numActiveCheap2BdRentalsBuilder_ != null || numActiveCheap2BdRentals_ != null;
    }
    public com.google.protobuf.Int32Value getNumActiveCheap2BdRentals() {
      if (numActiveCheap2BdRentalsBuilder_ == null) {
        return numActiveCheap2BdRentals_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveCheap2BdRentals_;
      } else {
        return numActiveCheap2BdRentalsBuilder_.getMessage();
      }
    }
    public Builder setNumActiveCheap2BdRentals(com.google.protobuf.Int32Value value) {
      if (numActiveCheap2BdRentalsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveCheap2BdRentals_ = value;
        onChanged();
      } else {
        numActiveCheap2BdRentalsBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setNumActiveCheap2BdRentals(Int32Value.Builder builderForValue) {
      if (numActiveCheap2BdRentalsBuilder_ == null) {
        numActiveCheap2BdRentals_ = builderForValue.build();
        onChanged();
      } else {
        numActiveCheap2BdRentalsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergeNumActiveCheap2BdRentals(com.google.protobuf.Int32Value value) {
      if (numActiveCheap2BdRentalsBuilder_ == null) {
        if (numActiveCheap2BdRentals_ != null) {
          // Merging 0 keeps the existing count; any nonzero value overwrites it.
          numActiveCheap2BdRentals_ =
            Int32Value.newBuilder(numActiveCheap2BdRentals_).mergeFrom(value).buildPartial();
        } else {
          numActiveCheap2BdRentals_ = value;
        }
        onChanged();
      } else {
        numActiveCheap2BdRentalsBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearNumActiveCheap2BdRentals() {
      if (numActiveCheap2BdRentalsBuilder_ == null) {
        numActiveCheap2BdRentals_ = null;
        onChanged();
      } else {
        numActiveCheap2BdRentals_ = null;
        numActiveCheap2BdRentalsBuilder_ = null;
      }

      return this;
    }
    public com.google.protobuf.Int32Value.Builder getNumActiveCheap2BdRentalsBuilder() {

      onChanged();
      return getNumActiveCheap2BdRentalsFieldBuilder().getBuilder();
    }
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveCheap2BdRentalsOrBuilder() {
      if (numActiveCheap2BdRentalsBuilder_ != null) {
        return numActiveCheap2BdRentalsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveCheap2BdRentals_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveCheap2BdRentals_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
        getNumActiveCheap2BdRentalsFieldBuilder() {
      if (numActiveCheap2BdRentalsBuilder_ == null) {
        numActiveCheap2BdRentalsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveCheap2BdRentals(),
                getParentForChildren(),
                isClean());
        // Nested builder takes over; the plain field must stay null from here on.
        numActiveCheap2BdRentals_ = null;
      }
      return numActiveCheap2BdRentalsBuilder_;
    }

    /**
     * Same storage rules as numActiveCheap1BdRentals: plain field or nested builder, never both
     * populated at once.
     */
    private com.google.protobuf.Int32Value numActiveLuxury1BdRentals_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveLuxury1BdRentalsBuilder_;
    public boolean hasNumActiveLuxury1BdRentals() {
      return numActiveLuxury1BdRentalsBuilder_ != null || numActiveLuxury1BdRentals_ != null;
    }
    public com.google.protobuf.Int32Value getNumActiveLuxury1BdRentals() {
      if (numActiveLuxury1BdRentalsBuilder_ == null) {
        return numActiveLuxury1BdRentals_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveLuxury1BdRentals_;
      } else {
        return numActiveLuxury1BdRentalsBuilder_.getMessage();
      }
    }
    public Builder setNumActiveLuxury1BdRentals(com.google.protobuf.Int32Value value) {
      if (numActiveLuxury1BdRentalsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveLuxury1BdRentals_ = value;
        onChanged();
      } else {
        numActiveLuxury1BdRentalsBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setNumActiveLuxury1BdRentals(Int32Value.Builder builderForValue) {
      if (numActiveLuxury1BdRentalsBuilder_ == null) {
        numActiveLuxury1BdRentals_ = builderForValue.build();
        onChanged();
      } else {
        numActiveLuxury1BdRentalsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergeNumActiveLuxury1BdRentals(com.google.protobuf.Int32Value value) {
      if (numActiveLuxury1BdRentalsBuilder_ == null) {
        if (numActiveLuxury1BdRentals_ != null) {
          // Merging 0 keeps the existing count; any nonzero value overwrites it.
          numActiveLuxury1BdRentals_ =
            Int32Value.newBuilder(numActiveLuxury1BdRentals_).mergeFrom(value).buildPartial();
        } else {
          numActiveLuxury1BdRentals_ = value;
        }
        onChanged();
      } else {
        numActiveLuxury1BdRentalsBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearNumActiveLuxury1BdRentals() {
      if (numActiveLuxury1BdRentalsBuilder_ == null) {
        numActiveLuxury1BdRentals_ = null;
        onChanged();
      } else {
        numActiveLuxury1BdRentals_ = null;
        numActiveLuxury1BdRentalsBuilder_ = null;
      }

      return this;
    }
    public com.google.protobuf.Int32Value.Builder getNumActiveLuxury1BdRentalsBuilder() {

      onChanged();
      return getNumActiveLuxury1BdRentalsFieldBuilder().getBuilder();
    }
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveLuxury1BdRentalsOrBuilder() {
      if (numActiveLuxury1BdRentalsBuilder_ != null) {
        return numActiveLuxury1BdRentalsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveLuxury1BdRentals_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveLuxury1BdRentals_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
        getNumActiveLuxury1BdRentalsFieldBuilder() {
      if (numActiveLuxury1BdRentalsBuilder_ == null) {
        numActiveLuxury1BdRentalsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveLuxury1BdRentals(),
                getParentForChildren(),
                isClean());
        // Nested builder takes over; the plain field must stay null from here on.
        numActiveLuxury1BdRentals_ = null;
      }
      return numActiveLuxury1BdRentalsBuilder_;
    }

    /**
     * Same storage rules as numActiveCheap1BdRentals: plain field or nested builder, never both
     * populated at once.
     */
    private com.google.protobuf.Int32Value numActiveLuxury2BdRentals_;
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder> numActiveLuxury2BdRentalsBuilder_;
    public boolean hasNumActiveLuxury2BdRentals() {
      return numActiveLuxury2BdRentalsBuilder_ != null || numActiveLuxury2BdRentals_ != null;
    }
    public com.google.protobuf.Int32Value getNumActiveLuxury2BdRentals() {
      if (numActiveLuxury2BdRentalsBuilder_ == null) {
        return numActiveLuxury2BdRentals_ == null ? com.google.protobuf.Int32Value.getDefaultInstance() : numActiveLuxury2BdRentals_;
      } else {
        return numActiveLuxury2BdRentalsBuilder_.getMessage();
      }
    }
    public Builder setNumActiveLuxury2BdRentals(com.google.protobuf.Int32Value value) {
      if (numActiveLuxury2BdRentalsBuilder_ == null) {
        if (value == null) {
          throw new NullPointerException();
        }
        numActiveLuxury2BdRentals_ = value;
        onChanged();
      } else {
        numActiveLuxury2BdRentalsBuilder_.setMessage(value);
      }

      return this;
    }
    public Builder setNumActiveLuxury2BdRentals(Int32Value.Builder builderForValue) {
      if (numActiveLuxury2BdRentalsBuilder_ == null) {
        numActiveLuxury2BdRentals_ = builderForValue.build();
        onChanged();
      } else {
        numActiveLuxury2BdRentalsBuilder_.setMessage(builderForValue.build());
      }

      return this;
    }
    public Builder mergeNumActiveLuxury2BdRentals(com.google.protobuf.Int32Value value) {
      if (numActiveLuxury2BdRentalsBuilder_ == null) {
        if (numActiveLuxury2BdRentals_ != null) {
          // Merging 0 keeps the existing count; any nonzero value overwrites it.
          numActiveLuxury2BdRentals_ =
            Int32Value.newBuilder(numActiveLuxury2BdRentals_).mergeFrom(value).buildPartial();
        } else {
          numActiveLuxury2BdRentals_ = value;
        }
        onChanged();
      } else {
        numActiveLuxury2BdRentalsBuilder_.mergeFrom(value);
      }

      return this;
    }
    public Builder clearNumActiveLuxury2BdRentals() {
      if (numActiveLuxury2BdRentalsBuilder_ == null) {
        numActiveLuxury2BdRentals_ = null;
        onChanged();
      } else {
        numActiveLuxury2BdRentals_ = null;
        numActiveLuxury2BdRentalsBuilder_ = null;
      }

      return this;
    }
    public com.google.protobuf.Int32Value.Builder getNumActiveLuxury2BdRentalsBuilder() {

      onChanged();
      return getNumActiveLuxury2BdRentalsFieldBuilder().getBuilder();
    }
    public com.google.protobuf.Int32ValueOrBuilder getNumActiveLuxury2BdRentalsOrBuilder() {
      if (numActiveLuxury2BdRentalsBuilder_ != null) {
        return numActiveLuxury2BdRentalsBuilder_.getMessageOrBuilder();
      } else {
        return numActiveLuxury2BdRentals_ == null ?
            com.google.protobuf.Int32Value.getDefaultInstance() : numActiveLuxury2BdRentals_;
      }
    }
    private com.google.protobuf.SingleFieldBuilderV3<
        com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>
        getNumActiveLuxury2BdRentalsFieldBuilder() {
      if (numActiveLuxury2BdRentalsBuilder_ == null) {
        numActiveLuxury2BdRentalsBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<
            com.google.protobuf.Int32Value, com.google.protobuf.Int32Value.Builder, com.google.protobuf.Int32ValueOrBuilder>(
                getNumActiveLuxury2BdRentals(),
                getParentForChildren(),
                isClean());
        // Nested builder takes over; the plain field must stay null from here on.
        numActiveLuxury2BdRentals_ = null;
      }
      return numActiveLuxury2BdRentalsBuilder_;
    }
    /**
     * Always true because no field is required; an unset wrapper simply reads as the default
     * instance.
     */
    public final boolean isInitialized() {
      return true;
    }
  }

}
