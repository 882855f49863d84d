/*
 * Declares an empty public class with no fields or methods.
 */
package com.garraro.android;

public class DataBindingTriggerClass {
}
