package com.garraro.android.core.fragment.login

import com.garraro.android.core.fragment.AbstractRedfinFragment

/**
 * Base of the sign-in screens drawn with the blueprint design system. Injection, tracking and the
 * host-activity checks all come from AbstractRedfinFragment; its members injector is the only one
 * the subclasses' injectors call.
 */
abstract class BaseBlueprintFragment : AbstractRedfinFragment()
