/*
 * Declares an empty popup subclass whose only constructor passes a null context.
 */
package com.pelnofen.topidol.view;

import razerdp.basepopup.BasePopupWindow;

public class PrivacyHintDialog_bak extends BasePopupWindow {

    protected PrivacyHintDialog_bak() {
        super((android.content.Context) null, 0, 0);
    }
}
