// Stand-in for XXPermissions' request fragment (com.github.getActivity:XXPermissions), which no registry serves.
package com.hjq.permissions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** A view-less fragment that asks the system for permissions and reports when the answer is in. */
public final class PermissionFragment extends Fragment {
    private static final String KEY = "permissions";
    private Runnable onResult;

    static void request(FragmentActivity activity, String[] permissions, Runnable onResult) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        args.putStringArray(KEY, permissions);
        fragment.setArguments(args);
        fragment.onResult = onResult;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (onResult == null) {
            finish();
            return;
        }
        requestPermissions(requireArguments().getStringArray(KEY), 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        finish();
        if (onResult != null) {
            onResult.run();
        }
    }

    private void finish() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
