package com.tortavo.common.api;

import com.tortavo.common.base.BaseBean;
import com.tortavo.common.bean.AreaBean;
import com.tortavo.common.bean.BadCarBean;
import com.tortavo.common.bean.BadCarrierBean;
import com.tortavo.common.bean.BankCardBean;
import com.tortavo.common.bean.BaojiaBean;
import com.tortavo.common.bean.CarFindOwnerBean;
import com.tortavo.common.bean.CarFindOwnerDetailBean;
import com.tortavo.common.bean.CarOrderBean;
import com.tortavo.common.bean.CarrierAddBaojiaBean;
import com.tortavo.common.bean.CarrierAddOrderReusltBean;
import com.tortavo.common.bean.CarrierBaojiaBean;
import com.tortavo.common.bean.CarrierFindCarBean;
import com.tortavo.common.bean.CarrierFindGoodsBean;
import com.tortavo.common.bean.CarrierFindGoodsDetailBean;
import com.tortavo.common.bean.CarrierFindOwnerAndGoods;
import com.tortavo.common.bean.CarrierLookQianshoudanBean;
import com.tortavo.common.bean.CarrierOrderBean;
import com.tortavo.common.bean.CarrierOrderBigBean;
import com.tortavo.common.bean.CarrierUpdateOrderResultBean;
import com.tortavo.common.bean.CommentBean;
import com.tortavo.common.bean.ConfigBean;
import com.tortavo.common.bean.DictListBean;
import com.tortavo.common.bean.JiaoyiMingxiBean;
import com.tortavo.common.bean.MsgBean;
import com.tortavo.common.bean.MyLocationBean;
import com.tortavo.common.bean.OilCardBean;
import com.tortavo.common.bean.OwnerFindCarrierBean;
import com.tortavo.common.bean.OwnerLookCarBean;
import com.tortavo.common.bean.OwnerOrderBean;
import com.tortavo.common.bean.OwnerOrderDetialBean;
import com.tortavo.common.bean.PayBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.ResponseData;
import com.tortavo.common.bean.UserBean;
import com.tortavo.common.bean.ZhongbiaoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every endpoint POSTs one RequestBean as the body to a path relative to the Retrofit base URL, so
 * adding a leading slash would drop any base path. Each call returns a cold Observable. Nothing is
 * sent until subscription, and each new subscriber sends the request again, which matters for the
 * payment and order-changing calls. Every method takes the same RequestBean, so the compiler
 * cannot check which fields a given endpoint needs; the caller must fill them. The ver=1.0 query
 * is written into each annotation, so a version change means editing every path. Method names
 * repeat the path number but not always its prefix (carrier_10023 posts to my/10023), and
 * declarations are not in numeric order, so find an endpoint by its path string. Return types must
 * stay fully parameterized so Retrofit can pick the deserialization type.
 */
public interface ServiceApi {
    /*添加银行卡*/
    @POST("my/10006?ver=1.0")
    Observable<ResponseData<BaseBean>> my_10006(@Body RequestBean requestBean);

    /*获取提现历史*/
    @POST("my/10007?ver=1.0")
    Observable<ResponseData<List<JiaoyiMingxiBean>>> my_10007(@Body RequestBean requestBean);

    // 提现
    /*我的-提现*/
    @POST("my/10008?ver=1.0")
    Observable<ResponseData<BaseBean>> my_10008(@Body RequestBean requestBean);

    /*获取违章列表*/
    @POST("my/10003?ver=1.0")
    Observable<ResponseData<List<BadCarBean>>> my_10003(@Body RequestBean requestBean);


    /*获取银行卡列表(0：司机 ,1：货主  ,2：物流 )*/
    @POST("my/10004?ver=1.0")
    Observable<ResponseData<List<BankCardBean>>> my_10004(@Body RequestBean requestBean);

    /*意见反馈*/
    @POST("my/10005?ver=1.0")
    Observable<ResponseData<BaseBean>> my_10005(@Body RequestBean requestBean);


