/*
 * Connects the scanner to the Flutter engine and activity lifecycle. Engine attachment only stores
 * the binding, and activity attachment reads the messenger and texture registry from it. So the
 * engine must be attached first, or requireNonNull throws. Activity attachment builds a
 * ScannerHandler. Activity detachment tears down that handler's channels, stops any active camera
 * and unregisters its permission listener. Configuration changes reuse the same detach and attach
 * paths.
 */
package scanner.plugin;

import java.util.Objects;

/** For plugin registration. */
public final class ScannerPlugin implements U4.FlutterPlugin, V4.ActivityAware {

  public ScannerHandler handler;
  public V4.ActivityPluginBinding activityBinding;
  public U4.FlutterPluginBinding engineBinding;

  @Override
  public void onAttachedToEngine(final U4.FlutterPluginBinding binding) {
    engineBinding = binding;
  }

  @Override
  public void onDetachedFromEngine(final U4.FlutterPluginBinding binding) {
    engineBinding = null;
  }

  @Override
  public void onAttachedToActivity(final V4.ActivityPluginBinding activityPluginBinding) {
    final Y4.BinaryMessenger messenger = Objects.requireNonNull(engineBinding).binaryMessenger;
    final u0.HostActivity activity = ((P4.FlutterEngineActivityPluginBinding) activityPluginBinding).activity;
    final A.FlutterReply barcodeHandler = new A.FlutterReply(messenger);
    final A.OpenCameraFunction openCamera = new A.OpenCameraFunction(0);
    // Passes the binding's addRequestPermissionsResultListener method as a one-argument function
    // reference, which the handler can call to register listeners.
    FunctionReference addPermissionListener = new FunctionReference(1, activityPluginBinding, V4.ActivityPluginBinding.class, "addRequestPermissionsResultListener", "addRequestPermissionsResultListener(Lio/flutter/plugin/common/PluginRegistry$RequestPermissionsResultListener;)V", 0, 1);
    final io.flutter.embedding.engine.renderer.TextureRegistry textureRegistry = Objects.requireNonNull(engineBinding).textureRegistry;

    handler = new ScannerHandler(activity, barcodeHandler, messenger, openCamera, addPermissionListener, textureRegistry);
    // Stored so detachment can remove the permission listener from the same binding.
    activityBinding = activityPluginBinding;
  }

  @Override
  public void onDetachedFromActivity() {
    final ScannerHandler scannerHandler = handler;
    if (scannerHandler != null) {
      // Throws if a handler exists without a stored binding, since attach always sets both
      // together.
      final V4.ActivityPluginBinding activityPluginBinding = Objects.requireNonNull(activityBinding);
      final Y4.MethodChannel methodChannel = scannerHandler.methodChannel;
      if (methodChannel != null) {
        methodChannel.setMethodCallHandler(null);
      }
      scannerHandler.methodChannel = null;
      final B2.EventChannel eventChannel = scannerHandler.eventChannel;
      if (eventChannel != null) {
        eventChannel.setStreamHandler(null);
      }
      scannerHandler.eventChannel = null;
      ((B2.EventChannel) scannerHandler.barcodeHandler.channel).setStreamHandler(null);
      final MobileScanner scanner = scannerHandler.scanner;
      // Stops only when a camera or preview is still held, so an idle scanner is left alone.
      if (scanner != null && (scanner.camera != null || scanner.preview != null)) {
        scanner.stop(false);
      }
      scannerHandler.scanner = null;
      final PermissionListener permissionListener = (PermissionListener) scannerHandler.permissions.listener;
      if (permissionListener != null) {
        ((P4.FlutterEngineActivityPluginBinding) activityPluginBinding).permissionListeners.remove(permissionListener);
      }
    }
    // Cleared even when no handler existed, so a repeated detach does nothing.
    handler = null;
    activityBinding = null;
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {
    onDetachedFromActivity();
  }

  @Override
  public void onReattachedToActivityForConfigChanges(final V4.ActivityPluginBinding activityPluginBinding) {
    // Builds a fresh handler, because the config-change detach discarded the previous one.
    onAttachedToActivity(activityPluginBinding);
  }
}
