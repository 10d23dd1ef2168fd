/*
 * Main screen whose bottom navigation bar swaps the home, booking and account fragments in
 * main_container. onCreate builds the three fragments once, registers the listener and shows home,
 * and each later tap reuses the same fragment instance. Leaving with the back button takes two
 * presses within two seconds.
 */
package id.jalnelix.carikamarnet;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import id.jalnelix.carikamarnet.fragment.AccountFragment;
import id.jalnelix.carikamarnet.fragment.HomeFragment;
import id.jalnelix.carikamarnet.fragment.MyBookingFragment;

public class MainActivity extends AppCompatActivity {

    Fragment home, mybooking, account;
    private static long back_pressed;
    /**
     * Returning true marks the tapped item as selected. The saved item only shows a toast but
     * still returns true, so it is highlighted while the fragment stays the same. Unknown ids
     * return false.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_dashboard:
                    setToMainFragment(home, "MAIN");
                    return true;
                case R.id.navigation_booking:
                    setToMainFragment(mybooking, "MAIN");
                    return true;
                case R.id.navigation_saved:
                    Toast.makeText(MainActivity.this, "It's Demo", Toast.LENGTH_SHORT).show();
                    return true;
                case R.id.navigation_account:
                    setToMainFragment(account, "MAIN");
                    return true;
            }
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        BottomNavigationView navView = findViewById(R.id.nav_view);
        // The fragments must exist before the listener is registered, because the listener passes
        // these fields to setToMainFragment.
        home = new HomeFragment();
        mybooking = new MyBookingFragment();
        account = new AccountFragment();
        navView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        setToMainFragment(home, "MAIN");

    }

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
     * back_pressed is static and starts at 0, so the first press shows the toast. For example, a
     * press at 10000 ms stores 10000. A second press at 11500 passes 12000 > 11500 and exits,
     * while one at 12500 would show the toast again.
     */
    public void onBackPressed() {

        if (back_pressed + 2000 > System.currentTimeMillis())
            super.onBackPressed();
        else Toast.makeText(getBaseContext(), "Press once again to exit!", Toast.LENGTH_SHORT).show();
        // Updated on every press, so each toast restarts the two-second window.
        back_pressed = System.currentTimeMillis();
    }


}
