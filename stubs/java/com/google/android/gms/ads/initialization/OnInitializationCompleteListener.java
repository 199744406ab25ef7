package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the ad service's initialisation callback.
 */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
