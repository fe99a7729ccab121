// Stand-in for Google ads: loads at once; shows a plain "Ad" toast.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.Toast;

public class InterstitialAd {
    private final Context context;
    private AdListener adListener;

    public InterstitialAd(Context context) { this.context = context; }

    public void setAdUnitId(String adUnitId) { }
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }
    public void loadAd(AdRequest request) { adListener.onAdLoaded(); }
    public void show() { Toast.makeText(context, "Ad", Toast.LENGTH_SHORT).show(); }
}
