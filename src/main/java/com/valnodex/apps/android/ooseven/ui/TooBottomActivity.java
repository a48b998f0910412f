/*
 * Hosts a four-tab home screen, keeping one lazily created fragment per tab in fragments alongside
 * an icon, a label and a clickable container for each tab. onCreate binds the views, may show a
 * full-screen ad, then selects home through mainview.performClick, so slot 0 holds the home
 * MainFragment before any other tab opens. Every tab switch runs onClick, which calls setMenuEnd
 * to restyle the bar and disable the current tab, then setFragment to hide each visible fragment
 * and create or reveal the chosen one. The update dialog, a delayed profile check in onResume and
 * a double-back exit also live here.
 */
package com.valnodex.apps.android.ooseven.ui;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnodex.app.android.IntentExcetion;
import cn.valnodex.app.android.PageNotFoundExcetion;
import cn.valnodex.utils.AssertUtil;
import cn.valnodex.utils.StringUtils;

import com.app.tootoo.faster.homepage.fragment.CategoryFragment;
import com.app.valnodex.faster.jpush.ZZSMyReceiver;
import com.app.valnodex.faster.personal.fragment.MyValnodexFragment;
import com.app.valnodex.faster.personal.fragment.ValnodexService;
import com.app.tootoo.faster.product.main.MainFragment;
import com.banking.xc.utils.Log;
import com.banking.xc.utils.SimpleDraweeViewUtils;
import com.banking.xc.utils.ToastUtils;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.frame.taskStack.ApplicationManager;
import com.valnodex.app.core.utils.BitmapManager;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.app.core.utils.IntentPageBean;
import com.valnodex.app.core.utils.cache.GlobalImageCache;
import com.valnodex.app.core.utils.ui.PromptUtil;
import com.valnodex.app.umeng.UmengUtils;
import com.valnodex.apps.android.ooseven.R;
import com.valnodex.apps.android.ooseven.find.FindFragment;
import com.valnodex.apps.android.ooseven.service.DirUpdataService;
import com.valnodex.apps.android.ooseven.state.StateSelectActivity;
import com.valnodex.apps.android.ooseven.utils.SecondScreenEntity;

import eu.inmite.android.lib.dialogs.ISimpleDialogListener;
import eu.inmite.android.lib.dialogs.SimpleDialogFragment;

import java.util.Map;

/**
 * 底部主页
 */
