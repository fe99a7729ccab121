// Stand-in for Google sign-in.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {
    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static class Builder {
        public Builder(Context context) { }
        /**
         * The listener is dropped here; Play services calls it when a connection fails.
         */
        public Builder enableAutoManage(Context context, OnConnectionFailedListener listener) { return this; }
        public Builder addApi(Object api, Object options) { return this; }
        public GoogleApiClient build() { return new GoogleApiClient(); }
    }
}
