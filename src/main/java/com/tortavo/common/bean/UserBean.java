/*
 * Plain data holder for one user's profile. Every field is kept as a String, including counts,
 * balances, star ratings and status codes, and each has a getter and setter pair with no
 * validation, conversion or defaults. Fields stay null until set, and each setter stores exactly
 * the reference it receives. Callers reading numeric values such as balance or take_order_count
 * must parse them and handle null or non-numeric text themselves. The class extends BaseBean, and
 * the underscore field names carry over unchanged into the accessor names, e.g. getUser_type and
 * setCar_load_weight.
 */
package com.tortavo.common.bean;

import com.tortavo.common.base.BaseBean;

/**
 * 用户信息的实体类
 */
public class UserBean extends BaseBean {

    /**
     * id
     */
    private String id;
    /**
     * user_type	用户类型
     */
    private String user_type;
    /**
     * user_name	联系人姓名
     */
    private String user_name;
    /**
     * user_photo	用户头像
     */
    private String user_photo;
    /**
     * identity_card_no	身份证号
     */
    private String identity_card_no;
    /**
     * auth_status	认证状态 0未认证 1已认证 认证中 2 认证错误
     */
    private String auth_status;
    /**
     * credit_point	信用余额
     */
    private String credit_point;
    /**
     * stars	用户星级
     */
    private String stars;
    /**
     * balance	账户余额
     */
    private String balance;
    /**
     * take_order_count	接单数量
     */
    private String take_order_count;
    /**
     * auth_message	认证失败的原因
     */
    private String auth_message;
    /**
     * if_set_pay_pwd	是否已设置支付密码
     */
    private String if_set_pay_pwd;
    /**
     * if_pay_credit_money	货主用来标识该货主是否已经支付过信用余额
     */
    private String if_pay_credit_money;
    /**
     * company_name	所属公司名
     */
    private String company_name;
    /**
     * 车牌号
     */
    private String car_no;
    /**
     * location_name	常用路线名称
     */
    private String location_name;
    /**
     * location_p_id	常用路线省
     */
    private String location_p_id;
    /**
     * location_c_id	常用路线市
     */
    private String location_c_id;
    /**
     * location_a_id	常用路线县
     */
    private String location_a_id;
    /**
     * primary_path_from
     */
    private String primary_path_from;
    /**
     * primary_path_to
     */
    private String primary_path_to;
    /**
     * company_pic	公司照片
     */
    private String company_pic;
    /**
     * company_pic2	公司照片
     */
    private String company_pic2;
    /**
     * company_pic3	公司照片
     */
    private String company_pic3;

    /**
     * car_pic	车辆照片
     */
    private String car_pic;
    /**
     * driver_card_pic	驾驶证照片
     */
    private String driver_card_pic;
    /**
     * driving_card_pic	行驶证照片
     */
    private String driving_card_pic;
    /**
     * familar_path_from	常跑路线起点
     */
    private String familar_path_from;
    /**
     * familar_path_to	常跑路线终点
     */
    private String familar_path_to;
    /**
     * car_length	车长编号
     */
    private String car_length;
    /**
     * car_type	车型编号
     */
    private String car_type;
    /**
     * car_load_weight	车裁重
     */
    private String car_load_weight;
    /**
     * pro_date
     */
    private String pro_date;

    /**
     * Stored exactly as passed to setToken; nothing here checks it for emptiness, so a blank or
     * null token is held the same way as a real one.
     */
    private String token;

    /**
     * Kept as text, so leading zeros or a prefix survive untouched; no format check is made on
     * set.
     */
    private String phone;

    /**
     * Held as an opaque string; this class neither builds nor parses it.
     */
    private String jpush_tag;

    /**
     * Same handling as jpush_tag: stored and returned unchanged, null until set.
     */
    private String jpush_id;

    /**
     * Returns the raw id string, or null before setId has been called; no numeric form of the id
     * is kept.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns the stored type code as text; compare it with equals rather than ==, since no enum
     * or constants are defined here to normalise it.
     */
    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getJpush_tag() {
        return jpush_tag;
    }

    public void setJpush_tag(String jpush_tag) {
        this.jpush_tag = jpush_tag;
    }

    public String getJpush_id() {
        return jpush_id;
    }