    // 消息相关
    /*消息列表*/
    @POST("my/10001?ver=1.0")
    Observable<ResponseData<List<MsgBean>>> my_10001(@Body RequestBean requestBean);

    /*消息详情*/
    @POST("my/10002?ver=1.0")
    Observable<ResponseData<MsgBean>> my_10002(@Body RequestBean requestBean);

    /*评价列表*/
    @POST("my/10015?ver=1.0")
    Observable<ResponseData<List<CommentBean>>> my_10015(@Body RequestBean requestBean);

    /**
     * The only payload is a BaseBean, so no domain object comes back from this call.
     */
    @POST("my/10016?ver=1.0")
    Observable<ResponseData<BaseBean>> my_10016(@Body RequestBean requestBean);

    /**
     * Returns a single UserBean, the same type the login call m10003 yields, so a UserBean change
     * affects both.
     */
    @POST("my/10017?ver=1.0")
    Observable<ResponseData<UserBean>> my_10017(@Body RequestBean requestBean);

    /*评价详情*/
    @POST("my/10018?ver=1.0")
    Observable<ResponseData<CommentBean>> my_10018(@Body RequestBean requestBean);

    /*获取城市列表*/
    @POST("common/10004?ver=1.0")
    Observable<ResponseData<List<AreaBean>>> m10004(@Body RequestBean requestBean);

    /**
     * Same request and reply shape as m10006 below: a RequestBean in, a BaseBean out.
     */
    @POST("common/10005?ver=1.0")
    Observable<ResponseData<BaseBean>> m10005(@Body RequestBean requestBean);

    /**
     * Replies with a BaseBean only; which request fields it reads is decided by what the caller
     * puts in the RequestBean.
     */
    @POST("common/10006?ver=1.0")
    Observable<ResponseData<BaseBean>> m10006(@Body RequestBean requestBean);

    /*查询配置信息*/
    @POST("common/10008?ver=1.0")
    Observable<ResponseData<ConfigBean>> m10008(@Body RequestBean requestBean);

    // 钱包相关0：个人端 1：物流端)
    /*我的_钱包信息
      参:userType;//0司机端,1货主端,2物流端
     */
    @POST("my/10000?ver=1.0")
    Observable<ResponseData<PayBean>> my_10000(@Body RequestBean requestBean);

    /*0000 用户注册
     * updateUserRequest {
        mobile	手机号		string
        userPwd	密码		string
        smsCode	验证码		string
        userType	图片编号		string  0：司机 ,1：货主  ,2：物流  3-体验账户
    }
     * */
    @POST("common/10001?ver=1.0")
    Observable<ResponseData<BaseBean>> m10001(@Body RequestBean requestBean);

    /*0002  短信验证
     * smsRequest {
        mobile	手机号		string
        smsType	短信类型		string 	   0：注册,1：登录
        }*/
    @POST("common/10002?ver=1.0")
    Observable<ResponseData<BaseBean>> m10002(@Body RequestBean requestBean);

    /*
     * 0003 用户登录
     * 请求报文requestLogin {
        mobile	手机号		string
        userPwd	密码		string
        uuid	唯一标识符		string
        loginType	登录类型		string	0：密码验证 ,1：短信验证
        loginInf	短信验证码/密码		string
    }
    响应报文
    100 登陆成功 false 登陆失败
     responseLogin {
        data	登录数据		object
        └ id		用户编号		string
        └ userName	用户名称		string
        └ mobile	手机号		string
        └ userPwd	用户密码		string
        └ userType	用户类型		string
        └ certStatus	认证状态		string
        └ imgNo	图片编号		string
        respCode	状态代码		string
        respMsg	响应信息		string
    }*/
    @POST("common/10003?ver=1.0")
    Observable<ResponseData<UserBean>> m10003(@Body RequestBean requestBean);

