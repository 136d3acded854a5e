/*
 * Describes a dialog as data fields plus two optional button callbacks; DialogInfo is
 * Serializable, so KfDialogFragment can read it back from its arguments Bundle.
 */
package com.didi.sdk.business.api;

import android.view.Gravity;

import java.io.Serializable;

/**
 * What a dialog shows and what its buttons call.
 */
public interface DialogServiceProvider {

    /**
     * The callbacks are transient, so a DialogInfo passed in a Bundle carries only data.
     */
    class DialogInfo implements Serializable {
        public String title;
        public String content;
        /**
         * Text is centred unless the caller sets another Gravity value.
         */
        public int contentGravity = Gravity.CENTER;
        public String confirmText;
        public String closeText;
        public transient BtnClickCallback btnClickCallback;
        public transient CloseClickCallBack closeClickCallBack;
    }

    interface BtnClickCallback {
        void onBtnClick();
    }

    interface CloseClickCallBack {
        void onCloseClick();
    }
}
