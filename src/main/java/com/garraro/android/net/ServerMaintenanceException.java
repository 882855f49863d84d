/*
 * An IOException subtype, so handlers that catch IOException also catch this maintenance signal.
 */
package com.garraro.android.net;

import java.io.IOException;

public class ServerMaintenanceException extends IOException {

    private static final long serialVersionUID = 1L;

    public ServerMaintenanceException() {
        super();
    }

    public ServerMaintenanceException(String msg) {
        super(msg);
    }

}
