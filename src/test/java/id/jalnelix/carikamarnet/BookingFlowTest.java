/*
 * Drives the booking screens one at a time under Robolectric. Each test builds a fresh activity,
 * taps views by id, and then checks which activity it asked to start, whether it finished itself,
 * and the total text or toast it showed. The dashboard and back checks go through one shared
 * helper, and assertOpens comes from StartFlowTest.
 */
package id.jalnelix.carikamarnet;

import static id.jalnelix.carikamarnet.StartFlowTest.assertOpens;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import id.jalnelix.carikamarnet.fragment.DetailSelectRoomActivity;

/** Jobs 9 to 12: room detail, room choice, booking detail and payment. */
@RunWith(RobolectricTestRunner.class)
public class BookingFlowTest {

    /**
     * setup() runs create, start, post-create, resume and visible, so the views exist and clicks
     * reach their listeners before the caller touches them.
     */
    private static <T extends FragmentActivity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Both the dashboard label and the back key close these screens. */
    private static void assertDashboardAndBackFinish(Class<? extends FragmentActivity> type) {
        Activity byDashboard = start(type);
        byDashboard.findViewById(R.id.dashboard).performClick();
        assertTrue(byDashboard.isFinishing());
        // A second activity is built because the first one is already finishing, so it could not
        // show that back closes the screen on its own.
        Activity byBack = start(type);
        byBack.onBackPressed();
        assertTrue(byBack.isFinishing());
    }

    @Test
    public void roomDetailChoosingOpensSelectRoomAndBackFinishes() {
        DetailRoomActivity detail = start(DetailRoomActivity.class);
        detail.findViewById(R.id.choose).performClick();
        assertOpens(detail, DetailSelectRoomActivity.class);
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void selectRoomOpensBooking() {
        DetailSelectRoomActivity select = start(DetailSelectRoomActivity.class);
        select.findViewById(R.id.book).performClick();
        assertOpens(select, BookingActivity.class);
        assertDashboardAndBackFinish(DetailSelectRoomActivity.class);
    }

    @Test
    public void bookingBreakfastTogglesTotalAndContinueOpensPayment() {
        BookingActivity booking = start(BookingActivity.class);
        TextView totals = booking.findViewById(R.id.totals);
        // The total starts at 280.000, and ticking the box adds 40.000 to make 320.000. The third
        // tick checks that toggling lands on the same two values rather than adding again.
        assertEquals("Rp. 280.000", totals.getText().toString());
        booking.findViewById(R.id.checkBox).performClick();
        assertEquals("Rp. 320.000", totals.getText().toString());
        booking.findViewById(R.id.checkBox).performClick();
        assertEquals("Rp. 280.000", totals.getText().toString());
        booking.findViewById(R.id.checkBox).performClick();
        assertEquals("Rp. 320.000", totals.getText().toString());
        booking.findViewById(R.id.continues).performClick();
        assertOpens(booking, PaymentActivity.class);
        // After continuing, the booking screen also finishes, so back from payment does not return
        // to it.
        assertTrue(booking.isFinishing());
        assertDashboardAndBackFinish(BookingActivity.class);
    }

    @Test
    public void paymentCompleteThanksAndReturnsHome() {
        PaymentActivity payment = start(PaymentActivity.class);
        payment.findViewById(R.id.complete).performClick();
        assertEquals("Terima Kasih telah menggunakan layanan kami.", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity pops the oldest intent that this activity started, which here is
        // the one from the complete tap.
        Intent home = shadowOf(payment).getNextStartedActivity();
        assertEquals(MainSecondActivity.class.getName(), home.getComponent().getClassName());
        // Masking with the flag passes whatever other flags the intent carries, as long as
        // clear-top is among them.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertDashboardAndBackFinish(PaymentActivity.class);
    }
}
