/*
 * Search screen that combines a navigation drawer, a bottom menu row and a fragment area in
 * main_container. onCreate looks up the views, creates six fragments once, shows NearestFragment
 * and opens an info dialog. Later drawer and button clicks pass those same fragment instances to
 * setToMainFragment. The drawer handler hides the bottom menu for every destination except home,
 * and the back button needs two presses within two seconds to leave.
 */
package id.jalnelix.carikamarnet;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.innovattic.rangeseekbar.RangeSeekBar;

import id.jalnelix.carikamarnet.fragment.AccountFragment;
import id.jalnelix.carikamarnet.fragment.MapsFragment;
import id.jalnelix.carikamarnet.fragment.MyBookingFragment;
import id.jalnelix.carikamarnet.fragment.NearestFragment;
import id.jalnelix.carikamarnet.fragment.PayuponCIFragment;
import id.jalnelix.carikamarnet.fragment.SavedFragment;

public class MainSecondActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    private DrawerLayout drawer;
    /**
     * Each field holds one fragment instance that is reused for the life of the activity, so
     * returning to a destination shows the same object again.
     */
    Fragment home, maps, payuponci, mybooking, profile, saved;
    private NavigationView navigationView;
    private TextView dashboard, filter, area, puci;
    private LinearLayout bottom_menu;
    private static long back_pressed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_search);

        drawer = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        dashboard = findViewById(R.id.dashboard);
        filter = findViewById(R.id.filter);
        area = findViewById(R.id.area);
        puci = findViewById(R.id.puci);
        bottom_menu = findViewById(R.id.bottom_menu);
        home = new NearestFragment();
        maps = new MapsFragment();
        mybooking = new MyBookingFragment();
        payuponci = new PayuponCIFragment();
        saved = new SavedFragment();
        profile = new AccountFragment();
        // Index 0 is the first header view of the NavigationView.
        TextView username = navigationView.getHeaderView(0).findViewById(R.id.navUserName);
        // Registering the activity makes onNavigationItemSelected below handle drawer taps.
        navigationView.setNavigationItemSelectedListener(this);

        setToMainFragment(home, "MAIN");

        // Runs on every onCreate, so the info dialog appears each time the activity is created.
        showInfo();

        dashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // GravityCompat.START opens the drawer from the start edge: the left in
                // left-to-right layouts and the right in right-to-left ones.
                drawer.openDrawer(GravityCompat.START);
            }
        });

        filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new bottom sheet is inflated on every filter tap, so its seek bar and price
                // fields start from the layout's initial state each time.
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(MainSecondActivity.this);
                bottomSheetDialog.setContentView(R.layout.item_bottom_dialog);
                bottomSheetDialog.show();
                RangeSeekBar rangeSeekBar = bottomSheetDialog.findViewById(R.id.rangeSeekBar);
                EditText min = bottomSheetDialog.findViewById(R.id.priceMin);
                EditText max = bottomSheetDialog.findViewById(R.id.priceMax);
                Button resets = bottomSheetDialog.findViewById(R.id.reset);
                Button dones = bottomSheetDialog.findViewById(R.id.done);
                // The seek bar's maximum is set to 1000000 and its minimum range to 1000.
                rangeSeekBar.setMax(1000000);
                rangeSeekBar.setMinRange(1000);

                rangeSeekBar.setSeekBarChangeListener(new RangeSeekBar.SeekBarChangeListener() {
                    @Override
                    public void onStartedSeeking() {

                    }

                    @Override
                    public void onStoppedSeeking() {

                    }

                    @Override
                    public void onValueChanged(int minValue, int maxValue) {
                        // Each move rewrites both fields with the "Rp. " prefix. For example,
                        // values 50000 and 300000 give "Rp. 50000" and "Rp. 300000".
                        min.setText("Rp. " + minValue);
                        max.setText("Rp. " + maxValue);
                    }


                });

                resets.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reset and Done each close the sheet and show a toast. Neither button
                        // reads the seek bar or the price fields.
                        bottomSheetDialog.dismiss();
                        Toast.makeText(MainSecondActivity.this, "Pencarian telah di reset", Toast.LENGTH_SHORT).show();
                    }
                });

                dones.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(MainSecondActivity.this, "Pencarian telah di terapkan", Toast.LENGTH_SHORT).show();
                        bottomSheetDialog.dismiss();
                    }
                });

            }
        });

        area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The area and puci buttons swap fragments without changing bottom_menu
                // visibility, unlike the drawer handler.
                setToMainFragment(maps, "MAIN");
            }
        });

        puci.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setToMainFragment(payuponci, "MAIN");
            }
        });
    }

    /**
     * Inflates item_dialog, shows it as an AlertDialog and wires the close icon to dismiss it.
     * alertDialogs is created before the listener so the listener can capture it.
     */
    public void showInfo() {
        final AlertDialog.Builder alertdialog = new AlertDialog.Builder(this);
        View root = getLayoutInflater().inflate(R.layout.item_dialog, null);
        ImageView close = root.findViewById(R.id.close);
        alertdialog.setView(root);

        AlertDialog alertDialogs = alertdialog.create();
        alertDialogs.show();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialogs.dismiss();
            }
        });

    }

    /**
     * Stores fragmentTag under "type" in a fresh arguments Bundle, replacing any earlier arguments
     * on f. It then replaces main_container's content with f; commit() schedules the change rather
     * than applying it immediately.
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
     * This class has its own static back_pressed. For example, a press at 5000 ms is stored, a
     * second press at 6800 passes 7000 > 6800 and reaches super, and a press at 7200 would show
     * the toast again.
     */
    public void onBackPressed() {

        if (back_pressed + 2000 > System.currentTimeMillis())
            super.onBackPressed();
        else Toast.makeText(getBaseContext(), "Press once again to exit!", Toast.LENGTH_SHORT).show();
        back_pressed = System.currentTimeMillis();
    }


    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Home shows bottom_menu, while profile, booking and saved hide it. Logout finishes this
        // activity and opens LoginActivity; finish() only marks the activity to close, so
        // startActivity still runs.
        int id = item.getItemId();

        if (id == R.id.nav_home) {
            setToMainFragment(home, "MAIN");
            bottom_menu.setVisibility(View.VISIBLE);
        } else if (id == R.id.nav_profile) {
            setToMainFragment(profile, "MAIN");
            bottom_menu.setVisibility(View.GONE);
        } else if (id == R.id.nav_booking) {
            setToMainFragment(mybooking, "MAIN");
            bottom_menu.setVisibility(View.GONE);
        } else if (id == R.id.nav_saved) {
            setToMainFragment(saved, "MAIN");
            bottom_menu.setVisibility(View.GONE);
        } else if (id == R.id.nav_logout) {
            finish();
            startActivity(new Intent(MainSecondActivity.this, LoginActivity.class));
        }

        // The drawer is closed after every branch, including logout and unmatched ids. Returning
        // true keeps the tapped item highlighted.
        drawer.closeDrawer(GravityCompat.START);

        return true;
    }

}
