/*
 * Adapts one untyped delegate object to many callback and source interfaces. Each method casts the
 * delegate field to the type it needs, such as a text input plugin, a queuing event sink, a parsed
 * barcode, a heatmap builder, a video renderer or a content provider client, and then reads its
 * fields or forwards the call. Constructors pick the delegate, either taking it from the caller or
 * building it from the kind number. A method works only on a holder whose delegate has the type it
 * casts to; otherwise the cast throws ClassCastException. The ReadableConfig query methods pass
 * this holder to ConfigDefaults, and getConfig exposes the empty options bundle.
 */
package app.bridge;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.util.Size;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.impl.OptionPriority;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ToolbarItemClickListener;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.ReadableConfig;
import androidx.camera.core.impl.FieldPair;
import androidx.lifecycle.ViewModelStore;

import autofill.AutofillInfo;

import barcode.AddressParcel;
import barcode.BarcodeParcel;
import barcode.CalendarEventParcel;
import barcode.ContactParcel;
import barcode.DriverLicenseParcel;
import barcode.EmailParcel;
import barcode.GeoPointParcel;
import barcode.PhoneParcel;
import barcode.SmsParcel;
import barcode.UrlParcel;
import barcode.WifiParcel;

import bundle.ValueBundle;

import capture.CaptureSession;

import channel.EventSink;
import channel.MethodResult;
import channel.StreamHandler;

import com.dexterous.flutterlocalnotifications.PermissionRequestListener;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import common.Assertions;
import common.InputTarget;

import compat.CompatDelegate;

import config.ConfigDefaults;

import counting.CounterOwner;

import datetime.CalendarDateTime;

import dispatch.EventDispatcher;

import fetch.FetchTask;

import futures.FutureCallback;

import gate.LoadGate;

import geometry.BoundsTracker;

import heatmap.HeatmapBuilder;
import heatmap.HeatmapDefaults;

import holders.IntHolder;

import io.flutter.plugin.editing.ListenableEditingState;
import io.flutter.plugin.editing.InputTargetType;
import io.flutter.plugin.editing.TextInputPlugin;
import io.flutter.plugins.googlemaps.HeatmapOptionsSink;
import io.flutter.plugins.videoplayer.QueuingEventSink;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import loadaction.LoadErrorAction;

import loader.LoadCallback;
import loader.Loadable;
import loader.Loader;

import menu.MenuCallback;
import menu.MenuModel;
import menu.PresenterCallback;

import menuhost.ProviderEntry;

import model.Address;
import model.DriverLicense;
import model.Email;
import model.GeoPoint;
import model.Phone;

import options.OptionFilter;

import pdfsource.DocumentSource;

import provider.ProviderQuery;

import scanner.BarcodeSource;

import tagged.TaggedPair;

import tasks.CompletionSource;

import textinput.InputConfiguration;
import textinput.TextEditState;

import video.FrameListener;
import video.SurfaceRenderedTask;
import video.VideoRenderer;

import widget.MenuItemClickListener;
import widget.OverflowPresenter;
import widget.ValueTuple;

public class DelegateHolder implements DefaultAdapters, ReadableConfig, LoadCallback, PermissionRequestListener, FrameListener, FutureCallback, PresenterCallback, HeatmapOptionsSink, StreamHandler, MenuCallback, DocumentSource, ProviderQuery, BarcodeSource {
    /**
     * Read only by onItemSelected and onPanelClosed, where 19 means the delegate is an
     * ActionMenuView and any other value means a Toolbar; constructors without a kind argument set
     * fixed values (8, 22, 25).
     */
    public final int kind;

    /**
     * Public and reassignable; its runtime type must match the cast in whichever method is called,
     * and the kind-and-flag constructor leaves it null.
     */
    public Object delegate;

