package redfin.search.protos;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;

/**
 * Message of listing counts, each held as an Int32Value wrapper so that an absent count is
 * distinct from a count of zero.
 */
public final class RegionListingCount extends
        GeneratedMessageV3 implements
        RegionListingCountOrBuilder {

    /**
     * A null value means the field was never set. Readers see the default instance in that case.
     */
    private Int32Value numActive2Bd2BaHouses_;
    private Int32Value numActiveRentalHousesUnder1300_;
    private Int32Value numActiveRentalHousesUnder1400_;
    private Int32Value numActiveRentalHousesUnder1500_;
    private Int32Value numActiveRentalHousesUnder2000_;

    /**
     * Mutable builder for RegionListingCount. Every field follows the same set, merge, clear and
     * nested-builder pattern, so a change to one field's handling should be mirrored in the
     * others.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            RegionListingCountOrBuilder {
      /**
       * Each field below is held either as a plain Int32Value or, after a nested builder has been
       * requested, inside its SingleFieldBuilderV3. The plain field is null in the second case.
       */
      private Int32Value numActiveRentalHousesUnder1300_;
      private com.google.protobuf.SingleFieldBuilderV3<
              Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalHousesUnder1300Builder_;

      private Int32Value numActiveRentalHousesUnder1400_;
      private com.google.protobuf.SingleFieldBuilderV3<
              Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalHousesUnder1400Builder_;

      private Int32Value numActiveRentalHousesUnder1500_;
      private com.google.protobuf.SingleFieldBuilderV3<
              Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalHousesUnder1500Builder_;

      private Int32Value numActiveRentalHousesUnder2000_;
      private com.google.protobuf.SingleFieldBuilderV3<
              Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalHousesUnder2000Builder_;

      private Int32Value numActive2Bd2BaHouses_;
      private com.google.protobuf.SingleFieldBuilderV3<
              Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActive2Bd2BaHousesBuilder_;

      @Override
      public Int32Value getNumActiveRentalHousesUnder1300() {
        // When the field builder is active, its current message is the value, including edits made
        // through the nested builder.
        if (numActiveRentalHousesUnder1300Builder_ == null) {
          // An unset field reads as the default instance (value 0), never null. Callers that must
          // tell unset from zero have to check presence instead.
          return numActiveRentalHousesUnder1300_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1300_;
        } else {
          return numActiveRentalHousesUnder1300Builder_.getMessage();
        }
      }

      /**
       * Replaces any previous value outright. Use the merge method to combine with an existing
       * one.
       */
      public Builder setNumActiveRentalHousesUnder1300(Int32Value value) {
        if (numActiveRentalHousesUnder1300Builder_ == null) {
          // Null is rejected only on this path. When a field builder exists, the value goes to
          // setMessage instead.
          if (value == null) {
            throw new NullPointerException();
          }
          numActiveRentalHousesUnder1300_ = value;
          onChanged();
        } else {
          numActiveRentalHousesUnder1300Builder_.setMessage(value);
        }

        return this;
      }

      public Builder setNumActiveRentalHousesUnder1300(Int32Value.Builder builderForValue) {
        if (numActiveRentalHousesUnder1300Builder_ == null) {
          // Takes a snapshot via build(). Changing builderForValue afterwards does not affect this
          // field.
          numActiveRentalHousesUnder1300_ = builderForValue.build();
          onChanged();
        } else {
          numActiveRentalHousesUnder1300Builder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder mergeNumActiveRentalHousesUnder1300(Int32Value value) {
        if (numActiveRentalHousesUnder1300Builder_ == null) {
          if (numActiveRentalHousesUnder1300_ != null) {
            // Merges into a fresh copy of the current value rather than changing the stored
            // instance, which may be shared with a message already built. For example, an existing
            // value of 5 merged with a value of 0 stays 5, because proto3 merging skips fields
            // equal to their default.
            numActiveRentalHousesUnder1300_ =
                    Int32Value.newBuilder(numActiveRentalHousesUnder1300_).mergeFrom(value).buildPartial();
          } else {
            // With nothing stored yet, the argument is adopted as is, without a copy. A null
            // argument here leaves the field unset.
            numActiveRentalHousesUnder1300_ = value;
          }
          onChanged();
        } else {
          numActiveRentalHousesUnder1300Builder_.mergeFrom(value);
        }

        return this;
      }

      /**
       * Clearing makes the field absent again, so the presence check turns false and the getter
       * returns the default instance.
       */
      public Builder clearNumActiveRentalHousesUnder1300() {
        if (numActiveRentalHousesUnder1300Builder_ == null) {
          numActiveRentalHousesUnder1300_ = null;
          onChanged();
        } else {
          // Dropping the field builder detaches any Int32Value.Builder handed out earlier. Later
          // edits to that builder no longer reach this message.
          numActiveRentalHousesUnder1300_ = null;
          numActiveRentalHousesUnder1300Builder_ = null;
        }

        return this;
      }

      public Int32Value.Builder getNumActiveRentalHousesUnder1300Builder() {

        // Marks the builder changed before handing out the nested builder, since edits made
        // through it later do not pass through this class. Calling this also makes the field
        // present, even if nothing is ever set on the returned builder.
        onChanged();
        return getNumActiveRentalHousesUnder1300FieldBuilder().getBuilder();
      }

      @Override
      public Int32ValueOrBuilder getNumActiveRentalHousesUnder1300OrBuilder() {
        if (numActiveRentalHousesUnder1300Builder_ != null) {
          // Returns the live builder view without building a message, so reading the field does
          // not freeze pending nested edits.
          return numActiveRentalHousesUnder1300Builder_.getMessageOrBuilder();
        } else {
          return numActiveRentalHousesUnder1300_ == null ?
                  Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1300_;
        }
      }

      // Lazily creates the field builder and hands the current value over to it.
      private com.google.protobuf.SingleFieldBuilderV3<
              Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
      getNumActiveRentalHousesUnder1300FieldBuilder() {
        if (numActiveRentalHousesUnder1300Builder_ == null) {
          // Starts the field builder from the current value, or from the default instance when
          // unset. It passes the parent link so nested edits mark this builder changed, and
          // isClean() so it knows whether the parent still needs that notice.
          numActiveRentalHousesUnder1300Builder_ = new com.google.protobuf.SingleFieldBuilderV3<
                  Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                          getNumActiveRentalHousesUnder1300(),
                          getParentForChildren(),
                          isClean());
          // Once the field builder exists it owns the value, so the plain field is nulled. At most
          // one of the pair is ever non-null, and every accessor checks the builder first.
          numActiveRentalHousesUnder1300_ = null;
        }
        return numActiveRentalHousesUnder1300Builder_;
      }

      @Override
      public boolean hasNumActiveRentalHousesUnder1400() {
        // Presence means either form is non-null. An Int32Value set to 0 still counts as present,
        // which is how the wrapper type tells "zero" apart from "unset".
        return numActiveRentalHousesUnder1400Builder_ != null || numActiveRentalHousesUnder1400_ != null;
      }

      /**
       * Same unset rule as the other fields: the default instance is returned, never null.
       */
      @Override
      public Int32Value getNumActiveRentalHousesUnder1400() {
        if (numActiveRentalHousesUnder1400Builder_ == null) {
          return numActiveRentalHousesUnder1400_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1400_;
        } else {
          return numActiveRentalHousesUnder1400Builder_.getMessage();
        }
      }

      public Builder setNumActiveRentalHousesUnder1400(Int32Value value) {
        if (numActiveRentalHousesUnder1400Builder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          numActiveRentalHousesUnder1400_ = value;
          onChanged();
        } else {
          numActiveRentalHousesUnder1400Builder_.setMessage(value);
        }

        return this;
      }

      public Builder setNumActiveRentalHousesUnder1400(Int32Value.Builder builderForValue) {
        if (numActiveRentalHousesUnder1400Builder_ == null) {
          numActiveRentalHousesUnder1400_ = builderForValue.build();
          onChanged();
        } else {
          numActiveRentalHousesUnder1400Builder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder mergeNumActiveRentalHousesUnder1400(Int32Value value) {
        if (numActiveRentalHousesUnder1400Builder_ == null) {
          if (numActiveRentalHousesUnder1400_ != null) {
            numActiveRentalHousesUnder1400_ =
                    Int32Value.newBuilder(numActiveRentalHousesUnder1400_).mergeFrom(value).buildPartial();
          } else {
            numActiveRentalHousesUnder1400_ = value;
          }
          onChanged();
        } else {
          numActiveRentalHousesUnder1400Builder_.mergeFrom(value);
        }

        return this;
      }

      public Builder clearNumActiveRentalHousesUnder1400() {
        if (numActiveRentalHousesUnder1400Builder_ == null) {
          numActiveRentalHousesUnder1400_ = null;
          onChanged();
        } else {
          numActiveRentalHousesUnder1400_ = null;
          numActiveRentalHousesUnder1400Builder_ = null;
        }

        return this;
      }

      /**
       * Hands out a builder tied to this one. Keep using it only until the field is cleared.
       */
      public Int32Value.Builder getNumActiveRentalHousesUnder1400Builder() {

        onChanged();
        return getNumActiveRentalHousesUnder1400FieldBuilder().getBuilder();
      }

      @Override
      public Int32ValueOrBuilder getNumActiveRentalHousesUnder1400OrBuilder() {
        if (numActiveRentalHousesUnder1400Builder_ != null) {
          return numActiveRentalHousesUnder1400Builder_.getMessageOrBuilder();
        } else {
          return numActiveRentalHousesUnder1400_ == null ?
                  Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1400_;
        }
      }

      // Lazily creates the field builder and hands the current value over to it.
      private com.google.protobuf.SingleFieldBuilderV3<
              Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
      getNumActiveRentalHousesUnder1400FieldBuilder() {
        if (numActiveRentalHousesUnder1400Builder_ == null) {
          numActiveRentalHousesUnder1400Builder_ = new com.google.protobuf.SingleFieldBuilderV3<
                  Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                          getNumActiveRentalHousesUnder1400(),
                          getParentForChildren(),
                          isClean());
          numActiveRentalHousesUnder1400_ = null;
        }
        return numActiveRentalHousesUnder1400Builder_;
      }

      @Override
      public boolean hasNumActiveRentalHousesUnder1500() {
        return numActiveRentalHousesUnder1500Builder_ != null || numActiveRentalHousesUnder1500_ != null;
      }

      @Override
      public Int32Value getNumActiveRentalHousesUnder1500() {
        if (numActiveRentalHousesUnder1500Builder_ == null) {
          return numActiveRentalHousesUnder1500_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1500_;
        } else {
          return numActiveRentalHousesUnder1500Builder_.getMessage();
        }
      }

      public Builder setNumActiveRentalHousesUnder1500(Int32Value value) {
        if (numActiveRentalHousesUnder1500Builder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          numActiveRentalHousesUnder1500_ = value;
          onChanged();
        } else {
          numActiveRentalHousesUnder1500Builder_.setMessage(value);
        }

        return this;
      }

      public Builder setNumActiveRentalHousesUnder1500(Int32Value.Builder builderForValue) {
        if (numActiveRentalHousesUnder1500Builder_ == null) {
          numActiveRentalHousesUnder1500_ = builderForValue.build();
          onChanged();
        } else {
          numActiveRentalHousesUnder1500Builder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder mergeNumActiveRentalHousesUnder1500(Int32Value value) {
        if (numActiveRentalHousesUnder1500Builder_ == null) {
          if (numActiveRentalHousesUnder1500_ != null) {
            numActiveRentalHousesUnder1500_ =
                    Int32Value.newBuilder(numActiveRentalHousesUnder1500_).mergeFrom(value).buildPartial();
          } else {
            numActiveRentalHousesUnder1500_ = value;
          }
          onChanged();
        } else {
          numActiveRentalHousesUnder1500Builder_.mergeFrom(value);
        }

        return this;
      }

      public Builder clearNumActiveRentalHousesUnder1500() {
        if (numActiveRentalHousesUnder1500Builder_ == null) {
          numActiveRentalHousesUnder1500_ = null;
          onChanged();
        } else {
          numActiveRentalHousesUnder1500_ = null;
          numActiveRentalHousesUnder1500Builder_ = null;
        }

        return this;
      }

      public Int32Value.Builder getNumActiveRentalHousesUnder1500Builder() {

        onChanged();
        return getNumActiveRentalHousesUnder1500FieldBuilder().getBuilder();
      }

      @Override
      public Int32ValueOrBuilder getNumActiveRentalHousesUnder1500OrBuilder() {
        if (numActiveRentalHousesUnder1500Builder_ != null) {
          return numActiveRentalHousesUnder1500Builder_.getMessageOrBuilder();
        } else {
          return numActiveRentalHousesUnder1500_ == null ?
                  Int32Value.getDefaultInstance() : numActiveRentalHousesUnder1500_;
        }
      }

      // Lazily creates the field builder and hands the current value over to it.
      private com.google.protobuf.SingleFieldBuilderV3<
              Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
      getNumActiveRentalHousesUnder1500FieldBuilder() {
        if (numActiveRentalHousesUnder1500Builder_ == null) {
          numActiveRentalHousesUnder1500Builder_ = new com.google.protobuf.SingleFieldBuilderV3<
                  Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                          getNumActiveRentalHousesUnder1500(),
                          getParentForChildren(),
                          isClean());
          numActiveRentalHousesUnder1500_ = null;
        }
        return numActiveRentalHousesUnder1500Builder_;
      }

      @Override
      public boolean hasNumActiveRentalHousesUnder2000() {
        return numActiveRentalHousesUnder2000Builder_ != null || numActiveRentalHousesUnder2000_ != null;
      }

      @Override
      public Int32Value getNumActiveRentalHousesUnder2000() {
        if (numActiveRentalHousesUnder2000Builder_ == null) {
          return numActiveRentalHousesUnder2000_ == null ? Int32Value.getDefaultInstance() : numActiveRentalHousesUnder2000_;
        } else {
          return numActiveRentalHousesUnder2000Builder_.getMessage();
        }
      }

      public Builder setNumActiveRentalHousesUnder2000(Int32Value value) {
        if (numActiveRentalHousesUnder2000Builder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          numActiveRentalHousesUnder2000_ = value;
          onChanged();
        } else {
          numActiveRentalHousesUnder2000Builder_.setMessage(value);
        }

        return this;
      }

      public Builder setNumActiveRentalHousesUnder2000(Int32Value.Builder builderForValue) {
        if (numActiveRentalHousesUnder2000Builder_ == null) {
          numActiveRentalHousesUnder2000_ = builderForValue.build();
          onChanged();
        } else {
          numActiveRentalHousesUnder2000Builder_.setMessage(builderForValue.build());
        }

        return this;
      }

      public Builder mergeNumActiveRentalHousesUnder2000(Int32Value value) {
        if (numActiveRentalHousesUnder2000Builder_ == null) {
          if (numActiveRentalHousesUnder2000_ != null) {
            numActiveRentalHousesUnder2000_ =
                    Int32Value.newBuilder(numActiveRentalHousesUnder2000_).mergeFrom(value).buildPartial();
          } else {
            numActiveRentalHousesUnder2000_ = value;
          }
          onChanged();
        } else {
          numActiveRentalHousesUnder2000Builder_.mergeFrom(value);
        }

        return this;
      }

      public Builder clearNumActiveRentalHousesUnder2000() {
        if (numActiveRentalHousesUnder2000Builder_ == null) {
          numActiveRentalHousesUnder2000_ = null;
          onChanged();
        } else {
          numActiveRentalHousesUnder2000_ = null;
          numActiveRentalHousesUnder2000Builder_ = null;
        }

        return this;
      }

      public Int32Value.Builder getNumActiveRentalHousesUnder2000Builder() {

        onChanged();
        return getNumActiveRentalHousesUnder2000FieldBuilder().getBuilder();
      }

      @Override
      public Int32ValueOrBuilder getNumActiveRentalHousesUnder2000OrBuilder() {
        if (numActiveRentalHousesUnder2000Builder_ != null) {
          return numActiveRentalHousesUnder2000Builder_.getMessageOrBuilder();
        } else {
          return numActiveRentalHousesUnder2000_ == null ?
                  Int32Value.getDefaultInstance() : numActiveRentalHousesUnder2000_;
        }
      }

      // Lazily creates the field builder and hands the current value over to it.
      private com.google.protobuf.SingleFieldBuilderV3<
              Int32Value, Int32Value.Builder, Int32ValueOrBuilder>
      getNumActiveRentalHousesUnder2000FieldBuilder() {
        if (numActiveRentalHousesUnder2000Builder_ == null) {
          numActiveRentalHousesUnder2000Builder_ = new com.google.protobuf.SingleFieldBuilderV3<
                  Int32Value, Int32Value.Builder, Int32ValueOrBuilder>(
                          getNumActiveRentalHousesUnder2000(),
                          getParentForChildren(),
                          isClean());
          numActiveRentalHousesUnder2000_ = null;
        }
        return numActiveRentalHousesUnder2000Builder_;
      }

      /**
       * Presence follows the same two-form rule as the other fields.
       */
      @Override
      public boolean hasNumActive2Bd2BaHouses() {
        return numActive2Bd2BaHousesBuilder_ != null || numActive2Bd2BaHouses_ != null;
      }

    }

}
