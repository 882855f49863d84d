/*
 * Data-free event; its type alone signals that the hint was canceled.
 */
package com.garraro.android.core.model.events;

public class SmartLockHintCanceledEvent implements RedfinEvent {
}
