package phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Deque;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the phone: runs the app's launcher under Robolectric with the server stand-in up,
 * reads a user's actions from standard input and prints what the screen shows after each one.
 * Actions: "type <view id> <text>", "tap <view id or shown text>", "install <package>" (an app
 * installed on the phone), "back", "quit".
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
            if (words[0].equals("type") && words.length == 3 && find(root, words[1]) instanceof EditText) {
                ((EditText) find(root, words[1])).setText(words[2]);
            } else if (words[0].equals("tap") && words.length > 1) {
                View view = find(root, line.trim().substring(4));
                while (view != null && !view.isClickable()) {
                    view = view.getParent() instanceof View ? (View) view.getParent() : null;
                }
                if (view == null) {
                    System.out.println("nothing to tap there");
                } else {
                    view.performClick();
                }
            } else if (words[0].equals("install") && words.length > 1) {
                // The system's broadcast when an app is installed on the phone.
                RuntimeEnvironment.getApplication().sendBroadcast(
                        new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + words[1])));
            } else if (words[0].equals("back")) {
                screens.peek().get().onBackPressed();
            }
            settle();
        }
        server.stop();
    }

    /** The dialog's window when one is showing, else the screen on top. */
    private View top() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return screens.peek().get().getWindow().getDecorView();
    }

    /** A shown view by its id name, else by its text. */
    private View find(View view, String key) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        if (name.equals(key) || view instanceof TextView && ((TextView) view).getText().toString().equals(key)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), key);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets replies arrive for two seconds, follows the screens opened and closed, prints the top one. */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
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
