/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.garraro.android;

public final class MainRedfinApplication_ComponentTreeDeps {
}
