/*
 * Shows the permission list of a ComplianceAppInfo taken from AppInfoCache by the "app_info_id"
 * extra. If no entry is cached, the activity finishes before building any view. The list is bound
 * through PermissionAdapter, which reads the permissions field directly. The back icon and the
 * download row get their click listeners, and the system back key logs a close event with the
 * app's id.
 */
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bytedance.gromore.R;

import java.util.ArrayList;

import stats.EventLogger;

import download.event.ComplianceAppInfo;

import download.compliance.ui.CloseDetailClickListener;
import download.compliance.ui.DownloadDetailClickListener;

import app.download.install.PackageInfoResolver;

public class AppDetailInfoActivity extends Activity {

    public TextView emptyView;
    public ListView permissionList;
    public LinearLayout downloadButton;
    public ImageView backButton;

    public ArrayList<Pair<String, String>> permissions;
    public long appInfoId;
    public long appId;

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ttdownloader_activity_app_detail_info);

        // A missing extra yields 0, which is then looked up like any other key.
        appInfoId = getIntent().getLongExtra("app_info_id", DEFAULT_APP_INFO_ID);

        if (initContentData()) {
            initView();
        } else {
            PackageInfoResolver.finishActivity(this);
        }
    }

    /**
     * Copies appId and permissions out of the cached entry. It returns false only when the cache
     * has nothing for appInfoId.
     */
    private boolean initContentData() {
        ComplianceAppInfo model = AppInfoCache.getInstance().getAppInfo(appInfoId);
        if (model == null) return false;
        appId = model.appId;
        permissions = model.permissions;
        return true;
    }

    private void initView() {

        backButton = findViewById(R.id.iv_detail_back);
        emptyView = findViewById(R.id.tv_empty);
        permissionList = findViewById(R.id.permission_list);
        downloadButton = findViewById(R.id.ll_download);

        // permissions must be non-null here. An empty list hides the ListView and shows the
        // empty-text view instead of setting an adapter.
        if (permissions.isEmpty()) {
            permissionList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            permissionList.setAdapter(new PermissionAdapter());
        }

        backButton.setOnClickListener(new CloseDetailClickListener(this));
        downloadButton.setOnClickListener(new DownloadDetailClickListener(this));
    }

    @Override public final void onBackPressed() {
        EventLogger.sendEvent("lp_app_detail_click_close", appId);
        super.onBackPressed();
    }

    /**
     * Counts and items come straight from the outer permissions list, so the row count equals its
     * size.
     */
    public final class PermissionAdapter extends BaseAdapter {

        @Override public final int getCount() {
            return permissions.size();
        }

        @Override public final Object getItem(int position) {
            return permissions.get(position);
        }

        @Override public final long getItemId(int position) {
            return position;
        }

        /**
         * A new row is inflated only when convertView is null. A recycled row reuses its tagged
         * holder and skips the findViewById calls.
         */
        @Override public final View getView(int position, View convertView, ViewGroup parent) {
            PermissionViewHolder holder;
            if (convertView == null) {
                convertView = View.inflate(AppDetailInfoActivity.this, R.layout.ttdownloader_item_permission, null);
                holder = new PermissionViewHolder();
                holder.titleView = convertView.findViewById(R.id.tv_permission_title);
                holder.descriptionView = convertView.findViewById(R.id.tv_permission_description);
                holder.dividerView = convertView.findViewById(R.id.dash_line);
                convertView.setTag(holder);
            } else {
                holder = (PermissionViewHolder) convertView.getTag();
            }
            holder.titleView.setText(permissions.get(position).first);
            holder.descriptionView.setText(permissions.get(position).second);
            // Hides the divider under the last row only; a recycled view gets it back for any
            // other row.
            holder.dividerView.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
            return convertView;
        }
    }

    /**
     * Caches the three child views of one row, stored as the row's tag.
     */
    public static final class PermissionViewHolder {
        public TextView titleView;
        public TextView descriptionView;
        public View dividerView;
    }

    /**
     * The value used when "app_info_id" is missing from the intent.
     */
    public static final int DEFAULT_APP_INFO_ID = 0;

}
