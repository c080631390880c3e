// Stand-in for the ad network's SDK: no ad server can be reached here, so only the members the app
// calls exist, and no ad creative is ever served.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

/** The AdChoices mark; an empty layout here, as no ad carries one. */
public class AdChoicesView extends LinearLayout {

    /**
     * Ignores the ad, so no AdChoices icon shows, unlike the SDK's view.
     */
    public AdChoicesView(Context context, NativeAdBase nativeAd, boolean expandable) {
        super(context);
    }
}
