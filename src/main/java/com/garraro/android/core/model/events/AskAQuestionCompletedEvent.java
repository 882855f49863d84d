/*
 * Event with no fields; subscribers react to its type alone.
 */
package com.garraro.android.core.model.events;

public class AskAQuestionCompletedEvent implements RedfinEvent { }
