// Stand-in for EasyPhotos' result handling (com.github.HuanTanSheng:EasyPhotos), which no registry serves.
package com.huantansheng.easyphotos.Builder;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** A view-less fragment that starts one activity for a result and hands the result on. */
public final class ResultFragment extends Fragment {
    interface Callback {
        void onResult(int resultCode, Intent data);
    }

    private Intent intent;
    private Callback callback;

    static void start(FragmentActivity activity, Intent intent, Callback callback) {
        ResultFragment fragment = new ResultFragment();
        fragment.intent = intent;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            finish();
            return;
        }
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        finish();
        if (callback != null) {
            callback.onResult(resultCode, data);
        }
    }

    private void finish() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
