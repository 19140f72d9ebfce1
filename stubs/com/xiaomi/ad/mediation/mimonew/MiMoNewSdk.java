// Stand-in for Xiaomi's ad mediation SDK (an ad service, not rebuilt): its settings are logged.
package com.xiaomi.ad.mediation.mimonew;

import android.util.Log;

public class MiMoNewSdk {
    public static void setDebugLog(boolean debug) {
        Log.i("MiMoNewSdk", "debugLog " + debug);
    }

    public static void setStaging(boolean staging) {
        Log.i("MiMoNewSdk", "staging " + staging);
    }
}
