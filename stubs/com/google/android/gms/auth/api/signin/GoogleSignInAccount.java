// Stand-in for Google sign-in: the picked account, from the sign-in result's extras.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInAccount {
    private final Intent data;

    public GoogleSignInAccount(Intent data) { this.data = data; }

    public String getId() { return data.getStringExtra("id"); }
    public String getIdToken() { return data.getStringExtra("idToken"); }
    public String getEmail() { return data.getStringExtra("email"); }
    public String getDisplayName() { return data.getStringExtra("displayName"); }
    /**
     * Returns a String here, unlike Play services, where getPhotoUrl returns a Uri.
     */
    public String getPhotoUrl() { return data.getStringExtra("photoUrl"); }
}
