package app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The common base of the tool screens: an AppCompatActivity, so that fragments, the activity
 * result API and the permission requests of the libraries work in each of them.
 */
public class BaseToolActivity extends AppCompatActivity {
}
