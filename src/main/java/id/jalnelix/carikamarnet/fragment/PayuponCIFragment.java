/*
 * Shows the same four-room list as the nearest screen on fragment_hotel, with four check labels
 * made visible as well. The nearest label fills fixed distances, the room cards open
 * DetailRoomActivity, and the search icon opens a dialog built anew in showSearch that shows a
 * toast and closes.
 */
package id.jalnelix.carikamarnet.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import id.jalnelix.carikamarnet.DetailRoomActivity;
import id.jalnelix.carikamarnet.R;

public class PayuponCIFragment extends Fragment {

    Fragment room_detail, search_result;

    /**
     * Four labels from fragment_hotel that this screen shows, while the nearest screen leaves them
     * as the layout sets them.
     */
    TextView check, check1, check2, check3;

    CardView room, room1, room2, room3;
    TextView nearest, status, status1, status2, status3, back;
    ImageView search_hotel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is shared with NearestFragment; what sets this screen apart is the check
        // labels made visible below.
        View v = inflater.inflate(R.layout.fragment_hotel, container, false);

        room_detail = new RoomFragment();

        nearest = v.findViewById(R.id.nearest);
        status = v.findViewById(R.id.status);
        status1 = v.findViewById(R.id.status1);
        status2 = v.findViewById(R.id.status2);
        status3 = v.findViewById(R.id.status3);
        search_hotel = v.findViewById(R.id.search_hotel);

        check = v.findViewById(R.id.check);
        check1 = v.findViewById(R.id.check1);
        check2 = v.findViewById(R.id.check2);
        check3 = v.findViewById(R.id.check3);

        room = v.findViewById(R.id.room);
        room1 = v.findViewById(R.id.room1);
        room2 = v.findViewById(R.id.room2);
        room3 = v.findViewById(R.id.room3);

        // Visibility is set once per view build and nothing here hides the labels again, so they
        // stay shown while this view lives.
        check.setVisibility(View.VISIBLE);
        check1.setVisibility(View.VISIBLE);
        check2.setVisibility(View.VISIBLE);
        check3.setVisibility(View.VISIBLE);

        search_result = new HomeFragment();

        search_hotel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearch();
            }
        });

        nearest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fixed texts in card order, 200, 150, 100 and 130 meters; a second tap gives the
                // same state, since nothing is toggled back.
                nearest.setBackground(getResources().getDrawable(R.drawable.general_backgound));
                nearest.setTextColor(Color.WHITE);
                status.setText("200m from your location");
                status1.setText("150m from your location");
                status2.setText("100m from your location");
                status3.setText("130m from your location");
            }
        });

        room.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every card starts DetailRoomActivity with no extras, so all four open the same
                // screen.
                startActivity(new Intent(getContext(), DetailRoomActivity.class));
            }
        });

        room1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), DetailRoomActivity.class));
            }
        });

        room2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), DetailRoomActivity.class));
            }
        });

        room3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), DetailRoomActivity.class));
            }
        });
        return v;
    }

    /**
     * Each call inflates item_search_hotel and creates a new dialog, held only in locals and in
     * the listeners below.
     */
    public void showSearch() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext());
        // Inflated with no parent, since the dialog set up by setView becomes its host.
        View mView = getLayoutInflater().inflate(R.layout.item_search_hotel, null);

        ImageView close = mView.findViewById(R.id.close);
        Button search = mView.findViewById(R.id.search);

        mBuilder.setView(mView);

        // final lets the listeners capture the dialog so both buttons can dismiss it.
        final AlertDialog dialog = mBuilder.create();
        dialog.show();

        // Setting listeners after show() works because they attach to the views already placed in
        // the dialog.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getContext() is non-null only while the fragment is attached, which the toast
                // needs at the moment of the click.
                Toast.makeText(getContext(), "Menampilkan Hasil", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
