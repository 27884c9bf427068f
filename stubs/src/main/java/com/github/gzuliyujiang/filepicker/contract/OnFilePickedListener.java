// Stand-in for AndroidPicker's OnFilePickedListener (com.github.gzuliyujiang:FilePicker), which no registry serves: only what this app calls.
package com.github.gzuliyujiang.filepicker.contract;

import java.io.File;

public interface OnFilePickedListener {
    void onFilePicked(File file);
}
