/*
 * Stand-in for the CrashlyticsCore kit (not served). The "disabled" switch is accepted; whatever its
 * value, nothing is recorded or reported.
 */
package com.crashlytics.android.core;

import io.fabric.sdk.android.Kit;

public class CrashlyticsCore extends Kit {
    private CrashlyticsCore() {
    }

    public static class Builder {
        public Builder disabled(boolean disabled) {
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore();
        }
    }
}