    /*请求报文requestDict {
        typeCode	类型		string
    }
    响应报文responseDict {
        respCode	状态代码	00 交易成功,xx 交易失败	string
        respMsg	响应信息		string
        list	字典表数据		array[dict]
        └ dTypeCode	类型代码		string
        └ dTypeName	类型名称		string
        └ dictCode	业务编码		string
        └ dictName	字典名称		string
        └ orderNo	排序编号		string
        └ remark	备注		string
        └ status	类型状态	0 无效 ,1 有效	string
    }*/
    /*0070 业务字典列表查询*/
    @POST("common/10007?ver=1.0")
    Observable<ResponseData<DictListBean>> m10007(@Body RequestBean requestBean);

    /*
     *0080 查询地图配置信息
     查询地图配置信息requestMapConfig{
        userType	用户类型	0 个人用户 1 物流公司 (实际传值类型 1、2 3为体验账号)	string
    }
    查询地图配置信息responseMapConfig {
        respCode	状态代码	00 交易成功,xx 交易失败	string
        respMsg	响应信息		string
        data	地图配置信息		object
        └ id		用户编号		string
        └ title	标题描述		string
        └ content	内容		string
        └ errCode	错误级别		string
        └ status	状态		string
        └ createDate	创建时间		string
    }*/
    @POST("common/10009?ver=1.0")
    Observable<ResponseData<ConfigBean>> m10009(@Body RequestBean requestBean);

    // 0090 数据元列表  map
    @POST("common/10010?ver=1.0")
    Observable<ResponseData<List<MyLocationBean>>> m10010(@Body RequestBean requestBean);

    //购买保险
    @POST("my/10011?ver=1.0")
    Observable<ResponseData<BaseBean>> my_10011(@Body RequestBean requestBean);

    // 60008获取查看电子签收单权限
    @POST("my/10012?ver=1.0")
    Observable<ResponseData<BaseBean>> my_10012(@Body RequestBean requestBean);

    // 60010获取黑名单车辆
    @POST("my/10010?ver=1.0")
    Observable<ResponseData<List<BadCarrierBean>>> my_10010(@Body RequestBean requestBean);

    /*物流货源列表*/
    @POST("owner/10020?ver=1.0")
    Observable<ResponseData<List<CarrierFindGoodsBean>>> owner_m10020(@Body RequestBean requestBean);

    /*10002 货主 拒绝拉黑*/
    @POST("owner/10002?ver=1.0")
    Observable<ResponseData<BaseBean>> owner_m10002(@Body RequestBean requestBean);
    // 10003货主首页-取消黑名单
    @POST("owner/10003?ver=1.0")
    Observable<ResponseData<BaseBean>> owner_m10003(@Body RequestBean requestBean);

    /*货主找司机列表
    //找司机
     findDriverListRequest其他类型继承baseRequest {
        findDriverListData货主首页_找司机列表传递参数 {
        latitude	经度 		string
        longitude	纬度 		string
        areaCode;//地区编码 	    string
        contactName;//联系人名称 	string
        driverLevel;//司机等级 	string
        }
    }
    */
    @POST("owner/10004?ver=1.0")
    Observable<ResponseData<List<OwnerFindCarrierBean>>> owner_m10004(@Body RequestBean requestBean);

    /*货主订单列表
    货主订单列表请求 继承baseRequest {
            userId	用户编号 		userId
            goodsStatus;//货源状态	状态代码	0 待接单,1 已接单,2 配载中,3 已配载,	string
    }
    */
    @POST("owner/10005?ver=1.0")
    Observable<ResponseData<List<OwnerOrderBean>>> owner_m10005(@Body RequestBean requestBean);

    /*货主-我的-订单详情*/
    @POST("owner/10006?ver=1.0")
    Observable<ResponseData<OwnerOrderDetialBean>> owner_m10006(@Body RequestBean requestBean);


    /*货主该订单接到的报价*/

