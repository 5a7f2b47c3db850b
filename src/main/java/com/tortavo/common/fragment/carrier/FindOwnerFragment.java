/*
 * Shows a pull-to-refresh, load-more list of goods postings for a carrier, filtered by search
 * title, send date, and send and receive province and city. Every filter change goes through
 * onRefresh, which updates the shared RequestBean in initRequestBean and asks the presenter for
 * the first page. onLoadMore reuses the same bean with endDate set to the last loaded item's order
 * time. Results come back through the FindOwnerView callbacks, where isRefresh decides whether
 * loadDataSuccess replaces or appends to list. Both area pickers share one province tree, read
 * lazily from the local database by getArea, and write their ids straight into requestBean.
 */
package com.tortavo.common.fragment.carrier;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tortavo.common.MainApplication;
import com.tortavo.common.R;
import com.tortavo.common.activity.carrier.CarrierFindOwnerDetailActivity;
import com.tortavo.common.adapter.CrrierFindGoodsAdapter;
import com.tortavo.common.base.BaseFragment;
import com.tortavo.common.bean.AreaBean;
import com.tortavo.common.bean.AreaBeanDao;
import com.tortavo.common.bean.CarrierFindGoodsBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.carrier.FindOwnerPresenter;
import com.tortavo.common.presenter.carrier.FindOwnerPresenterImpl;
import com.tortavo.common.utils.ActivityUtils;
import com.tortavo.common.utils.DateUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.carrier.FindOwnerView;
import com.tortavo.common.widget.city.AreaPopupWindowListener;
import com.tortavo.common.widget.city.AreaSelectPopView;
import com.tortavo.common.widget.date.DateSelectPopView;
import com.tortavo.common.widget.date.PopupWindowListener;

import java.util.ArrayList;
import java.util.List;

public class FindOwnerFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener, FindOwnerView {
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Created on the first tap and reused afterwards, so the date passed at construction is the
     * one current at that first tap.
     */
    DateSelectPopView tv_time_PopWindow;
    @BindView(R.id.et_search)
    EditText et_search;

    @OnClick(R.id.tv_time)
    public void tv_time(View view) {
        //取消软键盘
        ActivityUtils.closeSyskeyBroad(activity);

        // Seeds the picker with the date already shown, or with the current time when nothing has
        // been chosen yet.
        String date = TextUtils.isEmpty(tv_time.getText().toString()) ? DateUtils.getTimeString("yyyy-MM-dd hh:mm") : tv_time.getText().toString();
        if (tv_time_PopWindow == null)
            tv_time_PopWindow = new DateSelectPopView(getActivity(), date, new PopupWindowListener() {
                @Override
                public void OnItemClickListener(Object select) {
                    String time = (String) select;
                    // Keeps only the first ten characters, the yyyy-MM-dd part of a yyyy-MM-dd
                    // hh:mm value; initRequestBean later sends that text as send_date. The
                    // selection must be a String of at least ten characters.
                    tv_time.setText("" + time.substring(0, 10));
                    tv_time_PopWindow.dismiss();
                    onRefresh();
                }
            }, false, true, true, true, false, false);
        tv_time_PopWindow.showPopupWindow(tv_time);
    }

    @BindView(R.id.tv_from)
    TextView tv_from;
    AreaSelectPopView tv_from_PopWindow;
    @OnClick(R.id.tv_from)
    public void tv_from(View view) {
        //取消软键盘
        ActivityUtils.closeSyskeyBroad(activity);
        if (tv_from_PopWindow == null) {
            // The province tree must be loaded first, because the picker receives provices when it
            // is constructed.
            getArea();
            tv_from_PopWindow = new AreaSelectPopView(getActivity(), new AreaPopupWindowListener() {
                @Override
                public void OnItemClickListener(AreaBean from, AreaBean to, AreaBean other) {
                    // Shows the city name when a city was picked, otherwise the province name.
                    if (to.getName() != null)
                        tv_from.setText(to.getName());
                    else if (from.getName() != null)
                        tv_from.setText(from.getName());
                    tv_from_province = from;
                    tv_from_city = to;
                    // The ids are written straight into requestBean and initRequestBean never
                    // resets them, so they stay in every later refresh and load-more until another
                    // pick replaces them.
                    if (tv_from_province != null)
                        requestBean.addParams("send_location_p_id", "" + tv_from_province.getId());
                    if (tv_from_city != null)
                        requestBean.addParams("send_location_c_id", "" + tv_from_city.getId());
                    tv_from_PopWindow.dismiss();
                    onRefresh();
                }
            }, provices, false);
        }
        tv_from_PopWindow.showPopupWindow(tv_from);
    }
    @BindView(R.id.tv_to)
    TextView tv_to;
    AreaSelectPopView tv_to_PopWindow;
    @OnClick(R.id.tv_to)
    public void tv_to(View view) {
        //取消软键盘
        ActivityUtils.closeSyskeyBroad(activity);
        if (tv_to_PopWindow == null) {
            getArea();
            tv_to_PopWindow = new AreaSelectPopView(getActivity(), new AreaPopupWindowListener() {
                @Override
                public void OnItemClickListener(AreaBean from, AreaBean to, AreaBean other) {
                    if (to.getName() != null)
                        tv_to.setText(to.getName());
                    else if (from.getName() != null)
                        tv_to.setText(from.getName());
                    // Mirrors the origin picker but stores the destination and writes the
                    // receive_location keys.
                    tv_to_province = from;
                    tv_to_city = to;
                    if (tv_to_province != null)
                        requestBean.addParams("receive_location_p_id", "" + tv_to_province.getId());
                    if (tv_to_city != null)
                        requestBean.addParams("receive_location_c_id", "" + tv_to_city.getId());
                    tv_to_PopWindow.dismiss();
                    onRefresh();
                }
            }, provices, false);
        }
        tv_to_PopWindow.showPopupWindow(tv_to);
    }
    /**
     * Provinces with their cities and counties attached. This is null until getArea first runs,
     * and both pickers then share it.
     */
    List<AreaBean> provices;
    AreaBean tv_from_province;
    AreaBean tv_from_city;
    AreaBean tv_to_province;
    AreaBean tv_to_city;
    /**
     * Builds a three-level tree from the flat area table: rows with PARENT_ID '0' are provinces,
     * their children are cities, and the cities' children are counties. The result is cached in
     * provices, so with P provinces and C cities the first call runs 1 + P + C queries and later
     * calls run none.
     */
    private void getArea() {
        if (provices == null) {
            AreaBeanDao dao = MainApplication.getInstance().getDaoSession().getAreaBeanDao();
            provices = dao.queryRaw("where PARENT_ID = '0'");
            for (AreaBean b : provices) {
                List<AreaBean> citys = dao.queryRaw("where PARENT_ID = '" + b.getId() + "'");
                for (AreaBean c: citys) {
                    List<AreaBean> countys = dao.queryRaw("where PARENT_ID = '" + c.getId() + "'");
                    c.setCounty(countys);
                }
                b.setCity(citys);
            }
        }
    }

