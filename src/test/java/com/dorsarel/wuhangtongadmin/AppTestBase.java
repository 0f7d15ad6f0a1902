/*
 * Base class for Robolectric UI tests. Before each test it starts and resets the local
 * WebApiServer on the app's configured port and root. After each test it puts back the static
 * state of ARouter, Logger, ButterKnife's click debouncing and JPushUtils, which the next test's
 * fresh application would otherwise inherit. waitFor polls the main looper until a condition
 * holds, so results posted from IO threads get delivered. login, call and simulateFix build on
 * waitFor to turn asynchronous calls into blocking steps, and the remaining helpers read views,
 * toasts and started intents through Robolectric's shadows.
 */
package com.dorsarel.wuhangtongadmin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorsarel.wuhangtongadmin.bean.login.AccountInfoBean;
import com.dorsarel.wuhangtongadmin.constant.Constants;
import com.dorsarel.wuhangtongadmin.core.service.ServiceObserver;
import com.dorsarel.wuhangtongadmin.core.service.account.IAccountService;
import com.dorsarel.wuhangtongadmin.core.service.login.LoginService;
import com.dorsarel.wuhangtongadmin.utils.JPushUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import stubs.server.WebApiServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: the web-API stand-in reset for every test, waiting for work that crosses the IO
 * threads, logging in through the app's own LoginService, and the process-wide state that each
 * new Robolectric application would otherwise inherit from the previous test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected WebApiServer server;

    @Before
    public void startServer() {
        server = WebApiServer.start(Constants.WHT_ADMIN_SERVER_PORT, Constants.WHT_ADMIN_WEB_API_ROOT);
        // Reset right after start so that server-side state from an earlier test does not carry
        // over into this one.
        server.reset();
        // Constants keeps the cache folder of the process's first application, and FileProvider
        // its roots from its first use: make that first use happen with the same application.
        androidx.core.content.FileProvider.getUriForFile(RuntimeEnvironment.getApplication(),
                Constants.FILE_PROVIDER_AUTHORITIES, new java.io.File(Constants.CAPTURE_IMAGE_PATH));
    }

    @After
    public void resetProcessState() {
        // openDebug must come first: ARouter's destroy only takes effect in debug mode, and
        // destroying lets the next test's application initialise ARouter again.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        com.orhanobut.logger.Logger.clearLogAdapters();
        // ButterKnife turns off every debounced listener through this static flag after a click
        // and turns it back on from a posted callback; forcing it true keeps a click left pending
        // by one test from swallowing the next test's first click.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(JPushUtils.class, "clientAlias", "");
        ReflectionHelpers.setStaticField(JPushUtils.class, "needInit", true);
    }

    /** Runs the main looper until the condition holds (requests finish on IO threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Idling before each check runs whatever the IO threads have posted to the main looper
            // since the last pass; without it, callbacks delivered on the main thread would never
            // run.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Checks once more after the ten-second deadline, so a timeout fails here with this
        // message.
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(View view) {
        // Click handlers run synchronously, but anything they post to the main looper only runs in
        // the idle that follows.
        view.performClick();
        idle();
    }

    protected static IAccountService accountService() {
        return ARouter.getInstance().navigation(IAccountService.class);
    }

    /** Logs in as the stand-in server's account and stores it, as the login screen does. */
    protected static AccountInfoBean login(String loginName, String password) {
        AccountInfoBean[] result = new AccountInfoBean[1];
        LoginService.getInstance().login(loginName, password, new ServiceObserver<AccountInfoBean>() {
            @Override
            public void onSuccess(android.content.Context context, AccountInfoBean accountInfo) {
                // The account is saved before result[0] is set, so when waitFor returns it is
                // already stored.
                accountService().saveLoginAccount(accountInfo);
                result[0] = accountInfo;
            }

            @Override
            public void onFailed(android.content.Context context, String message) {
                throw new AssertionError(message);
            }
        });
        waitFor(() -> result[0] != null);
        return result[0];
    }

    /** A GPS fix of Android's location, taken by the location stand-in on the next request. */
    protected static void simulateFix(double latitude, double longitude) {
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(8f);
        fix.setBearing(90f);
        fix.setTime(System.currentTimeMillis());
        android.location.LocationManager manager = (android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE);
        // Robolectric's LocationManager records the fix, and requestLocation asks BaiduLocator for
        // a new one; if the locator already held a location the wait ends at once, so this
        // guarantees some fix but not necessarily this one.
        shadowOf(manager).simulateLocation(fix);
        com.dorsarel.wuhangtongadmin.core.locating.BaiduLocator.getInstance().requestLocation();
        waitFor(() -> com.dorsarel.wuhangtongadmin.core.locating.BaiduLocator.getInstance().getLatestLocation() != null);
    }

    @SuppressWarnings("unchecked")
    protected static <T extends androidx.fragment.app.Fragment> T fragment(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        // Returns the first fragment, in FragmentManager order, that is an instance of the type,
        // subclasses included; if none is found the test fails.
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Runs a call and returns "success", "failed: message" or "error: message" with the value. */
    protected static <R> Object[] call(java.util.function.Consumer<ServiceObserver<R>> request) {
        // Slot 0 holds the outcome string and is what waitFor watches; slot 1 holds the result and
        // stays null on failure or error.
        Object[] outcome = new Object[2];
        request.accept(new ServiceObserver<R>() {
            @Override
            public void onSuccess(android.content.Context context, R result) {
                outcome[0] = "success";
                outcome[1] = result;
            }

            @Override
            public void onFailed(android.content.Context context, String message) {
                outcome[0] = "failed: " + message;
            }

            @Override
            public void onError(android.content.Context context, String message) {
                outcome[0] = "error: " + message;
            }
        });
        waitFor(() -> outcome[0] != null);
        return outcome;
    }

    protected static Intent nextStartedActivity() {
        // getNextStartedActivity removes the intent it returns, so each start is read once and
        // null means none is left; tests that only wait for a start use peekNextStartedActivity
        // instead.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Text of the latest toast (utilcode's toasts carry it in their own view). */
    protected static String latestToast() {
        idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // When Robolectric recorded no text, the toast's own view is searched for
        // android.R.id.message; any other custom layout gives null.
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        View text = toast.getView() == null ? null : toast.getView().findViewById(android.R.id.message);
        return text instanceof TextView ? ((TextView) text).getText().toString() : null;
    }

    /** The first view under root showing exactly this text. */
    protected static TextView findText(View root, String text) {
        // The search is depth-first and pre-order, with children in index order. The match is
        // exact on the plain string of getText(), and buttons and edit texts match too because
        // they are TextViews.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static TextView findText(Dialog dialog, String text) {
        return findText(dialog.getWindow().getDecorView(), text);
    }

    protected static TextView findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }
}
