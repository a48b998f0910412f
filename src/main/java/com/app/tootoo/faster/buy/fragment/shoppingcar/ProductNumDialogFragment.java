/*
 * Shows a dialog where the user picks a purchase quantity with minus and plus buttons, kept
 * between a minimum and maximum passed in by one of the two static show methods. The show methods
 * copy their arguments into fields and then display the fragment, and build later reads those
 * fields to fill the layout and wire the buttons. Each press goes through increase or decrease and
 * then a bounds check, which either displays the new count or pins currentNum back to the limit
 * and shows a prompt. On confirm the displayed count is parsed and handed to the listener together
 * with the cart goods, and then the dialog closes. A Handler loop can repeat the minus or plus
 * step every 250 ms while a shared flag stays true.
 */
package com.app.tootoo.faster.buy.fragment.shoppingcar;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import cn.valnodex.bean.extension.buycar.BuyCarBean;

import com.app.tootoo.faster.buy.R;
import com.app.tootoo.faster.buy.bean.ShoppingCarGoods;
import com.app.valnodex.faster.buy.utils.ProductNumDialogListener;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.utils.ui.PromptUtil;

import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

import java.util.HashMap;
import java.util.Map;

public class ProductNumDialogFragment extends SimpleDialogFragment {

    /**
     * Tag under which both show methods add the dialog to the activity's fragment manager.
     */
    public static String TAG = "productNum";

    private BaseActivity fragmentActivity;

    /**
     * Bounds are checked only after a step in setJiaBtn and setJianBtn; currentNum is not clamped
     * when first set, so a starting value outside the range is displayed as given.
     */
    private int maxNum;

    private int minNum;
    // 当前购买数量
    private int currentNum;

    private TextView tvBuynum;

    private ShoppingCarGoods shoppingCarGoods;

    private String subStationName;

    private ProductNumDialogListener listener;

    /**
     * Message 3 clears this flag to stop the repeating steps, and message 0 sets it again; each
     * delayed step checks it before running.
     */
    private boolean isOnLongClick = true;

    private BuyCarBean buyCarBean;

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public void setFragmentActivity(BaseActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
    }

    public void setBuyCarBean(BuyCarBean buyCarBean) {
        this.buyCarBean = buyCarBean;
    }

    public ShoppingCarGoods getShoppingCarGoods() {
        return shoppingCarGoods;
    }

    public void setShoppingCarGoods(ShoppingCarGoods shoppingCarGoods) {
        this.shoppingCarGoods = shoppingCarGoods;
    }

