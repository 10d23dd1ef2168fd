/*
 * Hosts a SelectRoomFragment in main_container and closes itself when the dashboard text or Back
 * is pressed.
 */
package id.jalnelix.carikamarnet.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import id.jalnelix.carikamarnet.R;

public class DetailSelectRoomActivity extends AppCompatActivity {

    private static long back_pressed;

    Fragment home, account, mybooking;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_detail);

        // A new SelectRoomFragment is made each time onCreate runs and gets the tag MAIN through
        // setToMainFragment below.
        home = new SelectRoomFragment();
        TextView back = findViewById(R.id.dashboard);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setToMainFragment(home, "MAIN");
    }

    /**
     * Stores fragmentTag under the key "type" before the commit attaches f, then puts f in
     * main_container in place of what was there.
     */
    public void setToMainFragment(Fragment f, String fragmentTag) {
        Bundle bundle = new Bundle();
        bundle.putString("type", fragmentTag);
        f.setArguments(bundle);
        // replace without addToBackStack keeps no earlier fragment to return to, and setArguments
        // has to come before this commit, while f is not yet attached.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, f).commit();
    }

    @Override
    public void onBackPressed() {
        // Back closes the whole activity, the same as the dashboard text does.
        finish();
    }
}
