package app.repository;

import h.a.d0.b_2;
import h.a.f_2;

public class DataLoader {

    public static volatile DataLoader instance;

    /**
     * The volatile field makes the second null check inside the lock see a fully built instance,
     * so concurrent first calls share one DataLoader.
     */
    public static DataLoader getInstance() {
        if (instance == null)
            synchronized (DataLoader.class) {
                if (instance == null) {
                    instance = new DataLoader();
                }
            }
        return instance;
    }

    public b_2 disposables;

    public void subscribe(h.a.b_2 observable, h.a.f0.a action) {
        // Created on first use; both subscribe methods add to this same container.
        if (disposables == null) {
            disposables = new b_2();
        }
        disposables.b(observable
                .g(h.a.l0.a.c())
                .d(h.a.c0.b.a.a())
                .e(action));
    }

    public void subscribeFlowable(f_2 observable, h.a.f0.f_2 next, h.a.f0.f_2 error) {
        if (disposables == null) {
            disposables = new b_2();
        }
        disposables.b(observable
                .r(h.a.l0.a.c())
                .h(h.a.c0.b.a.a())
                .n(next, error));
    }
}
