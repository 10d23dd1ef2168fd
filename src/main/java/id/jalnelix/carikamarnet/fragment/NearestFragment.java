/*
 * Lists four nearby rooms: tapping the nearest label highlights it and fills each room's status
 * with a fixed distance, each room card opens DetailRoomActivity, and the search icon opens a
 * dialog. The search dialog is built fresh on every call to showSearch and shows a toast before
 * closing.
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

public class NearestFragment extends Fragment {

    Fragment room_detail, search_result;

    CardView room, room1, room2, room3;
    TextView nearest, status, status1, status2, status3, back;
    ImageView search_hotel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // fragment_hotel is the same layout PayuponCIFragment inflates, so every id looked up here
        // has to exist in it.
        View v = inflater.inflate(R.layout.fragment_hotel, container, false);

        room_detail = new RoomFragment();

        nearest = v.findViewById(R.id.nearest);
        status = v.findViewById(R.id.status);
        status1 = v.findViewById(R.id.status1);
        status2 = v.findViewById(R.id.status2);
        status3 = v.findViewById(R.id.status3);
        search_hotel = v.findViewById(R.id.search_hotel);

        room = v.findViewById(R.id.room);
        room1 = v.findViewById(R.id.room1);
        room2 = v.findViewById(R.id.room2);
        room3 = v.findViewById(R.id.room3);
        back = v.findViewById(R.id.back);
        search_result = new HomeFragment();

        nearest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights the label and writes one fixed distance per card in card order;
                // repeating the tap gives the same result, since nothing is undone or counted.
                nearest.setBackground(getResources().getDrawable(R.drawable.general_backgound));
                nearest.setTextColor(Color.WHITE);
                status.setText("200m from your location");
                status1.setText("150m from your location");
                status2.setText("100m from your location");
                status3.setText("130m from your location");
            }
        });


        search_hotel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearch();
            }
        });

        room.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every card opens DetailRoomActivity with no extras, so the four cards lead to
                // the same screen.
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
     * Builds and shows a new dialog from item_search_hotel on each call; nothing here keeps a
     * reference to it once it closes.
     */
    public void showSearch() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getContext());
        // Inflated with no parent because the dialog, set up by setView below, becomes its host.
        View mView = getLayoutInflater().inflate(R.layout.item_search_hotel, null);

        ImageView close = mView.findViewById(R.id.close);
        Button search = mView.findViewById(R.id.search);

        mBuilder.setView(mView);

        // final lets the click listeners below capture the dialog so either button can dismiss it.
        final AlertDialog dialog = mBuilder.create();
        dialog.show();

        // Listeners can be set after show() because they attach to the views, which stay the same
        // objects inside the dialog.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast uses getContext(), so the fragment has to still be attached when the
                // button is pressed.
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
