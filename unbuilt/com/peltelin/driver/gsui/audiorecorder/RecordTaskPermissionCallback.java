/*
 * Continues a RecordController.RecordTask once the permission check answers: on grant it starts
 * the outer controller's record session and passes it the task's data, and on denial it only logs.
 */
package com.peltelin.driver.gsui.audiorecorder;

import android.app.Activity;

import com.peltelin.driver.gsui.audiorecorder.utils.PermissionUtil;
import com.peltelin.driver.gsui.audiorecorder.utils.RecordUtils;

class RecordTaskPermissionCallback implements PermissionUtil.PermissionCallback {
    final RecordController.RecordTask task;

    RecordTaskPermissionCallback(RecordController.RecordTask task) {
        this.task = task;
    }

    @Override
    public void onPermissionGranted(Activity activity, String permission) {
        RecordUtils.log("RecordController -> ", "RecordTask performStart after onPermissionGranted " + this.task.name);
        // With no session there is nothing to start, so the grant is ignored.
        if (this.task.outer.recordSession == null) {
            return;
        }
        this.task.outer.recordSession.start();
        // Data is applied only after start, and is skipped when the task carries none.
        if (this.task.data != null) {
            this.task.outer.recordSession.applyData(this.task.data);
        }

    }

    @Override
    public void onPermissionDenied(Activity activity, String permission, boolean forever) {
        RecordUtils.log("RecordController -> ", "RecordTask performStart cancelled after onPermissionDenied " + this.task.name);
    }
}