    public void setJpush_id(String jpush_id) {
        this.jpush_id = jpush_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_photo() {
        return user_photo;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public String getIdentity_card_no() {
        return identity_card_no;
    }

    public void setIdentity_card_no(String identity_card_no) {
        this.identity_card_no = identity_card_no;
    }

    /**
     * Returns the status code as text; the field comment lists the code meanings, but
     * setAuth_status accepts any string, so unexpected values pass through unchanged.
     */
    public String getAuth_status() {
        return auth_status;
    }

    public void setAuth_status(String auth_status) {
        this.auth_status = auth_status;
    }

    /**
     * Credit is text like every other field; convert it before any comparison or arithmetic, and
     * allow for null when it was never set.
     */
    public String getCredit_point() {
        return credit_point;
    }

    public void setCredit_point(String credit_point) {
        this.credit_point = credit_point;
    }

    public String getStars() {
        return stars;
    }

    public void setStars(String stars) {
        this.stars = stars;
    }

    /**
     * Balance is a String, so sums or checks need parsing first; an empty or null value is
     * possible if the source never supplied one.
     */
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    /**
     * The order count is text, not an int; a value like "12" must be parsed before being compared
     * or incremented.
     */
    public String getTake_order_count() {
        return take_order_count;
    }

    public void setTake_order_count(String take_order_count) {
        this.take_order_count = take_order_count;
    }

    /**
     * Returns whatever reason text was set; nothing here ties it to auth_status, so it may still
     * hold an old message after the status changes.
     */
    public String getAuth_message() {
        return auth_message;
    }

    public void setAuth_message(String auth_message) {
        this.auth_message = auth_message;
    }

    /**
     * Flag held as a string; this class defines no true or false values for it, so interpretation
     * is left to the caller.
     */
    public String getIf_set_pay_pwd() {
        return if_set_pay_pwd;
    }

    public void setIf_set_pay_pwd(String if_set_pay_pwd) {
        this.if_set_pay_pwd = if_set_pay_pwd;
    }

    /**
     * Same string-flag handling as if_set_pay_pwd; no default is applied when unset.
     */
    public String getIf_pay_credit_money() {
        return if_pay_credit_money;
    }

    public void setIf_pay_credit_money(String if_pay_credit_money) {
        this.if_pay_credit_money = if_pay_credit_money;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCar_no() {
        return car_no;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }

    public String getLocation_name() {
        return location_name;
    }

    public void setLocation_name(String location_name) {
        this.location_name = location_name;
    }

    /**
     * Province, city and county ids are three independent fields; setting one never clears or
     * checks the others, so a caller changing the province must also reset the lower levels.
     */
    public String getLocation_p_id() {
        return location_p_id;
    }

    public void setLocation_p_id(String location_p_id) {
        this.location_p_id = location_p_id;
    }

    public String getLocation_c_id() {
        return location_c_id;
    }

    public void setLocation_c_id(String location_c_id) {
        this.location_c_id = location_c_id;
    }

    public String getLocation_a_id() {
        return location_a_id;
    }

    public void setLocation_a_id(String location_a_id) {
        this.location_a_id = location_a_id;
    }

    public String getPrimary_path_from() {
        return primary_path_from;
    }

    public void setPrimary_path_from(String primary_path_from) {
        this.primary_path_from = primary_path_from;
    }

    public String getPrimary_path_to() {
        return primary_path_to;
    }

    public void setPrimary_path_to(String primary_path_to) {
        this.primary_path_to = primary_path_to;
    }

    /**
     * The three company photo fields are separate slots rather than a list; each is set and read
     * on its own, and any of them can be null.
     */
    public String getCompany_pic() {
        return company_pic;
    }

    public void setCompany_pic(String company_pic) {
        this.company_pic = company_pic;
    }

    public String getCompany_pic2() {
        return company_pic2;
    }

    public void setCompany_pic2(String company_pic2) {
        this.company_pic2 = company_pic2;
    }

    public String getCompany_pic3() {
        return company_pic3;
    }

    public void setCompany_pic3(String company_pic3) {
        this.company_pic3 = company_pic3;
    }

    public String getCar_pic() {
        return car_pic;
    }

    public void setCar_pic(String car_pic) {
        this.car_pic = car_pic;
    }

    public String getDriver_card_pic() {
        return driver_card_pic;
    }

    public void setDriver_card_pic(String driver_card_pic) {
        this.driver_card_pic = driver_card_pic;
    }

    public String getDriving_card_pic() {
        return driving_card_pic;
    }

    public void setDriving_card_pic(String driving_card_pic) {
        this.driving_card_pic = driving_card_pic;
    }

    /**
     * The familar_path pair and the primary_path pair are separate fields; no code here copies or
     * syncs one pair to the other.
     */
    public String getFamilar_path_from() {
        return familar_path_from;
    }

    public void setFamilar_path_from(String familar_path_from) {
        this.familar_path_from = familar_path_from;
    }

    public String getFamilar_path_to() {
        return familar_path_to;
    }

    public void setFamilar_path_to(String familar_path_to) {
        this.familar_path_to = familar_path_to;
    }

    /**
     * Holds a length code, per the field comment, not a measurement, and it is kept as text.
     */
    public String getCar_length() {
        return car_length;
    }

    public void setCar_length(String car_length) {
        this.car_length = car_length;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public String getCar_load_weight() {
        return car_load_weight;
    }

    public void setCar_load_weight(String car_load_weight) {
        this.car_load_weight = car_load_weight;
    }

    /**
     * Date held as a plain string; no parsing or format enforcement happens in this class.
     */
    public String getPro_date() {
        return pro_date;
    }

    public void setPro_date(String pro_date) {
        this.pro_date = pro_date;
    }
}