    /**
     * Throws when the config from getConfig() already yields a non-null value for ReadableConfig.o.
     */
    public void assertNotSet() {
        // The default config must not already hold a value for this option.
        if (this.getConfig().retrieveOptionOrDefault(ReadableConfig.o, null) != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Pushes a new framework editing state into the plugin's editable and restarts the input
     * method when the composing region changed. Example: a previous composing "hel" at 0..3 and a
     * new composing "hel" at 1..4 have equal length and equal characters, so there is no restart;
     * a new composing "help", or no composing region at all, forces one. If a restart is already
     * pending, the comparison is skipped.
     */
    public void updateEditingState(final TextEditState editingState) {
        final TextInputPlugin delegate = (TextInputPlugin) this.delegate;
        final View view = delegate.view;
        if (!delegate.restartInputPending) {
            final TextEditState previous = delegate.lastEditState;
            // Only a non-empty composing region in the last state is compared; without one, the
            // pending flag keeps its current value.
            final boolean hasComposing = previous != null && previous.composingStart >= 0 && previous.composingEnd > previous.composingStart;
            if (hasComposing) {
                boolean restart = true;
                // Different lengths mean a restart; equal lengths fall through to a
                // character-by-character check that restarts on the first mismatch.
                if (previous.composingEnd - previous.composingStart == editingState.composingEnd - editingState.composingStart) {
                    restart = false;
                    for (int i = 0; i < previous.composingEnd - previous.composingStart; ++i) {
                        if (previous.text.charAt(previous.composingStart + i) != editingState.text.charAt(editingState.composingStart + i)) {
                            restart = true;
                            break;
                        }
                    }
                }
                delegate.restartInputPending = restart;
            }
        }
        // Stored before notifying delegate.editable, so the next call compares against this state.
        delegate.lastEditState = editingState;
        delegate.editable.setEditingState(editingState);
        // The restart runs after the editable holds the new state, and the flag is then cleared so
        // the next call compares again.
        if (delegate.restartInputPending) {
            delegate.inputMethodManager.restartInput(view);
            delegate.restartInputPending = false;
        }
    }

    @Override
    public void findOptions(final OptionFilter filter) {
        ConfigDefaults.findOptions(this, filter);
    }

    /**
     * Binds a new framework text client. It ends the previous view session, records the client id
     * and configuration, and replaces the editable with one seeded from the autofill state. It
     * then marks input for restart, so the next updateEditingState restarts without comparing
     * composing regions.
     */
    public void attachInputConnection(final int clientId, final InputConfiguration configuration) {
        final TextInputPlugin delegate = (TextInputPlugin) this.delegate;
        delegate.notifyViewExited();
        delegate.configuration = configuration;
        delegate.inputTarget = new InputTarget(InputTargetType.FRAMEWORK_CLIENT, clientId);
        // The old delegate.editable is passed the delegate before being replaced; the new one gets it at
        // the end, so only the current one holds it.
        delegate.editable.removeEditingStateListener(delegate);
        // A configuration without autofill starts the new delegate.editable with a null edit state.
        final TextEditState editState = (configuration.autofill == null) ? null : configuration.autofill.editState;
        delegate.editable = new ListenableEditingState(editState, delegate.view);
        delegate.updateAutofillConfiguration(configuration);
        delegate.restartInputPending = true;
        if (delegate.inputTarget.type == InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW) {
            delegate.inputConnectionLocked = false;
        }
        // The previous client's caret rectangle no longer applies; it stays null until
        // updateTransform computes a new one.
        delegate.lastClientRect = null;
        delegate.editable.addEditingStateListener(delegate);
    }

    /**
     * Points text input at a platform view. With a virtual display, the host view takes focus and
     * the input method restarts at once, so no restart is left pending; otherwise only the target
     * changes and the cached input connection is dropped.
     */
    public void requestViewFocus(final int platformViewId, final boolean virtualDisplay) {
        final TextInputPlugin delegate = (TextInputPlugin) this.delegate;
        if (virtualDisplay) {
            delegate.view.requestFocus();
            delegate.inputTarget = new InputTarget(InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW, platformViewId);
            delegate.inputMethodManager.restartInput(delegate.view);
            delegate.restartInputPending = false;
        } else {
            // Throws NullPointerException on a null delegate before the target is changed.
            delegate.getClass();
            delegate.inputTarget = new InputTarget(InputTargetType.PHYSICAL_DISPLAY_PLATFORM_VIEW, platformViewId);
            delegate.lastInputConnection = null;
        }
    }

    /**
     * Computes the on-screen box that a width by height rectangle covers under the 4x4 transform
     * finalMatrix, scales it to pixels and stores it as lastClientRect. Elements 12 and 13 are
     * read as translation and element 15 as the w divisor.
     */
    public void updateTransform(final double width, final double height, final double[] finalMatrix) {
        final TextInputPlugin delegate = (TextInputPlugin) this.delegate;
        delegate.getClass();
        // The transform counts as affine when elements 3 and 7 are zero and element 15 is one; the
        // tracker receives this flag along with the matrix.
        final boolean isAffine = finalMatrix[3] == 0.0 && finalMatrix[7] == 0.0 && finalMatrix[15] == 1.0;
        final double translateX = finalMatrix[12];
        final double perspective = finalMatrix[15];
        // Holds minX, maxX, minY and maxY, each starting at the transformed origin (0, 0) divided
        // by the w term.
        final double[] boundaries = {translateX / perspective, translateX / perspective, finalMatrix[13] / perspective, finalMatrix[13] / perspective};
        final BoundsTracker boundsTracker = new BoundsTracker();
        boundsTracker.affine = isAffine;
        boundsTracker.matrix = finalMatrix;
        boundsTracker.bounds = boundaries;
        // The other three corners of the rectangle go to the tracker, which holds the same array
        // that the Rect is built from afterwards.
        boundsTracker.addPoint(width, 0.0);
        boundsTracker.addPoint(width, height);
        boundsTracker.addPoint(0.0, height);
        final float density = delegate.view.getContext().getResources().getDisplayMetrics().density;
        // After scaling by screen density, left and top are truncated and right and bottom are
        // rounded up. Example: bounds 10.2, 50.7, 5.0, 20.1 at density 2 give Rect(20, 10, 102,
        // 41).
        delegate.lastClientRect = new Rect((int)(boundaries[0] * density), (int)(boundaries[2] * density), (int)Math.ceil(boundaries[1] * density), (int)Math.ceil(boundaries[3] * density));
    }

    @Override
    public void release() {
        // Sets the sink field (here to null) and then flushes, the same set-then-flush order that
        // setEventSink uses.
        final QueuingEventSink eventSink = (QueuingEventSink) this.delegate;
        eventSink.delegate = null;
        eventSink.flush();
    }

    /**
     * Works on a kind 17 holder, whose delegate is a kind 18 holder wrapping a CompletionSource;
     * that source is completed with null.
     */
    public void resetCallback() {
        ((CompletionSource) ((DelegateHolder) this.delegate).delegate).complete(null);
    }

    @Override
    public boolean onMenuOpened(final MenuModel menu) {
        // Forwards to the window callback when one is set; the open is reported as handled either
        // way.
        final Window.Callback callback = ((CompatDelegate) this.delegate).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
            return true;
        }
        return true;
    }

    @Override
    public void onConfigureFailed(final Throwable failure) {
        // State checks and the close run while holding the session's lock, so other code that
        // takes the same lock cannot interleave with them.
        synchronized (((CaptureSession) this.delegate).lock) {
            ((CaptureSession) this.delegate).opener.stop();
            // Only states with ordinals 3, 5 and 6 react: there a CancellationException is
            // ignored, and any other failure is logged and closes the session.
            switch (((CaptureSession) this.delegate).state.ordinal()) {
                case 3:
                case 5:
                case 6: {
                    if (!(failure instanceof CancellationException)) {
                        android.support.v4.media.session.LogHelper.error("CaptureSession", "Opening session with fail " + ((CaptureSession) this.delegate).state, failure);
                        ((CaptureSession) this.delegate).finishClose();
                    }
                }
            }
        }
    }

    @Override
    public Rect getBounds() {
        // Returns the smallest axis-aligned box around the corner points, or null when there are
        // no corners. Example: corners (3,4), (10,2) and (7,9) give Rect(3, 2, 10, 9).
        final BarcodeParcel parcel = (BarcodeParcel) this.delegate;
        if (parcel.cornerPoints == null) {
            return null;
        }
        int minX = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        int minY = Integer.MAX_VALUE;
        int maxY = Integer.MIN_VALUE;
        for (int i = 0; i < parcel.cornerPoints.length; ++i) {
            final Point point = parcel.cornerPoints[i];
            minX = Math.min(minX, point.x);
            maxX = Math.max(maxX, point.x);
            minY = Math.min(minY, point.y);
            maxY = Math.max(maxY, point.y);
        }
        return new Rect(minX, minY, maxX, maxY);
    }

    @Override
    public byte[] getRawBytes() {
        return ((BarcodeParcel) this.delegate).rawBytes;
    }

    @Override
    public String getRawValue() {
        return ((BarcodeParcel) this.delegate).rawValue;
    }

    @Override
    public ValueTuple getCalendarEvent() {
        // Start and end are converted independently from their raw values, and each stays null
        // when absent.
        final CalendarEventParcel event = ((BarcodeParcel) this.delegate).calendarEvent;
        if (event == null) {
            return null;
        }
        CalendarDateTime end = null;
        final CalendarDateTime start = (event.start == null) ? null : new CalendarDateTime(event.start.rawValue, false);
        if (event.end != null) {
            end = new CalendarDateTime(event.end.rawValue, false);
        }
        return new ValueTuple(event.summary, event.description, event.location, event.organizer, event.status, start, end);
    }

    @Override
    public int getValueType() {
        return ((BarcodeParcel) this.delegate).valueType;
    }

    @Override
    public Object retrieveOption(final androidx.camera.core.impl.ConfigOption option) {
        return ConfigDefaults.retrieveOption(this, option);
    }

    @Override
    public Point[] getCorners() {
        return ((BarcodeParcel) this.delegate).cornerPoints;
    }

    @Override
    public Email getEmail() {
        final EmailParcel email = ((BarcodeParcel) this.delegate).email;
        if (email != null) {
            return new Email(email.type, email.address, email.subject, email.body);
        }
        return null;
    }

    @Override
    public GeoPoint getGeoPoint() {
        final GeoPointParcel geoPoint = ((BarcodeParcel) this.delegate).geoPoint;
        if (geoPoint != null) {
            return new GeoPoint(geoPoint.lat, geoPoint.lng);
        }
        return null;
    }

    @Override
    public Set listOptions() {
        return ConfigDefaults.listOptions(this);
    }

    @Override
    public TaggedPair getUrl() {
        final UrlParcel url = ((BarcodeParcel) this.delegate).url;
        if (url != null) {
            return new TaggedPair(4, url.title, url.url);
        }
        return null;
    }

    @Override
    public boolean onItemSelected(final MenuModel menu, final MenuItem menuItem) {
        // Kind 19 asks the toolbar's menu host providers in order and stops at the first one that
        // handles the item. With no listener, or when no provider handles it, the result is false.
        switch (this.kind) {
            case 19: {
                final MenuItemClickListener listener = ((ActionMenuView) this.delegate).onMenuItemClickListener;
                if (listener != null) {
                    final Iterator iterator = ((Toolbar) ((ToolbarItemClickListener) listener).toolbar).menuHost.providers.iterator();
                    while (iterator.hasNext()) {
                        if (((ProviderEntry) iterator.next()).provider.handleItemSelected()) {
                            return true;
                        }
                    }
                }
                return false;
            }
            default:
                ((Toolbar) this.delegate).getClass();
                return false;
        }
    }

    @Override
    public void onPanelClosed(final MenuModel menu) {
        // Kind 19 passes the close on to the menu view's own callback when one is set.
        switch (this.kind) {
            case 19:
                final DelegateHolder callback = ((ActionMenuView) this.delegate).menuCallback;
                if (callback != null) {
                    callback.onPanelClosed(menu);
                    break;
                }
                break;
            default:
                final Toolbar toolbar = (Toolbar) this.delegate;
                final OverflowPresenter presenter = toolbar.menuView.presenter;
                // Providers are told of the close only when the overflow presenter is absent or
                // not showing.
                if (presenter == null || !presenter.isShowing()) {
                    for (final ProviderEntry entry : toolbar.menuHost.providers) {
                        entry.provider.handleMenuClosed();
                    }
                }
                break;
        }
    }

    @Override
    public LoadErrorAction onLoadError(final Loadable loadable, final long elapsedMs, final long durationMs, final IOException ex, final int errorCount) {
        ((FetchTask) this.delegate).result.setException(ex);
        return Loader.DEFAULT_ERROR_ACTION;
    }

    @Override
    public void setRadius(final int radius) {
        ((HeatmapBuilder) this.delegate).radius = radius;
        // The accepted radius is 10 to 50 inclusive; the kind 14 default of 20 lies inside this
        // range.
        if (radius < 10 || radius > 50) {
            throw new IllegalArgumentException("Radius not within bounds.");
        }
    }

    @Override
    public void onMenuClosed(final MenuModel menu, final boolean allMenusAreClosing) {
        ((CompatDelegate) this.delegate).closeMenu(menu);
    }

    @Override
    public void setPoints(final ArrayList points) {
        ((HeatmapBuilder) this.delegate).points = points;
        // An empty list throws IllegalArgumentException, and a null one throws
        // NullPointerException at isEmpty.
        if (points.isEmpty()) {
            throw new IllegalArgumentException("No input points.");
        }
    }

    @Override
    public void close() {
        // The client is null when the provider could not be acquired, and then close does nothing.
        final ContentProviderClient contentProviderClient = (ContentProviderClient) this.delegate;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * Reports the permission result to the channel as a boxed boolean success.
     */
    @Override
    public void complete(final boolean granted) {
        ((MethodResult) this.delegate).success(granted);
    }

    @Override
    public void onResult(final Object result) {
        // Nothing to do once the session has opened.
    }

    @Override
    public TaggedPair getSms() {
        final SmsParcel sms = ((BarcodeParcel) this.delegate).sms;
        if (sms != null) {
            return new TaggedPair(3, sms.message, sms.phoneNumber);
        }
        return null;
    }

    @Override
    public int getFormat() {
        return ((BarcodeParcel) this.delegate).format;
    }

    @Override
    public void onLoadCanceled(final Loadable loadable, final long elapsedMs, final long durationMs, final boolean released) {
    }

    @Override
    public Phone getPhone() {
        final PhoneParcel phone = ((BarcodeParcel) this.delegate).phone;
        if (phone != null) {
            return new Phone(phone.number, phone.type);
        }
        return null;
    }

    @Override
    public Object retrieveOptionOrDefault(final androidx.camera.core.impl.ConfigOption option, final Object defaultValue) {
        return ConfigDefaults.retrieveOptionOrDefault(this, option, defaultValue);
    }

    @Override
    public Set getPriorities(final androidx.camera.core.impl.ConfigOption option) {
        return ConfigDefaults.getPriorities(this, option);
    }

    @Override
    public Object retrieveOptionWithPriority(final androidx.camera.core.impl.ConfigOption option, final OptionPriority priority) {
        return ConfigDefaults.retrieveOptionWithPriority(this, option, priority);
    }

    @Override
    public boolean containsOption(final androidx.camera.core.impl.ConfigOption option) {
        return ConfigDefaults.containsOption(this, option);
    }

    @Override
    public OptionPriority getOptionPriority(final androidx.camera.core.impl.ConfigOption option) {
        return ConfigDefaults.getOptionPriority(this, option);
    }

    @Override
    public void onLoadCompleted(final Loadable loadable, final long elapsedMs, final long durationMs) {
        // The gate flag is read under its lock and acted on after the lock is released. A closed
        // gate fails the task with an IOException wrapping ConcurrentModificationException; an
        // open gate completes it.
        final FetchTask task = (FetchTask) this.delegate;
        final boolean open;
        synchronized (LoadGate.LOCK) {
            open = LoadGate.open;
        }
        if (!open) {
            task.result.setException(new IOException(new ConcurrentModificationException()));
        } else {
            task.complete();
        }
    }

    @Override
    public void setMaxIntensity(final double maxIntensity) {
        ((HeatmapBuilder) this.delegate).maxIntensity = maxIntensity;
    }

    @Override
    public void setEventSink(final EventSink sink) {
        final QueuingEventSink eventSink = (QueuingEventSink) this.delegate;
        eventSink.delegate = sink;
        eventSink.flush();
    }

    @Override
    public Cursor query(final Uri uri, final String[] projection, final String[] selectionArgs) {
        final ContentProviderClient contentProviderClient = (ContentProviderClient) this.delegate;
        // A null client, left by a provider that could not be acquired, yields a null cursor.
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The fixed selection binds the first of selectionArgs to the query column; no sort
            // order and no cancellation signal are passed.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        }
        catch (RemoteException ex) {
            // A remote failure is logged and returned as null, the same result as a missing
            // client.
            Log.w("FontsProvider", "Unable to query the content provider", ex);
            return null;
        }
    }

    @Override
    public PdfDocument openDocument(final Context context, final PdfiumCore pdfiumCore, final String password) throws FileNotFoundException {
        // The delegate must be a Uri. It is opened read-only through the content resolver, and a
        // FileNotFoundException from opening it propagates to the caller.
        return pdfiumCore.newDocument(context.getContentResolver().openFileDescriptor((Uri) this.delegate, "r"), password);
    }

    public Size[] getOutputSizes(final int format) {
        final StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) this.delegate;
        // The private format is answered with SurfaceTexture output sizes instead of a format lookup.
        if (format != ImageFormat.PRIVATE) {
            return streamConfigurationMap.getOutputSizes(format);
        }
        return streamConfigurationMap.getOutputSizes(SurfaceTexture.class);
    }

    @Override
    public void onFrameReady() {
        final VideoRenderer renderer = (VideoRenderer) this.delegate;
        // Throws if the renderer has no output surface yet.
        Assertions.checkNotNull(renderer.outputSurface);
        final Surface surface = renderer.outputSurface;
        final EventDispatcher dispatcher = renderer.eventDispatcher;
        final Handler handler = dispatcher.handler;
        // The rendered-surface event is posted, stamped with the current elapsed realtime, only
        // when the dispatcher has a handler; firstFrameReported is set either way.
        if (handler != null) {
            handler.post(new SurfaceRenderedTask(dispatcher, surface, SystemClock.elapsedRealtime()));
        }
        renderer.firstFrameReported = true;
    }

    @Override
    public void onFrameDropped() {
        ((VideoRenderer) this.delegate).updateDroppedCounters(0, 1);
    }

    @Override
    public ValueBundle getWifi() {
        final WifiParcel wifi = ((BarcodeParcel) this.delegate).wifi;
        if (wifi != null) {
            return new ValueBundle(wifi.ssid, wifi.password, wifi.encryptionType, 14);
        }
        return null;
    }

    @Override
    public void setGradient(final ValueBundle gradient) {
        ((HeatmapBuilder) this.delegate).gradient = gradient;
    }

    @Override
    public DriverLicense getDriverLicense() {
        final DriverLicenseParcel license = ((BarcodeParcel) this.delegate).driverLicense;
        if (license == null) {
            return null;
        }
        return new DriverLicense(license.documentType, license.firstName, license.middleName, license.lastName, license.gender, license.addressStreet, license.addressCity, license.addressState, license.addressZip, license.licenseNumber, license.issueDate, license.expiryDate, license.birthDate, license.issuingCountry);
    }

    /**
     * Answers the channel result with a permissionRequestInProgress error rather than a boolean.
     */
    @Override
    public void onRequestInProgress() {
        ((MethodResult) this.delegate).error("permissionRequestInProgress", "Another permission request is already in progress", null);
    }

    @Override
    public void setOpacity(final double opacity) {
        ((HeatmapBuilder) this.delegate).opacity = opacity;
        // Opacity must lie in [0, 1]; the kind 14 default of 0.7 does.
        if (opacity < 0.0 || opacity > 1.0) {
            throw new IllegalArgumentException("Opacity must be in range [0, 1]");
        }
    }

    @Override
    public String getDisplayValue() {
        return ((BarcodeParcel) this.delegate).displayValue;
    }

    /**
     * Copies the contact into model types. Null entries in the phone, email and address arrays are
     * dropped, missing arrays become empty lists, and a missing name stays null.
     */
    @Override
    public ValueTuple getContactInfo() {
        final ContactParcel contact = ((BarcodeParcel) this.delegate).contactInfo;
        ValueTuple name = null;
        if (contact == null) {
            return null;
        }
        if (contact.name != null) {
            name = new ValueTuple(contact.name.formattedName, contact.name.pronunciation, contact.name.prefix, contact.name.first, contact.name.middle, contact.name.last, contact.name.suffix);
        }
        final ArrayList<Phone> phones = new ArrayList<Phone>();
        if (contact.phones != null) {
            for (int i = 0; i < contact.phones.length; ++i) {
                if (contact.phones[i] != null) {
                    phones.add(new Phone(contact.phones[i].number, contact.phones[i].type));
                }
            }
        }
        final ArrayList<Email> emails = new ArrayList<Email>();
        if (contact.emails != null) {
            for (int j = 0; j < contact.emails.length; ++j) {
                if (contact.emails[j] != null) {
                    emails.add(new Email(contact.emails[j].type, contact.emails[j].address, contact.emails[j].subject, contact.emails[j].body));
                }
            }
        }
        List urls;
        if (contact.urls != null) {
            // Arrays.asList returns a fixed-size list backed by the parcel's array, while the case
            // without urls gets a resizable empty ArrayList.
            urls = Arrays.asList(contact.urls);
        }
        else {
            urls = new ArrayList();
        }
        final ArrayList<Address> addresses = new ArrayList<Address>();
        if (contact.addresses != null) {
            for (int k = 0; k < contact.addresses.length; ++k) {
                if (contact.addresses[k] != null) {
                    addresses.add(new Address(contact.addresses[k].type, contact.addresses[k].addressLines));
                }
            }
        }
        return new ValueTuple(name, contact.organization, contact.title, phones, emails, urls, addresses);
    }

    /**
     * Every ReadableConfig query method passes this holder to ConfigDefaults, and the config
     * exposed here is the empty options bundle.
     */
    @Override
    public Config getConfig() {
        return OptionsBundle.EMPTY;
    }

    /**
     * Wraps a caller-supplied delegate with an explicit kind; nothing is checked, so this pairing
     * decides which methods work.
     */
    public DelegateHolder(final Object delegate, final int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
	
	/**
	 * Leaves the delegate null; the flag is not stored.
	 */
	public DelegateHolder(final int kind, final boolean flag) {
        this.kind = kind;
	}
	
	/**
	 * Builds the delegate from the kind alone: 1, 2, 14, 17 and 18 each get their own object, and
	 * every other kind, including the 0 used by DefaultAdapters.DEFAULT, gets IntHolder(2).
	 */
	public DelegateHolder(final int kind) {
		this.kind = kind;
		switch (kind) {
			case 1:
			    this.delegate = new androidx.camera.core.impl.ValueHolder(new Object());
			    break;
			case 2:
				this.delegate = new ViewModelStore();
				new HashMap<>();
				break;
			case 14:
			    // Heatmap defaults are radius 20, the default gradient, opacity 0.7 and
			    // maxIntensity 0.0; radius and opacity fall inside the ranges that setRadius and
			    // setOpacity enforce.
			    this.delegate = new HeatmapBuilder();
		        final HeatmapBuilder builder = (HeatmapBuilder)this.delegate;
		        builder.radius = 20;
		        builder.gradient = HeatmapDefaults.DEFAULT_GRADIENT;
		        builder.opacity = 0.7;
		        builder.maxIntensity = 0.0;
		        break;
			case 17:
				// Kind 17 nests a kind 18 holder, so its CompletionSource sits two delegates deep,
				// as resetCallback expects.
				this.delegate = new DelegateHolder(18);
				break;
			case 18:
			    this.delegate = new CompletionSource();
			    break;
			default:
				this.delegate = new IntHolder(2);
				break;
		}
	}
    
    /**
     * Kind 25 holds a counter that starts at zero.
     */
    public DelegateHolder(final CounterOwner owner) {
        this.kind = 25;
        this.delegate = new AtomicInteger(0);
    }

    /**
     * Kind 22 wraps the text field in a FieldPair.
     */
    public DelegateHolder(final EditText editText) {
	    this.kind = 22;
        this.delegate = new FieldPair(editText);
    }
    
    /**
     * Kind 8 acquires an unstable provider client for the uri, which can be null; query reads
     * through this client and close releases it.
     */
    public DelegateHolder(final Context context, final Uri uri) {
        this.kind = 8;
	    this.delegate = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

}
