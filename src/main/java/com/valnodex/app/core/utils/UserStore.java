/*
 * Copies fields of a login response and of a user-center response into local string storage under
 * fixed keys through CommonBase.setLocalString. saveUser also reports the buyer ID as an analytics
 * sign-in, then calls MyArchivesCase.synMyAchives once all its keys are written. Both methods
 * write USER_LEVEL, so the later call decides its stored value.
 */
package com.valnodex.app.core.utils;

import cn.valnodex.bean.getusertootooinfo.output.AuthorizeGetUserValnodexInfoOutputData;
import cn.valnodex.bean.verify.login.output.AuthorizeLoginOutputData;

import com.valnodex.app.core.datacase.MyArchivesCase;
import com.umeng.analytics.MobclickAgent;

/**
 * @Description: (用户数据持久化)
 *
 */
public class UserStore {//1账号登录    2.个人中心
    /**
     * The user must be non-null; a null buyer ID skips the analytics call, yet the concatenation
     * below still stores it as the text "null".
     */
    public static void saveUser(AuthorizeLoginOutputData user) {
        // 统计id
        if (user.getBuyerID() != null) {
            // Reached only for a non-null ID, so toString cannot fail here.
            MobclickAgent.onProfileSignIn(user.getBuyerID().toString());
        }

        // 存储用户信息
        CommonBase.setLocalString("USER_BUYER_ID",
                user.getBuyerID() + "");// 会员ID
        CommonBase.setLocalString("USER_BUYER_EMAIL",
                user.getBuyerName());// 会员名称
        CommonBase.setLocalString("USER_NICKNAME",
                user.getBuyerNickName());// 会员昵称
        CommonBase.setLocalString("USER_LEVEL",
                user.getBuyerLevel() + "");// 会员级别
        CommonBase.setLocalString("USER_PAYMETHOD",
                user.getPayMethodID() + "");// 会员支付方式
        CommonBase.setLocalString("USER_BUYER_TYPE",
                user.getBuyerType());// 会员类型
        CommonBase.setLocalString("BUYER_TYPENAME",
                user.getBuyerTypeName());// 会员类型名字
        CommonBase.setLocalString("USER_HAVE_ORDER",
                user.getHaveOrders());// 是否有订单
        CommonBase.setLocalString("USER_REGISTER_TIME",
                user.getRegisterTime());// 注册时间

        // 数据同步
        MyArchivesCase.synMyAchives();

    }

    /**
     * Each section (user info, score, account, gift card, other) is dereferenced without a null
     * check, so the response must carry all five.
     */
    public static void saveUserCenter(AuthorizeGetUserValnodexInfoOutputData user) {
        CommonBase.setLocalString("USER_PICURL",
               user.getUserInfo().getAvatarUrl());   //获取照片url地址
        // Replaces the level saved by saveUser with the user-center value.
        CommonBase.setLocalString("USER_LEVEL",
                user.getUserInfo().getUserLevel());//会员级别
        CommonBase.setLocalString("BUYER_SCORE",
                user.getScore().getScoreValue());//积分
        CommonBase.setLocalString("USER_BALANCE",
                user.getAccount().getAccountValue());//余额
        CommonBase.setLocalString("CARD_BALANCE",
                user.getGiftCard().getGiftCardValue());//礼品卡
        // This value is fixed here and does not come from the response.
        CommonBase.setLocalString("BANKCARD_NUM",
                "");//银行卡
        CommonBase.setLocalString("ORDER_NUM",
                user.getOther().getMyOrder());//订单数
        CommonBase.setLocalString("COMMENT_NUM",
                user.getOther().getMyEvaluation());//待评价订单数
        CommonBase.setLocalString("COLLECTION_NUM",
                user.getOther().getMyCollection());//收藏数
    }


}
