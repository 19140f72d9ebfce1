// Stand-in for Xiaomi's ad mediation SDK (an ad service, not rebuilt): a loaded feed ad.
package com.xiaomi.ad.mediation.feedad;

public class MMFeedAd {
}
