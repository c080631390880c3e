/*
 * Calls getView on GkAppColor and GkAppFont adapters with a GridView laid out to a fixed size,
 * because the expected cell sizes depend on the parent's size. It also checks that creating a font
 * adapter does not keep its activity reachable after that activity is destroyed.
 */
package com.dorralor.tech.visitingcardmaker.Adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.dorralor.tech.visitingcardmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;

@RunWith(RobolectricTestRunner.class)
public class GkAppAdaptersTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private GridView laidOutParent(int width, int height) {
        GridView parent = new GridView(activity);
        // layout() sets the bounds directly without a measure pass, so the parent reports this
        // width and height without being attached to a window.
        parent.layout(0, 0, width, height);
        return parent;
    }

    @Test
    public void colorCellIsASquareSwatchTaggedWithItsValue() {
        int color = 0xff336699;
        ViewGroup parent = laidOutParent(300, 60);
        // Position 1 is used so that an adapter always reading index 0 would return red and fail
        // the test.
        View swatch = new GkAppAdapterColor(activity, new int[]{0xffff0000, color})
                .getView(1, null, parent).findViewById(R.id.itmcolor);

        assertEquals(color, ((ColorDrawable) swatch.getBackground()).getColor());
        // The tag is the decimal string of the signed int; this colour has its top bit set, so the
        // string starts with a minus sign.
        assertEquals(String.valueOf(color), swatch.getTag());
        // With a 300 by 60 parent the swatch is 60 by 60, which matches the parent's height.
        assertEquals(60, swatch.getLayoutParams().width);
        assertEquals(60, swatch.getLayoutParams().height);
    }

    @Test
    public void fontCellShowsAbcInTheAssetFontAndAMissingFontLeavesTheCellAsInflated() {
        GkAppAdapterFont adapter = new GkAppAdapterFont(activity, new String[]{"font_1.ttf", "none.ttf"});
        ViewGroup parent = laidOutParent(500, 80);

        TextView font = adapter.getView(0, null, parent).findViewById(R.id.itemfont);
        assertEquals("Abc", font.getText().toString());
        assertEquals("font_1.ttf", font.getTag());
        assertEquals(100, font.getLayoutParams().width);

        // none.ttf is expected to be absent from the assets, so loading it fails and the cell
        // stays as inflated: no text, no tag, and the layout's own width.
        TextView missing = adapter.getView(1, null, parent).findViewById(R.id.itemfont);
        assertEquals("", missing.getText().toString());
        assertNull(missing.getTag());
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, missing.getLayoutParams().width);
    }

    @Test
    public void aDestroyedActivityIsNotKeptAliveByTheFontAdapter() {
        // The activity is created in a separate method, so no local variable in this frame still
        // references it when the garbage collector runs.
        WeakReference<Activity> destroyed = destroyedActivityThatMadeAFontAdapter();
        // System.gc is only a request, so it is repeated up to 20 times until the weak reference
        // clears.
        for (int i = 0; i < 20 && destroyed.get() != null; i++) {
            System.gc();
        }
        assertNull(destroyed.get());
    }

    private WeakReference<Activity> destroyedActivityThatMadeAFontAdapter() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        new GkAppAdapterFont(controller.get(), new String[]{"font_1.ttf"});
        // The adapter is dropped as soon as it is created, so the activity stays reachable only if
        // building the adapter stored it somewhere that outlives the adapter.
        controller.pause().stop().destroy();
        return new WeakReference<>(controller.get());
    }
}
