/*
 * Shows rooms on a Google Map. onCreateView wires the layout and requests the nested map;
 * onMapReady fills the shared list datas with ten priced rooms and adds one marker per room,
 * tagged with its list index. A marker tap reads that index back to show the room's picture in the
 * info panel, and the room card opens DetailRoomActivity.
 */
package id.jalnelix.carikamarnet.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import id.jalnelix.carikamarnet.DataModel;
import id.jalnelix.carikamarnet.DetailRoomActivity;
import id.jalnelix.carikamarnet.R;

import java.util.ArrayList;
import java.util.List;

public class MapsFragment extends Fragment implements OnMapReadyCallback {

    private GoogleMap mMap;

    private LinearLayout layoutInfo;
    private TextView room_name;
    private ImageView picture;

    private CardView room;

    private List<DataModel> datas = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_maps, container, false);

        layoutInfo = v.findViewById(R.id.loadingIDs);

        room_name = v.findViewById(R.id.room_name);
        picture = v.findViewById(R.id.picture);

        room = v.findViewById(R.id.room);

        // The map fragment sits inside this fragment's layout, so it is found through the child
        // fragment manager; getMapAsync calls onMapReady once the map can be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        room.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), DetailRoomActivity.class));
            }
        });
        return v;

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Room data shown as markers on the map, refilled each time the view's map becomes ready.
        datas.clear();
        // Each entry is price text, latitude, longitude and a drawable; this first one becomes the
        // marker titled "Rp. 260.000" at -8.168703, 114.377248.
        datas.add(new DataModel("260.000", -8.168703,114.377248, R.drawable.hot1));
        datas.add(new DataModel("209.000", -8.175429,114.366456, R.drawable.hot2));
        datas.add(new DataModel("580.000", -8.176484,114.382711, R.drawable.hot3));
        datas.add(new DataModel("699.000", -8.173055,114.381911, R.drawable.hot4));
        datas.add(new DataModel("310.000", -8.168176,114.388307, R.drawable.hot1));
        datas.add(new DataModel("370.000", -8.163428,114.375249, R.drawable.hot2));
        datas.add(new DataModel("289.000", -8.165670,114.378181, R.drawable.hot3));
        datas.add(new DataModel("408.000", -8.164087,114.392970, R.drawable.hot4));
        datas.add(new DataModel("198.000", -8.169099,114.390705, R.drawable.hot1));
        datas.add(new DataModel("377.000", -8.173583,114.390971, R.drawable.hot2));

        // Add a marker for each room and set a listener for marker click.
        for (int i = 0; i < datas.size(); i++) {
            LatLng location = new LatLng(datas.get(i).getLatitude(), datas.get(i).getLongitude());
            Marker mark = mMap.addMarker(new MarkerOptions().position(location).title("Rp. " +  datas.get(i).getTitle()));
            // The index i, boxed as an Integer, is what onMarkerClick later turns back into a list
            // position, so tag 1 leads to the 209.000 room and hot2.
            mark.setTag(i);
            // The map shows one info window at a time, so after the loop the last marker's window
            // is the one left open.
            mark.showInfoWindow();
            // Each pass moves the camera, so it ends at zoom 13 on the last room, -8.173583,
            // 114.390971.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 13));

            // Each pass replaces the map's single marker listener with an identical one, so one
            // listener serves every marker.
            mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // The tag holds the index of the marker's room.
                    int position = (Integer) marker.getTag();
                    layoutInfo.setVisibility(View.VISIBLE);
                    picture.setImageDrawable(getResources().getDrawable(datas.get(position).getImage()));
                    // Returning false keeps the map's default handling, which centers the camera
                    // on the marker and opens its info window.
                    return false;
                }
            });
        }
    }
}
