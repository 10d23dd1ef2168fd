/*
 * Covers MainSecondActivity, the drawer home: its start state, the drawer and its menu, the
 * double-back exit, the price filter sheet, and the two hotel lists that share one layout. Every
 * test gets a fresh activity from start(). click drains the main looper so that a committed
 * fragment swap becomes visible, and shown reads the fragment now in main_container. Dialogs are
 * reached through ShadowDialog's latest one, so each check must follow the tap that opened that
 * dialog.
 */
package id.jalnelix.carikamarnet;

import static id.jalnelix.carikamarnet.StartFlowTest.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import id.jalnelix.carikamarnet.fragment.AccountFragment;
import id.jalnelix.carikamarnet.fragment.MyBookingFragment;
import id.jalnelix.carikamarnet.fragment.NearestFragment;
import id.jalnelix.carikamarnet.fragment.PayuponCIFragment;
import id.jalnelix.carikamarnet.fragment.SavedFragment;

/** Jobs 4, 5, 7 and 8: the drawer home, its price filter and its two hotel lists. */
@RunWith(RobolectricTestRunner.class)
public class MainSecondActivityTest {

    private MainSecondActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainSecondActivity.class).setup().get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsNearestAndInfoDialogThatCloses() {
        // At launch the activity already holds NearestFragment and shows an info dialog over it.
        assertTrue(shown() instanceof NearestFragment);
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        info.findViewById(R.id.close).performClick();
        assertFalse(info.isShowing());
    }

    @Test
    public void dashboardOpensDrawer() {
        click(R.id.dashboard);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // The drawer slides open over time. Advancing the clock by a second and calling
        // computeScroll lets the drawer's drag helper reach the open position, and the final idle
        // flushes any callbacks that follow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void drawerItemsSwapFragmentsAndShowBottomMenuOnlyForHome() {
        NavigationView nav = activity.findViewById(R.id.nav_view);
        View bottomMenu = activity.findViewById(R.id.bottom_menu);
        Object[][] items = {{R.id.nav_profile, AccountFragment.class}, {R.id.nav_booking, MyBookingFragment.class},
                {R.id.nav_saved, SavedFragment.class}, {R.id.nav_home, NearestFragment.class}};
        for (Object[] item : items) {
            // performIdentifierAction with no flags sends the item's id to the navigation
            // listener, the same way a tap on the item would.
            nav.getMenu().performIdentifierAction((Integer) item[0], 0);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(item[1], shown().getClass());
            // The bottom menu must be visible with NearestFragment and hidden with the other
            // three. Home runs last, so the screen ends as it began.
            assertEquals(item[1] == NearestFragment.class, bottomMenu.getVisibility() == View.VISIBLE);
        }
        nav.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        // Logout is kept out of the table because it opens another activity instead of a fragment,
        // and it finishes this one.
        assertOpens(activity, LoginActivity.class);
        assertTrue(activity.isFinishing());
    }

    /** back_pressed is static and read against the wall clock, which Robolectric doesn't fake. */
    @Test
    public void backOnceToastsAndTwiceWithinTwoSecondsExits() {
        ReflectionHelpers.setStaticField(MainSecondActivity.class, "back_pressed", 0L);
        activity.onBackPressed();
        assertEquals("Press once again to exit!", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // 2100 ms ago is past the two-second window, so this press counts as a new first press and
        // only shows the toast. The press right after it comes inside the window and exits.
        ReflectionHelpers.setStaticField(MainSecondActivity.class, "back_pressed", System.currentTimeMillis() - 2100);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static void drag(View bar, float from, float to) {
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; y stays at
        // 10 so that only x moves the thumbs.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, to, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, to, 10, 0));
    }

    @Test
    public void priceFilterSliderWritesPricesKeepsMinRangeAndCloses() {
        click(R.id.filter);
        Dialog sheet = ShadowDialog.getLatestDialog();
        View bar = sheet.findViewById(R.id.rangeSeekBar);
        int width = bar.getWidth();
        assertTrue(width > 0);
        // Pressing at x 0 picks the low thumb, and half the bar's width maps to half of the top
        // price.
        drag(bar, 0, width / 2f);
        assertEquals("Rp. 500000", text(sheet.getWindow().getDecorView(), R.id.priceMin));
        assertEquals("Rp. 1000000", text(sheet.getWindow().getDecorView(), R.id.priceMax));
        // Pressing at the right edge picks the high thumb. Dragged to 0, it stops at 501000, which
        // is 1000 above the low thumb at 500000.
        drag(bar, width, 0);
        assertEquals("Rp. 501000", text(sheet.getWindow().getDecorView(), R.id.priceMax));
        sheet.findViewById(R.id.done).performClick();
        assertEquals("Pencarian telah di terapkan", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());

        // Each filter tap opens a new sheet, so the latest dialog is fetched again before reset is
        // tapped.
        click(R.id.filter);
        sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.reset).performClick();
        assertEquals("Pencarian telah di reset", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
    }

    /** Jobs 7 and 8 share the list's layout; each fragment wires it with its own code. */
    private void checkHotelList(boolean checksShown) {
        View list = shown().getView();
        TextView nearest = list.findViewById(R.id.nearest);
        nearest.performClick();
        assertEquals(R.drawable.general_backgound, shadowOf(nearest.getBackground()).getCreatedFromResId());
        assertEquals(Color.WHITE, nearest.getCurrentTextColor());
        assertEquals("200m from your location", text(list, R.id.status));
        assertEquals("130m from your location", text(list, R.id.status3));
        // The four check views must be visible only in the pay-upon-check-in list, as passed in
        // through checksShown.
        int[] checks = {R.id.check, R.id.check1, R.id.check2, R.id.check3};
        for (int check : checks) {
            assertEquals(checksShown, list.findViewById(check).getVisibility() == View.VISIBLE);
        }

        list.findViewById(R.id.search_hotel).performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        search.findViewById(R.id.search).performClick();
        assertEquals("Menampilkan Hasil", ShadowToast.getTextOfLatestToast());
        assertFalse(search.isShowing());
        // The search dialog is opened a second time because its search button dismissed the first
        // one; this second run covers the close button.
        list.findViewById(R.id.search_hotel).performClick();
        search = ShadowDialog.getLatestDialog();
        search.findViewById(R.id.close).performClick();
        assertFalse(search.isShowing());

        int[] rooms = {R.id.room, R.id.room1, R.id.room2, R.id.room3};
        for (int room : rooms) {
            list.findViewById(room).performClick();
            // assertOpens pops one started intent per room, so each tap is checked against its own
            // start, and a room that started nothing fails here.
            assertOpens(activity, DetailRoomActivity.class);
        }
    }

    @Test
    public void nearestListWritesDistancesSearchesAndOpensRooms() {
        checkHotelList(false);
    }

    @Test
    public void payUponCheckInListShowsChecks() {
        // The puci view switches the container to PayuponCIFragment before the shared list checks
        // run.
        click(R.id.puci);
        assertTrue(shown() instanceof PayuponCIFragment);
        checkHotelList(true);
    }
}
