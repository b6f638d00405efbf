// Stand-in for the reactive library's subscription holder: a(s) keeps a subscription, unsubscribe() ends all it keeps.
package d.h;

import java.util.ArrayList;
import java.util.List;

public class b_2 implements d.i {
    private final List<d.i> subscriptions = new ArrayList<>();

    public void a(d.i subscription) {
        subscriptions.add(subscription);
    }

    @Override
    public void unsubscribe() {
        for (d.i subscription : subscriptions) {
            subscription.unsubscribe();
        }
        subscriptions.clear();
    }
}
