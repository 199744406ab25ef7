package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the ad service's initialisation status; the app reads nothing from it.
 */
public interface InitializationStatus {
}
