/*
 * Redeclares clone() as public so it can be called through this interface.
 */
package com.garraro.android.util;

public interface ActuallyCloneable extends Cloneable {
  Object clone();
}
