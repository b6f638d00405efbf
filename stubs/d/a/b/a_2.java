// Stand-in for the reactive library's Android main-thread scheduler.
package d.a.b;

import android.os.Handler;
import android.os.Looper;

public class a_2 {
    public static d.f a() {
        final Handler main = new Handler(Looper.getMainLooper());
        return new d.f() {
            @Override
            public void schedule(Runnable task) {
                main.post(task);
            }
        };
    }
}
