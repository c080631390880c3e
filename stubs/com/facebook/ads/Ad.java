// Stand-in for the ad network's SDK: no ad server can be reached here, so only the members the app
// calls exist, and no ad creative is ever served.
package com.facebook.ads;

/** What the listener callbacks receive. */
public interface Ad {
}
