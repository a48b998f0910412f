/*
 * Stand-in for the phone (the device and its activity manager), run inside Robolectric. It launches
 * the app's launcher activity, follows the activities and services the app starts, hands results
 * back to the callers, and lets a user tap, type, pick list rows, go back and wait. screen() prints
 * what is shown: the activity, then each shown view with its id name, class and text.
 */
package standin.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

public class Phone {

    public static final String PACKAGE = "com.valnodex.apps.android.ooseven";

    private static class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        final Entry caller;
        boolean resumed = true;

        Entry(ActivityController<? extends Activity> controller, int requestCode, Entry caller) {
            this.controller = controller;
            this.requestCode = requestCode;
            this.caller = caller;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Entry> stack = new ArrayList<>();
    private final List<ServiceController<? extends Service>> services = new ArrayList<>();
    private final StringBuilder notes = new StringBuilder();
    private int toastsSeen;
    private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    /** A wait ends once the server stand-in has been quiet QUIET_MS, or at the latest after LIMIT (ns). */
    private static final long QUIET_MS = 500, LIMIT = 30_000_000_000L;
    private StandInServer server;
    private long launched;

    /** Starts the server stand-in (once per JVM) and the app from its launcher. */
    public Phone launch() {
        server = StandInServer.start();
        launched = System.nanoTime();
        sensors().addSensor(accelerometer);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(PACKAGE);
        open(intent, -1, null);
        settle(10);
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity();
    }

    // ---- commands ----

    /** Runs one line of the phone's command language; see the README. */
    public void command(String line) throws IOException {
        String[] w = line.trim().split("\\s+", 3);
        switch (w[0]) {
            case "tap": tap(line.trim().substring(4).trim()); break;
            case "type": type(w[1], w.length > 2 ? w[2] : ""); break;
            case "item": item(w[1], Integer.parseInt(w[2])); break;
            case "back": back(); break;
            case "shake": shake(); break;
            case "enter": enter(w[1]); break;
            case "wait": waitReplies(); break;
            case "shot": shot(w[1]); break;
            case "start": start(line.trim().substring(5).trim()); break;
            default: throw new IllegalArgumentException("unknown command: " + w[0]);
        }
    }

    /** Taps the view with this id name or text, a row holding that text, or an options-menu item. */
    public void tap(String what) {
        View v = find(what);
        if (v != null) {
            click(v);
        } else if (!clickMenu(what)) {
            throw new IllegalArgumentException("nothing to tap: " + what);
        }
        settle(10);
    }

    public void type(String id, String text) {
        View v = find(id);
        if (!(v instanceof TextView)) {
            throw new IllegalArgumentException("no text field: " + id);
        }
        v.requestFocus();
        ((TextView) v).setText(text);
        settle(5);
    }

    /** Presses the keyboard's Enter key in a text field. */
    public void enter(String id) {
        View v = find(id);
        if (!(v instanceof TextView)) {
            throw new IllegalArgumentException("no text field: " + id);
        }
        v.requestFocus();
        v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        settle(10);
    }

    /** Taps row n of a list, grid or horizontal list, or shows page n of a pager. */
    public void item(String id, int n) {
        View v = find(id);
        if (v == null) {
            throw new IllegalArgumentException("no such list: " + id);
        }
        if (v instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v;
            View row = list.getChildAt(n - list.getFirstVisiblePosition());
            if (row == null) {
                list.setSelection(n);
                settle(3);
                row = list.getChildAt(n - list.getFirstVisiblePosition());
            }
            list.performItemClick(row, n, list.getAdapter().getItemId(n));
        } else if (v instanceof android.support.v4.view.ViewPager) {
            ((android.support.v4.view.ViewPager) v).setCurrentItem(n);
        } else {
            Method itemClick = method(v, "performItemClick", View.class, int.class, long.class);
            if (itemClick != null) {
                ListAdapter adapter = (ListAdapter) invoke(method(v, "getAdapter"), v);
                invoke(itemClick, v, ((ViewGroup) v).getChildAt(n), n, adapter.getItemId(n));
            } else {
                ((ViewGroup) v).getChildAt(n).performClick();
            }
        }
        settle(10);
    }

    /** The back key: closes a dialog or popup first, else the activity's own back handling. */
    public void back() {
        Dialog dialog = shownDialog();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (dialog != null && windows().contains(dialog.getWindow().getDecorView())) {
            dialog.onBackPressed();
        } else if (popup != null && popup.isShowing() && windows().contains(popup.getContentView().getRootView())) {
            popup.dismiss();
        } else if (top() != null) {
            top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        }
        settle(10);
    }

    /** Shakes the phone: three strong readings of its accelerometer in a row. */
    public void shake() {
        for (int i = 0; i < 3; i++) {
            sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(new float[] {25f, 15f, 9.8f}).setTimestamp(System.nanoTime()).build());
        }
        settle(10);
    }

