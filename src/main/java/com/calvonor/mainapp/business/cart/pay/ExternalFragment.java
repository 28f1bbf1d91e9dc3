/*
 * Shows a fixed payment screen: onCreateView inflates the pay_external layout with attachToRoot
 * false, so the fragment framework adds the view to the container itself.
 */
package com.calvonor.mainapp.business.cart.pay;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvonor.mainapp.R;

public class ExternalFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		return inflater.inflate(R.layout.pay_external, container, false);
	}

}
