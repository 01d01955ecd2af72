package com.ralterix.bc.accounts.ui;

import app.base.BaseToolActivity;

/**
 * Tips page of the account book.
 */
public class EditorTipsActivity extends BaseToolActivity {
}
