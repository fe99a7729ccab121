/* Stand-in for Google Play services (not served here): only the members that the app calls. */
package com.google.android.gms.common;

public class ConnectionResult {
}
