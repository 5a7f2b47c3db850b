/*
 * Shows a grid of picture addresses that ends in an add cell, where urls feeds NetImageAdapter and
 * its last entry, an empty string, stands for that cell. Tapping the add cell starts
 * PicUploadActivity for a result. The returned local path is uploaded through UploadFileModelImpl
 * with this fragment as the callback, and each path in the reply is put just before the add cell.
 * Tapping any other cell opens PicActivity on that address, and the adapter's close button removes
 * an entry. The progress dialog opens in beforeRequest and closes in both the success and the
 * error callback.
 */
package com.tortavo.common.fragment.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortavo.common.R;
import com.tortavo.common.activity.common.PicActivity;
import com.tortavo.common.activity.common.PicUploadActivity;
import com.tortavo.common.adapter.NetImageAdapter;
import com.tortavo.common.base.BaseFragment;
import com.tortavo.common.base.IBaseRequestCallBack;
import com.tortavo.common.bean.FileBean;
import com.tortavo.common.bean.ResponseData;
import com.tortavo.common.model.UploadFileModelImpl;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.widget.MyGridView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 图片上传格子：点"添加"格选图，选好后立即上传，格子里显示服务器返回的地址；点图片查看大图。
 */
public class UploadFragment extends BaseFragment implements IBaseRequestCallBack {
    /**
     * Request code for the PicUploadActivity result; onActivityResult ignores every other code.
     */
    private static final int REQUEST_PIC = 1;

    @BindView(R.id.mygridview)
    MyGridView gridView;

    NetImageAdapter adapter;
    /**
     * 已上传图片的地址，最后一个""是添加格
     */
    List<String> urls = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_upload, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // The close handler edits urls and then hands the same list back to the adapter, so the
        // grid positions stay equal to the list indexes.
        adapter = new NetImageAdapter(activity) {
            @Override
            public void clickCloseImg(int position) {
                urls.remove(position);
                // The add cell is put back if it is missing, so the grid never ends up without a
                // way to add a picture.
                if (!urls.contains("")) {
                    urls.add("");
                }
                adapter.setData(urls);
                adapter.notifyDataSetChanged();
            }
        };
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position is used straight as an index into urls, which holds only
                // because the adapter always shows this same list.
                String url = urls.get(position);
                if ("".equals(url)) {
                    startActivityForResult(new Intent(activity, PicUploadActivity.class)
                            .putExtra("pic_type", "pic_add"), REQUEST_PIC);
                } else {
                    startActivity(new Intent(activity, PicActivity.class).putExtra("path", url));
                }
            }
        });
        // The grid starts with a single entry, the add cell.
        urls.clear();
        urls.add("");
        adapter.setData(urls);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PicUploadActivity 把本地图片路径放在 "url" 里返回
        if (requestCode == REQUEST_PIC && resultCode == Activity.RESULT_OK) {
            // The dialog opens before the upload starts; requestComplete closes it again on both
            // success and error.
            beforeRequest();
            new UploadFileModelImpl(activity).uploadImgs(
                    Collections.singletonList(data.getStringExtra("url")), this);
        }
    }

    @Override
    public void beforeRequest() {
        showProgressDialog("");
    }

    @Override
    public void requestComplete() {
        closeProgressDialog();
    }

    @Override
    public void requestError(Throwable e) {
        // On error the dialog is closed first, then the failure toast is shown; urls stays
        // unchanged.
        requestComplete();
        ToastUtil.showToast(activity, "上传失败");
    }

    /**
     * 上传结果是 List<FileBean>，地址插在添加格前面
     */
    @Override
    public void requestSuccess(ResponseData responseData, String msg) {
        requestComplete();
        List<FileBean> files = (List<FileBean>) responseData.getData();
        for (FileBean file : files) {
            // Each new path goes in at size - 1, just before the add cell; for example ["a", ""]
            // becomes ["a", "b", ""].
            urls.add(urls.size() - 1, file.getPath());
        }
        adapter.setData(urls);
        adapter.notifyDataSetChanged();
    }
}
