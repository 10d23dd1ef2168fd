/*
 * Opens the map in two ways. Through the drawer home's area view, price-titled markers fill
 * MapsFragment, and tapping one shows a panel with that room's picture. As MapsActivity, the map
 * holds one marker and a camera line. Text lookups use StartFlowTest.find.
 */
package id.jalnelix.carikamarnet;

import static id.jalnelix.carikamarnet.StartFlowTest.assertOpens;
import static id.jalnelix.carikamarnet.StartFlowTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import id.jalnelix.carikamarnet.fragment.MapsFragment;

/** Jobs 6 and 14: the rooms' map in the drawer home, and the map screen. */
@RunWith(RobolectricTestRunner.class)
public class MapsTest {

    @Test
    public void areaShowsRoomMarkersWhosePictureOpensOnTap() {
        MainSecondActivity activity = Robolectric.buildActivity(MainSecondActivity.class).setup().get();
        activity.findViewById(R.id.area).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof MapsFragment);
        // find matches any text that contains "Rp. ", so this counts the ten price markers.
        assertEquals(10, find(activity, "Rp. ").size());
        View panel = activity.findViewById(R.id.loadingIDs);
        assertEquals(View.GONE, panel.getVisibility());

        ImageView picture = activity.findViewById(R.id.picture);
        // Tapping a marker label shows the hidden panel and loads that room's picture; a second
        // marker replaces the picture in the same panel.
        find(activity, "Rp. 580.000").get(0).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(R.drawable.hot3, shadowOf(picture.getDrawable()).getCreatedFromResId());
        find(activity, "Rp. 699.000").get(0).performClick();
        assertEquals(R.drawable.hot4, shadowOf(picture.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.room).performClick();
        assertOpens(activity, DetailRoomActivity.class);
    }

    @Test
    public void mapScreenShowsOneMarkerWithCameraOnIt() {
        MapsActivity activity = Robolectric.buildActivity(MapsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, find(activity, "Marker in Sydney").size());
        // The camera line also ends with the zoom, so it is matched by its start through find's
        // containment.
        assertEquals(1, find(activity, "Camera: -34.0, 151.0").size());
    }
}
