/*
 * Stand-in for Fabric (not served). with() accepts the kits and starts nothing: no crash reports are
 * collected or sent.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
