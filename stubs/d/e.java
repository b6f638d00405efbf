// Stand-in for the reactive library's observable: b(scheduler) is where the work runs, a(scheduler) where results arrive.
package d;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public class e<T> {
    private final Callable<T> work;
    private f workOn;
    private f deliverOn;

    public e(Callable<T> work) {
        this.work = work;
    }

    public e<T> b(f scheduler) {
        workOn = scheduler;
        return this;
    }

    public e<T> a(f scheduler) {
        deliverOn = scheduler;
        return this;
    }

    public i a(final d.c.b_2<T> onNext, final d.c.b_2<Throwable> onError) {
        final AtomicBoolean unsubscribed = new AtomicBoolean();
        Runnable run = new Runnable() {
            @Override
            public void run() {
                try {
                    final T value = work.call();
                    deliver(unsubscribed, new Runnable() {
                        @Override
                        public void run() {
                            // an exception in the success handler goes to the error handler
                            try {
                                onNext.call(value);
                            } catch (Throwable t) {
                                onError.call(t);
                            }
                        }
                    });
                } catch (final Throwable t) {
                    deliver(unsubscribed, new Runnable() {
                        @Override
                        public void run() {
                            onError.call(t);
                        }
                    });
                }
            }
        };
        if (workOn != null) {
            workOn.schedule(run);
        } else {
            run.run();
        }
        return new i() {
            @Override
            public void unsubscribe() {
                unsubscribed.set(true);
            }
        };
    }

    private void deliver(final AtomicBoolean unsubscribed, final Runnable r) {
        Runnable unlessUnsubscribed = new Runnable() {
            @Override
            public void run() {
                if (!unsubscribed.get()) {
                    r.run();
                }
            }
        };
        if (deliverOn != null) {
            deliverOn.schedule(unlessUnsubscribed);
        } else {
            unlessUnsubscribed.run();
        }
    }
}
