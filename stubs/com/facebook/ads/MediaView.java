// Stand-in for the ad network's SDK: no ad server can be reached here, so only the members the app
// calls exist, and no ad creative is ever served.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Where the ad's media would play. */
public class MediaView extends View {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No media plays here, so the listener is never called. */
    public void setListener(MediaViewListener listener) {
    }
}
