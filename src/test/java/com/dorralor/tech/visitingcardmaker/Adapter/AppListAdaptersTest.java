/*
 * Tests MoreAppsAdapter and NewReleaseAdapter by binding a one-item list into a real RecyclerView
 * under Robolectric. Each test checks the row's name text, waits until the icon arrives as a
 * rounded drawable, then taps and checks that the listener gets a view tagged with position 0.
 * Every test gets a fresh HTTP server on a free loopback port: serveIcon starts it before the test
 * and stopServer stops it after. The item's address can only be built once that port is known.
 */
package com.dorralor.tech.visitingcardmaker.Adapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorralor.tech.visitingcardmaker.Models.ApplicationItem;
import com.dorralor.tech.visitingcardmaker.R;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;

/** Both lists load their icons from a server on this machine through the app's image loader. */
@RunWith(RobolectricTestRunner.class)
public class AppListAdaptersTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Holds the last view passed to listener. It stays null until a click reaches it, so the
     * getTag checks throw a NullPointerException if the adapter never calls the listener.
     */
    private final View[] clicked = new View[1];
    private final View.OnClickListener listener = view -> clicked[0] = view;
    private HttpServer server;
    private List<ApplicationItem> apps;

    @Before
    public void serveIcon() throws Exception {
        // Serves the real drawable's bytes so the loader receives a decodable PNG. The path is
        // relative to the working directory, so the tests must run from the module root.
        byte[] icon = Files.readAllBytes(Paths.get("src/main/res/drawable/vci_1.png"));
        // Port 0 lets the system choose a free port, and a backlog of 0 selects the system
        // default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/icon.png", exchange -> {
            // The content length is the exact icon size, so the client reads a fixed-length body.
            exchange.sendResponseHeaders(200, icon.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(icon);
            }
        });
        server.start();
        apps = Collections.singletonList(
                new ApplicationItem("Cards", "127.0.0.1:" + server.getAddress().getPort() + "/icon.png"));
    }

    @After
    public void stopServer() {
        // A delay of 0 closes the server at once. Without this, each test would leave a listening
        // server and its dispatcher thread behind.
        server.stop(0);
    }

    /**
     * Setting the list as content attaches it so it is measured and laid out. Idling the main
     * looper runs that pending layout, after which child 0 is the row for position 0. getChildAt
     * returns null if the adapter produced no rows.
     */
    private View firstRow(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        shadowOf(getMainLooper()).idle();
        return list.getChildAt(0);
    }

    /**
     * Polls up to 500 times with a 20 ms sleep each, about 10 seconds in all. The loader decodes
     * off the main thread and posts the result to the main looper, which only runs here when
     * idled. The final assert fails if the rounded drawable never arrives.
     */
    private void assertIconLoaded(ImageView icon) throws InterruptedException {
        for (int i = 0; i < 500 && !(icon.getDrawable() instanceof RoundedBitmapDisplayer.RoundedDrawable); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(icon.getDrawable() instanceof RoundedBitmapDisplayer.RoundedDrawable);
    }

    @Test
    public void moreAppsRowShowsNameAndLoadedIconAndTheIconTapGivesThePosition() throws Exception {
        View row = firstRow(new MoreAppsAdapter(activity, apps, listener));

        assertEquals("Cards", ((TextView) row.findViewById(R.id.tvAppName)).getText().toString());
        ImageView icon = row.findViewById(R.id.ivImage);
        assertIconLoaded(icon);
        icon.performClick();
        // The tag must be the boxed Integer 0; a tag of any other type, such as a Long, would fail
        // this equality check.
        assertEquals(0, clicked[0].getTag());
    }

    @Test
    public void newReleaseCardShowsNameAndLoadedIconAndACardTapGivesThePosition() throws Exception {
        View card = firstRow(new NewReleaseAdapter(activity, apps, listener));

        assertEquals("Cards", ((TextView) card.findViewById(R.id.ImageNameTextView)).getText().toString());
        assertIconLoaded(card.findViewById(R.id.imageView));
        // In this list the whole card is the click target, whereas the icon is the click target in
        // MoreAppsAdapter.
        card.performClick();
        assertEquals(0, clicked[0].getTag());
    }
}
