package U4;

import io.flutter.embedding.engine.renderer.n_2;

/** What the engine gives a plug-in: its messenger (c) and its texture registry (d). */
public final class a_2 {
    public final Y4.f_2 c;
    public final n_2 d;

    public a_2(Y4.f_2 c, n_2 d) {
        this.c = c;
        this.d = d;
    }
}
