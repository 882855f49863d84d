/*
 * Describes the refinance confirmation screen as one of four variants, each carrying title,
 * subtitle and button text as Int values plus an optional disclaimer string. The four variants
 * declared here each fix showSierraChatButton to false.
 */
package com.garraro.feature.mortgageflow.refiflow.screens.confirmation

public sealed class RefiConfirmationConfig {
  public abstract val title: Int

  public abstract val subtitle: Int

  public abstract val buttonText: Int

  /**
   * Null unless a disclaimer is passed, since each variant defaults it to null.
   */
  public abstract val productDisclaimer: String?

  public abstract val showSierraChatButton: Boolean

  public data class Success(
    public override val title: Int,
    public override val subtitle: Int,
    public override val buttonText: Int,
    public override val productDisclaimer: String? = null,
  ) : RefiConfirmationConfig() {
    /**
     * Declared in the body rather than the constructor, so it is left out of this data class's
     * equals, hashCode, copy and toString.
     */
    public override val showSierraChatButton: Boolean = false
  }

  public data class Standard(
    public override val title: Int,
    public override val subtitle: Int,
    public override val buttonText: Int,
    public override val productDisclaimer: String? = null,
  ) : RefiConfirmationConfig() {
    public override val showSierraChatButton: Boolean = false
  }

  public data class LowCredit(
    public override val title: Int,
    public override val subtitle: Int,
    public override val buttonText: Int,
    public override val productDisclaimer: String? = null,
  ) : RefiConfirmationConfig() {
    public override val showSierraChatButton: Boolean = false
  }

  public data class LowEquity(
    public override val title: Int,
    public override val subtitle: Int,
    public override val buttonText: Int,
    public override val productDisclaimer: String? = null,
  ) : RefiConfirmationConfig() {
    public override val showSierraChatButton: Boolean = false
  }
}
