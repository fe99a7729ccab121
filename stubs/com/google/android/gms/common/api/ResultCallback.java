/* Stand-in for Google Play services (not served here): only the members that the app calls. */
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}
