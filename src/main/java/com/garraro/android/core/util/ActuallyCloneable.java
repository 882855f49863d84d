package com.garraro.android.core.util;

/**
 * Used in order to mark objects which only implement the Cloneable marker interface
 * (i.e. they have properly implemented a clone method, NOT just implemented the method
 * because Object has it and implemented the Cloneable interface.)
 */
public interface ActuallyCloneable extends Cloneable
{
    /**
    * Calling clone() directly rather than just calling super.clone() generates an error
    * since Object.clone() is marked as protected.
    */
    public Object clone();

}
