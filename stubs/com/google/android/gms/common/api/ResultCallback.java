// Stand-in for Google sign-in.
package com.google.android.gms.common.api;

public interface ResultCallback<R> {
    void onResult(R result);
}
