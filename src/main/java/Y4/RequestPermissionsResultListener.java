package Y4;

/** Gets the activity's permission results; true when it handled them. */
public interface RequestPermissionsResultListener {
    /**
     * The arrays run in parallel: grantResults[i] is the result for permissions[i].
     */
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