    @POST("owner/10007?ver=1.0")
    Observable<ResponseData<List<BaojiaBean>>> owner_m10007(@Body RequestBean requestBean);

    /*货主-我的-我的货源-添加订单
    * createGoods {
        ownerId	货主编号	*	*	string
        createOwnerRequest	创建货主添加对象(继承baseRequest)		object
        └ contactMobile	手机号	*		string
        └ contactUser	用户名称	*		string
        └ createUser	创建用户		object
        └ goodsPrice	货源价格	*		number
        └ beginArea	发货地区码	*		string
        └ beginAddress	发货地址	*		string
        └ endArea	收货地区码	*		string
        └ endAddress	收货地址	*		string
        └ goodsNum	货物数量	*		number
        └ goodsUnit	货物单位	*		string
        └ goodsVol	货物体积	*		number
        └ goodsWeight	货物重量	*		number
        └ beginDate	开始日期	*		string
        └ endDate	结束日期	*		string
        └ carModel	车型	*		string
        └ carLength	车长	*		string
        └ goodsName	货源名称	*		string
        └ otherDesc	其他说明	*		string
        └ goodsDesc	货源描述	*		string
        └ fileJson	图片地址		上传图片完成后信息作为参数传过来  注解：格式 状态/文件路径 (0/user/233.jpg)	string
    }*/
    @POST("owner/10008?ver=1.0")
    Observable<ResponseData<List<CarrierAddBaojiaBean>>> owner_m10008(@Body RequestBean requestBean);

    /*货主 - 物流订单中标*/
    @POST("owner/10010?ver=1.0")
    Observable<ResponseData<ZhongbiaoBean>> owner_m10010(@Body RequestBean requestBean);

    /*货主-交易密码验证*/
    @POST("owner/10011?ver=1.0")
    Observable<ResponseData<PayBean>> owner_m10011(@Body RequestBean requestBean);


    /*货主 点到达*/
    @POST("owner/10012?ver=1.0")
    Observable<ResponseData<BaseBean>> owner_m10012(@Body RequestBean requestBean);

    /*货主-货源评价 owner/10013 */
    @POST("owner/10013?ver=1.0")
    Observable<ResponseData<BaseBean>> owner_m10013(@Body RequestBean requestBean);

    /*配载 修改车牌*/
    @POST("owner/10014?ver=1.0")
    Observable<ResponseData<BaseBean>> owner_m10014(@Body RequestBean requestBean);

    /*货主 - 物流订单取消中标10015*/
    @POST("owner/10015?ver=1.0")
    Observable<ResponseData<BaseBean>> owner_m10015(@Body RequestBean requestBean);


    /*10016货主首页-黑名单  */
    @POST("owner/10016?ver=1.0")
    Observable<ResponseData<List<OwnerLookCarBean>>> owner_m10016(@Body RequestBean requestBean);

    /*货主添加黑名单*/
    @POST("owner/10017?ver=1.0")
    Observable<ResponseData<BaseBean>> owner_m10017(@Body RequestBean requestBean);

    /*货主我的收藏*/
    @POST("owner/10018?ver=1.0")
    Observable<ResponseData<CarrierFindOwnerAndGoods>> owner_m10018(@Body RequestBean requestBean);

    /*货主取消收藏*/
    @POST("owner/10019?ver=1.0")
    Observable<ResponseData<BaseBean>> owner_m10019(@Body RequestBean requestBean);

    /*登录  物流10002密码重置*/
    @POST("carrier/10002?ver=1.0")
    Observable<ResponseData<BaseBean>> carrier_m10002(@Body RequestBean requestBean);

    /*物流货源列表*/
    @POST("carrier/10003?ver=1.0")
    Observable<ResponseData<List<CarrierFindGoodsBean>>> carrier_10003(@Body RequestBean requestBean);

