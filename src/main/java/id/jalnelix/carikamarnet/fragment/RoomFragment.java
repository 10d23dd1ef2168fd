/*
 * Inflates fragment_room and wires its choose view so that each tap starts
 * DetailSelectRoomActivity from the fragment's context; the fragment keeps no state of its own.
 */
package id.jalnelix.carikamarnet.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import id.jalnelix.carikamarnet.R;

/**
 * The room's detail. Choosing the room opens DetailSelectRoomActivity.
 */
public class RoomFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // False leaves attaching to the fragment manager, which adds the returned view itself; the
        // container still gives the root its layout parameters.
        View v = inflater.inflate(R.layout.fragment_room, container, false);

        v.findViewById(R.id.choose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), DetailSelectRoomActivity.class));
            }
        });
        return v;
    }

}
