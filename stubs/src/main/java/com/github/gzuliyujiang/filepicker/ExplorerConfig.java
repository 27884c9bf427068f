// Stand-in for AndroidPicker's ExplorerConfig (com.github.gzuliyujiang:FilePicker), which no registry serves: only what this app calls.
package com.github.gzuliyujiang.filepicker;

import android.content.Context;

import com.github.gzuliyujiang.filepicker.contract.OnFilePickedListener;

import java.io.File;

/** What FilePicker lists; loading is always synchronous here and only file mode is offered. */
public class ExplorerConfig {
    private File rootDir;
    private boolean loadAsync;
    private int explorerMode;
    private boolean showHomeDir;
    private boolean showUpDir;
    private boolean showHideDir;
    private OnFilePickedListener onFilePickedListener;

    public ExplorerConfig(Context context) {
        rootDir = context.getFilesDir();
    }

    public File getRootDir() {
        return rootDir;
    }

    public void setRootDir(File rootDir) {
        this.rootDir = rootDir;
    }

    public boolean isLoadAsync() {
        return loadAsync;
    }

    public void setLoadAsync(boolean loadAsync) {
        this.loadAsync = loadAsync;
    }

    public int getExplorerMode() {
        return explorerMode;
    }

    public void setExplorerMode(int explorerMode) {
        this.explorerMode = explorerMode;
    }

    public boolean isShowHomeDir() {
        return showHomeDir;
    }

    public void setShowHomeDir(boolean showHomeDir) {
        this.showHomeDir = showHomeDir;
    }

    public boolean isShowUpDir() {
        return showUpDir;
    }

    public void setShowUpDir(boolean showUpDir) {
        this.showUpDir = showUpDir;
    }

    public boolean isShowHideDir() {
        return showHideDir;
    }

    public void setShowHideDir(boolean showHideDir) {
        this.showHideDir = showHideDir;
    }

    public OnFilePickedListener getOnFilePickedListener() {
        return onFilePickedListener;
    }

    public void setOnFilePickedListener(OnFilePickedListener listener) {
        onFilePickedListener = listener;
    }
}
