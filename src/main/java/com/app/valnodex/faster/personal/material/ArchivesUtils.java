/*
 * Maps a user's profile stage (trying to conceive, pregnant, baby born) and sex between numeric or
 * string codes and Chinese display labels. It also translates stages to and from a separate
 * "online status" scale, using the baby's age in months. When that status changes, it is stored
 * locally and the change is announced by broadcast. The helpers are stateless except for the local
 * keys that refreshUserStatusAndMainStatus reads and writes.
 */
package com.app.valnodex.faster.personal.material;

import android.content.Intent;

import cn.valnodex.utils.StringUtils;

import com.banking.xc.utils.Log;
import com.banking.xc.utils.datetime.DateTimeUtil;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.utils.CommonBase;

import java.text.ParseException;
import java.util.ArrayList;

public class ArchivesUtils {

    private static final String TAG = "ArchivesUtils";

    public static final String WONMEN = "0";
    public static final String MAN = "1";

    public static final int HASBABY = 2;
    public static final int PREGNANT = 1;
    public static final int PREGNANCY = 0;


    /**
     * Index 0 is female and index 1 is male, so a picker position turned into a string equals the
     * WONMEN/MAN code.
     */
    public static ArrayList<String> getSexList() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("女");
        list.add("男");


        return list;
    }


    /**
     * Converts a display label to its code. Any other label returns the "please select" prompt
     * text rather than a code, and a null label throws because equals is called on it.
     */
    public static String getSexOp(String op) {
        String opStr = WONMEN;
        if (op.equals("男")) {
            opStr = MAN;
        } else if (op.equals("女")) {
            opStr = WONMEN;
        } else {
            opStr = "请选择";
        }
        return opStr;
    }

    /**
     * Inverse of getSexOp: "1" gives male, "0" gives female, and anything else gives the prompt
     * text. A null code throws NullPointerException.
     */
    public static String getSexName(String op) {
        String opStr = "女";
        if (op.equals(MAN)) {
            opStr = "男";
        } else if (op.equals(WONMEN)) {
            opStr = "女";
        } else {
            opStr = "请选择";
        }
        return opStr;
    }


    /**
     * Order matches PREGNANCY 0, PREGNANT 1, HASBABY 2, so a list index equals the stage code.
     */
    public static ArrayList<String> getUserStatusList() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("努力备孕" );
        list.add("快乐孕期");
        list.add("宝宝已出生");

        return list;
    }

    public static String getUserStatusName(int op) {
        String opStr = "宝宝已出生";
        if (op == HASBABY) {
            opStr = "宝宝已出生";
        } else if (op == PREGNANCY) {
            opStr = "努力备孕";
        } else if (op == PREGNANT) {
            opStr = "快乐孕期";
        } else {
            opStr = "请选择";
        }
        return opStr;
    }


    /**
     * Stage 0 maps to 2 and stage 1 maps to 3. For a born baby, the months from birthDay to today
     * choose the result: 5 months gives 4, 20 months gives 5, 40 months gives 6. An unknown stage,
     * or a birthday that fails to parse, leaves -1.
     */
    public static int getUserOnlineStatusFromAll(int op,String birthDay) {
        int result = -1;
        if (op == PREGNANCY) {
            result = 2;
        } else if (op == PREGNANT) {
            result = 3;
        } else if (op == HASBABY) {
            try {
                int monthSpace = DateTimeUtil.getMonthSpace(birthDay, DateTimeUtil.getTodayDate());
                if (monthSpace < 12) {
                    result = 4;
                } else if (monthSpace >= 12&&monthSpace<36) {
                    result = 5;
                }else if (monthSpace >= 36) {
                    result = 6;
                }else
                {
                    result = -1;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Collapses the online scale back to stages. For example, 2 gives PREGNANCY, 3 gives PREGNANT,
     * and 4, 5 or 6 all give HASBABY. Anything at or below 1 falls back to PREGNANT.
     */
    public static int getArchivesStatusFromOnlineStatus(int op){

        int result=PREGNANT;
        if (op==2){
            result=PREGNANCY;
        }else if(op==3){
            result=PREGNANT;
        }else if(op>3){
            result=HASBABY;
        }
        return result;


    }

    public static String getAppUserStrStatus(int onlineStatus){
        int sstatus=getArchivesStatusFromOnlineStatus(onlineStatus);

        return ArchivesUtils.getUserStatusName(sstatus);
    }

    /**
     * Both keys are written only when nothing is stored yet or the stored value differs. The
     * broadcast fires only in those cases, so listeners are not woken for an unchanged status. A
     * stored value that is not numeric makes Integer.valueOf throw NumberFormatException.
     */
    public static  void refreshUserStatusAndMainStatus(int onlineUserStatus){
        String userIndentityId = CommonBase.getLocalString("indentity_id","");
        boolean isAppUserRefresh=false;

        if (StringUtils.isEmpty(userIndentityId)){
            CommonBase.setLocalString("mian_indentity_id", "" + onlineUserStatus);
            CommonBase.setLocalString("indentity_id", "" + onlineUserStatus);
            isAppUserRefresh=true;
        }else {
            if (!StringUtils.isEmpty("" + onlineUserStatus)) {
                if (Integer.valueOf(userIndentityId)!=onlineUserStatus){
                    CommonBase.setLocalString("mian_indentity_id", ""+onlineUserStatus);
                    CommonBase.setLocalString("indentity_id",""+onlineUserStatus);
                    isAppUserRefresh=true;
                }
            }
        }
        Log.v(TAG,"onlineUserStatus = "+onlineUserStatus);
        Log.v(TAG,"userIndentityId = "+userIndentityId);
        if (isAppUserRefresh){
            Intent intent = new Intent();
            intent.setAction("idChangeReceiver");
            AppContext.getInstance().sendBroadcast(intent);
        }
    }

}
