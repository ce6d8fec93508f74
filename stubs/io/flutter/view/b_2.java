// Stand-in for Flutter's accessibility message handler: holds its accessibility bridge (a p_2).
package io.flutter.view;

public class b_2 {
    public Object a;

    public b_2(Object bridge) {
        a = bridge;
    }
}
