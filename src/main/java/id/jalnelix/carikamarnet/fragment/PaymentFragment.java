/*
 * Shows the payment screen; pressing the complete text thanks the user with a toast and returns to
 * MainSecondActivity.
 */
package id.jalnelix.carikamarnet.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import id.jalnelix.carikamarnet.MainSecondActivity;
import id.jalnelix.carikamarnet.R;

public class PaymentFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_payment, container, false);

        TextView payments = v.findViewById(R.id.complete);
        payments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getContext(), "Terima Kasih telah menggunakan layanan kami.", Toast.LENGTH_SHORT).show();

                Intent i = new Intent(getContext(), MainSecondActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if MainSecondActivity is already in the task, the
                // activities above it are closed and it comes to the front; otherwise a new one is
                // started.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            }
        });
        return v;
    }

}
