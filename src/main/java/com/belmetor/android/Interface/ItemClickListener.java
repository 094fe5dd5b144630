/*
 * Callback that receives a clicked view and its list position.
 */
package com.belmetor.android.Interface;

import android.view.View;

public interface ItemClickListener {
    void onClick(View view, int position);
}
