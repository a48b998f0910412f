/*
 * Shows a paged list of the user's shipping addresses for an order being placed, and lets the user
 * pick one or open one for editing. A NextPageLoader rebuilds a getAllAddress request before each
 * page, choosing its body by the order type in the arguments. It parses the JSON reply into
 * ShoppingGetAllAddressOutputData and feeds the address list to a QuickAdapter, which marks the
 * default address and the one matching the order's current address id. Tapping a row hands that
 * address back to the caller; returning from the edit screen reloads the list. The nested task
 * module builds the screen from its bundle and commits it.
 */
package com.app.valnodex.faster.address.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.valnodex.bean.address.addaddress.output.AddressAddAddressOutputData;
import cn.valnodex.bean.address.getalladdress.output.AddressGetAllAddressAddressListElementO;
import cn.valnodex.bean.gettootoogroupbuyinfosApp.output.ShoppingGetValnoDexGroupBuyInfosAppOutputData;
import cn.valnodex.bean.goodsShoppingCar.output.ShoppingGoodsShoppingCarSubStatinonGoodsElementO;
import cn.valnodex.bean.order.ordercheckinit.input.ShoppingOrderCheckInitExListElementI;
import cn.valnodex.bean.order.ordercheckinit.input.ShoppingOrderCheckInitInputData;
import cn.valnodex.bean.shopping.getalladdress.input.ShoppingGetAllAddressGoodsListElementI;
import cn.valnodex.bean.shopping.getalladdress.input.ShoppingGetAllAddressInputData;
import cn.valnodex.bean.shopping.getalladdress.output.ShoppingGetAllAddressAddressListElementO;
import cn.valnodex.bean.shopping.getalladdress.output.ShoppingGetAllAddressOutputData;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.AssertUtil;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.EntityCastUtil;
import cn.valnodex.utils.JsonParserUtil;

import com.app.valnodex.faster.address.MyAddressOpActivity;
import com.app.valnodex.faster.address.R;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.frame.taskStack.TaskModule;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.utils.NextPageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The three private fields are filled from the arguments in realCreateViewMethod, and the loader's
 * callbacks read them on every request and row bind, so they hold values only once the view has
 * been created.
 */
public class ShoppingCarAddressListFragment extends MyActivity implements AdapterView.OnItemClickListener {
    /**
     * Public because onItemClick and onActivityResult also use it, to read a clicked row and to
     * reload the list.
     */
    public NextPageLoader nextPageLoader;
    /**
     * Pairs goDetail's startActivityForResult with the matching case in onActivityResult.
     */
    public final static int ADDRESS_MODIFY_REQUESTCODE = 2;
    /**
     * Compared as text with each row's getShipAddrID().toString(); if the argument is absent it is
     * null, equals then returns false, and no row gets the check mark.
     */
    private String addressId;
    /**
     * Must be non-null when a page loads, since switching on a null String throws
     * NullPointerException; values other than "0", "z" and "9" match no case and send a request
     * with none of the order fields set.
     */
    private String orderType;
    /**
     * Group-buy info, read only in the "z" and "9" cases.
     */
    private ShoppingGetValnoDexGroupBuyInfosAppOutputData valnodexDiscount;

    public ShoppingCarAddressListFragment() {
        super();
    }