    /*物流货源详情*/
    @POST("carrier/10004?ver=1.0")
    Observable<ResponseData<CarrierFindGoodsDetailBean>> carrier_10004(@Body RequestBean requestBean);

    /**
     * Yields one CarrierFindOwnerAndGoods, the type also returned by carrier_10013, owner_m10018
     * and driver_10005, so editing that bean changes all four.
     */
    @POST("carrier/10005?ver=1.0")
    Observable<ResponseData<CarrierFindOwnerAndGoods>> carrier_10005(@Body RequestBean requestBean);

    /**
     * Returns OwnerOrderDetialBean, the type also returned by carrier_10009, carrier_10040,
     * owner_m10006 and driver_10008.
     */
    @POST("carrier/10006?ver=1.0")
    Observable<ResponseData<OwnerOrderDetialBean>> carrier_10006(@Body RequestBean requestBean);

    /**
     * Same reply type as carrier_10006; here the two differ only by path number.
     */
    @POST("carrier/10009?ver=1.0")
    Observable<ResponseData<OwnerOrderDetialBean>> carrier_10009(@Body RequestBean requestBean);

    /**
     * The only endpoint that replies with CarrierAddOrderReusltBean.
     */
    @POST("carrier/10010?ver=1.0")
    Observable<ResponseData<CarrierAddOrderReusltBean>> carrier_10010(@Body RequestBean requestBean);

    /**
     * Replies with a BaseBean only, so there is no payload beyond the wrapper.
     */
    @POST("carrier/10011?ver=1.0")
    Observable<ResponseData<BaseBean>> carrier_10011(@Body RequestBean requestBean);

    /**
     * Shares the CarrierFindOwnerAndGoods reply type with carrier_10005.
     */
    @POST("carrier/10013?ver=1.0")
    Observable<ResponseData<CarrierFindOwnerAndGoods>> carrier_10013(@Body RequestBean requestBean);

    /**
     * This call and the next two all reply with PayBean, the type also used by my_10000,
     * owner_m10011 and driver_10010, so a PayBean change reaches all of them.
     */
    @POST("carrier/10015?ver=1.0")
    Observable<ResponseData<PayBean>> carrier_10015(@Body RequestBean requestBean);

    /**
     * Same reply type as carrier_10015; the two can only be told apart by path.
     */
    @POST("carrier/10016?ver=1.0")
    Observable<ResponseData<PayBean>> carrier_10016(@Body RequestBean requestBean);

    /**
     * Third PayBean call in a row; in this interface the path number is its only distinguishing
     * mark.
     */
    @POST("carrier/10017?ver=1.0")
    Observable<ResponseData<PayBean>> carrier_10017(@Body RequestBean requestBean);

    /*物流 报价列表*/
    @POST("carrier/10019?ver=1.0")
    Observable<ResponseData<List<BaojiaBean>>> carrier_10019(@Body RequestBean requestBean);

    /*物流-货主管理-移出收藏*/
    @POST("carrier/10007?ver=1.0")
    Observable<ResponseData<BaseBean>> carrier_10007(@Body RequestBean requestBean);

    /**
     * Returns a list of CarrierOrderBigBean; carrier_10029 returns a single object of the same
     * type.
     */
    @POST("carrier/10008?ver=1.0")
    Observable<ResponseData<List<CarrierOrderBigBean>>> carrier_10008(@Body RequestBean requestBean);

    /**
     * Replies with ZhongbiaoBean, the same type owner_m10010 returns.
     */
    @POST("carrier/10021?ver=1.0")
    Observable<ResponseData<ZhongbiaoBean>> carrier_10021(@Body RequestBean requestBean);

    /*物流-物流报价的订单数据*/
    @POST("carrier/10024?ver=1.0")
    Observable<ResponseData<BaseBean>> carrier_10024(@Body RequestBean requestBean);

    /*物流 - 报价 （添加报价）*/
    @POST("carrier/10025?ver=1.0")
    Observable<ResponseData<BaseBean>> carrier_10025(@Body RequestBean requestBean);

