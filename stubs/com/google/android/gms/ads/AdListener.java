// Stand-in for Google ads.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() { }
    public void onAdLoaded() { }
}
