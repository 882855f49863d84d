/*
 * Request contract that reports its payload's type as a reflective java.lang.reflect.Type.
 */
package com.garraro.android.model.objectgraph;

import java.lang.reflect.Type;

public interface ObjectGraphRequest {

    Type getPayloadType();

}
