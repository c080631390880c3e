// Stand-in for the ad network's SDK: no ad server can be reached here, so only the members the app
// calls exist, and no ad creative is ever served.
package com.facebook.ads;

/** Media playback events; no media plays in this stand-in, so none is called. */
public interface MediaViewListener {

    void onVolumeChange(MediaView mediaView, float volume);

    void onPause(MediaView mediaView);

    void onPlay(MediaView mediaView);

    void onFullscreenBackground(MediaView mediaView);

    void onFullscreenForeground(MediaView mediaView);

    void onExitFullscreen(MediaView mediaView);

    void onEnterFullscreen(MediaView mediaView);

    void onComplete(MediaView mediaView);
}
