// Stand-in for the reactive library's schedulers: c() is the io scheduler (background threads).
package d.g;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class d_2 {
    private static final ExecutorService IO = Executors.newCachedThreadPool();

    public static d.f c() {
        return new d.f() {
            @Override
            public void schedule(Runnable task) {
                IO.execute(task);
            }
        };
    }
}
