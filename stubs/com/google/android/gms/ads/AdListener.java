// Stand-in for the ad SDK, which no registry here serves: no ad network, only what the app calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
