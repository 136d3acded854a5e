/*
 * Groups the interfaces that the business side implements for the recorder: an uploader that
 * reports through UploadListener, and view services for a closable dialog and a permission card.
 */
package com.didi.sdk.foundation.core.audiorecorder.api;

import android.view.View;

/**
 * The views that the business side gives the audio recorder.
 */
public interface AudioRecordServiceConfig {

    interface AudioRecordBizManagers {

        /**
         * Uploads recorded audio for the business side.
         */
        interface BizAudioUploader {

            /** The server's answer to an upload. */
            class UploadResponse {
            }

            interface UploadListener {
                void onSuccess(UploadResponse response);

                /**
                 * Carries no cause; only success gets the server's response.
                 */
                void onFailure();
            }
        }

        interface BizViewService {

            /**
             * A dialog that the recorder can close.
             */
            interface BizDialog {
                void dismiss();
            }

            /**
             * A floating card that tells the driver which permission recording needs.
             */
            interface BizPermissionFloatCardView {
                View getView();

                /**
                 * The setters return the card, so calls chain, e.g.
                 * card.setTitle(t).setContent(c).getView().
                 */
                BizPermissionFloatCardView setTitle(String title);

                BizPermissionFloatCardView setContent(String content);
            }
        }
    }
}
