/*
 * Empty Dagger module that declares no bindings and adds nothing to the graph.
 */
package com.garraro.feature.mortgageflow.di

import dagger.Module

@Module
open class RefiFlowModule
