package scanner.plugin;

import java.util.Objects;

/** For plugin registration. */
public final class ScannerPlugin implements U4.b_2, V4.a_2 {

  public ScannerHandler handler;
  public V4.b_2 activityBinding;
  public U4.a_2 engineBinding;

  @Override
  public void onAttachedToEngine(final U4.a_2 binding) {
    engineBinding = binding;
  }

  @Override
  public void onDetachedFromEngine(final U4.a_2 binding) {
    engineBinding = null;
  }

  @Override
  public void onAttachedToActivity(final V4.b_2 activityPluginBinding) {
    // requireNonNull throws if this runs before onAttachedToEngine or after onDetachedFromEngine.
    final Y4.f_2 messenger = Objects.requireNonNull(engineBinding).c;
    final u0.x_2 activity = ((P4.c_2) activityPluginBinding).a;
    final A.f_2 methodChannel = new A.f_2(messenger);
    final A.l_2 mobileScannerCallback = new A.l_2(0);
    j addPermissionListener = new j(1, activityPluginBinding, V4.b_2.class, "addRequestPermissionsResultListener", "addRequestPermissionsResultListener(Lio/flutter/plugin/common/PluginRegistry$RequestPermissionsResultListener;)V", 0, 1);
    final io.flutter.embedding.engine.renderer.n_2 textureRegistry = Objects.requireNonNull(engineBinding).d;

    handler = new ScannerHandler(activity, methodChannel, messenger, mobileScannerCallback, addPermissionListener, textureRegistry);
    activityBinding = activityPluginBinding;
  }

  @Override
  public void onDetachedFromActivity() {
    final ScannerHandler scannerHandler = handler;
    if (scannerHandler != null) {
      // activityBinding is set together with handler in onAttachedToActivity, so it is non-null
      // here.
      final V4.b_2 activityPluginBinding = Objects.requireNonNull(activityBinding);
      final Y4.q_2 methodChannel = scannerHandler.methodChannel;
      if (methodChannel != null) {
        methodChannel.b(null);
      }
      scannerHandler.methodChannel = null;
      final B2.e_2 eventChannel = scannerHandler.eventChannel;
      if (eventChannel != null) {
        eventChannel.Y(null);
      }
      scannerHandler.eventChannel = null;
      ((B2.e_2) scannerHandler.barcodeHandler.V).Y(null);
      final MobileScanner scanner = scannerHandler.scanner;
      // stop is called only when a camera or preview exists.
      if (scanner != null && (scanner.camera != null || scanner.preview != null)) {
        scanner.stop(false);
      }
      scannerHandler.scanner = null;
      final PermissionListener permissionListener = (PermissionListener) scannerHandler.permissions.b;
      if (permissionListener != null) {
        ((P4.c_2) activityPluginBinding).c.remove(permissionListener);
      }
    }
    // Both fields are cleared even when handler was already null, so a second detach does nothing.
    handler = null;
    activityBinding = null;
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    // A configuration change tears everything down. Reattaching builds a new ScannerHandler, so no
    // scanner state carries over.
    onDetachedFromActivity();
  }

  @Override
  public void onReattachedToActivityForConfigChanges(final V4.b_2 activityPluginBinding) {
    onAttachedToActivity(activityPluginBinding);
  }
}
