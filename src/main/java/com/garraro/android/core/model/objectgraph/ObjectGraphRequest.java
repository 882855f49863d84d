/*
 * Declares a request by the reflective Type of its payload.
 */
package com.garraro.android.core.model.objectgraph;

import java.lang.reflect.Type;

public interface ObjectGraphRequest {
    Type getPayloadType();
}
