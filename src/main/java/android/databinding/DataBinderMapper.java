/*
 * Maps each of the app's thirteen binding layouts to its generated binding class in two steps.
 * getLayoutId turns the tag on an inflated root view into a layout resource id, and getDataBinder
 * turns that id plus the root view into a new binding object. Both methods cover the same thirteen
 * layouts, so every id that getLayoutId returns for a known tag has a branch in the single-view
 * getDataBinder. Unknown input gives 0 or null instead of an exception, and convertBrIdToString
 * names only a single binding id.
 */
package android.databinding;

import android.view.View;

import com.selleza.majama.R;
import com.selleza.majama.databinding.ActivityAdditionBindingImpl;
import com.selleza.majama.databinding.ActivityClickBindingImpl;
import com.selleza.majama.databinding.ActivityHomeBindingImpl;
import com.selleza.majama.databinding.ActivityImageMatchBindingImpl;
import com.selleza.majama.databinding.ActivityLoginBindingImpl;
import com.selleza.majama.databinding.ActivityLogoBindingImpl;
import com.selleza.majama.databinding.ActivityMenuBindingImpl;
import com.selleza.majama.databinding.ActivityMoreAppsBindingImpl;
import com.selleza.majama.databinding.ActivityNotificationBindingImpl;
import com.selleza.majama.databinding.FragmentHelpBindingImpl;
import com.selleza.majama.databinding.FragmentHelpHistoryBindingImpl;
import com.selleza.majama.databinding.FragmentWalletBindingImpl;
import com.selleza.majama.databinding.FragmentWalletHistoryBindingImpl;

/**
 * What the data-binding compiler writes for each app: the binding class of each binding layout,
 * found by layout id or by the tag that the compiler puts on the layout's root.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 16;

    public DataBinderMapper() {
    }

    /**
     * Compares layoutId with each binding layout's R.layout id in turn and builds that layout's
     * binding on the given root view, passing bindingComponent through unchanged; for example
     * R.layout.activity_menu yields an ActivityMenuBindingImpl.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.activity_addition) return new ActivityAdditionBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.activity_click) return new ActivityClickBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.activity_home) return new ActivityHomeBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.activity_image_match) return new ActivityImageMatchBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.activity_login) return new ActivityLoginBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.activity_logo) return new ActivityLogoBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.activity_menu) return new ActivityMenuBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.activity_more_apps) return new ActivityMoreAppsBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.activity_notification) return new ActivityNotificationBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.fragment_help) return new FragmentHelpBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.fragment_help_history) return new FragmentHelpHistoryBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.fragment_wallet) return new FragmentWalletBindingImpl(bindingComponent, view);
        if (layoutId == R.layout.fragment_wallet_history) return new FragmentWalletHistoryBindingImpl(bindingComponent, view);
        // Any other id, such as one for a layout with no binding class here, gives null.
        return null;
    }

    /**
     * Ignores views and layoutId and answers null for every call, so callers never get a binding
     * from this overload.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout here merges several roots.
        return null;
    }

    /**
     * Turns the tag on a binding layout's root into that layout's id, which the single-view
     * getDataBinder accepts; the tag "layout/fragment_wallet_0" gives R.layout.fragment_wallet.
     */
    int getLayoutId(String tag) {
        // Checked first because a switch on a null String throws NullPointerException; a root
        // without a tag gives 0.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_addition_0":
                return R.layout.activity_addition;
            case "layout/activity_click_0":
                return R.layout.activity_click;
            case "layout/activity_home_0":
                return R.layout.activity_home;
            case "layout/activity_image_match_0":
                return R.layout.activity_image_match;
            case "layout/activity_login_0":
                return R.layout.activity_login;
            case "layout/activity_logo_0":
                return R.layout.activity_logo;
            case "layout/activity_menu_0":
                return R.layout.activity_menu;
            case "layout/activity_more_apps_0":
                return R.layout.activity_more_apps;
            case "layout/activity_notification_0":
                return R.layout.activity_notification;
            case "layout/fragment_help_0":
                return R.layout.fragment_help;
            case "layout/fragment_help_history_0":
                return R.layout.fragment_help_history;
            case "layout/fragment_wallet_0":
                return R.layout.fragment_wallet;
            case "layout/fragment_wallet_history_0":
                return R.layout.fragment_wallet_history;
            default:
                // 0 stands for no match, the same answer as a null tag.
                return 0;
        }
    }

    /**
     * Only id 0 has a name; every other id gives null.
     */
    String convertBrIdToString(int id) {
        // The layouts declare no variables, so BR holds only _all.
        return id == 0 ? "_all" : null;
    }
}
