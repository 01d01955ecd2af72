/*
 * Places the fragment returned by newFragment in the content area; a subclass changes the screen
 * by overriding newFragment alone.
 */
package com.ralterix.bc.accounts.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.base.BaseToolActivity;
import app.ui.AccountFragment;

/**
 * Hosts a bookkeeping screen: this one adds a record; RecordListActivity and BillActivity host
 * the month records and the year bill.
 */
public class AccountActivity extends BaseToolActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, newFragment()).commit();
        }
    }

    protected Fragment newFragment() {
        return new AccountFragment();
    }
}
