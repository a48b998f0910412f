/*
 * Personal center page whose refresh runs on every resume. It reads the login state from the
 * stored cookies, fills the name line and rebuilds the menu. When logged in, it also fetches the
 * user center data asynchronously; that callback fills the info line and avatar and rebuilds the
 * menu again. Three lists stay index-aligned: menus feeds the adapter, targets holds each row's
 * page, and loginTargets marks which of those pages need login. open sends a tap to its page, or
 * to the login page when the page needs login and isLogin is false.
 */
package com.app.valnodex.faster.personal.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.valnodex.bean.getusertootooinfo.input.AuthorizeGetUserValnodexInfoInputData;
import cn.valnodex.bean.getusertootooinfo.output.AuthorizeGetUserValnodexInfoOutputData;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.JsonParserUtil;
import cn.valnodex.utils.StringUtils;

import com.app.valnodex.faster.personal.material.ArchivesUtils;
import com.app.valnodex.faster.personal.material.SettingHeadPhotoActivity;
import com.banking.xc.utils.SimpleDraweeViewUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.frame.taskStack.TaskModule;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.app.core.utils.UserStore;
import com.valnodex.app.core.utils.ui.ToolMenu;
import com.valnodex.app.core.utils.ui.ToolMenuAdapter;
import com.valnodex.apps.android.ooseven.R;
import com.valnodex.apps.android.ooseven.db.persistance.CookieReader;
import com.valnodex.apps.android.ooseven.db.util.DbHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * TOO！我：个人中心。登录后从认证服务取用户信息（getUserValnodexInfo）并保存（UserStore.saveUserCenter），
 * 菜单进入订单、优惠券、足迹、消息、状态、头像、绑定手机和更多
 */
public class MyValnodexFragment extends MyActivity implements View.OnClickListener {

    /**
     * Request code for every launch of the login page from here; returning from login reaches
     * onResume, which re-reads the login state.
     */
    private static final int LOGIN_REQUEST = 100;

    /**
     * Each injected Class below is a destination page paired with a row in showMenus; open ignores
     * a null target, so such a row does nothing when tapped.
     */
    @Inject
    @Named("loginActivity")
    private Class loginActivity;
    @Inject
    @Named("myOrderActivity")
    private Class myOrderActivity;
    @Inject
    @Named("myCouponActivity")
    private Class myCouponActivity;
    @Inject
    @Named("historyActivity")
    private Class historyActivity;
    @Inject
    @Named("messageCengerActivity")
    private Class messageCengerActivity;
    @Inject
    @Named("moreActivity")
    private Class moreActivity;
    @Inject
    @Named("stateSelectActivity")
    private Class stateSelectActivity;
    @Inject
    @Named("mobilePhoneCodeActivity")
    private Class mobilePhoneCodeActivity;

    private SimpleDraweeView headImage;
    private TextView tvName;
    private TextView tvInfo;
    private Button btnLogin;
    /**
     * The adapter is given this list object once; showMenus clears and refills this same list and
     * then calls notifyDataSetChanged.
     */
    private List<ToolMenu> menus = new ArrayList<ToolMenu>();
    /**
     * 与 menus 一一对应的目标页；需要登录的项也在 loginTargets 中
     */
    private List<Class> targets = new ArrayList<Class>();
    /**
     * Subset of targets whose pages require login; open checks membership with contains, so
     * matching is by Class equality.
     */
    private List<Class> loginTargets = new ArrayList<Class>();
    private ToolMenuAdapter toolMenuAdapter;
    /**
     * Set only by refresh from the cookie store; it is false before the first refresh, so open
     * sends login-required rows to the login page until then.
     */
    private boolean isLogin;
    /**
     * Last successful user center reply; null until loadUserCenter succeeds and reset to null on
     * logout, which hides the coupon count and the bind phone row.
     */
    private AuthorizeGetUserValnodexInfoOutputData userCenter;

    /**
     * Task stack module that shows this page: doInit builds the fragment with the module's bundle
     * as arguments, and doShow commits it into the container id given to the constructor, so
     * doShow needs doInit to have run first.
     */
    public static class MyValnodexFragementTM extends TaskModule {

        public MyValnodexFragment newMyValnodexFragment;
        private int id;

        public MyValnodexFragementTM(int id) {
            this.id = id;
        }

