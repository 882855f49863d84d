package redfin.search.protos;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int32ValueOrBuilder;
import com.google.protobuf.SingleFieldBuilderV3;

/**
 * Immutable message holding four optional Int32Value counts; a null field means the count was
 * never set, which is distinct from a set count of 0.
 */
public final class RegionListingCount extends GeneratedMessageV3 implements RegionListingCountOrBuilder {

	/**
	 * Each Int32Value field lives in one of two forms: the plain message field, or a
	 * SingleFieldBuilderV3 once a nested builder has been requested. Reads check the field builder
	 * first, so code that changes one form must account for the other.
	 */
	public static final class Builder extends GeneratedMessageV3.Builder<Builder>
			implements RegionListingCountOrBuilder {

		private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalApartmentsWithDishwasherBuilder_;
		private Int32Value numActiveRentalApartmentsWithDishwasher_;
		private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalApartmentsWithParkingBuilder_;
		private Int32Value numActiveRentalApartmentsWithParking_;
		private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalApartmentsWithPoolBuilder_;
		private Int32Value numActiveRentalApartmentsWithPool_;
		private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> numActiveRentalApartmentsWithUtilitiesIncludedBuilder_;
		private Int32Value numActiveRentalApartmentsWithUtilitiesIncluded_;

		public Builder mergeNumActiveRentalApartmentsWithDishwasher(
				Int32Value numActiveRentalApartmentsWithDishwasher) {
			if (numActiveRentalApartmentsWithDishwasherBuilder_ == null) {
				if (numActiveRentalApartmentsWithDishwasher_ != null) {
					// Merging into an existing value copies it before changing it, so a message
					// shared with another holder is never altered. Under proto3 merge rules a
					// nonzero value in the argument replaces the current one: current 5 merged
					// with 7 gives 7, but merged with 0 it stays 5.
					numActiveRentalApartmentsWithDishwasher_ = Int32Value
							.newBuilder(numActiveRentalApartmentsWithDishwasher_)
							.mergeFrom(numActiveRentalApartmentsWithDishwasher).buildPartial();
				} else {
					// With no current value the argument is stored as-is; a null argument leaves
					// the field unset.
					numActiveRentalApartmentsWithDishwasher_ = numActiveRentalApartmentsWithDishwasher;
				}
				onChanged();
			} else {
				numActiveRentalApartmentsWithDishwasherBuilder_
						.mergeFrom(numActiveRentalApartmentsWithDishwasher);
			}

			return this;
		}

		public Builder clearNumActiveRentalApartmentsWithDishwasher() {
			if (numActiveRentalApartmentsWithDishwasherBuilder_ == null) {
				numActiveRentalApartmentsWithDishwasher_ = null;
				onChanged();
			} else {
				numActiveRentalApartmentsWithDishwasher_ = null;
				// Dropping the field builder detaches any Int32Value.Builder handed out earlier;
				// later edits on it no longer reach this message.
				numActiveRentalApartmentsWithDishwasherBuilder_ = null;
			}

			return this;
		}

		public Int32Value.Builder getNumActiveRentalApartmentsWithDishwasherBuilder() {

			// The caller may edit the returned builder at any time, so this builder is marked
			// changed up front.
			onChanged();
			return getNumActiveRentalApartmentsWithDishwasherFieldBuilder().getBuilder();
		}

		@Override
		public Int32ValueOrBuilder getNumActiveRentalApartmentsWithDishwasherOrBuilder() {
			if (numActiveRentalApartmentsWithDishwasherBuilder_ != null) {
				// In builder mode this is the live nested builder, so the value seen through it
				// can change after it is returned.
				return numActiveRentalApartmentsWithDishwasherBuilder_.getMessageOrBuilder();
			} else {
				return numActiveRentalApartmentsWithDishwasher_ == null
						? Int32Value.getDefaultInstance()
						: numActiveRentalApartmentsWithDishwasher_;
			}
		}

		private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getNumActiveRentalApartmentsWithDishwasherFieldBuilder() {
			if (numActiveRentalApartmentsWithDishwasherBuilder_ == null) {
				// Passing getParentForChildren() and isClean() lets later edits on the nested
				// builder mark this builder as changed.
				numActiveRentalApartmentsWithDishwasherBuilder_ = new SingleFieldBuilderV3<>(
						getNumActiveRentalApartmentsWithDishwasher(), getParentForChildren(),
						isClean());
				// From here on the field builder alone owns the value; nulling the plain field
				// keeps a stale copy from lingering beside it.
				numActiveRentalApartmentsWithDishwasher_ = null;
			}
			return numActiveRentalApartmentsWithDishwasherBuilder_;
		}

		@Override
		public boolean hasNumActiveRentalApartmentsWithUtilitiesIncluded() {
			// Presence holds in either form, so a count explicitly set to 0 still reports true.
			return numActiveRentalApartmentsWithUtilitiesIncludedBuilder_ != null
					|| numActiveRentalApartmentsWithUtilitiesIncluded_ != null;
		}

		@Override
		public Int32Value getNumActiveRentalApartmentsWithUtilitiesIncluded() {
			if (numActiveRentalApartmentsWithUtilitiesIncludedBuilder_ == null) {
				// When unset, reads return the default instance (value 0) while has...() stays
				// false; callers must check presence to tell the two apart.
				return numActiveRentalApartmentsWithUtilitiesIncluded_ == null
						? Int32Value.getDefaultInstance()
						: numActiveRentalApartmentsWithUtilitiesIncluded_;
			} else {
				// Builds a message from the nested builder's current state.
				return numActiveRentalApartmentsWithUtilitiesIncludedBuilder_.getMessage();
			}
		}

		public Builder setNumActiveRentalApartmentsWithUtilitiesIncluded(
				Int32Value numActiveRentalApartmentsWithUtilitiesIncluded) {
			if (numActiveRentalApartmentsWithUtilitiesIncludedBuilder_ == null) {
				// Only the plain form checks for null here; in builder mode the argument goes
				// straight to setMessage.
				if (numActiveRentalApartmentsWithUtilitiesIncluded == null) {
					throw new NullPointerException();
				}
				numActiveRentalApartmentsWithUtilitiesIncluded_ = numActiveRentalApartmentsWithUtilitiesIncluded;
				onChanged();
			} else {
				numActiveRentalApartmentsWithUtilitiesIncludedBuilder_
						.setMessage(numActiveRentalApartmentsWithUtilitiesIncluded);
			}

			return this;
		}

		public Builder setNumActiveRentalApartmentsWithUtilitiesIncluded(
				Int32Value.Builder builderForValue) {
			if (numActiveRentalApartmentsWithUtilitiesIncludedBuilder_ == null) {
				// Takes a snapshot of the builder; later edits to builderForValue are not
				// reflected in this field.
				numActiveRentalApartmentsWithUtilitiesIncluded_ = builderForValue.build();
				onChanged();
			} else {
				numActiveRentalApartmentsWithUtilitiesIncludedBuilder_
						.setMessage(builderForValue.build());
			}

			return this;
		}

		public Builder mergeNumActiveRentalApartmentsWithUtilitiesIncluded(
				Int32Value numActiveRentalApartmentsWithUtilitiesIncluded) {
			if (numActiveRentalApartmentsWithUtilitiesIncludedBuilder_ == null) {
				if (numActiveRentalApartmentsWithUtilitiesIncluded_ != null) {
					numActiveRentalApartmentsWithUtilitiesIncluded_ = Int32Value
							.newBuilder(numActiveRentalApartmentsWithUtilitiesIncluded_)
							.mergeFrom(numActiveRentalApartmentsWithUtilitiesIncluded)
							.buildPartial();
				} else {
					numActiveRentalApartmentsWithUtilitiesIncluded_ = numActiveRentalApartmentsWithUtilitiesIncluded;
				}
				onChanged();
			} else {
				numActiveRentalApartmentsWithUtilitiesIncludedBuilder_
						.mergeFrom(numActiveRentalApartmentsWithUtilitiesIncluded);
			}

			return this;
		}

		public Builder clearNumActiveRentalApartmentsWithUtilitiesIncluded() {
			if (numActiveRentalApartmentsWithUtilitiesIncludedBuilder_ == null) {
				numActiveRentalApartmentsWithUtilitiesIncluded_ = null;
				onChanged();
			} else {
				numActiveRentalApartmentsWithUtilitiesIncluded_ = null;
				numActiveRentalApartmentsWithUtilitiesIncludedBuilder_ = null;
			}

			return this;
		}

		public Int32Value.Builder getNumActiveRentalApartmentsWithUtilitiesIncludedBuilder() {

			onChanged();
			return getNumActiveRentalApartmentsWithUtilitiesIncludedFieldBuilder().getBuilder();
		}

		@Override
		public Int32ValueOrBuilder getNumActiveRentalApartmentsWithUtilitiesIncludedOrBuilder() {
			if (numActiveRentalApartmentsWithUtilitiesIncludedBuilder_ != null) {
				return numActiveRentalApartmentsWithUtilitiesIncludedBuilder_.getMessageOrBuilder();
			} else {
				return numActiveRentalApartmentsWithUtilitiesIncluded_ == null
						? Int32Value.getDefaultInstance()
						: numActiveRentalApartmentsWithUtilitiesIncluded_;
			}
		}

		private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getNumActiveRentalApartmentsWithUtilitiesIncludedFieldBuilder() {
			if (numActiveRentalApartmentsWithUtilitiesIncludedBuilder_ == null) {
				// Same handover as the dishwasher field: the current value, or the default
				// instance if unset, seeds the field builder, and the plain field is then nulled.
				numActiveRentalApartmentsWithUtilitiesIncludedBuilder_ = new SingleFieldBuilderV3<>(
						getNumActiveRentalApartmentsWithUtilitiesIncluded(),
						getParentForChildren(), isClean());
				numActiveRentalApartmentsWithUtilitiesIncluded_ = null;
			}
			return numActiveRentalApartmentsWithUtilitiesIncludedBuilder_;
		}

		@Override
		public boolean hasNumActiveRentalApartmentsWithPool() {
			// A pool count of 0 that has been set is reported as present.
			return numActiveRentalApartmentsWithPoolBuilder_ != null
					|| numActiveRentalApartmentsWithPool_ != null;
		}

		@Override
		public Int32Value getNumActiveRentalApartmentsWithPool() {
			if (numActiveRentalApartmentsWithPoolBuilder_ == null) {
				return numActiveRentalApartmentsWithPool_ == null
						? Int32Value.getDefaultInstance()
						: numActiveRentalApartmentsWithPool_;
			} else {
				return numActiveRentalApartmentsWithPoolBuilder_.getMessage();
			}
		}

		public Builder setNumActiveRentalApartmentsWithPool(
				Int32Value numActiveRentalApartmentsWithPool) {
			if (numActiveRentalApartmentsWithPoolBuilder_ == null) {
				if (numActiveRentalApartmentsWithPool == null) {
					throw new NullPointerException();
				}
				numActiveRentalApartmentsWithPool_ = numActiveRentalApartmentsWithPool;
				onChanged();
			} else {
				numActiveRentalApartmentsWithPoolBuilder_
						.setMessage(numActiveRentalApartmentsWithPool);
			}

			return this;
		}

		public Builder setNumActiveRentalApartmentsWithPool(Int32Value.Builder builderForValue) {
			if (numActiveRentalApartmentsWithPoolBuilder_ == null) {
				numActiveRentalApartmentsWithPool_ = builderForValue.build();
				onChanged();
			} else {
				numActiveRentalApartmentsWithPoolBuilder_.setMessage(builderForValue.build());
			}

			return this;
		}

		public Builder mergeNumActiveRentalApartmentsWithPool(
				Int32Value numActiveRentalApartmentsWithPool) {
			if (numActiveRentalApartmentsWithPoolBuilder_ == null) {
				if (numActiveRentalApartmentsWithPool_ != null) {
					// Same copy-then-merge as the dishwasher field; a zero in the argument does
					// not overwrite a nonzero current count.
					numActiveRentalApartmentsWithPool_ = Int32Value
							.newBuilder(numActiveRentalApartmentsWithPool_)
							.mergeFrom(numActiveRentalApartmentsWithPool).buildPartial();
				} else {
					numActiveRentalApartmentsWithPool_ = numActiveRentalApartmentsWithPool;
				}
				onChanged();
			} else {
				numActiveRentalApartmentsWithPoolBuilder_.mergeFrom(numActiveRentalApartmentsWithPool);
			}

			return this;
		}

		public Builder clearNumActiveRentalApartmentsWithPool() {
			if (numActiveRentalApartmentsWithPoolBuilder_ == null) {
				numActiveRentalApartmentsWithPool_ = null;
				onChanged();
			} else {
				numActiveRentalApartmentsWithPool_ = null;
				// Any pool builder handed out earlier is detached by this.
				numActiveRentalApartmentsWithPoolBuilder_ = null;
			}

			return this;
		}

		public Int32Value.Builder getNumActiveRentalApartmentsWithPoolBuilder() {

			onChanged();
			return getNumActiveRentalApartmentsWithPoolFieldBuilder().getBuilder();
		}

		@Override
		public Int32ValueOrBuilder getNumActiveRentalApartmentsWithPoolOrBuilder() {
			if (numActiveRentalApartmentsWithPoolBuilder_ != null) {
				return numActiveRentalApartmentsWithPoolBuilder_.getMessageOrBuilder();
			} else {
				return numActiveRentalApartmentsWithPool_ == null
						? Int32Value.getDefaultInstance()
						: numActiveRentalApartmentsWithPool_;
			}
		}

		private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getNumActiveRentalApartmentsWithPoolFieldBuilder() {
			if (numActiveRentalApartmentsWithPoolBuilder_ == null) {
				// Seeds the field builder from the current pool value, then gives up the plain
				// copy.
				numActiveRentalApartmentsWithPoolBuilder_ = new SingleFieldBuilderV3<>(
						getNumActiveRentalApartmentsWithPool(), getParentForChildren(),
						isClean());
				numActiveRentalApartmentsWithPool_ = null;
			}
			return numActiveRentalApartmentsWithPoolBuilder_;
		}

		@Override
		public boolean hasNumActiveRentalApartmentsWithParking() {
			// A parking count of 0 that has been set is reported as present.
			return numActiveRentalApartmentsWithParkingBuilder_ != null
					|| numActiveRentalApartmentsWithParking_ != null;
		}

		@Override
		public Int32Value getNumActiveRentalApartmentsWithParking() {
			if (numActiveRentalApartmentsWithParkingBuilder_ == null) {
				return numActiveRentalApartmentsWithParking_ == null
						? Int32Value.getDefaultInstance()
						: numActiveRentalApartmentsWithParking_;
			} else {
				return numActiveRentalApartmentsWithParkingBuilder_.getMessage();
			}
		}

		public Builder setNumActiveRentalApartmentsWithParking(
				Int32Value numActiveRentalApartmentsWithParking) {
			if (numActiveRentalApartmentsWithParkingBuilder_ == null) {
				if (numActiveRentalApartmentsWithParking == null) {
					throw new NullPointerException();
				}
				numActiveRentalApartmentsWithParking_ = numActiveRentalApartmentsWithParking;
				onChanged();
			} else {
				numActiveRentalApartmentsWithParkingBuilder_
						.setMessage(numActiveRentalApartmentsWithParking);
			}

			return this;
		}

		public Builder setNumActiveRentalApartmentsWithParking(Int32Value.Builder builderForValue) {
			if (numActiveRentalApartmentsWithParkingBuilder_ == null) {
				numActiveRentalApartmentsWithParking_ = builderForValue.build();
				onChanged();
			} else {
				numActiveRentalApartmentsWithParkingBuilder_.setMessage(builderForValue.build());
			}

			return this;
		}

		public Builder mergeNumActiveRentalApartmentsWithParking(
				Int32Value numActiveRentalApartmentsWithParking) {
			if (numActiveRentalApartmentsWithParkingBuilder_ == null) {
				if (numActiveRentalApartmentsWithParking_ != null) {
					// Same copy-then-merge as the other counts; a zero in the argument leaves the
					// current count unchanged.
					numActiveRentalApartmentsWithParking_ = Int32Value
							.newBuilder(numActiveRentalApartmentsWithParking_)
							.mergeFrom(numActiveRentalApartmentsWithParking).buildPartial();
				} else {
					numActiveRentalApartmentsWithParking_ = numActiveRentalApartmentsWithParking;
				}
				onChanged();
			} else {
				numActiveRentalApartmentsWithParkingBuilder_.mergeFrom(numActiveRentalApartmentsWithParking);
			}

			return this;
		}

		public Builder clearNumActiveRentalApartmentsWithParking() {
			if (numActiveRentalApartmentsWithParkingBuilder_ == null) {
				numActiveRentalApartmentsWithParking_ = null;
				onChanged();
			} else {
				numActiveRentalApartmentsWithParking_ = null;
				// Any parking builder handed out earlier is detached by this.
				numActiveRentalApartmentsWithParkingBuilder_ = null;
			}

			return this;
		}

		public Int32Value.Builder getNumActiveRentalApartmentsWithParkingBuilder() {

			onChanged();
			return getNumActiveRentalApartmentsWithParkingFieldBuilder().getBuilder();
		}

		@Override
		public Int32ValueOrBuilder getNumActiveRentalApartmentsWithParkingOrBuilder() {
			if (numActiveRentalApartmentsWithParkingBuilder_ != null) {
				return numActiveRentalApartmentsWithParkingBuilder_.getMessageOrBuilder();
			} else {
				return numActiveRentalApartmentsWithParking_ == null
						? Int32Value.getDefaultInstance()
						: numActiveRentalApartmentsWithParking_;
			}
		}

		private SingleFieldBuilderV3<Int32Value, Int32Value.Builder, Int32ValueOrBuilder> getNumActiveRentalApartmentsWithParkingFieldBuilder() {
			if (numActiveRentalApartmentsWithParkingBuilder_ == null) {
				// Seeds the field builder from the current parking value, then gives up the plain
				// copy.
				numActiveRentalApartmentsWithParkingBuilder_ = new SingleFieldBuilderV3<>(
						getNumActiveRentalApartmentsWithParking(), getParentForChildren(),
						isClean());
				numActiveRentalApartmentsWithParking_ = null;
			}
			return numActiveRentalApartmentsWithParkingBuilder_;
		}
	}

	/**
	 * Null means unset for each count; readers substitute the Int32Value default instance.
	 */
	private Int32Value numActiveRentalApartmentsWithDishwasher_;
	private Int32Value numActiveRentalApartmentsWithUtilitiesIncluded_;
	private Int32Value numActiveRentalApartmentsWithPool_;
	private Int32Value numActiveRentalApartmentsWithParking_;
}
