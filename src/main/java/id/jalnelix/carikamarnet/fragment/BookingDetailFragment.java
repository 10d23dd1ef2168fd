/*
 * Shows a booking summary whose total follows a breakfast checkbox, and moves on to the payment
 * screen when the continue button is pressed.
 */
package id.jalnelix.carikamarnet.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import id.jalnelix.carikamarnet.PaymentActivity;
import id.jalnelix.carikamarnet.R;

public class BookingDetailFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_booking_detail, container, false);

        Button next = v.findViewById(R.id.continues);
        CheckBox breakfast = v.findViewById(R.id.checkBox);
        TextView totals = v.findViewById(R.id.totals);

        // CompoundButton toggles its checked state before it calls the click listener, so
        // isChecked() already gives the new state; the total shown before any click comes from the
        // layout.
        breakfast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox state decides the total: checked shows 320.000, unchecked 280.000.
                if (breakfast.isChecked()){
                    totals.setText("Rp. 320.000");
                }else {
                    totals.setText("Rp. 280.000");
                }
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() only asks the host activity to close, so it is still attached for the
                // rest of this click and can start PaymentActivity; the booking screen is then not
                // left beneath the payment screen.
                getActivity().finish();
                getActivity().startActivity(new Intent(getContext(), PaymentActivity.class));
            }
        });
        return v;
    }

}
