package app.adapter;

import android.app.Activity;

/**
 * Owner of the overlay rows of SecondEditPageActivity (click kind 3).
 */
public class OverlayHolder {
    public Activity activity;
}
