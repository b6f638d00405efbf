// Stand-in for the reactive library's scheduler.
package d;

public interface f {
    void schedule(Runnable task);
}
