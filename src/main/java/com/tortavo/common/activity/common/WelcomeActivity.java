/*
 * Loads startup data and then opens the screen for the current user. The area tree, the data
 * dictionary and the app config are requested together. The area and dictionary results are
 * written into local database tables, and the config is saved to SPUtils and a static field. Only
 * the area and dictionary callbacks call goNext, which opens the next screen on its second call.
 * Logged-out users go to login, and logged-in users go to a home activity chosen by user type.
 */
package com.tortavo.common.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tortavo.common.MainApplication;
import com.tortavo.common.R;
import com.tortavo.common.activity.car.CarActivity;
import com.tortavo.common.activity.carrier.CarrierActivity;
import com.tortavo.common.activity.owner.OwnerActivity;
import com.tortavo.common.api.Constan;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.bean.AreaBean;
import com.tortavo.common.bean.AreaBeanDao;
import com.tortavo.common.bean.ConfigBean;
import com.tortavo.common.bean.DictBeanDao;
import com.tortavo.common.bean.DictListBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.common.WelcomePresenter;
import com.tortavo.common.presenter.common.WelcomePresenterImpl;
import com.tortavo.common.utils.SPUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.common.WelcomeView;

import java.util.List;

/**
 * <p> 初始化Activity
 */
public class WelcomeActivity extends BaseActivity implements WelcomeView{
    WelcomePresenter presenter;
    /**
     * Counts goNext calls: 0 until the first of the two loads completes.
     */
    int flag=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        presenter=new WelcomePresenterImpl(this,activity);
        RequestBean requestBean=new RequestBean();
        // All three requests share one empty RequestBean.
        presenter.getArea(requestBean, true);//省市区
        presenter.getDict(requestBean, true);//数据字典
        presenter.getConfig(requestBean,true);//配置
    }

    // 省市区与数据字典都加载完成后才跳转
    private void goNext(){
        // The first completion only raises flag to 1; the second, from whichever load finishes
        // last, does the navigation. The config result is not counted, so navigation can happen
        // before the config arrives.
        if (flag==0){
            flag++;
        }else {
            //跳转  分为已登录与未登录
            Log.e("Welcome","has token:"+(MainApplication.getInstance().getToken()!=null));
            // A null or empty token counts as logged out.
            if (MainApplication.getInstance().getToken()==null||"".equals(MainApplication.getInstance().getToken())){
                startActivity(new Intent(activity, LoginActivity.class));
            }else {
                // User type "0" opens OwnerActivity, "1" opens CarrierActivity, and any other
                // value opens CarActivity.
                if ("0".equals(MainApplication.getUserType())){
                    startActivity(new Intent(activity, OwnerActivity.class));
                }else if ("1".equals(MainApplication.getUserType())){
                    startActivity(new Intent(activity, CarrierActivity.class));
                }else {
                    startActivity(new Intent(activity, CarActivity.class));
                }
            }
            // Finishing removes this screen from the back stack, so Back does not return to it.
            finish();
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void showProgress() {
        showProgressDialog("初始化数据，请稍后……");
    }

    @Override
    public void disimissProgress() {
        closeProgressDialog();
    }

    @Override
    public void loadDataSuccess(List<AreaBean> tData) {
        // Clears the table, then flattens the three levels into it: all provinces first, then each
        // province's cities, then each city's counties.
        AreaBeanDao areaBeanDao= MainApplication.getInstance().getDaoSession().getAreaBeanDao();
        areaBeanDao.deleteAll();
        areaBeanDao.insertInTx(tData);
        for (AreaBean p : tData){
            List<AreaBean> citys=p.getCity();
            areaBeanDao.insertInTx(citys);
            for (AreaBean city:citys){
                List<AreaBean> countys=city.getCounty();
                areaBeanDao.insertInTx(countys);
            }
        }
        goNext();
    }

    @Override
    public void loadDict(DictListBean datas) {
        DictBeanDao dictBeanDao=MainApplication.getInstance().getDaoSession().getDictBeanDao();
        // The dictionary table is rebuilt from seven category lists in a single pass after being
        // cleared.
        dictBeanDao.deleteAll();
        dictBeanDao.insertInTx(datas.getSex());
        dictBeanDao.insertInTx(datas.getPackage_type());
        dictBeanDao.insertInTx(datas.getCar_length());
        dictBeanDao.insertInTx(datas.getCar_type());
        dictBeanDao.insertInTx(datas.getTransport_mode());
        dictBeanDao.insertInTx(datas.getSend_time());
        dictBeanDao.insertInTx(datas.getSign_request());
        goNext();
    }
    @Override
    public void loadConfig(ConfigBean bean) {
        // Both credit amounts are saved to SPUtils, and the whole bean is kept in
        // Constan.configBean for in-memory access.
        SPUtils.put(activity,"carrier_credit_money",bean.getCarrier_credit_money());
        SPUtils.put(activity,"drvier_credit_money",bean.getDrvier_credit_money());
        Constan.configBean=bean;
    }

    @Override
    public void loadDataError(String errorMsg) {
        // Only shows a toast; goNext is not called, so after a failed area or dictionary load this
        // screen stays open.
        ToastUtil.showToast(activity,"数据初始化失败："+errorMsg);
    }


}