    /*物流 - 物流报价微信支付*/
    @POST("carrier/10026?ver=1.0")
    Observable<ResponseData<BaseBean>> carrier_10026(@Body RequestBean requestBean);

    /*物流订单列表*/
    @POST("carrier/10018?ver=1.0")
    Observable<ResponseData<List<CarrierOrderBean>>> carrier_10018(@Body RequestBean requestBean);

    /*物流-查询登录地址*/
    @POST("carrier/10027?ver=1.0")
    Observable<ResponseData<List<BaseBean>>> carrier_10027(@Body RequestBean requestBean);

    /*物流-删除登录地址*/
    @POST("carrier/10028?ver=1.0")
    Observable<ResponseData<BaseBean>> carrier_10028(@Body RequestBean requestBean);

    /**
     * The only endpoint that replies with a list of CarrierFindCarBean.
     */
    @POST("carrier/10012?ver=1.0")
    Observable<ResponseData<List<CarrierFindCarBean>>> carrier_10012(@Body RequestBean requestBean);

    /**
     * Returns one CarrierOrderBigBean, the element type of the carrier_10008 list.
     */
    @POST("carrier/10029?ver=1.0")
    Observable<ResponseData<CarrierOrderBigBean>> carrier_10029(@Body RequestBean requestBean);

    /*物流-新增车牌号-保存修改*/
    @POST("carrier/10030?ver=1.0")
    Observable<ResponseData<BaseBean>> carrier_10030(@Body RequestBean requestBean);

    /*物流 - 订单管理 -取消配载*/
    @POST("carrier/10031?ver=1.0")
    Observable<ResponseData<BaseBean>> carrier_10031(@Body RequestBean requestBean);

    /*物流 - 订单管理- 取消中标*/
    @POST("carrier/10032?ver=1.0")
    Observable<ResponseData<BaseBean>> carrier_10032(@Body RequestBean requestBean);

    /*物流 - 订单管理- 配载*/
    @POST("carrier/10033?ver=1.0")
    Observable<ResponseData<CarrierUpdateOrderResultBean>> carrier_10033(@Body RequestBean requestBean);

    /*物流 - 订单管理- 到达*/
    @POST("carrier/10034?ver=1.0")
    Observable<ResponseData<BaseBean>> carrier_10034(@Body RequestBean requestBean);

    //物流 - 货源评价
    @POST("carrier/10035?ver=1.0")
    Observable<ResponseData<BaseBean>> carrier_10035(@Body RequestBean requestBean);

    //物流 - 添加司机
    @POST("carrier/10036?ver=1.0")
    Observable<ResponseData<BaseBean>> carrier_10036(@Body RequestBean requestBean);

    //获取保险合作公司
    @POST("carrier/10037?ver=1.0")
    Observable<ResponseData<BaseBean>> carrier_10037(@Body RequestBean requestBean);

    //购买保险
    @POST("carrier/10038?ver=1.0")
    Observable<ResponseData<BaseBean>> carrier_10038(@Body RequestBean requestBean);

    // 创建报价
    @POST("carrier/10039?ver=1.0")
    Observable<ResponseData<CarrierBaojiaBean>> carrier_10039(@Body RequestBean requestBean);

    /*10040  物流 - 获取货源信息（报价用）*/
    @POST("carrier/10040?ver=1.0")
    Observable<ResponseData<OwnerOrderDetialBean>> carrier_10040(@Body RequestBean requestBean);

    /*10041 物流订单编辑*/
    @POST("carrier/10041?ver=1.0")
    Observable<ResponseData<BaseBean>> carrier_10041(@Body RequestBean requestBean);

    //获取查看电子签收单权限
    @POST("my/10023?ver=1.0")
    Observable<ResponseData<CarrierLookQianshoudanBean>> carrier_10023(@Body RequestBean requestBean);

