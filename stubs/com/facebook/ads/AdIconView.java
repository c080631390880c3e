// Stand-in for the ad network's SDK: no ad server can be reached here, so only the members the app
// calls exist, and no ad creative is ever served.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Where the ad's icon would show. */
public class AdIconView extends View {

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
