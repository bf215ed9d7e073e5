/*
 * Shared base for comment screens: it loads pages of comments for a bound item, and it sends,
 * reports and deletes comments through RemindRepository. Each action has its own MutableLiveData
 * trigger feeding a Transformations.switchMap, and the result appears on the matching getter.
 * Plain fields such as bindId, type, order, mode, userId, limit, replyId, images and accuse_typ
 * are read only when a trigger fires. They must therefore be set before setPage, setInputComment
 * or setReportId, and changing them alone starts nothing. Subclasses can read bindId and type
 * directly because they are protected.
 */
package com.ci123.recons.ui.remind.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;
import android.arch.lifecycle.ViewModel;
import android.text.TextUtils;

import com.ci123.recons.base.UniversalBean;
import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.util.AbsentLiveData;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.unicomment.UniCommentBean;
import com.ci123.recons.vo.unicomment.UniCommentDeleteBean;
import com.ci123.recons.vo.unicomment.UniCommentSendBean;

import java.util.List;

public abstract class UniCommentViewModel extends ViewModel {

    /**
     * A flag the caller keeps for whether more pages exist; nothing in this class updates it from
     * responses.
     */
    private boolean more = true;

    private List<String> images;
    private String replyId = "";
    private String replyNick = "";
    private String topReplyId = "";
    private String topReplyUserId = "";
    //举报类型
    private String accuse_typ = "0";

    //评论列表排序
    private int order = 2;
    //评论列表模式
    private int mode = 0;

    /**
     * Page size sent with every list request; it is 20 unless setLimit changes it.
     */
    private int limit = 20;
    private final MutableLiveData<Integer> page = new MutableLiveData<>();
    private final MutableLiveData<String> inputComment = new MutableLiveData<>();
    private final MutableLiveData<String> reportId = new MutableLiveData<>();
    private final MutableLiveData<String> commentId = new MutableLiveData<>();
    private final MutableLiveData<String> deleteCommentId = new MutableLiveData<>();

    private final LiveData<Resource<UniCommentBean>> uniCommentBean;
    private final LiveData<Resource<UniCommentSendBean>> uniCommentSendBean;
    private final LiveData<Resource<UniversalBean>> uniCommentReportBean;
    private final LiveData<Resource<UniCommentDeleteBean>> uniCommentDeleteBean;
    protected String bindId;
    protected int type;
    private String userId;

    public String getAccuse_typ() {
        return accuse_typ;
    }

    public void setAccuse_typ(String accuse_typ) {
        this.accuse_typ = accuse_typ;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public void setBindId(String bindId) {
        this.bindId = bindId;
    }

    public void setType(int type) {
        this.type = type;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * commentId is not a switchMap source, so setting it fetches nothing. Its current value is
     * only read into the next list request that setPage starts.
     */
    public void setCommentId(String commentId) {
        this.commentId.setValue(commentId);
    }

    public void setdeleteCommentId(String deleteCommentId) {
        this.deleteCommentId.setValue(deleteCommentId);
    }


    public void setImages(List<String> images) {
        this.images = images;
    }

    public List<String> getImages() {
        return images;
    }

    public String getReplyId() {
        return replyId;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public String getReplyNick() {
        return replyNick;
    }

    public void setReplyNick(String replyNick) {
        this.replyNick = replyNick;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page.setValue(page);
    }

    /**
     * Returns 0 when no page has been set, instead of unboxing null.
     */
    public int getPage() {
        return page.getValue() == null ? 0 : page.getValue();
    }

    public void setInputComment(String content) {
        inputComment.setValue(content);
    }

    public void setReportId(String id) {
        reportId.setValue(id);
    }


    public LiveData<Resource<UniCommentBean>> getUniCommentBean() {
        return uniCommentBean;
    }

    public LiveData<Resource<UniCommentSendBean>> getUniCommentSendBean() {
        return uniCommentSendBean;
    }

    public LiveData<Resource<UniversalBean>> getUniCommentReportBean() {
        return uniCommentReportBean;
    }

    public LiveData<Resource<UniCommentDeleteBean>> getUniCommentDeleteBean() {
        return uniCommentDeleteBean;
    }

    public UniCommentViewModel(RemindRepository remindRepository) {

        uniCommentDeleteBean = Transformations.switchMap(deleteCommentId, new Function<String, LiveData<Resource<UniCommentDeleteBean>>>() {
            @Override
            public LiveData<Resource<UniCommentDeleteBean>> apply(String input) {
                // A null or empty id gives an AbsentLiveData placeholder; otherwise the id goes
                // directly into the delete request.
                return TextUtils.isEmpty(input) ? AbsentLiveData.create() : remindRepository.deleteUniComment(input);
            }
        });

        uniCommentBean = Transformations.switchMap(page, new Function<Integer, LiveData<Resource<UniCommentBean>>>() {
            @Override
            public LiveData<Resource<UniCommentBean>> apply(Integer input) {
                // A null page gives a placeholder. Otherwise every current filter field and
                // commentId's latest value go into one request; for example, setPage(1) with the
                // defaults sends order 2, mode 0 and limit 20.
                return input == null ? AbsentLiveData.create() : remindRepository.getUniComments(bindId, type, order, mode, userId, commentId.getValue(), input, limit);
            }
        });
        uniCommentSendBean = Transformations.switchMap(inputComment, new Function<String, LiveData<Resource<UniCommentSendBean>>>() {
            @Override
            public LiveData<Resource<UniCommentSendBean>> apply(String input) {
                // There is no null check, so every value, including null or "", becomes a send
                // request with the replyId and images set at that moment.
                return remindRepository.sendUniComment(bindId, type, input, replyId, images);
            }
        });
        uniCommentReportBean = Transformations.switchMap(reportId, new Function<String, LiveData<Resource<UniversalBean>>>() {
            @Override
            public LiveData<Resource<UniversalBean>> apply(String input) {
                // A null id gives a placeholder; otherwise the report carries accuse_typ, which is
                // "0" unless changed before the call.
                return input == null ? AbsentLiveData.create() : remindRepository.postUniCommentReport(input, accuse_typ);
            }
        });
    }
}
