/*
 * Checks the bottom-navigation MainActivity. Each tab or home shortcut is clicked by id, the main
 * looper is drained, and the fragment now in main_container is compared by class. The last test
 * presses back twice against the static back_pressed time.
 */
package id.jalnelix.carikamarnet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import id.jalnelix.carikamarnet.fragment.AccountFragment;
import id.jalnelix.carikamarnet.fragment.HomeFragment;
import id.jalnelix.carikamarnet.fragment.MyBookingFragment;
import id.jalnelix.carikamarnet.fragment.NearestFragment;
import id.jalnelix.carikamarnet.fragment.RoomFragment;
import id.jalnelix.carikamarnet.fragment.SearchFragment;

/** Job 13: the bottom-navigation home. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Class<?> clickShows(int id) {
        activity.findViewById(id).performClick();
        // Fragment transactions commit on the main looper, so without draining it findFragmentById
        // would still return the previous fragment.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        return shown.getClass();
    }

    @Test
    public void tabsSwapFragmentsAndSavedOnlyToasts() {
        assertEquals(MyBookingFragment.class, clickShows(R.id.navigation_booking));
        assertEquals(AccountFragment.class, clickShows(R.id.navigation_account));
        // The saved tab only shows a toast, so the container still holds the AccountFragment shown
        // by the step before.
        assertEquals(AccountFragment.class, clickShows(R.id.navigation_saved));
        assertEquals("It's Demo", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeFragment.class, clickShows(R.id.navigation_dashboard));
    }

    @Test
    public void homeOpensSearchNearestAndRooms() {
        // These views live in HomeFragment's layout inside the activity. So each jump away is
        // undone with the dashboard tab before the next view is looked up.
        assertEquals(SearchFragment.class, clickShows(R.id.search));
        clickShows(R.id.navigation_dashboard);
        assertEquals(NearestFragment.class, clickShows(R.id.nearest));
        clickShows(R.id.navigation_dashboard);
        assertEquals(RoomFragment.class, clickShows(R.id.room));
        clickShows(R.id.navigation_dashboard);
        assertEquals(RoomFragment.class, clickShows(R.id.room1));
    }

    /** back_pressed is static and read against the wall clock, which Robolectric doesn't fake. */
    @Test
    public void backTwiceExits() {
        // Zero makes the first press look far older than the exit window, whatever an earlier test
        // in the same JVM left in the static field.
        ReflectionHelpers.setStaticField(MainActivity.class, "back_pressed", 0L);
        activity.onBackPressed();
        assertEquals("Press once again to exit!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // This press comes right after the first one, inside the window, so the activity finishes.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
