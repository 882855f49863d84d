/*
 * Dagger module that builds the state holders for each KTC tour checkout screen, plus the UI frame
 * state holder and the KtcEventHolder. No provider here is scoped, so Dagger calls the provider
 * and makes a new object at every injection. Two consumers therefore never share a holder through
 * this module. Holders that show text get BtcResources. The about-yourself holder also gets the
 * name, email and phone validators and the bouncer.
 */
package com.garraro.android.core.dagger

import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidEmailUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidNameUseCase
import com.garraro.android.core.feature.sellerContactFlows.base.domain.useCases.IsValidPhoneUseCase
import com.garraro.android.core.feature.tourCheckout.brokerage.util.BtcResources
import com.garraro.android.core.feature.tourCheckout.keyListings.KtcEventHolder
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself.KtcAboutYourselfStateHolder
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.areYouCommitted.KtcAreYouCommittedStateHolder
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.confirmation.KtcConfirmationStateHolder
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.datePicker.KtcDatePickerStateHolder
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.lookingToSell.KtcLookingToSellStateHolder
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.submitTourRequest.KtcSubmitTourRequestStateHolder
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.verifyPhoneNumber.KtcVerifyPhoneNumberStateHolder
import com.garraro.android.core.feature.tourCheckout.keyListings.uiFrame.KtcUiFrameStateHolder
import com.garraro.android.core.util.Bouncer
import dagger.Module
import dagger.Provides

/**
 * Provides all the Ui State Holder classes for KTC.
 */
@Module
object UiStateHolderModule {

    @Provides
    fun provideKtcUiFrameStateHolder(): KtcUiFrameStateHolder {
        return KtcUiFrameStateHolder()
    }

    @Provides
    fun provideKtcDatePickerStateHolder(): KtcDatePickerStateHolder {
        return KtcDatePickerStateHolder()
    }

    /**
     * Arguments are passed by position in this order: resources, the name, email and phone
     * validators, then bouncer. Keep this order in step with the KtcAboutYourselfStateHolder
     * constructor whenever either one changes.
     */
    @Provides
    fun provideKtcAboutYourselfStateHolder(
        resources: BtcResources,
        isValidNameUseCase: IsValidNameUseCase,
        isValidEmailUseCase: IsValidEmailUseCase,
        isValidPhoneUseCase: IsValidPhoneUseCase,
        bouncer: Bouncer
    ): KtcAboutYourselfStateHolder {
        return KtcAboutYourselfStateHolder(
            resources, isValidNameUseCase, isValidEmailUseCase, isValidPhoneUseCase, bouncer
        )
    }

    /**
     * The committed, verify-phone and looking-to-sell holders each need only BtcResources.
     */
    @Provides
    fun provideKtcAreYouCommittedStateHolder(resources: BtcResources): KtcAreYouCommittedStateHolder {
        return KtcAreYouCommittedStateHolder(resources)
    }

    @Provides
    fun provideKtcVerifyPhoneNumberStateHolder(resources: BtcResources): KtcVerifyPhoneNumberStateHolder {
        return KtcVerifyPhoneNumberStateHolder(resources)
    }

    @Provides
    fun provideKtcLookingToSellStateHolder(resources: BtcResources): KtcLookingToSellStateHolder {
        return KtcLookingToSellStateHolder(resources)
    }

    @Provides
    fun provideKtcSubmitTourRequestStateHolder(): KtcSubmitTourRequestStateHolder {
        return KtcSubmitTourRequestStateHolder()
    }

    @Provides
    fun provideKtcConfirmationStateHolder(): KtcConfirmationStateHolder {
        return KtcConfirmationStateHolder()
    }

    /**
     * Unscoped like the others, so each injection site gets its own KtcEventHolder and not one
     * shared instance.
     */
    @Provides
    fun provideKtcEventHolder(): KtcEventHolder {
        return KtcEventHolder()
    }
}
