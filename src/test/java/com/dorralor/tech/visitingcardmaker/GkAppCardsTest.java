/*
 * Runs GkAppCards under Robolectric and checks the card grid, the result returned when a card
 * image is tapped, and the native ad block both online and offline. Ads come from the stubbed
 * NativeAd, whose loadAd posts onAdLoaded to the main looper, so the tests idle the looper to
 * deliver it. Offline is simulated by clearing the shadow connectivity manager's active network,
 * which makes MyApplication.isNetworkAvailable return false.
 */
package com.dorralor.tech.visitingcardmaker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdChoicesView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GkAppCardsTest {

    @Test
    public void showsFiftyCardsInTwoColumnsAndReturnsTheTappedOne() {
        GkAppCards activity = Robolectric.buildActivity(GkAppCards.class).setup().get();
        // Idling runs all posted work, including the ad callback, before the grid is inspected.
        shadowOf(getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.rvList);

        assertEquals(50, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // At least four children shows that more than one row was bound in each of the two
        // columns.
        assertTrue(grid.getChildCount() >= 4);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View card = grid.getChildAt(i);
            int position = grid.getChildAdapterPosition(card);
            View image = card.findViewById(R.id.grid_image);
            // Each visible card's background must come from the drawable at its own adapter
            // position in thumbNails.
            assertEquals(activity.thumbNails[position], shadowOf(image.getBackground()).getCreatedFromResId());
            // Even positions sit in the left column, with a left edge of 0, and odd positions in
            // the right column; for example, position 3 is on the right.
            assertEquals(position % 2 == 0, card.getLeft() == 0);
        }

        // Position 3 is on screen after setup, so its view holder exists. The tap goes to the
        // image inside the card, not to the card itself.
        grid.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.grid_image).performClick();
        // 1 equals RESULT_FIRST_USER. The -1 below is only the fallback used when card_pos is
        // missing.
        assertEquals(1, shadowOf(activity).getResultCode());
        assertEquals(3, shadowOf(activity).getResultIntent().getIntExtra("card_pos", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlineTheAdCardShowsOnceLoadedAndTouchesReachTheListener() {
        // Only create() is called: the ad has been requested, but its onAdLoaded is still queued.
        // The container therefore already holds the inflated ad view yet stays GONE until the
        // looper is idled.
        ActivityController<GkAppCards> controller = Robolectric.buildActivity(GkAppCards.class).create();
        ViewGroup container = controller.get().findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        assertEquals(View.GONE, container.getVisibility());

        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        ViewGroup choices = container.findViewById(R.id.ad_choices_container);
        assertTrue(choices.getChildAt(0) instanceof AdChoicesView);
        View callToAction = container.findViewById(R.id.native_ad_call_to_action);
        // The stub's hasCallToAction is false. INVISIBLE, unlike GONE, keeps the button in the
        // layout, and a touch dispatched straight to it still reaches its listener.
        assertEquals(View.INVISIBLE, callToAction.getVisibility());

        // ACTION_DOWN reaches the touch listener set by NativeAd.registerViewForInteraction. That
        // listener forwards the event to the one given to setOnTouchListener, which is expected to
        // log under an empty tag.
        callToAction.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals("Call to action button clicked", ShadowLog.getLogsForTag("").get(0).msg);
    }

    @Test
    public void offlineNoAdIsAdded() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what isNetworkAvailable treats as offline. It is set before the
        // activity is built so that onCreate already sees it.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        GkAppCards activity = Robolectric.buildActivity(GkAppCards.class).setup().get();
        shadowOf(getMainLooper()).idle();
        // No children at all: offline, not even the ad layout is added, unlike the one child seen
        // online before the ad has loaded.
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.native_ad_container)).getChildCount());
    }
}
