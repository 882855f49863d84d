/*
 * Event with no fields; subscribers act on its type alone.
 */
package com.garraro.android.core.model.events;

public class EditHomeFactsRequestEvent implements RedfinEvent { }