    private ShadowSensorManager sensors() {
        return shadowOf((SensorManager) app.getSystemService(android.content.Context.SENSOR_SERVICE));
    }

    /**
     * Lets queued work, timers and network replies run: two seconds of app time, then on until no
     * request to the server stand-in is open or has come in for a quiet spell and the main looper is
     * idle (a reply is parsed on an app thread, then posted to the looper, which may send more).
     */
    public void waitReplies() {
        settle(40);
        settleUntilQuiet();
    }

    /**
     * Runs the main looper until the server stand-in has answered a request for this path since the
     * launch (a download the app sends late), then until all is quiet as in waitReplies.
     */
    public void waitReplies(String path) {
        long end = System.nanoTime() + LIMIT;
        for (Long at; ((at = server.answered(path)) == null || at - launched < 0) && System.nanoTime() - end < 0; ) {
            settle(1);
        }
        settleUntilQuiet();
    }

    /** Runs the main looper until no request is open or has come in for QUIET_MS and the looper is idle (at most LIMIT). */
    private void settleUntilQuiet() {
        long end = System.nanoTime() + LIMIT;
        while (!(server.quiet(QUIET_MS) && shadowOf(Looper.getMainLooper()).isIdle()) && System.nanoTime() - end < 0) {
            settle(1);
        }
    }

    /**
     * Starts a component by intent, as the phone does for a push, a link or a shortcut:
     * "CLASS [KEY=VALUE ...]", with KEY:int=, KEY:long=, KEY:bool= for typed extras and @action=,
     * @data= for the intent's action and data. A receiver gets the intent at once.
     */
    public void start(String spec) {
        String[] w = spec.split("\\s+");
        Intent intent = new Intent();
        for (int i = 1; i < w.length; i++) {
            int eq = w[i].indexOf('=');
            String key = w[i].substring(0, eq), value = w[i].substring(eq + 1);
            if (key.equals("@action")) intent.setAction(value);
            else if (key.equals("@data")) intent.setData(android.net.Uri.parse(value));
            else if (key.endsWith(":int")) intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            else if (key.endsWith(":long")) intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
            else if (key.endsWith(":bool")) intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            else intent.putExtra(key, value);
        }
        String name = component(w[0]);
        intent.setComponent(new ComponentName(PACKAGE, name));
        Class<?> type = load(name);
        if (BroadcastReceiver.class.isAssignableFrom(type)) {
            try {
                ((BroadcastReceiver) type.getConstructor().newInstance()).onReceive(app, intent);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            app.startActivity(intent);
        }
        settle(10);
    }

    /** Writes a PNG of what is shown (needs Robolectric's native graphics). */
    public void shot(String file) throws IOException {
        View decor = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : windows()) {
            int save = canvas.save();
            if (root != decor) {
                // Every dialog or popup window is drawn centred over the activity. A phone places
                // it by its own gravity and position.
                canvas.translate((decor.getWidth() - root.getWidth()) / 2f, (decor.getHeight() - root.getHeight()) / 2f);
            }
            root.draw(canvas);
            canvas.restoreToCount(save);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        notes.append("wrote ").append(file).append('\n');
    }

    // ---- the screen ----

    /** The current activity, its shown windows and views, the options menu, and new toasts. */
    public String screen() {
        StringBuilder out = new StringBuilder(notes);
        notes.setLength(0);
        Activity top = top();
        if (top == null) {
            return out.append("(the app is closed)\n").toString();
        }
        out.append("== ").append(top.getClass().getName()).append('\n');
        for (View root : windows()) {
            if (root != top.getWindow().getDecorView()) {
                out.append("-- window\n");
            }
            print(root, 0, out);
        }
        Menu menu = shadowOf(top).getOptionsMenu();
        if (menu != null) {
            StringBuilder items = new StringBuilder();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (item.isVisible()) items.append(' ').append(idName(item.getItemId())).append(" \"").append(item.getTitle()).append('"');
            }
            if (items.length() > 0) out.append("menu:").append(items).append('\n');
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        if (toasts.size() > toastsSeen) {
            Toast last = toasts.get(toasts.size() - 1);
            out.append("toast: ").append(last.getView() != null ? text(last.getView()) : ShadowToast.getTextOfLatestToast()).append('\n');
            toastsSeen = toasts.size();
        }
        return out.toString();
    }

    private void print(View v, int depth, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = v instanceof TextView ? ((TextView) v).getText().toString().trim()
                : v.getContentDescription() != null ? v.getContentDescription().toString() : "";
        if (v.getId() != View.NO_ID || !text.isEmpty()) {
            out.append("  ".repeat(depth)).append(idName(v.getId())).append(' ').append(v.getClass().getSimpleName());
            if (!text.isEmpty()) out.append(" \"").append(text.replace('\n', ' ')).append('"');
            if (text.isEmpty() && v instanceof EditText && ((EditText) v).getHint() != null) {
                out.append(" hint \"").append(((EditText) v).getHint()).append('"');
            }
            if (v instanceof Checkable) out.append(((Checkable) v).isChecked() ? " [x]" : " [ ]");
            if (!v.isEnabled()) out.append(" (disabled)");
            out.append('\n');
            depth++;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (v instanceof AdapterView) {
                    out.append("  ".repeat(depth)).append("row ").append(((AdapterView<?>) v).getFirstVisiblePosition() + i).append('\n');
                }
                print(group.getChildAt(i), v instanceof AdapterView ? depth + 1 : depth, out);
            }
        }
    }

