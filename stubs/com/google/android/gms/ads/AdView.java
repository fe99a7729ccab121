// Stand-in for a Google ads banner: loads at once; shows a plain "Ad" placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context) { super(context); }

    public void setAdUnitId(String adUnitId) { }

    public void loadAd(AdRequest request) {
        setText("Ad");
        setMinHeight(120);
        setBackgroundColor(Color.rgb(255, 224, 130));
    }
}
