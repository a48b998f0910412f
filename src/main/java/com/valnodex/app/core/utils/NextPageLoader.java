package com.valnodex.app.core.utils;

import android.widget.AbsListView;
import android.widget.ListView;

import cn.valnodex.utils.Constant;

import com.joanzapata.android.QuickAdapter;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.http.HttpError;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.http.HttpSetting;

import java.util.List;
import java.util.Map;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * Pages a list through the core request group. Before each load the page number and size go
 * into getParams() under the page keys (default "pageNum" / "pageSize"), then
 * handleParamsBeforeLoading may rework the map. The reply goes to toList on the UI thread and the
 * rows are appended to the createAdapter() adapter. The next page loads when the list is
 * scrolled to its end, until the last page: a short page, or the total of setTotalNum reached.
 * With a pull-to-refresh frame, pulling reloads from the first page.
 */
public abstract class NextPageLoader {

	private final MyActivity owner;
	private final ListView listView;
	private final String url;
	private final Map<String, Object> params;
	private final HttpGroup.OnParseListener onParseListener;
	private final boolean isPost;
	private final boolean isSafe;
	private final PtrClassicFrameLayout ptrFrameLayout;

	private String pageNumParamKey = "pageNum";
	private String pageSizeParamKey = "pageSize";
	/**
	 * Kept apart from pageNum so resetPage and the error rollback know where paging starts.
	 */
	private int firstPage = Constant.PAGE_NUM;
	private int pageNum = Constant.PAGE_NUM;
	private int pageSize = 10;
	private Integer totalNum;
	/**
	 * Rows received since the last reset. While it is zero, scrolling never asks for a next page.
	 */
	private int loadedCount;
	private boolean loading;
	private boolean hasMore = true;
	/**
	 * Bumped by resetPage. A reply to a load started before the bump carries the old value and is
	 * ignored, so a stale page never lands in the refreshed list.
	 */
	private int generation;
	private QuickAdapter adapter;

	public NextPageLoader(MyActivity owner, ListView listView, String url, Map<String, Object> params,
			HttpGroup.OnParseListener onParseListener) {
		this(null, owner, listView, url, params, onParseListener, true, false);
	}

	/** isPost chooses POST or GET, isSafe is handed to the HttpSetting. */
	public NextPageLoader(MyActivity owner, ListView listView, String url, Map<String, Object> params,
			HttpGroup.OnParseListener onParseListener, boolean isPost, boolean isSafe) {
		this(null, owner, listView, url, params, onParseListener, isPost, isSafe);
	}

	public NextPageLoader(PtrClassicFrameLayout ptrFrameLayout, MyActivity owner, ListView listView, String url,
			Map<String, Object> params, HttpGroup.OnParseListener onParseListener) {
		this(ptrFrameLayout, owner, listView, url, params, onParseListener, true, false);
	}