public class TooBottomActivity extends BaseActivity implements
    View.OnClickListener, ISimpleDialogListener {

  /**
   * Each tab pairs an icon and a label, restyled together by setMenuEnd through changView, with a
   * container view below that routes taps to onClick.
   */
  private SimpleDraweeView tobottomFirst; //主页
  private TextView tobottomTextFirst;
  
  private SimpleDraweeView tobottomKind; //分类
  private TextView tobottomTextKind;
  
  private SimpleDraweeView tobottomTryEat; //发现
  private TextView tobottomTextBuyCar;
  
  private SimpleDraweeView tobottomMytoo; //TOO！我
  private TextView tobottomTextMytoo;

  /**
   * Tab containers, listened to by onClick. The current one is disabled by setMenuEnd, and
   * mainview.performClick is used elsewhere to jump back to home.
   */
  private View mainview; //主页
  private View kindview;//分类
  private View shoppingview; //发现
  private View mytooview; //TOO！我

  @Inject
  @Named("activitiesWebView")
  private Class activitiesWebView;

  // 底部区域的4个fragment
  private Fragment[] fragments = new Fragment[4];

  /**
   * Map from page type to activity class, only passed to IntentPageBean.init when the ad image is
   * tapped.
   */
  @Inject
  @Named("activityPageType")
  private Map<Integer, Class> intentMap;
  
  /**
   * One-time hint layer, shown and hidden only by toggleCityNoteOverlay.
   */
  private View citySelectOverlay;

  /**
   * 广告系列
   */

  private SimpleDraweeView adImageView;
  /**
   * Ad container. It stays GONE unless showAD finds an ad to display, and it is hidden again on
   * tap, skip, load failure or the 3000 ms timeout.
   */
  private View adView;

  // 返回鍵連續操作次數
  private int mainBackTimes = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Clears the activity list before super.onCreate, then registers this class as the main
    // activity both in AppContext and on ZZSMyReceiver.
    AppContext.getInstance().clearActivitys();
    super.onCreate(savedInstanceState);
    Log.i("TooBottomActivity", "onCreate");
    setContentView(R.layout.activity_toobottom);
    AppContext.getInstance().mainActivity = TooBottomActivity.class;
    com.app.valnodex.faster.jpush.ZZSMyReceiver.mainActivity = TooBottomActivity.class;
    // Must run after setContentView and before showAD and initFragment, which use the bound views.
    initView();
    showAD();
    // The back stack is cleared before initFragment makes the first ApplicationManager.go call for
    // the home fragment.
    ApplicationManager.clearBackStack();
    initFragment();
    ValnodexService.checkUpdateAPK(this, null);

    // 第一次切换至第一个fragment
    setFragment(0);
    // Like the setFragment(0) just above, this repeats what initFragment already did through
    // mainview.performClick. Slot 0 exists by then, so home is only shown again and its onResume
    // is rescheduled.
    setMenuEnd(0);
  }
  
  
  /**
   * 显示城市选择教程,此方法会根据参数的配置进行显示的判断；
   */
  private void toggleCityNoteOverlay(){
	    // The flag defaults to true, so the overlay shows on first run. It is set to false before
	    // showing, so later calls never show it again, even if the user never taps it.
	    if (CommonBase.getLocalBoolean(
				"isShowCitySelectOverlay", true)) {
	      CommonBase.setLocalBoolean(
	      		"isShowCitySelectOverlay", false);
	      citySelectOverlay.setVisibility(View.VISIBLE);
	      // Tapping the overlay only hides it.
	      citySelectOverlay.setOnClickListener(new View.OnClickListener() {
	        @Override
	        public void onClick(View v) {
	        	citySelectOverlay.setVisibility(View.GONE);
	        }
	      });
	    }
  }

  /**
   * 显示广告
   */
  private void showAD() {
    // The ad is shown only when the loader exists, the launching intent carries isLoadAD true, the
    // loader's isShowAD returns true and it supplies an entity. Every other path hides adView.
    if (null == DirUpdataService.secondScreenLoader) {
      adView.setVisibility(View.GONE);
    } else {
      boolean isLoadAD = getIntent().getBooleanExtra("isLoadAD", false);
      if (isLoadAD) {
        if (DirUpdataService.secondScreenLoader.isShowAD()) {
          SecondScreenEntity secondScreenEntity = DirUpdataService.secondScreenLoader.getScreenEntity();
          if (null == secondScreenEntity) {
            adView.setVisibility(View.GONE);
          } else {
            secondScreenViewShow(secondScreenEntity);
          }
        } else {
          adView.setVisibility(View.GONE);
        }
      } else {
        adView.setVisibility(View.GONE);
      }
    }
  }

  private void secondScreenViewShow(final SecondScreenEntity secondScreenEntity) {
		// Visibility is not changed here; only a load failure hides the ad. The tap, skip and
		// auto-dismiss handlers are wired once the final image arrives.
		SimpleDraweeViewUtils.setOnlineImageFrConListener(adImageView, secondScreenEntity.getPicPath(),new ControllerListener<ImageInfo>() {
			@Override
			public void onIntermediateImageSet(String s,ImageInfo imageInfo) {
			}

			@Override
			public void onIntermediateImageFailed(String s,Throwable throwable) {
			}

			@Override
			public void onFailure(String s, Throwable throwable) {
				adView.setVisibility(View.GONE);
			}

			@Override
			public void onRelease(String s) {
			}

			@Override
			public void onSubmit(String s, Object o) {
			}

			@Override
			public void onFinalImageSet(String id,ImageInfo imageInfo, Animatable animatable) {
				adImageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						adImgOnClick(secondScreenEntity);
						// After the ad target is started, the ad is hidden and the home tab is
						// clicked, so home is selected when the user comes back.
						adView.setVisibility(View.GONE);
						mainview.performClick();
					}
				});
				
				findViewById(R.id.layout_secondview_close).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// 此处为跳过的点击事件
						adView.setVisibility(View.GONE);
						mainview.performClick();
					}
				});
				// Auto-dismiss fires 3000 ms after the image is set. The isFinishing and
				// visibility checks keep it from clicking home a second time when the ad was
				// already closed by tap or skip, or when the activity is ending.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						// 3秒后自动跳过广告
						if (!isFinishing() && adView.getVisibility() == View.VISIBLE) {
							adView.setVisibility(View.GONE);
							mainview.performClick();
						}
					}
				}, 3000);
			}
		});
	}
  /**
   * 广告图片的点击处理
   * 
   * @param secondScreenEntity
   */
  private void adImgOnClick(SecondScreenEntity secondScreenEntity) {
    try {
      IntentPageBean bean = new IntentPageBean();
      // IntentExcetion and other errors show system_error, while PageNotFoundExcetion raises the
      // upgrade dialog tagged with request code 61 for onPositiveButtonClicked.
      bean.init(this, secondScreenEntity.getCurrentJsonObject(), intentMap);
      startActivity(bean.putExtraByJson());
    } catch (IntentExcetion e) {
      PromptUtil.showMessage(this, R.string.system_error);
    } catch (PageNotFoundExcetion e) {
      SimpleDialogFragment.createBuilder(this, getSupportFragmentManager())
          .setTitle("提示").setMessage("您的版本太低，可能需要升级到最新版本才能使用该功能。")
          .setPositiveButtonText("立即升级").setNegativeButtonText("稍后再说").setRequestCode(61).show();
    } catch (Exception e) {
      PromptUtil.showMessage(this, R.string.system_error);
    }
  }

  private void initFragment() {
    // performClick runs onClick at once, so slot 0 gets the home MainFragment before the overlay
    // check. Tabs 1 to 3 rely on that slot already existing.
    mainview.performClick();
    toggleCityNoteOverlay();
  }

  private void initView() {
	  citySelectOverlay = findViewById(R.id.city_select_overlay);
    adView = this.findViewById(R.id.layout_secondview);
    mainview = this.findViewById(R.id.mainview);
    tobottomFirst = (SimpleDraweeView)this.findViewById(R.id.tobottom_first);
    tobottomTextFirst = (TextView)this.findViewById(R.id.tobottom_text_first);
    
    tobottomKind = (SimpleDraweeView)this.findViewById(R.id.tobottom_kind);
    tobottomTextKind = (TextView)this.findViewById(R.id.tobottom_text_kind);
    
    tobottomTryEat = (SimpleDraweeView)this.findViewById(R.id.tobottom_buycar);
    tobottomTextBuyCar = (TextView)this.findViewById(R.id.tobottom_text_buycar);
    
    tobottomMytoo = (SimpleDraweeView)this.findViewById(R.id.tobottom_mytoo);
    tobottomTextMytoo = (TextView)this.findViewById(R.id.tobottom_text_mytoo);
    
    // 分类页面
    kindview = this.findViewById(R.id.kindview);
    // 发现
    shoppingview = this.findViewById(R.id.shoppingcarview);
    // TOO！我
    mytooview = this.findViewById(R.id.mytooview);

    mainview.setOnClickListener(this);
    kindview.setOnClickListener(this);
    shoppingview.setOnClickListener(this);
    mytooview.setOnClickListener(this);

    adImageView = (SimpleDraweeView) this.findViewById(R.id.ad_iv);
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    Log.i("TooBottomActivity", "onRestart");
  }

  @Override
  protected void onResume() {
    super.onResume();
    Log.i("TooBottomActivity", "onResume");
    // Deferred through post with delay 1000 and repeated on every resume. If isShowIdentitySelect
    // is non-empty and AssertUtil.assertTrue rejects it, and all six profile keys are empty,
    // StateSelectActivity is opened. The default "0" applies when the key is unset.
    post(new Runnable() {
      @Override
      public void run() {
        String isShowIdentitySelect = CommonBase.getLocalString("isShowIdentitySelect", "0");
        if (!StringUtils.isEmpty(isShowIdentitySelect) && !AssertUtil.assertTrue(isShowIdentitySelect)) {
          String babyBirthday = CommonBase.getLocalString("babyBirthday", null);
          String babyGender = CommonBase.getLocalString("babyGender", null);
          String babyStatus = CommonBase.getLocalString("babyStatus", null);
          String birthday = CommonBase.getLocalString("birthday", null);
          String dueDate = CommonBase.getLocalString("dueDate", null);
          String gender = CommonBase.getLocalString("gender", null);
          if (StringUtils.isEmpty(babyBirthday) && StringUtils.isEmpty(babyGender) && StringUtils.isEmpty(babyStatus)
              && StringUtils.isEmpty(birthday) && StringUtils.isEmpty(dueDate) && StringUtils.isEmpty(gender)) {
            startActivity(new Intent(TooBottomActivity.this, StateSelectActivity.class));
          }
        }
      }
    }, 1000);

  }

  /**
   * 设置fragment
   * @param position
   *          fragment索引
   */
  private void setFragment(final int position) {
    // 每次点击都将之前的fragment隐藏,如Fragment已保存就隐藏,否则不进行处理
    hideFragment();
    // Position must follow the tab order: 0 home, 1 category, 2 find, 3 personal. Any other value
    // leaves every fragment hidden, because hideFragment has already run.
    switch (position) {
    case 0:
      // 主页
      BitmapManager.imageViews.clear();
      GlobalImageCache.getLruBitmapCache().cleanMost();

      // 未添加过mainFragment时新建,否则改变展示状态即可
      if (fragments[position] == null) {
        MainFragment.MainFragmentTM main = new MainFragment.MainFragmentTM(R.id.main_frame);
        ApplicationManager.go(main);
        fragments[position] = main.mainFragment;
        showFragment(fragments[position]);
      } else {
        showFragment(fragments[position]);
        // An already added fragment is only shown, so its onResume is called by hand, delayed
        // through post by 100.
        post(new Runnable() {
          @Override
          public void run() {
            fragments[position].onResume();
          }
        }, 100);

      }
      break;
    case 1:
      // 分类页面
      MainFragment mainFragment = (MainFragment) fragments[0];
      mainFragment.hideDataList();

      // 已添加过categoryFragment,改变展示状态即可
      if (fragments[position] == null) {
        // New category and find fragments are added with replace and commit, so showFragment is
        // not called for them.
        CategoryFragment mCategoryFragment = new CategoryFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.kind_frame, mCategoryFragment);
        transaction.commit();
        fragments[position] = mCategoryFragment;

      } else {
        showFragment(fragments[position]);
        post(new Runnable() {
          @Override
          public void run() {
            fragments[position].onResume();
          }
        }, 100);

      }
      break;
    case 2:
      // 发现页面
      MainFragment mainFragment2 = (MainFragment) fragments[0];
      mainFragment2.hideDataList();
      // 已添加过mTryEatFragment,改变展示状态即可
      if (fragments[position] == null) {
        FindFragment mTryEatFragment = new FindFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.cart_frame, mTryEatFragment);
        transaction.commit();
        fragments[position] = mTryEatFragment;
      } else {
        showFragment(fragments[position]);
        post(new Runnable() {
          @Override
          public void run() {
            fragments[position].onResume();
          }
        }, 100);
      }
      break;
    case 3:
      // 个人中心
      MainFragment mainFragment3 = (MainFragment) fragments[0];
      mainFragment3.hideDataList();
      // 已添加过mMeFragment,改变展示状态即可
      if (fragments[position] == null) {
        // As with home, the personal fragment is taken from the TM object after
        // ApplicationManager.go runs with R.id.personal_frame, and is then shown explicitly.
        MyValnodexFragment.MyValnodexFragementTM mMeFragment = new MyValnodexFragment.MyValnodexFragementTM(
            R.id.personal_frame);
        ApplicationManager.go(mMeFragment);
        fragments[position] = mMeFragment.newMyValnodexFragment;

      } else {
        showFragment(fragments[position]);
        post(new Runnable() {

          @Override
          public void run() {
            fragments[position].onResume();
          }
        }, 100);
      }
      break;
    default:
      break;
    }
  }

  /**
   * 隐藏fragment
   */
  private void hideFragment() {
    // Commits one hide transaction per visible fragment. commitAllowingStateLoss avoids the
    // exception a plain commit throws after state has been saved.
    for (int i = 0; i < fragments.length; i++) {
      if (fragments[i] != null && !fragments[i].isHidden()) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.hide(fragments[i]).commitAllowingStateLoss();
      }
    }
  }

  /**
   * 显示fragment
   */
  private void showFragment(Fragment fragment) {
    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    ft.show(fragment).commitAllowingStateLoss();
  }

  /**
   * The selected tab gets its _select icon and a deep red label and is disabled, so it can't be
   * clicked again. The other three get normal icons and black labels and are enabled. For example,
   * index 2 highlights find and disables only shoppingview.
   */
  private void setMenuEnd(int index) {
    switch (index) {
    case 0:
      mainview.setEnabled(false);
      changView(tobottomFirst, tobottomTextFirst, R.drawable.bottom_main_page_icon_select, R.color.valnodex_app_color_deepred);
      changView(tobottomKind, tobottomTextKind, R.drawable.bottom_kindsearch_icon, R.color.too_app_color_black);
      changView(tobottomTryEat, tobottomTextBuyCar, R.drawable.bottom_try_eat, R.color.too_app_color_black);
      changView(tobottomMytoo, tobottomTextMytoo, R.drawable.bottom_my_icon, R.color.too_app_color_black);
      kindview.setEnabled(true);
      shoppingview.setEnabled(true);
      mytooview.setEnabled(true);
      break;
    case 1:
    	changView(tobottomFirst, tobottomTextFirst, R.drawable.bottom_main_page_icon, R.color.too_app_color_black);
      changView(tobottomKind, tobottomTextKind, R.drawable.bottom_kindsearch_icon_select, R.color.valnodex_app_color_deepred);
      changView(tobottomTryEat, tobottomTextBuyCar, R.drawable.bottom_try_eat, R.color.too_app_color_black);
      changView(tobottomMytoo, tobottomTextMytoo, R.drawable.bottom_my_icon, R.color.too_app_color_black);
      mainview.setEnabled(true);
      kindview.setEnabled(false);
      shoppingview.setEnabled(true);
      mytooview.setEnabled(true);
      break;
    case 2:
    	changView(tobottomFirst, tobottomTextFirst, R.drawable.bottom_main_page_icon, R.color.too_app_color_black);
      changView(tobottomKind, tobottomTextKind, R.drawable.bottom_kindsearch_icon, R.color.too_app_color_black);
      changView(tobottomTryEat, tobottomTextBuyCar, R.drawable.bottom_try_eat_select, R.color.valnodex_app_color_deepred);
      changView(tobottomMytoo, tobottomTextMytoo, R.drawable.bottom_my_icon, R.color.too_app_color_black);
      mainview.setEnabled(true);
      kindview.setEnabled(true);
      shoppingview.setEnabled(false);
      mytooview.setEnabled(true);
      break;
    case 3:
    	changView(tobottomFirst, tobottomTextFirst, R.drawable.bottom_main_page_icon, R.color.too_app_color_black);
      changView(tobottomKind, tobottomTextKind, R.drawable.bottom_kindsearch_icon, R.color.too_app_color_black);
      changView(tobottomTryEat, tobottomTextBuyCar, R.drawable.bottom_try_eat, R.color.too_app_color_black);
      changView(tobottomMytoo, tobottomTextMytoo, R.drawable.bottom_my_icon_select, R.color.valnodex_app_color_deepred);
      mainview.setEnabled(true);
      kindview.setEnabled(true);
      shoppingview.setEnabled(true);
      mytooview.setEnabled(false);
      break;
    default:
      break;
    }
  }
  
  private void changView(ImageView imageView,TextView textView,int resources,int id){
	  // Icons are set as backgrounds rather than image content, and id is a colour resource id.
	  imageView.setBackgroundResource(resources);
	  textView.setTextColor(this.getResources().getColor(id));
  }

  @Override
  public void onClick(View view) {

    // For every tab, styling runs before the fragment switch. Ids not listed are ignored.
    switch (view.getId()) {
    case R.id.mainview:
      // 主页
      setMenuEnd(0);
      // 改变对应页面
      setFragment(0);
      break;
    case R.id.kindview:
      // 分类页面
      setMenuEnd(1);
      setFragment(1);
      break;
    case R.id.shoppingcarview:
      // 发现页面
      setMenuEnd(2);
      setFragment(2);
      break;
    case R.id.mytooview:
      // 个人中心
      setMenuEnd(3);
      setFragment(3);
      break;
    }
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    int code = event.getKeyCode();
    // 点击手机的返回键
    if (code == KeyEvent.KEYCODE_BACK) {
      // Example: a back press at 0 ms makes the count 1, shows the toast and consumes the key. A
      // second press before the 1000 ms reset makes it 2 and kills the process. A second press
      // after the reset counts as a first press again.
      mainBackTimes++;
      if (mainBackTimes <= 1) {
        ToastUtils.show("再次返回退出");
        new Handler().postDelayed(new Runnable() {
          @Override
          public void run() {
            mainBackTimes = 0;
          }
        }, 1000);
        return true;
      } else {
        // Ends this process outright. Keys other than back fall through to the base handler.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
      }
    }
    return super.onKeyUp(keyCode, event);
  }

  @Override
  public void onPositiveButtonClicked(int requestCode) {
    // Only the ad's upgrade dialog uses 61; other request codes do nothing here.
    if (requestCode == 61) {
      // 点击确定进行更新
      UmengUtils.manualCheckAppVersion(this, null);
    }
  }

  @Override
  public void onNegativeButtonClicked(int requestCode) {

  }

}
