/*
 * A full-screen picker for card templates. It shows fifty thumbnails in a two-column grid and,
 * when a network is available, a native ad in a container that stays hidden until the ad arrives.
 * Tapping a thumbnail returns its index in thumbNails to the calling activity under the extra
 * "card_pos" and closes the screen. The activity is its own ad listener: setNative creates and
 * loads the ad, and onAdLoaded checks that it is the current ad. onAdLoaded then adds the
 * AdChoices view and calls inflateAd to fill and register the ad's views, and onDestroy destroys
 * the ad.
 */
package com.dorralor.tech.visitingcardmaker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.dorralor.tech.visitingcardmaker.Adapter.CardListAdapter;

import java.util.ArrayList;
import java.util.List;

public class GkAppCards extends Activity implements NativeAdListener {

    /**
     * The inflated ad card. It stays null unless setNative ran, which happens only when a network
     * was available.
     */
    CardView adView;

    LinearLayout nativeAdContainer;

    @Nullable
    private NativeAd nativeAd;
    @Nullable
    private LinearLayout adChoicesContainer;
    AdChoicesView adChoicesView;

    /**
     * The order here, not the number in each drawable name, sets the index returned as card_pos.
     * Tapping the first cell returns 0 for vci_27, and the last cell returns 49 for vci_5.
     */
    public int[] thumbNails = new int[]{
            R.drawable.vci_27, R.drawable.vci_28,R.drawable.vci_29, R.drawable.vci_30,
            R.drawable.vci_31,R.drawable.vci_32, R.drawable.vci_46,R.drawable.vci_47,
            R.drawable.vci_48, R.drawable.vci_49, R.drawable.vci_50, R.drawable.vci_6,
            R.drawable.vci_7, R.drawable.vci_8, R.drawable.vci_9, R.drawable.vci_34,
            R.drawable.vci_35, R.drawable.vci_36, R.drawable.vci_37, R.drawable.vci_38,
            R.drawable.vci_39, R.drawable.vci_40, R.drawable.vci_41, R.drawable.vci_42,
            R.drawable.vci_43, R.drawable.vci_44, R.drawable.vci_45, R.drawable.vci_10,
            R.drawable.vci_11, R.drawable.vci_12, R.drawable.vci_13, R.drawable.vci_14,
            R.drawable.vci_15, R.drawable.vci_16, R.drawable.vci_17, R.drawable.vci_18,
            R.drawable.vci_19, R.drawable.vci_20, R.drawable.vci_21, R.drawable.vci_22,
            R.drawable.vci_23, R.drawable.vci_24, R.drawable.vci_25, R.drawable.vci_26,
            R.drawable.vci_33,R.drawable.vci_1, R.drawable.vci_2, R.drawable.vci_3,
            R.drawable.vci_4, R.drawable.vci_5};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.card_selector);
        // The ad is requested only when MyApplication reports a network. Offline, the ad fields
        // stay null and only the grid is built.
        if(MyApplication.isNetworkAvailable()) {
            setNative();
        }

        setCards();

    }


    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // CardListAdapter tags each view with an Integer position, so this cast unboxes it. A
            // view without that tag would fail here.
            int pos = (int) view.getTag();
            Intent data = new Intent();
            data.putExtra("card_pos", pos);
            // Result code is RESULT_FIRST_USER (1), not RESULT_OK (-1), so the caller must test for 1.
            setResult(RESULT_FIRST_USER, data);
            finish();
        }
    };

    void setCards(){

        RecyclerView mrRecyclerView = findViewById(R.id.rvList);
        CardListAdapter mrAdapter = new CardListAdapter(thumbNails,onClickListener);
        // A span count of 2 lays the fifty cards out in 25 rows. setHasFixedSize tells
        // RecyclerView that changes to its content won't change its own size.
        RecyclerView.LayoutManager mrLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        mrRecyclerView.setLayoutManager(mrLayoutManager);
        mrRecyclerView.setHasFixedSize(true);
        mrRecyclerView.setAdapter(mrAdapter);

    }


    void setNative(){
        nativeAdContainer = findViewById(R.id.native_ad_container);
        // The card is inflated with the container as parent so it gets layout params, but it is
        // attached explicitly. The container stays hidden until onAdLoaded shows it, so no empty
        // ad space appears while loading.
        adView = (CardView) getLayoutInflater().inflate(R.layout.native_ad_unit, nativeAdContainer, false);
        nativeAdContainer.addView(adView);
        nativeAdContainer.setVisibility(View.GONE);

        // Create a native ad request with the placement ID from resources.
        nativeAd = new NativeAd(getApplicationContext(), getString(R.string.fb_nativ));

        nativeAd.setAdListener(this);

        // Request an ad
        nativeAd.loadAd();

    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    /**
     * Load errors are ignored, which leaves the ad container hidden and the card grid usable.
     */
    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        // Ignore ads that are not the current request
        if (nativeAd == null || nativeAd != ad) {
            return;
        }

        if (adView == null) {
            return;
        }
        // Unregister last ad
        nativeAd.unregisterView();


        // Each load inserts a new AdChoicesView at index 0 of its container, ahead of any children
        // the layout already holds.
        adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        adChoicesView = new AdChoicesView(getApplicationContext(), nativeAd, true);
        adChoicesContainer.addView(adChoicesView, 0);

        nativeAdContainer.setVisibility(View.VISIBLE);
        // Inflate Native Ad into Container
        inflateAd(nativeAd, adView, getApplicationContext());

        // The touch listener only logs which part of the ad was pressed on ACTION_DOWN. It returns
        // false, so the touch is not consumed and the ad's own click handling still runs.
        nativeAd.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        int viewId = view.getId();
                        if (viewId == R.id.native_ad_call_to_action) {

                            Log.d("", "Call to action button clicked");
                        } else if (viewId == R.id.native_ad_media) {

                            Log.d("", "Main image clicked");
                        } else {

                            Log.d("", "Other ad component clicked");
                        }
                        break;

                    case MotionEvent.ACTION_UP:

                        break;

                    default:

                        break;
                }

                return false;
            }
        });

    }

    /**
     * Fills adView's children from the ad's metadata and registers them with the ad. The layout
     * must contain every id looked up here, because each result is used without a null check. Only
     * the icon, media view and call-to-action button are passed as clickable views, so the title
     * and body text are not registered for clicks.
     */
    public static void inflateAd(NativeAd nativeAd, View adView, Context context) {
        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);

        // The media listener only logs playback and fullscreen events and changes no state.
        nativeAdMedia.setListener(new MediaViewListener() {
            @Override
            public void onVolumeChange(MediaView mediaView, float volume) {
                Log.i("", "MediaViewEvent: Volume " + volume);
            }

            @Override
            public void onPause(MediaView mediaView) {
                Log.i("", "MediaViewEvent: Paused");
            }

            @Override
            public void onPlay(MediaView mediaView) {
                Log.i("", "MediaViewEvent: Play");
            }

            @Override
            public void onFullscreenBackground(MediaView mediaView) {
                Log.i("", "MediaViewEvent: FullscreenBackground");
            }

            @Override
            public void onFullscreenForeground(MediaView mediaView) {
                Log.i("", "MediaViewEvent: FullscreenForeground");
            }

            @Override
            public void onExitFullscreen(MediaView mediaView) {
                Log.i("", "MediaViewEvent: ExitFullscreen");
            }

            @Override
            public void onEnterFullscreen(MediaView mediaView) {
                Log.i("", "MediaViewEvent: EnterFullscreen");
            }

            @Override
            public void onComplete(MediaView mediaView) {
                Log.i("", "MediaViewEvent: Completed");
            }
        });

        // Set the Text.
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // With no call to action, the button is set INVISIBLE rather than GONE, so it still takes
        // up its space in the layout.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdIcon);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdCallToAction);

        // Register the icon, media and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

        // Each view is tagged with the ad component it shows. The title, body and social-context
        // views are tagged too, even though they were not registered as clickable.
        NativeAdBase.NativeComponentTag.tagView(nativeAdIcon, NativeAdBase.NativeComponentTag.AD_ICON);
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);

    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    protected void onDestroy() {
        // Releases the ad's registered views, listeners and resources with the screen.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

}
