// Stand-in for the support library's fragment manager (obfuscated as t), over the framework one.
package android.support.v4.app;

import android.app.FragmentManager;

public class t {
    final FragmentManager manager;

    public t(FragmentManager manager) {
        this.manager = manager;
    }
}
