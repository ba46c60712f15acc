package app.util2;

import n.b.a;

public class RxUtils {

    /**
     * Returns a new instance per call, and element type T passes through unchanged.
     */
    public static <T> h.a.j_2<T, T> ioToMainTransformer() {


        return new h.a.j_2<T, T>() {
            @Override
            public a<T> a(h.a.f_2<T> upstream) {
                return upstream.r(h.a.l0.a.c())
                        .h(h.a.c0.b.a.a());
            }
        };
    }

}
