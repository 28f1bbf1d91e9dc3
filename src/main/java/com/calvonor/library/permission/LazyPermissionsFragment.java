/*
 * Finds or attaches a headless PermissionsFragment in the given FragmentManager on the first get()
 * call and caches it, so later calls on this object reuse one instance.
 */
package com.calvonor.library.permission;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

public class LazyPermissionsFragment implements Lazy<PermissionsFragment>  {

    private static final String TAG = LazyPermissionsFragment.class.getSimpleName();

    @NonNull
    private final FragmentManager fragmentManager;

    private PermissionsFragment fragment;

    public LazyPermissionsFragment(@NonNull FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    private PermissionsFragment findFragment(@NonNull FragmentManager fragmentManager) {
        return (PermissionsFragment) fragmentManager.findFragmentByTag(TAG);
    }

    private PermissionsFragment findOrCreateFragment(@NonNull FragmentManager fragmentManager) {
        PermissionsFragment permissionsFragment = findFragment(fragmentManager);
        boolean isNewInstance = permissionsFragment == null;
        if (isNewInstance) {
            permissionsFragment = new PermissionsFragment();
            // commitNow attaches the fragment before get() returns, so request() can be called on
            // it at once; a later lookup by the same tag finds it instead of adding a second one.
            fragmentManager.beginTransaction().add(permissionsFragment, TAG).commitNow();
        }
        return permissionsFragment;
    }

    @Override
    public PermissionsFragment get() {
        if(fragment == null){
            fragment = findOrCreateFragment(fragmentManager);
        }
        return fragment;
    }
}