    public void setListener(ProductNumDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Changes currentNum before any bounds check, so the caller must undo an out-of-range step;
     * setJiaBtn does this by resetting to maxNum.
     */
    public int increase() {
        currentNum++;
        return currentNum;
    }

    /**
     * Like increase, this changes currentNum before any bounds check; setJianBtn resets it to
     * minNum when the result drops below it.
     */
    public int decrease() {
        currentNum--;
        return currentNum;
    }

    public void setSubStationName(String subStationName) {
        this.subStationName = subStationName;
    }

    /**
     * Opens the dialog for a BuyCarBean and leaves shoppingCarGoods unset, so the confirm callback
     * receives null for it unless setShoppingCarGoods is called.
     */
    public static void show(BaseActivity activity, int maxNum, int minNum, int currentNum, BuyCarBean buyCarBean,
            ProductNumDialogListener listener, String subStationName) {
        ProductNumDialogFragment productNumDialogFragment = new ProductNumDialogFragment();
        productNumDialogFragment.setMaxNum(maxNum);
        productNumDialogFragment.setMinNum(minNum);
        productNumDialogFragment.setCurrentNum(currentNum);
        productNumDialogFragment.setFragmentActivity(activity);
        productNumDialogFragment.setBuyCarBean(buyCarBean);
        productNumDialogFragment.setListener(listener);
        productNumDialogFragment.setSubStationName(subStationName);
        productNumDialogFragment.show(activity.getSupportFragmentManager(), TAG);
    }

    // 购物车商品信息
    public static void show(BaseActivity activity, int maxNum, int minNum, int currentNum, ShoppingCarGoods shoppingCarGods,
            ProductNumDialogListener listener, String subStationName) {
        // Works like the other overload but stores the cart goods that the confirm callback passes
        // back; buyCarBean is left unset.
        ProductNumDialogFragment productNumDialogFragment = new ProductNumDialogFragment();
        productNumDialogFragment.setMaxNum(maxNum);
        productNumDialogFragment.setMinNum(minNum);
        productNumDialogFragment.setCurrentNum(currentNum);
        productNumDialogFragment.setFragmentActivity(activity);
        productNumDialogFragment.setShoppingCarGoods(shoppingCarGods);
        productNumDialogFragment.setListener(listener);
        productNumDialogFragment.setSubStationName(subStationName);
        productNumDialogFragment.show(activity.getSupportFragmentManager(), TAG);
    }

    @Override
    public Builder build(Builder builder) {
        builder.setTitle("选择购买数量");
        View dialogView =
                LayoutInflater.from(getActivity()).inflate(R.layout.layout_buycarnum, null);
        builder.setView(dialogView);

        Button jian = (Button) dialogView.findViewById(R.id.jian);
        Button jia = (Button) dialogView.findViewById(R.id.jia);
        tvBuynum = (TextView) dialogView.findViewById(R.id.tv_buynum);
        // Shows the starting count; the confirm handler reads this text back with Integer.valueOf,
        // so it must always hold a plain integer.
        tvBuynum.setText(currentNum + "");

        jia.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                setJiaBtn();
            }
        });
        jian.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                setJianBtn();
            }
        });

        builder.setPositiveButton("确定", new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The quantity comes from the displayed text rather than from currentNum, and the
                // listener is called before the dialog is dismissed.
                if (listener != null)
                    listener.onPositiveButtonClicked(shoppingCarGoods,
                            Integer.valueOf(tvBuynum.getText().toString()));
                dismiss();

                Map<String, String> param = new HashMap<String, String>();
                param.put("loc", subStationName);
                param.put("uid", AppContext.getInstance().getLocalString("USER_BUYER_ID"));

            }
        });
        builder.setNegativeButton("取消", new OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return builder;
    }

    private void setJianBtn() {
        int buynum = decrease();
        // Example with minNum 1 and currentNum 1: decrease gives 0, which fails the check, so
        // currentNum is put back to 1, the text keeps showing 1 and the minimum-quantity prompt
        // appears.
        if (buynum >= minNum)
            tvBuynum.setText(buynum + "");
        else {
            setCurrentNum(minNum);
            PromptUtil.showMessage(fragmentActivity, "已达到此商品最小购买数量");
        }

    }

    private void setJiaBtn() {
        int buynum = increase();
        // Example with maxNum 5: from currentNum 4 the step gives 5 and the text shows 5; from 5
        // it gives 6, so currentNum returns to 5, the text is unchanged and the maximum prompt
        // appears.
        if (maxNum >= buynum)
            tvBuynum.setText(buynum + "");
        else {
            setCurrentNum(maxNum);
            PromptUtil.showMessage(fragmentActivity, "已达到此商品最大购买数量");
        }

    }

    /**
     * Drives press-and-hold stepping: messages 1 and 2 each schedule one minus or plus step after
     * 250 ms, and that step re-sends the same message, so the loop keeps going until isOnLongClick
     * is false.
     */
    public Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // 按着减号
                    myHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isOnLongClick) {
                                setJianBtn();
                                myHandler.sendEmptyMessage(1);
                            }
                        }
                    }, 250);
                    break;
                case 2:
                    // 按着加号
                    myHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (isOnLongClick) {
                                setJiaBtn();
                                myHandler.sendEmptyMessage(2);
                            }
                        }
                    }, 250);
                    break;
                // Once the flag is false, the next scheduled run neither steps nor re-sends, which
                // ends the loop.
                case 3:
                    // 松开按钮
                    isOnLongClick = false;
                    break;
                // Re-arms the flag and removes pending posts of r only; the runnables posted by
                // cases 1 and 2 are separate objects, so this call does not remove them.
                case 0:
                    isOnLongClick = true;
                    myHandler.removeCallbacks(r);
                    break;

                default:
                    break;
            }
        }
    };



    /**
     * Each run takes a message from the handler's pool with what left at zero, so the handler
     * takes case 0, and arg1 carries a counter that grows by one on every run.
     */
    Runnable r = new Runnable() {
        int i = 0;

        @Override
        public void run() {
            Message msg = myHandler.obtainMessage();
            msg.arg1 = i;
            i++;
            myHandler.sendMessage(msg);

        }
    };
}
