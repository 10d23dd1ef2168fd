/*
 * Inflates fragment_select_room and wires its book view so that each tap starts BookingActivity;
 * nothing is stored between taps or kept across recreation.
 */
package id.jalnelix.carikamarnet.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import id.jalnelix.carikamarnet.BookingActivity;
import id.jalnelix.carikamarnet.R;

/**
 * The room choices. Choosing one opens BookingActivity.
 */
public class SelectRoomFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_select_room, container, false);

        v.findViewById(R.id.book).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getContext() is set while the fragment is attached, which holds whenever its
                // view is on screen to receive this tap.
                startActivity(new Intent(getContext(), BookingActivity.class));
            }
        });
        return v;
    }

}
