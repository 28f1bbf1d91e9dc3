/*
 * Collects the permissions not yet granted through a Builder and, on build(), either reports
 * success at once or hands them to a PermissionsFragment for a system request. The manager acts as
 * the fragment's listener and forwards each result to the builder's optional listener. The
 * listener must be set before build(), since the request starts inside the constructor.
 */
package com.calvonor.library.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PermissionManager implements IRequestPermissionListener  {

    public final static class Builder {

        @VisibleForTesting
        final Lazy<PermissionsFragment> fragmentLazy;
        private final Context context;
        /**
         * A set, so a permission repeated across addPermissions calls is requested once.
         */
        private final Set<String> permissions = new HashSet<>();
        private IRequestPermissionListener listener;

        public Builder(@NonNull FragmentActivity activity){
            this.context = activity;
            this.fragmentLazy = new LazyPermissionsFragment(activity.getSupportFragmentManager());
        }

        public Builder(@NonNull Fragment fragment){
            this.context = fragment.getContext();
            this.fragmentLazy = new LazyPermissionsFragment(fragment.getChildFragmentManager());
        }

        public Builder addPermissions(@NonNull String... permissions){
            for(String permission : permissions){
                // Already granted permissions are dropped here; if every one is granted, the set
                // stays empty and build() reports success without any request.
                if(ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED){
                    this.permissions.add(permission);
                }
            }
            return this;
        }

        public Builder addPermissions(@NonNull List<String> permissions){
            for(String permission : permissions){
                if(ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED){
                    this.permissions.add(permission);
                }
            }
            return this;
        }

        public Builder setListener(@NonNull IRequestPermissionListener listener){
            this.listener = listener;
            return this;
        }

        public PermissionManager build(){
            return new PermissionManager(this);
        }
    }

    private final Builder builder;

    public static Builder fromActivity(@NonNull FragmentActivity activity){
        return new Builder(activity);
    }

    public static Builder fromFragment(@NonNull Fragment fragment){
        return new Builder(fragment);
    }

    private PermissionManager(@NonNull Builder builder){
        this.builder = builder;
        // An empty set means nothing to ask for, so the listener's onGranted is called
        // synchronously inside build().
        if(builder.permissions.size() == 0){
            onGranted();
        }else{
            String[] list = builder.permissions.toArray(new String[0]);
            // Getting the lazy fragment attaches it if needed; its result arrives later through
            // onGranted or onDenied on this manager.
            builder.fragmentLazy.get().request(list,this);
        }
    }

    @Override
    public void onGranted() {
        // The listener is optional; with none set, results are dropped.
        if(builder.listener != null){
            builder.listener.onGranted();
        }
    }

    @Override
    public void onDenied(List<String> permissions, List<String> neverAskAgainPermissions) {
        if(builder.listener != null){
            builder.listener.onDenied(permissions, neverAskAgainPermissions);
        }
    }
}
