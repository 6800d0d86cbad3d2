/*
 * Calls the module's public entry points the way a host app does, under Robolectric and against
 * the stub SDK classes. Each test starts from a new instance: a new application and an empty
 * delivered list, which collects the maps TbAuthCall hands to the callback given to auth. The auth
 * test follows the whole path: auth starts an Intent, the test builds the activity from that
 * Intent, reads the url the WebView loaded, and then feeds urls to its WebViewClient as the page
 * would.
 */
package com.tellebex.module_baichuan;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The jobs of shared/JOBS.md, called as a host app calls them. */
@RunWith(RobolectricTestRunner.class)
public class HostJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<HashMap<String, String>> delivered = new ArrayList<>();

    @Test
    public void initStartsTheTradeSdk() {
        BaiChuan.init(app);
        // The stub asyncInit calls onSuccess at once, so the first log under the BaiChuan tag is
        // the success message.
        assertEquals("asyncInit.onSuccess", ShadowLog.getLogsForTag("BaiChuan").get(0).msg);
    }

    @Test
    public void openByUrlLoadsTheUrlWithTheClientAndNoCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        WebViewClient client = new WebViewClient();
        AliUrlOpen.openByUrl(activity, "https://shop.example/item?id=1", webView, client, null);
        assertEquals("https://shop.example/item?id=1", shadowOf(webView).getLastLoadedUrl());
        assertSame(client, webView.getWebViewClient());
    }

    @Test
    public void taoBaoIsInstalledOnlyWithItsPackage() {
        // The check is false before com.taobao.taobao is registered with the shadow package
        // manager and true right after.
        assertFalse(AliUrlOpen.isTaoBaoInstalled(app));
        PackageInfo shopApp = new PackageInfo();
        shopApp.packageName = "com.taobao.taobao";
        shadowOf(app.getPackageManager()).installPackage(shopApp);
        assertTrue(AliUrlOpen.isTaoBaoInstalled(app));
    }

    @Test
    public void authOpensTheOAuthPageAndDeliversTheRedirect() {
        BaiChuan.init(app);
        TbAuthCall.init("https://host.example/back", "client-1");
        TbAuthCall.auth(app, delivered::add);

        // auth only starts the Intent. Building TaobaoAuthActivity from that recorded Intent runs
        // onCreate as the system would.
        Intent started = shadowOf(app).getNextStartedActivity();
        // Resolved only when the manifest declares it.
        assertEquals(TaobaoAuthActivity.class.getName(), app.getPackageManager().resolveActivity(started, 0).activityInfo.name);
        ActivityController<TaobaoAuthActivity> screen =
                Robolectric.buildActivity(TaobaoAuthActivity.class, started).setup();
        // The activity sets the WebView as its whole content view, so the WebView is the only
        // child of android.R.id.content.
        WebView webView = (WebView) ((ViewGroup) screen.get().findViewById(android.R.id.content)).getChildAt(0);
        Uri page = Uri.parse(shadowOf(webView).getLastLoadedUrl());
        assertEquals("client-1", page.getQueryParameter("client_id"));
        assertEquals("https://host.example/back", page.getQueryParameter("redirect_uri"));

        WebViewClient client = webView.getWebViewClient();
        // A url outside redirect_uri delivers nothing. The redirect url is taken, delivered once
        // as {code=c1, state=s1}, and finishes the activity.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://login.example/next?code=x"));
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://host.example/back?code=c1&state=s1"));
        assertEquals(List.of(Map.of("code", "c1", "state", "s1")), delivered);
        assertTrue(screen.get().isFinishing());
        // Destroying the activity runs onDestroy, and through clearWebSetting that destroys the
        // WebView.
        screen.destroy();
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }

    @Test
    public void aLoggedInSessionGoesOnToTheLogin() {
        // Only the latest callback passed to auth is kept, so the failing one is never called.
        TbAuthCall.auth(app, map -> fail("replaced by the next auth"));
        TbAuthCall.auth(app, delivered::add);
        HashMap<String, String> map = new HashMap<>(Map.of("code", "c2"));
        TbAuthCall.callback(map);
        assertEquals(List.of(map), delivered);
    }

    @Test
    public void nothingIsDeliveredWhenNoneIsPendingOrAfterRelease() {
        TbAuthCall.auth(app, delivered::add);
        TbAuthCall.release();
        // After release, a callback reaches no one.
        TbAuthCall.callback(new HashMap<>(Map.of("code", "c3")));
        assertTrue(delivered.isEmpty());
    }

    @Test
    public void webSettingsNeedBothArguments() {
        WebView webView = new WebView(app);
        // A null in either argument leaves the settings untouched, so JavaScript stays off.
        WebSettingUtils.setWebSetting(null, webView);
        WebSettingUtils.setWebSetting(app, null);
        assertFalse(webView.getSettings().getJavaScriptEnabled());
        WebSettingUtils.setWebSetting(app, webView);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void clearWebSettingTearsTheViewDownAndClearsCookiesWithoutContext() {
        FrameLayout parent = new FrameLayout(app);
        WebView webView = new WebView(app);
        parent.addView(webView);
        webView.setWebViewClient(new WebViewClient());
        CookieManager.getInstance().setCookie("https://shop.example", "a=1");
        WebSettingUtils.clearWebSetting(app, webView);
        assertFalse(CookieManager.getInstance().hasCookies());
        assertNull(webView.getParent());
        assertNull(webView.getWebViewClient());
        assertTrue(shadowOf(webView).wasDestroyCalled());

        CookieManager.getInstance().setCookie("https://shop.example", "a=1");
        // Cookies are cleared even when the context and view are null.
        WebSettingUtils.clearWebSetting(null, null);
        assertFalse(CookieManager.getInstance().hasCookies());
    }
}
