// Stand-in for AndroidPicker's FilePicker (com.github.gzuliyujiang:FilePicker), which no registry serves: only what this app calls.
package com.github.gzuliyujiang.filepicker;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Lists the folders and files under the configured root; tapping a file reports it and closes. */
public class FilePicker extends Dialog {
    private final TextView cancelView;
    private final TextView pathView;
    private final ArrayAdapter<String> adapter;
    private final List<File> entries = new ArrayList<>();
    private ExplorerConfig config;

    public FilePicker(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        cancelView = new TextView(activity);
        cancelView.setText("取消");
        cancelView.setPadding(pad, pad, pad, pad);
        cancelView.setOnClickListener(v -> dismiss());
        root.addView(cancelView);
        pathView = new TextView(activity);
        pathView.setPadding(pad, 0, pad, pad);
        root.addView(pathView);
        ListView list = new ListView(activity);
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> open(entries.get(position)));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.7f));
    }

    public void setExplorerConfig(ExplorerConfig config) {
        this.config = config;
        // The first listing runs here, on the calling thread, and a tapped folder is always opened
        // rather than picked. This happens because isLoadAsync and getExplorerMode are never read.
        // AndroidPicker, by contrast, can load the list in the background and has a mode for
        // picking folders.
        list(config.getRootDir());
    }

    public TextView getCancelView() {
        return cancelView;
    }

    private void open(File file) {
        if (file.isDirectory()) {
            list(file);
            return;
        }
        dismiss();
        if (config.getOnFilePickedListener() != null) {
            config.getOnFilePickedListener().onFilePicked(file);
        }
    }

    private void list(File dir) {
        pathView.setText(dir.getAbsolutePath());
        entries.clear();
        List<String> names = new ArrayList<>();
        File root = config.getRootDir();
        if (config.isShowHomeDir() && !dir.equals(root)) {
            entries.add(root);
            names.add("~");
        }
        if (config.isShowUpDir() && !dir.equals(root) && dir.getParentFile() != null) {
            entries.add(dir.getParentFile());
            names.add("..");
        }
        File[] files = dir.listFiles();
        if (files != null) {
            Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory()
                    ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
            for (File file : files) {
                if (file.isHidden() && !config.isShowHideDir()) {
                    continue;
                }
                entries.add(file);
                names.add(file.isDirectory() ? file.getName() + "/" : file.getName());
            }
        }
        adapter.clear();
        adapter.addAll(names);
    }
}
