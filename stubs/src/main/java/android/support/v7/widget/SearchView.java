// Stand-in for android.support.v7.widget.SearchView (appcompat-v7 is not served): the framework
// SearchView; the v7 listener is the framework listener under the v7 name. As in appcompat, the
// query field carries the app's id search_src_text.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SearchView extends android.widget.SearchView {

    public interface OnQueryTextListener extends android.widget.SearchView.OnQueryTextListener {
    }

    public SearchView(Context context) {
        super(context);
        nameQueryField(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        nameQueryField(context);
    }

    private void nameQueryField(Context context) {
        View field = findViewById(context.getResources().getIdentifier("search_src_text", "id", "android"));
        int appId = context.getResources().getIdentifier("search_src_text", "id", context.getPackageName());
        // Unlike appcompat, where the field always has this id, here it keeps the framework id
        // when the app defines none.
        if (field != null && appId != 0) field.setId(appId);
    }
}
