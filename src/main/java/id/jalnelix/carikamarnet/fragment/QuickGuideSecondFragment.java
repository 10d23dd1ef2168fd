/*
 * Inflates fragment_quick_second into its container, with no listeners or state; the fragment only
 * supplies this layout.
 */
package id.jalnelix.carikamarnet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import id.jalnelix.carikamarnet.R;

public class QuickGuideSecondFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_quick_second, container, false);
    }

}
