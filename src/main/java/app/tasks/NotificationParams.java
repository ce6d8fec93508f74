/*
 * Wraps one untyped payload object and exposes it through many unrelated callback interfaces, so
 * an instance only works in the roles whose casts match what its constructor stored. The Bundle
 * constructor copies a push-message bundle. Its getters read keys with a "gcm.n." prefix, fall
 * back to the "gcm.notification." form, and parse the strings into booleans, numbers, JSON arrays,
 * vibration timings, light settings and localized text. Other constructors store a request, a
 * quirk lookup or a copied collection, or register this instance as a handler on a Flutter method
 * channel. Most remaining methods cast payload to the type they expect and forward to it, so
 * calling one on an instance holding another type throws ClassCastException. kind is fixed at
 * construction and picks the branch in onMethodCall and in the int and executor constructors.
 */
package app.tasks;

import accessibility.AccessibilityHolder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.core.impl.OptionPriority;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ConfigOption;
import androidx.camera.core.impl.ExtendedReadableConfig;
import androidx.camera.core.impl.FieldPair;

import binder.BaseProxy;
import binder.ParcelHelper;

import bridge.ChannelBridge;

import collect.CollectionUtils;
import collect.ElementSource;

import common.ConfigSupport;
import common.Identifiers;

import completion.CompletionListener;
import completion.TaskHandle;
import completion.TaskSource;

import consumer.ValueConsumer;

import coroutine.internal.SuspendFunction;

import coroutines.ResumeHandle;

import dash.SegmentIndex;

import drm.CryptoConfig;
import drm.EventDispatcher;

import embedding.CodeExecutor;

import engine.EngineMessenger;

import errors.SessionError;

import events.SinkHolder;

import function.Transform;

import future.PendingResult;

import futures.AsyncTransform;
import futures.FutureUtils;
import futures.ResultCallback;

import handlers.CallHandler;

import holders.ContextHolder;

import inject.ValueProvider;

import java.io.IOException;
import java.net.BindException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import loading.Loadable;
import loading.Loader;
import loading.LoaderCallback;

import messaging.BinaryHandler;
import messaging.BinaryReply;
import messaging.ChannelMessenger;
import messaging.MessageReceiver;
import messaging.MethodHandler;
import messaging.MethodInvocation;
import messaging.MethodLink;
import messaging.MethodResult;
import messaging.QueueOptions;
import messaging.StandardCodec;
import messaging.StreamListener;
import messaging.StreamSink;

import options.OptionFilter;

import org.json.JSONArray;
import org.json.JSONException;

import platformviews.CreationRequest;
import platformviews.DisplayMode;
import platformviews.ResizeCallback;
import platformviews.ResizeRequest;
import platformviews.TouchEvent;

import queue.TaskQueue;

import quirks.DeviceQuirks;

import quirkstore.QuirkSet;

import remote.RemoteCall;

import retry.RetryAction;

import rtsp.channel.DataLoadable;
import rtsp.channel.PeriodTask;
import rtsp.channel.RtspPeriod;
import rtsp.channel.UdpUnsupportedException;
import rtsp.session.SessionListener;
import rtsp.session.StreamPlaybackException;

import scribe.ScribeBinding;

import segments.SegmentUri;

import service.CallbackStub;
import service.ServiceApi;
import service.ServiceClient;
import service.ServiceProxy;
import service.ServiceRequest;

import storage.SchemaStore;

import unit.UnitValue;

import work.QueuedWork;

/**
 * Holds a payload object and implements several callbacks over it; {@code kind} selects the
 * behavior where one method serves more than one use.
 */
