/*
 * Tells Dagger which concrete use case to supply wherever chat code asks for one of three
 * connection or channel-handler interfaces. Dagger reads only each abstract method's parameter and
 * return types to wire the implementation to its interface.
 */
package com.garraro.android.core.chat.data.di

import com.garraro.android.core.chat.data.logic.interfaces.ChannelHandlerManager
import com.garraro.android.core.chat.data.logic.interfaces.SendbirdConnector
import com.garraro.android.core.chat.data.logic.interfaces.SendbirdDisconnector
import com.garraro.android.core.chat.data.logic.usecase.ConnectToSendbirdUseCase
import com.garraro.android.core.chat.data.logic.usecase.DisconnectFromSendbirdUseCase
import com.garraro.android.core.chat.data.logic.usecase.ManageChannelHandlerUseCase
import dagger.Binds
import dagger.Module

/**
 * Module that binds use case interfaces to their implementations.
 */
@Module
internal abstract class ChatUseCaseModule {
    
    /**
     * Requests for ChannelHandlerManager receive ManageChannelHandlerUseCase, which Dagger must
     * itself be able to construct.
     */
    @Binds
    abstract fun bindChannelHandlerManager(
        impl: ManageChannelHandlerUseCase
    ): ChannelHandlerManager
    
    /**
     * Callers of SendbirdConnector get ConnectToSendbirdUseCase.
     */
    @Binds
    abstract fun bindSendbirdConnector(
        impl: ConnectToSendbirdUseCase
    ): SendbirdConnector
    
    /**
     * Callers of SendbirdDisconnector get DisconnectFromSendbirdUseCase.
     */
    @Binds
    abstract fun bindSendbirdDisconnector(
        impl: DisconnectFromSendbirdUseCase
    ): SendbirdDisconnector
}
