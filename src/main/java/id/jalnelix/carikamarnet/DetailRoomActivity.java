/*
 * Hosts a RoomFragment in main_container of the activity_detail layout: onCreate builds it and
 * hands it to setToMainFragment, and back simply finishes.
 */
package id.jalnelix.carikamarnet;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import id.jalnelix.carikamarnet.fragment.RoomFragment;

public class DetailRoomActivity extends AppCompatActivity {

    Fragment home, mybooking, account;
    private static long back_pressed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        home = new RoomFragment();

        setToMainFragment(home, "MAIN");
    }

    /**
     * Puts fragmentTag under the "type" argument, then replaces main_container's content with f in
     * one committed transaction.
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
     * Finishes without calling the superclass handler.
     */
    public void onBackPressed() {
        finish();
    }
}
