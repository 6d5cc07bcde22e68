/*
 * Lists the ".txt" log files in the "assets" folder at the root of external storage, numbered in
 * the order listFiles returns them, and shows them in a RecyclerView. Tapping a row opens
 * LogDetailsActivity with that file's absolute path; a long press only toasts the row position.
 * The title-bar clean button deletes files in two steps: the first press only counts, and the
 * second deletes every plain file in the folder and refreshes the list. GetData, the item listener
 * and clean share the folder, the files array and the data list through fields.
 */
package com.telrovex.fixedassets.ui.my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrovex.fixedassets.R;
import com.telrovex.fixedassets.adapter.LogsAdapter;
import com.telrovex.fixedassets.ui.BaseActivity;
import com.telrovex.fixedassets.utils.DpUtil;
import com.telrovex.fixedassets.utils.LogUtils;
import com.telrovex.fixedassets.utils.RecycleViewDivider;
import com.telrovex.fixedassets.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Log files
 */
public class LogsActivity extends BaseActivity {

    @BindView(R.id.tv_break_title)
    TextView tvBreakTitle;
    @BindView(R.id.tv_break_settings)
    TextView tvSettings;
    @BindView(R.id.logs_list)
    RecyclerView recyclerView;

    private String path = "";
    private File file = null;
    private int ClickCount = 0;
    private List<Map<String, Object>> data = null;
    private LogsAdapter adapter = null;
    private File[] files = null;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_logs;
    }

    @Override
    protected void initViews() {
        tvBreakTitle.setText(getString(R.string.title_logs));
        tvSettings.setText(getString(R.string.title_clean));
        tvSettings.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_back, R.id.tv_break_settings})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_break_settings:
                clean();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.i("test", className);
    }

    @Override
    protected void initData() {
        GetData();
        initAdapter();
    }

    private void GetData() {
        // On a reload the existing list is emptied and refilled rather than replaced, so the list
        // object given to LogsAdapter in initAdapter is the one that changes.
        if(data != null){
            data.clear();
        }

        String sdCard = Environment.getExternalStorageDirectory() + "/";
        file = new File(sdCard + "assets");
        boolean exists = file.exists();
        // listFiles returns null when the folder does not exist or cannot be read, and the check
        // below then leaves data empty.
        files = file.listFiles();
        if(data == null){
            data = new ArrayList<>();
        }
        if(files != null && files.length>0){
            int INDEX = 0;
            for (File file : files) {
                // The count covers only matching files: for a.txt, b.log and c.txt the two rows
                // get counts 1 and 2.
                if (file.getName().endsWith(".txt")) {
                    INDEX++;
                    Map<String, Object> map = new HashMap<>();
                    map.put("count", INDEX);
                    map.put("name", file.getName());
                    data.add(map);
                }
            }
        }
    }

    private void initAdapter(){
        adapter = new LogsAdapter(data);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, DpUtil.dip2px(this, 1), Color.parseColor("#e5e5e5")));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new LogsAdapter.OnItemClickListener() {
            @Override
            public void onItemClik(View view, int position) {
                // The guard reads files, which clean refreshes after deleting, so taps do nothing
                // once the folder is empty.
                if(files != null && files.length>0){
                    // the list holds only the .txt files, so resolve the entry by its name
                    String absolutePath = new File(file, (String) data.get(position).get("name")).getAbsolutePath();
                    Intent intent = new Intent(LogsActivity.this, LogDetailsActivity.class);
                    intent.putExtra("path", absolutePath);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClik(View view, int position) {
                ToastUtils.show(LogsActivity.this,position+"");
            }
        });
    }

    private void clean(){
        // Only a completed clean resets the counter, so the two presses may be any time apart.
        // Example: press one sets it to 1 and does nothing else; press two sets it to 2, which
        // passes the check, deletes, and then resets it to 0.
        ClickCount++;
        if(ClickCount>1){
            if(file != null){
                // The folder is listed again, so files added or removed since GetData are covered.
                files = file.listFiles();
                if(files != null){
                    for (File file : files){
                        // Every non-directory file is deleted, not only the .txt files shown in
                        // the list, and the result of each delete is ignored.
                        if (!file.isDirectory()) { //判断是否文件夹
                            file.delete();
                        }
                    }
                }
            }
            ToastUtils.show(LogsActivity.this,getString(R.string.title_clean));
            ClickCount = 0;
            // adapter is null until initAdapter runs. GetData refills data, and
            // notifyDataSetChanged redraws the shorter list.
            if(adapter != null){
                GetData();
                adapter.notifyDataSetChanged();
            }
        }
    }
}
