/*
 * Builds the adapter rows for one CMS module: an optional header row from the header data, then a
 * body row from the subclass's convertBody. Subclasses only decode the body, because convertModule
 * calls convertBody only when bodyData is non-null and its dynamic list is non-empty.
 * convertModule passes the Context to each adapter it keeps. defaultItemHeader gives subclasses a
 * ready header with fixed colours, text sizes, a white background and 15dp side padding.
 */
package com.ci123.pb.babyfood.data.convert;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.blankj.utilcode.util.ConvertUtils;
import com.ci123.pb.babyfood.api.Api_CMS_BodyData;
import com.ci123.pb.babyfood.api.Api_CMS_HeaderData;
import com.ci123.pb.babyfood.api.Api_CMS_ModuleData;
import com.ci123.pb.babyfood.data.ItemHeader;
import com.ci123.pb.babyfood.style.Background;
import com.ci123.pb.babyfood.style.HeaderStyle;
import com.ci123.pb.babyfood.style.Padding;
import com.ci123.pb.babyfood.style.TextStyle;
import com.ci123.pb.babyfood.ui.adapter.CMSAdapter;
import com.ci123.pb.babyfood.ui.adapter.CMSHeaderAdapter;
import com.ci123.recons.util.ListUtils;
import com.ci123.yq.common.adapter.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseConverter implements IConvert {
    private DelegateAdapter.Adapter<BaseViewHolder> convertHeader(Api_CMS_HeaderData header) {
        // No header row is made when the header is absent or its title is null or empty.
        return header != null && !TextUtils.isEmpty(header.title) ? new CMSHeaderAdapter(parseHeader(header)) : null;
    }

    private ItemHeader parseHeader(Api_CMS_HeaderData header) {
        ItemHeader i = new ItemHeader();
        i.title = header.title;
        i.subTitle = header.subtitle;
        i.link = header.link;

        // Only padding is copied from the incoming style, so the title, subtitle and background
        // styles stay null here.
        if (header.style != null) {
            i.style = new HeaderStyle();
            if (header.style.padding != null) {
                i.style.padding = new Padding();
                i.style.padding.left = header.style.padding.left;
                i.style.padding.right = header.style.padding.right;
                i.style.padding.bottom = header.style.padding.bottom;
                i.style.padding.top = header.style.padding.top;
            }
        }
        return i;
    }

    protected abstract DelegateAdapter.Adapter convertBody(Api_CMS_BodyData bodyData);

    @Override
    public List<DelegateAdapter.Adapter> convertModule(Api_CMS_ModuleData module, Context context) {
        // A null module gives null rather than an empty list, so callers must check for both.
        if (module == null) return null;

        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();

        // The header is added first so that it comes before the body in the returned list.
        DelegateAdapter.Adapter<BaseViewHolder> header = convertHeader(module.headerData);
        if (header != null) {
            ((CMSAdapter) header).setContext(context);
            adapters.add(header);
        }

        if (module.bodyData != null && ListUtils.size(module.bodyData.dynamicList) > 0) {
            DelegateAdapter.Adapter adapter = convertBody(module.bodyData);
            // A null or non-CMSAdapter body result is dropped, which leaves only the header row if
            // one was made.
            if (adapter instanceof CMSAdapter) {
                ((CMSAdapter) adapter).setContext(context);
                adapters.add(adapter);
            }

        }
        return adapters;
    }

    /**
     * Top and bottom are in dp and are converted to pixels; for example, (10, 0) gives a top
     * padding of dp2px(10) and a bottom padding of 0.
     */
    protected ItemHeader defaultItemHeader(int top, int bottom) {
        ItemHeader header = new ItemHeader();
        header.style = new HeaderStyle();
        header.style.titleStyle = new TextStyle();
        header.style.titleStyle.color = "#333333";
        header.style.titleStyle.size = 24;
        header.style.subtitleStyle = new TextStyle();
        header.style.subtitleStyle.color = "#333333";
        header.style.subtitleStyle.size = 16;

        header.style.padding = new Padding();
        header.style.padding.top = ConvertUtils.dp2px(top);
        header.style.padding.bottom = ConvertUtils.dp2px(bottom);
        header.style.padding.left = ConvertUtils.dp2px(15f);
        header.style.padding.right = ConvertUtils.dp2px(15f);

        header.style.background = new Background();
        header.style.background.color = "#ffffff";
        return header;
    }
}