        @Override
        protected void doInit() {
            newMyValnodexFragment = new MyValnodexFragment();
            newMyValnodexFragment.setArguments(getBundle());
        }

        @Override
        protected void doShow() {
            replaceAndCommit(id, newMyValnodexFragment);
        }
    }

    @Override
    protected View realCreateViewMethod(LayoutInflater inflater, ViewGroup container) {
        View layout = inflate(R.layout.personal_my_valnodex);
        headImage = (SimpleDraweeView) layout.findViewById(R.id.headImage);
        headImage.setOnClickListener(this);
        tvName = (TextView) layout.findViewById(R.id.tv_name);
        tvInfo = (TextView) layout.findViewById(R.id.tv_description);
        btnLogin = (Button) layout.findViewById(R.id.login);
        btnLogin.setOnClickListener(this);
        ListView listView = (ListView) layout.findViewById(R.id.listview);
        // The adapter is created over menus while the list is still empty; rows appear when
        // onResume calls refresh.
        toolMenuAdapter = new ToolMenuAdapter(getActivity(), menus);
        listView.setAdapter(toolMenuAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes targets directly, which works because addMenu appends to menus
                // and targets together.
                open(targets.get(position));
            }
        });
        return layout;
    }

    /**
     * 每次回到本页（包括登录页返回后）按登录状态刷新
     */
    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login:
                startActivityForResult(new Intent(getActivity(), loginActivity), LOGIN_REQUEST);
                break;
            case R.id.headImage:
                open(SettingHeadPhotoActivity.class);
                break;
        }
    }

    /**
     * 需要登录的页面在未登录时先进入登录页
     */
    private void open(Class target) {
        // A null target does nothing.
        if (target == null) {
            return;
        }
        if (!isLogin && loginTargets.contains(target)) {
            // The chosen page is not remembered, so after logging in the user taps the row again.
            startActivityForResult(new Intent(getActivity(), loginActivity), LOGIN_REQUEST);
        } else {
            startActivity(new Intent(getActivity(), target));
        }
    }

    private void refresh() {
        // tvName is set in realCreateViewMethod, so refresh does nothing until the view is built;
        // loadUserCenter's callback uses the same check.
        if (tvName == null) {
            return;
        }
        // The login state comes from the cookie store that LoginActivity.saveLogin writes, not
        // from the user center reply.
        isLogin = new CookieReader(DbHelper.getDatabaseReader(getThisActivity().getContentResolver())).isVerify();
        if (isLogin) {
            btnLogin.setVisibility(View.GONE);
            String nickName = CommonBase.getLocalString("USER_NICKNAME", "");
            // The name falls back to the stored buyer email when the stored nickname is empty; the
            // server nickname may replace it later in loadUserCenter.
            tvName.setText(StringUtils.isEmpty(nickName) ? CommonBase.getLocalString("USER_BUYER_EMAIL", "") : nickName);
            // The request is asynchronous, so showMenus below first runs with the previous
            // userCenter and runs again when the reply arrives.
            loadUserCenter();
        } else {
            // Clearing userCenter keeps a logged-out page from showing the previous account's
            // coupon count or bind phone row.
            userCenter = null;
            btnLogin.setVisibility(View.VISIBLE);
            tvName.setText("未登录");
            tvInfo.setText("");
        }
        showMenus();
    }

    private void showMenus() {
        // All three lists are cleared together and refilled by addMenu in one pass, so the same
        // position refers to the same row in each.
        menus.clear();
        targets.clear();
        loginTargets.clear();
        // The order count shows only while logged in; the coupon count needs a loaded user center
        // that has its other block.
        String orderNum = isLogin ? CommonBase.getLocalString("ORDER_NUM", "") : "";
        String coupons = userCenter != null && userCenter.getOther() != null ? userCenter.getOther().getCoupons() : "";
        addMenu("1", "我的订单", orderNum, myOrderActivity, true);
        addMenu("1", "我的优惠券", coupons, myCouponActivity, true);
        addMenu("2", "我的足迹", "", historyActivity, false);
        addMenu("2", "消息中心", "", messageCengerActivity, false);
        String babyStatus = CommonBase.getLocalString("babyStatus", "");
        // babyStatus must be all digits before parseInt: for example "2" gives
        // getAppUserStrStatus(2), while an empty or non-numeric value shows 请选择.
        String state = babyStatus.matches("\\d+") ? ArchivesUtils.getAppUserStrStatus(Integer.parseInt(babyStatus)) : "请选择";
        addMenu("3", "我的状态", state, stateSelectActivity, false);
        addMenu("3", "修改头像", "", SettingHeadPhotoActivity.class, true);
        // The bind phone row exists only when the loaded profile has an empty mobile, so it can
        // push 更多 down one position; targets shifts with it.
        if (userCenter != null && userCenter.getUserInfo() != null && StringUtils.isEmpty(userCenter.getUserInfo().getMobile())) {
            addMenu("3", "绑定手机", "", mobilePhoneCodeActivity, true);
        }
        addMenu("4", "更多", "", moreActivity, false);
        toolMenuAdapter.notifyDataSetChanged();
    }

    private void addMenu(String type, String name, String right, Class target, boolean needLogin) {
        // A null right-hand text becomes an empty string; the target is added at the same index as
        // its row, and only login-required rows also go into loginTargets.
        menus.add(new ToolMenu(type, 0, name, false, "", right == null ? "" : right, true));
        targets.add(target);
        if (needLogin) {
            loginTargets.add(target);
        }
    }

    /**
     * 取个人中心信息：账户余额、礼品卡、积分、订单等计数和用户资料
     */
    private void loadUserCenter() {
        AuthorizeGetUserValnodexInfoInputData input = new AuthorizeGetUserValnodexInfoInputData();
        // Each flag is set to "1"; the reply's account, gift card, score, other and user info
        // blocks are all read in the callback and in showMenus.
        input.setIsAccount("1");
        input.setIsGiftCard("1");
        input.setIsScore("1");
        input.setIsOther("1");
        input.setIsUserInfo("1");
        input.setScope("11202");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("method", "getUserValnodexInfo");
        // The request body is the input object serialised by Gson under req_str, with the service
        // method named under method.
        params.put("req_str", new Gson().toJson(input));
        execute(Constant.AUTH_URL, params, null, new HttpGroup.OnEndListener() {
            @Override
            public void onEnd(HttpResponse httpResponse) {
                Entity entity = httpResponse.getResultObject();
                // A failed reply is dropped without any message; the tvName check matches the
                // guard in refresh.
                if (entity.getCode() != JsonParserUtil.SUCCESS_FLAG || tvName == null) {
                    return;
                }
                // The cast holds because onParse returns this type whenever it sets SUCCESS_FLAG.
                userCenter = (AuthorizeGetUserValnodexInfoOutputData) entity;
                UserStore.saveUserCenter(userCenter);
                // The server nickname replaces the locally stored name only when it is non-empty.
                if (!StringUtils.isEmpty(userCenter.getUserInfo().getNickName())) {
                    tvName.setText(userCenter.getUserInfo().getNickName());
                }
                // As an example, level V1, score 120, balance 8.5 and gift card 0 give 等级：V1
                // 积分：120  余额：8.5  礼品卡：0.
                tvInfo.setText("等级：" + userCenter.getUserInfo().getUserLevel() + "  积分："
                        + userCenter.getScore().getScoreValue() + "  余额：" + userCenter.getAccount().getAccountValue()
                        + "  礼品卡：" + userCenter.getGiftCard().getGiftCardValue());
                if (!StringUtils.isEmpty(userCenter.getUserInfo().getAvatarUrl())) {
                    SimpleDraweeViewUtils.setOnlineImage(headImage, userCenter.getUserInfo().getAvatarUrl());
                }
                // Rebuilding the menu now shows the coupon count and, for a profile without a
                // mobile, the bind phone row.
                showMenus();
            }
        }, new HttpGroup.OnParseListener() {
            @Override
            public Entity onParse(String result) {
                Entity entity;
                // Only on success is the data element parsed into the output type; otherwise a
                // plain Entity carries code -1 and the server message, which onEnd ignores.
                if (JsonParserUtil.isSuccess(result)) {
                    entity = new Gson().fromJson(JsonParserUtil.getDataElement(result),
                            AuthorizeGetUserValnodexInfoOutputData.class);
                    entity.setCode(JsonParserUtil.SUCCESS_FLAG);
                } else {
                    entity = new Entity();
                    entity.setCode(-1);
                    entity.setErrorMsg(JsonParserUtil.getResultMessage(result));
                }
                return entity;
            }
        });
    }
}
