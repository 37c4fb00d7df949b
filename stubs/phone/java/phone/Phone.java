/*
 * Drives the app's login screen under Robolectric against a StubServer started on the port of the
 * base_url resource, reading one action per line from standard input until "quit", end of input or
 * the last screen closing. Each action works on the top view tree (a showing dialog's window
 * before the top activity), finding views by id name or text. settle then runs the main looper in
 * 40 steps of 50 ms, each with a real 50 ms sleep. On each step it pushes started activities,
 * clearing the stack on FLAG_ACTIVITY_CLEAR_TASK, and resumes the screen below finished ones.
 * Afterwards it prints the visible texts, pictures and any new toast; test failures are printed
 * and give exit status 1.
 */
package phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selleza.majama.R;
import com.selleza.majama.activities.LoginActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the phone: runs the app's launcher under Robolectric with the server stand-in up,
 * reads a user's actions from standard input and prints what the screen shows after each one.
 * Actions: "type <view id> <text>", "tap <view id or shown text>" ("#<n>" after it taps the n-th
 * shown match), "install <package>" (an app installed on the phone), "network <wifi|mobile|none>",
 * "back", "quit". Each action lets two seconds pass on the phone's clock; any other line, such as
 * "wait", only lets them pass.
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {

    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private String lastToast;

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Phone.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String url = RuntimeEnvironment.getApplication().getString(R.string.base_url);
        StubServer server = StubServer.start(Uri.parse(url).getPort());
        screens.push(Robolectric.buildActivity(LoginActivity.class).setup());
        settle();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !screens.isEmpty(); ) {
            String[] words = line.trim().split(" ", 3);
            if (words[0].equals("quit")) {
                break;
            }
            System.out.println("> " + line.trim());
            View root = top();
            if (words[0].equals("type") && words.length == 3 && find(root, words[1], 1) instanceof EditText) {
                ((EditText) find(root, words[1], 1)).setText(words[2]);
            } else if (words[0].equals("tap") && words.length > 1) {
                String[] key = line.trim().substring(4).split("#(?=\\d+$)");
                View view = find(root, key[0], key.length > 1 ? Integer.parseInt(key[1]) : 1);
                while (view != null && !view.isClickable()) {
                    view = view.getParent() instanceof View ? (View) view.getParent() : null;
                }
                if (view == null || !view.isEnabled()) {
                    System.out.println("nothing to tap there");
                } else {
                    view.performClick();
                }
            } else if (words[0].equals("install") && words.length > 1) {
                // The system's broadcast when an app is installed on the phone.
                RuntimeEnvironment.getApplication().sendBroadcast(
                        new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + words[1])));
            } else if (words[0].equals("network") && words.length > 1) {
                int type = words[1].equals("wifi") ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE;
                shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                        .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(words[1].equals("none")
                        ? null : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                        NetworkInfo.State.CONNECTED));
            } else if (words[0].equals("back") && dialog() != null) {
                // The back key acts on a showing dialog first.
                dialog().onBackPressed();
            } else if (words[0].equals("back")) {
                screens.peek().get().onBackPressed();
            }
            settle();
        }
        server.stop();
    }

    /** The dialog's window when one is showing, else the screen on top. */
    private View top() {
        return dialog() != null ? dialog().getWindow().getDecorView() : screens.peek().get().getWindow().getDecorView();
    }

    /** The dialog showing, if any. */
    private static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The n-th shown view, in screen order, whose id name or text is the key; null if none. */
    private View find(View root, String key, int n) {
        List<View> found = new ArrayList<>();
        collect(root, key, found);
        return n >= 1 && n <= found.size() ? found.get(n - 1) : null;
    }

    private void collect(View view, String key, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        if (name.equals(key) || view instanceof TextView && ((TextView) view).getText().toString().equals(key)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), key, found);
            }
        }
    }

    /**
     * Lets two seconds pass on the phone's clock while replies arrive, follows the screens opened
     * and closed, prints the top one.
     */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            Intent next = shadowOf(screens.peek().get()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    screens.clear();
                } else {
                    screens.peek().pause().stop();
                }
                screens.push(Robolectric.buildActivity(activityClass(next), next).setup());
            } else if (next != null) {
                System.out.println("opens " + next.getAction() + " " + next.getDataString());
            }
            if (screens.peek().get().isFinishing()) {
                screens.removeIf(screen -> screen.get().isFinishing());
                if (screens.isEmpty()) {
                    System.out.println("the app closed");
                    return;
                }
                screens.peek().restart().start().resume();
            }
        }
        System.out.println("[" + screens.peek().get().getClass().getSimpleName() + "]");
        print(top(), "  ");
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("  toast: " + toast);
        }
        lastToast = toast;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        Drawable picture = view instanceof ImageView ? ((ImageView) view).getDrawable() : null;
        if (picture != null && view.getId() > 0 && shadowOf(picture).getCreatedFromResId() > 0) {
            System.out.println(indent + view.getResources().getResourceEntryName(view.getId()) + ": "
                    + view.getResources().getResourceEntryName(shadowOf(picture).getCreatedFromResId()));
        }
        if (view instanceof TextView) {
            String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) + ": " : "";
            CharSequence text = view instanceof EditText && ((EditText) view).getText().length() == 0
                    ? "(" + ((EditText) view).getHint() + ")" : ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println(indent + name + text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