    private String text(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder out = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(text(((ViewGroup) v).getChildAt(i))).append(' ');
        }
        return out.toString().trim();
    }

    private String idName(int id) {
        if (id == View.NO_ID) return "-";
        try {
            return app.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return "#" + Integer.toHexString(id);
        }
    }

    /** The top activity's window, then the dialogs and popups shown over it (over them, in turn). */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        Activity top = top();
        if (top == null) return roots;
        roots.add(top.getWindow().getDecorView());
        List<IBinder> tokens = new ArrayList<>();
        tokens.add(top.getWindow().getDecorView().getWindowToken());
        tokens.add(top.getWindow().getAttributes().token);
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (boolean more = true; more; ) {
            more = false;
            for (String name : wm.getViewRootNames()) {
                View root = wm.getRootView(name);
                if (root != null && !roots.contains(root) && root.isShown() && !isActivityDecor(root)
                        && root.getLayoutParams() instanceof WindowManager.LayoutParams
                        && tokens.contains(((WindowManager.LayoutParams) root.getLayoutParams()).token)) {
                    roots.add(root);
                    tokens.add(root.getWindowToken());
                    more = true;
                }
            }
        }
        return roots;
    }

    private boolean isActivityDecor(View root) {
        for (Entry e : stack) {
            if (e.activity().getWindow().getDecorView() == root) return true;
        }
        return false;
    }

    private Dialog shownDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) return dialogs.get(i);
        }
        return null;
    }

    /** Finds a shown view by id name, text or description, in the topmost window first. */
    public View find(String what) {
        List<View> roots = windows();
        int id = app.getResources().getIdentifier(what, "id", PACKAGE);
        if (id == 0) id = app.getResources().getIdentifier(what, "id", "android");
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), what, id);
            if (v != null) return v;
        }
        return null;
    }

    private View find(View v, String what, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if ((id != 0 && v.getId() == id)
                || (v instanceof TextView && what.equals(((TextView) v).getText().toString().trim()))
                || (v.getContentDescription() != null && what.equals(v.getContentDescription().toString()))) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), what, id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A tap: the view's own click, else its clickable parent, else the row click of its list. */
    private void click(View v) {
        for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) at.getParent();
                if (at == v || !at.hasOnClickListeners()) {
                    int position = list.getPositionForView(at);
                    list.performItemClick(at, position, list.getAdapter().getItemId(position));
                    return;
                }
            }
            if (at.hasOnClickListeners() || (at instanceof Checkable && at.isClickable())) {
                clickIfEnabled(at);
                return;
            }
        }
        clickIfEnabled(v);
    }

    /** A disabled view takes the touch and does nothing, as on a phone. */
    private void clickIfEnabled(View v) {
        if (v.isEnabled()) v.performClick();
        else notes.append("(disabled: ").append(v instanceof TextView ? ((TextView) v).getText() : idName(v.getId())).append(")\n");
    }

    private boolean clickMenu(String what) {
        Activity top = top();
        if (top == null) return false;
        ShadowActivity shadow = shadowOf(top);
        if (what.equals("home")) return shadow.clickMenuItem(android.R.id.home);
        int id = app.getResources().getIdentifier(what, "id", PACKAGE);
        Menu menu = shadow.getOptionsMenu();
        for (int i = 0; menu != null && i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getItemId() == id || what.equals(String.valueOf(item.getTitle()))) {
                return top.onMenuItemSelected(0, item);
            }
        }
        return false;
    }

    // ---- following the app ----

    /** Runs the main looper for n steps of 50 ms app time, following what the app starts. */
    public void settle(int steps) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < steps; i++) {
            looper.idleFor(Duration.ofMillis(50));
            follow();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            looper.idle();
            follow();
        }
    }

    private void follow() {
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            startService(service);
        }
        ShadowActivity.IntentForResult started;
        while ((started = shadowOf(app).getNextStartedActivityForResult()) != null) {
            shadowOf(app).getNextStartedActivity();
            open(started.intent, started.requestCode, stack.isEmpty() ? null : stack.get(stack.size() - 1));
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.get(i);
            if (e.activity().isFinishing() || e.activity().isDestroyed()) {
                stack.remove(i);
                finish(e);
            }
        }
        if (!stack.isEmpty()) {
            Entry top = stack.get(stack.size() - 1);
            if (!top.resumed) {
                top.resumed = true;
                top.controller.restart().resume();
            }
        }
    }

    private void finish(Entry e) {
        if (e.requestCode >= 0 && e.caller != null && stack.contains(e.caller)) {
            ShadowActivity shadow = shadowOf(e.activity());
            shadowOf(e.caller.activity()).callOnActivityResult(e.requestCode, shadow.getResultCode(), shadow.getResultIntent());
        }
        if (!e.activity().isDestroyed()) {
            if (e.resumed) e.controller.pause();
            e.controller.stop().destroy();
        }
    }

    private List<String> declaredPermissions() {
        try {
            String[] requested = app.getPackageManager().getPackageInfo(PACKAGE, PackageManager.GET_PERMISSIONS).requestedPermissions;
            return requested == null ? new ArrayList<>() : java.util.Arrays.asList(requested);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void open(Intent intent, int requestCode, Entry caller) {
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) && caller != null) {
            // the permission dialog: the user allows what the manifest asks for; the phone refuses the rest
            String[] names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            // No dialog shows and the caller is never paused. Each permission the manifest
            // declares is granted without asking, and any other is denied. On a phone the user may
            // refuse, and the activity pauses while the dialog is up.
            List<String> declared = declaredPermissions();
            int[] results = new int[names.length];
            for (int i = 0; i < names.length; i++) {
                if (declared.contains(names[i])) shadowOf(app).grantPermissions(names[i]);
                else results[i] = PackageManager.PERMISSION_DENIED;
            }
            caller.activity().onRequestPermissionsResult(requestCode, names, results);
            notes.append("(asked: ").append(String.join(", ", names)).append(")\n");
            return;
        }
        String name = className(intent);
        if (name == null) {
            if (caller != null && givePicture(intent, requestCode, caller)) return;
            // Nothing is started and the caller never gets a result. A phone would open the other
            // app, or throw ActivityNotFoundException when no app handles the intent.
            notes.append("(left the app: ").append(intent).append(")\n");
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) load(name);
        int flags = intent.getFlags();
        // Only these three intent flags are honoured here, and the manifest's launchMode is
        // ignored. With CLEAR_TOP alone, this reuses the found activity through onNewIntent. A
        // phone instead finishes that activity and creates it anew unless it is single-top.
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) finish(stack.remove(stack.size() - 1));
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).activity().getClass() == type && !stack.get(i).activity().isFinishing()) {
                    if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0 && i != stack.size() - 1) break;
                    while (stack.size() > i + 1) finish(stack.remove(stack.size() - 1));
                    Entry e = stack.get(i);
                    if (e.resumed) e.controller.pause();
                    e.controller.newIntent(intent);
                    if (e.resumed) e.controller.resume();
                    return;
                }
            }
        }
        if (!stack.isEmpty()) {
            Entry top = stack.get(stack.size() - 1);
            if (top.resumed && !top.activity().isFinishing()) {
                // Unlike a phone, this stops the previous activity before the new one is created.
                // On a phone the old one is only paused at this point, and it stops after the new
                // activity has resumed.
                top.controller.pause().stop();
                top.resumed = false;
            }
        }
        stack.add(new Entry(Robolectric.buildActivity(type, intent).setup(), requestCode, caller));
    }

    /**
     * The phone's gallery, camera and crop: the user picks, takes or crops a plain picture, written where
     * the intent asks (its output extra) or to a file named in the reply, and the caller gets RESULT_OK.
     */
    private boolean givePicture(Intent intent, int requestCode, Entry caller) {
        String action = intent.getAction();
        boolean pick = Intent.ACTION_PICK.equals(action) && String.valueOf(intent.getType()).startsWith("image/");
        // Unlike a phone's gallery or camera, where the user may cancel with RESULT_CANCELED, this
        // always answers RESULT_OK with a fixed plain picture. The gallery case also writes to the
        // output extra, or a cache file, instead of returning the chosen item's own URI.
        if (!pick && !MediaStore.ACTION_IMAGE_CAPTURE.equals(action) && !"com.android.camera.action.CROP".equals(action)) {
            return false;
        }
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output == null) output = Uri.fromFile(new File(app.getCacheDir(), "picture.jpg"));
        File file = new File(output.getPath());
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        notes.append("(").append(action).append(": a picture in ").append(file).append(")\n");
        shadowOf(caller.activity()).callOnActivityResult(requestCode, Activity.RESULT_OK, new Intent().setData(output));
        return true;
    }

    private void startService(Intent intent) {
        String name = className(intent);
        if (name == null) return;
        @SuppressWarnings("unchecked")
        Class<? extends Service> type = (Class<? extends Service>) load(name);
        // Each started intent builds, creates and starts a new service instance. A phone creates a
        // running service once and only calls onStartCommand again. The start id here counts all
        // services together, not each one separately.
        ServiceController<? extends Service> service = Robolectric.buildService(type, intent).create().startCommand(0, services.size() + 1);
        services.add(service);
    }

    private String className(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component != null) return component.getClassName();
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null || !PACKAGE.equals(info.activityInfo.packageName)) return null;
        return info.activityInfo.name;
    }

    /** A class name from the command line: a full name, ".rest" of the app package, or a simple name in the manifest. */
    private String component(String name) {
        if (name.startsWith(".")) return PACKAGE + name;
        if (name.contains(".")) return name;
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(PACKAGE,
                    PackageManager.GET_ACTIVITIES | PackageManager.GET_RECEIVERS);
            for (ActivityInfo[] group : new ActivityInfo[][] {info.activities, info.receivers}) {
                for (ActivityInfo a : group == null ? new ActivityInfo[0] : group) {
                    if (a.name.endsWith("." + name)) return a.name;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("no such component in the manifest: " + name);
    }

    private Class<?> load(String name) {
        try {
            return Class.forName(name, true, Phone.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("no such class: " + name, e);
        }
    }

    private static Method method(Object target, String name, Class<?>... types) {
        try {
            return target.getClass().getMethod(name, types);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static Object invoke(Method m, Object target, Object... args) {
        try {
            return m.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
