/*
 * Abstract activity base whose onCreate only defers to BaseToolActivity.
 */
package app.settings;

import android.os.Bundle;

import app.base.BaseToolActivity;

public abstract class BaseActivity extends BaseToolActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
