// Stand-in for Flutter's input target types.
package io.flutter.plugin.editing;

public enum InputTargetType {
    FRAMEWORK_CLIENT,
    VIRTUAL_DISPLAY_PLATFORM_VIEW,
    PHYSICAL_DISPLAY_PLATFORM_VIEW
}
