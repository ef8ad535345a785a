/*
 * A Fragment base class that always writes one fixed string entry into the saved-state bundle
 * before the default save, so the bundle is never empty when saved.
 */
package com.yn.paopao.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class BugFixFragment extends Fragment {

	private static final String WORKAROUND_FOR_BUG_19917_KEY = "WORKAROUND_FOR_BUG_19917_KEY";
	private static final String WORKAROUND_FOR_BUG_19917_VALUE =
			"WORKAROUND_FOR_BUG_19917_VALUE";

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// The entry is added before super runs, so it is present whatever the superclass then
		// stores.
		outState.putString(WORKAROUND_FOR_BUG_19917_KEY, WORKAROUND_FOR_BUG_19917_VALUE);
		super.onSaveInstanceState(outState);
	}
}
