/*
 * Shows a paged, pull-to-refresh list of the carrier's large orders and lets the user agree to,
 * refuse, delete or cancel them. initView builds the adapter, the presenter and one shared paging
 * request whose type comes from setType, then loads the first page. Refresh and load-more reuse
 * that request and change only endDate, while isRefresh tells loadDataSuccess whether to replace
 * or append rows. Each row action confirms in a popup and sends its own request through the
 * presenter, and every success callback shows a toast and reloads. Any MessageEvent on the bus
 * also triggers a reload.
 */
package com.tortavo.common.fragment.carrier;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tortavo.common.R;
import com.tortavo.common.activity.carrier.CarrierBigOrderDetailActivity;
import com.tortavo.common.adapter.CarrierOrderBigAdapter;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BaseFragment;
import com.tortavo.common.bean.CarrierOrderBigBean;
import com.tortavo.common.bean.MessageEvent;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.carrier.CarrierOrderBigPresenterImpl;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.carrier.CarrierOrderBigView;
import com.tortavo.common.widget.TipPopView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarrierOrderBigFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener, CarrierOrderBigView {


    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    /**
     * Order category sent as the type parameter. It is read only once, in initView, so setType
     * must be called before the view is created to take effect.
     */
    String type="1";
    /**
     * Tapping the empty-state image retries by reloading.
     */
    @OnClick(R.id.nodata)
    public void nodata(View view)
    {
        onRefresh();
    }

    /**
     * Paging request kept across loads: type stays fixed, while endDate moves with each page.
     */
    RequestBean requestBean;

    /**
     * Rows shown by the adapter; load-more appends to this list and refresh replaces its contents.
     */
    List<CarrierOrderBigBean> list=new ArrayList<>();
    CarrierOrderBigAdapter adapter;
    CarrierOrderBigPresenterImpl presenter;
    /**
     * Set by onRefresh and onLoadMore before each request, so loadDataSuccess knows whether the
     * arriving page replaces or extends list.
     */
    boolean isRefresh=true;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_owner_order, container, false);
        ButterKnife.bind(this,root);
        return root;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so events arrive for the whole fragment
        // lifetime, including while no view exists.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Any MessageEvent, whatever it carries, reloads on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MessageEvent messageEvent) {
        onRefresh();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void   setType(String type){
        this.type=type;
    }
    private void initView() {
        // The empty-state image starts hidden and is shown only by an empty refresh.
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast assumes the adapter hands back the row's bean for each position.
                CarrierOrderBigBean carrierOrderBigBean= (CarrierOrderBigBean) parent.getItemAtPosition(position);
                startActivity(new Intent(activity, CarrierBigOrderDetailActivity.class).putExtra("bean",carrierOrderBigBean));
            }
        });

        adapter=new CarrierOrderBigAdapter(activity, new CarrierOrderBigAdapter.OptionListener() {
            @Override
            public void tv_5(final CarrierOrderBigBean bean, final int flag_tongyi) {
                //同意
                TipPopView tipPopView=new TipPopView(activity, "提示：", "确认同意？", new TipPopView.TipListener() {
                    @Override
                    public void ok() {
                        // This local request shadows the paging field, so agreeing never alters
                        // the list's type or endDate parameters.
                        RequestBean requestBean=new RequestBean();
                        requestBean.addParams("id",bean.getId());
                        requestBean.addParams("response_status","1");  //拒绝：2，接受：1

                        // flag_tongyi, passed in by the adapter, picks which presenter call
                        // receives the answer; a value outside 0 to 3 sends nothing.
                        switch (flag_tongyi) {
                            case 0:  //转单同意
                                presenter.tongyiZhiding(requestBean,true);
                                break;
                            case 1:
                                presenter.tongyiUpdateResult(requestBean, true);
                                break;
                            case 2:   //取消订单同意
                                presenter.tongyiCannel(requestBean,true);
                                break;
                            case 3:   //修改金额同意
                                presenter.tongyiUpdateJineResult(requestBean,true);
                                break;
                        }

                    }
                });
                tipPopView.showPopupWindow(swipeTarget);

            }

            @Override
            public void tv_6(final CarrierOrderBigBean bean, final int flag_tongyi) {
                //拒绝
                TipPopView tipPopView=new TipPopView(activity, "提示：", "确认拒绝？", new TipPopView.TipListener() {
                    @Override
                    public void ok() {
                        RequestBean requestBean=new RequestBean();
                        requestBean.addParams("id",bean.getId());
                        requestBean.addParams("response_status","2");  //拒绝：2，接受：1

                        // Same dispatch as agreement; only response_status marks this as a
                        // refusal.
                        switch (flag_tongyi) {
                            case 0:  //转单拒绝
                                presenter.tongyiZhiding(requestBean,true);
                                break;
                            case 1:
                                presenter.tongyiUpdateResult(requestBean, true);
                                break;
                            case 2:   //取消订单拒绝
                                presenter.tongyiCannel(requestBean,true);
                                break;
                            case 3:   //修改金额拒绝
                                presenter.tongyiUpdateJineResult(requestBean,true);
                                break;
                        }


                    }
                });
                tipPopView.showPopupWindow(swipeTarget);
            }

            @Override
            public void tv_8(final CarrierOrderBigBean bean) {
                //删除
                TipPopView tipPopView=new TipPopView(activity, "提示：", "确认删除？", new TipPopView.TipListener() {
                    @Override
                    public void ok() {
                        RequestBean requestBean=new RequestBean();
                        // Deletion and cancellation key on the bid id, not on the order id used by
                        // agree and refuse.
                        requestBean.addParams("bid_id",bean.getBid_id());
                        presenter.del(requestBean,true);
                    }
                });
                tipPopView.showPopupWindow(swipeTarget);
            }

            @Override
            public void other_2(final CarrierOrderBigBean bean) {
                //取消
                TipPopView tipPopView=new TipPopView(activity, "提示：", "确认取消？", new TipPopView.TipListener() {
                    @Override
                    public void ok() {
                        RequestBean requestBean=new RequestBean();
                        requestBean.addParams("bid_id",bean.getBid_id());
                        presenter.cannelcBaojia(requestBean,true);
                    }
                });
                tipPopView.showPopupWindow(swipeTarget);
            }
        });
        swipeTarget.setAdapter(adapter);

        // The presenter and paging request must exist before onRefresh, which every reload path
        // calls.
        requestBean=new RequestBean();
        presenter=new CarrierOrderBigPresenterImpl(this,activity);
        requestBean.addParams("type",type+"");
        requestBean.addParams("endDate","");
        onRefresh();
    }

    @Override
    public void onLoadMore() {
        // Cleared first so that a page arriving after this call is appended rather than replacing
        // the list.
        isRefresh=false;
        //nothing loaded yet, so there is no last order time to page from
        if (list.isEmpty())
        {
            // Stops the spinner directly because no request is sent to end it.
            swipeToLoadLayout.setLoadingMore(false);
            return;
        }
        // The cursor is the order time of the last row shown. For example, with 20 rows, row 19's
        // order time is sent so the next page continues after it.
        requestBean.addParams("endDate",list.get(list.size()-1).getOrder_time());
        presenter.getOrder(requestBean,false);
    }

    @Override
    public void onRefresh() {
        isRefresh=true;
        // Sends an empty endDate in place of any cursor stored by a previous load-more.
        requestBean.addParams("endDate","");
        presenter.getOrder(requestBean,true);
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void disimissProgress() {
        closeProgressDialog();
        // Stops both swipe spinners, whichever one started the request.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }


    @Override
    public void loadDataSuccess(List<CarrierOrderBigBean> datas) {
        if (datas.size()>0)
        {
            nodata.setVisibility(View.GONE);
            // Example: with 20 rows shown, a load-more page of 10 gives 30 rows, while a refresh
            // page of 10 gives 10.
            if (isRefresh)
                list.clear();
            list.addAll(datas);
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        }
        else
        {
            // An empty load-more page keeps the current rows and leaves nodata hidden; only an
            // empty refresh clears the rows and shows it.
            if (isRefresh)
            {
                list.clear();
                adapter.setData(list);
                adapter.notifyDataSetChanged();
                nodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void delReuslt(BaseBean baseBean) {
        // Every action result reloads instead of editing list in place, so the rows reflect the
        // server after the change.
        ToastUtil.showToast(activity,"删除成功！");
        onRefresh();
    }

    @Override
    public void tongyiZhidingReuslt(BaseBean baseBean) {
        ToastUtil.showToast(activity,"提交成功！");
        onRefresh();
    }

    @Override
    public void cannelBaojia(BaseBean baseBean) {
        ToastUtil.showToast(activity,"提交成功！");
        onRefresh();
    }

    @Override
    public void tongyiCannelReuslt(BaseBean baseBean) {
        ToastUtil.showToast(activity,"提交成功！");
        onRefresh();
    }

    @Override
    public void tongyiUpdateResult(BaseBean baseBean) {
        ToastUtil.showToast(activity,"提交成功！");
        onRefresh();
    }

    @Override
    public void tongyiUpdateJineResult(BaseBean baseBean) {
        ToastUtil.showToast(activity,"提交成功！");
        onRefresh();
    }

    @Override
    public void loadDataError(String errorMsg) {
        // Errors only show a toast; the rows and the empty-state image stay as they were.
        ToastUtil.showToast(activity,errorMsg);
    }
}
