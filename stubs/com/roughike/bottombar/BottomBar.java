// Stand-in for BottomBar 2.x (com.roughike.bottombar.BottomBar): a row of tabs read from a tabs XML resource
// (<tabs><tab id="@+id/…" icon="@drawable/…" title="…"/></tabs>, given to setItems or by the layout attribute
// bb_tabXmlResource). Selecting a tab — by a tap or by
// selectTabAtPosition / selectTabWithId — marks it and reports its id to OnTabSelectListener when the selection changes.
// Only the members the app uses.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.support.annotation.IdRes;
import android.support.annotation.XmlRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BottomBar extends LinearLayout {

    private final List<BottomBarTab> tabs = new ArrayList<>();
    private int currentPosition = -1;
    private OnTabSelectListener onTabSelectListener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // the layout names the tabs XML with the app attribute bb_tabXmlResource
        int attr = context.getResources().getIdentifier("bb_tabXmlResource", "attr", context.getPackageName());
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        int tabsXml = attr != 0 ? a.getResourceId(0, 0) : 0;
        a.recycle();
        if (tabsXml != 0) {
            setItems(tabsXml);
        }
    }

    /**
     * Setting the listener here only stores it and reports nothing, unlike BottomBar, whose
     * setOnTabSelectListener by default calls onTabSelected at once with the currently selected
     * tab's id; in this stub the listener hears only later selection changes.
     */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.onTabSelectListener = listener;
    }

    /** Replaces the tabs with the ones of the tabs XML; the first tab is selected. */
    public void setItems(@XmlRes int xmlRes) {
        removeAllViews();
        tabs.clear();
        currentPosition = -1;
        XmlResourceParser parser = getResources().getXml(xmlRes);
        try {
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG && "tab".equals(parser.getName())) {
                    addTab(parser);
                }
                event = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("Unable to read the bottom bar tabs", e);
        } finally {
            parser.close();
        }
        if (!tabs.isEmpty()) {
            currentPosition = 0;
            tabs.get(0).applySelected(true);
        }
    }

    private void addTab(XmlResourceParser parser) {
        int id = parser.getAttributeResourceValue(null, "id", View.NO_ID);
        int icon = parser.getAttributeResourceValue(null, "icon", 0);
        int titleRes = parser.getAttributeResourceValue(null, "title", 0);
        CharSequence title = titleRes != 0 ? getResources().getText(titleRes) : parser.getAttributeValue(null, "title");
        final BottomBarTab tab = new BottomBarTab(getContext(), id, icon, title == null ? "" : title);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTabAtPosition(tabs.indexOf(tab));
            }
        });
        tabs.add(tab);
        addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
    }

    /** Each tab gets a fixed width, an equal share of the bar, so that a tab wrapped in a BadgeContainer keeps it. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!tabs.isEmpty() && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec) / tabs.size();
            for (BottomBarTab tab : tabs) {
                tab.getLayoutParams().width = width;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public BottomBarTab getTabWithId(@IdRes int tabId) {
        for (BottomBarTab tab : tabs) {
            if (tab.getId() == tabId) {
                return tab;
            }
        }
        return null;
    }

    public BottomBarTab getTabAtPosition(int position) {
        return position >= 0 && position < tabs.size() ? tabs.get(position) : null;
    }

    public void selectTabWithId(@IdRes int tabId) {
        BottomBarTab tab = getTabWithId(tabId);
        if (tab != null) {
            selectTabAtPosition(tabs.indexOf(tab));
        }
    }

    public void selectTabAtPosition(int position) {
        selectTabAtPosition(position, false);
    }

    /**
     * The animate flag is ignored in this stub, so every change is instant, unlike BottomBar,
     * which animates the switch when it is true.
     */
    public void selectTabAtPosition(int position, boolean animate) {
        if (position < 0 || position >= tabs.size() || position == currentPosition) {
            return;
        }
        if (currentPosition >= 0 && currentPosition < tabs.size()) {
            tabs.get(currentPosition).applySelected(false);
        }
        currentPosition = position;
        BottomBarTab tab = tabs.get(position);
        tab.applySelected(true);
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(tab.getId());
        }
    }
}
