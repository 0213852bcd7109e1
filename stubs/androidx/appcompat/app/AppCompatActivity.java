// Stand-in for androidx.appcompat.app.AppCompatActivity.
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/** The screens' base activity; everything it needs comes from FragmentActivity. */
public class AppCompatActivity extends FragmentActivity {
}
