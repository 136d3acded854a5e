package com.didi.sdk.foundation.core.audiorecorder.api;

import android.view.View;

/**
 * The views that the business side gives the audio recorder.
 */
public interface AudioRecordServiceConfig {

    interface AudioRecordBizManagers {

        interface BizViewService {

            /**
             * A floating card that tells the driver which permission recording needs.
             */
            interface BizPermissionFloatCardView {
                View getView();

                BizPermissionFloatCardView setTitle(String title);

                BizPermissionFloatCardView setContent(String content);
            }
        }
    }
}
