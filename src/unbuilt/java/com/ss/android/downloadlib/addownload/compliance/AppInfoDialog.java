/*
 * Shows an app's name, version, developer and icon from the AppInfoCache entry for the given id.
 * It wires click listeners for detail, privacy, give-up and download, records a show event and
 * logs cancels. Dismissing the dialog also finishes the owning activity, so the activity closes
 * along with the dialog.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.gromore.R;
import com.ss.android.downloadlib.guide.install.ClipImageView;

import util.JsonUtils;

import download.event.NativeModelManager;
import download.event.ComplianceAppInfo;

import app.download.AppGlobals;

import download.compliance.ui.DetailDialogClickListener;
import download.compliance.ui.PrivacyDialogClickListener;
import download.compliance.ui.GiveUpDialogClickListener;
import download.compliance.ui.DownloadDialogClickListener;

import app.dispatch.ToolUtils;

import app.download.install.PackageInfoResolver;

import tracking.DownloadTracker;

import stats.EventLogger;

public final class AppInfoDialog extends Dialog {

    public final ComplianceAppInfo appInfo;
    public TextView appNameView;
    public TextView versionView;
    public TextView developerView;
    public TextView detailView;
    public TextView privacyView;
    public TextView giveUpView;
    public ClipImageView iconView;
    public LinearLayout downloadButton;
    public final long appInfoId;
    public long appId;
    public final Activity ownerActivity;

    public AppInfoDialog(@NonNull Activity context, long appInfoId) {
        super(context);
        this.ownerActivity = context;
        this.appInfoId = appInfoId;
        // The entry is read once, in the constructor. If it is null, onCreate dismisses at once,
        // which also finishes ownerActivity.
        appInfo = AppInfoCache.getInstance().get(this.appInfoId);
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Returns before the content view is set, so none of the view fields are assigned in this
        // case.
        if (appInfo == null) {
            dismiss();
            return;
        }

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ttdownloader_dialog_appinfo);

        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.ttdownloader_bg_transparent);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        appId = appInfo.appId;

        appNameView = findViewById(R.id.tv_app_name);
        versionView = findViewById(R.id.tv_app_version);
        developerView = findViewById(R.id.tv_app_developer);
        detailView = findViewById(R.id.tv_app_detail);
        privacyView = findViewById(R.id.tv_app_privacy);
        giveUpView = findViewById(R.id.tv_give_up);

        iconView = findViewById(R.id.iv_app_icon);
        downloadButton = findViewById(R.id.ll_download);

        // Missing name and version show "--". A missing developer falls back to INFO_UPDATE.
        appNameView.setText(JsonUtils.valueOrDefault(appInfo.appName, DEFAULT_STRING));
        // The version and developer lines are fixed prefixes with the value placed in %s.
        versionView.setText(String.format("\u7248\u672c\u53f7\uff1a%s", JsonUtils.valueOrDefault(appInfo.versionName, DEFAULT_STRING)));
        developerView.setText(String.format("\u5f00\u53d1\u8005\uff1a%s", JsonUtils.valueOrDefault(appInfo.developerName, INFO_UPDATE)));
        // The 8 dp corner radius is converted to pixels with the application context.
        iconView.setRoundRadius(ToolUtils.dpToPx(AppGlobals.getContext(), 8.0F));
        iconView.setBackgroundColor(Color.parseColor("#EBEBEB"));

        // The icon is requested by appInfoId. AppIconCallback either sets the bitmap or logs error
        // 8.
        AppIconLoader.getInstance().loadIcon(appInfoId, new AppIconCallback(this));

        detailView.setOnClickListener(new DetailDialogClickListener(this));
        privacyView.setOnClickListener(new PrivacyDialogClickListener(this));
        giveUpView.setOnClickListener(new GiveUpDialogClickListener(this));
        downloadButton.setOnClickListener(new DownloadDialogClickListener(this));

        // The model bundle is looked up by appId, not by appInfoId.
        DownloadTracker.track(null, "lp_app_dialog_show", null, NativeModelManager.SingletonHolder.INSTANCE.getModelBundle(appId));

        // Cancellation can come from the back key or an outside touch, since both are enabled
        // above. It logs the cancel event, and the dialog then dismisses, which finishes the
        // activity.
        setOnCancelListener(new OnCancelListener() {
            @Override public void onCancel(DialogInterface dialog) {
                EventLogger.sendEvent("lp_app_dialog_cancel", appId);
            }
        });
    }

    /**
     * Every dismissal, including the early one in onCreate, finishes ownerActivity.
     */
    @Override public final void dismiss() {
        super.dismiss();
        PackageInfoResolver.finishActivity(ownerActivity);
    }

    private static final String DEFAULT_STRING = "--";
    private static final String INFO_UPDATE = "应用信息正在完善中";
}