    @Override
    public View realCreateViewMethod(LayoutInflater inflater, ViewGroup container) {
        View v = inflate(R.layout.fragment_shopping_address_list);
        // Makes the inflated root fill its parent in both directions.
        LinearLayout.LayoutParams opars = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        v.setLayoutParams(opars);
        final ListView addressListView = (ListView) v.findViewById(R.id.listview);
        // Starts empty; handleParamsBeforeLoading replaces its contents before every page request.
        Map params = new HashMap();
        addressId = this.getArguments().getString("com.app.valnodex.faster.buy.control.order.orderaddressid");
        orderType = this.getArguments().getString("orderType");
        valnodexDiscount = (ShoppingGetValnoDexGroupBuyInfosAppOutputData) getArguments().getSerializable("tuanGoods");
        // Requests go to Constant.SHOPPING_URL with params, and each reply is parsed by the
        // listener below.
        nextPageLoader = new NextPageLoader(this, addressListView, Constant.SHOPPING_URL, params,
                new HttpGroup.OnParseListener() {
                    @Override
                    public Entity onParse(String json) {
                        Entity entity = null;
                        // Only a reply that JsonParserUtil judges successful is parsed; any other
                        // reply yields a null entity.
                        if (JsonParserUtil.isSuccess(json)) {
                            Gson gson = new Gson();
                            JsonElement dataElement = JsonParserUtil.getDataElement(json);
                            // Just the reply's data element is mapped, so the output class mirrors
                            // that inner object, not the whole envelope.
                            entity = gson.fromJson(dataElement, ShoppingGetAllAddressOutputData.class);
                        }
                        return entity;
                    }
                }, true, false) {
            @Override
            protected QuickAdapter createAdapter() {
                return new QuickAdapter<ShoppingGetAllAddressAddressListElementO>(ShoppingCarAddressListFragment.this.getActivity(), R.layout
                        .item_shoppingcar_address_select) {
                    @Override
                    protected void convert(BaseAdapterHelper helper,
                                           final ShoppingGetAllAddressAddressListElementO item) {
                        // The detail text set here is set again below, depending on whether the
                        // address is the default.
                        helper.setText(R.id.tv_name, item.getReceiver())
                                .setText(R.id.tv_phone, item.getMobileNumber())
                                .setText(R.id.tv_addressdetail, item.getAddrDetail());
                        // A default address gets a red-colored label prefixed to its detail
                        // through Html.fromHtml; other rows show the plain detail.
                        if (AssertUtil.assertTrue(item.getIsDefault())) {
                            helper.setText(R.id.tv_addressdetail, Html.fromHtml("[<font color='#C83232'>默认</font>]" +
                                    item.getAddrDetail()));
                        } else {
                            helper.setText(R.id.tv_addressdetail, item.getAddrDetail());
                        }
                        // Rows are reused by the adapter, so both branches are needed: without the
                        // else a recycled view would keep a stale check mark. Example: ship id 42
                        // gives "42", checked only when addressId is "42".
                        if (item.getShipAddrID().toString().equals(addressId)) {
                            helper.setVisible(R.id.img_check, true);
                        } else {
                            helper.setVisible(R.id.img_check, false);
                        }
                        // The row item is copied into the address type MyAddressOpActivity
                        // receives under "orderAddressKey" before opening it.
                        helper.setOnClickListener(R.id.view_edit_address, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AddressGetAllAddressAddressListElementO result = new
                                        AddressGetAllAddressAddressListElementO();
                                EntityCastUtil.castObj(item, result);
                                goDetail(result);
                            }
                        });
                    }
                };
            }

            @Override
            protected List<ShoppingGetAllAddressAddressListElementO> toList(HttpResponse response) {
                ShoppingGetAllAddressOutputData data = (ShoppingGetAllAddressOutputData) response.getResultObject();
                // Hands the server's total count to the loader along with this page's list.
                setTotalNum(data.getTotalCount());
                return data.getAddressList();
            }

            @Override
            protected void handleParamsBeforeLoading() {
                // The base call runs first, so whatever it leaves in getParams() is picked up by
                // reqInputData.fromMap further down.
                super.handleParamsBeforeLoading();
                ShoppingGetAllAddressInputData reqInputData = new ShoppingGetAllAddressInputData();
                switch (orderType) {
                    // Cart order: the goods list starts with the cart's goods, then gets the goods
                    // of each "exGoods" entry and of each change-list entry appended; the "goods"
                    // and "exGoods" arguments and both lists must be present, or this throws.
                    case "0":
                        ShoppingGoodsShoppingCarSubStatinonGoodsElementO goods = (ShoppingGoodsShoppingCarSubStatinonGoodsElementO) ShoppingCarAddressListFragment.this.getArguments().getSerializable("goods");
                        reqInputData.setScope("11202");
                        reqInputData.setSubstationID(goods.getSubStationID());
                        reqInputData.setOrderType(orderType);
                        reqInputData.setGoodsList(EntityCastUtil.castBatchObj(goods.getGoodsInfoList(), ShoppingGetAllAddressGoodsListElementI.class));
                        ShoppingOrderCheckInitInputData exGoods = (ShoppingOrderCheckInitInputData) ShoppingCarAddressListFragment.this.getArguments().getSerializable("exGoods");
                        // Each entry's getExGoodsID() list is converted and added, not the entry
                        // itself.
                        List<ShoppingOrderCheckInitExListElementI> exList = exGoods.getExList();
                        for (int i = 0; i < exList.size(); i++) {
                            reqInputData.getGoodsList().addAll(EntityCastUtil.castBatchObj
                                    (exList.get(i).getExGoodsID(), ShoppingGetAllAddressGoodsListElementI.class));
                        }
                        for (int i = 0; i < goods.getChangeList().size(); i++) {
                            reqInputData.getGoodsList().addAll(EntityCastUtil.castBatchObj(goods.getChangeList().get(i)
                                    .getDetail(), ShoppingGetAllAddressGoodsListElementI.class));
                        }
                        break;
                    // The "z" and "9" cases build the same body: one goods entry taken from the
                    // group-buy info, plus its region template id.
                    case "z":
                        reqInputData.setScope("11202");
                        // The group-buy substation id is cast to long for the setter;
                        // valnodexDiscount must be non-null here.
                        reqInputData.setSubstationID((long) valnodexDiscount.getSubstationID());
                        reqInputData.setOrderType(orderType);
                        ShoppingGetAllAddressGoodsListElementI listElementI = new
                                ShoppingGetAllAddressGoodsListElementI();
                        listElementI.setGoodsID(valnodexDiscount.getGoodsID());
                        reqInputData.setRegionTempletID(valnodexDiscount.getRegionTempletID());
                        reqInputData.getGoodsList().add(listElementI);
                        break;
                    case "9":
                        reqInputData.setScope("11202");
                        reqInputData.setSubstationID((long) valnodexDiscount.getSubstationID());
                        reqInputData.setOrderType(orderType);
                        ShoppingGetAllAddressGoodsListElementI listElementI1 = new
                                ShoppingGetAllAddressGoodsListElementI();
                        listElementI1.setGoodsID(valnodexDiscount.getGoodsID());
                        reqInputData.setRegionTempletID(valnodexDiscount.getRegionTempletID());
                        reqInputData.getGoodsList().add(listElementI1);
                        break;
                }
                // After the merge the map is emptied, so the request carries only req_str, the
                // whole input as JSON, and method; any paging values travel inside the JSON.
                reqInputData.fromMap(getParams());
                getParams().clear();
                getParams().put("req_str", new Gson().toJson(reqInputData));
                getParams().put("method", "getAllAddress");
            }

