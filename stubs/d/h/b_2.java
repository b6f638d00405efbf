// Stand-in for the reactive library's subscription holder; the app only creates one.
package d.h;

public class b_2 {
}