	private NextPageLoader(PtrClassicFrameLayout ptrFrameLayout, MyActivity owner, ListView listView, String url,
			Map<String, Object> params, HttpGroup.OnParseListener onParseListener, boolean isPost, boolean isSafe) {
		this.ptrFrameLayout = ptrFrameLayout;
		this.owner = owner;
		this.listView = listView;
		this.url = url;
		this.params = params;
		this.onParseListener = onParseListener;
		this.isPost = isPost;
		this.isSafe = isSafe;
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Fires on every scroll callback while the last row is visible. An empty list
				// never triggers paging, and nextPage's guards keep it to one request at a time.
				if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
					nextPage();
				}
			}
		});
		if (ptrFrameLayout != null) {
			ptrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
				@Override
				public void onRefreshBegin(PtrFrameLayout frame) {
					// Pulling starts over from the first page.
					resetPage();
				}
			});
		}
	}

	/** The adapter the rows are appended to; null means the list keeps whatever adapter it has. */
	protected abstract QuickAdapter createAdapter();

	/** The rows of a reply (UI thread); call setTotalNum here when the reply tells the total. */
	protected abstract List toList(HttpResponse httpResponse);

	/** A load failed (UI thread). */
	protected abstract void showError();

	/** Puts the page number and size into the parameters; override to rework them. */
	protected void handleParamsBeforeLoading() {
		params.put(pageNumParamKey, Integer.valueOf(pageNum));
		params.put(pageSizeParamKey, Integer.valueOf(pageSize));
	}

	public Map<String, Object> getParams() {
		return params;
	}

	/** The page being loaded or last loaded. */
	public Integer getPageNum() {
		return Integer.valueOf(pageNum);
	}

	/** The number of rows on all pages; null means unknown. */
	public void setTotalNum(Integer totalNum) {
		this.totalNum = totalNum;
	}

	public void setPageNumParamKey(String pageNumParamKey) {
		this.pageNumParamKey = pageNumParamKey;
	}

	public void setPageSizeParamKey(String pageSizeParamKey) {
		this.pageSizeParamKey = pageSizeParamKey;
	}

	/** The first page to load and the rows per page. */
	public void setPageData(int pageNum, int pageSize) {
		this.firstPage = pageNum;
		this.pageNum = pageNum;
		this.pageSize = pageSize;
	}

	public Object getItemAt(int position) {
		return adapter == null ? listView.getItemAtPosition(position) : adapter.getItem(position);
	}

	/** Loads the current page (the first one on the first call). */
	public void showThisPage() {
		if (adapter == null) {
			adapter = createAdapter();
			if (adapter != null) {
				listView.setAdapter(adapter);
			}
		}
		load();
	}

	/** Empties the list and loads the first page again. */
	public void resetPage() {
		pageNum = firstPage;
		totalNum = null;
		loadedCount = 0;
		hasMore = true;
		// Cleared even while a load is in flight. That reply is dropped by the generation check,
		// so the new load can start at once.
		loading = false;
		generation++;
		if (adapter != null) {
			adapter.clear();
		}
		showThisPage();
	}

	private void nextPage() {
		if (loading || !hasMore || loadedCount == 0) {
			return;
		}
		// pageNum advances before the request. onError steps it back, so the next scroll asks for
		// the same page again.
		pageNum++;
		load();
	}

	private void load() {
		if (loading) {
			return;
		}
		loading = true;
		final int requestGeneration = generation;
		// Page keys go into the shared params map before the map is handed to the setting, so the
		// request carries the current page.
		handleParamsBeforeLoading();
		HttpSetting setting = new HttpSetting();
		setting.setFinalUrl(url);
		setting.setParamMaps(params);
		setting.setPost(isPost);
		setting.setSafe(isSafe);
		setting.setType(1000);
		setting.setPriority(1000);
		setting.setCacheMode(2);
		// Each call fills only the slots its listener implements, so the caller's parse listener
		// survives the end and error listeners set next.
		setting.setListener(onParseListener);
		setting.setListener(new HttpGroup.OnEndListener() {
			@Override
			public void onEnd(HttpResponse httpResponse) {
				if (requestGeneration != generation) {
					return;
				}
				loading = false;
				refreshComplete();
				List list = toList(httpResponse);
				int size = list == null ? 0 : list.size();
				if (size > 0 && adapter != null) {
					adapter.addAll(list);
				}
				loadedCount += size;
				// Example: with pageSize 10, a 7-row reply ends paging. With totalNum 30, the
				// third full page (loadedCount 30) also ends it.
				hasMore = size >= pageSize && (totalNum == null || loadedCount < totalNum.intValue());
			}
		});
		setting.setListener(new HttpGroup.OnErrorListener() {
			@Override
			public void onError(HttpError httpError) {
				if (requestGeneration != generation) {
					return;
				}
				loading = false;
				// Only later pages are stepped back. A failed first load stays at firstPage and is
				// repeated by a reset or a showThisPage call.
				if (pageNum > firstPage && loadedCount > 0) {
					pageNum--;
				}
				refreshComplete();
				showError();
			}
		});
		owner.getHttpGroupaAsynPool().add(setting);
	}

	private void refreshComplete() {
		if (ptrFrameLayout != null) {
			ptrFrameLayout.refreshComplete();
		}
	}
}