            // Left empty, so a failed load shows nothing in place of whatever the base class would
            // show.
            @Override
            protected void showError() {
            }
        };
        // Names under which the loader puts the page number and size into params, which fromMap
        // then reads into the request body.
        nextPageLoader.setPageNumParamKey("pageNumber");
        nextPageLoader.setPageSizeParamKey("pageSize");
        // Starts the first page load once the loader is configured.
        nextPageLoader.showThisPage();
        addressListView.setOnItemClickListener(this);
        return v;
    }

    /**
     * Picking a row returns the chosen address to the caller with RESULT_OK and closes the
     * screen.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
        AddressGetAllAddressAddressListElementO intentElement = new AddressGetAllAddressAddressListElementO();
        // The position is passed straight to the loader, and the row is copied into the type the
        // caller reads back under "orderAddressKey".
        EntityCastUtil.castObj(nextPageLoader.getItemAt(postion), intentElement);
        Intent i = new Intent();
        i.putExtra("orderAddressKey", intentElement);
        getThisActivity().setResult(Activity.RESULT_OK, i);
        getThisActivity().finish();
    }

    private void goDetail(AddressGetAllAddressAddressListElementO item) {
        // Opens the address editor with isShopping set to true and the chosen address under the
        // same key the caller uses.
        Intent i = new Intent(getThisActivity(), com.app.valnodex.faster.address.MyAddressOpActivity.class);
        i.putExtra("isShopping", true);
        i.putExtra("orderAddressKey", item);
        // The request code routes the editor's result into onActivityResult's reload branch.
        startActivityForResult(i, ADDRESS_MODIFY_REQUESTCODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK, such as a cancel, changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ADDRESS_MODIFY_REQUESTCODE:
                    // A save returns the saved address under "orderAddressKey"; a delete returns
                    // RESULT_OK with no data, and then the list is only reloaded.
                    AddressAddAddressOutputData result = data == null ? null : (AddressAddAddressOutputData) data
                            .getSerializableExtra("orderAddressKey");
                    // When the edited address is the one already chosen, the updated copy is set
                    // as this screen's result without finishing, so the caller gets the new
                    // details whenever the user leaves.
                    if (result != null && result.getShipAddrID().toString().equals(addressId)) {
                        AddressGetAllAddressAddressListElementO intentElement = new
                                AddressGetAllAddressAddressListElementO();
                        EntityCastUtil.castObj(result, intentElement);
                        Intent i = new Intent();
                        i.putExtra("orderAddressKey", intentElement);
                        getThisActivity().setResult(Activity.RESULT_OK, i);
                    }
                    // Reloads from the first page so edits and deletions show in the list.
                    nextPageLoader.resetPage();
                    break;
                default:
                    break;
            }
        }
        // Called for every result, including ones handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Task-stack module that shows this screen through the app's task framework.
     */
    public static class ShoppingCarAddressListFragmentTM extends TaskModule {
        public ShoppingCarAddressListFragment shoppingCarAddressListFragment;

        public ShoppingCarAddressListFragmentTM() {
            super();
        }

        @Override
        protected void doInit() {
            // The task's bundle becomes the arguments that realCreateViewMethod reads, so doInit
            // must run before doShow commits the instance.
            shoppingCarAddressListFragment = new ShoppingCarAddressListFragment();
            shoppingCarAddressListFragment.setArguments(this.getBundle());
        }

        @Override
        protected void doShow() {
            this.addAndCommit(shoppingCarAddressListFragment);
        }
    }
}
