/*
 * Because this is an IOException subtype, handlers that catch IOException also catch it; it can
 * carry an optional message.
 */
package com.garraro.android.core.net;

import java.io.IOException;

public class ServerMaintenanceException extends IOException {
    private static final long serialVersionUID = 1L;

    public ServerMaintenanceException() {
    }

    public ServerMaintenanceException(String detailMessage) {
        super(detailMessage);
    }
}
