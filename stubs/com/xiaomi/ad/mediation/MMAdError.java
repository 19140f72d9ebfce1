// Stand-in for Xiaomi's ad mediation SDK (an ad service, not rebuilt): an ad error; the stand-in's loads do not fail.
package com.xiaomi.ad.mediation;

public class MMAdError {
}
