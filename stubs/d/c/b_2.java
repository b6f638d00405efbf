// Stand-in for the reactive library's one-argument action.
package d.c;

public interface b_2<T> {
    void call(T t);
}
