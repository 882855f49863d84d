package com.garraro.android.feature.tourCheckout.base.arch

/**
 * A view side effect is something to instruct the view to perform/trigger. Examples of side
 * effects probably include things like navigating to another screen or starting/stopping some
 * activity such as vibrating/ringing/haptic-ing a user. It should not be used to convey things
 * like ui state (spinner on/off) or data. Those should be acquired from screen state.
 *
 * Don't make classes implementing this `data`. That will make it more tricky to remember to
 * consume the side effect, since its representation isn't unique.
 */
interface TcViewSideEffect
