// Backend replacement (test support, not app code): an account of the stand-in for the app's server.
package stubserver;

import java.lang.reflect.Field;

/**
 * One account (phone + user_type). Serialised as the app's UserBean; password, pay password and token are
 * transient so an embedded profile (carrierInfo, driverInfo, ...) never carries them. The profile's text fields are
 * empty until the user fills them.
 */
public class User {
    public String id;
    public String user_type;
    public String phone;
    public String user_name = "";
    public String user_photo;
    public String identity_card_no = "";
    public String auth_status;
    public String auth_message;
    public String credit_point;
    public String stars;
    public String balance;
    public String take_order_count;
    public String if_set_pay_pwd;
    public String if_pay_credit_money;
    public String company_name = "";
    public String company_pic;
    public String company_pic2;
    public String company_pic3;
    public String location_name = "";
    public String location_p_id;
    public String location_c_id;
    public String location_a_id;
    public String primary_path_from = "";
    public String primary_path_to = "";
    public String car_no = "";
    public String car_length = "";
    public String car_type = "";
    public String car_load_weight = "";
    public String pro_date = "";
    public String familar_path_from = "";
    public String familar_path_to = "";
    public String car_pic;
    public String driver_card_pic;
    public String driving_card_pic;
    public String jpush_id;
    public String jpush_tag;

    transient String password;
    transient String pay_pwd;
    transient String token;

    /** Sets the profile field named key (the app's UserBean name). */
    void set(String key, String value) {
        try {
            Field f = User.class.getField(key);
            f.set(this, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no user field " + key, e);
        }
    }

    public String getToken() {
        return token;
    }
}
