package Y4;

/** Gets the activity's permission results; true when it handled them. */
public interface u_2 {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
