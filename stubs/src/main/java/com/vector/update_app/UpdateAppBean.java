// Stand-in for update-app's UpdateAppBean (com.qianwen:update-app), which no registry serves: only what this app calls.
package com.vector.update_app;

import java.io.Serializable;

/** The update info; its JSON (field names as below) is what UpdateAppManager reads back. */
public class UpdateAppBean implements Serializable {
    private String update;
    private String new_version;
    private String apk_file_url;
    private String update_log;
    private String target_size;
    private boolean constraint;

    public String getUpdate() {
        return update;
    }

    public void setUpdate(String update) {
        this.update = update;
    }

    public String getNewVersion() {
        return new_version;
    }

    public void setNewVersion(String newVersion) {
        new_version = newVersion;
    }

    public String getApkFileUrl() {
        return apk_file_url;
    }

    public void setApkFileUrl(String apkFileUrl) {
        apk_file_url = apkFileUrl;
    }

    public String getUpdateLog() {
        return update_log;
    }

    public void setUpdateLog(String updateLog) {
        update_log = updateLog;
    }

    public String getTargetSize() {
        return target_size;
    }

    public void setTargetSize(String targetSize) {
        target_size = targetSize;
    }

    public boolean isConstraint() {
        return constraint;
    }

    /** Same as isConstraint; callers use both names. */
    public boolean getConstraint() {
        return constraint;
    }

    public void setConstraint(boolean constraint) {
        this.constraint = constraint;
    }
}
