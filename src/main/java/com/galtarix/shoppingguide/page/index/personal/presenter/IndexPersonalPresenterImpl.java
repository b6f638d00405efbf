/*
 * Runs the personal page. It shows the installed version, the login state and total savings, opens
 * pages under the API base URL, shares a text, and checks for and downloads updates. refresh
 * stores the newest version in latest, which showNewVersion and openUpdatePro read afterwards, so
 * a download depends on a completed check. Every request joins one CompositeSubscription that
 * cancelRequests clears.
 */
package com.galtarix.shoppingguide.page.index.personal.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app48666.R;
import com.galtarix.shoppingguide.network.ResponseData;
import com.galtarix.shoppingguide.network.RetrofitClient;
import com.galtarix.shoppingguide.page.index.home.bean.ResponseGetCouponTimes;
import com.galtarix.shoppingguide.page.index.personal.IndexPersonalView;
import com.galtarix.shoppingguide.page.index.personal.bean.ResponseAppVersion;
import com.galtarix.shoppingguide.util.analytics.EventTracker;
import com.galtarix.shoppingguide.util.common.AppLog;
import com.galtarix.shoppingguide.util.common.LoginChecker;
import com.talrabex.agent.util.DeviceUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class IndexPersonalPresenterImpl implements IndexPersonalPresenter {
    private final IndexPersonalView view;
    // 进行中的请求，视图销毁时取消
    private final CompositeSubscription requests = new CompositeSubscription();
    // 接口给出的最新版本
    private ResponseAppVersion latest;

    public IndexPersonalPresenterImpl(IndexPersonalView view) {
        this.view = view;
    }

    /** 版本行显示当前版本号 */
    @Override
    public void init() {
        // Both version rows start with the installed version; refresh may overwrite them with a
        // newer one.
        view.getVersionNameOldText().setText(DeviceUtil.getAppVersion(view.hostActivity()));
        view.getVersionNameProText().setText(DeviceUtil.getAppVersion(view.hostActivity()));
    }

    /** 外部页面：当前用户的订单、购物车 */
    @Override
    public void openPage(int type) {
        String user = LoginChecker.getUserName(view.hostActivity());
        // The user name is URL-encoded and left out when no one is logged in, e.g. type 2 and user
        // "a b" give ?=user/page&type=2&user=a%20b.
        openUrl("?=user/page&type=" + type + (user == null ? "" : "&user=" + Uri.encode(user)));
    }

    @Override
    public void trackClick(int code) {
        // The code is sent as decimal text, e.g. 305 becomes "305".
        EventTracker.trackClick(view.hostActivity(), String.valueOf(code));
    }

    @Override
    public void share() {
        Activity activity = view.hostActivity();
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_text));
        // A chooser is shown every time, rather than a remembered default app.
        activity.startActivity(Intent.createChooser(intent, "Share"));
    }

    /** 打开下载页 */
    @Override
    public void openUpdateOld() {
        openUrl("?=app/download-page");
    }

    /** 后台下载安装包，下载状态行显示进度 */
    @Override
    public void openUpdatePro() {
        final Activity activity = view.hostActivity();
        // The status row shows before the request, so the user sees the download start.
        view.getDownloadStatusRow().setVisibility(View.VISIBLE);
        view.getAppUpdateDownloadStatusText().setText("Downloading");
        // Requires a finished refresh, since the package URL comes from latest.
        requests.add(RetrofitClient.getService(RetrofitClient.BASE_URL)
                .loadPackage(latest.getUrl())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseBody>() {
            @Override
            public void call(ResponseBody body) {
                // Status starts as failed and changes only after the whole body is written, so a
                // write error leaves the failure text in place.
                String status = "Download failed";
                // Written to update.apk in the app cache dir, replacing any earlier file;
                // try-with-resources closes the stream either way.
                try (OutputStream out = new FileOutputStream(new File(activity.getCacheDir(), "update.apk"))) {
                    out.write(body.bytes());
                    status = "Downloaded";
                } catch (IOException e) {
                    AppLog.error("IndexPersonalPresenterImpl-openUpdatePro-->" + e);
                }
                view.getAppUpdateDownloadStatusText().setText(status);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.error("IndexPersonalPresenterImpl-openUpdatePro-->" + throwable);
                view.getAppUpdateDownloadStatusText().setText("Download failed");
            }
        }));
    }

    /** 登录状态、用户名与累计节省 */
    @Override
    public void loadUserInfo() {
        Activity activity = view.hostActivity();
        boolean loggedIn = LoginChecker.isLoggedIn(activity);
        // Visibility is set before the early return, so a logged-out user sees the login prompt
        // while the name and savings are hidden.
        view.getLoginRegisterText().setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        view.getUserNameText().setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        view.getSaveMoneyRow().setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        if (!loggedIn) {
            return;
        }
        view.getUserNameText().setText(LoginChecker.getUserName(activity));
        requests.add(RetrofitClient.getService(RetrofitClient.BASE_URL)
                .loadCouponTimes(RetrofitClient.params(activity, "user/coupon-times"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseGetCouponTimes>() {
            @Override
            public void call(ResponseGetCouponTimes response) {
                // Sums coupon_num over every entry as a long, e.g. entries 3 and 5 show ¥8; an
                // empty list shows ¥0.
                long saving = 0;
                for (ResponseGetCouponTimes.DataBean.TotalSavingBean bean : response.getData().getTotal_saving()) {
                    saving += bean.getCoupon_num();
                }
                view.getSaveMoneyValueText().setText("¥" + saving);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.error("IndexPersonalPresenterImpl-loadUserInfo-->" + throwable);
            }
        }));
    }

    /** 检查新版本：比当前版本新时更新行显示新版本 */
    @Override
    public void refresh() {
        requests.add(RetrofitClient.getService(RetrofitClient.BASE_URL)
                .loadLatestVersion(RetrofitClient.params(view.hostActivity(), "app/version"))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseData<ResponseAppVersion>>() {
            @Override
            public void call(ResponseData<ResponseAppVersion> response) {
                latest = response.getData();
                // Only a strictly higher code updates the rows: 12 against installed 11 shows the
                // new version, while 11 or lower leaves the rows unchanged.
                if (latest.getCode() > DeviceUtil.getVersionCode(view.hostActivity())) {
                    view.getUpdateProRow().setVisibility(View.VISIBLE);
                    showNewVersion(view.getUpdateOldRemindText(), view.getVersionNameOldText(), view.getVersionNameNotificationOldText());
                    showNewVersion(view.getVersionNameRemindProText(), view.getVersionNameProText(), view.getVersionNameNotificationProText());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                AppLog.error("IndexPersonalPresenterImpl-refresh-->" + throwable);
            }
        }));
    }

    /**
     * Fills one remind, name and notice trio from latest; called for both the old and the pro
     * layouts.
     */
    private void showNewVersion(TextView remind, TextView name, TextView notice) {
        remind.setText("New version");
        name.setText(latest.getName());
        notice.setText(latest.getNotice());
    }

    // 外部页面在接口地址下
    private static String apiUrl(String path) {
        // The path is appended as it is, e.g. "?=app/download-page" directly after the base URL.
        return RetrofitClient.baseUrl(RetrofitClient.BASE_URL) + path;
    }

    private void openUrl(String path) {
        // Opened outside the app through ACTION_VIEW.
        view.hostActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apiUrl(path))));
    }

    /** 视图销毁时取消进行中的请求 */
    @Override
    public void cancelRequests() {
        // Unsubscribes pending calls, including a running download; the composite stays usable.
        requests.clear();
    }
}
