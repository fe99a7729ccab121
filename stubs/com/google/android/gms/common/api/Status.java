// Stand-in for Google sign-in.
package com.google.android.gms.common.api;

public class Status {
}
