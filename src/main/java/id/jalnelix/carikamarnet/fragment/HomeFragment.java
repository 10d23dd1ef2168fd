/*
 * Shows the home screen with two shortcut images and two room cards; each tap asks the host
 * MainActivity to put another fragment in its main area. Search and nearest go with tag MAIN, both
 * room cards with tag SUBMAIN.
 */
package id.jalnelix.carikamarnet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import id.jalnelix.carikamarnet.MainActivity;
import id.jalnelix.carikamarnet.R;

public class HomeFragment extends Fragment {

    Fragment search, room_detail, nearest;

    ImageView search_room, nearest_room;

    CardView room, room1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home, container, false);

        // The three target fragments are created again each time the view is built, so a rebuilt
        // view hands out fresh instances.
        search = new SearchFragment();
        nearest = new NearestFragment();
        room_detail = new RoomFragment();

        search_room = v.findViewById(R.id.search);
        nearest_room = v.findViewById(R.id.nearest);

        room = v.findViewById(R.id.room);
        room1 = v.findViewById(R.id.room1);

        search_room.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs the fragment to be hosted by MainActivity; under any other
                // activity it throws ClassCastException.
                MainActivity ma = (MainActivity) getContext();
                ma.setToMainFragment(search, "MAIN");
            }
        });

        nearest_room.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity ma = (MainActivity) getContext();
                ma.setToMainFragment(nearest, "MAIN");
            }
        });

        room.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity ma = (MainActivity) getContext();
                // room and room1 share the one room_detail instance, so both cards lead to the
                // same fragment.
                ma.setToMainFragment(room_detail, "SUBMAIN");
            }
        });

        room1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity ma = (MainActivity) getContext();
                ma.setToMainFragment(room_detail, "SUBMAIN");
            }
        });
        return v;
    }


}
