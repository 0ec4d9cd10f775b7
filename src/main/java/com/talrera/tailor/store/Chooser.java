/*
 * Callbacks for AppUtils dialogs; alert and paymentSuccessDialog reuse onGallery as their confirm
 * action.
 */
package com.talrera.tailor.store;

public interface Chooser {
    void onCamera();

    void onGallery();
}
