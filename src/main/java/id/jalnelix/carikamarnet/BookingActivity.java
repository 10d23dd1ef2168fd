/*
 * Shows a BookingDetailFragment in main_container of the activity_select_detail layout, and closes
 * the screen when the dashboard view is tapped or back is pressed.
 */
package id.jalnelix.carikamarnet;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import id.jalnelix.carikamarnet.fragment.BookingDetailFragment;

public class BookingActivity extends AppCompatActivity {

    Fragment home, mybooking, account;
    private static long back_pressed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_detail);
        home = new BookingDetailFragment();
        TextView dashboard = findViewById(R.id.dashboard);

        dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setToMainFragment(home, "MAIN");
    }

    /**
     * Stores fragmentTag under "type" in a new arguments Bundle, then replaces whatever sits in
     * main_container with f; commit() schedules the transaction rather than running it at once.
     */
    public void setToMainFragment(Fragment f, String fragmentTag) {
        Bundle extras = new Bundle();
        extras.putString("type", fragmentTag);
        f.setArguments(extras);
        //add the fragment
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.main_container, f)
                .commit();
    }

    /**
     * Back closes this activity directly rather than going through the default handling.
     */
    public void onBackPressed() {
        finish();
    }
}