    /*配载 修改车牌*/
    @POST("driver/10018?ver=1.0")
    Observable<ResponseData<BaseBean>> driver_10018(@Body RequestBean requestBean);

    /*配载 modify*/
    @POST("driver/10017?ver=1.0")
    Observable<ResponseData<BaseBean>> driver_10017(@Body RequestBean requestBean);

    /**
     * Replies with a BaseBean only, the same shape as the neighbouring driver_10017 and
     * driver_10018.
     */
    @POST("driver/10016?ver=1.0")
    Observable<ResponseData<BaseBean>> driver_10016(@Body RequestBean requestBean);

    /*获取司机权限*/
    @POST("driver/10014?ver=1.0")
    Observable<ResponseData<BaseBean>> driver_10014(@Body RequestBean requestBean);

    /*司机交易密码验证*/
    @POST("driver/10013?ver=1.0")
    Observable<ResponseData<BaseBean>> driver_10013(@Body RequestBean requestBean);

    /*司机订单点到达*/
    @POST("driver/10012?ver=1.0")
    Observable<ResponseData<BaseBean>> driver_10012(@Body RequestBean requestBean);

    /*司机添加违章拍照上传*/
    @POST("driver/10011?ver=1.0")
    Observable<ResponseData<BaseBean>> driver_10011(@Body RequestBean requestBean);

    /*司机油卡充值
    40041	交易密码验证失败
    40042	司机添加油卡失败
    40043	司机获取手续费模板失败
    40044	没有此充值金额的手续费模板
    40045	车牌号不匹配                */
    @POST("driver/10010?ver=1.0")
    Observable<ResponseData<PayBean>> driver_10010(@Body RequestBean requestBean);

    // 司机接单 10009
    @POST("driver/10009?ver=1.0")
    Observable<ResponseData<BaseBean>> driver_10009(@Body RequestBean requestBean);

    // 司机订单详情
    @POST("driver/10008?ver=1.0")
    Observable<ResponseData<OwnerOrderDetialBean>> driver_10008(@Body RequestBean requestBean);

    // 司机首页货源列表
    @POST("driver/10007?ver=1.0")
    Observable<ResponseData<List<CarOrderBean>>> driver_10007(@Body RequestBean requestBean);

    // 挂-取消挂靠
    @POST("driver/10006?ver=1.0")
    Observable<ResponseData<BaseBean>> driver_10006(@Body RequestBean requestBean);

    /*司机端-我的-首页车找货*/
    @POST("driver/10005?ver=1.0")
    Observable<ResponseData<CarrierFindOwnerAndGoods>> driver_10005(@Body RequestBean requestBean);

    // (我的油卡/充值记录 可根据充错(状态是否为未充值)  userType 0司机端,1货主端,2物流端  bstatus, String uStatus 状态0-未充值,1-已充值)
    @POST("driver/10019?ver=1.0")
    Observable<ResponseData<List<OilCardBean>>> driver_10019(@Body RequestBean requestBean);

    // 司机添加油卡
    @POST("driver/10002?ver=1.0")
    Observable<ResponseData<BaseBean>> driver_10002(@Body RequestBean requestBean);

    /**
     * Returns a list of CarFindOwnerBean, while the next call returns CarFindOwnerDetailBean
     * instead.
     */
    @POST("driver/10003?ver=1.0")
    Observable<ResponseData<List<CarFindOwnerBean>>> driver_10003(@Body RequestBean requestBean);

    /**
     * Returns a single CarFindOwnerDetailBean, unlike the list returned by driver_10003.
     */
    @POST("driver/10004?ver=1.0")
    Observable<ResponseData<CarFindOwnerDetailBean>> driver_10004(@Body RequestBean requestBean);

    // 司机 -添加保险-提交
    @POST("driver/10020?ver=1.0")
    Observable<ResponseData<BaseBean>> driver_10020(@Body RequestBean requestBean);

}
