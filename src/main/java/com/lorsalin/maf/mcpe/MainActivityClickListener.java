/*
 * View click handler that forwards every click to MainActivity.handleClick, whichever view was
 * clicked.
 */
package com.lorsalin.maf.mcpe;

import android.view.View;

class MainActivityClickListener implements View.OnClickListener {
    final MainActivity activity;

    MainActivityClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.handleClick();
    }
}
