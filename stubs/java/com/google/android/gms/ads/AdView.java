package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for the ad service's banner: a plain grey area of the banner's size, with no ad in it.
 */
public class AdView extends View {
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        // No ad service here, so the unit is not used.
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    public void loadAd(AdRequest adRequest) {
        setBackgroundColor(Color.LTGRAY);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float densidad = getResources().getDisplayMetrics().density;
        int ancho = adSize == null ? 0 : (int) (adSize.ancho * densidad);
        int alto = adSize == null ? 0 : (int) (adSize.alto * densidad);
        setMeasuredDimension(resolveSize(ancho, widthMeasureSpec), resolveSize(alto, heightMeasureSpec));
    }
}
