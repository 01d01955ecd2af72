/*
 * Supplies a fresh RecordListFragment each time AccountActivity asks for the fragment it hosts.
 */
package com.ralterix.bc.accounts.ui;

import androidx.fragment.app.Fragment;

import monthdetail.RecordListFragment;

/** Hosts the month records. */
public class RecordListActivity extends AccountActivity {

    @Override
    protected Fragment newFragment() {
        return new RecordListFragment();
    }
}
