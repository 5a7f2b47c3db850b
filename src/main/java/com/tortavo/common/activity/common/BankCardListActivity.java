/*
 * Shows the user's bank cards in a pull-to-refresh list. It lets the user delete a card after a
 * confirmation popup, open the add-card screen, and, when started for selection, hand a chosen
 * card back to the caller. BankCardListPresenter does the loading and deleting and answers through
 * the BankCardListView methods. Each successful delete or add ends in onRefresh, so the list is
 * rebuilt from a fresh load rather than edited in place. An id-less BankCardBean is kept at the
 * head of the list and serves as the entry that opens BankCardAddActivity.
 */
package com.tortavo.common.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tortavo.common.R;
import com.tortavo.common.adapter.BankCardListAdapter;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.bean.BankCardBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.common.BankCardListPresenter;
import com.tortavo.common.presenter.common.BankCardListPresenterImpl;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.common.BankCardListView;
import com.tortavo.common.widget.TipPopView;

import java.util.ArrayList;
import java.util.List;

public class BankCardListActivity extends BaseActivity implements OnRefreshListener, BankCardListView {
    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    BankCardListAdapter adapter;
    /**
     * Backing list handed to the adapter. loadDataSuccess clears it and puts one id-less
     * BankCardBean at index 0 before the loaded cards, so two returned cards give three entries.
     */
    List<BankCardBean> list = new ArrayList<>();
    boolean isRefresh = true;
    BankCardListPresenter presenter;
    /**
     * One RequestBean is shared by the list and delete calls; the delete confirmation adds its
     * "id" parameter to this same object.
     */
    RequestBean requestBean;

    @OnClick(R.id.nodata)
    public void nodata(View v) {
        onRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        topBar.setTitle("我的银行卡");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // When the caller passes isSelect=true, tapping a saved card returns it. The default of
        // false makes tapping a saved card do nothing.
        final boolean isSelect = getIntent().getBooleanExtra("isSelect",false);
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnRefreshListener(this);
        adapter = new BankCardListAdapter(activity, new BankCardListAdapter.BankCardItemClick() {
            @Override
            public void del(final BankCardBean bankCardBean) {
                TipPopView tipPopView = new TipPopView(activity, "提示：", "确认删除？", new TipPopView.TipListener() {
                    @Override
                    public void ok() {
                        // The card to delete is captured from the adapter callback, and the
                        // request runs only after the user confirms in the popup.
                        requestBean.addParams("id", bankCardBean.getId());
                        presenter.del(requestBean, true);
                    }
                });
                tipPopView.showPopupWindow(swipeTarget);

            }
        });
        swipeTarget.setAdapter(adapter);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BankCardBean bean = (BankCardBean) parent.getItemAtPosition(position);
                // An entry with no id, which is the head placeholder, or a null item starts the
                // add screen with request code 1, which onActivityResult checks before reloading.
                if (bean == null || bean.getId() == null) {
                    startActivityForResult(new Intent(activity, BankCardAddActivity.class),1);
                } else {
                    if (isSelect){
                        setResult(RESULT_OK,new Intent().putExtra("bean",bean));
                        finish();
                    }
                }
            }
        });
        // The request object and presenter must exist before onRefresh, which uses both; the
        // listeners above only reach them when triggered later.
        requestBean = new RequestBean();
        presenter = new BankCardListPresenterImpl(this, activity);
        onRefresh();
        list.add(new BankCardBean());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add screen (request code 1) reloads; a cancelled add
        // leaves the list unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        presenter.getList(requestBean, true);
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    /**
     * Stops the swipe layout's refresh and load-more indicators as well as the dialog, so the pull
     * indicator does not keep spinning after a request ends.
     */
    @Override
    public void disimissProgress() {
        closeProgressDialog();
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void loadDataSuccess(List<BankCardBean> datas) {
        nodata.setVisibility(View.GONE);
        list.clear();
        list.add(new BankCardBean());
        // An empty result leaves only the placeholder, so the add entry still appears.
        if (datas.size() > 0) {
            list.addAll(datas);
        }
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void delResult(BaseBean baseBean) {
        ToastUtil.showToast(activity,"删除成功！");
        // Reloads after deletion so the removed card drops out of the list.
        onRefresh();
    }

    @Override
    public void loadDataError(String errorMsg) {
        ToastUtil.showToast(activity, errorMsg);
    }
}
