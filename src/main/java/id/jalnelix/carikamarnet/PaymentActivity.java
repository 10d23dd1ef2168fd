/*
 * Hosts a PaymentFragment in the activity_select_detail layout, which BookingActivity also uses.
 * The dashboard view and the back button both just finish the activity.
 */
package id.jalnelix.carikamarnet;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import id.jalnelix.carikamarnet.fragment.PaymentFragment;

public class PaymentActivity extends AppCompatActivity {

    Fragment home;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_detail);

        // Created once per onCreate and then handed to setToMainFragment, which puts "type" =
        // "MAIN" into its arguments.
        home = new PaymentFragment();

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
     * Replaces whatever sits in main_container with f. commit() queues the transaction on the main
     * thread rather than running it immediately.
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

    public void onBackPressed() {
        finish();
    }
}
