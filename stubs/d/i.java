// Stand-in for the reactive library's subscription: after unsubscribe() no result or error is delivered.
package d;

public interface i {
    void unsubscribe();
}
