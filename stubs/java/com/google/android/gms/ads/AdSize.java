package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's banner size, in dp.
 */
public class AdSize {
    final int ancho;
    final int alto;

    AdSize(int ancho, int alto) {
        this.ancho = ancho;
        this.alto = alto;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int ancho) {
        return new AdSize(ancho, 50);
    }
}
