package com.banking.xc.utils;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Map;

/**
 * Pages a list through the xc request group (POST unless setIsPost(false)). Each request carries
 * the page number and size under the page keys (default "pageNum" / "pageSize"), first page 1.
 * toList runs on the worker thread; the rows are then appended on the UI thread, where an empty
 * first page calls showDefaultView. showError runs on the worker thread. The next page loads when
 * the list is scrolled to its end, until a page comes back short; the footer view shows while
 * more pages remain.
 */
public abstract class NextPageLoader {

	/** Told the first visible row on every scroll. */
	public interface OnCurrentFirstVisiblePositionListener {
		void currentPosition(int position);
	}

	private final MyBaseActivity activity;
	private final ListView listView;
	private final View footerView;
	private final String url;
	private final Map<String, String> params;
	private final ArrayList<Object> itemList = new ArrayList<Object>();

	private boolean isPost = true;
	private String pageNumParamKey = "pageNum";
	private String pageSizeParamKey = "pageSize";
	private int pageNum = 1;
	private int pageSize = 10;
	private boolean loading;
	private boolean hasMore;
	private boolean footerShown;
	/**
	 * showPageOne bumps this; replies from an earlier generation are dropped, so a slow old page
	 * never mixes into a refreshed list.
	 */
	private int generation;
	private MySimpleAdapter adapter;
	private OnCurrentFirstVisiblePositionListener firstVisibleListener;

	public NextPageLoader(MyBaseActivity activity, ListView listView, View footerView, String url, Map<String, String> params) {
		this.activity = activity;
		this.listView = listView;
		this.footerView = footerView;
		this.url = url;
		this.params = params;
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				if (firstVisibleListener != null) {
					firstVisibleListener.currentPosition(firstVisibleItem);
				}
				// Loads only when rows exist, the last row is visible, more pages remain and
				// nothing is loading. The increment is undone on error.
				if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && hasMore && !loading) {
					pageNum++;
					load();
				}
			}
		});
	}

	protected abstract MySimpleAdapter createAdapter(MyBaseActivity myBaseActivity, AdapterView adapterView, ArrayList<?> itemList);

	/** The rows of a reply (worker thread). */
	protected abstract ArrayList<?> toList(HttpGroup.HttpResponse httpResponse);

	/** A load failed (worker thread). */
	protected abstract void showError();

	/** The first page is empty (UI thread). */
	protected abstract void showDefaultView();

	/** Called after the first page is shown, with its first row. */
	public void setSelection(int position) {
		listView.setSelection(position);
	}

	/** Scrolls the list to the row. */
	public void setViewToPosition(int position) {
		listView.setSelection(position);
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setIsPost(boolean isPost) {
		this.isPost = isPost;
	}

	public void setPageNumParamKey(String pageNumParamKey) {
		this.pageNumParamKey = pageNumParamKey;
	}

	public void setPageSizeParamKey(String pageSizeParamKey) {
		this.pageSizeParamKey = pageSizeParamKey;
	}

	public void setOnCurrentFirstVisiblePositionListener(OnCurrentFirstVisiblePositionListener listener) {
		this.firstVisibleListener = listener;
	}

	/** Empties the list and loads page 1. */
	public void showPageOne() {
		// The adapter is made once over itemList, which is cleared rather than replaced because
		// the adapter holds it.
		if (adapter == null) {
			adapter = createAdapter(activity, listView, itemList);
			listView.setAdapter(adapter);
		}
		itemList.clear();
		adapter.notifyDataSetChanged();
		pageNum = 1;
		hasMore = false;
		loading = false;
		generation++;
		load();
	}

	private void load() {
		// Cleared only on the UI thread after the reply, so a generation has one request in
		// flight.
		loading = true;
		HttpGroup.HttpSetting setting = new HttpGroup.HttpSetting();
		setting.setBaseUrl(url);
		// The page keys are put afterwards, so they override parameters of the same name.
		setting.setMapParams(params);
		setting.putMapParams(pageNumParamKey, String.valueOf(pageNum));
		setting.putMapParams(pageSizeParamKey, String.valueOf(pageSize));
		setting.setIsPost(isPost);
		// Load errors are never toasted; showError reports them.
		setting.setIsShowToast(false);
		// The page and generation at send time, since both fields may change before the reply.
		final int page = pageNum;
		final int gen = generation;
		setting.setListener(new HttpGroup.OnCommonListener() {
			@Override
			public void onReady(HttpGroup.HttpSettingParams httpSettingParams) {
			}

			@Override
			public void onEnd(HttpGroup.HttpResponse httpResponse) {
				// toList runs before the generation check, so it runs even for replies that are
				// then dropped.
				final ArrayList<?> list = toList(httpResponse);
				activity.post(new Runnable() {
					@Override
					public void run() {
						if (gen != generation) {
							return;
						}
						int size = list == null ? 0 : list.size();
						if (size > 0) {
							itemList.addAll(list);
						}
						// A short page ends paging. With size 10, a 10-row page keeps going and a
						// 7-row page stops. A full last page costs one more request that returns 0
						// rows.
						hasMore = size >= pageSize;
						showFooter(hasMore);
						adapter.notifyDataSetChanged();
						loading = false;
						// Only page 1 shows the default view or scrolls to the top.
						if (page == 1) {
							if (size == 0) {
								showDefaultView();
							} else {
								setSelection(0);
							}
						}
					}
				});
			}

			@Override
			public void onError(HttpGroup.HttpError error) {
				// This runs on the worker thread, even for a dropped generation.
				showError();
				activity.post(new Runnable() {
					@Override
					public void run() {
						if (gen != generation) {
							return;
						}
						// Undoes the onScroll increment so the same page is asked again; page 1
						// stays 1.
						if (pageNum > 1) {
							pageNum--;
						}
						// Auto-loading stops until showPageOne.
						hasMore = false;
						showFooter(false);
						loading = false;
					}
				});
			}
		});
		activity.getHttpGroupaAsynPool().add(setting);
	}

	private void showFooter(boolean show) {
		// footerShown prevents adding the footer twice or removing one that is not there.
		if (footerView == null || show == footerShown) {
			return;
		}
		if (show) {
			// The footer row is not selectable.
			listView.addFooterView(footerView, null, false);
		} else {
			listView.removeFooterView(footerView);
		}
		footerShown = show;
	}
}
