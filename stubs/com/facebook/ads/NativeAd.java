// Stand-in for the ad network's SDK: no ad server can be reached here, so only the members the app
// calls exist, and no ad creative is ever served.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A native ad request. With no ad server, loadAd answers on the main looper with onAdLoaded for
 * an ad that carries no creative: empty texts and no call to action.
 */
public class NativeAd extends NativeAdBase implements Ad {

    private NativeAdListener adListener;
    private View.OnTouchListener touchListener;
    private final List<View> registeredViews = new ArrayList<>();

    /**
     * Context and placementId are ignored here; the SDK's ad uses them to request a creative from
     * its server.
     */
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Unlike the SDK, this never reports onError, even offline, and never calls
     * onLoggingImpression or onMediaDownloaded.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    public String getAdSocialContext() {
        return "";
    }

    public String getAdCallToAction() {
        return "";
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdvertiserName() {
        return "";
    }

    public String getAdBodyText() {
        return "";
    }

    public String getSponsoredTranslation() {
        return "";
    }

    public void setOnTouchListener(View.OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /** Touches on each listed view go to the touch listener; clicks report onAdClicked. */
    public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView adIconView,
                                           List<View> clickableViews) {
        // Only the listed views are wired; adView, mediaView and adIconView are ignored, whereas
        // the SDK registers the ad view itself.
        for (View view : clickableViews) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View touched, MotionEvent event) {
                    return touchListener != null && touchListener.onTouch(touched, event);
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    if (adListener != null) {
                        adListener.onAdClicked(NativeAd.this);
                    }
                }
            });
            registeredViews.add(view);
        }
    }

    public void unregisterView() {
        for (View view : registeredViews) {
            view.setOnTouchListener(null);
            view.setOnClickListener(null);
        }
        registeredViews.clear();
    }

    /** Releases the ad: its views are unregistered and its listeners are no longer called. */
    public void destroy() {
        unregisterView();
        adListener = null;
        touchListener = null;
    }
}
