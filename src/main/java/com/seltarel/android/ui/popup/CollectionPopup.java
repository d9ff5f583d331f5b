/*
 * Builder that configures a BasePopup with the collection_popup layout as its content view; it
 * adds nothing else.
 */
package com.seltarel.android.ui.popup;

import android.content.Context;

import com.seltarel.android.R;
import com.seltarel.android.base.BasePopup;

public final class CollectionPopup {

    public static final class CollectionPopupBuilder extends BasePopup.BasePopupBuilder<CollectionPopupBuilder> {
        public CollectionPopupBuilder(Context context) {
            super(context);

            setContentView(R.layout.collection_popup);
        }
    }
}
