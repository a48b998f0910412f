/*
 * Feeds four product-comment tabs (all, good, middle, bad) to a pager through
 * FragmentPagerAdapter. The constructor appends each count from the score object to its tab label
 * on a new line. getItem creates each ProductCommentFragment on first request and keeps it in a
 * field. It passes the goods id and a type code from "0" to "3" in the fragment's arguments.
 * getCount and getPageTitle both read the label array, so the pager always has four pages.
 */
package com.app.tootoo.faster.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.valnodex.bean.old.ProductCommentScore;

import com.app.tootoo.faster.product.comment.ProductCommentFragment;

public class ProductCommentFragmentAdapter extends FragmentPagerAdapter {

    /**
     * An instance array, so the counts added in the constructor change only this adapter's labels;
     * its length sets the page count.
     */
    private String[] tabstrs = {"全部", "好评", "中评", "差评"};

    private ProductCommentFragment allCommentFragment = null;
    private ProductCommentFragment goodCommentFragment = null;
    private ProductCommentFragment middleCommentFragment = null;
    private ProductCommentFragment badCommentFragment = null;

    /**
     * Keys under which getItem stores the goods id and comment type in each fragment's arguments
     * bundle.
     */
    public static final String GOODSID_KEY = "goodsid";
    public static final String PRODUCTCOMMENTTYPE_KEY = "productcommentype";

    private String goodsId;

    public ProductCommentFragmentAdapter(FragmentManager fm, final String goodsId, final ProductCommentScore productCommentScore) {
        super(fm);
        this.goodsId = goodsId;
        // The score and its good, middle and bad parts must be non-null or these lines throw.
        // Example: an allNum of 30 gives the label "全部" followed by a line break and "(30)".
        tabstrs[0] = tabstrs[0] + "\n(" + productCommentScore.getAllNum() + ")";
        tabstrs[1] = tabstrs[1] + "\n(" + productCommentScore.getGood().getNum() + ")";
        tabstrs[2] = tabstrs[2] + "\n(" + productCommentScore.getMiddle().getNum() + ")";
        tabstrs[3] = tabstrs[3] + "\n(" + productCommentScore.getBad().getNum() + ")";
    }

    @Override
    public Fragment getItem(int i) {

        ProductCommentFragment ft = null;

        // Position 0 gives type "0" (all), 1 gives "1" (good), 2 gives "2" (middle), and any other
        // position falls to the bad tab with type "3".
        switch (i) {
            case 0:
                // The fragment and its arguments are built only on the first call for this
                // position; later calls return the cached instance.
                if (allCommentFragment == null) {
                    allCommentFragment = new ProductCommentFragment();
                    Bundle b = new Bundle();
                    b.putString(GOODSID_KEY, this.goodsId);
                    b.putString(PRODUCTCOMMENTTYPE_KEY, "0");
                    allCommentFragment.setArguments(b);
                }
                ft = allCommentFragment;
                break;
            case 1:
                if (goodCommentFragment == null) {
                    goodCommentFragment = new ProductCommentFragment();
                    Bundle b = new Bundle();
                    b.putString(GOODSID_KEY, this.goodsId);
                    b.putString(PRODUCTCOMMENTTYPE_KEY, "1");
                    goodCommentFragment.setArguments(b);
                }
                ft = goodCommentFragment;
                break;
            case 2:
                if (middleCommentFragment == null) {
                    middleCommentFragment = new ProductCommentFragment();
                    Bundle b = new Bundle();
                    b.putString(GOODSID_KEY, this.goodsId);
                    b.putString(PRODUCTCOMMENTTYPE_KEY, "2");
                    middleCommentFragment.setArguments(b);
                }
                ft = middleCommentFragment;
                break;
            default:
                if (badCommentFragment == null) {
                    badCommentFragment = new ProductCommentFragment();
                    Bundle b = new Bundle();
                    b.putString(GOODSID_KEY, this.goodsId);
                    b.putString(PRODUCTCOMMENTTYPE_KEY, "3");
                    badCommentFragment.setArguments(b);
                }
                ft = badCommentFragment;
                break;
        }

        return ft;
    }

    @Override
    public int getCount() {
        return tabstrs.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        return tabstrs[position];
    }
}