    @BindView(R.id.nodata)
    ImageView nodata;
    @OnClick(R.id.nodata)
    public void nodata(View view) {
        // Tapping the empty-state image retries the first-page request.
        onRefresh();
    }
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;

    CrrierFindGoodsAdapter adapter;
    FindOwnerPresenter presenter;
    /**
     * All rows loaded so far. The adapter is handed this same list each time, so the list is
     * cleared and extended in place rather than replaced.
     */
    List<CarrierFindGoodsBean> list = new ArrayList<>();
    /**
     * Records which kind of request is in flight; loadDataSuccess reads it to choose between
     * replacing and appending.
     */
    boolean isRefresh = true;
    /**
     * Shared query parameters. initRequestBean creates the bean lazily, and it is kept between
     * requests.
     */
    RequestBean requestBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_carrier_find_owner, container, false);
        // Fills the @BindView fields and wires the @OnClick methods before onViewCreated uses
        // them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                // Only the keyboard's search action triggers a reload. Returning false leaves the
                // editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onRefresh();
                }
                return false;
            }

        });

        // The empty-state image stays hidden until a refresh returns no rows.
        nodata.setVisibility(View.GONE);

        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the detail screen for the tapped posting and passes its id as goods_id.
                CarrierFindGoodsBean b = (CarrierFindGoodsBean) parent.getItemAtPosition(position);
                startActivity(new Intent(activity, CarrierFindOwnerDetailActivity.class).putExtra("goods_id", b.getId()));
            }
        });
        adapter = new CrrierFindGoodsAdapter(activity);
        swipeTarget.setAdapter(adapter);
        // The presenter must exist before onRefresh, which fires the first request.
        presenter = new FindOwnerPresenterImpl(this, activity);
        onRefresh();
    }

    /**
     * On each request, copies the current search text and date into the bean and clears endDate.
     * Area ids are left as the pickers set them.
     */
    private void initRequestBean() {
        if (requestBean == null)
            requestBean = new RequestBean();
        requestBean.addParams("title", ""+et_search.getText().toString());
        requestBean.addParams("send_date", ""+tv_time.getText().toString());
        requestBean.addParams("endDate", "");
    }

    @Override
    public void onLoadMore() {
        initRequestBean();
        // Set before the request so the response is appended rather than replacing the list.
        isRefresh = false;
        // page after the last loaded item; nothing loaded yet means the first page
        if (!list.isEmpty())
            requestBean.addParams("endDate", list.get(list.size()-1).getOrder_time());
        presenter.getOwner(requestBean, false);
    }

    @Override
    public void onRefresh() {
        initRequestBean();
        isRefresh = true;
        // A refresh always asks for the first page, whatever endDate a previous load-more left.
        requestBean.addParams("endDate", "");
        presenter.getOwner(requestBean, true);
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void disimissProgress() {
        closeProgressDialog();
        // Stops both swipe animations, because the same callback ends both refreshes and
        // load-mores.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void loadDataSuccess(List<CarrierFindGoodsBean> datas) {
        // A non-empty page hides the empty state. On refresh it replaces the list; on load-more it
        // is appended, so 20 rows followed by a 20-row load-more gives 40.
        if (datas.size() > 0) {
            nodata.setVisibility(View.GONE);
            if (isRefresh)
                list.clear();
            list.addAll(datas);
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        } else {
            // An empty page only matters on refresh, where it clears the list and shows the
            // empty-state image. An empty load-more leaves the list as it was.
            if (isRefresh) {
                nodata.setVisibility(View.VISIBLE);
                list.clear();
                adapter.setData(list);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void loadDataError(String errorMsg) {
        // Shows the presenter's error text and leaves the list unchanged.
        ToastUtil.showToast(activity, errorMsg);
    }
}
