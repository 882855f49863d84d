/*
 * Entry points for PetPolicy: petPolicy fills a fresh builder through PetPolicyKt.Dsl, copy starts
 * from an existing message's values and changes only what the block assigns, and both build once
 * the block returns. One OrNull property per field maps an absent wrapper to null.
 */
package redfin.search.protos

/**
 * Inline, so the block's body is inlined at the call site rather than passed as a separate lambda
 * object.
 */
@kotlin.jvm.JvmName("_initializepetPolicy")
@kotlin.jvm.JvmSynthetic
public inline fun petPolicy(block: redfin.search.protos.PetPolicyKt.Dsl.() -> kotlin.Unit): redfin.search.protos.PetPolicy =
  redfin.search.protos.PetPolicyKt.Dsl._create(redfin.search.protos.PetPolicy.newBuilder()).apply { block() }._build()
/**
 * Example: p.copy { petFee = x } keeps p's deposit and rent values, replaces only petFee, and
 * leaves p itself as it was.
 */
@kotlin.jvm.JvmSynthetic
public inline fun redfin.search.protos.PetPolicy.copy(block: redfin.search.protos.PetPolicyKt.Dsl.() -> kotlin.Unit): redfin.search.protos.PetPolicy =
  redfin.search.protos.PetPolicyKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Unset gives null; a present wrapper is returned even when its inner string is at its default.
 */
val redfin.search.protos.PetPolicyOrBuilder.policyNameOrNull: com.google.protobuf.StringValue?
  get() = if (hasPolicyName()) getPolicyName() else null

/**
 * A deposit wrapper holding 0 comes back as that wrapper, not null, so null alone means no deposit
 * is set.
 */
val redfin.search.protos.PetPolicyOrBuilder.petDepositOrNull: com.google.protobuf.Int32Value?
  get() = if (hasPetDeposit()) getPetDeposit() else null

val redfin.search.protos.PetPolicyOrBuilder.petDepositCurrencyOrNull: com.google.protobuf.StringValue?
  get() = if (hasPetDepositCurrency()) getPetDepositCurrency() else null

val redfin.search.protos.PetPolicyOrBuilder.petFeeOrNull: com.google.protobuf.Int32Value?
  get() = if (hasPetFee()) getPetFee() else null

val redfin.search.protos.PetPolicyOrBuilder.petFeeCurrencyOrNull: com.google.protobuf.StringValue?
  get() = if (hasPetFeeCurrency()) getPetFeeCurrency() else null

val redfin.search.protos.PetPolicyOrBuilder.petRentOrNull: com.google.protobuf.Int32Value?
  get() = if (hasPetRent()) getPetRent() else null

val redfin.search.protos.PetPolicyOrBuilder.petRentCurrencyOrNull: com.google.protobuf.StringValue?
  get() = if (hasPetRentCurrency()) getPetRentCurrency() else null

val redfin.search.protos.PetPolicyOrBuilder.petPolicyCommentOrNull: com.google.protobuf.StringValue?
  get() = if (hasPetPolicyComment()) getPetPolicyComment() else null

val redfin.search.protos.PetPolicyOrBuilder.allowedPetCountOrNull: com.google.protobuf.Int32Value?
  get() = if (hasAllowedPetCount()) getAllowedPetCount() else null

val redfin.search.protos.PetPolicyOrBuilder.maxPetWeightOrNull: com.google.protobuf.Int32Value?
  get() = if (hasMaxPetWeight()) getMaxPetWeight() else null
