/*
 * Keeps AccountActivity's hosting and supplies BillFragment through newFragment.
 */
package com.ralterix.bc.accounts.ui;

import androidx.fragment.app.Fragment;

import app.ui.BillFragment;

/** Hosts the year bill. */
public class BillActivity extends AccountActivity {

    @Override
    protected Fragment newFragment() {
        return new BillFragment();
    }
}