public class NotificationParams implements StreamListener, ExtendedReadableConfig, ResultCallback, ValueProvider, AsyncTransform,
        CompletionListener, SessionListener, ChannelMessenger, RemoteCall, LoaderCallback, SegmentIndex,
        MessageReceiver, MethodHandler, SuspendFunction {

    /**
     * Shared state read by nearly every method, each casting it to its own type: a Bundle copy, a
     * ServiceRequest, a RtspPeriod, an EngineMessenger, a latch, and so on. It is not final, and
     * some constructors never assign it, leaving it null.
     */
    public Object payload;

    /**
     * Set once per constructor. It chooses the platform-views branch (26) versus the stylus branch
     * in onMethodCall, and the payload choice in the int and executor constructors.
     */
    public final int kind;

    static final String KEY_GCM_NOTIFICATION_PREFIX = "gcm.notification.";
    static final String KEY_GCM_N_PREFIX = "gcm.n.";
    /**
     * The replace turns "gcm.n.e" into "gcm.notification.e", so hasLocalFlag can check both
     * spellings of the same flag key.
     */
    static final String KEY_GCM_NEW_N_PREFIX = "gcm.n.e".replace(KEY_GCM_N_PREFIX,
            KEY_GCM_NOTIFICATION_PREFIX);


    /**
     * Only the short "gcm.n." prefix is removed, so "gcm.n.title" becomes "title" while
     * "gcm.notification.title" is returned unchanged. Used only to shorten key names in log
     * messages.
     */
    public static String stripGcmPrefix(String notificationKey) {
        return (notificationKey.startsWith(KEY_GCM_N_PREFIX)) ?
                notificationKey.substring(KEY_GCM_N_PREFIX.length()) : notificationKey;
    }


    /**
     * True when either "gcm.n.e" or "gcm.notification.e" holds exactly the string "1". Other
     * values such as "true" do not count, unlike getBoolean. A null bundle throws.
     */
    public static boolean hasLocalFlag(Bundle gcmBundle) {
        return (("1".equals(gcmBundle.getString(KEY_GCM_N_PREFIX + "e"))) ||
                ("1".equals(gcmBundle.getString(KEY_GCM_NEW_N_PREFIX))));
    }

    public boolean isFlagSet(String flag) {
        return false;
    }

    /**
     * Builds a copy of the payload bundle, then removes every key from the copy while iterating
     * the original's key set. This avoids modifying the set being iterated. Only keys starting
     * with "google.c.a." and the key "from" survive.
     */
    public Bundle stripNonAnalyticsKeys() {
        Bundle bundleToReturn = new Bundle((Bundle) payload);
        for (String key : ((Bundle) payload).keySet()) {
            // Remove all non-analytics keys
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundleToReturn.remove(key);
            }
        }
        return bundleToReturn;
    }

    /**
     * Prefers the exact key. When it is absent and starts with "gcm.n.", the "gcm.notification."
     * spelling is tried. For example, "gcm.n.title" missing but "gcm.notification.title" present
     * returns the latter's value. When neither exists, the original key is read and yields null.
     */
    public String getRawValue(String key) {

        Bundle bundle = (Bundle) payload;

        String notificationKey = key;

        // This fallback runs only when the exact key is missing, so a bundle holding both
        // spellings always returns the "gcm.n." value.
        if (!bundle.containsKey(key)) {
            if (key.startsWith(KEY_GCM_N_PREFIX)) {
                notificationKey = key.replace(KEY_GCM_N_PREFIX, KEY_GCM_NOTIFICATION_PREFIX);
            }

            // Fall back to the "gcm.notification." form only if the bundle has it
            if (!bundle.containsKey(notificationKey))
                notificationKey = key;
        }

        // Bundle.getString returns null both for a missing key and for a value that isn't a
        // String, so callers treat null as "not set".
        return bundle.getString(notificationKey);
    }

    /**
     * Accepts "1", or any case of "true" through Boolean.parseBoolean. A missing key gives null,
     * which parses to false, so absent and false can't be told apart.
     */
    public boolean getBoolean(String key) {
        String result = getRawValue(key);
        return "1".equals(result) || Boolean.parseBoolean(result);
    }

    /**
     * Returns null for a missing or empty value. A non-numeric value such as "12a" is logged and
     * also returns null, so callers must handle null rather than catch exceptions.
     */
    public Integer getInteger(String key) {
        String valueStr = getRawValue(key);
        if (!TextUtils.isEmpty(valueStr)) {
            try {
                return Integer.parseInt(valueStr);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(key) + "(" + valueStr + ") into an int");
            }
        }

        return null;
    }


    /**
     * Reads "gcm.n.event_time" through the prefix fallback. Like getInteger, it returns null for
     * empty or unparsable text, for example "abc", and logs only the stripped key name.
     */
    public Long getEventTime() {
        String valueStr = getRawValue("gcm.n.event_time");
        if (!TextUtils.isEmpty(valueStr)) {
            try {
                return Long.parseLong(valueStr);
            } catch (NumberFormatException e) {
                Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix("gcm.n.event_time") + "(" + valueStr + ") into a long");
            }
        }

        return null;
    }


    /**
     * Parses the raw string as a JSON array. Empty or malformed input returns null after a
     * warning, so the vibration, light and localization readers below all treat null as "use the
     * default".
     */
    public JSONArray getJsonArray(String key) {
        String valueStr = getRawValue(key);
        if (!TextUtils.isEmpty(valueStr)) {
            try {
                return new JSONArray(valueStr);
            } catch (JSONException e) {
                Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(key) + ": " + valueStr + ", falling back to default");
            }
        }

        return null;
    }

    /**
     * An array needs at least two entries. For example, [0, 250, 250] becomes {0, 250, 250}, while
     * [] or [100] takes the JSONException path and returns null.
     */
    public long[] getVibrateTimings() {
        JSONArray jsonArr = getJsonArray("gcm.n.vibrate_timings");

        if (jsonArr == null)
            return null;

        try {
            if (jsonArr.length() <= 1)
                throw new JSONException("vibrateTimings have invalid length");

            long[] timings = new long[jsonArr.length()];

            for (int i = 0; i < timings.length; i++)
                timings[i] = jsonArr.optLong(i);

            return timings;
        } catch (JSONException | NumberFormatException e) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + jsonArr + ". Skipping setting vibrateTimings.");
        }

        return null;
    }

    /**
     * Expects exactly [color, onMs, offMs], for example ["#FF0000", 500, 1000], which returns
     * {0xFFFF0000, 500, 1000}. A wrong length, an unparsable color string, or a color equal to
     * Color.BLACK is logged and returns null.
     */
    public int[] getLightSettings() {
        JSONArray jsonArray = getJsonArray("gcm.n.light_settings");

        if (jsonArray == null)
            return null;

        int[] lightSettings = new int[3];
        try {
            if (jsonArray.length() != 3)
                throw new JSONException("lightSettings don't have all three fields");

            // Color.parseColor throws IllegalArgumentException for unknown names or bad hex. That
            // exception is handled by the second catch, which also logs its message.
            int argb = Color.parseColor(jsonArray.optString(0));
            if (argb == Color.BLACK) {
                throw new IllegalArgumentException(
                        "Transparent color is invalid");
            }
            lightSettings[0] = argb;
            // optInt yields 0 for a missing or non-numeric entry, so bad durations are not
            // rejected here.
            lightSettings[1] = jsonArray.optInt(1);
            lightSettings[2] = jsonArray.optInt(2);
            return lightSettings;
        } catch (JSONException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray +
                    ". Skipping setting LightSettings");
        }
        catch (IllegalArgumentException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jsonArray + ". " +
                    e.getMessage() +
                    ". Skipping setting LightSettings");
        }

        return null;
    }

    /**
     * Appends "_loc_key" to the given key, for example "gcm.n.title" becomes
     * "gcm.n.title_loc_key", and reads it with the same prefix fallback.
     */
    public String getLocalizationKey(String key) {
        String locKey = key.concat("_loc_key");
        return getRawValue(locKey);
    }

    /**
     * Reads the array stored under key + "_loc_args". Each element is converted with optString, so
     * numbers become their text form. The result is a String array returned as Object[] so it can
     * be passed straight to Resources.getString as format arguments.
     */
    public Object[] getLocalizedArgs(String key) {
        JSONArray jArray = getJsonArray(key.concat("_loc_args"));
        if (jArray == null)
            return null;

        String[] locArgs = new String[jArray.length()];
        for (int i = 0; i < locArgs.length; i++)
            locArgs[i] = jArray.optString(i);

        return locArgs;
    }

    /**
     * A literal value under the key wins. Otherwise the "_loc_key" value is looked up as a string
     * resource in packageName. It is formatted with "_loc_args" when that array exists, and used
     * plain when it doesn't. A missing resource or a format mismatch returns null.
     */
    public String getLocalizedString(Resources resources, String packageName, String key) {
        String value = getRawValue(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        value = null;

        String locKey = getLocalizationKey(key);
        if (!TextUtils.isEmpty(locKey)) {
            // getIdentifier resolves the resource by name at runtime. If no string with that name
            // exists in the package, it returns ID_NULL and the method returns null after a
            // warning.
            int id = resources.getIdentifier(locKey, "string", packageName);
            if (id == Resources.ID_NULL)
                Log.w("NotificationParams", stripGcmPrefix(key.concat("_loc_key")) + " resource not found: " + key
                        + " Default value will be used.");
            else {
                Object[] args = getLocalizedArgs(key);
                if (args != null) {
                    try {
                        // The format may reference more arguments than were supplied. That throws
                        // MissingFormatArgumentException, which is caught so the notification
                        // falls back to null instead of crashing.
                        value = resources.getString(id, args);
                    } catch (MissingFormatArgumentException e) {
                        Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(key) + ": " + Arrays.toString(args)
                                + " Default value will be used.", e);
                    }
                } else {
                    value = resources.getString(id);
                }
            }
        }

        return value;
    }

    public UUID getUuid() {
        return Identifiers.DEFAULT_UUID;
    }

    public int getVersion() {
        return 1;
    }

    /**
     * Copies the incoming bundle, so later changes by the caller don't affect the getters. A null
     * bundle throws NullPointerException before anything is stored.
     */
    public NotificationParams(Bundle bundle) {
        kind = 16;
        if (bundle== null) {
            throw new NullPointerException("data");
        }
        payload = new Bundle(bundle);
    }

    /**
     * The api argument is not kept. Only the request is stored, and execute later writes it into
     * the binder parcel.
     */
    public NotificationParams(ServiceApi api, ServiceRequest request) {
        kind = 18;
        payload = request;
    }

    public NotificationParams(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Registers this instance, wrapped in a CallHandler, on a method channel. kind 28 selects the
     * "flutter/spellcheck" channel with handler code 27. Every other kind selects
     * "flutter/mousecursor" with code 24. payload is not assigned here, so it stays null.
     */
    public NotificationParams(CodeExecutor executor, int kind) {
        this.kind = kind;
        switch (kind) {
            case 28:
                {
                    CallHandler handler = new CallHandler(this, 27);
                    new MethodLink(executor, "flutter/spellcheck", StandardCodec.INSTANCE, null).setHandler(handler);
                    return;
                }
            default:
                {
                    CallHandler handler = new CallHandler(this, 24);
                    new MethodLink(executor, "flutter/mousecursor", StandardCodec.INSTANCE, null).setHandler(handler);
                    return;
                }
        }
    }

    /**
     * kind 2 stores the ExtraCroppingQuirk lookup, kind 14 a fresh empty SparseArray, and every
     * other kind the ExtraSupportedSurfaceCombinationsQuirk lookup.
     */
    public NotificationParams(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                {
                    payload = DeviceQuirks.quirks.get(ExtraCroppingQuirk.class);
                    return;
                }
            case 14:
                payload = new SparseArray<>();
                return;
            default:
                payload = DeviceQuirks.quirks.get(ExtraSupportedSurfaceCombinationsQuirk.class);
                return;
        }
    }

    /**
     * Stores CollectionUtils.copyOf(source) rather than the source itself.
     */
    public NotificationParams(ElementSource source) {
        kind = 20;
        payload = CollectionUtils.copyOf(source);
    }

    /**
     * Stores the quirk's range when the quirk set contains AeFpsRangeLegacyQuirk, and null when it
     * doesn't, so readers of payload must allow null.
     */
    public NotificationParams(QuirkSet quirks) {
        kind = 0;
        AeFpsRangeLegacyQuirk quirk = (AeFpsRangeLegacyQuirk) quirks.get(AeFpsRangeLegacyQuirk.class);
        if (quirk == null) {
            payload = null;
        } else {
            payload = quirk.range;
        }
    }

    /**
     * Hooks this instance to the "flutter/keyboard" channel through a ChannelBridge that holds
     * this. Incoming messages on that channel reach this object. payload is left null.
     */
    public NotificationParams(ChannelMessenger messenger) {
        kind = 24;
        ChannelBridge bridge = new ChannelBridge(this);
        new MethodLink(messenger, "flutter/keyboard", StandardCodec.INSTANCE, null).setHandler(bridge);
    }


    public void ignoreCallback(EventDispatcher fence) {   }
    public void onRelease(EventDispatcher fence) {   }
    /**
     * Returns payload cast to CryptoConfig. It is only meaningful on an instance built around such
     * a config.
     */
    public CryptoConfig getHandle() {  return (CryptoConfig) payload;   }

    @Override
    public boolean isEnabled() { return true; }


    public SessionError getDefaultSettings() { return null; }

    @Override
    public long getMinimum(long base) {
        return 0L;
    }

    @Override
    public long getRatio(long base, long holder) {
        return 1L;
    }

    @Override
    public long getStep(long ratio) {
        return 1L;
    }

    @Override
    public SegmentUri getHolder(long rate) {  return (SegmentUri) payload;  }

    @Override
    public long getDelay(long effective, long spacing) {  return 0L;  }

    /**
     * The task argument is ignored. The stored QueuedWork runs synchronously on the calling
     * thread.
     */
    @Override
    public void runTask(Object task) { ((QueuedWork) payload).run(); }

    @Override
    public long getTimeout() {  return 0L;  }

    @Override
    public long getOffset(long effective, long signedGap) {  return 0L;  }

    /**
     * Returns the same fixed negative constant whatever the arguments.
     */
    @Override
    public long getDefaultDuration(long effective, long spacing) {   return -9223372036854775807L;  }

    /**
     * Returns signedGap unchanged, so adjusted has no effect.
     */
    @Override
    public long clampValue(long adjusted, long signedGap) {
        return signedGap;
    }

    /**
     * The read-only config methods hand this instance to ConfigSupport, which answers through
     * getConfig and findOptions. The stored Config is therefore the single source of options.
     */
    @Override
    public Object retrieveOptionOrDefault(ConfigOption option, Object defaultValue) {
        return ConfigSupport.retrieveOptionOrDefault(this, option, defaultValue);
    }

    @Override
    public Object retrieveOption(ConfigOption option) {
        return ConfigSupport.retrieveOption(this, option);
    }

    @Override
    public Object get() {
        // Pulls the Context out of the ContextHolder in payload. A new SchemaStore is built on
        // every call with the current schema version and the given name, so callers needing one
        // shared instance must cache it.
        Context context = (Context) ((ContextHolder) payload).value;
        int version = SchemaStore.SCHEMA_VERSION;
        String name = "com.google.android.datatransport.events";
        return new SchemaStore(version, context, name);
    }

    @Override
    public Set getPriorities(ConfigOption option) { return ConfigSupport.getPriorities(this, option); }

    @Override
    public Set listOptions() { return ConfigSupport.listOptions(this); }

    @Override
    public Object retrieveOptionWithPriority(ConfigOption option, OptionPriority priority) {
        return ConfigSupport.retrieveOptionWithPriority(this, option, priority);
    }

    @Override
    public OptionPriority getOptionPriority(ConfigOption option) {
        return ConfigSupport.getOptionPriority(this, option);
    }

    @Override
    public Config getConfig() {
        return (Config) payload;
    }

    @Override
    public boolean containsOption(ConfigOption option) {
        return ConfigSupport.containsOption(this, option);
    }

    @Override
    public void findOptions(OptionFilter filter) {
        getConfig().findOptions(filter);
    }

    /**
     * Passes the value to the stored consumer and returns UnitValue.INSTANCE, so this
     * suspend-style function completes immediately without suspending.
     */
    @Override
    public Object apply2(Object value, ResumeHandle continuation) {
        ((ValueConsumer) payload).accept(value);
        return UnitValue.INSTANCE;
    }

    @Override
    public void onComplete(TaskHandle task) {
        ((CountDownLatch) payload).countDown();
    }

    @Override
    public PendingResult apply(Object input) {
        // The transform runs synchronously before the future is made. An exception it throws
        // escapes apply instead of being captured in the returned future.
        return FutureUtils.immediate(((Transform) payload).transform(input));
    }

    @Override
    public void execute(Object client, Object completion) {
        // Sends the stored request to the remote service as a one-way binder call. The order is:
        // interface token, then a callback binder wrapping the completion source, then the
        // request. The receiving side reads fields in this order. Results arrive later through the
        // CallbackStub, not through a return value.
        com.google.android.gms.common.internal.BaseGmsClient serviceClient = (ServiceClient) client;
        TaskSource source = (TaskSource) completion;
        CallbackStub callback = new CallbackStub(source, 0);
        BaseProxy proxy = (ServiceProxy) serviceClient.getService();
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(proxy.descriptor);
        ParcelHelper.writeBinder(parcel, callback);
        ParcelHelper.writeParcelable(parcel, (ServiceRequest) payload);
        // Transaction code 1 is sent one-way, so this returns without waiting for the service.
        proxy.transactOneway(parcel, 1);
    }

    /**
     * Clearing the sink makes the holder stop forwarding stream events until setListener installs
     * a new one.
     */
    @Override
    public void clearListener() {
        ((SinkHolder) payload).sink = null;
    }

    @Override
    public void setListener(StreamSink listener) {
        ((SinkHolder) payload).sink = listener;
    }

    @Override
    public void onMethodCall(MethodInvocation call, MethodResult result) {
        // kind 26 handles platform-view calls through the ChannelBridge in payload. Every other
        // kind handles stylus handwriting calls through the ScribeBinding in payload.
        switch(this.kind) {
            case 26:
                final ChannelBridge bridge = (ChannelBridge) payload;
                io.flutter.plugin.platform.PlatformViewsHandler viewController = (io.flutter.plugin.platform.PlatformViewsHandler)bridge.target;

                // With no controller attached, the call returns without any success, error or
                // notImplemented reply.
                if (viewController == null) {
                    return;
                }
                switch (call.method) {
                    case "create":
                        {
                            Map<String, Object> createArgs = (Map<String, Object>) call.arguments;
                            // A missing "hybrid" entry means the texture-layer path below.
                            final boolean hybrid =
                                createArgs.containsKey("hybrid")
                                    ? (Boolean) createArgs.get("hybrid")
                                    : false;
                            final ByteBuffer createParams =
                                createArgs.containsKey("params") ? ByteBuffer.wrap((byte[]) createArgs.get("params")) : null;
                            try {
                                // The hybrid path places the view with zero offset and size and
                                // does no texture sizing. It checks the Android version and
                                // direction before creating the view and replies success with no
                                // texture id.
                                if (hybrid) {
                                    final CreationRequest hybridRequest = new CreationRequest(
                                        (Integer) createArgs.get("id"), (String) createArgs.get("viewType"), 0.0,
                                            0.0,0.0,0.0,
                                            (Integer) createArgs.get("direction"), DisplayMode.HYBRID_ONLY,
                                        createParams);
                                    io.flutter.plugin.platform.PlatformViewsController platformViews = (io.flutter.plugin.platform.PlatformViewsController) viewController.controller;
                                    io.flutter.plugin.platform.PlatformViewsController.ensureValidAndroidVersion(Build.VERSION_CODES.KITKAT);
                                    io.flutter.plugin.platform.PlatformViewsController.validateDirection(platformViews, hybridRequest);
                                    platformViews.createHybridView(hybridRequest, false);
                                    io.flutter.plugin.platform.PlatformViewsController.ensureValidAndroidVersion(Build.VERSION_CODES.KITKAT);
                                    result.success(null);
                                    return;
                                }

                                final boolean hybridFallback =
                                        createArgs.containsKey("hybridFallback") && (Boolean) createArgs.get("hybridFallback");
                                final DisplayMode displayMode =
                                        hybridFallback
                                            ? DisplayMode.TEXTURE_WITH_HYBRID_FALLBACK
                                            : DisplayMode.TEXTURE_WITH_VIRTUAL_FALLBACK;

                                final CreationRequest createRequest = new CreationRequest(
                                    (Integer) createArgs.get("id"),
                                    (String) createArgs.get("viewType"),
                                    createArgs.containsKey("top") ? (Double) createArgs.get("top") : 0.0,
                                    createArgs.containsKey("left") ? (Double) createArgs.get("left") : 0.0,
                                    (Double) createArgs.get("width"),
                                    (Double) createArgs.get("height"),
                                    (Integer) createArgs.get("direction"),
                                    displayMode,
                                    createParams);

                                // Per the assertion message, -2 signals that the controller fell
                                // back to hybrid mode. That is accepted only when "hybridFallback"
                                // was requested, and then the reply carries null instead of an id.
                                Long response = viewController.createForTextureLayer(createRequest);
                                if (response == -2L) {
                                    if (!hybridFallback) {
                                        throw new AssertionError(
                                            "Platform view attempted to fall back to hybrid mode when not requested.");
                                    }
                                    result.success(null);
                                } else {
                                    result.success(response);
                                }
                            } catch (IllegalStateException exception) {
                                // Controller failures surface as IllegalStateException and are
                                // returned to the caller as an "error" reply carrying the stack
                                // trace. Other exception types propagate out of this method.
                                result.error("error", Log.getStackTraceString(exception), null);
                            }
                            return;
                        }
                    case "dispose":
                        {
                            Map<String, Object> arg = (Map<String, Object>) call.arguments;
                            int viewId = (Integer) arg.get("id");
                            try {
                                viewController.dispose(viewId);
                                result.success(null);
                            } catch (IllegalStateException exception) {
                                result.error("error", Log.getStackTraceString(exception), null);
                            }
                            return;
                        }
                    case "offset":
                        {
                            Map<String, Object> arg = (Map<String, Object>) call.arguments;
                            try {
                                viewController.offset(
                                    (Integer) arg.get("id"),
                                    (Double) arg.get("top"),
                                    (Double) arg.get("left"));
                                result.success(null);
                            } catch (IllegalStateException exception) {
                                result.error("error", Log.getStackTraceString(exception), null);
                            }
                            return;
                        }
                    case "touch":
                        {
                            List<Object> args = (List<Object>) call.arguments;
                            // Arguments are positional, 0 through 15. Entries 9 and 10 arrive as
                            // Double and are narrowed to float, and entry 15 may be any Number and
                            // is widened to long. A list shorter than 16 throws
                            // IndexOutOfBoundsException before the try block.
                            TouchEvent touchData =
                                    new TouchEvent(
                                            (Integer) args.get(0),
                                            (Number) args.get(1),
                                            (Number) args.get(2),
                                            (Integer) args.get(3),
                                            (Integer) args.get(4),
                                            args.get(5),
                                            args.get(6),
                                            (Integer) args.get(7),
                                            (Integer) args.get(8),
                                            (float) (double) (Double) args.get(9),
                                            (float) (double) (Double) args.get(10),
                                            (Integer) args.get(11),
                                            (Integer) args.get(12),
                                            (Integer) args.get(13),
                                            (Integer) args.get(14),
                                            ((Number) args.get(15)).longValue());
                            try {
                                viewController.onTouch(touchData);
                                result.success(null);
                            } catch (IllegalStateException exception) {
                                result.error("error", Log.getStackTraceString(exception), null);
                            }
                            return;
                        }
                    case "setDirection":
                        {
                            Map<String, Object> arg = (Map<String, Object>) call.arguments;
                            int viewId = (Integer) arg.get("id");
                            int direction = (Integer) arg.get("direction");
                            try {
                                viewController.setDirection(viewId, direction);
                                result.success(null);
                            } catch (IllegalStateException exception) {
                                result.error("error", Log.getStackTraceString(exception), null);
                            }
                            return;
                        }
                    case "clearFocus":
                        {
                            int viewId = (Integer) call.arguments;
                            try {
                                viewController.clearFocus(viewId);
                                result.success(null);
                            } catch (IllegalStateException exception) {
                                result.error("error", Log.getStackTraceString(exception), null);
                            }
                            return;
                        }
                    case "synchronizeToNativeViewHierarchy":
                        {
                            final boolean synchronize = (Boolean) call.arguments;
                            try {
                                ((io.flutter.plugin.platform.PlatformViewsController)viewController.controller).synchronizeToNativeViewHierarchy = synchronize;
                                result.success(null);
                            } catch (IllegalStateException exception) {
                                result.error("error", Log.getStackTraceString(exception), null);
                            }
                            return;
                        }
                    case "resize":
                        {
                            Map<String, Object> arg = (Map<String, Object>) call.arguments;
                            ResizeRequest resizeRequest =
                                    new ResizeRequest(
                                        (Integer) arg.get("id"),
                                        (Double) arg.get("width"),
                                        (Double) arg.get("height"));
                            try {
                                // No success reply is sent here. ResizeCallback takes the result
                                // and answers once the controller finishes resizing.
                                viewController.resize(
                                        resizeRequest,
                                        new ResizeCallback(result));
                            } catch (IllegalStateException exception) {
                                result.error("error", Log.getStackTraceString(exception), null);
                            }
                            return;
                        }
                    default:
                        {
                            result.notImplemented();
                            return;
                        }
                }
            default:
                ScribeBinding binding = ((ScribeBinding) this.payload);
                // handler.first is used as the InputMethodManager and handler.second as the View
                // to write into. If no handler is bound, the call returns without replying.
                final FieldPair handler = (FieldPair) binding.handler;
                if (handler == null)
                    return;
                switch (call.method) {
                    case "Scribe.isFeatureAvailable": {
                        try {
                            boolean available;
                            // Below API 34 this reports false rather than an error, so callers can
                            // probe availability on any version.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                available = ((InputMethodManager) handler.first).isStylusHandwritingAvailable();
                            } else {
                                available = false;
                            }
                            result.success(Boolean.valueOf(available));
                        } catch (IllegalStateException exception) {
                            result.error("error", exception.getMessage(), null);
                        }
                        return;
                    }
                    case "Scribe.startStylusHandwriting": {
                        // Stylus handwriting needs API 33. Older devices get an error reply
                        // instead of an exception.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            result.error("error", "Requires API level 33 or higher.", null);
                        } else {
                            try {
                                ((InputMethodManager) handler.first).startStylusHandwriting((View) handler.second);
                                result.success(null);
                            } catch (IllegalStateException exception) {
                                result.error("error", exception.getMessage(), null);
                            }
                        }
                        return;
                    }
                    case "Scribe.isStylusHandwritingAvailable": {
                        // Unlike Scribe.isFeatureAvailable, this call replies with an error below
                        // API 34 instead of returning false.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            result.error("error", "Requires API level 34 or higher.", null);
                        } else {
                            try {
                                boolean available = ((InputMethodManager) handler.first).isStylusHandwritingAvailable();
                                result.success(Boolean.valueOf(available));
                            } catch (IllegalStateException exception) {
                                result.error("error", exception.getMessage(), null);
                            }
                        }
                        break;
                    }
                    default:
                        result.notImplemented();
                }
                break;
        }
    }

    @Override
    public void sendMessage(String channel, BinaryHandler handler, TaskQueue taskQueue) {
        ((EngineMessenger) payload).setMessageHandler(channel, handler, taskQueue);
    }

    @Override
    public void sendBinary(String channel, ByteBuffer message) {
        ((EngineMessenger) payload).send(channel, message, null);
    }

    @Override
    public void sendNoReply(String channel, BinaryHandler handler) {
        ((EngineMessenger) payload).setMessageHandler(channel, handler, null);
    }

    @Override
    public void sendBufferMessage(String channel, ByteBuffer message, BinaryReply callback) {
        ((EngineMessenger) payload).send(channel, message, callback);
    }

    @Override
    public TaskQueue createTaskQueue() {
        // Asks the messenger for a queue built from default QueueOptions. It can be passed to
        // sendMessage to run handlers off the default dispatch.
        QueueOptions options = new QueueOptions();
        return ((EngineMessenger) payload).makeTaskQueue(options);
    }


    @Override
    public void onFailure(Throwable error) {

    }

    /**
     * A UDP failure on a period not yet using TCP triggers a retry over TCP. Any other error, or a
     * UDP error already on TCP, is stored as the period's playbackException for later reporting.
     */
    public void onPlaybackError(StreamPlaybackException error) {
        RtspPeriod period = (RtspPeriod) payload;
        if (error instanceof UdpUnsupportedException && !period.usingTcp) {
            RtspPeriod.retryWithTcp(period);
        } else {
            period.playbackException = error;
        }
    }

    public void onTimelineRequestFailed(String message, IOException cause) {
        // The cause is kept when present, so the stored preparationError shows both the message
        // and the underlying I/O failure.
        IOException error = cause == null ? new IOException(message) : new IOException(message, cause);
        ((RtspPeriod) payload).preparationError = error;
    }

    @Override
    public void onSetupCompleted() {
        RtspPeriod period = (RtspPeriod) payload;
        // Setup completion is not handled inline. A PeriodTask is posted to the period's handler
        // so the follow-up runs on that handler's thread after this callback returns.
        period.handler.post(new PeriodTask(period, 1));
    }

    @Override
    public void onProgress(Loadable loadable, long loadDurationMs, long bytesLoaded, boolean fromCache) {
    }

    @Override
    public void onLoadCompleted(Loadable loadable, long finishedAtMillis, long startedAtMillis) {

        DataLoadable dataLoadable = (DataLoadable) loadable;
        RtspPeriod period = (RtspPeriod) payload;

        // A nonzero buffered position cancels the loader whose loadable matches the one that
        // finished, stops at the first match, and sets the client state to 1. With a zero position
        // and no TCP yet, the period retries over TCP.
        if (period.getBufferedPosition() != 0L) {
            for (int j=0; j < period.loaderWrappers.size(); j++) {
                // Matching is by reference, so only the wrapper holding this exact loadable
                // instance is cancelled.
                if (period.loaderWrappers.get(j).loadInfo.loadable == dataLoadable) {
                    period.loaderWrappers.get(j).cancelLoad();
                    break;
                }
            }
            period.client.state = 1;
        } else if (!period.usingTcp) {
            RtspPeriod.retryWithTcp(period);
        }

    }

    @Override
    public RetryAction shouldRetry(Loadable loadable, long finishedAtMillis, long startedAtMillis, IOException error, int errorCount) {

        DataLoadable dataLoadable = (DataLoadable) loadable;
        RtspPeriod period = (RtspPeriod) payload;

        // Before preparation any error is recorded as preparationError. Afterwards, a port-binding
        // failure is retried and other errors become a playback exception naming the track URI.
        // Every path except the bind retry returns DONT_RETRY.
        if (!period.prepared) {
            period.preparationError = error;
        } else if (error.getCause() instanceof BindException) {
            // Post-increment allows three retries: counts 0, 1 and 2 return RETRY, and the fourth
            // bind failure, seeing 3, falls through to DONT_RETRY. The counter lives on the
            // period, so it is not reset per load.
            if (period.portBindingRetryCount++ < 3) {
                return Loader.RETRY;
            }
        } else {
            period.playbackException = new StreamPlaybackException(dataLoadable.track.uri.toString(), error);
        }

        return Loader.DONT_RETRY;
    }

    @Override
    public void handleAccessibilityMessage(Object message, ChannelBridge reply) {

        AccessibilityHolder holder = (AccessibilityHolder) payload;
        io.flutter.view.AccessibilityMessageHandler handler = (io.flutter.view.AccessibilityMessageHandler)holder.delegate;


        // With no delegate attached, the message is acknowledged with a null reply, so the sender
        // is never left waiting.
        if (handler == null) {
            reply.deliver(null);
            return;
        }
        @SuppressWarnings("unchecked")
        HashMap<String, Object> annotatedEvent = (HashMap<String, Object>) message;
        String type = (String) annotatedEvent.get("type");
        @SuppressWarnings("unchecked")
        HashMap<String, Object> data = (HashMap<String, Object>) annotatedEvent.get("data");
        // The message is a map with "type", an optional "data" map and, for node events, "nodeId".
        // Unknown types are ignored, but the null reply below is still sent for every type.
        switch (type) {
            case "announce":
                String announcement = (String) data.get("message");
                if (announcement == null) {
                    break;
                }
                ((io.flutter.view.AccessibilityBridge)handler.bridge).rootView.announceForAccessibility(announcement);
                break;
            case "tooltip":
                String tooltipText = (String) data.get("message");
                if (tooltipText == null) {
                    break;
                }
                // Tooltips are sent as an event only below API 28. It is a window-state-changed
                // event for virtual id 0, with the tooltip text added to it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // No event is sent on API 28 and above.
                } else {
                    AccessibilityEvent event = ((io.flutter.view.AccessibilityBridge)handler.bridge).obtainAccessibilityEvent(0, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                    event.getText().add(tooltipText);
                    ((io.flutter.view.AccessibilityBridge)handler.bridge).sendAccessibilityEvent(event);
                }
                break;
            case "tap":
                final Integer tappedNodeId = (Integer) annotatedEvent.get("nodeId");
                // tap, longPress and focus each send one event type for the given semantics node.
                // A missing nodeId sends nothing.
                if (tappedNodeId != null) {
                    ((io.flutter.view.AccessibilityBridge)handler.bridge).sendAccessibilityEvent(tappedNodeId, AccessibilityEvent.TYPE_VIEW_CLICKED);
                }
                break;
            case "longPress":
                final Integer longPressedNodeId = (Integer) annotatedEvent.get("nodeId");
                if (longPressedNodeId != null) {
                    ((io.flutter.view.AccessibilityBridge)handler.bridge).sendAccessibilityEvent(longPressedNodeId, AccessibilityEvent.TYPE_VIEW_LONG_CLICKED);
                }
                break;
            case "focus":
                final Integer focusedNodeId = (Integer) annotatedEvent.get("nodeId");
                if (focusedNodeId != null) {
                    ((io.flutter.view.AccessibilityBridge)handler.bridge).sendAccessibilityEvent(focusedNodeId, AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
                break;
            default:
                break;
        }
        // The reply is always null, whether the event was handled, skipped or unknown. It only
        // confirms receipt.
        reply.deliver(null);
    }
}
