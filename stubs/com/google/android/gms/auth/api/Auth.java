// Stand-in for Google sign-in: a silent sign-in answers with the account signed in before.
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.OptionalPendingResult;
import com.google.android.gms.common.api.Status;

public class Auth {
    public static final Object GOOGLE_SIGN_IN_API = "sign-in";
    public static final SignInApi GoogleSignInApi = new SignInApi();

    public static class SignInApi {
        private GoogleSignInAccount signedIn;

        public Intent getSignInIntent(GoogleApiClient client) {
            // A bare action with no target here; in Play services this intent opens its sign-in
            // screen.
            return new Intent("GOOGLE_SIGN_IN");
        }

        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            if (data != null && data.hasExtra("id")) {
                signedIn = new GoogleSignInAccount(data);
                return new GoogleSignInResult(signedIn);
            }
            return new GoogleSignInResult(null);
        }

        public OptionalPendingResult<GoogleSignInResult> silentSignIn(GoogleApiClient client) {
            return new OptionalPendingResult<>(new GoogleSignInResult(signedIn), signedIn != null);
        }

        public OptionalPendingResult<Status> revokeAccess(GoogleApiClient client) {
            signedIn = null;
            return new OptionalPendingResult<>(new Status(), true);
        }
    }
}
